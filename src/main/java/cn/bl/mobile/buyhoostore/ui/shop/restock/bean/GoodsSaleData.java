/*
 * Holds one product's sales and restocking figures as a serializable object with plain getters and
 * setters and no checks. The figures are its barcode and name, its supplier, a weighing flag, and
 * counts in the sales spec and in base units. They also cover the 3-day, 7-day and best sales, the
 * last restock's time, quantity and price, and the purchase unit and spec. Because it implements
 * Serializable, it can be put into an Intent or Bundle as an extra.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.bean;

import java.io.Serializable;

/**
 * 商品销量信息
 */
public class GoodsSaleData implements Serializable {

    // 商品条码
    private String goodsBarcode;
    // 商品名称
    private String goodsName;
    // 货源唯一标识
    private String supplierUnique;
    // 货源名称
    private String supplierName;
    // 判断是否为称重商品 1-称重商品
    private int goodsChengType;
    // 商品销售规格数量
    private double goodsCount;
    // 商品基本单位数量
    private double outStockCount;
    // 近3天商品销量
    private double count3;
    // 近7天销量
    private double count7;
    // 最好销量
    private double bestCount;
    // 最近一次进货时间
    private String lastCreateTime;
    // 最近一次进货数量
    private double lastGoodsCount;
    // 最近一次进货价
    private double lastGoodsInPrice;
    // 商品进货单位
    private String goodsUnit;
    // 进货规格 0-大单位 1-小单位
    private int purchaseType;

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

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

    /**
     * Only the value 1 marks a weighed item. An int field that was never set reads 0, so it counts
     * as not weighed.
     */
    public int getGoodsChengType() {
        return goodsChengType;
    }

    public void setGoodsChengType(int goodsChengType) {
        this.goodsChengType = goodsChengType;
    }

    /**
     * The counts are doubles, so fractional quantities such as weighed amounts keep their decimals
     * here.
     */
    public double getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(double goodsCount) {
        this.goodsCount = goodsCount;
    }

    /**
     * This is the same stock expressed in base units, alongside goodsCount in the sales spec.
     * Nothing in this class converts one into the other.
     */
    public double getOutStockCount() {
        return outStockCount;
    }

    public void setOutStockCount(double outStockCount) {
        this.outStockCount = outStockCount;
    }

    /**
     * Both the 3-day and 7-day figures are stored as received. Neither is derived from the other
     * or from bestCount.
     */
    public double getCount3() {
        return count3;
    }

    public void setCount3(double count3) {
        this.count3 = count3;
    }

    public double getCount7() {
        return count7;
    }

    public void setCount7(double count7) {
        this.count7 = count7;
    }

    public double getBestCount() {
        return bestCount;
    }

    public void setBestCount(double bestCount) {
        this.bestCount = bestCount;
    }

    /**
     * The last restock time is kept as a String and is never parsed or validated in this class.
     */
    public String getLastCreateTime() {
        return lastCreateTime;
    }

    public void setLastCreateTime(String lastCreateTime) {
        this.lastCreateTime = lastCreateTime;
    }

    public double getLastGoodsCount() {
        return lastGoodsCount;
    }

    public void setLastGoodsCount(double lastGoodsCount) {
        this.lastGoodsCount = lastGoodsCount;
    }

    /**
     * A double is used for this price, so callers format it for display, as the adapters do with
     * DFUtils.
     */
    public double getLastGoodsInPrice() {
        return lastGoodsInPrice;
    }

    public void setLastGoodsInPrice(double lastGoodsInPrice) {
        this.lastGoodsInPrice = lastGoodsInPrice;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    /**
     * An unset int reads 0, which by the field's own legend means the large unit. A missing value
     * is therefore indistinguishable from an explicit large-unit choice.
     */
    public int getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }
}
