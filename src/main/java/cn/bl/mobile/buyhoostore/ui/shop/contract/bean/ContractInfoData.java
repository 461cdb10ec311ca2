/*
 * Holds a contract's details as read-only values: the authorized person and their ID number, the
 * settlement account name, bank and card number, the legal representative's ID number, a signature
 * image reference and the list of contract files. There are only getters, so instances are filled
 * by deserialization rather than built in code.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.bean;

import java.util.List;

/**
 * 合同详情
 */
public class ContractInfoData {
    private String authorizedPerson;//被授权人
    private String authorizedIdCard;//被授权人身份证号
    private String accountName;//开户名
    private String bankName;//开户行
    private String bankCardNo;//银行卡号
    private String legalIdCard;//法人身份证号
    private String signImage;//签名图片
    private List<ContractFileData> fileList;//合同文件

    public String getAuthorizedPerson() {
        return authorizedPerson;
    }

    public String getAuthorizedIdCard() {
        return authorizedIdCard;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getLegalIdCard() {
        return legalIdCard;
    }

    public String getSignImage() {
        return signImage;
    }

    public List<ContractFileData> getFileList() {
        return fileList;
    }
}
