/*
 * Logs the action of each received broadcast and does nothing else with it.
 */
package cn.bl.mobile.buyhoostore.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 主页注册的亮屏/锁屏广播接收器（保活用）
 */
public class OnePxReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("OnePxReceiver", "action = " + intent.getAction());
    }
}
