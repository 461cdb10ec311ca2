/*
 * Shows a non-cancelable message dialog with three buttons, and reports which button was pressed
 * to a listener as the code 0, 1 or 2. showDialog does nothing for a null or finishing activity.
 * Otherwise it stores the message and listener in static fields that the constructor reads,
 * replacing any earlier values, and then shows the dialog full-width.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

public class PermissionDialog extends BaseDialog {

    private static String content;
    private static MyListener listener;
    @BindView(R.id.tvDialogContent)
    TextView tvContent;

    public static void showDialog(Activity activity, String content, MyListener listener) {
        // Both early returns show nothing and never call the listener, so callers receive no
        // result in these cases.
        if (activity == null){
            return;
        }
        if (activity.isFinishing()){
            return;
        }
        // Assigned before the constructor runs, because the constructor copies content into the
        // text view.
        PermissionDialog.content = content;
        PermissionDialog.listener = listener;
        PermissionDialog dialog = new PermissionDialog(activity);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public PermissionDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permission);
        ButterKnife.bind(this);
        // Back presses and taps outside cannot close the dialog, so it ends only through one of
        // the three buttons.
        setCancelable(false);
        tvContent.setText(content);
    }

    @OnClick({R.id.tvDialogConfirm, R.id.tvDialogCancel, R.id.tvDialogAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Codes match the interface note: confirm sends 0, cancel 1, again 2. Each case
            // notifies the listener before dismissing.
            case R.id.tvDialogConfirm:
                if (listener != null) {
                    listener.onClick(0);
                    dismiss();
                }
                break;
            case R.id.tvDialogCancel:
                if (listener != null) {
                    listener.onClick(1);
                    dismiss();
                }
                break;
             case R.id.tvDialogAgain:
                if (listener != null) {
                    listener.onClick(2);
                    dismiss();
                }
                break;
        }
    }


    public interface MyListener {
        // 0 confirm, 1 cancel, 2 again
        void onClick(int result);
    }
}
