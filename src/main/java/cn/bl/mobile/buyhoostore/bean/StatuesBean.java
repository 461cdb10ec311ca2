/*
 * Carries just the reply's msg text, with no status field.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 只带提示信息的返回
 */
public class StatuesBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
