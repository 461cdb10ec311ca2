package cn.bl.mobile.buyhoostore.ui.shop.income_parts;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.ImgActivity;
import cn.bl.mobile.buyhoostore.ui.ImgBigAndPdfActivity;
import cn.bl.mobile.buyhoostore.ui.VideoActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.AddressDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.ConditionDialog2;
import cn.bl.mobile.buyhoostore.ui.dialog.DateDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.TimeDialog;
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.ContractFileData;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import com.bradanix.commonlibrary.base.BaseActivity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Form screen whose taps fill in company licence, legal-person and beneficiary documents,
 * business-site media and payment-account details. Every image slot behaves the same way: an empty
 * path starts a pick, a stored path opens a viewer, and the matching Del icon clears the slot
 * after confirmation.
 */
public class IncomePartsActivity extends BaseActivity {

    /**
     * ButterKnife assigns these views when the activity is bound, so they are null before binding.
     */
    @BindView(R.id.ivBusinessActivity0)
    ImageView ivBusinessActivity0;
    @BindView(R.id.ivBusinessActivity1)
    ImageView ivBusinessActivity1;
    @BindView(R.id.ivBusinessAdd)
    ImageView ivBusinessAdd;
    @BindView(R.id.ivBusinessAddDel)
    ImageView ivBusinessAddDel;
    @BindView(R.id.ivBusinessAddPDF)
    ImageView ivBusinessAddPDF;
    @BindView(R.id.ivBusinessAddPDFDel)
    ImageView ivBusinessAddPDFDel;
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
    @BindView(R.id.ivBusinessAlipay0)
    ImageView ivBusinessAlipay0;
    @BindView(R.id.ivBusinessAlipay1)
    ImageView ivBusinessAlipay1;
    @BindView(R.id.ivBusinessCashier)
    ImageView ivBusinessCashier;
    @BindView(R.id.ivBusinessCashierDel)
    ImageView ivBusinessCashierDel;
    @BindView(R.id.ivBusinessClear0)
    ImageView ivBusinessClear0;
    @BindView(R.id.ivBusinessClear1)
    ImageView ivBusinessClear1;
    @BindView(R.id.ivBusinessOpen)
    ImageView ivBusinessOpen;
    @BindView(R.id.ivBusinessShop)
    ImageView ivBusinessShop;
    @BindView(R.id.ivBusinessShop1)
    ImageView ivBusinessShop1;
    @BindView(R.id.ivBusinessShop1Del)
    ImageView ivBusinessShop1Del;
    @BindView(R.id.ivBusinessShopDel)
    ImageView ivBusinessShopDel;
    @BindView(R.id.ivCompanyLicense)
    ImageView ivCompanyLicense;
    @BindView(R.id.ivCompanyLicenseDateType0)
    ImageView ivCompanyLicenseDateType0;
    @BindView(R.id.ivCompanyLicenseDateType1)
    ImageView ivCompanyLicenseDateType1;
    @BindView(R.id.ivCompanyLicenseDel)
    ImageView ivCompanyLicenseDel;
    @BindView(R.id.ivLegalBCardBack)
    ImageView ivLegalBCardBack;
    @BindView(R.id.ivLegalBCardBackDel)
    ImageView ivLegalBCardBackDel;
    @BindView(R.id.ivLegalBCardFront)
    ImageView ivLegalBCardFront;
    @BindView(R.id.ivLegalBCardFrontDel)
    ImageView ivLegalBCardFrontDel;
    @BindView(R.id.ivLegalBDateType0)
    ImageView ivLegalBDateType0;
    @BindView(R.id.ivLegalBDateType1)
    ImageView ivLegalBDateType1;
    @BindView(R.id.ivLegalCardBack)
    ImageView ivLegalCardBack;

    /**
     * Each flag is flipped by one tap on its header. The same tap sets the header text, the arrow
     * and the section visibility, so the flag and the UI must always be changed together.
     */
    private boolean isBusinessOpen, isLegalBeneficiary;
    /**
     * Dates are kept as the strings DateDialog hands back. They stay null until the user picks
     * one.
     */
    private String companyDataStart, companyDataEnd, legalBDateEnd;
    /**
     * These are written only together, inside the AddressDialog callback, so id and name always
     * come from the same pick.
     */
    private String cityId, city, areaId, area;

