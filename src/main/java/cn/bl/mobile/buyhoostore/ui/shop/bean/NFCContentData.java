/*
 * Pairs a bar code string with a code type string; both stay null until set and neither is
 * checked.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

public class NFCContentData {
    private String barCode;
    private String codeType;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }
}
