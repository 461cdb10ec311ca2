package cn.bl.mobile.buyhoostore.ui.shop.income_parts;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.base.BaseActivity;

/**
 * Multi-step form: license, legal person and beneficiary, settlement account, business premises.
 * The EditText fields are view bindings. The String fields hold the trimmed values that setNext
 * copies out of them during validation.
 */
public class IncomePartsActivity extends BaseActivity {
    //当前页面可填写的数据

    //营业执照部分--------------
    @BindView(R.id.etCompanyLicense)
    EditText etCompanyLicense;//执照编号
    @BindView(R.id.etCompanyCompanyName)
    EditText etCompanyCompanyName;//公司名称
    @BindView(R.id.etCompanyBusinessName)
    EditText etCompanyBusinessName;//经营名称
    @BindView(R.id.etCompanyOperateRange)
    EditText etCompanyOperateRange;//经营范围
    @BindView(R.id.etCompanyDetail)
    EditText etCompanyDetail;//详细地址
    /**
     * 0 means no license type has been selected yet. setNext refuses to continue until it is
     * nonzero.
     */
    private int companyLicenseTypeId;//执照类型
    /**
     * 0 makes the license start and end dates mandatory. Any other value lets them stay empty.
     */
    private int companyLicenseDateType;//执照期限
    /**
     * Filled by setNext from etCompanyLicense, trimmed, only when the step 0 checks reach it.
     */
    private String companyLicense;
    private String companyCompanyName;
    private String companyBusinessName;
    /**
     * Checked only while companyLicenseDateType is 0.
     */
    private String companyDataStart;
    private String companyDataEnd;
    /**
     * 0 means no trade type has been chosen.
     */
    private int companyTradeTypeId;
    private String companyOperateRange;
    private String companyDetail;

    //法人身份证部分--------------
    @BindView(R.id.etLegalName)
    EditText etLegalName;//法人姓名
    @BindView(R.id.etLegalCard)
    EditText etLegalCard;//法人身份证号
    @BindView(R.id.etLegalBName)
    EditText etLegalBName;//受益人姓名
    @BindView(R.id.etLegalBCard)
    EditText etLegalBCard;//受益人证件号
    @BindView(R.id.etLegalMobile)
    EditText etLegalMobile;//联系手机
    @BindView(R.id.etLegalEmail)
    EditText etLegalEmail;
    @BindView(R.id.etLegalBAddress)
    EditText etLegalBAddress;//受益人证件地址

    //结算方式部分----------------
    @BindView(R.id.etPaymentPublicCompany)
    EditText etPaymentPublicCompany;
    @BindView(R.id.etPaymentPublicCode)
    EditText etPaymentPublicCode;
    @BindView(R.id.etPaymentPublicBank)
    EditText etPaymentPublicBank;
    @BindView(R.id.etPaymentPublicBankBranch)
    EditText etPaymentPublicBankBranch;

    @BindView(R.id.etPaymentToPublicAddName)
    EditText etPaymentToPublicAddName;
    @BindView(R.id.etPaymentToPublicAddBank)
    EditText etPaymentToPublicAddBank;
    @BindView(R.id.etPaymentToPublicAddBankBranch)
    EditText etPaymentToPublicAddBankBranch;
    @BindView(R.id.etPaymentToPublicAdd1Company)
    EditText etPaymentToPublicAdd1Company;
    @BindView(R.id.etPaymentToPublicAdd1BankCode)
    EditText etPaymentToPublicAdd1BankCode;
    @BindView(R.id.etPaymentToPublicAdd1Bank)
    EditText etPaymentToPublicAdd1Bank;
    @BindView(R.id.etPaymentToPublicAdd1BankBranch)
    EditText etPaymentToPublicAdd1BankBranch;

