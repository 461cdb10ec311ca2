package cn.bl.mobile.buyhoostore.ui.shop.income_parts;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.io.File;
import java.util.HashMap;

/**
 * Screen that holds one uploaded image per document slot. Each picked file is uploaded on its own,
 * and the returned URL is kept in the matching img field and shown in the matching ImageView.
 */
public class IncomePartsActivity extends BaseActivity {
    /**
     * These hold the URLs returned by the upload service, one per slot. Each starts as null, and a
     * later upload for the same slot overwrites it.
     */
    private String imgCompanyLicense;
    private String imgLegalCardFront;
    private String imgLegalCardBack;
    private String imgLegalBCardFront;
    private String imgLegalBCardBack;
    private String imgPaymentPublic;
    private String imgPaymentLegalBank;
    private String imgPaymentLegalAddBank;
    private String imgPaymentLegalAddLetter;
    private String imgPaymentToPrivateFront;
    private String imgPaymentToPrivateBack;
    private String imgPaymentToPrivateCard;
    private String imgPaymentToPrivateAdd;
    private String imgPaymentToPrivateAdd1;

    private String imgPaymentToPublicLicense;
    private String imgPaymentToPublicFront;
    private String imgPaymentToPublicBack;
    private String imgPaymentToPublicBank;
    private String imgPaymentToPublicAddBank;
    private String imgPaymentToPublicAdd1Bank;
    private String imgBusinessShop;
    private String imgBusinessCashier;
    private String imgBusinessShop1;
    private String imgBusinessAddPhoto;
    private String imgBusinessAdd;
    @BindView(R.id.ivCompanyLicense)
    ImageView ivCompanyLicense;
    @BindView(R.id.ivLegalCardFront)
    ImageView ivLegalCardFront;
    @BindView(R.id.ivLegalCardBack)
    ImageView ivLegalCardBack;
    @BindView(R.id.ivLegalBCardFront)
    ImageView ivLegalBCardFront;
    @BindView(R.id.ivLegalBCardBack)
    ImageView ivLegalBCardBack;
    @BindView(R.id.ivPaymentPublic)
    ImageView ivPaymentPublic;
    @BindView(R.id.ivPaymentLegalBank)
    ImageView ivPaymentLegalBank;
    @BindView(R.id.ivPaymentLegalAddBank)
    ImageView ivPaymentLegalAddBank;
    @BindView(R.id.ivPaymentLegalAddLetter)
    ImageView ivPaymentLegalAddLetter;
    @BindView(R.id.ivPaymentToPrivateBack)
    ImageView ivPaymentToPrivateBack;
    @BindView(R.id.ivPaymentToPrivateCard)
    ImageView ivPaymentToPrivateCard;
    @BindView(R.id.ivPaymentToPrivateAdd)
    ImageView ivPaymentToPrivateAdd;
    @BindView(R.id.ivPaymentToPrivateAdd1Bank)
    ImageView ivPaymentToPrivateAdd1Bank;
    @BindView(R.id.ivBusinessShop)
    ImageView ivBusinessShop;
    @BindView(R.id.ivBusinessCashier)
    ImageView ivBusinessCashier;
    @BindView(R.id.ivBusinessShop1)
    ImageView ivBusinessShop1;
    @BindView(R.id.ivBusinessAddPhoto)
    ImageView ivBusinessAddPhoto;
    @BindView(R.id.ivBusinessAdd)
    ImageView ivBusinessAdd;
    /**
     * Each ...Del icon pairs with the image view of the same name. It is made visible when that
     * slot receives an upload URL.
     */
    @BindView(R.id.ivCompanyLicenseDel)
    ImageView ivCompanyLicenseDel;
    @BindView(R.id.ivLegalCardFrontDel)
    ImageView ivLegalCardFrontDel;
    @BindView(R.id.ivLegalCardBackDel)
    ImageView ivLegalCardBackDel;
    @BindView(R.id.ivLegalBCardFrontDel)
    ImageView ivLegalBCardFrontDel;
    @BindView(R.id.ivLegalBCardBackDel)
    ImageView ivLegalBCardBackDel;
    @BindView(R.id.ivPaymentPublicDel)
    ImageView ivPaymentPublicDel;
    @BindView(R.id.ivPaymentLegalBankDel)
    ImageView ivPaymentLegalBankDel;
    @BindView(R.id.ivPaymentLegalAddBankDel)
    ImageView ivPaymentLegalAddBankDel;
    @BindView(R.id.ivPaymentLegalAddLetterDel)
    ImageView ivPaymentLegalAddLetterDel;
    @BindView(R.id.ivPaymentToPrivateBackDel)
    ImageView ivPaymentToPrivateBackDel;
    @BindView(R.id.ivPaymentToPrivateCardDel)
    ImageView ivPaymentToPrivateCardDel;
    @BindView(R.id.ivPaymentToPrivateAddDel)
    ImageView ivPaymentToPrivateAddDel;
    @BindView(R.id.ivPaymentToPrivateAdd1BankDel)
    ImageView ivPaymentToPrivateAdd1BankDel;
    @BindView(R.id.ivBusinessShopDel)
    ImageView ivBusinessShopDel;
    @BindView(R.id.ivBusinessCashierDel)
    ImageView ivBusinessCashierDel;
    @BindView(R.id.ivBusinessShop1Del)
    ImageView ivBusinessShop1Del;
    @BindView(R.id.ivBusinessAddPhotoDel)
    ImageView ivBusinessAddPhotoDel;
    @BindView(R.id.ivBusinessAddDel)
    ImageView ivBusinessAddDel;

