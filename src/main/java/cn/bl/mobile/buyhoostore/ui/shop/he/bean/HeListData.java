/*
 * Wraps one page of redemption records. Only the row list is kept, so the caller holds the paging
 * state.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.bean;

import java.util.List;

/**
 * 核销记录（分页）
 */
public class HeListData {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * One redeemed or cancelled coupon: order number, coupon code, amount paid, the platform, and
     * time strings for creation, redemption and cancellation.
     */
    public static class DataListBean {
        private int id;
        private String orderId;//订单号
        private int verifyStatus;//0已撤销 1已核销
        private String cancelTime;
        private String verifyTime;
        private String createTime;
        /**
         * An int here, while HePlatformData keeps the same code as a String, so matching the two
         * needs a conversion.
         */
        private int platformType;//1抖音2美团3快手
        private String code;//券码
        private double payAmount;

        public int getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getVerifyStatus() {
            return verifyStatus;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public String getVerifyTime() {
            return verifyTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getPlatformType() {
            return platformType;
        }

        public String getCode() {
            return code;
        }

        public double getPayAmount() {
            return payAmount;
        }
    }
}
