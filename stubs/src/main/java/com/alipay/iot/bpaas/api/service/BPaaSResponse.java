// Stand-in for Alipay IoT BPaaS (com.alipay.iot.bpaas.api): a service's answer.
package com.alipay.iot.bpaas.api.service;

import android.os.Bundle;

public class BPaaSResponse {

    private final int code;
    private final String subCode;
    private final String subMsg;

    public BPaaSResponse(int code, String subCode, String subMsg) {
        this.code = code;
        this.subCode = subCode;
        this.subMsg = subMsg;
    }

    public int getCode() {
        return code;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    /**
     * Always a new empty Bundle here; the real response carries the service's result.
     */
    public Bundle getResult() {
        return new Bundle();
    }

    @Override
    public String toString() {
        return "BPaaSResponse{code=" + code + ", subCode=" + subCode + ", subMsg=" + subMsg + "}";
    }
}
