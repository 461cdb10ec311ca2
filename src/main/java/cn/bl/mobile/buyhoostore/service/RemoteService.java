/*
 * Does no work of its own: START_STICKY asks the system to recreate the service after killing it,
 * and onBind returns null, so it cannot be bound.
 */
package cn.bl.mobile.buyhoostore.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 主页启动的常驻服务，运行在独立进程（保活用），被系统回收后重启
 */
public class RemoteService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
