/*
 * Animates a fixed label by appending zero to three dots every 500 ms, looping while the view is
 * attached to a window. A Runnable reposts itself on a Handler for as long as isRunning is true.
 * startLoading and stopLoading flip that flag and remove any pending posts.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LoadingTextView extends AppCompatTextView {

    private String loadingText = "思考中";
    private int dotCount = 0;
    private static final int DOT_DELAY = 500; // 0.5 seconds
    private Handler handler = new Handler();
    private boolean isRunning = false;

    public LoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setText(loadingText);
    }

    public void startLoading() {
        isRunning = true;
        // Removing pending posts first keeps repeated starts from running several dot loops at the
        // same time.
        handler.removeCallbacks(dotRunnable);
        handler.post(dotRunnable);
    }

    public void stopLoading() {
        isRunning = false;
        handler.removeCallbacks(dotRunnable);
        // dotCount is not reset here, so the next start continues the cycle from where it stopped.
        setText(loadingText);
    }

    private final Runnable dotRunnable = new Runnable() {
        @Override
        public void run() {
            // The count runs 1, 2, 3, 0 and repeats, so the text shows one, two, then three dots,
            // then none.
            dotCount = (dotCount + 1) % 4; // 0, 1, 2, 3
            StringBuilder dots = new StringBuilder(loadingText);
            for (int i = 0; i < dotCount; i++) {
                dots.append(".");
            }
            setText(dots.toString());
            if (isRunning) {
                handler.postDelayed(this, DOT_DELAY);
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoading();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoading();
    }
}
