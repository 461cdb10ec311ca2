/*
 * Shows one mall product for the current shop. The goods id comes from the launching intent and
 * the shop id and area code come from the "shop" preferences; getDoodsDetails posts them and hands
 * the parsed GoodsDetailModel to refresh. refresh copies stock, minimum order, activity type and
 * price into fields. It then fills the banner (with an optional video on page 0), tiered or
 * presale pricing, gift and discount promotions, bundled goods and an HTML description. Every
 * quantity change passes through the text field, whose watcher calls getPrice to recompute totals
 * from the shared number, price, deduction and basket_price fields, while a one-second Timer
 * drives the presale countdown.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CouponGoodDetialAdapter;
import cn.bl.mobile.buyhoostore.adapter.FullGoodDetialAdapter;
import cn.bl.mobile.buyhoostore.adapter.GoodDtailBindingAdapter;
import cn.bl.mobile.buyhoostore.app.ActivityManager;
import cn.bl.mobile.buyhoostore.bean.GoodsDetailModel;
import cn.bl.mobile.buyhoostore.bean.GoodsImageBean;
import cn.bl.mobile.buyhoostore.bean.MallToOrderBean;
import cn.bl.mobile.buyhoostore.bean.MyCouponBean;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_bottom;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.MyVideoPlayer;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.NoScrollGridView;
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.utils.WXShare;
import cn.bl.mobile.buyhoostore.view.TouchImageView;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every button on the page is routed by view id to the single onClick below, and each server
 * request is handled in a RequestListener callback.
 */
