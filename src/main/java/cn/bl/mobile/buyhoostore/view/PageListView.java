/*
 * ListView that asks a listener to refresh when the user drags past the top, and to load the next
 * page when scrolling stops with the last item visible. A flag per request keeps each one from
 * firing again until the caller reports it finished through stopRefresh or stopLoadMore. Loading
 * more is also held back while a refresh is running.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 分页列表：在顶部继续下拉时刷新，滑到底部时加载下一页（需 setPullLoadEnable(true)）；
 * 请求结束后调用 stopRefresh / stopLoadMore
 */
public class PageListView extends ListView {

    public interface OnListViewPullListener {
        void onRefresh();

        void onLoadMore();
    }

    private OnListViewPullListener listener;
    private boolean pullLoadEnable;
    /**
     * Set when onRefresh fires and cleared only by stopRefresh; until then no further refresh or
     * load-more can fire.
     */
    private boolean refreshing;
    private boolean loadingMore;

    public PageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Checked only when scrolling settles; an empty list never triggers loading, and
                // pullLoadEnable gates loading only, not refresh.
                if (scrollState == SCROLL_STATE_IDLE && pullLoadEnable && !loadingMore && !refreshing
                        && listener != null && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
                    loadingMore = true;
                    listener.onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setOnListViewPullListener(OnListViewPullListener listener) {
        this.listener = listener;
    }

    public void stopRefresh() {
        refreshing = false;
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // A touch overscroll with negative deltaY, a pull past the top edge, starts a refresh;
        // flings do not, because isTouchEvent must be true.
        if (isTouchEvent && deltaY < 0 && !refreshing && listener != null) {
            refreshing = true;
            listener.onRefresh();
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}
