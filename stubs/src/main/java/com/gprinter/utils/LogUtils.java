// Stand-in for the Gprinter SDK (com.gprinter): error log.
package com.gprinter.utils;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
