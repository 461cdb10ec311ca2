/*
 * Stock query result. DataBean holds sums of count, purchase value and sale value plus a warning
 * count, all as strings, followed by a goods_list of items.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 库存查询：合计和商品列表
 */
public class GoodsKuSearchBean {

    public static class DataBean {
        /**
         * The sums arrive as strings, so they display as sent. Arithmetic needs parsing first,
         * e.g. Double.parseDouble("12.5").
         */
        private String goods_count_sum;
        private String goods_in_price_sum;
        private String goods_sale_price_sum;
        /**
         * Number of items at the warning level, also a String.
         */
        private String stock_warning_num;
        private List<GoodsListBean> goods_list;

        public String getGoods_count_sum() {
            return goods_count_sum;
        }

        public String getGoods_in_price_sum() {
            return goods_in_price_sum;
        }

        public String getGoods_sale_price_sum() {
            return goods_sale_price_sum;
        }

        public String getStock_warning_num() {
            return stock_warning_num;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
            private String goods_name;
            private String goods_barcode;
            /**
             * The only camelCase key among the snake_case ones, so its getter is
             * getGoodsPicturePath.
             */
            private String goodsPicturePath;
            /**
             * Per-item count and prices are strings too, unlike GoodsBeans, where goods_count is a
             * double.
             */
            private String goods_count;
            private String goods_in_price;
            private String goods_sale_price;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_barcode() {
                return goods_barcode;
            }

            public String getGoodsPicturePath() {
                return goodsPicturePath;
            }

            public String getGoods_count() {
                return goods_count;
            }

            public String getGoods_in_price() {
                return goods_in_price;
            }

            public String getGoods_sale_price() {
                return goods_sale_price;
            }
        }
    }
}
