/*
 * Bean withdrawal info. Only the nested DataBean has fields: the available total, the minimum and
 * maximum amounts, and an HTML description.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

/**
 * 百货豆提现信息
 */
public class BeanMoneyData {

    public static class DataBean {
        private double moneyTop;//可提现总数
        /**
         * Nothing here checks s_moeny against m_moeny or moneyTop; any limit comparison is left to
         * the caller.
         */
        private double s_moeny;//最小提现金额
        private double m_moeny;//最大提现金额
        private String content;//提现说明（html）

        public double getMoneyTop() {
            return moneyTop;
        }

        public double getS_moeny() {
            return s_moeny;
        }

        public double getM_moeny() {
            return m_moeny;
        }

        public String getContent() {
            return content;
        }
    }
}
