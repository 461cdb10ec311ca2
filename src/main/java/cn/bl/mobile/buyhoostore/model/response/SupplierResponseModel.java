/*
 * Holds one supplier's name and unique value together with a goods price, each a String stored and
 * returned unchanged.
 */
package cn.bl.mobile.buyhoostore.model.response;

/**
 * 供货商返回数据
 */

public class SupplierResponseModel {

    private String supplier_name;
    private String supplier_unique;
    /**
     * The price is text, so a caller that needs a number, for example to compare two supplier
     * prices, must handle null and parse it first.
     */
    private String goods_price;

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getSupplier_unique() {
        return supplier_unique;
    }

    public void setSupplier_unique(String supplier_unique) {
        this.supplier_unique = supplier_unique;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }
}
