/*
 * Runs the settlement screen for an order placed on behalf of several stores: it loads settlement
 * data for the cart ids and stores passed in the intent, shows it per store through
 * SBSettlementAdapter, lets the user pick store coupons and cross-store headquarters coupons, and
 * submits one order per store in a single request. Requests run on background threads through
 * AccessNetwork and come back to SBOrderSettlementHandler on the main thread, keyed by msg.what.
 * The activity, the adapter and buyNow share the store and settlement beans in mDatasourceArray:
 * the coupon dialogs write the chosen coupon into those beans, and buyNow reads them back. The
 * adapter must exist before the settlement data arrives, and submitting does nothing until that
 * data has loaded.
 */
package cn.bl.mobile.buyhoostore.ui.shop.superbusinessman;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CoupoNowBuyAdapter;
import cn.bl.mobile.buyhoostore.adapter.CouponAdminNowBuyAdapter;
import cn.bl.mobile.buyhoostore.bean.CartToOrderBean;
import cn.bl.mobile.buyhoostore.bean.GoodDetialBean;
import cn.bl.mobile.buyhoostore.bean.MallToOrderBean;
import cn.bl.mobile.buyhoostore.bean.MyCouponBean;
import cn.bl.mobile.buyhoostore.bean.RepaymentRule;
import cn.bl.mobile.buyhoostore.bean.SBCartToOrderBean;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.bean.ShopSwitchBean;
import cn.bl.mobile.buyhoostore.ui.MainActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_bottom;
import cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.view.SBSettlementAdapter;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.DoubleUtils;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 超级业务员订单结算页面
 */
public class SBSettlementActivity extends BaseActivity implements View.OnClickListener {


    private ImageButton base_title_back;
    private TextView title_name;
    private RecyclerView sbSettlementRecyclerView;
    private TextView sbSettlementSubmit;


    private String shopId;
    private String staffId;
    private String staffName;
    private String shopPhone;
    private String area_dict_num;
    private String constantShopAddress;
    private String constantShopName;
    private String shop_longitude;
    private String shop_latitude;

    private double loanAmt = 0.00D;
    private MallToOrderBean.ToOder toOder = null;

    /**
     * Created in initDatas only when the login info is present. Every AccessNetwork request passes
     * it, so each reply comes back on the thread that created it, with msg.what set to the request
     * code.
     */
    private SBSettlementActivity.SBOrderSettlementHandler myHandler = null;//订单结算的
    /**
     * Set only by a successful settlement response in case 10002. buyNow skips all work while it
     * is still null, so a submit tapped before loading finishes sends nothing.
     */
    private SBCartToOrderBean cartToOrderBean = null;  //返回的商品结算
    private SBSettlementAdapter mSettlementAdapter = null;
    private List<AutoSelectAllEditText> deleaveMsgs = new ArrayList<>();
    private List<TextView> companyCoupons = new ArrayList<>();
    /**
     * Request code for the coupon-list query; the handler matches it as case 10005.
     */
    private static int CONSANT_REQUEST_ALLCOUPON = 10005;
    private List<RepaymentRule.Data> ruleDatas = new ArrayList<>();
    private List<Double> sumAmts = new ArrayList<>();
    private List<String> ruleDays = new ArrayList<>();
    private static String CONSTANT_LOAN_RULE_ID = "loanRuleId";
    private static String CONSTANT_LOAN_AMT = "loanAmt";
    /**
     * CONSTANT_IDS, CONSTANT_JUBAOPENAMOUNT, CONSTANT_SHOP_UNIQUES and CONSTANT_SELECTED_SHOP are
     * the extra keys written by toSBSettlementActivity and read back in initDatas, so both sides
     * depend on the same strings.
     */
    private static String CONSTANT_IDS = "ids";
    private static String CONSTANT_NUMBER = "number";
    private static String CONSTANT_SELECTED_SHOP = "selectedShop";
    private static String CONSTANT_JUBAOPENAMOUNT = "jubaopenGoodsAmount";  //断码金额
    private static String CONSTANT_SHOP_UNIQUES = "shop_uniques";

