/*
 * The home page's daily figures as read-only fields. Only listCount is an int; every other figure
 * is a double that defaults to 0.0 when missing.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

/**
 * 首页当日统计：销售额、订单数、百货豆、利润、利润率、客单价
 */
public class ShopOrderCountData {
    private double saleSum;
    private int listCount;
    private double beans_use;
    private double profit;
    private double profitRatio;
    /**
     * Read from the reply, not computed as saleSum / listCount, so a listCount of 0 causes no
     * division here.
     */
    private double unitPrice;

    public double getSaleSum() {
        return saleSum;
    }

    public int getListCount() {
        return listCount;
    }

    public double getBeans_use() {
        return beans_use;
    }

    public double getProfit() {
        return profit;
    }

    public double getProfitRatio() {
        return profitRatio;
    }

    public double getUnitPrice() {
        return unitPrice;
    }
}
