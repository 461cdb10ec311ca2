/*
 * Stock in and out records wrapped in a data list. Each DataBean is Serializable, so a whole
 * record can be put in an Intent or Bundle. Quantities and prices are doubles, and the picture
 * list and audit status come with each record.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 出入库记录
 */
public class ChuRuBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条出入库记录；goodsCount大于0为入库，否则为出库
     */
    public static class DataBean implements Serializable {
        private String stockId;
        private String goodsName;
        private String goodsBarcode;
        private String goodsPicturePath;
        private String goodsUnit;
        /**
         * A signed quantity. Positive means stock in; zero or negative means stock out. For
         * example, 5.0 is an inbound of five and -3.0 an outbound of three.
         */
        private double goodsCount;
        private double stockCount;
        /**
         * A double, so sums of price times count can carry floating-point rounding.
         */
        private double stockPrice;
        private String stockTime;
        private String stockResource;
        private String reason;
        private String stockRemarks;
        /**
         * Paths of attached pictures. The list is null when the response omits them, so check for
         * null before iterating.
         */
        private List<String> stockPicture;
        private String staffName;
        /**
         * 0待审核 1已通过 2已拒绝
         */
        private int auditStatus;

        public String getStockId() {
            return stockId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsBarcode() {
            return goodsBarcode;
        }

        public String getGoodsPicturePath() {
            return goodsPicturePath;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public double getGoodsCount() {
            return goodsCount;
        }

        public double getStockCount() {
            return stockCount;
        }

        public double getStockPrice() {
            return stockPrice;
        }

        public String getStockTime() {
            return stockTime;
        }

        public String getStockResource() {
            return stockResource;
        }

        public String getReason() {
            return reason;
        }

        public String getStockRemarks() {
            return stockRemarks;
        }

        public List<String> getStockPicture() {
            return stockPicture;
        }

        public String getStaffName() {
            return staffName;
        }

        public int getAuditStatus() {
            return auditStatus;
        }
    }
}
