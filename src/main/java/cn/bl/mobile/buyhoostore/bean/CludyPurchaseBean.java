/*
 * Holds a list response: a status code, a message, four fields typed Object whose shape is not
 * fixed, an int count and a list of DataBean order records. Each DataBean field is stored and
 * returned as given, with no checks, parsing or conversion between related fields.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class CludyPurchaseBean {

    private int status;
    private String msg;
    /**
     * cord, count, total and rows are typed Object, so a reader must test the runtime type with
     * instanceof before casting; a wrong cast throws ClassCastException.
     */
    private Object cord;
    private Object count;
    /**
     * An int kept apart from the Object-typed count; when the value is absent it reads as 0.
     */
    private int countNum;
    private Object total;
    private Object rows;
    /**
     * Records of the response; null until set, and the getter returns the stored list itself.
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
     * Static nested class, so unlike the inner classes of CartToOrderBean1 it can be created
     * directly as new CludyPurchaseBean.DataBean().
     */
    public static class DataBean {

        /**
         * pay_mode, order_status and pay_status are plain ints; this class defines no set of
         * allowed codes and accepts any value.
         */
        private int pay_mode;
        private int order_status;
        /**
         * order_money and pay_money are separate doubles with no relation computed here; binary
         * rounding applies to both.
         */
        private double order_money;
        private String collect_address;
        private String customer_code;
        /**
         * create_date is a long and create_times a String; both are kept as given and neither is
         * derived from the other.
         */
        private long create_date;
        private String order_remarks;
        private int goods_total_count;
        private int logistics_sort;
        /**
         * Coordinates default to 0.0 when unset, which cannot be told apart from a real 0.0
         * reading.
         */
        private double shop_longitude;
        private String collect_name;
        private String create_times;
        private String service_phone;
        private int pay_status;
        private String order_code;
        private double shop_latitude;
        private String company_name;
        private String collect_phone;
        /**
         * Held as a String, while the other status-like fields are ints, so comparisons must use
         * equals rather than ==.
         */
        private String order_type;
        private String company_location;
        private String company_code;
        private String company_region;
        private int order_id;

        public String getCreate_times() {
            return create_times;
        }

        public void setCreate_times(String create_times) {
            this.create_times = create_times;
        }

        public double getShop_longitude() {
            return shop_longitude;
        }

        public void setShop_longitude(double shop_longitude) {
            this.shop_longitude = shop_longitude;
        }

        public double getOrder_money() {
            return order_money;
        }

        public void setOrder_money(double order_money) {
            this.order_money = order_money;
        }

        /**
         * Declared partway through the class beside its accessors; placement has no effect in
         * Java.
         */
        private double pay_money;

        public double getPay_money() {
            return pay_money;
        }

        public void setPay_money(double pay_money) {
            this.pay_money = pay_money;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public int getLogistics_sort() {
            return logistics_sort;
        }

        public void setLogistics_sort(int logistics_sort) {
            this.logistics_sort = logistics_sort;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getPay_mode() {
            return pay_mode;
        }

        public void setPay_mode(int pay_mode) {
            this.pay_mode = pay_mode;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public String getService_phone() {
            return service_phone;
        }

        public void setService_phone(String service_phone) {
            this.service_phone = service_phone;
        }

        public String getOrder_remarks() {
            return order_remarks;
        }

        public void setOrder_remarks(String order_remarks) {
            this.order_remarks = order_remarks;
        }

        public String getCollect_name() {
            return collect_name;
        }

        public void setCollect_name(String collect_name) {
            this.collect_name = collect_name;
        }

        public double getShop_latitude() {
            return shop_latitude;
        }

        public void setShop_latitude(double shop_latitude) {
            this.shop_latitude = shop_latitude;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCollect_address() {
            return collect_address;
        }

        public void setCollect_address(String collect_address) {
            this.collect_address = collect_address;
        }

        public String getCompany_code() {
            return company_code;
        }

        public void setCompany_code(String company_code) {
            this.company_code = company_code;
        }

        public String getCompany_location() {
            return company_location;
        }

        public void setCompany_location(String company_location) {
            this.company_location = company_location;
        }

        public long getCreate_date() {
            return create_date;
        }

        public void setCreate_date(long create_date) {
            this.create_date = create_date;
        }

        public int getGoods_total_count() {
            return goods_total_count;
        }

        public void setGoods_total_count(int goods_total_count) {
            this.goods_total_count = goods_total_count;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getCustomer_code() {
            return customer_code;
        }

        public void setCustomer_code(String customer_code) {
            this.customer_code = customer_code;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getCollect_phone() {
            return collect_phone;
        }

        public void setCollect_phone(String collect_phone) {
            this.collect_phone = collect_phone;
        }

        public String getCompany_region() {
            return company_region;
        }

        public void setCompany_region(String company_region) {
            this.company_region = company_region;
        }
    }
}
