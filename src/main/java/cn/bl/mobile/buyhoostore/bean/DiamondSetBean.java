/*
 * Diamond rule settings under data: an agreement flag, an order deduction ratio, and gift ratios
 * for members and non-members.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 钻石规则设置
 */
public class DiamondSetBean {
    private DataBean data;

    public static class DataBean {
        /**
         * Reads 0 when missing, which is not the value marked as agreed.
         */
        private int beansAgreement;//1同意规则
        private int count;//订单抵扣比例
        private double fmmPer;//非会员赠送比例
        private double mmPer;//会员赠送比例

        public int getBeansAgreement() {
            return beansAgreement;
        }

        public int getCount() {
            return count;
        }

        public double getFmmPer() {
            return fmmPer;
        }

        public double getMmPer() {
            return mmPer;
        }
    }

    public DataBean getData() {
        return data;
    }
}
