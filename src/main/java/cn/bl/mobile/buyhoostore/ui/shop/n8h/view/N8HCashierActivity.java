/*
 * Runs a quick-checkout screen where items reach one shared cart from camera or scanner-gun codes,
 * keyword search, a category grid, the number keypad (for an ad-hoc priced item) or the cart and
 * goods dialogs, and getTotal recomputes total and the category grid's badges after each change.
 * setResult routes each scanned code by length and prefix to a member lookup, a payment-code
 * charge or a barcode lookup. Settlement goes through cash, member balance, payment code, a QR
 * dialog or, when the isModel check passes, a BPaaS NFC cashier whose captured code is charged
 * through postScanPay. Each sale is tagged with saleListUnique, fetched from the server at start
 * and fetched again whenever a payment request returns. Camera analysis is paused on every camera
 * result and switched back on by resumeScan one second later.
 */
package cn.bl.mobile.buyhoostore.ui.shop.n8h.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CateData;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.bean.MemberBean;
import cn.bl.mobile.buyhoostore.bean.PrintCommand;
import cn.bl.mobile.buyhoostore.ui.MainActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.AlipayN8HStatusDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.CartDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.CashierStatusDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.GoodsListDialog;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsInfoData;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MemberQuickActivity;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.CashierQuickCateAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.GoodsDialogAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.CashierStatusData;
import cn.bl.mobile.buyhoostore.ui.shop.bean.SaleListUniqueData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.DebounceTextWatcher;
import cn.bl.mobile.buyhoostore.utils.SystemTTS;
import cn.bl.mobile.buyhoostore.utils.statusbar.StatusBarUtil;
import cn.bl.mobile.buyhoostore.view.CashierNumberKeyBoardView;
import cn.bl.mobile.buyhoostore.view.ScannerEditText;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.iot.bpaas.api.BPaaSApi;
import com.alipay.iot.bpaas.api.service.BPaaSCallback;
import com.alipay.iot.bpaas.api.service.BPaaSResponse;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.view.viewfinderview.ViewfinderView;
import com.king.zxing.DecodeConfig;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.bugly.Bugly;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

public class N8HCashierActivity extends BaseActivity implements CameraScan.OnScanResultCallback<Result> {

