package cn.bl.mobile.buyhoostore.wheelview;

/**
 * Wheel scrolled listener interface.
 */
public interface OnYbWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelYbView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelYbView wheel);

}
