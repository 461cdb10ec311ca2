/*
 * Shows a centred dialog with the outcome of an exchange. On success it shows a success icon and
 * text and hides the tips line. On failure it shows a failure icon, failure text and the given
 * reason. showDialog writes the flag and reason into static fields that the constructor reads, so
 * they must be set before construction. A dialog built directly with the constructor shows
 * whatever the last showDialog call left.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

/**
 * 函 数 名: GoodsChangeDialog
 * 功能描述: 兑换结果
 */
public class GoodsChangeDialog extends BaseDialog {

    /**
     * Static, so it carries over between dialogs until the next showDialog.
     */
    private static boolean isSuccess;
    private static String reason;

    @BindView(R.id.ivDialogStatus)
    ImageView ivStatus;
    @BindView(R.id.tvDialogStatus)
    TextView tvStatus;
    @BindView(R.id.tvDialogTips)
    TextView tvTips;

    public static void showDialog(Context context, boolean success, String reason) {
        isSuccess = success;
        // The field is qualified because the parameter has the same name.
        GoodsChangeDialog.reason = reason;
        GoodsChangeDialog dialog = new GoodsChangeDialog(context);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public GoodsChangeDialog(Context context) {
        super(context, R.style.dialog_style);
        //去掉dialog的标题，一定要在setContentView之前调用
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_goods_change);
        ButterKnife.bind(this);

        // Decided once during construction. Changing the static fields later does not update a
        // dialog already built.
        if (isSuccess) {
            ivStatus.setImageResource(R.mipmap.ic_credit_state001);
            tvStatus.setText("兑换成功");
            tvTips.setVisibility(View.GONE);
        } else {
            ivStatus.setImageResource(R.mipmap.ic_credit_state003);
            tvStatus.setText("兑换失败");
            tvTips.setVisibility(View.VISIBLE);
            // A null reason leaves the tips line visible but empty.
            tvTips.setText(reason);
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // Centred, with no window animation set here, unlike the bottom dialogs.
        window.setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.tvDialogConfirm)
    public void onViewClicked(View view) {
        // The confirm button is the only bound click target, so any click here just closes the
        // dialog.
        switch (view.getId()) {
            case R.id.tvDialogConfirm:
                dismiss();
                break;
        }
    }
}
