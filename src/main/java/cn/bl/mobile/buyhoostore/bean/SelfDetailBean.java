/*
 * Holds the reply for a single purchase order: an int status, a message, one DataBean rather than
 * a list, and five untyped extra fields. The DataBean carries order-level totals, supplier and
 * staff fields, and two child lists: DetailListBean for goods lines and PayListBean for payments.
 * Every member is a plain field whose setter stores and getter returns the value unchanged, so
 * totals, counts and amounts are never recomputed from the child lists. No call order is needed,
 * and unset fields read as 0, 0.0 or null. Its DataBean has every field of
 * SelfPurchaseBean.DataBean, plus creator and updater names and accounts and the two lists.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class SelfDetailBean {
    private int status;
    private String msg;
    /**
     * A single object, not a list as in SelfPurchaseBean; it is null until setData runs, so check
     * it before reading any order field.
     */
    private DataBean data;
    /**
     * These five fields are typed Object and may hold any value, including null; check the runtime
     * type with instanceof before casting, because casting a Double to Integer throws
     * ClassCastException. SelfPurchaseBean types countNum as an int instead.
     */
    private Object cord;
    private Object count;
    private Object countNum;
    private Object total;
    private Object rows;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getCord() {
        return cord;
    }

    public void setCord(Object cord) {
        this.cord = cord;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getCountNum() {
        return countNum;
    }

    public void setCountNum(Object countNum) {
        this.countNum = countNum;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public static class DataBean {
        private double total_price;
        private String supplier_phone;
        private String supplier_name;
        private long supplier_unique;
        private String supplier_address;
        private String update_staff_id;
        private String remark;
        private String create_account;
        /**
         * Stored independently of detailList; nothing here sums goods_count into it, and as an int
         * it holds whole numbers only, while each line's goods_count is a double.
         */
        private int total_count;
        private int purchase_status;
        private String create_times;
        /**
         * Stored as given and not derived from total_price or payList; a total of 100.0 with one
         * 40.0 payment does not by itself make this 60.0.
         */
        private double arrears_price;
        private int pay_status;
        /**
         * An int that defaults to 0; the shown code gives its values no meaning.
         */
        private int del_flag;
        private String create_staff_id;
        private long shop_unique;
        private String create_name;
        private String update_account;
        private String update_name;
        private int self_purchase_id;
        /**
         * A numeric time kept beside the String create_times; nothing keeps create_time,
         * update_time and create_times in step.
         */
        private long update_time;
        /**
         * The same field name appears on every DetailListBean and PayListBean, and nothing here
         * checks that a child's value equals this one.
         */
        private String self_purchase_unique;
        private long create_time;
        /**
         * Both lists are null until set and are stored and returned by reference, so a caller that
         * modifies a returned list changes this bean's contents.
         */
        private List<DetailListBean> detailList;
        private List<PayListBean> payList;

        public double getTotal_price() {
            return total_price;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }

        public String getSupplier_phone() {
            return supplier_phone;
        }

        public void setSupplier_phone(String supplier_phone) {
            this.supplier_phone = supplier_phone;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public long getSupplier_unique() {
            return supplier_unique;
        }

        public void setSupplier_unique(long supplier_unique) {
            this.supplier_unique = supplier_unique;
        }

        public String getSupplier_address() {
            return supplier_address;
        }

        public void setSupplier_address(String supplier_address) {
            this.supplier_address = supplier_address;
        }

        public String getUpdate_staff_id() {
            return update_staff_id;
        }

        public void setUpdate_staff_id(String update_staff_id) {
            this.update_staff_id = update_staff_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreate_account() {
            return create_account;
        }

        public void setCreate_account(String create_account) {
            this.create_account = create_account;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public int getPurchase_status() {
            return purchase_status;
        }

        public void setPurchase_status(int purchase_status) {
            this.purchase_status = purchase_status;
        }

        public String getCreate_times() {
            return create_times;
        }

        public void setCreate_times(String create_times) {
            this.create_times = create_times;
        }

        public double getArrears_price() {
            return arrears_price;
        }

        public void setArrears_price(double arrears_price) {
            this.arrears_price = arrears_price;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getDel_flag() {
            return del_flag;
        }

        public void setDel_flag(int del_flag) {
            this.del_flag = del_flag;
        }

        public String getCreate_staff_id() {
            return create_staff_id;
        }

        public void setCreate_staff_id(String create_staff_id) {
            this.create_staff_id = create_staff_id;
        }

        public long getShop_unique() {
            return shop_unique;
        }

        public void setShop_unique(long shop_unique) {
            this.shop_unique = shop_unique;
        }

        public String getCreate_name() {
            return create_name;
        }

        public void setCreate_name(String create_name) {
            this.create_name = create_name;
        }

        public String getUpdate_account() {
            return update_account;
        }

        public void setUpdate_account(String update_account) {
            this.update_account = update_account;
        }

        public String getUpdate_name() {
            return update_name;
        }

        public void setUpdate_name(String update_name) {
            this.update_name = update_name;
        }

        public int getSelf_purchase_id() {
            return self_purchase_id;
        }

        public void setSelf_purchase_id(int self_purchase_id) {
            this.self_purchase_id = self_purchase_id;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public String getSelf_purchase_unique() {
            return self_purchase_unique;
        }

        public void setSelf_purchase_unique(String self_purchase_unique) {
            this.self_purchase_unique = self_purchase_unique;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        public List<PayListBean> getPayList() {
            return payList;
        }

        public void setPayList(List<PayListBean> payList) {
            this.payList = payList;
        }

        /**
         * One goods line of the order; its numeric fields default to 0 or 0.0 when never set.
         */
        public static class DetailListBean {
            private String goods_barcode;
            private int self_purchase_detail_id;
            private double goods_in_price;
            private String self_purchase_unique;
            /**
             * An int with no meaning assigned in this code; it defaults to 0.
             */
            private int gift_type;
            /**
             * A double, so fractional counts such as 0.5 fit. No line value is stored, so compute
             * it when needed: goods_in_price 3.2 times goods_count 2.5 gives about 8.0, subject to
             * double rounding.
             */
            private double goods_count;
            private String goods_name;
            private String unit_name;

            public String getGoods_barcode() {
                return goods_barcode;
            }

            public void setGoods_barcode(String goods_barcode) {
                this.goods_barcode = goods_barcode;
            }

            public int getSelf_purchase_detail_id() {
                return self_purchase_detail_id;
            }

            public void setSelf_purchase_detail_id(int self_purchase_detail_id) {
                this.self_purchase_detail_id = self_purchase_detail_id;
            }

            public double getGoods_in_price() {
                return goods_in_price;
            }

            public void setGoods_in_price(double goods_in_price) {
                this.goods_in_price = goods_in_price;
            }

            public String getSelf_purchase_unique() {
                return self_purchase_unique;
            }

            public void setSelf_purchase_unique(String self_purchase_unique) {
                this.self_purchase_unique = self_purchase_unique;
            }

            public int getGift_type() {
                return gift_type;
            }

            public void setGift_type(int gift_type) {
                this.gift_type = gift_type;
            }

            public double getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(double goods_count) {
                this.goods_count = goods_count;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getUnit_name() {
                return unit_name;
            }

            public void setUnit_name(String unit_name) {
                this.unit_name = unit_name;
            }
        }

        /**
         * One payment of the order. pay_time (long) and pay_times (String) are set independently,
         * as are pay_money and need_topay; none is computed from another.
         */
        public static class PayListBean {
            private String pay_account;
            private long pay_time;
            private String pay_name;
            private String pay_times;
            private double pay_money;
            private String self_purchase_unique;
            /**
             * Stored as given; with pay_money 40.0, nothing here lowers a need_topay of 100.0 to
             * 60.0.
             */
            private double need_topay;
            /**
             * An unset id reads as 0, which cannot be told apart from a real id of 0.
             */
            private int self_purchase_payment_id;
            private int source_type;
            private String network_ip;
            private String staff_id;

            public String getPay_account() {
                return pay_account;
            }

            public void setPay_account(String pay_account) {
                this.pay_account = pay_account;
            }

            public long getPay_time() {
                return pay_time;
            }

            public void setPay_time(long pay_time) {
                this.pay_time = pay_time;
            }

            public String getPay_name() {
                return pay_name;
            }

            public void setPay_name(String pay_name) {
                this.pay_name = pay_name;
            }

            public String getPay_times() {
                return pay_times;
            }

            public void setPay_times(String pay_times) {
                this.pay_times = pay_times;
            }

            public double getPay_money() {
                return pay_money;
            }

            public void setPay_money(double pay_money) {
                this.pay_money = pay_money;
            }

            public String getSelf_purchase_unique() {
                return self_purchase_unique;
            }

            public void setSelf_purchase_unique(String self_purchase_unique) {
                this.self_purchase_unique = self_purchase_unique;
            }

            public double getNeed_topay() {
                return need_topay;
            }

            public void setNeed_topay(double need_topay) {
                this.need_topay = need_topay;
            }

            public String getNetwork_ip() {
                return network_ip;
            }

            public void setNetwork_ip(String network_ip) {
                this.network_ip = network_ip;
            }

            public String getStaff_id() {
                return staff_id;
            }

            public void setStaff_id(String staff_id) {
                this.staff_id = staff_id;
            }

            public int getSource_type() {
                return source_type;
            }

            public void setSource_type(int source_type) {
                this.source_type = source_type;
            }

            public int getSelf_purchase_payment_id() {
                return self_purchase_payment_id;
            }

            public void setSelf_purchase_payment_id(int self_purchase_payment_id) {
                this.self_purchase_payment_id = self_purchase_payment_id;
            }


        }
    }
}
