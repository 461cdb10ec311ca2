/*
 * Holds one merchant onboarding record split into four nested groups: business details, payment
 * and settlement details, enterprise and licence details, and a legal person who carries one
 * beneficiary object. The types only store and hand back values. No method validates, converts,
 * copies or cross-checks anything, so a getter returns exactly what the matching setter last
 * received. The nested classes are static, so each group can be built and filled on its own and
 * then attached to the outer object through its setter. A freshly constructed outer object has all
 * four groups null until they are set.
 */
package cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean;

/**
 * Each group is held by reference, and the groups are not linked to one another. Fields that
 * repeat across groups, such as shopUnique, id, enterpriseId and several names and numbers, are
 * separate copies that a caller must keep consistent.
 */
public class IncomePartsInfoData {

    /**
     * Stays null until setBusinessInfoResult is called, so a chained read such as
     * getBusinessInfoResult().getShopUnique() on a new instance throws NullPointerException;
     * callers need a null check first.
     */
    private BusinessInfoResultBean businessInfoResult;

    /**
     * Null until assigned, like the other three group fields; nothing here fills it with a default
     * object.
     */
    private PaymentInfoResultBean paymentInfoResult;

    /**
     * Independent of the payment group even where the two store the same kind of value, for
     * example businessLicenseNumber, which both groups declare.
     */
    private EnterpriseResultBean enterpriseResult;

    /**
     * Holds the legal-person group, which in turn holds the only reference to a beneficiary
     * object.
     */
    private LegalPersonResultBean legalPersonResult;

    /**
     * Returns the stored reference, not a copy, so changing fields on the returned object changes
     * what this holder contains.
     */
    public BusinessInfoResultBean getBusinessInfoResult() {
        return businessInfoResult;
    }

    /**
     * Accepts null and simply replaces the previous group. The caller keeps a live reference to
     * the object it passed, and later changes through that reference show up here.
     */
    public void setBusinessInfoResult(BusinessInfoResultBean businessInfoResult) {
        this.businessInfoResult = businessInfoResult;
    }

    public PaymentInfoResultBean getPaymentInfoResult() {
        return paymentInfoResult;
    }

    public void setPaymentInfoResult(PaymentInfoResultBean paymentInfoResult) {
        this.paymentInfoResult = paymentInfoResult;
    }

    /**
     * Same reference semantics as the other group getters: a null result means the group was never
     * set or was set to null.
     */
    public EnterpriseResultBean getEnterpriseResult() {
        return enterpriseResult;
    }

    public void setEnterpriseResult(EnterpriseResultBean enterpriseResult) {
        this.enterpriseResult = enterpriseResult;
    }

    public LegalPersonResultBean getLegalPersonResult() {
        return legalPersonResult;
    }

    /**
     * Replacing the legal-person group also replaces its beneficiary, because the beneficiary
     * lives inside that object rather than on this class.
     */
    public void setLegalPersonResult(LegalPersonResultBean legalPersonResult) {
        this.legalPersonResult = legalPersonResult;
    }

    /**
     * Flat value holder for the business part of the record. Its int fields default to 0 and its
     * String fields to null, so a 0 cannot be told apart from a value that was never set.
     */
    public static class BusinessInfoResultBean {

        /**
         * id and enterpriseId are plain ints that nothing compares with the matching fields in the
         * other groups; agreement between groups is up to whoever fills them.
         */
        private int id;
        private int enterpriseId;
        /**
         * Opening and closing hours are two free-form strings with no parsing, so any text, a
         * null, or a start later than the end is stored unchanged.
         */
        private String businessHoursStart;
        private String businessHoursEnd;
        /**
         * Stored as a String, not a flag, so any text is accepted and no value is checked against
         * a fixed set.
         */
        private String settlementAccountReceiptConfirmation;
        /**
         * The three auxiliary proof fields (photo, pdf, video) are independent; any mix of them
         * may be null, and nothing requires at least one.
         */
        private String auxiliaryProofPhoto;
        private String auxiliaryProofPdf;
        private String auxiliaryProofVideo;
        private String inStoreBusinessPhoto;
        /**
         * A per-group copy; the payment, enterprise and legal-person groups each declare their own
         * shopUnique, and setting one leaves the others untouched.
         */
        private String shopUnique;
        /**
         * Int flag with no constants or range check here, so whatever number is assigned is kept
         * as is.
         */
        private int fixedPointSettlement;
        private String cashierDeskPhoto;
        /**
         * Like fixedPointSettlement, an unchecked int whose permitted values are not defined in
         * this class.
         */
        private int marketingActivity;
        private String businessPlacePhoto;
        /**
         * Another unconstrained int flag; it defaults to 0 when never assigned.
         */
        private int alipayPreferred;

