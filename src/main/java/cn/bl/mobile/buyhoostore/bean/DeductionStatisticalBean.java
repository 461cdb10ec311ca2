/*
 * Totals for diamond deductions: balance, orders, members and the average per member, read-only in
 * DataBean.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 钻石抵扣统计
 */
public class DeductionStatisticalBean {

    public static class DataBean {
        private int shopBeans;//钻石余额
        private int listCount;//抵扣订单数
        private int cusCount;//抵扣会员数
        /**
         * A double, so the average can be fractional. For example, 25 spread over 2 members gives
         * 12.5.
         */
        private double cusAver;//人均抵扣

        public int getShopBeans() {
            return shopBeans;
        }

        public int getListCount() {
            return listCount;
        }

        public int getCusCount() {
            return cusCount;
        }

        public double getCusAver() {
            return cusAver;
        }
    }
}
