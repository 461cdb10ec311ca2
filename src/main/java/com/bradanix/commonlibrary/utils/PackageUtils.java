/*
 * Reads the installed app's version code and name from PackageManager; both go through
 * getPackageInfo, which turns a missing package into null, so callers get 0 or "".
 */
package com.bradanix.commonlibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class PackageUtils {

    /**
     * 版本号（versionCode），读取失败为0
     */
    public static int getPackageCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 版本名（versionName），读取失败为""
     */
    public static String getPackageName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for the basic PackageInfo, which already holds the version fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
