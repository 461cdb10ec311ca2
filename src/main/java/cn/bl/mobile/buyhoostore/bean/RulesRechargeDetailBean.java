/*
 * Holds diamond top-up rules: each gives the cash paid, the diamonds received and the bonus
 * diamonds, all as strings.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 钻石充值规则
 */
public class RulesRechargeDetailBean {
    private List<DataBean> data;

    public static class DataBean {
        private String payMoney;//充值现金
        private String beanCount;//得到钻石数量
        private String beanGive;//赠送钻石数量

        public String getPayMoney() {
            return payMoney;
        }

        /**
         * Base and bonus counts are separate strings, so a total needs both parsed and added.
         */
        public String getBeanCount() {
            return beanCount;
        }

        public String getBeanGive() {
            return beanGive;
        }
    }

    public List<DataBean> getData() {
        return data;
    }
}