    /**
     * This is read when the upload response arrives, not when the upload starts. It must keep its
     * value from the pick until success() runs, or the URL lands in the wrong slot. The handled
     * values are 0 to 24.
     */
    private int imgType;

    // Uploads the picked image and shows it in the slot selected by imgType
    private void postUploadFile(File file) {
        // The dialog is shown before the request. It is hidden in onError and in the branches
        // without getIdentifyDocument(), and left open in the others.
        showDialog();
        // The parameter map is empty, so the request carries only the file.
        RXHttpUtil.requestByPostUploadFile(this, ZURL.getUploadFile(), new HashMap<>(), file, UrlData
                .DataBean.class, new RequestListener<UrlData.DataBean>() {
            @Override
            public void success(UrlData.DataBean dataBean) {
                // The cases split two ways. Those that call getIdentifyDocument() (0, 1, 3, 6, 9,
                // 11, 13, 14, 16, 17, 24) leave the loading dialog open here. All the others close
                // it before filling their slot.
                switch (imgType) {
                    case 0:
                        imgCompanyLicense = dataBean.getUrl();
                        ivCompanyLicenseDel.setVisibility(View.VISIBLE);
                        // If the URL cannot be loaded, the view shows ic_add015 instead, the same
                        // fallback used for every slot.
                        Glide.with(TAG).load(imgCompanyLicense).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivCompanyLicense);
                        getIdentifyDocument();
                        break;
                    case 1:
                        imgLegalCardFront = dataBean.getUrl();
                        ivLegalCardFrontDel.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgLegalCardFront).apply(new RequestOptions().error(R.mipmap
                                .ic_add015)).into(ivLegalCardFront);
                        // With a beneficiary, the legal person's card front also fills the
                        // beneficiary front slot with the same URL, so one upload covers both.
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
                        // This mirrors the front side: the beneficiary back slot gets the same URL
                        // and its delete icon is shown.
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
                    // Case order in a switch has no effect. 24 sits beside the other
                    // private-payment cases rather than in numeric order.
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
                    // The URL is kept in imgPaymentToPublicAddBank, while the picture goes into
                    // ivPaymentToPublicAdd and the delete icon is ivPaymentToPublicAddDel.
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
                // The dialog is closed on every failure. The slot's URL field and picture are not
                // touched, so an earlier successful upload for that slot still stands.
                hideDialog();
                showMessage(error);
            }
        });
    }
}
