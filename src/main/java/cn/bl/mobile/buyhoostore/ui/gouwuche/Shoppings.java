/*
 * Holds a cart reply as plain Serializable objects: a status and message with two extra fields, a
 * list of groups, and the detail lines under each group. Each group has a list id, an item count
 * and a total, supplier fields typed as Object, and its lines. Lines keep every value, including
 * price and count, as a String, and callers parse them when needed. Several line getters return
 * Object although the field is a String, so readers cast or rely on toString.
 */
package cn.bl.mobile.buyhoostore.ui.gouwuche;

import java.io.Serializable;
import java.util.List;

public class Shoppings implements Serializable {

    private int status;
    private String msg;
    private double data1;
    private Object address;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getData1() {
        return data1;
    }

    public void setData1(double data1) {
        this.data1 = data1;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One cart group, made of its list id, item count, total and supplier, plus its lines.
     */
    public static class DataBean implements Serializable {

        private String purchase_list_unique;
        /**
         * The group's item count and money total as the reply states them; nothing here sums the
         * lines.
         */
        private int purchase_list_sum;
        private double purchase_list_total;
        /**
         * The supplier fields are typed Object, so they hold whatever value the parser stored.
         */
        private Object supplier_unique;
        private Object supplier_name;
        private List<ListDetailBean> listDetail;

        public Object getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(Object supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getPurchase_list_unique() {
            return purchase_list_unique;
        }

        public void setPurchase_list_unique(String purchase_list_unique) {
            this.purchase_list_unique = purchase_list_unique;
        }

        public int getPurchase_list_sum() {
            return purchase_list_sum;
        }

        public void setPurchase_list_sum(int purchase_list_sum) {
            this.purchase_list_sum = purchase_list_sum;
        }

        public double getPurchase_list_total() {
            return purchase_list_total;
        }

        public void setPurchase_list_total(double purchase_list_total) {
            this.purchase_list_total = purchase_list_total;
        }

        public Object getSupplier_unique() {
            return supplier_unique;
        }

        public void setSupplier_unique(Object supplier_unique) {
            this.supplier_unique = supplier_unique;
        }

        public List<ListDetailBean> getListDetail() {
            return listDetail;
        }

        public void setListDetail(List<ListDetailBean> listDetail) {
            this.listDetail = listDetail;
        }

        /**
         * One cart line. Every value is a String, including the count, for example "2.0", which
         * clickSub and clickAdd truncate to an int.
         */
        public static class ListDetailBean implements Serializable {

            private String purchase_list_detail_id;
            private String goods_name;
            private String goods_barcode;
            private String goods_price;
            private String goods_standard;
            private String goods_picturepath;
            private String purchase_list_detail_count;

            /**
             * This is the only constructor, so all seven values must be given at once; because
             * they are all Strings, passing them out of order still compiles and silently swaps
             * fields.
             */
            public ListDetailBean(String purchase_list_detail_id, String goods_name, String goods_barcode, String goods_price, String goods_standard, String goods_picturepath, String purchase_list_detail_count) {
                this.purchase_list_detail_id = purchase_list_detail_id;
                this.goods_name = goods_name;
                this.goods_barcode = goods_barcode;
                this.goods_price = goods_price;
                this.goods_standard = goods_standard;
                this.goods_picturepath = goods_picturepath;
                this.purchase_list_detail_count = purchase_list_detail_count;
            }

            public String getPurchase_list_detail_id() {
                return purchase_list_detail_id;
            }

            public void setPurchase_list_detail_id(String purchase_list_detail_id) {
                this.purchase_list_detail_id = purchase_list_detail_id;
            }

            /**
             * Returns the String field typed as Object, so callers needing text must cast it or
             * call toString.
             */
            public Object getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public Object getGoods_barcode() {
                return goods_barcode;
            }

            public void setGoods_barcode(String goods_barcode) {
                this.goods_barcode = goods_barcode;
            }

            /**
             * chaCheck casts this to String before parsing it as a double price.
             */
            public Object getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public Object getGoods_standard() {
                return goods_standard;
            }

            public void setGoods_standard(String goods_standard) {
                this.goods_standard = goods_standard;
            }

            public Object getGoods_picturepath() {
                return goods_picturepath;
            }

            public void setGoods_picturepath(String goods_picturepath) {
                this.goods_picturepath = goods_picturepath;
            }

            /**
             * The count stays a String such as "3"; clickAdd and clickSub parse it, change it by
             * one and write it back through the setter.
             */
            public String getPurchase_list_detail_count() {
                return purchase_list_detail_count;
            }

            public void setPurchase_list_detail_count(String purchase_list_detail_count) {
                this.purchase_list_detail_count = purchase_list_detail_count;
            }
        }
    }
}
