/*
 * Holds a single payment-method entry: the method code, its display name, the amount paid and an
 * icon reference. Plain getters and setters read and write the fields, with no checks, so each one
 * holds whatever was last set.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.io.Serializable;

public class StatisticsTodayOrderInfoData implements Serializable {

    private String payMethodName;
    private int payMethod;
    private double payMoney;
    /**
     * A string reference to the icon; this class stores it but never loads or checks it.
     */
    private String payMethodIcon;

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayMethodIcon() {
        return payMethodIcon;
    }

    public void setPayMethodIcon(String payMethodIcon) {
        this.payMethodIcon = payMethodIcon;
    }
}
