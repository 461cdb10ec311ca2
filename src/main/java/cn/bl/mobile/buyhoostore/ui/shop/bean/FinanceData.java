/*
 * Holds one set of finance and invoice details as string fields plus one int, each read and
 * written only through its own getter and setter pair. No method validates, trims or combines
 * values, so every string stays null and isTax stays 0 until a setter runs. The class is
 * Serializable, so a filled instance can be written and restored with Java serialization, which
 * its String and int fields allow.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

import java.io.Serializable;

public class FinanceData implements Serializable{
    private String buyHooBankName;
    private String buyHooCompanyName;

    public String getBuyHooBankName() {
        return buyHooBankName;
    }

    public void setBuyHooBankName(String buyHooBankName) {
        this.buyHooBankName = buyHooBankName;
    }

    public String getBuyHooCompanyName() {
        return buyHooCompanyName;
    }

    public void setBuyHooCompanyName(String buyHooCompanyName) {
        this.buyHooCompanyName = buyHooCompanyName;
    }

    public String getInvoiceBankCard() {
        return invoiceBankCard;
    }

    public void setInvoiceBankCard(String invoiceBankCard) {
        this.invoiceBankCard = invoiceBankCard;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    /**
     * These fields are declared after some of their accessors; Java resolves members regardless of
     * declaration order, so moving them changes nothing.
     */
    private String companyPhone;
    private String invoiceBankCard;
    private String invoiceBankName;
    private String companyTaxNo;
    private String companyName;
    private String companyAddress;
    private String invoiceContactMobile;
    private String invoiceContactName;
    private String subAccount;
    /**
     * The only non-string value; as an int it reads 0 when never set, so a caller cannot tell an
     * unset value from an explicit 0.
     */
    private int isTax;

    public String getInvoiceBankName() {
        return invoiceBankName;
    }

    public void setInvoiceBankName(String invoiceBankName) {
        this.invoiceBankName = invoiceBankName;
    }

    public String getCompanyTaxNo() {
        return companyTaxNo;
    }

    public void setCompanyTaxNo(String companyTaxNo) {
        this.companyTaxNo = companyTaxNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getInvoiceContactMobile() {
        return invoiceContactMobile;
    }

    public void setInvoiceContactMobile(String invoiceContactMobile) {
        this.invoiceContactMobile = invoiceContactMobile;
    }

    public String getInvoiceContactName() {
        return invoiceContactName;
    }

    public void setInvoiceContactName(String invoiceContactName) {
        this.invoiceContactName = invoiceContactName;
    }

    public String getSubAccount() {
        return subAccount;
    }

    public void setSubAccount(String subAccount) {
        this.subAccount = subAccount;
    }

    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
        this.isTax = isTax;
    }
}
