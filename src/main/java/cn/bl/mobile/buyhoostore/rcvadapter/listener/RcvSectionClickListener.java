package cn.bl.mobile.buyhoostore.rcvadapter.listener;

import cn.bl.mobile.buyhoostore.rcvadapter.holder.RcvHolder;

/**
 * 段监听
 *
 * @param <S>
 */
public interface RcvSectionClickListener<S> {
    /**
     * Called when a section label is clicked
     *
     * @param holder
     * @param section
     * @param position
     */
    public void onSectionClicked(RcvHolder holder, S section, int position);
}
