/*
 * Bottom-sheet dialog for adding or editing one specification entry made of a name, an optional
 * price and a default flag. showDialog stores its arguments in static fields before constructing
 * the dialog. The constructor reads them to set the title, prefill the fields, show or hide the
 * price row and draw the default checkbox. The default icon toggles the static flag in place.
 * Confirm validates the input and passes type, name, price and flag to the listener, while delete
 * calls the listener's delete callback.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

public class DishSpecsDialog extends BaseDialog {

    @BindView(R.id.tvDialogTitle)
    TextView tvTitle;
    @BindView(R.id.etDialogName)
    EditText etName;
    @BindView(R.id.linDialogPrice)
    LinearLayout linPrice;
    @BindView(R.id.etDialogPrice)
    EditText etPrice;
    @BindView(R.id.ivDialogDefault)
    ImageView ivDefault;
    @BindView(R.id.tvDialogDel)
    TextView tvDel;

    private static int type;                //0新增，1编辑
    /**
     * Only the value 2 shows and requires the price field; with any other value the price passed
     * in is returned unchanged.
     */
    private static int selectPrice;
    private static String name;
    private static double price;
    /**
     * 1 means default; any other value is drawn, and toggled, as not default.
     */
    private static int isDefault;
    private static MyListener listener;

    public DishSpecsDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_dish_specs);
        ButterKnife.bind(this);

        // Any type other than 0 falls into edit mode, prefilling the name and the formatted price
        // and showing delete.
        if (type == 0) {
            tvTitle.setText("新增标签内容");
            tvDel.setVisibility(View.GONE);
        } else {
            tvTitle.setText("编辑标签内容");
            etName.setText(name);
            etPrice.setText(DFUtils.getNum2(price));
            tvDel.setVisibility(View.VISIBLE);
        }

        if (selectPrice == 2) {
            linPrice.setVisibility(View.VISIBLE);
        } else {
            linPrice.setVisibility(View.GONE);
        }

        if (isDefault == 1) {
            ivDefault.setImageResource(R.mipmap.ic_chosen001);
        } else {
            ivDefault.setImageResource(R.mipmap.ic_chose001);
        }

    }

    public static void showDialog(Context context, int type, int selectPrice, String name, double price, int isDefault, MyListener listener) {
        DishSpecsDialog.type = type;
        DishSpecsDialog.selectPrice = selectPrice;
        DishSpecsDialog.name = name;
        DishSpecsDialog.price = price;
        DishSpecsDialog.isDefault = isDefault;
        DishSpecsDialog.listener = listener;
        DishSpecsDialog dialog = new DishSpecsDialog(context);

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    @Override
    public void dismiss() {

        //隐藏软键盘
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }


    @OnClick({R.id.ivDialogClose, R.id.ivDialogDefault, R.id.tvDialogDel, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.ivDialogDefault:
                // Toggle: 1 becomes 0 and anything else becomes 1, e.g. a starting value of 2 ends
                // up as 1 after one tap. The new value stays only in the static field until
                // confirm passes it on.
                if (isDefault == 1) {
                    isDefault = 0;
                    ivDefault.setImageResource(R.mipmap.ic_chose001);
                } else {
                    isDefault = 1;
                    ivDefault.setImageResource(R.mipmap.ic_chosen001);
                }
                break;
            case R.id.tvDialogDel:
                if (listener != null) {
                    listener.onDelClick();
                    dismiss();
                }
                break;
            case R.id.tvDialogConfirm:
                name = etName.getText().toString().trim();

                // When the price row is shown, the price comes from the field. Blank or
                // unparseable input such as "1.2.3" shows the same prompt and stops, while "12.5"
                // sets price to 12.5.
                if (selectPrice == 2) {
                    if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                        showMessage("请输入价格");
                        return;
                    }
                    try {
                        price = Double.parseDouble(etPrice.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        showMessage("请输入价格");
                        return;
                    }
                }

                // The name is checked after the price, so when both are invalid only the price
                // prompt appears.
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入分类名称");
                    return;
                }


                // Without a listener the dialog stays open and nothing is reported.
                if (listener != null) {
                    listener.onClick(type, name, price, isDefault);
                    dismiss();
                }
                break;
        }
    }

    /**
     * onClick gets the type given to showDialog unchanged, so the caller can tell add from edit.
     */
    public interface MyListener {
        void onClick(int type, String name, double price, int isDefault);

        void onDelClick();
    }

}
