/*
 * Holds one goods unit record (a shop key, a unit name and a unit id), all as strings with plain
 * accessors and no validation; it is Serializable.
 */
package cn.bl.mobile.buyhoostore.ui.goods.bean;

import java.io.Serializable;

public class GoodsUnitData implements Serializable {

    private String shop_unique;
    private String goods_unit;
    /**
     * The id is a String, not a number, so comparing ids needs equals; == compares references and
     * can report two equal ids as different.
     */
    private String goods_unit_id;

    public String getShop_unique() {
        return shop_unique;
    }

    public void setShop_unique(String shop_unique) {
        this.shop_unique = shop_unique;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public String getGoods_unit_id() {
        return goods_unit_id;
    }

    public void setGoods_unit_id(String goods_unit_id) {
        this.goods_unit_id = goods_unit_id;
    }
}
