/*
 * Describes what one recharge tier grants a member: extra balance, points, and a set of gift goods
 * with their combined value. The nested bean gives each gift's id, name and quantity.
 */
package cn.bl.mobile.buyhoostore.ui.shop.recharge;

import java.util.List;

/**
 * 充值金额对应的充值配置（赠送余额、积分、商品）
 */
public class MemberRechargeConfigData {
    private int id;//充值配置id
    private double give_money;//赠送余额
    private double points;//赠送积分
    private double goods_money;//赠送商品总价
    private List<GoodsListBean> goodsList;//赠送商品

    public int getId() {
        return id;
    }

    public double getGive_money() {
        return give_money;
    }

    public double getPoints() {
        return points;
    }

    public double getGoods_money() {
        return goods_money;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Quantity is an int, so gift goods are counted in whole units, unlike the double quantities
     * used elsewhere.
     */
    public static class GoodsListBean {
        private String goods_id;
        private String goods_name;
        private int goods_count;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getGoods_count() {
            return goods_count;
        }
    }
}