        /**
         * Returns the raw string exactly as stored, with no trimming or formatting.
         */
        public String getBusinessHoursStart() {
            return businessHoursStart;
        }

        public void setBusinessHoursStart(String businessHoursStart) {
            this.businessHoursStart = businessHoursStart;
        }

        public String getSettlementAccountReceiptConfirmation() {
            return settlementAccountReceiptConfirmation;
        }

        public void setSettlementAccountReceiptConfirmation(String settlementAccountReceiptConfirmation) {
            this.settlementAccountReceiptConfirmation = settlementAccountReceiptConfirmation;
        }

        /**
         * Returns the int as stored; 0 is both the default and a possible assigned value.
         */
        public int getFixedPointSettlement() {
            return fixedPointSettlement;
        }

        public void setFixedPointSettlement(int fixedPointSettlement) {
            this.fixedPointSettlement = fixedPointSettlement;
        }

        public String getCashierDeskPhoto() {
            return cashierDeskPhoto;
        }

        public void setCashierDeskPhoto(String cashierDeskPhoto) {
            this.cashierDeskPhoto = cashierDeskPhoto;
        }

        public int getMarketingActivity() {
            return marketingActivity;
        }

        public void setMarketingActivity(int marketingActivity) {
            this.marketingActivity = marketingActivity;
        }

        public String getBusinessPlacePhoto() {
            return businessPlacePhoto;
        }

        public void setBusinessPlacePhoto(String businessPlacePhoto) {
            this.businessPlacePhoto = businessPlacePhoto;
        }

        public int getAlipayPreferred() {
            return alipayPreferred;
        }

        public void setAlipayPreferred(int alipayPreferred) {
            this.alipayPreferred = alipayPreferred;
        }

        public String getAuxiliaryProofPhoto() {
            return auxiliaryProofPhoto;
        }

        public void setAuxiliaryProofPhoto(String auxiliaryProofPhoto) {
            this.auxiliaryProofPhoto = auxiliaryProofPhoto;
        }

        public String getAuxiliaryProofVideo() {
            return auxiliaryProofVideo;
        }

        public void setAuxiliaryProofVideo(String auxiliaryProofVideo) {
            this.auxiliaryProofVideo = auxiliaryProofVideo;
        }

        public String getInStoreBusinessPhoto() {
            return inStoreBusinessPhoto;
        }

        public void setInStoreBusinessPhoto(String inStoreBusinessPhoto) {
            this.inStoreBusinessPhoto = inStoreBusinessPhoto;
        }

        /**
         * Returns only this group's copy of the shop key, which may differ from the copies held in
         * the other groups.
         */
        public String getShopUnique() {
            return shopUnique;
        }

        public void setShopUnique(String shopUnique) {
            this.shopUnique = shopUnique;
        }

        public String getBusinessHoursEnd() {
            return businessHoursEnd;
        }

        public void setBusinessHoursEnd(String businessHoursEnd) {
            this.businessHoursEnd = businessHoursEnd;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getAuxiliaryProofPdf() {
            return auxiliaryProofPdf;
        }

        public void setAuxiliaryProofPdf(String auxiliaryProofPdf) {
            this.auxiliaryProofPdf = auxiliaryProofPdf;
        }
    }

    /**
     * Flat holder for payment and settlement data. Several concepts appear twice, for example a
     * legal-person name and a payment-specific one, or company bank fields and company
     * settlement-bank fields; each pair is stored separately and never synchronised.
     */
    public static class PaymentInfoResultBean {

