/*
 * Shows a status with an amount and a reason text, styled in one of two ways by the status passed
 * to showDialog. Status 0 shows a print-receipt button and a close button. Any other status shows
 * a finish button and dismisses itself after 30 seconds. showDialog stores the values in static
 * fields that the constructor reads, so it must run before each construction. Every dismiss,
 * whether from a button or the timer, cancels the timer and reports onDismiss to the listener.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import java.util.Timer;
import java.util.TimerTask;

public class AlipayN8HStatusDialog extends BaseDialog {

    @BindView(R.id.linDialogStatus)
    LinearLayout linStatus;
    @BindView(R.id.ivDialogStatus)
    ImageView ivStatus;
    @BindView(R.id.tvDialogStatus)
    TextView tvStatus;
    @BindView(R.id.tvDialogTotal)
    TextView tvTotal;
    @BindView(R.id.tvDialogConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvDialogColse)
    TextView tvClose;

    /**
     * Static so showDialog can set them before the constructor reads them. All instances share
     * them, so each dialog keeps the status it was shown with in dialogStatus.
     */
    private static int status;
    private static double total;
    private static String reason;
    /**
     * Copied from the static status at construction, so a later showDialog with another status
     * does not change how this dialog's confirm button acts.
     */
    private final int dialogStatus = status;
    private Timer timer;
    private TimerTask timerTask;

    public static void showDialog(Context context, int status, double total, String reason, OnPrintClickListener listener) {
        AlipayN8HStatusDialog.status = status;
        AlipayN8HStatusDialog.total = total;
        AlipayN8HStatusDialog.reason = reason;
        AlipayN8HStatusDialog dialog = new AlipayN8HStatusDialog(context);
        // The listener is set before show, so a dismiss from the timer can still report onDismiss.
        dialog.setPrintClickListener(listener);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public AlipayN8HStatusDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alipay_n8h_status);
        ButterKnife.bind(this);
        // Status 0 keeps the close button visible and starts no timer; any other value hides it
        // and schedules the automatic dismiss.
        if (status == 0) {
            linStatus.setBackgroundResource(R.mipmap.ic_alipay_n8h_bg001);
            ivStatus.setImageResource(R.mipmap.ic_alipay_n8h_status001);
            tvConfirm.setBackgroundResource(R.drawable.shape_blue_8);
            tvConfirm.setText("打印小票");
            tvClose.setVisibility(View.VISIBLE);
        } else {
            startTimer();
            linStatus.setBackgroundResource(R.mipmap.ic_alipay_n8h_bg002);
            ivStatus.setImageResource(R.mipmap.ic_alipay_n8h_status002);
            tvConfirm.setBackgroundResource(R.drawable.shape_red_8);
            tvConfirm.setText("完成");
            tvClose.setVisibility(View.GONE);
        }
        tvStatus.setText(reason);
        tvTotal.setText(DFUtils.getNum2(total));
    }

    @OnClick({R.id.tvDialogConfirm, R.id.tvDialogColse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDialogColse:
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                // With status 0 confirm calls onPrintClick without dismissing, so the dialog stays
                // open until it is closed; other statuses just dismiss.
                if (dialogStatus == 0) {
                    if (onPrintClickListener != null) {
                        onPrintClickListener.onPrintClick();
                    }
                } else {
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

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling on every dismiss stops a pending task from dismissing again later. onDismiss
        // fires on each dismiss call, including the one made by the timer.
        cancelTimer();
        if (onPrintClickListener != null) {
            onPrintClickListener.onDismiss();
        }
    }

    private void startTimer() {
        // cancelTimer drops any previous timer and task first, so the checks below always create
        // new ones. A cancelled Timer cannot schedule again.
        cancelTimer();
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread, so the dismiss is posted
                    // to the main thread.
                    tvConfirm.post(() -> dismiss());
                }
            };
        }
        // Runs once, after 30 * 1000 = 30000 ms.
        timer.schedule(timerTask, 30 * 1000);
    }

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

    /**
     * onPrintClick comes from confirm when the status was 0; onDismiss comes from every dismiss.
     */
    public interface OnPrintClickListener {

        void onPrintClick();

        void onDismiss();
    }

    private OnPrintClickListener onPrintClickListener;

    public void setPrintClickListener(OnPrintClickListener onPrintClickListener) {
        this.onPrintClickListener = onPrintClickListener;
    }
}
