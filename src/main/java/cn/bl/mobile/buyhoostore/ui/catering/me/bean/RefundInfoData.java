/*
 * Carries refund figures for one sale as a serializable value: the sale key, the amount actually
 * received and the refund total. The accessors copy values in and out as given, without comparing
 * the refund with the received amount.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.bean;

import java.io.Serializable;

public class RefundInfoData implements Serializable {

    private String saleListUnique;
    private double saleListActuallyReceived;
    private double refundTotal;

    public String getSaleListUnique() {
        return saleListUnique;
    }

    public void setSaleListUnique(String saleListUnique) {
        this.saleListUnique = saleListUnique;
    }

    public double getSaleListActuallyReceived() {
        return saleListActuallyReceived;
    }

    public void setSaleListActuallyReceived(double saleListActuallyReceived) {
        this.saleListActuallyReceived = saleListActuallyReceived;
    }

    public double getRefundTotal() {
        return refundTotal;
    }

    public void setRefundTotal(double refundTotal) {
        this.refundTotal = refundTotal;
    }
}
