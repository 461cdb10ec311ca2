/*
 * Shows a bottom dialog for entering a packing fee on a custom number keyboard. Each change on the
 * keyboard is copied into tvPrice. The keyboard's confirm reads that text, rejects empty or zero
 * values and passes the number to the static listener. Only the close icon dismisses the dialog.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.view.CateringNumberKeyBoardView;

public class TablePackFeeDialog extends BaseDialog {

    @BindView(R.id.tvDialogPrice)
    TextView tvPrice;
    /**
     * This view is not bound by ButterKnife; the constructor looks it up after setContentView.
     */
    CateringNumberKeyBoardView numberKeyBoardView;

    private double price;
    /**
     * The listener is static, so each showDialog call replaces the one used by confirm.
     */
    private static MyListener listener;

    public static void showDialog(Context context, MyListener listener) {
        TablePackFeeDialog.listener = listener;
        TablePackFeeDialog dialog = new TablePackFeeDialog(context);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  //宽度全屏
        dialog.show();
    }

    public TablePackFeeDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_table_pack_fee);
        ButterKnife.bind(this);
        numberKeyBoardView = (CateringNumberKeyBoardView) findViewById(R.id.numberKeyBoardView);
        numberKeyBoardView.setOnMValueChangedListener(new CateringNumberKeyBoardView.OnMValueChangedListener() {
            @Override
            public void onChange(String value) {
                // The text shown is exactly the keyboard's string, and confirm parses that same
                // text.
                tvPrice.setText(value);
            }

            @Override
            public void onConfirm() {
                // An empty field gets a prompt and no parse is attempted.
                if (TextUtils.isEmpty(tvPrice.getText().toString().trim())) {
                    showMessage("请输入打包费用");
                    return;
                }
                price = Double.parseDouble(tvPrice.getText().toString().trim());
                // Input such as "0" or "0.00" parses to 0.0 and is rejected with the same prompt,
                // while "3.5" passes through as 3.5.
                if (price == 0) {
                    showMessage("请输入打包费用");
                    return;
                }
                // After reporting the price the dialog stays open.
                if (listener != null) {
                    listener.onClick(price);
                }
            }
        });
    }

    @OnClick({R.id.ivDialogClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    public interface MyListener {
        void onClick(double price);
    }
}
