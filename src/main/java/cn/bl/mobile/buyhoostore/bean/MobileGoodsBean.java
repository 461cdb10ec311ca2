/*
 * Holds sale-line goods data: a status that starts at -1 and a list of DataBean lines. It also
 * defines two flat six-String records, YiTongGoodOrder and Platform, which are built entirely
 * through their constructors. DataBean keeps money amounts as BigDecimal and the quantity as a
 * double, and carries a selection flag that starts false. The two records carry the same kinds of
 * values under different naming styles, so code filling one from a DataBean must convert each
 * value to text itself. No method here validates, computes or copies anything.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MobileGoodsBean {


    /**
     * Starts at -1 rather than Java's default 0, so an instance whose status was never set can be
     * told apart from one set to 0.
     */
    private int status = -1;

    /**
     * Null until set, so callers iterating it need a null check.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so instances can be written with Java serialization. Platform below is not,
     * and cannot go where a Serializable is required.
     */
    public static class YiTongGoodOrder implements Serializable {
        private String goodsBarcode;
        private String goodsName;
        private String saleListDetailCount;
        private String saleListDetailPrice;
        private String goodsId;
        private String goodsInPrice;

        public String getGoodsBarcode() {
            return goodsBarcode;
        }

        public void setGoodsBarcode(String goodsBarcode) {
            this.goodsBarcode = goodsBarcode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getSaleListDetailCount() {
            return saleListDetailCount;
        }

        public void setSaleListDetailCount(String saleListDetailCount) {
            this.saleListDetailCount = saleListDetailCount;
        }

        public String getSaleListDetailPrice() {
            return saleListDetailPrice;
        }

        public void setSaleListDetailPrice(String saleListDetailPrice) {
            this.saleListDetailPrice = saleListDetailPrice;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsInPrice() {
            return goodsInPrice;
        }

        public void setGoodsInPrice(String goodsInPrice) {
            this.goodsInPrice = goodsInPrice;
        }

        /**
         * All six parameters are Strings, so swapped arguments still compile. Keep the order
         * barcode, name, count, price, id, in-price as written.
         */
        public YiTongGoodOrder(String goodsBarcode, String goodsName, String saleListDetailCount, String saleListDetailPrice, String goodsId, String goodsInPrice) {
            this.goodsBarcode = goodsBarcode;
            this.goodsName = goodsName;
            this.saleListDetailCount = saleListDetailCount;
            this.saleListDetailPrice = saleListDetailPrice;
            this.goodsId = goodsId;
            this.goodsInPrice = goodsInPrice;
        }
    }
    /**
     * Holds the same six values as YiTongGoodOrder, but with snake_case names and goods_purprice
     * where that class has goodsInPrice.
     */
    public static class Platform {
        private String goods_barcode;
        private String goods_name;
        private String sale_list_detail_count;
        private String sale_list_detail_price;
        private String goods_id;
        private String goods_purprice;


        public String getGoods_barcode() {
            return goods_barcode;
        }

        public void setGoods_barcode(String goods_barcode) {
            this.goods_barcode = goods_barcode;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getSale_list_detail_count() {
            return sale_list_detail_count;
        }

        public void setSale_list_detail_count(String sale_list_detail_count) {
            this.sale_list_detail_count = sale_list_detail_count;
        }

        public String getSale_list_detail_price() {
            return sale_list_detail_price;
        }

        public void setSale_list_detail_price(String sale_list_detail_price) {
            this.sale_list_detail_price = sale_list_detail_price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_purprice() {
            return goods_purprice;
        }

        public void setGoods_purprice(String goods_purprice) {
            this.goods_purprice = goods_purprice;
        }

        /**
         * The argument order matches YiTongGoodOrder's constructor position for position, with
         * goods_purprice last.
         */
        public Platform(String goods_barcode, String goods_name, String sale_list_detail_count, String sale_list_detail_price, String goods_id, String goods_purprice) {
            this.goods_barcode = goods_barcode;
            this.goods_name = goods_name;
            this.sale_list_detail_count = sale_list_detail_count;
            this.sale_list_detail_price = sale_list_detail_price;
            this.goods_id = goods_id;
            this.goods_purprice = goods_purprice;
        }
    }


    /**
     * One sale line. goods_id and goods_purprice have getters but no setters in this class, so
     * outside code can only read them. The other fields are plain read-write fields.
     */
    public static class DataBean {

        public String getGoods_purprice() {
            return goods_purprice;
        }

        public String getGoods_id() {
            return goods_id;
        }

        /**
         * Returns the stored BigDecimal itself. BigDecimal is immutable, so callers cannot change
         * this line's price through it, but they get null if it was never set.
         */
        public BigDecimal getGoods_cus_price() {
            return goods_cus_price;
        }

        public void setGoods_cus_price(BigDecimal goods_cus_price) {
            this.goods_cus_price = goods_cus_price;
        }


        private String sale_list_detail_id;
        private String sale_list_unique;
        private String cus_unique;
        /**
         * A BigDecimal, while the count beside it is a double, so a line total needs
         * BigDecimal.valueOf(count). For example, new
         * BigDecimal("3.20").multiply(BigDecimal.valueOf(2.5)) gives 8.000 with scale 3. Compare
         * such results with compareTo, because 8.00 and 8.000 are not equal under equals.
         */
        private BigDecimal sale_list_detail_price;
        private double sale_list_detail_count;
        private String sale_list_remarks;
        private String goods_id;
        private String goods_name;
        private String goods_barcode;
        private BigDecimal goods_cus_price;
        private String goods_cus_price_status;
        private String goods_purprice;
        private String goods_picturepath;
        /**
         * Starts false and is not derived from any other field of the line.
         */
        private boolean isGoodsSelect = false;

        public String getSale_list_remarks() {
            return sale_list_remarks;
        }

        public void setSale_list_remarks(String sale_list_remarks) {
            this.sale_list_remarks = sale_list_remarks;
        }

        public String getCus_unique() {
            return cus_unique;
        }

        public void setCus_unique(String cus_unique) {
            this.cus_unique = cus_unique;
        }

        public String getSale_list_detail_id() {
            return sale_list_detail_id;
        }

        public void setSale_list_detail_id(String sale_list_detail_id) {
            this.sale_list_detail_id = sale_list_detail_id;
        }

        public String getSale_list_unique() {
            return sale_list_unique;
        }

        public void setSale_list_unique(String sale_list_unique) {
            this.sale_list_unique = sale_list_unique;
        }

        /**
         * The getter is isGoodsSelect and the setter is setGoodsSelect, so bean-style tools see a
         * property named goodsSelect, while the field itself is named isGoodsSelect.
         */
        public boolean isGoodsSelect() {
            return isGoodsSelect;
        }

        public void setGoodsSelect(boolean goodsSelect) {
            isGoodsSelect = goodsSelect;
        }

        public String getGoods_picturepath() {
            return goods_picturepath;
        }

        public void setGoods_picturepath(String goods_picturepath) {
            this.goods_picturepath = goods_picturepath;
        }

        public String getGoods_barcode() {
            return goods_barcode;
        }

        public void setGoods_barcode(String goods_barcode) {
            this.goods_barcode = goods_barcode;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }


        public BigDecimal getSale_list_detail_price() {
            return sale_list_detail_price;
        }

        public void setSale_list_detail_price(BigDecimal sale_list_detail_price) {
            this.sale_list_detail_price = sale_list_detail_price;
        }

        public double getSale_list_detail_count() {
            return sale_list_detail_count;
        }

        public void setSale_list_detail_count(double sale_list_detail_count) {
            this.sale_list_detail_count = sale_list_detail_count;
        }

        public String getGoods_cus_price_status() {
            return goods_cus_price_status;
        }

        public void setGoods_cus_price_status(String goods_cus_price_status) {
            this.goods_cus_price_status = goods_cus_price_status;
        }
    }
}
