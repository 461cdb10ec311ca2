/*
 * Edits one goods line of a self-service invoice application (name, spec, unit, count, price) in a
 * centred dialog. showDialog first stores the starting values and the callback in static fields,
 * and the constructor then prefills the five inputs from those fields, so showDialog must run
 * before the dialog is built. On confirm, the trimmed inputs overwrite the same static fields, are
 * checked, and are handed to the listener. Because all state is static, any open instance sees
 * only the values and listener from the most recent showDialog call.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

/**
 * @Description: 自助开票商品信息编辑弹窗
 */
public class InvoiceApplyGoodsDialog extends BaseDialog {

    @OnClick({R.id.tvDialogCancel, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDialogCancel:
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                // Confirm writes the edited text back into the static fields, replacing what
                // showDialog passed in.
                name = etName.getText().toString().trim();
                specs = etSpecs.getText().toString().trim();
                unit = etUnit.getText().toString().trim();
                // An empty or unparsable count or price becomes 0, which the checks below reject as missing.
                count = TextUtils.isEmpty(etCount.getText().toString()) ? 0 : parseOrZero(etCount.getText().toString());
                price = TextUtils.isEmpty(etPrice.getText().toString()) ? 0 : parseOrZero(etPrice.getText().toString());
                // Checks run in this order: name, then count, then price. The first failure shows
                // its message and the dialog stays open for correction.
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入商品名称");
                } else if (count == 0) {
                    showMessage("请输入数量");
                } else if (price == 0) {
                    showMessage("请输入金额");
                } else {
                    // The dismiss call sits inside this branch, so with no listener set, valid
                    // input leaves the dialog open.
                    if (listener != null) {
                        listener.onConfirm(name, specs, unit, count, price);
                        dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Returns the parsed value, or 0 when the text is not a number. For example, "2.5" gives 2.5
     * and "abc" gives 0, which the caller then treats as missing.
     */
    private static double parseOrZero(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Shared by every instance; the last showDialog call decides which callback receives confirmed
     * values.
     */
    private static MyListener listener;

    public static void showDialog(Context context, String name, String specs, String unit, double count, double price, MyListener l) {
        listener = l;
        InvoiceApplyGoodsDialog.name = name;
        InvoiceApplyGoodsDialog.specs = specs;
        InvoiceApplyGoodsDialog.unit = unit;
        InvoiceApplyGoodsDialog.count = count;
        InvoiceApplyGoodsDialog.price = price;
        InvoiceApplyGoodsDialog dialog = new InvoiceApplyGoodsDialog(context);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setCancelable(false) also blocks the back key, so only the cancel and confirm buttons
        // close the dialog.
        dialog.setCancelable(false);// 点击外部不可以消失
        dialog.show();
    }

    private static String name;
    private static String specs;
    private static String unit;
    private static double count;
    private static double price;

    @BindView(R.id.etDialogName)
    EditText etName;
    @BindView(R.id.etDialogSpecs)
    EditText etSpecs;
    @BindView(R.id.etDialogUnit)
    EditText etUnit;
    @BindView(R.id.etDialogCount)
    EditText etCount;
    @BindView(R.id.etDialogPrice)
    EditText etPrice;

    public InvoiceApplyGoodsDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invoice_apply_goods);
        ButterKnife.bind(this);

        etName.setText(name);
        etSpecs.setText(specs);
        etUnit.setText(unit);
        // A count or price of 0 or less shows an empty field instead of "0"; positive values are
        // formatted by DFUtils.getNum4.
        etCount.setText(count > 0 ? DFUtils.getNum4(count) : "");
        etPrice.setText(price > 0 ? DFUtils.getNum4(price) : "");
    }

    @Override
    public void show() {
        super.show();
        // Gravity is applied after super.show(), once the window is displayed.
        getWindow().setGravity(Gravity.CENTER);
    }

    public interface MyListener {
        void onConfirm(String name, String specs, String unit, double count, double price);
    }

}
