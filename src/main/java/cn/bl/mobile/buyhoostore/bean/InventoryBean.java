/*
 * Stock-warning purchase list. Each item has a sale price, stock, monthly sales, a purchase count,
 * a total and a supplier, plus a local select flag.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 库存预警采购列表
 */
public class InventoryBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goodsBarcode;
        private String goodsName;
        private String goodsPicturepath;
        private double goodsSalePrice;
        private double goodsCount;
        private int monthCount;
        /**
         * An int, so fractional purchase quantities cannot be held.
         */
        private int purchaseNum;
        /**
         * Taken as sent. Nothing here derives it from purchaseNum and the price.
         */
        private double heji;
        private String supplierUnique;
        /**
         * The only writable field. It defaults to false, so every item starts unselected after
         * parsing.
         */
        private boolean select; //是否勾选（本地）

        public String getGoodsBarcode() {
            return goodsBarcode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPicturepath() {
            return goodsPicturepath;
        }

        public double getGoodsSalePrice() {
            return goodsSalePrice;
        }

        public double getGoodsCount() {
            return goodsCount;
        }

        public int getMonthCount() {
            return monthCount;
        }

        public int getPurchaseNum() {
            return purchaseNum;
        }

        public double getHeji() {
            return heji;
        }

        public String getSupplierUnique() {
            return supplierUnique;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
