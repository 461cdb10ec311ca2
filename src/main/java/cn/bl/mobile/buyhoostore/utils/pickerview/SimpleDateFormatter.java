/*
 * Turns date parts into strings for the picker, padding a month, day, hour or minute below 10 with
 * a leading zero, so 7 becomes "07".
 */
package cn.bl.mobile.buyhoostore.utils.pickerview;

import androidx.annotation.NonNull;

public class SimpleDateFormatter implements DateFormatter {

    @NonNull
    @Override
    public String formatYear(int year) {
        // Years below 1000 are shifted up by 1000 rather than padded: 5 gives "1005", while 2024
        // stays "2024".
        return year < 1000 ? (year + 1000) + "" : year + "";
    }

    @NonNull
    @Override
    public String formatMonth(int month) {
        return month < 10 ? "0" + month : month + "";
    }

    @NonNull
    @Override
    public String formatDay(int day) {
        return day < 10 ? "0" + day : day + "";
    }

    @NonNull
    @Override
    public String formatHour(int hour) {
        return hour < 10 ? "0" + hour : hour + "";
    }

    @NonNull
    @Override
    public String formatMinute(int minute) {
        return minute < 10 ? "0" + minute : minute + "";
    }
}
