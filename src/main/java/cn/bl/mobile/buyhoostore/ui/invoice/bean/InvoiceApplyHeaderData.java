/*
 * Holds one invoice header: buyer name, tax number, address, phone, bank details, where to send
 * the invoice, and numeric codes for invoice type, header type and trilateral. Each field has one
 * plain getter and setter, with no checks or logic.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.bean;

public class InvoiceApplyHeaderData {
    /**
     * No constructor or initializer assigns anything, so every String starts as null and every
     * number as 0.
     */
    private int id;
    /**
     * Held as a long, so values beyond int range fit.
     */
    private long shopUnique;
    /**
     * Stored as given; no allowed values are defined or checked here, and the same holds for
     * headerType and trilateral.
     */
    private int invoiceType;
    private int headerType;
    private String name;
    private String taxNumber;
    private String address;
    private String mobile;
    private String openingBank;
    private String bankCard;
    /**
     * Two separate delivery targets, email and mobile; either may stay null.
     */
    private String receiveEmail;
    private String receiveMobile;
    /**
     * Held as a plain long; nothing here turns it into a date.
     */
    private long createTime;
    private int trilateral;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getShopUnique() {
        return shopUnique;
    }

    public void setShopUnique(long shopUnique) {
        this.shopUnique = shopUnique;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getHeaderType() {
        return headerType;
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getReceiveEmail() {
        return receiveEmail;
    }

    public void setReceiveEmail(String receiveEmail) {
        this.receiveEmail = receiveEmail;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getTrilateral() {
        return trilateral;
    }

    public void setTrilateral(int trilateral) {
        this.trilateral = trilateral;
    }
}
