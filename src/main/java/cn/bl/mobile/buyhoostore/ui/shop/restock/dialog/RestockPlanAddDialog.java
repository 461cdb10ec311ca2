/*
 * Shows a bottom sheet with one text field for naming a new restock plan. showDialog stores the
 * listener in a static field and then builds the dialog. Confirm passes the trimmed text to that
 * listener and dismisses the dialog. Close only dismisses.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.dialog;

import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;

public class RestockPlanAddDialog extends BaseDialog {

    @BindView(R.id.etDialogContent)
    EditText etContent;
    @BindView(R.id.tvDialogConfirm)
    TextView tvConfirm;

    /**
     * This listener is static, so it is shared across instances, and the latest showDialog call
     * replaces it.
     */
    private static MyListener listener;

    public static void showDialog(Context context, MyListener onClick) {
        listener = onClick;
        RestockPlanAddDialog dialog = new RestockPlanAddDialog(context);
        // The window is set to full width and content height before show, which then moves it to
        // the bottom.
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public RestockPlanAddDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_restock_plan_add);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivDialogClose, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.tvDialogConfirm:


                // With no listener set, confirm neither reports the text nor closes the dialog.
                if (listener != null) {

                    // The text is trimmed but not checked, so an empty or all-space entry reaches
                    // the listener as "".
                    listener.onClick(etContent.getText().toString().trim());
                    dismiss();
                }


                break;
            default:
        }
    }


    @Override
    public void show() {
        super.show();
        // 设置窗口底部
        getWindow().setGravity(Gravity.BOTTOM);
        // Gravity and animation are applied after super.show(), when the window is live, so the
        // sheet opens at the bottom.
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    @Override
    public void dismiss() {
        // 隐藏软键盘
        View view = getCurrentFocus();
        // The keyboard opened for etContent is hidden before super.dismiss(), while the focused
        // view still has a window token.
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
        }
        super.dismiss();
    }

    public interface MyListener {
        void onClick(String content);
    }
}
