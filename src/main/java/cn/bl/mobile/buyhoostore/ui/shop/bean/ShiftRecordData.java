/*
 * Holds one shift record as plain data: who worked it, when it began and ended, order and sales
 * totals, and two itemised lists that share the nested DetailBean type. Every field is set and
 * read only through its paired setter and getter. Nothing is computed or checked, so totals such
 * as sumMoney and orderCount are not derived from the lists and may disagree with them. Because
 * the class and its nested type are Serializable, a whole record with its lists can be serialized
 * as one object graph, provided the List objects placed in it are serializable too.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ShiftRecordData implements Serializable {
    /**
     * Starts false on every new instance and changes only through setCheck; no other field depends
     * on it.
     */
    private boolean check;
    /**
     * The time fields are raw strings with no parsing or format check, so any ordering or
     * comparison between them is left to the caller.
     */
    private String sign_out_datetime;
    private int orderCount;
    private String sale_list_cashier;
    /**
     * rechargeDetail and detail hold the same element type, so only the list an entry is placed in
     * separates the two kinds of line; adding an entry to the wrong list is not caught.
     */
    private List<DetailBean> rechargeDetail;
    private List<DetailBean> detail;
    private String login_datetime;
    private String end_datetime;
    private String start_datetime;
    /**
     * Money totals are doubles, so values added up from several of them may need rounding before
     * they are shown; 0.1 + 0.2 evaluates to 0.30000000000000004 in double arithmetic.
     */
    private double sumMoney;
    private int rechargeCount;
    private double rechargeSum;

    private String staff_name;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public int getRechargeCount() {
        return rechargeCount;
    }

    public void setRechargeCount(int rechargeCount) {
        this.rechargeCount = rechargeCount;
    }

    public String getLogin_datetime() {
        return login_datetime;
    }

    public void setLogin_datetime(String login_datetime) {
        this.login_datetime = login_datetime;
    }

    public double getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(double sumMoney) {
        this.sumMoney = sumMoney;
    }

    public double getRechargeSum() {
        return rechargeSum;
    }

    public void setRechargeSum(double rechargeSum) {
        this.rechargeSum = rechargeSum;
    }

    public String getStart_datetime() {
        return start_datetime;
    }

    public void setStart_datetime(String start_datetime) {
        this.start_datetime = start_datetime;
    }

    public String getEnd_datetime() {
        return end_datetime;
    }

    public void setEnd_datetime(String end_datetime) {
        this.end_datetime = end_datetime;
    }

    public String getSign_out_datetime() {
        return sign_out_datetime;
    }

    public void setSign_out_datetime(String sign_out_datetime) {
        this.sign_out_datetime = sign_out_datetime;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getSale_list_cashier() {
        return sale_list_cashier;
    }

    public void setSale_list_cashier(String sale_list_cashier) {
        this.sale_list_cashier = sale_list_cashier;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this record; it
     * is null until setRechargeDetail is called, and likewise detail until setDetail.
     */
    public List<DetailBean> getRechargeDetail() {
        return rechargeDetail;
    }

    public void setRechargeDetail(List<DetailBean> rechargeDetail) {
        this.rechargeDetail = rechargeDetail;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }


    /**
     * One line of a shift's breakdown, used for both recharge and sales entries; each number
     * defaults to 0 and each string to null until set.
     */
    public static class DetailBean implements Serializable {


        /**
         * A bare int with no range check; the meaning of each value is not defined in this class.
         */
        private int recharge_method;
        private String name;
        private double sale_list_actually_received;// 实收
        private int orderNum;
        private String accounting;
        private double sale_list_return_money;// 退款

        public int getRecharge_method() {
            return recharge_method;
        }

        public void setRecharge_method(int recharge_method) {
            this.recharge_method = recharge_method;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getSale_list_actually_received() {
            return sale_list_actually_received;
        }

        public void setSale_list_actually_received(double sale_list_actually_received) {
            this.sale_list_actually_received = sale_list_actually_received;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public String getAccounting() {
            return accounting;
        }

        public void setAccounting(String accounting) {
            this.accounting = accounting;
        }

        public double getSale_list_return_money() {
            return sale_list_return_money;
        }

        public void setSale_list_return_money(double sale_list_return_money) {
            this.sale_list_return_money = sale_list_return_money;
        }
    }
}
