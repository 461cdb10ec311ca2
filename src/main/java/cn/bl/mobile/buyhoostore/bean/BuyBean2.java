/*
 * Holds one paged response: a status code, a message, two page counts, four untyped extra values
 * and a list of DataBean entries, each with its own list of ListDetailBean entries, so the three
 * classes form a tree from the response down to single items. Every field is private and reached
 * only through a getter that returns it as stored and a setter that overwrites it. There are no
 * checks, derived values or shared state, so calls may come in any order.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one gives an instance whose ints are 0
 * and whose references, the data list included, are null until their setters run.
 */
public class BuyBean2 {

    /**
     * Because status is a primitive int, a status that was never set reads as 0 and cannot be told
     * apart from a 0 that was set.
     */
    private int status;
    private String msg;
    /**
     * Neither count is checked against data, so totals of 45 and perPageNum of 20 may sit beside a
     * list of any length; a caller wanting a page count must compute it, e.g. (45 + 20 - 1) / 20 =
     * 3.
     */
    private int totals;
    private int perPageNum;
    /**
     * These four fields are typed Object, so their getters return whatever was set; a reader must
     * test with instanceof before casting, since a wrong cast throws ClassCastException.
     */
    private Object supData;
    private Object shopMembership;
    private Object addMembership;
    private Object heji;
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

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }

    public int getPerPageNum() {
        return perPageNum;
    }

    public void setPerPageNum(int perPageNum) {
        this.perPageNum = perPageNum;
    }

    public Object getSupData() {
        return supData;
    }

    public void setSupData(Object supData) {
        this.supData = supData;
    }

    public Object getShopMembership() {
        return shopMembership;
    }

    public void setShopMembership(Object shopMembership) {
        this.shopMembership = shopMembership;
    }

    public Object getAddMembership() {
        return addMembership;
    }

    public void setAddMembership(Object addMembership) {
        this.addMembership = addMembership;
    }

    public Object getHeji() {
        return heji;
    }

    public void setHeji(Object heji) {
        this.heji = heji;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this object; it returns null until a list is set.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as it is, so changes the caller later makes to that list
     * show up here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * As a static class it can be built without an outer BuyBean2 instance, and each element of
     * data is one of these.
     */
    public static class DataBean {

        private String purchase_list_date;
        private int purchase_list_id;
        private String purchase_list_unique;
        /**
         * These amounts are doubles and carry binary rounding, so 0.1 plus 0.2 reads back as
         * 0.30000000000000004; round them before display or exact comparison.
         */
        private double purchase_list_sum;
        private double purchase_list_total;
        private String supplier_name;
        private String purchase_list_remark;
        private String supplier_unique;
        /**
         * This is a String, so tests against a given status need equals rather than ==, and a null
         * value must be guarded before equals is called on it.
         */
        private String receipt_status;
        private List<ListDetailBean> listDetail;

        public String getPurchase_list_date() {
            return purchase_list_date;
        }

        public void setPurchase_list_date(String purchase_list_date) {
            this.purchase_list_date = purchase_list_date;
        }

        public int getPurchase_list_id() {
            return purchase_list_id;
        }

        public void setPurchase_list_id(int purchase_list_id) {
            this.purchase_list_id = purchase_list_id;
        }

        public String getPurchase_list_unique() {
            return purchase_list_unique;
        }

        public void setPurchase_list_unique(String purchase_list_unique) {
            this.purchase_list_unique = purchase_list_unique;
        }

        public double getPurchase_list_sum() {
            return purchase_list_sum;
        }

        public void setPurchase_list_sum(double purchase_list_sum) {
            this.purchase_list_sum = purchase_list_sum;
        }

        public double getPurchase_list_total() {
            return purchase_list_total;
        }

        public void setPurchase_list_total(double purchase_list_total) {
            this.purchase_list_total = purchase_list_total;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getPurchase_list_remark() {
            return purchase_list_remark;
        }

        public void setPurchase_list_remark(String purchase_list_remark) {
            this.purchase_list_remark = purchase_list_remark;
        }

        public String getSupplier_unique() {
            return supplier_unique;
        }

        public void setSupplier_unique(String supplier_unique) {
            this.supplier_unique = supplier_unique;
        }

        public String getReceipt_status() {
            return receipt_status;
        }

        public void setReceipt_status(String receipt_status) {
            this.receipt_status = receipt_status;
        }

        public List<ListDetailBean> getListDetail() {
            return listDetail;
        }

        /**
         * Stores the reference without copying, in the same way setData does for the outer list.
         */
        public void setListDetail(List<ListDetailBean> listDetail) {
            this.listDetail = listDetail;
        }

        public static class ListDetailBean {

            private int purchase_list_detail_id;
            private String goods_name;
            private String goods_barcode;
            private double purchase_list_detail_price;
            /**
             * Price and count are both doubles, and nothing here multiplies them; any line amount
             * has to come from the caller, e.g. 3.5 times 2.0 gives 7.0.
             */
            private double purchase_list_detail_count;
            private String goods_picturepath;

            public int getPurchase_list_detail_id() {
                return purchase_list_detail_id;
            }

            public void setPurchase_list_detail_id(int purchase_list_detail_id) {
                this.purchase_list_detail_id = purchase_list_detail_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_barcode() {
                return goods_barcode;
            }

            public void setGoods_barcode(String goods_barcode) {
                this.goods_barcode = goods_barcode;
            }

            public double getPurchase_list_detail_price() {
                return purchase_list_detail_price;
            }

            public void setPurchase_list_detail_price(double purchase_list_detail_price) {
                this.purchase_list_detail_price = purchase_list_detail_price;
            }

            public double getPurchase_list_detail_count() {
                return purchase_list_detail_count;
            }

            public void setPurchase_list_detail_count(double purchase_list_detail_count) {
                this.purchase_list_detail_count = purchase_list_detail_count;
            }

            public String getGoods_picturepath() {
                return goods_picturepath;
            }

            public void setGoods_picturepath(String goods_picturepath) {
                this.goods_picturepath = goods_picturepath;
            }
        }
    }
}
