/*
 * Carries one shop's profile as plain data: name, phone, hours, address, area and image paths, a
 * shopUnique key, and the list of its staff with their permission values. Each field is reached
 * only through its getter and setter, and no method validates or combines values. The nested
 * StaffListBean holds one staff member's id, name, account and a set of integer power fields. Like
 * the outer class it is Serializable, so a shop with its staff list can be serialized as one
 * object graph when the list implementation allows it.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ShopData implements Serializable {
    /**
     * Starts false and changes only through setCheck; it is not tied to any other field.
     */
    private boolean check;
    private String shopName;
    private String shopPhone;
    private String shopHours;
    /**
     * shopImagePath and image_path are two separate fields with no link between them; setting one
     * leaves the other unchanged, so a reader must use whichever one was filled.
     */
    private String shopImagePath;
    private String shopAddressDetail;
    private String areaDictNum;
    /**
     * A String here, while ShopFunctionData keeps its shop unique value as a long; moving a value
     * between the two needs an explicit conversion, and Long.parseLong throws
     * NumberFormatException on text that is not a whole number.
     */
    private String shopUnique;
    private String image_path;

    /**
     * Null until setStaffList runs, and getStaffList hands back the same list object, so code
     * iterating it should check for null first and knows that edits to it change this shop.
     */
    private List<StaffListBean> staffList;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getShopUnique() {
        return shopUnique;
    }

    public void setShopUnique(String shopUnique) {
        this.shopUnique = shopUnique;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getShopHours() {
        return shopHours;
    }

    public void setShopHours(String shopHours) {
        this.shopHours = shopHours;
    }

    public String getShopImagePath() {
        return shopImagePath;
    }

    public void setShopImagePath(String shopImagePath) {
        this.shopImagePath = shopImagePath;
    }

    public String getShopAddressDetail() {
        return shopAddressDetail;
    }

    public void setShopAddressDetail(String shopAddressDetail) {
        this.shopAddressDetail = shopAddressDetail;
    }

    public String getAreaDictNum() {
        return areaDictNum;
    }

    public void setAreaDictNum(String areaDictNum) {
        this.areaDictNum = areaDictNum;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public List<StaffListBean> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<StaffListBean> staffList) {
        this.staffList = staffList;
    }

    /**
     * One staff entry inside a shop; the power fields are plain ints that default to 0, with no
     * check on what values they may take.
     */
    public static class StaffListBean implements Serializable {
        /**
         * Defaults to 0, so an entry whose id was never set cannot be told apart from one whose id
         * is 0.
         */
        private int staffId;
        private String staffName;
        private String staffAccount;
        /**
         * Each power field is independent of the others; what 0, 1 or any other number means is
         * not defined in this class.
         */
        private int powerPrice;
        private int powerCount;
        private int powerSupplier;
        private int powerKind;
        private int powerInPrice;
        private int powerName;
        private int powerDelete;
        private int powerPur;
        private int powerAdd;
        private int powerRecharge;

        public int getStaffId() {
            return staffId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getStaffAccount() {
            return staffAccount;
        }

        public void setStaffAccount(String staffAccount) {
            this.staffAccount = staffAccount;
        }

        public int getPowerPrice() {
            return powerPrice;
        }

        public void setPowerPrice(int powerPrice) {
            this.powerPrice = powerPrice;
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

        public int getPowerKind() {
            return powerKind;
        }

        public void setPowerKind(int powerKind) {
            this.powerKind = powerKind;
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

        public int getPowerDelete() {
            return powerDelete;
        }

        public void setPowerDelete(int powerDelete) {
            this.powerDelete = powerDelete;
        }

        public int getPowerPur() {
            return powerPur;
        }

        public void setPowerPur(int powerPur) {
            this.powerPur = powerPur;
        }

        public int getPowerAdd() {
            return powerAdd;
        }

        public void setPowerAdd(int powerAdd) {
            this.powerAdd = powerAdd;
        }

        public int getPowerRecharge() {
            return powerRecharge;
        }

        public void setPowerRecharge(int powerRecharge) {
            this.powerRecharge = powerRecharge;
        }
    }
}
