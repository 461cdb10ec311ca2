/*
 * The latest stock movement of one product. Unlike BaseData, status is a String here, so compare
 * it as text, not as an int.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 商品最近一次出入库
 */
public class GoodsStockLast {

    private String status;
    private String msg;
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Price and count also come as strings under data.
         */
        private String stock_price;
        private String goods_count;

        public String getStock_price() {
            return stock_price;
        }

        public String getGoods_count() {
            return goods_count;
        }
    }
}
