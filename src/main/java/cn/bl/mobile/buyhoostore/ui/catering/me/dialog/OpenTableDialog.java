/*
 * Shows a bottom dialog for adding or editing a table-opening fee with a name, a price and a
 * choice between two types, and hands the result to a MyListener. showDialog stores its arguments
 * in static fields before it builds the dialog, because the constructor reads those fields to
 * choose add or edit mode and to mark the type icon. Clicks arrive in onViewClicked, which checks
 * the input on confirm and calls the listener before dismissing. dismiss also hides the soft
 * keyboard.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

public class OpenTableDialog extends BaseDialog {
    @BindView(R.id.tvDialogTitle)
    TextView tvTitle;
    @BindView(R.id.etDialogName)
    EditText etName;
    @BindView(R.id.etDialogPrice)
    EditText etPrice;
    @BindView(R.id.ivDialogType0)
    ImageView ivType0;
    @BindView(R.id.ivDialogType1)
    ImageView ivType1;
    @BindView(R.id.tvDialogDel)
    TextView tvDel;

    /**
     * True when the dialog opened with an empty name; the listener receives it so it can tell a
     * new fee from an edit.
     */
    private boolean isAdd;

    /**
     * These are static, so each showDialog call overwrites them for the next dialog that is built,
     * and confirm writes the checked name and price back here as well.
     */
    private static String name;
    private static double price;
    private static int type;
    private static MyListener listener;

    public static void showDialog(Context context, String name, double price, int type, MyListener listener) {
        OpenTableDialog.name = name;
        OpenTableDialog.price = price;
        OpenTableDialog.type = type;
        OpenTableDialog.listener = listener;
        OpenTableDialog dialog = new OpenTableDialog(context);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values, which give the window
        // full width and content height.
        dialog.getWindow().setLayout(-1, -2);
        dialog.show();
    }

    public OpenTableDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_open_table);
        ButterKnife.bind(this);
        // A null or empty name means add mode, with no prefill and the delete action hidden; any
        // other name fills both fields and formats the price through DFUtils.getNum2.
        if (TextUtils.isEmpty(name)) {
            isAdd = true;
            tvTitle.setText("新增开桌费用");
            tvDel.setVisibility(View.GONE);
        } else {
            isAdd = false;
            tvTitle.setText("编辑开桌费用");
            etName.setText(name);
            etPrice.setText(DFUtils.getNum2(price));
            tvDel.setVisibility(View.VISIBLE);
        }
        // Any type other than 0 marks the second option.
        if (type == 0) {
            ivType0.setImageResource(R.mipmap.ic_chosen001);
            ivType1.setImageResource(R.mipmap.ic_chose001);
        } else {
            ivType1.setImageResource(R.mipmap.ic_chosen001);
            ivType0.setImageResource(R.mipmap.ic_chose001);
        }
    }

    @OnClick({R.id.ivDialogClose, R.id.ivDialogType0, R.id.ivDialogType1, R.id.tvDialogConfirm, R.id.tvDialogDel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.ivDialogType0:
                // The icons are swapped only when the choice actually changes, and the new type
                // stays in the static field.
                if (type != 0) {
                    type = 0;
                    ivType0.setImageResource(R.mipmap.ic_chosen001);
                    ivType1.setImageResource(R.mipmap.ic_chose001);
                }
                break;
            case R.id.ivDialogType1:
                if (type != 1) {
                    type = 1;
                    ivType1.setImageResource(R.mipmap.ic_chosen001);
                    ivType0.setImageResource(R.mipmap.ic_chose001);
                }
                break;
            case R.id.tvDialogConfirm:
                name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入名称");
                    return;
                }
                // A lone dot is rejected before parsing, because Double.parseDouble throws a
                // NumberFormatException on it.
                if (TextUtils.isEmpty(etPrice.getText().toString().trim()) || ".".equals(etPrice.getText().toString().trim())) {
                    showMessage("请输入价格");
                    return;
                }
                price = Double.parseDouble(etPrice.getText().toString().trim());
                // Zero is rejected like an empty price; for example, the input "0.00" parses to 0
                // and leads to the same message.
                if (price == 0) {
                    showMessage("请输入价格");
                    return;
                }
                // With no listener set, the dialog stays open after confirm or delete.
                if (listener != null) {
                    listener.onClick(name, price, isAdd);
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

    //定义一个接口
    public interface MyListener {
        void onClick(String name, double price, boolean isAdd);

        void onDelClick();
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard when a text field has focus (EditText extends TextView), before the
        // window goes away.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }
}
