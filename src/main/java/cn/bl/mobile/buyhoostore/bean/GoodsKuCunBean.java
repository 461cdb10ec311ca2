/*
 * Carries one goods record for stock listings as plain get/set properties, and also acts as a
 * response wrapper through its own data list of the same type. Quantities and prices are doubles
 * and the two threshold counts are ints. The nested DataBean repeats the name, barcode, picture
 * and count fields, but keeps both thresholds as Strings and offers getters only.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class GoodsKuCunBean {
    private String goods_name;
    private String goods_barcode;
    private String goodsPicturePath;
    private double goods_contain;
    private double goods_in_price;
    /**
     * A double, so a fractional count such as 2.5 is kept exactly as given; anything that shows
     * whole units has to round or format it itself.
     */
    private double goods_count;
    private long foreign_key;
    /**
     * Spelled as it stands. It is an int here but a String in DataBean, so moving a value between
     * the two row shapes needs a parse or a format step.
     */
    private int out_stock_waring_count;
    private int unsalable_count;
    /**
     * Kept apart from goods_in_price, so the two prices are set and read independently; nothing in
     * this class derives one from the other.
     */
    private double goods_sale_price;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_barcode() {
        return goods_barcode;
    }

    public void setGoods_barcode(String goods_barcode) {
        this.goods_barcode = goods_barcode;
    }

    public int getUnsalable_count() {
        return unsalable_count;
    }

    public void setUnsalable_count(int unsalable_count) {
        this.unsalable_count = unsalable_count;
    }

    public double getGoods_contain() {
        return goods_contain;
    }

    public void setGoods_contain(double goods_contain) {
        this.goods_contain = goods_contain;
    }

    public long getForeign_key() {
        return foreign_key;
    }

    public void setForeign_key(long foreign_key) {
        this.foreign_key = foreign_key;
    }

    public double getGoods_in_price() {
        return goods_in_price;
    }

    public void setGoods_in_price(double goods_in_price) {
        this.goods_in_price = goods_in_price;
    }

    public String getGoodsPicturePath() {
        return goodsPicturePath;
    }

    public void setGoodsPicturePath(String goodsPicturePath) {
        this.goodsPicturePath = goodsPicturePath;
    }

    public double getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(double goods_count) {
        this.goods_count = goods_count;
    }

    public int getOut_stock_waring_count() {
        return out_stock_waring_count;
    }

    public void setOut_stock_waring_count(int out_stock_waring_count) {
        this.out_stock_waring_count = out_stock_waring_count;
    }

    public double getGoods_sale_price() {
        return goods_sale_price;
    }

    public void setGoods_sale_price(double goods_sale_price) {
        this.goods_sale_price = goods_sale_price;
    }

    /**
     * 库存预警列表（响应里的 data）
     */
    private List<GoodsKuCunBean> data;

    /**
     * Only a getter exists and no method of this class assigns data. It stays null unless it is
     * filled by some means other than these methods, so check it before iterating.
     */
    public List<GoodsKuCunBean> getData() {
        return data;
    }

    /**
     * 旧版库存列表的一行：上下限为字符串，"-1" 表示未设置
     */
    public static class DataBean {
        private String goods_name;
        private String goods_barcode;
        private String goodsPicturePath;
        private double goods_count;
        private String out_stock_waring_count;
        private String unsalable_count;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_barcode() {
            return goods_barcode;
        }

        public String getGoodsPicturePath() {
            return goodsPicturePath;
        }

        /**
         * Unlike the two thresholds below, which are Strings, this count stays numeric, so it can
         * be compared without parsing.
         */
        public double getGoods_count() {
            return goods_count;
        }

        /**
         * Returned as the raw String, so a caller that needs a number must parse it and handle the
         * "-1" case before comparing.
         */
        public String getOut_stock_waring_count() {
            return out_stock_waring_count;
        }

        public String getUnsalable_count() {
            return unsalable_count;
        }
    }
}
