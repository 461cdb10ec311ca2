/*
 * Holds one set of login result values: staff identity, shop details and a group of power fields,
 * each behind its own getter and setter. Every field but manager is a String, stored as given and
 * never parsed, checked or converted. Setters only assign and getters return the stored reference,
 * so a field stays null until its setter runs. No method reads another field, so accessors may be
 * called in any order.
 */
package cn.bl.mobile.buyhoostore.model.response;

public class LoginResponseModel {

    private String staffId;
    /**
     * The power fields from here on are held as raw strings. Nothing in this class turns them into
     * booleans or compares them, so any meaning given to their values is decided by the code that
     * reads them.
     */
    private String powerManager;
    /**
     * Unlike the other fields this one is public, so code can read or replace it directly without
     * going through getStaffPosition or setStaffPosition.
     */
    public String staffPosition;
    private String managerUnique;
    private String powerChange;
    private String powerInprice;
    private String powerSupplier;
    private String powerKind;
    private String powerCount;
    private String powerName;
    private String powerPur;
    private String powerDelete;
    private String powerAdd;
    private String shop_address_detail;
    private String shop_phone;
    private String shop_hours;
    private String shopName;
    private String area_dict_num;
    private String shopUnique;
    private String staffAccount;
    private String staffName;
    private String shop_image_path;
    private String staffPhone;
    private String shopLongitude;
    private String shopLatitude;
    /**
     * This boxed Integer is the only non-String field. It can be null, and unboxing it, as in int
     * m = getManager(), throws NullPointerException when it was never set.
     */
    private Integer manager;
    /**
     * The spelling Protrait is kept in the accessor names too, so callers must use
     * getStaffProtrait and setStaffProtrait as written.
     */
    private String staffProtrait;

    /**
     * Declared apart from the other power fields but handled the same way: a plain String with its
     * own accessor pair further down.
     */
    private String powerPrice;

    public String getStaffProtrait() {
        return staffProtrait;
    }

    public void setStaffProtrait(String staffProtrait) {
        this.staffProtrait = staffProtrait;
    }

    /**
     * Returns the Integer as stored, possibly null, so check for null or compare with equals
     * before unboxing.
     */
    public Integer getManager() {
        return manager;
    }

    public void setManager(Integer manager) {
        this.manager = manager;
    }

    public String getStaffPhone() {
        return staffPhone;
    }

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

    public void setStaffPhone(String staffPhone) {
        this.staffPhone = staffPhone;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    public String getShopUnique() {
        return shopUnique;
    }

    public void setShopUnique(String shopUnique) {
        this.shopUnique = shopUnique;
    }

    /**
     * These accessors keep the underscores of their fields, unlike the camel-case ones around
     * them, so both naming styles live in one class.
     */
    public String getArea_dict_num() {
        return area_dict_num;
    }

    public void setArea_dict_num(String area_dict_num) {
        this.area_dict_num = area_dict_num;
    }

    public String getShop_image_path() {
        return shop_image_path;
    }

    public void setShop_image_path(String shop_image_path) {
        this.shop_image_path = shop_image_path;
    }


    public String getPowerPrice() {
        return powerPrice;
    }


    public void setPowerPrice(String powerPrice) {
        this.powerPrice = powerPrice;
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

    public String getShop_phone() {
        return shop_phone;
    }

    public void setShop_phone(String shop_phone) {
        this.shop_phone = shop_phone;
    }

    public String getShopName() {
        return shopName;
    }

    public String getPowerAdd() {
        return powerAdd;
    }

    public void setPowerAdd(String powerAdd) {
        this.powerAdd = powerAdd;
    }

    public String getPowerDelete() {
        return powerDelete;
    }

    public void setPowerDelete(String powerDelete) {
        this.powerDelete = powerDelete;
    }

    public String getPowerPur() {
        return powerPur;
    }

    public void setPowerPur(String powerPur) {
        this.powerPur = powerPur;
    }

    public String getPowerName() {
        return powerName;
    }

    public void setPowerName(String powerName) {
        this.powerName = powerName;
    }

    public String getPowerCount() {
        return powerCount;
    }

    public void setPowerCount(String powerCount) {
        this.powerCount = powerCount;
    }

    public String getPowerKind() {
        return powerKind;
    }

    public void setPowerKind(String powerKind) {
        this.powerKind = powerKind;
    }

    public String getPowerSupplier() {
        return powerSupplier;
    }

    public void setPowerSupplier(String powerSupplier) {
        this.powerSupplier = powerSupplier;
    }

    public String getPowerInprice() {
        return powerInprice;
    }

    public void setPowerInprice(String powerInprice) {
        this.powerInprice = powerInprice;
    }

    public String getPowerChange() {
        return powerChange;
    }

    public void setPowerChange(String powerChange) {
        this.powerChange = powerChange;
    }

    public String getManagerUnique() {
        return managerUnique;
    }

    public void setManagerUnique(String managerUnique) {
        this.managerUnique = managerUnique;
    }

    /**
     * Reads the same public field that outside code may also set directly, so the value seen here
     * is whatever either path wrote last.
     */
    public String getStaffPosition() {
        return staffPosition;
    }

    public void setStaffPosition(String staffPosition) {
        this.staffPosition = staffPosition;
    }

    public String getPowerManager() {
        return powerManager;
    }

    public void setPowerManager(String powerManager) {
        this.powerManager = powerManager;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
