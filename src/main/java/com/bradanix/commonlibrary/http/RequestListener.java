/*
 * Main-thread callback for single-result requests; subclasses must implement success, and onError
 * only logs unless overridden.
 */
package com.bradanix.commonlibrary.http;

import android.util.Log;

/**
 * 请求回调（主线程）
 */
public abstract class RequestListener<T> {

    public abstract void success(T t);

    /**
     * 请求失败：status不为1时为接口的msg，网络异常时为提示语。默认只打印日志
     */
    public void onError(String msg) {
        Log.e("RequestListener", "onError: " + msg);
    }
}
