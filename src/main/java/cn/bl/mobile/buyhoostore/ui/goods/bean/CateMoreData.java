/*
 * Holds two strings, a goods kind name and its unique key, behind plain getters and setters; both
 * start null, and nothing here checks or links them.
 */
package cn.bl.mobile.buyhoostore.ui.goods.bean;

public class CateMoreData {

    private String goods_kind_name;
    private String goods_kind_unique;

    public String getGoods_kind_name() {
        return goods_kind_name;
    }

    public void setGoods_kind_name(String goods_kind_name) {
        this.goods_kind_name = goods_kind_name;
    }

    public String getGoods_kind_unique() {
        return goods_kind_unique;
    }

    public void setGoods_kind_unique(String goods_kind_unique) {
        this.goods_kind_unique = goods_kind_unique;
    }
}
