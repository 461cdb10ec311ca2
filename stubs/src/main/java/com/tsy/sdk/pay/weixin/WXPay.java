// Stand-in for the tsy PayAndroid WeChat wrapper (com.tsy.sdk.pay). Payment is a vendor service:
// plain stand-in. There is no WeChat client, so doPay reports error 1 (not installed or too
// old), never success.
package com.tsy.sdk.pay.weixin;

import android.content.Context;

public class WXPay {

    public static final int NO_OR_LOW_WX = 1;

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }

    private static final WXPay INSTANCE = new WXPay();

    public static void init(Context context, String wxAppId) {
    }

    public static WXPay getInstance() {
        return INSTANCE;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        if (callback != null) {
            callback.onError(NO_OR_LOW_WX);
        }
    }
}
