/*
 * Holds one goods line of an order (name, barcode, standard, unit price, count and subtotal) as
 * plain strings with a getter and setter per pair. Nothing is computed or checked, so each value
 * stays null until its setter runs.
 */
package cn.bl.mobile.buyhoostore.bean;

public class OrderGoodsResponseModel {
    private String goods_name;
    private String goods_barcode;
    private String goods_standard;
    /**
     * Price, count and subtotal are kept as text, so callers parse them before doing arithmetic.
     * Double.parseDouble("12.50") gives 12.5, while null throws NullPointerException and "abc"
     * throws NumberFormatException.
     */
    private String sale_list_detail_price;
    private String sale_list_detail_count;
    private String sub_total;
    private String actuallyReceived;

    public String getSub_total() {
        return sub_total;
    }

    public void setSub_total(String sub_total) {
        this.sub_total = sub_total;
    }

    public String getSale_list_detail_price() {
        return sale_list_detail_price;
    }

    public void setSale_list_detail_price(String sale_list_detail_price) {
        this.sale_list_detail_price = sale_list_detail_price;
    }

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

    public String getSale_list_detail_count() {
        return sale_list_detail_count;
    }

    public void setSale_list_detail_count(String sale_list_detail_count) {
        this.sale_list_detail_count = sale_list_detail_count;
    }

    public String getGoods_standard() {
        return goods_standard;
    }

    public void setGoods_standard(String goods_standard) {
        this.goods_standard = goods_standard;
    }
}
