/*
 * Walks a shop through a four-part onboarding form (company licence, legal person and beneficiary,
 * payment account, business premises) and then shows either the review status or downloadable
 * payment authorisation images. initData starts the option-list requests and, half a second later,
 * getInfo, whose record setUI copies into fields and views before choosing the starting step in
 * type. setUITop turns type into the visible section, the progress bar and the footer buttons, and
 * every later change of type is followed by a call to it. A tap on tvNext runs setNext, which
 * copies the current step's views into fields, stops at the first missing value, and otherwise
 * posts that step; a successful save advances type. Every image slot shares one upload path: the
 * tap stores a slot number in imgType, a picker supplies the file, postUploadFile stores the
 * returned URL by that number, and for document-type slots getIdentifyDocument then fills text
 * fields from the recognised image.
 */
package cn.bl.mobile.buyhoostore.ui.shop.income_parts;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ConditionData1;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.ImgActivity;
import cn.bl.mobile.buyhoostore.ui.ImgBigAndPdfActivity;
import cn.bl.mobile.buyhoostore.ui.VideoActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.AddressDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.CameraDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.ConditionDialog2;
import cn.bl.mobile.buyhoostore.ui.dialog.DateDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.TimeDialog;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.ContractFileData;
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.IdentifyDocumentData;
import cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean.IncomePartsAreaData;
import cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean.IncomePartsAuthData;
import cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean.IncomePartsInfoData;
import cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean.IncomePartsLicenseTypeData;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.LogLongUtils;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.FileUtils;
import com.bradanix.commonlibrary.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 店铺资质信息
 *
 * Screen holding the views and entered values for the legal-person, beneficiary, payment, company
 * and business steps. Every widget below is injected by ButterKnife, so the views exist only after
 * binding has run for this activity.
 *
 * Form screen whose taps fill in company licence, legal-person and beneficiary documents,
 * business-site media and payment-account details. Every image slot behaves the same way: an empty
 * path starts a pick, a stored path opens a viewer, and the matching Del icon clears the slot
 * after confirmation.
 *
 * Form screen with company, legal-person, payment and business sections. setUI copies one
 * IncomePartsInfoData record into these fields and views, and sets the status footer.
 *
 * Multi-step screen. `type` drives both the progress indicator at the top and which content
 * section is shown, through `setUITop`.
 *
 * Multi-step form: license, legal person and beneficiary, settlement account, business premises.
 * The EditText fields are view bindings. The String fields hold the trimmed values that setNext
 * copies out of them during validation.
 *
 * Screen that holds one uploaded image per document slot. Each picked file is uploaded on its own,
 * and the returned URL is kept in the matching img field and shown in the matching ImageView.
 *
 * Multi-step entry form. A successful company save sets type to 1 and a successful legal-person
 * save sets it to 2, and setUITop() is called after each change.
 *
 * Collects business hours, settlement options and proof photos, video or PDF for the shop and
 * submits them for review.
 */
public class IncomePartsActivity extends BaseActivity {
    /**
     * ButterKnife cannot inject private or static fields, so these must keep package visibility. A
     * required binding whose id is absent from the inflated layout makes the bind call throw, so
     * layout ids and these annotations have to change together.
     * ButterKnife assigns these views when the activity is bound, so they are null before binding.
     * Each ...Del icon pairs with the image view of the same name. It is made visible when that
     * slot receives an upload URL.
     */
    @BindView(R.id.linLegal)
    LinearLayout linLegal;
    /**
     * Beneficiary block, shown or hidden only by the linLegalOpen tap together with
     * isLegalBeneficiary. setNext still checks every beneficiary field on step 1 while this block
     * is hidden, so a collapsed block can block the step.
     */
    @BindView(R.id.linLegalB)
    LinearLayout linLegalB;
    //法人身份证部分--------------
    @BindView(R.id.etLegalBAddress)
    EditText etLegalBAddress;//受益人证件地址
    /**
     * Upload slot 4; its back image is copied here automatically when slot 2 is uploaded while
     * isBeneficiary() holds.
     */
    @BindView(R.id.ivLegalBCardBack)
    ImageView ivLegalBCardBack;
    @BindView(R.id.ivLegalBCardBackDel)
    ImageView ivLegalBCardBackDel;
    /**
     * Upload slot 3, which also runs ID recognition; slot 1 copies its URL here while
     * isBeneficiary() holds.
     */
    @BindView(R.id.ivLegalBCardFront)
    ImageView ivLegalBCardFront;
    @BindView(R.id.ivLegalBCardFrontDel)
    ImageView ivLegalBCardFrontDel;
    /**
     * Written by the etLegalCard watcher when the two ID numbers matched before an edit. Its text
     * is also an input to isBeneficiary(): while it is empty, the legal person and beneficiary
     * count as the same person, so every mirroring path is active.
     */
    @BindView(R.id.etLegalBCard)
    EditText etLegalBCard;//受益人证件号
    /**
     * Selected when legalBDateType is 1; together with ivLegalBDateType0 it forms a two-way choice
     * that hides or shows linLegalBDate.
     */
    @BindView(R.id.ivLegalBDateType1)
    ImageView ivLegalBDateType1;
    /**
     * Selected when legalBDateType is 0, the state in which the beneficiary start and end dates
     * are shown, validated and sent.
     */
    @BindView(R.id.ivLegalBDateType0)
    ImageView ivLegalBDateType0;
    @BindView(R.id.linLegalBDate)
    LinearLayout linLegalBDate;
    /**
     * Overwritten by the etLegalName watcher on every edit of the legal name while isBeneficiary()
     * holds.
     */
    @BindView(R.id.etLegalBName)
    EditText etLegalBName;//受益人姓名
    /**
     * isBeneficiary() reads this text on every call, so edits here change which mirroring paths
     * are active for names, types, dates and images.
     */
    @BindView(R.id.etLegalCard)
    EditText etLegalCard;//法人身份证号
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
    EditText etLegalMobile;//联系手机
    @BindView(R.id.etLegalName)
    EditText etLegalName;//法人姓名
    //结算方式部分----------------
    @BindView(R.id.linPayment)
    LinearLayout linPayment;
    /**
     * Sub-block for paymentTypeId 3, chosen in the linPaymentType dialog or restored by setUI.
     */
    @BindView(R.id.linPaymentToPrivate)
    LinearLayout linPaymentToPrivate;
    /**
     * Upload slot 24, which runs bank-card recognition into the Add1 code and bank fields.
     */
    @BindView(R.id.ivPaymentToPrivateAdd1Bank)
    ImageView ivPaymentToPrivateAdd1Bank;
    @BindView(R.id.ivPaymentToPrivateAdd1BankDel)
    ImageView ivPaymentToPrivateAdd1BankDel;
    /**
     * Shown only for private account type 2; the Add1 block is shown for types 1 and 2 and both
     * are hidden for any other type.
     */
    @BindView(R.id.linPaymentToPrivateAdd)
    LinearLayout linPaymentToPrivateAdd;
    /**
     * Upload slot 12; stored as imgPaymentToPrivateAdd and sent as bankCardFront only for account
     * type 2.
     */
    @BindView(R.id.ivPaymentToPrivateAdd)
    ImageView ivPaymentToPrivateAdd;
    @BindView(R.id.ivPaymentToPrivateAddDel)
    ImageView ivPaymentToPrivateAddDel;
    /**
     * Heading above the Add1 block, visible only for account type 2 so the Add1 fields stand alone
     * for type 1.
     */
    @BindView(R.id.linPaymentToPrivateAdd1Top)
    LinearLayout linPaymentToPrivateAdd1Top;
    /**
     * Upload slot 10; its URL is stored without recognition.
     */
    @BindView(R.id.ivPaymentToPrivateBack)
    ImageView ivPaymentToPrivateBack;
    @BindView(R.id.ivPaymentToPrivateBackDel)
    ImageView ivPaymentToPrivateBackDel;
    /**
     * Upload slot 9, followed by ID recognition into etPaymentToPrivateName and
     * etPaymentToPrivateLicense.
     */
    @BindView(R.id.ivPaymentToPrivateFront)
    ImageView ivPaymentToPrivateFront;
    @BindView(R.id.ivPaymentToPrivateFrontDel)
    ImageView ivPaymentToPrivateFrontDel;
    /**
     * Its trimmed text becomes paymentToPrivateCard and is sent as companySettlementAccount; slot
     * 11 recognition writes the card number here.
     */
    @BindView(R.id.etPaymentToPrivateCard)
    EditText etPaymentToPrivateCard;
    /**
     * Upload slot 11, followed by bank-card recognition into etPaymentToPrivateCard and
     * etPaymentToPrivateBank.
     */
    @BindView(R.id.ivPaymentToPrivateCard)
    ImageView ivPaymentToPrivateCard;
    @BindView(R.id.ivPaymentToPrivateCardDel)
    ImageView ivPaymentToPrivateCardDel;
    /**
     * Selected when paymentToPrivateDateType is 1, which hides the date row and keeps both dates
     * out of the request.
     */
    @BindView(R.id.ivPaymentToPrivateDateType1)
    ImageView ivPaymentToPrivateDateType1;
    /**
     * Selected when paymentToPrivateDateType is 0, which shows the date row and makes both dates
     * mandatory in setNext.
     */
    @BindView(R.id.ivPaymentToPrivateDateType0)
    ImageView ivPaymentToPrivateDateType0;
    /**
     * Date row whose visibility follows paymentToPrivateDateType; hiding it leaves any chosen
     * dates in their fields.
     */
    @BindView(R.id.linPaymentToPrivateDate)
    LinearLayout linPaymentToPrivateDate;
    @BindView(R.id.etPaymentToPrivateName)
    EditText etPaymentToPrivateName;
    /**
     * Read into paymentToPrivateAdd1Code and sent as companyBankAccountNumber only when non-empty;
     * slot 24 recognition fills it.
     */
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
    /**
     * Read into paymentToPrivateAddCode and sent as legalPersonBankCardNumber only for account
     * type 2.
     */
    @BindView(R.id.etPaymentToPrivateAddCode)
    EditText etPaymentToPrivateAddCode;
    @BindView(R.id.etPaymentToPrivateAddName)
    EditText etPaymentToPrivateAddName;//法人姓名
    @BindView(R.id.etPaymentToPrivateAddBankBranch)
    EditText etPaymentToPrivateAddBankBranch;
    @BindView(R.id.etPaymentToPrivateAddBank)
    EditText etPaymentToPrivateAddBank;
    /**
     * Selected while paymentToPrivateCycle is 1, the value sent as settlementCycle for
     * paymentTypeId 3.
     */
    @BindView(R.id.ivPaymentToPrivateCycle0)
    ImageView ivPaymentToPrivateCycle0;
    /**
     * Selected while paymentToPrivateCycle is 2.
     */
    @BindView(R.id.ivPaymentToPrivateCycle1)
    ImageView ivPaymentToPrivateCycle1;
    @BindView(R.id.etPaymentToPrivateBankBranch)
    EditText etPaymentToPrivateBankBranch;//银行支行
    @BindView(R.id.etPaymentToPrivateBank)
    EditText etPaymentToPrivateBank;//银行总行
    /**
     * Its trimmed text is only required and only sent when the chosen relation's label is exactly
     * "其它".
     */
    @BindView(R.id.etPaymentToPrivateRelationDetail)
    EditText etPaymentToPrivateRelationDetail;
    /**
     * Shown only when the chosen private relation's name equals "其它"; hiding it does not clear the
     * text.
     */
    @BindView(R.id.linPaymentToPrivateRelationDetail)
    LinearLayout linPaymentToPrivateRelationDetail;
    /**
     * Its trimmed text becomes paymentToPrivateLicense, which is sent as
     * legalPersonIdCardNumberForPayment; slot 9 ID recognition writes the ID number here.
     */
    @BindView(R.id.etPaymentToPrivateLicense)
    EditText etPaymentToPrivateLicense;//结算卡号
    /**
     * Sub-block for paymentTypeId 4.
     */
    @BindView(R.id.linPaymentToPublic)
    LinearLayout linPaymentToPublic;
    @BindView(R.id.linPaymentToPublicAdd1Top)
    LinearLayout linPaymentToPublicAdd1Top;
    /**
     * Upload slot 18; stored as imgPaymentToPublicAdd1Bank without recognition.
     */
    @BindView(R.id.ivPaymentToPublicAdd1Bank)
    ImageView ivPaymentToPublicAdd1Bank;
    @BindView(R.id.ivPaymentToPublicAdd1BankDel)
    ImageView ivPaymentToPublicAdd1BankDel;
    @BindView(R.id.linPaymentToPublicAdd)
    LinearLayout linPaymentToPublicAdd;
    /**
     * Upload slot 17, stored in imgPaymentToPublicAddBank and followed by bank-card recognition
     * into etPaymentToPublicAddCode and etPaymentToPublicAddBank.
     */
    @BindView(R.id.ivPaymentToPublicAdd)
    ImageView ivPaymentToPublicAdd;
    @BindView(R.id.ivPaymentToPublicAddDel)
    ImageView ivPaymentToPublicAddDel;
    /**
     * Upload slot 15; its URL is stored without recognition.
     */
    @BindView(R.id.ivPaymentToPublicBack)
    ImageView ivPaymentToPublicBack;
    @BindView(R.id.ivPaymentToPublicBackDel)
    ImageView ivPaymentToPublicBackDel;
    /**
     * Upload slot 14, followed by ID recognition into etPaymentToPublicName and
     * etPaymentToPublicCode.
     */
    @BindView(R.id.ivPaymentToPublicFront)
    ImageView ivPaymentToPublicFront;
    @BindView(R.id.ivPaymentToPublicFrontDel)
    ImageView ivPaymentToPublicFrontDel;
    /**
     * Holds the ID number of the public-account legal person: slot 14 recognition writes it, and
     * setNext sends it as legalPersonIdCardNumberForPayment.
     */
    @BindView(R.id.etPaymentToPublicCode)
    EditText etPaymentToPublicCode;
    @BindView(R.id.ivPaymentToPublicDateType1)
    ImageView ivPaymentToPublicDateType1;
    @BindView(R.id.ivPaymentToPublicDateType0)
    ImageView ivPaymentToPublicDateType0;
    /**
     * Date row following paymentToPublicDateType in the same way as the private one.
     */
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
    /**
     * Read into paymentToPublicAddBankCode, which is sent as legalPersonBankCardNumber when
     * non-empty.
     */
    @BindView(R.id.etPaymentToPublicAddCode)
    EditText etPaymentToPublicAddCode;
    @BindView(R.id.etPaymentToPublicAddName)
    EditText etPaymentToPublicAddName;
    @BindView(R.id.etPaymentToPublicAddBankBranch)
    EditText etPaymentToPublicAddBankBranch;
    @BindView(R.id.etPaymentToPublicAddBank)
    EditText etPaymentToPublicAddBank;
    /**
     * Upload slot 16, followed by bank-card recognition into etPaymentToPublicBankCode and
     * etPaymentToPublicBank.
     */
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
    /**
     * Upload slot 13, followed by licence recognition into etPaymentToPublicLicense and
     * etPaymentToPublicCompany.
     */
    @BindView(R.id.ivPaymentToPublicLicense)
    ImageView ivPaymentToPublicLicense;
    @BindView(R.id.ivPaymentToPublicLicenseDel)
    ImageView ivPaymentToPublicLicenseDel;
    /**
     * Container for step 0, shown only by setUITop case 0.
     */
    @BindView(R.id.linCompany)
    LinearLayout linCompany;
    //当前页面可填写的数据

