/*
 * Centered dialog for entering a basket weight. showDialog stores the starting weight and the
 * listener in static fields before the dialog is built. The constructor then prefills the input
 * from that weight unless it is zero. Confirm parses the text and passes the tapped view and the
 * weight to the listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

public class PanBasketAddDialog extends BaseDialog {

    @BindView(R.id.etDialogContent)
    EditText etContent;
    private static double count;
    private static MyListener listener;

    public static void showDialog(Context context, double count, MyListener listener) {
        PanBasketAddDialog.count = count;
        PanBasketAddDialog.listener = listener;
        PanBasketAddDialog dialog = new PanBasketAddDialog(context);
        dialog.getWindow().setLayout(-1, -2);
        dialog.show();
    }

    public interface MyListener {
        void onClick(View v, double weight);
    }

    public PanBasketAddDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pan_basket_add);
        ButterKnife.bind(this);
        // A weight of 0 leaves the field empty instead of showing a number.
        if (count != 0) {
            etContent.setText(DFUtils.getNum2(count));
        }

    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.CENTER);
    }

    @OnClick({R.id.tvDialogCancel, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDialogCancel:
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                // Empty text, text that Double.parseDouble rejects (for example "." or "abc"), and
                // a parsed value of 0 all get the same prompt and keep the dialog open. Any other
                // number, such as "1.5", reaches the listener as 1.5.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    showMessage("请输入筐重");
                    return;
                }
                double weightCount;
                try {
                    weightCount = Double.parseDouble(etContent.getText().toString().trim());
                } catch (NumberFormatException e) {
                    showMessage("请输入筐重");
                    return;
                }
                if (weightCount == 0) {
                    showMessage("请输入筐重");
                    return;
                }
                // Without a listener, confirm passes its checks but the dialog stays open.
                if (listener != null) {
                    listener.onClick(view, weightCount);
                    dismiss();
                }
                break;
        }
    }
}
