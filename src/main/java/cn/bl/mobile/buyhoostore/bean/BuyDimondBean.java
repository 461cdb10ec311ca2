/*
 * Wraps one HTML explanation string under data. getData is null when the response has no data.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 钻石购买/提现说明
 */
public class BuyDimondBean {
    private DataBean data;

    public static class DataBean {
        private String content;//说明（html）

        public String getContent() {
            return content;
        }
    }

    public DataBean getData() {
        return data;
    }
}
