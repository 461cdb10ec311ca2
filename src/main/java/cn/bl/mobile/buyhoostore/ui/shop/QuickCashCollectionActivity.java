/*
 * Runs a point-of-sale screen that builds a cart from camera-scanned or searched barcodes and then
 * takes payment in one of four ways: cash, a scanned customer payment code, a mini-program code,
 * or a generated QR code. Each server call runs on a new thread through AccessNetwork or HttpUtil.
 * Each reply comes back as JSON to MyHandler on the main thread, keyed by a CONSTANT_* message
 * code, so all UI and cart changes happen there. The cart (mobilelist), the current order number
 * sale_list_unique, the selected member cus_unique and the amount TextView are the shared state.
 * Each add or cancel replaces the cart with the server's reply, and each finished or cancelled
 * order requests a fresh order number. Scanned and QR payments start a Timer that polls the order
 * status every two seconds, until showYiTong reports a final result and cancels it.
 */
package cn.bl.mobile.buyhoostore.ui.shop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.GoodQuickCashAdapter;
import cn.bl.mobile.buyhoostore.adapter.SearchUniqueAdapter;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.MobileGoodsBean;
import cn.bl.mobile.buyhoostore.bean.QuickCashBean;
import cn.bl.mobile.buyhoostore.bean.SearchGoodsBean;
import cn.bl.mobile.buyhoostore.ui.camera.CameraManager;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ChooseRemberActivity;
import cn.bl.mobile.buyhoostore.ui.home.ShiftRecordsActivity;
import cn.bl.mobile.buyhoostore.ui.image.CircleBitmapDisplayer;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.BeepManager;
import cn.bl.mobile.buyhoostore.utils.HttpUtil;
import cn.bl.mobile.buyhoostore.utils.InactivityTimer;
import cn.bl.mobile.buyhoostore.utils.QuickCashCollectionActivityHandler;
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.NumberkeyBoard;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快速收银码(小计/合计消费/被抵用)
 */
