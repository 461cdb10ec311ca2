/*
 * Holds a status and the goods found by a search, each a barcode and a name.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 按名称/条码搜索商品
 */
public class SearchGoodsBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Barcodes are strings, so leading zeros are kept.
         */
        private String goods_barcode;
        private String goods_name;

        public String getGoods_barcode() {
            return goods_barcode;
        }

        public String getGoods_name() {
            return goods_name;
        }
    }
}
