/*
 * Wraps a supplier list: a total debt figure plus the SupplierData rows, stored as given with
 * nothing linking the two.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.bean;

import java.io.Serializable;
import java.util.List;

public class SupplierListData implements Serializable {

    /**
     * totalDebts : 1630
     * list : [{"countPresent":0,"bindFlagDesc":"未绑定","enableStatusDesc":"停用","orderCount":12,"debts":-10,"address":"代付款","bindFlag":0,"enableStatus":2}]
     */

    private double totalDebts;
    /**
     * Null until set, so check it before iterating.
     */
    private List<SupplierData> list;

    public double getTotalDebts() {
        return totalDebts;
    }

    public void setTotalDebts(double totalDebts) {
        this.totalDebts = totalDebts;
    }

    public List<SupplierData> getList() {
        return list;
    }

    public void setList(List<SupplierData> list) {
        this.list = list;
    }
}
