/*
 * A coupon that is also its own list wrapper. Extending BaseBean<CouponCenter> lets one response
 * parse as a status plus a list of coupons, each with an amount, a minimum amount and preview
 * goods. The @SerializedName annotations map the snake_case keys onto camelCase fields.
 */
package cn.bl.mobile.buyhoostore.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 领券中心：可领取的优惠券（列表接口外层的 status/data 由 BaseBean 提供）
 */
public class CouponCenter extends BaseBean<CouponCenter> {

    @SerializedName("coupon_id")
    private int couponId;
    @SerializedName("coupon_amount")
    private double couponAmount;
    @SerializedName("meet_amount")
    private double meetAmount;
    /**
     * Read from the "goods" key. It stays null if that key is absent, so check before showing
     * previews.
     */
    @SerializedName("goods")
    private List<Goods> goodsList;

    public int getCouponId() {
        return couponId;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public double getMeetAmount() {
        return meetAmount;
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    //优惠券适用的商品（预览）
    public static class Goods {
        @SerializedName("goods_img")
        private String goodsImg;
        /**
         * Each preview carries only an image and a wholesale price.
         */
        @SerializedName("wholesale_price")
        private double wholesalePrice;

        public String getGoodsImg() {
            return goodsImg;
        }

        public double getWholesalePrice() {
            return wholesalePrice;
        }
    }
}
