// Stand-in for PopWindow (com.hmy.popwindow), which no registry serves: the PopDown style, a
// PopupWindow below the anchor holding the content view (with margins) over a dimmed background
// that closes it when touched. A control view can be animated on show and dismiss.
package com.hmy.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class PopWindow {

    public enum PopWindowStyle {
        PopDown
    }

    private final PopupWindow popupWindow;

    private PopWindow(Builder builder) {
        FrameLayout root = new FrameLayout(builder.activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(builder.marginLeft, builder.marginTop, builder.marginRight, builder.marginBottom);
        builder.contentView.setClickable(true);
        root.addView(builder.contentView, params);
        root.setOnClickListener(v -> dismiss());
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
        popupWindow.setOutsideTouchable(true);
        if (builder.controlView != null) {
            animate(builder.controlView, builder.showAnim, builder.fillAfter);
            popupWindow.setOnDismissListener(() -> animate(builder.controlView, builder.dismissAnim, builder.fillAfter));
        }
    }

    private static void animate(View view, int animRes, boolean fillAfter) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animRes);
        animation.setFillAfter(fillAfter);
        view.startAnimation(animation);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {

        private final Activity activity;
        private View contentView;
        private View controlView;
        private int showAnim;
        private int dismissAnim;
        private boolean fillAfter;
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** Only PopDown is used. */
        public Builder setStyle(PopWindowStyle style) {
            return this;
        }

        public Builder addContentView(View view) {
            contentView = view;
            return this;
        }

        public Builder setControlViewAnim(View view, int showAnim, int dismissAnim, boolean fillAfter) {
            controlView = view;
            this.showAnim = showAnim;
            this.dismissAnim = dismissAnim;
            this.fillAfter = fillAfter;
            return this;
        }

        public Builder setPopWindowMargins(int left, int top, int right, int bottom) {
            marginLeft = left;
            marginTop = top;
            marginRight = right;
            marginBottom = bottom;
            return this;
        }

        public PopWindow show(View anchor) {
            PopWindow popWindow = new PopWindow(this);
            popWindow.popupWindow.showAsDropDown(anchor);
            return popWindow;
        }
    }
}
