/*
 * Runs a quick-checkout screen: the cashier builds a cart by camera scan, by name search or by
 * typing an amount for an item with no barcode. Each addition is posted with the current order
 * number, and the cart the server sends back replaces the static mobilelist. The amount comes from
 * the keypad or from the adapter's refresh listener. A scanned code is routed by its first two
 * characters to a product add, a scan payment or a platform payment; cash and an on-screen QR code
 * are the other paths. Payments are confirmed by 2000 ms Timer polls that post to MyHandler, whose
 * showYiTong ends the sale and requests a new order number.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.GoodQuickCashAdapter;
import cn.bl.mobile.buyhoostore.adapter.SearchUniqueAdapter;
import cn.bl.mobile.buyhoostore.bean.MobileGoodsBean;
import cn.bl.mobile.buyhoostore.bean.QuickCashBean;
import cn.bl.mobile.buyhoostore.bean.SearchGoodsBean;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.QuickCashShowMessageActivity;
import cn.bl.mobile.buyhoostore.utils.HttpUtil;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.view.NumberkeyBoard;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.view.viewfinderview.ViewfinderView;
import com.king.zxing.DecodeConfig;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快速收款
 */
public final class QuickCashCollectionActivity extends BaseActivity implements CameraScan.OnScanResultCallback<Result>{

    /**
     * Clicking this title goes through onViewClicked to getPaymentCode, which requests a QR code
     * for the current amount and shows it in a WebView dialog.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tquick_Cash_Collection_RemberName)
    TextView mMemberName;
    @BindView(R.id.quick_Cash_Collection_Good_Lv)
    ListView mGoodListView;
    @BindView(R.id.quick_Cash_Collection_Seach_Edt)
    EditText mSeachEditText;
    @BindView(R.id.quick_Cash_Collection_Member_header)
    ImageView mMemberHeader;

    /**
     * Suggestion list for the name search. It is shown only while a search has returned rows, and
     * hidden when the search text drops to one character or fewer, or when a row is picked.
     */
    @BindView(R.id.quick_Cash_Collection__Goods_Name_Lv)
    ListView mQuickCashCollectionGoodsNameLv;
    /**
     * Keypad whose value is copied into the amount view. It is hidden after the first successful
     * add and shown again when the cart is cleared through handler code 1005 or after a paid sale.
     */
    @BindView(R.id.quick_Cash_Collection_numberLock)
    NumberkeyBoard numberkeyBoard;
    /**
     * Amount to collect. Every payment path reads this view's trimmed text, and an empty value
     * stops the payment with a message before any request is sent.
     */
    @BindView(R.id.quick_Cash_Collection_Amount_Collected_Tv)
    TextView mQuickCashCollectionAmountCollected;
    /**
     * Opened by yiTongPay and platformPay. It is closed by the first run of a poll task, or by a
     * failed answer or a request error, so the spinner covers only the time until the first status
     * poll.
     */
    private Dialog loadingDialog;

