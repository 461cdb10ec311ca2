/*
 * Bottom sheet dialog that asks for a stock-take sheet name, for both creating a sheet and
 * renaming one. showDialog stores the name and listener in static fields and only then builds the
 * dialog. It must go in that order because the constructor reads those fields to choose the title,
 * the button text and the prefilled text. Confirm hands the trimmed text to the listener and
 * closes the dialog; the close icon only dismisses.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.dialog;

import android.content.Context;
import android.text.TextUtils;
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

public class PanAddDialog extends BaseDialog {

    @BindView(R.id.tvDialogTitle)
    TextView tvTitle;
    @BindView(R.id.etDialogContent)
    EditText etContent;
    @BindView(R.id.tvDialogConfirm)
    TextView tvConfirm;
    private static String name;
    private static MyListener listener;

    /**
     * An empty or null name opens create mode, and any other name opens rename mode with that name
     * prefilled. The layout call makes the window full width (-1, MATCH_PARENT) and as tall as its
     * content (-2, WRAP_CONTENT).
     */
    public static void showDialog(Context context, String name, MyListener listener) {
        PanAddDialog.name = name;
        PanAddDialog.listener = listener;
        PanAddDialog dialog = new PanAddDialog(context);
        dialog.getWindow().setLayout(-1, -2);
        dialog.show();
    }

    public interface MyListener{
        void onClick(String content);
    }

    public PanAddDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pan_add);
        ButterKnife.bind(this);
        if (TextUtils.isEmpty(name)){
            tvTitle.setText("新建盘点单");
            tvConfirm.setText("确认创建");
        }else {
            tvTitle.setText("修改盘点单名称");
            tvConfirm.setText("确认修改");
        }
        etContent.setText(name);
    }

    @Override
    public void show() {
        super.show();
        // Gravity and animation are applied to the window after it has been shown, so the sheet
        // sits at the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    @OnClick({R.id.ivDialogClose, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                // Without a listener the dialog stays open. The text can be empty, since nothing
                // here checks it.
                if (listener != null) {
                    listener.onClick(etContent.getText().toString().trim());
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void dismiss() {
        //隐藏软键盘
        View v = this.getCurrentFocus();
        // The keyboard is hidden through the focused view's window token before super.dismiss(),
        // while that view is still attached to the window.
        if (v instanceof TextView) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }
}
