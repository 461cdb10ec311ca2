// Stand-in for the tsy PayAndroid Alipay wrapper (com.tsy.sdk.pay). Payment is a vendor service:
// plain stand-in. doPay reports error 2 (payment failed) on the main thread, never success.
package com.tsy.sdk.pay.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Alipay {

    public static final int ERROR_PAY = 2;

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    private final AlipayResultCallBack callback;

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        this.callback = callback;
    }

    public void doPay() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onError(ERROR_PAY);
            }
        });
    }
}