    //营业执照部分--------------
    @BindView(R.id.etCompanyOperateRange)
    EditText etCompanyOperateRange;//经营范围
    /**
     * Selected when companyLicenseDateType is 1, which hides the licence dates and drops them from
     * postCompany.
     */
    @BindView(R.id.ivCompanyLicenseDateType1)
    ImageView ivCompanyLicenseDateType1;
    /**
     * Selected when companyLicenseDateType is 0; setUI also selects it by default when no company
     * record arrives.
     */
    @BindView(R.id.ivCompanyLicenseDateType0)
    ImageView ivCompanyLicenseDateType0;
    @BindView(R.id.linCompanyLicenseDate)
    LinearLayout linCompanyLicenseDate;
    /**
     * Upload slot 0; its upload is followed by licence recognition that overwrites the licence
     * number, company name, scope and address fields.
     */
    @BindView(R.id.ivCompanyLicense)
    ImageView ivCompanyLicense;
    @BindView(R.id.ivCompanyLicenseDel)
    ImageView ivCompanyLicenseDel;
    @BindView(R.id.etCompanyLicense)
    EditText etCompanyLicense;//执照编号
    @BindView(R.id.etCompanyCompanyName)
    EditText etCompanyCompanyName;//公司名称
    @BindView(R.id.etCompanyDetail)
    EditText etCompanyDetail;//详细地址
    @BindView(R.id.etCompanyBusinessName)
    EditText etCompanyBusinessName;//经营名称
    /**
     * Large result icon on the status page, set by setUI for status 1 or 3 and by postBusiness
     * after a successful submit.
     */
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    /**
     * First progress icon; setUITop swaps between the active and inactive image as type changes.
     */
    @BindView(R.id.ivStatus1)
    ImageView ivStatus1;
    @BindView(R.id.ivStatus2)
    ImageView ivStatus2;
    @BindView(R.id.ivStatus3)
    ImageView ivStatus3;
    @BindView(R.id.ivStatus4)
    ImageView ivStatus4;
    /**
     * Sub-block shown for paymentTypeId 2 and for any value that is not 1, 3 or 4.
     */
    @BindView(R.id.linPaymentPublic)
    LinearLayout linPaymentPublic;
    /**
     * Upload slot 5; its URL is stored in imgPaymentPublic without recognition and is required
     * when the public sub-block is used.
     */
    @BindView(R.id.ivPaymentPublic)
    ImageView ivPaymentPublic;
    @BindView(R.id.ivPaymentPublicDel)
    ImageView ivPaymentPublicDel;
    /**
     * Its trimmed text becomes paymentPublicCompany and is sent as companyNameForPayment.
     */
    @BindView(R.id.etPaymentPublicCompany)
    EditText etPaymentPublicCompany;//指定收款人姓名
    @BindView(R.id.etPaymentPublicCode)
    EditText etPaymentPublicCode;
    @BindView(R.id.etPaymentPublicBankBranch)
    EditText etPaymentPublicBankBranch;
    @BindView(R.id.etPaymentPublicBank)
    EditText etPaymentPublicBank;
    /**
     * Container for step 3, shown only by setUITop case 3.
     */
    @BindView(R.id.linBusiness)
    LinearLayout linBusiness;
    /**
     * Arrow image that the linBusinessOpen tap swaps together with tvBusinessOpen and
     * linBusinessAdd.
     */
    @BindView(R.id.ivBusinessOpen)
    ImageView ivBusinessOpen;
    /**
     * Upload slot 19, required by step 3 and sent as businessPlacePhoto.
     */
    @BindView(R.id.ivBusinessShop)
    ImageView ivBusinessShop;
    @BindView(R.id.ivBusinessShopDel)
    ImageView ivBusinessShopDel;
    /**
     * Upload slot 20, required by step 3 and sent as cashierDeskPhoto.
     */
    @BindView(R.id.ivBusinessCashier)
    ImageView ivBusinessCashier;
    @BindView(R.id.ivBusinessCashierDel)
    ImageView ivBusinessCashierDel;
    /**
     * Upload slot 21, required by step 3 and sent as inStoreBusinessPhoto.
     */
    @BindView(R.id.ivBusinessShop1)
    ImageView ivBusinessShop1;
    @BindView(R.id.ivBusinessShop1Del)
    ImageView ivBusinessShop1Del;
    /**
     * Selected while businessClear is 1; the pair with ivBusinessClear0 is kept mutually exclusive
     * by the tap handlers and setUI.
     */
    @BindView(R.id.ivBusinessClear1)
    ImageView ivBusinessClear1;
    @BindView(R.id.ivBusinessClear0)
    ImageView ivBusinessClear0;
    /**
     * Selected while businessAlipay is 1.
     */
    @BindView(R.id.ivBusinessAlipay1)
    ImageView ivBusinessAlipay1;
    @BindView(R.id.ivBusinessAlipay0)
    ImageView ivBusinessAlipay0;
    /**
     * Selected while businessActivity is 1.
     */
    @BindView(R.id.ivBusinessActivity1)
    ImageView ivBusinessActivity1;
    @BindView(R.id.ivBusinessActivity0)
    ImageView ivBusinessActivity0;
    /**
     * Extra-proof block toggled by linBusinessOpen; step 3 requires slot 23 and at least one of
     * photo, video or PDF even while it is collapsed.
     */
    @BindView(R.id.linBusinessAdd)
    LinearLayout linBusinessAdd;
    /**
     * Upload slot 23, required by step 3 and sent as settlementAccountReceiptConfirmation.
     */
    @BindView(R.id.ivBusinessAdd)
    ImageView ivBusinessAdd;
    @BindView(R.id.ivBusinessAddDel)
    ImageView ivBusinessAddDel;
    /**
     * Upload slot 22; one of three alternative proofs, with video and PDF.
     */
    @BindView(R.id.ivBusinessAddPhoto)
    ImageView ivBusinessAddPhoto;
    @BindView(R.id.ivBusinessAddPhotoDel)
    ImageView ivBusinessAddPhotoDel;
    /**
     * Does not use imgType: a tap always starts pickVideo (after the storage permission), and the
     * uploaded URL is loaded as the cover through Glide.
     */
    @BindView(R.id.ivBusinessAddVideo)
    ImageView ivBusinessAddVideo;//店铺视频封面
    @BindView(R.id.ivBusinessAddVideoDel)
    ImageView ivBusinessAddVideoDel;//店铺视频封面的删除图标
    /**
     * Visible only while a video URL is stored; its tap opens VideoActivity with that URL.
     */
    @BindView(R.id.ivBusinessAddVideoPlay)
    ImageView ivBusinessAddVideoPlay;//店铺视频封面的小图
    /**
     * Does not use imgType: an empty slot opens the system PDF chooser and setUpdateFile uploads
     * the result, while a stored URL opens ImgBigAndPdfActivity.
     */
    @BindView(R.id.ivBusinessAddPDF)
    ImageView ivBusinessAddPDF;
    @BindView(R.id.ivBusinessAddPDFDel)
    ImageView ivBusinessAddPDFDel;
    /**
     * Selected when legalDateType is 1; the tap mirrors the same choice to the beneficiary pair
     * while isBeneficiary() holds.
     */
    @BindView(R.id.ivLegalDateType1)
    ImageView ivLegalDateType1;
    /**
     * Sub-block for paymentTypeId 1.
     */
    @BindView(R.id.linPaymentLegal)
    LinearLayout linPaymentLegal;
    /**
     * Selected while paymentLegalAddCycle is 2.
     */
    @BindView(R.id.ivPaymentLegalAddCycle1)
    ImageView ivPaymentLegalAddCycle1;
    /**
     * Selected while paymentLegalAddCycle is 1, the default for a new form.
     */
    @BindView(R.id.ivPaymentLegalAddCycle0)
    ImageView ivPaymentLegalAddCycle0;
    @BindView(R.id.ivLegalDateType0)
    ImageView ivLegalDateType0;
    /**
     * Legal-person date row, shown only while legalDateType is 0.
     */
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
    /**
     * Its trimmed text becomes paymentLegalBankNo, which is required and sent as
     * legalPersonBankCardNumber; slot 6 recognition writes the card number here.
     */
    @BindView(R.id.etPaymentLegalBankNo)
    EditText etPaymentLegalBankNo;//结算账号
    @BindView(R.id.etPaymentLegalBankBranch)
    EditText etPaymentLegalBankBranch;//银行支行
    @BindView(R.id.etPaymentLegalBank)
    EditText etPaymentLegalBank;//银行总行
    /**
     * Upload slot 6, required for paymentTypeId 1 and followed by bank-card recognition.
     */
    @BindView(R.id.ivPaymentLegalBank)
    ImageView ivPaymentLegalBank;
    @BindView(R.id.ivPaymentLegalBankDel)
    ImageView ivPaymentLegalBankDel;
    /**
     * Upload slot 7, optional; sent as companyBankAccountFront only when non-empty.
     */
    @BindView(R.id.ivPaymentLegalAddBank)
    ImageView ivPaymentLegalAddBank;
    @BindView(R.id.ivPaymentLegalAddBankDel)
    ImageView ivPaymentLegalAddBankDel;
    /**
     * Upload slot 8, optional; sent as receivePaymentLetter only when non-empty.
     */
    @BindView(R.id.ivPaymentLegalAddLetter)
    ImageView ivPaymentLegalAddLetter;
    @BindView(R.id.ivPaymentLegalAddLetterDel)
    ImageView ivPaymentLegalAddLetterDel;

    /**
     * Prefix of the saved authorisation image name; set from the row's channel name plus a fixed
     * suffix just before download() runs.
     */
    private String authName;//授权书
    /**
     * Region ids and names come from AddressDialog or from the saved record, and postCompany sends
     * all six; setNext only checks that province is non-empty.
     */
    private String areaId;
    private String cityId;
    private String area;
    private String city;
    /**
     * setNext fills the name, card, mobile, email, beneficiary name, card and address from their
     * views, while the four dates only change through DateDialog callbacks or setUI.
     * isBeneficiary() also rewrites legalCard and legalBCard on every call.
     */
    private String legalName, legalEmail, legalMobile, legalCard, legalDateStart, legalDateEnd, legalBName, legalBCard, legalBDateStart, legalBDateEnd, legalBAddress;
    /**
     * Chosen legal-person ID type; 0 means none chosen and stops step 1.
     */
    private int legalCardTypeId;
    /**
     * Chosen beneficiary ID type, drawn from the same legalCardTypeList; 0 stops step 1.
     */
    private int legalBCardTypeId;
    /**
     * 0 shows the legal-person date row and makes both dates mandatory and sent; 1 hides it and
     * leaves the dates out of postLegal.
     */
    private int legalDateType;
    /**
     * Same rule as legalDateType, applied to the beneficiary dates.
     */
    private int legalBDateType;
    /**
     * Starts false until set.
     * Each flag is flipped by one tap on its header. The same tap sets the header text, the arrow
     * and the section visibility, so the flag and the UI must always be changed together.
     */
    private boolean isLegalBeneficiary;

    /**
     * Legal, beneficiary and payment slot URLs. Each is written by postUploadFile for its slot
     * number or by setUI from the saved record, and a Del tap sets it to the empty string.
     */
    private String imgLegalCardFront, imgLegalCardBack, imgLegalBCardFront, imgLegalBCardBack, imgPaymentToPrivateCard,
            imgPaymentToPrivateFront, imgPaymentToPrivateBack, imgPaymentToPrivateAdd, imgPaymentToPrivateAdd1,
            imgPaymentToPublicLicense, imgPaymentToPublicFront, imgPaymentToPublicBack, imgPaymentToPublicBank, imgPaymentToPublicAddBank, imgPaymentToPublicAdd1Bank;

    /**
     * Int type and date-type selections for the company step. Like the other ints, each reads 0
     * until assigned.
     * 0 means no license type (companyLicenseTypeId) or trade type (companyTradeTypeId) has been
     * chosen yet; setNext refuses to continue until the license type is nonzero. The type ids hold
     * whatever getId0() returned from the chosen dialog entry.
     * companyLicenseDateType: 0 means the date range is shown and is mandatory, and the start and
     * end dates are sent. Any other value hides it, lets the dates stay empty and leaves both date
     * keys out of the request.
     */
    private int companyTradeTypeId, companyLicenseTypeId, companyLicenseDateType;//执照类型 执照期限
    /**
     * Company text values, null until assigned. The start and end names use "Data", unlike the
     * legal fields, which use "Date"; search for both spellings when renaming.
     * companyLicense is filled by setNext from etCompanyLicense, trimmed, only when the step 0
     * checks reach it. companyDataStart is checked only while companyLicenseDateType is 0. Dates
     * are kept as the strings DateDialog hands back. They stay null until the user picks one.
     */
    private String companyOperateRange, companyLicense, companyDataStart, companyDataEnd, companyCompanyName, companyDetail, companyBusinessName;
    /**
     * These hold the URLs returned by the upload service, one per slot. Each starts as null, and a
     * later upload for the same slot overwrites it. Each path is null or empty when nothing has
     * been chosen. TextUtils.isEmpty treats both the same way, so either value means "pick a new
     * file".
     */
    private String imgCompanyLicense;

    // 企业id
    private String enterpriseId;
    /**
     * These int flags default to 0. Each of businessClear, businessAlipay and businessActivity has
     * a pair of views above ending in 1 and 0, so keep the stored value and the view pair
     * consistent when either changes.
     * The two-choice selectors hold 0 or 1: each is 0 for the first option and nonzero for the
     * second, as read from the business record.
     * imgType holds the number of the image slot being filled (当前识别的图片类型). It is read when
     * the upload response arrives, not when the upload starts. It must keep its value from the pick
     * until success() runs, or the URL lands in the wrong slot. The handled values are 0 to 24.
     */
    private int businessClear, businessAlipay, businessActivity, imgType;
    /**
     * Business-premises URLs: the first five are written by postUploadFile (slots 19 to 23),
     * imgBusinessAddVideo by postUploadVideo, and imgBusinessAddPDF by the response handler in
     * setUpdateFile.
     */
    private String imgBusinessShop, imgBusinessShop1, imgBusinessCashier, imgBusinessAdd, imgBusinessAddPhoto, imgBusinessAddVideo, imgBusinessAddPDF;
    //营业场所部分-----------
    private String businessTimeStart, businessTimeEnd;
    /**
     * Open state of the extra-proof block; flipped only by the linBusinessOpen tap, which sets the
     * label, arrow and block visibility along with it.
     */
    private boolean isBusinessOpen;

    /**
     * Image paths for the legal-payment and public-payment sections. Each starts as null, like the
     * other image fields.
     */
    // 银行卡: imgPaymentLegalBank, imgPaymentPublic; 付款: imgPaymentLegalAddBank, imgPaymentLegalAddLetter
    private String imgPaymentLegalAddLetter, imgPaymentLegalBank, imgPaymentLegalAddBank, imgPaymentPublic;