    /**
     * Categories shown in rvCate; the click handler keeps exactly one entry checked, and getCate
     * pre-checks the one whose groupUnique is "99990" when the server returns it.
     */
    private List<CateData> cateList = new ArrayList<>();
    /**
     * The cart that every entry path writes to. Items from the search and category lists are the
     * same GoodsData objects shown in those lists, so raising cartNum on a list row also changes
     * the cart line; getTotal has to run after any change so that total and the badges follow.
     */
    private List<GoodsData> cartList = new ArrayList<>();
    private CashierQuickCateAdapter cateAdapter;
    private GoodsDialogAdapter mAdapter;
    /**
     * Rows of the search list (recyclerView); page 1 of getGoodsList() rebuilds it and later pages
     * append, and on page 1 a numeric keyword may put an ad-hoc priced row in front.
     */
    private List<GoodsData> dataList = new ArrayList<>();
    /**
     * Current search text, set by the debounced watcher; a non-empty value means the search list
     * is showing, which makes back, clearDialog and cart edits clear or reload it.
     */
    private String keyWords;
    /**
     * Page index for the category grid request; reset to 1 on a category tap or refresh, in which
     * case the response replaces goodsList instead of being appended to it.
     */
    public int goodsPage = 1;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.vTitle)
    View vTitle;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvCartNum)
    TextView tvCartNum;
    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.etSearch)
    ScannerEditText etSearch;
    @BindView(R.id.keyboardView)
    CashierNumberKeyBoardView keyboardView;
    @BindView(R.id.relScan)
    RelativeLayout relScan;
    @BindView(R.id.previewView)
    PreviewView previewView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    /**
     * Camera scanner; it stays null on the device where isModel matches, because initScan returns
     * early there, so every use checks for null first.
     */
    private CameraScan<Result> mCameraScan;
    @BindView(R.id.tvTouch)
    TextView tvTouch;
    @BindView(R.id.ivBackHome)
    ImageView ivBackHome;
    @BindView(R.id.goodsRecyclerView)
    RecyclerView goodsRecyclerView;
    @BindView(R.id.goodsSmartRefreshLayout)
    SmartRefreshLayout goodsSmartRefreshLayout;
    @BindView(R.id.goodsLinEmpty)
    LinearLayout goodsLinEmpty;
    private GoodsDialogAdapter mGoodsAdapter;
    private SystemTTS systemTTS;
    /**
     * Last code handed to setResult, or the barCode taken from the NFC cashier result;
     * getGoodsInfo sends it as goodsBarcode, getCusList as the member search key and postScanPay
     * as auth_code, each reading the field at the moment its request is built.
     */
    private String scanCode;
    /**
     * Shop type from the "shop" preferences, default 0; the value 7 switches getCusList and
     * postMemberPay to the other member endpoints and field names.
     */
    private int shopType;
    /**
     * Order number for the next sale, filled asynchronously by getSaleListUnique; it is null until
     * the first reply arrives, and each payment request sends it as saleListUnique.
     */
    private String saleListUnique;
    /**
     * Order number of the last scan-pay sale, copied before saleListUnique is replaced so that
     * postPrint prints the barcode of the order just paid rather than the next one.
     */
    private String paidSaleListUnique;
    /**
     * Set to 1000 once a non-null NFC cashier response arrives; stopBPaaSService sends a stop
     * request only while this holds 1000.
     */
    private int responseCode;
    /**
     * Session handle returned by startBPaaSService in openCashier and passed back when that
     * service is stopped.
     */
    private String sessionId;
    /**
     * Rows of the category grid (goodsRecyclerView), kept in step with the cart's quantities by
     * refreshGoodsListView.
     */
    private List<GoodsData> goodsList = new ArrayList<>();
    /**
     * groupUnique of the checked category; getGoodsList(String) drops replies for any other group,
     * so a slow reply for an earlier tap cannot overwrite the grid.
     */
    private String selectedGroupUnique = "";
    /**
     * Time of the last accepted tvTouch tap; taps less than 2500 ms after it are ignored.
     */
    private long mLastClickTime;
    private boolean isAlipaying = false;
    /**
     * Cart value in yuan, recomputed by getTotal as the sum of cartNum times sale price; the list
     * click handlers refuse an item that would push it above 50000, and the pay buttons refuse a
     * total above 50000.
     */
    private double total;
    /**
     * Cleared by the keypad's close button and set again by showKeyBoardIV; while it is false,
     * neither the focus listener nor the layout listener makes keyboardView visible.
     */
    private boolean shouldShowKeyBoad = true; // 用来标记是否应该显示键盘
    @Override
    protected int getLayoutId() {
        return R.layout.activity_n8h_cashier_shift;
    }


    /**
     * Sets up the views and wires every listener. The device check chooses between a touch-pay
     * layout without a camera and a camera layout without the title bar, and initScan applies the
     * same check.
     */
    @Override
    public void initViews() {
        StatusBarUtil.setLightStatusBar(this, false, true);
        getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));
        tvTitle.setText("快速收银");
        // On the matched device the camera area is hidden and tvTouch and ivBackHome are shown; on
        // other devices the title bar is hidden and the scan area is shown.
        if (isModel("NFCH_AlipayBoxN8HU")) {
            relScan.setVisibility(View.GONE);
            tvTouch.setVisibility(View.VISIBLE);
            ivBackHome.setVisibility(View.VISIBLE);
        } else {
            vTitle.setVisibility(View.GONE);
            relScan.setVisibility(View.VISIBLE);
            tvTouch.setVisibility(View.GONE);
        }
        // Read only here, so a later change of shop type takes effect only when the screen is
        // created again.
        shopType = getSharedPreferences("shop", Context.MODE_PRIVATE).getInt("shop_type", 0);
        // 初始化二维码扫描相机预览
        initScan();
        systemTTS = SystemTTS.getInstance(this);
        // Text changes arrive after a 100 ms debounce. Empty text restores the category view and a
        // 300 dp scan area; non-empty text shows the search list, shrinks the scan area to 100 dp
        // and reloads from page 1.
        etSearch.addTextChangedListener(new DebounceTextWatcher(100, words -> {
            keyWords = words;
            if (TextUtils.isEmpty(words)) {
                ivClear.setVisibility(View.GONE);
                rvCate.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
                setScanHeight(300);
            } else {
                ivClear.setVisibility(View.VISIBLE);
                rvCate.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                setScanHeight(100);
                page = 1;
                getGoodsList();
            }
        }));
        // Search, done, next and go actions, and a hardware Enter key-down, start a page-1 search
        // only when the trimmed text is non-empty; in both branches the soft keyboard is hidden
        // and the event is consumed.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_GO) {
                // 执行搜索操作
                if (!TextUtils.isEmpty(v.getText().toString().trim())) {
                    page = 1;
                    getGoodsList();
                }
                hideSoftInput(N8HCashierActivity.this);
                return true;
            }
            if (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                hideSoftInput(N8HCashierActivity.this);
                if (!TextUtils.isEmpty(v.getText().toString().trim())) {
                    page = 1;
                    getGoodsList();
                }
                return true;
            }
            return false;
        });
        // While the search box has focus the custom number keypad is hidden (INVISIBLE, so it
        // keeps its space), and it returns when focus leaves unless the user closed it.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (shouldShowKeyBoad)
                    keyboardView.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);
            }
        });
        // Codes that a scanner types into the search box take the same route as camera results.
        etSearch.setScanResultListener(this::setResult);
        setAdapter();
        // The keypad's amount is kept as a single ad-hoc cart line whose barcode contains
        // "999999999L"; each change edits, removes or creates that one line and then recomputes
        // the total.
        keyboardView.setOnMValueChangedListener(new CashierNumberKeyBoardView.OnMValueChangedListener() {
            @Override
            public void onChange(String moneyStr) {
                // An empty or zero amount becomes "0", which removes the ad-hoc line. For example,
                // typing 12.5 sets the line's price to 12.5 and its name to the formatted amount
                // followed by the item label; clearing the keypad removes it.
                if (TextUtils.isEmpty(moneyStr) || Double.parseDouble(moneyStr) == 0d) {
                    moneyStr = "0";
                }
                boolean isHas = false;
                for (int i = 0; i < cartList.size(); i++) {
                    // Only the first matching line is touched because of the break, and the loop
                    // stops right after a removal, so no index is skipped.
                    if (cartList.get(i).getGoodsBarcode().contains("999999999L")) { // 临时商品已在购物车
                        isHas = true;
                        if (moneyStr.equals("0")) {
                            cartList.remove(i);
                        } else {
                            cartList.get(i).setGoodsSalePrice(Double.parseDouble(moneyStr));
                            cartList.get(i).setGoodsName(DFUtils.getNum4(Double.parseDouble(moneyStr)) + "元临时商品");
                        }
                        break;
                    }
                }
                // A new ad-hoc line is created only for a positive amount, with goodsId "0",
                // purchase and sale price both equal to the amount, and quantity 1.
                if (!isHas) { // 不在购物车中，且金额大于0
                    if (Double.parseDouble(moneyStr) > 0) {
                        cartList.add(new GoodsData("0", "999999999L" + DFUtils.getNum4(Double.parseDouble(moneyStr)), DFUtils.getNum4(Double.parseDouble(moneyStr)) + "元临时商品", Double.parseDouble(moneyStr), Double.parseDouble(moneyStr), 1));
                    }
                }
                getTotal();
            }

            @Override
            public void onClose() {
                shouldShowKeyBoad = false;
                keyboardView.setVisibility(View.INVISIBLE);
            }
        });
        View rootView = findViewById(android.R.id.content);
        // Detects the system soft keyboard from the visible window frame and hides the custom
        // keypad while it is up, matching what the focus listener does.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;
                // The threshold is 100 dp converted to pixels. For example, at density 2.0 the
                // limit is 200 px; with a root height of 1920 and a visible bottom of 1200 the gap
                // is 720 px, so the soft keyboard counts as visible.
                boolean isKeyboardVisible = keypadHeight > 100 * getResources().getDisplayMetrics().density;
                if (shouldShowKeyBoad)
                    keyboardView.setVisibility(isKeyboardVisible ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Gives the search box focus and makes it focusable by touch, which also hides the custom
     * keypad through the focus listener.
     */
    private void requestFocus() {
        etSearch.requestFocus();
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
    }

    @Override
    public void initData() {
        getCate(); // 获取分类信息
        getSaleListUnique(); // 获取订单编号
        if (isModel("NFCH_AlipayBoxN8HU")) {
            initSDK();
        }
    }

    /**
     * Starts Bugly and JPush, then registers the push ID with the server.
     */
    private void initSDK() {
        Log.d("TAG", "初始化SDK");
        // 初始化Bugly
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // 初始化极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getApplicationContext());
        JCollectionAuth.setAuth(getApplicationContext(), true);
        // The registration ID is read 2000 ms after init, through a Handler on the calling thread,
        // and is then sent by updateRegistrationId.
        new Handler().postDelayed(() -> updateRegistrationId(JPushInterface.getRegistrationID(getApplicationContext())), 2000);
    }


    /**
     * 同步registrationId
     *
     * @param id
     */
    public void updateRegistrationId(String id) {
        // Posts this shop's push registration ID with phone type 2; success and failure are only
        // logged, and nothing here retries a failed upload.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("registration_id", id);
        map.put("registration_phone_type", 2);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getUpdateRegistrationId(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e(tag, "修改推送注册ID成功！ = " + id);
            }

            @Override
            public void onError(String errorMsg) {
                Log.e(tag, "修改提送注册ID失败 = " + errorMsg);
            }
        });
    }

    /**
     * Handles toolbar and bottom-bar taps. The three payment buttons and tvTouch share the same
     * guards: a quick-click filter, a non-empty cart and a total of at most 50000.
     */
    @OnClick({R.id.ivBack2, R.id.showCodeIV, R.id.tvCash, R.id.relCart, R.id.tvCustom, R.id.tvTouch, R.id.ivClear, R.id.showKeyBoardIV, R.id.ivBackHome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack2:
                // When a search is active the text is cleared first, which restores the category
                // view, and then back navigation goes ahead.
                if (!TextUtils.isEmpty(keyWords)) {
                    etSearch.setText("");
                    hideSoftInput(N8HCashierActivity.this);
                }
                onBackPressed();
                break;
            case R.id.ivBackHome:
                goToActivity(MainActivity.class);
                break;
            case R.id.ivClear:
                etSearch.setText("");
                hideSoftInput(N8HCashierActivity.this);
                break;
            case R.id.showKeyBoardIV:
                shouldShowKeyBoad = true;
                keyboardView.setVisibility(View.VISIBLE);
                break;
            case R.id.showCodeIV:
                if (isQuicklyClick()) return;
                if (cartList.size() < 1) {
                    showMessage("请先添加商品！");
                    return;
                }
                // A total of exactly 50000 passes; 50000.01 is refused.
                if (total > 50000) {
                    showMessage("商品总金额不得大于50000元");
                    return;
                }
                codePay();
                break;
            case R.id.tvCash:
                if (isQuicklyClick()) return;
                if (cartList.size() < 1) {
                    showMessage("请先添加商品！");
                    return;
                }
                if (total > 50000) {
                    showMessage("商品总金额不得大于50000元");
                    return;
                }
                postCashPay();
                break;
            case R.id.tvCustom:
                if (isQuicklyClick()) return;
                if (cartList.size() < 1) {
                    showMessage("请先添加商品！");
                    return;
                }
                if (total > 50000) {
                    showMessage("商品总金额不得大于50000元");
                    return;
                }
                // Member checkout runs in MemberQuickActivity with the amount, the order number
                // and the serialized cart; request code 37 brings the outcome back to
                // onActivityResult.
                startActivityForResult(new Intent(TAG, MemberQuickActivity.class)
                        .putExtra("money", total)
                        .putExtra("saleListUnique", saleListUnique)
                        .putExtra("cartList", (Serializable) cartList), 37);
                break;
            case R.id.relCart:
                if (cartList.size() < 1) {
                    showMessage("请先添加商品！");
                    return;
                }
                // CartDialog hands back the edited list, which replaces cartList; its cash, member
                // and scan callbacks reuse the main screen's payment and scan paths.
                CartDialog.showDialog(this, cartList, new CartDialog.MyListener() {
                    @Override
                    public void onCartList(List<GoodsData> list) {
                        cartList = list;
                        boolean isClearNumber = true;
                        for (int i = 0; i < cartList.size(); i++) {
                            if (cartList.get(i).getGoodsBarcode().contains("999999999L")) { // 有临时商品
                                isClearNumber = false;
                                break;
                            }
                        }
                        // If no ad-hoc keypad line survived the edit, the keypad number is cleared
                        // so it no longer shows an amount that is missing from the cart.
                        if (isClearNumber) keyboardView.clearNumber();
                        getTotal();
                        // An active search is reloaded from page 1 so its quantity badges match
                        // the edited cart, since getTotal refreshes only the category grid.
                        if (!TextUtils.isEmpty(keyWords)) {
                            page = 1;
                            getGoodsList();
                        }
                    }

                    @Override
                    public void onCashClick() {
                        if (cartList.size() < 1) {
                            showMessage("请先添加商品！");
                            return;
                        }
                        postCashPay();
                    }

                    @Override
                    public void onCustomClick() {
                        if (cartList.size() < 1) {
                            showMessage("请先添加商品！");
                            return;
                        }
                        startActivityForResult(new Intent(TAG, MemberQuickActivity.class)
                                .putExtra("money", total)
                                .putExtra("saleListUnique", saleListUnique)
                                .putExtra("cartList", (Serializable) cartList), 37);
                    }

                    @Override
                    public void onScanResult(String result) {
                        Log.e(tag, "result length = " + (result == null ? 0 : result.length()));
                        setResult(result);
                    }
                });
                break;
            case R.id.tvTouch:
                if (isQuicklyClick()) return;
                if (cartList.isEmpty()) {
                    showMessage("请先添加商品！");
                    return;
                }
                if (total > 50000) {
                    showMessage("商品总金额不得大于50000元");
                    return;
                }
                // On top of isQuicklyClick, taps within 2500 ms of the last accepted one are
                // dropped, so the NFC cashier is not started twice by one gesture.
                long now = System.currentTimeMillis();
                if (now - mLastClickTime < 2500) {
                    return;
                }
                mLastClickTime = now;
                openCashier();
                break;
        }
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        // Analysis is switched off before the code is handled so the same code is not decoded
        // again at once; resumeScan switches it back on one second later.
        if (mCameraScan != null) {
            mCameraScan.setAnalyzeImage(false);
        }
        setResult(result.getResult().getText());
    }

    @Override
    protected void onDestroy() {
        // The camera is released before the base-class teardown, and the NFC cashier session is
        // stopped after it.
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        super.onDestroy();
        stopBPaaSService();
    }

    /**
     * 设置扫码布局高度
     *
     * @param height
     */
    private void setScanHeight(int height) {
        // Converts the dp height to pixels and applies the layout params again; the cast requires
        // relScan to sit in a ConstraintLayout.
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) relScan.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = DensityUtils.dip2px(N8HCashierActivity.this, height);
        relScan.setLayoutParams(linearParams);
    }

    /**
     * Starts the camera scanner with a multi-format decoder. It is also called after each NFC
     * cashier response, where the model check returns at once.
     */
    public void initScan() {
        // The matched device shows no camera view, so no scanner is created there.
        if (isModel("NFCH_AlipayBoxN8HU")) return;
        viewfinderView.setViewfinderStyle(1);
        mCameraScan = new BaseCameraScan<>(N8HCashierActivity.this, previewView);
        DecodeConfig config = new DecodeConfig();
        // Vertical codes, inverted luminance and full-frame scanning widen what the decoder
        // accepts, and a beep plays on each hit.
        config.setSupportVerticalCode(true)
                .setSupportLuminanceInvert(true)
                .setFullAreaScan(true);
        mCameraScan.setAnalyzer(new MultiFormatAnalyzer(config))
                .setOnScanResultCallback(this)
                .setPlayBeep(true);
        mCameraScan.startCamera();
    }

    /**
     * Turns camera analysis back on after 1000 ms, which spaces out repeated reads of a code still
     * in front of the lens; it does nothing on the matched device or before the camera exists.
     */
    private void resumeScan() {
        if (isModel("NFCH_AlipayBoxN8HU")) return;
        new Handler().postDelayed(() -> {
            if (mCameraScan != null) {
                mCameraScan.setAnalyzeImage(true);
            }
        }, 1000);
    }

    /**
     * 扫码后
     *
     * @param content
     */
    private void setResult(String content) {
        // Routes a scanned code. Empty or one-character codes are ignored; an 11-character code is
        // treated as a member phone number; 18 characters starting with 13, 28 or 62, or 19
        // starting with 62, are charged as a payment code; any other code is looked up as a goods
        // barcode. For example, a 13-digit code starting with 69 goes to getGoodsInfo.
        Log.e(tag, "扫码结果 length = " + (content == null ? 0 : content.length()));
        scanCode = content;
        if (TextUtils.isEmpty(scanCode)) {
            resumeScan();
            return;
        }
        if (scanCode.length() < 2) {
            resumeScan();
            return;
        }
        // Open cart and goods dialogs are dismissed and an active search is cleared before
        // routing, so the result lands on the main screen.
        clearDialog(); // 关闭展示的dialog
        String sub_str = scanCode.substring(0, 2); // 获取前两位判断
        // The length test runs before the prefix switch, so an 11-character code never reaches the
        // payment-code check; the member and payment routes need a non-empty cart, the barcode
        // route does not.
        if (scanCode.length() == 11) { // 手机号 会员收款
            if (cartList.size() < 1) {
                showMessage("请先添加商品！");
                resumeScan();
                return;
            }
            getCusList();
        } else {
            switch (sub_str) {
                case "13":
                case "28":
                case "62":
                    // A code with one of these prefixes but another length is looked up as goods.
                    if (scanCode.length() == 18 || ("62".equals(sub_str) && scanCode.length() == 19)) {
                        // 付款码付款
                        if (cartList.size() < 1) {
                            showMessage("请先添加商品！");
                            resumeScan();
                            return;
                        }
                        // Type 0 reports the outcome with toasts and speech instead of the NFC
                        // result dialog.
                        postScanPay(0);
                    } else {
                        getGoodsInfo();
                    }
                    break;
                default:
                    getGoodsInfo();
                    break;
            }
        }
    }

    /**
     * 初始化
     */
    private void setAdapter() {
        // Wires the category strip, the search list and its paging; the category grid is set up by
        // setGoodsAdapter at the end.
        cateAdapter = new CashierQuickCateAdapter(this);
        rvCate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener((v, position) -> {
            if (isQuicklyClick()) return;
            // Single selection: every checked category is unchecked and redrawn before the tapped
            // one is checked.
            for (int j = 0; j < cateList.size(); j++) {
                if (cateList.get(j).isCheck()) {
                    cateList.get(j).setCheck(false);
                    cateAdapter.notifyItemChanged(j);
                }
            }
            cateList.get(position).setCheck(true);
            cateAdapter.notifyItemChanged(position);
            // Recording the group before the request lets getGoodsList(String) discard replies for
            // earlier taps; the grid shows as empty until the reply comes.
            selectedGroupUnique = cateList.get(position).getGroupUnique();
            goodsList.clear();
            goodsRecyclerView.setVisibility(View.GONE);
            goodsLinEmpty.setVisibility(View.VISIBLE);
            goodsPage = 1;
            getGoodsList(cateList.get(position).getGroupUnique());
        });

        mAdapter = new GoodsDialogAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, position) -> {
            // The limit counts one more unit of the tapped item. For example, with total 49990 a
            // 20-yuan item gives 50010 and is refused, while a 10-yuan item reaches exactly 50000
            // and is accepted.
            if (total + dataList.get(position).getGoodsSalePrice() > 50000) {
                showMessage("加入购物车商品总金额不得大于50000元");
                return;
            }
            // The quantity is raised on the list's own object, and that same object is put into or
            // kept in the cart, so the row badge and the cart line share one count.
            dataList.get(position).setCartNum(dataList.get(position).getCartNum() + 1);
            mAdapter.notifyItemChanged(position);
            // A new barcode goes to the top of the cart and a known one is replaced in place by
            // this object; lines are matched by barcode here but by goodsId in
            // refreshGoodsListView.
            int isAdd = isAdd(dataList.get(position).getGoodsBarcode());
            if (isAdd == -1) {
                cartList.add(0, dataList.get(position));
            } else {
                cartList.set(isAdd, dataList.get(position));
            }
            getTotal();

        });
        // Pull-to-refresh reloads page 1 of the current keyword search, and load-more requests its
        // next page.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getGoodsList();
            }
        });
        setGoodsAdapter();
    }

    /**
     * Category grid adapter: the same add-to-cart rule as the search list, with paging bound to
     * the checked category.
     */
    private void setGoodsAdapter() {
        mGoodsAdapter = new GoodsDialogAdapter(this);
        goodsRecyclerView.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener((v, position) -> {
            if (total + goodsList.get(position).getGoodsSalePrice() > 50000) {
                showMessage("加入购物车商品总金额不得大于50000元");
                return;
            }
            goodsList.get(position).setCartNum(goodsList.get(position).getCartNum() + 1);
            mGoodsAdapter.notifyItemChanged(position);
            total += goodsList.get(position).getGoodsSalePrice();
            int isAdd = isAdd(goodsList.get(position).getGoodsBarcode());
            if (isAdd == -1) {
                cartList.add(0, goodsList.get(position));
            } else {
                cartList.set(isAdd, goodsList.get(position));
            }
            getTotal();
        });
        goodsSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                goodsPage++;
                getGoodsList(selectedGroupUnique);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                goodsPage = 1;
                getGoodsList(selectedGroupUnique);
            }
        });
    }

    /**
     * Loads one page of 20 goods for a category. Replies for a group that is no longer checked are
     * dropped; page 1 replaces the grid, later pages append, and cart quantities are copied onto
     * the rows by goodsId before display.
     */
    private void getGoodsList(String goodsUniqueCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("groupUnique", goodsUniqueCode);
        map.put("pageIndex", goodsPage);
        map.put("pageSize", 20);
        RXHttpUtil.requestByFormPostAsResponseList(N8HCashierActivity.this, ZURL.getSelectGoods(), map, GoodsData.class, new RequestListListener<GoodsData>() {
            @Override
            public void onResult(List<GoodsData> data) {
                goodsSmartRefreshLayout.finishRefresh();
                goodsSmartRefreshLayout.finishLoadMore();
                // The requested group is compared with selectedGroupUnique as it stands when the
                // reply arrives.
                if (goodsUniqueCode.equals(selectedGroupUnique)) {
                    if (goodsPage == 1)
                        goodsList.clear();
                    goodsList.addAll(data);
                    for (int i = 0; i < cartList.size(); i++) {
                        for (int j = 0; j < goodsList.size(); j++) {
                            if (cartList.get(i).getGoodsId().equals(goodsList.get(j).getGoodsId())) { // 有已经添加到购物车的商品数量
                                goodsList.get(j).setCartNum(cartList.get(i).getCartNum());
                            }
                        }
                    }
                    Log.e(tag, "size = " + goodsList.size());
                    // The empty view appears only when the accumulated list is empty, so a later
                    // page with no rows leaves the earlier rows visible.
                    if (goodsList.size() > 0) {
                        goodsRecyclerView.setVisibility(View.VISIBLE);
                        mGoodsAdapter.setDataList(goodsList);
                        goodsLinEmpty.setVisibility(View.GONE);
                    } else {
                        goodsLinEmpty.setVisibility(View.VISIBLE);
                        goodsRecyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // On failure the refresh indicators stop and the visibility follows whatever is
                // already loaded.
                goodsSmartRefreshLayout.finishRefresh();
                goodsSmartRefreshLayout.finishLoadMore();
                if (goodsList.size() > 0) {
                    goodsLinEmpty.setVisibility(View.GONE);
                    goodsRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    goodsLinEmpty.setVisibility(View.VISIBLE);
                    goodsRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 是否在购物车
     *
     * @param goodsBarcode
     * @return
     */
    private int isAdd(String goodsBarcode) {
        // Returns the cart index of the last line with this barcode, or -1 when the barcode is
        // empty, the cart is empty or nothing matches.
        int index = -1;
        if (TextUtils.isEmpty(goodsBarcode)) return index;
        if (cartList.size() < 1) return index;
        for (int i = 0; i < cartList.size(); i++) {
            if (cartList.get(i).getGoodsBarcode().equals(goodsBarcode)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * 总金额
     */
    private void getTotal() {
        // Recomputes total and the badge from scratch. For example, lines of 2.5 × 3 and 10 × 1
        // give total 17.5 and a count of 4, while a count of 120 shows as "99+". tvCount shows
        // lines, not units (2 here), and the category grid's badges are refreshed at the end.
        total = 0;
        int cartSum = 0;
        for (int i = 0; i < cartList.size(); i++) {
            cartSum += cartList.get(i).getCartNum();
            total += cartList.get(i).getCartNum() * cartList.get(i).getGoodsSalePrice();
        }
        if (cartSum > 0) {
            tvCartNum.setVisibility(View.VISIBLE);
            if (cartSum > 99)
                tvCartNum.setText("99+");
            else
                tvCartNum.setText(String.valueOf(cartSum));
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
        tvTotal.setText("￥" + DFUtils.getNum2(total));
        tvCount.setText(cartList.size() + "份商品");
        refreshGoodsListView();
    }

    // 清除弹出窗口
    private void clearDialog() {
        // Dismisses the cart and goods-list dialogs if they are showing, and clears an active
        // search together with its soft keyboard.
        if (CartDialog.isShow()) {
            CartDialog.dismissDialog();
        }
        if (GoodsListDialog.isShow()) {
            GoodsListDialog.dismissDialog();
        }
        if (!TextUtils.isEmpty(keyWords)) {
            etSearch.setText("");
            hideSoftInput(N8HCashierActivity.this);
        }
    }

    /**
     * Copies each cart line's quantity onto the category rows with the same goodsId; with an empty
     * cart every row goes back to 0. The adapter is then redrawn in full.
     */
    private void refreshGoodsListView() {
        if (!cartList.isEmpty()) {
            for (int i = 0; i < cartList.size(); i++) {
                for (int j = 0; j < goodsList.size(); j++) {
                    if (cartList.get(i).getGoodsId().equals(goodsList.get(j).getGoodsId())) { // 有已经添加到购物车的商品数量
                        goodsList.get(j).setCartNum(cartList.get(i).getCartNum());
                    }
                }
            }
        } else {
            for (int j = 0; j < goodsList.size(); j++) {
                goodsList.get(j).setCartNum(0);
            }
        }
        mGoodsAdapter.notifyDataSetChanged();
    }

    /**
     * 获取分类信息
     */
    private void getCate() {
        // Loads the shop's categories and shows them; if one has groupUnique "99990" it is checked
        // and its goods are loaded into the grid, otherwise nothing is selected and the grid is
        // left as it was.
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(N8HCashierActivity.this, ZURL.getdapaixu(), map, CateData.class, new RequestListListener<CateData>() {
            @Override
            public void onResult(List<CateData> data) {
                cateList.clear();
                cateList.addAll(data);
                if (!cateList.isEmpty()) { // 默认选中分类 99990
                    for (int i = 0; i < cateList.size(); i++) {
                        if (cateList.get(i).getGroupUnique().equals("99990")) {
                            cateList.get(i).setCheck(true);
                            selectedGroupUnique = cateList.get(i).getGroupUnique();
                            getGoodsList(cateList.get(i).getGroupUnique());
                            break;
                        }
                    }
                }
                cateAdapter.setDataList(cateList);
            }

        });
    }

    /**
     * 根据分类获取商品信息，弹出商品列表
     *
     * @param groupUnique
     */
    private void getGoodsListCate(String groupUnique) {
        // Loads one page of a category behind a busy dialog and, if the page has goods, opens
        // GoodsListDialog with the cart and total; items picked there are merged by barcode like
        // list taps, and scans made inside it go through setResult.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("groupUnique", groupUnique);
        map.put("pageIndex", page);
        map.put("pageSize", 20);
        RXHttpUtil.requestByFormPostAsResponseList(N8HCashierActivity.this, ZURL.getSelectGoods(), map, GoodsData.class, new RequestListListener<GoodsData>() {
            @Override
            public void onResult(List<GoodsData> data) {
                hideDialog();
                if (data.size() < 1) {
                    showMessage("该分类下暂无商品");
                    return;
                }
                GoodsListDialog.showDialog(TAG, groupUnique, cartList, total, new GoodsListDialog.MyListener() {
                    @Override
                    public void onClick(GoodsData goodsData) {
                        int isAdd = isAdd(goodsData.getGoodsBarcode());
                        if (isAdd == -1) {
                            cartList.add(0, goodsData);
                        } else {
                            cartList.set(isAdd, goodsData);
                        }
                        getTotal();
                    }

                    @Override
                    public void onScanResult(String result) {
                        setResult(result);
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    /**
     * 获取所有商品信息
     */
    public void getGoodsList() {
        // Keyword search across all groups (groupUnique "-1"), 10 rows per page with orderType 1,
        // driven by the page counter page.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        map.put("orderType", 1);
        map.put("goodsMessage", keyWords);
        map.put("groupUnique", "-1");
        RXHttpUtil.requestByFormPostAsResponseList(N8HCashierActivity.this, ZURL.getSelectGoods(), map, GoodsData.class, new RequestListListener<GoodsData>() {
            @Override
            public void onResult(List<GoodsData> data) {
                // Page 1 rebuilds the list and, for a keyword that parses to a number strictly
                // between 0 and 1000, puts an ad-hoc row priced at that number first with quantity
                // 0. For example, "25" adds a 25-yuan row, while "1000" or "abc" (parsed as -1)
                // add none.
                if (page == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                    // 输入数字 手动收款
                    double num = isNumeric(keyWords);
                    if (num < 1000 && num > 0) {
                        dataList.add(new GoodsData("0", "999999999" + keyWords, DFUtils.getNum4(num) + "元临时商品", num, num, 0));
                    }
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                // Rows already in the cart take the cart's quantity, matched by equal non-empty
                // barcodes; the list then goes to the adapter, or the empty view is shown.
                dataList.addAll(data);
                // 判断是否在购物车中
                for (int i = 0; i < cartList.size(); i++) {
                    for (int j = 0; j < dataList.size(); j++) {
                        if (!TextUtils.isEmpty(cartList.get(i).getGoodsBarcode()) && !TextUtils.isEmpty(dataList.get(j).getGoodsBarcode()) && cartList.get(i).getGoodsBarcode().equals(dataList.get(j).getGoodsBarcode())) { // 有已经添加到购物车的商品数量
                            dataList.get(j).setCartNum(cartList.get(i).getCartNum());
                        }
                    }
                }
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                // A failed first page clears the list and shows the empty view; a failed later
                // page only stops the load-more indicator and keeps what was shown.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                    mAdapter.clear();
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 判断是否是数字，不是则返回-1
     *
     * @param str
     * @return
     */
    public double isNumeric(String str) {
        // Returns the parsed value, or -1 when the text is not a number. For example, "12.5" gives
        // 12.5 and "abc" gives -1; the text "-1" also gives -1, which callers treat the same
        // because they only act on values above 0.
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * 通过商品条码获取商品信息
     */
    private void getGoodsInfo() {
        // Looks up scanCode as a barcode and adds the first match to the cart with quantity 1, or
        // raises the existing line by one; misses and errors are shown and spoken. Camera analysis
        // is resumed in both the success and the error callback.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", scanCode);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSelecDetail(), map, GoodsInfoData.class, new RequestListener<GoodsInfoData>() {
            @Override
            public void success(GoodsInfoData data) {
                hideDialog();
                if (data.getListDetail().size() > 0) {
                    GoodsInfoData.ListDetailBean bean = data.getListDetail().get(0);

                    // A new line is built from the lookup result, so its prices and name come from
                    // the server rather than from any list row.
                    int isAdd = isAdd(bean.getGoodsBarcode());
                    if (isAdd == -1) {
                        // 不在购物车中
                        cartList.add(0, new GoodsData(String.valueOf(bean.getGoodsId()), bean.getGoodsBarcode(), bean.getGoodsName(), bean.getGoodsInPrice(), bean.getGoodsSalePrice(), 1));
                    } else {
                        // For a barcode already in the cart, the line at the isAdd index is
                        // rebuilt with the stored quantity plus one. For example, scanning the
                        // same barcode twice gives one line with quantity 2.
                        for (int i = 0; i < cartList.size(); i++) {
                            if (bean.getGoodsBarcode().equals(cartList.get(i).getGoodsBarcode())) {
                                cartList.set(isAdd, new GoodsData(String.valueOf(bean.getGoodsId()), bean.getGoodsBarcode(), bean.getGoodsName(), bean.getGoodsInPrice(),
                                        bean.getGoodsSalePrice(), cartList.get(i).getCartNum() + 1));
                            }
                        }
                    }
                    getTotal();
                    showMessage(bean.getGoodsName() + "添加成功");
                } else {
                    showMessage("无此商品！");
                    systemTTS.playText("无此商品！");
                }
                resumeScan();
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
                systemTTS.playText(errorMsg);
                resumeScan();
            }
        });
    }

    /**
     * 获取订单编号
     */
    public void getSaleListUnique() {
        // Requests a fresh order number and stores it in saleListUnique; the old value stays until
        // the reply arrives, and on failure the user is told to leave this screen and retry.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getcreateSaleListUnique(), new HashMap<>(), SaleListUniqueData.class, new RequestListener<SaleListUniqueData>() {
            @Override
            public void success(SaleListUniqueData data) {
                saleListUnique = data.getSale_list_unique();
            }

            @Override
            public void onError(String errorMsg) {
                showMessage("订单编号创建失败，请退出此页重试");
            }
        });
    }

    /**
     * 扫码付款接口
     */
    private void postScanPay(int type) {
        // Charges the cart against the payment code in scanCode. Type 0 is the scanning path and
        // reports with toasts and speech; type 1 is the NFC cashier path and reports through the
        // voice service and AlipayN8HStatusDialog.
        showDialog();

        List<Map<String, Object>> list = new ArrayList<>();
        // Each cart line becomes a map of barcode, name, count, sale price, id and purchase price;
        // an exception while building stops the loop, and the request goes out with the lines
        // built so far.
        try {
            for (int i = 0; i < cartList.size(); i++) {
                Map<String, Object> good = new HashMap<>();
                good.put("goodsBarcode", cartList.get(i).getGoodsBarcode());
                good.put("goodsName", cartList.get(i).getGoodsName());
                good.put("saleListDetailCount", cartList.get(i).getCartNum());
                good.put("saleListDetailPrice", cartList.get(i).getGoodsSalePrice());
                good.put("goodsId", cartList.get(i).getGoodsId()); //商品ID
                good.put("goodsInPrice", cartList.get(i).getGoodsInPrice()); //商品进价
                list.add(good);
            }
        } catch (Exception ignored) {
        }

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("saleListUnique", saleListUnique);
        // Amounts go to this endpoint in cents, rounded to int. For example, 12.5 yuan is sent
        // as 1250. The cash, member and code-pay requests send total in yuan instead.
        map.put("saleListTotal", (int) Math.round(total * 100)); // 以分为单位的金额
        map.put("saleListCashier", getStaff_id());
        map.put("machine_num", 1);
        map.put("saleListActuallyReceived", (int) Math.round(total * 100));
        map.put("sale_list_paysment", 13); // 支付方式
        map.put("auth_code", scanCode); // 付款码
        // pointsRatio comes from the "shop" preferences with "1" as the default; the cash, member
        // and code-pay requests send the same value.
        map.put("pointsRatio", getSharedPreferences("shop", Context.MODE_PRIVATE).getString("integralRatio", "1")); // 积分比例
        // The detail list is sent as its toString text.
        map.put("sale_list_detail", list.toString()); //商品数组

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getYiTongPay(), map, CashierStatusData.class, new RequestListener<CashierStatusData>() {
            @Override
            public void success(CashierStatusData data) {
                hideDialog();
                // The paid order number is kept for the receipt, and a new one is requested before
                // the result is inspected, so the next sale gets a fresh number whatever the
                // outcome.
                paidSaleListUnique = saleListUnique;
                getSaleListUnique();
                // A null body counts as failure, as does an empty trade_state just below.
                if (data == null) {
                    if (type == 1) {
                        startBPaaSVoicePlayV2(1, total);
                        showDialogAlipayN8h(1, total, "收银失败");
                    } else {
                        showMessage("收银失败");
                        systemTTS.playText("收银失败");
                    }
                    resumeScan();
                    return;
                }
                if (TextUtils.isEmpty(data.getTrade_state())) {
                    if (type == 1) {
                        startBPaaSVoicePlayV2(1, total);
                        showDialogAlipayN8h(1, total, "收银失败");
                    } else {
                        showMessage("收银失败");
                        systemTTS.playText("收银失败");
                    }
                    resumeScan();
                    return;
                }
                // SUCCESS finishes the sale; USERPAYING and DOING hand the trade number to
                // CashierStatusDialog, whose callback reports code 0 for success; any other state
                // is a failure. On type 0 success the cart, keypad and search are cleared here,
                // while for type 1 that happens when the result dialog is dismissed.
                switch (data.getTrade_state()) {
                    case "SUCCESS":
                        if (type == 1) {
                            startBPaaSVoicePlayV2(0, total);
                            showDialogAlipayN8h(0, total, "收银成功");
                        } else {
                            showMessage("收银成功：" + DFUtils.getNum4(total) + "元");
                            systemTTS.playText("收银成功：" + DFUtils.getNum4(total) + "元");
                            cartList.clear();
                            keyboardView.clearNumber();
                            etSearch.setText("");
                            hideSoftInput(TAG);
                            getTotal();
                        }
                        resumeScan();
                        break;
                    case "USERPAYING": // 等待客户付款
                    case "DOING":
                        // CashierStatusDialog follows the pending trade; scanning resumes right
                        // away, and the dialog's callback reports the final outcome later.
                        CashierStatusDialog.showDialog(TAG, data.getOut_trade_no(), total, (msg, code) -> {
                            if (code == 0) {
                                if (type == 1) {
                                    startBPaaSVoicePlayV2(0, total);
                                    showDialogAlipayN8h(0, total, "收银成功");
                                } else {
                                    systemTTS.playText(msg);
                                    cartList.clear();
                                    keyboardView.clearNumber();
                                    etSearch.setText("");
                                    hideSoftInput(TAG);
                                    getTotal();
                                }
                            } else {
                                if (type == 1) {
                                    startBPaaSVoicePlayV2(1, total);
                                    showDialogAlipayN8h(1, total, msg);
                                } else {
                                    systemTTS.playText(msg);
                                }
                            }
                        });
                        resumeScan();
                        break;
                    default:
                        if (type == 1) {
                            startBPaaSVoicePlayV2(1, total);
                            showDialogAlipayN8h(1, total, "收银失败");
                        } else {
                            showMessage("收银失败");
                            systemTTS.playText("收银失败");
                        }
                        resumeScan();
                        break;
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A transport or server error is reported as a failure, and the order number is
                // replaced just as after a returned response.
                hideDialog();
                if (type == 1) {
                    startBPaaSVoicePlayV2(1, total);
                    showDialogAlipayN8h(1, total, "收银失败");
                } else {
                    showMessage("收银失败：" + errorMsg);
                    systemTTS.playText("收银失败：" + errorMsg);
                }
                resumeScan();
                getSaleListUnique();
            }
        });
    }

    /**
     * 现金支付
     */
    private void postCashPay() {
        // Records a cash sale of the whole cart. Item fields are sent as parallel semicolon-joined
        // strings with one position per cart line, so the n-th value of each field belongs to the
        // n-th line.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("saleListState", 3); // 订单状态
        // The pay detail is built as text with the total in yuan. For example, total 17.5 gives
        // [{pay_method:1,pay_money:17.5}].
        map.put("saleListPayDetail", "[{pay_method:" + 1 + ",pay_money:" + total + "}]"); // 支付明细
        map.put("shopUnique", getShop_id());
        map.put("saleListUnique", saleListUnique);
        String goods_purprice = "";
        String saleListDetailPrice = "";
        String saleListDetailCount = "";
        String goodsName = "";
        String goodsBarcode = "";
        String goodsId = "";
        String goods_old_price = "";
        // Example: lines A (purchase 1.0, sale 2.0, ×3) and B (purchase 4.0, sale 5.0, ×1) give
        // goodsPurprice "1.0;4.0", saleListDetailPrice "2.0;5.0" and saleListDetailCount "3;1".
        for (int i = 0; i < cartList.size(); i++) {
            if (TextUtils.isEmpty(goods_purprice))
                goods_purprice = String.valueOf(cartList.get(i).getGoodsInPrice());
            else
                goods_purprice = goods_purprice + ";" + cartList.get(i).getGoodsInPrice();

            if (TextUtils.isEmpty(saleListDetailPrice))
                saleListDetailPrice = String.valueOf(cartList.get(i).getGoodsSalePrice());
            else
                saleListDetailPrice = saleListDetailPrice + ";" + cartList.get(i).getGoodsSalePrice();

            if (TextUtils.isEmpty(saleListDetailCount))
                saleListDetailCount = String.valueOf(cartList.get(i).getCartNum());
            else
                saleListDetailCount = saleListDetailCount + ";" + cartList.get(i).getCartNum();

            if (TextUtils.isEmpty(goodsName))
                goodsName = cartList.get(i).getGoodsName();
            else
                goodsName = goodsName + ";" + cartList.get(i).getGoodsName();

            if (TextUtils.isEmpty(goodsBarcode))
                goodsBarcode = cartList.get(i).getGoodsBarcode();
            else
                goodsBarcode = goodsBarcode + ";" + cartList.get(i).getGoodsBarcode();

            if (TextUtils.isEmpty(goodsId))
                goodsId = cartList.get(i).getGoodsId();
            else
                goodsId = goodsId + ";" + cartList.get(i).getGoodsId();

            if (TextUtils.isEmpty(goods_old_price))
                goods_old_price = String.valueOf(cartList.get(i).getGoodsSalePrice());
            else
                goods_old_price = goods_old_price + ";" + cartList.get(i).getGoodsSalePrice();
        }
        map.put("goodsPurprice", goods_purprice); // 商品进货价
        map.put("saleListDetailPrice", saleListDetailPrice); // 商品售价
        map.put("saleListDetailCount", saleListDetailCount); //商品数量
        map.put("goodsName", goodsName); //商品名称
        map.put("goodsBarcode", goodsBarcode); //条形码
        map.put("goodsId", goodsId); //商品ID
        map.put("goods_old_price", goods_old_price); //原价
        // goods_old_price repeats the sale price, and saleListTotal and saleListActuallyReceived
        // both carry the full total in yuan.
        map.put("saleListTotal", total);
        map.put("saleListCashier", getStaff_id());
        map.put("saleListActuallyReceived", total);
        map.put("machine_num", 1);
        map.put("sale_list_payment", 1);
        map.put("pointsRatio", getSharedPreferences("shop", Context.MODE_PRIVATE).getString("integralRatio", "1"));
        map.put("type", 2);
        RXHttpUtil.requestByFormPostAsResponse(N8HCashierActivity.this, ZURL.getNingYuPay(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                // Success announces the amount, replaces the order number and resets cart, keypad
                // and search; failure keeps the cart but still replaces the order number.
                hideDialog();
                showMessage("现金收银成功" + DFUtils.getNum4(total) + "元");
                systemTTS.playText("现金收银成功" + DFUtils.getNum4(total) + "元");
                getSaleListUnique();
                cartList.clear();
                keyboardView.clearNumber();
                etSearch.setText("");
                hideSoftInput(TAG);
                getTotal();
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage("收银失败：" + errorMsg);
                systemTTS.playText("收银失败" + errorMsg);
                getSaleListUnique();
            }
        });
    }

    /**
     * 获取会员卡信息
     */
    public void getCusList() {
        // Finds the member whose key matches the scanned 11-character code and pays from their
        // balance if it covers the total. Shop type 7 uses its own endpoint with cusMsg; other
        // shops page through results with searchKey, page 1 and 10 per page.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        String temp;
        if (shopType == 7) {
            temp = ZURL.getNingYuCusList();
            map.put("cusMsg", scanCode);
        } else {
            temp = ZURL.getRemember();
            map.put("searchKey", scanCode);
            map.put("pages", 1);
            map.put("perpage", 10);
        }
        String url = temp;
        RXHttpUtil.requestByFormPostAsResponseList(N8HCashierActivity.this, url, map, MemberBean.DataBean.class, new RequestListListener<MemberBean.DataBean>() {
            @Override
            public void onResult(List<MemberBean.DataBean> data) {
                hideDialog();
                // A null or empty result is reported as a failed lookup, and scanning resumes.
                if (data == null) {
                    showMessage("会员信息获取失败");
                    systemTTS.playText("会员信息获取失败");
                    resumeScan();
                    return;
                }
                if (data.size() < 1) {
                    showMessage("会员信息获取失败");
                    systemTTS.playText("会员信息获取失败");
                    resumeScan();
                    return;
                }
                // Only the first member returned is used.
                MemberBean.DataBean bean = data.get(0);
                String cus_unique = "";
                double cusBalance = 0;
                // Type 7 counts balance plus rebate; other shops parse cus_balance, with an empty
                // string counting as 0. For example, balance 30 and rebate 5 give 35, which
                // refuses a total of 36 and accepts a total of 35.
                if (shopType == 7) {
                    cus_unique = bean.getCusUnique();
                    cusBalance = bean.getCusBalance() + bean.getCus_rebate();
                } else {
                    cus_unique = bean.getCus_unique();
                    cusBalance = TextUtils.isEmpty(bean.getCus_balance()) ? 0 : Double.parseDouble(bean.getCus_balance());
                }

                if (cusBalance < total) {
                    showMessage("余额不足");
                    systemTTS.playText("余额不足");
                    resumeScan();
                    return;
                }

                postMemberPay(cus_unique);
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
                systemTTS.playText(errorMsg);
                resumeScan();
            }
        });
    }

    /**
     * 会员卡付款
     */
    private void postMemberPay(String cusUnique) {
        // Pays the cart from the member's stored balance, sending the member key and the total
        // under two pairs of field names, the same semicolon-joined item strings as postCashPay,
        // and payment type 5.
        showDialog();
        Map<String, Object> map = new HashMap<>();

        String url;
        // Shop type 7 posts to its member-pay endpoint; other shops use the same endpoint as cash
        // sales.
        if (shopType == 7) {
            url = ZURL.getNingYuMemberPay();
        } else {
            url = ZURL.getNingYuPay();
        }
        map.put("memberCard", cusUnique);
        map.put("storedCard", cusUnique);
        map.put("storedCardMoney", total);
        map.put("member_card", total);

        map.put("shopUnique", getShop_id());
        map.put("saleListUnique", saleListUnique);
        String goods_purprice = "";
        String saleListDetailPrice = "";
        String saleListDetailCount = "";
        String goodsName = "";
        String goodsBarcode = "";
        String goodsId = "";
        String goods_old_price = "";
        for (int i = 0; i < cartList.size(); i++) {
            if (TextUtils.isEmpty(goods_purprice))
                goods_purprice = String.valueOf(cartList.get(i).getGoodsInPrice());
            else
                goods_purprice = goods_purprice + ";" + cartList.get(i).getGoodsInPrice();

            if (TextUtils.isEmpty(saleListDetailPrice))
                saleListDetailPrice = String.valueOf(cartList.get(i).getGoodsSalePrice());
            else
                saleListDetailPrice = saleListDetailPrice + ";" + cartList.get(i).getGoodsSalePrice();

            if (TextUtils.isEmpty(saleListDetailCount))
                saleListDetailCount = String.valueOf(cartList.get(i).getCartNum());
            else
                saleListDetailCount = saleListDetailCount + ";" + cartList.get(i).getCartNum();

            if (TextUtils.isEmpty(goodsName))
                goodsName = cartList.get(i).getGoodsName();
            else
                goodsName = goodsName + ";" + cartList.get(i).getGoodsName();

            if (TextUtils.isEmpty(goodsBarcode))
                goodsBarcode = cartList.get(i).getGoodsBarcode();
            else
                goodsBarcode = goodsBarcode + ";" + cartList.get(i).getGoodsBarcode();

            if (TextUtils.isEmpty(goodsId))
                goodsId = cartList.get(i).getGoodsId();
            else
                goodsId = goodsId + ";" + cartList.get(i).getGoodsId();

            if (TextUtils.isEmpty(goods_old_price))
                goods_old_price = String.valueOf(cartList.get(i).getGoodsSalePrice());
            else
                goods_old_price = goods_old_price + ";" + cartList.get(i).getGoodsSalePrice();
        }
        map.put("goodsPurprice", goods_purprice); // 商品进货价
        map.put("saleListDetailPrice", saleListDetailPrice); // 商品售价
        map.put("saleListDetailCount", saleListDetailCount); //商品数量
        map.put("goodsName", goodsName); //商品名称
        map.put("goodsBarcode", goodsBarcode); //条形码
        map.put("goodsId", goodsId); //商品ID
        map.put("goods_old_price", goods_old_price); //原价
        map.put("saleListTotal", total);
        map.put("saleListCashier", getStaff_id());
        map.put("saleListActuallyReceived", total);
        map.put("machine_num", 1);
        map.put("sale_list_payment", 5);
        map.put("pointsRatio", getSharedPreferences("shop", Context.MODE_PRIVATE).getString("integralRatio", "1"));
        map.put("type", 2);
        RXHttpUtil.requestByFormPostAsResponse(N8HCashierActivity.this, url, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                // Success announces the amount and clears the cart and search; both outcomes
                // replace the order number and resume scanning.
                hideDialog();
                showMessage("会员收银成功" + DFUtils.getNum4(total) + "元");
                getSaleListUnique();
                systemTTS.playText("会员收银成功" + DFUtils.getNum4(total) + "元");
                cartList.clear();
                etSearch.setText("");
                hideSoftInput(TAG);
                getTotal();
                resumeScan();
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage("会员收银失败：" + errorMsg);
                systemTTS.playText("会员收银失败：" + errorMsg);
                getSaleListUnique();
                resumeScan();
            }
        });
    }

    private void codePay() {
        // Records the cart as an order with payment type 201 and then shows CashierPayCodeDialog
        // with a pay link for that order; the cart is cleared only when the dialog is dismissed.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("saleListState", 3); // 订单状态
        map.put("shopUnique", getShop_id());
        map.put("saleListUnique", saleListUnique);
        String goods_purprice = "";
        String saleListDetailPrice = "";
        String saleListDetailCount = "";
        String goodsName = "";
        String goodsBarcode = "";
        String goodsId = "";
        String goods_old_price = "";
        for (int i = 0; i < cartList.size(); i++) {
            if (TextUtils.isEmpty(goods_purprice))
                goods_purprice = String.valueOf(cartList.get(i).getGoodsInPrice());
            else
                goods_purprice = goods_purprice + ";" + cartList.get(i).getGoodsInPrice();

            if (TextUtils.isEmpty(saleListDetailPrice))
                saleListDetailPrice = String.valueOf(cartList.get(i).getGoodsSalePrice());
            else
                saleListDetailPrice = saleListDetailPrice + ";" + cartList.get(i).getGoodsSalePrice();

            if (TextUtils.isEmpty(saleListDetailCount))
                saleListDetailCount = String.valueOf(cartList.get(i).getCartNum());
            else
                saleListDetailCount = saleListDetailCount + ";" + cartList.get(i).getCartNum();

            if (TextUtils.isEmpty(goodsName))
                goodsName = cartList.get(i).getGoodsName();
            else
                goodsName = goodsName + ";" + cartList.get(i).getGoodsName();

            if (TextUtils.isEmpty(goodsBarcode))
                goodsBarcode = cartList.get(i).getGoodsBarcode();
            else
                goodsBarcode = goodsBarcode + ";" + cartList.get(i).getGoodsBarcode();

            if (TextUtils.isEmpty(goodsId))
                goodsId = cartList.get(i).getGoodsId();
            else
                goodsId = goodsId + ";" + cartList.get(i).getGoodsId();

            if (TextUtils.isEmpty(goods_old_price))
                goods_old_price = String.valueOf(cartList.get(i).getGoodsSalePrice());
            else
                goods_old_price = goods_old_price + ";" + cartList.get(i).getGoodsSalePrice();
        }
        map.put("goodsPurprice", goods_purprice); // 商品进货价
        map.put("saleListDetailPrice", saleListDetailPrice); // 商品售价
        map.put("saleListDetailCount", saleListDetailCount); //商品数量
        map.put("goodsName", goodsName); //商品名称
        map.put("goodsBarcode", goodsBarcode); //条形码
        map.put("goodsId", goodsId); //商品ID
        map.put("goods_old_price", goods_old_price); //原价
        map.put("saleListTotal", total);
        map.put("saleListCashier", getStaff_id());
        map.put("saleListActuallyReceived", total);
        map.put("machine_num", 1);
        map.put("sale_list_payment", 201);
        map.put("pointsRatio", getSharedPreferences("shop", Context.MODE_PRIVATE).getString("integralRatio", "1"));
        map.put("type", 2);
        // Takes the raw response text; the body is parsed as JSON and its data node is read.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getNingYuPay(), map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                getSaleListUnique();
                hideDialog();
                // 获取 data 节点的字符串
                JSONObject data1 = JSONObject.parseObject(data);
                String s = data1.getString("data");
                // The link carries the shop id, the order number and the total with two decimals;
                // for example, total 17.5 gives money=17.50.
                String directUrl = String.format("https://pay.example/cashierPay?type=cashierPay&shopUnique=%s&orderId=%s&money=%.2f", getShop_id(), saleListUnique, total);
                CashierPayCodeDialog.showDialog(N8HCashierActivity.this, total, directUrl, new CashierPayCodeDialog.CashierPayCodeDialogListener() {
                    @Override
                    public void onDismiss() {
                        cartList.clear();
                        keyboardView.clearNumber();
                        etSearch.setText("");
                        hideSoftInput(TAG);
                        getTotal();
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                // On error the busy dialog closes and a new order number is requested, and the
                // cart is kept.
                hideDialog();
                getSaleListUnique();
            }
        });
    }

    private void setResultSymcode(String content) {
        // Like setResult, but accepts only payment codes: 18 characters starting with 13, 28 or
        // 62, or 19 starting with 62, charged with type 0 when the cart is not empty. Any other
        // code gets a spoken request for a valid payment code, and camera analysis is not resumed
        // here.
        Log.e(tag, "扫码结果 length = " + (content == null ? 0 : content.length()));
        scanCode = content;
        if (TextUtils.isEmpty(scanCode)) return;
        if (scanCode.length() < 2) return;
        clearDialog(); // 关闭展示的dialog
        String sub_str = scanCode.substring(0, 2); // 获取前两位判断
        switch (sub_str) {
            case "13":
            case "28":
            case "62":
                if (scanCode.length() == 18 || ("62".equals(sub_str) && scanCode.length() == 19)) {
                    // 付款码付款
                    if (cartList.size() < 1) {
                        showMessage("请先添加商品！");
                        return;
                    }
                    postScanPay(0);
                } else {
                    showMessage("请出示正确的付款码");
                    systemTTS.playText("请出示正确的付款码");
                }
                break;
            default:
                showMessage("请出示正确的付款码");
                systemTTS.playText("请出示正确的付款码");
                break;
        }
    }

    /**
     * Opens the BPaaS NFC cashier for the cart total. When the service returns a captured code,
     * scanning is restarted and the code is charged through postScanPay(1); each failure stops the
     * service and restarts scanning, and failures after the first two checks also play the failure
     * voice.
     */
    private void openCashier() {
        // 1、参数填充
        JSONObject param = new JSONObject();
        // amount 商品总金额，保留两位精度
        param.put("amount", String.format("%.2f", total));
        // goods 商品信息列表：outGoodsId/title/price/quantity
        com.alibaba.fastjson.JSONArray goods = new com.alibaba.fastjson.JSONArray();
        // Each cart line becomes a goods entry with id, name, unit price and quantity; amount
        // above is the total formatted to two decimals, for example 17.5 as "17.50".
        for (int i = 0; i < cartList.size(); i++) {
            JSONObject goodData = new JSONObject();
            goodData.put("outGoodsId", cartList.get(i).getGoodsId());
            goodData.put("title", cartList.get(i).getGoodsName());
            goodData.put("price", cartList.get(i).getGoodsSalePrice());
            goodData.put("quantity", cartList.get(i).getCartNum());
            goods.add(goodData);
        }
        param.put("goods", goods);
        // saasInfo SaaS商户ID与版本信息
        // orderiD 收银台订单id
        JSONObject saasInfo = new JSONObject();
        // saasInfo is nested as a JSON string, not an object, and carries the shop id and the
        // current order number.
        saasInfo.put("saasMerchantlD", getShop_id());
        saasInfo.put("saasVersion", "*");
        saasInfo.put("saasTradeStatus", 0);
        saasInfo.put("orderiD", saleListUnique);
        saasInfo.put("applD", "YOUR_ALIPAY_APP_ID");
        // 将JSONObject转换为String类型
        param.put("saasInfo", saasInfo.toJSONString());

        // 2、收银台服务调用
        Bundle bundle = new Bundle();
        // The call times out after 300000 ms, that is five minutes.
        bundle.putLong("__bpaas_ipc_timeout__", 300000L); // 调用超时时间
        bundle.putString("operateType", "show");
        bundle.putString("page", "nfc");
        bundle.putString("params", param.toJSONString());
        isAlipaying = true;
        sessionId = BPaaSApi.getInstance().startBPaaSService("YOUR_ALIPAY_APP_ID", "BPaaSNfcCashier", bundle, new BPaaSCallback() {
            @Override
            public void onResponse(BPaaSResponse bPaaSResponse) {
                // A null response means the call failed; responseCode has not been set by this
                // response then, so stopBPaaSService sends a stop only if an earlier response
                // recorded 1000.
                isAlipaying = false;
                if (bPaaSResponse == null) { // 调用失败
                    showMessage("服务调用失败");
                    stopBPaaSService();
                    initScan();
                    return;
                }

                // Recording 1000 here is what allows later stop requests for this session.
                responseCode = 1000;
                int code = bPaaSResponse.getCode(); // 接口级错误码
                if (code != responseCode) {
                    showMessage("服务调用失败");
                    stopBPaaSService();
                    initScan();
                    return;
                }

                String subCode = bPaaSResponse.getSubCode(); // 业务子错误码
                String subMsg = bPaaSResponse.getSubMsg();
                Log.e(tag, "[收到ABCP结果] code=" + code + ", subCode=" + subCode + ", subMsg=" + subMsg);

                // Responses with these two sub-codes are left alone: the service is not stopped
                // and nothing is charged.
                if (subCode.equals("Z6016") || subCode.equals("Q11002")) {
                    // Z6016、Q11002 不处理
                    return;
                }

                Bundle resultBundle = bPaaSResponse.getResult();
                if (resultBundle == null) {
                    showMessage("支付失败");
                    startBPaaSVoicePlayV2(1, total);
                    stopBPaaSService();
                    initScan();
                    return;
                }
                // The payment outcome sits in a nested "result" bundle; its extInfo JSON supplies
                // tradeNo and barCode, and barCode becomes scanCode.
                Bundle result = resultBundle.getBundle("result");
                if (result == null) {
                    showMessage("支付失败");
                    startBPaaSVoicePlayV2(1, total);
                    stopBPaaSService();
                    initScan();
                    return;
                }
                int code2 = result.getInt("code");
                String subCode2 = result.getString("subCode");
                String subMsg2 = result.getString("subMsg");
                String extInfo = result.getString("extInfo");
                String tradeNo = null;
                scanCode = "";
                if (extInfo != null) {
                    JSONObject ext = (JSONObject) JSONObject.parse(extInfo);
                    tradeNo = ext != null ? ext.getString("tradeNo") : null;
                    scanCode = ext != null ? ext.getString("barCode") : "";
                }

                Log.e(tag, "[收到收银台结果] code=" + code2 + ", subCode=" + subCode2 + ", subMsg=" + subMsg2 + ", extInfo=" + extInfo + ", tradeNo=" + tradeNo);
                // Without a barCode there is nothing to charge, so the response is treated as a
                // failed payment.
                if (TextUtils.isEmpty(scanCode)) {
                    showMessage("支付失败");
                    startBPaaSVoicePlayV2(1, total);
                    stopBPaaSService();
                    initScan();
                    return;
                }
                // The service is stopped and scanning restarted before charging; postScanPay then
                // reports the outcome through the voice service and the result dialog.
                stopBPaaSService();
                initScan();
                postScanPay(1);
            }

            @Override
            public void onEvent(String eventType, String data, Bundle bundle) {
                // Events are logged and parsed; only NFC_CASHIER messages with status CAPTURE and
                // an ext object get as far as reading barCode, codeType and tradeNo. Parse errors
                // are caught and logged.
                Log.e(tag, "[收到订阅事件] eventId=" + eventType + "; data=" + data);
                try {
                    JSONObject eventInfo = (JSONObject) JSONObject.parse(data);
                    if (eventInfo == null) {
                        return;
                    }
                    String bizType = eventInfo.getString("messageType");

                    String status = null;
                    JSONObject ext = null;

                    JSONObject eventMessage = JSONObject.parseObject(eventInfo.getString("messageContent"));
                    if (eventMessage != null) {
                        status = eventMessage.getString("status");
                        ext = eventMessage.getJSONObject("ext");
                    }

                    Log.e(tag, "bizType=" + bizType);
                    Log.e(tag, "status=" + status);
                    Log.e(tag, "ext=" + ext);

                    if (!"NFC_CASHIER".equals(bizType)) {
                        return;
                    }

                    if (!"CAPTURE".equals(status)) {
                        //只关注扫码事件
                        return;
                    }

                    if (ext == null) {
                        return;
                    }

                    String barCode = ext.getString("barCode");
                    String codeType = ext.getString("codeType");
                    String tradeNo = ext.getString("tradeNo");
                } catch (Throwable e) {
                    Log.e(tag, "parse json error", e);
                }
            }
        });
    }

    /**
     * Stops the NFC cashier session named by sessionId, but only after a response with code 1000
     * has been recorded; the stop callbacks only log.
     */
    private void stopBPaaSService() {
        if (responseCode == 1000) {
            BPaaSApi.getInstance().stopBPaaSService("YOUR_ALIPAY_APP_ID", "BPaaSNfcCashier", new Bundle(), sessionId, new BPaaSCallback() {
                @Override
                public void onResponse(BPaaSResponse response) {
                    Log.e(tag, "停止服务 onResponse");
                }

                @Override
                public void onEvent(String s, String s1, Bundle bundle) {
                    Log.e(tag, "停止服务 onEvent");
                }
            });
        }
    }

    /**
     * Subscribes to printer events. A response is accepted only when both the outer code and the
     * nested result code are 1000; connect, disconnect and status events are parsed and logged.
     */
    private void getPrinterStatus() {
        Bundle bundle = new Bundle();
        bundle.putString("operateType", "onMonitorPrinter");
        bundle.putLong("__bpaas_ipc_timeout__", -1L);
        BPaaSApi.getInstance().startBPaaSService("YOUR_ALIPAY_APP_ID", "BPaaSPrinter", bundle, new BPaaSCallback() {
            @Override
            public void onResponse(BPaaSResponse bPaaSResponse) {
                if (bPaaSResponse == null) {
                    Log.e(tag, "请求失败");
                    return;
                }
                if (bPaaSResponse.getCode() != 1000) {
                    Log.e(tag, "请求失败 code = " + bPaaSResponse.getCode() + ", subCode = " + bPaaSResponse.getSubCode() + ", subMessage = " + bPaaSResponse.getSubMsg());
                    return;
                }
                Log.d(tag, "[startBPaaSService] onResponse: " + bPaaSResponse);
                Bundle resultBundle = bPaaSResponse.getResult();
                Bundle result = resultBundle.getBundle("result");
                if (result == null) {
                    Log.e(tag, "请求失败");
                    return;
                }
                if (result.getInt("code") != 1000) {
                    Log.e(tag, "请求失败 code = " + result.getInt("code") + ", subCode = " + result.getString("subCode") + ", subMessage = " + result.getString("subMessage"));
                    return;
                }
                Log.e(tag, "请求成功 = " + result.getString("subMessage"));
            }

            @Override
            public void onEvent(String s, String s1, Bundle bundle) {
                Log.d(tag, "onEvent: eventId = " + s + ", data = " + s1);
                try {
                    // messageContent is itself a JSON string and is parsed again for the device or
                    // status fields; any parse error is caught and logged.
                    JSONObject data = JSON.parseObject(s1);
                    String messageType = data.getString("messageType");
                    String messageContent = data.getString("messageContent");
                    if (TextUtils.equals(messageType, "monitor") && TextUtils.equals(messageContent, "success")) {
                        Log.e(tag, "onEvent: 监控成功");
                        return;
                    }

                    if (TextUtils.equals(messageType, "printerConnect")) { // 设备连接
                        JSONObject device = JSON.parseObject(messageContent);
                        String name = device.getString("name");
                        String sn = device.getString("sn");
                        int id = device.getIntValue("id");
                        int type = device.getIntValue("type");
                        int vid = device.getIntValue("vid");
                        int pid = device.getIntValue("pid");
                        int connectType = device.getIntValue("connectType");
                        Log.e(tag, "设备连接: name = " + name + ", id = " + id + ",type = " + type + ", vid = " + vid + ", pid = " + pid + ", sn = " + sn + ", connectType = " + connectType);
                        return;
                    }

                    if (TextUtils.equals(messageType, "printerDisconnect")) { // 设备断开连接
                        JSONObject device = JSON.parseObject(messageContent);
                        String name = device.getString("name");
                        String sn = device.getString("sn");
                        int id = device.getIntValue("id");
                        int type = device.getIntValue("type");
                        int vid = device.getIntValue("vid");
                        int pid = device.getIntValue("pid");
                        int connectType = device.getIntValue("connectType");
                        Log.e(tag, "设备断开连接: name = " + name + ", id = " + id + ",type = " + type + ", vid = " + vid + ", pid = " + pid + ", sn = " + sn + ", connectType = " + connectType);
                        return;
                    }

                    if (TextUtils.equals(messageType, "printerStatus")) { // 设备状态
                        JSONObject printerStatus = JSON.parseObject(messageContent);
                        int printerId = printerStatus.getInteger("printerId"); // 设备ID
                        int code = printerStatus.getInteger("code"); // 设备状态错误码
                        String status = printerStatus.getString("status"); // 描述
                        Log.e(tag, "onEvent: 打印机状态: printerId = " + printerId + ", code = " + code + ", status = " + status);
                        return;
                    }

                    Log.d(tag, "onEvent: not match");
                } catch (Throwable e) {
                    Log.d(tag, "onEvent: " + e);
                }
            }
        });
    }

    /**
     * Ends the printer event subscription; the response goes through the same two-level code check
     * and is only logged.
     */
    private void stopPrinterStatus() {
        Bundle bundle = new Bundle();
        bundle.putString("operateType", "offMonitorPrinter");
        BPaaSApi.getInstance().startBPaaSService("YOUR_ALIPAY_APP_ID", "BPaaSPrinter", bundle, new BPaaSCallback() {
            @Override
            public void onResponse(BPaaSResponse bPaaSResponse) {
                if (bPaaSResponse == null) {
                    Log.e(tag, "请求失败");
                    return;
                }
                if (bPaaSResponse.getCode() != 1000) {
                    Log.e(tag, "请求失败 code = " + bPaaSResponse.getCode() + ", subCode = " + bPaaSResponse.getSubCode() + ", subMessage = " + bPaaSResponse.getSubMsg());
                    return;
                }
                Log.d(tag, "[startBPaaSService] onResponse: " + bPaaSResponse.toString());
                Bundle resultBundle = bPaaSResponse.getResult();
                Bundle result = resultBundle.getBundle("result");
                if (result == null) {
                    Log.e(tag, "请求失败");
                    return;
                }
                if (result.getInt("code") != 1000) {
                    Log.e(tag, "请求失败 code = " + result.getInt("code") + ", subCode = " + result.getString("subCode") + ", subMessage = " + result.getString("subMessage"));
                    return;
                }
                Log.e(tag, "请求成功 = " + result.getString("subMessage"));
            }

            @Override
            public void onEvent(String s, String s1, Bundle bundle) {

            }
        });
    }

    /**
     * Lists printers: extInfo holds a JSON array of devices, each logged with its name, serial,
     * ids, type and connection type, and an empty extInfo means none was found.
     */
    private void getPrinterInfo() {
        Bundle bundle = new Bundle();
        bundle.putString("operateType", "queryPrinter");
        BPaaSApi.getInstance().startBPaaSService("YOUR_ALIPAY_APP_ID", "BPaaSPrinter", bundle, new BPaaSCallback() {
            @Override
            public void onResponse(BPaaSResponse bPaaSResponse) {
                if (bPaaSResponse == null) {
                    Log.e(tag, "请求失败");
                    return;
                }
                if (bPaaSResponse.getCode() != 1000) {
                    Log.e(tag, "请求失败 code = " + bPaaSResponse.getCode() + ", subCode = " + bPaaSResponse.getSubCode() + ", subMessage = " + bPaaSResponse.getSubMsg());
                    return;
                }
                Log.d(tag, "[startBPaaSService] onResponse: " + bPaaSResponse);
                Bundle resultBundle = bPaaSResponse.getResult();
                Bundle result = resultBundle.getBundle("result");
                if (result == null) {
                    Log.e(tag, "请求失败");
                    return;
                }
                if (result.getInt("code") != 1000) {
                    Log.e(tag, "请求失败 code = " + result.getInt("code") + ", subCode = " + result.getString("subCode") + ", subMessage = " + result.getString("subMessage"));
                    return;
                }
                Log.e(tag, "请求成功 = " + result.getString("subMessage"));
                String extInfo = result.getString("extInfo");
                Log.e(tag, "extInfo = " + extInfo);
                if (TextUtils.isEmpty(extInfo)) {
                    Log.e(tag, "未查找到设备");
                    return;
                }
                com.alibaba.fastjson.JSONArray devices = JSON.parseArray(extInfo);
                for (int i = 0; i < devices.size(); i++) {
                    JSONObject device = devices.getJSONObject(i);
                    String name = device.getString("name");
                    String sn = device.getString("sn");
                    int id = device.getIntValue("id");
                    int type = device.getIntValue("type");
                    int vid = device.getIntValue("vid");
                    int pid = device.getIntValue("pid");
                    int connectType = device.getIntValue("connectType");
                    Log.e(tag, "name = " + name + ", id = " + id + ",type = " + type + ", vid = " + vid + ", pid = " + pid + ", sn = " + sn + ", connectType = " + connectType);
                }
            }

            @Override
            public void onEvent(String s, String s1, Bundle bundle) {

            }
        });
    }

    /**
     * Queries the printer status for target "0" and logs the outcome after the two-level code
     * check.
     */
    private void getPrinterStatusNow() {
        Bundle bundle = new Bundle();
        bundle.putString("operateType", "queryPrinterStatus");
        bundle.putString("target", "0");
        BPaaSApi.getInstance().startBPaaSService("YOUR_ALIPAY_APP_ID", "BPaaSPrinter", bundle, new BPaaSCallback() {
            @Override
            public void onResponse(BPaaSResponse bPaaSResponse) {
                if (bPaaSResponse == null) {
                    Log.e(tag, "请求失败");
                    return;
                }
                if (bPaaSResponse.getCode() != 1000) {
                    Log.e(tag, "请求失败 code = " + bPaaSResponse.getCode() + ", subCode = " + bPaaSResponse.getSubCode() + ", subMessage = " + bPaaSResponse.getSubMsg());
                    return;
                }
                Log.d(tag, "[startBPaaSService] onResponse: " + bPaaSResponse);
                Bundle resultBundle = bPaaSResponse.getResult();
                Bundle result = resultBundle.getBundle("result");
                if (result == null) {
                    Log.e(tag, "请求失败");
                    return;
                }
                if (result.getInt("code") != 1000) {
                    Log.e(tag, "请求失败 code = " + result.getInt("code") + ", subCode = " + result.getString("subCode") + ", subMessage = " + result.getString("subMessage"));
                    return;
                }
                Log.e(tag, "请求成功: code = " + result.getInt("code") + ", subCode = " + result.getString("subCode") + ", subMessage = " + result.getString("subMessage"));
            }

            @Override
            public void onEvent(String s, String s1, Bundle bundle) {

            }
        });
    }

    /**
     * Builds a receipt as a list of printer commands and sends it as JSON to BPaaSPrinter target
     * "0". The header has the shop name and cashier; each cart line prints name, ×quantity, ×unit
     * price and line total at fixed column positions; then come totals, payment method, time, a
     * CODE128 barcode of paidSaleListUnique and the staff phone.
     */
    private void postPrint() {
        List<PrintCommand> commands = new ArrayList<PrintCommand>();
        List<String> args1 = Arrays.asList("FONTB", "OFF", "OFF", "OFF", "OFF");
        commands.add(new PrintCommand("addSelectPrintModes", args1));
        List<String> args2 = Arrays.asList("CENTER");
        commands.add(new PrintCommand("addSelectJustification", args2));
        List<String> args3 = Arrays.asList(String.format("** %s **", getShop_name()));
        commands.add(new PrintCommand("addText", args3));
        List<String> args4 = new ArrayList<>();
        commands.add(new PrintCommand("addPrintAndLineFeed", args4));
        List<String> args5 = Arrays.asList("结账单");
        commands.add(new PrintCommand("addText", args5));
        List<String> args6 = new ArrayList<>();
        commands.add(new PrintCommand("addPrintAndLineFeed", args6));
        List<String> args7 = Arrays.asList("--------------------------------");
        commands.add(new PrintCommand("addText", args7));
        List<String> args8 = Arrays.asList("LEFT");
        commands.add(new PrintCommand("addSelectJustification", args8));
        List<String> args9 = Arrays.asList(String.format("收银员: %s", getStaff_name()));
        commands.add(new PrintCommand("addText", args9));
        List<String> args10 = new ArrayList<>();
        commands.add(new PrintCommand("addPrintAndLineFeed", args10));
        List<String> args11 = Arrays.asList("--------------------------------");
        commands.add(new PrintCommand("addText", args11));
        List<String> args12 = new ArrayList<>();
        commands.add(new PrintCommand("addPrintAndLineFeed", args12));
        List<String> args13 = Arrays.asList("品名");
        commands.add(new PrintCommand("addText", args13));
        List<String> args14 = Arrays.asList("120");
        commands.add(new PrintCommand("addSetAbsolutePrintPosition", args14));
        List<String> args15 = Arrays.asList("数量");
        commands.add(new PrintCommand("addText", args15));
        List<String> args16 = Arrays.asList("180");
        commands.add(new PrintCommand("addSetAbsolutePrintPosition", args16));
        List<String> args17 = Arrays.asList("单价");
        commands.add(new PrintCommand("addText", args17));
        List<String> args18 = Arrays.asList("280");
        commands.add(new PrintCommand("addSetAbsolutePrintPosition", args18));
        List<String> args19 = Arrays.asList("合计");
        commands.add(new PrintCommand("addText", args19));
        List<String> args20 = new ArrayList<>();
        commands.add(new PrintCommand("addPrintAndLineFeed", args20));
        // 遍历商品
        double tol_fee = 0.0;
        int tol_num = 0;
        // Every line sets the printing width and absolute position again before each column;
        // positions and widths are passed as strings.
        for (int i = 0; i < cartList.size(); i++) {
            List<String> args21 = Arrays.asList("120");
            commands.add(new PrintCommand("addSetPrintingAreaWidth", args21));
            List<String> args22 = Arrays.asList(cartList.get(i).getGoodsName());
            commands.add(new PrintCommand("addText", args22));
            List<String> args23 = Arrays.asList("120");
            commands.add(new PrintCommand("addSetAbsolutePrintPosition", args23));
            List<String> args24 = Arrays.asList("180");
            commands.add(new PrintCommand("addSetPrintingAreaWidth", args24));
            List<String> args25 = Arrays.asList(String.format("x%d", cartList.get(i).getCartNum()));
            commands.add(new PrintCommand("addText", args25));
            List<String> args26 = Arrays.asList("180");
            commands.add(new PrintCommand("addSetAbsolutePrintPosition", args26));
            List<String> args27 = Arrays.asList("280");
            commands.add(new PrintCommand("addSetPrintingAreaWidth", args27));
            List<String> args28 = Arrays.asList(String.format("x%.2f", cartList.get(i).getGoodsSalePrice()));
            commands.add(new PrintCommand("addText", args28));
            List<String> args29 = Arrays.asList("384");
            commands.add(new PrintCommand("addSetPrintingAreaWidth", args29));
            List<String> args30 = Arrays.asList("280");
            commands.add(new PrintCommand("addSetAbsolutePrintPosition", args30));
            List<String> args31 = Arrays.asList(String.format("%.2f", cartList.get(i).getGoodsSalePrice() * cartList.get(i).getCartNum()));
            commands.add(new PrintCommand("addText", args31));
            List<String> args32 = new ArrayList<>();
            commands.add(new PrintCommand("addPrintAndLineFeed", args32));
            // Totals are summed from the cart, not taken from total. For example, 2.5 × 3 and 10 ×
            // 1 print x4 and 17.50, and the paid line repeats 17.50.
            tol_num += cartList.get(i).getCartNum();
            tol_fee += cartList.get(i).getGoodsSalePrice() * cartList.get(i).getCartNum();
        }
        List<String> args33 = Arrays.asList("CENTER");
        commands.add(new PrintCommand("addSelectJustification", args33));
        List<String> args34 = Arrays.asList("--------------------------------");
        commands.add(new PrintCommand("addText", args34));
        List<String> args35 = Arrays.asList("LEFT");
        commands.add(new PrintCommand("addSelectJustification", args35));
        List<String> args36 = Arrays.asList("合计: ");
        commands.add(new PrintCommand("addText", args36));
        List<String> args37 = Arrays.asList("120");
        commands.add(new PrintCommand("addSetAbsolutePrintPosition", args37));
        List<String> args38 = Arrays.asList("180");
        commands.add(new PrintCommand("addSetPrintingAreaWidth", args38));
        List<String> args39 = Arrays.asList(String.format("x%d", tol_num));
        commands.add(new PrintCommand("addText", args39));
        List<String> args40 = Arrays.asList("384");
        commands.add(new PrintCommand("addSetPrintingAreaWidth", args40));
        List<String> args41 = Arrays.asList("280");
        commands.add(new PrintCommand("addSetAbsolutePrintPosition", args41));
        List<String> args42 = Arrays.asList(String.format("%.2f", tol_fee));
        commands.add(new PrintCommand("addText", args42));
        List<String> args43 = new ArrayList<>();
        commands.add(new PrintCommand("addPrintAndLineFeed", args43));
        List<String> args44 = Arrays.asList("--------------------------------");
        commands.add(new PrintCommand("addText", args44));
        List<String> args45 = Arrays.asList("LEFT");
        commands.add(new PrintCommand("addSelectJustification", args45));
        List<String> args46 = Arrays.asList("实付: ");
        commands.add(new PrintCommand("addText", args46));
        List<String> args47 = Arrays.asList("384");
        commands.add(new PrintCommand("addSetPrintingAreaWidth", args47));
        List<String> args48 = Arrays.asList("280");
        commands.add(new PrintCommand("addSetAbsolutePrintPosition", args48));
        List<String> args49 = Arrays.asList(String.format("%.2f", tol_fee));
        commands.add(new PrintCommand("addText", args49));
        List<String> args50 = new ArrayList<>();
        commands.add(new PrintCommand("addPrintAndLineFeed", args50));
        List<String> args51 = Arrays.asList("--------------------------------");
        commands.add(new PrintCommand("addText", args51));
        List<String> args52 = new ArrayList<>();
        commands.add(new PrintCommand("addPrintAndLineFeed", args52));
        List<String> args53 = Arrays.asList("LEFT");
        commands.add(new PrintCommand("addSelectJustification", args53));
        List<String> args54 = Arrays.asList("支付方式: ");
        commands.add(new PrintCommand("addText", args54));
        List<String> args55 = Arrays.asList("384");
        commands.add(new PrintCommand("addSetPrintingAreaWidth", args55));
        List<String> args56 = Arrays.asList("280");
        commands.add(new PrintCommand("addSetAbsolutePrintPosition", args56));
        List<String> args57 = Arrays.asList("聚合支付");
        commands.add(new PrintCommand("addText", args57));
        List<String> args58 = new ArrayList<>();
        commands.add(new PrintCommand("addPrintAndLineFeed", args58));
        List<String> args59 = Arrays.asList("--------------------------------");
        commands.add(new PrintCommand("addText", args59));
        List<String> args60 = new ArrayList<>();
        commands.add(new PrintCommand("addPrintAndLineFeed", args60));
        long time = System.currentTimeMillis();
        Locale locale = Locale.getDefault();
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        String formatTime = sFormat.format(new Date(time));
        List<String> args61 = Arrays.asList(formatTime);
        commands.add(new PrintCommand("addText", args61));
        List<String> args62 = Arrays.asList("LEFT");
        commands.add(new PrintCommand("addSelectJustification", args62));
        List<String> args63 = Arrays.asList("1");
        List<String> feed1 = new ArrayList<>(args63);
        commands.add(new PrintCommand("addPrintAndFeedLines", feed1));
        List<String> args64 = Arrays.asList("LEFT");
        commands.add(new PrintCommand("addSelectJustification", args64));
        // paidSaleListUnique is the order just charged, while saleListUnique has already moved on
        // to the next order by the time printing is offered.
        List<String> args65 = Arrays.asList(paidSaleListUnique, "320", "80");
        commands.add(new PrintCommand("addCODE128General", args65));
        List<String> args66 = new ArrayList<>();
        commands.add(new PrintCommand("addPrintAndLineFeed", args66));
        List<String> args67 = Arrays.asList("LEFT");
        commands.add(new PrintCommand("addSelectJustification", args67));
        List<String> args68 = Arrays.asList(String.format("联系电话: %s", getUserInfoData().getStaffPhone()));
        commands.add(new PrintCommand("addText", args68));
        List<String> args69 = new ArrayList<>();
        commands.add(new PrintCommand("addPrintAndLineFeed", args69));
        List<String> args70 = Arrays.asList("温馨提示: 如需发票请联系前台");
        commands.add(new PrintCommand("addText", args70));
        List<String> args71 = Arrays.asList("5");
        List<String> feed2 = new ArrayList<>(args71);
        commands.add(new PrintCommand("addPrintAndFeedLines", feed2));
        Bundle bundle = new Bundle();
        bundle.putString("operateType", "printer");
        bundle.putString("target", "0");
        // The printer is called once with the whole command list; the reply is checked at both
        // code levels and then by its extInfo errorCode, with 1000 meaning printed.
        bundle.putString("cmds", JSON.toJSONString(commands));
        BPaaSApi.getInstance().startBPaaSService("YOUR_ALIPAY_APP_ID", "BPaaSPrinter", bundle, new BPaaSCallback() {
            @Override
            public void onResponse(BPaaSResponse bPaaSResponse) {
                if (bPaaSResponse == null) {
                    Log.e(tag, "请求失败");
                    return;
                }
                if (bPaaSResponse.getCode() != 1000) {
                    Log.e(tag, "请求失败 code = " + bPaaSResponse.getCode() + " subCode = " + bPaaSResponse.getSubCode() + " subMsg = " + bPaaSResponse.getSubMsg());
                    return;
                }
                Log.d(tag, "[startBPaaSService] onResponse: " + bPaaSResponse);
                Bundle resultBundle = bPaaSResponse.getResult();
                Bundle result = resultBundle.getBundle("result");
                if (result == null) {
                    Log.e(tag, "请求失败");
                    return;
                }
                if (result.getInt("code") != 1000) {
                    Log.e(tag, "请求失败 code = " + result.getInt("code") + " subCode = " + result.getString("subCode") + " subMsg = " + result.getString("subMessage"));
                    return;
                }
                JSONObject printResult = JSON.parseObject(result.getString("extInfo"));
                String errorMessage = printResult.getString("message");
                int errorCode = printResult.getIntValue("errorCode");
                if (errorCode != 1000) {
                    Log.e(tag, "请求打印失败: errorCode = " + errorCode + ", message = " + errorMessage);
                } else {
                    Log.e(tag, "请求打印成功");
                }
            }

            @Override
            public void onEvent(String s, String s1, Bundle bundle) {

            }
        });
    }

    /**
     * Handles the MemberQuickActivity result for request 37: type 1 announces success and clears
     * cart and search, anything else speaks the returned message. Both outcomes replace the order
     * number, and a null result intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 37) {
                int type = data.getIntExtra("type", 0);
                String msg = data.getStringExtra("msg");
                if (type == 1) { // 收银成功
                    systemTTS.playText("会员收银成功" + DFUtils.getNum4(total) + "元");
                    cartList.clear();
                    etSearch.setText("");
                    hideSoftInput(TAG);
                    getTotal();
                } else {
                    systemTTS.playText(msg);
                }
                getSaleListUnique();
            }
        }
    }

    /**
     * Any key while a search is active clears the search and hides the keyboard without reaching
     * the default handler, so the first Back press leaves the screen open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!TextUtils.isEmpty(keyWords)) {
            etSearch.setText("");
            hideSoftInput(N8HCashierActivity.this);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the NFC payment result. For success (type 0) the print button prints the receipt and
     * dismissing clears cart, search and keypad; for failure both callbacks do nothing, so the
     * cart is kept.
     */
    private void showDialogAlipayN8h(int type, double price, String msg) {
        AlipayN8HStatusDialog.showDialog(this, type, price, msg, new AlipayN8HStatusDialog.OnPrintClickListener() {
            @Override
            public void onPrintClick() {
                if (type == 0) { // 成功
                    postPrint();
                }
            }

            @Override
            public void onDismiss() {
                if (type == 0) {
                    cartList.clear();
                    etSearch.setText("");
                    keyboardView.clearNumber();
                    hideSoftInput(TAG);
                    getTotal();
                }
            }
        });
    }

    /**
     * 开始IoT播报
     */
    private void startBPaaSVoicePlayV2(int StatusType, double money) {
        // Plays a payment voice through BPaaSVoicePlayV2: status 0 plays the success event with
        // the amount to two decimals, and any other status plays the failure event without an
        // amount. The response is only logged, and a null response or result ends in the catch.
        Log.e(tag, "支付宝语音播报 = " + StatusType);
        Bundle bundle = new Bundle();
        if (StatusType == 0) {
            bundle.putString("voiceEventId", "ZFBDZ");
            bundle.putString("moneyAmount", DFUtils.getNum2(money)); // 付款金额，保留两位小数
        } else {
            bundle.putString("voiceEventId", "f23");
        }
        JSONObject extInfo = new JSONObject();
        extInfo.put("industryBizType", "handNfcDevice");
        bundle.putString("extInfo", extInfo.toString());
        BPaaSApi.getInstance().startBPaaSService("YOUR_ALIPAY_APP_ID", "BPaaSVoicePlayV2", bundle, new BPaaSCallback() {
            @Override
            public void onResponse(BPaaSResponse response) {
                Log.d(tag, "onResponse = " + response);
                Bundle bundle = null;
                try {
                    bundle = response.getResult();
                    if (!bundle.getBoolean("success")) {
                        String subCode = bundle.getString("subCode");
                        String subMessage = bundle.getString("subMessage");
                        Log.d(tag, "onResponse error: subCode:" + subCode + ",subMessage:" + subMessage);
                    } else {
                        Log.d(tag, "onResponse: success");
                    }
                } catch (Throwable e) {
                    Log.e(tag, "onResponse: " + e);
                }
            }

            @Override
            public void onEvent(String eventId, String data, Bundle arg2) {

            }
        });
    }
}
