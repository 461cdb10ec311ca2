/*
 * Holds a date and time to the second, with a 1-based month. The factories take a snapshot of the
 * device clock, optionally shifted by whole years. toTimeInMillis rebuilds the local instant with
 * milliseconds dropped.
 */
package cn.bl.mobile.buyhoostore.utils.pickerview;

import java.util.Calendar;

/**
 * 日期时间（年月日时分秒），月份从 1 开始
 */
public class DatimeEntity {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;

    public static DatimeEntity now() {
        return yearOnFuture(0);
    }

    /**
     * 当前时间往后 years 年（负数为往前）
     */
    public static DatimeEntity yearOnFuture(int years) {
        Calendar calendar = Calendar.getInstance();
        DatimeEntity entity = new DatimeEntity();
        // Every field comes from the same Calendar read, so together they describe one instant;
        // only the year is shifted.
        entity.setYear(calendar.get(Calendar.YEAR) + years);
        entity.setMonth(calendar.get(Calendar.MONTH) + 1);
        entity.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        entity.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        entity.setMinute(calendar.get(Calendar.MINUTE));
        // Second has no setter, so it is set only here; an entity built another way keeps 0.
        entity.second = calendar.get(Calendar.SECOND);
        return entity;
    }

    public long toTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops milliseconds, so two entities from the same second give the same value.
        calendar.clear();
        // Calendar is lenient by default, so out-of-range values roll over; for example, month 13
        // of 2024 becomes January 2025.
        calendar.set(year, month - 1, day, hour, minute, second);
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

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }
}