    @BindView(R.id.previewView)
    PreviewView previewView;
    //扫码组件
    private CameraScan<Result> mCameraScan;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.ivLight)
    ImageView ivLight;

    /**
     * Static, so the cart is shared by every instance of this screen and keeps its contents after
     * one is destroyed. addGoods replaces it wholesale with the server's cart, and a paid sale
     * clears it.
     */
    private static List<MobileGoodsBean.DataBean> mobilelist = new ArrayList<>();
    private static GoodQuickCashAdapter goodQuickcashAdapter;
    private static MobileGoodsBean mobileGoodsBean;
    private SharedPreferences sp;
    /**
     * Display strings for the suggestion list. Entry i is built from buyBeanDatas entry i, so a
     * clicked position indexes straight back into buyBeanDatas for the barcode.
     */
    private static List<String> namelist = new ArrayList<>();
    private static SearchUniqueAdapter searchUniqueAdapter;
    private static SearchGoodsBean buyBean;
    /**
     * Rows of the last successful name search. The suggestion click handler reads the barcode from
     * here by list position, so this list and namelist must be refilled together.
     */
    private static List<SearchGoodsBean.DataBean> buyBeanDatas;

    /**
     * Order number sent with every add, cancel and payment. It is "0" until createunique answers;
     * createunique and platformPay overwrite it. A new value also releases the temp guard in the
     * payment methods.
     */
    private static String sale_list_unique = "0";  //订单唯一码
    /**
     * Both timers are static and are cancelled and set to null by showYiTong and onDestroy. A
     * cancelled Timer cannot take new tasks, so every scheduling site first creates a new Timer
     * when the field is null.
     */
    private static Timer yiTongtimer; //定时器
    private static Timer PlatFormTimer; //定时器
    public static final String CONSTANT_COLLECTION_TITLE = "collectionTitle";
    /**
     * The four item fields below are the arguments of addGoods. Each caller sets all of them right
     * before the call, because addGoods sends whatever values they hold at that moment.
     */
    private String goods_barcode;
    private String sale_list_detail_count;
    private BigDecimal sale_list_detail_price;
    private String goods_type = "0";
    /**
     * Message codes. The handler switch matches some of these by name and the rest by the same
     * numbers written as literals, for example case 1003 is CONSTANT_CREATE_ORDER_ID_HANDLER and
     * case 1008 is CONSTANT_QUERY_YITONG_ORDER_HANDLER.
     */
    private static final int CONSTANT_GAIN_CASH_SHOP_PAY = 10014;
    private static final int CONSTANT_GAIN_GOODS_NAME_HANDLER = 1001;
    private static final int CONSTANT_CREATE_ORDER_ID_HANDLER = 1003;
    private static final int CONSTANT_ADD_GOODS_HANDLER = 1004;
    private static final int CONSTANT_CLEAR_AMOUNT_COLLECT_HANDLER = 1005;
    private static final int CONSTANT_CANCEL_SALE_LIST_HANDLER = 1006;
    private static final int CONSTANT_YITONG_PAY_HANDLER = 1007;
    private static final int CONSTANT_QUERY_YITONG_ORDER_HANDLER = 1008;
    private static final int CONSTANT_PLATFORM_HANDLER = 1009;
    private static final int CONSTANT_PLATFORM_ORDER_HANDLER = 1010;
    private static final int CONSTANT_SHOW_ORDER_MESSAGE_HANDLER = 1011;
    private static final int CONSTANT_SHOW_QRCODE_HANDLER = 1012;

    /**
     * Amount confirmed for a cash sale. It is kept in a field so the cash success branch can pass
     * the confirmed figure to the result screen.
     */
    private String cashMoney = "0.0";
    private  InputMethodManager inputMethodManager;
    private boolean isShowKeybord;
    /**
     * Chosen member id. "0" or "" means no member, and the cash and scan result screens report "否"
     * in that case. It is reset to "0" after each paid sale.
     */
    private String cus_unique;
    private QuickCashBean quickCashBean;
    /**
     * Read from the "openIntegral" preference in initViews. When false, the refresh listener
     * totals every line at its sale price even if a member is chosen.
     */
    private boolean isOpenMemter;
    /**
     * out_trade_no sent by the scan-payment poll. It holds the outTradeNo from a scan-payment
     * answer, or the order number itself for a QR-code payment.
     */
    private String orderData;
    EditText edit_money;
     private  CircularBeadDialog_center qrCode_dialog;/*二维码对话框*/
     private CircularBeadDialog_center edti_moneydialog;
    /**
     * Order number of the payment currently in flight. It is cleared on failure or on request
     * error so the same order can be paid again.
     */
    private String temp = "";
    /**
     * Set from each scanned code and left in place afterwards; showYiTong reads it to name the
     * payment method. getPaymentCode resets it to "0" so a QR payment takes the default branch
     * there.
     */
    private String chooseCode = "0";  //付款码前两位  13：微信  28：支付宝  36：小程序  62：云闪付


    /**
     * 初始化页面
     *
     */
    @Override
    public void initViews() {
        // Requests the first order number before any item can be added, because addGoods and every
        // payment path send sale_list_unique.
        tvTitle.setText("收款码");
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        isOpenMemter = sp.getBoolean("openIntegral",false);
        myHandler = new MyHandler(this);

        // Asynchronous. Until the answer arrives, sale_list_unique keeps "0" or the static value
        // left by an earlier instance of the screen.
        createunique();

        searchUniqueAdapter = new SearchUniqueAdapter(QuickCashCollectionActivity.this, namelist);
        mQuickCashCollectionGoodsNameLv.setAdapter(searchUniqueAdapter);

        // The adapter gets this handler and the code 1005. The handler's 1005 branch clears the
        // amount, shows the keypad again and cancels the order on the server.
        goodQuickcashAdapter = new GoodQuickCashAdapter(QuickCashCollectionActivity.this, mobilelist, myHandler, 1005);
        mGoodListView.setAdapter(goodQuickcashAdapter);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Member pricing is applied only when the totals are summed with a member set. Choosing a
        // member while the cart has items discards that cart in onActivityResult.
        showMessage("温馨提示：会员需在添加商品前选择并确认是否开启会员！");
        initListenter();

        // Starts with no member. onActivityResult replaces this value, and a paid sale resets it
        // here.
        cus_unique = "0";

        // Fresh timers for this instance. The fields are static, so this also replaces whatever an
        // earlier instance left, unless onDestroy already set them to null.
        yiTongtimer = new Timer();
        PlatFormTimer = new Timer();

        // Started last, after the views, adapters and handler exist, because a scan result
        // immediately calls into addGoods and the payment methods.
        initScan();
    }



    @OnClick({R.id.ivBack, R.id.tvTitle, R.id.quick_Cash_Collection_Member_header,
            R.id.quick_Cash_Collection_Cash_Btn,R.id.quick_Cash_Collection_NoCode_Btn,R.id.ivLight})

    public void onViewClicked(View view) {
        // Dispatches the ButterKnife-bound clicks; each id listed in @OnClick has one case.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvTitle:
                //二维码
                getPaymentCode();
                break;
            case R.id.quick_Cash_Collection_Member_header:   //选择会员
                goToActivityForResult(ChooseRemberActivity.class,0);
                break;
            case R.id.quick_Cash_Collection_Cash_Btn:
                // Cash needs at least one cart line, while the scan and QR paths also accept an
                // empty cart by sending one line for the typed amount.
                if(mobilelist.size()>0){
                    //现金快收
                     cashPay();
                }else{
                    showMessage("请添加商品！");
                }

                break;
            case R.id.quick_Cash_Collection_NoCode_Btn:
                //无码商品
                CodeDialog();
                break;
            case R.id.ivLight:
                //闪光灯
                if (mCameraScan != null) {
                    // Toggles the torch from its current state and mirrors that state in the
                    // icon's selected flag.
                    boolean isTorch = mCameraScan.isTorchEnabled();
                    mCameraScan.enableTorch(!isTorch);
                    if (ivLight != null) {
                        ivLight.setSelected(!isTorch);
                    }
                }
                break;
        }
    }

    /**
     * 扫码
     * @param analyzeResult
     */
    @Override
    public void onScanResultCallback(AnalyzeResult<Result> analyzeResult) {
        // Stops analysis at once so the same code is not decoded again while this result is
        // handled. setResult then schedules a delayed message to turn analysis back on.
        if (mCameraScan != null) {
            mCameraScan.setAnalyzeImage(false);
        }
        // Passes only the decoded text on; the format and the rest of the result are not used.
        setResult(analyzeResult.getResult().getText());
    }

    @Override
    protected void onResume() {
        // Turns analysis back on when the screen returns, for example after the member chooser or
        // the result screen closes.
        super.onResume();
        Log.e(tag, "mCameraScan = " + mCameraScan);
        if (mCameraScan != null) {
            mCameraScan.setAnalyzeImage(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the camera and stops both poll timers. The timers are static and would
        // otherwise keep posting to the handler after this screen is gone.
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        if (yiTongtimer != null) {
            yiTongtimer.cancel();
            yiTongtimer = null;
        }
        if (PlatFormTimer != null) {
            PlatFormTimer.cancel();
            PlatFormTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化扫描配置
     */
    public void initScan() {
        //设置certer_Mode的view
        viewfinderView.setFrameWidth(DensityUtils.dip2px(this, 270));
        // Scan frame of 270 by 180 dp; full-area scan is on below, so the frame only guides the
        // user and does not limit where codes are read.
        viewfinderView.setFrameHeight(DensityUtils.dip2px(this, 180));
        //设置view的 方框颜色
        viewfinderView.setFrameColor(getResources().getColor(R.color.transparent));
        //设置view的 拐角颜色
        viewfinderView.setFrameCornerColor(getResources().getColor(R.color.red));
        //设置view的 拐角宽度
        viewfinderView.setFrameCornerStrokeWidth(3);
        //设置view的 扫描线颜色
        viewfinderView.setLaserColor(getResources().getColor(R.color.red));


        // Decoding runs through a MultiFormatAnalyzer with vertical codes and inverted luminance
        // enabled. Results come back to onScanResultCallback with a beep.
        mCameraScan = new BaseCameraScan<>(this, previewView);
        DecodeConfig decodeConfig = new DecodeConfig();
        decodeConfig.setSupportVerticalCode(true);
        decodeConfig.setSupportLuminanceInvert(true);
        decodeConfig.setFullAreaScan(true); //对于扫码效果不理想的，建议开启
        mCameraScan.setAnalyzer(new MultiFormatAnalyzer(decodeConfig))
                .setOnScanResultCallback(this).setPlayBeep(true);
        mCameraScan.startCamera();

    }

    /**
     * 恢复预览，以便继续扫码
     */
    private void resumeScan() {
        // Adds one more second on top of the delay already taken by restartPreviewAfterDelay
        // before analysis resumes.
        new Handler().postDelayed(() -> {
            if (mCameraScan != null) {
                mCameraScan.setAnalyzeImage(true);
            }
        }, 1000);
    }

    /**
     * Blank text is ignored. For every other code the item fields are set first, because the
     * product path sends them to addGoods, and the payment paths send goods_barcode as auth_code
     * or cus_key.
     */
    private void setResult(String text) {
        if (!TextUtils.isEmpty(text)) {
            sale_list_detail_count = "1";
            sale_list_detail_price = new BigDecimal("0");
            goods_barcode = text;
            goods_type = "0";
            // The first two characters choose the path. For example, an 18-character code starting
            // "28" is paid through yiTongPay, while a 13-digit barcode starting "69" goes to the
            // default branch and is added as a product.
            chooseCode = goods_barcode.substring(0, 2);
            switch (chooseCode) {
                case "28"://支付宝
                case "13"://微信
                case "62"://银联
                    // A payment request is sent only for an 18-character code, or a 19-character
                    // one with prefix "62"; "13" followed by 16 digits is 18 characters. Other
                    // lengths with these prefixes are added as product barcodes.
                    if (goods_barcode.length() == 18 || ("62".equals(chooseCode) && goods_barcode.length() == 19)) {
                        yiTongPay();  //一通支付
                        restartPreviewAfterDelay(5000);
                    } else {
                        //添加商品
                        addGoods();
                        restartPreviewAfterDelay(3000);
                    }
                    break;
                // Platform payment is allowed only with no member chosen; with a member, only a
                // message is shown and scanning resumes after the shorter delay.
                case "36"://小程序
                    //查看会员编号
                    if("0".equals(cus_unique)){
                        //平台支付 定时查询
                        platformPay();
                        restartPreviewAfterDelay(5000);
                    }else{
                        showMessage("线下会员不支持一刻钟小程序支付！！");
                        restartPreviewAfterDelay(3000);
                    }
                    break;
                // Any other prefix is treated as a product barcode with count 1 and price 0.
                default:
                    //添加商品
                    addGoods();
                    restartPreviewAfterDelay(3000);
                    break;
            }
        }
    }

    /**
     * 重新预览，回到此前的状态，在这里可以调整扫码间隔
     *
     * @param delayMillis
     */
    public void restartPreviewAfterDelay(long delayMillis) {
        // The handler turns R.id.restart_preview into resumeScan, which waits another 1000 ms. For
        // example, a payment scan pauses analysis for 5000 + 1000 = 6000 ms, and a product scan
        // pauses it for 4000 ms.
        if (myHandler != null) {
            myHandler.sendEmptyMessageDelayed(R.id.restart_preview, delayMillis);
        }
    }

    /**
     * Wires the keypad, the name search, the suggestion click, the cart total and the amount view;
     * initViews calls it after both adapters exist, since it attaches a listener to
     * goodQuickcashAdapter.
     */
    private void initListenter() {

        //设置键盘输入的金额
        numberkeyBoard.setOnMValueChangedListener(str -> mQuickCashCollectionAmountCollected.setText(str));


        // The cursor is shown only after the search field is touched.
        mSeachEditText.setOnClickListener(v -> mSeachEditText.setCursorVisible(true));

        mSeachEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Searching starts at two characters; for example "a" hides the list and "ab"
                // sends a request. Each further keystroke sends another request.
                if (str.length() > 1) {
                    getGoodInfo(str);
                } else {
                    mQuickCashCollectionGoodsNameLv.setVisibility(View.GONE);
                }
            }
        });

        // Adds the picked row's barcode with count 1 and price 0, then clears the search text,
        // which also runs the watcher's hide branch.
        mQuickCashCollectionGoodsNameLv.setOnItemClickListener((adapterView, view, position, l) -> {
                goods_barcode = buyBeanDatas.get(position).getGoods_barcode();
                sale_list_detail_count = "1";
                sale_list_detail_price = new BigDecimal("0");
                goods_type = "0";
                addGoods();
                mSeachEditText.setText("");
                mQuickCashCollectionGoodsNameLv.setVisibility(View.GONE);
        });

        //商品录入价格处
        goodQuickcashAdapter.setResfreshListener(isSales -> {
            // Recomputes the amount from the whole cart on every refresh. Each line adds price
            // times count, and lines are summed as BigDecimal so decimal prices add exactly.
            BigDecimal total = new BigDecimal(0);
            for (int i = 0; i < mobilelist.size(); i++) {
                MobileGoodsBean.DataBean bean = mobilelist.get(i);
                String goods_name = bean.getGoods_name();
                // The sale price is used with no member, with integral off, or for a line named
                // "自营商品". Otherwise a line whose cus price status is "1" uses its member price;
                // for example count 2 at member price 3.0 adds 6.0 instead of 2 × 3.5 = 7.0.
                if("0".equals(cus_unique) || !isOpenMemter || "自营商品".equals(goods_name)){
                    total = total.add(bean.getSale_list_detail_price().multiply(new BigDecimal(bean.getSale_list_detail_count())));
                }else if ("1".equals(bean.getGoods_cus_price_status()))
                    total = total.add(bean.getGoods_cus_price().multiply(new BigDecimal(bean.getSale_list_detail_count())));
                else
                    total = total.add(bean.getSale_list_detail_price().multiply(new BigDecimal(bean.getSale_list_detail_count())));

            }
            mQuickCashCollectionAmountCollected.setText(total.toString());
        });

        //输入框点击事件
        mQuickCashCollectionAmountCollected.setOnClickListener(v -> {
            // Tapping the amount view hides the soft keyboard opened by the search field, using
            // that field's window token, so the keypad is not covered.
            if (inputMethodManager != null) {
                boolean isOpen = inputMethodManager.isActive();
                if (isOpen) {
                    inputMethodManager.hideSoftInputFromWindow(mSeachEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘
                }
            }
        });


    }

    /**
     * 选择会员返回
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the member chooser, started with request code 0 and answering with result
        // code 1.
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 0 && resultCode == 1){
            if(data.getExtras() != null){
                String member_header_url = data.getStringExtra("head_url");
                String rember_name = data.getStringExtra("rember_name");
                // Takes the member id, name and avatar from the extras; Glide shows the default
                // head image when loading fails.
                cus_unique = data.getStringExtra("cus_unique");
                Glide.with(this).load(StringUtils.handledImgUrl(member_header_url)).apply(new RequestOptions()
                        .error(R.mipmap.ic_default_head)).into(mMemberHeader);
                mMemberName.setText(rember_name);
                // The adapter gets the new member id so it can show member prices for each line.
                goodQuickcashAdapter.setCus_unique(cus_unique);
                // Prices already in the cart were added under the old member state, so a non-empty
                // cart is dropped: a new order number is requested, the list is cleared and the
                // amount is blanked.
                if(mobilelist.size()>0){
                    createunique();  //生成新的订单
                    mobilelist.clear();
                    goodQuickcashAdapter.notifyDataSetChanged();
                    mQuickCashCollectionAmountCollected.setText("");
                }
            }
        }
    }

    /**
     * 无码规格dialog
     */
    private void CodeDialog() {

        // Builds the no-barcode amount dialog once and reuses it on later clicks. Any exception
        // while building or showing it is only printed.
        try {
            if(edti_moneydialog == null){
                View view = getLayoutInflater().inflate(R.layout.edit_moneydialog,null);
                edti_moneydialog = new CircularBeadDialog_center(this,view,R.style.Dialog);
                edit_money = (EditText) edti_moneydialog.findViewById(R.id.edit_money);
                edit_money.setFocusable(true);
                edit_money.setFocusableInTouchMode(true);
                edit_money.requestFocus();

                //窗口打开时显示软键盘
                edti_moneydialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                //显示软键盘
                inputMethodManager.showSoftInput(edit_money, 0);
                //强制隐藏和显示
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                edit_money.setOnEditorActionListener(
                        (v, actionId, event) -> {
                            boolean handled = false;
                            // Only the keyboard's Done action submits; returning false for other
                            // actions leaves them to the default handling.
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                //点击提交按钮
                                String input_money = v.getText().toString().trim();
                                if ("".equals(input_money)) {
                                    showMessage(getString(R.string.quick_Cash_Collection_Money_Not_Null));
                                } else {
                                    // At most 8 characters; for example "12345.67" is accepted and
                                    // "123456.78" is refused.
                                    if (input_money.length() > 8) {
                                        showMessage(getString(R.string.quick_Cash_Collection_Money_Excess));
                                    } else {
                                        // A checkText result of 0 rejects the text with the check
                                        // message.
                                        if (cn.bl.mobile.buyhoostore.utils.StringUtils.checkText(input_money) != 0) {
                                            // An entered amount becomes one line with a fixed
                                            // barcode, count 1, the typed value as price and
                                            // goods_type "-1" instead of "0". The field is cleared
                                            // and the dialog closed only after a valid submit.
                                            goods_barcode = "999999999";
                                            sale_list_detail_count = "1";
                                            sale_list_detail_price = new BigDecimal(edit_money.getText().toString());
                                            goods_type = "-1";
                                            addGoods();
                                            edit_money.setText("");
                                            edti_moneydialog.dismiss();
                                            handled = true;
                                        } else {
                                            showMessage(getString(R.string.quick_Cash_Collection_Money_check));
                                        }
                                    }
                                }
                            }
                            return handled;
                        });

                   // Tapping outside closes the dialog without adding anything.
                   edti_moneydialog.setCanceledOnTouchOutside(true);

            }
            edti_moneydialog.show();

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Sends the search text with the shop id. A successful answer refills namelist from
     * buyBeanDatas and shows or hides the suggestion list.
     */
    private void getGoodInfo(String message) {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("goods_message", message);
        RXHttpUtil.requestByFormPostAsOriginalResponse(QuickCashCollectionActivity.this, ZURL.getSearchGoods(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                // An empty response is ignored and a status other than 1 leaves the current
                // suggestions as they are.
                if (TextUtils.isEmpty(response)) return;
                buyBean = new Gson().fromJson(response, SearchGoodsBean.class);
                if(buyBean.getStatus() == 1) {
                    namelist.clear();
                    buyBeanDatas = buyBean.getData();
                    if (buyBeanDatas != null && buyBeanDatas.size() > 0) {
                        mQuickCashCollectionGoodsNameLv.setVisibility(View.VISIBLE);
                        for (SearchGoodsBean.DataBean data : buyBeanDatas) {
                            String goods_name = data.getGoods_name();
                            String goods_barcode = data.getGoods_barcode();
                            // Each row is shown as "name,barcode".
                            namelist.add(goods_name + "," + goods_barcode);
                        }
                    } else {
                        mQuickCashCollectionGoodsNameLv.setVisibility(View.GONE);
                    }
                    searchUniqueAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Created in initViews. The null checks in restartPreviewAfterDelay cover a scan that arrives
     * before initViews has run.
     */
    private MyHandler myHandler;


    /**
     * Asks the server for a new order number and stores it in the static sale_list_unique. A
     * response without "data" is caught and printed, and a null "sale_list_unique" shows a message
     * and keeps the old number.
     */
    public void createunique() {
        RXHttpUtil.requestByFormPostAsOriginalResponse(QuickCashCollectionActivity.this, ZURL.getcreateSaleListUnique(), new HashMap<>(), new RequestListener<String>() {
            @Override
            public void success(String response) {
                if (TextUtils.isEmpty(response)) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Assigning a new number here is also what releases the temp guard in
                    // yiTongPay and platformPay.
                    if (!data.isNull("sale_list_unique")) {
                        sale_list_unique = data.getString("sale_list_unique");
                    }else{
                        showMessage("订单编号创建失败！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts one line to the cart of the current order using the item fields set by the caller. The
     * answer carries the whole cart, not only the new line.
     */
    private void addGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("sale_list_cashier", getStaff_id());
        map.put("sale_list_unique", sale_list_unique);
        map.put("goods_barcode", goods_barcode);
        map.put("sale_list_detail_count", sale_list_detail_count);
        map.put("sale_list_detail_price", sale_list_detail_price);
        map.put("goods_type", goods_type);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAddGoodsToCar(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                if (TextUtils.isEmpty(response)) return;
                // Status 1 means the line was accepted; any other status shows "无此商品！" and leaves
                // the cart unchanged.
                mobileGoodsBean = new Gson().fromJson(response, MobileGoodsBean.class);
                if(mobileGoodsBean.getStatus() == 1) {
                    // The list is cleared and refilled so it matches the server's cart exactly.
                    // Each row is tagged with the order number it was added under.
                    mobilelist.clear();
                    List<MobileGoodsBean.DataBean> goodsData = mobileGoodsBean.getData();
                    if (goodsData != null && goodsData.size() > 0) {
                        for(MobileGoodsBean.DataBean mgb:goodsData){
                            mgb.setSale_list_unique(sale_list_unique);
                            mobilelist.add(mgb);
                        }
                    }
                    // On the first successful add the keypad is hidden and the adapter gets the
                    // member id; isShowKeybord stops this from repeating until code 1005 resets
                    // it.
                    if(!isShowKeybord){
                        goodQuickcashAdapter.setCus_unique(cus_unique);
                        numberkeyBoard.setVisibility(View.GONE);
                        isShowKeybord = true;
                    }
                    goodQuickcashAdapter.notifyDataSetChanged();
                }else{
                    showMessage("无此商品！");
                }
            }
        });
    }

    /**
     * 点击清空  取消订单
     */
    public void cancelSaleList() {
        // Cancels the current order on the server. On status 1 a new order number is requested, so
        // later adds start a new cart.
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("sale_list_unique",sale_list_unique);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getCancelSaleListWait(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                if (TextUtils.isEmpty(response)) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if(jsonObject.getInt("status")==1){
                        createunique();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 一通Pay 支付
     */
    private void yiTongPay() {
        //查看是否有商品输入
        String amount_collected = mQuickCashCollectionAmountCollected.getText().toString().trim();
        // Sends a scan payment for the typed amount. The scanned payment code goes as auth_code,
        // and the cart, or one line for the amount when the cart is empty, goes as
        // sale_list_detail.
        if(amount_collected.isEmpty()){
            showMessage("收款金额不能为空！");
            return;
        }
        // The total is sent as the int from doubleToInt. showYiTong later divides the polled
        // total_fee by 100 for the scan-code prefixes.
        int intAmount_collected = cn.bl.mobile.buyhoostore.utils.StringUtils.doubleToInt(amount_collected);
        JSONArray array = new JSONArray();
        // With an empty cart a single fixed line carries the typed amount as its price, so the
        // server always receives at least one detail row.
        if (mobilelist.size() <= 0) {
            array.add(new MobileGoodsBean.YiTongGoodOrder("1", "快速收银", "1", amount_collected,"5","6"));
        } else {
            for (MobileGoodsBean.DataBean bean : mobilelist) {
                array.add(new MobileGoodsBean.YiTongGoodOrder(bean.getGoods_barcode(), bean.getGoods_name(),
                        String.valueOf(bean.getSale_list_detail_count()),
                        String.valueOf(bean.getSale_list_detail_price()),bean.getGoods_id(),String.valueOf(bean.getGoods_purprice())));
            }
        }

        // A second scan for the same order number is dropped here until sale_list_unique changes
        // or the payment fails, so one order never gets two payment requests at once. The check
        // comes after the line array is built, so that work is repeated even when the request is
        // dropped.
        if(temp.equals(sale_list_unique)){
            return;
        }else{
            temp = sale_list_unique;
        }

        //积分规则
        String rule = sp.getString("integralRatio", "-1");

        String sale_list_detail = array.toString();
        // A chosen member is sent as "&memberCard=<id>" appended to auth_code below; cus_unique
        // keeps the member id, so a retry after a failed payment sends it again.
        String memberCard;
        if("0".equals(cus_unique) || "".equals(cus_unique)){
            memberCard = "";
        }else{
            memberCard = "&memberCard="+cus_unique;
        }

        //开启数据加载进度框
        loadingDialog = WeiboDialogUtils.createLoadingDialog(QuickCashCollectionActivity.this, "支付中...");
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("saleListUnique", sale_list_unique);
        map.put("saleListTotal", intAmount_collected);
        map.put("saleListCashier", getStaff_id());
        map.put("machine_num", 1);
        map.put("saleListActuallyReceived", intAmount_collected);
        map.put("sale_list_paysment", 13);
        map.put("auth_code", goods_barcode+memberCard);
        map.put("pointsRatio", rule);
        map.put("sale_list_detail", sale_list_detail);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getYiTongPay(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                if (TextUtils.isEmpty(response)) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.getInt("status");
                    // Status 1 only means the payment request was accepted. The result is learned
                    // later by polling, so the loading dialog stays open here.
                    if(status == 1){
                        // A non-empty cart is cleared and a new order number is requested at once,
                        // and that change also releases the temp guard.
                        if (mobilelist.size() > 0) {
                            mobilelist.clear();
                            createunique();
                        }
                        quickCashBean = new Gson().fromJson(response, QuickCashBean.class);
                        if(quickCashBean!=null){
                            QuickCashBean.Data data = quickCashBean.getData();
                            // The server's outTradeNo is what the poll task sends as out_trade_no.
                            orderData = data.getOutTradeNo();
                        }

                        if (yiTongtimer == null) {
                            yiTongtimer = new Timer();
                        }
                        // getInstance is called on a freshly created task whose field is null, so
                        // each call schedules a new task object. That matters because a TimerTask
                        // can be scheduled only once.
                        yiTongtimer.schedule(new QreryYiTongORCodeMessage().getInstance(), 0, 2000);

                    }else{
                        // On a refused payment the guard is cleared and the spinner closed, so
                        // scanning the same code again sends a new request.
                        temp = "";
                        if (loadingDialog != null) {
                            WeiboDialogUtils.closeDialog(loadingDialog);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                temp = "";
                if (loadingDialog != null) {
                    WeiboDialogUtils.closeDialog(loadingDialog);
                }
            }
        });
    }
    /**
     * 平台pay 支付
     */
    private void platformPay() {
        //查看是否有商品输入
        String amount_collected = mQuickCashCollectionAmountCollected.getText().toString().trim();
        // Sends a platform payment. The scanned code goes as cus_key and the cart or a single
        // amount line goes as goods_list, with the amount sent as the raw trimmed text.
        if(amount_collected.isEmpty()){
            showMessage("收款金额不能为空！");
            return;
        }

        JSONArray array = new JSONArray();
        if (mobilelist.size() <= 0) {
            array.add(new MobileGoodsBean.Platform("1", "快速收银", "1", amount_collected,"5","6"));
        } else {
            for (MobileGoodsBean.DataBean bean : mobilelist) {
                array.add(new MobileGoodsBean.Platform(bean.getGoods_barcode(), bean.getGoods_name(),
                        String.valueOf(bean.getSale_list_detail_count()),
                        String.valueOf(bean.getSale_list_detail_price()),bean.getGoods_id(),String.valueOf(bean.getGoods_purprice())));
            }
        }

        // Same one-request-per-order guard as in yiTongPay.
        if(temp.equals(sale_list_unique)){
            return;
        }else{
            temp = sale_list_unique;
        }
        String goods_list = array.toString();

        //开启数据加载进度框
        loadingDialog = WeiboDialogUtils.createLoadingDialog(QuickCashCollectionActivity.this, "支付中...");

        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("sale_list_unique", sale_list_unique);
        map.put("goods_sumPrice", amount_collected);
        map.put("sale_list_cashier", getStaff_id());
        map.put("cus_key", goods_barcode);
        map.put("goods_list", goods_list);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getQueryPlatformCusInfo(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                if (TextUtils.isEmpty(response)) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.getInt("status");
                    if(!jsonObject.isNull("msg")){
                        String msg = jsonObject.getString("msg");
                        showMessage(msg);
                    }
                    // Status 1 and 2 both start polling, and any other status ends the attempt.
                    // The server's "msg" is shown in every case where it is present.
                    if(status == 1||status == 2){
                        JSONObject data = jsonObject.getJSONObject("data");
                        if(!data.isNull("sale_list_unique")){
                            // The server's order number replaces the local one, and the platform
                            // poll then queries by this new number.
                            sale_list_unique = data.getLong("sale_list_unique")+"";

                            if (PlatFormTimer == null) {
                                PlatFormTimer = new Timer();
                            }
                            PlatFormTimer.schedule(new QreryPlatFormMessage().getInstance(), 0, 2000);
                        }
                    }else{
                        // Clears the guard and the spinner so the customer code can be scanned
                        // again.
                        temp = "";
                        if (loadingDialog != null) {
                            WeiboDialogUtils.closeDialog(loadingDialog);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                temp = "";
                if (loadingDialog != null) {
                    WeiboDialogUtils.closeDialog(loadingDialog);
                }
            }
        });
    }

    /**
     * 获取收款二维码
     */
    private void getPaymentCode() {
        // "0" is not a scan prefix, so showYiTong labels the result as "收款码" and converts
        // total_fee from fen.
        chooseCode = "0";
        //查看是否有商品输入
        String amount_collected = mQuickCashCollectionAmountCollected.getText().toString().trim();
        if(amount_collected.isEmpty()){
            showMessage("收款金额不能为空！");
            return;
        }
        int intAmount_collected = cn.bl.mobile.buyhoostore.utils.StringUtils.doubleToInt(amount_collected);
        JSONArray array = new JSONArray();
        // The detail rows are built exactly as in yiTongPay, but there is no temp guard and no
        // spinner, so each title click sends a new request.
        if (mobilelist.size() <= 0) {
            array.add(new MobileGoodsBean.YiTongGoodOrder("1", "快速收银", "1", amount_collected,"5","6"));
        } else {
            for (MobileGoodsBean.DataBean bean : mobilelist) {
                array.add(new MobileGoodsBean.YiTongGoodOrder(bean.getGoods_barcode(), bean.getGoods_name(),
                        String.valueOf(bean.getSale_list_detail_count()),
                        String.valueOf(bean.getSale_list_detail_price()),bean.getGoods_id(),String.valueOf(bean.getGoods_purprice())));
            }
        }
        String sale_list_detail = array.toString();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("saleListUnique", sale_list_unique);
        map.put("saleListTotal", intAmount_collected);
        map.put("saleListCashier", getStaff_id());
        map.put("machine_num", 1);
        map.put("saleListActuallyReceived", intAmount_collected);
        map.put("sale_list_paysment", 13);
        map.put("sale_list_detail", sale_list_detail);
        // The code-generation path from ZURL is appended to a fixed host here, while the other
        // requests use ZURL values as full addresses.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, "https://pay.store.example/"+ZURL.getGenerateCode(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                if (TextUtils.isEmpty(response)) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if(!jsonObject.isNull("msg")){
                        String msg = jsonObject.getString("msg");
                        if(!msg.isEmpty()){
                            showMessage(msg);
                        }
                    }
                    int status = jsonObject.getInt("status");
                    if(status == 1){
                        if(!jsonObject.isNull("data")){
                             JSONObject data = jsonObject.getJSONObject("data");
                            if(!data.isNull("code_img_url")){
                                String url = data.getString("code_img_url");
                                if(!(url.isEmpty())){
                                    View view = getLayoutInflater().inflate(R.layout.dialog_quick_qrcode_layout,null);
                                    // A new dialog is built each time a code arrives. The field
                                    // keeps the latest one so showYiTong can close it when the
                                    // payment ends.
                                    qrCode_dialog = new CircularBeadDialog_center(TAG,view,R.style.Dialog);
                                    WebView dialog_quick_cash_QrCode_Iv = (WebView) qrCode_dialog.findViewById(R.id.dialog_quick_cash_QrCode_Iv);
                                    initWebView( dialog_quick_cash_QrCode_Iv);
                                    dialog_quick_cash_QrCode_Iv.loadUrl(url);
                                    qrCode_dialog.setCanceledOnTouchOutside(true);
                                    qrCode_dialog.show();
                                    // For a QR payment the order number itself serves as
                                    // out_trade_no in the poll.
                                    orderData = sale_list_unique;

                                    if (yiTongtimer == null) {
                                        yiTongtimer = new Timer();
                                    }
                                    // The scan-payment poll is reused, so the QR result is
                                    // reported through handler code 1008 just like a scanned code.
                                    yiTongtimer.schedule(new QreryYiTongORCodeMessage().getInstance(), 0, 2000);

                                }
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 现金快收
     */
    private void cashPay(){
        //查看是否有商品输入
        cashMoney = mQuickCashCollectionAmountCollected.getText().toString().trim();
        if(cashMoney.isEmpty()){
            showMessage("收款金额不能为空！");
            return;
        }
        // The confirmed amount is parsed as a double and sent as both the total and the amount
        // received.
        double intAmount_collected = Double.parseDouble(cashMoney);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("请确认现金收款￥"+cashMoney+"元?");
        // Nothing is sent until the cashier confirms; cancelling closes the dialog without a
        // request.
        builder.setPositiveButton(" 确认 ", (dialog, which) -> {
            Map<String, Object> map = new HashMap<>();
            map.put("shop_unique",getShop_id());
            map.put("sale_list_unique", sale_list_unique);
            // Payment type 1, a discount of 10.0, a fixed remark and a loopback address are sent
            // for every cash sale.
            map.put("sale_list_payment",1);
            map.put("sale_list_discount",10.0); //折扣
            map.put("sale_list_total",intAmount_collected);
            map.put("sale_list_actually_received",intAmount_collected);
            map.put("sale_list_remarks","现金快收");
            map.put("spbill_create_ip","127.0.0.1");
            RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getShop_pay(), map, new RequestListener<String>() {
                @Override
                public void success(String response) {
                    if (TextUtils.isEmpty(response)) return;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if(!jsonObject.isNull("msg")){
                            String msg = jsonObject.getString("msg");
                            if(!msg.isEmpty()){
                                showMessage(msg);
                            }
                        }
                        int status = jsonObject.getInt("status");
                        // On success the result screen gets the amount and whether a member was
                        // chosen. Then the keypad, cart, member and order number are reset for the
                        // next sale.
                        if(status == 1){
                            if (mobilelist.size() > 0) {
                                mobilelist.clear();
                                createunique();
                            }
                            String type = "";
                            if(!"".equals(cus_unique) && !"0".equals(cus_unique)){
                                type = "是";
                            }else{
                                type = "否";
                            }
                            QuickCashShowMessageActivity.toQuickCashShowMessageActivity(TAG,cashMoney,"0.0","现金",type,"","");
                            numberkeyBoard.clearNumber();
                            numberkeyBoard.setVisibility(View.VISIBLE);
                            createunique();
                            mobilelist.clear();
                            goodQuickcashAdapter.notifyDataSetChanged();
                            mMemberName.setText("");
                            cus_unique = "0";
                            mMemberHeader.setImageResource(R.drawable.moren);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        });
        builder.setNegativeButton(" 取消 ", (dialog, which) -> {
        });
        builder.create().show();
    }

    /**
     * Poll for a scan or QR payment. It runs on the Timer thread every 2000 ms and hands each raw
     * answer to the handler as code 1008, which stops polling once a final state arrives.
     */
    class QreryYiTongORCodeMessage extends TimerTask {
        private QreryYiTongORCodeMessage mybTimeTask = null;
        private QreryYiTongORCodeMessage() {

        }

        public QreryYiTongORCodeMessage getInstance() {
            if (mybTimeTask == null) {
                mybTimeTask = new QreryYiTongORCodeMessage();
            }
            return mybTimeTask;
        }

        @Override
        public void run() {
            // The first run closes the payment spinner, so the customer sees the result dialog and
            // not an endless spinner while polling goes on.
            if (loadingDialog != null) {
                WeiboDialogUtils.closeDialog(loadingDialog);
            }
            String RequestUrl = ZURL.getQueryOrderYT();
            // Form-encoded body with the shop id and orderData. orderData must be set before
            // scheduling, since each run reads its current value.
            String body = "shopUnique=" + getShop_id() + "&out_trade_no=" + orderData;
            message_yiTong_show = new Message();
            message_yiTong_show.what = 1008;
            // Blocking request on the Timer thread. Its result goes to the handler, which works on
            // the main thread where initViews created it, so UI work stays off this thread.
            Object result = HttpUtil.sendPost(RequestUrl, body);
            message_yiTong_show.obj = result;
            myHandler.sendMessage(message_yiTong_show);
        }
    }
    //定时查询支付结果
    private Message message_yiTong_show;
    /**
     * Poll for a platform payment. Every 2000 ms it queries the order detail by sale_list_unique
     * and hands the answer to the handler as code 1010.
     */
    class QreryPlatFormMessage extends TimerTask {
        private QreryPlatFormMessage mybTimeTask = null;
        private QreryPlatFormMessage() {

        }

        public QreryPlatFormMessage getInstance() {
            if (mybTimeTask == null) {
                mybTimeTask = new QreryPlatFormMessage();
            }
            return mybTimeTask;
        }

        @Override
        public void run() {
            if (loadingDialog != null) {
                WeiboDialogUtils.closeDialog(loadingDialog);
            }
            String RequestUrl = ZURL.getQuerySaleListDetail();
            // Reads sale_list_unique on each run, so it follows the number that platformPay took
            // from the server.
            String body = "sale_list_unique=" + sale_list_unique;
            message_PlatForm_show = new Message();
            message_PlatForm_show.what = 1010;
            Object result = HttpUtil.sendPost(RequestUrl, body);
            message_PlatForm_show.obj = result;
            myHandler.sendMessage(message_PlatForm_show);
        }
    }
    private Message message_PlatForm_show;

    /**
     * Main-thread receiver for every poll result and for the delayed scan restart. Messages that
     * arrive after the screen is gone are dropped by the null checks on the weak reference.
     */
    private class MyHandler extends Handler {
        WeakReference<AppCompatActivity> reference;


        public MyHandler(AppCompatActivity activity) {
            super();
            this.reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (reference == null) return;
            QuickCashCollectionActivity activity = (QuickCashCollectionActivity) reference.get();
            if (activity == null) return;
            switch (msg.what) {
                // Delayed message from restartPreviewAfterDelay; resumeScan adds its own second
                // before analysis resumes.
                case R.id.restart_preview:
                    //是否继续解析
                    resumeScan();
                    break;
                // Same handling as the getGoodInfo callback: a response with status 1 refills the
                // suggestions from its rows.
                case CONSTANT_GAIN_GOODS_NAME_HANDLER:
                        String obj = msg.obj.toString();
                        if(obj!=null) {
                            buyBean = new Gson().fromJson(obj, SearchGoodsBean.class);
                            if(buyBean.getStatus() == 1) {
                                namelist.clear();
                                buyBeanDatas = buyBean.getData();
                                if (buyBeanDatas != null && buyBeanDatas.size() > 0) {
                                    mQuickCashCollectionGoodsNameLv.setVisibility(View.VISIBLE);
                                    for (SearchGoodsBean.DataBean data : buyBeanDatas) {
                                        String goods_name = data.getGoods_name();
                                        String goods_barcode = data.getGoods_barcode();
                                        namelist.add(goods_name + "," + goods_barcode);
                                    }
                                } else {
                                    mQuickCashCollectionGoodsNameLv.setVisibility(View.GONE);
                                }
                                searchUniqueAdapter.notifyDataSetChanged();
                            }
                    }
                    break;
                // Same handling as the createunique callback, for an order-number answer delivered
                // as a message.
                case 1003:
                    String jsonString = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (!data.isNull("sale_list_unique")) {
                            sale_list_unique = data.getString("sale_list_unique");
                        }else{
                          activity.showMessage("订单编号创建失败！");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Same handling as the addGoods callback: the cart is replaced by the server's
                // list and the keypad is hidden on the first add.
                case 1004:
                    String mobileString = msg.obj.toString();
                    if (mobileString != null) {
                        mobileGoodsBean = new Gson().fromJson(mobileString, MobileGoodsBean.class);
                        if(mobileGoodsBean.getStatus() == 1) {
                            mobilelist.clear();
                            List<MobileGoodsBean.DataBean> goodsData = mobileGoodsBean.getData();
                            if (goodsData != null && goodsData.size() > 0) {
                                for(MobileGoodsBean.DataBean mgb:goodsData){
                                    mgb.setSale_list_unique(sale_list_unique);
                                    mobilelist.add(mgb);
                                }
                            }
                            if(!isShowKeybord){
                                goodQuickcashAdapter.setCus_unique(cus_unique);
                                numberkeyBoard.setVisibility(View.GONE);
                                isShowKeybord = true;
                            }
                            goodQuickcashAdapter.notifyDataSetChanged();
                        }else{
                            activity.showMessage("无此商品！");
                        }
                    }
                    break;
                // Sent through the adapter with the code given in initViews. It blanks the amount,
                // shows the keypad, lets the next add hide it again and cancels the order on the
                // server.
                case 1005:
                    mQuickCashCollectionAmountCollected.setText("");
                    numberkeyBoard.setVisibility(View.VISIBLE);
                    isShowKeybord = false;
                    cancelSaleList();
                    break;
                // Same handling as the cancelSaleList callback: status 1 requests a new order
                // number.
                case 1006:
                    String cancelSaleList = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(cancelSaleList);
                        if(jsonObject.getInt("status")==1){
                            activity.createunique();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Same handling as the yiTongPay success callback, except that a refused payment
                // here only closes the spinner and leaves temp set.
                case 1007:  //一通支付回调
                    String message = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        int status = jsonObject.getInt("status");
                        if(status == 1){
                            if (mobilelist.size() > 0) {
                                mobilelist.clear();
                                activity.createunique();
                            }
                            quickCashBean = new Gson().fromJson(message, QuickCashBean.class);
                            if(quickCashBean!=null){
                                QuickCashBean.Data data = quickCashBean.getData();
                                orderData = data.getOutTradeNo();
                            }

                            if (yiTongtimer == null) {
                                yiTongtimer = new Timer();
                            }
                            yiTongtimer.schedule(new QreryYiTongORCodeMessage().getInstance(), 0, 2000);
                         }else{
                            if (loadingDialog != null) {
                                WeiboDialogUtils.closeDialog(loadingDialog);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Result of one scan-payment poll. Status 1 with a known trade_state ends the
                // payment through showYiTong, and any other status is reported as a failure at
                // once.
                case 1008:
                    try {
                        String jsonMessage = msg.obj.toString();
                        Log.i("TAG", "json:" + jsonMessage);
                        JSONObject object = new JSONObject(jsonMessage);
                        int status = object.getInt("status");
                        if(status == 1) {
                            JSONObject data = object.getJSONObject("data");
                            String trade_state = data.getString("trade_state");
                            String total_fee = data.getString("total_fee");
                            // Any trade_state not listed below matches no case, so nothing happens
                            // and the Timer polls again in 2000 ms; that is how a payment still in
                            // progress is waited on.
                            switch (trade_state) {
                                // SUCCESS—支付成功
                                //  REFUND—转入退款
                                //  CLOSED—已关闭
                                //  REVOKED—已撤销
                                //  PAYERROR--支付失败
                                case "SUCCESS":
                                    //支付成功
                                    showYiTong(activity, total_fee, "支付成功！！", trade_state, "", "", "");
                                    break;
                                case "REFUND":
                                    //转入退款
                                    showYiTong(activity, total_fee, "转入退款！！", trade_state, "", "", "");
                                    break;
                                case "CLOSED":
                                    //已关闭
                                    showYiTong(activity, total_fee, "已关闭！！", trade_state, "", "", "");
                                    break;
                                case "PAYERROR":
                                    //支付失败
                                    showYiTong(activity, total_fee, "支付失败！！", trade_state, "", "", "");
                                    break;
                                case "REVOKED":
                                    //已撤销
                                case "REVERSE":
                                    //已撤销
                                    showYiTong(activity, total_fee, "已撤销！！", trade_state, "", "", "");
                                    break;
                            }
                        }else{
                            // Empty total and empty state send showYiTong down its failure branch,
                            // which shows "支付失败" and stops both polls.
                            showYiTong(activity, "", "支付失败！！", "", "", "", "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // Same handling as the platformPay callback: status 1 or 2 adopts the server's
                // order number and starts the platform poll.
                case 1009:
                    //平台c查询队列回到http请求
                    try {
                        String dataString1 = msg.obj.toString();
                        JSONObject jsonObject = new JSONObject(dataString1);
                        int status = jsonObject.getInt("status");
                        if(!jsonObject.isNull("msg")){
                            String msg1 = jsonObject.getString("msg");
                            showMessage(msg1);
                        }
                        //等待出结果
                        if(status == 1||status == 2){
                            JSONObject data = jsonObject.getJSONObject("data");
                            if(!data.isNull("sale_list_unique")){
                                sale_list_unique = data.getLong("sale_list_unique")+"";

                                if (PlatFormTimer == null) {
                                    PlatFormTimer = new Timer();
                                }
                                PlatFormTimer.schedule(new QreryPlatFormMessage().getInstance(), 0, 2000);

                            }
                        }else {
                            if (loadingDialog != null) {
                                WeiboDialogUtils.closeDialog(loadingDialog);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                // Same handling as the cash success callback in cashPay, driven by a message.
                case CONSTANT_GAIN_CASH_SHOP_PAY:
                    try {
                        String cashMessage = msg.obj.toString();
                        Log.i("TAG", "json:" + cashMessage);
                        JSONObject object = new JSONObject(cashMessage);
                        if(!object.isNull("msg")){
                            String msg1 = object.getString("msg");
                            if(!msg1.isEmpty()){
                                activity.showMessage(msg1);
                            }
                        }
                        int status = object.getInt("status");
                        if(status == 1){
                            if (mobilelist.size() > 0) {
                                mobilelist.clear();
                                activity.createunique();
                            }
                            String type = "";
                            if(!"".equals(cus_unique) && !"0".equals(cus_unique)){
                                type = "是";
                            }else{
                                type = "否";
                            }
                            QuickCashShowMessageActivity.toQuickCashShowMessageActivity(activity,cashMoney,"0.0","现金",type,"","");
                            numberkeyBoard.clearNumber();
                            numberkeyBoard.setVisibility(View.VISIBLE);
                            createunique();
                            mobilelist.clear();
                            goodQuickcashAdapter.notifyDataSetChanged();
                            mMemberName.setText("");
                            cus_unique = "0";
                            mMemberHeader.setImageResource(R.drawable.moren);
                         }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Result of one platform poll. Only status 1 with "data" ends the payment, always
                // as SUCCESS; any other answer leaves the Timer polling.
                case 1010:
                    try {
                        String dataString1 = msg.obj.toString();
                        JSONObject jsonObject = new JSONObject(dataString1);
                        int status = jsonObject.getInt("status");
                        if(status == 1){
                            if(!jsonObject.isNull("data")){
                                JSONObject data = jsonObject.getJSONObject("data");

                                //积分抵用金额
                                double beans_money = 0.0;
                                // Each amount defaults to 0.0 when its key is null, so a partial
                                // answer still produces numbers for the result screen.
                                if(!data.isNull("beans_money")){
                                    beans_money = data.getDouble("beans_money");
                                }

                                //支付方式和金额
                                String pay_method = "";
                                double pay_money = 0.0;
                                if(!data.isNull("pay_list")){
                                    // Only the first pay_list entry is read, and only when it has
                                    // both a method and an amount.
                                    JSONObject pay_list1 = data.getJSONArray("pay_list").getJSONObject(0);
                                    if(!pay_list1.isNull("pay_method") && !pay_list1.isNull("pay_money")){
                                        pay_method = pay_list1.getString("pay_method");
                                        pay_money = pay_list1.getDouble("pay_money");
                                    }
                                }
                                //订单总价
                                double sale_list_total = 0.0;
                                if(!data.isNull("sale_list_total")){
                                    sale_list_total = data.getDouble("sale_list_total");
                                }
                                //实收
                                double sale_list_actually_received = 0.0;
                                if(!data.isNull("sale_list_actually_received")){
                                    sale_list_actually_received = data.getDouble("sale_list_actually_received");
                                }
                                //优惠券金额
                                double coupon_amount  = 0.0;
                                if(!data.isNull("coupon_amount")){
                                    coupon_amount = data.getDouble("coupon_amount");
                                }

                                // chooseCode is "36" on this path, so showYiTong does not divide
                                // the received amount by 100; for example 18.0 reaches the result
                                // screen as "18.0元", and sale_list_total as the total.
                                showYiTong(activity, sale_list_actually_received+"元", "支付成功", "SUCCESS", sale_list_total+"", coupon_amount+"", beans_money+"");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Shows the result dialog from "amount;state". For example "12.5;PAYERROR" gives
                // the fail icon and "支付失败", while "12.5;SUCCESS" would give the success icon and
                // "￥12.5".
                case 1011:
                    String cashBean = msg.obj.toString();
                    String cash_order_money = cashBean.substring(0, cashBean.indexOf(";"));
                    String payment_status_cash = cashBean.substring(cashBean.indexOf(";") + 1);

                    View view = getLayoutInflater().inflate(R.layout.dialog_quick_cash_layout, null);
                    final CircularBeadDialog_center cash_dialog = new CircularBeadDialog_center(TAG, view, R.style.Dialog);
                    ImageView dialog_quick_cash_Iv = (ImageView) cash_dialog.findViewById(R.id.dialog_quick_cash_Iv);
                    mDialogQuickCashText = (TextView) cash_dialog.findViewById(R.id.dialog_quick_cash_Tv);
                    Button dialog_quick_cash_btn = (Button) cash_dialog.findViewById(R.id.dialog_quick_cash_btn);
                    // The dialog can be closed only with its button, so the cashier has to
                    // acknowledge the result.
                    cash_dialog.setCancelable(false);
                    if ("SUCCESS".equals(payment_status_cash)) {
                        dialog_quick_cash_Iv.setImageResource(R.drawable.ic_cash_success);
                        if (!(cash_order_money.isEmpty())) {
                            cash_order_money = "￥" + cash_order_money;
                        }

                    } else {
                        dialog_quick_cash_Iv.setImageResource(R.drawable.ic_cash_fail);
                        cash_order_money = "支付失败";
                    }
                    mDialogQuickCashText.setText(cash_order_money);
                    dialog_quick_cash_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cash_dialog.dismiss();
                        }
                    });
                    cash_dialog.show();
                    break;

                // Same handling as the getPaymentCode callback: a QR answer given as a message
                // opens the WebView dialog and starts the scan-payment poll.
                case CONSTANT_SHOW_QRCODE_HANDLER:
                    //展示收款码
                    try {
                        String qr_message = msg.obj.toString();
                        Log.i("TAG", "json:" + qr_message);
                        JSONObject object = new JSONObject(qr_message);
                        if(!object.isNull("msg")){
                            String msg1 = object.getString("msg");
                            if(!msg1.isEmpty()){
                                showMessage(msg1);
                            }
                        }
                        int status = object.getInt("status");
                        if(status == 1){
                            if(!object.isNull("data")){
                                JSONObject data = object.getJSONObject("data");
                                if(!data.isNull("code_img_url")){
                                    String url = data.getString("code_img_url");
                                    if(!(url.isEmpty())){
                                        View view1 = getLayoutInflater().inflate(R.layout.dialog_quick_qrcode_layout,null);
                                         qrCode_dialog = new CircularBeadDialog_center(QuickCashCollectionActivity.this,view1,R.style.Dialog);
                                        WebView dialog_quick_cash_QrCode_Iv = (WebView) qrCode_dialog.findViewById(R.id.dialog_quick_cash_QrCode_Iv);
                                        initWebView( dialog_quick_cash_QrCode_Iv);
                                        dialog_quick_cash_QrCode_Iv.loadUrl(url);
                                        qrCode_dialog.setCanceledOnTouchOutside(true);
                                        qrCode_dialog.show();
                                        orderData = sale_list_unique;

                                        if (yiTongtimer == null) {
                                            yiTongtimer = new Timer();
                                        }
                                        yiTongtimer.schedule(new QreryYiTongORCodeMessage().getInstance(), 0, 2000);

                                    }
                                }
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }

        /**
         * Single exit for scan and QR payments. A paid order opens the result screen, restores the
         * keypad, requests a new order number and clears the cart and member; any other state shows
         * the failure dialog. Both poll timers are cancelled and the QR dialog closed.
         */
        private void showYiTong(AppCompatActivity activity, String total_fee, String message, String trade_state, String sale_list_total, String coupon_amount, String beans_money) {
            // Every payment ends here, from poll codes 1008 and 1010. It has to run on the main
            // thread, since it changes views and sends message 1011 to this handler.
            String methodType = "";
            String totalMoney;
            // Uses the prefix of the last scanned code. For "13", "28" and "62", total_fee is
            // treated as fen and converted. For "36" it is passed through unchanged. Any other
            // value, such as the "0" of a QR-code payment, converts total_fee and shows it as the
            // total.
            switch (chooseCode) {
                case "13"://微信
                    methodType = "微信";
                    total_fee =  getConversionMoney(total_fee);
                    totalMoney = total_fee;
                    break;
                case "28"://支付宝
                    methodType = "支付宝";
                    total_fee =  getConversionMoney(total_fee);
                    totalMoney = total_fee;
                    break;
                case "62"://银联
                    methodType = "云闪付";
                    total_fee =  getConversionMoney(total_fee);
                    totalMoney = total_fee;
                    break;
                case "36"://小程序
                    methodType = "小程序";
                    totalMoney = sale_list_total;
                    break;
                default:
                    methodType = "收款码";
                    total_fee =  getConversionMoney(total_fee);
                    totalMoney = total_fee;
                    break;
            }

            // Built for every result but sent only on failure, where code 1011 shows the amount
            // and the state in the result dialog.
            Message message2 = new Message();
            message2.what = 1011;
            message2.obj = total_fee + ";" + trade_state;

            // Only a paid order opens the result screen and starts a new sale; any other state
            // shows the failure dialog and keeps the cart and member for a retry.
            if ("SUCCESS".equals(trade_state)) {
                // "" or "0" reports no member; any other value reports "是".
                QuickCashShowMessageActivity.toQuickCashShowMessageActivity(activity,total_fee,totalMoney,methodType,"".equals(cus_unique) || "0".equals(cus_unique) ?"否":"是",coupon_amount,beans_money);

                // Resets the screen for the next sale: the keypad is cleared and shown, a new
                // order number is requested, and the cart and member are dropped.
                numberkeyBoard.clearNumber();
                numberkeyBoard.setVisibility(View.VISIBLE);

                createunique();
                mobilelist.clear();
                goodQuickcashAdapter.notifyDataSetChanged();
                mMemberName.setText("");
                cus_unique = "0";
                mMemberHeader.setImageResource(R.drawable.moren);
            } else {
                temp = "";
                sendMessage(message2);
            }

            // Both timers are stopped whichever payment path was running, so no poll outlives the
            // payment; each payment method creates a new Timer when it finds the field null.
            if (yiTongtimer != null) {
                //退出计时器
                yiTongtimer.cancel();
                yiTongtimer = null;
            }

            if (PlatFormTimer != null) {
                //退出计时器
                PlatFormTimer.cancel();
                PlatFormTimer = null;
            }
            // Closes the last QR dialog, if one was opened, once the payment ends.
            if(qrCode_dialog!=null) {
                qrCode_dialog.dismiss();
            }
        }

        //分转元
        private String getConversionMoney(String total_fee) {
            // Converts fen to yuan as text: "1250" becomes "12.5" and "5" becomes "0.05". An empty
            // string is returned unchanged, and any other non-numeric text makes parseDouble
            // throw.
            if (!(total_fee.isEmpty())) {
                total_fee = (Double.parseDouble(total_fee) / 100)+"";
            }
            return total_fee;
        }
    }



    /**
     * Text view of the most recent result dialog, reassigned each time code 1011 is handled.
     */
    private TextView mDialogQuickCashText;
    /**
     * webView初始化
     * @param mWebView
     */
    private void initWebView(WebView mWebView) {
        // Prepares the QR-code WebView: no scroll bars, software layer, JavaScript and DOM storage
        // on, no cache, and the page fitted to the view width.
        mWebView.setVerticalScrollBarEnabled(false);   //垂直不显示
        mWebView.setHorizontalScrollBarEnabled(false);   //水平不显示

        mWebView.setDrawingCacheEnabled(true);
        mWebView.buildDrawingCache();
        mWebView.buildLayer();
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 开启javascript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        webSettings.setDomStorageEnabled(true);// 开启DOM
        mWebView.requestFocus();

        webSettings.setUseWideViewPort(true);   //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        webSettings.setSupportZoom(true);   //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);   //设置内置的缩放控件。
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据
        webSettings.setDefaultTextEncodingName("UTF-8");// 设置编码格式
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //支持内容重新布局

        webSettings.setAllowFileAccess(true); //设置webview支持文件访问
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过js打开新窗口
        webSettings.setGeolocationEnabled(true);    //启用地理定位
        webSettings.setDatabaseEnabled(true);   //启用数据库
        webSettings.setAllowFileAccess(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // A fixed mobile Safari user agent is sent with every page load in this WebView.
        String mUserAgent = "Mozilla/5.0 (iPad; CPU OS 5_1 like Mac OS X) AppleWebKit/534.46 " +
                "(KHTML, like Gecko ) Version/5.1 Mobile/9B176 Safari/7534.48.3";
        webSettings.setUserAgentString(mUserAgent);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Links are handled by ArticleWebViewClient, so navigation stays inside the dialog.
        mWebView.setWebViewClient(new ArticleWebViewClient());
    }

    /**
     * Keeps every link inside the same WebView. Returning true after loadUrl marks the URL as
     * handled here, so no outside browser is started.
     */
    private class ArticleWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout resource that holds every view bound by @BindView in this class.
        return R.layout.activity_capture_q;
    }
}
