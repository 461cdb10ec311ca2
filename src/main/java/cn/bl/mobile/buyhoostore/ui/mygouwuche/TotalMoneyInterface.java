/*
 * Callback type that passes a money total, as a double, to its implementer.
 */
package cn.bl.mobile.buyhoostore.ui.mygouwuche;

public interface TotalMoneyInterface {
    void totalMoney(double money);
}
