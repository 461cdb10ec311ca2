package cn.bl.mobile.buyhoostore.ui.shop.income_parts;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.base.BaseActivity;

/**
 * Screen holding the views and entered values for the legal-person, beneficiary, payment, company
 * and business steps. Every widget below is injected by ButterKnife, so the views exist only after
 * binding has run for this activity.
 */
public class IncomePartsActivity extends BaseActivity {
    /**
     * ButterKnife cannot inject private or static fields, so these must keep package visibility. A
     * required binding whose id is absent from the inflated layout makes the bind call throw, so
     * layout ids and these annotations have to change together.
     */
    @BindView(R.id.linLegal)
    LinearLayout linLegal;
    @BindView(R.id.linLegalB)
    LinearLayout linLegalB;
    @BindView(R.id.etLegalBAddress)
    EditText etLegalBAddress;
    @BindView(R.id.ivLegalBCardBack)
    ImageView ivLegalBCardBack;
    @BindView(R.id.ivLegalBCardBackDel)
    ImageView ivLegalBCardBackDel;
    @BindView(R.id.ivLegalBCardFront)
    ImageView ivLegalBCardFront;
    @BindView(R.id.ivLegalBCardFrontDel)
    ImageView ivLegalBCardFrontDel;
    @BindView(R.id.etLegalBCard)
    EditText etLegalBCard;
    @BindView(R.id.ivLegalBDateType1)
    ImageView ivLegalBDateType1;
    @BindView(R.id.ivLegalBDateType0)
    ImageView ivLegalBDateType0;
    @BindView(R.id.linLegalBDate)
    LinearLayout linLegalBDate;
    @BindView(R.id.etLegalBName)
    EditText etLegalBName;
    @BindView(R.id.etLegalCard)
    EditText etLegalCard;
    @BindView(R.id.ivLegalCardBack)
    ImageView ivLegalCardBack;
    @BindView(R.id.ivLegalCardBackDel)
    ImageView ivLegalCardBackDel;
    @BindView(R.id.ivLegalCardFront)
    ImageView ivLegalCardFront;
    @BindView(R.id.ivLegalCardFrontDel)
    ImageView ivLegalCardFrontDel;
    @BindView(R.id.etLegalEmail)
    EditText etLegalEmail;
    @BindView(R.id.etLegalMobile)
    EditText etLegalMobile;
    @BindView(R.id.etLegalName)
    EditText etLegalName;
    @BindView(R.id.linPayment)
    LinearLayout linPayment;
    @BindView(R.id.linPaymentToPrivate)
    LinearLayout linPaymentToPrivate;
    @BindView(R.id.ivPaymentToPrivateAdd1Bank)
    ImageView ivPaymentToPrivateAdd1Bank;
    @BindView(R.id.ivPaymentToPrivateAdd1BankDel)
    ImageView ivPaymentToPrivateAdd1BankDel;
    @BindView(R.id.linPaymentToPrivateAdd)
    LinearLayout linPaymentToPrivateAdd;
    @BindView(R.id.ivPaymentToPrivateAdd)
    ImageView ivPaymentToPrivateAdd;
    @BindView(R.id.ivPaymentToPrivateAddDel)
    ImageView ivPaymentToPrivateAddDel;
    @BindView(R.id.linPaymentToPrivateAdd1Top)
    LinearLayout linPaymentToPrivateAdd1Top;
    @BindView(R.id.ivPaymentToPrivateBack)
    ImageView ivPaymentToPrivateBack;
    @BindView(R.id.ivPaymentToPrivateBackDel)
    ImageView ivPaymentToPrivateBackDel;
    @BindView(R.id.ivPaymentToPrivateFront)
    ImageView ivPaymentToPrivateFront;
    @BindView(R.id.ivPaymentToPrivateFrontDel)
    ImageView ivPaymentToPrivateFrontDel;
    @BindView(R.id.etPaymentToPrivateCard)
    EditText etPaymentToPrivateCard;
    @BindView(R.id.ivPaymentToPrivateCard)
    ImageView ivPaymentToPrivateCard;
    @BindView(R.id.ivPaymentToPrivateCardDel)
    ImageView ivPaymentToPrivateCardDel;
    @BindView(R.id.ivPaymentToPrivateDateType1)
    ImageView ivPaymentToPrivateDateType1;
    @BindView(R.id.ivPaymentToPrivateDateType0)
    ImageView ivPaymentToPrivateDateType0;
    @BindView(R.id.linPaymentToPrivateDate)
    LinearLayout linPaymentToPrivateDate;
    @BindView(R.id.etPaymentToPrivateName)
    EditText etPaymentToPrivateName;
    @BindView(R.id.etPaymentToPrivateAdd1BankCode)
    EditText etPaymentToPrivateAdd1BankCode;
    @BindView(R.id.etPaymentToPrivateAdd1Company)
    EditText etPaymentToPrivateAdd1Company;
    @BindView(R.id.etPaymentToPrivateAdd1BankBranch)
    EditText etPaymentToPrivateAdd1BankBranch;
    @BindView(R.id.etPaymentToPrivateAdd1Bank)
    EditText etPaymentToPrivateAdd1Bank;
    @BindView(R.id.linPaymentToPrivateAdd1)
    LinearLayout linPaymentToPrivateAdd1;
    @BindView(R.id.etPaymentToPrivateAddCode)
    EditText etPaymentToPrivateAddCode;
    @BindView(R.id.etPaymentToPrivateAddName)
    EditText etPaymentToPrivateAddName;
    @BindView(R.id.etPaymentToPrivateAddBankBranch)
    EditText etPaymentToPrivateAddBankBranch;
    @BindView(R.id.etPaymentToPrivateAddBank)
    EditText etPaymentToPrivateAddBank;
    @BindView(R.id.ivPaymentToPrivateCycle0)
    ImageView ivPaymentToPrivateCycle0;
    @BindView(R.id.ivPaymentToPrivateCycle1)
    ImageView ivPaymentToPrivateCycle1;
    @BindView(R.id.etPaymentToPrivateBankBranch)
    EditText etPaymentToPrivateBankBranch;
    @BindView(R.id.etPaymentToPrivateBank)
    EditText etPaymentToPrivateBank;
    @BindView(R.id.etPaymentToPrivateRelationDetail)
    EditText etPaymentToPrivateRelationDetail;
    @BindView(R.id.linPaymentToPrivateRelationDetail)
    LinearLayout linPaymentToPrivateRelationDetail;
    @BindView(R.id.etPaymentToPrivateLicense)
    EditText etPaymentToPrivateLicense;
    @BindView(R.id.linPaymentToPublic)
    LinearLayout linPaymentToPublic;
    @BindView(R.id.linPaymentToPublicAdd1Top)
    LinearLayout linPaymentToPublicAdd1Top;
    @BindView(R.id.ivPaymentToPublicAdd1Bank)
    ImageView ivPaymentToPublicAdd1Bank;
    @BindView(R.id.ivPaymentToPublicAdd1BankDel)
    ImageView ivPaymentToPublicAdd1BankDel;
    @BindView(R.id.linPaymentToPublicAdd)
    LinearLayout linPaymentToPublicAdd;
    @BindView(R.id.ivPaymentToPublicAdd)
    ImageView ivPaymentToPublicAdd;
    @BindView(R.id.ivPaymentToPublicAddDel)
    ImageView ivPaymentToPublicAddDel;
    @BindView(R.id.ivPaymentToPublicBack)
    ImageView ivPaymentToPublicBack;
    @BindView(R.id.ivPaymentToPublicBackDel)
    ImageView ivPaymentToPublicBackDel;
    @BindView(R.id.ivPaymentToPublicFront)
    ImageView ivPaymentToPublicFront;
    @BindView(R.id.ivPaymentToPublicFrontDel)
    ImageView ivPaymentToPublicFrontDel;
    @BindView(R.id.etPaymentToPublicCode)
    EditText etPaymentToPublicCode;
    @BindView(R.id.ivPaymentToPublicDateType1)
    ImageView ivPaymentToPublicDateType1;
    @BindView(R.id.ivPaymentToPublicDateType0)
    ImageView ivPaymentToPublicDateType0;
    @BindView(R.id.linPaymentToPublicDate)
    LinearLayout linPaymentToPublicDate;
    @BindView(R.id.etPaymentToPublicName)
    EditText etPaymentToPublicName;
    @BindView(R.id.etPaymentToPublicAdd1BankCode)
    EditText etPaymentToPublicAdd1BankCode;
    @BindView(R.id.etPaymentToPublicAdd1Company)
    EditText etPaymentToPublicAdd1Company;
    @BindView(R.id.etPaymentToPublicAdd1BankBranch)
    EditText etPaymentToPublicAdd1BankBranch;
    @BindView(R.id.etPaymentToPublicAdd1Bank)
    EditText etPaymentToPublicAdd1Bank;
    @BindView(R.id.linPaymentToPublicAdd1)
    LinearLayout linPaymentToPublicAdd1;
    @BindView(R.id.etPaymentToPublicAddCode)
    EditText etPaymentToPublicAddCode;
    @BindView(R.id.etPaymentToPublicAddName)
    EditText etPaymentToPublicAddName;
    @BindView(R.id.etPaymentToPublicAddBankBranch)
    EditText etPaymentToPublicAddBankBranch;
    @BindView(R.id.etPaymentToPublicAddBank)
    EditText etPaymentToPublicAddBank;
    @BindView(R.id.ivPaymentToPublicBank)
    ImageView ivPaymentToPublicBank;
    @BindView(R.id.ivPaymentToPublicBankDel)
    ImageView ivPaymentToPublicBankDel;
    @BindView(R.id.etPaymentToPublicCompany)
    EditText etPaymentToPublicCompany;
    @BindView(R.id.etPaymentToPublicBankCode)
    EditText etPaymentToPublicBankCode;
    @BindView(R.id.etPaymentToPublicBankBranch)
    EditText etPaymentToPublicBankBranch;
    @BindView(R.id.etPaymentToPublicBank)
    EditText etPaymentToPublicBank;
    @BindView(R.id.etPaymentToPublicRelationDetail)
    EditText etPaymentToPublicRelationDetail;
    @BindView(R.id.etPaymentToPublicLicense)
    EditText etPaymentToPublicLicense;
    @BindView(R.id.ivPaymentToPublicLicense)
    ImageView ivPaymentToPublicLicense;
    @BindView(R.id.ivPaymentToPublicLicenseDel)
    ImageView ivPaymentToPublicLicenseDel;
    @BindView(R.id.linCompany)
    LinearLayout linCompany;
    @BindView(R.id.etCompanyOperateRange)
    EditText etCompanyOperateRange;
    @BindView(R.id.ivCompanyLicenseDateType1)
    ImageView ivCompanyLicenseDateType1;
    @BindView(R.id.ivCompanyLicenseDateType0)
    ImageView ivCompanyLicenseDateType0;
    @BindView(R.id.linCompanyLicenseDate)
    LinearLayout linCompanyLicenseDate;
    @BindView(R.id.ivCompanyLicense)
    ImageView ivCompanyLicense;
    @BindView(R.id.ivCompanyLicenseDel)
    ImageView ivCompanyLicenseDel;
    @BindView(R.id.etCompanyLicense)
    EditText etCompanyLicense;
    @BindView(R.id.etCompanyCompanyName)
    EditText etCompanyCompanyName;
    @BindView(R.id.etCompanyDetail)
    EditText etCompanyDetail;
    @BindView(R.id.etCompanyBusinessName)
    EditText etCompanyBusinessName;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.ivStatus1)
    ImageView ivStatus1;
    @BindView(R.id.ivStatus2)
    ImageView ivStatus2;
    @BindView(R.id.ivStatus3)
    ImageView ivStatus3;
    @BindView(R.id.ivStatus4)
    ImageView ivStatus4;
    @BindView(R.id.linPaymentPublic)
    LinearLayout linPaymentPublic;
    @BindView(R.id.ivPaymentPublic)
    ImageView ivPaymentPublic;
    @BindView(R.id.ivPaymentPublicDel)
    ImageView ivPaymentPublicDel;
    @BindView(R.id.etPaymentPublicCompany)
    EditText etPaymentPublicCompany;
    @BindView(R.id.etPaymentPublicCode)
    EditText etPaymentPublicCode;
    @BindView(R.id.etPaymentPublicBankBranch)
    EditText etPaymentPublicBankBranch;
    @BindView(R.id.etPaymentPublicBank)
    EditText etPaymentPublicBank;
    @BindView(R.id.linBusiness)
    LinearLayout linBusiness;
    @BindView(R.id.ivBusinessOpen)
    ImageView ivBusinessOpen;
    @BindView(R.id.ivBusinessShop)
    ImageView ivBusinessShop;
    @BindView(R.id.ivBusinessShopDel)
    ImageView ivBusinessShopDel;
    @BindView(R.id.ivBusinessCashier)
    ImageView ivBusinessCashier;
    @BindView(R.id.ivBusinessCashierDel)
    ImageView ivBusinessCashierDel;
    @BindView(R.id.ivBusinessShop1)
    ImageView ivBusinessShop1;
    @BindView(R.id.ivBusinessShop1Del)
    ImageView ivBusinessShop1Del;
    @BindView(R.id.ivBusinessClear1)
    ImageView ivBusinessClear1;
    @BindView(R.id.ivBusinessClear0)
    ImageView ivBusinessClear0;
    @BindView(R.id.ivBusinessAlipay1)
    ImageView ivBusinessAlipay1;
    @BindView(R.id.ivBusinessAlipay0)
    ImageView ivBusinessAlipay0;
    @BindView(R.id.ivBusinessActivity1)
    ImageView ivBusinessActivity1;
    @BindView(R.id.ivBusinessActivity0)
    ImageView ivBusinessActivity0;
    @BindView(R.id.linBusinessAdd)
    LinearLayout linBusinessAdd;
    @BindView(R.id.ivBusinessAdd)
    ImageView ivBusinessAdd;
    @BindView(R.id.ivBusinessAddDel)
    ImageView ivBusinessAddDel;
    @BindView(R.id.ivBusinessAddPhoto)
    ImageView ivBusinessAddPhoto;
    @BindView(R.id.ivBusinessAddPhotoDel)
    ImageView ivBusinessAddPhotoDel;
    @BindView(R.id.ivBusinessAddVideo)
    ImageView ivBusinessAddVideo;
    @BindView(R.id.ivBusinessAddVideoDel)
    ImageView ivBusinessAddVideoDel;
    @BindView(R.id.ivBusinessAddVideoPlay)
    ImageView ivBusinessAddVideoPlay;
    @BindView(R.id.ivBusinessAddPDF)
    ImageView ivBusinessAddPDF;
    @BindView(R.id.ivBusinessAddPDFDel)
    ImageView ivBusinessAddPDFDel;
    @BindView(R.id.ivLegalDateType1)
    ImageView ivLegalDateType1;
    @BindView(R.id.linPaymentLegal)
    LinearLayout linPaymentLegal;
    @BindView(R.id.ivPaymentLegalAddCycle1)
    ImageView ivPaymentLegalAddCycle1;
    @BindView(R.id.ivPaymentLegalAddCycle0)
    ImageView ivPaymentLegalAddCycle0;
    @BindView(R.id.ivLegalDateType0)
    ImageView ivLegalDateType0;
    @BindView(R.id.linLegalDate)
    LinearLayout linLegalDate;
    @BindView(R.id.ivLegalOpen)
    ImageView ivLegalOpen;
    @BindView(R.id.etPaymentLegalAddCompany)
    EditText etPaymentLegalAddCompany;
    @BindView(R.id.etPaymentLegalAddBankBranch)
    EditText etPaymentLegalAddBankBranch;
    @BindView(R.id.etPaymentLegalAddBank)
    EditText etPaymentLegalAddBank;
    @BindView(R.id.etPaymentLegalName)
    EditText etPaymentLegalName;
    @BindView(R.id.etPaymentLegalAddCode)
    EditText etPaymentLegalAddCode;
    @BindView(R.id.etPaymentLegalBankNo)
    EditText etPaymentLegalBankNo;
    @BindView(R.id.etPaymentLegalBankBranch)
    EditText etPaymentLegalBankBranch;
    @BindView(R.id.etPaymentLegalBank)
    EditText etPaymentLegalBank;
    @BindView(R.id.ivPaymentLegalBank)
    ImageView ivPaymentLegalBank;
    @BindView(R.id.ivPaymentLegalBankDel)
    ImageView ivPaymentLegalBankDel;
    @BindView(R.id.ivPaymentLegalAddBank)
    ImageView ivPaymentLegalAddBank;
    @BindView(R.id.ivPaymentLegalAddBankDel)
    ImageView ivPaymentLegalAddBankDel;
    @BindView(R.id.ivPaymentLegalAddLetter)
    ImageView ivPaymentLegalAddLetter;
    @BindView(R.id.ivPaymentLegalAddLetterDel)
    ImageView ivPaymentLegalAddLetterDel;

    /**
     * Plain Java fields. Every String here starts as null, not as an empty string, so a value that
     * was never entered must be tested for null.
     */
    private String authName;
    private String areaId;
    private String cityId;
    private String area;
    private String city;
    private String legalName, legalEmail, legalMobile, legalCard, legalDateStart, legalDateEnd, legalBName, legalBCard, legalBDateStart, legalBDateEnd, legalBAddress;
    /**
     * An int left unassigned reads as 0, so 0 cannot be told apart from "never chosen" unless the
     * code that assigns these avoids 0 as a real choice.
     */
    private int legalCardTypeId;
    private int legalBCardTypeId;
    private int legalDateType;
    private int legalBDateType;
    /**
     * Starts false until set.
     */
    private boolean isLegalBeneficiary;

    /**
     * Each image path starts as null. Several of them share a name with an ImageView above and its
     * matching "Del" view (for example imgLegalCardFront with ivLegalCardFront and
     * ivLegalCardFrontDel). Keep the field and its views in step when renaming either side.
     */
    private String imgLegalCardFront, imgLegalCardBack, imgLegalBCardFront, imgLegalBCardBack, imgPaymentToPrivateCard,
            imgPaymentToPrivateFront, imgPaymentToPrivateBack, imgPaymentToPrivateAdd, imgPaymentToPrivateAdd1,
            imgPaymentToPublicLicense, imgPaymentToPublicFront, imgPaymentToPublicBack, imgPaymentToPublicBank, imgPaymentToPublicAddBank, imgPaymentToPublicAdd1Bank;

    /**
     * Int type and date-type selections for the company step. Like the other ints, each reads 0
     * until assigned.
     */
    private int companyTradeTypeId, companyLicenseTypeId, companyLicenseDateType;
    /**
     * Company text values, null until assigned. The start and end names use "Data", unlike the
     * legal fields, which use "Date"; search for both spellings when renaming.
     */
    private String companyOperateRange, companyLicense, companyDataStart, companyDataEnd, companyCompanyName, companyDetail, companyBusinessName;
    private String imgCompanyLicense;

    private String enterpriseId;
    /**
     * These int flags default to 0. Each of businessClear, businessAlipay and businessActivity has
     * a pair of views above ending in 1 and 0, so keep the stored value and the view pair
     * consistent when either changes.
     */
    private int businessClear, businessAlipay, businessActivity, imgType;
    /**
     * Paths for the business-step media. A view ends in Del for each one, and the video also has a
     * separate play view.
     */
    private String imgBusinessShop, imgBusinessShop1, imgBusinessCashier, imgBusinessAdd, imgBusinessAddPhoto, imgBusinessAddVideo, imgBusinessAddPDF;
    /**
     * Business hours as strings, null until set.
     */
    private String businessTimeStart, businessTimeEnd;
    /**
     * Starts false until set.
     */
    private boolean isBusinessOpen;

    /**
     * Image paths for the legal-payment and public-payment sections. Each starts as null, like the
     * other image fields.
     */
    private String imgPaymentLegalAddLetter, imgPaymentLegalBank, imgPaymentLegalAddBank, imgPaymentPublic;

    /**
     * Adapter for the auth list. It is null until assigned, so nothing may touch it before then.
     */
    private IncomePartsAuthAdapter authAdapter;
}
