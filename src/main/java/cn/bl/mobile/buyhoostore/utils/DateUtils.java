/*
 * Static helpers that format and parse times with Locale.CHINA and the device's default time zone.
 * Each call builds its own SimpleDateFormat, so no formatter is shared between threads.
 */
package cn.bl.mobile.buyhoostore.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class DateUtils {

    /**
     * 秒数转为倒计时文字，例如 3725 -> "01:02:05"
     */
    public static String formatLongToTimeStr(int seconds) {
        // Hours are not wrapped at 24, so 90000 seconds gives "25:00:00".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 当前时间，例如 "20240102150405"
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转为毫秒时间戳，无法解析时返回当前时间
     */
    public static long getTime2(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    /**
     * 秒级时间戳转为按天的相对时间：今天、昨天、前天，更早的显示日期
     */
    public static String timestampToRelativeTime(long timestamp) {
        Calendar then = Calendar.getInstance();
        // The input is in seconds and is scaled to milliseconds here.
        then.setTimeInMillis(timestamp * 1000);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Rounds the gap before today's midnight up to whole days, so any time yesterday gives 1,
        // and any time today or later gives 0 or less. Example: yesterday at 23:00 is 3,600,000 ms
        // before midnight, and (3,600,000 + 86,399,999) / 86,400,000 = 1, which gives "昨天".
        long days = (today.getTimeInMillis() - then.getTimeInMillis() + 86400000L - 1) / 86400000L;
        if (days <= 0) {
            return "今天";
        } else if (days == 1) {
            return "昨天";
        } else if (days == 2) {
            return "前天";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(then.getTime());
    }
}