public final class QuickCashCollectionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Scanner view from the HMS scan kit. It draws the preview and decodes inside the bounding box
     * built in initView, and every Activity lifecycle callback below forwards to it.
     */
    private RemoteView remoteView;
    private SurfaceView scanPreview = null;
    private RelativeLayout scanContainer;
    private RelativeLayout scanCropView;
    private ImageView scanLine;
    private ImageButton mBackButton;
    private TextView mTitleTextView;
    private Rect mCropRect = null;
    private boolean isHasSurface = false;
    private ImageView img_light;
    private Camera camera;
    private Camera.Parameters parameter;
    /**
     * Torch state for openListener: true means the next tap turns the torch on; each tap flips it.
     */
    private boolean isOpen = true;
    private int mScreenWidth;
    private int mScreenHeight;
    private Intent mIntent;
    private InactivityTimer inactivityTimer;
    private QuickCashCollectionActivityHandler handler;
    public static final String CONSTANT_COLLECTION_TITLE = "collectionTitle";
    private BeepManager beepManager;
    private final static String TAG = "QuickCashCollectionActivity";
    private TextView mQuickCashCollectionAmountCollected;
    private NumberkeyBoard numberkeyBoard;
    private EditText mSeachEditText;
    /**
     * The CONSTANT_*_HANDLER values are Message.what codes. Each request hands one to
     * AccessNetwork, and MyHandler.handleMessage switches on it to route the reply. They must stay
     * distinct from each other and from R.id.restart_preview, which shares the same switch.
     */
    private static final int CONSTANT_GAIN_GOODS_NAME_HANDLER = 1001;
    private static final int CONSTANT_CREATE_ORDER_ID_HANDLER = 1003;//生成订单编号
    private static final int CONSTANT_ADD_GOODS_HANDLER = 1004;//获取购物车商品列表
    private static final int CONSTANT_CLEAR_AMOUNT_COLLECT_HANDLER = 1005;//清空此订单信息
    private static final int CONSTANT_CANCEL_SALE_LIST_HANDLER = 1006;//取消订单
    private static final int CONSTANT_GAIN_SCAN_GOODS_NAME_HANDLER = 1002;
    private static final int CONSTANT_YITONG_PAY_HANDLER = 1007;//加入宜通支付返回handler
    private static final int CONSTANT_QUERY_YITONG_ORDER_HANDLER = 1008;//查询宜通订单
    private static final int CONSTANT_GAIN_CASH_SHOP_PAY = 10014; //现金支付

    private static final int CONSTANT_PLATFORM_HANDLER = 1009;//加入小程序支付返回的handler
    private static final int CONSTANT_PLATFORM_ORDER_HANDLER = 1010;//小程序订单返回的handler
    private static final int CONSTANT_SHOW_ORDER_MESSAGE_HANDLER = 1011;//弹出支付结果的窗口
    private static final int CONSTANT_SHOW_QRCODE_HANDLER = 1012;//弹出支付二维码界面
    private static final int CONSTANT_SHOW_QRCODE_MESSAGE_HANDLER = 1013;

    private SharedPreferences sp;
    private String shopId;
    /**
     * The static list views, adapters and lists are shared by every instance of this activity.
     * onCreate and initView replace them, and MyHandler reads them directly rather than through
     * its weak activity reference.
     */
    private static ListView mGoodListView;
    private static SearchUniqueAdapter searchUniqueAdapter;
    private static ListView mQuickCashCollectionGoodsNameLv;
    private Button mNoCodeButton;
    private Button mCashButton;
    /**
     * Cart lines exactly as last returned by the server. The add-goods reply rebuilds the list
     * whole, and it is read for the running total, for payment details and to decide whether cash
     * payment is allowed.
     */
    private static List<MobileGoodsBean.DataBean> mobilelist;
    private static MobileGoodsBean mobileGoodsBean;
    /**
     * Current order number. It is "0" until the createSaleListUnique reply arrives. It is replaced
     * after each cancel or completed payment, and overwritten with the server's number after a
     * mini-program payment request.
     */
    private static String sale_list_unique = "0";
    private String sale_list_cashier;
    /**
     * Holds "name,barcode" strings for the search hits, built in the same order as buyBeanDatas,
     * so one list position indexes both lists.
     */
    private static List<String> namelist;
    private static SearchGoodsBean buyBean;
    private boolean isCreateOrderId;
    private String detail;
    // 商品信息
    private String goods_barcode; //商品编码
    /**
     * goods_barcode, sale_list_detail_count, sale_list_detail_price and goods_type are set by each
     * caller just before addGoods, which sends them as its request parameters.
     */
    private String sale_list_detail_count;//购买数量
    private BigDecimal sale_list_detail_price; //价格
    private static List<SearchGoodsBean.DataBean> buyBeanDatas;
    /**
     * "0" for goods that are scanned or picked from search; "-1" for a free amount typed into
     * CodeDialog.
     */
    private String goods_type = "0";
    private Dialog loadingDialog;
    // 会员名称
    private TextView mMemberName;
    // 会员头像
    private ImageView mMemberHeader;
    // 会员Cus_unique
    private String cus_unique;
    /**
     * This adapter is given myHandler and the clear-amount code, so it can post
     * CONSTANT_CLEAR_AMOUNT_COLLECT_HANDLER back to this activity.
     */
    private static GoodQuickCashAdapter goodQuickcashAdapter;
    /**
     * True once a non-empty cart reply has hidden the number keyboard. The clear-amount branch
     * sets it back to false and shows the keyboard again.
     */
    private boolean isShowKeybord;

    private String getSale_list_unique;
    /**
     * Read from the "openIntegral" preference. While false, member prices never enter the running
     * total.
     */
    private boolean isOpenMemter;
    private CircularBeadDialog_center edti_moneydialog;
    EditText edit_money;
    private InputMethodManager inputMethodManager;
    /**
     * First two characters of the last scanned code. showYiTong uses it to choose the payment
     * label and whether to convert fen to yuan. getPaymentCode resets it to "0", which selects the
     * default label.
     */
    private String chooseCode = "0";
    private QuickCashBean quickCashBean;
    /**
     * Order number the yiTong poll asks about. It holds the outTradeNo from a scanned-code payment
     * reply, or sale_list_unique for a generated QR code.
     */
    private String orderData;
    /**
     * Both timers are static. showYiTong and onDestroy cancel them and set them to null, and every
     * scheduling site recreates a null timer first, because a cancelled java.util.Timer accepts no
     * new tasks.
     */
    private static Timer yiTongtimer;  // 查询宜通订单状态定时器
    private static Timer PlatFormTimer;  // 查询小程序订单状态定时器
    private Message message_yiTong_show;
    private Message message_PlatForm_show;
    private TextView mDialogQuickCashText;//收款金额
    private CircularBeadDialog_center qrCode_dialog; //生成二维码显示界面
    /**
     * Target for every network reply and for the delayed scan restart; created in onCreate before
     * any request starts.
     */
    private MyHandler myHandler;

    public Handler getHandler() {
        return handler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    private CameraManager cameraManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order of steps matters: myHandler must exist before createunique, because the
        // request thread posts its reply to it. That reply is handled on the main thread only
        // after onCreate returns, so the lists created after the call are ready by then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_q);
        // The "shop" preferences supply the shop id, the staff id used as cashier, and the
        // integral switch; missing keys give "" or false.
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        sale_list_cashier = sp.getString("staffId", "");
        isOpenMemter = sp.getBoolean("openIntegral", false);
        myHandler = new MyHandler(this);
        createunique();
        namelist = new ArrayList<>();
        mobilelist = new ArrayList<>();
        initView(savedInstanceState);
        beepManager = new BeepManager(this);
        initListenter();
        initData();
    }

    /**
     * 初始化界面
     */
    private void initView(Bundle savedInstanceState) {
        mBackButton = ((ImageButton) findViewById(R.id.titlebar_back));
        mTitleTextView = ((TextView) findViewById(R.id.titlebar_title_tv));
        img_light = (ImageView) findViewById(R.id.scan_view_light);
        // density converts the dp sizes SCAN_FRAME_SIZE and CONSTANT_TITLE_SIZE to pixels.
        float density = this.getResources().getDisplayMetrics().density;
        // 屏幕宽高，单位为px
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        int scanFrameSize = (int) (SCAN_FRAME_SIZE * density);
        int titleSize = (int) (CONSTANT_TITLE_SIZE * density);
        Log.e(TAG, "scanFrameSize = " + scanFrameSize);
        // Example: density 3 on a 1080 px wide screen gives scanFrameSize 600 and titleSize 168,
        // so left = 540 - 300 = 240 and right = 840. If getStatusBarHeight returns 72, then top =
        // 72 * 3 + 168 = 384 and bottom = 600 + 384 = 984.
        Rect rect = new Rect();
        rect.left = mScreenWidth / 2 - scanFrameSize / 2;
        rect.right = mScreenWidth / 2 + scanFrameSize / 2;
        rect.top = (int) (getStatusBarHeight() * density) + titleSize;
        rect.bottom = scanFrameSize + (int) (getStatusBarHeight() * density) + titleSize;
        // 扫码格式 0：全部格式
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();
        remoteView.onCreate(savedInstanceState);
        // 将RemoteView加入到开发者的页面中。
        // remoteView会绘制扫描界面，并处理扫描回调，返回扫码结果给开发者
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.rim);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The scanner is added to the rim frame at full size; the bounding box only limits where
        // it decodes.
        frameLayout.addView(remoteView, params);
        mQuickCashCollectionAmountCollected = (TextView) findViewById(R.id.quick_Cash_Collection_Amount_Collected_Tv);
        mQuickCashCollectionGoodsNameLv = (ListView) findViewById(R.id.quick_Cash_Collection__Goods_Name_Lv);
        numberkeyBoard = (NumberkeyBoard) findViewById(R.id.quick_Cash_Collection_numberLock);
        mSeachEditText = (EditText) findViewById(R.id.quick_Cash_Collection_Seach_Edt);
        mGoodListView = (ListView) findViewById(R.id.quick_Cash_Collection_Good_Lv);
        mNoCodeButton = (Button) findViewById(R.id.quick_Cash_Collection_NoCode_Btn);
        mCashButton = (Button) findViewById(R.id.quick_Cash_Collection_Cash_Btn);
        mMemberHeader = (ImageView) findViewById(R.id.quick_Cash_Collection_Member_header);
        mMemberName = (TextView) findViewById(R.id.tquick_Cash_Collection_RemberName);
        // Both adapters hold the static lists themselves, so clearing or filling those lists and
        // then calling notifyDataSetChanged refreshes the views.
        searchUniqueAdapter = new SearchUniqueAdapter(this, namelist);
        mQuickCashCollectionGoodsNameLv.setAdapter(searchUniqueAdapter);
        goodQuickcashAdapter = new GoodQuickCashAdapter(this, mobilelist, myHandler, CONSTANT_CLEAR_AMOUNT_COLLECT_HANDLER);
        mGoodListView.setAdapter(goodQuickcashAdapter);
        inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        Toast.makeText(this, "温馨提示：会员需在添加商品前选择并确认是否开启会员！", Toast.LENGTH_LONG).show();
    }


    /**
     * 点击监听
     */
    private void initListenter() {
        mBackButton.setOnClickListener(this);
        mMemberHeader.setOnClickListener(this);
        mNoCodeButton.setOnClickListener(this);
        mCashButton.setOnClickListener(this);
        mTitleTextView.setOnClickListener(this);
        // Keyboard input goes straight into the amount TextView, and every payment method reads
        // its amount from that text.
        numberkeyBoard.setOnMyValueChangedListener(new NumberkeyBoard.OnMValueChangedListener() {
            @Override
            public void onChange(String str) {
                mQuickCashCollectionAmountCollected.setText(str);
            }
        });
        mSeachEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSeachEditText.setCursorVisible(true);
            }
        });
        mSeachEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                // Example: typing "a" hides the suggestion list, and typing "ab" sends a search.
                // Each later change sends another request, and each reply refills namelist.
                if (str.length() > 1) {
                    getGoodInfo(str);
                } else {
                    mQuickCashCollectionGoodsNameLv.setVisibility(View.GONE);
                }
            }
        });

        mQuickCashCollectionGoodsNameLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 添加商品到购物车
                goods_barcode = buyBeanDatas.get(position).getGoods_barcode();
                sale_list_detail_count = "1";
                sale_list_detail_price = new BigDecimal(0);
                goods_type = "0";
                addGoods();
                // Setting the text to "" fires afterTextChanged again, which also hides the list.
                mSeachEditText.setText("");
                mQuickCashCollectionGoodsNameLv.setVisibility(View.GONE);
            }
        });

        goodQuickcashAdapter.setResfreshListener(new GoodQuickCashAdapter.OnResfreshListener() {
            @Override
            public void onResfresh(boolean ok) {

                // Rebuilds the total from the whole cart on every adapter refresh, as price ×
                // count summed over all lines.
                BigDecimal bigdecimal = new BigDecimal(0);
                for (int i = 0; i < mobilelist.size(); i++) {
                    MobileGoodsBean.DataBean dataBean = mobilelist.get(i);
                    String goods_name = dataBean.getGoods_name();
                    // The list price is used when no member is chosen, the integral switch is off,
                    // or the line is "自营商品". Otherwise the member price is used only where
                    // goods_cus_price_status is "1". Example: price 5.00, member price 4.50, count
                    // 3 and status "1" with a member chosen adds 13.50; otherwise the line adds
                    // 15.00.
                    if ("0".equals(cus_unique) || !isOpenMemter || "自营商品".equals(goods_name)) {
                        bigdecimal = bigdecimal.add(dataBean.getSale_list_detail_price().multiply(new BigDecimal(dataBean.getSale_list_detail_count())));
                    } else {
                        String goods_cus_price_status = dataBean.getGoods_cus_price_status();
                        if ("1".equals(goods_cus_price_status)) {
                            bigdecimal = bigdecimal.add(dataBean.getGoods_cus_price().multiply(new BigDecimal(dataBean.getSale_list_detail_count())));
                        } else {
                            bigdecimal = bigdecimal.add(dataBean.getSale_list_detail_price().multiply(new BigDecimal(dataBean.getSale_list_detail_count())));
                        }
                    }

                }
                DecimalFormat df = new DecimalFormat("0.00");
                // Overwrites whatever was typed on the keyboard with the cart total.
                mQuickCashCollectionAmountCollected.setText(bigdecimal.toString());
            }
        });
        mQuickCashCollectionAmountCollected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the amount hides the soft keyboard opened by the search box.
                if (inputMethodManager != null && inputMethodManager.isActive()) {
                    //隐藏软件盘
                    inputMethodManager.hideSoftInputFromWindow(mSeachEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // 判断解码结果数组result不为空，且解码结果不为空
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    beepManager.playBeepSoundAndVibrate();  //声音和震动
                    sale_list_detail_count = "1";
                    sale_list_detail_price = new BigDecimal(0);
                    goods_barcode = result[0].getOriginalValue();
                    goods_type = "0";
                    // The first two characters pick the branch, and chooseCode keeps them for the
                    // payment label in showYiTong.
                    chooseCode = goods_barcode.substring(0, 2);
                    switch (chooseCode) {
                        case "13"://微信
                        case "28"://支付宝
                        case "62": //云闪付
                            // Example: an 18-character code starting "13" goes to yiTongPay with a
                            // 5 s pause. A 19-character code starting "62" also pays. A
                            // 13-character barcode starting "62" is added as goods, with a 3 s
                            // pause.
                            if (goods_barcode.length() == 18 || ("62".equals(chooseCode) && goods_barcode.length() == 19)) {
                                //  yi tong支付
                                yiTongPay();
                                // Scanning pauses so the same code still in view is not read
                                // again. restartPreviewAfterDelay later posts
                                // R.id.restart_preview, which resumes continuous scanning.
                                remoteView.pauseContinuouslyScan();
                                restartPreviewAfterDelay(5 * 1000);

                            } else {
                                addGoods();
                                remoteView.pauseContinuouslyScan();
                                restartPreviewAfterDelay(3 * 1000);
                            }
                            break;
                        case "36":
                            // A "36" code pays only when no member is selected. Otherwise a toast
                            // is shown and scanning is not paused.
                            if ("0".equals(cus_unique)) {
                                platformPay();
                                remoteView.pauseContinuouslyScan();
                                restartPreviewAfterDelay(5 * 1000);
                            } else {
                                ToastUtil.showToast(QuickCashCollectionActivity.this, "线下会员不支持一刻钟小程序支付！！");
                            }
                            break;
                        // Any other prefix is treated as a goods barcode.
                        default:
                            addGoods();
                            remoteView.pauseContinuouslyScan();
                            restartPreviewAfterDelay(3 * 1000);
                            break;
                    }
                }
            }
        });
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                remoteView.getLightStatus();
                // The light button is hidden while visible is true and shown while it is false.
                if (visible) {
                    img_light.setVisibility(View.GONE);

                } else {
                    img_light.setVisibility(View.VISIBLE);
                }



            }
        });
        img_light.setOnClickListener(this);
    }


    /**
     * 初始数据
     */
    private void initData() {
        mIntent = getIntent();
        mTitleTextView.setText("收款码");
        // "0" means no member; the payment and total code tests cus_unique against "0" and "".
        cus_unique = "0";
        // The timers exist from the start, so the first schedule call needs no recreation.
        yiTongtimer = new Timer();  //宜通查询定时器
        PlatFormTimer = new Timer(); // 小程序查询定时器
    }
    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        // The beep player is released before the superclass and the scanner pause.
        beepManager.close();
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
        // The timers are static, so they are cancelled and set to null here; no poll outlives the
        // activity, and a later instance builds its own.
        if (yiTongtimer != null) {
            yiTongtimer.cancel();
            yiTongtimer = null;
        }
        if (PlatFormTimer != null) {
            PlatFormTimer.cancel();
            PlatFormTimer = null;
        }
    }

    public void restartPreviewAfterDelay(long delayMS) {
        // The delayed R.id.restart_preview message is handled in MyHandler, which calls
        // resumeContinuouslyScan. Example: 3 * 1000 resumes scanning three seconds after a goods
        // scan.
        if (myHandler != null) {
            myHandler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    public Rect getCropRect() {
        return mCropRect;
    }

    /**
     * Returns height of the status bar.
     * <p>
     * 获取顶部状态栏高度
     */
    private int getStatusBarHeight() {
        // Returns the status bar height in pixels, or 0 if the lookup finds no resource or throws;
        // exceptions are printed and swallowed.
        int result = 0;
        try {
            if (Build.VERSION.SDK_INT > 18) {
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    result = getResources().getDimensionPixelSize(resourceId);
                    Log.i(TAG, "resourceId result = " + result);
                }
            } else {
                // On SDK 18 and below, the dimension id is read from the internal R$dimen class by
                // reflection.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                int x = Integer.parseInt(c.getField("status_bar_height").get(o).toString());
                result = getResources().getDimensionPixelSize(x);
                Log.i(TAG, "result = " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 闪光灯接口函数
     */
    private View.OnClickListener openListener = new View.OnClickListener() {
        public void onClick(View v) {


            // Flips the torch through the legacy Camera parameters, using isOpen to choose TORCH
            // or OFF.
            camera = CameraManager.getCamera();
            try {
                parameter = camera.getParameters();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (isOpen) {
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);                //开启
                camera.setParameters(parameter);
                isOpen = false;
            } else {

                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);                    //关闭
                camera.setParameters(parameter);
                isOpen = true;
            }

        }
    };

    /**
     * Both sizes are in dp and are multiplied by density in initView.
     */
    private final int SCAN_FRAME_SIZE = 200; // 扫描区域边长
    private final int CONSTANT_TITLE_SIZE = 56; //标题栏高度


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.quick_Cash_Collection_NoCode_Btn:
                CodeDialog();
                break;
            case R.id.quick_Cash_Collection_Member_header:
                mIntent = new Intent();
                mIntent.setClass(this, ChooseRemberActivity.class);
                // Request code 0 is the one onActivityResult matches for the member picker.
                startActivityForResult(mIntent, 0);

                break;
            case R.id.quick_Cash_Collection_Cash_Btn:
                // Cash payment needs at least one cart line, even when an amount was typed.
                if (mobilelist.size() > 0) {
                    cashPay();
                } else {
                    ToastUtil.showToast(QuickCashCollectionActivity.this, "请添加商品！");
                }
                break;
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.scan_view_light:
                // The flash toggles through the scanner view rather than through openListener.
                remoteView.switchLight();
                break;
            case R.id.titlebar_title_iso1:
                mIntent = new Intent(MyApplicationLike.getInstance(), ShiftRecordsActivity.class);
                startActivity(mIntent);
                break;
            case R.id.titlebar_title_tv:
              // Tapping the title requests a QR code for the current amount.
              getPaymentCode();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a member picked from request 0 with result code 1 is applied. The adapter receives
        // cus_unique so its lines can use member prices.
        if (requestCode == 0 && resultCode == 1) {
            if (data.getExtras() != null) {
                String rember_url = data.getStringExtra("head_url");
                String rember_name = data.getStringExtra("rember_name");
                cus_unique = data.getStringExtra("cus_unique");
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .displayer(new CircleBitmapDisplayer())
                        .build();

                ImageLoader.getInstance().displayImage(rember_url, mMemberHeader, options);
                mMemberName.setText(rember_name);
                goodQuickcashAdapter.setCus_unique(cus_unique);
                // A cart built before the member was chosen is thrown away with a new order number
                // and a cleared amount, so its items must be added again under the member.
                if (mobilelist.size() > 0) {
                    createunique();
                    mobilelist.clear();
                    goodQuickcashAdapter.notifyDataSetChanged();
                    mQuickCashCollectionAmountCollected.setText("");
                }

            }
        }
    }

    private void CodeDialog() {
        try {

            // The dialog is built once and reused. Later calls only show it again, keeping the
            // listener and input field from the first build.
            if (edti_moneydialog == null) {
                LayoutInflater inflater = getLayoutInflater();
                View layout_password = inflater
                        .inflate(R.layout.edit_moneydialog, null);
                edti_moneydialog = new CircularBeadDialog_center(this,
                        layout_password, R.style.Dialog);
                edit_money = ((EditText) edti_moneydialog
                        .findViewById(R.id.edit_money));
                edit_money.setFocusable(true);
                edit_money.setFocusableInTouchMode(true);
                edit_money.requestFocus();
                // The soft keyboard is forced open so the amount can be typed at once.
                edti_moneydialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                inputMethodManager.showSoftInput(edit_money, 0);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                edit_money.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                        boolean isOk = false;
                        // The input must be non-empty, at most 8 characters, and give a non-zero
                        // StringUtils.checkText result. Example: "12.5" is accepted as price 12.5,
                        // while "123456789" has 9 characters and gets the excess toast.
                        if (i == EditorInfo.IME_ACTION_DONE) {
                            String str = textView.getText().toString().trim();
                            if (!"".equals(str)) {
                                if (str.length() <= 8) {
                                    int i1 = StringUtils.checkText(str);
                                    if (i1 != 0) {
                                        // A typed amount goes into the cart as barcode "999999999"
                                        // with goods_type "-1" and the entered price.
                                        goods_barcode = "999999999";
                                        sale_list_detail_count = "1";
                                        sale_list_detail_price = new BigDecimal(edit_money.getText().toString());
                                        goods_type = "-1";
                                        addGoods();
                                        edit_money.setText("");
                                        edti_moneydialog.dismiss();
                                        isOk = true;
                                    } else {
                                        ToastUtil.showToast(QuickCashCollectionActivity.this, getString(R.string.quick_Cash_Collection_Money_check));
                                    }
                                } else {
                                    ToastUtil.showToast(QuickCashCollectionActivity.this, getString(R.string.quick_Cash_Collection_Money_Excess));
                                }
                            } else {
                                ToastUtil.showToast(getApplicationContext(), getString(R.string.quick_Cash_Collection_Money_Not_Null));
                            }

                        }
                        // Returns true only when an amount was accepted. Otherwise the dialog
                        // stays open after the toast.
                        return isOk;
                    }
                });
                edti_moneydialog.setCanceledOnTouchOutside(true);
            }
            edti_moneydialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 通过商品名称搜索去获取商品
     */
    private void getGoodInfo(String keyword) {
        // The reply goes to the CONSTANT_GAIN_GOODS_NAME_HANDLER branch, which fills the
        // suggestion list.
        new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "shopUpdate/appPay/searchGoods.do",
                "shop_unique=" + shopId + "&goods_message=" + keyword, myHandler, CONSTANT_GAIN_GOODS_NAME_HANDLER, -1)).start();
    }

    /**
     * 通过商品条形码获取商品
     */
    private void getScanGoodInfo(String keyword) {
        new Thread(new AccessNetwork("POST", ZURL.getgoodsbarcode(),
                "shopUnique=" + shopId + "&goodsMessage=" + keyword, myHandler, CONSTANT_GAIN_SCAN_GOODS_NAME_HANDLER, -1)).start();
    }

    /**
     * 生成订单编号
     */
    public void createunique() {
        // The reply sets sale_list_unique in the CONSTANT_CREATE_ORDER_ID_HANDLER branch.
        new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "shopUpdate/appPay/createSaleListUnique.do",
                "", myHandler, CONSTANT_CREATE_ORDER_ID_HANDLER, -1)).start();
    }
