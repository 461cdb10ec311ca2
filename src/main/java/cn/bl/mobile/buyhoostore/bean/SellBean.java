/*
 * Holds one point of a sales trend: a time label, that time's sales total and a comparison total.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 销售走势：一个时间点的销售额（按天查询时另带昨日同时段销售额）
 */
public class SellBean {
    private String time;
    private double saleTotal;
    private double ysaleTotal;

    public String getTime() {
        return time;
    }

    public double getSaleTotal() {
        return saleTotal;
    }

    public double getYsaleTotal() {
        return ysaleTotal;
    }
}
