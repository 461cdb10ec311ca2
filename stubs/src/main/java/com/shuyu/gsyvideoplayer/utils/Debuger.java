// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): debug log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {

    /**
     * Always logs, unlike GSYVideoPlayer, which logs only after Debuger.enable().
     */
    public static void printfLog(String log) {
        Log.d("GSYVideo", log);
    }
}
