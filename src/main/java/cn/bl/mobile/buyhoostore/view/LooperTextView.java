/*
 * Text view that cycles through a list of tips, showing the next one every 3 seconds and wrapping
 * to the first after the last.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播文字：每3秒换下一条
 */
public class LooperTextView extends AppCompatTextView {
    private final List<String> tipList = new ArrayList<>();
    private int index;

    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            // With zero or one tip the runnable returns without reposting, so the loop stops.
            if (tipList.size() > 1) {
                index = (index + 1) % tipList.size();
                setText(tipList.get(index));
                postDelayed(this, 3000);
            }
        }
    };

    public LooperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTipList(List<String> list) {
        // Removing the pending runnable first stops a second call from running two loops at once.
        removeCallbacks(loopRunnable);
        tipList.clear();
        tipList.addAll(list);
        index = 0;
        setText(tipList.isEmpty() ? "" : tipList.get(0));
        // Only the first tip shows until the delay passes; an empty list shows empty text.
        postDelayed(loopRunnable, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loopRunnable);
        // After a detach, the loop resumes only when setTipList is called again.
        super.onDetachedFromWindow();
    }
}
