/*
 * Diamond withdrawal data under data: available diamonds, withdrawals left today, the fee, and the
 * minimum and maximum amounts.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 钻石提现信息
 */
public class DiamondTiXianDetailBean {
    private DataBean data;

    public static class DataBean {
        private int shopBeans;//可用钻石
        private int txTime;//今日剩余提现次数
        private int ptTax;//手续费
        /**
         * The fields are named sMoney and mMoney, so the getters are getSMoney and getMMoney. An
         * amount lies within the limits when sMoney <= amount <= mMoney; for example, 50 fits 10
         * to 100.
         */
        private double sMoney;//最小提现金额
        private double mMoney;//最大提现金额

        public int getShopBeans() {
            return shopBeans;
        }

        public int getTxTime() {
            return txTime;
        }

        public int getPtTax() {
            return ptTax;
        }

        public double getSMoney() {
            return sMoney;
        }

        public double getMMoney() {
            return mMoney;
        }
    }

    public DataBean getData() {
        return data;
    }
}
