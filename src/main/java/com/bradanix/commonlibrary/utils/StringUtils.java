/*
 * Formats strings for display: it trims image URLs and masks names and phone numbers, and returns
 * "" for null input.
 */
package com.bradanix.commonlibrary.utils;

import android.text.TextUtils;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * 图片地址：null为""，其余去掉首尾空格后原样返回
     * (the library does not know the app's image host, so a relative path stays relative)
     */
    public static String handledImgUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.trim();
    }

    /**
     * 姓名脱敏：张三 -> 张*，张三丰 -> 张*丰
     */
    public static String formattedName(String name) {
        // A one-character name comes back unchanged.
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return name == null ? "" : name;
        }
        if (name.length() == 2) {
            return name.charAt(0) + "*";
        }
        StringBuilder sb = new StringBuilder().append(name.charAt(0));
        // Every middle character becomes a star, so "abcd" gives a, two stars, then d.
        for (int i = 1; i < name.length() - 1; i++) {
            sb.append('*');
        }
        return sb.append(name.charAt(name.length() - 1)).toString();
    }

    /**
     * 手机号脱敏：13812345678 -> 138****5678，不是11位原样返回
     */
    public static String getStarMobile(String mobile) {
        // Only exactly 11 characters are masked; a 10-digit number comes back as given.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            return mobile == null ? "" : mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
