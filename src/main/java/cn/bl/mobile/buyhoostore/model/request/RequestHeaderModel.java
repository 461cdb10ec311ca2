/*
 * Carries two header strings, a verification code and a code. The only constructor fixes both,
 * with its first argument becoming verificationcode and its second becoming code. The setters can
 * change either one later.
 */
package cn.bl.mobile.buyhoostore.model.request;

public class RequestHeaderModel {

    private String verificationcode;
    private String code;

    public RequestHeaderModel(String vCode, String code) {
        verificationcode = vCode;
        this.code = code;
    }

    public String getVerificationcode() {
        return verificationcode;
    }

    public void setVerificationcode(String verificationcode) {
        this.verificationcode = verificationcode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
