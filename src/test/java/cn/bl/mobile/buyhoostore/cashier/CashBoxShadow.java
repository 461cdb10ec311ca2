/*
 * A Robolectric shadow for BPaaSApi. startBPaaSService keeps each request's Bundle under its
 * service code, so a later request for the same service replaces the earlier one while keeping its
 * first place in order. For the NFC cashier service it answers at once on the caller's thread with
 * a success result whose extInfo JSON carries PAY_CODE. requests is static, and nothing here
 * clears it, so entries stay from one test to the next in the same JVM unless a test clears them.
 */
package cn.bl.mobile.buyhoostore.cashier;

import android.os.Bundle;

import com.alipay.iot.bpaas.api.BPaaSApi;
import com.alipay.iot.bpaas.api.service.BPaaSCallback;
import com.alipay.iot.bpaas.api.service.BPaaSResponse;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A working Alipay N8H cash box for the receipt test: its NFC cashier reads the customer's pay
 * code, and every service request is kept (the last one of each service) for the test to read.
 */
@Implements(BPaaSApi.class)
public class CashBoxShadow {
    static final String PAY_CODE = "281234567890123456";
    static final Map<String, Bundle> requests = new LinkedHashMap<>();

    @Implementation
    protected String startBPaaSService(String appId, String serviceCode, Bundle params, BPaaSCallback callback) {
        requests.put(serviceCode, params);
        if ("BPaaSNfcCashier".equals(serviceCode)) {
            // The callback runs before startBPaaSService returns, so the caller has the pay code
            // before it receives the session id.
            callback.onResponse(new BPaaSResponse(1000, "10000", "success") {
                @Override
                public Bundle getResult() {
                    Bundle result = new Bundle();
                    result.putInt("code", 1000);
                    // The result is nested one level, under "result" in the outer Bundle, with the
                    // trade number and pay code as JSON in extInfo.
                    result.putString("extInfo", "{\"tradeNo\":\"T1\",\"barCode\":\"" + PAY_CODE + "\"}");
                    Bundle outer = new Bundle();
                    outer.putBundle("result", result);
                    return outer;
                }
            });
        }
        // Every service gets the same session id, and services other than the NFC cashier get no
        // callback.
        return "session";
    }

    @Implementation
    protected void stopBPaaSService(String appId, String serviceCode, Bundle params, String sessionId, BPaaSCallback callback) {
    }
}
