package cn.bl.mobile.buyhoostore.rcvadapter.listener;

/**
 * 加载更多监听
 */
public interface RcvLoadMoreListener {

    /**
     * 加载
     */
    public void onLoadMoreRequest();

}
