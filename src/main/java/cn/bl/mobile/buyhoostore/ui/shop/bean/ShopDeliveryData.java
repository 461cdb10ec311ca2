/*
 * Holds a shop's delivery settings as plain data: a delivery type, fees, a distribution scope,
 * subsidy and free-delivery amounts, an estimated time and two int flags. Fields are read and
 * written only through getters and setters, with no validation, no derived values and no defaults
 * beyond Java's zero values.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.io.Serializable;

public class ShopDeliveryData implements Serializable {

    /**
     * Int fields default to 0 and double fields to 0.0, so an object whose setters were never
     * called reads as all zeros rather than as unset.
     */
    private int delivery_type;
    private String shop_unique;
    private double take_fee;
    private double distribution_scope;
    private double subsidy_delivery_price;
    private double take_free_price;
    /**
     * A double, so a fractional value is kept exactly as given; its unit is not fixed by this
     * class.
     */
    private double take_estimate_time;
    /**
     * is_order_taking and applet_delivery_flag are ints rather than booleans, and no range of
     * values is enforced for them here.
     */
    private int is_order_taking;
    private double shop_take_price;
    private int applet_delivery_flag;
    public String getShop_unique() {
        return shop_unique;
    }

    public void setShop_unique(String shop_unique) {
        this.shop_unique = shop_unique;
    }

    public double getDistribution_scope() {
        return distribution_scope;
    }

    public void setDistribution_scope(double distribution_scope) {
        this.distribution_scope = distribution_scope;
    }

    public double getTake_estimate_time() {
        return take_estimate_time;
    }

    public void setTake_estimate_time(double take_estimate_time) {
        this.take_estimate_time = take_estimate_time;
    }

    public int getIs_order_taking() {
        return is_order_taking;
    }

    public void setIs_order_taking(int is_order_taking) {
        this.is_order_taking = is_order_taking;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public double getTake_fee() {
        return take_fee;
    }

    public void setTake_fee(double take_fee) {
        this.take_fee = take_fee;
    }

    public double getSubsidy_delivery_price() {
        return subsidy_delivery_price;
    }

    public void setSubsidy_delivery_price(double subsidy_delivery_price) {
        this.subsidy_delivery_price = subsidy_delivery_price;
    }

    public double getTake_free_price() {
        return take_free_price;
    }

    public void setTake_free_price(double take_free_price) {
        this.take_free_price = take_free_price;
    }

    public double getShop_take_price() {
        return shop_take_price;
    }

    public void setShop_take_price(double shop_take_price) {
        this.shop_take_price = shop_take_price;
    }

    public int getApplet_delivery_flag() {
        return applet_delivery_flag;
    }

    public void setApplet_delivery_flag(int applet_delivery_flag) {
        this.applet_delivery_flag = applet_delivery_flag;
    }
}
