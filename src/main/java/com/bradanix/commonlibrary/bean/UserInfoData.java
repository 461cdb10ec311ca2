/*
 * Holds a decoded server reply about a staff member and their shop: a numeric status, a message
 * and a nested Data record. Both classes are plain Serializable beans with getter and setter
 * pairs, no validation and no derived values, so whatever is stored comes back unchanged. Neither
 * class declares a serialVersionUID, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes earlier serialized copies fail to load with InvalidClassException.
 */
package com.bradanix.commonlibrary.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets the whole envelope, including its Data, be written with Java
 * serialization, as long as every field stays Serializable or primitive.
 */
public class UserInfoData implements Serializable{

    /**
     * Primitive, so it reads 0 when never set; the code itself gives no value a special meaning.
     */
    private int status;
    /**
     * Starts null; nothing in this class fills it in.
     */
    private String msg;
    /**
     * Null until setData is called, so callers chaining getData() calls must handle that case.
     */
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static so it can be serialized on its own without pulling in an enclosing UserInfoData
     * instance.
     */
    public static class Data implements Serializable {

        /**
         * Every String field starts as null and every int field as 0, so in the int fields an
         * absent value cannot be told apart from a real 0.
         */
        private String staffAccount;
        private String shopUnique;
        /**
         * Snake_case and camelCase names are mixed; default Java serialization matches fields by
         * name, so renaming one drops its value from older serialized copies.
         */
        private String area_dict_num;
        private String shop_address_detail;
        private String shop_hours;
        private String shop_image_path;
        private String shop_phone;
        private String shopName;
        private String roleName;

        /**
         * The getter and setter repeat this exact spelling, so keep all three in step when
         * changing it.
         */
        private String staffProtrait;
        private int shop_type;
        private String managerUnique;
        private String staffPosition;
        private String staffId;
        private String staffName;
        private String staffPhone;
        private String roleCode;
        /**
         * Coordinates are kept as text; callers must parse them and handle null or unparsable
         * values themselves.
         */
        private String shopLatitude;
        private String shopLongitude;

        /**
         * Primitive int, so it reads 0 when never set, like the flags below.
         */
        private int manager;

        /**
         * From here down every flag is an int rather than a boolean; the class stores the raw
         * number and leaves its reading to callers.
         */
        private int goodsInPriceType;
        private int isIoBoundInspect;
        private int powerManager;
        private int powerChange;
        private int powerSupplier;
        private int powerPrice;
        private int powerCount;
        private int powerKind;
        private int powerName;
        private int powerInprice;
        private int powerPur;
        private int powerRestock;
        private int powerAdd;
        private int powerDelete;
        private int taxType;


        public String getStaffAccount() {
            return staffAccount;
        }


        /**
         * Setters store the reference as given, with no trimming or null check.
         */
        public void setStaffAccount(String staffAccount) {
            this.staffAccount = staffAccount;
        }


        public String getShopUnique() {
            return shopUnique;
        }

        public void setShopUnique(String shopUnique) {
            this.shopUnique = shopUnique;
        }

        /**
         * Accessor names copy the snake_case field name, so bean-style tools see the property as
         * area_dict_num.
         */
        public String getArea_dict_num() {
            return area_dict_num;
        }

        public void setArea_dict_num(String area_dict_num) {
            this.area_dict_num = area_dict_num;
        }

        public String getShop_address_detail() {
            return shop_address_detail;
        }

        public void setShop_address_detail(String shop_address_detail) {
            this.shop_address_detail = shop_address_detail;
        }

        public String getShop_hours() {
            return shop_hours;
        }

        public void setShop_hours(String shop_hours) {
            this.shop_hours = shop_hours;
        }

        public String getShop_image_path() {
            return shop_image_path;
        }

        public void setShop_image_path(String shop_image_path) {
            this.shop_image_path = shop_image_path;
        }

        public String getShop_phone() {
            return shop_phone;
        }

        public void setShop_phone(String shop_phone) {
            this.shop_phone = shop_phone;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getManagerUnique() {
            return managerUnique;
        }

        public void setManagerUnique(String managerUnique) {
            this.managerUnique = managerUnique;
        }

        public String getStaffPosition() {
            return staffPosition;
        }

        public void setStaffPosition(String staffPosition) {
            this.staffPosition = staffPosition;
        }

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getStaffPhone() {
            return staffPhone;
        }

        public void setStaffPhone(String staffPhone) {
            this.staffPhone = staffPhone;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        /**
         * Returns the raw string, possibly null; no conversion to a number happens here.
         */
        public String getShopLatitude() {
            return shopLatitude;
        }

        public void setShopLatitude(String shopLatitude) {
            this.shopLatitude = shopLatitude;
        }

        public String getShopLongitude() {
            return shopLongitude;
        }

        public void setShopLongitude(String shopLongitude) {
            this.shopLongitude = shopLongitude;
        }

        /**
         * Returned as stored: 0 both when the value was 0 and when it was never set.
         */
        public int getManager() {
            return manager;
        }

        public void setManager(int manager) {
            this.manager = manager;
        }


        public String getStaffProtrait() {
            return staffProtrait;
        }

        public void setStaffProtrait(String staffProtrait) {
            this.staffProtrait = staffProtrait;
        }


        public int getShop_type() {
            return shop_type;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public int getGoodsInPriceType() {
            return goodsInPriceType;
        }

        public void setGoodsInPriceType(int goodsInPriceType) {
            this.goodsInPriceType = goodsInPriceType;
        }

        /**
         * The field is an int, not a boolean, so the accessor keeps the get prefix and bean tools
         * treat it as an ordinary property named isIoBoundInspect.
         */
        public int getIsIoBoundInspect() {
            return isIoBoundInspect;
        }

        public void setIsIoBoundInspect(int isIoBoundInspect) {
            this.isIoBoundInspect = isIoBoundInspect;
        }

        public int getPowerManager() {
            return powerManager;
        }

        public void setPowerManager(int powerManager) {
            this.powerManager = powerManager;
        }

        public int getPowerChange() {
            return powerChange;
        }

        public void setPowerChange(int powerChange) {
            this.powerChange = powerChange;
        }

        public int getPowerSupplier() {
            return powerSupplier;
        }

        public void setPowerSupplier(int powerSupplier) {
            this.powerSupplier = powerSupplier;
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

        public int getPowerKind() {
            return powerKind;
        }

        public void setPowerKind(int powerKind) {
            this.powerKind = powerKind;
        }

        public int getPowerName() {
            return powerName;
        }

        public void setPowerName(int powerName) {
            this.powerName = powerName;
        }

        public int getPowerInprice() {
            return powerInprice;
        }

        public void setPowerInprice(int powerInprice) {
            this.powerInprice = powerInprice;
        }

        public int getPowerPur() {
            return powerPur;
        }

        public void setPowerPur(int powerPur) {
            this.powerPur = powerPur;
        }

        public int getPowerRestock() {
            return powerRestock;
        }

        public void setPowerRestock(int powerRestock) {
            this.powerRestock = powerRestock;
        }

        public int getPowerAdd() {
            return powerAdd;
        }

        public void setPowerAdd(int powerAdd) {
            this.powerAdd = powerAdd;
        }

        public int getPowerDelete() {
            return powerDelete;
        }

        public void setPowerDelete(int powerDelete) {
            this.powerDelete = powerDelete;
        }

        public int getTaxType() {
            return taxType;
        }

        /**
         * Plain assignment like every other setter, with no range check, so any int is accepted.
         */
        public void setTaxType(int taxType) {
            this.taxType = taxType;
        }
    }
}
