/*
 * Holds a response envelope made of an int status, an untyped message, three paging slots, two
 * more untyped slots and a list of records. Each record carries four String fields named as
 * date-times, a staff name, counts, a double total, two recharge values kept as Strings, and two
 * lists of line items. Both line-item types hold a name, an order number, a received amount, an
 * accounting value and a double total, and RechargeDetailBean also has an int method. Every
 * accessor only stores or returns its field with no checks, so unset references stay null and
 * unset numbers stay 0.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class ShiftBean {

    private int status;
    /**
     * msg is typed Object here rather than String, so callers must check its runtime type or call
     * toString before showing it as text.
     */
    private Object msg;
    /**
     * The paging slots keep whatever value is assigned, with no type. A caller must check and
     * convert before using one as a number.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    private Object object;
    private Object redundant;
    /**
     * This is null until setData is called. getData returns this same list reference, so adding or
     * removing items through it changes this object.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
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

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getRedundant() {
        return redundant;
    }

    public void setRedundant(Object redundant) {
        this.redundant = redundant;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each record mixes typed and text-typed figures, so callers must convert some fields before
     * comparing or adding them.
     */
    public static class DataBean {

        private String start_datetime;
        private String end_datetime;
        private String login_datetime;
        /**
         * rechargeCount and rechargeSum are Strings, unlike the numeric orderCount and sumMoney,
         * so they must be parsed before any arithmetic, and null must be handled.
         */
        private String rechargeCount;
        private String staff_name;
        private String sign_out_datetime;
        private int orderCount;
        /**
         * An int with default 0, so an unset value reads the same as an explicit 0.
         */
        private int sale_list_cashier;
        /**
         * As a double, sums of amounts can pick up binary rounding error; for example, 0.1 + 0.2
         * gives 0.30000000000000004, so round before display or comparison.
         */
        private double sumMoney;
        private String rechargeSum;
        /**
         * The two item lists are separate and each is null until set. Code that walks them must
         * check both for null independently.
         */
        private List<RechargeDetailBean> rechargeDetail;
        private List<DetailBean> detail;

        public String getStaff_name() {
            return staff_name;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public String getRechargeCount() {
            return rechargeCount;
        }

        public void setRechargeCount(String rechargeCount) {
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

        public String getRechargeSum() {
            return rechargeSum;
        }

        public void setRechargeSum(String rechargeSum) {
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

        public int getSale_list_cashier() {
            return sale_list_cashier;
        }

        public void setSale_list_cashier(int sale_list_cashier) {
            this.sale_list_cashier = sale_list_cashier;
        }

        public List<RechargeDetailBean> getRechargeDetail() {
            return rechargeDetail;
        }

        public void setRechargeDetail(List<RechargeDetailBean> rechargeDetail) {
            this.rechargeDetail = rechargeDetail;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * This type repeats every field of DetailBean and adds recharge_method. No supertype links
         * the two, so code that handles both must treat each type on its own.
         */
        public static class RechargeDetailBean {

            /**
             * Defaults to 0 when never set. An absent method cannot be told apart from method 0.
             */
            private int recharge_method;
            private String name;
            /**
             * The received amount is kept as a String while retListTotal is a double, so comparing
             * the two needs a parse first.
             */
            private String sale_list_actually_received;
            private String orderNum;
            private String accounting;
            private double retListTotal;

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

            public String getSale_list_actually_received() {
                return sale_list_actually_received;
            }

            public void setSale_list_actually_received(String sale_list_actually_received) {
                this.sale_list_actually_received = sale_list_actually_received;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getAccounting() {
                return accounting;
            }

            public void setAccounting(String accounting) {
                this.accounting = accounting;
            }

            public double getRetListTotal() {
                return retListTotal;
            }

            public void setRetListTotal(double retListTotal) {
                this.retListTotal = retListTotal;
            }
        }

        /**
         * This type has the same five fields as RechargeDetailBean, without the int method field.
         */
        public static class DetailBean {

            private String name;
            private String orderNum;
            private String sale_list_actually_received;
            private String accounting;
            private double retListTotal;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSale_list_actually_received() {
                return sale_list_actually_received;
            }

            public void setSale_list_actually_received(String sale_list_actually_received) {
                this.sale_list_actually_received = sale_list_actually_received;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getAccounting() {
                return accounting;
            }

            public void setAccounting(String accounting) {
                this.accounting = accounting;
            }

            public double getRetListTotal() {
                return retListTotal;
            }

            public void setRetListTotal(double retListTotal) {
                this.retListTotal = retListTotal;
            }
        }
    }
}
