/*
 * Totals across diamond purchases: balance, money paid, diamonds bought and diamonds given,
 * read-only in DataBean.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 钻石购买记录统计
 */
public class BuyJiLuBean {

    public static class DataBean {
        private int shopBeans;//钻石余额
        private double payMoney;//支付总额
        /**
         * Spelled receiverCount here, unlike receiveCount in BuyDimondDetaiBean.
         */
        private int receiverCount;//购买总数
        private int giveCount;//赠送总数

        public int getShopBeans() {
            return shopBeans;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public int getReceiverCount() {
            return receiverCount;
        }

        public int getGiveCount() {
            return giveCount;
        }
    }
}