        /**
         * Same default of 0 as every other int here; an id of 0 may simply mean unset.
         */
        private int id;
        private int enterpriseId;
        /**
         * Image-related values are kept as plain strings; nothing here loads, checks or interprets
         * them.
         */
        private String bankCardFront;
        private String legalPersonIdCardFrontForPayment;
        private String legalPersonIdCardBackForPayment;
        /**
         * An int flag kept beside the two ID-card date strings; nothing here ties the flag to
         * whether idCardEndDate is filled, so both may be set at once.
         */
        private int payeeIdValidityLong;
        /**
         * Dates are held as unparsed strings, so the format is whatever the caller supplies and no
         * start-before-end rule is enforced.
         */
        private String idCardStartDate;
        private String idCardEndDate;
        /**
         * paymentMethod and accountType are free strings, and no branch in this class depends on
         * them.
         */
        private String paymentMethod;
        private String accountType;
        /**
         * These three company settlement fields are separate from companyBankAccountNumber,
         * companyBank and companyBankBranch further down; writing one set does not copy into the
         * other.
         */
        private String companySettlementAccount;
        private String companySettlementBank;
        private String companySettlementBankBranch;
        /**
         * Numeric and text forms of the settlement cycle are independent: after
         * setSettlementCycle(7), settlementCycleStr still holds its previous text (null on a fresh
         * object) until setSettlementCycleStr is called too.
         */
        private int settlementCycle;
        private String settlementCycleStr;
        /**
         * The int and its detail string are another pair that nothing keeps aligned; callers must
         * update both when one changes.
         */
        private int settleRelation;
        private String receivePaymentLetter;
        private String companyNameForPayment;
        /**
         * The business licence fields here are separate from businessLicense and
         * businessLicenseNumber in the enterprise group; no code compares them.
         */
        private String businessLicenseCompany;
        private String businessLicenseNumber;
        private String businessLicensePhoto;
        private String companyBankAccountNumber;
        private String companyBankAccountFront;
        private String companyBankBranch;
        private String companyBank;
        /**
         * This group's own shop key, unrelated in code to the same-named field in the other
         * groups.
         */
        private String shopUnique;
        private String settleRelationDetail;
        /**
         * The three legal-person bank fields are plain strings with no format or length check.
         */
        private String legalPersonBankCardNumber;
        private String legalPersonBank;
        private String legalPersonBankBranch;
        private String companyAccountPhotoForPayment;
        /**
         * legalPersonName and legalPersonNameForPayment below are two separate values, and both
         * are separate from the name in the legal-person group.
         */
        private String legalPersonName;
        private String legalPersonNameForPayment;
        /**
         * Stored without masking or validation; getLegalPersonIdCardNumberForPayment returns
         * exactly this string.
         */
        private String legalPersonIdCardNumberForPayment;

        public String getLegalPersonNameForPayment() {
            return legalPersonNameForPayment;
        }

        public void setLegalPersonNameForPayment(String legalPersonNameForPayment) {
            this.legalPersonNameForPayment = legalPersonNameForPayment;
        }

        public String getLegalPersonIdCardNumberForPayment() {
            return legalPersonIdCardNumberForPayment;
        }

