/*
 * Holds a stock-record reply as plain Java objects: a status and message, then a list of
 * GoodHistory entries, each with its own list of GoodHisImgs. The classes carry no mapping
 * annotations, so a JSON mapper must use the field names themselves, snake_case ones included, as
 * keys. Every class implements Serializable, so the whole tree can be passed through Java
 * serialization, for example between Android screens.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or renaming
 * a field changes it, and stored or in-flight serialized copies then fail to deserialize.
 */
public class ShopStockRecordList implements Serializable{

    /**
     * Status is a String here, not an int as in the Shelve beans, so comparisons must be made
     * against string values.
     */
    private String status;
    private String msg;
    /**
     * Has no initializer, so it stays null until it is set or filled. Callers must check for null
     * before iterating.
     */
    private List<GoodHistory> data;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<GoodHistory> getData() {
        return data;
    }

    public void setData(List<GoodHistory> data) {
        this.data = data;
    }

    /**
     * Must be Serializable too, because serializing ShopStockRecordList writes each element of
     * data. A non-serializable element would throw NotSerializableException.
     */
    public static class GoodHistory implements Serializable{

        /**
         * Every value is a String, including price and count. Any arithmetic requires parsing, and
         * a blank or non-numeric value fails at that point rather than when the data is read.
         */
        private String stock_time;
        private String stock_type;
        private String stockPrice;
        private String goodsCount;
        private String stock_kind;
        private String stockResource;
        private String audit_status;
        /**
         * Field names such as goods_list and list_unique are used directly as keys. Renaming them
         * in Java changes which JSON key fills them.
         */
        private List<GoodHisImgs> goods_list;
        private String list_unique;
        private String supplier_name;

        public String getList_unique() {
            return list_unique;
        }

        public void setList_unique(String list_unique) {
            this.list_unique = list_unique;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getStock_time() {
            return stock_time;
        }

        public void setStock_time(String stock_time) {
            this.stock_time = stock_time;
        }

        public String getStock_type() {
            return stock_type;
        }

        public void setStock_type(String stock_type) {
            this.stock_type = stock_type;
        }

        public String getStockPrice() {
            return stockPrice;
        }

        public void setStockPrice(String stockPrice) {
            this.stockPrice = stockPrice;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getStock_kind() {
            return stock_kind;
        }

        public void setStock_kind(String stock_kind) {
            this.stock_kind = stock_kind;
        }

        public String getStockResource() {
            return stockResource;
        }

        public void setStockResource(String stockResource) {
            this.stockResource = stockResource;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public List<GoodHisImgs> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodHisImgs> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Holds only a picture path per goods entry, kept as a String. It is Serializable so the
         * image list travels with its parent record.
         */
        public static class GoodHisImgs implements Serializable{

            private String goods_picturepath;

            public String getGoods_picturepath() {
                return goods_picturepath;
            }

            public void setGoods_picturepath(String goods_picturepath) {
                this.goods_picturepath = goods_picturepath;
            }
        }
    }
}
