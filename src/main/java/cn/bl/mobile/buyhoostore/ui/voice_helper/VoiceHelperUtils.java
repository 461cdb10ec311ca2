/*
 * Helpers for the assistant's floating entry. One checks whether a service with a given class name
 * is running; the other runs a callback once the overlay permission is held, or else opens the
 * system overlay settings. When settings are opened the callback is not called, so the caller has
 * to check again when the result for request code 16 comes back.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.List;

/**
 * 智能助手悬浮入口：服务是否运行、悬浮窗权限
 */
public class VoiceHelperUtils {

    /**
     * 服务是否在运行
     *
     * @param serviceName 服务的类名
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Since Android 8.0 this call reports only the calling app's own services, which is enough
        // to check this app's service.
        List<ActivityManager.RunningServiceInfo> list = manager.getRunningServices(Integer.MAX_VALUE);
        if (list == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : list) {
            // Exact match against the fully qualified class name, so a simple name such as
            // "MyService" never matches.
            if (info.service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查悬浮窗权限：已授权时回调，未授权时打开系统设置（requestCode 16，在onActivityResult中处理）
     */
    public static void checkSuspendedWindowPermission(Activity activity, MyListener listener) {
        // Below API 23 the overlay permission is granted at install time, so the callback runs at
        // once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)) {
            listener.onPermission();
        } else {
            // The listener is not called on this path; re-run the check from onActivityResult with
            // request code 16.
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), 16);
        }
    }

    public interface MyListener {
        void onPermission();
    }
}
