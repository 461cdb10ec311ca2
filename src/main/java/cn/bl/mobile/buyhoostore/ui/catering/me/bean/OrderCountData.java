/*
 * Holds one day's order summary as a serializable value: the sales total, the order count and the
 * amount still awaiting payment. Each is set and read through its own accessor pair, with no
 * checks on the values.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.bean;

import java.io.Serializable;

public class OrderCountData implements Serializable{
    private double saleMoneyTotal;//今日营业额
    private int orderCount;//今日订单总数
    private double pendingPayTotal;//待付款订单总金额

    public double getSaleMoneyTotal() {
        return saleMoneyTotal;
    }

    public void setSaleMoneyTotal(double saleMoneyTotal) {
        this.saleMoneyTotal = saleMoneyTotal;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public double getPendingPayTotal() {
        return pendingPayTotal;
    }

    public void setPendingPayTotal(double pendingPayTotal) {
        this.pendingPayTotal = pendingPayTotal;
    }
}
