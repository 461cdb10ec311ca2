/*
 * Goods of one category with purchase and sale prices, stock, sales and purchase counts, shelf
 * state and supplier. Everything is read-only except dataId, which the page sets itself to number
 * items locally.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 分类商品列表
 */
public class ClassGoodsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goodsBarcode;
        private String goodsName;
        private String goodsPicturePath;
        private double goodsInPrice;
        private double goodsSalePrice;
        private double goodsCount;
        private double saleCount;
        private double purCount;
        /**
         * Only 1 and 2 are described. A missing value reads as 0, which matches neither.
         */
        private int shelfState; //1 上架，2 下架
        private String supplierUnique;
        /**
         * Not taken from the response. It is written only through setDataId and has no getter
         * here.
         */
        private int dataId; //本页内的序号（不是服务端字段）

        public String getGoodsBarcode() {
            return goodsBarcode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPicturePath() {
            return goodsPicturePath;
        }

        public double getGoodsInPrice() {
            return goodsInPrice;
        }

        public double getGoodsSalePrice() {
            return goodsSalePrice;
        }

        public double getGoodsCount() {
            return goodsCount;
        }

        public double getSaleCount() {
            return saleCount;
        }

        public double getPurCount() {
            return purCount;
        }

        public int getShelfState() {
            return shelfState;
        }

        public String getSupplierUnique() {
            return supplierUnique;
        }

        /**
         * The only mutator here. Call it after loading a page so each item holds its index within
         * that page.
         */
        public void setDataId(int dataId) {
            this.dataId = dataId;
        }
    }
}
