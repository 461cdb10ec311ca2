/*
 * Holds a response with an int status, a String message, one summary DataBean, a list of RowsBean
 * records and seven untyped Object slots. Each method only stores or returns its field. As a
 * result, summary values and row values are never derived from one another or checked against each
 * other here.
 */
package cn.bl.mobile.buyhoostore.ui.mall.bean;

import java.util.List;

/**
 * The implicit constructor leaves status at 0 and every reference, including rows, null.
 */
public class CreditInfoData {

    private int status;
    private String msg;
    private DataBean data;
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    private Object object;
    private Object count;
    private Object total;
    private Object redundant;
    /**
     * Unlike in the other two wrappers, rows here is a typed list rather than an Object; it is
     * null until setRows runs.
     */
    private List<RowsBean> rows;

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

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getRedundant() {
        return redundant;
    }

    public void setRedundant(Object redundant) {
        this.redundant = redundant;
    }

    /**
     * Hands back the stored list reference, so edits made through it change this object's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Summary record of one String, five doubles and one int count, with no arithmetic linking
     * them.
     */
    public static class DataBean {

        private String end_date;
        private double already_money;
        private double fenqi_money;
        /**
         * loan_rate is stored as given, so whether it holds a fraction or a percentage is decided
         * by whoever sets it; no scaling happens here.
         */
        private double loan_rate;
        private double needReturnMoney;
        /**
         * huanCount is a double while totalCount is an int, so comparing them widens the int to
         * double, and an unset huanCount reads 0.0.
         */
        private double huanCount;
        private int totalCount;

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public double getAlready_money() {
            return already_money;
        }

        public void setAlready_money(double already_money) {
            this.already_money = already_money;
        }

        public double getHuanCount() {
            return huanCount;
        }

        public void setHuanCount(double huanCount) {
            this.huanCount = huanCount;
        }

        public double getNeedReturnMoney() {
            return needReturnMoney;
        }

        public void setNeedReturnMoney(double needReturnMoney) {
            this.needReturnMoney = needReturnMoney;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public double getFenqi_money() {
            return fenqi_money;
        }

        public void setFenqi_money(double fenqi_money) {
            this.fenqi_money = fenqi_money;
        }

        public double getLoan_rate() {
            return loan_rate;
        }

        public void setLoan_rate(double loan_rate) {
            this.loan_rate = loan_rate;
        }
    }

    /**
     * One row in the rows list; it is static, so it can be built without a CreditInfoData
     * instance.
     */
    public static class RowsBean {

        private double already_money;
        /**
         * The date stays a String with no parsing.
         */
        private String fenqi_date;
        private double fenqi_money;
        private int id;
        /**
         * This row-level status is separate from the wrapper's status and defaults to 0 when never
         * set.
         */
        private int status;

        public double getAlready_money() {
            return already_money;
        }

        public void setAlready_money(double already_money) {
            this.already_money = already_money;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFenqi_date() {
            return fenqi_date;
        }

        public void setFenqi_date(String fenqi_date) {
            this.fenqi_date = fenqi_date;
        }

        public double getFenqi_money() {
            return fenqi_money;
        }

        public void setFenqi_money(double fenqi_money) {
            this.fenqi_money = fenqi_money;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
