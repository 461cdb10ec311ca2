/*
 * Summary figures for diamonds given on free orders. DataBean has getters only, so its values come
 * from parsing or stay 0.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 免单赠送钻石统计
 */
public class AvoidCloseBean {

    public static class DataBean {
        private int shopBeans;//钻石余额
        private int listCount;//订单数
        private double listTotal;//订单金额
        /**
         * A double, because an average need not be a whole number.
         */
        private double averGive;//平均赠送

        public int getShopBeans() {
            return shopBeans;
        }

        public int getListCount() {
            return listCount;
        }

        public double getListTotal() {
            return listTotal;
        }

        public double getAverGive() {
            return averGive;
        }
    }
}
