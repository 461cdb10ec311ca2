/*
 * Holds one staff member's name and id as strings together with eleven int values whose names
 * begin with power. Each field has only a getter and setter, so the object is a passive record
 * that callers fill and then query field by field.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

public class PowerData {
    /**
     * Every power int starts at 0 when not set, so a record whose setters were never called reads
     * the same as one explicitly set to all zeros.
     */
    private int powerInPrice;
    private int powerChange;
    private String staffName;
    private int powerKind;
    private int powerPur;
    private int powerSupplier;
    private int powerCount;
    private int powerAdd;
    /**
     * staffId is a String, not a number, so two ids must be compared with equals rather than ==.
     */
    private String staffId;
    private int powerPrice;
    private int powerRestock;
    /**
     * powerName is an int like the other power fields; the staff name itself is the String
     * staffName.
     */
    private int powerName;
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

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public int getPowerDelete() {
        return powerDelete;
    }

    public void setPowerDelete(int powerDelete) {
        this.powerDelete = powerDelete;
    }

    public int getPowerRestock() {
        return powerRestock;
    }

    public void setPowerRestock(int powerRestock) {
        this.powerRestock = powerRestock;
    }
}
