/*
 * Holds the single goods record returned by a stocktake scan: barcode, name, a double count and a
 * double purchase price.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 盘点扫码得到的商品
 */
public class PdAddBean {
    private DataBean data;

    /**
     * Null if the reply lacks data, so check before reading its fields.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String goodsBarcode;
        private String goodsName;
        private double goodsCount;
        private double goodsInPrice;

        public String getGoodsBarcode() {
            return goodsBarcode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getGoodsCount() {
            return goodsCount;
        }

        public double getGoodsInPrice() {
            return goodsInPrice;
        }
    }
}
