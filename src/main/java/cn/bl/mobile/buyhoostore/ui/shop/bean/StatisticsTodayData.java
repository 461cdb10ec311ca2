/*
 * Holds a day's sales statistics as plain Serializable data in three parts: an overall summary and
 * two channel blocks, unlineStatis and onlineStatis. Both channel blocks share the
 * UnlineStatisBean type, which pairs its own summary with a list of per-payment-method rows. The
 * overall summary and the channel summaries have identical fields but are two distinct types,
 * QueryStatisticsStatisBean and QueryStatisticsStatisBeanX, so one cannot be assigned to the other
 * without copying each field. Nothing here adds up the lists or checks them against the summaries.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.io.Serializable;
import java.util.List;

public class StatisticsTodayData implements Serializable {

    private UnlineStatisBean unlineStatis;
    /**
     * Uses the same type as unlineStatis, so only the field a block is stored in tells the two
     * channels apart.
     */
    private UnlineStatisBean onlineStatis;
    /**
     * Null until set; code reading the overall totals should check it before calling its getters.
     */
    private QueryStatisticsStatisBean queryStatisticsStatis;

    public QueryStatisticsStatisBean getQueryStatisticsStatis() {
        return queryStatisticsStatis;
    }

    public void setQueryStatisticsStatis(QueryStatisticsStatisBean queryStatisticsStatis) {
        this.queryStatisticsStatis = queryStatisticsStatis;
    }

    public UnlineStatisBean getUnlineStatis() {
        return unlineStatis;
    }

    public void setUnlineStatis(UnlineStatisBean unlineStatis) {
        this.unlineStatis = unlineStatis;
    }

    public UnlineStatisBean getOnlineStatis() {
        return onlineStatis;
    }

    public void setOnlineStatis(UnlineStatisBean onlineStatis) {
        this.onlineStatis = onlineStatis;
    }

    /**
     * One channel's block. Its summary and its list are both null until set, and getList returns
     * the stored list itself, so edits made through it change this object.
     */
    public static class UnlineStatisBean implements Serializable {

        private QueryStatisticsStatisBeanX queryStatisticsStatis;
        private List<ListBean> list;

        public QueryStatisticsStatisBeanX getQueryStatisticsStatis() {
            return queryStatisticsStatis;
        }

        public void setQueryStatisticsStatis(QueryStatisticsStatisBeanX queryStatisticsStatis) {
            this.queryStatisticsStatis = queryStatisticsStatis;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Has the same four fields as the outer QueryStatisticsStatisBean, but adding a field to
         * one type does not add it to the other.
         */
        public static class QueryStatisticsStatisBeanX implements Serializable {

            /**
             * saleListTotal, saleListTotalMoney and saleListRefundMoney are stored side by side
             * with no relation enforced; none is derived from the others.
             */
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
         * One payment-method row. The numeric payMethod and its payMethodName and payMethodIcon
         * strings are set separately, so nothing keeps them consistent with one another.
         */
        public static class ListBean implements Serializable {

            private int payMethod;
            private String payMethodName;
            /**
             * Each row carries its own amount and count; the sum of payMoney over a list is not
             * checked against its block's summary.
             */
            private double payMoney;
            private int orderCount;
            private String payMethodIcon;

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

            public int getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }

            public String getPayMethodIcon() {
                return payMethodIcon;
            }

            public void setPayMethodIcon(String payMethodIcon) {
                this.payMethodIcon = payMethodIcon;
            }
        }
    }

    /**
     * Overall totals for the whole day, held apart from each channel's summary; its numbers
     * default to 0 and 0.0 until set.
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
}