    /**
     * The two-choice selectors hold 0 or 1. The type ids hold whatever getId0() returned from the
     * chosen dialog entry. imgType holds the number of the image slot being filled.
     */
    private int businessActivity, businessClear, businessAlipay, companyLicenseTypeId, companyTradeTypeId, companyLicenseDateType, imgType;
    /**
     * Each path is null or empty when nothing has been chosen. TextUtils.isEmpty treats both the
     * same way, so either value means "pick a new file".
     */
    private String imgCompanyLicense, imgLegalCardFront, imgLegalCardBack, imgLegalBCardFront, imgLegalBCardBack, imgBusinessShop, imgBusinessShop1, imgBusinessCashier, businessTimeStart, businessTimeEnd, imgBusinessAdd, imgBusinessAddPhoto, imgBusinessAddPDF, imgBusinessAddVideo, imgPaymentLegalBank, imgPaymentLegalAddBank, imgPaymentLegalAddLetter, imgPaymentPublic, imgPaymentToPrivateFront, imgPaymentToPrivateBack, imgPaymentToPrivateCard, imgPaymentToPrivateAdd, imgPaymentToPrivateAdd1, imgPaymentToPublicFront, imgPaymentToPublicBack, imgPaymentToPublicLicense, imgPaymentToPublicAddBank, imgPaymentToPublicAdd1Bank, imgPaymentToPublicBank;


