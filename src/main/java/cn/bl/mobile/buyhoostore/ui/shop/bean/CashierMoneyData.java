/*
 * One preset quick-collect amount with an id, a value, a deletion flag and a selection flag, all
 * read-only.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

/**
 * 快捷收款金额配置
 */
public class CashierMoneyData {
    private int id;
    private double amountMoney;//快捷金额
    private int validStatus;//1:删除
    /**
     * There is a getter but no setter, so the flag keeps the value it was created with, false by
     * default.
     */
    private boolean check;//是否选中

    public int getId() {
        return id;
    }

    public double getAmountMoney() {
        return amountMoney;
    }

    public int getValidStatus() {
        return validStatus;
    }

    public boolean isCheck() {
        return check;
    }
}
