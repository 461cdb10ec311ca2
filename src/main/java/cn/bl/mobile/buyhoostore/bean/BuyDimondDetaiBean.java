/*
 * One diamond purchase: time, payment method, amount paid, diamonds bought and diamonds given, all
 * read-only.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 钻石购买记录
 */
public class BuyDimondDetaiBean {

    public static class DataBean {
        private String receiveTime;//购买时间
        /**
         * A String, so compare it with "1" or "0" as text, not as an int.
         */
        private String payType;//1微信 0支付宝
        private double payMoney;//支付金额
        private int receiveCount;//购买钻石数
        /**
         * Kept separate from receiveCount, so the bought and given diamonds can be shown apart.
         */
        private int giveCount;//赠送钻石数

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getPayType() {
            return payType;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public int getReceiveCount() {
            return receiveCount;
        }

        public int getGiveCount() {
            return giveCount;
        }
    }
}