    private int loanRuleId = 0;
    private double totalMoney = 0.00D;
    private String giftIds = "";
    private String giftCouponIds = "";
    private double coupon_amount = 0.0; //优惠券金额
    private String record_id = "";//优惠券Id
    private double admin_coupon = 0.00D; //超管优惠券金额
    /**
     * Holds the headquarters coupon id of the store whose cross-store row was tapped last. It is
     * sent as upperCouponId in the occupy request and is replaced by the new id after a successful
     * swap.
     */
    private String AdminCouponId = "";//超管券Id
    /**
     * Case 10005 reads this to choose which dialog to open; with the initial -1, a coupon reply
     * opens no dialog.
     */
    private int couponType = -1;//领取优惠券类型 商家券/总部券 [0 商家券 1总部券]
    private ArrayMap<Integer, CartToOrderBean.Fulls.Coupon> couponSPA = new ArrayMap<>();
    private int couponIndex = -1;
    private double sumGoodMoney = 0.00D;
    private double sumAmtAll = 0.00D;
    /**
     * Read from the intent with a default of 0, and subtracted from the store total in
     * adminCouPonDialog.
     */
    private double jubaopenGoodsAmount = 0.00D; //断码金额
    private String ids;
    private static int CONSTANT_SHOP_INFO = 10001;
    /**
     * CONSTANT_ORDER_INFO and CONSTANT_SUBMIT_ORDER come back as msg.what 10002 and 10004. The
     * handler switch uses the literal numbers, so changing a value here also needs the matching
     * case changed.
     */
    private static int CONSTANT_ORDER_INFO = 10002;
    private static int CONSTANT_RULES = 10003;
    private static int CONSTANT_SUBMIT_ORDER = 10004;
    private String sortnumber;
    private String shopUniques = "";
    /**
     * The same list instance is handed to the adapter in initView. Responses therefore append into
     * it and call notifyDataSetChanged rather than replacing it, and buyNow iterates it to build
     * one order per store.
     */
    private ArrayList<SBCartToOrderBean.CartToOder> mDatasourceArray = new ArrayList<>();

    /**
     * Sent as company_code when headquarters coupons are queried.
     */
    private String adminCompanyCode = "GS371300001";  //公司id
    /**
     * Set by a cross-store coupon tap; adminCouPonDialog reads its total and writes the swapped
     * coupon into it.
     */
    private SBCartToOrderBean.CartToOder selectedShopInfo = null;  //选中的门店
    private OkHttpClient mOkHttpClient = null;
    /**
     * Set by a store coupon tap; couPonDialog reads its subtotal and current coupon from it and
     * writes the chosen coupon into it.
     */
    private SBCartToOrderBean.Settlement selectStoreInfo = null;
    /**
     * Filled from the intent; buyNow looks up each store's name, phone and address here by shop
     * unique.
     */
    private List<ShopSwitchBean.Data> mSelectedShops = new ArrayList<>();  //选中的门店


    /**
     * Must run before initDatas because the adapter has to be attached to mDatasourceArray before
     * the settlement reply fills it. Both listener callbacks only record what was tapped and which
     * coupon kind is wanted, then start a coupon-list request; the dialog opens later from case
     * 10005.
     */
    private void initView(){
        title_name.setText("代选订单");
        sbSettlementRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSettlementAdapter = new SBSettlementAdapter(this,mDatasourceArray);
        mSettlementAdapter.setListener(new SBSettlementAdapter.OnClickItemListener() {
            @Override
            public void clickKuadianCouponItem(SBCartToOrderBean.CartToOder cartToOder, int storeIdex) {
                //总部优惠券
                couponType = 1;
                // Records the store's current headquarters coupon so the dialog receives it and
                // the occupy request can name it as the coupon being replaced.
                AdminCouponId = cartToOder.getAdminCouponId();
                selectedShopInfo = cartToOder;
                // Headquarters coupons are queried with adminCompanyCode and "0" as record_id.
                // Because couponType is 1, the reply is routed to adminCouPonDialog.
                gainCouponList(adminCompanyCode, "0", cartToOder.getShopUnique());

            }



            @Override
            public void clickShopCouponItem(SBCartToOrderBean.CartToOder cartToOder, SBCartToOrderBean.Settlement settlement, int poisition) {
                //商家优惠券
                couponType = 0;
                // The settlement bean itself is kept, not a copy of its fields, so confirming in
                // the dialog changes the object the adapter shows and buyNow later reads.
                selectStoreInfo = settlement;
                // Store coupons are queried with the settlement's own company code and "1" as
                // record_id.
                gainCouponList(settlement.getCompany_code(), "1", cartToOder.getShopUnique());
            }
        });
        sbSettlementRecyclerView.setAdapter(mSettlementAdapter);
    }


    /**
     * Finds the views, then runs initView, initDatas and initListener in that order, so the
     * adapter exists before any request is sent.
     */
    @Override
    public void initViews() {
        setStatusBar(false);
        base_title_back = findViewById(R.id.base_title_back);
        title_name = findViewById(R.id.title_name);
        sbSettlementRecyclerView = findViewById(R.id.sbSettlementRecyclerView);
        sbSettlementSubmit = findViewById(R.id.sbSettlementSubmit);

        initView();
        initDatas();
        initListener();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sb_settlement;
    }

