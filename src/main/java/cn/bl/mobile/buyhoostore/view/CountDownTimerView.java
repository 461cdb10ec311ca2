/*
 * Text view that counts down a whole number of seconds, showing hours:minutes:seconds on each tick
 * and calling a listener when it reaches zero. addTime sets the start value and colour and shows
 * it at once. start() then builds a fresh CountDownTimer from that value and replaces any running
 * one. Detaching from the window cancels the timer, so no ticks arrive after the view is gone.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * 倒计时控件：显示剩余的 时:分:秒，结束时回调
 */
public class CountDownTimerView extends AppCompatTextView {
    /**
     * Start value only: ticks do not update it, so calling start() again restarts from this value.
     */
    private int seconds;
    private CountDownTimer timer;
    private OnFinishListener listener;

    public CountDownTimerView(Context context) {
        super(context);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param seconds  剩余秒数
     * @param colorRes 文字颜色
     */
    public void addTime(int seconds, int colorRes) {
        this.seconds = seconds;
        setTextColor(ContextCompat.getColor(getContext(), colorRes));
        showTime(seconds);
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        // Ticks every 1000 ms; seconds is widened to long before multiplying, so large values do
        // not overflow int.
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors, e.g. 59 999 ms left shows 59 s.
                showTime((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                showTime(0);
                // Cleared so that a later start() or detach does not cancel a timer that has
                // already finished.
                timer = null;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }

    private void showTime(int s) {
        // E.g. 3725 s gives 3725/3600 = 1, 125/60 = 2 and 5, shown as 01:02:05; hours are not
        // capped at 24.
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
