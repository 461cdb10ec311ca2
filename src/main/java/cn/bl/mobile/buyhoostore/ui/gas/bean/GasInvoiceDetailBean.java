/*
 * Invoice detail for one paid order: payment time, amount and channel, fuel, gun and staff; buyer
 * title and tax number; issuing status and failure reason; and the resulting invoice number and
 * PDF link. Amounts and times are kept as received strings. orderNo is a boxed Long and may be
 * null.
 */
package cn.bl.mobile.buyhoostore.ui.gas.bean;

/**
 * 开票订单详情
 */
public class GasInvoiceDetailBean {
    private Long orderNo;
    private String payTime;
    private String payAmount;
    private String payChannelCode;
    private String payChannelText;
    private String fuelName;
    private String gunNo;
    private String staffName;
    private String buyerName;//购方抬头
    private String buyerTaxNo;
    private String issueStatus;//issue_success / issue_failed / issue_processing / issue_pending
    private String failReason;
    private String jlpayInvoiceId;//开票申请号
    private String invoiceNo;
    private String pdfUrl;

    public Long getOrderNo() {
        return orderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public String getPayChannelText() {
        return payChannelText;
    }

    public String getFuelName() {
        return fuelName;
    }

    public String getGunNo() {
        return gunNo;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerTaxNo() {
        return buyerTaxNo;
    }

    public String getIssueStatus() {
        return issueStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getJlpayInvoiceId() {
        return jlpayInvoiceId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
