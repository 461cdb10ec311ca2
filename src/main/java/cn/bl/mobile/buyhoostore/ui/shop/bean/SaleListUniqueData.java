/*
 * Serializable wrapper for one string, sale_list_unique, which is null until set and keeps its
 * underscored name in both accessors.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.io.Serializable;

public class SaleListUniqueData implements Serializable {

    private String sale_list_unique;

    public String getSale_list_unique() {
        return sale_list_unique;
    }

    public void setSale_list_unique(String sale_list_unique) {
        this.sale_list_unique = sale_list_unique;
    }
}
