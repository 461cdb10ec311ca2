/*
 * Holds one invoice order's fields for GasInvoiceAdapter, which reads payAmount, payTime, gunNo
 * and orderNo through its own null-safe text formatting. Several setters come in pairs: a String
 * overload that stores the value as is, and an Object overload that converts through
 * toStringValue, so numeric values (for example an Integer 3 or a Double 12.5) are stored as "3"
 * or "12.5". Java picks the overload from the argument's static type, and a bare null literal
 * resolves to the String version, which is the more specific one.
 */
package cn.bl.mobile.buyhoostore.ui.gas.bean;

import java.io.Serializable;

public class GasInvoiceOrderBean implements Serializable {
    /**
     * A Long, not a String, so the adapter turns it into text with String.valueOf.
     */
    private Long orderNo;
    private String payTime;
    private String payAmount;
    private String payChannelCode;
    private String payChannelText;
    private String fuelName;
    private String gunNo;
    private String buyerName;
    private String buyerTaxNo;
    private String issueStatus;
    private String invoiceNo;

    public Long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayTime(Object payTime) {
        this.payTime = toStringValue(payTime);
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayAmount(Object payAmount) {
        this.payAmount = toStringValue(payAmount);
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public void setPayChannelCode(Object payChannelCode) {
        this.payChannelCode = toStringValue(payChannelCode);
    }

    public String getPayChannelText() {
        return payChannelText;
    }

    public void setPayChannelText(String payChannelText) {
        this.payChannelText = payChannelText;
    }

    public String getFuelName() {
        return fuelName;
    }

    public void setFuelName(String fuelName) {
        this.fuelName = fuelName;
    }

    public String getGunNo() {
        return gunNo;
    }

    public void setGunNo(String gunNo) {
        this.gunNo = gunNo;
    }

    public void setGunNo(Object gunNo) {
        this.gunNo = toStringValue(gunNo);
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerTaxNo() {
        return buyerTaxNo;
    }

    public void setBuyerTaxNo(String buyerTaxNo) {
        this.buyerTaxNo = buyerTaxNo;
    }

    public String getIssueStatus() {
        return issueStatus;
    }

    public void setIssueStatus(String issueStatus) {
        this.issueStatus = issueStatus;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceNo(Object invoiceNo) {
        this.invoiceNo = toStringValue(invoiceNo);
    }

    /**
     * Keeps null as null instead of turning it into the text "null", so adapter fallbacks such as
     * "-" still apply.
     */
    private static String toStringValue(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
