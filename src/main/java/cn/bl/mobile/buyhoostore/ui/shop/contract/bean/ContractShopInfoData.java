/*
 * Holds two strings, a shop phone and a legal person name, each with a plain getter and setter and
 * no other logic.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.bean;

public class ContractShopInfoData {
    /**
     * shopPhone : string
     * legalPerson : string
     */

    private String shopPhone;
    private String legalPerson;

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }
}
