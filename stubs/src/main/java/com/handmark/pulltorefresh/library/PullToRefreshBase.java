// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), served only as
// sources of a version without isHeaderShown()/isFooterShown(): a vertical layout with a label
// above and below the refreshable view. Pulling past the edge of the view shows the label and,
// when released far enough, starts a refresh from that end.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        PULL_FROM_START, BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final LoadingLayout mHeader;
    private final LoadingLayout mFooter;
    private final int mTouchSlop;
    private final int mThreshold;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private boolean mHeaderShown;
    private boolean mFooterShown;
    private float mInitialY;
    private int mPulling; // 1 from the start, -1 from the end, 0 not pulling

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mHeader = new LoadingLayout(context, "下拉刷新", "释放以刷新", "正在刷新");
        mFooter = new LoadingLayout(context, "上拉加载", "释放以加载", "正在加载");
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) (64 * getResources().getDisplayMetrics().density);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                if (includeStart) mHeader.pull = label;
                if (includeEnd) mFooter.pull = label;
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (includeStart) mHeader.refreshing = label;
                if (includeEnd) mFooter.refreshing = label;
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (includeStart) mHeader.release = label;
                if (includeEnd) mFooter.release = label;
            }
        };
    }

    /** True while a refresh started from the start (pull down, or setRefreshing()) runs. */
    public final boolean isHeaderShown() {
        return mHeaderShown;
    }

    /** True while a refresh started from the end (pull up) runs. */
    public final boolean isFooterShown() {
        return mFooterShown;
    }

    private boolean isRefreshing() {
        return mHeaderShown || mFooterShown;
    }

    /** Starts a refresh from the start and calls the listener. */
    public final void setRefreshing() {
        if (!isRefreshing()) {
            startRefreshing(true);
        }
    }

    public final void onRefreshComplete() {
        // Both labels vanish at once here, whereas the library scrolls the header back smoothly.
        mHeaderShown = false;
        mFooterShown = false;
        mHeader.setVisibility(GONE);
        mFooter.setVisibility(GONE);
    }

    private void startRefreshing(boolean fromStart) {
        mHeaderShown = fromStart;
        mFooterShown = !fromStart;
        LoadingLayout label = fromStart ? mHeader : mFooter;
        label.show(label.refreshing);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a refresh runs, touches pass to the list here, so it still scrolls; the library
        // consumes move events then by default.
        return !isRefreshing() && trackPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isRefreshing()) {
            return false;
        }
        int action = ev.getActionMasked();
        if (!trackPull(ev)) {
            return true;
        }
        LoadingLayout label = mPulling > 0 ? mHeader : mFooter;
        boolean past = Math.abs(ev.getY() - mInitialY) > mThreshold;
        if (action == MotionEvent.ACTION_MOVE) {
            // Only the label appears in this stub, whereas the library moves the content with the
            // finger as it pulls.
            label.show(past ? label.release : label.pull);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mPulling = 0;
            if (action == MotionEvent.ACTION_UP && past) {
                startRefreshing(label == mHeader);
            } else {
                label.setVisibility(GONE);
            }
        }
        return true;
    }

    /** Follows a gesture; true once it pulls past an edge that the mode allows. */
    private boolean trackPull(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mInitialY = ev.getY();
            mPulling = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mPulling == 0) {
            float dy = ev.getY() - mInitialY;
            if (dy > mTouchSlop && !mRefreshableView.canScrollVertically(-1)) {
                mPulling = 1;
            } else if (dy < -mTouchSlop && mMode == Mode.BOTH && !mRefreshableView.canScrollVertically(1)) {
                mPulling = -1;
            }
        }
        return mPulling != 0;
    }

    /**
     * A plain text label here, whereas the library's loading layout also shows an image and a
     * progress indicator.
     */
    private static final class LoadingLayout extends TextView {

        CharSequence pull;
        CharSequence release;
        CharSequence refreshing;

        LoadingLayout(Context context, CharSequence pull, CharSequence release, CharSequence refreshing) {
            super(context);
            this.pull = pull;
            this.release = release;
            this.refreshing = refreshing;
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            setGravity(Gravity.CENTER);
            setVisibility(GONE);
        }

        void show(CharSequence label) {
            setText(label);
            setVisibility(VISIBLE);
        }
    }
}
