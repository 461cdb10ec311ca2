/*
 * Writes error-level log lines under the fixed tag YLog.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.util.Log;

/**
 * 调试日志（固定 TAG）
 */
public class YLog {
    private static final String TAG = "YLog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
