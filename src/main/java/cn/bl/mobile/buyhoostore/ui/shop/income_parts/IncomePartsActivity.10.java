package cn.bl.mobile.buyhoostore.ui.shop.income_parts;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ConditionData1;
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.IdentifyDocumentData;
import cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean.IncomePartsAreaData;
import cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean.IncomePartsInfoData;
import cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean.IncomePartsLicenseTypeData;
import cn.bl.mobile.buyhoostore.utils.LogLongUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Multi-step entry form. A successful company save sets type to 1 and a successful legal-person
 * save sets it to 2, and setUITop() is called after each change.
 */
public class IncomePartsActivity extends BaseActivity {
    //imgType：当前识别的图片类型
    private int type, imgType;
    private String companyLicense, companyCompanyName, companyBusinessName, companyDetail;
    private String province, provinceId, area, areaId, city, cityId;
    private String companyOperateRange, companyDataStart, companyDataEnd;
    private String imgCompanyLicense;
    /**
     * For each date-type int, 0 means the start and end dates are sent. Any other value leaves
     * both date keys out of the request.
     */
    private int companyLicenseTypeId, companyTradeTypeId, companyLicenseDateType;
    private String enterpriseId;
    private String legalName, legalCard, legalDateStart, legalDateEnd, legalMobile, legalEmail;
    private int legalCardTypeId, legalDateType;
    private String legalBName, legalBCard, legalBDateStart, legalBDateEnd, legalBAddress;
    private int legalBCardTypeId, legalBDateType;
    private String imgLegalCardFront, imgLegalCardBack, imgLegalBCardFront, imgLegalBCardBack;
    private String imgPaymentLegalBank, imgPaymentToPrivateFront, imgPaymentToPrivateCard, imgPaymentToPrivateAdd1;
    private String imgPaymentToPublicLicense, imgPaymentToPublicFront, imgPaymentToPublicBank, imgPaymentToPublicAddBank;
    /**
     * Option lists for pickers. Each is cleared and refilled when its loader's response arrives.
     */
    private List<ConditionData1> companyLicenseTypeList = new ArrayList<>();
    private List<ConditionData1> companyTradeTypeList = new ArrayList<>();
    private List<IncomePartsAreaData> provinceList = new ArrayList<>();
    private List<ConditionData1> legalCardTypeList = new ArrayList<>();
    private List<ConditionData1> paymentTypeList = new ArrayList<>();
    @BindView(R.id.etCompanyLicense)
    EditText etCompanyLicense;
    @BindView(R.id.etCompanyCompanyName)
    EditText etCompanyCompanyName;
    @BindView(R.id.etCompanyOperateRange)
    EditText etCompanyOperateRange;
    @BindView(R.id.etCompanyDetail)
    EditText etCompanyDetail;
    @BindView(R.id.etLegalBAddress)
    EditText etLegalBAddress;
    @BindView(R.id.etLegalBCard)
    EditText etLegalBCard;
    @BindView(R.id.etLegalBName)
    EditText etLegalBName;
    @BindView(R.id.etLegalCard)
    EditText etLegalCard;
    @BindView(R.id.etLegalName)
    EditText etLegalName;
    @BindView(R.id.etPaymentLegalBank)
    EditText etPaymentLegalBank;
    @BindView(R.id.etPaymentLegalBankNo)
    EditText etPaymentLegalBankNo;
    @BindView(R.id.etPaymentToPrivateAdd1Bank)
    EditText etPaymentToPrivateAdd1Bank;
    @BindView(R.id.etPaymentToPrivateAdd1BankCode)
    EditText etPaymentToPrivateAdd1BankCode;
    @BindView(R.id.etPaymentToPrivateBank)
    EditText etPaymentToPrivateBank;
    @BindView(R.id.etPaymentToPrivateCard)
    EditText etPaymentToPrivateCard;
    @BindView(R.id.etPaymentToPrivateLicense)
    EditText etPaymentToPrivateLicense;
    @BindView(R.id.etPaymentToPrivateName)
    EditText etPaymentToPrivateName;
    @BindView(R.id.etPaymentToPublicAddBank)
    EditText etPaymentToPublicAddBank;
    @BindView(R.id.etPaymentToPublicAddCode)
    EditText etPaymentToPublicAddCode;
    @BindView(R.id.etPaymentToPublicBank)
    EditText etPaymentToPublicBank;
    @BindView(R.id.etPaymentToPublicBankCode)
    EditText etPaymentToPublicBankCode;
    @BindView(R.id.etPaymentToPublicCode)
    EditText etPaymentToPublicCode;
    @BindView(R.id.etPaymentToPublicCompany)
    EditText etPaymentToPublicCompany;
    @BindView(R.id.etPaymentToPublicLicense)
    EditText etPaymentToPublicLicense;
    @BindView(R.id.etPaymentToPublicName)
    EditText etPaymentToPublicName;

