/*
 * Holds the status and msg of the response envelope; RXHttpUtil fills it with Gson and reads data
 * separately from the raw JSON.
 */
package com.bradanix.commonlibrary.http;

/**
 * 接口返回的外层：{status, msg, data}，status为1表示成功
 */
public class BaseResponse {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
