/*
 * Shows a non-cancelable two-button prompt with layout-defined text, and reports 1 for confirm or
 * 0 for cancel to a listener. showDialog sets the static listener, then builds the dialog and
 * shows it full-width and centred. The constructor only inflates the layout and wires the clicks;
 * no views are bound to fields.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

public class PrivacyAgainDialog extends BaseDialog {

    /**
     * Shared by every instance and replaced on each showDialog call.
     */
    private static MyListener listener;

    public static void showDialog(Context context, MyListener listener) {
        PrivacyAgainDialog.listener = listener;
        PrivacyAgainDialog dialog = new PrivacyAgainDialog(context);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public PrivacyAgainDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy_again);
        ButterKnife.bind(this);
        // The dialog cannot be cancelled by back press or an outside tap.
        setCancelable(false);
    }

    @OnClick({R.id.tvDialogConfirm, R.id.tvDialogCancel})
    public void onViewClicked(View view) {
        // With a listener present, the pressed button's code is sent first and the dialog is
        // dismissed afterwards.
        if (listener != null) {
            switch (view.getId()) {
                case R.id.tvDialogConfirm:
                    listener.onClick(1);
                    break;
                case R.id.tvDialogCancel:
                    listener.onClick(0);
                    break;
            }
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        // Centres the window once it is showing.
        getWindow().setGravity(Gravity.CENTER);
    }


    public interface MyListener {
        // 1 confirm, 0 cancel
        void onClick(int result);
    }
}
