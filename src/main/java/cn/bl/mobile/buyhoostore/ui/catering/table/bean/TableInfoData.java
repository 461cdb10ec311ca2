/*
 * Read-only snapshot of a table's dining state: table name, diner count, total amount, duration
 * text and the child orders placed from it. There are no setters, so values come only from
 * something that writes the private fields directly; otherwise they stay 0 or null.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.bean;

import java.util.List;

import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.OrderDishData;

/**
 * 桌台详情：就餐信息与已下单的子单列表
 */
public class TableInfoData {
    private int tableId;
    private String tableName;//餐台名称
    private int dinersCount;//就餐人数
    private double saleListTotal;//合计金额
    private String duration;//就餐时长
    /**
     * Null when nothing wrote it, so check before iterating.
     */
    private List<OrderDishData> childSaleList;//子单列表

    public int getTableId() {
        return tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public int getDinersCount() {
        return dinersCount;
    }

    public double getSaleListTotal() {
        return saleListTotal;
    }

    public String getDuration() {
        return duration;
    }

    public List<OrderDishData> getChildSaleList() {
        return childSaleList;
    }
}
