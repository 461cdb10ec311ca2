/*
 * DataBean holds one withdrawal record: the time and state as text, the diamond count and fee as
 * ints, and the credited amount payMoney as a double.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 钻石提现记录
 */
public class WithdrawalRecordDetailBean {

    public static class DataBean {
        private String datetime;//提现时间
        private String receiveState;//提现状态
        private int receiveCount;//提现钻石
        private int giveCount;//手续费
        /**
         * payMoney is a double here but a String in WithdrawalRecordBean, so the two are read and
         * formatted differently.
         */
        private double payMoney;//到账金额

        public String getDatetime() {
            return datetime;
        }

        public String getReceiveState() {
            return receiveState;
        }

        public int getReceiveCount() {
            return receiveCount;
        }

        public int getGiveCount() {
            return giveCount;
        }

        public double getPayMoney() {
            return payMoney;
        }
    }
}
