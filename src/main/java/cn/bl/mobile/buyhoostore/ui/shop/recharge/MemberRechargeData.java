/*
 * Plain mutable record of one member recharge: shop, method and config ids, the customer's balance
 * before and after, the amount credited, the cashier, the customer and level, points and gift
 * money. It has no behaviour, and values go in and out only through the paired accessors.
 */
package cn.bl.mobile.buyhoostore.ui.shop.recharge;

/**
 * Unlike MemberRechargeConfigListData, this class is not Serializable, so it cannot be put into an
 * Intent as a Serializable extra.
 */
public class MemberRechargeData {
    private String shop_unique;//门店唯一码
    private int recharge_method; //充值方式
    private int recharge_config_id; //充值配置id
    /**
     * The three balance fields are independent doubles. Nothing here checks that cusAmout equals
     * cusBalance plus rechargeMoney, so whoever fills them must keep them consistent.
     */
    private double cusBalance; //当前用户原余额
    private double rechargeMoney; //计算后充值获得的余额
    private double cusAmout; //充值后更新余额
    private String saleListCashier; //收银员id
    /**
     * The ids and the level are ints that default to 0 when never set, which cannot be told apart
     * from a real 0.
     */
    private int recharge_id; //会员充值id
    private int cusId;//用户id
    private int cusType;//会员等级
    private double sale_points;//销售积分
    private double give_money;//赠送余额
    /**
     * Stored as a String like shop_unique and saleListCashier, so any identifier format is kept
     * exactly as given.
     */
    private String saleListUnique;

    public String getSaleListUnique() {
        return saleListUnique;
    }

    public void setSaleListUnique(String saleListUnique) {
        this.saleListUnique = saleListUnique;
    }

    public String getShop_unique() {
        return shop_unique;
    }

    public void setShop_unique(String shop_unique) {
        this.shop_unique = shop_unique;
    }

    public int getRecharge_method() {
        return recharge_method;
    }

    public void setRecharge_method(int recharge_method) {
        this.recharge_method = recharge_method;
    }

    public int getRecharge_config_id() {
        return recharge_config_id;
    }

    public void setRecharge_config_id(int recharge_config_id) {
        this.recharge_config_id = recharge_config_id;
    }

    public double getCusBalance() {
        return cusBalance;
    }

    public void setCusBalance(double cusBalance) {
        this.cusBalance = cusBalance;
    }

    public double getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(double rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public double getCusAmout() {
        return cusAmout;
    }

    public void setCusAmout(double cusAmout) {
        this.cusAmout = cusAmout;
    }

    public String getSaleListCashier() {
        return saleListCashier;
    }

    public void setSaleListCashier(String saleListCashier) {
        this.saleListCashier = saleListCashier;
    }

    public int getRecharge_id() {
        return recharge_id;
    }

    public void setRecharge_id(int recharge_id) {
        this.recharge_id = recharge_id;
    }

    public int getCusId() {
        return cusId;
    }

    public void setCusId(int cusId) {
        this.cusId = cusId;
    }

    public int getCusType() {
        return cusType;
    }

    public void setCusType(int cusType) {
        this.cusType = cusType;
    }

    public double getSale_points() {
        return sale_points;
    }

    public void setSale_points(double sale_points) {
        this.sale_points = sale_points;
    }

    public double getGive_money() {
        return give_money;
    }

    public void setGive_money(double give_money) {
        this.give_money = give_money;
    }
}
