/*
 * Holds a year, a 1-based month and a day. The factories read the device's current date, and
 * toTimeInMillis turns the date back into its local midnight so two dates can be compared.
 */
package cn.bl.mobile.buyhoostore.utils.pickerview;

import java.util.Calendar;

/**
 * 日期（年、月1-12、日），DateTimeWheelLayout的范围和选中值
 */
public class DateTimeEntity {
    private int year;
    private int month;
    private int day;

    /**
     * 今天
     */
    public static DateTimeEntity today() {
        return yearOnFuture(0);
    }

    /**
     * 今天往后（负数往前）year年的同一天
     */
    public static DateTimeEntity yearOnFuture(int year) {
        Calendar calendar = Calendar.getInstance();
        DateTimeEntity entity = new DateTimeEntity();
        // Only the year shifts, so 29 February plus one year keeps day 29; in a non-leap year
        // toTimeInMillis then lenient-rolls it to 1 March.
        entity.year = calendar.get(Calendar.YEAR) + year;
        // Calendar months are 0-based, so 1 is added; toTimeInMillis subtracts it again.
        entity.month = calendar.get(Calendar.MONTH) + 1;
        entity.day = calendar.get(Calendar.DAY_OF_MONTH);
        return entity;
    }

    public long toTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is local midnight of that date.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
