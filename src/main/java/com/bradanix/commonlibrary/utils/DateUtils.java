/*
 * Formats the current time or given timestamps as date strings, and shifts or compares
 * "yyyy-MM-dd" dates by whole days. Each method builds its own SimpleDateFormat and Calendar, so
 * calls share no state. The exception is the public, non-final PATTERN_DAY, which most methods
 * read, so reassigning it changes their output. Parse failures are printed rather than thrown, and
 * results fall back to null, 0 or the current date.
 */
package com.bradanix.commonlibrary.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 日期工具类
 */

public class DateUtils {
    //默认显示“年-月-日”
    public static String PATTERN_DAY = "yyyy-MM-dd";
    //备选模式：显示“年-月-日 时:分:秒”
    public static String PATTERN_SECOND = "yyyy-MM-dd HH:mm:ss";

    /**
     * 按照默认模式[年-月-日]，返回当天的日期的字符串（2016-08-24）
     *
     * @return
     */
    public static String getCurrentDate() {
        // Uses a literal pattern rather than PATTERN_DAY, so reassigning that field does not
        // change this output.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }


    /**
     * 按照不同的模式，获取当前时间的字符串
     *
     * @param pattern 模式
     * @return
     */
    public static String getCurrentDate(String pattern) {
        // Stays null when the pattern is rejected by SimpleDateFormat's constructor, so callers
        // receive null instead of an exception.
        String curTime = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            Calendar now = new GregorianCalendar();
            curTime = format.format(now.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curTime;
    }

    /**
     * 将时间戳-按指定的时间形式转化为字符串,例如：yyyy.MM.dd HH:mm:ss
     * 2017.07.04 10:28:51
     *
     * @param mss
     * @param formatStr
     * @return
     */
    public static String getDateToString(long mss, String formatStr) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
        // The long is boxed and read as milliseconds since the epoch, rendered in the default time
        // zone.
        return formatter.format(mss);
    }

    /**
     * 返回与当前时间相比老的时间，
     *
     * @param day 想要得到的日子 比如截止到今天，想要返回前两天的日期，则传入 -2，
     * @return
     */
    public static String getOldDate(int day) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_DAY);
        Date date = new Date();
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        // Calendar is lenient by default, so an out-of-range day rolls into the neighbouring
        // month: on March 1 of a non-leap year, day -2 gives February 27.
        ca.set(Calendar.DATE, ca.get(Calendar.DATE) + day);
        //利用format.format(ca.getTime())的格式化之后就变成了String类型
        Date lastDate = null;
        try {
            // The round trip through the string drops the time of day, and the date is then
            // formatted again in PATTERN_DAY.
            lastDate = format.parse(format.format(ca.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format.format(lastDate);
    }

    /**
     * 获取本周的开始日期 ,  默认显示方式为：yyyy-MM-dd
     *
     * @return
     */
    public static String getWeekStartTime() {
        //获取本周一的日期
        Calendar cal = Calendar.getInstance();
        // Weeks are taken to start on Monday whatever the default locale, so a Sunday yields
        // the preceding Monday.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // The day is moved within the current Monday-based week, so a Wednesday becomes the Monday
        // two days earlier.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Date date = cal.getTime();
        //获取本周六的日期
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        Date date_ = cal.getTime();
        //默认显示方式为：yyyy-MM-dd
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_DAY, Locale.getDefault());
        String mTime = format.format(date);
        String mTime_ = format.format(date_);
        return mTime;
    }

    /**
     * 获取本月的开始日期,   默认显示方式为：yyyy-MM-dd
     *
     * @return
     */
    public static String getMonthStartTime() {
        //获取当前月第一天：
        Calendar c = Calendar.getInstance();
        // For the Gregorian calendar the minimum is 1, while the maximum depends on the month, for
        // example 29 for a leap-year February.
        int minDay = c.getActualMinimum(c.DAY_OF_MONTH);
        int maxDay = c.getActualMaximum(c.DAY_OF_MONTH);
        // The time of day stays the current one, but the day-only pattern hides it.
        c.set(Calendar.DAY_OF_MONTH, minDay);
        Date min_date = c.getTime();
        c.set(Calendar.DAY_OF_MONTH, maxDay);
        Date max_date = c.getTime();
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_DAY);
        String mTime = format.format(min_date);
        String mTime_ = format.format(max_date);
        return mTime;
    }

    /**
     * 按照“年-月-日”的形式去获取两个时间之间的天数差
     * 比如：2017-07-24 到 2017-07-27 --> 3
     *
     * @param startTime 早期时间字符串
     * @param endTime   近期时间字符串
     * @return
     */
    public static long getQualityDate(String startTime, String endTime) {
        // Null or empty input returns 0, the same as unparseable input, so 0 does not distinguish
        // equal dates from bad input.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_DAY);
        Date start_date = null;
        Date end_date = null;
        try {
            start_date = format.parse(startTime);
            end_date = format.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (start_date == null || end_date == null) {
            return 0;
        }
        Calendar start_calendar = Calendar.getInstance();
        start_calendar.setTime(start_date);
        Calendar end_calendar = Calendar.getInstance();
        end_calendar.setTime(end_date);
        long start_millis = start_calendar.getTimeInMillis();
        long end_millis = end_calendar.getTimeInMillis();
        // Both dates parse to midnight, so the difference is whole days, and integer division
        // truncates toward zero; swapping the arguments, 2017-07-27 to 2017-07-24 gives -3.
        long qualityDate = (end_millis - start_millis) / (1000 * 60 * 60 * 24);
        return qualityDate;
    }

    /**
     * 返回与当前时间相比老的时间，
     *
     * @param date
     * @param day
     * @return
     */
    public static String getOldDate(String date, int day) {
        // The calendar starts at the current time, and the parse below replaces it only when it
        // succeeds.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(PATTERN_DAY);
        try {
            c.setTime(simpleDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // From here on the calendar holds the parsed date, or the current time if parsing failed.
        c.set(Calendar.DATE, c.get(Calendar.DATE) + day);
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_DAY);
        //利用format.format(c.getTime())的格式化之后就变成了String类型
        Date d2 = null;
        try {
            // Same string round trip as the one-argument overload; "2017-07-24" with day 10 gives
            // "2017-08-03".
            d2 = format.parse(format.format(c.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format.format(d2);
    }
}
