/*
 * Shows a centred, full-width prompt with a title and one text field, and passes the trimmed entry
 * to a caller's listener when the user confirms. showDialog first stores the title, content, hint
 * and listener in static fields, and only then builds the dialog, because the constructor reads
 * those fields to fill its views. Each call overwrites the values left by the previous call. If
 * the user confirms with blank input, the hint is shown as a message and the dialog stays open.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

public class NameEditDialog extends BaseDialog {

    /**
     * The four statics are shared by every instance and read in the constructor, so they must be
     * assigned before construction.
     */
    private static String title;
    private static String content;
    private static String hint;
    private static MyListener listener;
    @BindView(R.id.tvDialogTitle)
    TextView tvTitle;
    @BindView(R.id.etDialogContent)
    EditText etContent;

    public static void showDialog(Context context, String title, String content, String hint, MyListener listener) {
        NameEditDialog.title = title;
        NameEditDialog.content = content;
        NameEditDialog.hint = hint;
        NameEditDialog.listener = listener;
        NameEditDialog dialog = new NameEditDialog(context);
        Window dialogWindow = dialog.getWindow();
        // Set after construction and before show, so the window spans the screen width and wraps
        // its content height.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public NameEditDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_name);
        ButterKnife.bind(this);
        // Only when the hint equals this exact literal does the field switch to a decimal number
        // keyboard. Any other hint, including null or empty, keeps the layout's input type.
        if (!TextUtils.isEmpty(hint) && hint.equals("请输入金额")) {
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        tvTitle.setText(title);
        etContent.setText(content);
        etContent.setHint(hint);
    }

    @OnClick({R.id.tvDialogCancel, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDialogCancel:
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                // Because of the trim, input made only of spaces counts as empty; for example, "
                // " is rejected and the hint is shown through showMessage.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    showMessage(hint);
                    return;
                }
                if (listener != null) {
                    // The listener receives the trimmed text, so " abc " arrives as "abc".
                    // Dismissal happens only in this branch, after the listener has been notified.
                    listener.onClick(view, etContent.getText().toString().trim());
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Centres the window each time it is shown.
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Confirm callback: view is the confirm button, and content is the trimmed, non-empty entry.
     */
    public interface MyListener {
        void onClick(View view, String content);
    }
}
