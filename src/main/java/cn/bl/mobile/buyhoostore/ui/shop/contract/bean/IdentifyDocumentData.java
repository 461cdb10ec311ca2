/*
 * Carries the result of recognizing an identity card, bank card or business license in one flat
 * object. Fields for all three kinds sit side by side and have only getters, so they are set by
 * deserialization. A caller reads just the fields that match the document it asked to recognize.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.bean;

/**
 * 证件识别结果（身份证、银行卡、营业执照）
 */
public class IdentifyDocumentData {
    private String name;//姓名
    private String idNumber;//身份证号
    private String address;//住址
    private String bankName;//银行名称
    private String cardNumber;//银行卡号
    private String creditCode;//统一社会信用代码
    private String companyName;//公司名称
    private String businessScope;//经营范围
    private String businessAddress;//经营地址

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }
}
