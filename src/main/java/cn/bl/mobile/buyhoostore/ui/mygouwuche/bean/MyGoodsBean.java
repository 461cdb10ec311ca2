/*
 * Cart response grouped by supplier: data is a list of suppliers, each with a name, its goods in
 * listDetail, and a local check_ flag with a setter only.
 */
package cn.bl.mobile.buyhoostore.ui.mygouwuche.bean;

import java.util.List;

/**
 * 进货车（getshopcar）：按供货商分组的商品
 */
public class MyGoodsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The field is named supplier_name but is read through getSupplierName().
         */
        private String supplier_name;
        private List<ListDetailBean> listDetail;
        /**
         * Local selection flag; only a setter is provided.
         */
        private boolean check_;

        public String getSupplierName() {
            return supplier_name;
        }

        public List<ListDetailBean> getListDetail() {
            return listDetail;
        }

        public void setCheck_(boolean check_) {
            this.check_ = check_;
        }

        public static class ListDetailBean {
            private String goods_name;
            private String goods_picturepath;
            /**
             * Price is an int, so fractional amounts cannot be held in this field.
             */
            private int goods_price;
            /**
             * Read through getPurchase_list_detail_count().
             */
            private int purchase_list_detail_count;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_picturepath() {
                return goods_picturepath;
            }

            public int getGoods_price() {
                return goods_price;
            }

            public int getPurchase_list_detail_count() {
                return purchase_list_detail_count;
            }
        }
    }
}
