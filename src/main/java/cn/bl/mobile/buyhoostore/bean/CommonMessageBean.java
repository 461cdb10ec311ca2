/*
 * A canned refusal reason. msg is writable so the text can be edited in place; id is read-only.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 常用语（退款拒绝理由）
 */
public class CommonMessageBean {
    private int id;
    private String msg;

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
