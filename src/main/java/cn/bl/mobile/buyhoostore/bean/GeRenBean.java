/*
 * Holds a response envelope whose data is a single staff profile: names, phone, account,
 * staffProtrait, shop name and ids, plus eleven int power* fields. The envelope's status and
 * message are typed, while its paging and extra fields are plain Object values left for callers to
 * cast. Values move only through setters and getters; nothing validates, derives or defaults
 * anything beyond Java's zero and null.
 */
package cn.bl.mobile.buyhoostore.bean;

public class GeRenBean {

    /**
     * Defaults to 0 when never set, the same reading as an explicit 0.
     */
    private int status;
    private String msg;
    /**
     * Holds one staff profile, not a list; null until setData is called.
     */
    private DataBean data;
    /**
     * This field and the four below are typed Object, so their shape is not fixed here; callers
     * must test and cast, and a wrong cast throws ClassCastException when read.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    private Object object;
    private Object redundant;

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

    public Object getRedundant() {
        return redundant;
    }

    public void setRedundant(Object redundant) {
        this.redundant = redundant;
    }

    /**
     * Static nested profile holder; every field has a getter and setter pair, and the accessors
     * are ordered differently from the fields with no effect on behaviour.
     */
    public static class DataBean {

        /**
         * One of eleven power* int fields; each defaults to 0 when unset, and this class neither
         * restricts their range nor assigns meaning to any value, so callers interpret them.
         */
        private int powerDelete;
        private int powerInprice;
        /**
         * managerUnique is a String while shopUnique is a long; the two ids use different types,
         * so code that stores or compares them has to handle each by its own type.
         */
        private String managerUnique;
        private int powerKind;
        private int powerAdd;
        private int powerPur;
        private String staffAccount;
        private int powerManager;
        private String shopName;
        private int powerName;
        private int powerSupplier;
        private int powerPrice;
        /**
         * An int code defaulting to 0; no values are defined here.
         */
        private int phoneType;
        /**
         * The field and its accessors share the spelling staffProtrait, so getStaffProtrait and
         * setStaffProtrait are the names to call.
         */
        private String staffProtrait;
        /**
         * An int id, so it reads 0 when unset; a caller cannot tell an unset id from a real 0.
         */
        private int staffId;
        private String staffPhone;
        private int powerCount;
        private int powerChange;
        /**
         * An int code with no values defined here; reads 0 when unset.
         */
        private int staffPosition;
        private String staffName;
        /**
         * A long, so shop ids beyond the int range fit here.
         */
        private long shopUnique;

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

        public int getStaffId() {
            return staffId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        public int getStaffPosition() {
            return staffPosition;
        }

        public void setStaffPosition(int staffPosition) {
            this.staffPosition = staffPosition;
        }
    }
}
