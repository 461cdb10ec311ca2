/*
 * Bottom-sheet dialog for adding or editing a dish category by name. showDialog stores the id,
 * name and listener in static fields and then builds the dialog. The constructor reads those
 * fields to pick add or edit mode, so they must be set before construction. Confirm trims and
 * checks the name and hands id and name to the listener, while delete calls the listener's delete
 * callback. Either path closes the dialog only when a listener is set.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;

public class DishCateDialog extends BaseDialog {

    @BindView(R.id.tvDialogTitle)
    TextView tvTitle;
    @BindView(R.id.etDialogName)
    EditText etName;
    @BindView(R.id.tvDialogDel)
    TextView tvDel;

    private static int id;
    private static String name;
    private static MyListener listener;

    public DishCateDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_dish_cate);
        ButterKnife.bind(this);

        // An empty or null name selects add mode with the delete button hidden. Any non-empty
        // name, e.g. "Soups", selects edit mode and prefills the field. The id plays no part in
        // this choice.
        if (TextUtils.isEmpty(name)) {
            tvTitle.setText("新增分类");
            tvDel.setVisibility(View.GONE);
        } else {
            tvTitle.setText("编辑分类");
            etName.setText(name);
            tvDel.setVisibility(View.VISIBLE);
        }
    }

    public static void showDialog(Context context, int id, String name, MyListener listener) {
        DishCateDialog.id = id;
        DishCateDialog.name = name;
        DishCateDialog.listener = listener;
        DishCateDialog dialog = new DishCateDialog(context);

        Window window = dialog.getWindow();
        // Stretches the dialog across the screen width while its height follows the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void show() {
        super.show();
        // Gravity and animation are applied after super.show(), pinning the window to the bottom
        // edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    @Override
    public void dismiss() {

        //隐藏软键盘
        View view = getCurrentFocus();
        // A null focus fails instanceof, so the keyboard is hidden only when a TextView, such as
        // the name EditText, holds focus.
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }


    @OnClick({R.id.ivDialogClose, R.id.tvDialogDel, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.tvDialogDel:
                // With no listener the tap does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onDelClick();
                    dismiss();
                }
                break;
            case R.id.tvDialogConfirm:
                // The trimmed input is written back to the static name field; whitespace-only
                // input becomes empty and is rejected below.
                name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入分类名称");
                    return;
                }

                if (listener != null) {
                    listener.onClick(id, name);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Callback to the caller: onClick receives the id given to showDialog and the trimmed new
     * name, and onDelClick takes no arguments.
     */
    public interface MyListener {
        void onClick(int id, String name);

        void onDelClick();
    }

}
