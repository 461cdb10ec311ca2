/*
 * Holds one day's order statistics: a summary block with sale totals, refund money and a sale
 * count, an overall order count, and a list of per-order rows with payment method, amount, time
 * and identifiers. Setters fill the fields and getters read them, with no calculation or
 * validation, so each field keeps whatever was last set and otherwise stays 0 or null. Both nested
 * classes also implement Serializable, so the whole object, list rows included, can be serialized
 * together.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.io.Serializable;
import java.util.List;

public class StatisticsTodayOrderData implements Serializable {
    /**
     * Summary totals for the day; stays null until setQueryStatisticsStatis is called.
     */
    private QueryStatisticsStatisBean queryStatisticsStatis;
    private int orderCount;
    /**
     * Per-order rows; getList hands back this same list reference, and it is null until setList is
     * called.
     */
    private List<ListBean> list;

    public QueryStatisticsStatisBean getQueryStatisticsStatis() {
        return queryStatisticsStatis;
    }

    public void setQueryStatisticsStatis(QueryStatisticsStatisBean queryStatisticsStatis) {
        this.queryStatisticsStatis = queryStatisticsStatis;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Aggregate figures for the day; the money amounts are doubles and the sale count is an int.
     */
    public static class QueryStatisticsStatisBean implements Serializable {
        private double saleListTotal;
        private double saleListTotalMoney;
        private double saleListRefundMoney;
        private int saleListCount;

        public double getSaleListTotal() {
            return saleListTotal;
        }

        public void setSaleListTotal(double saleListTotal) {
            this.saleListTotal = saleListTotal;
        }

        public double getSaleListTotalMoney() {
            return saleListTotalMoney;
        }

        public void setSaleListTotalMoney(double saleListTotalMoney) {
            this.saleListTotalMoney = saleListTotalMoney;
        }

        public double getSaleListRefundMoney() {
            return saleListRefundMoney;
        }

        public void setSaleListRefundMoney(double saleListRefundMoney) {
            this.saleListRefundMoney = saleListRefundMoney;
        }

        public int getSaleListCount() {
            return saleListCount;
        }

        public void setSaleListCount(int saleListCount) {
            this.saleListCount = saleListCount;
        }
    }

    /**
     * One order row, with the numeric payMethod code stored beside its display name payMethodName.
     */
    public static class ListBean implements Serializable {
        private int payMethod;
        private String payMethodName;
        private double payMoney;
        /**
         * Kept as the raw string it was set with; nothing here parses it as a date.
         */
        private String saleListDatetime;
        private String saleListUnique;
        /**
         * orderType, isZh and shopType are plain ints with no range checked in this class.
         */
        private int orderType;
        private int isZh;
        private int shopType;

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public String getPayMethodName() {
            return payMethodName;
        }

        public void setPayMethodName(String payMethodName) {
            this.payMethodName = payMethodName;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public String getSaleListDatetime() {
            return saleListDatetime;
        }

        public void setSaleListDatetime(String saleListDatetime) {
            this.saleListDatetime = saleListDatetime;
        }

        public String getSaleListUnique() {
            return saleListUnique;
        }

        public void setSaleListUnique(String saleListUnique) {
            this.saleListUnique = saleListUnique;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getIsZh() {
            return isZh;
        }

        public void setIsZh(int isZh) {
            this.isZh = isZh;
        }

        public int getShopType() {
            return shopType;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }
    }
}
