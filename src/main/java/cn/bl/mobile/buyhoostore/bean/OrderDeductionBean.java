/*
 * Defines one diamond deduction record: member number, date and time as separate strings, the
 * order total and the whole number of diamonds used.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 钻石抵扣记录
 */
public class OrderDeductionBean {

    public static class DataBean {
        private String cusUnique;//会员号
        private String date;//日期
        /**
         * time is held apart from date, so showing both means joining them.
         */
        private String time;
        private double listTotal;//订单金额
        private int beansUse;//抵扣钻石

        public String getCusUnique() {
            return cusUnique;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public double getListTotal() {
            return listTotal;
        }

        public int getBeansUse() {
            return beansUse;
        }
    }
}
