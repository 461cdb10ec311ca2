// Stand-in for Alipay IoT BPaaS (com.alipay.iot.bpaas.api), the payment terminal's service API.
// Payment is a vendor service on a device: plain stand-in. Every call is answered on the main
// thread with a failure code (not 1000, the success code) and no event is ever sent.
package com.alipay.iot.bpaas.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alipay.iot.bpaas.api.service.BPaaSCallback;
import com.alipay.iot.bpaas.api.service.BPaaSResponse;

import java.util.UUID;

public class BPaaSApi {

    private static final int SERVICE_UNAVAILABLE = 2000;
    private static final BPaaSApi INSTANCE = new BPaaSApi();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static BPaaSApi getInstance() {
        return INSTANCE;
    }

    /** Returns the session id. */
    public String startBPaaSService(String appId, String serviceCode, Bundle params, BPaaSCallback callback) {
        fail(callback, serviceCode);
        return UUID.randomUUID().toString();
    }

    public void stopBPaaSService(String appId, String serviceCode, Bundle params, String sessionId, BPaaSCallback callback) {
        fail(callback, serviceCode);
    }

    private void fail(final BPaaSCallback callback, final String serviceCode) {
        main.post(() -> callback.onResponse(new BPaaSResponse(SERVICE_UNAVAILABLE, "SERVICE_UNAVAILABLE",
                serviceCode + " is not available on this device")));
    }
}
