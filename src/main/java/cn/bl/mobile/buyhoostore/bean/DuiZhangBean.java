/*
 * Holds a response with a status and message, the totals and perPageNum counts, a double heji, a
 * list of purchase-list rows in data and a list of suppliers in supData. Each DataBean row mixes
 * stored values (total, unique id, item sum, date string) with three boolean flags that have their
 * own initial values. Every member is a plain field with accessors; no method computes, sorts or
 * checks anything.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class DuiZhangBean {

    private int status;
    private String msg;
    /**
     * totals and perPageNum are plain ints set from outside; nothing here computes a page count
     * from them.
     */
    private int totals;
    private int perPageNum;
    /**
     * Both membership fields are typed Object, so a caller must test and cast before use.
     */
    private Object shopMembership;
    private Object addMembership;
    /**
     * A double stored as given; it is not recomputed from the rows in data.
     */
    private double heji;
    /**
     * Both lists are null until set and are separate; no field links a data row to a supData
     * entry.
     */
    private List<DataBean> data;
    private List<SupDataBean> supData;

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

    public double getHeji() {
        return heji;
    }

    public void setHeji(double heji) {
        this.heji = heji;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<SupDataBean> getSupData() {
        return supData;
    }

    public void setSupData(List<SupDataBean> supData) {
        this.supData = supData;
    }

    public static class DataBean {
        /**
         * Each new row starts with check false, isSelect true and show false from these
         * initializers, not from any setter call.
         */
        private boolean check=false;
        private boolean isSelect=true;
        private boolean show=false;

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Bean-style naming drops the is prefix: the field isSelect is read by isSelect() and
         * written by setSelect(boolean).
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        private double purchaseListTotal;
        private String purchaseListUnique;
        private int purchaseListSum;
        /**
         * The date stays a String; nothing here parses or validates its format.
         */
        private String purchaseListDate;

        public String getPurchaseListUnique() {
            return purchaseListUnique;
        }

        public void setPurchaseListUnique(String purchaseListUnique) {
            this.purchaseListUnique = purchaseListUnique;
        }

        public double getPurchaseListTotal() {
            return purchaseListTotal;
        }

        public void setPurchaseListTotal(double purchaseListTotal) {
            this.purchaseListTotal = purchaseListTotal;
        }

        public int getPurchaseListSum() {
            return purchaseListSum;
        }

        public void setPurchaseListSum(int purchaseListSum) {
            this.purchaseListSum = purchaseListSum;
        }

        public String getPurchaseListDate() {
            return purchaseListDate;
        }

        public void setPurchaseListDate(String purchaseListDate) {
            this.purchaseListDate = purchaseListDate;
        }
    }

    public static class SupDataBean {

        private String supplierName;
        /**
         * A long, so supplier ids beyond the int range fit.
         */
        private long supplierUnique;

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public long getSupplierUnique() {
            return supplierUnique;
        }

        public void setSupplierUnique(long supplierUnique) {
            this.supplierUnique = supplierUnique;
        }
    }
    
}
