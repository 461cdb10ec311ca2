package cn.bl.mobile.buyhoostore.ui.shop.income_parts;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean.IncomePartsInfoData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.utils.StringUtils;

/**
 * Form screen with company, legal-person, payment and business sections. setUI copies one
 * IncomePartsInfoData record into these fields and views, and sets the status footer.
 */
public class IncomePartsActivity extends BaseActivity {
    @BindView(R.id.etCompanyCompanyName)
    EditText etCompanyCompanyName;
    @BindView(R.id.etCompanyBusinessName)
    EditText etCompanyBusinessName;
    @BindView(R.id.etCompanyDetail)
    EditText etCompanyDetail;
    @BindView(R.id.etCompanyLicense)
    EditText etCompanyLicense;
    @BindView(R.id.etCompanyOperateRange)
    EditText etCompanyOperateRange;
    @BindView(R.id.etLegalBAddress)
    EditText etLegalBAddress;
    @BindView(R.id.etLegalBCard)
    EditText etLegalBCard;
    @BindView(R.id.etLegalBName)
    EditText etLegalBName;
    @BindView(R.id.etLegalCard)
    EditText etLegalCard;
    @BindView(R.id.etLegalEmail)
    EditText etLegalEmail;
    @BindView(R.id.etLegalMobile)
    EditText etLegalMobile;
    @BindView(R.id.etLegalName)
    EditText etLegalName;
    @BindView(R.id.etPaymentLegalAddBank)
    EditText etPaymentLegalAddBank;
    @BindView(R.id.etPaymentLegalAddBankBranch)
    EditText etPaymentLegalAddBankBranch;
    @BindView(R.id.etPaymentLegalAddCode)
    EditText etPaymentLegalAddCode;
    @BindView(R.id.etPaymentLegalAddCompany)
    EditText etPaymentLegalAddCompany;
    @BindView(R.id.etPaymentLegalBank)
    EditText etPaymentLegalBank;
    @BindView(R.id.etPaymentLegalBankBranch)
    EditText etPaymentLegalBankBranch;
    @BindView(R.id.etPaymentLegalBankNo)
    EditText etPaymentLegalBankNo;
    @BindView(R.id.etPaymentLegalName)
    EditText etPaymentLegalName;
    @BindView(R.id.etPaymentPublicBank)
    EditText etPaymentPublicBank;
    @BindView(R.id.etPaymentPublicBankBranch)
    EditText etPaymentPublicBankBranch;
    @BindView(R.id.etPaymentPublicCode)
    EditText etPaymentPublicCode;
    @BindView(R.id.etPaymentPublicCompany)
    EditText etPaymentPublicCompany;
    @BindView(R.id.etPaymentToPrivateAdd1Bank)
    EditText etPaymentToPrivateAdd1Bank;
    @BindView(R.id.etPaymentToPrivateAdd1BankBranch)
    EditText etPaymentToPrivateAdd1BankBranch;
    @BindView(R.id.etPaymentToPrivateAdd1BankCode)
    EditText etPaymentToPrivateAdd1BankCode;
    @BindView(R.id.etPaymentToPrivateAdd1Company)
    EditText etPaymentToPrivateAdd1Company;
    @BindView(R.id.etPaymentToPrivateAddBank)
    EditText etPaymentToPrivateAddBank;
    @BindView(R.id.etPaymentToPrivateAddBankBranch)
    EditText etPaymentToPrivateAddBankBranch;
    @BindView(R.id.etPaymentToPrivateAddCode)
    EditText etPaymentToPrivateAddCode;
    @BindView(R.id.etPaymentToPrivateAddName)
    EditText etPaymentToPrivateAddName;
    @BindView(R.id.etPaymentToPrivateBank)
    EditText etPaymentToPrivateBank;
    @BindView(R.id.etPaymentToPrivateBankBranch)
    EditText etPaymentToPrivateBankBranch;
    @BindView(R.id.etPaymentToPrivateCard)
    EditText etPaymentToPrivateCard;
    @BindView(R.id.etPaymentToPrivateLicense)
    EditText etPaymentToPrivateLicense;
    @BindView(R.id.etPaymentToPrivateName)
    EditText etPaymentToPrivateName;
    @BindView(R.id.etPaymentToPrivateRelationDetail)
    EditText etPaymentToPrivateRelationDetail;
    @BindView(R.id.etPaymentToPublicAdd1Bank)
    EditText etPaymentToPublicAdd1Bank;
    @BindView(R.id.etPaymentToPublicAdd1BankBranch)
    EditText etPaymentToPublicAdd1BankBranch;
    @BindView(R.id.etPaymentToPublicAdd1BankCode)
    EditText etPaymentToPublicAdd1BankCode;
    @BindView(R.id.etPaymentToPublicAdd1Company)
    EditText etPaymentToPublicAdd1Company;
    /**
     * Values copied from the server record in setUI. Int ids hold parsed codes, where 0 means a
     * blank or non-numeric value. Int flags use 0 for the first option of a two-way choice.
     */
    private String enterpriseId;
    private int companyLicenseTypeId;
    private String companyLicense;
    private String companyCompanyName;
    private String companyBusinessName;
    /**
     * 0 means the date range is shown, and any other value hides it.
     */
    private int companyLicenseDateType;
    private String companyDataStart;
    private String companyDataEnd;
    private int companyTradeTypeId;
    private String companyOperateRange;
    private String areaId;
    private String area;
    private String cityId;
    private String city;
    private String province;
    private String companyDetail;
    private String businessTimeStart;
    private String businessTimeEnd;
    /**
     * Each is 0 for the first option and nonzero for the second, as read from the business record.
     */
    private int businessClear;
    private int businessActivity;
    private int businessAlipay;

