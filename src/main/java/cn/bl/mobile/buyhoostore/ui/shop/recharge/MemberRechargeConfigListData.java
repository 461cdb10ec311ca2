/*
 * Serializable value holder for one member-recharge configuration. It carries the recharge amount,
 * plus gift money, gift goods and gift points, each with its own enable switch. It also holds
 * start and end times, creator id and time, the shop, and a local boolean flag. It has no logic,
 * and every field is reached only through its matching getter and setter.
 */
package cn.bl.mobile.buyhoostore.ui.shop.recharge;

import java.io.Serializable;

/**
 * Being Serializable lets instances travel in Intent extras or Bundles. No serialVersionUID is
 * declared, so the default one is computed from the class shape and changes whenever fields are
 * added, removed or retyped.
 */
public class MemberRechargeConfigListData implements Serializable {
    private int id;
    /**
     * Amounts are doubles, so values such as 0.1 are held inexactly and sums can drift in the last
     * digits.
     */
    private double recharge_money;
    private double give_money;
    private double goods_money;
    private String goods_name;
    /**
     * The three enable switches are Strings, not booleans, so callers must compare them against
     * the exact text the data source uses.
     */
    private String goodsEnable; //是否启用赠送商品
    /**
     * Goods are referenced by a String id, while the configuration's own id is an int.
     */
    private String selected_goods_id;
    /**
     * Quantity is a double, so fractional counts can be held.
     */
    private double goods_quantity;
    private double goods_price;
    private double points;//赠送积分
    private String pointsEnable;//是否启用赠送积分
    /**
     * Times are plain strings with no parsing or ordering check here, so a start_time later than
     * end_time is accepted.
     */
    private String start_time;
    private String end_time;
    private String create_id;
    private String create_time;
    private String giveMoneyEnable; //是否启用赠送金额
    private String shop_unique;
    /**
     * The only boolean field, false unless set; unlike the enable switches it is not a String.
     */
    private boolean flag; //标识

    public String getShop_unique() {
        return shop_unique;
    }

    public void setShop_unique(String shop_unique) {
        this.shop_unique = shop_unique;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public double getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(double goods_money) {
        this.goods_money = goods_money;
    }

    public double getPoints() {
        return points;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getPointsEnable() {
        return pointsEnable;
    }

    public void setPointsEnable(String pointsEnable) {
        this.pointsEnable = pointsEnable;
    }

    public String getCreate_id() {
        return create_id;
    }

    public void setCreate_id(String create_id) {
        this.create_id = create_id;
    }

    public String getGiveMoneyEnable() {
        return giveMoneyEnable;
    }

    public void setGiveMoneyEnable(String giveMoneyEnable) {
        this.giveMoneyEnable = giveMoneyEnable;
    }

    public double getRecharge_money() {
        return recharge_money;
    }

    public void setRecharge_money(double recharge_money) {
        this.recharge_money = recharge_money;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getGive_money() {
        return give_money;
    }

    public void setGive_money(double give_money) {
        this.give_money = give_money;
    }



    public String getGoodsEnable() {
        return goodsEnable;
    }

    public void setGoodsEnable(String goodsEnable) {
        this.goodsEnable = goodsEnable;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(double goods_price) {
        this.goods_price = goods_price;
    }

    public double getGoods_quantity() {
        return goods_quantity;
    }

    public void setGoods_quantity(double goods_quantity) {
        this.goods_quantity = goods_quantity;
    }

    public String getSelected_goods_id() {
        return selected_goods_id;
    }

    public void setSelected_goods_id(String selected_goods_id) {
        this.selected_goods_id = selected_goods_id;
    }
}