    /**
     * Reads login and shop values from the "shop" preferences; any missing key falls back to "0",
     * except the coordinates, which have their own defaults. If the phone is empty or staffName is
     * still "0", only the re-login message is shown: no handler is created and no request is sent,
     * so the screen stays empty.
     */
    private void initDatas() {
        SharedPreferences sp = this.getSharedPreferences("shop", MODE_PRIVATE);
        shopId = sp.getString("shopId", "0");
        staffId = sp.getString("staffId", "0");
        staffName = sp.getString("staffName", "0");
        shopPhone = sp.getString("shopPhone", "0");
        area_dict_num = sp.getString("area_dict_num", "0");
        constantShopAddress = sp.getString("constantShopAddress", "0");
        constantShopName = sp.getString("constantShopName", "0");
        shop_longitude = sp.getString("shop_longitude", "118.354855");
        shop_latitude = sp.getString("shop_latitude", "35.087342");

        if (TextUtils.isEmpty(shopPhone) || "0".equals(staffName)) {
            showMessage("当前登录信息为空，请重新登录");
        } else {
            myHandler = new SBSettlementActivity.SBOrderSettlementHandler();
            // The shop address is fetched only while the stored value is still the "0" default.
            if ("0".equals(constantShopAddress)) {
                gainShopInfo();
            }
            if (getIntent() != null) {
                ids = getIntent().getStringExtra(CONSTANT_IDS);
                sortnumber = getIntent().getStringExtra(CONSTANT_NUMBER);
                jubaopenGoodsAmount = getIntent().getDoubleExtra(CONSTANT_JUBAOPENAMOUNT, 0.00D);
                shopUniques = getIntent().getStringExtra(CONSTANT_SHOP_UNIQUES);

                // Unchecked cast of the Serializable extra. toSBSettlementActivity puts an
                // ArrayList here; if the extra is absent, the field becomes null.
                mSelectedShops = (List<ShopSwitchBean.Data>) getIntent().getSerializableExtra(CONSTANT_SELECTED_SHOP);

                toOder = (MallToOrderBean.ToOder) getIntent().getSerializableExtra("toOder");
                // Settlement data is requested only when ids were passed. buyNow checks ids too,
                // so without them submitting does nothing.
                if (ids != null) {
                    //订单 结算信息
                    gainOrder();
                }
            }

        }

    }

    private void initListener() {
        base_title_back.setOnClickListener(this);
        sbSettlementSubmit.setOnClickListener(this);

    }

    /**
     * 获取当前门店的地址
     */
    private void gainShopInfo() {
        // Like every request method here, it sends nothing and shows the promptcontent message
        // when there is no connection.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
        } else {
            final String url = ZURL.getShopInfoUrlTWO();

            Map<String, Object> params = new HashMap<>();
            params.put("shopUnique", getShop_id());

            // Posts shopUnique from getShop_id through RXHttpUtil. The callback parses the raw
            // reply into ShopInfoResponseModel.
            RXHttpUtil.requestByFormPostAsOriginalResponse(this, url, params, new RequestListener<String>() {
                @Override
                public void success(String response) {

                    if (response != null) {
                        String json = response;

                        try {
                            JSONObject object1 = new JSONObject(json);
                            int status = object1.getInt("status");

                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonObject object = parser.parse(json).getAsJsonObject(); //创建JsonObject对象
                            Gson gson = new Gson();
                            ShopInfoResponseModel model = gson.fromJson(object1.toString(), ShopInfoResponseModel.class);
                            ShopInfoResponseModel.DataBean data = model.getData();

                            String shopAddress = "";
                            if (data.getShopAddress() != null) {
                                shopAddress = data.getShopAddress();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }
                }
            });

        }

    }


    /**
     * 获取订单信息
     */
    private void gainOrder() {

        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
        } else {
            // This loading dialog is hidden by case 10002 when the reply is handled.
            showDialog();
            String url = ZURL.COMMON_Mall_URL + "purchase-app/shopping/getSettlementPageNewD.do";

            // Form body with the intent's shop_uniques and ids, and area_dict_num fixed at 0.
            // Example: shopUniques "1001,1002" and ids "5,6" give
            // "shop_uniques=1001,1002&area_dict_num=0&ids=5,6".
            String information = "shop_uniques=" + shopUniques + "&area_dict_num=0&ids=" + ids;
            // AccessNetwork runs on a new thread and delivers the reply to myHandler as msg.what
            // 10002.
            new Thread(new AccessNetwork("POST", url, information, myHandler, CONSTANT_ORDER_INFO, -1)).start();
        }
    }

