/*
 * Models a WeChat unified-order reply: an int status and a DataBean carrying appid, mch_id,
 * prepay_id and nonce_str, all as text, which are read once the order has succeeded.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 微信统一下单结果（status 为 0 表示下单成功）
 */
public class WxBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String mch_id;
        private String prepay_id;
        private String nonce_str;

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }
    }
}
