/*
 * Data-only record wrapped in an outer class that has no members of its own; each DataBean carries
 * a member number, date, time, paid amount and diamond count, and exposes them through getters
 * only.
 */
package cn.bl.mobile.buyhoostore.adapter;

/**
 * 免单赠送钻石记录
 */
public class AvoidCloseDetailBean {

    public static class DataBean {
        /**
         * Nothing in this class assigns these fields, so they keep their defaults (null, 0.0 and
         * 0) until they are set from outside.
         */
        private String cusUnique;//会员号
        private String date;//日期
        private String time;
        private double listTotal;//支付金额
        private int beans;//减免钻石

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

        public int getBeans() {
            return beans;
        }
    }
}
