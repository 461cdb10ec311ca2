/*
 * Shows one mall goods item and lets the user choose a quantity, add it to the cart, buy it now,
 * claim coupons, view gift promotions, open bundled goods or share it to WeChat. The item arrives
 * as a serialized MallShopListBean.DataList extra, which initData renders at once before
 * getShopDetils asks the server for spec, cart and promotion data. Every request runs
 * AccessNetwork on a new thread and reports back through the one handler, keyed by msg.what.
 * Fields such as number, dataList, mallShopDetilBean, storeNumber and isFu are therefore shared
 * between click handlers and replies. The cart and buy-now requests read the first spec entry of
 * mallShopDetilBean, so they depend on the detail reply having arrived first.
 */
package cn.bl.mobile.buyhoostore.ui.mall;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CouponGoodDetialAdapter;
import cn.bl.mobile.buyhoostore.adapter.FullGoodDetialAdapter;
import cn.bl.mobile.buyhoostore.adapter.GoodDtailBindingAdapter;
import cn.bl.mobile.buyhoostore.adapter.MallSortAdapter;
import cn.bl.mobile.buyhoostore.app.ActivityManager;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.GoodDetialBean;
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.bean.MallToOrderBean;
import cn.bl.mobile.buyhoostore.bean.MyCouponBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_bottom;
import cn.bl.mobile.buyhoostore.ui.utils.SpanUtils;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.NoScrollGridView;
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.WXShare;
import cn.bl.mobile.buyhoostore.view.TouchImageView;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.webbag.BaseActivity;
import cn.bl.mobile.buyhoostore.webbag.CookieEntity;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All clickable views are wired to this activity in initData, so every tap goes through the single
 * onClick switch on the view id.
 */
