/*
 * Cycles the text through items every 3000 ms with a Runnable that re-posts itself on the view's
 * queue. startScroll restarts the cycle from the first item, and detaching removes the pending
 * post so the loop stops.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 轮播文字：setItems 给出各条，startScroll 后每 3 秒换下一条
 */
public class ScrollTextView extends AppCompatTextView {
    private String[] items;
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // An empty array shows nothing and ends the loop, because no further post is made.
            if (items.length == 0) {
                return;
            }
            // index grows without bound and the modulo wraps it; with 3 items the texts shown are
            // 0, 1, 2, 0, and so on.
            setText(items[index % items.length]);
            index++;
            postDelayed(this, 3000);
        }
    };

    public ScrollTextView(Context context) {
        super(context);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void startScroll() {
        // Removes any pending run first, so calling startScroll twice never runs two loops.
        removeCallbacks(next);
        index = 0;
        post(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(next);
    }
}
