/*
 * Holds a bean income and expense history: a total, a help-page address and a list of DataBean
 * entries, each with an order number, amount, state and time. All fields are read-only.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.util.List;

/**
 * 百货豆收支明细
 */
public class BeanListData {
    private int count;//百货豆总数
    private String useHelpUrl;//使用说明地址
    /**
     * Null when the reply leaves it out; no empty-list default is set.
     */
    private List<DataBean> data;

    public static class DataBean {
        private String saleListUnique;//订单编号
        private double beanCount;
        /**
         * A missing value reads as 0, the same as applying. Values other than 0, 1 and 4 have no
         * meaning given here.
         */
        private int state;//0=申请中；1=审批成功；4=已驳回
        private String name;
        private String saletime;

        public String getSaleListUnique() {
            return saleListUnique;
        }

        public double getBeanCount() {
            return beanCount;
        }

        public int getState() {
            return state;
        }

        public String getName() {
            return name;
        }

        public String getSaletime() {
            return saletime;
        }
    }

    public int getCount() {
        return count;
    }

    public String getUseHelpUrl() {
        return useHelpUrl;
    }

    public List<DataBean> getData() {
        return data;
    }
}
