/*
 * Holds one goods entry for a gift: name, barcode, image, spec id and name, unit name, a quantity
 * and an int auto_fxiaoshou field, each with a getter and setter and no other logic. It is
 * Serializable and is the element type of FullgiftListBean's giftGoods list in SettlementData, so
 * that list can be serialized together with its parent.
 */
package cn.bl.mobile.buyhoostore.bean_new;

import java.io.Serializable;

/**
 * 礼品商品
 */
public class GiftGoodsData implements Serializable {

    private String goods_name;
    /**
     * spec_id is an int that reads 0 when never set, while goods_id is a String that reads null,
     * so each needs its own check.
     */
    private int spec_id;
    /**
     * A String, unlike the int fields, so the quantity must be parsed and may be null or
     * non-numeric.
     */
    private String gfree_quantity;
    private String spec_name;
    private int auto_fxiaoshou;
    private String goodsunit_name;
    private String goods_img;
    private String goods_barcode;
    private String goods_id;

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
