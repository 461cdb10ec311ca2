/*
 * Adjusts one activity window's status bar. It can make the bar transparent with content drawn
 * beneath it, and on API 23 and above it switches between dark and light icons.
 */
package cn.bl.mobile.buyhoostore.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public class StatusBarUtil {

    /**
     * @param isLightStatusBar true：浅色状态栏（深色文字和图标），false：深色状态栏（浅色文字和图标）
     * @param isTransparent    状态栏透明，内容延伸到状态栏下
     */
    public static void setLightStatusBar(Activity activity, boolean isLightStatusBar, boolean isTransparent) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Starts from the current flags so bits set elsewhere are kept; only the named bits are
        // added or removed.
        int flags = decorView.getSystemUiVisibility();
        if (isTransparent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to apply, and the
            // translucent flag is cleared so it does not draw its own tint.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The light-status-bar flag exists from API 23; on older versions the icon colour choice
        // has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLightStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decorView.setSystemUiVisibility(flags);
    }
}
