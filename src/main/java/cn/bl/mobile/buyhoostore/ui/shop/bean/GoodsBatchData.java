/*
 * Describes one goods batch as an int id, a string key, three date-like strings and five double
 * amounts, each exposed through a getter and setter pair. Being Serializable, a whole instance can
 * be written and read back with Java serialization.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.io.Serializable;

public class GoodsBatchData implements Serializable{
    private int goodsBatchId;
    private String batchUnique;
    /**
     * goodsProd, goodsExp and createTime stay raw strings; nothing here parses, validates or
     * compares them as dates.
     */
    private String goodsProd;
    private String goodsExp;
    /**
     * Quantities are doubles, so fractional amounts are allowed; the class does not check that
     * goodsCount, goodsInCount and outStockCount relate to each other in any way.
     */
    private double goodsCount;
    private double goodsInCount;
    private double outStockCount;
    private String createTime;
    private double goodsInPrice;
    /**
     * count has no fixed relation to the other amounts and reads 0.0 until setCount runs.
     */
    private double count;

    public void setCount(double count) {
        this.count = count;
    }

    public double getCount() {
        return count;
    }

    public int getGoodsBatchId() {
        return goodsBatchId;
    }

    public void setGoodsBatchId(int goodsBatchId) {
        this.goodsBatchId = goodsBatchId;
    }

    public String getBatchUnique() {
        return batchUnique;
    }

    public void setBatchUnique(String batchUnique) {
        this.batchUnique = batchUnique;
    }

    public String getGoodsProd() {
        return goodsProd;
    }

    public void setGoodsProd(String goodsProd) {
        this.goodsProd = goodsProd;
    }

    public String getGoodsExp() {
        return goodsExp;
    }

    public void setGoodsExp(String goodsExp) {
        this.goodsExp = goodsExp;
    }

    public double getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(double goodsCount) {
        this.goodsCount = goodsCount;
    }

    public double getGoodsInCount() {
        return goodsInCount;
    }

    public void setGoodsInCount(double goodsInCount) {
        this.goodsInCount = goodsInCount;
    }

    public double getOutStockCount() {
        return outStockCount;
    }

    public void setOutStockCount(double outStockCount) {
        this.outStockCount = outStockCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getGoodsInPrice() {
        return goodsInPrice;
    }

    public void setGoodsInPrice(double goodsInPrice) {
        this.goodsInPrice = goodsInPrice;
    }
}
