/*
 * Holds one goods line of a catering sale: which goods, its unit price, quantity and subtotal,
 * plus a check flag and a refund quantity. Instances sit in the detail list of an order row, and
 * each field is reached only through its plain getter and setter, with no checks or derived
 * values.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.bean;

import java.io.Serializable;

public class CateringSaleOrderGoodsData implements Serializable{
    private int saleListDetailId;//销售明细ID
    private String saleListUnique;//销售主单编号
    private int goodsId;//商品ID
    private String goodsName;//商品名称
    private double saleListDetailPrice;//销售价(单价)
    /**
     * Quantity is a double, so fractional amounts such as 0.5 can be stored. The subtotal is not
     * computed from price and count, so a caller that changes either one must also set the
     * subtotal.
     */
    private double saleListDetailCount;//销售量(数量)
    private double saleListDetailSubtotal;//销售小计(总额)
    private String goodsImage;//商品图片地址(url)
    private String goodsSpecs;//商品规格

    /**
     * Selection flag for this line, false until set. It is separate from the check flag of the
     * order row that holds the list.
     */
    private boolean check;
    /**
     * Quantity to refund, 0.0 by default. The setter accepts any value, so keeping it within the
     * sold quantity is up to the caller.
     */
    private double countRefund;

    public double getCountRefund() {
        return countRefund;
    }

    public void setCountRefund(double countRefund) {
        this.countRefund = countRefund;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getSaleListDetailId() {
        return saleListDetailId;
    }

    public void setSaleListDetailId(int saleListDetailId) {
        this.saleListDetailId = saleListDetailId;
    }

    public String getSaleListUnique() {
        return saleListUnique;
    }

    public void setSaleListUnique(String saleListUnique) {
        this.saleListUnique = saleListUnique;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getSaleListDetailPrice() {
        return saleListDetailPrice;
    }

    public void setSaleListDetailPrice(double saleListDetailPrice) {
        this.saleListDetailPrice = saleListDetailPrice;
    }

    public double getSaleListDetailCount() {
        return saleListDetailCount;
    }

    public void setSaleListDetailCount(double saleListDetailCount) {
        this.saleListDetailCount = saleListDetailCount;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public double getSaleListDetailSubtotal() {
        return saleListDetailSubtotal;
    }

    public void setSaleListDetailSubtotal(double saleListDetailSubtotal) {
        this.saleListDetailSubtotal = saleListDetailSubtotal;
    }

    public String getGoodsSpecs() {
        return goodsSpecs;
    }

    public void setGoodsSpecs(String goodsSpecs) {
        this.goodsSpecs = goodsSpecs;
    }
}
