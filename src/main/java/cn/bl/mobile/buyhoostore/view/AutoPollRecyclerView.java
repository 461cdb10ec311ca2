/*
 * Scrolls itself continuously with a task that moves 2 px on each axis and reposts itself about
 * every 16 ms while the running flag is set. start restarts the loop, and detaching from the
 * window stops it and removes any pending post.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 自动循环滚动的 RecyclerView
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * Close to one frame at 60 Hz, which gives about 125 px per second on each axis.
     */
    private static final long TIME_AUTO_POLL = 16;
    private final AutoPollTask autoPollTask;
    private boolean running;

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    static class AutoPollTask implements Runnable {
        /**
         * The weak reference lets the view be collected while a task is still queued.
         */
        private final WeakReference<AutoPollRecyclerView> mReference;

        AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            // Checks running before each step, so clearing the flag ends the loop even if a post
            // is still queued.
            if (recyclerView != null && recyclerView.running) {
                recyclerView.scrollBy(2, 2);
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    //开始滚动
    public void start() {
        if (running) {
            // Removing the pending post first keeps two loops from running at double speed.
            stop();
        }
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    private void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
