/*
 * Wraps a status code, a message, four Object-typed paging or extra fields and a list of
 * permission entries. Each entry holds a staff id, a staff name and a set of power flags, all kept
 * as Strings. It mirrors PersionPersonBean field for field but with String in place of int, so a
 * flag can be null here where it would read as 0 there. Accessors only store and return values.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class PowerBean {

    private int status;
    private String msg;
    /**
     * Object-typed, so a reader must check the runtime type before using one as a page number.
     * Each is null until set.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    private Object redundant;
    /**
     * The list is stored and returned by reference, not copied, and is null until setData runs.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static nested, so entries can be created with new PowerBean.DataBean() independent
     * of any wrapper.
     */
    public static class DataBean {

        /**
         * Flags are text, so comparisons must use equals rather than ==. "1".equals(getPowerAdd())
         * returns false for null, whereas getPowerAdd().equals("1") throws NullPointerException
         * when the flag is unset.
         */
        private String powerPrice;
        private String powerAdd;
        private String powerCount;
        private String powerSupplier;
        private String powerPur;
        private String powerKind;
        private String staffName;
        private String powerChange;
        private String powerInPrice;
        private String powerName;
        /**
         * The staff id is a String here but an int in PersionPersonBean.DataBean.
         * Integer.parseInt("12") gives 12, while parseInt on null or "abc" throws
         * NumberFormatException.
         */
        private String staffId;
        private String powerDelete;

        public String getPowerPrice() {
            return powerPrice;
        }

        public void setPowerPrice(String powerPrice) {
            this.powerPrice = powerPrice;
        }

        public String getPowerAdd() {
            return powerAdd;
        }

        public void setPowerAdd(String powerAdd) {
            this.powerAdd = powerAdd;
        }

        public String getPowerCount() {
            return powerCount;
        }

        public void setPowerCount(String powerCount) {
            this.powerCount = powerCount;
        }

        public String getPowerSupplier() {
            return powerSupplier;
        }

        public void setPowerSupplier(String powerSupplier) {
            this.powerSupplier = powerSupplier;
        }

        public String getPowerPur() {
            return powerPur;
        }

        public void setPowerPur(String powerPur) {
            this.powerPur = powerPur;
        }

        public String getPowerKind() {
            return powerKind;
        }

        public void setPowerKind(String powerKind) {
            this.powerKind = powerKind;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getPowerChange() {
            return powerChange;
        }

        public void setPowerChange(String powerChange) {
            this.powerChange = powerChange;
        }

        public String getPowerInPrice() {
            return powerInPrice;
        }

        public void setPowerInPrice(String powerInPrice) {
            this.powerInPrice = powerInPrice;
        }

        public String getPowerName() {
            return powerName;
        }

        public void setPowerName(String powerName) {
            this.powerName = powerName;
        }

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public String getPowerDelete() {
            return powerDelete;
        }

        public void setPowerDelete(String powerDelete) {
            this.powerDelete = powerDelete;
        }
    }
}
