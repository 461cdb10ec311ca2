/*
 * Holds one staff member's id, names, a code and a set of integer power values as plain
 * Serializable data. The fields are declared in scattered places, but all are private with paired
 * getters and setters, and none is computed from another. Two constructors exist. The empty one
 * leaves every field at its default, and the other fills only staffName and staffId.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.io.Serializable;

public class StaffData implements Serializable {
    private int powerPrice;
    private int powerAdd;
    private int powerCount;
    private int powerSupplier;
    private int powerPur;
    private int staffId;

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

    /**
     * staffName and name are separate fields with no link; setting one does not change the other.
     */
    private String staffName;

    /**
     * Sets only the name and id; every power field stays 0 and code and name stay null, so a
     * caller that needs permission values must set them afterwards.
     */
    public StaffData(String staffName, int staffId) {
        this.staffName = staffName;
        this.staffId = staffId;
    }

    /**
     * Needed alongside the two-argument constructor, because declaring that one removes Java's
     * implicit no-argument constructor.
     */
    public StaffData() {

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

    private int powerKind;

    public int getPowerChange() {
        return powerChange;
    }

    public void setPowerChange(int powerChange) {
        this.powerChange = powerChange;
    }

    /**
     * powerChange exists here but not in ShopData.StaffListBean, which has powerRecharge instead,
     * so copying field by field between the two types cannot carry either of them across.
     */
    private int powerChange;

    public int getPowerInPrice() {
        return powerInPrice;
    }

    public void setPowerInPrice(int powerInPrice) {
        this.powerInPrice = powerInPrice;
    }

    private int powerInPrice;

    public int getPowerName() {
        return powerName;
    }

    public void setPowerName(int powerName) {
        this.powerName = powerName;
    }

    private int powerName;

    public int getPowerDelete() {
        return powerDelete;
    }

    public void setPowerDelete(int powerDelete) {
        this.powerDelete = powerDelete;
    }

    private int powerDelete;

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;
}
