/*
 * One gift record: member number, date and time as separate strings, order amount and diamonds
 * given.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 钻石赠送记录
 */
public class GivingRecordsDetailBean {

    public static class DataBean {
        private String cusUnique;//会员号
        /**
         * Kept apart from time, and neither is parsed here.
         */
        private String date;//日期
        private String time;
        private double listTotal;//订单金额
        private int beansGet;//赠送钻石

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

        public int getBeansGet() {
            return beansGet;
        }
    }
}
