/*
 * Promoted goods with their own status field instead of BaseBean. Prices arrive as strings and
 * must be parsed before any arithmetic or comparison.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 厂家促销商品列表
 */
public class CuXiaoGoodBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goodsBarcode;
        private String goodsName;
        private String goodsPicturePath;
        //原价
        private String goodsPrice;
        //促销价
        private String promotionPrice;
        /**
         * Identifies the supplier behind this promotion; read-only.
         */
        private String supplierUnique;

        public String getGoodsBarcode() {
            return goodsBarcode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPicturePath() {
            return goodsPicturePath;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public String getSupplierUnique() {
            return supplierUnique;
        }
    }
}
