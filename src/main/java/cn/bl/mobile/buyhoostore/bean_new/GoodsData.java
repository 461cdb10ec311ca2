/*
 * Holds one goods record: barcode, name, purchase price, picture path, stock, unit and an int
 * goodsChengType, each read and written through a plain getter and setter. It is Serializable, so
 * it can be passed as a single object.
 */
package cn.bl.mobile.buyhoostore.bean_new;

import java.io.Serializable;

public class GoodsData implements Serializable {
    private String goodsBarcode;//商品条码
    private String goodsName;//商品名称
    /**
     * Price and stock are Strings, so numeric use needs parsing that copes with null or malformed
     * text.
     */
    private String goodsInPrice;//进价
    private String goodsPicturePath;//图片
    private String goodsCount;//库存

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsInPrice() {
        return goodsInPrice;
    }

    public void setGoodsInPrice(String goodsInPrice) {
        this.goodsInPrice = goodsInPrice;
    }

    public String getGoodsPicturePath() {
        return goodsPicturePath;
    }

    public void setGoodsPicturePath(String goodsPicturePath) {
        this.goodsPicturePath = goodsPicturePath;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Declared after the methods; field order has no effect in Java, so these behave like the
     * fields above. goodsChengType reads 0 until it is set.
     */
    private String unit;//商品单位
    private int goodsChengType;

    public int getGoodsChengType() {
        return goodsChengType;
    }

    public void setGoodsChengType(int goodsChengType) {
        this.goodsChengType = goodsChengType;
    }


}
