package cn.bl.mobile.buyhoostore.utils.pickerview;

/**
 * Called from a runnable posted after a wheel change or setRange.
 */
public interface OnDatimeSelectedListener {
    /**
     * 选中日期的监听
     *
     * @param year      年
     * @param month     月
     * @param day       日
     */
    void onDatimeSelected(int year, int month, int day,int hour,int minute, int second);

}
