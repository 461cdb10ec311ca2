/*
 * Shows short toasts, or turns a duration in milliseconds into the long or short toast length.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * @param duration 显示时长（毫秒），超过 2 秒时按长吐司显示
     */
    public static void showToast(Context context, String msg, int duration) {
        // Example: 3000 gives LENGTH_LONG, while exactly 2000 stays short.
        Toast.makeText(context, msg, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
