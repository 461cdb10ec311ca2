/*
 * Holds one coupon's amount, image, id, threshold amount and count as a Serializable value object
 * with getter and setter pairs and no logic.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes earlier serialized copies fail to deserialize.
 */
public class GiftCouponData implements Serializable{
    private double coupon_amount;//优惠券面额/金额
    private String coupon_img;//优惠券图片
    private int coupon_id;//优惠券id
    private double meet_amount;//满足金额
    /**
     * Kept as a String, so it must be parsed before any arithmetic.
     */
    private String cfree_quantity;//已领取数量

    public double getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(double coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getCoupon_img() {
        return coupon_img;
    }

    public void setCoupon_img(String coupon_img) {
        this.coupon_img = coupon_img;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public double getMeet_amount() {
        return meet_amount;
    }

    public void setMeet_amount(double meet_amount) {
        this.meet_amount = meet_amount;
    }

    public String getCfree_quantity() {
        return cfree_quantity;
    }

    public void setCfree_quantity(String cfree_quantity) {
        this.cfree_quantity = cfree_quantity;
    }
}
