/*
 * Carries summary figures for one supplier: its code and name, counts of goods types and bills,
 * and money totals for purchased, settled and outstanding amounts. Every field is a plain value
 * with a getter and a setter, so numbers read 0 and strings read null until set.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.bean;

import java.io.Serializable;

public class SupplierInfosData implements Serializable {
    /**
     * supplierUnique : so1708431564
     * goodsTypeCount : 8
     * purchaseAmount : 43871.95
     * settledAmount : 2105
     * outstandingAmount : 0.00
     * billCount : 124
     */

    private String supplierUnique;
    private String supplierName;
    private int goodsTypeCount;
    /**
     * Money is held as double. The sample gives 43871.95 purchased, 2105 settled and 0.00
     * outstanding, and this class computes none of the totals from the others.
     */
    private double purchaseAmount;
    private double settledAmount;
    private double outstandingAmount;
    private int billCount;

    public String getSupplierUnique() {
        return supplierUnique;
    }

    public void setSupplierUnique(String supplierUnique) {
        this.supplierUnique = supplierUnique;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getGoodsTypeCount() {
        return goodsTypeCount;
    }

    public void setGoodsTypeCount(int goodsTypeCount) {
        this.goodsTypeCount = goodsTypeCount;
    }

    public double getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public double getSettledAmount() {
        return settledAmount;
    }

    public void setSettledAmount(double settledAmount) {
        this.settledAmount = settledAmount;
    }

    public double getOutstandingAmount() {
        return outstandingAmount;
    }

    public void setOutstandingAmount(double outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

    public int getBillCount() {
        return billCount;
    }

    public void setBillCount(int billCount) {
        this.billCount = billCount;
    }
}