    @BindView(R.id.etPaymentToPrivateName)
    EditText etPaymentToPrivateName;//指定收款人姓名
    @BindView(R.id.etPaymentToPrivateLicense)
    EditText etPaymentToPrivateLicense;
    @BindView(R.id.etPaymentToPrivateCard)
    EditText etPaymentToPrivateCard;//结算卡号
    @BindView(R.id.etPaymentToPrivateBank)
    EditText etPaymentToPrivateBank;//银行总行
    @BindView(R.id.etPaymentToPrivateBankBranch)
    EditText etPaymentToPrivateBankBranch;//银行支行
    @BindView(R.id.etPaymentToPrivateAddName)
    EditText etPaymentToPrivateAddName;
    @BindView(R.id.etPaymentToPrivateAddCode)
    EditText etPaymentToPrivateAddCode;
    @BindView(R.id.etPaymentToPrivateAddBank)
    EditText etPaymentToPrivateAddBank;
    @BindView(R.id.etPaymentToPrivateAddBankBranch)
    EditText etPaymentToPrivateAddBankBranch;
    @BindView(R.id.etPaymentToPrivateAdd1Bank)
    EditText etPaymentToPrivateAdd1Bank;
    @BindView(R.id.etPaymentToPrivateAdd1BankCode)
    EditText etPaymentToPrivateAdd1BankCode;
    @BindView(R.id.etPaymentToPrivateAdd1BankBranch)
    EditText etPaymentToPrivateAdd1BankBranch;
    @BindView(R.id.etPaymentToPrivateRelationDetail)
    EditText etPaymentToPrivateRelationDetail;


    @BindView(R.id.etPaymentLegalName)
    EditText etPaymentLegalName;//法人姓名
    @BindView(R.id.etPaymentLegalBankNo)
    EditText etPaymentLegalBankNo;//结算账号
    @BindView(R.id.etPaymentLegalBank)
    EditText etPaymentLegalBank;//银行总行
    @BindView(R.id.etPaymentLegalBankBranch)
    EditText etPaymentLegalBankBranch;//银行支行
    @BindView(R.id.etPaymentLegalAddCompany)
    EditText etPaymentLegalAddCompany;
    @BindView(R.id.etPaymentLegalAddCode)
    EditText etPaymentLegalAddCode;
    @BindView(R.id.etPaymentLegalAddBank)
    EditText etPaymentLegalAddBank;
    @BindView(R.id.etPaymentLegalAddBankBranch)
    EditText etPaymentLegalAddBankBranch;

    //营业场所部分-----------
    private String businessTimeStart;

