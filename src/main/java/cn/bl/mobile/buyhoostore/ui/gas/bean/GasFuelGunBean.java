/*
 * Holds one gun's fields as plain nullable values with getters and setters and no logic. Because
 * enabled is an Integer, it can be null, and unboxing it directly throws NullPointerException;
 * oilNums and boundProducts are single strings, not lists.
 */
package cn.bl.mobile.buyhoostore.ui.gas.bean;

import java.io.Serializable;

public class GasFuelGunBean implements Serializable {
    private Integer gunNo;
    private String gunName;
    private Integer enabled;
    private String oilNums;
    private String boundProducts;

    public Integer getGunNo() {
        return gunNo;
    }

    public void setGunNo(Integer gunNo) {
        this.gunNo = gunNo;
    }

    public String getGunName() {
        return gunName;
    }

    public void setGunName(String gunName) {
        this.gunName = gunName;
    }

    public Integer getEnabled() {
        return enabled;
    }

    public void setEnabled(Integer enabled) {
        this.enabled = enabled;
    }

    public String getOilNums() {
        return oilNums;
    }

    public void setOilNums(String oilNums) {
        this.oilNums = oilNums;
    }

    public String getBoundProducts() {
        return boundProducts;
    }

    public void setBoundProducts(String boundProducts) {
        this.boundProducts = boundProducts;
    }
}
