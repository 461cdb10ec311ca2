/*
 * Holds a response with a status code, a message, four untyped paging and extra values and a
 * single DataBean. That DataBean carries a purchase record with supplier, logistics, payment and
 * date fields plus a list of ListDetailBean items. The record's numeric amounts are ints, while
 * every field of ListDetailBean is a String, identifiers and quantities included, so arithmetic on
 * items needs parsing first. All access goes through getters and setters that store and return
 * values unchanged, with no validation or shared state, so the order of calls does not matter.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so instances are filled field by field; until
 * that happens data is null and status is 0.
 */
public class CaiGoXXBean {

    private String msg;
    private int status;
    /**
     * This holds a single DataBean rather than a list, so a reader must null-check it before
     * reaching its fields or its listDetail.
     */
    private DataBean data;
    /**
     * These four fields are typed Object, so they carry whatever value was set, and each use needs
     * an instanceof test and a cast; a wrong cast throws ClassCastException.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    private Object redundant;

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

    /**
     * Returns the stored DataBean itself, so setter calls made on the result change this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Object pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getPageCount() {
        return pageCount;
    }

    public void setPageCount(Object pageCount) {
        this.pageCount = pageCount;
    }

    public Object getRedundant() {
        return redundant;
    }

    public void setRedundant(Object redundant) {
        this.redundant = redundant;
    }

    /**
     * As a static nested class it can be used without a CaiGoXXBean instance; it holds one record
     * and owns the item list below.
     */
    public static class DataBean {

        private int purchase_list_id;
        private String purchase_list_unique;
        private String shop_unique;
        /**
         * These three amounts are ints and hold whole numbers only. Dividing one int by another
         * truncates, e.g. 7 / 2 gives 3, so cast to double first when a fraction is wanted.
         */
        private int purchase_list_sum;
        private int purchase_list_total;
        private String purchase_list_remark;
        /**
         * The record and each ListDetailBean both hold purchase_list_unique and
         * purchase_list_parunique, and nothing here checks that an item's values match those of
         * its record.
         */
        private String purchase_list_parunique;
        private String supplier_unique;
        private String logistics_unique;
        private String receipt_status;
        private String pay_method;
        private String paystatus;
        /**
         * Dates and times are kept as raw Strings with no parsing or format check, so turning them
         * into date objects, and handling null or malformed text, is left to the reader.
         */
        private String purchase_list_date;
        private String purchase_list_redate;
        private String receipt_datetime;
        private String pay_datetime;
        private int purchase_list_saleTotal;
        private String supplier_name;
        private String supplier_phone;
        private String logistics_endtime;
        private String supplier_address;
        private List<ListDetailBean> listDetail;

        public int getPurchase_list_id() {
            return purchase_list_id;
        }

