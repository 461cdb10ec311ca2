/*
 * Maps a JSON response onto an error code and one Data record using Gson's @SerializedName, which
 * binds each wire key to a camelCase field so the Java names can differ from the keys. Data keeps
 * its money amounts, rate and audit status as Strings; Credit only stores and returns values and
 * does no parsing or checking.
 */
package cn.bl.mobile.buyhoostore.bean;

import com.google.gson.annotations.SerializedName;

public class Credit {
    public static class Data {
        /**
         * Amount fields here are Strings, so a caller must parse them before arithmetic, and a
         * non-numeric value will make Double.parseDouble throw NumberFormatException.
         */
        @SerializedName("advance_money")
        private String advanceMoney;
        @SerializedName("audit_status")
        private String auditStatus;
        @SerializedName("balance_loan_money")
        private String balanceLoanMoney;
        @SerializedName("bank_image")
        private String bankImage;
        @SerializedName("business_image")
        private String businessImage;
        /**
         * The JSON key starts with uppercase ID while the field uses iD, so only the annotation
         * links them; changing the annotation value breaks the mapping.
         */
        @SerializedName("ID_back_image")
        private String iDBackImage;
        @SerializedName("ID_front_image")
        private String iDFrontImage;
        @SerializedName("loan_money")
        private String loanMoney;
        @SerializedName("not_return_money")
        private String notReturnMoney;

        @SerializedName("rate")
        private String rate;

        @SerializedName("refuse_reason")
        private String refuseReason;

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        /**
         * An int, so a response that omits shop_loan_id leaves 0 rather than null.
         */
        @SerializedName("shop_loan_id")
        private int shopLoanId;

        public String getAdvanceMoney() {
            return advanceMoney;
        }

        public void setAdvanceMoney(String advanceMoney) {
            this.advanceMoney = advanceMoney;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getBalanceLoanMoney() {
            return balanceLoanMoney;
        }

        public void setBalanceLoanMoney(String balanceLoanMoney) {
            this.balanceLoanMoney = balanceLoanMoney;
        }

        public String getBankImage() {
            return bankImage;
        }

        public void setBankImage(String bankImage) {
            this.bankImage = bankImage;
        }

        public String getBusinessImage() {
            return businessImage;
        }

        public void setBusinessImage(String businessImage) {
            this.businessImage = businessImage;
        }

        /**
         * Accessor names follow the iD field spelling, giving getiDBackImage and getiDFrontImage;
         * callers must use these exact names.
         */
        public String getiDBackImage() {
            return iDBackImage;
        }

        public void setiDBackImage(String iDBackImage) {
            this.iDBackImage = iDBackImage;
        }

        public String getiDFrontImage() {
            return iDFrontImage;
        }

        public void setiDFrontImage(String iDFrontImage) {
            this.iDFrontImage = iDFrontImage;
        }


        public int getShopLoanId() {
            return shopLoanId;
        }

        public void setShopLoanId(int shopLoanId) {
            this.shopLoanId = shopLoanId;
        }

        public String getLoanMoney() {
            return loanMoney;
        }

        public void setLoanMoney(String loanMoney) {
            this.loanMoney = loanMoney;
        }

        public String getNotReturnMoney() {
            return notReturnMoney;
        }

        public void setNotReturnMoney(String notReturnMoney) {
            this.notReturnMoney = notReturnMoney;
        }
    }

    /**
     * Initialised to an empty Data, so an instance built with the constructor returns non-null
     * from getData() until setData(null) is called.
     */
    @SerializedName("data")
    private Data data = new Data();
    /**
     * A primitive, so it reads 0 when the key is absent; this class gives no value a meaning.
     */
    @SerializedName("error_code")
    private int errorCode;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
