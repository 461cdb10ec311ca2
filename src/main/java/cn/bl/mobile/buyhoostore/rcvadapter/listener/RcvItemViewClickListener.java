package cn.bl.mobile.buyhoostore.rcvadapter.listener;

import cn.bl.mobile.buyhoostore.rcvadapter.holder.RcvHolder;

/**
 * Item点击监听
 *
 * @param <T>
 */
public interface RcvItemViewClickListener<T> {
    /**
     * Called when an item view is clicked
     *
     * @param holder   holder
     * @param item     the data item
     * @param position the position
     */
    public void onItemViewClicked(RcvHolder holder, T item, int position);
}
