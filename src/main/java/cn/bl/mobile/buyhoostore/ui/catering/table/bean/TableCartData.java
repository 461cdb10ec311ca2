/*
 * Holds a table's cart as one Serializable object: the table id, people count, cart count, total
 * money and sale type, plus a goods list and a child sale list. Java serialization of an instance
 * succeeds only if the DishData and OrderDishData elements in those lists are serializable as
 * well.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.bean;

import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.OrderDishData;

import java.io.Serializable;
import java.util.List;

public class TableCartData implements Serializable {
    private int tableId;
    private int peopleCount;
    /**
     * cartCount is a double here, while TableCateDishData keeps an int, so copying between them
     * needs a cast that drops any fraction.
     */
    private double cartCount;
    private double totalMoney;
    private String saleType;
    /**
     * A null list stays null; nothing here substitutes an empty one.
     */
    private List<DishData> goodsList;
    private List<OrderDishData> childSaleList;

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
    }

    public double getCartCount() {
        return cartCount;
    }

    public void setCartCount(double cartCount) {
        this.cartCount = cartCount;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public List<DishData> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<DishData> goodsList) {
        this.goodsList = goodsList;
    }

    public List<OrderDishData> getChildSaleList() {
        return childSaleList;
    }

    public void setChildSaleList(List<OrderDishData> childSaleList) {
        this.childSaleList = childSaleList;
    }
}
