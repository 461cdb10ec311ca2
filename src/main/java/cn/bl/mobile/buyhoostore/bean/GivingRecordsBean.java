/*
 * Totals of diamonds given: diamonds, orders, members and the average per member, read-only in
 * DataBean.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 钻石赠送记录统计
 */
public class GivingRecordsBean {

    public static class DataBean {
        private int beansGet;//赠送钻石总数
        private int listCount;//订单数
        private int cusCount;//会员数
        /**
         * A double, because an average can be fractional, unlike the int totals beside it.
         */
        private double averCount;//人均赠送

        public int getBeansGet() {
            return beansGet;
        }

        public int getListCount() {
            return listCount;
        }

        public int getCusCount() {
            return cusCount;
        }

        public double getAverCount() {
            return averCount;
        }
    }
}
