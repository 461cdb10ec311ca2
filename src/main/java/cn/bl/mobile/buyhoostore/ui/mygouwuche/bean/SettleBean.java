/*
 * Settlement response: for each supplier, its numeric id, its name, an int count in purListSum, a
 * double amount in purListTotal, and the goods lines, each with a count, a picture path and a gift
 * type.
 */
package cn.bl.mobile.buyhoostore.ui.mygouwuche.bean;

import java.util.List;

/**
 * 进货车结算（gouwujiesuan）：按供货商分组的商品、件数与金额
 */
public class SettleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long supplierUnique;
        private String supplierName;
        /**
         * An int sum, while purListTotal carries the double amount beside it.
         */
        private int purListSum;
        private double purListTotal;
        private List<ListDetailBean> listDetail;

        public long getSupplierUnique() {
            return supplierUnique;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public int getPurListSum() {
            return purListSum;
        }

        public double getPurListTotal() {
            return purListTotal;
        }

        public List<ListDetailBean> getListDetail() {
            return listDetail;
        }

        public static class ListDetailBean {
            /**
             * Count is a double here, so it may need formatting before it is shown as a whole
             * number.
             */
            private double goodsCount;
            private String goodsPicturePath;
            /**
             * Gift type arrives as a String rather than a number.
             */
            private String giftType;

            public double getGoodsCount() {
                return goodsCount;
            }

            public String getGoodsPicturePath() {
                return goodsPicturePath;
            }

            public String getGiftType() {
                return giftType;
            }
        }
    }
}
