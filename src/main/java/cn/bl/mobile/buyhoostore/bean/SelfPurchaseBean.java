/*
 * Holds a reply listing purchase orders: an int status, a message, an int countNum, four untyped
 * extras and a list of DataBean rows. Each row carries order-level fields only, with no goods
 * lines or payments; those lists exist on SelfDetailBean.DataBean, which also has every field
 * declared here. Setters store values unchanged and getters return them, with no checks and no
 * required call order. Unset fields read as 0, 0.0 or null.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class SelfPurchaseBean {

    private int status;
    private String msg;
    /**
     * Typed Object, like cord, count, total and rows in SelfDetailBean, so check the runtime type
     * before casting any of the four untyped fields here.
     */
    private Object cord;
    private Object count;
    /**
     * An int here, while SelfDetailBean types countNum as Object. An absent value reads as 0, the
     * same as a real count of 0, and nothing compares it with the size of data, so countNum 25
     * with 10 rows is possible.
     */
    private int countNum;
    private Object total;
    private Object rows;

    /**
     * Null until setData runs and returned by reference, so callers must handle null and an empty
     * list alike, and edits to the returned list change this bean.
     */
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

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has the same field set as SelfDetailBean.DataBean, without create_account, create_name,
     * update_account, update_name, detailList and payList. The shared fields have identical types,
     * so a value read from one can be copied to the other without conversion.
     */
    public static class DataBean {
        private String update_staff_id;
        private String create_times;
        private String remark;
        private double arrears_price;
        private String create_staff_id;
        private String supplier_name;
        private int total_count;
        /**
         * shop_unique and supplier_unique are longs holding at most 19 digits, while
         * self_purchase_unique is a String with no such limit.
         */
        private long shop_unique;
        private long update_time;
        private String supplier_address;
        private String self_purchase_unique;
        private long supplier_unique;
        private String supplier_phone;
        private int self_purchase_id;
        private int pay_status;
        private int purchase_status;
        /**
         * total_price and arrears_price are doubles stored as given, and nothing here relates
         * them. Double rounding makes 0.1 + 0.2 read as 0.30000000000000004, so round before
         * showing or comparing amounts.
         */
        private double total_price;
        private int del_flag;
        /**
         * create_time and update_time are numeric and independent of the String create_times;
         * setting one does not update the others.
         */
        private long create_time;

        public String getUpdate_staff_id() {
            return update_staff_id;
        }

        public void setUpdate_staff_id(String update_staff_id) {
            this.update_staff_id = update_staff_id;
        }

        public String getCreate_times() {
            return create_times;
        }

        public void setCreate_times(String create_times) {
            this.create_times = create_times;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getArrears_price() {
            return arrears_price;
        }

        public void setArrears_price(double arrears_price) {
            this.arrears_price = arrears_price;
        }

        public String getCreate_staff_id() {
            return create_staff_id;
        }

        public void setCreate_staff_id(String create_staff_id) {
            this.create_staff_id = create_staff_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public long getShop_unique() {
            return shop_unique;
        }

        public void setShop_unique(long shop_unique) {
            this.shop_unique = shop_unique;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public String getSupplier_address() {
            return supplier_address;
        }

        public void setSupplier_address(String supplier_address) {
            this.supplier_address = supplier_address;
        }

        public String getSelf_purchase_unique() {
            return self_purchase_unique;
        }

        public void setSelf_purchase_unique(String self_purchase_unique) {
            this.self_purchase_unique = self_purchase_unique;
        }

        public long getSupplier_unique() {
            return supplier_unique;
        }

        public void setSupplier_unique(long supplier_unique) {
            this.supplier_unique = supplier_unique;
        }

        public String getSupplier_phone() {
            return supplier_phone;
        }

        public void setSupplier_phone(String supplier_phone) {
            this.supplier_phone = supplier_phone;
        }

        public int getSelf_purchase_id() {
            return self_purchase_id;
        }

        public void setSelf_purchase_id(int self_purchase_id) {
            this.self_purchase_id = self_purchase_id;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getPurchase_status() {
            return purchase_status;
        }

        public void setPurchase_status(int purchase_status) {
            this.purchase_status = purchase_status;
        }

        public double getTotal_price() {
            return total_price;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }

        public int getDel_flag() {
            return del_flag;
        }

        public void setDel_flag(int del_flag) {
            this.del_flag = del_flag;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}