    //校验当前步骤的输入，全部通过后提交该步骤
    private void setNext() {
        // type is the step being validated: 0 license, 1 legal person and beneficiary, 2
        // settlement account, 3 business premises. Any other value falls through every case, so
        // nothing is shown and nothing is posted.
        switch (type) {
            case 0:
                if (TextUtils.isEmpty(imgCompanyLicense)) {
                    showMessage("请上传营业执照");
                } else if (companyLicenseTypeId == 0) {
                    showMessage("请选择证照类型");
                } else if (TextUtils.isEmpty(companyLicense = etCompanyLicense.getText().toString().trim())) {
                    showMessage("请输入营业执照编号");
                } else if (TextUtils.isEmpty(companyCompanyName = etCompanyCompanyName.getText().toString().trim())) {
                    showMessage("请输入公司名称");
                } else if (TextUtils.isEmpty(companyBusinessName = etCompanyBusinessName.getText().toString().trim())) {
                    showMessage("请输入公司经营名称");
                } else if (companyLicenseDateType == 0 && TextUtils.isEmpty(companyDataStart)) {
                    showMessage("请选择开始日期");
                } else if (companyLicenseDateType == 0 && TextUtils.isEmpty(companyDataEnd)) {
                    showMessage("请选择结束日期");
                } else if (companyTradeTypeId == 0) {
                    showMessage("请选择行业类别");
                } else if (TextUtils.isEmpty(companyOperateRange = etCompanyOperateRange.getText().toString().trim())) {
                    showMessage("请简要描述店铺的经营范围");
                } else if (TextUtils.isEmpty(province)) {
                    showMessage("请选择商户地址");
                } else if (TextUtils.isEmpty(companyDetail = etCompanyDetail.getText().toString().trim())) {
                    showMessage("请输入详细地址");
                } else {
                    // This runs only when every check above passes. Each tap shows at most one
                    // message, the first one that fails in this order.
                    postCompany();
                }
                break;
            // Legal person checks run before beneficiary checks. Each side checks the card type,
            // then the front and back images, then name, number and dates.
            case 1:
                if (legalCardTypeId == 0) {
                    showMessage("请选择法人证件类型");
                } else if (TextUtils.isEmpty(imgLegalCardFront)) {
                    showMessage("请上传法人证件正面照");
                } else if (TextUtils.isEmpty(imgLegalCardBack)) {
                    showMessage("请上传法人证件反面照");
                } else if (TextUtils.isEmpty(legalName = etLegalName.getText().toString().trim())) {
                    showMessage("请输入法人姓名");
                } else if (TextUtils.isEmpty(legalCard = etLegalCard.getText().toString().trim())) {
                    showMessage("请输入法人证件号");
                } else if (legalDateType == 0 && TextUtils.isEmpty(legalDateStart)) {
                    showMessage("请选择开始日期");
                } else if (legalDateType == 0 && TextUtils.isEmpty(legalDateEnd)) {
                    showMessage("请选择结束日期");
                } else if (TextUtils.isEmpty(legalMobile = etLegalMobile.getText().toString().trim())) {
                    showMessage("请输入法人手机号");
                } else if (TextUtils.isEmpty(legalEmail = etLegalEmail.getText().toString().trim())) {
                    showMessage("请输入法人邮箱");
                } else if (legalBCardTypeId == 0) {
                    showMessage("请选择受益人证件类型");
                } else if (TextUtils.isEmpty(imgLegalBCardFront)) {
                    showMessage("请上传受益人证件正面照");
                } else if (TextUtils.isEmpty(imgLegalBCardBack)) {
                    showMessage("请上传受益人证件反面照");
                } else if (TextUtils.isEmpty(legalBName = etLegalBName.getText().toString().trim())) {
                    showMessage("请输入受益人姓名");
                } else if (TextUtils.isEmpty(legalBCard = etLegalBCard.getText().toString().trim())) {
                    showMessage("请输入受益人证件号");
                } else if (legalBDateType == 0 && TextUtils.isEmpty(legalBDateStart)) {
                    showMessage("请选择开始日期");
                } else if (legalBDateType == 0 && TextUtils.isEmpty(legalBDateEnd)) {
                    showMessage("请选择结束日期");
                } else if (TextUtils.isEmpty(legalBAddress = etLegalBAddress.getText().toString().trim())) {
                    showMessage("请输入受益人证件地址");
                } else {
                    postLegal();
                }
                break;
            // 0 means no settlement method has been chosen, so nothing else on this step is
            // checked.
            case 2:
                if (paymentTypeId == 0) {
                    showMessage("请选择收款方式");
                } else if (paymentTypeId == 1) {
                    if (TextUtils.isEmpty(imgPaymentLegalBank)) {
                        showMessage("请上传银行卡正面照");
                    } else if (TextUtils.isEmpty(paymentLegalName = etPaymentLegalName.getText().toString().trim())) {
                        showMessage("请填写法人姓名");
                    } else if (TextUtils.isEmpty(paymentLegalBankNo = etPaymentLegalBankNo.getText().toString().trim())) {
                        showMessage("请输入法人银行卡号");
                    } else if (TextUtils.isEmpty(paymentLegalBank = etPaymentLegalBank.getText().toString().trim())) {
                        showMessage("请输入银行总行");
                    } else if (TextUtils.isEmpty(paymentLegalBankBranch = etPaymentLegalBankBranch.getText().toString().trim())) {
                        showMessage("请输入银行支行");
                    } else {
                        // The four etPaymentLegalAdd fields are optional. They are read without
                        // checks and posted even when empty.
                        paymentLegalAddCompany = etPaymentLegalAddCompany.getText().toString().trim();

                        paymentLegalAddCode = etPaymentLegalAddCode.getText().toString().trim();
                        paymentLegalAddBank = etPaymentLegalAddBank.getText().toString().trim();
                        paymentLegalAddBankBranch = etPaymentLegalAddBankBranch.getText().toString().trim();

                        postPayment();
                    }
                } else if (paymentTypeId == 3) {
                    if (TextUtils.isEmpty(imgPaymentToPrivateFront)) {
                        showMessage("请上传指定收款人身份证人像面");
                    } else if (TextUtils.isEmpty(imgPaymentToPrivateBack)) {
                        showMessage("请上传指定收款人身份证国徽面");
                    } else if (TextUtils.isEmpty(paymentToPrivateName = etPaymentToPrivateName.getText().toString().trim())) {
                        showMessage("请输入指定收款人姓名");
                    } else if (TextUtils.isEmpty(paymentToPrivateLicense = etPaymentToPrivateLicense.getText().toString().trim())) {
                        showMessage("请输入指定收款人证件号");
                    } else if (paymentToPrivateDateType == 0 && TextUtils.isEmpty(paymentToPrivateDateStart)) {
                        showMessage("请选择开始日期");
                    } else if (paymentToPrivateDateType == 0 && TextUtils.isEmpty(paymentToPrivateDateEnd)) {
                        showMessage("请选择结束日期");
                    } else if (TextUtils.isEmpty(imgPaymentToPrivateCard)) {
                        showMessage("请上传指定收款人结算卡照片");
                    } else if (TextUtils.isEmpty(paymentToPrivateCard = etPaymentToPrivateCard.getText().toString().trim())) {
                        showMessage("请输入指定收款人卡号");
                    } else if (TextUtils.isEmpty(paymentToPrivateBank = etPaymentToPrivateBank.getText().toString().trim())) {
                        showMessage("请输入银行总行");
                    } else if (TextUtils.isEmpty(paymentToPrivateBankBranch = etPaymentToPrivateBankBranch.getText().toString().trim())) {
                        showMessage("请输入银行支行");
                    } else if (paymentToPrivateRelationId == 0) {
                        showMessage("请选择结算关系");
                    } else {
                        paymentToPrivateRelationDetail = etPaymentToPrivateRelationDetail.getText().toString().trim();
                        String relationName = tvPaymentToPrivateRelation.getText().toString().trim();
                        // The detail text is required only when the displayed relation label is
                        // exactly "其它". The match is on the label's text, so changing that wording
                        // changes whether detail is required.
                        if (!TextUtils.isEmpty(relationName) && TextUtils.equals(relationName, "其它")) {
                            if (TextUtils.isEmpty(paymentToPrivateRelationDetail)) {
                                showMessage("请输入结算关系详情");
                                // return rather than break, so the optional fields below are not
                                // read and postPayment is skipped. The detail read above stays
                                // stored.
                                return;
                            }
                        }
                        // These extra account fields are optional. They are read without checks
                        // and posted even when empty.
                        paymentToPrivateAddName = etPaymentToPrivateAddName.getText().toString().trim();
                        paymentToPrivateAddCode = etPaymentToPrivateAddCode.getText().toString().trim();
                        paymentToPrivateAddBank = etPaymentToPrivateAddBank.getText().toString().trim();
                        paymentToPrivateAddBankBranch = etPaymentToPrivateAddBankBranch.getText().toString().trim();
                        paymentToPrivateAdd1Company = etPaymentToPublicAdd1Company.getText().toString().trim();
                        paymentToPrivateAdd1Code = etPaymentToPrivateAdd1BankCode.getText().toString().trim();
                        paymentToPrivateAdd1Bank = etPaymentToPrivateAdd1Bank.getText().toString().trim();
                        paymentToPrivateAdd1BankBranch = etPaymentToPrivateAdd1BankBranch.getText().toString().trim();
                        postPayment();
                    }
                } else if (paymentTypeId == 4) {
                    if (TextUtils.isEmpty(imgPaymentToPublicLicense)) {
                        showMessage("请上传指定对公营业执照照片");
                    } else if (TextUtils.isEmpty(paymentToPublicLicense = etPaymentToPublicLicense.getText().toString().trim())) {
                        showMessage("请输入营业执照号");
                    } else if (TextUtils.isEmpty(paymentToPublicCompany = etPaymentToPublicCompany.getText().toString().trim())) {
                        showMessage("请输入公司名称");
                    } else if (TextUtils.isEmpty(imgPaymentToPublicFront)) {
                        showMessage("请上传法人身份证人像面照片");
                    } else if (TextUtils.isEmpty(imgPaymentToPublicBack)) {
                        showMessage("请上传法人身份证国徽面照片");
                    } else if (TextUtils.isEmpty(paymentToPublicName = etPaymentToPublicName.getText().toString().trim())) {
                        showMessage("请输入指定对公法人姓名");
                    } else if (TextUtils.isEmpty(paymentToPublicCode = etPaymentToPublicCode.getText().toString().trim())) {
                        showMessage("请输入指定对公法人身份证号");
                    } else if (paymentToPublicDateType == 0 && TextUtils.isEmpty(paymentToPublicDateStart)) {
                        showMessage("请选择开始日期");
                    } else if (paymentToPublicDateType == 0 && TextUtils.isEmpty(paymentToPublicDateEnd)) {
                        showMessage("请选择结束日期");
                    } else if (TextUtils.isEmpty(imgPaymentToPublicBank)) {
                        showMessage("请上传指定对公账户照片");
                    } else if (TextUtils.isEmpty(paymentToPublicBankCode = etPaymentToPublicBankCode.getText().toString().trim())) {
                        showMessage("请输入指定对公结算账号");
                    } else if (TextUtils.isEmpty(paymentToPublicBank = etPaymentToPublicBank.getText().toString().trim())) {
                        showMessage("请输入银行总行");
                    } else if (TextUtils.isEmpty(paymentToPublicBankBranch = etPaymentToPublicBankBranch.getText().toString().trim())) {
                        showMessage("请输入银行支行");
                    } else if (paymentToPublicRelationId == 0) {
                        showMessage("请选择结算关系");
                    } else {
                        // The detail is read before the relation check so it is stored even when
                        // it is not required.
                        paymentToPublicRelationDetail = etPaymentToPublicRelationDetail.getText().toString().trim();
                        String relationName = tvPaymentToPublicRelation.getText().toString().trim();
                        if (!TextUtils.isEmpty(relationName) && TextUtils.equals(relationName, "其它")) {
                            if (TextUtils.isEmpty(paymentToPublicRelationDetail)) {
                                showMessage("请输入结算关系详情");
                                return;
                            }
                        }
                        paymentToPublicAddName = etPaymentToPublicAddName.getText().toString().trim();
                        paymentToPublicAddBankCode = etPaymentToPublicAdd1BankCode.getText().toString().trim();
                        paymentToPublicAddBank = etPaymentToPublicAddBank.getText().toString().trim();
                        paymentToPublicAddBankBranch = etPaymentToPublicAddBankBranch.getText().toString().trim();
                        paymentToPublicAdd1Company = etPaymentToPublicAdd1Company.getText().toString().trim();
                        paymentToPublicAdd1BankCode = etPaymentToPublicAdd1BankCode.getText().toString().trim();
                        paymentToPublicAdd1Bank = etPaymentToPublicAdd1Bank.getText().toString().trim();
                        paymentToPublicAdd1BankBranch = etPaymentToPublicAdd1BankBranch.getText().toString().trim();
                        postPayment();
                    }
                } else {
                    if (TextUtils.isEmpty(imgPaymentPublic)) {
                        showMessage("请上传对公账户正面照");
                    } else if (TextUtils.isEmpty(paymentPublicCompany = etPaymentPublicCompany.getText().toString().trim())) {
                        showMessage("请输入公司名称");
                    } else if (TextUtils.isEmpty(paymentPublicCode = etPaymentPublicCode.getText().toString().trim())) {
                        showMessage("请输入结算账号");
                    } else if (TextUtils.isEmpty(paymentPublicBank = etPaymentPublicBank.getText().toString().trim())) {
                        showMessage("请输入银行总行");
                    } else if (TextUtils.isEmpty(paymentPublicBankBranch = etPaymentPublicBankBranch.getText().toString().trim())) {
                        showMessage("请输入银行支行");
                    } else {
                        postPayment();
                    }
                }
                break;
            // The first four images are each required in this order. The last check needs only one
            // of three attachments.
            case 3:
                // Only the start of the business period is checked here.
                if (TextUtils.isEmpty(businessTimeStart)) {
                    showMessage("请选择营业周期");
                } else if (TextUtils.isEmpty(imgBusinessShop)) {
                    showMessage("请上传营业场所门头照片");
                } else if (TextUtils.isEmpty(imgBusinessCashier)) {
                    showMessage("请上传收银台照片");
                } else if (TextUtils.isEmpty(imgBusinessShop1)) {
                    showMessage("请上传店内营业照片");
                } else if (TextUtils.isEmpty(imgBusinessAdd)) {
                    showMessage("请上传结算账户收款确认书");
                } else if (TextUtils.isEmpty(imgBusinessAddPhoto) && TextUtils.isEmpty(imgBusinessAddVideo) && TextUtils.isEmpty(imgBusinessAddPDF)) {
                    showMessage("至少上传1个文件，照片，视频，pdf格式不限");
                } else {
                    postBusiness();
                }
                break;
        }
    }
}
