/*
 * Holds one fuel product's detail as nullable wrapper fields with plain getters and setters and no
 * validation or derived values. It implements Serializable, so an instance can pass through Java
 * object serialization; that works only if the List held in gunNos is itself a serializable
 * implementation at runtime. Because the numeric fields are wrappers, any of them can be null, and
 * reading one into a primitive without a null check throws NullPointerException.
 */
package cn.bl.mobile.buyhoostore.ui.gas.bean;

import java.io.Serializable;
import java.util.List;

public class GasFuelDetailBean implements Serializable {
    private Long fuelId;
    private Integer oilNum;
    private String name;
    private String category;
    /**
     * Price and origin price are kept as text, so they are shown exactly as set, with no parsing
     * or rounding.
     */
    private String price;
    private String originPrice;
    private Integer sortOrder;
    private Integer shelfState;
    /**
     * Stored as given, not copied, so later changes to the caller's list show up here.
     */
    private List<Integer> gunNos;
    private Long fuelInvoiceConfigId;
    private String taxClassificationCode;
    /**
     * Also text, so any arithmetic needs an explicit parse that can fail on malformed input.
     */
    private String taxRate;

    public Long getFuelId() {
        return fuelId;
    }

    public void setFuelId(Long fuelId) {
        this.fuelId = fuelId;
    }

    public Integer getOilNum() {
        return oilNum;
    }

    public void setOilNum(Integer oilNum) {
        this.oilNum = oilNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Integer getShelfState() {
        return shelfState;
    }

    public void setShelfState(Integer shelfState) {
        this.shelfState = shelfState;
    }

    public List<Integer> getGunNos() {
        return gunNos;
    }

    public void setGunNos(List<Integer> gunNos) {
        this.gunNos = gunNos;
    }

    public Long getFuelInvoiceConfigId() {
        return fuelInvoiceConfigId;
    }

    public void setFuelInvoiceConfigId(Long fuelInvoiceConfigId) {
        this.fuelInvoiceConfigId = fuelInvoiceConfigId;
    }

    public String getTaxClassificationCode() {
        return taxClassificationCode;
    }

    public void setTaxClassificationCode(String taxClassificationCode) {
        this.taxClassificationCode = taxClassificationCode;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }
}