    /**
     * Created in setAdapter during initViews. getAuth and the download callbacks use it, so it
     * must exist before setUI can reach status 2.
     */
    private IncomePartsAuthAdapter authAdapter;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.linStatus)
    LinearLayout linStatus;
    @BindView(R.id.linStatusReason)
    LinearLayout linStatusReason;
    @BindView(R.id.tvStatus1)
    TextView tvStatus1;
    @BindView(R.id.tvStatus2)
    TextView tvStatus2;
    @BindView(R.id.tvStatus3)
    TextView tvStatus3;
    @BindView(R.id.tvStatus4)
    TextView tvStatus4;
    @BindView(R.id.vStatus1)
    View vStatus1;
    @BindView(R.id.vStatus2)
    View vStatus2;
    @BindView(R.id.vStatus3)
    View vStatus3;
    @BindView(R.id.vStatus4)
    View vStatus4;
    @BindView(R.id.vStatus5)
    View vStatus5;
    @BindView(R.id.vStatus6)
    View vStatus6;
    @BindView(R.id.vStatus7)
    View vStatus7;
    /**
     * setUI clears this text to the empty string for a rejected review, so no reason text is
     * filled in here.
     */
    @BindView(R.id.tvStatusReason)
    TextView tvStatusReason;
    //营业执照
    @BindView(R.id.tvBusinessOpen)
    TextView tvBusinessOpen;
    /**
     * Shows province, city and area joined with no separator.
     */
    @BindView(R.id.tvCompanyAddress)
    TextView tvCompanyAddress;
    /**
     * Shows start and end joined by "至", set by the TimeDialog callback or by setUI when both are
     * present.
     */
    @BindView(R.id.tvBusinessTime)
    TextView tvBusinessTime;
    /**
     * Label only; the chosen value lives in companyLicenseTypeId.
     */
    @BindView(R.id.tvCompanyLicenseType)
    TextView tvCompanyLicenseType;
    @BindView(R.id.tvCompanyTradeType)
    TextView tvCompanyTradeType;
    @BindView(R.id.tvCompanyLicenseDateStart)
    TextView tvCompanyLicenseDateStart;
    @BindView(R.id.tvCompanyLicenseDateEnd)
    TextView tvCompanyLicenseDateEnd;
    //法人身份证
    @BindView(R.id.tvLegalCardFront)
    TextView tvLegalCardFront;
    @BindView(R.id.tvLegalCardBack)
    TextView tvLegalCardBack;
    @BindView(R.id.tvLegalCardType)
    TextView tvLegalCardType;
    @BindView(R.id.tvLegalDateStart)
    TextView tvLegalDateStart;
    @BindView(R.id.tvLegalDateEnd)
    TextView tvLegalDateEnd;
    @BindView(R.id.tvLegalOpen)
    TextView tvLegalOpen;
    //受益所有人身份证
    @BindView(R.id.tvLegalBCardFront)
    TextView tvLegalBCardFront;
    @BindView(R.id.tvLegalBCardBack)
    TextView tvLegalBCardBack;
    @BindView(R.id.tvLegalBCardType)
    TextView tvLegalBCardType;
    @BindView(R.id.tvLegalBDateStart)
    TextView tvLegalBDateStart;
    @BindView(R.id.tvLegalBDateEnd)
    TextView tvLegalBDateEnd;
    //支付
    @BindView(R.id.tvPaymentType)
    TextView tvPaymentType;
    @BindView(R.id.tvPaymentToPublicAccountType)
    TextView tvPaymentToPublicAccountType;
    @BindView(R.id.tvPaymentToPublicDateStart)
    TextView tvPaymentToPublicDateStart;
    @BindView(R.id.tvPaymentToPublicDateEnd)
    TextView tvPaymentToPublicDateEnd;
    @BindView(R.id.tvPaymentToPublicRelation)
    TextView tvPaymentToPublicRelation;
    @BindView(R.id.linPaymentToPublicRelationDetail)
    LinearLayout linPaymentToPublicRelationDetail;
    @BindView(R.id.tvPaymentToPrivateAddType)
    TextView tvPaymentToPrivateAddType;
    @BindView(R.id.tvPaymentToPrivateDateStart)
    TextView tvPaymentToPrivateDateStart;
    @BindView(R.id.tvPaymentToPrivateDateEnd)
    TextView tvPaymentToPrivateDateEnd;
    @BindView(R.id.tvPaymentToPrivateRelation)
    TextView tvPaymentToPrivateRelation;
    // 结果确认
    @BindView(R.id.nslInfo)
    NestedScrollView nslInfo;
    /**
     * Authorisation list shown only at step 5 and filled by getAuth.
     */
    @BindView(R.id.rvAuth)
    RecyclerView rvAuth;
    /**
     * Visible only at step 5; its tap sets type to 0 and reopens the company form.
     */
    @BindView(R.id.tvAuthConfirm)
    TextView tvAuthConfirm;
    @BindView(R.id.tvStatusTips)
    TextView tvStatusTips;
    /**
     * Visible only at step 4; its tap acts only when status is 3 and otherwise does nothing.
     */
    @BindView(R.id.tvStatusConfirm)
    TextView tvStatusConfirm;
    /**
     * Heading on the status page, set to "提交成功" or "审核拒绝" by setUI and postBusiness.
     */
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    /**
     * Visible at steps 1 to 3 only, so type cannot be decremented below 0 through this button.
     */
    @BindView(R.id.tvPrevious)
    TextView tvPrevious;
    /**
     * Labelled "下一步" on steps 0 to 2 and "提交" on step 3; hidden at steps 4 and 5.
     */
    @BindView(R.id.tvNext)
    TextView tvNext;

    /**
     * Row view whose image is saved by getBitmap. It is kept in a field because, below API 33, the
     * drawing may happen later in onRequestPermissionsResult.
     */
    private View vAuth;

    /**
     * Current step, 0 to 5. Values 0 to 3 each show one form section inside nslInfo. Step 4 shows
     * linStatus and step 5 shows rvAuth. Any other value makes setUITop change nothing, so the
     * previous state stays on screen.
     * A successful company save sets it to 1, a successful legal-person save to 2, and a
     * successful save in postPayment to 3; setUITop() is called after each change.
     */
    private int type;
    /**
     * Review state from the saved company record: 1 opens the submitted page, 3 the rejected page,
     * 2 the authorisation list, and any other value, including the initial 0, opens step 0.
     * postBusiness sets it to 1 after a successful submit.
     */
    private int status;
    private String province;
    private String provinceId;

    // 收款方式
    private int paymentTypeId;
    // 法人
    private String paymentLegalBank;
    /**
     * setNext fills the four main legal-person values after checking them, then reads the four
     * optional Add values unchecked; postPayment sends the Add values only when non-empty.
     */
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
    /**
     * 0 shows and requires the private dates and sends them; 1 hides them and omits both date
     * keys.
     */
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
     * Same 0 or 1 meaning as paymentToPrivateDateType, but for the public sub-block; setUI loads
     * both from the same saved field.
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

    /**
     * Optional Add1 values for the public sub-block; for paymentTypeId 4 postPayment ends by
     * writing all four under the company keys, empty or not.
     */
    private String paymentToPublicAdd1Company; // 对公账户名称
    private String paymentToPublicAdd1BankCode;
    private String paymentToPublicAdd1Bank; // 对公结算银行总行
    private String paymentToPublicAdd1BankBranch; // 对公结算银行支行

    /**
     * Both cycle values default to 1 until other data replaces them.
     */
    // 结算周期
    private int paymentLegalAddCycle = 1;
    // 付款关系
    private String paymentToPrivateRelationDetail;
    /**
     * 0 means no relation chosen and stops step 2 for the private sub-block.
     */
    private int paymentToPrivateRelationId;
    /**
     * Filled by getPaymentRelation from the same response as paymentToPublicRelationList, with
     * separate entry objects.
     */
    private List<ConditionData1> paymentToPrivateRelationList = new ArrayList<>();
    // 账户类型
    private int paymentToPrivateTypeId;
    /**
     * Name of the restored account type, set only when setUI finds a matching entry.
     */
    private String paymentToPrivateType;
    private List<ConditionData1> paymentToPrivateTypeList = new ArrayList<>();
    // 结算周期
    private int paymentToPrivateCycle = 1;

    // 对公付款关系
    private String paymentToPublicRelationDetail;
    /**
     * 0 means no relation chosen and stops step 2 for the designated-public sub-block.
     */
    private int paymentToPublicRelationId;
    private List<ConditionData1> paymentToPublicRelationList = new ArrayList<>();
    // 对公账户类型
    private int paymentToPublicAccountTypeId;
    private List<ConditionData1> paymentToPublicTypeList = new ArrayList<>();

    /**
     * The option lists start empty rather than null. Each is cleared and refilled when its
     * loader's response arrives.
     */
    private List<ConditionData1> companyLicenseTypeList = new ArrayList<>();
    private List<ConditionData1> companyTradeTypeList = new ArrayList<>();
    private List<IncomePartsAreaData> provinceList = new ArrayList<>();
    private List<ConditionData1> legalCardTypeList = new ArrayList<>();
    private List<ConditionData1> paymentTypeList = new ArrayList<>();


    /**
     * Runs before initData; the watchers and the adapter must exist before getInfo's response
     * reaches setUI.
     */
    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("店铺资质信息");

        // 法人与受益所有人为同一人时，同步姓名与证件号
        etLegalName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // isBeneficiary() is also true while the beneficiary ID is empty, so for a new
                // form every legal-name edit is copied across.
                if (isBeneficiary()) {
                    etLegalBName.setText(s.toString().trim());
                }
            }
        });
        // Mirrors the ID number itself. The decision cannot be made after the edit, because by
        // then the two numbers differ and isBeneficiary() would say false.
        etLegalCard.addTextChangedListener(new TextWatcher() {
            // Holds the before-edit result between the two callbacks of one edit.
            private boolean wasBeneficiary;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Example: both fields hold "A1" and the user types "2". Here the result is true;
                // after the edit etLegalCard holds "A12" and etLegalBCard is set to "A12", so the
                // two stay equal.
                wasBeneficiary = isBeneficiary();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same mirroring for the ID number, decided on the numbers before the edit. It is
                // also trimmed and also overwrites direct edits to etLegalBCard.
                if (wasBeneficiary) {
                    etLegalBCard.setText(s.toString().trim());
                }
            }
        });
        
        // Must run before any step-5 data arrives, since getAuth writes into the adapter it
        // creates.
        setAdapter();
    }


    /**
     * Starts seven independent list requests and the record request; nothing waits for the lists,
     * and the 500 ms delay only gives them a head start before setUI looks labels up in them.
     */
    @Override
    public void initData() {
        getCompanyLicenseType();
        getCompanyTradeType();
        getCompanyAreaList();
        getLegalCardType();
        getPaymentType();
        getPaymentRelation();
        getPaymentAccountType();
        // Posts to the looper of the calling thread, so getInfo starts after the delay on that
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getInfo();
            }
        }, 500);
    }



    /**
     * One ButterKnife handler for every id listed here; an id that is not in this list never
     * reaches the switch, even if a case exists for it.
     */
    @OnClick({
            R.id.ivBack,
            R.id.ivPaymentLegalAddBank,
            R.id.ivPaymentLegalAddBankDel,
            R.id.ivPaymentLegalAddCycle0,
            R.id.ivPaymentLegalAddCycle1,
            R.id.ivPaymentLegalAddLetter,
            R.id.ivPaymentLegalAddLetterDel,
            R.id.ivPaymentLegalBank,
            R.id.ivPaymentLegalBankDel,
            R.id.ivPaymentPublic,
            R.id.ivPaymentPublicDel,
            R.id.ivPaymentToPrivateAdd,
            R.id.ivPaymentToPrivateAdd1Bank,
            R.id.ivPaymentToPrivateAdd1BankDel,
            R.id.ivPaymentToPrivateAddDel,
            R.id.ivPaymentToPrivateBack,
            R.id.ivPaymentToPrivateBackDel,
            R.id.ivPaymentToPrivateCard,
            R.id.ivPaymentToPrivateCardDel,
            R.id.ivPaymentToPrivateCycle0,
            R.id.ivPaymentToPrivateCycle1,
            R.id.ivPaymentToPrivateDateType0,
            R.id.ivPaymentToPrivateDateType1,
            R.id.ivPaymentToPrivateFront,
            R.id.ivPaymentToPrivateFrontDel,
            R.id.ivPaymentToPublicAdd,
            R.id.ivPaymentToPublicAdd1Bank,
            R.id.ivPaymentToPublicAdd1BankDel,
            R.id.ivPaymentToPublicAddDel,
            R.id.ivPaymentToPublicBack,
            R.id.ivPaymentToPublicBackDel,
            R.id.ivPaymentToPublicBank,
            R.id.ivPaymentToPublicBankDel,
            R.id.ivPaymentToPublicDateType0,
            R.id.ivPaymentToPublicDateType1,
            R.id.ivPaymentToPublicFront,
            R.id.ivPaymentToPublicFrontDel,
            R.id.ivPaymentToPublicLicense,
            R.id.ivPaymentToPublicLicenseDel,
            R.id.linCompanyAddress,
            R.id.linLegalBCardType,
            R.id.linLegalCardType,
            R.id.linLegalOpen,
            R.id.linPaymentToPrivateAddType,
            R.id.linPaymentToPrivateRelation,
            R.id.linPaymentToPublicAccountType,
            R.id.linPaymentToPublicRelation,
            R.id.linPaymentType,
            R.id.tvAuthConfirm,
            R.id.tvNext,
            R.id.tvPaymentToPrivateDateEnd,
            R.id.tvPaymentToPrivateDateStart,
            R.id.tvPaymentToPublicDateEnd,
            R.id.tvPaymentToPublicDateStart,
            R.id.tvPrevious,
            R.id.tvStatusConfirm,
            R.id.ivBusinessActivity0,
            R.id.ivBusinessActivity1,
            R.id.ivBusinessAdd,
            R.id.ivBusinessAddDel,
            R.id.ivBusinessAddPDF,
            R.id.ivBusinessAddPDFDel,
            R.id.ivBusinessAddPhoto,
            R.id.ivBusinessAddPhotoDel,
            R.id.ivBusinessAddVideo,
            R.id.ivBusinessAddVideoDel,
            R.id.ivBusinessAddVideoPlay,
            R.id.ivBusinessAlipay0,
            R.id.ivBusinessAlipay1,
            R.id.ivBusinessCashier,
            R.id.ivBusinessCashierDel,
            R.id.ivBusinessClear0,
            R.id.ivBusinessClear1,
            R.id.ivBusinessShop,
            R.id.ivBusinessShop1,
            R.id.ivBusinessShop1Del,
            R.id.ivBusinessShopDel,
            R.id.ivCompanyLicense,
            R.id.ivCompanyLicenseDateType0,
            R.id.ivCompanyLicenseDateType1,
            R.id.ivCompanyLicenseDel,
            R.id.ivLegalBCardBack,
            R.id.ivLegalBCardBackDel,
            R.id.ivLegalBCardFront,
            R.id.ivLegalBCardFrontDel,
            R.id.ivLegalBDateType0,
            R.id.ivLegalBDateType1,
            R.id.ivLegalCardBack,
            R.id.ivLegalCardBackDel,
            R.id.ivLegalCardFront,
            R.id.ivLegalCardFrontDel,
            R.id.ivLegalDateType0,
            R.id.ivLegalDateType1,
            R.id.linBusinessOpen,
            R.id.linBusinessTime,
            R.id.linCompanyLicenseType,
            R.id.linCompanyTradeType,
            R.id.tvCompanyLicenseDateEnd,
            R.id.tvCompanyLicenseDateStart,
            R.id.tvLegalBDateEnd,
            R.id.tvLegalBDateStart,
            R.id.tvLegalDateEnd,
            R.id.tvLegalDateStart
    }
)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // Image-slot pattern used throughout: an empty URL sets imgType to the slot number and
            // opens the picker, and a stored URL opens ImgActivity. The number must match a case
            // in postUploadFile, which reads imgType only when the upload answers.
            case R.id.ivPaymentLegalAddBank:
                if (TextUtils.isEmpty(imgPaymentLegalAddBank)) {
                    imgType = 7;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentLegalAddBank));
                }
                break;
            case R.id.ivPaymentLegalAddBankDel:
                // Confirmation dialog; on confirm the URL becomes the empty string, the
                // placeholder icon returns and the Del icon hides. The server copy is unchanged
                // until that step is saved again.
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentLegalAddBank = "";
                    ivPaymentLegalAddBank.setImageResource(R.mipmap.ic_add015);
                    ivPaymentLegalAddBankDel.setVisibility(View.GONE);
                });
                break;
            // Guarded so repeated taps on the chosen option do nothing; option 0 means cycle 1 and
            // option 1 means cycle 2.
            case R.id.ivPaymentLegalAddCycle0:
                if (paymentLegalAddCycle != 1) {
                    paymentLegalAddCycle = 1;
                    ivPaymentLegalAddCycle0.setSelected(true);
                    ivPaymentLegalAddCycle1.setSelected(false);
                }
                break;
            case R.id.ivPaymentLegalAddCycle1:
                if (paymentLegalAddCycle != 2) {
                    paymentLegalAddCycle = 2;
                    ivPaymentLegalAddCycle0.setSelected(false);
                    ivPaymentLegalAddCycle1.setSelected(true);
                }
                break;
            case R.id.ivPaymentLegalAddLetter:
                if (TextUtils.isEmpty(imgPaymentLegalAddLetter)) {
                    imgType = 8;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentLegalAddLetter));
                }
                break;
            case R.id.ivPaymentLegalAddLetterDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentLegalAddLetter = "";
                    ivPaymentLegalAddLetter.setImageResource(R.mipmap.ic_add015);
                    ivPaymentLegalAddLetterDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivPaymentLegalBank:
                if (TextUtils.isEmpty(imgPaymentLegalBank)) {
                    imgType = 6;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentLegalBank));
                }
                break;
            case R.id.ivPaymentLegalBankDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentLegalBank = "";
                    ivPaymentLegalBank.setImageResource(R.mipmap.ic_add015);
                    ivPaymentLegalBankDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivPaymentPublic:
                if (TextUtils.isEmpty(imgPaymentPublic)) {
                    imgType = 5;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentPublic));
                }
                break;
            case R.id.ivPaymentPublicDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentPublic = "";
                    ivPaymentPublic.setImageResource(R.mipmap.ic_add015);
                    ivPaymentPublicDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivPaymentToPrivateAdd:
                if (TextUtils.isEmpty(imgPaymentToPrivateAdd)) {
                    imgType = 12;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentToPrivateAdd));
                }
                break;
            // Slot number 24 sits outside the 0 to 23 order, and postUploadFile and
            // getIdentifyDocument both have a case for it.
            case R.id.ivPaymentToPrivateAdd1Bank:
                if (TextUtils.isEmpty(imgPaymentToPrivateAdd1)) {
                    imgType = 24;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentToPrivateAdd1));
                }
                break;
            case R.id.ivPaymentToPrivateAdd1BankDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentToPrivateAdd1 = "";
                    ivPaymentToPrivateAdd1Bank.setImageResource(R.mipmap.ic_add015);
                    ivPaymentToPrivateAdd1BankDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivPaymentToPrivateAddDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentToPrivateAdd = "";
                    ivPaymentToPrivateAdd.setImageResource(R.mipmap.ic_add015);
                    ivPaymentToPrivateAddDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivPaymentToPrivateBack:
                if (TextUtils.isEmpty(imgPaymentToPrivateBack)) {
                    imgType = 10;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentToPrivateBack));
                }
                break;
            case R.id.ivPaymentToPrivateBackDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentToPrivateBack = "";
                    ivPaymentToPrivateBack.setImageResource(R.mipmap.ic_add015);
                    ivPaymentToPrivateBackDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivPaymentToPrivateCard:
                if (TextUtils.isEmpty(imgPaymentToPrivateCard)) {
                    imgType = 11;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentToPrivateCard));
                }
                break;
            case R.id.ivPaymentToPrivateCardDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentToPrivateCard = "";
                    ivPaymentToPrivateCard.setImageResource(R.mipmap.ic_add015);
                    ivPaymentToPrivateCardDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivPaymentToPrivateCycle0:
                if (paymentToPrivateCycle != 1) {
                    paymentToPrivateCycle = 1;
                    ivPaymentToPrivateCycle0.setSelected(true);
                    ivPaymentToPrivateCycle1.setSelected(false);
                }
                break;
            case R.id.ivPaymentToPrivateCycle1:
                if (paymentToPrivateCycle != 2) {
                    paymentToPrivateCycle = 2;
                    ivPaymentToPrivateCycle0.setSelected(false);
                    ivPaymentToPrivateCycle1.setSelected(true);
                }
                break;
            // Option 0 shows the date row and makes both dates mandatory; option 1 hides it but
            // keeps any chosen dates in their fields, where postPayment ignores them.
            case R.id.ivPaymentToPrivateDateType0:
                if (paymentToPrivateDateType != 0) {
                    paymentToPrivateDateType = 0;
                    ivPaymentToPrivateDateType0.setSelected(true);
                    ivPaymentToPrivateDateType1.setSelected(false);
                    linPaymentToPrivateDate.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivPaymentToPrivateDateType1:
                if (paymentToPrivateDateType != 1) {
                    paymentToPrivateDateType = 1;
                    ivPaymentToPrivateDateType0.setSelected(false);
                    ivPaymentToPrivateDateType1.setSelected(true);
                    linPaymentToPrivateDate.setVisibility(View.GONE);
                }
                break;
            case R.id.ivPaymentToPrivateFront:
                if (TextUtils.isEmpty(imgPaymentToPrivateFront)) {
                    imgType = 9;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentToPrivateFront));
                }
                break;
            case R.id.ivPaymentToPrivateFrontDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentToPrivateFront = "";
                    ivPaymentToPrivateFront.setImageResource(R.mipmap.ic_add015);
                    ivPaymentToPrivateFrontDel.setVisibility(View.GONE);
                });
                break;
            // Reads imgPaymentToPublicAddBank even though the view is named ivPaymentToPublicAdd;
            // slot 17 writes the same field.
            case R.id.ivPaymentToPublicAdd:
                if (TextUtils.isEmpty(imgPaymentToPublicAddBank)) {
                    imgType = 17;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentToPublicAddBank));
                }
                break;
            case R.id.ivPaymentToPublicAdd1Bank:
                if (TextUtils.isEmpty(imgPaymentToPublicAdd1Bank)) {
                    imgType = 18;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentToPublicAdd1Bank));
                }
                break;
            case R.id.ivPaymentToPublicAdd1BankDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentToPublicAdd1Bank = "";
                    ivPaymentToPublicAdd1Bank.setImageResource(R.mipmap.ic_add015);
                    ivPaymentToPublicAdd1BankDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivPaymentToPublicAddDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentToPublicAddBank = "";
                    ivPaymentToPublicAdd.setImageResource(R.mipmap.ic_add015);
                    ivPaymentToPublicAddDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivPaymentToPublicBack:
                if (TextUtils.isEmpty(imgPaymentToPublicBack)) {
                    imgType = 15;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentToPublicBack));
                }
                break;
            case R.id.ivPaymentToPublicBackDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentToPublicBack = "";
                    ivPaymentToPublicBack.setImageResource(R.mipmap.ic_add015);
                    ivPaymentToPublicBackDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivPaymentToPublicBank:
                if (TextUtils.isEmpty(imgPaymentToPublicBank)) {
                    imgType = 16;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentToPublicBank));
                }
                break;
            case R.id.ivPaymentToPublicBankDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentToPublicBank = "";
                    ivPaymentToPublicBank.setImageResource(R.mipmap.ic_add015);
                    ivPaymentToPublicBankDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivPaymentToPublicDateType0:
                if (paymentToPublicDateType != 0) {
                    paymentToPublicDateType = 0;
                    ivPaymentToPublicDateType0.setSelected(true);
                    ivPaymentToPublicDateType1.setSelected(false);
                    linPaymentToPublicDate.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivPaymentToPublicDateType1:
                if (paymentToPublicDateType != 1) {
                    paymentToPublicDateType = 1;
                    ivPaymentToPublicDateType0.setSelected(false);
                    ivPaymentToPublicDateType1.setSelected(true);
                    linPaymentToPublicDate.setVisibility(View.GONE);
                }
                break;
            case R.id.ivPaymentToPublicFront:
                if (TextUtils.isEmpty(imgPaymentToPublicFront)) {
                    imgType = 14;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentToPublicFront));
                }
                break;
            case R.id.ivPaymentToPublicFrontDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentToPublicFront = "";
                    ivPaymentToPublicFront.setImageResource(R.mipmap.ic_add015);
                    ivPaymentToPublicFrontDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivPaymentToPublicLicense:
                if (TextUtils.isEmpty(imgPaymentToPublicLicense)) {
                    imgType = 13;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentToPublicLicense));
                }
                break;
            case R.id.ivPaymentToPublicLicenseDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentToPublicLicense = "";
                    ivPaymentToPublicLicense.setImageResource(R.mipmap.ic_add015);
                    ivPaymentToPublicLicenseDel.setVisibility(View.GONE);
                });
                break;
            // The current ids pre-select the dialog. The callback parameters shadow the fields,
            // hence the this. prefixes; the label joins the three names directly, so province "P",
            // city "C" and area "A" display as "PCA".
            case R.id.linCompanyAddress:
                AddressDialog.showDialog(this, provinceList, provinceId, cityId, areaId, "", (provinceId, province, cityId, city, areaId, area) -> {
                    this.provinceId = provinceId;
                    this.province = province;
                    this.cityId = cityId;
                    this.city = city;
                    this.areaId = areaId;
                    this.area = area;
                    tvCompanyAddress.setText(province + city + area);
                });
                break;
            case R.id.linLegalBCardType:
                // Beneficiary type choices come from the legal-person list; the chosen id is kept
                // as returned by getId0().
                ConditionDialog2.showDialog(this, legalCardTypeList, 0, legalBCardTypeId, "", "", data -> {
                    legalBCardTypeId = data.getId0();
                    tvLegalBCardType.setText(data.getName());
                });
                break;
            case R.id.linLegalCardType:
                // Also copies the choice to the beneficiary type while isBeneficiary() holds,
                // keeping both type ids equal.
                ConditionDialog2.showDialog(this, legalCardTypeList, 0, legalCardTypeId, "", "", data -> {
                    legalCardTypeId = data.getId0();
                    tvLegalCardType.setText(data.getName());
                    if (isBeneficiary()) {
                        legalBCardTypeId = data.getId0();
                        tvLegalBCardType.setText(data.getName());
                    }
                });
                break;
            // Flag, label, arrow and block visibility change together; "收起" shows the block and
            // "展开" hides it.
            case R.id.linLegalOpen:
                isLegalBeneficiary = !isLegalBeneficiary;
                if (isLegalBeneficiary) {
                    tvLegalOpen.setText("收起");
                    ivLegalOpen.setImageResource(R.mipmap.ic_arrow011);
                    linLegalB.setVisibility(View.VISIBLE);
                } else {
                    tvLegalOpen.setText("展开");
                    ivLegalOpen.setImageResource(R.mipmap.ic_arrow010);
                    linLegalB.setVisibility(View.GONE);
                }
                break;
            // Type 1 shows only the Add1 block, type 2 shows all three Add views, and any other id
            // hides them. Fields in hidden blocks keep their text, but postPayment sends them only
            // for types 1 and 2.
            case R.id.linPaymentToPrivateAddType:
                ConditionDialog2.showDialog(this, paymentToPrivateTypeList, 0, paymentToPrivateTypeId, "", "", data -> {
                    paymentToPrivateTypeId = data.getId0();
                    tvPaymentToPrivateAddType.setText(data.getName());
                    switch (paymentToPrivateTypeId) {
                        case 1:
                            linPaymentToPrivateAdd.setVisibility(View.GONE);
                            linPaymentToPrivateAdd1Top.setVisibility(View.GONE);
                            linPaymentToPrivateAdd1.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            linPaymentToPrivateAdd.setVisibility(View.VISIBLE);
                            linPaymentToPrivateAdd1Top.setVisibility(View.VISIBLE);
                            linPaymentToPrivateAdd1.setVisibility(View.VISIBLE);
                            break;
                        default:
                            linPaymentToPrivateAdd.setVisibility(View.GONE);
                            linPaymentToPrivateAdd1Top.setVisibility(View.GONE);
                            linPaymentToPrivateAdd1.setVisibility(View.GONE);
                            break;
                    }
                });
                break;
            // The detail row is tied to the label text, not the id: only an entry named exactly
            // "其它" shows it, and an empty name hides it.
            case R.id.linPaymentToPrivateRelation:
                ConditionDialog2.showDialog(this, paymentToPrivateRelationList, 0, paymentToPrivateRelationId, "", "", data -> {
                    paymentToPrivateRelationId = data.getId0();
                    tvPaymentToPrivateRelation.setText(data.getName());
                    if (!TextUtils.isEmpty(data.getName())) {
                        if (TextUtils.equals(data.getName(), "其它")) {
                            linPaymentToPrivateRelationDetail.setVisibility(View.VISIBLE);
                        } else {
                            linPaymentToPrivateRelationDetail.setVisibility(View.GONE);
                        }
                    } else {
                        linPaymentToPrivateRelationDetail.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.linPaymentToPublicAccountType:
                ConditionDialog2.showDialog(this, paymentToPublicTypeList, 0, paymentToPublicAccountTypeId, "", "", data -> {
                    paymentToPublicAccountTypeId = data.getId0();
                    tvPaymentToPublicAccountType.setText(data.getName());
                    switch (paymentToPublicAccountTypeId) {
                        case 1:
                            linPaymentToPublicAdd.setVisibility(View.GONE);
                            linPaymentToPublicAdd1Top.setVisibility(View.GONE);
                            linPaymentToPublicAdd1.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            linPaymentToPublicAdd.setVisibility(View.VISIBLE);
                            linPaymentToPublicAdd1Top.setVisibility(View.VISIBLE);
                            linPaymentToPublicAdd1.setVisibility(View.VISIBLE);
                            break;
                        default:
                            linPaymentToPublicAdd.setVisibility(View.GONE);
                            linPaymentToPublicAdd1Top.setVisibility(View.GONE);
                            linPaymentToPublicAdd1.setVisibility(View.GONE);
                            break;
                    }
                });
                break;
            case R.id.linPaymentToPublicRelation:
                ConditionDialog2.showDialog(this, paymentToPublicRelationList, 0, paymentToPublicRelationId, "", "", data -> {
                    paymentToPublicRelationId = data.getId0();
                    tvPaymentToPublicRelation.setText(data.getName());
                    if (!TextUtils.isEmpty(data.getName())) {
                        if (TextUtils.equals(data.getName(), "其它")) {
                            linPaymentToPublicRelationDetail.setVisibility(View.VISIBLE);
                        } else {
                            linPaymentToPublicRelationDetail.setVisibility(View.GONE);
                        }
                    } else {
                        linPaymentToPublicRelationDetail.setVisibility(View.GONE);
                    }
                });
                break;
            // 1 shows the legal-person block, 3 the private block, 4 the designated-public block,
            // and every other id, including 2, the plain public block; setNext chooses its checks
            // by the same id.
            case R.id.linPaymentType:
                ConditionDialog2.showDialog(this, paymentTypeList, 0, paymentTypeId, "", "", data -> {
                    paymentTypeId = data.getId0();
                    tvPaymentType.setText(data.getName());
                    switch (paymentTypeId) {
                        case 1:
                            linPaymentPublic.setVisibility(View.GONE);
                            linPaymentLegal.setVisibility(View.VISIBLE);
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
                            linPaymentPublic.setVisibility(View.VISIBLE);
                            linPaymentLegal.setVisibility(View.GONE);
                            linPaymentToPrivate.setVisibility(View.GONE);
                            linPaymentToPublic.setVisibility(View.GONE);
                            break;
                    }
                });
                break;
            // Returns to step 0 with all current field values kept, so the whole form can be
            // edited and saved again.
            case R.id.tvAuthConfirm:
                type = 0;
                setUITop();
                break;
            // isQuicklyClick() swallows rapid repeat taps so one step is not posted twice.
            case R.id.tvNext:
                if (isQuicklyClick()) return;
                setNext();
                break;
            // Each date dialog is seeded with the current value; the callback parameter shadows
            // the field of the same name, so this. is needed to store it.
            case R.id.tvPaymentToPrivateDateEnd:
                DateDialog.showDialog(this, 1, paymentToPrivateDateEnd, paymentToPrivateDateEnd -> {
                    this.paymentToPrivateDateEnd = paymentToPrivateDateEnd;
                    tvPaymentToPrivateDateEnd.setText(paymentToPrivateDateEnd);
                });
                break;
            case R.id.tvPaymentToPrivateDateStart:
                DateDialog.showDialog(this, 1, paymentToPrivateDateStart, paymentToPrivateDateStart -> {
                    this.paymentToPrivateDateStart = paymentToPrivateDateStart;
                    tvPaymentToPrivateDateStart.setText(paymentToPrivateDateStart);
                });
                break;
            case R.id.tvPaymentToPublicDateEnd:
                DateDialog.showDialog(this, 1, paymentToPublicDateEnd, paymentToPublicDateEnd -> {
                    this.paymentToPublicDateEnd = paymentToPublicDateEnd;
                    tvPaymentToPublicDateEnd.setText(paymentToPublicDateEnd);
                });
                break;
            case R.id.tvPaymentToPublicDateStart:
                DateDialog.showDialog(this, 1, paymentToPublicDateStart, paymentToPublicDateStart -> {
                    this.paymentToPublicDateStart = paymentToPublicDateStart;
                    tvPaymentToPublicDateStart.setText(paymentToPublicDateStart);
                });
                break;
            // type is decremented without a range check; the button is shown only at steps 1 to 3,
            // so the result stays between 0 and 2.
            case R.id.tvPrevious:
                if (isQuicklyClick()) return;
                type--;
                setUITop();
                break;
            // Only a rejected review (status 3) lets this button reopen the form; for status 1 the
            // tap does nothing.
            case R.id.tvStatusConfirm:
                if (status == 3) {
                    type = 0;
                    setUITop();
                }
                break;
            case R.id.ivBusinessActivity0:
                if (businessActivity != 0) {
                    businessActivity = 0;
                    ivBusinessActivity0.setSelected(true);
                    ivBusinessActivity1.setSelected(false);
                }
                break;
            case R.id.ivBusinessActivity1:
                if (businessActivity != 1) {
                    businessActivity = 1;
                    ivBusinessActivity0.setSelected(false);
                    ivBusinessActivity1.setSelected(true);
                }
                break;
            case R.id.ivBusinessAdd:
                if (TextUtils.isEmpty(imgBusinessAdd)) {
                    imgType = 23;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgBusinessAdd));
                }
                break;
            case R.id.ivBusinessAddDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgBusinessAdd = "";
                    ivBusinessAdd.setImageResource(R.mipmap.ic_add015);
                    ivBusinessAddDel.setVisibility(View.GONE);
                });
                break;
            // PDF slot: with the permission group granted, the chooser's result comes back as
            // request 34 in onActivityResult; otherwise request 18 reopens the same chooser once
            // all permissions are granted.
            case R.id.ivBusinessAddPDF:
                if (TextUtils.isEmpty(imgBusinessAddPDF)) {
                    if (PermissionUtils.checkPermissionsGroup(TAG, 0)) {
                        Intent target = new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf");
                        Intent intent = Intent.createChooser(target, "Select PDF");
                        startActivityForResult(intent, 34);
                    } else {
                        PermissionUtils.requestPermissions(TAG, 18, 0);
                    }
                } else {
                    // Wraps the stored URL in a one-item list, as ImgBigAndPdfActivity expects a
                    // serialized list plus type 1.
                    List<ContractFileData> crowdfundingList = new ArrayList<>();
                    crowdfundingList.add(new ContractFileData(0, imgBusinessAddPDF, 2));
                    startActivity(new Intent(TAG, ImgBigAndPdfActivity.class).putExtra("type", 1).putExtra("img", (Serializable) crowdfundingList));
                }
                break;
            case R.id.ivBusinessAddPDFDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgBusinessAddPDF = "";
                    ivBusinessAddPDF.setImageResource(R.mipmap.ic_add015);
                    ivBusinessAddPDFDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivBusinessAddPhoto:
                if (TextUtils.isEmpty(imgBusinessAddPhoto)) {
                    imgType = 22;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgBusinessAddPhoto));
                }
                break;
            case R.id.ivBusinessAddPhotoDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgBusinessAddPhoto = "";
                    ivBusinessAddPhoto.setImageResource(R.mipmap.ic_add015);
                    ivBusinessAddPhotoDel.setVisibility(View.GONE);
                });
                break;
            // Always picks a new video, even when one is stored; viewing the stored one goes
            // through ivBusinessAddVideoPlay. Without permission, request 16 resumes with
            // pickVideo.
            case R.id.ivBusinessAddVideo:
                if (PermissionUtils.checkPermissionsGroup(TAG, 0)) {
                    pickVideo();
                } else {
                    PermissionUtils.requestPermissions(TAG, 16, 0);
                }
                break;
            case R.id.ivBusinessAddVideoDel:
                // Deleting also hides the play icon so it cannot open an empty URL.
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgBusinessAddVideo = "";
                    ivBusinessAddVideo.setImageResource(R.mipmap.ic_add015);
                    ivBusinessAddVideoDel.setVisibility(View.GONE);
                    ivBusinessAddVideoPlay.setVisibility(View.GONE);
                });
                break;
            case R.id.ivBusinessAddVideoPlay:
                startActivity(new Intent(this, VideoActivity.class).putExtra("video", imgBusinessAddVideo));
                break;
            case R.id.ivBusinessAlipay0:
                if (businessAlipay != 0) {
                    businessAlipay = 0;
                    ivBusinessAlipay0.setSelected(true);
                    ivBusinessAlipay1.setSelected(false);
                }
                break;
            case R.id.ivBusinessAlipay1:
                if (businessAlipay != 1) {
                    businessAlipay = 1;
                    ivBusinessAlipay0.setSelected(false);
                    ivBusinessAlipay1.setSelected(true);
                }
                break;
            case R.id.ivBusinessCashier:
                if (TextUtils.isEmpty(imgBusinessCashier)) {
                    imgType = 20;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgBusinessCashier));
                }
                break;
            case R.id.ivBusinessCashierDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgBusinessCashier = "";
                    ivBusinessCashier.setImageResource(R.mipmap.ic_add015);
                    ivBusinessCashierDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivBusinessClear0:
                if (businessClear != 0) {
                    businessClear = 0;
                    ivBusinessClear0.setSelected(true);
                    ivBusinessClear1.setSelected(false);
                }
                break;
            case R.id.ivBusinessClear1:
                if (businessClear != 1) {
                    businessClear = 1;
                    ivBusinessClear0.setSelected(false);
                    ivBusinessClear1.setSelected(true);
                }
                break;
            case R.id.ivBusinessShop:
                if (TextUtils.isEmpty(imgBusinessShop)) {
                    imgType = 19;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgBusinessShop));
                }
                break;
            case R.id.ivBusinessShop1:
                if (TextUtils.isEmpty(imgBusinessShop1)) {
                    imgType = 21;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgBusinessShop1));
                }
                break;
            case R.id.ivBusinessShop1Del:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgBusinessShop1 = "";
                    ivBusinessShop1.setImageResource(R.mipmap.ic_add015);
                    ivBusinessShop1Del.setVisibility(View.GONE);
                });
                break;
            case R.id.ivBusinessShopDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgBusinessShop = "";
                    ivBusinessShop.setImageResource(R.mipmap.ic_add015);
                    ivBusinessShopDel.setVisibility(View.GONE);
                });
                break;
            // Slot 0; its upload is followed by licence recognition, which overwrites four company
            // text fields.
            case R.id.ivCompanyLicense:
                if (TextUtils.isEmpty(imgCompanyLicense)) {
                    imgType = 0;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgCompanyLicense));
                }
                break;
            // Option 0 shows the licence dates and makes them mandatory in setNext; option 1 hides
            // them and postCompany leaves both date keys out.
            case R.id.ivCompanyLicenseDateType0:
                if (companyLicenseDateType != 0) {
                    companyLicenseDateType = 0;
                    ivCompanyLicenseDateType0.setSelected(true);
                    ivCompanyLicenseDateType1.setSelected(false);
                    linCompanyLicenseDate.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivCompanyLicenseDateType1:
                if (companyLicenseDateType != 1) {
                    companyLicenseDateType = 1;
                    ivCompanyLicenseDateType0.setSelected(false);
                    ivCompanyLicenseDateType1.setSelected(true);
                    linCompanyLicenseDate.setVisibility(View.GONE);
                }
                break;
            case R.id.ivCompanyLicenseDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgCompanyLicense = "";
                    ivCompanyLicense.setImageResource(R.mipmap.ic_add015);
                    ivCompanyLicenseDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivLegalBCardBack:
                if (TextUtils.isEmpty(imgLegalBCardBack)) {
                    imgType = 4;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgLegalBCardBack));
                }
                break;
            case R.id.ivLegalBCardBackDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgLegalBCardBack = "";
                    ivLegalBCardBack.setImageResource(R.mipmap.ic_add015);
                    ivLegalBCardBackDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivLegalBCardFront:
                if (TextUtils.isEmpty(imgLegalBCardFront)) {
                    imgType = 3;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgLegalBCardFront));
                }
                break;
            case R.id.ivLegalBCardFrontDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgLegalBCardFront = "";
                    ivLegalBCardFront.setImageResource(R.mipmap.ic_add015);
                    ivLegalBCardFrontDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivLegalBDateType0:
                if (legalBDateType != 0) {
                    legalBDateType = 0;
                    ivLegalBDateType0.setSelected(true);
                    ivLegalBDateType1.setSelected(false);
                    linLegalBDate.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivLegalBDateType1:
                if (legalBDateType != 1) {
                    legalBDateType = 1;
                    ivLegalBDateType0.setSelected(false);
                    ivLegalBDateType1.setSelected(true);
                    linLegalBDate.setVisibility(View.GONE);
                }
                break;
            case R.id.ivLegalCardBack:
                if (TextUtils.isEmpty(imgLegalCardBack)) {
                    imgType = 2;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgLegalCardBack));
                }
                break;
            case R.id.ivLegalCardBackDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgLegalCardBack = "";
                    ivLegalCardBack.setImageResource(R.mipmap.ic_add015);
                    ivLegalCardBackDel.setVisibility(View.GONE);
                });
                break;
            case R.id.ivLegalCardFront:
                if (TextUtils.isEmpty(imgLegalCardFront)) {
                    imgType = 1;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgLegalCardFront));
                }
                break;
            case R.id.ivLegalCardFrontDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgLegalCardFront = "";
                    ivLegalCardFront.setImageResource(R.mipmap.ic_add015);
                    ivLegalCardFrontDel.setVisibility(View.GONE);
                });
                break;
            // Also switches the beneficiary date type to 0 while isBeneficiary() holds; choosing
            // directly on the beneficiary pair never affects the legal-person pair.
            case R.id.ivLegalDateType0:
                if (legalDateType != 0) {
                    legalDateType = 0;
                    ivLegalDateType0.setSelected(true);
                    ivLegalDateType1.setSelected(false);
                    linLegalDate.setVisibility(View.VISIBLE);
                    if (isBeneficiary()) {
                        legalBDateType = 0;
                        ivLegalBDateType0.setSelected(true);
                        ivLegalBDateType1.setSelected(false);
                        linLegalBDate.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.ivLegalDateType1:
                if (legalDateType != 1) {
                    legalDateType = 1;
                    ivLegalDateType0.setSelected(false);
                    ivLegalDateType1.setSelected(true);
                    linLegalDate.setVisibility(View.GONE);
                    if (isBeneficiary()) {
                        legalBDateType = 1;
                        ivLegalBDateType0.setSelected(false);
                        ivLegalBDateType1.setSelected(true);
                        linLegalBDate.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.linBusinessOpen:
                isBusinessOpen = !isBusinessOpen;
                if (isBusinessOpen) {
                    tvBusinessOpen.setText("收起");
                    ivBusinessOpen.setImageResource(R.mipmap.ic_arrow011);
                    linBusinessAdd.setVisibility(View.VISIBLE);
                } else {
                    tvBusinessOpen.setText("展开");
                    ivBusinessOpen.setImageResource(R.mipmap.ic_arrow010);
                    linBusinessAdd.setVisibility(View.GONE);
                }
                break;
            // Seeded with the current times; the single callback sets both fields, so start and
            // end are always chosen together.
            case R.id.linBusinessTime:
                TimeDialog.showDialog(this, businessTimeStart, businessTimeEnd, (businessTimeStart, businessTimeEnd) -> {
                    this.businessTimeStart = businessTimeStart;
                    this.businessTimeEnd = businessTimeEnd;
                    tvBusinessTime.setText(this.businessTimeStart + "至" + this.businessTimeEnd);
                });
                break;
            // Stores the id from getId0(); 0 can only come from the default, so setNext reads 0 as
            // not chosen.
            case R.id.linCompanyLicenseType:
                ConditionDialog2.showDialog(this, companyLicenseTypeList, 0, companyLicenseTypeId, "", "", data -> {
                    companyLicenseTypeId = data.getId0();
                    tvCompanyLicenseType.setText(data.getName());
                });
                break;
            case R.id.linCompanyTradeType:
                ConditionDialog2.showDialog(this, companyTradeTypeList, 0, companyTradeTypeId, "", "", data -> {
                    companyTradeTypeId = data.getId0();
                    tvCompanyTradeType.setText(data.getName());
                });
                break;
            case R.id.tvCompanyLicenseDateEnd:
                DateDialog.showDialog(this, 1, companyDataEnd, companyDataEnd -> {
                    this.companyDataEnd = companyDataEnd;
                    tvCompanyLicenseDateEnd.setText(companyDataEnd);
                });
                break;
            case R.id.tvCompanyLicenseDateStart:
                DateDialog.showDialog(this, 1, companyDataStart, companyDataStart -> {
                    this.companyDataStart = companyDataStart;
                    tvCompanyLicenseDateStart.setText(companyDataStart);
                });
                break;
            case R.id.tvLegalBDateEnd:
                DateDialog.showDialog(this, 1, legalBDateEnd, legalBDateEnd -> {
                    this.legalBDateEnd = legalBDateEnd;
                    tvLegalBDateEnd.setText(legalBDateEnd);
                });
                break;
            case R.id.tvLegalBDateStart:
                DateDialog.showDialog(this, 1, legalBDateStart, legalBDateStart -> {
                    this.legalBDateStart = legalBDateStart;
                    tvLegalBDateStart.setText(legalBDateStart);
                });
                break;
            // Also copies the end date to the beneficiary while isBeneficiary() holds; the
            // start-date case below does the same.
            case R.id.tvLegalDateEnd:
                DateDialog.showDialog(this, 1, legalDateEnd, legalDateEnd -> {
                    this.legalDateEnd = legalDateEnd;
                    tvLegalDateEnd.setText(legalDateEnd);
                    if (isBeneficiary()) {
                        legalBDateEnd = legalDateEnd;
                        tvLegalBDateEnd.setText(this.legalDateEnd);
                    }
                });
                break;
            case R.id.tvLegalDateStart:
                DateDialog.showDialog(this, 1, legalDateStart, legalDateStart -> {
                    this.legalDateStart = legalDateStart;
                    tvLegalDateStart.setText(legalDateStart);
                    if (isBeneficiary()) {
                        legalBDateStart = legalDateStart;
                        tvLegalBDateStart.setText(this.legalDateStart);
                    }
                });
                break;
            default:
                break;
        }
    }



    /**
     * 授权适配器
     */
    private void setAdapter() {
        // Authorisation list adapter; the four callbacks either view an authorisation image or
        // save the tapped row as a picture.
        authAdapter = new IncomePartsAuthAdapter(this);
        rvAuth.setAdapter(authAdapter);
        authAdapter.setListener(new IncomePartsAuthAdapter.MyListener() {
            @Override
            public void onWechatClick(int position) {
                // Opens the row's WeChat authorisation URL full screen.
                if (isQuicklyClick()) return;
                startActivity(new Intent(TAG, ImgActivity.class)
                        .putExtra("img", authAdapter.getDataList().get(position).getWechatAuthorization()));
            }

            @Override
            public void onWechatDownloadClick(View v, int position) {
                if (isQuicklyClick()) return;
                // Stores the tapped view and file-name prefix in fields first, because download()
                // may finish in a later permission callback that has no access to these
                // parameters.
                vAuth = v;
                authName = authAdapter.getDataList().get(position).getChannelName() + "微信授权";
                download();
            }

            @Override
            public void onAlipayClick(int position) {
                if (isQuicklyClick()) return;
                startActivity(new Intent(TAG, ImgActivity.class)
                        .putExtra("img", authAdapter.getDataList().get(position).getAlipayAuthorization()));
            }

            @Override
            public void onAlipayDownloadClick(View v, int position) {
                if (isQuicklyClick()) return;
                vAuth = v;
                authName = authAdapter.getDataList().get(position).getChannelName() + "支付宝授权";
                download();
            }
        });
    }


    /**
     * 判断受益人是否一致
     *
     * @return false 为不一致，true 为一致或未填写受益人卡号
     */
    private boolean isBeneficiary() {
        // Refreshes legalCard and legalBCard from the views as a side effect. Examples:
        // beneficiary ID "" gives true; legal ID "" with beneficiary ID "X" gives false; "X" and
        // "X" give true; "X" and "Y" give false.
        legalCard = etLegalCard.getText().toString().trim();
        legalBCard = etLegalBCard.getText().toString().trim();
        if (TextUtils.isEmpty(legalBCard)) return true; //受益人卡号可以不填
        if (TextUtils.isEmpty(legalCard)) {
            return false;
        }
        return TextUtils.equals(legalCard, legalBCard);
    }


    /**
     * Copies one saved record into fields and views, then picks the starting step. A null record
     * only selects default options and returns before the status switch, so setUITop is not called
     * from this path.
     */
    private void setUI(IncomePartsInfoData data) {
        if (data == null) {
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
        // A missing company block leaves status and enterpriseId unchanged, so status stays 0 and
        // the form opens at step 0.
        if (enterpriseResult != null) {
            status = enterpriseResult.getStatus();//入驻状态
            enterpriseId = String.valueOf(enterpriseResult.getId());//公司id
            imgCompanyLicense = enterpriseResult.getBusinessLicense();//营业执照
            // The Del icon is shown without an emptiness check; Glide falls back to ic_default_img
            // when the URL cannot be loaded.
            ivCompanyLicenseDel.setVisibility(View.VISIBLE);
            Glide.with(this).load(StringUtils.handledImgUrl(imgCompanyLicense)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivCompanyLicense);
            //营业执照-证照类型
            if (enterpriseResult.getLicenseType() != null && !enterpriseResult.getLicenseType().trim().isEmpty()) {
                try {
                    companyLicenseTypeId = Integer.parseInt(enterpriseResult.getLicenseType().trim());
                } catch (NumberFormatException e) {
                    companyLicenseTypeId = 0;
                }
            } else {
                companyLicenseTypeId = 0;
            }
            Log.e(tag, "企业信息-证照类型 = " + companyLicenseTypeId);
            // Shows the name of the matching entry; the loop does not break, so a later duplicate
            // id wins, and an unloaded list leaves the label unchanged.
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
            // Java concatenation prints a null name as "null", so a record without region names
            // shows that text.
            tvCompanyAddress.setText(province + city + area);
            //详细地址
            companyDetail = enterpriseResult.getDetailedAddress();//商户地址-详细地址
            etCompanyDetail.setText(companyDetail);
        } else {
            ivCompanyLicenseDateType0.setSelected(true);
        }
        IncomePartsInfoData.LegalPersonResultBean legalPersonResult = data.getLegalPersonResult();//法人信息
        if (legalPersonResult != null) {
            if (legalPersonResult.getIdCardType() != null && !legalPersonResult.getIdCardType().trim().isEmpty()) {
                try {
                    legalCardTypeId = Integer.parseInt(legalPersonResult.getIdCardType().trim());
                } catch (NumberFormatException e) {
                    legalCardTypeId = 0;
                }
            } else {
                legalCardTypeId = 0;
            }
            Log.e(tag, "法人信息-账户类型 = " + legalCardTypeId);
            for (int i = 0; i < legalCardTypeList.size(); i++) {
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
            // Setting these two fields fires the watchers from initViews and may mirror into the
            // beneficiary fields; the beneficiary block below runs afterwards and overwrites them
            // with the saved values.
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
                for (int i = 0; i < legalCardTypeList.size(); i++) {
                    if (legalBCardTypeId == legalCardTypeList.get(i).getId0()) {
                        tvLegalBCardType.setText(legalCardTypeList.get(i).getName());
                    }
                }
                imgLegalBCardFront = beneficiaries.getBeneficiaryIdCardFront();//受益人证件-身份证正面
                // Beneficiary images show their Del icon and load only when a URL is present.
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
                // The only place the beneficiary address is restored; it is required on step 1.
                etLegalBAddress.setText(beneficiaries.getBeneficiaryIdCardAddress());
            } else {
                ivLegalBDateType0.setSelected(true);//法人信息-受益人证件-证件有效期
            }
        } else {
            ivLegalDateType0.setSelected(true);//法人信息-证件有效期
            ivLegalBDateType0.setSelected(true);//法人信息-受益人证件有效期
        }
        IncomePartsInfoData.PaymentInfoResultBean paymentInfoResult = data.getPaymentInfoResult();//收款信息
        if (paymentInfoResult != null) {
            //收款方式
            if (paymentInfoResult.getPaymentMethod() != null && !paymentInfoResult.getPaymentMethod().trim().isEmpty()) {
                try {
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
            // Unlike the tap handler, case 2 is listed explicitly here; the default turns an
            // unknown or zero saved method into 2 with the "对公收款" label, so a blank record opens
            // on the public block.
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
            // The saved companyBankAccountFront fills several slots (5, 7, 24 and 18), because
            // postPayment sends whichever of those slots the chosen method uses under that one
            // key.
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
            // The saved relation id is an int used directly; the detail row is shown only if the
            // matching entry's name is "其它".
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
                if (paymentToPrivateTypeId == paymentToPrivateTypeList.get(i).getId0()) {
                    paymentToPrivateType = paymentToPrivateTypeList.get(i).getName();
                    tvPaymentToPrivateAddType.setText(paymentToPrivateType);
                }
            }
            // The supplementary Add and Add1 values are restored only for the account type that
            // shows them.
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
            paymentToPublicRelationId = paymentInfoResult.getSettleRelation();//收款信息-指定对公收款-结算主体关系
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
            // The label is set only when both times are present, but both fields take the saved
            // values either way.
            if (!TextUtils.isEmpty(businessTimeStart) && !TextUtils.isEmpty(businessTimeEnd)) {
                tvBusinessTime.setText(businessTimeStart + "至" + businessTimeEnd);
            }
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
            imgBusinessShop = businessInfoResult.getBusinessPlacePhoto();//商户场所照片
            // Required business photos always show their Del icon; optional proofs below only do
            // so when a URL exists.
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
                Glide.with(this).load(StringUtils.handledImgUrl(imgBusinessAddVideo)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivBusinessAddVideo);
            }
            imgBusinessAddPDF = businessInfoResult.getAuxiliaryProofPdf();//辅助证明材料(PDF)
            if (!TextUtils.isEmpty(imgBusinessAddPDF)) {
                ivBusinessAddPDFDel.setVisibility(View.VISIBLE);
                // A PDF shows a fixed PDF icon instead of a preview.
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
                tvStatusReason.setText("");
                tvStatusConfirm.setText("修改信息");
                break;
            case 2:
                tvStatusConfirm.setText("修改信息");
                type = 5;
                getAuth();
                break;
            default:
                type = 0;
                tvStatusConfirm.setText("审核中");
                break;
        }
        setUITop();
    }


    /**
     * 设置项目 ----- 设置顶部
     */
    private void setUITop() {
        // Maps type to the progress bar and visible panes. At step n from 0 to 3, the first n
        // icons and labels are active; at step 2, for example, icons 1 and 2, connectors 1 to 4
        // and labels 1 and 2 turn blue. Any type outside 0 to 5 leaves the screen as it was.
        switch (type) {
            case 0:
                vStatus1.setBackgroundResource(R.color.color_d8);
                ivStatus1.setImageResource(R.mipmap.ic_income_parts_status012);

                vStatus2.setBackgroundResource(R.color.color_d8);
                vStatus3.setBackgroundResource(R.color.color_d8);
                ivStatus2.setImageResource(R.mipmap.ic_income_parts_status022);

                vStatus4.setBackgroundResource(R.color.color_d8);
                vStatus5.setBackgroundResource(R.color.color_d8);
                ivStatus3.setImageResource(R.mipmap.ic_income_parts_status032);

                vStatus6.setBackgroundResource(R.color.color_d8);
                vStatus7.setBackgroundResource(R.color.color_d8);
                ivStatus4.setImageResource(R.mipmap.ic_income_parts_status042);

                tvStatus1.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvStatus2.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvStatus3.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvStatus4.setTextColor(ContextCompat.getColor(this, R.color.color_999));

                // Exactly one of the four form sections is visible inside nslInfo; steps 4 and 5
                // hide nslInfo itself without touching these.
                nslInfo.setVisibility(View.VISIBLE);
                linCompany.setVisibility(View.VISIBLE);
                linLegal.setVisibility(View.GONE);
                linPayment.setVisibility(View.GONE);
                linBusiness.setVisibility(View.GONE);
                linStatus.setVisibility(View.GONE);
                rvAuth.setVisibility(View.GONE);
                tvPrevious.setVisibility(View.GONE);
                tvNext.setText("下一步");
                tvNext.setVisibility(View.VISIBLE);
                tvStatusConfirm.setVisibility(View.GONE);
                tvAuthConfirm.setVisibility(View.GONE);

                // Starts each newly shown step at its top instead of the previous step's scroll
                // position.
                nslInfo.fullScroll(ScrollView.FOCUS_UP);
                break;
            case 1:
                vStatus1.setBackgroundResource(R.color.blue);
                ivStatus1.setImageResource(R.mipmap.ic_income_parts_status011);

                vStatus2.setBackgroundResource(R.color.blue);
                vStatus3.setBackgroundResource(R.color.color_d8);
                ivStatus2.setImageResource(R.mipmap.ic_income_parts_status022);

                vStatus4.setBackgroundResource(R.color.color_d8);
                vStatus5.setBackgroundResource(R.color.color_d8);
                ivStatus3.setImageResource(R.mipmap.ic_income_parts_status032);

                vStatus6.setBackgroundResource(R.color.color_d8);
                vStatus7.setBackgroundResource(R.color.color_d8);
                ivStatus4.setImageResource(R.mipmap.ic_income_parts_status042);

                tvStatus1.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus2.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvStatus3.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvStatus4.setTextColor(ContextCompat.getColor(this, R.color.color_999));

                nslInfo.setVisibility(View.VISIBLE);
                linCompany.setVisibility(View.GONE);
                linLegal.setVisibility(View.VISIBLE);
                linPayment.setVisibility(View.GONE);
                linBusiness.setVisibility(View.GONE);
                linStatus.setVisibility(View.GONE);
                rvAuth.setVisibility(View.GONE);
                tvPrevious.setVisibility(View.VISIBLE);
                tvNext.setText("下一步");
                tvNext.setVisibility(View.VISIBLE);
                tvStatusConfirm.setVisibility(View.GONE);
                tvAuthConfirm.setVisibility(View.GONE);

                nslInfo.fullScroll(ScrollView.FOCUS_UP);
                break;
            case 2:
                vStatus1.setBackgroundResource(R.color.blue);
                ivStatus1.setImageResource(R.mipmap.ic_income_parts_status011);

                vStatus2.setBackgroundResource(R.color.blue);
                vStatus3.setBackgroundResource(R.color.blue);
                ivStatus2.setImageResource(R.mipmap.ic_income_parts_status021);

                vStatus4.setBackgroundResource(R.color.blue);
                vStatus5.setBackgroundResource(R.color.color_d8);
                ivStatus3.setImageResource(R.mipmap.ic_income_parts_status032);

                vStatus6.setBackgroundResource(R.color.color_d8);
                vStatus7.setBackgroundResource(R.color.color_d8);
                ivStatus4.setImageResource(R.mipmap.ic_income_parts_status042);

                tvStatus1.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus2.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus3.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvStatus4.setTextColor(ContextCompat.getColor(this, R.color.color_999));

                nslInfo.setVisibility(View.VISIBLE);
                linCompany.setVisibility(View.GONE);
                linLegal.setVisibility(View.GONE);
                linPayment.setVisibility(View.VISIBLE);
                linBusiness.setVisibility(View.GONE);
                linStatus.setVisibility(View.GONE);
                rvAuth.setVisibility(View.GONE);
                tvPrevious.setVisibility(View.VISIBLE);
                tvNext.setText("下一步");
                tvNext.setVisibility(View.VISIBLE);
                tvStatusConfirm.setVisibility(View.GONE);
                tvAuthConfirm.setVisibility(View.GONE);

                nslInfo.fullScroll(ScrollView.FOCUS_UP);
                break;
            case 3:
                vStatus1.setBackgroundResource(R.color.blue);
                ivStatus1.setImageResource(R.mipmap.ic_income_parts_status011);

                vStatus2.setBackgroundResource(R.color.blue);
                vStatus3.setBackgroundResource(R.color.blue);
                ivStatus2.setImageResource(R.mipmap.ic_income_parts_status021);

                vStatus4.setBackgroundResource(R.color.blue);
                vStatus5.setBackgroundResource(R.color.blue);
                ivStatus3.setImageResource(R.mipmap.ic_income_parts_status031);

                vStatus6.setBackgroundResource(R.color.blue);
                vStatus7.setBackgroundResource(R.color.color_d8);
                ivStatus4.setImageResource(R.mipmap.ic_income_parts_status042);

                tvStatus1.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus2.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus3.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus4.setTextColor(ContextCompat.getColor(this, R.color.color_999));

                nslInfo.setVisibility(View.VISIBLE);
                linCompany.setVisibility(View.GONE);
                linLegal.setVisibility(View.GONE);
                linPayment.setVisibility(View.GONE);
                linBusiness.setVisibility(View.VISIBLE);
                linStatus.setVisibility(View.GONE);
                rvAuth.setVisibility(View.GONE);
                tvPrevious.setVisibility(View.VISIBLE);
                // The last form step labels the button "提交"; setNext then calls postBusiness.
                tvNext.setText("提交");
                tvNext.setVisibility(View.VISIBLE);
                tvStatusConfirm.setVisibility(View.GONE);
                tvAuthConfirm.setVisibility(View.GONE);

                nslInfo.fullScroll(ScrollView.FOCUS_UP);
                break;
            case 4:
                vStatus1.setBackgroundResource(R.color.blue);
                ivStatus1.setImageResource(R.mipmap.ic_income_parts_status011);

                vStatus2.setBackgroundResource(R.color.blue);
                vStatus3.setBackgroundResource(R.color.blue);
                ivStatus2.setImageResource(R.mipmap.ic_income_parts_status021);

                vStatus4.setBackgroundResource(R.color.blue);
                vStatus5.setBackgroundResource(R.color.blue);
                ivStatus3.setImageResource(R.mipmap.ic_income_parts_status031);

                vStatus6.setBackgroundResource(R.color.blue);
                vStatus7.setBackgroundResource(R.color.color_d8);
                ivStatus4.setImageResource(R.mipmap.ic_income_parts_status042);

                tvStatus1.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus2.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus3.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus4.setTextColor(ContextCompat.getColor(this, R.color.color_999));

                // Shares the first three active stages with step 3, but swaps the form for the
                // status page and leaves only tvStatusConfirm as an action.
                nslInfo.setVisibility(View.GONE);
                linStatus.setVisibility(View.VISIBLE);
                rvAuth.setVisibility(View.GONE);
                tvPrevious.setVisibility(View.GONE);
                tvNext.setVisibility(View.GONE);
                tvStatusConfirm.setVisibility(View.VISIBLE);
                tvAuthConfirm.setVisibility(View.GONE);
                break;
            // Every stage is active; only the authorisation list and tvAuthConfirm are shown.
            case 5:
                vStatus1.setBackgroundResource(R.color.blue);
                ivStatus1.setImageResource(R.mipmap.ic_income_parts_status011);

                vStatus2.setBackgroundResource(R.color.blue);
                vStatus3.setBackgroundResource(R.color.blue);
                ivStatus2.setImageResource(R.mipmap.ic_income_parts_status021);

                vStatus4.setBackgroundResource(R.color.blue);
                vStatus5.setBackgroundResource(R.color.blue);
                ivStatus3.setImageResource(R.mipmap.ic_income_parts_status031);

                vStatus6.setBackgroundResource(R.color.blue);
                vStatus7.setBackgroundResource(R.color.blue);
                ivStatus4.setImageResource(R.mipmap.ic_income_parts_status041);

                tvStatus1.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus2.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus3.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus4.setTextColor(ContextCompat.getColor(this, R.color.blue));

                nslInfo.setVisibility(View.GONE);
                linStatus.setVisibility(View.GONE);
                rvAuth.setVisibility(View.VISIBLE);
                tvPrevious.setVisibility(View.GONE);
                tvNext.setVisibility(View.GONE);
                tvStatusConfirm.setVisibility(View.GONE);
                tvAuthConfirm.setVisibility(View.VISIBLE);
                break;

        }
    }


    //校验当前步骤的输入，全部通过后提交该步骤
    private void setNext() {
        // Each case is an else-if chain that stops at the first failure with a message. The
        // assignments inside the conditions copy trimmed view text into fields as they go, so
        // values checked before the failure are updated and later ones keep their older contents.
        switch (type) {
            case 0:
                // Images are checked by URL only; an empty string left by a Del tap fails the same
                // as null.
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
                    postCompany();
                }
                break;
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
            case 2:
                // Branches on the same ids as the payment-type dialog; 2 and any unlisted id fall
                // through to the plain public checks.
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
                        // The four Add values are optional and read without checks; postPayment
                        // drops the empty ones.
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
                        // Whether the detail is required depends on the label text rather than the
                        // id, matching the rule that shows the detail row.
                        String relationName = tvPaymentToPrivateRelation.getText().toString().trim();
                        if (!TextUtils.isEmpty(relationName) && TextUtils.equals(relationName, "其它")) {
                            if (TextUtils.isEmpty(paymentToPrivateRelationDetail)) {
                                showMessage("请输入结算关系详情");
                                // Returns from setNext directly, so no Add values are read and
                                // nothing is posted.
                                return;
                            }
                        }
                        paymentToPrivateAddName = etPaymentToPrivateAddName.getText().toString().trim();
                        paymentToPrivateAddCode = etPaymentToPrivateAddCode.getText().toString().trim();
                        paymentToPrivateAddBank = etPaymentToPrivateAddBank.getText().toString().trim();
                        paymentToPrivateAddBankBranch = etPaymentToPrivateAddBankBranch.getText().toString().trim();
                        paymentToPrivateAdd1Company = etPaymentToPrivateAdd1Company.getText().toString().trim();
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
                        paymentToPublicRelationDetail = etPaymentToPublicRelationDetail.getText().toString().trim();
                        String relationName = tvPaymentToPublicRelation.getText().toString().trim();
                        if (!TextUtils.isEmpty(relationName) && TextUtils.equals(relationName, "其它")) {
                            if (TextUtils.isEmpty(paymentToPublicRelationDetail)) {
                                showMessage("请输入结算关系详情");
                                return;
                            }
                        }
                        paymentToPublicAddName = etPaymentToPublicAddName.getText().toString().trim();
                        paymentToPublicAddBankCode = etPaymentToPublicAddCode.getText().toString().trim();
                        paymentToPublicAddBank = etPaymentToPublicAddBank.getText().toString().trim();
                        paymentToPublicAddBankBranch = etPaymentToPublicAddBankBranch.getText().toString().trim();
                        paymentToPublicAdd1Company = etPaymentToPublicAdd1Company.getText().toString().trim();
                        paymentToPublicAdd1BankCode = etPaymentToPublicAdd1BankCode.getText().toString().trim();
                        paymentToPublicAdd1Bank = etPaymentToPublicAdd1Bank.getText().toString().trim();
                        paymentToPublicAdd1BankBranch = etPaymentToPublicAdd1BankBranch.getText().toString().trim();
                        postPayment();
                    }
                } else {
                    // Plain public sub-block, used for id 2 and any id not handled above.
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
            case 3:
                // Only the start time is checked; the TimeDialog callback always sets the end time
                // at the same moment.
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


    /**
     * On API 33 and above it checks all-files access and, if missing, opens the system settings
     * page and returns without saving, so the user must tap download again. Below 33, permission
     * group 3 with request 34 resumes in onRequestPermissionsResult.
     */
    private void download() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Environment.isExternalStorageManager()) {
                getBitmap();//下载截图
            } else {//是否获取所有文件操作权限,包括读取,删除,编辑,创建文件夹等
                startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            }
        } else {
            if (PermissionUtils.checkPermissionsGroup(this, 3)) {
                getBitmap();//下载截图
            } else {
                PermissionUtils.requestPermissions(this, 34, 3);
            }
        }
    }


    /**
     * Draws vAuth into a new bitmap the size of the view and passes it to saveImageToGallery,
     * which hides the progress dialog.
     */
    public void getBitmap() {
        showDialog();
        // Example: a view with left 0, right 720, top 100 and bottom 1380 gives a 720 by 1280
        // bitmap. A view with zero width or height makes createBitmap throw.
        int width = vAuth.getRight() - vAuth.getLeft();
        int height = vAuth.getBottom() - vAuth.getTop();

        int cacheColor = vAuth.getDrawingCacheBackgroundColor();
        // Opaque means the view reports itself opaque or has a non-zero cache background colour.
        boolean opaque = cacheColor != 0 || vAuth.isOpaque();

        // Non-opaque views always end with ARGB_8888, whatever the cache quality; opaque views use
        // RGB_565, which has no alpha channel.
        Bitmap.Config quality;
        if (!opaque) {
            quality = Bitmap.Config.ARGB_8888;
            switch (vAuth.getDrawingCacheQuality()) {
                case View.DRAWING_CACHE_QUALITY_AUTO:
                default:
                    break;
                case View.DRAWING_CACHE_QUALITY_LOW:
                    // Fall through
                case View.DRAWING_CACHE_QUALITY_HIGH:
                    // Use ARGB for every quality
                    quality = Bitmap.Config.ARGB_8888;
                    break;
            }
        } else {
            quality = Bitmap.Config.RGB_565;
        }
        Bitmap bitmap = Bitmap.createBitmap(
                this.getResources().getDisplayMetrics(),
                width, height, quality);
        // Matches the bitmap density to the display so the saved image keeps the on-screen scale.
        bitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
        if (opaque) bitmap.setHasAlpha(false);
        // A non-zero cache background colour is painted first so transparent parts of the view
        // come out in that colour instead of black.
        boolean clear = vAuth.getDrawingCacheBackgroundColor() != 0;
        Canvas canvas = new Canvas(bitmap);
        if (clear) {
            bitmap.eraseColor(vAuth.getDrawingCacheBackgroundColor());
        }

        // Shifting the canvas by the negative scroll offsets places the view's visible content at
        // the bitmap's origin.
        vAuth.computeScroll();
        int restoreCount = canvas.save();
        canvas.translate(-vAuth.getScrollX(), -vAuth.getScrollY());
        //普通View的draw()方法
        vAuth.draw(canvas);
        canvas.restoreToCount(restoreCount);
        // Detaches the bitmap from the canvas before it is compressed.
        canvas.setBitmap(null);

        saveImageToGallery(bitmap);
    }


    /**
     * Saves the bitmap as JPEG at quality 100 under authName followed by the current millisecond
     * count, then registers the file with the media store and asks the scanner to index it.
     */
    private void saveImageToGallery(Bitmap bmp) {
        if (bmp == null) {
            return;
        }
        showDialog();
        String fileName = authName + System.currentTimeMillis() + ".jpg";
        File appDir = new File(FileUtils.getPath(this));
        // mkdir creates only the last directory level, so the parent returned by FileUtils.getPath
        // must already exist.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File file = new File(appDir, fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Log.e(tag, "下载成功");
            hideDialog();
            showMessage("下载成功");
        } catch (IOException e) {
            e.printStackTrace();
            hideDialog();
            showMessage("下载失败，请重试");
        }

        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
    }


    // 图片选择：相册或拍照
    public void getImg() {
        // Permission group 0 lets the camera or gallery choice open at once; otherwise request 4
        // reopens it from onRequestPermissionsResult once all are granted.
        if (PermissionUtils.checkPermissionsGroup(this, 0)) {
            showDialogCamera();
        } else {
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }


    private void showDialogCamera() {
        // Flag 1 opens the gallery and any other flag the camera.
        CameraDialog.showDialog(this, (v, flag) -> {
            if (flag == 1) {
                pickPhoto();
            } else {
                takePhoto();
            }

        });
    }


    /**
     * Only the first result is used; getAvailablePath gives the compressed or sandbox copy when
     * one exists. The dialog shown here is hidden by postUploadFile's callbacks or by
     * getIdentifyDocument.
     */
    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showDialog();
                        LocalMedia media = result.get(0);
                        String path;
                        path = media.getAvailablePath();
                        File file = new File(path);
                        //上传文件
                        postUploadFile(file);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Limited to one image, so result.get(0) is the whole selection.
     */
    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showDialog();
                        LocalMedia media = result.get(0);
                        String path;
                        path = media.getAvailablePath();
                        File file = new File(path);
                        //上传文件
                        postUploadFile(file);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    // 选择视频

    private void pickVideo() {
        // Limited to one video; the path goes straight to postUploadVideo and imgType is not
        // involved.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showDialog();
                        LocalMedia media = result.get(0);
                        String path;
                        path = media.getAvailablePath();
                        //上传文件
                        postUploadVideo(path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    // 上传视频
    private void postUploadVideo(String path) {
        showDialog();
        RXHttpUtil.requestByPostUploadVideo(IncomePartsActivity.this
                , ZURL.getUploadFile(),
                new File(path),
                UrlData.DataBean.class, new RequestListener<UrlData.DataBean>() {
                    // Glide loads the video URL as the cover image; if that fails, the add icon is
                    // shown.
                    @Override
                    public void success(UrlData.DataBean dataBean) {
                        hideDialog();
                        imgBusinessAddVideo = dataBean.getUrl();
                        ivBusinessAddVideoDel.setVisibility(View.VISIBLE);
                        ivBusinessAddVideoPlay.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgBusinessAddVideo)
                                .apply(new RequestOptions()
                                        .error(R.mipmap.ic_add015))
                                .into(ivBusinessAddVideo);
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }


    // Uploads the picked image and shows it in the slot selected by imgType
    private void postUploadFile(File file) {
        // Uploads one file with no extra fields. The result is routed by imgType as it stands when
        // the response arrives, so changing imgType before then sends the URL to a different slot.
        showDialog();
        RXHttpUtil.requestByPostUploadFile(this, ZURL.getUploadFile(), new HashMap<>(), file, UrlData
                .DataBean.class, new RequestListener<UrlData.DataBean>() {
            @Override
            public void success(UrlData.DataBean dataBean) {
                // Slots 0, 1, 3, 6, 9, 11, 13, 14, 16, 17 and 24 keep the dialog open and call
                // getIdentifyDocument, which hides it; every other slot hides it here. An imgType
                // with no case stores nothing.
                switch (imgType) {
                    case 0:
                        imgCompanyLicense = dataBean.getUrl();
                        ivCompanyLicenseDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgCompanyLicense).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivCompanyLicense);
                        getIdentifyDocument();
                        break;
                    case 1:
                        imgLegalCardFront = dataBean.getUrl();
                        ivLegalCardFrontDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgLegalCardFront).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivLegalCardFront);
                        // The same URL also fills the beneficiary front while isBeneficiary()
                        // holds; recognition that follows may copy the name and number as well.
                        if (isBeneficiary()) {
                            imgLegalBCardFront = dataBean.getUrl();
                            ivLegalBCardFrontDel.setVisibility(View.VISIBLE);
                            Glide.with(TAG).load(imgLegalBCardFront).apply(new RequestOptions().error(R.mipmap
                                    .ic_add015)).into(ivLegalBCardFront);
                        }
                        getIdentifyDocument();
                        break;
                    case 2:
                        hideDialog();
                        imgLegalCardBack = dataBean.getUrl();
                        ivLegalCardBackDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgLegalCardBack).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivLegalCardBack);
                        // Also copies the back image to the beneficiary while isBeneficiary()
                        // holds; no recognition runs for backs.
                        if (isBeneficiary()) {
                            imgLegalBCardBack = dataBean.getUrl();
                            ivLegalBCardBackDel.setVisibility(View.VISIBLE);
                            Glide.with(TAG).load(imgLegalBCardBack).apply(new RequestOptions().error(R.mipmap
                                    .ic_add015)).into(ivLegalBCardBack);
                        }
                        break;
                    case 3:
                        imgLegalBCardFront = dataBean.getUrl();
                        ivLegalBCardFrontDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgLegalBCardFront).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivLegalBCardFront);
                        getIdentifyDocument();
                        break;
                    case 4:
                        hideDialog();
                        imgLegalBCardBack = dataBean.getUrl();
                        ivLegalBCardBackDel.setVisibility(View.VISIBLE);

                        Glide.with(TAG).load(imgLegalBCardBack).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivLegalBCardBack);
                        break;
                    case 5:
                        hideDialog();
                        imgPaymentPublic = dataBean.getUrl();
                        ivPaymentPublicDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgPaymentPublic).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivPaymentPublic);
                        break;
                    case 6:
                        imgPaymentLegalBank = dataBean.getUrl();
                        ivPaymentLegalBankDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgPaymentLegalBank).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivPaymentLegalBank);
                        getIdentifyDocument();
                        break;
                    case 7:
                        hideDialog();
                        imgPaymentLegalAddBank = dataBean.getUrl();
                        ivPaymentLegalAddBankDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgPaymentLegalAddBank).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivPaymentLegalAddBank);
                        break;
                    case 8:
                        hideDialog();
                        imgPaymentLegalAddLetter = dataBean.getUrl();
                        ivPaymentLegalAddLetterDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgPaymentLegalAddLetter).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivPaymentLegalAddLetter);
                        break;
                    case 9:
                        imgPaymentToPrivateFront = dataBean.getUrl();
                        ivPaymentToPrivateFrontDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgPaymentToPrivateFront).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivPaymentToPrivateFront);
                        getIdentifyDocument();
                        break;
                    case 10:
                        hideDialog();
                        imgPaymentToPrivateBack = dataBean.getUrl();
                        ivPaymentToPrivateBackDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgPaymentToPrivateBack).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivPaymentToPrivateBack);
                        break;
                    case 24:
                        imgPaymentToPrivateAdd1 = dataBean.getUrl();
                        ivPaymentToPrivateAdd1BankDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgPaymentToPrivateAdd1).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivPaymentToPrivateAdd1Bank);
                        getIdentifyDocument();
                        break;
                    case 11:
                        imgPaymentToPrivateCard = dataBean.getUrl();
                        ivPaymentToPrivateCardDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgPaymentToPrivateCard).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivPaymentToPrivateCard);
                        getIdentifyDocument();
                        break;
                    case 12:
                        hideDialog();
                        imgPaymentToPrivateAdd = dataBean.getUrl();
                        ivPaymentToPrivateAddDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgPaymentToPrivateAdd).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivPaymentToPrivateAdd);
                        break;
                    case 13:
                        imgPaymentToPublicLicense = dataBean.getUrl();
                        ivPaymentToPublicLicenseDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgPaymentToPublicLicense).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivPaymentToPublicLicense);
                        getIdentifyDocument();
                        break;
                    case 14:
                        imgPaymentToPublicFront = dataBean.getUrl();
                        ivPaymentToPublicFrontDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgPaymentToPublicFront).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivPaymentToPublicFront);
                        getIdentifyDocument();
                        break;

                    case 15:
                        hideDialog();
                        imgPaymentToPublicBack = dataBean.getUrl();
                        ivPaymentToPublicBackDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgPaymentToPublicBack).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivPaymentToPublicBack);
                        break;
                    case 16:
                        imgPaymentToPublicBank = dataBean.getUrl();
                        ivPaymentToPublicBankDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgPaymentToPublicBank).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivPaymentToPublicBank);
                        getIdentifyDocument();
                        break;
                    case 17:
                        imgPaymentToPublicAddBank = dataBean.getUrl();
                        ivPaymentToPublicAddDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgPaymentToPublicAddBank).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivPaymentToPublicAdd);
                        getIdentifyDocument();
                        break;
                    case 18:
                        hideDialog();
                        imgPaymentToPublicAdd1Bank = dataBean.getUrl();
                        ivPaymentToPublicAdd1BankDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgPaymentToPublicAdd1Bank).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivPaymentToPublicAdd1Bank);
                        break;

                    case 19:
                        hideDialog();
                        imgBusinessShop = dataBean.getUrl();
                        ivBusinessShopDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgBusinessShop).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivBusinessShop);
                        break;
                    case 20:
                        hideDialog();
                        imgBusinessCashier = dataBean.getUrl();
                        ivBusinessCashierDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgBusinessCashier).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivBusinessCashier);
                        break;
                    case 21:
                        hideDialog();
                        imgBusinessShop1 = dataBean.getUrl();
                        ivBusinessShop1Del.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgBusinessShop1).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivBusinessShop1);
                        break;
                    case 22:
                        hideDialog();
                        imgBusinessAddPhoto = dataBean.getUrl();
                        ivBusinessAddPhotoDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgBusinessAddPhoto).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivBusinessAddPhoto);
                        break;
                    case 23:
                        hideDialog();
                        imgBusinessAdd = dataBean.getUrl();
                        ivBusinessAddDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgBusinessAdd).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivBusinessAdd);
                        break;
                }
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }


    /**
     * Sends the just-uploaded URL with a document-type keyword chosen by imgType: licence slots 0
     * and 13, ID slots 1, 3, 9 and 14, bank-card slots 6, 11, 16, 17 and 24. Any other imgType
     * sends an empty map.
     */
    private void getIdentifyDocument() {
        Map<String, Object> map = new HashMap<>();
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


        // The result is routed by imgType again at response time. On error the dialog hides and no
        // field changes.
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

            @Override
            public void onError(String msg) {
                hideDialog();
            }
        });
    }


    //获取入驻信息
    private void getInfo() {
        // Loads the saved record for this shop: success passes it to setUI, and failure calls
        // setUI(null).
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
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
        // A second request to the same endpoint whose raw text is only logged; it does not affect
        // the screen.
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getIncomePartsInfo(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                LogLongUtils.e(tag, "s = " + s);
            }
        });
    }


    /*获取营业执照类型列表*/
    private void getCompanyLicenseType() {
        // Clears and refills the licence-type list, mapping each entry's code and desc to
        // ConditionData1's id and name. A null response leaves the list empty.
        Map<String, Object> map = new HashMap<>();
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getIncomePartsLicenseType(), map, IncomePartsLicenseTypeData.class, new RequestListListener<IncomePartsLicenseTypeData>() {
            @Override
            public void onResult(List<IncomePartsLicenseTypeData> res) {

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
        // Same mapping as the licence types, filling companyTradeTypeList.
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getIncomePartsTradeType(), map, IncomePartsLicenseTypeData.class, new RequestListListener<IncomePartsLicenseTypeData>() {
            @Override
            public void onResult(List<IncomePartsLicenseTypeData> res) {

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
        // Keeps the raw region entries for AddressDialog; a null response leaves the list empty.
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getIncomePartsAreaList(), map, IncomePartsAreaData.class, new RequestListListener<IncomePartsAreaData>() {
            @Override
            public void onResult(List<IncomePartsAreaData> res) {

                provinceList.clear();
                if (res != null) {
                    provinceList.addAll(res);
                }

            }
        });
    }


    /**
     * Posts the company step. Licence dates are included only for date type 0, and status is
     * always sent as 1.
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
        if (companyLicenseDateType == 0) {
            map.put("licenseStartDate", companyDataStart);
            map.put("licenseEndDate", companyDataEnd);
        }
        map.put("industryCategory", companyTradeTypeId);
        map.put("storeBusinessScope", companyOperateRange);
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
                // The returned text becomes enterpriseId, which postLegal, postPayment and
                // postBusiness add to their requests when non-empty.
                enterpriseId = s;
                type = 1;
                setUITop();

            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }


    /*获取法人证件类型*/
    private void getLegalCardType() {
        Map<String, Object> map = new HashMap<>();
        // Fills the one ID-type list used by both the legal-person and beneficiary dialogs.
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getIncomeLegalCardType(), map, IncomePartsLicenseTypeData.class, new RequestListListener<IncomePartsLicenseTypeData>() {
            @Override
            public void onResult(List<IncomePartsLicenseTypeData> res) {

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
        // The single beneficiary is sent as a one-element list under "beneficiaries"; its dates
        // are included only for date type 0.
        List<Map<String, Object>> listData = new ArrayList<>();
        Map<String, Object> mapItem = new HashMap<>();
        mapItem.put("beneficiaryIdCardType", legalBCardTypeId);
        mapItem.put("beneficiaryIdCardFront", imgLegalBCardFront);
        mapItem.put("beneficiaryIdCardBack", imgLegalBCardBack);
        mapItem.put("beneficiaryName", legalBName);
        mapItem.put("beneficiaryIdCardNumber", legalBCard);
        mapItem.put("beneficiaryIdCardValidityNonLong", legalBDateType);
        if (legalBDateType == 0) {
            mapItem.put("beneficiaryIdCardStartDate", legalBDateStart);
            mapItem.put("beneficiaryIdCardEndDate", legalBDateEnd);
        }
        mapItem.put("beneficiaryIdCardAddress", legalBAddress);
        listData.add(mapItem);

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // enterpriseId is added only when known, whether from the saved record or from a company
        // save in this session.
        if (!TextUtils.isEmpty(enterpriseId)) {
            map.put("enterpriseId", enterpriseId);
        }
        map.put("idCardType", legalCardTypeId);
        map.put("idCardFront", imgLegalCardFront);
        map.put("idCardBack", imgLegalCardBack);
        map.put("legalPersonName", legalName);
        map.put("idCardNumber", legalCard);
        map.put("idCardValidityNonLong", legalDateType);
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

                paymentTypeList.clear();
                if (res != null) {
                    for (int i = 0; i < res.size(); i++) {
                        paymentTypeList.add(new ConditionData1(res.get(i).getCode(), res.get(i).getDesc(), false));
                    }
                }

            }
        });
    }


    /**
     * 付款关系
     */
    private void getPaymentRelation() {
        // One response fills both relation lists with separate entry objects, so the private and
        // public dialogs keep independent entries.
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getIncomePartsPaymentRelation(), new HashMap<>(), IncomePartsLicenseTypeData.class, new RequestListListener<IncomePartsLicenseTypeData>() {
            @Override
            public void onResult(List<IncomePartsLicenseTypeData> list) {
                paymentToPrivateRelationList.clear();
                paymentToPublicRelationList.clear();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        paymentToPrivateRelationList.add(new ConditionData1(list.get(i).getCode(), list.get(i).getDesc(), false));
                        paymentToPublicRelationList.add(new ConditionData1(list.get(i).getCode(), list.get(i).getDesc(), false));
                    }
                }

            }
        });
    }


    private void getPaymentAccountType() {
        // One response fills both account-type lists the same way.
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getIncomePartsPaymentAccountType(), new HashMap<>(), IncomePartsLicenseTypeData.class, new RequestListListener<IncomePartsLicenseTypeData>() {
            @Override
            public void onResult(List<IncomePartsLicenseTypeData> list) {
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
     * Builds the request for the chosen payment method. Java switch matches by label, so the
     * default written before cases 3 and 4 still covers only 2 and unlisted ids.
     */
    private void postPayment() {

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        if (!TextUtils.isEmpty(enterpriseId))
            map.put("enterpriseId", enterpriseId);
        map.put("paymentMethod", paymentTypeId);
        switch (paymentTypeId) {
            case 1: // 法人
                map.put("bankCardFront", imgPaymentLegalBank);
                map.put("legalPersonName", paymentLegalName);
                map.put("legalPersonBankCardNumber", paymentLegalBankNo);
                map.put("legalPersonBank", paymentLegalBank);
                map.put("legalPersonBankBranch", paymentLegalBankBranch);

                // Optional supplementary values are added only when non-empty, so cleared images
                // and blank fields are left out instead of sent empty.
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
                map.put("settlementCycle", paymentLegalAddCycle);
                break;

            // Plain public account: all four values were required by setNext, and the cycle is
            // fixed at 1.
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
                // The detail is sent only while the private relation label is "其它", the same rule
                // setNext enforces.
                String tvRe = tvPaymentToPrivateRelation.getText().toString().trim();
                if (!TextUtils.isEmpty(tvRe) && TextUtils.equals(tvRe, "其它"))
                    map.put("settleRelationDetail", paymentToPrivateRelationDetail);

                // accountType and the Add keys are sent only for account types 1 and 2; for any
                // other type no accountType key is sent.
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
                if (paymentToPublicDateType == 0) {
                    map.put("idCardStartDate", paymentToPublicDateStart);
                    map.put("idCardEndDate", paymentToPublicDateEnd);
                }
                map.put("companyAccountPhotoForPayment", imgPaymentToPublicBank);
                map.put("companySettlementAccount", paymentToPublicBankCode);
                map.put("companySettlementBank", paymentToPublicBank);
                map.put("companySettlementBankBranch", paymentToPublicBankBranch);
                // The designated-public method always sends cycle 1.
                map.put("settlementCycle", 1);
                map.put("settleRelation", paymentToPublicRelationId);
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

                // After the inner switch, accountType and the Add keys are put again under the
                // same conditions. The five Add1 company keys below are written without emptiness
                // checks, so they are present for every account type, holding null or empty text
                // when nothing was entered.
                if (paymentToPublicAccountTypeId != 0)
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

                map.put("companyBankAccountFront", imgPaymentToPublicAdd1Bank);
                map.put("companyNameForPayment", paymentToPublicAdd1Company);
                map.put("companyBankAccountNumber", paymentToPublicAdd1BankCode);
                map.put("companyBank", paymentToPublicAdd1Bank); // 对公结算银行总行
                map.put("companyBankBranch", paymentToPublicAdd1BankBranch); // 对公结算银行支行
                break;
        }

        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getIncomePartsPaymentSave(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                // A successful payment save moves to the business step.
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


    /**
     * Posts the business step. The three required photos are always sent; the optional proofs only
     * when present.
     */
    private void postBusiness() {

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        if (!TextUtils.isEmpty(enterpriseId)) {
            map.put("enterpriseId", enterpriseId);
        }
        map.put("businessHoursStart", businessTimeStart);
        map.put("businessHoursEnd", businessTimeEnd);
        map.put("fixedPointSettlement", businessClear);
        map.put("marketingActivity", businessActivity);
        map.put("alipayPreferred", businessAlipay);
        map.put("businessPlacePhoto", imgBusinessShop);
        map.put("cashierDeskPhoto", imgBusinessCashier);
        map.put("inStoreBusinessPhoto", imgBusinessShop1);
        if (!TextUtils.isEmpty(imgBusinessAddPhoto)) {
            map.put("auxiliaryProofPhoto", imgBusinessAddPhoto);
        }
        if (!TextUtils.isEmpty(imgBusinessAddVideo)) {
            map.put("auxiliaryProofVideo", imgBusinessAddVideo);
        }
        if (!TextUtils.isEmpty(imgBusinessAddPDF)) {
            map.put("auxiliaryProofPdf", imgBusinessAddPDF);
        }
        if (!TextUtils.isEmpty(imgBusinessAdd)) {
            map.put("settlementAccountReceiptConfirmation", imgBusinessAdd);
        }
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getIncomePartsBusinessSave(),
                map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String b) {
                        hideDialog();
                        ivStatus.setImageResource(R.mipmap.ic_income_pasts_review_status001);
                        tvStatus.setText("提交成功");
                        tvStatusTips.setVisibility(View.VISIBLE);
                        linStatusReason.setVisibility(View.GONE);
                        tvStatusConfirm.setText("审核中");
                        // Mirrors setUI's status 1 branch: status becomes 1 and type 4, so the
                        // submitted page is shown without reloading the record.
                        status = 1;
                        type = 4;
                        setUITop();
                    }

                    @Override
                    public void onError(String message) {
                        hideDialog();
                        showMessage(message);
                    }
                });
    }


    /**
     * Loads the authorisation rows for this shop into the adapter, clearing old rows first; a null
     * list leaves it empty.
     */
    private void getAuth() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getIncomePartsAuth(),
                map, IncomePartsAuthData.class, new RequestListListener<IncomePartsAuthData>() {
                    @Override
                    public void onResult(List<IncomePartsAuthData> s) {
                        authAdapter.clear();
                        if (s != null) {
                            authAdapter.addAll(s);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        showMessage(message);
                    }
                });
    }


    /**
     * 获取文件上传
     */
    public void setUpdateFile(Uri uri) {
        // Streams the picked PDF to the upload URL through a dedicated OkHttp call instead of
        // RXHttpUtil. On success the returned URL is stored in imgBusinessAddPDF.
        try {

            // Falls back to "unknown.pdf" when the provider gives no display name.
            String fileName = getFileNameFromUri(uri);

            InputStream inputStream = getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return;
            }

            // The body copies the opened stream directly into the request, so the file is not read
            // into memory first.
            RequestBody fileBody = (new RequestBody() {
                @Override
                public MediaType contentType() {
                    return MediaType.parse("application/pdf");
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    Source source = Okio.source(inputStream);
                    sink.writeAll(source);
                    source.close();
                }

                @Override
                public long contentLength() throws IOException {
                    // OkHttp treats -1 as unknown length and sends the body without a
                    // Content-Length header.
                    return -1; // 表示长度未知，适用于流式上传
                }
            });
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().header("Authorization", "Client-ID ...").url(ZURL.getUploadFile()).post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", fileName, fileBody).build()).build();
            // enqueue runs the call off the main thread; both callbacks switch back with
            // runOnUiThread before touching views.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, IOException e) {
                    Log.e("111111", "请求失败" + e);
                    runOnUiThread(() -> {
                        showMessage("上传失败，请重试");
                        hideDialog();
                    });
                }

                @Override
                public void onResponse(final Call call, final Response response) {
                    String json = null;
                    try {
                        // A body that cannot be read leaves json null; Gson returns null for null
                        // input, which reaches the "上传失败" branch below.
                        json = Objects.requireNonNull(response.body()).string();
                    } catch (Exception ignored) {
                    }
                    final String body = json;
                    runOnUiThread(() -> {
                        hideDialog();
                        try {
                            UrlData urlData = new Gson().fromJson(body, UrlData.class);
                            if (urlData == null) {
                                showMessage("上传失败，请重试");
                            } else if (urlData.getData() == null) {
                                showMessage("上传失败，请重试");
                            } else if (urlData.getStatus() == 1 && !TextUtils.isEmpty(urlData.getData().getUrl())) {
                                Log.e(tag, "img = " + urlData.getData().getUrl());
                                imgBusinessAddPDF = urlData.getData().getUrl();
                                ivBusinessAddPDFDel.setVisibility(View.VISIBLE);
                                ivBusinessAddPDF.setImageResource(R.mipmap.ic_pdf001);
                            } else {
                                showMessage("上传失败，请重试");
                            }
                        } catch (Exception e) {
                            showMessage("上传失败，请重试");
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks up OpenableColumns.DISPLAY_NAME for the content URI. A null cursor, no rows or a
     * missing column keep the default, and the cursor is closed in every case.
     */
    private String getFileNameFromUri(Uri uri) {
        String fileName = "unknown.pdf";
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex != -1) {
                    fileName = cursor.getString(nameIndex);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return fileName;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4) {
            for (int result : grantResults) {
                // -1 is PackageManager.PERMISSION_DENIED; one denial shows the settings hint and
                // stops. An empty result array skips the loop and lets the action continue.
                if (result == -1) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogCamera();
        } else if (requestCode == 16) {
            for (int result : grantResults) {
                if (result == -1) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            pickVideo();
        } else if (requestCode == 18) {
            for (int result : grantResults) {
                if (result == -1) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf");
            startActivityForResult(Intent.createChooser(intent, "Select PDF"), 34);
        } else if (requestCode == 34) {
            for (int result : grantResults) {
                if (result == -1) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            getBitmap();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 34 here is the PDF chooser's activity request, separate from permission request 34. Only
        // RESULT_OK with a non-null URI starts the upload.
        if (requestCode == 34) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    setUpdateFile(data.getData());
                }
            }
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_parts;
    }
}
