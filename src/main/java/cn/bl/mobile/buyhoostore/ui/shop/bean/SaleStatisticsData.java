/*
 * A sales statistics reply. status and msg describe the reply, data holds one DataBean per
 * product, and object holds an ObjectBean with the totals. Fields are read-only and stay null or
 * zero when missing.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.util.List;

/**
 * 销售统计：每个商品一行，object 为合计
 */
public class SaleStatisticsData {
    private int status;
    private String msg;
    private List<DataBean> data;
    /**
     * The totals arrive on their own and are not computed from data here, so nothing checks that
     * summed rows match object.
     */
    private ObjectBean object;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public ObjectBean getObject() {
        return object;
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
        private String goodsBarcode;
        private String goodsUnit;
        /**
         * A double, so fractional quantities fit, such as 1.5 of a weighed item.
         * ObjectBean.saleCount is likewise a double.
         */
        private double count;
        private double sum;
        private double percentage;
        private double profit;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsBarcode() {
            return goodsBarcode;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public double getCount() {
            return count;
        }

        public double getSum() {
            return sum;
        }

        public double getPercentage() {
            return percentage;
        }

        public double getProfit() {
            return profit;
        }
    }
}
