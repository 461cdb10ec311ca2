/*
 * Answers device questions (all-files access, whether location is on, whether a GPS provider
 * exists, the model name), reading each afresh from the framework on every call.
 */
package com.bradanix.commonlibrary.utils;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.Environment;

/**
 * 系统信息工具类
 */
public class SystemUtils {

    /**
     * 所有文件访问权限（Android 11以下不需要）
     */
    public static boolean hasAllFilesAccessPermission(Context context) {
        // Below API 30 the answer is always true; the context argument is not read.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
    }

    /**
     * 定位服务是否打开
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either GPS or the network provider being enabled counts as on; a missing LocationManager
        // counts as off.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * 是否有GPS
     */
    public static boolean hasGPSDevice(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Checks only that a GPS provider exists, not whether it is enabled.
        return manager != null && manager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
    }

    /**
     * 设备型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
