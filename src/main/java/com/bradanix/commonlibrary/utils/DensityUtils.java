/*
 * Converts dp to pixels and reports the screen size, all from the context's display metrics.
 */
package com.bradanix.commonlibrary.utils;

import android.content.Context;

/**
 * 屏幕尺寸工具类
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
        // 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕宽度（dp）
     */
    public static int getScreenWidthDp(Context context) {
        // Divides the pixel width by density and truncates: 1080 px at density 3.0 gives 360.
        return (int) (getScreenWidth(context) / context.getResources().getDisplayMetrics().density);
    }
}
