/*
 * An immutable cell of a stock in/out record. All three fields are final and set once in the
 * constructor, so changing a cell means building a new instance.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

/**
 * 出入库记录的一格：文字、数量（非0时为数量格）和审核状态（-1为无状态）
 */
public class ChuRuChildData {

    private final String name;
    /**
     * The count also acts as the cell-type flag, so a real quantity of 0 lands in a text cell.
     */
    private final double count;
    private final int status;

    public ChuRuChildData(String name, double count, int status) {
        this.name = name;
        this.count = count;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public double getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }
}
