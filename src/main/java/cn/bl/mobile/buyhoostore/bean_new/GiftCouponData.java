/*
 * Holds one coupon entry for a gift, with an int id, double amounts, an image string and a
 * quantity; SettlementData's FullgiftListBean keeps lists of it. It is Serializable, so it can go
 * through Java serialization with its parent. cfree_quantity is a String, unlike the amounts, so
 * callers must parse it before doing arithmetic.
 */
package cn.bl.mobile.buyhoostore.bean_new;

import java.io.Serializable;

/***
 * 礼品-优惠券
 */
public class GiftCouponData implements Serializable {

    private int coupon_id;
    private double coupon_amount;
    private String coupon_img;
    private double meet_amount;
    private String cfree_quantity;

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
