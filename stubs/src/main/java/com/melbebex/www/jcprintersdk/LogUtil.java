// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): its log, written to
// the Android log.
package com.melbebex.www.jcprintersdk;

import android.util.Log;

public class LogUtil {

    public static void debug(String tag, String method, String msg) {
        Log.d(tag, method + ": " + msg);
    }

    public static void info(String tag, String method, String msg) {
        Log.i(tag, method + ": " + msg);
    }

    public static void error(String tag, String method, String msg) {
        Log.e(tag, method + ": " + msg);
    }
}
