/*
 * Plain mutable holder for a response envelope: an int status, a message, a nested DataBean of
 * qualification fields, and several paging and extra fields typed only as Object. Nothing is
 * validated or derived; each getter returns exactly what its setter last stored, or the Java
 * default if it was never set. The nested DataBean carries the content as strings plus one int
 * type code, and is reached only through getData.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.bean;

public class AggregateQualificationsData {

    /**
     * Primitive int, so an unset status reads as 0 rather than null; callers comparing it against
     * a success code cannot tell a missing value from zero.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called; callers must check it before reading any nested field.
     */
    private DataBean data;
    /**
     * These seven fields are typed Object, so they accept any value, including a number, string,
     * list or null, and callers must check the runtime type before casting.
     */
    private Object pageIndex;
    private Object pageSize;
    private Object pageCount;
    private Object count;
    private Object total;
    private Object rows;
    private Object redundant;
    private Object object;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole nested object by reference; anyone still holding the previous DataBean
     * keeps seeing the old values.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Object pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getPageCount() {
        return pageCount;
    }

    public void setPageCount(Object pageCount) {
        this.pageCount = pageCount;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Returns Object, so a list of rows, if present, has no element type here and must be cast by
     * the caller.
     */
    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public Object getRedundant() {
        return redundant;
    }

    public void setRedundant(Object redundant) {
        this.redundant = redundant;
    }

    /**
     * Static nested class, so it can be created without an outer envelope and exists independently
     * of one.
     */
    public static class DataBean {

        /**
         * Every string field starts null and stays null until its setter runs; the holder never
         * trims values or checks emptiness or format.
         */
        private String license;
        private String licenseHand;
        private String licenseMerchantName;
        private String licenseCode;
        private String legalName;
        private String licenseAddress;
        /**
         * The three legal ID card fields, like the cardholder ones below, are independent strings;
         * nothing ties them together or requires them to be set as a group.
         */
        private String legalIdCardPortrait;
        private String legalIdCardEmblem;
        private String legalIdCardHand;
        private String legalIdCardCode;
        /**
         * Bank fields are stored as given; bankCode is a String, so leading zeros and non-digit
         * characters survive unchanged.
         */
        private String bankCardFront;
        private String bankCardBack;
        private String bankCode;
        private String openBank;
        /**
         * Each shop image slot is a separate field rather than a list, so adding a slot means
         * adding a new field with its own getter and setter.
         */
        private String shopDoorhead;
        private String shopInside;
        private String shopCashier;
        private String cardholderName;
        private String cardholderIdCardPortrait;
        private String cardholderIdCardEmblem;
        private String cardholderIdCardCode;
        /**
         * The only numeric field in DataBean; it defaults to 0 when never set, so 0 and an absent
         * value look the same.
         */
        private int aggregateApplyType;
        /**
         * Both are stored as plain strings with no parsing; any meaning of their values is left to
         * the caller.
         */
        private String helibaoAuth;
        private String ruiyinxinAuth;

        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public String getLicenseHand() {
            return licenseHand;
        }

        public void setLicenseHand(String licenseHand) {
            this.licenseHand = licenseHand;
        }

        public String getLicenseMerchantName() {
            return licenseMerchantName;
        }

        public void setLicenseMerchantName(String licenseMerchantName) {
            this.licenseMerchantName = licenseMerchantName;
        }

        public String getLicenseCode() {
            return licenseCode;
        }

        public void setLicenseCode(String licenseCode) {
            this.licenseCode = licenseCode;
        }

        public String getLegalName() {
            return legalName;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public String getLicenseAddress() {
            return licenseAddress;
        }

        public void setLicenseAddress(String licenseAddress) {
            this.licenseAddress = licenseAddress;
        }

        public String getLegalIdCardPortrait() {
            return legalIdCardPortrait;
        }

        public void setLegalIdCardPortrait(String legalIdCardPortrait) {
            this.legalIdCardPortrait = legalIdCardPortrait;
        }

        public String getLegalIdCardEmblem() {
            return legalIdCardEmblem;
        }

        public void setLegalIdCardEmblem(String legalIdCardEmblem) {
            this.legalIdCardEmblem = legalIdCardEmblem;
        }

        public String getLegalIdCardHand() {
            return legalIdCardHand;
        }

        public void setLegalIdCardHand(String legalIdCardHand) {
            this.legalIdCardHand = legalIdCardHand;
        }

        public String getLegalIdCardCode() {
            return legalIdCardCode;
        }

        public void setLegalIdCardCode(String legalIdCardCode) {
            this.legalIdCardCode = legalIdCardCode;
        }

        public String getBankCardFront() {
            return bankCardFront;
        }

        public void setBankCardFront(String bankCardFront) {
            this.bankCardFront = bankCardFront;
        }

        public String getBankCardBack() {
            return bankCardBack;
        }

        public void setBankCardBack(String bankCardBack) {
            this.bankCardBack = bankCardBack;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getOpenBank() {
            return openBank;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public String getShopDoorhead() {
            return shopDoorhead;
        }

        public void setShopDoorhead(String shopDoorhead) {
            this.shopDoorhead = shopDoorhead;
        }

        public String getShopInside() {
            return shopInside;
        }

        public void setShopInside(String shopInside) {
            this.shopInside = shopInside;
        }

        public String getShopCashier() {
            return shopCashier;
        }

        public void setShopCashier(String shopCashier) {
            this.shopCashier = shopCashier;
        }

        /**
         * The getter and setter order here differs from the field order, which has no effect on
         * behaviour because every accessor is independent.
         */
        public String getCardholderIdCardPortrait() {
            return cardholderIdCardPortrait;
        }

        public void setCardholderIdCardPortrait(String cardholderIdCardPortrait) {
            this.cardholderIdCardPortrait = cardholderIdCardPortrait;
        }

        public String getCardholderIdCardEmblem() {
            return cardholderIdCardEmblem;
        }

        public void setCardholderIdCardEmblem(String cardholderIdCardEmblem) {
            this.cardholderIdCardEmblem = cardholderIdCardEmblem;
        }

        public String getCardholderName() {
            return cardholderName;
        }

        public void setCardholderName(String cardholderName) {
            this.cardholderName = cardholderName;
        }

        public String getCardholderIdCardCode() {
            return cardholderIdCardCode;
        }

        public void setCardholderIdCardCode(String cardholderIdCardCode) {
            this.cardholderIdCardCode = cardholderIdCardCode;
        }

        /**
         * Returns the raw int; this class has no mapping from it to named values.
         */
        public int getAggregateApplyType() {
            return aggregateApplyType;
        }

        public void setAggregateApplyType(int aggregateApplyType) {
            this.aggregateApplyType = aggregateApplyType;
        }

        public String getHelibaoAuth() {
            return helibaoAuth;
        }

        public void setHelibaoAuth(String helibaoAuth) {
            this.helibaoAuth = helibaoAuth;
        }

        public String getRuiyinxinAuth() {
            return ruiyinxinAuth;
        }

        public void setRuiyinxinAuth(String ruiyinxinAuth) {
            this.ruiyinxinAuth = ruiyinxinAuth;
        }
    }
}
