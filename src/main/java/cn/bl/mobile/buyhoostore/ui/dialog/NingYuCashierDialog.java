/*
 * Shows a centred confirmation with a member's name, phone number and an amount, and notifies a
 * listener when the user confirms. showDialog stores the member record, amount and listener in
 * static fields that the constructor reads. They must therefore be set before construction, and
 * each call replaces the previous values. The close icon only dismisses; the confirm button
 * notifies the listener and then dismisses.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MemberBean;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

public class NingYuCashierDialog extends BaseDialog {

    /**
     * data must be non-null when the constructor runs, because its getters are called there
     * directly.
     */
    private static MemberBean.DataBean data;
    private static double money;
    private static MyListener listener;
    @BindView(R.id.tvDialogName)
    TextView tvName;
    @BindView(R.id.tvDialogMobile)
    TextView tvMobile;
    @BindView(R.id.tvDialogMoney)
    TextView tvMoney;

    public static void showDialog(Context context, MemberBean.DataBean data, double money, MyListener listener) {
        NingYuCashierDialog.data = data;
        NingYuCashierDialog.money = money;
        NingYuCashierDialog.listener = listener;
        NingYuCashierDialog dialog = new NingYuCashierDialog(context);
        Window dialogWindow = dialog.getWindow();
        // Full width and wrapped height, applied before show.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public NingYuCashierDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ningyu_cashier);
        ButterKnife.bind(this);
        tvName.setText(data.getCusName());
        tvMobile.setText(data.getCusPhone());
        // The amount is formatted by DFUtils.getNum2 and prefixed with the yuan sign, so the
        // displayed text always starts with ￥.
        tvMoney.setText("￥" + DFUtils.getNum2(money));
    }

    @OnClick({R.id.ivDialogClose, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        // Both buttons pass through this base-class check first; when it reports true, the click
        // is ignored entirely. This is in addition to the binding's own debouncing.
        if (isQuicklyClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                if (listener != null) {
                    // The listener is called before dismiss, so it runs while the dialog is still
                    // showing.
                    listener.onConfirmClick();
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Called with no arguments; the member and amount in play are the ones given to showDialog.
     */
    public interface MyListener {
        void onConfirmClick();
    }
}
