/*
 * Holds one goods entry as strings: name, sale price, barcode, standard, stock count, default
 * supplier id, a data1 field and a picture path. Nothing is parsed or validated. Each value is
 * exactly what its setter received, or null if never set.
 */
package cn.bl.mobile.buyhoostore.model.response;

/**
 * Description: 商品分类中的第二级分类
 */
public class GoodsClassify2ResponseModel {
    private String goods_name;
    /**
     * The price is text, so parse it before comparing or summing. For example, "9.90" compares as
     * greater than "10" as strings, because '9' sorts after '1'.
     */
    private String goods_sale_price;
    private String goods_barcode;
    private String goods_standard;
    /**
     * The count is text too, so "10" sorts before "9" unless both are parsed.
     */
    private String goods_count;
    private String default_supplier_unique;
    private String data1;
    private String goods_picturepath;

    public String getGoods_sale_price() {
        return goods_sale_price;
    }

    public void setGoods_sale_price(String goods_sale_price) {
        this.goods_sale_price = goods_sale_price;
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

    public String getGoods_standard() {
        return goods_standard;
    }

    public void setGoods_standard(String goods_standard) {
        this.goods_standard = goods_standard;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public String getDefault_supplier_unique() {
        return default_supplier_unique;
    }

    public void setDefault_supplier_unique(String default_supplier_unique) {
        this.default_supplier_unique = default_supplier_unique;
    }

    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public String getGoods_picturepath() {
        return goods_picturepath;
    }

    public void setGoods_picturepath(String goods_picturepath) {
        this.goods_picturepath = goods_picturepath;
    }
}