    /**
     * Entry point for this screen. ids and shopUnique become the strings that gainOrder sends, and
     * selectedShopDatas is an ArrayList so it can travel as a Serializable extra.
     */
    public static void toSBSettlementActivity(Activity activity,String ids, String shopUnique, double jubaopenGoodsAmount, ArrayList<ShopSwitchBean.Data> selectedShopDatas){
        Intent intent =new Intent(activity,SBSettlementActivity.class);
        intent.putExtra(CONSTANT_IDS,ids);
        intent.putExtra(CONSTANT_JUBAOPENAMOUNT,jubaopenGoodsAmount);
        intent.putExtra(CONSTANT_SHOP_UNIQUES,shopUnique);
        intent.putExtra(CONSTANT_SELECTED_SHOP,selectedShopDatas);
        activity.startActivity(intent);
    }

    /**
     * The back key opens MainActivity with name 3, the same as the title back button. The
     * superclass handler still runs afterwards for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("name", 3);
            startActivity(intent);

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.base_title_back) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("name", 3);
            startActivity(intent);
        } else if (id == R.id.sbSettlementSubmit) {
            // A tap that isQuicklyClick flags only shows the btn_double message and sends nothing.
            if (isQuicklyClick()) {
                showMessage(getString(R.string.btn_double));
                return;
            }
            // Same login check as initDatas, so a screen opened without login info cannot submit.
            if (TextUtils.isEmpty(shopPhone) || Objects.equals(staffName, "0")) {
                showMessage("当前登录信息为空，请重新登录");
                return;
            }
            // Reset on every submit so repeated taps do not add up. deduct_gap_price is one total
            // across all stores; buyNow sends each store's own amount in that store's order.
            loanAmt = 0.00D;
            record_id = "";
            deduct_gap_price = 0.00D;
            // Example: two stores with gap prices 3.5 and 1.5 leave deduct_gap_price at 5.0 for
            // this submit.
            for (int i = 0; i < mDatasourceArray.size(); i++) {
                SBCartToOrderBean.CartToOder cartToOder = mDatasourceArray.get(i);
                deduct_gap_price += cartToOder.getDeduct_gap_price();
            }

            // buyNow does the actual submit and posts the order list.
            buyNow();
        }
    }


    /**
     * 获取还款规则
     */
    private void gainRules(double amount) {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
        } else {
            showDialog();
            String url = ZURL.getQueryRepaymentRules();
            String information = "loanAmt=" + amount;
            new Thread(new AccessNetwork("POST", url, information, myHandler, CONSTANT_RULES, -1)).start();
        }
    }


    /**
     * 获取商家优惠券列表
     */
    private void gainCouponList(String companyCode, String recordId, String shop_unique) {
        // The query has fixed filters overdue_status=1 and usage_status=0. The reply reaches case
        // 10005, which picks the dialog from couponType, so callers set couponType before calling
        // this.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
        } else {
            showDialog();

            String url = ZURL.getAllCoupon();
            String information = "record_id=" + recordId +
                    "&shop_unique=" + shop_unique +
                    "&overdue_status=1&company_code=" + companyCode +
                    "&usage_status=0";

            new Thread(new AccessNetwork("POST", url, information, myHandler, CONSANT_REQUEST_ALLCOUPON, -1)).start();
        }
    }


    /**
     * 商家优惠券
     */
    private void couPonDialog(ArrayList<MyCouponBean> myCouponBean) {
        // Precondition: selectStoreInfo was set by clickShopCouponItem before the coupon request
        // was sent.
        String coupon_id;
        coupon_id = selectStoreInfo.getCoupon_id();
        String recordId = selectStoreInfo.getRecord_id();
        // Resets the pending choice so a tap made in an earlier dialog is not applied when this
        // one is confirmed without a tap.
        recordIdTemp = "";
        couponountTemp = 0.00D;
        couponIdTemp = 0;
        //验证优惠券门槛
        int size = myCouponBean.size();
        // Keeps only coupons whose meetAmount is strictly below the settlement's sum_amt. Example:
        // with sum_amt 100, a coupon with meetAmount 100 is removed and one with 80 stays. The
        // removal happens in the same list later given to the adapter, so tap positions line up
        // with the rows.
        for (Iterator<MyCouponBean> iterator = myCouponBean.iterator(); iterator.hasNext(); ) {
            MyCouponBean promotionEntityListBean = iterator.next();
            if (selectStoreInfo.getSum_amt() <= promotionEntityListBean.getMeetAmount()) {
                iterator.remove();
            }
        }

        CoupoNowBuyAdapter couPonAdapter = null;

        try {
            @SuppressLint("InflateParams") View viewLayoutInflater = getLayoutInflater().inflate(R.layout.pop_good_settl_full_minus, null, false);
            Dialog dialog = new CircularBeadDialog_bottom(SBSettlementActivity.this, LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.x299), viewLayoutInflater, R.style.Dialog);
            ListView lvGoodDetailCoupon = dialog.findViewById(R.id.lvGoodDetailCoupon);
            ImageView tvGoodDetailCouponClose = dialog.findViewById(R.id.tvGoodDetailCouponClose);
            Button btnDetermine = dialog.findViewById(R.id.btnDetermine); //确定

            // The adapter receives the settlement's current record id together with the filtered
            // list.
            couPonAdapter = new CoupoNowBuyAdapter(this, recordId);
            couPonAdapter.setList(myCouponBean);
            lvGoodDetailCoupon.setAdapter(couPonAdapter);

            dialog.setCanceledOnTouchOutside(false);

            //设置优惠券选择监听
            couPonAdapter.setOnGetItClickListener(position -> {
                MyCouponBean model = myCouponBean.get(position);
                //当选择的时候，将列表中的优惠券记录下来。
                recordIdTemp = model.getRecordId();  //优惠券recordId
                couponountTemp = model.getCouponAmount(); //优惠券额度
                couponIdTemp = model.getCouponId();  //优惠券Id
            });

            tvGoodDetailCouponClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            //dialog的优惠种类,确定按钮逻辑
            btnDetermine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice is applied only if a coupon with a nonzero amount and a record id
                    // was tapped; otherwise the dialog just closes and the settlement keeps its
                    // previous coupon. buyNow later subtracts this coupon_amount from the store
                    // total.
                    if (couponountTemp != 0.00D && !recordIdTemp.isEmpty()) {
                        selectStoreInfo.setCoupon_amount(couponountTemp);
                        selectStoreInfo.setCoupon_id(String.valueOf(couponIdTemp));
                        selectStoreInfo.setRecord_id(recordIdTemp);
                        mSettlementAdapter.notifyDataSetChanged();
                    }
                    dialog.dismiss();

                }
            });
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 总部优惠券
     */
    private void adminCouPonDialog(List<MyCouponBean> myCouponBean) {
        // Precondition: selectedShopInfo and AdminCouponId were set by clickKuadianCouponItem
        // before the coupon request was sent.
        double allPrice;
        double riskPrice = 0.0D;

        CouponAdminNowBuyAdapter couPonAdapter = null;
        // Clears the pending choice so confirming without a tap sends no request.
        tempAdminCouponId = "";
        tempAdmin_coupon = 0.00D;
        try {
            @SuppressLint("InflateParams") View viewLayoutInflater = getLayoutInflater().inflate(R.layout.pop_good_settl_full_minus, null, false);
            Dialog dialog = new CircularBeadDialog_bottom(SBSettlementActivity.this, LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.x299), viewLayoutInflater, R.style.Dialog);
            ListView lvGoodDetailCoupon = dialog.findViewById(R.id.lvGoodDetailCoupon);
            ImageView tvGoodDetailCouponClose = dialog.findViewById(R.id.tvGoodDetailCouponClose);
            Button btnDetermine = dialog.findViewById(R.id.btnDetermine); //确定

            TextView tvCouponLabel = dialog.findViewById(R.id.tvCouponLabel);
            tvCouponLabel.setText("跨店满减");


            for (Map.Entry<Integer, CartToOrderBean.Fulls.Coupon> couponEntry : couponSPA.entrySet()) {
                riskPrice += couponEntry.getValue().getCoupon_amount();
            }
            allPrice = DoubleUtils.sub(sumGoodMoney, riskPrice);

            // Store total minus the amount from the intent, passed to the adapter as text.
            // Example: sum_amt_all 500 and jubaopenGoodsAmount 80 give "420.0".
            double couponAmount = selectedShopInfo.getSum_amt_all() - jubaopenGoodsAmount;

            couPonAdapter = new CouponAdminNowBuyAdapter(this, String.valueOf(couponAmount), AdminCouponId);
            couPonAdapter.setList((ArrayList<MyCouponBean>) myCouponBean);
            lvGoodDetailCoupon.setAdapter(couPonAdapter);
            dialog.setCanceledOnTouchOutside(false);


            //设置优惠券选择监听
            couPonAdapter.setOnGetItClickListener(position -> {
                MyCouponBean model = myCouponBean.get(position);
                tempAdminCouponId = String.valueOf(model.getCouponId());
                tempAdmin_coupon = model.getCouponAmount()  ;
            });

            tvGoodDetailCouponClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });


            //dialog的优惠种类,确定按钮逻辑
            btnDetermine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no tap, the dialog closes and no request is sent.
                    if (tempAdminCouponId.isEmpty()) {
                        dialog.dismiss();
                        return;
                    }

                    // Sends a multipart form naming the currently held coupon as upperCouponId and
                    // the tapped one as presentCouponId, and enqueues it without blocking.
                    mOkHttpClient = new OkHttpClient();
                    MultipartBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("upperCouponId", AdminCouponId)
                            .addFormDataPart("presentCouponId", tempAdminCouponId)
                            .build();
                    Request request = new Request.Builder()
                            .header("Authorization", "Client-ID ...")
                            .url(ZURL.COMMON_Mall_URL+"purchase-app/shopping/upCouponOccupy.do?")
                            .post(requestBody)
                            .build();
                    okhttp3.Call call = mOkHttpClient.newCall(request);
                    // OkHttp runs these callbacks off the main thread, so each view or toast
                    // change is posted to the main looper.
                    call.enqueue(new okhttp3.Callback() {
                        @Override
                        public void onFailure(okhttp3.Call call, IOException e) {
                            Log.i("TAG","请求失败"+e);
                        }

                        @Override
                        public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                            // On status 1 with a nonzero amount, the new id and amount go into the
                            // activity fields and the selected store bean; any other status shows
                            // the server's msg as a toast.
                            String json = response.body().string();
                            try {
                                JSONObject object = new JSONObject(json);
                                int status = object.getInt("status");
                                if (status==1){
                                    if (tempAdmin_coupon != 0.00D && !tempAdminCouponId.isEmpty()) {
                                        admin_coupon = tempAdmin_coupon;
                                        AdminCouponId = tempAdminCouponId;

                                        //选择购买商品对象数据填充
                                        selectedShopInfo.setAdminCouponId(tempAdminCouponId);
                                        selectedShopInfo.setAdmin_coupon(tempAdmin_coupon);

                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mSettlementAdapter.notifyDataSetChanged();
                                            }
                                        });
                                    }
                                }else {
                                    String msg = object.getString("msg");
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                            }
                        }
                    });

                    // The dialog closes right after the request is queued, before any reply
                    // arrives, so the row refreshes only after the success post.
                    dialog.dismiss();

                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 订单结算  *** 提交订单
     */
    private void buyNow() {
        // Requires both ids and the loaded cartToOrderBean. It builds one map per store in
        // mDatasourceArray and sends them all in one request.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
        } else {
            if (ids != null) {
                String url;
                url = ZURL.COMMON_Mall_URL + "purchase-app/shopping/saveOrderNewD.do?";

                if (cartToOrderBean != null) {
                    showDialog();

                    for (Map.Entry<Integer, CartToOrderBean.Fulls.Coupon> couponEntry : couponSPA.entrySet()) {
                        CartToOrderBean.Fulls.Coupon coupon = couponEntry.getValue();
                        if (coupon.getCoupon_amount() > 0) {
                            coupon.getRecord_id();
                        }
                    }

                    List<Map<String, Object>> orderList = new ArrayList<>();

                    for (SBCartToOrderBean.CartToOder cartToOder : mDatasourceArray) {

                        Map orderMap = new HashMap();  //ids 和 shop_unique

                        // Example: should_amt_all 300, admin coupon 20 and two settlement coupons
                        // of 10 and 5 give actual_amt 265.
                        double cart_tot_amt = 0.00D;//每个门店的总金额（减去优惠券、总部券）

                        cart_tot_amt = cartToOder.getShould_amt_all();  //当前店铺的总金额
                        cart_tot_amt -= cartToOder.getAdmin_coupon();

                        List<SBCartToOrderBean.Settlement> settlementList = cartToOder.getSettlementList();
                        String ids = "";
                        StringBuilder orderRemake = new StringBuilder();
                        String delivery_fees = "";
                        String recordIds = "";

                        String giftIDS = "";
                        String couponIds = "";

                        // Each comma-joined value built below (remarks, delivery fees, record ids)
                        // gets one entry per settlement, in settlementList order.
                        for (SBCartToOrderBean.Settlement settlement : settlementList) {
                            //扣除当前所有的商家优惠券金额
                            cart_tot_amt -= settlement.getCoupon_amount();

                            String remark = settlement.getOrder_remarks();
                            // A null remark is turned into an empty string on the bean so the
                            // replace call below has text to work on.
                            if (remark == null) {
                                settlement.setOrder_remarks("");
                            }

                            // An ASCII comma separates settlements, and commas inside a remark
                            // become full-width commas so one remark cannot split into two
                            // entries. Example: remarks "a,b" and "c" give "a，b,c".
                            if (!orderRemake.toString().isEmpty()) {
                                orderRemake.append(",").append(settlement.getOrder_remarks().replace(",", "，"));
                            } else {
                                orderRemake.append(settlement.getOrder_remarks().replace(",", "，"));
                            }

                            // One actual delivery price per settlement, in the same order as the
                            // remarks.
                            if (!delivery_fees.isEmpty()) {
                                delivery_fees = delivery_fees + "," + settlement.getActual_delivery_price();
                            } else {
                                delivery_fees = String.valueOf(settlement.getActual_delivery_price());
                            }

                            // A null coupon_id is stored back as an empty string.
                            if (settlement.getCoupon_id() == null) {
                                settlement.setCoupon_id("");
                            }

                            // A null record_id adds an empty entry so the list stays aligned.
                            String recordId = settlement.getRecord_id() == null ? "" : settlement.getRecord_id();
                            // Identifies the first settlement by comparing references with the
                            // list's first element.
                            if (settlement != settlementList.get(0)) {
                                recordIds = recordIds + "," + recordId;
                            } else {
                                recordIds = recordId;
                            }

                            List<SBCartToOrderBean.GoodList> goodLists = settlement.getGood_list();
                            // The goods ids of every settlement in the store are flattened into
                            // one ids string.
                            for (SBCartToOrderBean.GoodList goodList : goodLists) {
                                if (!ids.isEmpty()) {
                                    ids = ids + "," + goodList.getId();
                                } else {
                                    ids = String.valueOf(goodList.getId());
                                }
                            }

                            //组装商品全赠信息
                            List<SBCartToOrderBean.Fulls> fullsList = settlement.getFullgiftList();
                            // One gift id per full-gift entry and one coupon id per gift coupon;
                            // entries with a null gift-coupon list add no coupon ids.
                            for (SBCartToOrderBean.Fulls fulls : fullsList) {
                                List<GoodDetialBean.Data.Fullgift.GiftCoupon> giftCouponList = fulls.getGiftCoupon();
                                if (giftCouponList != null) {
                                    for (GoodDetialBean.Data.Fullgift.GiftCoupon giftCoupon : giftCouponList) {
                                        if (!couponIds.isEmpty()) {
                                            couponIds = couponIds + "," + giftCoupon.getCouponId();
                                        } else {
                                            couponIds = String.valueOf(giftCoupon.getCouponId());
                                        }
                                    }
                                }

                                if (!giftIDS.isEmpty()) {
                                    giftIDS = giftIDS + "," + fulls.getGift_id();
                                } else {
                                    giftIDS = String.valueOf(fulls.getGift_id());
                                }

                            }
                        }

                        orderMap.put("shop_unique", cartToOder.getShopUnique());
                        orderMap.put("oper_id", staffName);

                        orderMap.put("gold_amt", cartToOder.getDeduct_amt_all());
                        // gold_amt and order_amt are the store's totals as loaded; the coupons are
                        // taken off only in actual_amt.
                        orderMap.put("order_amt", cartToOder.getSum_amt_all());
                        orderMap.put("actual_amt", cart_tot_amt);  //当前店铺的总金额
                        orderMap.put("ids", ids);
                        orderMap.put("order_remarks", orderRemake.toString());
                        orderMap.put("delivery_price", cartToOder.getSum_delivery_price());
                        orderMap.put("delivery_fees", delivery_fees);
                        // Shop details are matched by comparing String.valueOf(shopUnique) with
                        // the store's shop unique. If no shop matches, the three keys are absent;
                        // if several match, the last one wins.
                        for (ShopSwitchBean.Data shop : mSelectedShops) {
                            if (String.valueOf(shop.getShopUnique()).equals(cartToOder.getShopUnique())) {
                                orderMap.put("shop_name", shop.getShopName());
                                orderMap.put("shop_phone", shop.getShopPhone());
                                orderMap.put("shop_address_detail", shop.getShopAddressDetail());
                            }
                        }
                        orderMap.put("shop_latitude", shop_latitude); //门店地址 坐标
                        orderMap.put("shop_longitude", shop_longitude);
                        // Loan fields are sent as fixed "0" strings.
                        orderMap.put("loan_amt", 0 + "");  //白条结算信息 暂无
                        orderMap.put("loanRuleId", 0 + "");
                        orderMap.put("recordIds", recordIds);  //多个优惠券recordId, 拼接上
                        orderMap.put("giftIds", giftIDS);
                        orderMap.put("giftCouponIds", couponIds);
                        orderMap.put("AdminCouponId", cartToOder.getAdminCouponId());
                        orderMap.put("orderStaffId", staffId);
                        // Each store's own gap price, not the summed deduct_gap_price field.
                        orderMap.put("deduct_gap_price", cartToOder.getDeduct_gap_price());

                        orderList.add(orderMap);
                    }

                    // The whole list is serialized by Gson into the single orderList form value.
                    // The reply comes back as msg.what 10004.
                    String informations = "orderList=" + new Gson().toJson(orderList);
                    new Thread(new AccessNetwork("POST", url, informations, myHandler, CONSTANT_SUBMIT_ORDER, -1)).start();
                }
            }
        }
    }

    /**
     * Temp choices from the shop coupon dialog. They are set by list taps and read on confirm, and
     * couPonDialog resets them when it opens.
     */
    String recordIdTemp = "";
    double couponountTemp = 0.00D;
    int couponIdTemp = 0;


    /**
     * Pending choice in the headquarters dialog, reset when it opens and read both on confirm and
     * in the asynchronous occupy reply.
     */
    String tempAdminCouponId = "";
    double tempAdmin_coupon = 0.00D;


    /**
     * Recomputed from all stores on every submit tap.
     */
    private double deduct_gap_price = 0.00D;  //补差价

    /**
     * Built on the main thread in initDatas, so handleMessage runs there and can touch views and
     * dialogs directly; msg.obj carries the response text.
     */
    private class SBOrderSettlementHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    if (json != null) {
                        try {
                            JSONObject object1 = new JSONObject(json);
                            int status = object1.getInt("status");

                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonObject object = parser.parse(json).getAsJsonObject(); //创建JsonObject对象
                            Gson gson = new Gson();
                            ShopInfoResponseModel model = gson.fromJson(object1.toString(), ShopInfoResponseModel.class);
                            ShopInfoResponseModel.DataBean data = model.getData();

                            String shopAddress = "";
                            if (data.getShopAddress() != null) {
                                shopAddress = data.getShopAddress();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }
                    break;
                case 10002:
                    // Hides the loading dialog opened by gainOrder before parsing, so the dialog
                    // closes even when the status is not 1.
                    String result = msg.obj.toString();
                    hideDialog();
                    Log.i("TAG", "json:" + result);
                    JSONObject orderJSON = null;
                    try {
                        orderJSON = new JSONObject(result);
                        int status = orderJSON.getInt("status");
                        if (status == 1) {
                            Gson gson = new Gson();
                            SBSettlementActivity.this.cartToOrderBean = gson.fromJson(result, SBCartToOrderBean.class);


                            List<SBCartToOrderBean.CartToOder> datas = cartToOrderBean.getData();

                            // Appends to the list the adapter already holds, then notifies it to
                            // show one row per store.
                            mDatasourceArray.addAll(datas);

                            mSettlementAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Submit reply: on status 1 it closes this screen and opens
                // SBDelegateOrderStatusActivity; otherwise it shows the server's msg when one is
                // present.
                case 10004:
                    //提交订单
                    String suc = msg.obj.toString();
                    hideDialog();

                    try {
                        JSONObject object = new JSONObject(suc);
                        int status = object.getInt("status");
                        if (status == 1) {
                            showMessage("提交成功");
                            finish();
                            Intent intent = new Intent(SBSettlementActivity.this, SBDelegateOrderStatusActivity.class);
                            startActivity(intent);
                        } else {
                            if (!object.isNull("msg")) {
                                String msgs = object.getString("msg");
                                showMessage(msgs);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Coupon-list reply. It hides the dialog opened by gainCouponList, and on status 1
                // with a non-empty list it opens the dialog chosen by couponType; an empty list
                // shows nothing.
                case 10005:
                    hideDialog();
                    String couponMsg = msg.obj.toString();
                    Gson g = new Gson();
                    MyCouponBean model = g.fromJson(couponMsg, MyCouponBean.class);
                    if (model != null && model.getStatus() == 1) {
                        List<MyCouponBean> myCouponBean = model.getData();

                        if (myCouponBean.size() > 0) {
                            if (couponType == 0) { //商家优惠券
                                // The cast relies on Gson building an ArrayList for a List field.
                                couPonDialog((ArrayList<MyCouponBean>) myCouponBean);
                            } else if (couponType == 1) { //总部优惠券
                                adminCouPonDialog(myCouponBean);
                            }
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }

}
