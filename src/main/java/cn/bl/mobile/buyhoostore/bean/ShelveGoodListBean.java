/*
 * Holds a page of cloud-shelf goods together with a cart count, a status and a message.
 * SerializedName maps keys to fields here as in the detail bean; each list entry also has a spec
 * name but no stock count or minimum order.
 */
package cn.bl.mobile.buyhoostore.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//云货架商品列表
public class ShelveGoodListBean {

    //购物车商品数量
    @SerializedName("cord")
    private int cord;
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<Data> data;

    /**
     * cord sits at the top level beside data, not inside any entry.
     */
    public int getCord() {
        return cord;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Unlike the detail bean's Data, this class does not implement Serializable, so it cannot go
     * through Java serialization.
     */
    public static class Data {
        @SerializedName("id")
        private int id;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("goods_img")
        private String goodsImg;
        /**
         * Prices and deductions are doubles; summing money in doubles can show rounding, such as
         * 0.1 + 0.2 giving 0.30000000000000004.
         */
        @SerializedName("online_price")
        private double onlinePrice;
        //金圈币抵扣
        @SerializedName("gold_deduct")
        private double goldDeduct;
        //所属商店
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("spec_name")
        private String specName;
        @SerializedName("company_code")
        private String companyCode;

        public int getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public double getOnlinePrice() {
            return onlinePrice;
        }

        public double getGoldDeduct() {
            return goldDeduct;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSpecName() {
            return specName;
        }

        public String getCompanyCode() {
            return companyCode;
        }
    }
}
