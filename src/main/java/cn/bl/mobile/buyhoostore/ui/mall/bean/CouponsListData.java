/*
 * Holds a response made of an int status, a String message, five untyped Object slots and a list
 * of DataBean records. Each DataBean is a flat set of String, int and double values reached
 * through getter and setter pairs. No method does more than store or return its field, so there is
 * no validation, conversion or required call order. Whatever fills the object decides what every
 * getter later returns.
 */
package cn.bl.mobile.buyhoostore.ui.mall.bean;

import java.util.List;

/**
 * With no constructor declared, the implicit no-argument one leaves status at 0 and every
 * reference field null until a setter runs.
 */
public class CouponsListData {

    private int status;
    private String msg;
    /**
     * The five Object-typed fields from here on have no declared shape and accept any value,
     * including null, so a reader must check and cast what comes back.
     */
    private Object cord;
    private Object count;
    private Object countNum;
    private Object total;
    private Object rows;
    /**
     * Stays null until setData is called; an empty list and an unset one are different states, so
     * code that iterates the result must handle null.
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

    /**
     * Returns the stored reference itself, not a copy, so adding or removing items through it
     * changes what this object holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in the data list; it is static, so it can be created without an outer instance,
     * and each accessor is a plain field read or write.
     */
    public static class DataBean {

        /**
         * The date fields stay Strings, so no parsing or format check happens here, and any date
         * comparison is left to the caller.
         */
        private String end_date;
        /**
         * The two double amounts default to 0.0 and the int totals to 0, so an unset value reads
         * the same as a stored zero.
         */
        private double coupon_amount;
        private int total_distribution;
        private String usage_status;
        private String record_id;
        private int total_occupy;
        private int coupon_id;
        private String compay_code;
        private String company_name;
        private int total_surplus;
        private String overdue_status;
        private String limit_quantity_type;
        private double meet_amount;
        private String start_date;

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public double getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(double coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public int getTotal_distribution() {
            return total_distribution;
        }

        public void setTotal_distribution(int total_distribution) {
            this.total_distribution = total_distribution;
        }

        public String getUsage_status() {
            return usage_status;
        }

        public void setUsage_status(String usage_status) {
            this.usage_status = usage_status;
        }

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public int getTotal_occupy() {
            return total_occupy;
        }

        public void setTotal_occupy(int total_occupy) {
            this.total_occupy = total_occupy;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCompay_code() {
            return compay_code;
        }

        public void setCompay_code(String compay_code) {
            this.compay_code = compay_code;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public int getTotal_surplus() {
            return total_surplus;
        }

        public void setTotal_surplus(int total_surplus) {
            this.total_surplus = total_surplus;
        }

        public String getOverdue_status() {
            return overdue_status;
        }

        public void setOverdue_status(String overdue_status) {
            this.overdue_status = overdue_status;
        }

        public String getLimit_quantity_type() {
            return limit_quantity_type;
        }

        public void setLimit_quantity_type(String limit_quantity_type) {
            this.limit_quantity_type = limit_quantity_type;
        }

        public double getMeet_amount() {
            return meet_amount;
        }

        public void setMeet_amount(double meet_amount) {
            this.meet_amount = meet_amount;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }
    }
}
