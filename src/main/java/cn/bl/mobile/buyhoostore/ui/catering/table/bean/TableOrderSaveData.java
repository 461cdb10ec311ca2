/*
 * Holds two sale-list identifier strings, saleListMainUnique and saleListUnique, as a Serializable
 * pair. Both fields are Strings, so Java serialization needs nothing more.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.bean;

import java.io.Serializable;

public class TableOrderSaveData implements Serializable {

    /**
     * Both identifiers stay null until their setters are called.
     */
    private String saleListMainUnique;
    private String saleListUnique;

    public String getSaleListMainUnique() {
        return saleListMainUnique;
    }

    public void setSaleListMainUnique(String saleListMainUnique) {
        this.saleListMainUnique = saleListMainUnique;
    }

    public String getSaleListUnique() {
        return saleListUnique;
    }

    public void setSaleListUnique(String saleListUnique) {
        this.saleListUnique = saleListUnique;
    }
}