public class MallGoodsDetilActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Key of the goods id extra; initDatas reads the same literal "goodsId" and the bundle-item
     * click in refresh writes that literal too, so all three must change together.
     */
    private static final String CONSTANT_GOOD_ID = "goodsId";
    /**
     * Play tag passed both to addVideoPlayer and to setPlayPositionAndTag; the helper matches the
     * two, so both calls must use this same value.
     */
    public static final String TAG = "VIDEO";
    /**
     * Log tag for the raw responses printed by each request callback.
     */
    private String tag = "MallGoodsDetilActivity";
    @BindView(R.id.iv_yun)
    ImageView ivYun;
    @BindView(R.id.shopping_img)
    TouchImageView shoppingImg;
    @BindView(R.id.shopping_num)
    TextView shoppingNum;
    @BindView(R.id.start_num)
    TextView startNum;

    @BindView(R.id.tv_goods_detaile_empty)
    TextView goodsDetailEmpty;

    @BindView(R.id.linShopDetial)
    LinearLayout shopTop;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_price)
    TextView shopPrice;
    @BindView(R.id.shop_price_tip)
    TextView shopPriceTip;
    @BindView(R.id.shop_price_before)
    TextView shopPriceBefore;
    @BindView(R.id.shop_support)
    TextView shopSupport;
    @BindView(R.id.shop_buy)
    TextView shopBuy;
    //详情
    @BindView(R.id.shopping_img_des)
    TextView shopping_img_des;
    @BindView(R.id.shopping_img_detils)
    WebView shoppingImgDetils;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    private EditText shopNumber;//商品购物车数量
    @BindView(R.id.total_money)
    TextView totalMoney;//购买总价
    @BindView(R.id.lease_money)
    TextView leaseMoney;//共产生租赁费
    @BindView(R.id.only_money)
    TextView onlyMoney;//单件售价
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_jian)
    ImageView imgJian;
    @BindView(R.id.mall_shouye)
    TextView mallShouye;
    @BindView(R.id.mall_carstore)
    TextView mallCarstore;
    @BindView(R.id.add_carstore)
    TextView addCarstore;
    @BindView(R.id.store_num)
    TextView storeNum;//商品库存
    @BindView(R.id.tv_count)
    TextView imageCountTV;

    @BindView(R.id.ivfullGiftGoodSum0)
    ImageView fullGiftGoodSum0;

    @BindView(R.id.ivfullGiftGoodSum1)
    ImageView fullGiftGoodSum1;
    @BindView(R.id.sv)
    ScrollView scrollView;
    @BindView(R.id.ivfullGiftGoodSum2)
    ImageView fullGiftGoodSum2;
    @BindView(R.id.tvfullGiftGoodSum0)
    TextView fullGiftGoodsum0Text;
    @BindView(R.id.tvfullGiftGoodSum1)
    TextView fullGiftGoodsum1Text;

    @BindView(R.id.tvfullGiftGoodSum2)
    TextView fullGiftGoodsum2Text;

    @BindView(R.id.ivFullGift)
    ImageView fullGiftImg;

    @BindView(R.id.tvFullGiftText)
    TextView fullGiftText;

    @BindView(R.id.tvFullMinusText)
    TextView fullMinusText;
    @BindView(R.id.linStep0)
    LinearLayout linStep0;
    @BindView(R.id.tvStepPrice0)
    TextView tvStepPrice0;
    @BindView(R.id.tvStepNum0)
    TextView tvStepNum0;
    @BindView(R.id.linStep1)
    LinearLayout linStep1;
    @BindView(R.id.tvStepPrice1)
    TextView tvStepPrice1;
    @BindView(R.id.tvStepNum1)
    TextView tvStepNum1;
    @BindView(R.id.linStep2)
    LinearLayout linStep2;
    @BindView(R.id.tvStepPrice2)
    TextView tvStepPrice2;
    @BindView(R.id.tvStepNum2)
    TextView tvStepNum2;
    @BindView(R.id.linStep)
    LinearLayout linStep;
    @BindView(R.id.linBasket)
    LinearLayout linBasket;//购物车容器
    @BindView(R.id.tvBasketPrice)
    TextView tvBasketPrice;//款包费

    /**
     * Quantity being ordered. refresh seeds it, the plus and minus buttons and the text watcher
     * change it, and getPrice, addCart, changeCart and buyNow read it.
     */
    private int number;//商品购物车数量
    private String shopId;//店铺id
    /**
     * Stock count from the detail response; the quantity checks compare number against it, and
     * several of them skip that comparison when isFu is 1.
     */
    private int storeNumber;//库存数量
    /**
     * Unit name appended to the step tier labels in refresh, e.g. count + unit + "起订".
     */
    private String unit;//起订量单位
    /**
     * Minimum order quantity; the minus button stops at it, and the buy button and buyNow refuse
     * smaller quantities.
     */
    private int startNumber;//起订量
    @BindView(R.id.tv_single_price_label)
    TextView singlePriceLabel;
    /**
     * Spec name shown after the goods name in the title and added to the share message.
     */
    private String mSpecName = "";
    /**
     * Per-piece gold deduction from the response; getPrice multiplies it by number for the
     * deduction label.
     */
    private double deduction;//抵扣
    private double total;
    /**
     * Deposit charged per piece; getPrice adds basket_price * number to both totals, and linBasket
     * is shown only when it is above zero.
     */
    private double basket_price;
    /**
     * Area code read from the "shop" preferences, with a fixed fallback, and sent with the buy-now
     * and share calls.
     */
    private String area_dict_num;
    /**
     * Holds the goods_detail HTML itself, which refresh feeds to loadDataWithBaseURL rather than
     * loading it as an address.
     */
    private String content_url;
    /**
     * Copied from auto_fxiaoshou; when it equals 1 the stock comparisons are skipped and the stock
     * line never switches to the sold-out state.
     */
    private int isFu;
    @BindView(R.id.tvFullMinus)
    TextView tvFullMinus;

    @BindView(R.id.tvPresale)
    TextView tvPresale;
    @BindView(R.id.tvSecond)
    TextView tvSecond;
    @BindView(R.id.tvMinute)
    TextView tvMinute;
    @BindView(R.id.tvHour)
    TextView tvHour;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvPresaleStartTime)
    TextView tvPresaleStartTime;
    @BindView(R.id.tvPresaleDeliveryTime)
    TextView tvPresaleDeliveryTime;
    @BindView(R.id.linPresale1)
    LinearLayout linPresale1;
    @BindView(R.id.linPresale0)
    LinearLayout linPresale0;
    @BindView(R.id.tvPresaleTip)
    TextView tvPresaleTip;
    @BindView(R.id.tvPresaleRule)
    TextView tvPresaleRule;
    @BindView(R.id.linPresaleRule)
    LinearLayout linPresaleRule;

    @BindView(R.id.linPrice)
    LinearLayout linPrice;

    /**
     * Countdown parts; timeConversion sets them from a total in seconds and computeTime decrements
     * them once per tick.
     */
    private long mDay;
    private long mHour;
    private long mMin;
    private long mSecond;//天，小时，分钟，秒
    /**
     * Recreated by startTimer on every start, since a cancelled java.util.Timer or TimerTask
     * cannot be scheduled again.
     */
    private Timer mTimer;//计时器
    private TimerTask mTimerTask;
    /**
     * Last parsed detail response; null until the first successful request, so the add-to-cart and
     * share branches and refreshViews check it before use.
     */
    private GoodsDetailModel mGoodsDetailModel;
    /**
     * Holds the player options and, once the play button is pressed, the video URL; startPlay
     * reads from it after setGsyVideoOptionBuilder has linked it to the helper.
     */
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    @BindView(R.id.video_container)
    FrameLayout videoContainer;
    @BindView(R.id.btn_player)
    ImageView playerBtn;


    /**
     * Reuses this instance for a new goods id. setIntent must come before initDatas, because
     * initDatas reads the id and sourceCount through getIntent(), which would otherwise still
     * return the old intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initDatas();
    }

    /**
     * Cancels first, so repeated calls (refreshViews runs twice per refresh) leave only one timer.
     * The task fires at once and then every 1000 ms on the Timer thread, so it only posts a
     * message and leaves all view updates to timeHandler.
     */
    private void startTimer() {
        cancelTimer();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    //需要做的事:发送消息
                    Message message = Message.obtain();
                    message.what = 1;
                    // timeHandler belongs to the main looper, so the redraw runs on the main
                    // thread rather than on the Timer thread.
                    timeHandler.sendMessage(message);

                }
            };
        }

        // Delay 0 means the first tick, and the first one-second decrement, happen immediately
        // after scheduling.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    /**
     * Nulls both references so the next startTimer builds fresh instances instead of rescheduling
     * cancelled ones, which java.util.Timer rejects with IllegalStateException.
     */
    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

    }

    /**
     * Borrows from the next larger unit when a part drops below zero, e.g. 1 day 00:00:00 becomes
     * 0 days 23:59:59. Only when the days themselves go below zero is the countdown clamped to all
     * zeros and the presale panel switched to its ended state.
     */
    private void computeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    // 倒计时结束
                    mHour = 23;
                    mDay--;
                    if (mDay < 0) {
                        mDay = 0;
                        mHour = 0;
                        mMin = 0;
                        mSecond = 0;
                        linPresale0.setVisibility(View.GONE);
                        linPresale1.setVisibility(View.VISIBLE);
                        tvPresaleTip.setText("活动已结束");
                        tvPresaleStartTime.setText(mGoodsDetailModel.getData().getEndTime() + "结束");
                        tvPresale.setText("活动已结束");
                    }
                }
            }
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it is bound to the main looper and the runOnUiThread block inside runs immediately.
     */
    @SuppressLint("HandlerLeak")
    private final Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 is the only message startTimer sends; each one advances the countdown by a
            // second and redraws the four fields.
            if (msg.what == 1) {
                //刷新
                computeTime();
                runOnUiThread(() -> {
                    tvDay.setText(String.valueOf(mDay));
                    tvHour.setText(getTv(mHour));
                    tvMinute.setText(getTv(mMin));
                    tvSecond.setText(getTv(mSecond));
                    // Stops ticking once every part reads zero, so the display rests at 0 days
                    // 00:00:00.
                    if (mSecond == 0 && mDay == 0 && mHour == 0 && mMin == 0) {
                        mTimer.cancel();
                    }

                });
            }

        }
    };

    /**
     * Splits a remaining time in seconds into the countdown fields and then starts the timer. day
     * holds the seconds past whole days and hour the seconds past whole hours. For example, 90061
     * s gives mDay 1; the 3661 s left over give mHour 1, and hour = 90061 % 3600 = 61 gives mMin 1
     * and mSecond 1.
     */
    public void timeConversion(long time) {
        long day = time % (60 * 60 * 24);
        long hour = time % (60 * 60);
        if (time >= 60 * 60 * 24) {// 大于等于一天
            mDay = time / (60 * 60 * 24);
            if (day != 0) {// 有余数 有小时
                // This local shadows the field: it is the seconds left after whole days, and
                // this.mHour receives the hour count derived from it.
                long mHour = time - mDay * (60 * 60 * 24);
                if (mHour >= 60 * 60 && mHour < 60 * 60 * 24) {// 大于等于一小时 小于一天
                    this.mHour = mHour / (60 * 60);
                    if (hour != 0) {
                        if (hour >= 60) {
                            this.mMin = hour / 60;
                            long mSecond = hour % 60;
                            if (mSecond != 0) {
                                this.mSecond = mSecond;
                            }

                        } else if (hour < 60) {
                            this.mSecond = hour;
                        }
                    }

                } else if (mHour < 60 * 60) {//小于一小时
                    this.mMin = mHour / 60;
                    long mSec = mHour % 60;
                    if (mSec != 0) {
                        this.mSecond = mSec;
                    }
                }

            }
        } else if (time >= 60 * 60 && time < 60 * 60 * 24) { // 大于一小时 小于一天
            // Under a day, e.g. 3725 s: mHour = 1, then hour = 125 gives mMin 2 and mSecond 5.
            this.mHour = time / (60 * 60);
            if (hour != 0) {
                if (hour >= 60) {
                    this.mMin = hour / 60;
                    long mSecond = hour % 60;
                    if (mSecond != 0) {
                        this.mSecond = mSecond;
                    }

                } else if (hour < 60) {
                    this.mSecond = hour;
                }
            }

        } else if (time < 60 * 60) { // 小于一小时
            // Under an hour, e.g. 125 s gives mMin 2 and mSecond 5.
            this.mMin = time / 60;
            long mSec = time % 60;
            if (mSec != 0) {
                this.mSecond = mSec;
            }
        }

        // Started last, after every field has been assigned, because the immediate first tick
        // reads them.
        startTimer();

    }

    /**
     * Pads the clock fields to two digits: 5 becomes "05" and 12 stays "12".
     */
    private String getTv(long num) {
        if (num >= 10) {
            return num + "";
        } else {
            return "0" + num;
        }
    }

    /**
     * WeChat is registered here and unregistered in onDestroy, so sharing from tvRight works
     * between the two calls.
     */
    @Override
    public void initViews() {
        WXShare.registerWeChat(this);
        initView();
    }

    /**
     * Builds the static parts of the page and the video helper. smallVideoHelper and
     * gsySmallVideoHelperBuilder created here are used by refresh, onBackPressed and onDestroy, so
     * this must run before them.
     */
    private void initView() {
        setStatusBar(false);
        tvTitle.setText("商品详情");
        tvRight.setText("分享");
        tvRight.setVisibility(View.VISIBLE);
        // Banner and video container both take the screen width as their height, giving square
        // media areas; the scroll listener below uses this height as its threshold.
        banner.getLayoutParams().height = DensityUtils.getScreenWidth(this);
        videoContainer.getLayoutParams().height = DensityUtils.getScreenWidth(this);

        shopNumber = findViewById(R.id.shop_number);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the video
        // stays at normal size while scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Once the page is scrolled past the media area, a 150 dp square floating player
                // appears after 300 ms; scrolling back restores normal size. The isSmall checks
                // keep repeated scroll events from switching the mode twice.
                if (scrollY > videoContainer.getLayoutParams().height) {
                    new Handler().postDelayed(() -> runOnUiThread(() -> {
                        //小窗口
                        if (!smallVideoHelper.isSmall()) {
                            int size = CommonUtil.dip2px(this, 150);
                            smallVideoHelper.showSmallVideo(new Point(size, size), false, true);
                        }
                    }), 300);

                } else {
                    new Handler().postDelayed(() -> runOnUiThread(() -> {
                        //小窗口
                        if (smallVideoHelper.isSmall()) {
                            smallVideoHelper.smallVideoToNormal();
                        }
                    }), 300);
                }
            });

        }

        // Player callback that releases the video and sets the counter to 2 of the total, the same
        // value onComplete and onAutoComplete below display after playback.
        mPlayer = new MyVideoPlayer(this);
        mPlayer.setMyVideoAllCallBack(() -> {
            smallVideoHelper.releaseVideoPlayer();
            GSYVideoManager.releaseAllVideos();
            imageCountTV.setText(String.format("%d/%s", 2, mGoodsImgs.size()));
        });
        // Wraps mPlayer and drives both the inline mode and the floating window mode.
        smallVideoHelper = new GSYVideoHelper(this, mPlayer);


        smallVideoHelper.getGsyVideoPlayer().setDialogProgressBar(null);//全屏流量提醒进度条不显示


        // Options shared by every playback; no URL is set here, since the play button listener in
        // refresh adds it just before startPlay.
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        gsySmallVideoHelperBuilder
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setShowFullAnimation(false)
                .setCacheWithPlay(true)
                .setDismissControlTime(2000)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        Debuger.printfLog("Duration " + smallVideoHelper.getGsyVideoPlayer().getDuration() + " CurrentPosition " + smallVideoHelper.getGsyVideoPlayer().getCurrentPositionWhenPlaying());
                    }

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                    }

                    // At the end of playback the player is released, the banner moves to item 2
                    // and the counter is set to match.
                    @Override
                    public void onComplete(String url, Object... objects) {
                        super.onComplete(url, objects);
                        smallVideoHelper.releaseVideoPlayer();
                        GSYVideoManager.releaseAllVideos();
                        banner.getViewPager2().setCurrentItem(2);
                        imageCountTV.setText(String.format("%d/%s", 2, mGoodsImgs.size()));
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        smallVideoHelper.releaseVideoPlayer();
                        GSYVideoManager.releaseAllVideos();
                        banner.getViewPager2().setCurrentItem(2);
                        imageCountTV.setText(String.format("%d/%s", 2, mGoodsImgs.size()));
                    }

                    @Override
                    public void onTouchScreenSeekPosition(String url, Object... objects) {

                    }
                });

        smallVideoHelper.getGsyVideoPlayer().setShowDragProgressTextOnSeekBar(false);
        // Links the options to the helper; startPlay in refresh reads the URL from this builder.
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
    }

    /**
     * Delegates to initDatas, which onNewIntent also calls when the instance is reused.
     */
    @Override
    public void initData() {
        initDatas();
    }

    /**
     * Reads the shop id (fallback "0") and the area code from preferences, and starts the detail
     * request only when the intent carries a non-empty goods id. It then wires the quantity
     * watcher and the click listeners. Without a goods id nothing is requested and the page keeps
     * its layout defaults.
     */
    private void initDatas() {
        shopTop.setFocusable(true);
        shopTop.setFocusableInTouchMode(true);
        shopId = getSharedPreferences("shop", Context.MODE_PRIVATE).getString("shopId", "0");
        area_dict_num = getSharedPreferences("shop", Context.MODE_PRIVATE).getString("area_dict_num", "371302");
        if (getIntent() != null) {
            String goodsId = getIntent().getStringExtra("goodsId");
            // Quantity suggested by the caller, 0 when the extra is absent; refresh uses it,
            // raised to at least the minimum order, instead of the cart count.
            sourceCount = getIntent().getIntExtra("sourceCount", 0);
            if (goodsId != null && !goodsId.isEmpty()) {
                getDoodsDetails(goodsId);//商品详情
            }
        }
        //商品数量监听
        shopNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every quantity change arrives here, including setText from refresh and from the plus
            // and minus buttons. Presales are repriced at once. Other goods are first checked
            // against stock unless isFu is 1, and an over-stock value returns without changing the
            // totals.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(shopNumber.getText().toString().trim())) {
                    number = Integer.parseInt(shopNumber.getText().toString());
                    if (is_activity == 7) {
                        getPrice();
                    } else {
                        if (isFu == 1) {

                        } else {
                            if (number > storeNumber) {
                                // The first over-stock value is not reported; mIsFirstEnter is
                                // cleared here, so later ones show the message.
                                if (!mIsFirstEnter) {
                                    showMessage("购物车数量不能高于库存量");
                                }
                                mIsFirstEnter = false;
                                return;
                            }
                        }
                        getPrice();
                    }
                } else {
                    // Empty text keeps the previous number and only shows a prompt.
                    showMessage("请输入购物车数量");
                }
            }
        });
        ivBack.setOnClickListener(this);
        imgAdd.setOnClickListener(this);
        imgJian.setOnClickListener(this);
        mallShouye.setOnClickListener(this);
        mallCarstore.setOnClickListener(this);
        addCarstore.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        shopBuy.setOnClickListener(this);
        goodDetialColl.setOnClickListener(this);
        fullGiftImg.setOnClickListener(this);
    }

    /**
     * Redraws stock, presale state and the specification block from mGoodsDetailModel and the
     * copied fields. refresh calls it after those fields are set, and it returns at once while no
     * response has arrived.
     */
    private void refreshViews() {
        if (mGoodsDetailModel == null) {
            return;
        }
        sellOutContainerLL.setVisibility(View.GONE);

        if (is_activity == 7) {
            sellOutContainerLL.setVisibility(View.GONE);
            storeNum.setText("预售商品");
            storeNum.setTextColor(getResources().getColor(R.color.color_408CFE));
            // Start, end and now are all compared in whole seconds, since System.currentTimeMillis
            // is divided by 1000.
            long startTime = mGoodsDetailModel.getData().getStartTimeLong();
            long endTime = mGoodsDetailModel.getData().getEndTimeLong();
            long currentTime = System.currentTimeMillis() / 1000;
            // Three windows: after the end the activity is over, before the start it is not open
            // yet, and in between the countdown runs on end minus now seconds. In the first two
            // the cart and buy buttons are hidden.
            if (currentTime > endTime) {
                linPresale0.setVisibility(View.GONE);
                linPresale1.setVisibility(View.VISIBLE);
                tvPresaleTip.setText("活动已结束");
                tvPresaleStartTime.setText(mGoodsDetailModel.getData().getEndTime() + "结束");
                addCarstore.setVisibility(View.GONE);
                shopBuy.setVisibility(View.GONE);
                tvPresale.setVisibility(View.VISIBLE);
                tvPresale.setText("活动已结束");
            } else if (currentTime < startTime) {
                linPresale0.setVisibility(View.GONE);
                linPresale1.setVisibility(View.VISIBLE);
                tvPresaleTip.setText("活动暂未开启");
                tvPresaleStartTime.setText(mGoodsDetailModel.getData().getStartTime() + "开启");
                addCarstore.setVisibility(View.GONE);
                shopBuy.setVisibility(View.GONE);
                tvPresale.setVisibility(View.VISIBLE);
                tvPresale.setText("活动暂未开启");
            } else {
                linPresale0.setVisibility(View.VISIBLE);
                linPresale1.setVisibility(View.GONE);
                tvPresaleDeliveryTime.setText("发货时间：\n" + mGoodsDetailModel.getData().getDeliveryTime());
                // Each call in the running window restarts the countdown, because timeConversion
                // ends in startTimer, which cancels the previous timer.
                timeConversion(mGoodsDetailModel.getData().getEndTimeLong() - currentTime);
                addCarstore.setVisibility(View.VISIBLE);
                shopBuy.setVisibility(View.VISIBLE);
                tvPresale.setVisibility(View.GONE);
            }
        } else {
            // When isFu is 1 the stock count is shown without the sold-out state; otherwise zero
            // or negative stock shows the sold-out banner and red text.
            if (isFu == 1) {
                sellOutContainerLL.setVisibility(View.GONE);
                storeNum.setText("库存↓:" + storeNumber);
                storeNum.setTextColor(getResources().getColor(R.color.color_999));
            } else {
                if (storeNumber <= 0) {
                    sellOutContainerLL.setVisibility(View.VISIBLE);
                    storeNum.setTextColor(getResources().getColor(R.color.color_F43F0F));
                    storeNum.setText("售罄 补货中");
                } else {
                    sellOutContainerLL.setVisibility(View.GONE);
                    storeNum.setText("库存:" + storeNumber);
                    storeNum.setTextColor(getResources().getColor(R.color.color_999));
                }
            }
        }

        //单间售价
        if (mGoodsDetailModel.getData().getProportion_num() > 0 && mGoodsDetailModel.getData().getProportion_num() != 1) {

            // Price per sub-unit: a price of 12.00 with proportion 12 gives "1.00". The red span
            // runs from that figure up to, but not including, the trailing 元. A proportion of 0, a
            // negative one or 1 hides the label.
            String singelPrice = String.format("%.2f", price / mGoodsDetailModel.getData().getProportion_num());
            String singlePriceTip = "单" + mGoodsDetailModel.getData().getSub_unitname() + singelPrice + "元";
            SpannableStringBuilder s = StringUtils.ForeGroundColorSpan(singlePriceTip, singlePriceTip.indexOf(singelPrice), singlePriceTip.length() - 1, getResources().getColor(R.color.red));
            singlePriceLabel.setText(s);
        } else {
            singlePriceLabel.setVisibility(View.GONE);
        }
        // The detail block shows the raw online_price, not the deducted price at the top.
        salePriceTV.setText(String.format("%s元", mGoodsDetailModel.getData().getOnline_price()));
        goodsSkuTV.setText(mGoodsDetailModel.getData().getSpec_name());
        saleSkuTV.setText(mGoodsDetailModel.getData().getSpec_name());
        saleUnitTV.setText(mGoodsDetailModel.getData().getGoodsunit_name());

        if (mGoodsDetailModel.getData().getQuality_period() != null) {
            saleWeightTV.setText(mGoodsDetailModel.getData().getWeight() + "kg");
        }
        produceDateTV.setText(mGoodsDetailModel.getData().getProduction_date());
        if (mGoodsDetailModel.getData().getQuality_period() != null) {
            qualityDateTV.setText(mGoodsDetailModel.getData().getQuality_period() + "天");

        }
        brandTV.setText(mGoodsDetailModel.getData().getBrand_name());
        bigClassTV.setText(mGoodsDetailModel.getData().getClass_big_name());
        smallClassTV.setText(mGoodsDetailModel.getData().getClass_small_name());
    }

    /**
     * While the video is full screen, backFromFull returns true and consumes the press; only
     * otherwise does the page close.
     */
    @Override
    public void onBackPressed() {
        if (smallVideoHelper.backFromFull()) {
            return;
        }
        super.onBackPressed();
    }

    //主要是页面数据初始化
    private void refresh(GoodsDetailModel goodsDetailModel) {
        // A null response, null data or goods_id 0 each lead to a message and finish after 1.5 s.
        // refresh runs only after getDoodsDetails has assigned mGoodsDetailModel, and the body
        // reads both the parameter and that field, which are the same object.
        if (goodsDetailModel == null) {
            showMessage("商品下架或不配送到此区域");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1500);
            return;
        }
        if (goodsDetailModel.getData() == null) {
            showMessage("商品下架或不配送到此区域");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1500);
            return;
        }
        if (goodsDetailModel.getData().getGoods_id() == 0) {
            showMessage("商品下架或不配送到此区域");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1500);
            return;
        }
        // Copies the values used by the click handlers and getPrice; they must be set before
        // shopNumber.setText below, because that call runs the watcher and getPrice.
        unit = goodsDetailModel.getData().getSub_unitname();
        isFu = goodsDetailModel.getData().getAuto_fxiaoshou();
        is_activity = goodsDetailModel.getData().getIs_activity();
        basket_price = goodsDetailModel.getData().getBucket_deposit();
        storeNumber = goodsDetailModel.getData().getStock_count();
        startNumber = goodsDetailModel.getData().getStart_order();//起订量
        // Initial quantity: a caller-supplied count wins but never falls below the minimum
        // (sourceCount 3 with start_order 5 gives 5); otherwise an existing cart count is used,
        // else the minimum order.
        if (sourceCount > 0) {
            number = Math.max(sourceCount, startNumber);
        } else {
            if (goodsDetailModel.getCord().getGoodCount() > 0) {
                number = goodsDetailModel.getCord().getGoodCount();
            } else {
                number = startNumber;
            }
        }
        deduction = mGoodsDetailModel.getData().getGold_deduct();
        // is_activity 7 is a presale and 6 is tiered pricing; any other value goes to the default
        // branch with regular pricing.
        switch (is_activity) {
            default:
                if (goodsDetailModel.getData().getXianggou() != null && goodsDetailModel.getData().getXianggou().getQuotaNumber() > 0) {
                    // Regular price is online price minus gold deduction, e.g. 10.50 - 0.50 =
                    // 10.00; an online price of zero or less is used unchanged.
                    price = mGoodsDetailModel.getData().getOnline_price() - mGoodsDetailModel.getData().getGold_deduct();
                    if (mGoodsDetailModel.getData().getOnline_price() <= 0) {
                        price = mGoodsDetailModel.getData().getOnline_price();
                    }

                } else {
                    price = mGoodsDetailModel.getData().getOnline_price() - mGoodsDetailModel.getData().getGold_deduct();
                    if (mGoodsDetailModel.getData().getOnline_price() <= 0) {
                        price = mGoodsDetailModel.getData().getOnline_price();
                    }
                    mallImgCuxiao.setVisibility(View.GONE);
                    ll_mallsale_des.setVisibility(View.GONE);
                }
                shoppingNum.setText("月销：" + goodsDetailModel.getData().getSale_count());

                linPrice.setVisibility(View.VISIBLE);
                break;
            case 7://预售
                // The presale price arrives as a string; a value Double.parseDouble cannot read
                // throws and ends refresh inside the try in getDoodsDetails.
                price = Double.parseDouble(goodsDetailModel.getData().getActivity_price());
                shoppingNum.setText("已预订：" + goodsDetailModel.getData().getBook_num());
                linPresaleRule.setVisibility(View.VISIBLE);
                // The rule text contains literal backslash-n pairs, which become real line breaks.
                tvPresaleRule.setText(goodsDetailModel.getData().getRich_text().replace("\\n", "\n"));
                linPrice.setVisibility(View.VISIBLE);
                break;
            // Tiered pricing shows at most three tiers and starts at tier 0's price; getPrice
            // later picks the tier that matches the quantity.
            case 6: /*进阶价*/
                stepList.clear();
                stepList.addAll(goodsDetailModel.getData().getStepPriceList());

                switch (stepList.size()) {
                    case 0:
                        linStep.setVisibility(View.GONE);
                        break;
                    case 1://1个
                        linStep.setVisibility(View.VISIBLE);
                        linStep0.setVisibility(View.VISIBLE);
                        linStep1.setVisibility(View.INVISIBLE);
                        linStep2.setVisibility(View.INVISIBLE);
                        price = stepList.get(0).getActivity_price();
                        tvStepPrice0.setText("¥" + price);
                        tvStepNum0.setText(stepList.get(0).getGoods_count() + unit + "起订");
                        break;
                    case 2://2个
                        linStep.setVisibility(View.VISIBLE);
                        linStep0.setVisibility(View.VISIBLE);
                        linStep1.setVisibility(View.VISIBLE);
                        linStep2.setVisibility(View.INVISIBLE);
                        price = stepList.get(0).getActivity_price();
                        tvStepPrice0.setText("¥" + price);
                        tvStepNum0.setText(stepList.get(0).getGoods_count() + unit + "起订");
                        tvStepPrice1.setText("¥" + stepList.get(1).getActivity_price());
                        if (stepList.size() > 2) {
                            tvStepNum1.setText(stepList.get(1).getGoods_count() + "-" + (stepList.get(2).getGoods_count() - 1) + unit);
                        } else {
                            tvStepNum1.setText("≥" + stepList.get(1).getGoods_count() + unit);
                        }
                        break;
                    // With tiers at 10, 50 and 100, the labels read 10 + unit + 起订, 50-99 + unit
                    // and ≥100 + unit; tiers past the third are not shown.
                    default://3个及以上
                        linStep.setVisibility(View.VISIBLE);
                        linStep0.setVisibility(View.VISIBLE);
                        linStep1.setVisibility(View.VISIBLE);
                        linStep2.setVisibility(View.VISIBLE);
                        price = stepList.get(0).getActivity_price();
                        tvStepPrice0.setText("¥" + price);
                        tvStepNum0.setText(stepList.get(0).getGoods_count() + unit + "起订");
                        tvStepPrice1.setText("¥" + stepList.get(1).getActivity_price());
                        tvStepNum1.setText(stepList.get(1).getGoods_count() + "-" + (stepList.get(2).getGoods_count() - 1) + unit);
                        tvStepPrice2.setText("¥" + stepList.get(2).getActivity_price());
                        tvStepNum2.setText("≥" + stepList.get(2).getGoods_count() + unit);
                        break;
                }
                shoppingNum.setText("月销：" + goodsDetailModel.getData().getSale_count());
                // The regular price row is hidden for tiered goods, since the tier panel carries
                // the prices.
                linPrice.setVisibility(View.GONE);
                break;
        }
        // price is written before the quantity so that the getPrice run triggered by the next line
        // sees the chosen price.
        shopPrice.setText(StringUtils.double2String(price, 2));
        // This setText runs the watcher, which calls getPrice and fills the totals unless the
        // over-stock check returns first.
        shopNumber.setText(String.valueOf(number));
        // The deposit row appears only for a positive basket_price.
        if (basket_price > 0) {
            linBasket.setVisibility(View.VISIBLE);
            tvBasketPrice.setText("¥" + DFUtils.getNum2(goodsDetailModel.getData().getBucket_deposit()));
        } else {
            linBasket.setVisibility(View.GONE);
        }


        // Banner list: with a video, entry 0 is the goods image shown as the video's cover and the
        // file images follow from index 1; without a video the files start at 0.
        int index = 0;
        mGoodsImgs.clear();
        if (mGoodsDetailModel.getData().getVideo_url() != null && !mGoodsDetailModel.getData().getVideo_url().isEmpty()) {
            GoodsImageBean goodsImageBean0 = new GoodsImageBean();
            goodsImageBean0.index = 0;
            goodsImageBean0.url = StringUtils.imagePath(mGoodsDetailModel.getData().getGoods_img());
            mGoodsImgs.add(goodsImageBean0);
            ImageView v = new ImageView(this);
            v.setVisibility(View.INVISIBLE);
            videoContainer.setVisibility(View.VISIBLE);
            // Attaches the player slot at position 0 to videoContainer, with an invisible
            // ImageView as its cover and playerBtn as its start control.
            smallVideoHelper.addVideoPlayer(0, v, TAG, videoContainer, playerBtn);
            index++;
            // Pressing play re-attaches the player 100 ms later, sets position 0 with TAG, puts
            // the video URL on the shared builder and starts playback; the URL must be set before
            // startPlay.
            playerBtn.setOnClickListener(v1 -> {
                new Handler().postDelayed(() -> smallVideoHelper.addVideoPlayer(0, v, TAG, videoContainer, playerBtn), 100);
                smallVideoHelper.setPlayPositionAndTag(0, TAG);
                gsySmallVideoHelperBuilder.setUrl(StringUtils.imagePath(mGoodsDetailModel.getData().getVideo_url()));
                smallVideoHelper.startPlay();
            });
        }
        for (String file : mGoodsDetailModel.getData().getFileList()) {
            GoodsImageBean goodsImageBean = new GoodsImageBean();
            goodsImageBean.index = index++;
            goodsImageBean.url = StringUtils.imagePath(file);
            mGoodsImgs.add(goodsImageBean);
        }
        // The counter starts at 1 of N and is shown only when there is more than one entry.
        imageCountTV.setText(String.format("1/%s", mGoodsImgs.size()));
        imageCountTV.setVisibility(mGoodsImgs.size() > 1 ? View.VISIBLE : View.GONE);
        // Images are loaded with Glide through handledImgUrl. Auto-loop is off, and the lifecycle
        // observer ties the banner to this activity.
        banner.setAdapter(new BannerImageAdapter<GoodsImageBean>(mGoodsImgs) {
            @Override
            public void onBindView(BannerImageHolder holder, GoodsImageBean goodsImageBean, int position, int size) {
                Glide.with(MallGoodsDetilActivity.this).load(com.bradanix.commonlibrary.utils.StringUtils.handledImgUrl(goodsImageBean.url)).into(holder.imageView);
            }
        }).isAutoLoop(false)
                .addBannerLifecycleObserver(this)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    // The play button shows only on page 0 and only when the goods has a video.
                    // The counter shows the 1-based page, e.g. index 2 of 5 reads "3/5".
                    @Override
                    public void onPageSelected(int i) {
                        if (mGoodsDetailModel.getData().getVideo_url() == null || mGoodsDetailModel.getData().getVideo_url().isEmpty()) {
                            playerBtn.setVisibility(View.GONE);
                        } else {
                            playerBtn.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                        }
                        imageCountTV.setText(String.format("%d/%s", i + 1, mGoodsImgs.size()));

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

        // Purchase limit: cycle 1 to 5 maps to day, week, month, quarter and year. Any other cycle
        // leaves cycleStr empty, which hides the label.
        if (goodsDetailModel.getData().getXianggou() != null) {
            int cycle = goodsDetailModel.getData().getXianggou().getCycle();
            String cycleStr = "";
            if (cycle == 1) {
                cycleStr = "每天";
            } else if (cycle == 2) {
                cycleStr = "每周";
            } else if (cycle == 3) {
                cycleStr = "每月";
            } else if (cycle == 4) {
                cycleStr = "每季度";
            } else if (cycle == 5) {
                cycleStr = "每年";
            }
            int frequency = goodsDetailModel.getData().getXianggou().getFrequency();
            int quotaNumber = goodsDetailModel.getData().getXianggou().getQuotaNumber();
            if (!cycleStr.isEmpty() && frequency > 0 && quotaNumber > 0) {

                goodBundleLabel.setText(cycleStr + "限购" + frequency + "次，每次限购" + quotaNumber + goodsDetailModel.getData().getGoodsunit_name());
                goodBundleLabel.setVisibility(View.VISIBLE);
            } else {
                goodBundleLabel.setVisibility(View.GONE);
            }
            // && binds tighter than ||, so buy-now is disabled either when cycle, frequency and
            // quota are all positive or when there are bundled goods.
            if (cycle > 0 && frequency > 0 && quotaNumber > 0 || goodsDetailModel.getData().getBindList().size() > 0) {
                //disable
                shopBuy.setEnabled(false);
                shopBuy.setBackgroundResource(R.color.color_D1D1D1);
            }

        } else {
            goodBundleLabel.setVisibility(View.GONE);
        }
        // The bundle sale image follows the bind list: shown only when it is non-empty.
        if (goodsDetailModel.getData().getBindList() != null && goodsDetailModel.getData().getBindList().size() > 0) {
            boudelSale.setVisibility(View.VISIBLE);
        } else {
            boudelSale.setVisibility(View.GONE);
        }

        shopSupport.setText("供货商:" + mGoodsDetailModel.getData().getCompany_name());
        shopPriceTip.setText("金圈币抵扣￥" + mGoodsDetailModel.getData().getGold_deduct());
        shopPriceBefore.setText("抵扣前￥" + mGoodsDetailModel.getData().getOnline_price());

        startNum.setText("起订量：" + startNumber);
        shopping_img_des.setText(mGoodsDetailModel.getData().getGoods_resume());
        content_url = mGoodsDetailModel.getData().getGoods_detail();
        // An empty goods_detail or a lone empty paragraph "<p><br></p>" counts as no description
        // and shows the empty note instead.
        if (!TextUtils.isEmpty(content_url) && !"<p><br></p>".equals(content_url)) {
            goodsDetailEmpty.setVisibility(View.GONE);
            // WebViewTask applies the WebView settings in its onPostExecute, on the main thread.
            new WebViewTask().execute();
            // Links tapped in the description open inside the same WebView, because this loads
            // them and returns true.
            shoppingImgDetils.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            // With a null base URL, relative links in the HTML have no page to resolve against.
            shoppingImgDetils.loadDataWithBaseURL(null, content_url, "text/html", "UTF-8", null);
        } else {
            //无内容图片错误
            goodsDetailEmpty.setVisibility(View.VISIBLE);
        }


        rl_yun.setVisibility(View.GONE);
        // refreshViews runs once here and again after the title and stock colour are set; in the
        // presale running window each run restarts the countdown.
        refreshViews();
        mSpecName = goodsDetailModel.getData().getSpec_name();
        shopName.setText(String.format("%s    规格:%s", mGoodsDetailModel.getData().getGoods_name(), mSpecName));
        storeNum.setTextColor(getResources().getColor(R.color.color_999));
        refreshViews();
        //显示满赠
        fullgift = goodsDetailModel.getData().getFullgift();
        if (fullgift != null && fullgift.size() > 0) {

            StringBuilder stringBuilder = new StringBuilder();
            String fullGifiGoodsum0 = "";
            String fullGiftGoodsImg0 = "";
            String fullGifiGoodsum1 = "";
            String fullGiftGoodsImg1 = "";
            String fullGifiGoodsum2 = "";
            String fullGiftGoodsImg2 = "";
            for (GoodsDetailModel.Data.Fullgift fullgift : fullgift) {
                stringBuilder.append("满￥" + fullgift.getMeetAmount());
                List<GoodsDetailModel.Data.Fullgift.GiftGood> goodList = fullgift.getGoodList();
                if (goodList.size() > 0) {
                    stringBuilder.append(",可获赠指定商品");
                    for (int i = 0; i < goodList.size(); i++) {
                        if (i == 0) {
                            String goodsImg = goodList.get(0).getGoodsImg();
                            String freeQuantity = goodList.get(0).getFreeQuantity();
                            // A gift goods entry counts only when both its image and its free
                            // quantity are non-empty.
                            if (!goodsImg.isEmpty() && !freeQuantity.isEmpty()) {
                                fullGiftGoodsImg0 = StringUtils.imagePath(goodsImg);
                                fullGifiGoodsum0 = freeQuantity;
                            }
                        } else if (i == 1) {
                            String goodsImg = goodList.get(1).getGoodsImg();
                            String freeQuantity = goodList.get(1).getFreeQuantity();
                            if (!goodsImg.isEmpty() && !freeQuantity.isEmpty()) {
                                fullGiftGoodsImg1 = StringUtils.imagePath(goodsImg);
                                fullGifiGoodsum1 = freeQuantity;
                            }
                        } else if (i == 2) {
                            String goodsImg = goodList.get(2).getGoodsImg();
                            String freeQuantity = goodList.get(2).getFreeQuantity();
                            if (!goodsImg.isEmpty() && !freeQuantity.isEmpty()) {
                                fullGiftGoodsImg2 = StringUtils.imagePath(goodsImg);
                                fullGifiGoodsum2 = freeQuantity;
                            }
                        }
                    }
                }
                List<GoodsDetailModel.Data.Fullgift.GiftCoupon> couponList = fullgift.getCouponList();
                if (couponList.size() > 0) {
                    stringBuilder.append("，可获赠优惠券");
                    for (int i = 0; i < couponList.size(); i++) {
                        if (i == 0) {
                            String couponImg = couponList.get(0).getCouponImg();

                            String freeQuantity = couponList.get(0).getFreeQuantity();
                            if (!couponImg.isEmpty() && !freeQuantity.isEmpty()) {
                                if (fullGiftGoodsImg0.isEmpty() && fullGifiGoodsum0.isEmpty()) {
                                    fullGiftGoodsImg0 = "drawable://2131231019";
                                    fullGifiGoodsum0 = freeQuantity;
                                } else if (fullGiftGoodsImg1.isEmpty() && fullGifiGoodsum1.isEmpty()) {
                                    fullGiftGoodsImg1 = "drawable://2131231019";
                                    fullGifiGoodsum1 = freeQuantity;
                                } else if (fullGiftGoodsImg2.isEmpty() && fullGifiGoodsum2.isEmpty()) {
                                    fullGiftGoodsImg2 = "drawable://2131231019";
                                    fullGifiGoodsum2 = freeQuantity;
                                }
                            }
                        } else if (i == 1) {
                            String couponImg = couponList.get(1).getCouponImg();

                            String freeQuantity = couponList.get(1).getFreeQuantity();
                            if (!couponImg.isEmpty() && !freeQuantity.isEmpty()) {
                                if (fullGiftGoodsImg0.isEmpty() && fullGifiGoodsum0.isEmpty()) {
                                    fullGiftGoodsImg0 = "drawable://2131231019";
                                    fullGifiGoodsum0 = freeQuantity;
                                } else if (fullGiftGoodsImg1.isEmpty() && fullGifiGoodsum1.isEmpty()) {
                                    fullGiftGoodsImg1 = "drawable://2131231019";
                                    fullGifiGoodsum1 = freeQuantity;
                                } else if (fullGiftGoodsImg2.isEmpty() && fullGifiGoodsum2.isEmpty()) {
                                    fullGiftGoodsImg2 = "drawable://2131231019";
                                    fullGifiGoodsum2 = freeQuantity;
                                }
                            }
                        } else if (i == 2) {
                            String couponImg = couponList.get(2).getCouponImg();

                            String freeQuantity = couponList.get(2).getFreeQuantity();
                            if (!couponImg.isEmpty()) {

                                if (fullGiftGoodsImg0.isEmpty() && fullGifiGoodsum0.isEmpty()) {
                                    fullGiftGoodsImg0 = "drawable://2131231019";
                                    fullGifiGoodsum0 = freeQuantity;
                                } else if (fullGiftGoodsImg1.isEmpty() && fullGifiGoodsum1.isEmpty()) {
                                    fullGiftGoodsImg1 = "drawable://2131231019";
                                    fullGifiGoodsum1 = freeQuantity;
                                } else if (fullGiftGoodsImg2.isEmpty()) {
                                    fullGiftGoodsImg2 = "drawable://2131231019";
                                    fullGifiGoodsum2 = freeQuantity;
                                }
                            }
                        }
                    }
                }

            }
            fullGiftText.setText(stringBuilder.toString());
            promoteActivityContainer.setVisibility(View.VISIBLE);
            // A slot with a quantity shows its image and "x" plus the quantity, e.g. "x2"; network
            // images use options, resource URIs are loaded without them.
            if (!fullGifiGoodsum0.isEmpty()) {
                if (fullGiftGoodsImg0.startsWith("drawable://")) {
                    ImageLoader.getInstance().displayImage(fullGiftGoodsImg0, fullGiftGoodSum0);
                } else {
                    ImageLoader.getInstance().displayImage(fullGiftGoodsImg0, fullGiftGoodSum0, options);
                }
                fullGiftGoodsum0Text.setText("x" + fullGifiGoodsum0);
            } else {
                // Empty slots become INVISIBLE rather than GONE, so they still take their place in
                // the row.
                fullGiftGoodSum0.setVisibility(View.INVISIBLE);
                fullGiftGoodsum0Text.setText("");
            }
            if (!fullGifiGoodsum1.isEmpty()) {
                if (fullGiftGoodsImg1.startsWith("drawable://")) {
                    ImageLoader.getInstance().displayImage(fullGiftGoodsImg1, fullGiftGoodSum1);
                } else {
                    ImageLoader.getInstance().displayImage(fullGiftGoodsImg1, fullGiftGoodSum1, options);
                }
                fullGiftGoodsum1Text.setText("x" + fullGifiGoodsum1);
            } else {
                fullGiftGoodSum1.setVisibility(View.INVISIBLE);
                fullGiftGoodsum1Text.setText("");
            }
            if (!fullGifiGoodsum2.isEmpty()) {
                if (fullGiftGoodsImg2.startsWith("drawable://")) {
                    ImageLoader.getInstance().displayImage(fullGiftGoodsImg2, fullGiftGoodSum2);
                } else {
                    ImageLoader.getInstance().displayImage(fullGiftGoodsImg2, fullGiftGoodSum2, options);
                }
                fullGiftGoodsum2Text.setText("x" + fullGifiGoodsum2);
            } else {
                fullGiftGoodSum2.setVisibility(View.INVISIBLE);
                fullGiftGoodsum2Text.setText("");
            }

        } else {
            // Without gifts every gift view and the promotion container are hidden; the discount
            // block below can show the container again.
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

        //显示满减
        List<GoodsDetailModel.Data.Coupon> couponList = goodsDetailModel.getData().getCouponList();
        // The discount text lists every tier as "满￥X，减￥Y;", e.g. tiers 100/10 and 200/25 give two
        // segments, and it shows the promotion container. Without tiers the coupon-collect button
        // is hidden too.
        if (couponList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (GoodsDetailModel.Data.Coupon coupon : couponList) {
                stringBuilder.append("满￥" + coupon.getMeetAmount());
                stringBuilder.append("，减￥" + coupon.getCouponAmount() + ";");
            }
            fullMinusText.setText(stringBuilder.toString());
            promoteActivityContainer.setVisibility(View.VISIBLE);
        } else {
            tvFullMinus.setVisibility(View.GONE);
            fullMinusText.setVisibility(View.GONE);
            goodDetialColl.setVisibility(View.GONE);
        }

        List<GoodsDetailModel.Data.Bind> bindList = goodsDetailModel.getData().getBindList();

        // Tapping a bundled item opens a new instance of this activity with that item's goods id
        // under the "goodsId" key.
        if (bindList.size() > 0) {
            bindGoodsContainer.setVisibility(View.VISIBLE);
            goodDtailBindingAdapter = new GoodDtailBindingAdapter(bindList);
            goodbundlv.setAdapter(goodDtailBindingAdapter);
            goodbundlv.setOnItemClickListener((adapterView, view, i, l) -> {
                GoodsDetailModel.Data.Bind bind = bindList.get(i);
                Intent intent = new Intent(this, MallGoodsDetilActivity.class);
                intent.putExtra("goodsId", String.valueOf(bind.getGoods_id()));
                startActivity(intent);
            });

        } else {
            bindGoodsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_goods_detils;
    }

    /**
     * Created in initView; onBackPressed, onDestroy, the scroll listener and the play button all
     * use it.
     */
    GSYVideoHelper smallVideoHelper;
    MyVideoPlayer mPlayer;

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Add to cart checks the model, the text and the quantity. It then inserts a new cart
            // row when the response reports no cart count, and otherwise updates that row through
            // changeCart.
            case R.id.add_carstore:
                if (mGoodsDetailModel == null) {
                    showMessage("请检查商品信息");
                    return;
                }
                if (TextUtils.isEmpty(shopNumber.getText().toString().trim())) {
                    showMessage("请输入购物车数量");
                    return;
                }
                number = Integer.parseInt(shopNumber.getText().toString());
                // A zero quantity scrolls the page to its bottom before showing the message.
                if (number == 0) {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    showMessage("商品数量不能为0");
                    return;
                }
                // Stock is enforced here only when isFu is not 1.
                if ((isFu != 1 && number > storeNumber)) {
                    showMessage("购物车数量不能高于库存量");
                    return;
                }
                if (mGoodsDetailModel.getCord().getGoodCount() == 0) {
                    addCart();
                } else {
                    changeCart();
                }
                break;
            case R.id.img_jian:
                // Decrement stops exactly at startNumber; the new value goes through setText, so
                // the watcher reprices.
                if (number == startNumber) {
                    showMessage("数量不可低于起订量");
                    return;
                }
                number = number - 1;
                shopNumber.setText(String.valueOf(number));
                break;
            case R.id.img_add:
                // Presale goods and isFu 1 goods increment with no stock cap; other goods stop
                // when number equals storeNumber.
                if (is_activity == 7) {
                    shopNumber.setText(String.valueOf(++number));
                } else {
                    if (isFu == 1) {
                        shopNumber.setText(String.valueOf(++number));
                    } else {
                        if (number == storeNumber) {
                            showMessage("数量不能高于库存数量");
                        } else {
                            shopNumber.setText(String.valueOf(++number));
                        }
                    }
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.mall_carstore:
                goToActivity(MallCarActivity.class);
                break;
            case R.id.mall_shouye:
                // Calls ActivityManager's clearActivities and then finishes this page.
                ActivityManager.getInstance().clearActivities();
                finish();
                break;
            case R.id.shop_buy:
                // The buy button checks zero and the minimum here; buyNow repeats the minimum
                // check and adds the delivery-minimum and stock checks.
                if (number == 0) {
                    showMessage("数量不能为0");
                    return;
                }
                if (number < startNumber) {
                    showMessage("数量不能低于起订量");
                    return;
                }
                buyNow();
                break;
            case R.id.ivFullGift:
                showFullGooDialog();
                break;
            case R.id.tvGoodDetialColl:
                getCouponList();
                break;
            case R.id.tvRight:
                if (mGoodsDetailModel != null) {
                    // loadImageSync loads the goods image synchronously on the calling thread; a
                    // null result stops the share with a message.
                    Bitmap thumb = ImageLoader.getInstance().loadImageSync(StringUtils.imagePath(mGoodsDetailModel.getData().getGoods_img()));
                    if (thumb == null) {
                        showMessage("图片加载失败，请稍后重试");
                        break;
                    }
                    // The share thumbnail is scaled to 80x80, and the loaded bitmap is kept
                    // because recycle is false.
                    Bitmap thumbnail = createBitmapThumbnail(thumb, false);//用来分享缩略图
                    String price_tip = "";
                    String image_url_share = "";
                    try {
                        // The share price is online price minus gold deduction, formatted to two
                        // decimals and URL-encoded. The image path is encoded before imagePath
                        // builds the address. If encoding throws, both keep their empty values.
                        price_tip = URLEncoder.encode(StringUtils.double2String(mGoodsDetailModel.getData().getOnline_price() - mGoodsDetailModel.getData().getGold_deduct(), 2), "utf-8");
                        String image_url_share_enc = URLEncoder.encode(mGoodsDetailModel.getData().getGoods_img(), "utf-8");
                        image_url_share = StringUtils.imagePath(image_url_share_enc);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    WXShare.wechatShare(0, mGoodsDetailModel.getData().getGoods_name(),
                            "金圈币折扣后仅需￥", price_tip, "\n联系电话:",
                            "\n" + mGoodsDetailModel.getData().getGoods_resume(),
                            thumbnail, shopId, area_dict_num, String.valueOf(mGoodsDetailModel.getData().getGoods_id()), image_url_share, "规格:" + mSpecName, "");
                } else {
                    showMessage("当前商品信息为空");
                }
                break;
            default:
                break;
        }
    }

    private MyCouponBean mycouponBean;

    /**
     * Opens a bottom dialog listing coupons. Tapping an item with receive 1 just closes the
     * dialog, while receive 0 stores the bean and its row index and calls recordCoupon. An
     * exception while building the dialog is printed and the dialog is not shown. The cast needs
     * an ArrayList, which Gson produces for List fields.
     */
    private void couPonDialog(List<MyCouponBean> couponList) {

        try {
            View view = getLayoutInflater().inflate(R.layout.pop_good_detail_coupon, null);
            int height = getResources().getDimensionPixelOffset(R.dimen.x299);
            final Dialog dialog = new CircularBeadDialog_bottom(this, -1,
                    height, view, R.style.Dialog);
            couponListView = (ListView) dialog.findViewById(R.id.lvGoodDetailCoupon);
            ImageView imgCloes = (ImageView) dialog.findViewById(R.id.tvGoodDetailCouponClose);
            couponGoodDetialAdapter = new CouponGoodDetialAdapter(this);
            couponGoodDetialAdapter.setList((ArrayList<MyCouponBean>) couponList);
            couponListView.setAdapter(couponGoodDetialAdapter);
            dialog.setCanceledOnTouchOutside(false);
            // The listener argument is the tapped row index into couponList.
            couponGoodDetialAdapter.setOnGetItClickListener((listener) -> {
                MyCouponBean bean = couponList.get(listener);
                int receive = bean.getReceive();
                if (receive == 1) {
                    dialog.dismiss();
                } else if (receive == 0) {
                    mycouponBean = bean;
                    int couponId = bean.getCouponId();
                    couponIndex = listener;
                    recordCoupon(couponId + "");
                }

            });
            imgCloes.setOnClickListener(listener -> dialog.dismiss());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by both dialogs; recordCoupon redraws the row in whichever list was assigned last.
     */
    private ListView couponListView;
    private CouponGoodDetialAdapter couponGoodDetialAdapter;
    /**
     * Row index of the coupon being claimed, passed to updateSingleRow on success.
     */
    private int couponIndex;

    /**
     * Shows the gift tiers in a bottom dialog, leaving the list empty when there are none. It
     * reassigns couponListView, the same field the coupon dialog uses.
     */
    private void showFullGooDialog() {

        try {
            View view = getLayoutInflater().inflate(R.layout.pop_good_detail_full, null);
            int height = getResources().getDimensionPixelOffset(R.dimen.x380);
            final Dialog dialog = new CircularBeadDialog_bottom(this, -1,
                    height, view, R.style.Dialog);
            couponListView = (ListView) dialog.findViewById(R.id.lvGoodDetailCoupon);
            ImageView imgCloes = (ImageView) dialog.findViewById(R.id.tvGoodDetailCouponClose);
            if (fullgift != null && fullgift.size() > 0) {
                FullGoodDetialAdapter fullGoodDetialAdapter = new FullGoodDetialAdapter(this);
                fullGoodDetialAdapter.setList((ArrayList<GoodsDetailModel.Data.Fullgift>) fullgift);
                couponListView.setAdapter(fullGoodDetialAdapter);
            }
            dialog.setCanceledOnTouchOutside(false);
            imgCloes.setOnClickListener(listener -> dialog.dismiss());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Releases the WebView, the video players, the WeChat registration and the countdown timer.
     * Cancelling the timer stops ticks from reaching timeHandler after the views are gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        shoppingImgDetils.destroy();
        shoppingImgDetils = null;
        smallVideoHelper.releaseVideoPlayer();
        GSYVideoManager.releaseAllVideos();
        WXShare.unRegisterWeChat();
        cancelTimer();
    }

    /**
     * 生成缩略图
     */
    public Bitmap createBitmapThumbnail(Bitmap source, boolean recycle) {
        // Scales each axis independently to 80x80 px, so the aspect ratio is not kept: a 400x200
        // source gets factors 0.2 and 0.4. With recycle true the source is freed after the copy,
        // so the caller must not use it afterwards.
        int width = source.getWidth();
        int height = source.getHeight();
        float thumbWidth = 80;// 设定position缩略图的宽度为80，单位像素
        float thumbHeight = 80;// 设定position缩略图的高度为80，单位像素
        Matrix matrix = new Matrix();
        float scaleWidth = thumbWidth / width;
        float scaleHeight = thumbHeight / height;
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap thumb = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
        if (recycle)
            source.recycle();
        return thumb;
    }

    /**
     * The description WebView pauses with the activity and resumes in onResume; pauseTimers
     * affects every WebView in the process, not only this one.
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

    /**
     * Reprices for the current number. For tiered goods, number is compared with the counts at
     * index 1 and 2, which are taken as ascending thresholds, and the chosen tier's price turns
     * red. Tiers 10, 50 and 100 with number 60 pick tier 1.
     */
    private void getPrice() {
        if (is_activity == 6) {
            if (stepList.size() > 0) {
                switch (stepList.size()) {
                    case 0:
                    case 1:
                        price = stepList.get(0).getActivity_price();
                        tvStepPrice0.setTextColor(getResources().getColor(R.color.color_f23a21));
                        break;
                    case 2:
                        int p1 = stepList.get(1).getGoods_count();
                        if (number < p1) {
                            price = stepList.get(0).getActivity_price();
                            tvStepPrice0.setTextColor(getResources().getColor(R.color.color_f23a21));
                            tvStepPrice1.setTextColor(getResources().getColor(R.color.color_999));
                        } else {
                            price = stepList.get(1).getActivity_price();
                            tvStepPrice1.setTextColor(getResources().getColor(R.color.color_f23a21));
                            tvStepPrice0.setTextColor(getResources().getColor(R.color.color_999));
                        }
                        break;
                    default: //count >2
                        int pe1 = stepList.get(1).getGoods_count();
                        int pe2 = stepList.get(2).getGoods_count();
                        if (number < pe1) {
                            price = stepList.get(0).getActivity_price();
                            tvStepPrice0.setTextColor(getResources().getColor(R.color.color_f23a21));
                            tvStepPrice1.setTextColor(getResources().getColor(R.color.color_999));
                            tvStepPrice2.setTextColor(getResources().getColor(R.color.color_999));
                        } else if (number < pe2) {
                            price = stepList.get(1).getActivity_price();
                            tvStepPrice1.setTextColor(getResources().getColor(R.color.color_f23a21));
                            tvStepPrice0.setTextColor(getResources().getColor(R.color.color_999));
                            tvStepPrice2.setTextColor(getResources().getColor(R.color.color_999));
                        } else {
                            price = stepList.get(2).getActivity_price();
                            tvStepPrice2.setTextColor(getResources().getColor(R.color.color_f23a21));
                            tvStepPrice1.setTextColor(getResources().getColor(R.color.color_999));
                            tvStepPrice0.setTextColor(getResources().getColor(R.color.color_999));
                        }
                        break;
                }
                shopPrice.setText(StringUtils.double2String(price, 2));
            }
        }
        // Price 10.00, deposit 2.00 and 3 pieces give (10.00 + 2.00) × 3 = 36.00.
        totalMoney.setText(StringUtils.double2String(price * number + basket_price * number, 2));                        //商品单价*数量
        // The deduction shown is the per-piece value times number, e.g. 0.50 × 4 = 2.00.
        leaseMoney.setText("抵扣" + StringUtils.double2String(deduction * number, 2) + "元"); //共抵扣租赁费
        // Unit price minus deduction, times number, plus the deposit per piece. deduction holds
        // gold_deduct for one piece; the regular price already has it taken off.
        double unitPrice = is_activity == 6 || is_activity == 7 ? price - deduction : price;
        // Presale price 20.00 with deduction 1.00, no deposit and 2 pieces shows 38.00; a regular
        // price of 9.50 with 2 pieces shows 19.00.
        onlyMoney.setText(StringUtils.double2String(unitPrice * number + basket_price * number, 2) + "元");  //单价
    }

    /**
     * Opens this page for a goods id under CONSTANT_GOOD_ID, the key initDatas reads.
     */
    public static void gotoMallShopDetilActivity(Context mContext, String goodsId) {
        Intent intent = new Intent(mContext, MallGoodsDetilActivity.class);
        intent.putExtra(CONSTANT_GOOD_ID, goodsId);
        mContext.startActivity(intent);
    }

    /**
     * Fetches the detail for goods_id and shop_unique, keeping the progress dialog up until the
     * reply or error. mGoodsDetailModel is assigned before refresh, because refresh reads the
     * field as well as its argument. Only status 1 renders the page; other statuses leave it
     * unfilled without a message.
     */
    private void getDoodsDetails(String goodsId) {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("shop_unique", shopId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetGoodDetail(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e(tag, "商品详情 = " + response);
                hideDialog();
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                mGoodsDetailModel = new Gson().fromJson(response, GoodsDetailModel.class);
                Log.e(tag, "status = " + mGoodsDetailModel.getStatus());
                // The catch ignores any exception thrown while rendering, so the page keeps
                // whatever refresh had set before the throw.
                try {
                    if (mGoodsDetailModel.getStatus() == 1) {
                        refresh(mGoodsDetailModel);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    private double price_old;//旧价格
    /**
     * Unit price chosen by refresh and getPrice; used by the totals, the delivery-minimum check,
     * the buy request and the order passed on.
     */
    private double price;//新价格
    /**
     * Activity type from the response: 6 is tiered, 7 is presale, and any other value is regular.
     */
    private int is_activity;
    private GoodDtailBindingAdapter goodDtailBindingAdapter;
    @BindView(R.id.nsgvGood)
    NoScrollGridView goodbundlv;
    @BindView(R.id.tvGoodBundleLabel)
    TextView goodBundleLabel;
    @BindView(R.id.tvGoodDetialColl)
    TextView goodDetialColl;
    @BindView(R.id.tvFullGift)
    TextView tvFullGift;

    /**
     * Claims one coupon by id for this shop. On status 1 the bean is marked received and its row
     * redrawn, the redraw only on API 23 or later; otherwise the server's msg is toasted when
     * present and non-empty.
     */
    private void recordCoupon(String couponId) {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ids", couponId);
        map.put("shop_unique", shopId);
        map.put("remark", "领取");
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRecordCoupon(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e(tag, "领券 = " + response);
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
                        showMessage("领取成功！");
                        mycouponBean.setReceive(1);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            couponGoodDetialAdapter.updateSingleRow(couponListView, couponIndex, mycouponBean);
                        }
                    } else {
                        String msg = "";
                        if (!jsonObject.isNull("msg")) {
                            msg = jsonObject.getString("msg");
                        }
                        if (!"".equals(msg)) {
                            Toast.makeText(MallGoodsDetilActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Fixed parameters of the coupon list request; this private field is never reassigned in this
     * class.
     */
    private String companyCode = "";
    private final String recordId = "-1";
    private final String overdueStatus = "1";
    @BindView(R.id.bind_goods_container)
    ConstraintLayout bindGoodsContainer;

    /**
     * Requests the coupon list. A non-empty list opens couPonDialog, an empty one shows a message,
     * and other statuses do nothing. No progress dialog is shown for this call.
     */
    private void getCouponList() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("record_id", recordId);
        map.put("overdue_status", overdueStatus);

        map.put("company_code", companyCode);

        map.put("shop_unique", shopId);
        map.put("notre", 1);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAllCoupon(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e(tag, "券列表 = " + response);
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                MyCouponBean myCouponBean = new Gson().fromJson(response, MyCouponBean.class);
                if (myCouponBean.getStatus() == 1) {
                    List<MyCouponBean> mListData = myCouponBean.getData();
                    if (mListData.size() > 0) {
                        couPonDialog(mListData);
                    } else {
                        showMessage("暂无优惠券");
                    }
                }
            }
        });
    }

    /**
     * 添加购物车
     */
    private void addCart() {
        // Inserts a new cart row for the goods, spec and current quantity. The progress dialog is
        // hidden on success and on error, and the page stays open after success.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();
        String mCode = mGoodsDetailModel.getData().getCompany_code();

        String specsId = String.valueOf(mGoodsDetailModel.getData().getSpecs_id());
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", shopId);
        map.put("good_id", mGoodsDetailModel.getData().getGoods_id());
        map.put("spec_id", specsId);
        map.put("spec_name", mGoodsDetailModel.getData().getSpec_name());
        map.put("good_count", number);
        map.put("company_code", mCode);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getInsertShoppingCartCash(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e(tag, "加入购物车 = " + response);
                hideDialog();
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(response);
                    int status = object.getInt("status");
                    if (status == 1) {
                        showMessage("添加成功");
                    } else {
                        String msg = object.getString("msg");
                        showMessage(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String error) {
                super.onError(error);
                hideDialog();
            }
        });

    }

    private MallToOrderBean mallToOrderBean;

    //立即购买
    private void buyNow() {
        // Runs the remaining checks and then posts the buy-now request.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        if (number < startNumber) {
            showMessage("商品数量不能低于起订量");
            return;
        }
        // The delivery minimum is compared with price × number, without the deposit: a send_price
        // of 50.00 with price 10.00 and 4 pieces (40.00) is refused.
        if (mGoodsDetailModel.getData().getSend_price() > price * number) {
            showMessage("商品总价不能低于起送价");
            return;
        }

        if ((isFu != 1 && number > storeNumber)) {
            showMessage("商品数量不能高于库存量");
            return;
        }
        showDialog();

        if (mGoodsDetailModel != null) {
            String mCode = mGoodsDetailModel.getData().getCompany_code();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("shop_unique", shopId);
            map.put("area_dict_num", area_dict_num);
            map.put("good_id", mGoodsDetailModel.getData().getGoods_id());
            map.put("good_count", number);
            map.put("deduct_amt", mGoodsDetailModel.getData().getGold_deduct());
            map.put("company_code", mCode);
            map.put("price", StringUtils.double2String(price, 2));
            RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.gettoBuyNow(), map, new RequestListener<String>() {
                @Override
                public void success(String response) {
                    Log.e(tag, "立即购买 = " + response);
                    hideDialog();
                    if (TextUtils.isEmpty(response)) {
                        return;
                    }
                    try {
                        JSONObject object = new JSONObject(response);
                        int status = object.getInt("status");
                        Gson gson = new Gson();
                        if (status == 1) {
                            // The reply is reparsed into MallToOrderBean, and its data is
                            // completed with this page's price, number, goods and company values
                            // before OrderToOrderActivity opens; this page then finishes.
                            mallToOrderBean = gson.fromJson(String.valueOf(object), MallToOrderBean.class);
                            if (mallToOrderBean.getData() != null) {
                                MallToOrderBean.ToOder toOder = mallToOrderBean.getData();

                                //跳转至提交订单页
                                toOder.setCompany_name(mGoodsDetailModel.getData().getCompany_name());
                                toOder.setCompany_code(mGoodsDetailModel.getData().getCompany_code());
                                toOder.setNumber(number);
                                toOder.setOnline_price(price);
                                toOder.setGoods_id(mGoodsDetailModel.getData().getGoods_id());
                                toOder.setGoods_img(mGoodsDetailModel.getData().getGoods_img());
                                toOder.setGoods_name(mGoodsDetailModel.getData().getGoods_name());
                                toOder.setSpec_name(mGoodsDetailModel.getData().getSpec_name());
                                toOder.setSpecs_id(mGoodsDetailModel.getData().getSpecs_id());
                                startActivity(new Intent(MallGoodsDetilActivity.this, OrderToOrderActivity.class).putExtra("toOder", toOder));
                                finish();
                            }
                        } else {
                            if (!object.isNull("msg")) {
                                String msg = object.getString("msg");
                                if (!msg.isEmpty()) {
                                    showMessage(msg);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            showMessage("请检查网络连接");
        }
    }

    /**
     * Updates the existing cart row, whose id comes from getCord, to the current quantity and
     * closes the page on status 1; other statuses show nothing.
     */
    private void changeCart() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", mGoodsDetailModel.getCord().getId());
        map.put("good_count", number);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getUpdateShoppingCart(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e(tag, "改变购物车 = " + response);
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    if (new JSONObject(response).getInt("status") == 1) {
                        showMessage("添加成功");
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @BindView(R.id.ll_sell_out_flag_container)
    LinearLayout sellOutContainerLL;//售罄容器
    @BindView(R.id.mall_img_cuxiao)
    AsyncImageView mallImgCuxiao;
    @BindView(R.id.mall_sale_des)
    TextView mall_sale_des;
    @BindView(R.id.tv_sale_price)
    TextView salePriceTV;
    @BindView(R.id.tv_goods_sku)
    TextView goodsSkuTV;
    @BindView(R.id.tv_sale_sku)
    TextView saleSkuTV;
    @BindView(R.id.tv_sale_unit)
    TextView saleUnitTV;
    @BindView(R.id.tv_sale_weight)
    TextView saleWeightTV;
    @BindView(R.id.ll_produce_date_container)
    LinearLayout produceDateLL;
    @BindView(R.id.tv_produce_date)
    TextView produceDateTV;
    @BindView(R.id.tv_quality_date)
    TextView qualityDateTV;
    @BindView(R.id.tv_brand)
    TextView brandTV;
    @BindView(R.id.tv_big_class)
    TextView bigClassTV;
    @BindView(R.id.tv_small_price)
    TextView smallClassTV;
    @BindView(R.id.rl_yun)
    RelativeLayout rl_yun;
    @BindView(R.id.yun_des)
    TextView yun_des;

    @BindView(R.id.asivMallBoudleSale)
    AsyncImageView boudelSale;

    @BindView(R.id.promote_activity_container)
    ConstraintLayout promoteActivityContainer;

    /**
     * Gift tiers from the last refresh; showFullGooDialog lists them and casts them to ArrayList.
     */
    private List<GoodsDetailModel.Data.Fullgift> fullgift;

    /**
     * Tier list rebuilt by refresh for tiered goods; getPrice reads indexes 0 to 2 from it.
     */
    private List<GoodsDetailModel.Data.StepPriceListBean> stepList = new ArrayList<>();

    /**
     * Disk-cached, not memory-cached, options for network gift images; drawable URIs are loaded
     * without them.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .build();
    /**
     * Value of the intent's "sourceCount" extra, 0 when absent.
     */
    private int sourceCount;

    /**
     * Its background step returns false at once; the WebView settings are applied in
     * onPostExecute, which runs on the main thread as WebView calls require.
     */
    private class WebViewTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return false;
        }

        @Override
        protected void onPostExecute(Boolean boo) {
            WebSettings webSettings = shoppingImgDetils.getSettings();
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSavePassword(true);
            webSettings.setSaveFormData(true);// 保存表单数据
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setSupportMultipleWindows(true);
            // Zoom 230 draws the description text at 2.3 times its default size.
            webSettings.setTextZoom(230);//字体缩放
            shoppingImgDetils.setWebChromeClient(new WebChromeClient());
        }
    }

    /**
     * True until the watcher first meets an over-stock quantity; that first warning is suppressed.
     */
    private boolean mIsFirstEnter = true;
    /**
     * Banner entries; the page counter and the video callbacks use its size as the total.
     */
    List<GoodsImageBean> mGoodsImgs = new ArrayList<>();

    @BindView(R.id.ll_mallsale_des)
    LinearLayout ll_mallsale_des;
}
