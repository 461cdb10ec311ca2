// Stand-in for Alipay IoT BPaaS (com.alipay.iot.bpaas.api): a service's answer and events.
package com.alipay.iot.bpaas.api.service;

import android.os.Bundle;

public interface BPaaSCallback {

    void onResponse(BPaaSResponse response);

    void onEvent(String eventId, String data, Bundle extra);
}