public class MallShopDetilActivity extends BaseActivity implements View.OnClickListener {
    private static final String CONSTANT_GOOD_ID = "goodId";
    /**
     * Extra key for the serialized DataList row; toMallShopDetilActivity writes it and initData
     * reads it back.
     */
    private static final String CONSTANT_GOOD_DETIAL = "shopdetils";
    @BindView(R.id.base_title_back)
    ImageButton base_title_back;
    @BindView(R.id.base_title_name)
    TextView title_name;
    @BindView(R.id.shopping_name)
    TextView shopName;
    @BindView(R.id.shopping_price)
    TextView shopPrice;
    @BindView(R.id.shopping_price_tip)
    TextView shopPriceTip;
    @BindView(R.id.shopping_img_cuxiao)
    AsyncImageView mallImgCuxiao;
    @BindView(R.id.shopping_price_before)
    TextView shopPriceBefore;
    @BindView(R.id.shopping_img)
    TouchImageView shoppingImg;
    @BindView(R.id.shopping_img_detils)
    WebView shoppingImgDetils;
    @BindView(R.id.shopping_img_des)
    TextView shopping_img_des;
    @BindView(R.id.boudel_sale)
    AsyncImageView boudelSale;
    @BindView(R.id.mall_sale_des)
    TextView mall_sale_des;
    @BindView(R.id.mall_sale_count)
    TextView mall_sale_count;
    @BindView(R.id.title_left_name)
    TextView shopSupport;
    @BindView(R.id.shopping_num)
    TextView shoppingNum;
    @BindView(R.id.start_num)
    TextView startNum;
    @BindView(R.id.store_num)
    TextView storeNum;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_jian)
    ImageView imgJian;
    @BindView(R.id.lease_money)
    TextView leaseMoney;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.only_money)
    TextView onlyMoney;
    @BindView(R.id.mall_shouye)
    TextView mallShouye;
    @BindView(R.id.mall_carstore)
    TextView mallCarstore;
    @BindView(R.id.add_carstore)
    TextView addCarstore;
    @BindView(R.id.shop_buy)
    TextView shopBuy;
    @BindView(R.id.iv_yun)
    ImageView ivYun;
    @BindView(R.id.ll_mallsale_des)
    LinearLayout ll_mallsale_des;
    @BindView(R.id.rl_yun)
    RelativeLayout rl_yun;
    @BindView(R.id.yun_des)
    TextView yun_des;
    /**
     * Not bound by ButterKnife but looked up in initView; it must be set before initData attaches
     * its TextWatcher.
     */
    private EditText shopNumber;
    @BindView(R.id.tv_lable)
    TextView tvLabel;
    @BindView(R.id.tvFullGift)
    TextView tvFullGift;
    @BindView(R.id.tvFullMinus)
    TextView tvFullMinus;
    @BindView(R.id.ivFullGift)
    ImageView fullGiftImg;
    @BindView(R.id.tvFullMinusText)
    TextView fullMinusText;
    @BindView(R.id.tvFullGiftText)
    TextView fullGiftText;
    @BindView(R.id.promote_activity_container)
    ConstraintLayout promoteActivityContainer;
    @BindView(R.id.nsgvGood)
    NoScrollGridView goodbundlv;
    @BindView(R.id.tvGoodBundleLabel)
    TextView goodBundleLabel;
    @BindView(R.id.tvGoodDetialColl)
    TextView goodDetialColl;
    @BindView(R.id.ivfullGiftGoodSum0)
    ImageView fullGiftGoodSum0;
    @BindView(R.id.ivfullGiftGoodSum1)
    ImageView fullGiftGoodSum1;
    @BindView(R.id.ivfullGiftGoodSum2)
    ImageView fullGiftGoodSum2;
    @BindView(R.id.tvfullGiftGoodSum0)
    TextView fullGiftGoodsum0Text;
    @BindView(R.id.tvfullGiftGoodSum1)
    TextView fullGiftGoodsum1Text;
    @BindView(R.id.tvfullGiftGoodSum2)
    TextView fullGiftGoodsum2Text;
    @BindView(R.id.ll_id_pre_sell)
    LinearLayout preSellLL;
    @BindView(R.id.tv_pre_sell_post_time)
    TextView preSellPostTimeTV;
    @BindView(R.id.ll_sell_out_flag_container)
    LinearLayout sellOutContainerLL;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.linShopDetial)
    LinearLayout shopTop;
    @BindView(R.id.tv_produce_date)
    TextView produceDateTv;
    @BindView(R.id.bind_goods_container)
    ConstraintLayout bindGoodsContainer;
    @BindView(R.id.ll_produce_date_container)
    LinearLayout produceDateLL;
    @BindView(R.id.tv_single_price_label)
    TextView singlePriceLabel;

    /**
     * Loading dialog of the most recent request that shows one; add-to-cart, buy-now and the
     * detail reply dismiss it in the handler.
     */
    private Dialog newLoadDialog;
    private Intent intent;
    /**
     * Quantity currently chosen. It starts at 1 and is changed by the plus and minus buttons, the
     * text watcher and the detail reply; showPrice, addCart, changeCart and buyNow all read it.
     */
    private int number = 1;
    /**
     * Row being shown. It comes from the intent extra or from a "mall" EventBus event, and almost
     * every display and price step dereferences it without a null check.
     */
    private MallShopListBean.DataList dataList;
    private MallToOrderBean mallToOrderBean;
    private String shopId;
    private String area_dict_num;
    private String content_url;
    private GoodDtailBindingAdapter goodDtailBindingAdapter;
    /**
     * Full-gift rules kept from the detail reply so showFullGooDialog can list them later; null
     * before the reply, in which case that dialog opens with no adapter.
     */
    private List<GoodDetialBean.Data.Fullgift> fullgift;
    /**
     * Name of the first spec from the detail reply; it is used in the title line and in the WeChat
     * share text.
     */
    private String mSpecName = "";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Request codes that the handler switches on, alongside the literal codes 2 (add to cart), 3
     * (buy now) and 11 (update cart).
     */
    private final int CONSTANT_GAIN_WX_ACCESS_TOKEN = 10001;
    private final int CONSTANT_GAIN_WX_JSAPI_TICKET = 10002;
    private final int CONSTANT_REQUEST_GOOD_DETAIL = 10003;
    private final int CONSANT_REQUEST_ALLCOUPON = 10004;
    private String response;
    private MallSortAdapter feedBackAdapter;
    /**
     * Status of the last update-cart, buy-now or detail reply. The coupon-list case declares a
     * local of the same name and leaves this field untouched.
     */
    private int status;
    /**
     * Copied from auto_fxiaoshou. When it is 1, every stock cap on the quantity is skipped, and
     * zero stock shows the pre-sell panel instead of the sold-out flag.
     */
    private int isFu;
    private String staffId;
    /**
     * Stock count of the row; for items with isFu other than 1, the quantity must not exceed it.
     */
    private int storeNumber;
    private GoodDetialBean mallShopDetilBean;
    private MyCouponBean mycouponBean;
    private final int CONSANT_RECORD_COUPON = 10005;
    /**
     * Fixed values sent as record_id and overdue_status in every coupon-list request.
     */
    private final String recordId = "-1";
    private final String overdueStatus = "1";
    private CircularBeadDialog_bottom couponDialog, promotionDialog;
    private CouponGoodDetialAdapter couponGoodDetialAdapter;
    /**
     * Position of the coupon being claimed. With mycouponBean, it lets the claim reply redraw just
     * that row of the list.
     */
    private int couponIndex;
    /**
     * Shared by the coupon dialog and the full-gift dialog, so it always refers to the list of
     * whichever dialog was built last.
     */
    private ListView couponListView;
    /**
     * Empty until the detail reply copies the first spec's company code; gainCouponList sends
     * whatever value it holds at tap time.
     */
    private String companyCode = "";
    /**
     * Disk-only cache options used when gift images load from remote paths; initData builds its
     * own local options with placeholder images.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .build();
    /**
     * Minimum order quantity from the row. Buy-now rejects a quantity below it, and the detail
     * reply falls back to it when there is no cart record.
     */
    private int startNumber;
    /**
     * Stays true until the watcher first sees a quantity above stock. That first over-stock value
     * is dropped silently, and later ones raise a toast.
     */
    private boolean mIsFirstEnter = true;

    /**
     * Opens a fresh detail screen for a row. The bundled-goods grid also uses it to open a bound
     * item built from a Bind record.
     */
    public static void toMallShopDetilActivity(BaseActivity activity, MallShopListBean.DataList data) {
        Intent intent = new Intent(activity, MallShopDetilActivity.class);
        intent.putExtra(CONSTANT_GOOD_DETIAL, data);
        activity.startActivity(intent);
    }

    /**
     * Starts this screen with only an int goods id, stored under the goodId key.
     */
    public static void gotoMallShopDetilActivity(Context context, int goodId) {
        Intent intent = new Intent(context, MallShopDetilActivity.class);
        intent.putExtra(CONSTANT_GOOD_ID, goodId);
        context.startActivity(intent);
    }

    /**
     * Views are bound before initView and initData touch them. initView must run first because it
     * looks up shopNumber, which initData uses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_shop_detils);
        ButterKnife.bind(this);
        // WeChat registration happens here so that a share from the label tap in onClick can be
        // sent.
        WXShare.Companion.registerWeChat(this);
        initView();
        initData();
    }

    /**
     * Sets the title and share label. It registers for EventBus events only when not already
     * registered, which avoids a second registration for the same subscriber.
     */
    private void initView() {
        title_name.setText("商品详情");
        tvLabel.setText("分享");
        tvLabel.setVisibility(View.VISIBLE);
        shopNumber = (EditText) findViewById(R.id.shopping_num_et);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The new intent replaces the stored one, and initData reads it again. dataList is re-read
     * from the new extras, so the screen redraws for whatever row they carry.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    /**
     * Renders the row synchronously from the extras, then wires the listeners and starts the
     * detail request that fills in the rest. With no row, only the watcher, preferences and
     * listeners are set up, and nothing is requested.
     */
    private void initData() {
        shopTop.setFocusable(true);
        shopTop.setFocusableInTouchMode(true);
        if (getIntent() != null) {
            // getSerializableExtra yields null when the extra is absent, and every block below
            // that needs the row is skipped in that case.
            dataList = (MallShopListBean.DataList) getIntent().getSerializableExtra(CONSTANT_GOOD_DETIAL);
            if (dataList != null) {
                isFu = dataList.getAuto_fxiaoshou();
            }
        }
        if (dataList != null) {
            String cycle = dataList.getCycle();
            String frequency = dataList.getFrequency();
            String quotaNumber = dataList.getQuotaNumber();
            String binding = dataList.getBinding();
            storeNumber = dataList.getStock_count();
            // The purchase-limit line appears only when cycle, frequency and quota are all
            // non-empty. These getters must not return null here, because isEmpty is called on
            // them directly.
            if (!cycle.isEmpty() && !frequency.isEmpty() && !quotaNumber.isEmpty()) {
                goodBundleLabel.setText(cycle + "限购" + frequency + "次，每次限购" + quotaNumber + dataList.getGoodsunit_name());
            } else {
                goodBundleLabel.setVisibility(View.GONE);
            }

            // The bundle icon appears only for rows whose binding equals the marker string that
            // bundled-item clicks set in the handler.
            if ("捆绑".equals(binding)) {
                boudelSale.setVisibility(View.VISIBLE);
            } else {
                boudelSale.setVisibility(View.GONE);
            }

            // Limited or bundled goods get a greyed, disabled buy-now button, so those can only be
            // bought through the cart.
            if ((!cycle.isEmpty() && !frequency.isEmpty() && !quotaNumber.isEmpty()) || "捆绑".equals(binding)) {
                shopBuy.setEnabled(false);
                shopBuy.setBackgroundResource(R.color.color_D1D1D1);
            }
        }

        // Reparses the quantity after every edit, including the setText calls from the plus and
        // minus buttons and from the detail reply, so the prices follow the field.
        shopNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(shopNumber.getText().toString().trim())) {
                    // number keeps the new value even when it exceeds stock. In that case the
                    // prices on screen stay at the last valid quantity while add-to-cart and
                    // buy-now see the larger one.
                    number = Integer.parseInt(shopNumber.getText().toString());
                    if (isFu != 1 && number > storeNumber) {
                        if (!mIsFirstEnter) {
                            ToastUtil.showToast(MallShopDetilActivity.this, "购物车数量不能高于库存量");
                        }
                        mIsFirstEnter = false;
                    } else {
                        showPrice(number);
                    }
                } else {
                    ToastUtil.showToast(MallShopDetilActivity.this, "请输入购物车数量");
                }
            }
        });

        // Shop and staff ids fall back to "0" when they are not stored; the area code falls back
        // to a fixed default and is sent in the buy-now and share calls.
        shopId = getSharedPreferences("shop", Context.MODE_PRIVATE).getString("shopId", "0");
        staffId = getSharedPreferences("shop", Context.MODE_PRIVATE).getString("staffId", "0");
        area_dict_num = getSharedPreferences("shop", Context.MODE_PRIVATE).getString("area_dict_num", "371302");

        base_title_back.setOnClickListener(this);
        imgAdd.setOnClickListener(this);
        imgJian.setOnClickListener(this);
        mallShouye.setOnClickListener(this);
        mallCarstore.setOnClickListener(this);
        addCarstore.setOnClickListener(this);
        tvLabel.setOnClickListener(this);
        shopBuy.setOnClickListener(this);
        goodDetialColl.setOnClickListener(this);
        fullGiftImg.setOnClickListener(this);
        //如果不为空则发送请求
        if (dataList != null) {
            getShopDetils(dataList.getGoods_id());

            // getPromotionPrice and getPromotion_price are separate fields. The first controls
            // only the activity banner, and the second controls the promotion tag and price. Both
            // use -1 for none, and bundled-item clicks set both to the same parsed value.
            if (dataList.getPromotionPrice() != -1) {
                rl_yun.setVisibility(View.VISIBLE);
                if (dataList.getActivity_desc() != null) {
                    yun_des.setText(dataList.getActivity_desc());
                }
            } else {
                rl_yun.setVisibility(View.GONE);
            }

            //起售量 不大于 促销量，显示的是 》》》》》促销价格
            // 而起售量 大于 促销量，显示的是 》》》》》》原价
            startNumber = dataList.getStart_order();

            if (dataList.getPromotion_price() != -1) {
                mallImgCuxiao.setVisibility(View.VISIBLE);
                mall_sale_count.setVisibility(View.VISIBLE);
                ll_mallsale_des.setVisibility(View.VISIBLE);
                mall_sale_count.setText("限购数量：" + dataList.getPromotion_count());
                mall_sale_des.setText(" 该促销商品限购数量为" + dataList.getPromotion_count() + "，超出限购数量全部按原价购买,活动时间" + dataList.getStart_time() + "至" + dataList.getEnd_time());
                // promotion_count is a string parsed as a double. With start_order 5 and
                // promotion_count "10", 5 <= 10, so the promotion price is shown; with start_order
                // 12, the online price is shown.
                if (startNumber <= Double.parseDouble(dataList.getPromotion_count())) {
                    shopPrice.setText(dataList.getPromotion_price() + "");
                    // The tip is the unit price minus the gold deduction, passed to double2String
                    // with 2 as the second argument. For example, 12.5 - 2.0 gives the tip for
                    // 10.5.
                    shopPriceTip.setText("折扣后仅需￥" + cn.bl.mobile.buyhoostore.utils.StringUtils.double2String(dataList.getPromotion_price() - dataList.getGold_deduct(), 2));
                } else {
                    shopPrice.setText(dataList.getOnline_price() + "");
                    shopPriceTip.setText("折扣后仅需￥" + cn.bl.mobile.buyhoostore.utils.StringUtils.double2String(dataList.getOnline_price() - dataList.getGold_deduct(), 2));
                }
            } else {
                shopPrice.setText(dataList.getOnline_price() + "");
                shopPriceTip.setText("折扣后仅需￥" + cn.bl.mobile.buyhoostore.utils.StringUtils.double2String(dataList.getOnline_price() - dataList.getGold_deduct(), 2));
                mallImgCuxiao.setVisibility(View.GONE);
                mall_sale_count.setVisibility(View.GONE);
                ll_mallsale_des.setVisibility(View.GONE);
            }


            // A local that shadows the field options and adds a placeholder for both loading and
            // failure of the main image.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.wutugoodsimg)
                    .showImageOnFail(R.drawable.wutugoodsimg)
                    .cacheInMemory(false)
                    .cacheOnDisk(true)
                    .build();
            ImageLoader.getInstance().displayImage(dataList.getGoods_img(), shoppingImg, options);
            shopSupport.setText("供货商:" + dataList.getCompany_name());
            shopPriceBefore.setText("金圈币抵扣￥" + dataList.getGold_deduct());
            shoppingNum.setText("月销：" + "" + dataList.getSale_count());
            startNum.setText("起订量：" + "" + startNumber);
            shopping_img_des.setText(dataList.getGoods_resume());

            // goods_detail holds HTML markup, not a URL; setWebview loads it as inline data.
            content_url = dataList.getGoods_detail();
            if (!TextUtils.isEmpty(content_url)) {
                setWebview();
            }
            // The first totals always use the online price times number (1 at this point). For
            // example, online 20 and deduct 3 give 20, 3 and 17; showPrice later switches to the
            // promotion rate when it applies.
            totalMoney.setText(cn.bl.mobile.buyhoostore.utils.StringUtils.double2String(dataList.getOnline_price() * number, 2) + "元");
            leaseMoney.setText("抵扣" + cn.bl.mobile.buyhoostore.utils.StringUtils.double2String(dataList.getGold_deduct() * number, 2) + "元");
            onlyMoney.setText(cn.bl.mobile.buyhoostore.utils.StringUtils.double2String((dataList.getOnline_price() - dataList.getGold_deduct()) * number, 2) + "元");
            // Runs last because the unit-price line parses the shopPrice text set above.
            refreshViews();
        }
    }

    /**
     * Sets the stock line, the sold-out or pre-sell panel, the production date and the
     * per-sub-unit price from dataList, storeNumber and the current shopPrice text. The detail
     * reply calls it again after resetting the stock colour.
     */
    private void refreshViews() {
        // The sold-out flag is hidden first; only the branch with no stock and isFu other than 1
        // shows it again.
        sellOutContainerLL.setVisibility(View.GONE);
        if (isFu == 1) {
            // With isFu 1 and no stock, the item is presented as pre-sell; the shipping line
            // appears only when deliverable_date is non-empty.
            if (storeNumber <= 0) {
                // 预售商品
                preSellLL.setVisibility(View.VISIBLE);
                if (dataList.getDeliverable_date() != null && dataList.getDeliverable_date().length() > 0) {
                    preSellPostTimeTV.setText("发货时间：" + dataList.getDeliverable_date());
                }
                storeNum.setTextColor(getResources().getColor(R.color.color_408CFE));
                storeNum.setText("预售商品");
            } else {
                preSellLL.setVisibility(View.GONE);
                storeNum.setText("库存↓:" + storeNumber);
            }
        } else {
            preSellLL.setVisibility(View.GONE);
            if (storeNumber <= 0) {
                //显示售罄字样
                sellOutContainerLL.setVisibility(View.VISIBLE);
                storeNum.setTextColor(getResources().getColor(R.color.color_F43F0F));
                storeNum.setText("售罄 补货中");
            } else {
                storeNum.setText("库存:" + storeNumber);
            }
        }

        if (dataList.getProduction_date() != null && !dataList.getProduction_date().isEmpty()) {
            produceDateTv.setText("生产日期：" + dataList.getProduction_date());
        } else {
            produceDateTv.setVisibility(View.GONE);
            // With the date hidden, the unit-price label loses its left margin so it sits at the
            // start of the row; the cast assumes the label's parent is a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) singlePriceLabel.getLayoutParams();
            layoutParams.leftMargin = 0;
            singlePriceLabel.setLayoutParams(layoutParams);
        }
        // Shown only when proportion_num is positive and not 1. For example, shopPrice "24.0" with
        // proportion 12 gives 2.00; the red span runs from the price to one character before the
        // end, so the trailing unit character stays uncoloured.
        if (dataList.getProportion_num() > 0 && dataList.getProportion_num() != 1) {
            // Parses the on-screen price, so it depends on shopPrice having already been set to a
            // numeric string by initData or showPrice.
            Double price = Double.valueOf(shopPrice.getText().toString());
            String newPrice = String.format("%.2f", price / dataList.getProportion_num());
            String str = "单" + dataList.getSub_unitname() + newPrice + "元";
            int index = str.indexOf(newPrice);
            SpannableStringBuilder spannableStringBuilder = SpanUtils.ForeGroundColorSpan(str, index, str.length() - 1, getResources().getColor(R.color.red));
            singlePriceLabel.setText(spannableStringBuilder);
        } else {
            singlePriceLabel.setVisibility(View.GONE);
        }

        //生产日期和套餐信息都为空时 其container也应该隐藏
        if ((dataList.getProduction_date() == null || dataList.getProduction_date().isEmpty()) && (dataList.getProportion_num() <= 0 || dataList.getProportion_num() == 1)) {
            // The row is hidden entirely when neither the production date nor the unit price is
            // shown, the same conditions tested above.
            produceDateLL.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the task that applies the WebView settings and sets a client that reloads tapped
     * links inside this same view. It then loads the HTML with a null base URL, so relative links
     * in it have no base to resolve against.
     */
    private void setWebview() {
        new WebViewTask().execute();
        shoppingImgDetils.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        shoppingImgDetils.loadDataWithBaseURL(null, content_url, "text/html", "UTF-8", null);
    }

    /**
     * doInBackground does no work and returns false. The result is ignored, and onPostExecute
     * applies all WebView settings on the main thread.
     */
    private class WebViewTask extends AsyncTask<Void, Void, Boolean> {

        CookieEntity mCookie;

        CookieManager cookieManager;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... param) {
            return false;
        }

        protected void onPostExecute(Boolean result) {
            WebSettings webSettings = shoppingImgDetils.getSettings();
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(true); //去掉那个缩放按钮
            webSettings.setDisplayZoomControls(false);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            webSettings.setUseWideViewPort(true); // enable viewport meta tag
            webSettings.setLoadWithOverviewMode(true); // shrink page to fit screen
            webSettings.setUseWideViewPort(true); // enable viewport meta tag

            //如果使用setLoadWithOverviewMode(false);
            //可能使WebView强制以1.0f缩放进行页面的渲染与加载，然后即使你的html中没有限制，也无法起到真正的实时屏幕自适应的作用
            webSettings.setLoadWithOverviewMode(true); // shrink page to fit screen
            // Form data and DOM storage are kept, and multiple windows are allowed; the
            // WebChromeClient set below gives the page the default chrome behaviour.
            webSettings.setSavePassword(true);

            webSettings.setSaveFormData(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setSupportMultipleWindows(true);

            // Text inside the description renders at 230 percent of normal size.
            webSettings.setTextZoom(230); // we mean 230%
            shoppingImgDetils.setWebChromeClient(new WebChromeClient());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_lable:
                if (dataList != null) {
                    // The share image is the main picture's current drawable, which must be a
                    // BitmapDrawable. createBitmapThumbnail shrinks it to 80 by 80 without
                    // recycling the source, because that bitmap still belongs to the image view.
                    Bitmap bm = ((BitmapDrawable) shoppingImg.getDrawable()).getBitmap();
                    bm = createBitmapThumbnail(bm, false);
                    String goodPrice = "";
                    String goodImag = "";
                    try {
                        // Price after deduction and image URL are URL-encoded as UTF-8. If
                        // encoding throws, the value stays as the empty initial string and the
                        // share still goes out.
                        goodPrice = URLEncoder.encode(cn.bl.mobile.buyhoostore.utils.StringUtils.double2String(dataList.getOnline_price() - dataList.getGold_deduct(), 2), "utf-8");
                        goodImag = URLEncoder.encode(dataList.getGoods_img(), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    WXShare.Companion.wechatShare(0, dataList.getGoods_name(), "金圈币折扣后仅需￥", goodPrice, "\n联系电话:" + dataList.getService_phone(), "\n" + dataList.getGoods_resume(), bm, shopId, area_dict_num, String.valueOf(dataList.getGoods_id()), goodImag, "规格:" + mSpecName, "");
                } else {
                    ToastUtil.showToast(this, "当前商品信息为空");
                }
                break;
            case R.id.base_title_back:
                finish();
                break;
            case R.id.img_add:
                // The cap applies only at exactly the stock count; with stock 5 and quantity 5,
                // the tap raises a toast. Otherwise the new value is written to the field, which
                // also fires the text watcher.
                if (isFu != 1 && number == storeNumber) {
                    ToastUtil.showToast(MallShopDetilActivity.this, "数量不能高于库存数量");
                } else {
                    number++;
                    shopNumber.setText(number + "");
                    showPrice(number);
                }
                break;
            case R.id.img_jian:
                // The quantity stops at 0; a tap at 0 raises a toast and does not go negative.
                if (number == 0) {
                    ToastUtil.showToast(MallShopDetilActivity.this, "数量不能为负数");
                } else {
                    number--;
                    shopNumber.setText(number + "");
                    showPrice(number);
                }
                break;
            case R.id.mall_shouye:
                // Clears the activities held by ActivityManager and then closes this one.
                ActivityManager.getInstance().clearActivities();
                finish();
                break;
            case R.id.mall_carstore:
                // Opens the cart list and closes this screen.
                intent = new Intent(MallShopDetilActivity.this, MallCarListActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.add_carstore: //添加购物车
                // Needs the detail reply, since both paths use its data. With a cart record
                // (getCord), the quantity is updated through changeCart, and 0 is allowed.
                // Otherwise a new line is inserted through addCart, where 0 scrolls to the bottom
                // of the page and raises a toast.
                if (mallShopDetilBean != null) {
                    if (mallShopDetilBean.getCord() != null) {
                        number = Integer.parseInt(shopNumber.getText().toString());
                        if (isFu != 1 && number > storeNumber) {
                            ToastUtil.showToast(MallShopDetilActivity.this, "购物车数量不能高于库存量");
                        } else {
                            changeCart();
                        }
                    } else {
                        number = Integer.parseInt(shopNumber.getText().toString());
                        if (isFu != 1 && number > storeNumber) {
                            ToastUtil.showToast(MallShopDetilActivity.this, "购物车数量不能高于库存量");
                        } else {
                            if (number == 0) {
                                sv.fullScroll(ScrollView.FOCUS_DOWN);
                                ToastUtil.showToast(this, "商品数量不能为0");
                            } else {
                                addCart();
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast(this, "请检查商品信息");
                }
                break;
            case R.id.shop_buy: //立即购买
                // Quick checks on number before buyNow, which checks the start quantity again
                // together with the minimum order value and stock.
                if (number == 0) {
                    ToastUtil.showToast(this, "数量不能为0");
                } else if (number < startNumber) {
                    ToastUtil.showToast(this, "数量不能低于起订量");
                } else {
                    buyNow();
                }
                break;
            // Fetches the coupon list; the reply opens couPonDialog.
            case R.id.tvGoodDetialColl:
                gainCouponList();
                break;
            case R.id.ivFullGift:
                showFullGooDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a bottom dialog listing the coupons. The claim listener is set through the adapter's
     * Companion, so one static listener serves the list. Tapping an unclaimed row claims it
     * through recordCoupon, and the handler then updates that row. Any exception while building
     * the dialog is printed, and no dialog appears.
     */
    private void couPonDialog(final List<MyCouponBean> datas) {
        try {

            View view = getLayoutInflater().inflate(R.layout.pop_good_detail_coupon, null);
            final Dialog couponDialog = new CircularBeadDialog_bottom(this, -1, getResources().getDimensionPixelOffset(R.dimen.x299), view,
                    R.style.Dialog);
            couponListView = (ListView) couponDialog.findViewById(R.id.lvGoodDetailCoupon);
            ImageView close = (ImageView) couponDialog.findViewById(R.id.tvGoodDetailCouponClose);

            couponGoodDetialAdapter = new CouponGoodDetialAdapter(this);
            // The cast requires the list to be an ArrayList, which is what Gson builds for
            // List-typed fields.
            couponGoodDetialAdapter.setList((ArrayList<MyCouponBean>) datas);
            couponListView.setAdapter(couponGoodDetialAdapter);
            couponDialog.setCanceledOnTouchOutside(false);
            CouponGoodDetialAdapter.Companion.setOnGetItClickListener(new CouponGoodDetialAdapter.OnAvaiableClickListener() {
                @Override
                public void onAvaiable(int position) {
                    final MyCouponBean myCouponBean = datas.get(position);
                    // receive becomes 1 after a successful claim reply, so tapping a claimed row
                    // just closes the dialog. Values other than 0 or 1 do nothing.
                    int receive = myCouponBean.getReceive();
                    if (receive == 1) {
                        couponDialog.dismiss();
                    } else if (receive == 0) {
                        // The bean and position are kept in fields because the claim reply arrives
                        // later through the handler and must know which row to update.
                        mycouponBean = myCouponBean;
                        int couponId = mycouponBean.getCouponId();
                        couponIndex = position;
                        recordCoupon(couponId + "");
                    }
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    couponDialog.dismiss();
                }
            });
            couponDialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dialog pattern and view ids as the coupon dialog, but taller, listing the full-gift
     * rules saved from the detail reply. Tapping outside does not close it; only the close icon
     * does.
     */
    private void showFullGooDialog() {
        try {

            View view = getLayoutInflater().inflate(R.layout.pop_good_detail_full, null);
            final Dialog couponDialog = new CircularBeadDialog_bottom(this, -1, getResources().getDimensionPixelOffset(R.dimen.x380), view,
                    R.style.Dialog);
            couponListView = (ListView) couponDialog.findViewById(R.id.lvGoodDetailCoupon);
            ImageView close = (ImageView) couponDialog.findViewById(R.id.tvGoodDetailCouponClose);


            if (fullgift != null && fullgift.size() > 0) {
                FullGoodDetialAdapter fullGoodDetialAdapter = new FullGoodDetialAdapter(this);
                fullGoodDetialAdapter.setList((ArrayList<GoodDetialBean.Data.Fullgift>) fullgift);
                couponListView.setAdapter(fullGoodDetialAdapter);
            }

            couponDialog.setCanceledOnTouchOutside(false);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    couponDialog.dismiss();
                }
            });
            couponDialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a claim for the given coupon ids for this shop; the reply is handled under
     * CONSANT_RECORD_COUPON.
     */
    private void recordCoupon(String ids) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
        } else {
            new Thread(new AccessNetwork("POST", "http://api.store.example/purchase-app/shopping/recordCoupon.do",
                    "&ids=" + ids + "&shop_unique=" + shopId + "&remark=" + "领取", handler, CONSANT_RECORD_COUPON, -1)).start();
        }
    }

    /**
     * Requests the coupon list for this shop and for the company code taken from the detail reply.
     * The reply is handled under CONSANT_REQUEST_ALLCOUPON.
     */
    private void gainCouponList() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
        } else {
            new Thread(new AccessNetwork("POST", "http://api.store.example/purchase-app/shopping/allCoupon.do",
                    "record_id=" + recordId + "&overdue_status=" + overdueStatus + "&company_code=" + companyCode + "" +
                            "&shop_unique=" + shopId + "&notre=1", handler, CONSANT_REQUEST_ALLCOUPON, -1)).start();
        }
    }

    /**
     * Updates the existing cart line named by the detail reply's cord id to the current quantity.
     * There is no connectivity check or loading dialog here, and the reply comes back as code 11.
     */
    private void changeCart() {
        new Thread(new AccessNetwork("POST", "http://api.store.example/purchase-app/shopping/updateShoppingCart.do?",
                "id=" + mallShopDetilBean.getCord().getId() + "&good_count=" + number, handler, 11, -1)).start();

    }

    /**
     * Validates the quantity, then posts a buy-now request whose reply (code 3) builds the order
     * screen.
     */
    private void buyNow() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
        } else {
            if (number < startNumber) {
                ToastUtil.showToast(this, "商品数量不能低于起订量");
                return;
            }
            // The minimum order value is compared against the online price even when a promotion
            // applies. With send_price 100, online 30 and quantity 3, 90 < 100, so the purchase is
            // rejected.
            if (dataList.getSend_price() > dataList.getOnline_price() * number) {
                ToastUtil.showToast(this, "商品总价不能低于起送价" + dataList.getSend_price() + "元");
                return;
            }
            // The promotion rate applies only when the whole quantity is within promotion_count.
            // With count "10", a quantity of 12 is priced entirely at the online price, not split
            // between the two rates.
            double price = dataList.getOnline_price();
            if (dataList.getPromotion_price() != -1) {
                if (number > Double.parseDouble(dataList.getPromotion_count())) {
                    price = dataList.getOnline_price();
                } else {
                    price = dataList.getPromotion_price();
                }
            }
            if (isFu != 1 && number > storeNumber) {
                ToastUtil.showToast(MallShopDetilActivity.this, "商品数量不能高于库存量");
            } else {
                newLoadDialog = WeiboDialogUtils.createLoadingDialog(MallShopDetilActivity.this, "加载中...");
                if (mallShopDetilBean != null) {
                    // Company code comes from the first spec of the detail reply, which is why a
                    // missing reply leads to the toast below instead of a request.
                    new Thread(new AccessNetwork("POST", "http://api.store.example/purchase-app/shopping/toBuyNow.do?",
                            "shop_unique=" + shopId + "&area_dict_num=" + area_dict_num + "&good_id=" + dataList.getGoods_id() + "&good_count=" + number + "&deduct_amt=" + dataList.getGold_deduct() + "&company_code=" + mallShopDetilBean.getData().getGoodSpecList().get(0).getCompanyCode() + "&price=" + price, handler, 3, -1)).start();
                } else {
                    ToastUtil.showToast(this, "请检查网络连接");
                }
            }
        }
    }

    /**
     * Event bus 获取传过来的数据
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        // A "mall" event replaces the row with the second object. Nothing is redrawn, so the new
        // values reach only later clicks and price updates.
        Object[] obj = event.getObjs();
        if (obj != null && obj.length > 1 && obj[0].equals("mall")) {
            dataList = (MallShopListBean.DataList) obj[1];
        }
    }

    /**
     * Inserts a new cart line using the first spec's id, name and company code from the detail
     * reply; the reply comes back as code 2.
     */
    private void addCart() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
        } else {
            newLoadDialog = WeiboDialogUtils.createLoadingDialog(MallShopDetilActivity.this, "加载中...");
            new Thread(new AccessNetwork("POST", "http://api.store.example/purchase-app/shopping/insertShoppingCartCash.do?",
                    "shop_unique=" + shopId + "&good_id=" + dataList.getGoods_id() + "&spec_id=" + mallShopDetilBean.getData().getGoodSpecList().get(0).getSpecsId() + "&spec_name=" + mallShopDetilBean.getData().getGoodSpecList().get(0).getSpecName() + "&good_count=" + number + "&company_code=" + mallShopDetilBean.getData().getGoodSpecList().get(0).getCompanyCode(), handler, 2, -1)).start();
        }
    }

    /**
     * Posts the goods and shop ids; the reply under CONSTANT_REQUEST_GOOD_DETAIL fills the spec,
     * cart record, promotions and bundle grid.
     */
    private void getShopDetils(int goodId) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
        } else {
            newLoadDialog = WeiboDialogUtils.createLoadingDialog(MallShopDetilActivity.this, "加载中...");
            new Thread(new AccessNetwork("POST", "http://api.store.example/purchase-app/shopping/getGoodDetailNew.do?",
                    "goods_id=" + goodId + "&shop_unique=" + shopId, handler, CONSTANT_REQUEST_GOOD_DETAIL, -1)).start();
        }
    }

    private void gainWXAccessToken() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
        } else {
            new Thread(new AccessNetwork("GET", "https://api.weixin.qq.com/cgi-bin/ticket/getticket?",
                    "", handler, CONSTANT_GAIN_WX_JSAPI_TICKET, -1)).start();
        }
    }

    /**
     * GETs a jsapi ticket for the given token; the reply comes back as
     * CONSTANT_GAIN_WX_JSAPI_TICKET.
     */
    private void gainWXJsapiTicket(String access_token) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
        } else {
            new Thread(new AccessNetwork("GET", "https://api.weixin.qq.com/cgi-bin/ticket/getticket?",
                    "access_token=" + access_token + "&type=jsapi", handler, CONSTANT_GAIN_WX_JSAPI_TICKET, -1)).start();
        }
    }

    /**
     * Destroys the WebView and drops its reference, then unregisters from EventBus to match the
     * registration in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        shoppingImgDetils.destroy();
        shoppingImgDetils = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Last reply parsed by the buy-now or detail case.
     */
    JSONObject object;
    /**
     * Created along with the activity on the main thread, so every reply posted by AccessNetwork
     * is handled on the main thread and can update views directly.
     */
    final Handler handler = new Handler() {
        private JSONObject jsonObject;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Add-to-cart reply: status 1 shows a toast and closes the screen; any other
                // status closes the loading dialog and shows nothing.
                case 2: //添加商品购物车
                    String response1 = msg.obj.toString();
                    Log.i("TAG", "json:" + response1);
                    dialogDimss(newLoadDialog);
                    String info = response1;
                    try {
                        jsonObject = new JSONObject(info);
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            ToastUtil.showToast(MallShopDetilActivity.this, "添加成功");
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Update-cart reply: same success handling as add-to-cart. It writes the status
                // field, and no loading dialog is dismissed because changeCart creates none.
                case 11: //修改商品购物车
                    String cartResponse = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(cartResponse);
                        status = jsonObject.getInt("status");
                        if (status == 1) {
                            ToastUtil.showToast(MallShopDetilActivity.this, "添加成功");
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3: //立即购买

                    // status is preset to 2 so that a parse failure leaves a non-success value.
                    response = msg.obj.toString();
                    dialogDimss(newLoadDialog);
                    Log.i("TAG", "json:" + response);
                    status = 2;
                    try {
                        object = new JSONObject(response);
                        status = object.getInt("status");
                        Gson gson = new Gson();
                        if (status == 1) {
                            mallToOrderBean = gson.fromJson(String.valueOf(object), MallToOrderBean.class);
                            if (mallToOrderBean.getData() != null) {
                                // The order is built from the reply plus the row's company,
                                // quantity and goods fields and the first spec's name and id. The
                                // unit price is recomputed with the same promotion rule buyNow
                                // used for the request.
                                MallToOrderBean.ToOder toOder = mallToOrderBean.getData();
                                toOder.setCompany_name(dataList.getCompany_name());
                                toOder.setCompany_code(dataList.getCompany_code());
                                toOder.setNumber(number);

                                double price = dataList.getOnline_price();
                                if (dataList.getPromotion_price() != -1) {
                                    if (number > Double.parseDouble(dataList.getPromotion_count())) {
                                        price = dataList.getOnline_price();
                                    } else {
                                        price = dataList.getPromotion_price();
                                    }
                                }
                                toOder.setOnline_price(price);
                                toOder.setGoods_id(dataList.getGoods_id());
                                toOder.setGoods_img(dataList.getGoods_img());
                                toOder.setGoods_name(dataList.getGoods_name());
                                toOder.setSpec_name(mallShopDetilBean.getData().getGoodSpecList().get(0).getSpecName());
                                toOder.setSpecs_id(mallShopDetilBean.getData().getGoodSpecList().get(0).getSpecsId());

                                Intent intent = new Intent(MallShopDetilActivity.this, OrderToOrderActivity.class);
                                intent.putExtra("toOder", toOder);
                                startActivity(intent);
                                // This screen closes after handing the order to
                                // OrderToOrderActivity.
                                finish();
                            }
                        } else {
                            // On failure, the server message is shown only when msg is present and
                            // non-empty.
                            if (!object.isNull("msg")) {
                                String msg1 = object.getString("msg");
                                if (msg1 != null && !msg1.isEmpty()) {
                                    Toast.makeText(MallShopDetilActivity.this, msg1, Toast.LENGTH_SHORT).show();
                                }
                            }


                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case CONSTANT_GAIN_WX_ACCESS_TOKEN: //获取access token的返回
                    String accesstokenresponse = msg.obj.toString();
                    try {
                        new JSONObject(accesstokenresponse);
                        String access_token = "";
                        gainWXJsapiTicket(access_token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case CONSTANT_GAIN_WX_JSAPI_TICKET: //获取JSAPI Ticket的返回
                    String jsapiTicketresponse = msg.obj.toString();
                    try {
                        JSONObject ticketJsonObject = new JSONObject(jsapiTicketresponse);
                        if (ticketJsonObject.getInt("errcode") == 0) { //0为正确返回
                            ticketJsonObject.getString("ticket");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case CONSTANT_REQUEST_GOOD_DETAIL:
                    // Detail reply: Gson maps the whole body to mallShopDetilBean before the
                    // status check, so the bean is stored even for failed replies and the cart and
                    // buy buttons can use it.
                    dialogDimss(newLoadDialog);
                    response = msg.obj.toString();
                    Log.i("TAG", "json:" + response);
                    status = 2;
                    try {
                        object = new JSONObject(response);
                        status = object.getInt("status");
                        Gson gson = new Gson();
                        mallShopDetilBean = gson.fromJson(response, GoodDetialBean.class);
                        if (status == 1) {
                            GoodDetialBean.Data data = mallShopDetilBean.getData();
                            if (data != null) {
                                // The title becomes the goods name, four spaces, then the first
                                // spec's name.
                                mSpecName = mallShopDetilBean.getData().getGoodSpecList().get(0).getSpecName();
                                shopName.setText(String.format("%s    规格:%s", dataList.getGoods_name(), mSpecName));
                                storeNum.setTextColor(getResources().getColor(R.color.mall_gray));
                                refreshViews();
                                if (data.getGoodSpecList() != null && data.getGoodSpecList().size() > 0) {
                                    // Each setText fires the text watcher, which parses the value
                                    // and reprices. The final quantity is the cart record's count
                                    // if one exists, otherwise startNumber. For example, a spec
                                    // count of "3", no cart record and start_order 5 end with 5 in
                                    // the field.
                                    shopNumber.setText(mallShopDetilBean.getData().getGoodSpecList().get(0).getGoodsCount());
                                    showPrice(Integer.parseInt(mallShopDetilBean.getData().getGoodSpecList().get(0).getGoodsCount()));
                                    List<GoodDetialBean.Data.GoodSpec> goodSpecList = data.getGoodSpecList();
                                    GoodDetialBean.Data.GoodSpec goodSpec = goodSpecList.get(0);
                                    companyCode = goodSpec.getCompanyCode();
                                } else {
                                    shopNumber.setText(startNumber + "");
                                }

                                if (mallShopDetilBean.getCord() != null) {
                                    shopNumber.setText(mallShopDetilBean.getCord().getGoodCount() + "");
                                    showPrice(mallShopDetilBean.getCord().getGoodCount());
                                } else {
                                    shopNumber.setText(startNumber + "");
                                }
                            }
                            //促销活动显示及逻辑
                            List<GoodDetialBean.Data.Coupon> coupon = data.getCoupon();
                            // Builds one threshold and discount pair per coupon, each ending in a
                            // semicolon. For example, meetAmount 100.0 and couponAmount 10.0 add
                            // the text with 100.0 and 10.0 in it.
                            if (coupon != null && coupon.size() > 0) {
                                StringBuilder stringBuilder = new StringBuilder();
                                for (GoodDetialBean.Data.Coupon it : coupon) {
                                    stringBuilder.append("满￥" + it.getMeetAmount()).append("，减￥" + it.getCouponAmount() + ";");
                                }
                                fullMinusText.setText(stringBuilder.toString());
                                promoteActivityContainer.setVisibility(View.VISIBLE);
                            } else {
                                tvFullMinus.setVisibility(View.GONE);
                                fullMinusText.setVisibility(View.GONE);
                                goodDetialColl.setVisibility(View.GONE);
                            }
                            // Fills three gift slots, each with an image path and a count. Gift
                            // goods take slots by their index 0 to 2 within each rule, so a later
                            // rule overwrites earlier slots. Gift coupons take the first slot
                            // still empty and use the local coupon drawable. Rule texts are joined
                            // with no separator between rules.
                            fullgift = data.getFullgift();
                            if (fullgift != null && fullgift.size() > 0) {
                                StringBuilder fullGiftSbuilder = new StringBuilder();
                                String bundImg0Path = "";
                                String bundImg1Path = "";
                                String bundImg2Path = "";
                                String bundImg0Count = "";
                                String bundImg1Count = "";
                                String bundImg2Count = "";

                                for (GoodDetialBean.Data.Fullgift it : fullgift) {
                                    double meetAmount = it.getMeetAmount();
                                    fullGiftSbuilder.append("满￥" + meetAmount);
                                    List<GoodDetialBean.Data.Fullgift.GiftGood> giftGoods = it.getGiftGoods();
                                    if (giftGoods != null && giftGoods.size() > 0) {
                                        fullGiftSbuilder.append(",可获赠指定商品");
                                        for (int i = 0; i < giftGoods.size(); i++) {
                                            if (i == 0) {
                                                String goodsImg = giftGoods.get(0).getGoodsImg();
                                                String gfreeQuantity = giftGoods.get(0).getGfreeQuantity();
                                                // A slot is filled only when both the image and the
                                                // quantity are non-empty; StringUtils.imagePath
                                                // turns the image value into the path the loader
                                                // uses.
                                                if (!goodsImg.isEmpty() && !gfreeQuantity.isEmpty()) {
                                                    bundImg0Path = StringUtils.imagePath(goodsImg);
                                                    bundImg0Count = gfreeQuantity;
                                                }
                                            } else if (i == 1) {
                                                String goodsImg = giftGoods.get(1).getGoodsImg();
                                                String gfreeQuantity = giftGoods.get(1).getGfreeQuantity();
                                                if (!goodsImg.isEmpty() && !gfreeQuantity.isEmpty()) {
                                                    bundImg1Path = StringUtils.imagePath(goodsImg);
                                                    bundImg1Count = gfreeQuantity;
                                                }
                                            } else if (i == 2) {
                                                String goodsImg = giftGoods.get(2).getGoodsImg();
                                                String gfreeQuantity = giftGoods.get(2).getGfreeQuantity();
                                                if (!goodsImg.isEmpty() && !gfreeQuantity.isEmpty()) {
                                                    bundImg2Path = StringUtils.imagePath(goodsImg);
                                                    bundImg2Count = gfreeQuantity;
                                                }
                                            }
                                        }
                                    }
                                    List<GoodDetialBean.Data.Fullgift.GiftCoupon> giftCoupon = it.getGiftCoupon();
                                    if (giftCoupon != null && giftCoupon.size() > 0) {
                                        fullGiftSbuilder.append("，可获赠优惠券");
                                        for (int i = 0; i < giftCoupon.size(); i++) {
                                            if (i == 0) {
                                                String couponImg = giftCoupon.get(0).getCouponImg();
                                                String cfreeQuantity = giftCoupon.get(0).getCfreeQuantity();
                                                if (!couponImg.isEmpty() && !cfreeQuantity.isEmpty()) {
                                                    StringUtils.imagePath(couponImg);
                                                    if (bundImg0Path.isEmpty() && bundImg0Count.isEmpty()) {

                                                        bundImg0Path = "drawable://" + R.drawable.youhuiquan;
                                                        bundImg0Count = cfreeQuantity;
                                                    } else if (bundImg1Path.isEmpty() && bundImg1Count.isEmpty()) {
                                                        bundImg1Path = "drawable://" + R.drawable.youhuiquan;
                                                        bundImg1Count = cfreeQuantity;
                                                    } else if (bundImg2Path.isEmpty() && bundImg2Count.isEmpty()) {
                                                        bundImg2Path = "drawable://" + R.drawable.youhuiquan;
                                                        bundImg2Count = cfreeQuantity;
                                                    }
                                                }
                                            } else if (i == 1) {
                                                String couponImg = giftCoupon.get(1).getCouponImg();
                                                String cfreeQuantity = giftCoupon.get(1).getCfreeQuantity();
                                                if (!couponImg.isEmpty() && !cfreeQuantity.isEmpty()) {
                                                    StringUtils.imagePath(couponImg);
                                                    if (bundImg0Path.isEmpty() && bundImg0Count.isEmpty()) {
                                                        bundImg0Path = "drawable://" + R.drawable.youhuiquan;
                                                        bundImg0Count = cfreeQuantity;
                                                    } else if (bundImg1Path.isEmpty() && bundImg1Count.isEmpty()) {
                                                        bundImg1Path = "drawable://" + R.drawable.youhuiquan;
                                                        bundImg1Count = cfreeQuantity;
                                                    } else if (bundImg2Path.isEmpty() && bundImg2Count.isEmpty()) {
                                                        bundImg2Path = "drawable://" + R.drawable.youhuiquan;
                                                        bundImg2Count = cfreeQuantity;
                                                    }
                                                }
                                            } else if (i == 2) {
                                                String couponImg = giftCoupon.get(2).getCouponImg();
                                                String cfreeQuantity = giftCoupon.get(2).getCfreeQuantity();
                                                // For the third coupon of a rule, only the image is
                                                // checked for emptiness before it takes a slot.
                                                if (!couponImg.isEmpty()) {
                                                    StringUtils.imagePath(couponImg);
                                                    if (bundImg0Path.isEmpty() && bundImg0Count.isEmpty()) {
                                                        bundImg0Path = "drawable://" + R.drawable.youhuiquan;
                                                        bundImg0Count = cfreeQuantity;
                                                    } else if (bundImg1Path.isEmpty() && bundImg1Count.isEmpty()) {
                                                        bundImg1Path = "drawable://" + R.drawable.youhuiquan;
                                                        bundImg1Count = cfreeQuantity;
                                                    } else if (bundImg2Path.isEmpty()) {
                                                        bundImg2Path = "drawable://" + R.drawable.youhuiquan;
                                                        bundImg2Count = cfreeQuantity;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                fullGiftText.setText(fullGiftSbuilder.toString());
                                promoteActivityContainer.setVisibility(View.VISIBLE);
                                if (bundImg0Count.isEmpty()) {
                                    fullGiftGoodSum0.setVisibility(View.INVISIBLE);
                                    fullGiftGoodsum0Text.setText("");
                                } else {
                                    if (bundImg0Path.startsWith("drawable://")) {
                                        ImageLoader.getInstance().displayImage(bundImg0Path, fullGiftGoodSum0);
                                    } else {
                                        ImageLoader.getInstance().displayImage(bundImg0Path, fullGiftGoodSum0, options);
                                    }

                                    fullGiftGoodsum0Text.setText("x" + bundImg0Count);
                                }
                                if (bundImg1Count.isEmpty()) {
                                    fullGiftGoodSum1.setVisibility(View.INVISIBLE);
                                    fullGiftGoodsum1Text.setText("");
                                } else {
                                    if (bundImg1Path.startsWith("drawable://")) {
                                        ImageLoader.getInstance().displayImage(bundImg1Path, fullGiftGoodSum1);
                                    } else {
                                        ImageLoader.getInstance().displayImage(bundImg1Path, fullGiftGoodSum1, options);
                                    }
                                    fullGiftGoodsum1Text.setText("x" + bundImg1Count);
                                }
                                if (bundImg2Count.isEmpty()) {
                                    fullGiftGoodSum2.setVisibility(View.INVISIBLE);
                                    fullGiftGoodsum2Text.setText("");
                                } else {
                                    if (bundImg2Path.startsWith("drawable://")) {
                                        ImageLoader.getInstance().displayImage(bundImg2Path, fullGiftGoodSum2);
                                    } else {
                                        ImageLoader.getInstance().displayImage(bundImg2Path, fullGiftGoodSum2, options);
                                    }
                                    fullGiftGoodsum2Text.setText("x" + bundImg2Count);
                                }
                            } else {
                                tvFullGift.setVisibility(View.GONE);
                                fullGiftText.setVisibility(View.GONE);
                                fullGiftImg.setVisibility(View.GONE);
                                fullGiftGoodSum0.setVisibility(View.GONE);
                                fullGiftGoodSum1.setVisibility(View.GONE);
                                fullGiftGoodSum2.setVisibility(View.GONE);
                                fullGiftGoodsum0Text.setVisibility(View.GONE);
                                fullGiftGoodsum1Text.setVisibility(View.GONE);
                                fullGiftGoodsum2Text.setVisibility(View.GONE);
                                promoteActivityContainer.setVisibility(View.GONE);
                            }

                            //商品捆绑
                            final List<GoodDetialBean.Data.Bind> bindList = data.getBindList();
                            // Bound goods appear in a grid. A tap copies the Bind record into a
                            // new DataList and opens a new detail screen for it.
                            if (bindList != null && bindList.size() > 0) {
                                bindGoodsContainer.setVisibility(View.VISIBLE);
                                goodDtailBindingAdapter = new GoodDtailBindingAdapter((ArrayList<GoodDetialBean.Data.Bind>) bindList);
                                goodbundlv.setAdapter(goodDtailBindingAdapter);
                                goodbundlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        GoodDetialBean.Data.Bind bind = bindList.get(position);
                                        MallShopListBean.DataList dataList1 = new MallShopListBean.DataList();
                                        dataList1.setGold_deduct(bind.getGoldDeduct());
                                        dataList1.setProportion_num(bind.getProportionNum());
                                        dataList1.setSmallunit_id(bind.getSmallunitId());
                                        dataList1.setBase_barcode(bind.getBaseBarcode());
                                        dataList1.setClass_id(bind.getClassId());
                                        dataList1.setDelivery_id(bind.getDeliveryId());
                                        dataList1.setStart_order(bind.getStartOrder());
                                        dataList1.setSupply_price(bind.getSupplyPrice());
                                        dataList1.setUpdate_time(bind.getUpdateTime());
                                        dataList1.setGoods_barcode(bind.getGoodsBarcode());
                                        dataList1.setSale_count(bind.getSaleCount());
                                        dataList1.setWholesale_price(bind.getWholesalePrice());
                                        dataList1.setCompany_code(bind.getCompanyCode());
                                        dataList1.setGoods_ground(bind.getGoodsGround());
                                        dataList1.setAuto_fxiaoshou(bind.getAutoFxiaoshou());
                                        dataList1.setUnit_id(bind.getUnitId());
                                        dataList1.setBaseunit_sign(bind.getBaseunitSign());
                                        dataList1.setGoods_name(bind.getGoodsName());
                                        dataList1.setCreate_time(bind.getCreateTime());
                                        dataList1.setGoods_id(bind.getGoodsId());
                                        dataList1.setWeight(bind.getWeight());
                                        dataList1.setFree_delivery_price(bind.getFreeDeliveryPrice());
                                        dataList1.setClass_parentid(bind.getClassParentid());
                                        dataList1.setGoodsunit_name(bind.getGoodsunitName());
                                        dataList1.setGoods_resume(bind.getGoodsResume());
                                        dataList1.setDelivery_price_type(bind.getDeliveryPriceType());
                                        dataList1.setBrand_id(bind.getBrandId());
                                        dataList1.setVolume(bind.getVolume());
                                        dataList1.setService_phone(bind.getServicePhone());
                                        dataList1.setOnline_price(bind.getOnlinePrice());
                                        dataList1.setCompany_name(bind.getCompanyName());
                                        dataList1.setQuality_period(bind.getQualityPeriod());
                                        dataList1.setSend_price(bind.getSendPrice());
                                        dataList1.setGoods_type(bind.getGoodsType());
                                        dataList1.setPlatform_cut(bind.getPlatformCut());
                                        dataList1.setGoods_img(bind.getGoodsImg());
                                        // The bound item's promotion string is parsed into both
                                        // promotion fields, so the new screen sees the same value
                                        // for the banner and the price logic.
                                        dataList1.setPromotionPrice(Double.parseDouble(bind.getPromotionPrice()));
                                        dataList1.setPromotion_price(Double.parseDouble(bind.getPromotionPrice()));
                                        dataList1.setCycle(bind.getCycle());
                                        dataList1.setFrequency(bind.getFrequency());
                                        dataList1.setQuotaNumber(bind.getQuotaNumber());
                                        dataList1.setStock_count(bind.getStockCount());
                                        dataList1.setGoods_label(bind.getGoodsLabel());
                                        // Marking the copy as bundled makes the new screen show
                                        // the bundle icon and disable buy-now.
                                        dataList1.setBinding("捆绑");
                                        dataList1.setSupplier_code(bind.getSupplierCode());
                                        dataList1.setDelivery_price(bind.getDeliveryPrice());
                                        dataList1.setDeliverable_date(bind.getDeliverableDate());
                                        dataList1.setGoods_detail(bind.getGoodsDetail());
                                        dataList1.setPromotion_count(bind.getPromotionCount());
                                        dataList1.setStart_time(bind.getStart_time());
                                        dataList1.setEnd_time(bind.getEndTime());
                                        toMallShopDetilActivity(MallShopDetilActivity.this, dataList1);
                                    }
                                });
                            }
                        } else {
                            // Status 0 fails silently; any other non-1 status shows the server
                            // message.
                            if (status != 0) {
                                Toast.makeText(MallShopDetilActivity.this, mallShopDetilBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case CONSANT_REQUEST_ALLCOUPON:
                    String couponResponse = msg.obj.toString();
                    // The same bean type serves as the reply wrapper and as the item type of its
                    // data list. A null parse result ends the case with no message.
                    MyCouponBean myCouponBean = new Gson().fromJson(couponResponse, MyCouponBean.class);
                    if (myCouponBean == null) {
                        break;
                    }
                    int status = myCouponBean.getStatus();
                    // Only status 1 opens the dialog, and an empty list raises a toast instead;
                    // other statuses show nothing.
                    if (status == 1) {
                        List<MyCouponBean> data = myCouponBean.getData();
                        if (data != null && data.size() > 0) {
                            couPonDialog(data);
                        } else {
                            ToastUtil.showToast(MallShopDetilActivity.this, "暂无优惠券");
                        }
                    }
                    break;
                case CONSANT_RECORD_COUPON:
                    String recordCoupon = msg.obj.toString();
                    try {
                        JSONObject confrim_object = new JSONObject(recordCoupon);
                        int confrim_status = confrim_object.getInt("status");
                        if (confrim_status == 1) {
                            String mag = "领取成功！";
                            ToastUtil.showToast(MallShopDetilActivity.this, mag);
                            // The stored bean is marked claimed so later taps only close the
                            // dialog. The single row is redrawn only on API 23 and above; on older
                            // versions only the bean changes.
                            mycouponBean.setReceive(1);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                couponGoodDetialAdapter.updateSingleRow(couponListView, couponIndex, mycouponBean);
                            }

                        } else {
                            // On failure, the server message is shown only when msg is present and
                            // non-empty.
                            String err_msg = "";
                            if (!confrim_object.isNull("msg")) {
                                err_msg = confrim_object.getString("msg");
                            }

                            if (!"".equals(err_msg)) {
                                Toast.makeText(MallShopDetilActivity.this, err_msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    };

    /**
     * Scales to exactly 80 by 80 with filtering, ignoring the aspect ratio. A 400 by 200 source is
     * scaled by 0.2 and 0.4. The source is recycled only when needRecycler is true.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitmap, boolean needRecycler) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int newWidth = 80;
        int newHeight = 80;

        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap newBitMap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        if (needRecycler)
            bitmap.recycle();
        return newBitMap;
    }

    /**
     * Pauses the description WebView and its timers while the screen is hidden; pauseTimers acts
     * on all WebViews in the process, and onResume turns them back on.
     */
    @Override
    protected void onPause() {
        super.onPause();
        shoppingImgDetils.onPause();
        shoppingImgDetils.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        shoppingImgDetils.onResume();
        shoppingImgDetils.resumeTimers();
    }

    //显示总价格
    private void showPrice(int number) {
        if (dataList.getPromotion_price() != -1) {
            // Example: promotion 8, online 10, deduct 1, count "5". A quantity of 6 exceeds 5, so
            // totals are 60, 6 and 54; a quantity of 4 gives 32, 4 and 28. The total text here has
            // no currency suffix, unlike the one written by initData.
            if (number > Double.parseDouble(dataList.getPromotion_count())) {
                shopPrice.setText(dataList.getOnline_price() + "");
                shopPriceTip.setText("折扣后仅需￥" + cn.bl.mobile.buyhoostore.utils.StringUtils.double2String(dataList.getOnline_price() - dataList.getGold_deduct(), 2));
                totalMoney.setText("" + cn.bl.mobile.buyhoostore.utils.StringUtils.double2String(dataList.getOnline_price() * number, 2));
                leaseMoney.setText("抵扣" + cn.bl.mobile.buyhoostore.utils.StringUtils.double2String(dataList.getGold_deduct() * number, 2) + "元");
                onlyMoney.setText(cn.bl.mobile.buyhoostore.utils.StringUtils.double2String((dataList.getOnline_price() - dataList.getGold_deduct()) * number, 2) + "元");
            } else {
                shopPrice.setText(dataList.getPromotion_price() + "");
                shopPriceTip.setText("折扣后仅需￥" + cn.bl.mobile.buyhoostore.utils.StringUtils.double2String(dataList.getPromotion_price() - dataList.getGold_deduct(), 2));
                totalMoney.setText("" + cn.bl.mobile.buyhoostore.utils.StringUtils.double2String(dataList.getPromotion_price() * number, 2));
                leaseMoney.setText("抵扣" + cn.bl.mobile.buyhoostore.utils.StringUtils.double2String(dataList.getGold_deduct() * number, 2) + "元");
                onlyMoney.setText(cn.bl.mobile.buyhoostore.utils.StringUtils.double2String((dataList.getPromotion_price() - dataList.getGold_deduct()) * number, 2) + "元");
            }
        } else {
            shopPrice.setText(dataList.getOnline_price() + "");
            shopPriceTip.setText("折扣后仅需￥" + cn.bl.mobile.buyhoostore.utils.StringUtils.double2String(dataList.getOnline_price() - dataList.getGold_deduct(), 2));
            totalMoney.setText("" + cn.bl.mobile.buyhoostore.utils.StringUtils.double2String(dataList.getOnline_price() * number, 2));
            leaseMoney.setText("抵扣" + cn.bl.mobile.buyhoostore.utils.StringUtils.double2String(dataList.getGold_deduct() * number, 2) + "元");
            onlyMoney.setText(cn.bl.mobile.buyhoostore.utils.StringUtils.double2String((dataList.getOnline_price() - dataList.getGold_deduct()) * number, 2) + "元");
        }
    }
}
