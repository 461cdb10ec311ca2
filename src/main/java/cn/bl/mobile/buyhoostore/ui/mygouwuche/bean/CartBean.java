/*
 * Holds a goods id and a store id as two private strings, with no accessors.
 */
package cn.bl.mobile.buyhoostore.ui.mygouwuche.bean;

public class CartBean {

    private String goodsid;
    private String storeid;

}
