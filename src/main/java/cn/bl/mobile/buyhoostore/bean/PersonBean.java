/*
 * Wraps a status code, a message, four Object-typed paging or extra fields and a single data
 * record for one staff member. That record holds the account, name, phone, portrait, shop name and
 * shop identifier, position, a manager identifier, a phone type and a set of int power flags.
 * Unlike PersionPersonBean, data here is one object rather than a list. Every accessor just stores
 * or returns its field, so nothing ties the flags to the position or to the shop.
 */
package cn.bl.mobile.buyhoostore.bean;

public class PersonBean {

    private int status;
    private String msg;
    /**
     * Paging and extra fields are Object, so their runtime type must be checked before numeric
     * use. Each stays null until set.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    private Object redundant;
    /**
     * A single record that is null until setData runs, so getData().getStaffName() throws
     * NullPointerException on an unfilled wrapper.
     */
    private DataBean data;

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

    public Object getRedundant() {
        return redundant;
    }

    public void setRedundant(Object redundant) {
        this.redundant = redundant;
    }

    /**
     * Declared static nested, so a record can be built with new PersonBean.DataBean() without an
     * outer PersonBean.
     */
    public static class DataBean {

        /**
         * Power flags, phone type and position are ints, so an unset value reads as 0, the same as
         * a value explicitly set to 0.
         */
        private int phoneType;
        private int powerSupplier;
        private int powerPur;
        private int powerManager;
        private int powerKind;
        private String staffAccount;
        private String shopName;
        private int powerName;
        private int powerDelete;
        private int powerPrice;
        private int powerAdd;
        /**
         * The portrait is stored as a plain string, and the accessors neither check nor transform
         * it, so null and empty values pass through as given.
         */
        private String staffProtrait;
        private int powerCount;
        /**
         * The shop identifier is a long (up to 9223372036854775807), while the manager identifier
         * below is a String. Comparing them needs an explicit conversion such as Long.parseLong,
         * which throws NumberFormatException on non-numeric text.
         */
        private long shopUnique;
        private String staffName;
        /**
         * Spelled powerInprice with a lower-case p, unlike powerInPrice in
         * PersionPersonBean.DataBean and PowerBean.DataBean. Code copying between these types must
         * map this field and its getPowerInprice accessor by hand.
         */
        private int powerInprice;
        private String staffPhone;
        private int powerChange;
        private String managerUnique;
        /**
         * Position is a bare int code with no constants in this class, so any meaning given to its
         * values is defined elsewhere.
         */
        private int staffPosition;

        public int getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(int phoneType) {
            this.phoneType = phoneType;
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

        public int getPowerManager() {
            return powerManager;
        }

        public void setPowerManager(int powerManager) {
            this.powerManager = powerManager;
        }

        public int getPowerKind() {
            return powerKind;
        }

        public void setPowerKind(int powerKind) {
            this.powerKind = powerKind;
        }

        public String getStaffAccount() {
            return staffAccount;
        }

        public void setStaffAccount(String staffAccount) {
            this.staffAccount = staffAccount;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getPowerName() {
            return powerName;
        }

        public void setPowerName(int powerName) {
            this.powerName = powerName;
        }

        public int getPowerDelete() {
            return powerDelete;
        }

        public void setPowerDelete(int powerDelete) {
            this.powerDelete = powerDelete;
        }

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

        public String getStaffProtrait() {
            return staffProtrait;
        }

        public void setStaffProtrait(String staffProtrait) {
            this.staffProtrait = staffProtrait;
        }

        public int getPowerCount() {
            return powerCount;
        }

        public void setPowerCount(int powerCount) {
            this.powerCount = powerCount;
        }

        public long getShopUnique() {
            return shopUnique;
        }

        public void setShopUnique(long shopUnique) {
            this.shopUnique = shopUnique;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public int getPowerInprice() {
            return powerInprice;
        }

        public void setPowerInprice(int powerInprice) {
            this.powerInprice = powerInprice;
        }

        public String getStaffPhone() {
            return staffPhone;
        }

        public void setStaffPhone(String staffPhone) {
            this.staffPhone = staffPhone;
        }

        public int getPowerChange() {
            return powerChange;
        }

        public void setPowerChange(int powerChange) {
            this.powerChange = powerChange;
        }

        public String getManagerUnique() {
            return managerUnique;
        }

        public void setManagerUnique(String managerUnique) {
            this.managerUnique = managerUnique;
        }

        public int getStaffPosition() {
            return staffPosition;
        }

        public void setStaffPosition(int staffPosition) {
            this.staffPosition = staffPosition;
        }
    }
}
