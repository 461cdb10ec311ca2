package cn.bl.mobile.buyhoostore.rcvadapter.listener;

import cn.bl.mobile.buyhoostore.rcvadapter.holder.RcvHolder;

/**
 * Item长按监听
 *
 * @param <T>
 */
public interface RcvItemViewLongClickListener<T> {
    /**
     * Called when an item view is long clicked
     *
     * @param holder   holder
     * @param item     the data item
     * @param position the position
     */
    public void onItemViewLongClicked(RcvHolder holder, T item, int position);
}
