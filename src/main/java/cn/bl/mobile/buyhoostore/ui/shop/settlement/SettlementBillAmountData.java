/*
 * Holds the summed bill amount returned for the current filters, shown as the list screen's total.
 */
package cn.bl.mobile.buyhoostore.ui.shop.settlement;

/**
 * 结算数据返回
 */
public class SettlementBillAmountData {

    private double billAmount;

    public double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

}
