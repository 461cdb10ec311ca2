/*
 * Response wrapper whose data is typed Object, so callers cast it for each endpoint. status and
 * code both read 0 when a response omits them.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 通用返回：status 为 1 表示成功（语音助手接口用 code，200 为成功）；
 * data 的类型随接口而定（如新建单据返回的 id 为数字，按 Double 解析）
 */
public class BaseData {
    private int status;
    private String msg;
    private Object data;
    private int code;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
