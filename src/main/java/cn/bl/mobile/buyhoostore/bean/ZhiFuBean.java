/*
 * Holds the Alipay parameters as a single orderString inside data; data is null if the reply lacks
 * it.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 支付宝支付参数
 */
public class ZhiFuBean {
    private DataBean data;

    public static class DataBean {
        private String orderString;

        public String getOrderString() {
            return orderString;
        }
    }

    public DataBean getData() {
        return data;
    }
}
