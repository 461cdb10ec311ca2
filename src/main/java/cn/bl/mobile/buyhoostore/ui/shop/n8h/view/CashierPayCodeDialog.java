/*
 * Shows a centred dialog with a QR code of a URL and an amount to two decimals, opened through the
 * static showDialog. showDialog writes total, codeUrl and the listener into static fields before
 * constructing the dialog, since the constructor reads them to draw the code and amount. Every
 * close path goes through dismiss, which stops any timer and then tells the listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.n8h.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.utils.ZxingUtils;

import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.Timer;
import java.util.TimerTask;

public class CashierPayCodeDialog extends BaseDialog {

    @BindView(R.id.ivDialogCode)
    ImageView ivCode;
    @BindView(R.id.tvDialogTotal)
    TextView tvTotal;

    /**
     * Static, so every instance shares these, and each showDialog call overwrites the previous
     * values and listener.
     */
    private static int status;
    private static double total;
    private static String codeUrl;

    private static CashierPayCodeDialogListener cashierPayCodeDialogListener;
    private Timer timer;
    private TimerTask timerTask;

    public static void showDialog(Context context, double total, String codeUrl, CashierPayCodeDialogListener cashierPayCodeDialogListener) {
        CashierPayCodeDialog.total = total;
        CashierPayCodeDialog.codeUrl = codeUrl;
        CashierPayCodeDialog.cashierPayCodeDialogListener = cashierPayCodeDialogListener;
        CashierPayCodeDialog dialog = new CashierPayCodeDialog(context);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public CashierPayCodeDialog(Context context) {
        super(context, R.style.dialog_style);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cashier_pay_code);
        ButterKnife.bind(this);

        // Both sides are 180 dip passed through DensityUtils.dip2px, giving a square image of
        // codeUrl.
        Bitmap bitmap = ZxingUtils.createQRImage(codeUrl, DensityUtils.dip2px(context,180), DensityUtils.dip2px(context,180), null);
        ivCode.setImageBitmap(bitmap);
        tvTotal.setText(String.format("%.2f", total));
    }

    @OnClick({R.id.ivDialogClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            default:break;
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.CENTER);
    }


    /**
     * Super runs first to close the window, then any pending timer is cancelled, then the listener
     * is told; cancel from the back key also reaches here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        cancelTimer();
        if (cashierPayCodeDialogListener != null) {
            cashierPayCodeDialogListener.onDismiss();
        }
    }

    /**
     * Cancelling first matters because a cancelled Timer cannot be reused and a TimerTask cannot
     * be scheduled twice. New ones then schedule one dismiss after 30000 ms, or 30 seconds.
     */
    private void startTimer() {
        cancelTimer();
        if(timer == null){
            timer = new Timer();
        }
        if(timerTask  == null){
            timerTask  = new TimerTask() {
                @Override
                public void run() {
                    dismiss();
                }
            };
        }
        if(timer != null && timerTask != null){
            timer.schedule(timerTask, 30000);
        }
    }

    /**
     * Nulling both lets startTimer build fresh objects; with nothing scheduled it does nothing.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public interface CashierPayCodeDialogListener{
         void onDismiss();
    }
}
