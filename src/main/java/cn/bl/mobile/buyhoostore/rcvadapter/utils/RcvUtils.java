package cn.bl.mobile.buyhoostore.rcvadapter.utils;

import android.util.Log;

/**
 * 打印Log
 */
public class RcvUtils {

    private static final boolean DEBUG = false;

    /**
     * Log error message
     *
     * @param tag     tag
     * @param message message
     */
    public static void doErrorLog(String tag, String message) {
        // DEBUG is a compile-time false constant, so this branch never logs unless it is changed.
        if (DEBUG) {
            Log.e(tag, message);
        }
    }
}
