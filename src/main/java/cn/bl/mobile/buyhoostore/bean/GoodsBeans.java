/*
 * Goods search results. The field names are snake_case, unlike most beans here, so the getters
 * follow as getGoods_name and so on.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 商品搜索结果
 */
public class GoodsBeans {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goods_barcode;
        private String goods_name;
        private String goods_brand;
        private String goods_picturepath;
        /**
         * The sale price is a String while goods_count is a double, so only the count can be used
         * in arithmetic directly.
         */
        private String goods_sale_price;
        private double goods_count;
        /**
         * The item's default supplier; read-only like every field here.
         */
        private String default_supplier_unique;

        public String getGoods_barcode() {
            return goods_barcode;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_brand() {
            return goods_brand;
        }

        public String getGoods_picturepath() {
            return goods_picturepath;
        }

        public String getGoods_sale_price() {
            return goods_sale_price;
        }

        public double getGoods_count() {
            return goods_count;
        }

        public String getDefault_supplier_unique() {
            return default_supplier_unique;
        }
    }
}
