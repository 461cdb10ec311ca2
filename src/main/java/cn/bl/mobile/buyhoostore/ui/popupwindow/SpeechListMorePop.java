/*
 * A small popup that offers edit and delete for an item and is placed next to a tapped view.
 * showDialog builds it, attaches the caller's listener and shows it under the anchor, or above the
 * anchor when there isn't room below.
 */
package cn.bl.mobile.buyhoostore.ui.popupwindow;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import cn.bl.mobile.buyhoostore.R;

/**
 * 常用话术pop list
 */
public class SpeechListMorePop extends PopupWindow {

    private static View viewShow;
    private MyListener listener;

    public SpeechListMorePop(Context mContext) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.pop_speech_list_more, null);
        setContentView(view);
        // When no listener is set, a tap does nothing and the popup stays open; otherwise the
        // callback runs before the popup is dismissed.
        view.findViewById(R.id.tvPopEdit).setOnClickListener(v -> {
            if (listener != null) {
                listener.onEdit();
                dismiss();
            }
        });
        view.findViewById(R.id.tvPopDel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDel();
                dismiss();
            }
        });
    }

    public static void showDialog(Context mContext, View view, int i, MyListener listener) {
        viewShow = view;
        SpeechListMorePop pop = new SpeechListMorePop(mContext);
        pop.setListener(listener);
        pop.setWidth(ActionBar.LayoutParams.WRAP_CONTENT);
        pop.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        // A background drawable, here transparent, together with outside touchable lets a tap
        // outside the popup dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        //坐标
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        //屏幕高度
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        // Measuring with zero (unspecified) specs gives the content's natural height before it is
        // shown.
        pop.getContentView().measure(0, 0);
        //弹框高度
        int popupHeight = pop.getContentView().getMeasuredHeight();
        // Example: an anchor whose top is at y=1500 with height 100 and a 300 px popup on an 1800
        // px screen give 1900 > 1800, so the popup opens at y=1200, just above the anchor.
        if (y + view.getHeight() + popupHeight <= screenHeight) {
            pop.showAtLocation(view, Gravity.NO_GRAVITY, x, y + view.getHeight());
        } else {
            pop.showAtLocation(view, Gravity.NO_GRAVITY, x, y - popupHeight);
        }
    }

    /**
     * Callbacks for the two menu entries; each runs just before the popup closes.
     */
    public interface MyListener {
        void onEdit();
        void onDel();
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
