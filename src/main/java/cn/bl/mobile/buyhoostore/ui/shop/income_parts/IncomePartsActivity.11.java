package cn.bl.mobile.buyhoostore.ui.shop.income_parts;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ConditionData1;
import cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean.IncomePartsLicenseTypeData;
import cn.bl.mobile.buyhoostore.http.ZURL;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomePartsActivity extends BaseActivity {

    // 收款方式
    private int paymentTypeId;
    // 法人
    private String paymentLegalBank;
    private String paymentLegalBankBranch;
    private String paymentLegalBankNo;
    private String paymentLegalName;
    private String paymentLegalAddCompany;
    private String paymentLegalAddCode;
    private String paymentLegalAddBank;
    private String paymentLegalAddBankBranch;

    // 对公账户
    private String paymentPublicCompany;
    private String paymentPublicCode;
    private String paymentPublicBank;
    private String paymentPublicBankBranch;

    // 对私
    private String paymentToPrivateName;
    private String paymentToPrivateLicense;
    private int paymentToPrivateDateType;
    private String paymentToPrivateDateStart;
    private String paymentToPrivateDateEnd;
    private String paymentToPrivateCard;
    //结算银行总行
    private String paymentToPrivateBank;
    //结算银行支行
    private String paymentToPrivateBankBranch;
    private String paymentToPrivateAddName;
    private String paymentToPrivateAddCode;
    private String paymentToPrivateAddBank;
    private String paymentToPrivateAddBankBranch;
    private String paymentToPrivateAdd1Company;
    private String paymentToPrivateAdd1Code;
    private String paymentToPrivateAdd1Bank;
    private String paymentToPrivateAdd1BankBranch;

    // 对公
    private String paymentToPublicLicense;
    private String paymentToPublicCompany;
    private String paymentToPublicName; // 法人姓名
    private String paymentToPublicCode; // 法人身份证号
    /**
     * Compared with 0 in postPayment. Only 0 sends the start and end dates.
     */
    private int paymentToPublicDateType; // 有效期：0-有期限
    private String paymentToPublicDateStart;
    private String paymentToPublicDateEnd;
    private String paymentToPublicBankCode;
    private String paymentToPublicBank; // 对公结算银行总行
    private String paymentToPublicBankBranch; // 对公结算银行支行
    private String paymentToPublicAddName; // 法人姓名
    private String paymentToPublicAddBankCode;
    private String paymentToPublicAddBank;
    private String paymentToPublicAddBankBranch;

    private String paymentToPublicAdd1Company; // 对公账户名称
    private String paymentToPublicAdd1BankCode;
    private String paymentToPublicAdd1Bank; // 对公结算银行总行
    private String paymentToPublicAdd1BankBranch; // 对公结算银行支行

    // 结算周期
    private int paymentLegalAddCycle = 1;
    // 付款关系
    private String paymentToPrivateRelationDetail;
    private int paymentToPrivateRelationId;
    private List<ConditionData1> paymentToPrivateRelationList = new ArrayList<>();
    // 账户类型
    private int paymentToPrivateTypeId;
    private List<ConditionData1> paymentToPrivateTypeList = new ArrayList<>();
    // 结算周期
    private int paymentToPrivateCycle = 1;

    // 对公付款关系
    private String paymentToPublicRelationDetail;
    private int paymentToPublicRelationId;
    private List<ConditionData1> paymentToPublicRelationList = new ArrayList<>();
    // 对公账户类型
    private int paymentToPublicAccountTypeId;
    private List<ConditionData1> paymentToPublicTypeList = new ArrayList<>();

    // 企业id
    private String enterpriseId;

    // 银行卡
    private String imgPaymentLegalBank;
    private String imgPaymentPublic;

    // 对私
    private String imgPaymentToPrivateFront;
    private String imgPaymentToPrivateBack;
    private String imgPaymentToPrivateCard;
    private String imgPaymentToPrivateAdd;
    private String imgPaymentToPrivateAdd1;

    // 对公
    private String imgPaymentToPublicFront;
    private String imgPaymentToPublicBack;
    private String imgPaymentToPublicLicense;
    private String imgPaymentToPublicBank;
    private String imgPaymentToPublicAddBank;
    private String imgPaymentToPublicAdd1Bank;

    // 付款
    private String imgPaymentLegalAddBank;
    private String imgPaymentLegalAddLetter;

    /**
     * Set to 3 after a successful save in postPayment.
     */
    private int type;

    @BindView(R.id.tvPaymentToPrivateRelation)
    TextView tvPaymentToPrivateRelation;
    @BindView(R.id.tvPaymentToPublicRelation)
    TextView tvPaymentToPublicRelation;

    /**
     * 付款关系
     */
    private void getPaymentRelation() {
        // Loads the payment relation options that feed both the private and public relation
        // pickers. It posts an empty body.
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getIncomePartsPaymentRelation(), new HashMap<>(), IncomePartsLicenseTypeData.class, new RequestListListener<IncomePartsLicenseTypeData>() {
            @Override
            public void onResult(List<IncomePartsLicenseTypeData> list) {
                // Both lists are cleared before they are refilled, so a repeated call replaces the
                // entries instead of appending duplicates. A null response leaves both lists
                // empty.
                paymentToPrivateRelationList.clear();
                paymentToPublicRelationList.clear();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // The private and public lists each get their own ConditionData1, all
                        // unselected, so marking an item in one list does not mark it in the
                        // other.
                        paymentToPrivateRelationList.add(new ConditionData1(list.get(i).getCode(), list.get(i).getDesc(), false));
                        paymentToPublicRelationList.add(new ConditionData1(list.get(i).getCode(), list.get(i).getDesc(), false));
                    }
                }

            }
        });
    }

    private void getPaymentAccountType() {
        // Loads the account type options used by paymentToPrivateTypeId and
        // paymentToPublicAccountTypeId. It posts an empty body.
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getIncomePartsPaymentAccountType(), new HashMap<>(), IncomePartsLicenseTypeData.class, new RequestListListener<IncomePartsLicenseTypeData>() {
            @Override
            public void onResult(List<IncomePartsLicenseTypeData> list) {
                // Same pattern as the relation lists: both are cleared, then filled with separate
                // unselected entries from one response. A null response leaves them empty.
                paymentToPrivateTypeList.clear();
                paymentToPublicTypeList.clear();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        paymentToPrivateTypeList.add(new ConditionData1(list.get(i).getCode(), list.get(i).getDesc(), false));
                        paymentToPublicTypeList.add(new ConditionData1(list.get(i).getCode(), list.get(i).getDesc(), false));
                    }
                }
            }
        });
    }

    /**
     * Builds the save request from the fields of the branch chosen by paymentTypeId and posts it.
     * Keys shared between branches, such as companyBankAccountFront, take whichever value is put
     * last.
     */
    private void postPayment() {

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // enterpriseId is sent only when set, so a first submission and a resubmission can share
        // this method.
        if (!TextUtils.isEmpty(enterpriseId))
            map.put("enterpriseId", enterpriseId);
        // paymentMethod is always sent, even for values that fall to the default branch.
        map.put("paymentMethod", paymentTypeId);
        // Any paymentTypeId other than 1, 3 or 4 takes the default branch, including 0 and 2. The
        // default sits before case 3 in the source, but that does not make it fall through into
        // case 3, because every branch ends in break.
        switch (paymentTypeId) {
            case 1: // 法人
                map.put("bankCardFront", imgPaymentLegalBank);
                map.put("legalPersonName", paymentLegalName);
                map.put("legalPersonBankCardNumber", paymentLegalBankNo);
                map.put("legalPersonBank", paymentLegalBank);
                map.put("legalPersonBankBranch", paymentLegalBankBranch);

                // The optional company fields are added only when non-empty. TextUtils.isEmpty
                // treats both null and "" as empty, so untouched fields leave their keys out
                // entirely.
                if (!TextUtils.isEmpty(imgPaymentLegalAddBank))
                    map.put("companyBankAccountFront", imgPaymentLegalAddBank);
                if (!TextUtils.isEmpty(paymentLegalAddCompany))
                    map.put("companyNameForPayment", paymentLegalAddCompany);
                if (!TextUtils.isEmpty(paymentLegalAddCode))
                    map.put("companyBankAccountNumber", paymentLegalAddCode);
                if (!TextUtils.isEmpty(paymentLegalAddBank))
                    map.put("companyBank", paymentLegalAddBank);
                if (!TextUtils.isEmpty(paymentLegalAddBankBranch))
                    map.put("companyBankBranch", paymentLegalAddBankBranch);
                if (!TextUtils.isEmpty(imgPaymentLegalAddLetter))
                    map.put("receivePaymentLetter", imgPaymentLegalAddLetter);
                // paymentLegalAddCycle starts at 1, so the cycle is 1 unless something changes the
                // field.
                map.put("settlementCycle", paymentLegalAddCycle);
                break;

            // Public-account payment. Every field is put even when null or empty, and the
            // settlement cycle is fixed at 1 instead of using a field.
            default: // 对公
                map.put("companyBankAccountFront", imgPaymentPublic);
                map.put("companyNameForPayment", paymentPublicCompany);
                map.put("companyBankAccountNumber", paymentPublicCode);
                map.put("companyBank", paymentPublicBank);
                map.put("companyBankBranch", paymentPublicBankBranch);
                map.put("settlementCycle", 1);
                break;

            case 3: // 对私
                map.put("legalPersonIdCardFrontForPayment", imgPaymentToPrivateFront);
                map.put("legalPersonIdCardBackForPayment", imgPaymentToPrivateBack);
                map.put("legalPersonNameForPayment", paymentToPrivateName);
                map.put("legalPersonIdCardNumberForPayment", paymentToPrivateLicense);
                map.put("payeeIdValidityLong", paymentToPrivateDateType);
                // Start and end dates are sent only when the date type is 0, the fixed-term case.
                // Any other value leaves both keys out of the request.
                if (paymentToPrivateDateType == 0) {
                    map.put("idCardStartDate", paymentToPrivateDateStart);
                    map.put("idCardEndDate", paymentToPrivateDateEnd);
                }
                map.put("companyAccountPhotoForPayment", imgPaymentToPrivateCard);
                map.put("companySettlementAccount", paymentToPrivateCard);
                map.put("companySettlementBank", paymentToPrivateBank);
                map.put("companySettlementBankBranch", paymentToPrivateBankBranch);
                map.put("settlementCycle", paymentToPrivateCycle);
                map.put("settleRelation", paymentToPrivateRelationId);
                // The detail is sent only when the shown label, after trimming, is exactly "其它".
                // It keys off the TextView text, not paymentToPrivateRelationId, so the label and
                // the id must stay in step.
                String tvRe = tvPaymentToPrivateRelation.getText().toString().trim();
                if (!TextUtils.isEmpty(tvRe) && TextUtils.equals(tvRe, "其它"))
                    map.put("settleRelationDetail", paymentToPrivateRelationDetail);

                // Account type 1 sends only the company bank fields. Type 2 sends the personal
                // card fields and then the company ones. Any other value, including the default 0,
                // adds no accountType and no extra account fields.
                switch (paymentToPrivateTypeId) {
                    case 1: // 公户
                        map.put("accountType", paymentToPrivateTypeId);
                        if (!TextUtils.isEmpty(imgPaymentToPrivateAdd1))
                            map.put("companyBankAccountFront", imgPaymentToPrivateAdd1);
                        if (!TextUtils.isEmpty(paymentToPrivateAdd1Company))
                            map.put("companyNameForPayment", paymentToPrivateAdd1Company);
                        if (!TextUtils.isEmpty(paymentToPrivateAdd1Code))
                            map.put("companyBankAccountNumber", paymentToPrivateAdd1Code);
                        if (!TextUtils.isEmpty(paymentToPrivateAdd1Bank))
                            map.put("companyBank", paymentToPrivateAdd1Bank);
                        if (!TextUtils.isEmpty(paymentToPrivateAdd1BankBranch))
                            map.put("companyBankBranch", paymentToPrivateAdd1BankBranch);
                        break;
                    case 2: // 私户
                        map.put("accountType", paymentToPrivateTypeId);
                        if (!TextUtils.isEmpty(imgPaymentToPrivateAdd))
                            map.put("bankCardFront", imgPaymentToPrivateAdd);
                        if (!TextUtils.isEmpty(paymentToPrivateAddName))
                            map.put("legalPersonName", paymentToPrivateAddName);
                        if (!TextUtils.isEmpty(paymentToPrivateAddCode))
                            map.put("legalPersonBankCardNumber", paymentToPrivateAddCode);
                        if (!TextUtils.isEmpty(paymentToPrivateAddBank))
                            map.put("legalPersonBank", paymentToPrivateAddBank);
                        if (!TextUtils.isEmpty(paymentToPrivateAddBankBranch))
                            map.put("legalPersonBankBranch", paymentToPrivateAddBankBranch);
                        if (!TextUtils.isEmpty(imgPaymentToPrivateAdd1))
                            map.put("companyBankAccountFront", imgPaymentToPrivateAdd1);
                        if (!TextUtils.isEmpty(paymentToPrivateAdd1Company))
                            map.put("companyNameForPayment", paymentToPrivateAdd1Company);
                        if (!TextUtils.isEmpty(paymentToPrivateAdd1Code))
                            map.put("companyBankAccountNumber", paymentToPrivateAdd1Code);
                        if (!TextUtils.isEmpty(paymentToPrivateAdd1Bank))
                            map.put("companyBank", paymentToPrivateAdd1Bank);
                        if (!TextUtils.isEmpty(paymentToPrivateAdd1BankBranch))
                            map.put("companyBankBranch", paymentToPrivateAdd1BankBranch);
                        break;
                }
                break;

            case 4: // 对公
                map.put("businessLicensePhoto", imgPaymentToPublicLicense);
                map.put("businessLicenseNumber", paymentToPublicLicense);
                map.put("businessLicenseCompany", paymentToPublicCompany);
                map.put("legalPersonIdCardFrontForPayment", imgPaymentToPublicFront);
                map.put("legalPersonIdCardBackForPayment", imgPaymentToPublicBack);
                map.put("legalPersonNameForPayment", paymentToPublicName);
                map.put("legalPersonIdCardNumberForPayment", paymentToPublicCode);
                map.put("payeeIdValidityLong", paymentToPublicDateType);
                // As in the private branch, the ID card dates are sent only for date type 0.
                if (paymentToPublicDateType == 0) {
                    map.put("idCardStartDate", paymentToPublicDateStart);
                    map.put("idCardEndDate", paymentToPublicDateEnd);
                }
                map.put("companyAccountPhotoForPayment", imgPaymentToPublicBank);
                map.put("companySettlementAccount", paymentToPublicBankCode);
                map.put("companySettlementBank", paymentToPublicBank);
                map.put("companySettlementBankBranch", paymentToPublicBankBranch);
                // The settlement cycle is fixed at 1 here. paymentToPrivateCycle and
                // paymentLegalAddCycle are used only by their own branches.
                map.put("settlementCycle", 1);
                map.put("settleRelation", paymentToPublicRelationId);
                // Same rule as the private branch: the detail goes out only when the public
                // relation label reads exactly "其它".
                String tvRe1 = tvPaymentToPublicRelation.getText().toString().trim();
                if (!TextUtils.isEmpty(tvRe1) && TextUtils.equals(tvRe1, "其它"))
                    map.put("settleRelationDetail", paymentToPublicRelationDetail);

                switch (paymentToPublicAccountTypeId) {
                    case 1: // 公户
                        map.put("accountType", paymentToPublicAccountTypeId);
                        if (!TextUtils.isEmpty(imgPaymentToPublicAdd1Bank))
                            map.put("companyBankAccountFront", imgPaymentToPublicAdd1Bank);
                        if (!TextUtils.isEmpty(paymentToPublicAdd1Company))
                            map.put("companyNameForPayment", paymentToPublicAdd1Company);
                        if (!TextUtils.isEmpty(paymentToPublicAdd1BankCode))
                            map.put("companyBankAccountNumber", paymentToPublicAdd1BankCode);
                        if (!TextUtils.isEmpty(paymentToPublicAdd1Bank))
                            map.put("companyBank", paymentToPublicAdd1Bank);
                        if (!TextUtils.isEmpty(paymentToPublicAdd1BankBranch))
                            map.put("companyBankBranch", paymentToPublicAdd1BankBranch);
                        break;
                    case 2: // 私户
                        map.put("accountType", paymentToPublicAccountTypeId);
                        if (!TextUtils.isEmpty(imgPaymentToPublicAddBank))
                            map.put("bankCardFront", imgPaymentToPublicAddBank);
                        if (!TextUtils.isEmpty(paymentToPublicAddName))
                            map.put("legalPersonName", paymentToPublicAddName);
                        if (!TextUtils.isEmpty(paymentToPublicAddBankCode))
                            map.put("legalPersonBankCardNumber", paymentToPublicAddBankCode);
                        if (!TextUtils.isEmpty(paymentToPublicAddBank))
                            map.put("legalPersonBank", paymentToPublicAddBank);
                        if (!TextUtils.isEmpty(paymentToPublicAddBankBranch))
                            map.put("legalPersonBankBranch", paymentToPublicAddBankBranch);
                        if (!TextUtils.isEmpty(imgPaymentToPublicAdd1Bank))
                            map.put("companyBankAccountFront", imgPaymentToPublicAdd1Bank);
                        if (!TextUtils.isEmpty(paymentToPublicAdd1Company))
                            map.put("companyNameForPayment", paymentToPublicAdd1Company);
                        if (!TextUtils.isEmpty(paymentToPublicAdd1BankCode))
                            map.put("companyBankAccountNumber", paymentToPublicAdd1BankCode);
                        if (!TextUtils.isEmpty(paymentToPublicAdd1Bank))
                            map.put("companyBank", paymentToPublicAdd1Bank);
                        if (!TextUtils.isEmpty(paymentToPublicAdd1BankBranch))
                            map.put("companyBankBranch", paymentToPublicAdd1BankBranch);
                        break;
                }

                // Only a non-zero id is sent, so for an account type other than 1 or 2 the id
                // still reaches the request, which the inner switch alone would skip.
                if (paymentToPublicAccountTypeId != 0)
                    map.put("accountType", paymentToPublicAccountTypeId);

                // These legal-person bank fields are added for every account type, as long as the
                // value is non-empty. When the account type is 2, they repeat the same keys with
                // the same values as the inner switch.
                if (!TextUtils.isEmpty(imgPaymentToPublicAddBank))
                    map.put("bankCardFront", imgPaymentToPublicAddBank);
                if (!TextUtils.isEmpty(paymentToPublicAddName))
                    map.put("legalPersonName", paymentToPublicAddName);
                if (!TextUtils.isEmpty(paymentToPublicAddBankCode))
                    map.put("legalPersonBankCardNumber", paymentToPublicAddBankCode);
                if (!TextUtils.isEmpty(paymentToPublicAddBank))
                    map.put("legalPersonBank", paymentToPublicAddBank);
                if (!TextUtils.isEmpty(paymentToPublicAddBankBranch))
                    map.put("legalPersonBankBranch", paymentToPublicAddBankBranch);

                // HashMap.put replaces earlier values, so these five puts decide what is sent for
                // these keys whatever the account type is. They are sent even when null or empty.
                map.put("companyBankAccountFront", imgPaymentToPublicAdd1Bank);
                map.put("companyNameForPayment", paymentToPublicAdd1Company);
                map.put("companyBankAccountNumber", paymentToPublicAdd1BankCode);
                map.put("companyBank", paymentToPublicAdd1Bank); // 对公结算银行总行
                map.put("companyBankBranch", paymentToPublicAdd1BankBranch); // 对公结算银行支行
                break;
        }

        // The dialog is hidden in both callbacks, so neither success nor error leaves it showing.
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getIncomePartsPaymentSave(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                // type becomes 3 only after a successful save, just before setUITop is called. On
                // error, type is left as it was and the message is shown.
                type = 3;
                setUITop();
            }

            @Override
            public void onError(String s) {
                hideDialog();
                showMessage(s);
            }
        });
    }
}
