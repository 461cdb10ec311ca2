/*
 * Turns each numeric year, month, day, hour and minute into the non-null label that a wheel
 * displays.
 */
package cn.bl.mobile.buyhoostore.utils.pickerview;

import androidx.annotation.NonNull;

/**
 * 年月日时分的显示格式
 */
public interface DateFormatter {

    @NonNull
    String formatYear(int year);

    @NonNull
    String formatMonth(int month);

    @NonNull
    String formatDay(int day);

    @NonNull
    String formatHour(int hour);

    @NonNull
    String formatMinute(int minute);
}