// 添加商品
    private void addGoods() {
        detail = "1";
        // The server answers with the whole cart for this order, which MyHandler puts in place of
        // mobilelist. It uses whatever sale_list_unique holds at this moment.
        new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "shopUpdate/appPay/addGoodsToCar.do",
                "shop_unique=" + shopId + "&sale_list_cashier=" + sale_list_cashier + "&sale_list_unique=" + sale_list_unique + "&goods_barcode=" + goods_barcode +
                        "&sale_list_detail_count=" + sale_list_detail_count + "&sale_list_detail_price=" + sale_list_detail_price + "&goods_type=" + goods_type, myHandler, CONSTANT_ADD_GOODS_HANDLER, -1)).start();
    }

    /**
     * 取消订单
     */
    public void cancelSaleList() {
        // Called from the clear-amount branch. A status-1 reply leads to a new order number.
        new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "shopUpdate/appPay/cancelSaleListWait.do",
                "shop_unique=" + shopId + "&sale_list_unique=" + sale_list_unique, myHandler, CONSTANT_CANCEL_SALE_LIST_HANDLER, -1)).start();
    }

    /***
     * 商户平台码支付
     * **/
    private void yiTongPay() {
        //获取收款金额
        String saleListActuallyReceived = mQuickCashCollectionAmountCollected.getText().toString().trim();
        // The amount comes from the TextView, which holds either keyboard input or the cart total
        // from onResfresh.
        if (saleListActuallyReceived.isEmpty()) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), "收款金额不能为空！");
            return;
        }

        //宜通请求金额单位为分
        int saleListActuallyReceivedInt = StringUtils.doubleToInt(saleListActuallyReceived);
        MobileGoodsBean.YiTongGoodOrder yiTongGoodOrder;
        JSONArray yiTongGoodOrderList = new JSONArray();
        // With an empty cart, one placeholder line carries the full amount, so a bare typed amount
        // can still be paid.
        if (mobilelist.size() <= 0) {
            //缓存订单对象信息
            yiTongGoodOrder = new MobileGoodsBean.YiTongGoodOrder("1", "快速收银", "1", saleListActuallyReceived, "5", "6");
            yiTongGoodOrderList.add(yiTongGoodOrder);
        } else {
            for (int i = 0; i < mobilelist.size(); i++) {
                //缓存订单对象信息
                MobileGoodsBean.DataBean cache = mobilelist.get(i);
                yiTongGoodOrder = new MobileGoodsBean.YiTongGoodOrder(
                        cache.getGoods_barcode(), cache.getGoods_name(), String.valueOf(cache.getSale_list_detail_count()),
                        String.valueOf(cache.getSale_list_detail_price()), cache.getGoods_id(), String.valueOf(cache.getGoods_purprice()));
                yiTongGoodOrderList.add(yiTongGoodOrder);
            }
        }
        // 防抖动处理
        if (temp.equals(sale_list_unique)) {
            return;
        }
        temp = sale_list_unique;
        //获取返利系数
        String integralRatio = sp.getString("integralRatio", "-1");
        //参与优惠的订单件
        String saleListDetail = yiTongGoodOrderList.toString();
        String memberCard;
        // The member card is sent only when a member is selected.
        if (!"0".equals(cus_unique) && !"".equals(cus_unique)) {
            memberCard = "&memberCard=" + cus_unique;
        } else {
            memberCard = "";
        }
        //创建加载动画
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this, "支付中...");
        // Both the total and the received amount are sent in fen, and auth_code carries the
        // scanned payment code. The reply goes to CONSTANT_YITONG_PAY_HANDLER.
        new Thread(new AccessNetwork("POST", "https://yt.pay.example/harricane/payOnline/yiTongPay.do",
                "shopUnique=" + shopId + "&saleListUnique=" + sale_list_unique +
                        "&saleListTotal=" + saleListActuallyReceivedInt + "&saleListCashier=" + sale_list_cashier +
                        "&machine_num=" + 1 + "&saleListActuallyReceived=" + saleListActuallyReceivedInt +
                        "&sale_list_paysment=13&auth_code=" + goods_barcode + memberCard +
                        "&pointsRatio=" + integralRatio + "&sale_list_detail=" + saleListDetail, myHandler, CONSTANT_YITONG_PAY_HANDLER, -1)).start();
    }

    /***
     * 一刻钟平台支付
     * **/
    private void platformPay() {
        // Unlike yiTongPay, the amount is sent exactly as shown, without converting to fen.
        String goods_sumPrice = mQuickCashCollectionAmountCollected.getText().toString().trim();
        if (goods_sumPrice.isEmpty()) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), "收款金额不能为空！");
            return;
        }

        MobileGoodsBean.Platform yiTongGoodOrder;
        JSONArray OrderList = new JSONArray();
        if (mobilelist.size() <= 0) {
            //缓存订单对象信息
            yiTongGoodOrder = new MobileGoodsBean.Platform("1", "快速收银", "1", goods_sumPrice, "5", "6");
            OrderList.add(yiTongGoodOrder);
        } else {
            for (int i = 0; i < mobilelist.size(); i++) {
                //缓存订单对象信息
                MobileGoodsBean.DataBean cache = mobilelist.get(i);
                yiTongGoodOrder = new MobileGoodsBean.Platform(
                        cache.getGoods_barcode(), cache.getGoods_name(), String.valueOf(cache.getSale_list_detail_count()),
                        String.valueOf(cache.getSale_list_detail_price()), cache.getGoods_id(), String.valueOf(cache.getGoods_purprice()));
                OrderList.add(yiTongGoodOrder);
            }
        }
        // 防抖动
        if (temp.equals(sale_list_unique)) {
            return;
        }
        temp = sale_list_unique;
        sp.getString("integralRatio", "-1");
        //订单件
        String saleListDetail = OrderList.toString();

        //创建加载动画
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this, "支付中...");
        // The scanned code is sent as cus_key, and the reply goes to CONSTANT_PLATFORM_HANDLER.
        new Thread(new AccessNetwork("POST", "https://pur.mall.example:83/goBuy/cart/queryPlatformCusInfo.do",
                "shop_unique=" + shopId + "&sale_list_unique=" + sale_list_unique + "&goods_sumPrice=" + goods_sumPrice +
                        "&sale_list_cashier=" + sale_list_cashier + "&cus_key=" + goods_barcode + "&goods_list=" + saleListDetail, myHandler, CONSTANT_PLATFORM_HANDLER, -1)).start();
    }


    //  获取收款码
    private void getPaymentCode() {
        // The "0" code makes showYiTong use the default label and fen conversion for the QR
        // payment result.
        chooseCode = "0";
        //获取收款金额
        String saleListActuallyReceived = mQuickCashCollectionAmountCollected.getText().toString().trim();
        if (saleListActuallyReceived.isEmpty()) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), "收款金额不能为空！");
            return;
        }

        //宜通请求金额单位为分
        int saleListActuallyReceivedInt = StringUtils.doubleToInt(saleListActuallyReceived);
        MobileGoodsBean.YiTongGoodOrder yiTongGoodOrder;
        JSONArray yiTongGoodOrderList = new JSONArray();
        if (mobilelist.size() <= 0) {
            //缓存订单对象信息
            yiTongGoodOrder = new MobileGoodsBean.YiTongGoodOrder("1", "快速收银", "1", saleListActuallyReceived, "5", "6");
            yiTongGoodOrderList.add(yiTongGoodOrder);
        } else {
            for (int i = 0; i < mobilelist.size(); i++) {
                //缓存订单对象信息
                MobileGoodsBean.DataBean cache = mobilelist.get(i);
                yiTongGoodOrder = new MobileGoodsBean.YiTongGoodOrder(
                        cache.getGoods_barcode(), cache.getGoods_name(), String.valueOf(cache.getSale_list_detail_count()),
                        String.valueOf(cache.getSale_list_detail_price()), cache.getGoods_id(), String.valueOf(cache.getGoods_purprice()));
                yiTongGoodOrderList.add(yiTongGoodOrder);
            }
        }
        //参与优惠的订单件
        String saleListDetail = yiTongGoodOrderList.toString();
        // The QR request has no duplicate guard and no loading dialog. Its reply goes to
        // CONSTANT_SHOW_QRCODE_HANDLER, which shows the code and starts polling.
        new Thread(new AccessNetwork("POST", "https://yt.pay.example/harricane/payOnline/generateCode.do",
                "shopUnique=" + shopId + "&saleListUnique=" + sale_list_unique +
                        "&saleListTotal=" + saleListActuallyReceivedInt + "&saleListCashier=" + sale_list_cashier +
                        "&machine_num=" + 1 + "&saleListActuallyReceived=" + saleListActuallyReceivedInt +
                        "&sale_list_paysment=13&sale_list_detail=" + saleListDetail, myHandler, CONSTANT_SHOW_QRCODE_HANDLER, -1)).start();
    }


    /**
     * 现金支付
     */
    private void cashPay() {
        //获取收款金额
        cashMoney = mQuickCashCollectionAmountCollected.getText().toString().trim();
        // The amount is kept in the cashMoney field, because the cash reply branch passes it on to
        // the result screen.
        if (cashMoney.isEmpty()) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), "收款金额不能为空！");
            return;
        }
        // The amount is parsed once and sent as both total and received, with a fixed discount of
        // 10.00.
        double cashMoneyDouble = Double.parseDouble(cashMoney);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("请确认现金收款￥" + cashMoney + "元?");
        builder.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request runs only after the confirm button is pressed; cancelling sends
                // nothing.
                new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "shopUpdate/appPay/shop_pay.do",
                        "shop_unique=" + shopId + "&sale_list_unique=" + sale_list_unique + "&sale_list_payment=1&sale_list_discount=" + 10.00 +
                                "&sale_list_total=" + cashMoneyDouble + "&sale_list_actually_received=" + cashMoneyDouble + "&sale_list_remarks=现金快收&spbill_create_ip=127.0.0.1", myHandler, CONSTANT_GAIN_CASH_SHOP_PAY, -1)).start();
            }
        });
        builder.setNegativeButton(" 取消 ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    //    本地现金收银
    private String cashMoney = "0.0";


    /*************
     * 初始化webview
     **/
    private void initWebView(WebView encpyWebView) {
        // Configures the WebView that displays the QR code image page, with JavaScript, DOM
        // storage and zoom enabled and no cache.
        WebSettings settings;
        //去掉滚动条
        encpyWebView.setVerticalScrollBarEnabled(false);
        encpyWebView.setHorizontalScrollBarEnabled(false);

        encpyWebView.setDrawingCacheEnabled(true);
        encpyWebView.buildDrawingCache();
        encpyWebView.buildLayer();
        encpyWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        settings = encpyWebView.getSettings();// 获得此webView的各项配置
        settings.setJavaScriptEnabled(true); // js 是否可用
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //通过 js 打开新的窗口
        settings.setDomStorageEnabled(true);
        encpyWebView.requestFocus();
        settings.setUseWideViewPort(true); //将图片调整到适合webview 的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSupportZoom(true);  // 设置是否支持缩放
        settings.setBuiltInZoomControls(true); // 设置内置的缩放控件
        settings.setSavePassword(false); // 是否保存密码
        settings.setSaveFormData(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //缓存模式
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDisplayZoomControls(false); // 隐藏webview 缩放按钮
        // 调整页面内容和webview的布局比例  并且页面上的内容可以自适应webview的缩放大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setGeolocationEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        // A fixed tablet browser user agent is sent with every page load.
        settings.setUserAgentString(
                "Mozilla/5.0 (iPad; CPU OS 5_1 like Mac OS X) AppleWebKit/534.46 (KHTML, like Gecko ) Version/5.1 Mobile/9B176 Safari/7534.48.3");

        // setMixedContentMode exists only from API 21, hence the check.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        encpyWebView.setWebViewClient(new ArticleWebViewClient());

    }

    /**
     * Loads every link inside the same WebView and returns true, so no outside browser opens.
     */
    private class ArticleWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);  //增加这一行代码可以使用网页中的链接 不使用手机默认的浏览器
            return true;
        }

    }

    // 上次发起支付的订单编号，防止重复支付
    private String temp = "";
    private class MyHandler extends Handler {
        /**
         * A weak reference, so pending replies do not keep a finished activity alive.
         */
        WeakReference<AppCompatActivity> reference;

        public MyHandler(AppCompatActivity dbd) {
            reference = new WeakReference<>(dbd);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Replies arriving after the activity has been collected are dropped.
            if (reference == null) {
                return;
            }
            final QuickCashCollectionActivity mActivity = (QuickCashCollectionActivity) reference.get();
            if (mActivity == null) {
                return;
            }
            switch (msg.what) {
                // Only status 1 touches the list. The view is shown only when hits exist, and the
                // adapter is refreshed either way.
                case CONSTANT_GAIN_GOODS_NAME_HANDLER:  //商品搜索数据处理
                    String json = msg.obj.toString();
                    if (json != null) {
                        buyBean = new Gson().fromJson(json, SearchGoodsBean.class);
                        if (buyBean.getStatus() == 1) {
                            namelist.clear();
                             buyBeanDatas = buyBean.getData();
                            if (buyBeanDatas != null && buyBeanDatas.size() > 0) {
                                mQuickCashCollectionGoodsNameLv.setVisibility(View.VISIBLE);
                                for (SearchGoodsBean.DataBean dataBean : buyBeanDatas) {
                                    String goods_name = dataBean.getGoods_name();
                                    String goods_id = dataBean.getGoods_barcode();
                                    namelist.add(goods_name + "," + goods_id);
                                }

                            } else {
                                mQuickCashCollectionGoodsNameLv.setVisibility(View.GONE);
                            }
                            searchUniqueAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                // A reply without sale_list_unique shows a toast and keeps the previous order
                // number.
                case CONSTANT_CREATE_ORDER_ID_HANDLER:  //生成订单编号
                    String json2 = msg.obj.toString();
                    try {
                        JSONObject jsonObject2 = new JSONObject(json2);
                        int status = jsonObject2.getInt("status");
                        JSONObject data = jsonObject2.getJSONObject("data");
                        if (!data.isNull("sale_list_unique")) {
                            sale_list_unique = data.getString("sale_list_unique");
                        } else {
                            ToastUtil.showToast(mActivity.getApplicationContext(), "订单编号创建失败！");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Status 1 puts the server's cart in place of the whole local cart and tags each
                // line with the current order number. Any other status shows the "no such item"
                // toast and leaves the cart unchanged.
                case CONSTANT_ADD_GOODS_HANDLER:
                    //获取购物车的json数据
                    String goodlist = msg.obj.toString();
                    if (goodlist != null) {
                        mobileGoodsBean = new Gson().fromJson(goodlist, MobileGoodsBean.class);
                        if (mobileGoodsBean.getStatus() == 1) {
                            mobilelist.clear();
                            List<MobileGoodsBean.DataBean> data1 = mobileGoodsBean.getData();
                            if (data1 != null && data1.size() > 0) {
                                for (MobileGoodsBean.DataBean dataBean : data1) {
                                    dataBean.setSale_list_unique(sale_list_unique);
                                    mobilelist.add(dataBean);
                                }
                            }
                            // The first successful add hides the number keyboard, passes the
                            // member to the adapter, and marks isShowKeybord. Later adds skip this
                            // block.
                            if (!mActivity.isShowKeybord) {
                                goodQuickcashAdapter.setCus_unique(mActivity.cus_unique);
                                mActivity.numberkeyBoard.setVisibility(View.GONE);
                                mActivity.isShowKeybord = true;
                            }
                            goodQuickcashAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(MyApplicationLike.getInstance(), "无此商品！");
                        }
                    }
                    break;
                // Posted by the cart adapter. It empties the amount, brings the keyboard back and
                // cancels the order on the server.
                case CONSTANT_CLEAR_AMOUNT_COLLECT_HANDLER: // 清空收款金额
                    mActivity.mQuickCashCollectionAmountCollected.setText("");
                    mActivity.numberkeyBoard.setVisibility(View.VISIBLE);
                    mActivity.isShowKeybord = false;
                    mActivity.cancelSaleList();
                    break;
                case CONSTANT_CANCEL_SALE_LIST_HANDLER: // 取消订单
                    String cancelListJson = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(cancelListJson);
                        int status = jsonObject.getInt("status");
                        // A new order number is requested only if the server confirmed the cancel.
                        if (status == 1) {
                            mActivity.createunique();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case CONSTANT_YITONG_PAY_HANDLER:   //调用收银机宜通支付的handler
                    String yiTongPayJson = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(yiTongPayJson);
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            // On acceptance, the cart is emptied and a new order number is
                            // requested straight away. Polling follows outTradeNo in orderData, so
                            // it does not depend on sale_list_unique.
                            if (mobilelist.size() > 0) {
                                mobilelist.clear();
                                goodQuickcashAdapter.notifyDataSetChanged();
                                mActivity.createunique();
                            }
                            quickCashBean = new Gson().fromJson(yiTongPayJson, QuickCashBean.class);
                            if (quickCashBean != null) {
                                QuickCashBean.Data data = quickCashBean.getData();
                                orderData = data.getOutTradeNo();
                            }
                            if (yiTongtimer == null) {
                                yiTongtimer = new Timer();//查询宜通订单定时器
                            }
                            // getInstance on a new task always returns another new task, so each
                            // schedule call gets a fresh TimerTask. The first poll runs at once.
                            yiTongtimer.schedule(new QreryYiTongORCodeMessage().getInstance(), 0, 2000);//立即执行，之后每2秒查询一次
                        } else {
                            // A refused request frees the duplicate guard and closes the loading
                            // dialog.
                            temp = "";
                            if (loadingDialog != null) {
                                WeiboDialogUtils.closeDialog(loadingDialog);
                            }
                        }
                    } catch (JSONException e) {
                        // A failed request answers "", which is no JSON: the order can be paid again.
                        temp = "";
                        if (loadingDialog != null) {
                            WeiboDialogUtils.closeDialog(loadingDialog);
                        }
                        e.printStackTrace();
                    }
                    break;
                // Each poll reply lands here. Only the listed trade states end polling through
                // showYiTong, and a non-1 status ends it as a failure.
                case CONSTANT_QUERY_YITONG_ORDER_HANDLER: //定时查询等到商户平台给的订单handler
                    try {
                        String queryOrderJson = msg.obj.toString();//获取json
                        Log.i("TAG", "json:" + queryOrderJson);
                        JSONObject jsonObject = new JSONObject(queryOrderJson);//使用JSONObject解析json
                        int code = jsonObject.getInt("status");
                        if (code == 1) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String payState = data.getString("trade_state"); //支付结果
                            String saleListActuallyReceived = data.getString("total_fee");
                            switch (payState) {
                                case "SUCCESS"://支付成功
                                    showYiTong(mActivity, saleListActuallyReceived, "支付成功！！", payState, "", "", "");
                                    break;
                                case "REFUND": // 转入退款
                                    showYiTong(mActivity, saleListActuallyReceived, "转入退款！！", payState, "", "", "");
                                    break;
                                case "CLOSED": // 已关闭
                                    showYiTong(mActivity, saleListActuallyReceived, "已关闭！！", payState, "", "", "");
                                    break;
                                case "REVOKED":// 已撤销
                                case "REVERSE":// 已冲正
                                    showYiTong(mActivity, saleListActuallyReceived, "已撤销！！", payState, "", "", "");
                                    break;
                                case "PAYERROR": // 支付失败
                                    showYiTong(mActivity, saleListActuallyReceived, "支付失败！！", payState, "", "", "");
                                    break;
                                // Any other trade state leaves the timer running, so the next poll
                                // two seconds later checks again.
                                default:
                                    break;
                            }
                        } else {
                            showYiTong(mActivity, "", "支付失败！！", "", "", "", "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                // Any msg in the reply is shown as a toast before the status is examined.
                case CONSTANT_PLATFORM_HANDLER: //收款支付一刻钟平台处理
                    String platformjson = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(platformjson);
                        int status = jsonObject.getInt("status");
                        if (!jsonObject.isNull("msg")) {
                            String msg1 = jsonObject.getString("msg");
                            ToastUtil.showToast(QuickCashCollectionActivity.this, msg1);
                        }
                        // Status 1 or 2 with a sale_list_unique starts polling. Without that field
                        // nothing is scheduled and the loading dialog stays open.
                        if (status == 1 || status == 2) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            if (!data.isNull("sale_list_unique"))
                            {
                                long orderUnique = data.getLong("sale_list_unique");
                                // The server's order number takes the place of the local one, and
                                // the mini-program poll reads sale_list_unique on every run.
                                sale_list_unique = "" + orderUnique;
                                if (PlatFormTimer == null) {
                                    PlatFormTimer = new Timer(); // 小程序查询定时器
                                }
                                PlatFormTimer.schedule(new QreryPlatFormMessage().getInstance(), 0, 2000);
                            }

                        } else {
                            temp = "";
                            if (loadingDialog != null) {
                                WeiboDialogUtils.closeDialog(loadingDialog);
                            }
                        }
                    } catch (JSONException e) {
                        // A failed request answers "", which is no JSON: the order can be paid again.
                        temp = "";
                        if (loadingDialog != null) {
                            WeiboDialogUtils.closeDialog(loadingDialog);
                        }
                        e.printStackTrace();
                    }
                    break;
                // A status other than 1 produces no action, so polling continues. A status-1 reply
                // with null data returns early, which also keeps polling.
                case CONSTANT_PLATFORM_ORDER_HANDLER: //获取平台返回的支付信息
                    try {
                        String platformDatajson = msg.obj.toString();
                        JSONObject jsonObject = new JSONObject(platformDatajson);
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            if (jsonObject.isNull("data")) {
                                return;
                            }
                            JSONObject data = jsonObject.getJSONObject("data");
                            boolean beans_money_isnull = data.isNull("beans_money");
                            double beans_money = 0;
                            if (!beans_money_isnull) {
                                beans_money = data.getDouble("beans_money");
                            }
                            boolean pay_list_isnull = data.isNull("pay_list");
                            String pay_method = null;
                            double pay_money = 0;
                            if (!pay_list_isnull) {
                                // Only the first pay_list entry is read. Any numeric field that is
                                // missing counts as 0.
                                JSONObject jsonObject1 = data.getJSONArray("pay_list").getJSONObject(0);
                                boolean pay_method_isnull = jsonObject1.isNull("pay_method");
                                boolean pay_money_isnull = jsonObject1.isNull("pay_money");
                                if (!pay_method_isnull && !pay_money_isnull) {
                                    pay_method = jsonObject1.getString("pay_method");
                                    pay_money = jsonObject1.getDouble("pay_money");
                                    if (beans_money > 0) { //使用豆
                                    } else if (beans_money == 0) {  //没有用豆
                                    }
                                }
                            }
                            double sale_list_total = 0;
                            boolean sale_list_total_isnull = data.isNull("sale_list_total");
                            if (!sale_list_total_isnull) {
                                sale_list_total = data.getDouble("sale_list_total"); //订单总额
                            }
                            double saleListActuallyReceived = 0;
                            boolean sale_list_actually_received_isnull = data.isNull("sale_list_actually_received");
                            if (!sale_list_actually_received_isnull) {
                                saleListActuallyReceived = data.getDouble("sale_list_actually_received"); //订单实收
                            }
                            double coupon_amount = 0;
                            boolean coupon_amount_isnull = data.isNull("coupon_amount");
                            if (!coupon_amount_isnull) {
                                coupon_amount = data.getDouble("coupon_amount"); //用券金额
                            }
                            // Example: received 18.5, total 20.0 and coupon 1.5 give money
                            // "18.5元", and because chooseCode is "36", the shown amount is "20.0".
                            showYiTong(mActivity, saleListActuallyReceived + "元", "支付成功", "SUCCESS", "" + sale_list_total, "" + coupon_amount, "" + beans_money);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case CONSTANT_SHOW_ORDER_MESSAGE_HANDLER: //查询到订单之后弹出支付结果的窗口来显示
                    String message = msg.obj.toString();
                    // The message is split at its first ';'. Example: "12.5;PAYERROR" gives amount
                    // "12.5" and state "PAYERROR", so the failure image and "支付失败" are shown.
                    // showYiTong posts this message only for states other than SUCCESS.
                    String saleListActuallyReceived = message.substring(0, message.indexOf(";"));
                    String payState = message.substring(message.indexOf(";") + 1);
                    LayoutInflater quickLayoutInflater = QuickCashCollectionActivity.this.getLayoutInflater();
                    View quickDialogView = quickLayoutInflater.inflate(R.layout.dialog_quick_cash_layout, null);
                    final CircularBeadDialog_center cash_dialog = new CircularBeadDialog_center(QuickCashCollectionActivity.this, quickDialogView, R.style.Dialog);
                    ImageView image = (ImageView) cash_dialog.findViewById(R.id.dialog_quick_cash_Iv);
                    mDialogQuickCashText = (TextView) cash_dialog.findViewById(R.id.dialog_quick_cash_Tv);
                    Button sure_btn = (Button) cash_dialog.findViewById(R.id.dialog_quick_cash_btn);
                    // The dialog can only be closed with its button.
                    cash_dialog.setCancelable(false);
                    if ("SUCCESS".equals(payState)) {
                        image.setImageResource(R.drawable.ic_cash_success);
                        if (!saleListActuallyReceived.isEmpty()) {
                            saleListActuallyReceived = "￥" + saleListActuallyReceived;
                        }
                    } else {
                        image.setImageResource(R.drawable.ic_cash_fail);
                        saleListActuallyReceived = "支付失败";
                    }
                    mDialogQuickCashText.setText(saleListActuallyReceived);
                    sure_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cash_dialog.dismiss();  //关闭对话框

                        }
                    });
                    cash_dialog.show();
                    break;
                // A non-empty msg is shown first. Status 1 with a non-empty code_img_url opens the
                // QR dialog in a WebView and starts polling the order.
                case CONSTANT_SHOW_QRCODE_HANDLER: // 点击显示二维码 handler
                    try {
                        String qrcodeJson = msg.obj.toString();
                        Log.i("TAG", "json:" + qrcodeJson);
                        JSONObject qrJsonObject = new JSONObject(qrcodeJson);
                        boolean msg_isnull = qrJsonObject.isNull("msg");
                        String msg1 = null;
                        if (!msg_isnull) {
                            msg1 = qrJsonObject.getString("msg");
                            if (!msg1.isEmpty()) {
                                ToastUtil.showToast(MyApplicationLike.getInstance(), msg1);
                            }
                        }
                        int status = qrJsonObject.getInt("status");
                        if (status == 1 && !qrJsonObject.isNull("data")) {
                            JSONObject data = qrJsonObject.getJSONObject("data");
                            boolean code_img_url_isnull = data.isNull("code_img_url");
                            String code_img_url = null;
                            if (!code_img_url_isnull) {
                                code_img_url = data.getString("code_img_url");
                                if (!code_img_url.isEmpty()) {
                                    LayoutInflater inflater = QuickCashCollectionActivity.this.getLayoutInflater();
                                    View dialogView = inflater.inflate(R.layout.dialog_quick_qrcode_layout, null);
                                    qrCode_dialog = new CircularBeadDialog_center(QuickCashCollectionActivity.this, dialogView, R.style.Dialog);
                                    WebView qrcode_view = (WebView) qrCode_dialog.findViewById(R.id.dialog_quick_cash_QrCode_Iv);
                                    initWebView(qrcode_view);
                                    qrcode_view.loadUrl(code_img_url);
                                    qrCode_dialog.setCanceledOnTouchOutside(true);
                                    qrCode_dialog.show();
                                    // The QR poll asks about the current order number, since this
                                    // flow never receives an outTradeNo.
                                    orderData = sale_list_unique;
                                    if (yiTongtimer == null) {
                                        yiTongtimer = new Timer();//查询宜通订单定时器
                                    }
                                    yiTongtimer.schedule(new QreryYiTongORCodeMessage().getInstance(), 0, 2000);  //立即执行，之后每2秒查询一次
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Status 1 opens the result screen with the confirmed cash amount and resets the
                // cart, keyboard, order number and member. Any msg is toasted first.
                case CONSTANT_GAIN_CASH_SHOP_PAY:
                    String shopPayJson = msg.obj.toString();
                    try {
                        Log.i("TAG", "json:" + shopPayJson);
                        JSONObject shopPayObject = new JSONObject(shopPayJson);
                        boolean msg_isnull = shopPayObject.isNull("msg");
                        String msg1 = null;
                        if (!msg_isnull) {
                            msg1 = shopPayObject.getString("msg");
                            if (!msg1.isEmpty()) {
                                ToastUtil.showToast(MyApplicationLike.getInstance(), msg1);
                            }
                        }
                        int status = shopPayObject.getInt("status");
                        if (status == 1) {
                            if (mobilelist.size() > 0) {
                                mobilelist.clear();
                                mActivity.createunique();
                            }
                            String isMember = "否";
                            if (!"".equals(cus_unique) && !"0".equals(cus_unique)) {
                                isMember = "是";
                            }
                            QuickCashShowMessageActivity.Companion.toQuickCashShowMessageActivity(mActivity, cashMoney, "0.0", "现金", isMember, "", "");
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
                // Posted by restartPreviewAfterDelay after a scan pause.
                case R.id.restart_preview:
                    remoteView.resumeContinuouslyScan();
                    break;
            }
        }

        /**
         * Ends a payment attempt. It formats the amount, then either opens the success screen and
         * resets the sale, or frees the duplicate guard and posts the failure dialog. In both
         * cases it stops both poll timers and dismisses any QR dialog.
         */
        private void showYiTong(AppCompatActivity mActivity, String alipay, String logiionmessage, String payState,
                                String sale_list_total, String coupon_amount, String beans_money) {
            String money = alipay;
            String shownMoney;
            String paymentMethod;
            switch (chooseCode) {
                case "13":
                    // Amounts from the yiTong query are in fen. Example: "1250" becomes "12.5".
                    money = getConversionMoney(alipay);
                    paymentMethod = "微信";
                    shownMoney = money;
                    break;
                case "28":
                    money = getConversionMoney(alipay);
                    paymentMethod = "支付宝";
                    shownMoney = money;
                    break;
                // For "36", money is left as the caller built it (already ending in "元"), and the
                // order total is shown instead.
                case "36":
                    paymentMethod = "小程序";
                    shownMoney = sale_list_total;
                    break;
                case "62":
                    money = getConversionMoney(alipay);
                    paymentMethod = "云闪付";
                    shownMoney = money;
                    break;
                default:
                    money = getConversionMoney(alipay);
                    shownMoney = money;
                    paymentMethod = "收款码";
                    break;
            }
            if ("36".equals(chooseCode)) {
                Log.d(TAG, "36 = " + logiionmessage);
            }
            String isMember;
            if (!"".equals(cus_unique) && !"0".equals(cus_unique)) {
                isMember = "是";
            } else {
                isMember = "否";
            }


            Log.d(TAG, "showYitong = " + logiionmessage);
            Message message = new Message();
            message.what = CONSTANT_SHOW_ORDER_MESSAGE_HANDLER;
            message.obj = money + ";" + payState;
            // On success, the keyboard, order number, cart and member all reset, ready for the
            // next sale.
            if ("SUCCESS".equals(payState)) {
                QuickCashShowMessageActivity.Companion.toQuickCashShowMessageActivity(mActivity, money, shownMoney, paymentMethod, isMember, coupon_amount, beans_money);
                numberkeyBoard.clearNumber();
                numberkeyBoard.setVisibility(View.VISIBLE);
                createunique();
                mobilelist.clear();
                goodQuickcashAdapter.notifyDataSetChanged();
                mMemberName.setText("");
                cus_unique = "0";
                mMemberHeader.setImageResource(R.drawable.moren);
            } else {
                // The failed order number can be paid again, and the posted message shows the
                // failure dialog.
                temp = "";
                sendMessage(message);
            }
            // Timers are cancelled after every final result, whichever flow started them.
            if (yiTongtimer != null) {
                yiTongtimer.cancel();
                yiTongtimer = null;

            }
            if (PlatFormTimer != null) {
                PlatFormTimer.cancel();
                PlatFormTimer = null;

            }
            if (qrCode_dialog != null) {
                qrCode_dialog.dismiss();
            }
        }

        // 分转换为元
        private String getConversionMoney(String goods_price) {
            // An empty string is returned unchanged; other values are divided by 100. Example:
            // "199" becomes "1.99". Non-numeric text throws NumberFormatException.
            if (!goods_price.isEmpty()) {
                goods_price = "" + (Double.parseDouble(goods_price) / 100);
            }
            return goods_price;
        }

    }

    /***
     * 定时查询宜通平台返回的订单handler。
     ***/
    class QreryYiTongORCodeMessage extends TimerTask {

        /**
         * Stays null on each new object, so getInstance builds one more task. This matters because
         * a TimerTask can be scheduled only once.
         */
        private QreryYiTongORCodeMessage mybTimeTask = null;

        private QreryYiTongORCodeMessage() {
        }

        public QreryYiTongORCodeMessage getInstance() {
            if (mybTimeTask == null)
                mybTimeTask = new QreryYiTongORCodeMessage();
            return mybTimeTask;
        }

        @Override
        public void run() {
            // Runs on the Timer thread. The first run closes the loading dialog, and each run
            // sends a blocking POST and hands its reply to myHandler for the main thread.
            if (loadingDialog != null) {
                WeiboDialogUtils.closeDialog(loadingDialog);
            }
            // orderData is read on every run, so the poll follows whatever order the latest
            // payment reply stored.
            String params = "shopUnique=" + shopId + "&out_trade_no=" + orderData;
            message_yiTong_show = new Message();
            message_yiTong_show.what = CONSTANT_QUERY_YITONG_ORDER_HANDLER;
            message_yiTong_show.obj = HttpUtil.sendPost("https://yt.pay.example/harricane/payOnline/queryOrderYT.do", params);
            myHandler.sendMessage(message_yiTong_show);
            return;
        }
    }

    /***
     * 定时查询一刻钟平台返回的订单handler。
     ***/
    class QreryPlatFormMessage extends TimerTask {

        private QreryPlatFormMessage mybTimeTask = null;

        private QreryPlatFormMessage() {
        }

        public QreryPlatFormMessage getInstance() {
            if (mybTimeTask == null)
                mybTimeTask = new QreryPlatFormMessage();
            return mybTimeTask;
        }

        @Override
        public void run() {
            // Same pattern as the yiTong poll, but keyed by sale_list_unique, which the
            // mini-program reply has set.
            if (loadingDialog != null) {
                WeiboDialogUtils.closeDialog(loadingDialog);
            }
            String params = "sale_list_unique=" + sale_list_unique;
            message_PlatForm_show = new Message();
            message_PlatForm_show.what = CONSTANT_PLATFORM_ORDER_HANDLER;
            message_PlatForm_show.obj = HttpUtil.sendPost("https://pur.mall.example:83/goBuy/my/querySaleListDetail.do", params);
            myHandler.sendMessage(message_PlatForm_show);
            return;
        }
    }


}
