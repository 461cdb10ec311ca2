/*
 * Diamond home-page data. The balance, income, expense and surplus are strings, and two lists of
 * name/count pairs break down income and expense.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 钻石首页
 */
public class DiamondHomeBean {

    public static class DataBean {
        /**
         * The totals are strings, so they display as sent but must be parsed before any
         * arithmetic.
         */
        private String shopBeans;//钻石余额
        private String inTotal;//收入
        private String outTotal;//支出
        private String profit;//盈余
        private List<InListBean> inList;//收入明细
        /**
         * Expense entries reuse InListBean, so both lists share the name and num shape. Either
         * list is null when omitted.
         */
        private List<InListBean> outList;//支出明细

        public static class InListBean {
            private String name;
            private int num;

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }
        }

        public String getShopBeans() {
            return shopBeans;
        }

        public String getInTotal() {
            return inTotal;
        }

        public String getOutTotal() {
            return outTotal;
        }

        public String getProfit() {
            return profit;
        }

        public List<InListBean> getInList() {
            return inList;
        }

        public List<InListBean> getOutList() {
            return outList;
        }
    }
}
