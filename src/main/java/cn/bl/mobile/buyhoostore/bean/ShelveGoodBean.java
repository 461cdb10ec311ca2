/*
 * Holds a cloud-shelf goods detail reply: a status, a message and one goods record. Gson's
 * SerializedName maps each snake_case key onto a camelCase field, so renaming a Java field does no
 * harm while changing an annotation string breaks the mapping.
 */
package cn.bl.mobile.buyhoostore.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//云货架商品详情
public class ShelveGoodBean {

    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * Implements Serializable and holds only ints, doubles and Strings, so the whole object can go
     * through Java serialization.
     */
    public static class Data implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("goods_img")
        private String goodsImg;
        @SerializedName("online_price")
        private double onlinePrice;
        //每件金圈币抵扣
        @SerializedName("gold_deduct")
        private double goldDeduct;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("company_code")
        private String companyCode;
        @SerializedName("stock_count")
        private int stockCount;
        //起订量
        @SerializedName("start_order")
        private int startOrder;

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

        /**
         * The deduction is per piece, so 3 pieces at 2.0 each give a deduction of 6.0.
         */
        public double getGoldDeduct() {
            return goldDeduct;
        }

        public String getShopName() {
            return shopName;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public int getStockCount() {
            return stockCount;
        }

        /**
         * An int minimum order quantity; it reads 0 when the key is absent.
         */
        public int getStartOrder() {
            return startOrder;
        }
    }
}
