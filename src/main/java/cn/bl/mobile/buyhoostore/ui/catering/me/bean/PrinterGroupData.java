/*
 * Pairs a goods class with a printer as a serializable value: the class name and id, the shop key,
 * the printer id and name, and a check flag. The accessors store and return values unchanged, so
 * nothing here ties the printer fields to the class fields or validates any of them.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.bean;

import java.io.Serializable;

public class PrinterGroupData implements Serializable {

    private String className;//分类名称
    private int goodsClassId;
    private String shopUnique;
    private String printId;
    private String printName;
    /**
     * Selection state kept alongside the data; it is false until setCheck is called.
     */
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getGoodsClassId() {
        return goodsClassId;
    }

    public void setGoodsClassId(int goodsClassId) {
        this.goodsClassId = goodsClassId;
    }

    public String getShopUnique() {
        return shopUnique;
    }

    public void setShopUnique(String shopUnique) {
        this.shopUnique = shopUnique;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPrintId() {
        return printId;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public String getPrintName() {
        return printName;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }
}