        public void setLegalPersonIdCardNumberForPayment(String legalPersonIdCardNumberForPayment) {
            this.legalPersonIdCardNumberForPayment = legalPersonIdCardNumberForPayment;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getLegalPersonBankBranch() {
            return legalPersonBankBranch;
        }

        public void setLegalPersonBankBranch(String legalPersonBankBranch) {
            this.legalPersonBankBranch = legalPersonBankBranch;
        }

        public String getCompanyBankAccountFront() {
            return companyBankAccountFront;
        }

        public void setCompanyBankAccountFront(String companyBankAccountFront) {
            this.companyBankAccountFront = companyBankAccountFront;
        }

        public String getShopUnique() {
            return shopUnique;
        }

        public void setShopUnique(String shopUnique) {
            this.shopUnique = shopUnique;
        }

        public String getLegalPersonIdCardBackForPayment() {
            return legalPersonIdCardBackForPayment;
        }

        public void setLegalPersonIdCardBackForPayment(String legalPersonIdCardBackForPayment) {
            this.legalPersonIdCardBackForPayment = legalPersonIdCardBackForPayment;
        }

        /**
         * Returns the stored int; 0 comes back both when it was never set and when it was set to
         * 0.
         */
        public int getPayeeIdValidityLong() {
            return payeeIdValidityLong;
        }

        public void setPayeeIdValidityLong(int payeeIdValidityLong) {
            this.payeeIdValidityLong = payeeIdValidityLong;
        }

        public String getIdCardStartDate() {
            return idCardStartDate;
        }

        public void setIdCardStartDate(String idCardStartDate) {
            this.idCardStartDate = idCardStartDate;
        }

        public String getIdCardEndDate() {
            return idCardEndDate;
        }

        public void setIdCardEndDate(String idCardEndDate) {
            this.idCardEndDate = idCardEndDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLegalPersonBank() {
            return legalPersonBank;
        }

        public void setLegalPersonBank(String legalPersonBank) {
            this.legalPersonBank = legalPersonBank;
        }

        /**
         * Returns only the numeric cycle; the readable form has to be read from
         * getSettlementCycleStr, which may be out of step.
         */
        public int getSettlementCycle() {
            return settlementCycle;
        }

        public void setSettlementCycle(int settlementCycle) {
            this.settlementCycle = settlementCycle;
        }

        public int getSettleRelation() {
            return settleRelation;
        }

        public void setSettleRelation(int settleRelation) {
            this.settleRelation = settleRelation;
        }

        public String getSettleRelationDetail() {
            return settleRelationDetail;
        }

        public void setSettleRelationDetail(String settleRelationDetail) {
            this.settleRelationDetail = settleRelationDetail;
        }

        public String getBusinessLicenseCompany() {
            return businessLicenseCompany;
        }

        public void setBusinessLicenseCompany(String businessLicenseCompany) {
            this.businessLicenseCompany = businessLicenseCompany;
        }

        public String getSettlementCycleStr() {
            return settlementCycleStr;
        }

        /**
         * Does not touch settlementCycle; the two setters have to be called together to keep the
         * pair consistent.
         */
        public void setSettlementCycleStr(String settlementCycleStr) {
            this.settlementCycleStr = settlementCycleStr;
        }

        public String getCompanyAccountPhotoForPayment() {
            return companyAccountPhotoForPayment;
        }

        public void setCompanyAccountPhotoForPayment(String companyAccountPhotoForPayment) {
            this.companyAccountPhotoForPayment = companyAccountPhotoForPayment;
        }

        public String getBusinessLicensePhoto() {
            return businessLicensePhoto;
        }

        public void setBusinessLicensePhoto(String businessLicensePhoto) {
            this.businessLicensePhoto = businessLicensePhoto;
        }

        public String getCompanyBankAccountNumber() {
            return companyBankAccountNumber;
        }

        public void setCompanyBankAccountNumber(String companyBankAccountNumber) {
            this.companyBankAccountNumber = companyBankAccountNumber;
        }

        public String getCompanyNameForPayment() {
            return companyNameForPayment;
        }

        public void setCompanyNameForPayment(String companyNameForPayment) {
            this.companyNameForPayment = companyNameForPayment;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getCompanySettlementBankBranch() {
            return companySettlementBankBranch;
        }

        public void setCompanySettlementBankBranch(String companySettlementBankBranch) {
            this.companySettlementBankBranch = companySettlementBankBranch;
        }

        public String getReceivePaymentLetter() {
            return receivePaymentLetter;
        }

        public void setReceivePaymentLetter(String receivePaymentLetter) {
            this.receivePaymentLetter = receivePaymentLetter;
        }

        public String getCompanySettlementBank() {
            return companySettlementBank;
        }

        public void setCompanySettlementBank(String companySettlementBank) {
            this.companySettlementBank = companySettlementBank;
        }

        public String getCompanyBank() {
            return companyBank;
        }

        public void setCompanyBank(String companyBank) {
            this.companyBank = companyBank;
        }

        public String getLegalPersonBankCardNumber() {
            return legalPersonBankCardNumber;
        }

        public void setLegalPersonBankCardNumber(String legalPersonBankCardNumber) {
            this.legalPersonBankCardNumber = legalPersonBankCardNumber;
        }

        public String getCompanySettlementAccount() {
            return companySettlementAccount;
        }

        public void setCompanySettlementAccount(String companySettlementAccount) {
            this.companySettlementAccount = companySettlementAccount;
        }

        public String getBankCardFront() {
            return bankCardFront;
        }

        public void setBankCardFront(String bankCardFront) {
            this.bankCardFront = bankCardFront;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getBusinessLicenseNumber() {
            return businessLicenseNumber;
        }

        public void setBusinessLicenseNumber(String businessLicenseNumber) {
            this.businessLicenseNumber = businessLicenseNumber;
        }

        public String getLegalPersonIdCardFrontForPayment() {
            return legalPersonIdCardFrontForPayment;
        }

        public void setLegalPersonIdCardFrontForPayment(String legalPersonIdCardFrontForPayment) {
            this.legalPersonIdCardFrontForPayment = legalPersonIdCardFrontForPayment;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getCompanyBankBranch() {
            return companyBankBranch;
        }

        public void setCompanyBankBranch(String companyBankBranch) {
            this.companyBankBranch = companyBankBranch;
        }
    }

    /**
     * Holds enterprise and licence data, including region names alongside their codes. Each name
     * and code is its own field, so the class does not resolve one from the other.
     */
    public static class EnterpriseResultBean {

        /**
         * A string that is separate from businessLicenseNumber below and from the licence fields
         * in the payment group.
         */
        private String businessLicense;
        private int id;
        /**
         * Province, city and area are each stored twice, as a name and a code, in six independent
         * fields; setMerchantCityCode alone leaves merchantCityName as it was.
         */
        private String merchantProvinceName;
        private String merchantProvinceCode;
        private String merchantCityCode;
        private String merchantAreaCode;
        private String shopUnique;
        private String companyName;
        /**
         * merchantAddress and detailedAddress are two independent strings; nothing joins or
         * compares them.
         */
        private String merchantAddress;
        private String detailedAddress;
        private String merchantAreaName;
        private String merchantCityName;
        /**
         * Free-text classification fields with no check against a fixed list.
         */
        private String storeBusinessScope;
        private String industryCategory;
        private String licenseType;
        private String businessLicenseNumber;
        private String companyBusinessName;
        /**
         * Int flag that sits beside licenseStartDate and licenseEndDate; the dates are unparsed
         * strings, and the flag does not clear or require them.
         */
        private int licenseValidityNonLong;
        private String licenseStartDate;
        private String licenseEndDate;
        /**
         * Unconstrained int with no named constants in this class; a new object reports 0 until a
         * status is assigned.
         */
        private int status;

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        /**
         * Returns only the code; the matching name comes from getMerchantAreaName and may not
         * correspond.
         */
        public String getMerchantAreaCode() {
            return merchantAreaCode;
        }

        public void setMerchantAreaCode(String merchantAreaCode) {
            this.merchantAreaCode = merchantAreaCode;
        }

        public String getStoreBusinessScope() {
            return storeBusinessScope;
        }

        public void setStoreBusinessScope(String storeBusinessScope) {
            this.storeBusinessScope = storeBusinessScope;
        }

        public String getMerchantCityName() {
            return merchantCityName;
        }

        public void setMerchantCityName(String merchantCityName) {
            this.merchantCityName = merchantCityName;
        }

        public String getIndustryCategory() {
            return industryCategory;
        }

        public void setIndustryCategory(String industryCategory) {
            this.industryCategory = industryCategory;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getMerchantProvinceName() {
            return merchantProvinceName;
        }

        public void setMerchantProvinceName(String merchantProvinceName) {
            this.merchantProvinceName = merchantProvinceName;
        }

        public String getMerchantAreaName() {
            return merchantAreaName;
        }

        public void setMerchantAreaName(String merchantAreaName) {
            this.merchantAreaName = merchantAreaName;
        }

        public String getLicenseType() {
            return licenseType;
        }

        public void setLicenseType(String licenseType) {
            this.licenseType = licenseType;
        }

        public String getShopUnique() {
            return shopUnique;
        }

        public void setShopUnique(String shopUnique) {
            this.shopUnique = shopUnique;
        }

        public String getMerchantCityCode() {
            return merchantCityCode;
        }

        public void setMerchantCityCode(String merchantCityCode) {
            this.merchantCityCode = merchantCityCode;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public String getMerchantAddress() {
            return merchantAddress;
        }

        public void setMerchantAddress(String merchantAddress) {
            this.merchantAddress = merchantAddress;
        }

        public String getBusinessLicenseNumber() {
            return businessLicenseNumber;
        }

        public void setBusinessLicenseNumber(String businessLicenseNumber) {
            this.businessLicenseNumber = businessLicenseNumber;
        }

        public String getMerchantProvinceCode() {
            return merchantProvinceCode;
        }

        public void setMerchantProvinceCode(String merchantProvinceCode) {
            this.merchantProvinceCode = merchantProvinceCode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLicenseValidityNonLong() {
            return licenseValidityNonLong;
        }

        public void setLicenseValidityNonLong(int licenseValidityNonLong) {
            this.licenseValidityNonLong = licenseValidityNonLong;
        }

        public String getLicenseStartDate() {
            return licenseStartDate;
        }

        public void setLicenseStartDate(String licenseStartDate) {
            this.licenseStartDate = licenseStartDate;
        }

        public String getLicenseEndDate() {
            return licenseEndDate;
        }

        public void setLicenseEndDate(String licenseEndDate) {
            this.licenseEndDate = licenseEndDate;
        }

        public String getCompanyBusinessName() {
            return companyBusinessName;
        }

        public void setCompanyBusinessName(String companyBusinessName) {
            this.companyBusinessName = companyBusinessName;
        }

        /**
         * Returns the raw status number, and any interpretation of it lies outside this class.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Holds legal-person identity data plus one nested beneficiary object. Dates stay as strings
     * and flags as unchecked ints, following the same pattern as the other groups.
     */
    public static class LegalPersonResultBean {

        private int id;
        private int enterpriseId;
        private String idCardFront;
        private String idCardBack;
        /**
         * A single BeneficiariesBean reference, not a collection; it is null until
         * setBeneficiaries is called.
         */
        private BeneficiariesBean beneficiaries;
        private String legalPersonName;
        /**
         * Int flag next to the ID-card start and end strings; no code here makes the end date
         * depend on it.
         */
        private int idCardValidityNonLong;
        private String idCardStartDate;
        private String idCardEndDate;
        private String shopUnique;
        /**
         * Stored as a string, so no digit-count or checksum is checked, and idCardType next to it
         * is also a free string.
         */
        private String idCardNumber;
        private String idCardType;
        /**
         * Contact strings with no format check; null or empty values are accepted.
         */
        private String legalPersonEmail;
        private String legalPersonPhone;

        public String getLegalPersonPhone() {
            return legalPersonPhone;
        }

        public void setLegalPersonPhone(String legalPersonPhone) {
            this.legalPersonPhone = legalPersonPhone;
        }

        public String getLegalPersonEmail() {
            return legalPersonEmail;
        }

        public void setLegalPersonEmail(String legalPersonEmail) {
            this.legalPersonEmail = legalPersonEmail;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public int getIdCardValidityNonLong() {
            return idCardValidityNonLong;
        }

        public void setIdCardValidityNonLong(int idCardValidityNonLong) {
            this.idCardValidityNonLong = idCardValidityNonLong;
        }

        public String getIdCardStartDate() {
            return idCardStartDate;
        }

        public void setIdCardStartDate(String idCardStartDate) {
            this.idCardStartDate = idCardStartDate;
        }

        public String getIdCardEndDate() {
            return idCardEndDate;
        }

        public void setIdCardEndDate(String idCardEndDate) {
            this.idCardEndDate = idCardEndDate;
        }

        public String getIdCardType() {
            return idCardType;
        }

        public void setIdCardType(String idCardType) {
            this.idCardType = idCardType;
        }

        public String getShopUnique() {
            return shopUnique;
        }

        public void setShopUnique(String shopUnique) {
            this.shopUnique = shopUnique;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        public void setIdCardBack(String idCardBack) {
            this.idCardBack = idCardBack;
        }

        /**
         * Returns the nested beneficiary by reference, so editing the returned object changes this
         * legal-person group directly.
         */
        public BeneficiariesBean getBeneficiaries() {
            return beneficiaries;
        }

        /**
         * Accepts null, which drops any previously attached beneficiary object.
         */
        public void setBeneficiaries(BeneficiariesBean beneficiaries) {
            this.beneficiaries = beneficiaries;
        }

        /**
         * Static nested type, referred to from outside as
         * IncomePartsInfoData.LegalPersonResultBean.BeneficiariesBean. It has no id, enterpriseId
         * or shopUnique of its own, so it is tied to a record only through the legal-person object
         * that holds it.
         */
        public static class BeneficiariesBean {

            /**
             * All ID-card fields here are plain strings apart from one int flag; no field is
             * required, and a new instance has every field null or 0.
             */
            private String beneficiaryIdCardBack;
            private String beneficiaryIdCardStartDate;
            private String beneficiaryIdCardFront;
            private String beneficiaryName;
            /**
             * End and start dates are unparsed strings, so an end before the start, or a missing
             * end, is stored without complaint.
             */
            private String beneficiaryIdCardEndDate;
            /**
             * Int flag with the same pattern as the legal-person and payment flags; it defaults to
             * 0 and takes any value.
             */
            private int beneficiaryIdCardValidityNonLong;
            /**
             * The address appears only on the beneficiary; the legal-person group declares no
             * matching field.
             */
            private String beneficiaryIdCardAddress;
            private String beneficiaryIdCardType;
            private String beneficiaryIdCardNumber;

            public String getBeneficiaryIdCardNumber() {
                return beneficiaryIdCardNumber;
            }

            public void setBeneficiaryIdCardNumber(String beneficiaryIdCardNumber) {
                this.beneficiaryIdCardNumber = beneficiaryIdCardNumber;
            }

            public String getBeneficiaryName() {
                return beneficiaryName;
            }

            public void setBeneficiaryName(String beneficiaryName) {
                this.beneficiaryName = beneficiaryName;
            }

            public String getBeneficiaryIdCardType() {
                return beneficiaryIdCardType;
            }

            public void setBeneficiaryIdCardType(String beneficiaryIdCardType) {
                this.beneficiaryIdCardType = beneficiaryIdCardType;
            }

            public String getBeneficiaryIdCardBack() {
                return beneficiaryIdCardBack;
            }

            public void setBeneficiaryIdCardBack(String beneficiaryIdCardBack) {
                this.beneficiaryIdCardBack = beneficiaryIdCardBack;
            }

            /**
             * Returns the stored int unchanged; 0 may mean either never set or explicitly set to
             * 0.
             */
            public int getBeneficiaryIdCardValidityNonLong() {
                return beneficiaryIdCardValidityNonLong;
            }

            public void setBeneficiaryIdCardValidityNonLong(int beneficiaryIdCardValidityNonLong) {
                this.beneficiaryIdCardValidityNonLong = beneficiaryIdCardValidityNonLong;
            }

            public String getBeneficiaryIdCardFront() {
                return beneficiaryIdCardFront;
            }

            public void setBeneficiaryIdCardFront(String beneficiaryIdCardFront) {
                this.beneficiaryIdCardFront = beneficiaryIdCardFront;
            }

            public String getBeneficiaryIdCardAddress() {
                return beneficiaryIdCardAddress;
            }

            public void setBeneficiaryIdCardAddress(String beneficiaryIdCardAddress) {
                this.beneficiaryIdCardAddress = beneficiaryIdCardAddress;
            }

            public String getBeneficiaryIdCardStartDate() {
                return beneficiaryIdCardStartDate;
            }

            public void setBeneficiaryIdCardStartDate(String beneficiaryIdCardStartDate) {
                this.beneficiaryIdCardStartDate = beneficiaryIdCardStartDate;
            }

            /**
             * Returns exactly the string last passed to setBeneficiaryIdCardEndDate, or null if
             * none was.
             */
            public String getBeneficiaryIdCardEndDate() {
                return beneficiaryIdCardEndDate;
            }

            public void setBeneficiaryIdCardEndDate(String beneficiaryIdCardEndDate) {
                this.beneficiaryIdCardEndDate = beneficiaryIdCardEndDate;
            }
        }
    }
}