    /**
     * Sends the image URL stored for the current imgType to the recognition service and copies the
     * recognised values into that section's inputs. The matching img* field must be set before
     * this is called.
     */
    private void getIdentifyDocument() {
        Map<String, Object> map = new HashMap<>();
        // An imgType with no case here still sends the request, but the map has no imageUrl or
        // type.
        switch (imgType) {
            case 0:
                //公司营业执照
                map.put("imageUrl", imgCompanyLicense);
                map.put("type", "BusinessLicense");
                break;
            case 1:
                //法人身份证正面
                map.put("imageUrl", imgLegalCardFront);
                map.put("type", "IdCard");
                break;
            case 3:
                //受益人身份证正面
                map.put("imageUrl", imgLegalBCardFront);
                map.put("type", "IdCard");
                break;
            case 6:
                //结算人银行卡正面
                map.put("imageUrl", imgPaymentLegalBank);
                map.put("type", "BankCard");
                break;
            case 9:
                //对私身份证正面
                map.put("imageUrl", imgPaymentToPrivateFront);
                map.put("type", "IdCard");
                break;
            case 11:
                //结算人对私银行卡正面
                map.put("imageUrl", imgPaymentToPrivateCard);
                map.put("type", "BankCard");
                break;
            case 13:
                //对公营业执照
                map.put("imageUrl", imgPaymentToPublicLicense);
                map.put("type", "BusinessLicense");
                break;
            case 14:
                //结算人身份证正面
                map.put("imageUrl", imgPaymentToPublicFront);
                map.put("type", "IdCard");
                break;
            case 16:
                //财务银行银行卡正面
                map.put("imageUrl", imgPaymentToPublicBank);
                map.put("type", "BankCard");
                break;
            case 17:
                //财务人对公账户正面
                map.put("imageUrl", imgPaymentToPublicAddBank);
                map.put("type", "BankCard");
                break;
            case 24:
                //对私银行卡副卡
                map.put("imageUrl", imgPaymentToPrivateAdd1);
                map.put("type", "BankCard");
                break;
        }


        // The success switch reads imgType when the response arrives, not when the request is
        // sent. If imgType changes while a request is pending, the results land in another
        // section's inputs.
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getIdentifyDocument(), map, IdentifyDocumentData.class, new RequestListener<IdentifyDocumentData>() {
            @Override
            public void success(IdentifyDocumentData data) {
                hideDialog();
                switch (imgType) {
                    case 0:
                        //公司营业执照
                        etCompanyLicense.setText(data.getCreditCode());
                        etCompanyCompanyName.setText(data.getCompanyName());
                        etCompanyOperateRange.setText(data.getBusinessScope());
                        etCompanyDetail.setText(data.getBusinessAddress());
                        break;
                    case 1:
                        //法人身份证正面
                        etLegalName.setText(data.getName());
                        etLegalCard.setText(data.getIdNumber());
                        // When isBeneficiary() is true, the legal person's ID also fills the
                        // beneficiary inputs. The address goes only to the beneficiary, because
                        // the legal-person section has no address input here.
                        if (isBeneficiary()) {
                            etLegalBName.setText(data.getName());
                            etLegalBCard.setText(data.getIdNumber());
                            etLegalBAddress.setText(data.getAddress());
                        }
                        break;
                    case 3:
                        //受益人身份证正面
                        etLegalBName.setText(data.getName());
                        etLegalBCard.setText(data.getIdNumber());
                        etLegalBAddress.setText(data.getAddress());
                        break;
                    case 6:
                        //结算人银行卡正面
                        etPaymentLegalBankNo.setText(data.getCardNumber());
                        etPaymentLegalBank.setText(data.getBankName());
                        break;
                    case 9:
                        //对私身份证正面
                        etPaymentToPrivateName.setText(data.getName());
                        etPaymentToPrivateLicense.setText(data.getIdNumber());
                        break;
                    case 11:
                        //对私银行卡正面
                        etPaymentToPrivateCard.setText(data.getCardNumber());
                        etPaymentToPrivateBank.setText(data.getBankName());
                        break;
                    case 13:
                        //对公营业执照
                        etPaymentToPublicLicense.setText(data.getCreditCode());
                        etPaymentToPublicCompany.setText(data.getCompanyName());
                        break;
                    case 14:
                        //结算人身份证正面
                        etPaymentToPublicName.setText(data.getName());
                        etPaymentToPublicCode.setText(data.getIdNumber());
                        break;
                    case 16:
                        //财务银行银行卡正面
                        etPaymentToPublicBankCode.setText(data.getCardNumber());
                        etPaymentToPublicBank.setText(data.getBankName());
                        break;
                    case 17:
                        //财务人对公账户正面
                        etPaymentToPublicAddCode.setText(data.getCardNumber());
                        etPaymentToPublicAddBank.setText(data.getBankName());
                        break;
                    case 24:
                        //对私银行卡副卡
                        etPaymentToPrivateAdd1BankCode.setText(data.getCardNumber());
                        etPaymentToPrivateAdd1Bank.setText(data.getBankName());
                        break;
                }
            }

            // On failure the inputs keep their current text and no message is shown.
            @Override
            public void onError(String msg) {
                hideDialog();
            }
        });
    }

    //获取入驻信息
    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Failure still calls setUI, passing null, so setUI has to accept null.
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getIncomePartsInfo(), map, IncomePartsInfoData.class, new RequestListener<IncomePartsInfoData>() {
            @Override
            public void success(IncomePartsInfoData data) {
                setUI(data);
            }

            @Override
            public void onError(String msg) {
                setUI(null);
            }
        });
        // A second request to the same endpoint with the same map. It only logs the raw body and
        // never changes the UI.
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getIncomePartsInfo(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                LogLongUtils.e(tag, "s = " + s);
            }
        });
    }

    /*获取营业执照类型列表*/
    private void getCompanyLicenseType() {
        Map<String, Object> map = new HashMap<>();
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getIncomePartsLicenseType(), map, IncomePartsLicenseTypeData.class, new RequestListListener<IncomePartsLicenseTypeData>() {
            @Override
            public void onResult(List<IncomePartsLicenseTypeData> res) {

                // The list is cleared before the null check, so a null result leaves it empty
                // rather than keeping old options. Every option starts unselected.
                companyLicenseTypeList.clear();
                if (res != null) {
                    for (int i = 0; i < res.size(); i++) {
                        companyLicenseTypeList.add(new ConditionData1(res.get(i).getCode(), res.get(i).getDesc(), false));
                    }
                }

            }
        });
    }

    /*获取经营业态列表*/
    private void getCompanyTradeType() {
        Map<String, Object> map = new HashMap<>();
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getIncomePartsTradeType(), map, IncomePartsLicenseTypeData.class, new RequestListListener<IncomePartsLicenseTypeData>() {
            @Override
            public void onResult(List<IncomePartsLicenseTypeData> res) {

                // Same pattern as the license types: cleared first, null gives an empty list,
                // options unselected.
                companyTradeTypeList.clear();
                if (res != null) {
                    for (int i = 0; i < res.size(); i++) {
                        companyTradeTypeList.add(new ConditionData1(res.get(i).getCode(), res.get(i).getDesc(), false));
                    }
                }

            }
        });
    }

    /*公司地区列表*/
    private void getCompanyAreaList() {
        Map<String, Object> map = new HashMap<>();
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getIncomePartsAreaList(), map, IncomePartsAreaData.class, new RequestListListener<IncomePartsAreaData>() {
            @Override
            public void onResult(List<IncomePartsAreaData> res) {

                // Area entries are kept as returned, not converted to ConditionData1. A null
                // result leaves the list empty.
                provinceList.clear();
                if (res != null) {
                    provinceList.addAll(res);
                }

            }
        });
    }

    /**
     * Saves the company step from the stored fields rather than reading the EditTexts directly, so
     * those fields must already hold the current input.
     */
    private void postCompany() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("businessLicense", imgCompanyLicense);
        map.put("licenseType", companyLicenseTypeId);
        map.put("businessLicenseNumber", companyLicense);
        map.put("companyName", companyCompanyName);
        map.put("companyBusinessName", companyBusinessName);
        map.put("licenseValidityNonLong", companyLicenseDateType);
        // With licenseValidityNonLong other than 0, the start and end dates are omitted even if
        // set.
        if (companyLicenseDateType == 0) {
            map.put("licenseStartDate", companyDataStart);
            map.put("licenseEndDate", companyDataEnd);
        }
        map.put("industryCategory", companyTradeTypeId);
        map.put("storeBusinessScope", companyOperateRange);
        // Codes and names for province, city and area are sent as separate pairs, so each code and
        // its name must come from the same selection.
        map.put("merchantProvinceCode", provinceId);
        map.put("merchantCityCode", cityId);
        map.put("merchantAreaCode", areaId);
        map.put("merchantProvinceName", province);
        map.put("merchantCityName", city);
        map.put("merchantAreaName", area);
        map.put("detailedAddress", companyDetail);
        map.put("status", 1);

        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getIncomePartsCompanySave(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                // The returned string becomes enterpriseId, which postLegal() sends with the
                // legal-person data.
                enterpriseId = s;
                type = 1;
                // setUITop() runs after type changes, so it sees the new step.
                setUITop();

            }

            @Override
            public void onError(String msg) {
                // On failure type is unchanged and the server message is shown.
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /*获取法人证件类型*/
    private void getLegalCardType() {
        Map<String, Object> map = new HashMap<>();
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getIncomeLegalCardType(), map, IncomePartsLicenseTypeData.class, new RequestListListener<IncomePartsLicenseTypeData>() {
            @Override
            public void onResult(List<IncomePartsLicenseTypeData> res) {

                // Cleared before the null check, so a null result leaves no card types to pick.
                legalCardTypeList.clear();
                if (res != null) {
                    for (int i = 0; i < res.size(); i++) {
                        legalCardTypeList.add(new ConditionData1(res.get(i).getCode(), res.get(i).getDesc(), false));
                    }
                }

            }
        });
    }

    private void postLegal() {
        // beneficiaries always holds exactly one entry, built from the legalB* fields.
        List<Map<String, Object>> listData = new ArrayList<>();
        Map<String, Object> mapItem = new HashMap<>();
        mapItem.put("beneficiaryIdCardType", legalBCardTypeId);
        mapItem.put("beneficiaryIdCardFront", imgLegalBCardFront);
        mapItem.put("beneficiaryIdCardBack", imgLegalBCardBack);
        mapItem.put("beneficiaryName", legalBName);
        mapItem.put("beneficiaryIdCardNumber", legalBCard);
        mapItem.put("beneficiaryIdCardValidityNonLong", legalBDateType);
        // Beneficiary dates follow the same rule: sent only when legalBDateType is 0.
        if (legalBDateType == 0) {
            mapItem.put("beneficiaryIdCardStartDate", legalBDateStart);
            mapItem.put("beneficiaryIdCardEndDate", legalBDateEnd);
        }
        mapItem.put("beneficiaryIdCardAddress", legalBAddress);
        listData.add(mapItem);

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // enterpriseId is set only by a successful postCompany() in this activity. When it is null
        // or empty the key is left out entirely.
        if (!TextUtils.isEmpty(enterpriseId)) {
            map.put("enterpriseId", enterpriseId);
        }
        map.put("idCardType", legalCardTypeId);
        map.put("idCardFront", imgLegalCardFront);
        map.put("idCardBack", imgLegalCardBack);
        map.put("legalPersonName", legalName);
        map.put("idCardNumber", legalCard);
        map.put("idCardValidityNonLong", legalDateType);
        // Legal-person dates are sent only when legalDateType is 0.
        if (legalDateType == 0) {
            map.put("idCardStartDate", legalDateStart);
            map.put("idCardEndDate", legalDateEnd);
        }
        map.put("legalPersonPhone", legalMobile);
        map.put("legalPersonEmail", legalEmail);
        map.put("beneficiaries", listData);

        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getIncomePartsLegalSave(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                // Advancing to 2 happens only on success, so a failed save keeps the user on the
                // legal-person step.
                type = 2;
                setUITop();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /*获取结算人类型*/
    private void getPaymentType() {
        Map<String, Object> map = new HashMap<>();
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getIncomePartsPaymentType(), map, IncomePartsLicenseTypeData.class, new RequestListListener<IncomePartsLicenseTypeData>() {
            @Override
            public void onResult(List<IncomePartsLicenseTypeData> res) {

                // Cleared before the null check, so a null result leaves the list empty. Every
                // option starts unselected.
                paymentTypeList.clear();
                if (res != null) {
                    for (int i = 0; i < res.size(); i++) {
                        paymentTypeList.add(new ConditionData1(res.get(i).getCode(), res.get(i).getDesc(), false));
                    }
                }

            }
        });
    }

}
