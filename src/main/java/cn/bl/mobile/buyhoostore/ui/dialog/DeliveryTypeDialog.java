/*
 * Offers a bottom-sheet choice of delivery type and reports option 0 or option 2 to a listener.
 * showDialog stores the listener and a flag in static fields before it builds the dialog, because
 * the constructor reads the flag. Only when the flag equals 1 are the second option and its
 * divider shown. Picking an option calls the listener and dismisses the dialog, while cancel only
 * dismisses it.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

public class DeliveryTypeDialog extends BaseDialog {
    @BindView(R.id.vDialog)
    View vLine;
    @BindView(R.id.tvDialogType1)
    TextView tvType1;
    /**
     * Static, so the last listener passed to showDialog stays referenced after the dialog closes
     * and is shared by any instance.
     */
    private static MyListener listener;
    private static int applet_delivery_flag;

    public static void showDialog(Context context, int type, MyListener l) {
        listener = l;
        applet_delivery_flag = type;
        DeliveryTypeDialog dialog = new DeliveryTypeDialog(context);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public DeliveryTypeDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delivery_type);
        ButterKnife.bind(this);
        if(applet_delivery_flag == 1){
            vLine.setVisibility(View.VISIBLE);
            tvType1.setVisibility(View.VISIBLE);
        }else{
            vLine.setVisibility(View.GONE);
            tvType1.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tvDialogType0,R.id.tvDialogType1, R.id.tvDialogCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDialogType0:
                // dismiss sits inside the null check, so with no listener a tap on an option
                // leaves the dialog open.
                if (listener != null) {
                    listener.onClick(view, 0);
                    dismiss();
                }
                break;
            case R.id.tvDialogType1:
                if (listener != null) {
                    // The second option reports 2, not 1, to the listener.
                    listener.onClick(view, 2);
                    dismiss();
                }
                break;
            case R.id.tvDialogCancel:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    public interface MyListener {
        void onClick(View view, int type);
    }
}