        public void setPurchase_list_id(int purchase_list_id) {
            this.purchase_list_id = purchase_list_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getPurchase_list_unique() {
            return purchase_list_unique;
        }

        public void setPurchase_list_unique(String purchase_list_unique) {
            this.purchase_list_unique = purchase_list_unique;
        }

        public String getShop_unique() {
            return shop_unique;
        }

        public void setShop_unique(String shop_unique) {
            this.shop_unique = shop_unique;
        }

        public int getPurchase_list_sum() {
            return purchase_list_sum;
        }

        public void setPurchase_list_sum(int purchase_list_sum) {
            this.purchase_list_sum = purchase_list_sum;
        }

        public int getPurchase_list_total() {
            return purchase_list_total;
        }

        public void setPurchase_list_total(int purchase_list_total) {
            this.purchase_list_total = purchase_list_total;
        }

        public String getPurchase_list_remark() {
            return purchase_list_remark;
        }

        public void setPurchase_list_remark(String purchase_list_remark) {
            this.purchase_list_remark = purchase_list_remark;
        }

        public String getPurchase_list_parunique() {
            return purchase_list_parunique;
        }

        public void setPurchase_list_parunique(String purchase_list_parunique) {
            this.purchase_list_parunique = purchase_list_parunique;
        }

        public String getSupplier_unique() {
            return supplier_unique;
        }

        public void setSupplier_unique(String supplier_unique) {
            this.supplier_unique = supplier_unique;
        }

        public String getLogistics_unique() {
            return logistics_unique;
        }

        public void setLogistics_unique(String logistics_unique) {
            this.logistics_unique = logistics_unique;
        }

        public String getReceipt_status() {
            return receipt_status;
        }

        public void setReceipt_status(String receipt_status) {
            this.receipt_status = receipt_status;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

        public String getPurchase_list_date() {
            return purchase_list_date;
        }

        public void setPurchase_list_date(String purchase_list_date) {
            this.purchase_list_date = purchase_list_date;
        }

        public String getPurchase_list_redate() {
            return purchase_list_redate;
        }

        public void setPurchase_list_redate(String purchase_list_redate) {
            this.purchase_list_redate = purchase_list_redate;
        }

        public String getReceipt_datetime() {
            return receipt_datetime;
        }

        public void setReceipt_datetime(String receipt_datetime) {
            this.receipt_datetime = receipt_datetime;
        }

        public String getPay_datetime() {
            return pay_datetime;
        }

        public void setPay_datetime(String pay_datetime) {
            this.pay_datetime = pay_datetime;
        }

        public int getPurchase_list_saleTotal() {
            return purchase_list_saleTotal;
        }

        public void setPurchase_list_saleTotal(int purchase_list_saleTotal) {
            this.purchase_list_saleTotal = purchase_list_saleTotal;
        }

        public String getSupplier_phone() {
            return supplier_phone;
        }

        public void setSupplier_phone(String supplier_phone) {
            this.supplier_phone = supplier_phone;
        }

        public String getLogistics_endtime() {
            return logistics_endtime;
        }

        public void setLogistics_endtime(String logistics_endtime) {
            this.logistics_endtime = logistics_endtime;
        }

        public String getSupplier_address() {
            return supplier_address;
        }

        public void setSupplier_address(String supplier_address) {
            this.supplier_address = supplier_address;
        }

        /**
         * Returns the list as it is stored, without copying, so changes made through it reach this
         * record; it is null until set.
         */
        public List<ListDetailBean> getListDetail() {
            return listDetail;
        }

        /**
         * Stores the caller's reference, so both sides share one list afterwards.
         */
        public void setListDetail(List<ListDetailBean> listDetail) {
            this.listDetail = listDetail;
        }

        /**
         * Every field here is a String, numbers included. Double.parseDouble("2.5") yields 2.5,
         * while null throws NullPointerException and text such as "abc" throws
         * NumberFormatException, so guard the value before parsing.
         */
        public static class ListDetailBean {

            /**
             * The item id is a String, so comparing two ids needs equals, and numeric ordering
             * needs parsing first, because "10" sorts before "9" as text.
             */
            private String purchase_list_detail_id;
            private String purchase_list_unique;
            private String purchase_list_parunique;
            private String goods_name;
            private String goods_barcode;
            private String goods_standard;
            private String purchase_list_detail_count;
            private String purchase_list_detail_price;
            private String goods_picturepath;
            /**
             * sub_total is stored exactly as given; nothing here derives it from count and price,
             * so it reads back only the value that was set.
             */
            private String sub_total;

            public String getPurchase_list_detail_id() {
                return purchase_list_detail_id;
            }

            public void setPurchase_list_detail_id(String purchase_list_detail_id) {
                this.purchase_list_detail_id = purchase_list_detail_id;
            }

            public String getPurchase_list_unique() {
                return purchase_list_unique;
            }

            public void setPurchase_list_unique(String purchase_list_unique) {
                this.purchase_list_unique = purchase_list_unique;
            }

            public String getPurchase_list_parunique() {
                return purchase_list_parunique;
            }

            public void setPurchase_list_parunique(String purchase_list_parunique) {
                this.purchase_list_parunique = purchase_list_parunique;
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

            public String getGoods_standard() {
                return goods_standard;
            }

            public void setGoods_standard(String goods_standard) {
                this.goods_standard = goods_standard;
            }

            public String getSub_total() {
                return sub_total;
            }

            public void setSub_total(String sub_total) {
                this.sub_total = sub_total;
            }

            public String getPurchase_list_detail_count() {
                return purchase_list_detail_count;
            }

            public void setPurchase_list_detail_count(String purchase_list_detail_count) {
                this.purchase_list_detail_count = purchase_list_detail_count;
            }

            public String getPurchase_list_detail_price() {
                return purchase_list_detail_price;
            }

            public void setPurchase_list_detail_price(String purchase_list_detail_price) {
                this.purchase_list_detail_price = purchase_list_detail_price;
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
