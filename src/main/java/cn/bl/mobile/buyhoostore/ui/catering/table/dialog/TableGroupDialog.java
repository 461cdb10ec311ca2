/*
 * Shows a bottom dialog for adding or renaming a category. The static name, set by showDialog
 * before construction, picks the mode: empty means an add title with delete hidden, and otherwise
 * an edit title with the name filled in and delete shown. Confirm trims the input, rejects an
 * empty result and passes it to the listener's onClick. Delete calls onDelClick. Both close the
 * dialog only when a listener exists, and dismiss hides the keyboard first.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;

public class TableGroupDialog extends BaseDialog {

    @BindView(R.id.tvDialogTitle)
    TextView tvTitle;
    @BindView(R.id.etDialogName)
    EditText etName;
    @BindView(R.id.tvDialogDel)
    TextView tvDel;

    private static MyListener listener;
    /**
     * Confirm overwrites this with the typed text, so it holds the last entered value until the
     * next showDialog call.
     */
    private static String name;

    public static void showDialog(Context context, String name, MyListener listener) {
        TableGroupDialog.name = name;
        TableGroupDialog.listener = listener;
        TableGroupDialog dialog = new TableGroupDialog(context);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  //宽度全屏
        dialog.show();
    }

    public TableGroupDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_table_group);
        ButterKnife.bind(this);
        // TextUtils.isEmpty treats both null and "" as empty, so either one opens the dialog in
        // add mode.
        if (TextUtils.isEmpty(name)) {
            tvTitle.setText("新增分类");
            tvDel.setVisibility(View.GONE);
        } else {
            tvTitle.setText("编辑分类");
            etName.setText(name);
            tvDel.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ivDialogClose, R.id.tvDialogDel, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                // Because the text is trimmed, input of only spaces counts as empty; it triggers
                // the prompt and the dialog stays open.
                name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入分类名称");
                    return;
                }
                // Without a listener the tap does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onClick(name);
                    dismiss();
                }
                break;
            case R.id.tvDialogDel:
                if (listener != null) {
                    listener.onDelClick();
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        // The slide animation is set after show, while gravity pins the dialog to the bottom.
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the focused view still has a window
        // token. EditText is a TextView, so focus in etName is covered.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);// 隐藏软键盘
        }
        super.dismiss();
    }

    public interface MyListener {
        void onClick(String name);

        void onDelClick();
    }

}