    /**
     * Fills every section of the form from the server record. A null record selects the first
     * option of each two-way choice and sets both settlement cycles to 1, then returns. In that
     * case neither the status footer nor setUITop is updated. A missing section gets only its own
     * defaults, and the other sections are still filled.
     */
    private void setUI(IncomePartsInfoData data) {
        if (data == null) {
            // These defaults match what the data path picks when the matching server value is 0.
            // The cycles are set to 1, matching the normalization applied to a value other than 2.
            ivCompanyLicenseDateType0.setSelected(true);//公司证照-证照有效期
            ivLegalDateType0.setSelected(true);//法人信息-证件有效期
            ivLegalBDateType0.setSelected(true);//法人信息-受益人证件有效期
            paymentLegalAddCycle = 1;
            ivPaymentLegalAddCycle0.setSelected(true);//收款信息-以法人补录-结算周期
            ivPaymentToPrivateDateType0.setSelected(true);//收款信息-指定对私收款-证件有效期
            paymentToPrivateCycle = 1;
            ivPaymentToPrivateCycle0.setSelected(true);//收款信息-指定对私收款-结算周期
            ivPaymentToPublicDateType0.setSelected(true);//收款信息-指定对公收款-证件有效期
            ivBusinessClear0.setSelected(true);//经营信息-是否定点付款
            ivBusinessActivity0.setSelected(true);//经营信息-是否营销活动
            ivBusinessAlipay0.setSelected(true);//经营信息-是否要支付宝
            return;
        }
        IncomePartsInfoData.EnterpriseResultBean enterpriseResult = data.getEnterpriseResult();//企业信息
        if (enterpriseResult != null) {
            // The only place status is refreshed. The switch at the end of setUI depends on this
            // assignment.
            status = enterpriseResult.getStatus();//入驻状态
            enterpriseId = String.valueOf(enterpriseResult.getId());//公司id
            // Unlike the optional images further down, this delete button is shown and the load
            // started without an emptiness check. A failed load shows ic_default_img.
            imgCompanyLicense = enterpriseResult.getBusinessLicense();//营业执照
            ivCompanyLicenseDel.setVisibility(View.VISIBLE);
            Glide.with(this).load(StringUtils.handledImgUrl(imgCompanyLicense)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivCompanyLicense);
            //营业执照-证照类型
            if (enterpriseResult.getLicenseType() != null && !enterpriseResult.getLicenseType().trim().isEmpty()) {
                // A blank, missing or non-numeric code becomes 0. If no list entry has that id,
                // tvCompanyLicenseType keeps its previous text.
                try {
                    companyLicenseTypeId = Integer.parseInt(enterpriseResult.getLicenseType().trim());
                } catch (NumberFormatException e) {
                    companyLicenseTypeId = 0;
                }
            } else {
                companyLicenseTypeId = 0;
            }
            Log.e(tag, "企业信息-证照类型 = " + companyLicenseTypeId);
            // The loop does not stop at the first match. If two entries share an id, the last
            // one's name is shown.
            for (int i = 0; i < companyLicenseTypeList.size(); i++) {
                if (companyLicenseTypeId == companyLicenseTypeList.get(i).getId0()) {
                    tvCompanyLicenseType.setText(companyLicenseTypeList.get(i).getName());
                }
            }
            companyLicense = enterpriseResult.getBusinessLicenseNumber();//证照号
            etCompanyLicense.setText(companyLicense);
            companyCompanyName = enterpriseResult.getCompanyName();//主体名称-公司名称
            etCompanyCompanyName.setText(companyCompanyName);
            companyBusinessName = enterpriseResult.getCompanyBusinessName();//主体名称-营业名称
            etCompanyBusinessName.setText(companyBusinessName);
            //营业执照-证照有效期
            companyLicenseDateType = enterpriseResult.getLicenseValidityNonLong();
            // 0 selects the first option and shows the date row. Any other value selects the
            // second option and hides it. The start and end dates below are copied in either case,
            // so hidden rows still hold server dates.
            if (companyLicenseDateType == 0) {
                ivCompanyLicenseDateType0.setSelected(true);
                ivCompanyLicenseDateType1.setSelected(false);
                linCompanyLicenseDate.setVisibility(View.VISIBLE);
            } else {
                ivCompanyLicenseDateType0.setSelected(false);
                ivCompanyLicenseDateType1.setSelected(true);
                linCompanyLicenseDate.setVisibility(View.GONE);
            }
            companyDataStart = enterpriseResult.getLicenseStartDate();
            companyDataEnd = enterpriseResult.getLicenseEndDate();
            tvCompanyLicenseDateStart.setText(companyDataStart);
            tvCompanyLicenseDateEnd.setText(companyDataEnd);
            //公司-行业类别
            if (enterpriseResult.getIndustryCategory() != null && !enterpriseResult.getIndustryCategory().trim().isEmpty()) {
                try {
                    companyTradeTypeId = Integer.parseInt(enterpriseResult.getIndustryCategory().trim());
                } catch (NumberFormatException e) {
                    companyTradeTypeId = 0;
                }
            } else {
                companyTradeTypeId = 0;
            }
            Log.e(tag, "企业信息-行业类别 = " + companyTradeTypeId);
            for (int i = 0; i < companyTradeTypeList.size(); i++) {
                if (companyTradeTypeId == companyTradeTypeList.get(i).getId0()) {
                    tvCompanyTradeType.setText(companyTradeTypeList.get(i).getName());
                }
            }
            companyOperateRange = enterpriseResult.getStoreBusinessScope();//公司-经营范围
            etCompanyOperateRange.setText(companyOperateRange);
            //商户地址
            provinceId = enterpriseResult.getMerchantProvinceCode();//省级行政代码
            province = enterpriseResult.getMerchantProvinceName();//省
            cityId = enterpriseResult.getMerchantCityCode();//市级行政代码
            city = enterpriseResult.getMerchantCityName();//市
            areaId = enterpriseResult.getMerchantAreaCode();//区县级行政代码
            area = enterpriseResult.getMerchantAreaName();//区县级
            tvCompanyAddress.setText(province + city + area);
            //详细地址
            companyDetail = enterpriseResult.getDetailedAddress();//商户地址-详细地址
            etCompanyDetail.setText(companyDetail);
        } else {
            // With no enterprise record, only the first validity option is preset. The other
            // company fields and status keep their prior values.
            ivCompanyLicenseDateType0.setSelected(true);
        }
        IncomePartsInfoData.LegalPersonResultBean legalPersonResult = data.getLegalPersonResult();//法人信息
        if (legalPersonResult != null) {
            if (legalPersonResult.getIdCardType() != null && !legalPersonResult.getIdCardType().trim().isEmpty()) {
                try {
                    // Same parsing rule as the license type: a blank or non-numeric value gives 0.
                    legalCardTypeId = Integer.parseInt(legalPersonResult.getIdCardType().trim());
                } catch (NumberFormatException e) {
                    legalCardTypeId = 0;
                }
            } else {
                legalCardTypeId = 0;
            }
            Log.e(tag, "法人信息-账户类型 = " + legalCardTypeId);
            for (int i = 0; i < legalCardTypeList.size(); i++) {
                // No break, so the last matching entry's name wins.
                if (legalCardTypeId == legalCardTypeList.get(i).getId0()) {
                    tvLegalCardType.setText(legalCardTypeList.get(i).getName());
                }
            }
            imgLegalCardFront = legalPersonResult.getIdCardFront();//法人证件-身份证正面
            ivLegalCardFrontDel.setVisibility(View.VISIBLE);
            Glide.with(this).load(StringUtils.handledImgUrl(imgLegalCardFront)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivLegalCardFront);
            imgLegalCardBack = legalPersonResult.getIdCardBack();//法人证件-身份证反面
            ivLegalCardBackDel.setVisibility(View.VISIBLE);
            Glide.with(this).load(StringUtils.handledImgUrl(imgLegalCardBack)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivLegalCardBack);
            etLegalName.setText(legalPersonResult.getLegalPersonName());
            etLegalCard.setText(legalPersonResult.getIdCardNumber());
            //法人证件-证件有效期
            legalDateType = legalPersonResult.getIdCardValidityNonLong();
            if (legalDateType == 0) {
                ivLegalDateType0.setSelected(true);
                ivLegalDateType1.setSelected(false);
                linLegalDate.setVisibility(View.VISIBLE);
            } else {
                ivLegalDateType0.setSelected(false);
                ivLegalDateType1.setSelected(true);
                linLegalDate.setVisibility(View.GONE);
            }
            legalDateStart = legalPersonResult.getIdCardStartDate();
            legalDateEnd = legalPersonResult.getIdCardEndDate();
            tvLegalDateStart.setText(legalDateStart);
            tvLegalDateEnd.setText(legalDateEnd);
            etLegalMobile.setText(legalPersonResult.getLegalPersonPhone());
            etLegalEmail.setText(legalPersonResult.getLegalPersonEmail());
            //法人信息-受益人
            IncomePartsInfoData.LegalPersonResultBean.BeneficiariesBean beneficiaries = legalPersonResult.getBeneficiaries();
            if (beneficiaries != null) {
                if (beneficiaries.getBeneficiaryIdCardType() != null && !beneficiaries.getBeneficiaryIdCardType().trim().isEmpty()) {
                    try {
                        legalBCardTypeId = Integer.parseInt(beneficiaries.getBeneficiaryIdCardType().trim());
                    } catch (NumberFormatException e) {
                        legalBCardTypeId = 0;
                    }
                } else {
                    legalBCardTypeId = 0;
                }
                Log.e(tag, "法人信息-受益人证件类型 = " + legalBCardTypeId);
                // The beneficiary card type is looked up in legalCardTypeList, the same list used
                // for the legal person.
                for (int i = 0; i < legalCardTypeList.size(); i++) {
                    if (legalBCardTypeId == legalCardTypeList.get(i).getId0()) {
                        tvLegalBCardType.setText(legalCardTypeList.get(i).getName());
                    }
                }
                imgLegalBCardFront = beneficiaries.getBeneficiaryIdCardFront();//受益人证件-身份证正面
                // Beneficiary images are optional. The delete button and load happen only for a
                // non-empty path, so an empty value leaves the placeholder untouched.
                if (!TextUtils.isEmpty(imgLegalBCardFront)) {
                    ivLegalBCardFrontDel.setVisibility(View.VISIBLE);
                    Glide.with(this).load(StringUtils.handledImgUrl(imgLegalBCardFront)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivLegalBCardFront);
                }
                imgLegalBCardBack = beneficiaries.getBeneficiaryIdCardBack();//受益人证件-身份证反面
                if (!TextUtils.isEmpty(imgLegalBCardBack)) {
                    ivLegalBCardBackDel.setVisibility(View.VISIBLE);
                    Glide.with(this).load(StringUtils.handledImgUrl(imgLegalBCardBack)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivLegalBCardBack);
                }
                etLegalBName.setText(beneficiaries.getBeneficiaryName());
                etLegalBCard.setText(beneficiaries.getBeneficiaryIdCardNumber());
                //受益人证件-证件有效期
                legalBDateType = beneficiaries.getBeneficiaryIdCardValidityNonLong();
                if (legalBDateType == 0) {
                    ivLegalBDateType0.setSelected(true);
                    ivLegalBDateType1.setSelected(false);
                    linLegalBDate.setVisibility(View.VISIBLE);
                } else {
                    ivLegalBDateType0.setSelected(false);
                    ivLegalBDateType1.setSelected(true);
                    linLegalBDate.setVisibility(View.GONE);
                }
                legalBDateStart = beneficiaries.getBeneficiaryIdCardStartDate();
                legalBDateEnd = beneficiaries.getBeneficiaryIdCardEndDate();
                tvLegalBDateStart.setText(legalBDateStart);
                tvLegalBDateEnd.setText(legalBDateEnd);
                etLegalBName.setText(beneficiaries.getBeneficiaryName());
                etLegalBCard.setText(beneficiaries.getBeneficiaryIdCardNumber());
                //受益人证件-证件有效期
                legalBDateType = beneficiaries.getBeneficiaryIdCardValidityNonLong();
                if (legalBDateType == 0) {
                    ivLegalBDateType0.setSelected(true);
                    ivLegalBDateType1.setSelected(false);
                    linLegalBDate.setVisibility(View.VISIBLE);
                } else {
                    ivLegalBDateType0.setSelected(false);
                    ivLegalBDateType1.setSelected(true);
                    linLegalBDate.setVisibility(View.GONE);
                }
                legalBDateStart = beneficiaries.getBeneficiaryIdCardStartDate();
                legalBDateEnd = beneficiaries.getBeneficiaryIdCardEndDate();
                tvLegalBDateStart.setText(legalBDateStart);
                tvLegalBDateEnd.setText(legalBDateEnd);
                etLegalBAddress.setText(beneficiaries.getBeneficiaryIdCardAddress());
            } else {
                ivLegalBDateType0.setSelected(true);//法人信息-受益人证件-证件有效期
            }
        } else {
            // With no legal-person record, both validity choices default to the first option, the
            // same as in the null-data path.
            ivLegalDateType0.setSelected(true);//法人信息-证件有效期
            ivLegalBDateType0.setSelected(true);//法人信息-受益人证件有效期
        }
        IncomePartsInfoData.PaymentInfoResultBean paymentInfoResult = data.getPaymentInfoResult();//收款信息
        if (paymentInfoResult != null) {
            //收款方式
            if (paymentInfoResult.getPaymentMethod() != null && !paymentInfoResult.getPaymentMethod().trim().isEmpty()) {
                try {
                    // A blank or non-numeric payment method gives 0, which the switch below turns
                    // into 2.
                    paymentTypeId = Integer.parseInt(paymentInfoResult.getPaymentMethod().trim());
                } catch (NumberFormatException e) {
                    paymentTypeId = 0;
                }
            } else {
                paymentTypeId = 0;
            }
            Log.e(tag, "收款信息-收款方式 = " + paymentTypeId);
            for (int i = 0; i < paymentTypeList.size(); i++) {
                if (paymentTypeId == paymentTypeList.get(i).getId0()) {
                    tvPaymentType.setText(paymentTypeList.get(i).getName());
                }
            }
            // Exactly one of the four payment panels is left visible. Code 1 shows the
            // legal-person panel, 2 the public-account panel, 3 the to-private panel and 4 the
            // to-public panel. Any other code, including the 0 left by a blank or non-numeric
            // value, is rewritten to 2. The label is then set directly, so the field and the label
            // agree on option 2.
            switch (paymentTypeId) {
                case 1:
                    linPaymentPublic.setVisibility(View.GONE);
                    linPaymentLegal.setVisibility(View.VISIBLE);
                    linPaymentToPrivate.setVisibility(View.GONE);
                    linPaymentToPublic.setVisibility(View.GONE);
                    break;
                case 2:
                    linPaymentPublic.setVisibility(View.VISIBLE);
                    linPaymentLegal.setVisibility(View.GONE);
                    linPaymentToPrivate.setVisibility(View.GONE);
                    linPaymentToPublic.setVisibility(View.GONE);
                    break;
                case 3:
                    linPaymentPublic.setVisibility(View.GONE);
                    linPaymentLegal.setVisibility(View.GONE);
                    linPaymentToPrivate.setVisibility(View.VISIBLE);
                    linPaymentToPublic.setVisibility(View.GONE);
                    break;
                case 4:
                    linPaymentPublic.setVisibility(View.GONE);
                    linPaymentLegal.setVisibility(View.GONE);
                    linPaymentToPrivate.setVisibility(View.GONE);
                    linPaymentToPublic.setVisibility(View.VISIBLE);
                    break;
                default:
                    paymentTypeId = 2;
                    tvPaymentType.setText("对公收款");
                    linPaymentPublic.setVisibility(View.VISIBLE);
                    linPaymentLegal.setVisibility(View.GONE);
                    linPaymentToPrivate.setVisibility(View.GONE);
                    linPaymentToPublic.setVisibility(View.GONE);
                    break;
            }
            // Every payment panel is filled whatever paymentTypeId is, so the hidden panels also
            // hold server values. Several panels read the same getters.
            // getCompanyBankAccountFront, getCompanyNameForPayment, getCompanyBankAccountNumber,
            // getCompanyBank and getCompanyBankBranch feed the public panel, the legal supplement,
            // and both Add1 blocks.
            imgPaymentPublic = paymentInfoResult.getCompanyBankAccountFront();//收款信息-对公收款-银行开户许可证照片(对公账号)
            if (!TextUtils.isEmpty(imgPaymentPublic)) {
                ivPaymentPublicDel.setVisibility(View.VISIBLE);
                Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentPublic)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentPublic);
            }
            etPaymentPublicCompany.setText(paymentInfoResult.getCompanyNameForPayment());
            etPaymentPublicCode.setText(paymentInfoResult.getCompanyBankAccountNumber());
            etPaymentPublicBank.setText(paymentInfoResult.getCompanyBank());
            etPaymentPublicBankBranch.setText(paymentInfoResult.getCompanyBankBranch());
            imgPaymentLegalBank = paymentInfoResult.getBankCardFront();//收款信息-以法人名义收款-银行卡照片
            if (!TextUtils.isEmpty(imgPaymentLegalBank)) {
                ivPaymentLegalBankDel.setVisibility(View.VISIBLE);
                Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentLegalBank)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentLegalBank);
            }
            etPaymentLegalName.setText(paymentInfoResult.getLegalPersonName());
            etPaymentLegalBankNo.setText(paymentInfoResult.getLegalPersonBankCardNumber());
            etPaymentLegalBank.setText(paymentInfoResult.getLegalPersonBank());
            etPaymentLegalBankBranch.setText(paymentInfoResult.getLegalPersonBankBranch());
            // Reads the same getCompanyBankAccountFront value as imgPaymentPublic above. The
            // public panel and the legal supplement always show the same photo.
            imgPaymentLegalAddBank = paymentInfoResult.getCompanyBankAccountFront();//收款信息-以法人名义收款-补录银行开户许可证照片
            if (!TextUtils.isEmpty(imgPaymentLegalAddBank)) {
                ivPaymentLegalAddBankDel.setVisibility(View.VISIBLE);
                Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentLegalAddBank)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentLegalAddBank);
            }
            etPaymentLegalAddCompany.setText(paymentInfoResult.getCompanyNameForPayment());
            etPaymentLegalAddCode.setText(paymentInfoResult.getCompanyBankAccountNumber());
            etPaymentLegalAddBank.setText(paymentInfoResult.getCompanyBank());
            etPaymentLegalAddBankBranch.setText(paymentInfoResult.getCompanyBankBranch());
            imgPaymentLegalAddLetter = paymentInfoResult.getReceivePaymentLetter();//收款信息-以法人名义收款-补录授权收款函
            if (!TextUtils.isEmpty(imgPaymentLegalAddLetter)) {
                ivPaymentLegalAddLetterDel.setVisibility(View.VISIBLE);
                Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentLegalAddLetter)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentLegalAddLetter);
            }
            //收款信息-以法人名义收款-补录结算周期
            paymentLegalAddCycle = paymentInfoResult.getSettlementCycle();
            if (paymentLegalAddCycle == 2) {
                ivPaymentLegalAddCycle0.setSelected(false);
                ivPaymentLegalAddCycle1.setSelected(true);
            } else {
                paymentLegalAddCycle = 1;
                ivPaymentLegalAddCycle0.setSelected(true);
                ivPaymentLegalAddCycle1.setSelected(false);
            }
            imgPaymentToPrivateFront = paymentInfoResult.getLegalPersonIdCardFrontForPayment();//收款信息-指定对私收款-收款人证件-身份证正面
            if (!TextUtils.isEmpty(imgPaymentToPrivateFront)) {
                ivPaymentToPrivateFrontDel.setVisibility(View.VISIBLE);
                Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentToPrivateFront)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentToPrivateFront);
            }
            imgPaymentToPrivateBack = paymentInfoResult.getLegalPersonIdCardBackForPayment();//收款信息-指定对私收款-收款人证件-身份证反面
            if (!TextUtils.isEmpty(imgPaymentToPrivateBack)) {
                ivPaymentToPrivateBackDel.setVisibility(View.VISIBLE);
                Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentToPrivateBack)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentToPrivateBack);
            }
            etPaymentToPrivateName.setText(paymentInfoResult.getLegalPersonNameForPayment());
            etPaymentToPrivateLicense.setText(paymentInfoResult.getLegalPersonIdCardNumberForPayment());
            //收款信息-指定对私收款-证件有效期
            paymentToPrivateDateType = paymentInfoResult.getPayeeIdValidityLong();
            if (paymentToPrivateDateType == 0) {
                ivPaymentToPrivateDateType0.setSelected(true);
                ivPaymentToPrivateDateType1.setSelected(false);
                linPaymentToPrivateDate.setVisibility(View.VISIBLE);
            } else {
                ivPaymentToPrivateDateType0.setSelected(false);
                ivPaymentToPrivateDateType1.setSelected(true);
                linPaymentToPrivateDate.setVisibility(View.GONE);
            }
            paymentToPrivateDateStart = paymentInfoResult.getIdCardStartDate();
            paymentToPrivateDateEnd = paymentInfoResult.getIdCardEndDate();
            tvPaymentToPrivateDateStart.setText(paymentToPrivateDateStart);
            tvPaymentToPrivateDateEnd.setText(paymentToPrivateDateEnd);
            imgPaymentToPrivateCard = paymentInfoResult.getCompanyAccountPhotoForPayment();//收款信息-指定对私收款-账户照片
            if (!TextUtils.isEmpty(imgPaymentToPrivateCard)) {
                ivPaymentToPrivateCardDel.setVisibility(View.VISIBLE);
                Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentToPrivateCard)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentToPrivateCard);
            }
            etPaymentToPrivateCard.setText(paymentInfoResult.getCompanySettlementAccount());
            etPaymentToPrivateBank.setText(paymentInfoResult.getCompanySettlementBank());
            etPaymentToPrivateBankBranch.setText(paymentInfoResult.getCompanySettlementBankBranch());
            //收款信息-指定对私收款-结算周期
            paymentToPrivateCycle = paymentInfoResult.getSettlementCycle();
            if (paymentToPrivateCycle == 2) {
                ivPaymentToPrivateCycle0.setSelected(false);
                ivPaymentToPrivateCycle1.setSelected(true);
            } else {
                paymentToPrivateCycle = 1;
                ivPaymentToPrivateCycle0.setSelected(true);
                ivPaymentToPrivateCycle1.setSelected(false);
            }
            // The relation id is compared with each list entry's getId0. Only an entry whose name
            // is exactly "其它" opens the detail row. If no entry matches, the detail row keeps its
            // current visibility.
            paymentToPrivateRelationId = paymentInfoResult.getSettleRelation();//收款信息-指定对私收款-结算主体关系
            for (int i = 0; i < paymentToPrivateRelationList.size(); i++) {
                if (paymentToPrivateRelationId == paymentToPrivateRelationList.get(i).getId0()) {
                    String name = paymentToPrivateRelationList.get(i).getName();
                    tvPaymentToPrivateRelation.setText(name);
                    if (!TextUtils.isEmpty(name)) {
                        if (TextUtils.equals(name, "其它")) {
                            linPaymentToPrivateRelationDetail.setVisibility(View.VISIBLE);
                        } else {
                            linPaymentToPrivateRelationDetail.setVisibility(View.GONE);
                        }
                    } else {
                        linPaymentToPrivateRelationDetail.setVisibility(View.GONE);
                    }
                }
            }
            etPaymentToPrivateRelationDetail.setText(paymentInfoResult.getSettleRelationDetail());//收款信息-指定对私收款-结算主体关系-其它
            //收款信息-指定对私收款-账户类型
            if (paymentInfoResult.getAccountType() != null && !paymentInfoResult.getAccountType().trim().isEmpty()) {
                try {
                    paymentToPrivateTypeId = Integer.parseInt(paymentInfoResult.getAccountType().trim());
                } catch (NumberFormatException e) {
                    paymentToPrivateTypeId = 0;
                }
            } else {
                paymentToPrivateTypeId = 0;
            }
            Log.e(tag, "收款信息-指定对私收款-账户类型 = " + paymentToPrivateTypeId);
            for (int i = 0; i < paymentToPrivateTypeList.size(); i++) {
                // paymentToPrivateType is assigned only on a match. If nothing matches, it keeps
                // its previous value.
                if (paymentToPrivateTypeId == paymentToPrivateTypeList.get(i).getId0()) {
                    paymentToPrivateType = paymentToPrivateTypeList.get(i).getName();
                    tvPaymentToPrivateAddType.setText(paymentToPrivateType);
                }
            }
            // Account type 1 shows only the Add1 block, with its top row hidden. Type 2 shows the
            // bank-card block plus Add1 and its top row. Any other value hides all three. The
            // image fields for these blocks are assigned only in the matching case, so in other
            // cases they keep whatever value they held before.
            switch (paymentToPrivateTypeId) {
                case 1:
                    linPaymentToPrivateAdd.setVisibility(View.GONE);
                    linPaymentToPrivateAdd1Top.setVisibility(View.GONE);
                    linPaymentToPrivateAdd1.setVisibility(View.VISIBLE);
                    imgPaymentToPrivateAdd1 = paymentInfoResult.getCompanyBankAccountFront();//收款信息-指定对私收款-补录银行开户许可证照片
                    if (!TextUtils.isEmpty(imgPaymentToPrivateAdd1)) {
                        ivPaymentToPrivateAdd1BankDel.setVisibility(View.VISIBLE);
                        Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentToPrivateAdd1)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentToPrivateAdd1Bank);
                    }
                    etPaymentToPrivateAdd1Company.setText(paymentInfoResult.getCompanyNameForPayment());
                    etPaymentToPrivateAdd1BankCode.setText(paymentInfoResult.getCompanyBankAccountNumber());
                    etPaymentToPrivateAdd1Bank.setText(paymentInfoResult.getCompanyBank());
                    etPaymentToPrivateAdd1BankBranch.setText(paymentInfoResult.getCompanyBankBranch());
                    break;
                case 2:
                    linPaymentToPrivateAdd.setVisibility(View.VISIBLE);
                    linPaymentToPrivateAdd1Top.setVisibility(View.VISIBLE);
                    linPaymentToPrivateAdd1.setVisibility(View.VISIBLE);
                    imgPaymentToPrivateAdd = paymentInfoResult.getBankCardFront();//收款信息-指定对私收款-补录银行卡照片
                    if (!TextUtils.isEmpty(imgPaymentToPrivateAdd)) {
                        ivPaymentToPrivateAddDel.setVisibility(View.VISIBLE);
                        Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentToPrivateAdd)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentToPrivateAdd);
                    }
                    etPaymentToPrivateAddName.setText(paymentInfoResult.getLegalPersonName());
                    etPaymentToPrivateAddCode.setText(paymentInfoResult.getLegalPersonBankCardNumber());
                    etPaymentToPrivateAddBank.setText(paymentInfoResult.getLegalPersonBank());
                    etPaymentToPrivateAddBankBranch.setText(paymentInfoResult.getLegalPersonBankBranch());
                    imgPaymentToPrivateAdd1 = paymentInfoResult.getCompanyBankAccountFront();//收款信息-指定对私收款-补录银行开户许可证照片
                    if (!TextUtils.isEmpty(imgPaymentToPrivateAdd1)) {
                        ivPaymentToPrivateAdd1BankDel.setVisibility(View.VISIBLE);
                        Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentToPrivateAdd1)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentToPrivateAdd1Bank);
                    }
                    etPaymentToPrivateAdd1Company.setText(paymentInfoResult.getCompanyNameForPayment());
                    etPaymentToPrivateAdd1BankCode.setText(paymentInfoResult.getCompanyBankAccountNumber());
                    etPaymentToPrivateAdd1Bank.setText(paymentInfoResult.getCompanyBank());
                    etPaymentToPrivateAdd1BankBranch.setText(paymentInfoResult.getCompanyBankBranch());
                    break;
                default:
                    linPaymentToPrivateAdd.setVisibility(View.GONE);
                    linPaymentToPrivateAdd1Top.setVisibility(View.GONE);
                    linPaymentToPrivateAdd1.setVisibility(View.GONE);
                    break;
            }
            imgPaymentToPublicLicense = paymentInfoResult.getBusinessLicensePhoto();//收款信息-指定对公收款-营业执照照片
            if (!TextUtils.isEmpty(imgPaymentToPublicLicense)) {
                ivPaymentToPublicLicenseDel.setVisibility(View.VISIBLE);
                Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentToPublicLicense)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentToPublicLicense);
            }
            etPaymentToPublicLicense.setText(paymentInfoResult.getBusinessLicenseNumber());
            etPaymentToPublicCompany.setText(paymentInfoResult.getBusinessLicenseCompany());
            imgPaymentToPublicFront = paymentInfoResult.getLegalPersonIdCardFrontForPayment();//收款信息-指定对公收款-收款人证件-身份证正面
            if (!TextUtils.isEmpty(imgPaymentToPublicFront)) {
                ivPaymentToPublicFrontDel.setVisibility(View.VISIBLE);
                Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentToPublicFront)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentToPublicFront);
            }
            imgPaymentToPublicBack = paymentInfoResult.getLegalPersonIdCardBackForPayment();//收款信息-指定对公收款-收款人证件-身份证反面
            if (!TextUtils.isEmpty(imgPaymentToPublicBack)) {
                ivPaymentToPublicBackDel.setVisibility(View.VISIBLE);
                Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentToPublicBack)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentToPublicBack);
            }
            etPaymentToPublicName.setText(paymentInfoResult.getLegalPersonNameForPayment());
            etPaymentToPublicCode.setText(paymentInfoResult.getLegalPersonIdCardNumberForPayment());
            //收款信息-指定对公收款-证件有效期
            paymentToPublicDateType = paymentInfoResult.getPayeeIdValidityLong();
            if (paymentToPublicDateType == 0) {
                ivPaymentToPublicDateType0.setSelected(true);
                ivPaymentToPublicDateType1.setSelected(false);
                linPaymentToPublicDate.setVisibility(View.VISIBLE);
            } else {
                ivPaymentToPublicDateType0.setSelected(false);
                ivPaymentToPublicDateType1.setSelected(true);
                linPaymentToPublicDate.setVisibility(View.GONE);
            }
            paymentToPublicDateStart = paymentInfoResult.getIdCardStartDate();
            paymentToPublicDateEnd = paymentInfoResult.getIdCardEndDate();
            tvPaymentToPublicDateStart.setText(paymentToPublicDateStart);
            tvPaymentToPublicDateEnd.setText(paymentToPublicDateEnd);
            imgPaymentToPublicBank = paymentInfoResult.getCompanyAccountPhotoForPayment();//收款信息-指定对公收款-对公账户照片
            if (!TextUtils.isEmpty(imgPaymentToPublicBank)) {
                ivPaymentToPublicBankDel.setVisibility(View.VISIBLE);
                Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentToPublicBank)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentToPublicBank);
            }
            etPaymentToPublicBankCode.setText(paymentInfoResult.getCompanySettlementAccount());
            etPaymentToPublicBank.setText(paymentInfoResult.getCompanySettlementBank());
            etPaymentToPublicBankBranch.setText(paymentInfoResult.getCompanySettlementBankBranch());
            // Shares getSettleRelation with the to-private panel. Only the exact name "其它" reveals
            // the detail row, and an unmatched id leaves it as it was.
            paymentToPublicRelationId = paymentInfoResult.getSettleRelation();//收款信息-指定对公收款-结算主体关系
            // Fetching name before the id test does not change the result. Only a matching entry
            // writes the label or toggles the detail row.
            for (int i = 0; i < paymentToPublicRelationList.size(); i++) {
                String name = paymentToPublicRelationList.get(i).getName();
                if (paymentToPublicRelationId == paymentToPublicRelationList.get(i).getId0()) {
                    tvPaymentToPublicRelation.setText(name);
                    if (!TextUtils.isEmpty(name)) {
                        if (TextUtils.equals(name, "其它")) {
                            linPaymentToPublicRelationDetail.setVisibility(View.VISIBLE);
                        } else {
                            linPaymentToPublicRelationDetail.setVisibility(View.GONE);
                        }
                    } else {
                        linPaymentToPublicRelationDetail.setVisibility(View.GONE);
                    }
                }
            }
            etPaymentToPublicRelationDetail.setText(paymentInfoResult.getSettleRelationDetail());//收款信息-指定对公收款-结算主体关系-其它
            //收款信息-指定对公收款-账户类型
            if (paymentInfoResult.getAccountType() != null && !paymentInfoResult.getAccountType().trim().isEmpty()) {
                try {
                    paymentToPublicAccountTypeId = Integer.parseInt(paymentInfoResult.getAccountType().trim());
                } catch (NumberFormatException e) {
                    paymentToPublicAccountTypeId = 0;
                }
            } else {
                paymentToPublicAccountTypeId = 0;
            }
            Log.e(tag, "收款信息-指定对公收款-账户类型 = " + paymentToPublicAccountTypeId);
            for (int i = 0; i < paymentToPublicTypeList.size(); i++) {
                if (paymentToPublicAccountTypeId == paymentToPublicTypeList.get(i).getId0()) {
                    tvPaymentToPublicAccountType.setText(paymentToPublicTypeList.get(i).getName());
                }
            }
            // Same mapping as the to-private account type: 1 shows only Add1, 2 shows the
            // bank-card block plus Add1 with its top row, anything else hides all three.
            // imgPaymentToPublicAddBank and imgPaymentToPublicAdd1Bank change only in the matching
            // case.
            switch (paymentToPublicAccountTypeId) {
                case 1:
                    linPaymentToPublicAdd.setVisibility(View.GONE);
                    linPaymentToPublicAdd1Top.setVisibility(View.GONE);
                    linPaymentToPublicAdd1.setVisibility(View.VISIBLE);
                    imgPaymentToPublicAdd1Bank = paymentInfoResult.getCompanyBankAccountFront();//收款信息-指定对公收款-补录银行开户许可证照片
                    if (!TextUtils.isEmpty(imgPaymentToPublicAdd1Bank)) {
                        ivPaymentToPublicAdd1BankDel.setVisibility(View.VISIBLE);
                        Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentToPublicAdd1Bank)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentToPublicAdd1Bank);
                    }
                    etPaymentToPublicAdd1Company.setText(paymentInfoResult.getCompanyNameForPayment());
                    etPaymentToPublicAdd1BankCode.setText(paymentInfoResult.getCompanyBankAccountNumber());
                    etPaymentToPublicAdd1Bank.setText(paymentInfoResult.getCompanyBank());
                    etPaymentToPublicAdd1BankBranch.setText(paymentInfoResult.getCompanyBankBranch());
                    break;
                case 2:
                    linPaymentToPublicAdd.setVisibility(View.VISIBLE);
                    linPaymentToPublicAdd1Top.setVisibility(View.VISIBLE);
                    linPaymentToPublicAdd1.setVisibility(View.VISIBLE);
                    imgPaymentToPublicAddBank = paymentInfoResult.getBankCardFront();//收款信息-指定对公收款-补录银行卡照片
                    if (!TextUtils.isEmpty(imgPaymentToPublicAddBank)) {
                        ivPaymentToPublicAddDel.setVisibility(View.VISIBLE);
                        Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentToPublicAddBank)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentToPublicAdd);
                    }
                    etPaymentToPublicAddName.setText(paymentInfoResult.getLegalPersonName());
                    etPaymentToPublicAddCode.setText(paymentInfoResult.getLegalPersonBankCardNumber());
                    etPaymentToPublicAddBank.setText(paymentInfoResult.getLegalPersonBank());
                    etPaymentToPublicAddBankBranch.setText(paymentInfoResult.getLegalPersonBankBranch());
                    imgPaymentToPublicAdd1Bank = paymentInfoResult.getCompanyBankAccountFront();//收款信息-指定对公收款-补录银行开户许可证照片
                    if (!TextUtils.isEmpty(imgPaymentToPublicAdd1Bank)) {
                        ivPaymentToPublicAdd1BankDel.setVisibility(View.VISIBLE);
                        Glide.with(this).load(StringUtils.handledImgUrl(imgPaymentToPublicAdd1Bank)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivPaymentToPublicAdd1Bank);
                    }
                    etPaymentToPublicAdd1Company.setText(paymentInfoResult.getCompanyNameForPayment());
                    etPaymentToPublicAdd1BankCode.setText(paymentInfoResult.getCompanyBankAccountNumber());
                    etPaymentToPublicAdd1Bank.setText(paymentInfoResult.getCompanyBank());
                    etPaymentToPublicAdd1BankBranch.setText(paymentInfoResult.getCompanyBankBranch());
                    break;
                default:
                    linPaymentToPublicAdd.setVisibility(View.GONE);
                    linPaymentToPublicAdd1Top.setVisibility(View.GONE);
                    linPaymentToPublicAdd1.setVisibility(View.GONE);
                    break;
            }
        } else {
            // With no payment record, both cycles are forced to 1 and the first option is
            // preselected for each two-way choice in the section. paymentTypeId and the panel
            // visibility are left as they were.
            paymentLegalAddCycle = 1;
            ivPaymentLegalAddCycle0.setSelected(true);//收款信息-以法人补录-结算周期
            ivPaymentToPrivateDateType0.setSelected(true);//收款信息-指定对私收款-证件有效期
            paymentToPrivateCycle = 1;
            ivPaymentToPrivateCycle0.setSelected(true);//收款信息-指定对私收款-结算周期
            ivPaymentToPublicDateType0.setSelected(true);//收款信息-指定对公收款-证件有效期
        }
        IncomePartsInfoData.BusinessInfoResultBean businessInfoResult = data.getBusinessInfoResult();//经营信息
        if (businessInfoResult != null) {
            businessTimeStart = businessInfoResult.getBusinessHoursStart();//营业时间 起
            businessTimeEnd = businessInfoResult.getBusinessHoursEnd();//营业时间 止
            // The range is written only when both ends are non-empty. Otherwise tvBusinessTime
            // keeps its current text.
            if (!TextUtils.isEmpty(businessTimeStart) && !TextUtils.isEmpty(businessTimeEnd)) {
                tvBusinessTime.setText(businessTimeStart + "至" + businessTimeEnd);
            }
            // For these three yes/no flags, 0 selects the first option and any other value selects
            // the second.
            businessClear = businessInfoResult.getFixedPointSettlement();//是否定点清算
            if (businessClear == 0) {
                ivBusinessClear0.setSelected(true);
                ivBusinessClear1.setSelected(false);
            } else {
                ivBusinessClear0.setSelected(false);
                ivBusinessClear1.setSelected(true);
            }
            businessActivity = businessInfoResult.getMarketingActivity();//是否参加营销活动
            if (businessActivity == 0) {
                ivBusinessActivity0.setSelected(true);
                ivBusinessActivity1.setSelected(false);
            } else {
                ivBusinessActivity0.setSelected(false);
                ivBusinessActivity1.setSelected(true);
            }
            businessAlipay = businessInfoResult.getAlipayPreferred();//是否开通支付宝支持
            if (businessAlipay == 0) {
                ivBusinessAlipay0.setSelected(true);
                ivBusinessAlipay1.setSelected(false);
            } else {
                ivBusinessAlipay0.setSelected(false);
                ivBusinessAlipay1.setSelected(true);
            }
            // The shop, cashier and in-store photos are shown and loaded without an emptiness
            // check. The auxiliary items below are shown only when their path is non-empty.
            imgBusinessShop = businessInfoResult.getBusinessPlacePhoto();//商户场所照片
            ivBusinessShopDel.setVisibility(View.VISIBLE);
            Glide.with(this).load(StringUtils.handledImgUrl(imgBusinessShop)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivBusinessShop);
            imgBusinessCashier = businessInfoResult.getCashierDeskPhoto();//收银台照片
            ivBusinessCashierDel.setVisibility(View.VISIBLE);
            Glide.with(this).load(StringUtils.handledImgUrl(imgBusinessCashier)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivBusinessCashier);
            imgBusinessShop1 = businessInfoResult.getInStoreBusinessPhoto();//店内经营照片
            ivBusinessShop1Del.setVisibility(View.VISIBLE);
            Glide.with(this).load(StringUtils.handledImgUrl(imgBusinessShop1)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivBusinessShop1);
            imgBusinessAddPhoto = businessInfoResult.getAuxiliaryProofPhoto();//辅助证明材料(照片)
            if (!TextUtils.isEmpty(imgBusinessAddPhoto)) {
                ivBusinessAddPhotoDel.setVisibility(View.VISIBLE);
                Glide.with(this).load(StringUtils.handledImgUrl(imgBusinessAddPhoto)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivBusinessAddPhoto);
            }
            imgBusinessAddVideo = businessInfoResult.getAuxiliaryProofVideo();//辅助证明材料(视频)
            if (!TextUtils.isEmpty(imgBusinessAddVideo)) {
                ivBusinessAddVideoDel.setVisibility(View.VISIBLE);
                ivBusinessAddVideoPlay.setVisibility(View.VISIBLE);
                // The video path is handed to Glide for a preview image, and the play overlay is
                // shown with it. A failed load shows ic_default_img.
                Glide.with(this).load(StringUtils.handledImgUrl(imgBusinessAddVideo)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivBusinessAddVideo);
            }
            imgBusinessAddPDF = businessInfoResult.getAuxiliaryProofPdf();//辅助证明材料(PDF)
            if (!TextUtils.isEmpty(imgBusinessAddPDF)) {
                ivBusinessAddPDFDel.setVisibility(View.VISIBLE);
                // A PDF gets a fixed icon and is not loaded.
                ivBusinessAddPDF.setImageResource(R.mipmap.ic_pdf001);
            }
            imgBusinessAdd = businessInfoResult.getSettlementAccountReceiptConfirmation();//结算账户到帐确认件
            if (!TextUtils.isEmpty(imgBusinessAdd)) {
                ivBusinessAddDel.setVisibility(View.VISIBLE);
                Glide.with(this).load(StringUtils.handledImgUrl(imgBusinessAdd)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivBusinessAdd);
            }
        } else {
            ivBusinessClear0.setSelected(true);//经营信息-是否定点付款
            ivBusinessActivity0.setSelected(true);//经营信息-是否营销活动
            ivBusinessAlipay0.setSelected(true);//经营信息-是否要支付宝
        }
        //入驻状态
        switch (status) {
            // Status picks the footer and sets type. 1 shows the submitted state with tips, type
            // 4. 3 shows the rejected state with the reason row, type 4. 2 sets type 5 and calls
            // getAuth. Anything else sets type 0. status is only read from data when
            // enterpriseResult is present; otherwise this switch uses the value the field already
            // held.
            case 1:
                type = 4;
                ivStatus.setImageResource(R.mipmap.ic_income_pasts_review_status001);
                tvStatus.setText("提交成功");
                tvStatusTips.setVisibility(View.VISIBLE);
                linStatusReason.setVisibility(View.GONE);
                tvStatusConfirm.setText("审核中");
                break;
            case 3:
                type = 4;
                ivStatus.setImageResource(R.mipmap.ic_income_pasts_review_status002);
                tvStatus.setText("审核拒绝");
                tvStatusTips.setVisibility(View.GONE);
                linStatusReason.setVisibility(View.VISIBLE);
                // The reason text is cleared. No rejection reason is taken from the record here.
                tvStatusReason.setText("");
                tvStatusConfirm.setText("修改信息");
                break;
            case 2:
                tvStatusConfirm.setText("修改信息");
                type = 5;
                // type is already 5 when getAuth runs.
                getAuth();
                break;
            default:
                type = 0;
                tvStatusConfirm.setText("审核中");
                break;
        }
        // Only reached for non-null data, after type has been settled by the status switch. The
        // null-data path returns before this call and leaves status and type untouched.
        setUITop();
    }
}
