/*
 * Wraps a status code, a message, four loosely typed paging or extra fields, and a list of
 * per-staff permission entries. The nested entry type holds a staff id and name plus a set of
 * power flags, all as ints. Accessors only store and return values, so each flag is whatever the
 * filler set, defaulting to 0.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class PersionPersonBean {

    private int status;
    private String msg;
    /**
     * Paging fields are typed Object, so readers must test the runtime type before treating one as
     * a number. Each is null until set.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    private Object redundant;
    /**
     * The data list is returned and stored by reference, not copied, and is null until setData
     * runs, so iterate over it only after a null check.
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
     * Declared static nested, so entries can be created without an enclosing wrapper instance, for
     * example when they are built one by one.
     */
    public static class DataBean {

        /**
         * Flags are primitive ints, so a missing flag reads as 0. PowerBean.DataBean has the same
         * names as Strings, so converting between the two needs Integer.parseInt, which throws
         * NumberFormatException on null or non-numeric text such as "abc".
         */
        private int powerPrice;
        private int powerAdd;
        private int powerCount;
        private int powerSupplier;
        private int powerPur;
        private int powerKind;
        private String staffName;
        private int powerChange;
        private int powerInPrice;
        /**
         * powerName is an int like the other power fields; the staff member's name is held in
         * staffName.
         */
        private int powerName;
        private int staffId;
        private int powerDelete;

        public int getPowerPrice() {
            return powerPrice;
        }

        public void setPowerPrice(int powerPrice) {
            this.powerPrice = powerPrice;
        }

        public int getPowerAdd() {
            return powerAdd;
        }

        public void setPowerAdd(int powerAdd) {
            this.powerAdd = powerAdd;
        }

        public int getPowerCount() {
            return powerCount;
        }

        public void setPowerCount(int powerCount) {
            this.powerCount = powerCount;
        }

        public int getPowerSupplier() {
            return powerSupplier;
        }

        public void setPowerSupplier(int powerSupplier) {
            this.powerSupplier = powerSupplier;
        }

        public int getPowerPur() {
            return powerPur;
        }

        public void setPowerPur(int powerPur) {
            this.powerPur = powerPur;
        }

        public int getPowerKind() {
            return powerKind;
        }

        public void setPowerKind(int powerKind) {
            this.powerKind = powerKind;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public int getPowerChange() {
            return powerChange;
        }

        public void setPowerChange(int powerChange) {
            this.powerChange = powerChange;
        }

        public int getPowerInPrice() {
            return powerInPrice;
        }

        public void setPowerInPrice(int powerInPrice) {
            this.powerInPrice = powerInPrice;
        }

        public int getPowerName() {
            return powerName;
        }

        public void setPowerName(int powerName) {
            this.powerName = powerName;
        }

        public int getStaffId() {
            return staffId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        public int getPowerDelete() {
            return powerDelete;
        }

        public void setPowerDelete(int powerDelete) {
            this.powerDelete = powerDelete;
        }
    }
}
