/*
 * Statement download history. count gives the number of downloads and list holds the entries, each
 * with a creation time, staff name, payment code, count, device type and amount.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.util.List;

/**
 * 对账单下载记录
 */
public class FinanceRecordData {
    /**
     * Read from the reply rather than taken from list.size(), and nothing here ties the two
     * together.
     */
    private int count;//下载次数
    private List<ListBean> list;

    public static class ListBean {
        /**
         * A raw long rather than formatted text, so it must be converted before display.
         */
        private long createTime;
        private String staffName;
        private String paymentCode;
        private int payCount;
        private String deviceType;
        private double payAmount;

        public long getCreateTime() {
            return createTime;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getPaymentCode() {
            return paymentCode;
        }

        public int getPayCount() {
            return payCount;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public double getPayAmount() {
            return payAmount;
        }
    }

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }
}
