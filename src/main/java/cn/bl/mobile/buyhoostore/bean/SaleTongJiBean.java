/*
 * Holds goods sales statistics: one object with the overall count and sum, and a list giving each
 * goods its name, count and sum.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 商品销售统计：object 为合计，data 为按商品的明细
 */
public class SaleTongJiBean {
    private ObjectBean object;
    private List<DataBean> data;

    /**
     * Null when the reply lacks the object key, independent of data.
     */
    public ObjectBean getObject() {
        return object;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class ObjectBean {
        private double saleCount;
        private double saleSum;

        public double getSaleCount() {
            return saleCount;
        }

        public double getSaleSum() {
            return saleSum;
        }
    }

    public static class DataBean {
        private String goodsName;
        /**
         * Counts are doubles, so a fractional quantity such as 2.5 fits without loss.
         */
        private double count;
        private double sum;

        public String getGoodsName() {
            return goodsName;
        }

        public double getCount() {
            return count;
        }

        public double getSum() {
            return sum;
        }
    }
}
