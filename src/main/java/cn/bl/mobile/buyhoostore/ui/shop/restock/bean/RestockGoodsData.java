/*
 * Holds one goods line of a restock plan as a serializable object. The line is keyed by its
 * plan-goods id and carries the picture path, name, barcode, count, purchase price, purchase unit
 * and total amount. It has only getters and setters and applies no validation or calculation.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.bean;

import java.io.Serializable;

public class RestockGoodsData implements Serializable {

    // 进货计划商品id
    private int shopRestockplanGoodsId;
    // 商品图片连接
    private String goodsPicturepath;
    // 商品名称
    private String goodsName;
    // 商品数量
    private double goodsCount;
    // 进货价
    private double goodsInPrice;
    // 进货规格
    private String goodsUnit;
    // 总金额
    private double goodsTotal;
    // 商品条码
    private String goodsBarcode;

    /**
     * The id is an int, so a line that was never assigned one reads 0.
     */
    public int getShopRestockplanGoodsId() {
        return shopRestockplanGoodsId;
    }

    public void setShopRestockplanGoodsId(int shopRestockplanGoodsId) {
        this.shopRestockplanGoodsId = shopRestockplanGoodsId;
    }

    public String getGoodsPicturepath() {
        return goodsPicturepath;
    }

    public void setGoodsPicturepath(String goodsPicturepath) {
        this.goodsPicturepath = goodsPicturepath;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Count and price are doubles, so fractional quantities and prices are kept as received.
     */
    public double getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(double goodsCount) {
        this.goodsCount = goodsCount;
    }

    public double getGoodsInPrice() {
        return goodsInPrice;
    }

    public void setGoodsInPrice(double goodsInPrice) {
        this.goodsInPrice = goodsInPrice;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    /**
     * The total is stored as its own field. Nothing here keeps it equal to goodsCount ×
     * goodsInPrice, so it holds whatever value was set.
     */
    public double getGoodsTotal() {
        return goodsTotal;
    }

    public void setGoodsTotal(double goodsTotal) {
        this.goodsTotal = goodsTotal;
    }

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }
}
