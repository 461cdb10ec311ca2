/*
 * Groups a supplier's unpaid GouX bills: a bill count, a purchase amount total, and the bills
 * themselves as GouXOrderListData rows.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.bean;

import cn.bl.mobile.buyhoostore.ui.shop.goux.bean.GouXOrderListData;

import java.io.Serializable;
import java.util.List;

public class SupplierUnpaidGouXData implements Serializable {

    /**
     * outstandingCount : 2
     * purchaseAmounts : 13.00
     * billList : [{"createTime":"07-11 14:24:15","status":2},{"createTime":"07-10 17:06:35","status":2}]
     */

    private int outstandingCount;
    private double purchaseAmounts;
    /**
     * Null until set. Nothing here ties its size to outstandingCount, although the sample shows 2
     * alongside two bills.
     */
    private List<GouXOrderListData> billList;

    public int getOutstandingCount() {
        return outstandingCount;
    }

    public void setOutstandingCount(int outstandingCount) {
        this.outstandingCount = outstandingCount;
    }

    public double getPurchaseAmounts() {
        return purchaseAmounts;
    }

    public void setPurchaseAmounts(double purchaseAmounts) {
        this.purchaseAmounts = purchaseAmounts;
    }

    public List<GouXOrderListData> getBillList() {
        return billList;
    }

    public void setBillList(List<GouXOrderListData> billList) {
        this.billList = billList;
    }
}
