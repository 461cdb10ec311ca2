/*
 * Holds one line item of a purchase list as strings: name, barcode, price, standard, picture path,
 * the ordered count and the detail row id. Instances are the elements of listDetail in
 * BuyOrderResponseModel and CarShopsResponseModel.
 */
package cn.bl.mobile.buyhoostore.model.response;

/**
 * Description: 存放购物清单中的详情
 */
public class CarGoodsResponseModel {
    private String goods_name;
    private String goods_barcode;
    private String goods_price;
    private String goods_standard;
    private String goods_picturepath;
    /**
     * The count is text, so convert it before changing or summing quantities; for example, "3"
     * times a price of "2.00" needs both values parsed first.
     */
    private String purchase_list_detail_count;
    /**
     * Row id stored as text, kept in a field separate from goods_barcode; nothing keeps the two
     * related.
     */
    private String purchase_list_detail_id;

    public String getPurchase_list_detail_id() {
        return purchase_list_detail_id;
    }

    public void setPurchase_list_detail_id(String purchase_list_detail_id) {
        this.purchase_list_detail_id = purchase_list_detail_id;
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

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_standard() {
        return goods_standard;
    }

    public void setGoods_standard(String goods_standard) {
        this.goods_standard = goods_standard;
    }

    public String getGoods_picturepath() {
        return goods_picturepath;
    }

    public void setGoods_picturepath(String goods_picturepath) {
        this.goods_picturepath = goods_picturepath;
    }

    public String getPurchase_list_detail_count() {
        return purchase_list_detail_count;
    }

    public void setPurchase_list_detail_count(String purchase_list_detail_count) {
        this.purchase_list_detail_count = purchase_list_detail_count;
    }
}
