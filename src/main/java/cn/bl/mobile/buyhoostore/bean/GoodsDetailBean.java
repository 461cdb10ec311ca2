/*
 * Suppliers of a product. Each DataBean pairs a supplier id and name with the product barcode, so
 * one product can list several suppliers.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 商品的供货商列表
 */
public class GoodsDetailBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String supplierUnique;
        private String supplierName;
        private String goodsBarcode;

        public String getSupplierUnique() {
            return supplierUnique;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getGoodsBarcode() {
            return goodsBarcode;
        }
    }
}
