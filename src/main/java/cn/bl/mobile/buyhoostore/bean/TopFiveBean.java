/*
 * Holds one of the top-five selling goods: its name, saleCount, and the two shares totalPre and
 * saleCountPre. All three figures are doubles, so fractional values parse.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 销量前五的商品：销量、销售额占比、销量占比
 */
public class TopFiveBean {
    private String goodsName;
    private double saleCount;
    private double totalPre;
    private double saleCountPre;

    public String getGoodsName() {
        return goodsName;
    }

    public double getSaleCount() {
        return saleCount;
    }

    public double getTotalPre() {
        return totalPre;
    }

    public double getSaleCountPre() {
        return saleCountPre;
    }
}
