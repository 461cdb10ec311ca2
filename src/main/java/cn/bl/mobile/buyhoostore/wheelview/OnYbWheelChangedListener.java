package cn.bl.mobile.buyhoostore.wheelview;

/**
 * Wheel changed listener interface.
 */
public interface OnYbWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     *
     * @param wheel    the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(WheelYbView wheel, int oldValue, int newValue);
}
