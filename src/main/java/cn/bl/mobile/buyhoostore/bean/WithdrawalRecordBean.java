/*
 * DataBean holds the diamond withdrawal summary: the diamond figures and the fee are ints and
 * payMoney is text, so the amount must be parsed before any arithmetic.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 钻石提现记录统计
 */
public class WithdrawalRecordBean {

    public static class DataBean {
        private int shopBeans;//钻石余额
        private String payMoney;//提现金额
        private int giveCount;//手续费
        private int lastShopBeans;//提现钻石

        public int getShopBeans() {
            return shopBeans;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public int getGiveCount() {
            return giveCount;
        }

        public int getLastShopBeans() {
            return lastShopBeans;
        }
    }
}
