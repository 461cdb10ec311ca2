/*
 * Holds one order goods line: barcode, name, picture path, unit and type text, plus count, price,
 * subtotal and purchase price as doubles. Every accessor reads or writes one field, so nothing
 * keeps subTotal consistent with count and price.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;

public class OrderGoodsData implements Serializable {
    private String goodsBarcode;
    private String goodsName;
    private String goodsPicturepath;
    private double saleListDetailCount;
    private double saleListDetailPrice;
    /**
     * Stored, not derived. With count 1.5 and price 4.0 the product is 6.0, but this field returns
     * whatever was last set, so code that changes the count must update it too.
     */
    private double subTotal;
    /**
     * An int here, while MobileGoodsBean.DataBean keeps sale_list_detail_id as a String. Moving a
     * value between them needs Integer.parseInt or String.valueOf.
     */
    private int saleListDetailId;
    private String goods_unit;
    /**
     * A double here but a String in MobileGoodsBean, so the same kind of value appears in two
     * types across these records.
     */
    private double goods_purprice;
    private String goodsChengType;
    private String goodsType;

    public int getSaleListDetailId() {
        return saleListDetailId;
    }

    public void setSaleListDetailId(int saleListDetailId) {
        this.saleListDetailId = saleListDetailId;
    }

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

    public String getGoodsPicturepath() {
        return goodsPicturepath;
    }

    public void setGoodsPicturepath(String goodsPicturepath) {
        this.goodsPicturepath = goodsPicturepath;
    }

    public double getSaleListDetailCount() {
        return saleListDetailCount;
    }

    public void setSaleListDetailCount(double saleListDetailCount) {
        this.saleListDetailCount = saleListDetailCount;
    }

    public double getSaleListDetailPrice() {
        return saleListDetailPrice;
    }

    public void setSaleListDetailPrice(double saleListDetailPrice) {
        this.saleListDetailPrice = saleListDetailPrice;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public double getGoods_purprice() {
        return goods_purprice;
    }

    public void setGoods_purprice(double goods_purprice) {
        this.goods_purprice = goods_purprice;
    }

    public String getGoodsChengType() {
        return goodsChengType;
    }

    public void setGoodsChengType(String goodsChengType) {
        this.goodsChengType = goodsChengType;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }
}