    /**
     * An id must be both listed here and handled by a case below. A case whose id is not listed
     * never runs, and a listed id without a case falls through to default and does nothing.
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
    })
    public void onViewClicked(View view) {
        // All listed views share this single handler, keyed by view id.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // With no stored path, a tap starts a pick. With a stored path, the same tap opens the
            // image full screen through ImgActivity under the "img" extra.
            case R.id.ivPaymentLegalAddBank:
                if (TextUtils.isEmpty(imgPaymentLegalAddBank)) {
                    // imgType must be set before getImg(), because it is the only record of which
                    // slot the pick belongs to. Slots use 0 to 24 here, each number exactly once.
                    // Reusing a number would put two slots on the same value.
                    imgType = 7;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgPaymentLegalAddBank));
                }
                break;
            // Nothing changes unless the user confirms. Clearing the path to "" makes the next tap
            // on the image pick again, the placeholder icon replaces the old picture, and the Del
            // icon is hidden because there is nothing left to delete.
            case R.id.ivPaymentLegalAddBankDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgPaymentLegalAddBank = "";
                    ivPaymentLegalAddBank.setImageResource(R.mipmap.ic_add015);
                    ivPaymentLegalAddBankDel.setVisibility(View.GONE);
                });
                break;
            // This pair uses 1 and 2 rather than 0 and 1. Code that reads paymentLegalAddCycle
            // must expect those values.
            case R.id.ivPaymentLegalAddCycle0:
                // The guard skips work when the choice is unchanged. Both icons are always set so
                // exactly one of the pair shows as selected.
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
            // Date type 0 shows the start/end date row and 1 hides it. The visibility is changed
            // in the same step as the value so the row always matches the choice.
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
            // This view is backed by imgPaymentToPublicAddBank, not a field named after the view.
            // The delete case for ivPaymentToPublicAddDel clears that same field.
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
            case R.id.linCompanyAddress:
                // The current province, city and area ids are passed in, so the dialog can start
                // from the existing choice.
                AddressDialog.showDialog(this, provinceList, provinceId, cityId, areaId, "", (provinceId, province, cityId, city, areaId, area) -> {
                    // The callback parameters share the field names, so this. is needed. Without
                    // it the assignments would only write to the parameters.
                    this.provinceId = provinceId;
                    this.province = province;
                    this.cityId = cityId;
                    this.city = city;
                    this.areaId = areaId;
                    this.area = area;
                    // The names are joined with no separator, for example a province, city and
                    // area shown as one run of text.
                    tvCompanyAddress.setText(province + city + area);
                });
                break;
            case R.id.linLegalBCardType:
                // Picking the beneficiary's card type directly changes only the beneficiary side.
                // Nothing is copied back to the legal person.
                ConditionDialog2.showDialog(this, legalCardTypeList, 0, legalBCardTypeId, "", "", data -> {
                    legalBCardTypeId = data.getId0();
                    tvLegalBCardType.setText(data.getName());
                });
                break;
            case R.id.linLegalCardType:
                ConditionDialog2.showDialog(this, legalCardTypeList, 0, legalCardTypeId, "", "", data -> {
                    legalCardTypeId = data.getId0();
                    tvLegalCardType.setText(data.getName());
                    // While isBeneficiary() is true, the legal person's card type is also written
                    // to the beneficiary fields. A later change of isBeneficiary() does not undo
                    // or redo this copy.
                    if (isBeneficiary()) {
                        legalBCardTypeId = data.getId0();
                        tvLegalBCardType.setText(data.getName());
                    }
                });
                break;
            case R.id.linLegalOpen:
                // The flag is flipped first, so the branch below sets up the state the section is
                // entering.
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
            case R.id.linPaymentToPrivateAddType:
                ConditionDialog2.showDialog(this, paymentToPrivateTypeList, 0, paymentToPrivateTypeId, "", "", data -> {
                    paymentToPrivateTypeId = data.getId0();
                    tvPaymentToPrivateAddType.setText(data.getName());
                    // Account type 1 shows only linPaymentToPrivateAdd1. Type 2 shows all three
                    // blocks. Any other id, including one that is not set, hides all three.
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
            case R.id.linPaymentToPrivateRelation:
                ConditionDialog2.showDialog(this, paymentToPrivateRelationList, 0, paymentToPrivateRelationId, "", "", data -> {
                    paymentToPrivateRelationId = data.getId0();
                    tvPaymentToPrivateRelation.setText(data.getName());
                    // The detail row appears only when the chosen name is exactly "其它". An empty
                    // or null name hides it like any other choice.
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
                    // This uses the same rule as the private account type: 1 shows only
                    // linPaymentToPublicAdd1, 2 shows all three, and anything else hides all
                    // three.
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
            case R.id.linPaymentType:
                ConditionDialog2.showDialog(this, paymentTypeList, 0, paymentTypeId, "", "", data -> {
                    paymentTypeId = data.getId0();
                    tvPaymentType.setText(data.getName());
                    // Exactly one of the four payment sections is visible after each pick. Id 1
                    // shows the legal section, 3 the to-private section and 4 the to-public
                    // section. Every other id, 2 included, falls to default and shows
                    // linPaymentPublic.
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
            case R.id.tvAuthConfirm:
                // type is reset to the first step before setUITop() runs, so the redraw uses the
                // new value.
                type = 0;
                setUITop();
                break;
            case R.id.tvNext:
                // setNext() is skipped whenever isQuicklyClick() is true, so one burst of taps
                // does not advance twice.
                if (isQuicklyClick()) return;
                setNext();
                break;
            case R.id.tvPaymentToPrivateDateEnd:
                // As with the address, the callback parameter hides the field, so the assignment
                // uses this. and the text shows the picked value.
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
            case R.id.tvPrevious:
                // The same quick-click check applies here, so rapid taps do not lower type more
                // than once per accepted click.
                if (isQuicklyClick()) return;
                // type is lowered before setUITop(), so the redraw shows the earlier step.
                type--;
                setUITop();
                break;
            case R.id.tvStatusConfirm:
                // Only status 3 lets this button return to the first step. For any other status
                // the tap has no effect.
                if (status == 3) {
                    type = 0;
                    setUITop();
                }
                break;
            // Each 0/1 pair below follows one rule: store the value, then select one icon and
            // deselect the other, so the pair never shows two choices.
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
            case R.id.ivBusinessAddPDF:
                if (TextUtils.isEmpty(imgBusinessAddPDF)) {
                    // A PDF is not picked through getImg() or imgType. It needs permission group 0
                    // first. Without it, the permission request goes out with code 18 and no
                    // chooser opens on that tap.
                    if (PermissionUtils.checkPermissionsGroup(TAG, 0)) {
                        // ACTION_GET_CONTENT limited to application/pdf, wrapped in a chooser so
                        // the user picks the app that supplies the file.
                        Intent target = new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf");
                        Intent intent = Intent.createChooser(target, "Select PDF");
                        // The result comes back through onActivityResult under request code 34.
                        // This code must not match any other request code used by this activity.
                        startActivityForResult(intent, 34);
                    } else {
                        PermissionUtils.requestPermissions(TAG, 18, 0);
                    }
                } else {
                    // The viewer takes a list, so the single stored PDF path is wrapped in a
                    // one-element list.
                    List<ContractFileData> crowdfundingList = new ArrayList<>();
                    crowdfundingList.add(new ContractFileData(0, imgBusinessAddPDF, 2));
                    // The cast relies on the list being an ArrayList, which is Serializable.
                    // Changing it to a List type that is not Serializable would break putExtra at
                    // runtime.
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
            case R.id.ivBusinessAddVideo:
                // Unlike the image slots, there is no check for an existing video here. Every
                // permitted tap starts a new pick, and playback is reached only through the
                // separate play icon.
                if (PermissionUtils.checkPermissionsGroup(TAG, 0)) {
                    pickVideo();
                } else {
                    // The request code is 16 for video and 18 for the PDF, so the permission
                    // result can tell the two callers apart.
                    PermissionUtils.requestPermissions(TAG, 16, 0);
                }
                break;
            case R.id.ivBusinessAddVideoDel:
                IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> {
                    imgBusinessAddVideo = "";
                    ivBusinessAddVideo.setImageResource(R.mipmap.ic_add015);
                    ivBusinessAddVideoDel.setVisibility(View.GONE);
                    // The play icon is hidden as well, so there is no way to play a video whose
                    // path is now empty.
                    ivBusinessAddVideoPlay.setVisibility(View.GONE);
                });
                break;
            case R.id.ivBusinessAddVideoPlay:
                // The stored video path is passed under the "video" extra.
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
            // The company licence slot uses imgType 0.
            case R.id.ivCompanyLicense:
                if (TextUtils.isEmpty(imgCompanyLicense)) {
                    imgType = 0;
                    getImg();
                } else {
                    startActivity(new Intent(this, ImgActivity.class).putExtra("img", imgCompanyLicense));
                }
                break;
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
                // Choosing the beneficiary date type directly changes only the beneficiary side.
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
            case R.id.ivLegalDateType0:
                if (legalDateType != 0) {
                    legalDateType = 0;
                    ivLegalDateType0.setSelected(true);
                    ivLegalDateType1.setSelected(false);
                    linLegalDate.setVisibility(View.VISIBLE);
                    // While isBeneficiary() is true, the legal person's date type is copied to the
                    // beneficiary, including its selector icons and date row. The copy happens
                    // only when the legal value actually changes.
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
                    // The same copy applies for date type 1, which hides both date rows together.
                    if (isBeneficiary()) {
                        legalBDateType = 1;
                        ivLegalBDateType0.setSelected(false);
                        ivLegalBDateType1.setSelected(true);
                        linLegalBDate.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.linBusinessOpen:
                // Works the same as the legal-person toggle: the flag flips, then the text, arrow
                // and linBusinessAdd visibility follow it.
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
            case R.id.linBusinessTime:
                // The current start and end times are passed in so the dialog opens on them. Both
                // are written back from one callback.
                TimeDialog.showDialog(this, businessTimeStart, businessTimeEnd, (businessTimeStart, businessTimeEnd) -> {
                    this.businessTimeStart = businessTimeStart;
                    this.businessTimeEnd = businessTimeEnd;
                    // The text is built from the fields after assignment, shown as start, then
                    // "至", then end.
                    tvBusinessTime.setText(this.businessTimeStart + "至" + this.businessTimeEnd);
                });
                break;
            case R.id.linCompanyLicenseType:
                // The current id is passed so the dialog can mark the existing choice. Only
                // getId0() is stored.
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
            case R.id.tvLegalDateEnd:
                DateDialog.showDialog(this, 1, legalDateEnd, legalDateEnd -> {
                    this.legalDateEnd = legalDateEnd;
                    tvLegalDateEnd.setText(legalDateEnd);
                    // While isBeneficiary() is true, the legal end date is also written to the
                    // beneficiary field and its text view. Inside this callback, legalDateEnd is
                    // the lambda parameter, which equals this.legalDateEnd after the line above.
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
                    // This mirrors the start date into the beneficiary fields in the same way as
                    // the end date above.
                    if (isBeneficiary()) {
                        legalBDateStart = legalDateStart;
                        tvLegalBDateStart.setText(this.legalDateStart);
                    }
                });
                break;
            // Ids listed in @OnClick without a case above reach this branch and do nothing.
            default:
                break;
        }
    }
}
