/*
 * Stocktake history per product. Each DataBean has a name, a barcode and a listDetail of entries
 * with a time, three counts and a profit or loss.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 单个商品的盘点记录
 */
public class GoodsJiLuBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goodsName;
        private String goodsBarcode;
        /**
         * Null when the product has no entries in the response, so guard before iterating.
         */
        private List<ListDetailBean> listDetail;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsBarcode() {
            return goodsBarcode;
        }

        public List<ListDetailBean> getListDetail() {
            return listDetail;
        }

        public static class ListDetailBean {
            /**
             * A String that is not parsed here.
             */
            private String endTime;
            /**
             * All counts and profitLoss are doubles, so fractional quantities are kept.
             */
            private double goodsCount;
            private double inventoryCount;
            private double invenCount;
            private double profitLoss;

            public String getEndTime() {
                return endTime;
            }

            public double getGoodsCount() {
                return goodsCount;
            }

            public double getInventoryCount() {
                return inventoryCount;
            }

            public double getInvenCount() {
                return invenCount;
            }

            public double getProfitLoss() {
                return profitLoss;
            }
        }
    }
}
