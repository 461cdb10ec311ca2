package cn.bl.mobile.buyhoostore.utils.pickerview;

/**
 * Date-only listener, without hour, minute or second.
 */
public interface OnDateTimeSelectedListener {
    /**
     * 选中日期的监听
     *
     * @param year      年
     * @param month     月
     * @param day       日
     */
    void onDateSelected(int year, int month, int day);

}
