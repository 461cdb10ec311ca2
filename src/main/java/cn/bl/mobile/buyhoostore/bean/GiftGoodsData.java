/*
 * Holds one gift-goods entry as plain mutable fields, each with a getter and setter. Nothing is
 * checked, derived or shared between instances, so every value is what the last setter stored. It
 * implements Serializable without a serialVersionUID, so the JVM derives one from the class shape;
 * adding, removing or retyping a field changes it and stops older serialized copies from reading
 * back.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;

public class GiftGoodsData implements Serializable {
    private String goods_id;          //goods_id
    private String goods_name;
    private String spec_name;
    /**
     * gfree_quantity is text rather than a number, so a caller doing arithmetic with it must parse
     * it first.
     */
    private String gfree_quantity;
    private String goods_barcode;
    private String goodsunit_name;
    /**
     * auto_fxiaoshou and spec_id are primitive ints, so an unset value reads as 0 and cannot be
     * told apart from a stored 0.
     */
    private int auto_fxiaoshou;
    private String goods_img;
    private int spec_id;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_barcode() {
        return goods_barcode;
    }

    public void setGoods_barcode(String goods_barcode) {
        this.goods_barcode = goods_barcode;
    }

    public int getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(int spec_id) {
        this.spec_id = spec_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGfree_quantity() {
        return gfree_quantity;
    }

    public void setGfree_quantity(String gfree_quantity) {
        this.gfree_quantity = gfree_quantity;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public int getAuto_fxiaoshou() {
        return auto_fxiaoshou;
    }

    public void setAuto_fxiaoshou(int auto_fxiaoshou) {
        this.auto_fxiaoshou = auto_fxiaoshou;
    }

    public String getGoodsunit_name() {
        return goodsunit_name;
    }

    public void setGoodsunit_name(String goodsunit_name) {
        this.goodsunit_name = goodsunit_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }
}
