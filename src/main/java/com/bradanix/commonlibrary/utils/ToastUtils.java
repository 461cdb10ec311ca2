/*
 * Shows short toasts through one lazily created instance that keeps the application context, so
 * the Activity passed first is not held.
 */
package com.bradanix.commonlibrary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具类
 */
public class ToastUtils {

    private static ToastUtils instance;

    private final Context context;

    private ToastUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Later calls ignore their context argument and reuse the first instance.
     */
    public static ToastUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ToastUtils(context);
        }
        return instance;
    }

    public void showMessage(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
