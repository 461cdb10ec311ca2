/*
 * Holds an envelope with an int status, a String message, untyped paging slots and a list of item
 * records. Each record stores an int id, a barcode, a name and a picture path, several double
 * quantities and prices, two int flags and a count kept as a String. The accessors only store and
 * return fields, so unset references are null and unset numbers are 0.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class ZhiXiaoBean {

    /**
     * The status defaults to 0 when never set, so a missing status cannot be told from an explicit
     * 0.
     */
    private int status;
    private String msg;
    /**
     * The paging slots are untyped Objects, kept as assigned. Convert them before doing any page
     * arithmetic.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    private Object redundant;
    /**
     * The list is null until setData runs. getData returns this same reference, so changes made
     * through it change this envelope.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Object pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getPageCount() {
        return pageCount;
    }

    public void setPageCount(Object pageCount) {
        this.pageCount = pageCount;
    }

    public Object getRedundant() {
        return redundant;
    }

    public void setRedundant(Object redundant) {
        this.redundant = redundant;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Quantities here are doubles, so fractional amounts such as 1.5 fit. Equality checks on them
     * should allow for rounding.
     */
    public static class DataBean {

        /**
         * The id is an int, while the barcode is a String, which keeps any leading zeros that a
         * number would drop.
         */
        private int goodsId;
        private String goodsBarcode;
        private String goodsName;
        private double saleCount;
        /**
         * Prices are doubles and can carry binary rounding error; for example, 0.1 + 0.2 gives
         * 0.30000000000000004, so round before showing or comparing money.
         */
        private double goodsInPrice;
        private double dayNum;
        private String goodsPicturePath;
        private double goodsCount;
        private String supplierUnique;
        private double goodsSalePrice;
        /**
         * stockType and shelfStatue are plain ints with no range check. Any value is accepted, and
         * an unset one reads as 0.
         */
        private int stockType;
        /**
         * purCount is a String, unlike the double counts around it. It must be parsed, with null
         * handled, before use in arithmetic.
         */
        private String purCount;
        private int shelfStatue;

        public String getPurCount() {
            return purCount;
        }

        public void setPurCount(String purCount) {
            this.purCount = purCount;
        }

        public int getShelfStatue() {
            return shelfStatue;
        }

        public void setShelfStatue(int shelfStatue) {
            this.shelfStatue = shelfStatue;
        }

        public double getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(double goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getSupplierUnique() {
            return supplierUnique;
        }

        public void setSupplierUnique(String supplierUnique) {
            this.supplierUnique = supplierUnique;
        }

        public double getGoodsSalePrice() {
            return goodsSalePrice;
        }

        public void setGoodsSalePrice(double goodsSalePrice) {
            this.goodsSalePrice = goodsSalePrice;
        }

        public int getStockType() {
            return stockType;
        }

        public void setStockType(int stockType) {
            this.stockType = stockType;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public double getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(double saleCount) {
            this.saleCount = saleCount;
        }

        public double getGoodsInPrice() {
            return goodsInPrice;
        }

        public void setGoodsInPrice(double goodsInPrice) {
            this.goodsInPrice = goodsInPrice;
        }

        public double getDayNum() {
            return dayNum;
        }

        public void setDayNum(double dayNum) {
            this.dayNum = dayNum;
        }

        public String getGoodsPicturePath() {
            return goodsPicturePath;
        }

        public void setGoodsPicturePath(String goodsPicturePath) {
            this.goodsPicturePath = goodsPicturePath;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsBarcode() {
            return goodsBarcode;
        }

        public void setGoodsBarcode(String goodsBarcode) {
            this.goodsBarcode = goodsBarcode;
        }
    }
}
