/*
 * Handles only the JPush notification-opened broadcast: it raises the static flag isNewOrder and
 * brings MainActivity forward. All other actions are ignored.
 */
package cn.bl.mobile.buyhoostore.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.bl.mobile.buyhoostore.ui.MainActivity;
import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送接收器：点开新订单通知时打开主页，主页回到前台时切到订单页一次
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * 点开过新订单通知，主页尚未切到订单页
     */
    public static boolean isNewOrder;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // Set before startActivity so the flag is already raised when MainActivity comes
            // forward.
            isNewOrder = true;
            // NEW_TASK is required when starting an activity from a receiver context; CLEAR_TOP
            // reuses a running MainActivity and removes the activities above it.
            context.startActivity(new Intent(context, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
}
