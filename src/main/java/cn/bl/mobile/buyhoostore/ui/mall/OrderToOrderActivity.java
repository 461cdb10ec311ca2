/*
 * Builds and submits a purchase order in one of two modes: a multi-item cart settlement or a
 * single-item buy-now order. It ends by opening a payment screen or by closing after a credit
 * order. A non-null ids extra loads settlement data from the server into a list, while a
 * serialized toOder extra fills the single-item views and coupon amounts locally. Every request
 * runs AccessNetwork on a background thread and reports back through one Handler, and the message
 * code picks the parsing branch. The total shown in tpOrderMoney is shared state: coupon dialogs
 * rewrite it, and submission parses it back after dropping its leading currency sign.
 */
package cn.bl.mobile.buyhoostore.ui.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CoupoNowBuyAdapter;
import cn.bl.mobile.buyhoostore.adapter.CouponAdminNowBuyAdapter;
import cn.bl.mobile.buyhoostore.adapter.MallToOrderAdapter;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.CartToOrderBean;
import cn.bl.mobile.buyhoostore.bean.GoodDetialBean;
import cn.bl.mobile.buyhoostore.bean.MallOrderOKBean;
import cn.bl.mobile.buyhoostore.bean.MallToOrderBean;
import cn.bl.mobile.buyhoostore.bean.MyCouponBean;
import cn.bl.mobile.buyhoostore.bean.RepaymentRule;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_bottom;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.utils.EditTextUtils;
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.DoubleUtils;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.Tools;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.webbag.BaseActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order state lives in fields because it is written by click listeners, dialog callbacks and
 * Handler branches at different times, and is read later when the order is submitted.
 */
public class OrderToOrderActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.base_title_back)
    ImageButton base_title_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.list_car_order)
    ListView listCarOrder;
    @BindView(R.id.shopping_img)
    AsyncImageView shoppingImg;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_price)
    TextView shopPrice;

    @BindView(R.id.shop_num)
    TextView shopNum;
    @BindView(R.id.shop_buy)
    Button shopBuy;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.shop_sort)
    TextView shopSort;
    @BindView(R.id.shop_price_total)
    TextView shopPriceTotal;

    @BindView(R.id.ll_bd)
    LinearLayout ll_bd;
    @BindView(R.id.et_bd)
    EditText et_bd;
    @BindView(R.id.et_speak)
    EditText etSpeak;
    @BindView(R.id.tvSettlBeanMoney)
    TextView totalGold;
    @BindView(R.id.tvCrossStoreCoupon)
    TextView crossStoreCoupon;
    @BindView(R.id.tvSettlBean)
    TextView beanLabel;
    @BindView(R.id.tp_order_money)
    TextView tpOrderMoney;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.support)
    TextView support;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.lineFullGift)
    LinearLayout fullGiving;

    /**
     * When checked, the whole displayed total is borrowed. Submission then waits for a repayment
     * rule to be chosen, and a successful order closes the screen without opening the payment
     * screen.
     */
    @BindView(R.id.credit)
    CheckBox credit;

    /**
     * Set only by a successful settlement response (message 2); in cart mode buyNow treats null as
     * settlement not yet loaded and refetches instead of submitting.
     */
    private CartToOrderBean cartToOrderBean;
    private MallToOrderAdapter mallToOrderAdapter;

    /**
     * A non-null ids means cart mode, and buyNow drops its last character before sending, so it is
     * expected to end with a separator. mark holds the buy-now remark.
     */
    private String ids, shopId, sortnumber, coupon_id, shopPhone, mark;
    private int number = 1;
    /**
     * Goods total before deductions; couPonDialog drops shop coupons whose threshold exceeds it,
     * and the cross-store adapter receives it as a string.
     */
    private double sum_price;
    /**
     * Shop coupon deduction; only a positive starting value makes the coupon row clickable in
     * initData.
     */
    private double coupon_amount;
    /**
     * Cross-store coupon deduction; like coupon_amount, only a positive starting value makes its
     * row clickable.
     */
    private double admin_coupon;
    private SharedPreferences sp;
    /**
     * Loaded from the "shop" preferences in initView, where "0" is the default that marks a
     * missing value.
     */
    private String staffName, staffId, area_dict_num, constantShopAddress, constantShopName, shop_latitude, shop_longitude, staffPhone;
    /**
     * Holds only the latest loading dialog; each request replaces it and the matching Handler
     * branch dismisses whatever it points to at that moment.
     */
    private Dialog newLoadDialog;
    /**
     * Single-item order passed in the "toOder" extra; null in cart mode, and the buy-now branch of
     * buyNow and the coupon dialogs read it.
     */
    private MallToOrderBean.ToOder toOder;
    private Intent intent;
    /**
     * Used as Handler message codes, so they must stay distinct from the codes 1, 2, 9 and 10 used
     * by the other requests.
     */
    private final int CONSANT_REQUEST_ALLCOUPON = 1000;
    private final int CONSTANT_RULES = 1001;
    private final static String CONSTANT_IDS = "ids";
    private final static String CONSTANT_NUMBER = "number";
    private final static String CONSTANT_LOAN_AMT = "loanAmt";
    private final static String CONSTANT_LOAN_RULE_ID = "loanRuleId";
    /**
     * ruleDatas and ruleDays are filled in parallel, so spinner position i in CodeDialog labels
     * ruleDatas.get(i).
     */
    private List<RepaymentRule.Data> ruleDatas;//规则
    private List<String> ruleDays;//规则几天
    /**
     * Set only by the rule spinner listener and cleared to "" for non-credit orders; it is sent as
     * loanRuleId in both submit branches.
     */
    private String loanRuleId;//规则id
    /**
     * Both start empty so a buy-now order without a chosen coupon sends empty recordIds and
     * AdminCouponId values.
     */
    private String record_id = "", AdminCouponId = "";
    /**
     * Amount borrowed on credit; while it is above 0 buyNow skips the total parse and sends
     * actual_amt=0.0, so a ￥88.5 credit order sends loan_amt=88.5 and actual_amt=0.0.
     */
    private double loanamt;//钱
    /**
     * Set just before gainCouponList so the coupon response opens the matching dialog; with -1 no
     * dialog opens.
     */
    private int couponType = -1;//0 商家优惠券 1 集团优惠券
    /**
     * Sent as company_code when listing cross-store coupons.
     */
    private final String adminCompanyCode = "GS371300001";
    /**
     * Payable amount before coupon deductions, copied from toOder and refreshed from it whenever a
     * coupon is confirmed.
     */
    private double should_amt_all;
    /**
     * Comma-terminated id lists built in initData, e.g. "12,15,", and sent with buy-now orders.
     */
    private String giftIds = "", giftCouponIds = "";//赠品ID

/**
 * Handler() binds to the looper of the thread that creates the activity, the main thread, so every
 * branch below may touch views even though the requests run on worker threads.
 */
final Handler handler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
        // msg.what is the code passed to AccessNetwork and msg.obj carries the response text.
        switch (msg.what) {
            // Association check: an empty or literal "null" data field means the shop has no
            // association, so the ll_bd input is shown; its text is later sent as user_id.
            case 10:
                String json = msg.obj.toString();
                Log.i("TAG", "json:" + json);
                if (json != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            String msge = jsonObject.getString("data");

                            if (TextUtils.isEmpty(msge) || TextUtils.equals("null", msge)){
                                ll_bd.setVisibility(View.VISIBLE);
                            }else {
                                ll_bd.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                break;
            // Shop info reply, requested only when no address was cached; only the shop address
            // from the parsed model is shown.
            case 9:
                String json1 = msg.obj.toString();
                Log.i("TAG", "json:" + json1);
                if (json1 != null) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(json1);
                        int status1 = jsonObject1.getInt("status");
                        JsonParser jp = new JsonParser();
                        jp.parse(json1).getAsJsonObject();
                        Gson gson1 = new Gson();
                        // The JSONObject is turned back into a string so Gson can map the whole
                        // body onto ShopInfoResponseModel.
                        ShopInfoResponseModel model = gson1.fromJson(String.valueOf(jsonObject1), ShopInfoResponseModel.class);
                        String address = model.getData().getShopAddress();
                        tvAddr.setText(address);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Settlement reply for cart mode. A status other than 1 leaves cartToOrderBean null,
            // so the next submit tap fetches settlement again instead of ordering.
            case 2:
                String json2 = msg.obj.toString();
                dialogDimss(newLoadDialog);
                Log.i("TAG", "json:" + json2);
                try {
                    JSONObject jsonObject2 = new JSONObject(json2);
                    int status2 = jsonObject2.getInt("status");
                    if (status2 == 1) {
                        Gson gson2 = new Gson();
                        cartToOrderBean = gson2.fromJson(String.valueOf(jsonObject2), CartToOrderBean.class);
                        List<CartToOrderBean.Settlement> settlementList = cartToOrderBean.getData().getSettlementList();
                        mallToOrderAdapter = new MallToOrderAdapter(OrderToOrderActivity.this, settlementList);
                        listCarOrder.setAdapter(mallToOrderAdapter);
                        // The available-coin label multiplies deduct_amt_all by 10, e.g. 3.5 shows
                        // "可用35.0个", while the deduction line shows jqb_max_count.
                        beanLabel.setText("金圈币(可用" + cartToOrderBean.getData().getDeduct_amt_all() * 10 + "个)");
                        totalGold.setText("-￥" + cartToOrderBean.getData().getJqb_max_count());
                        // Formatted with two decimals; buyNow and the credit path parse this text
                        // back, so it must keep the single leading currency sign.
                        tpOrderMoney.setText("￥" + StringUtils.double2String(cartToOrderBean.getData().getShould_amt_all(), 2));
                        sum_price = cartToOrderBean.getData().getSum_price();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Result of either submit endpoint; on failure the screen stays open and shows the
            // server msg when present.
            case 1:
                String json3 = msg.obj.toString();
                JSONObject jsonObject1;
                dialogDimss(newLoadDialog);
                Log.i("TAG", "json:" + json3);
                try {
                    jsonObject1 = new JSONObject(json3);
                    int status = jsonObject1.getInt("status");
                    if (status == 1) {
                        Gson gson = new Gson();
                        MallOrderOKBean mallOrderOKBean = gson.fromJson(String.valueOf(jsonObject1), MallOrderOKBean.class);
                        ToastUtil.showToast(OrderToOrderActivity.this, "提交成功");
                        // Credit orders skip payment; other orders open MallZhiFuActivity with the
                        // order number, the amount and the remaining time.
                        if (!credit.isChecked()) {
                            //跳转到订单支付界面
                            Intent intent = new Intent(OrderToOrderActivity.this, MallZhiFuActivity.class);
                            intent.putExtra("main_order_no", mallOrderOKBean.getData().getMain_order_no());
                            // The amount is re-read from the total label, with substring(1)
                            // removing the currency sign: "￥85.0" becomes 85.0 before being
                            // formatted with two decimals.
                            double orderAmount = Double.parseDouble(tpOrderMoney.getText().toString().trim().substring(1));
                            String orderAmountStr = StringUtils.double2String(orderAmount, 2);
                            intent.putExtra("totalMoney", orderAmountStr);
                            intent.putExtra("time", mallOrderOKBean.getData().getSurplusTime());
                            OrderToOrderActivity.this.startActivity(intent);
                        }
                        // Runs after a successful submission in both the credit and the pay-now
                        // case.
                        finish();
                    } else {
                        if (!jsonObject1.isNull("msg")) {
                            String msg1 = jsonObject1.getString("msg");
                            ToastUtil.showToast(getApplicationContext(), msg1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Coupon list reply; a dialog opens only for status 1 and a non-empty list, and
            // couponType chooses the shop or cross-store dialog.
            case CONSANT_REQUEST_ALLCOUPON:
                String data = msg.obj.toString();
                Tools.dialogDimss(newLoadDialog);
                MyCouponBean mModel = new Gson().fromJson(data, MyCouponBean.class);
                if (mModel != null && mModel.getStatus() == 1) {
                    final List<MyCouponBean> list = mModel.getData();
                    if (list.size()>0) {
                        if (couponType == 0) {
                            couPonDialog(list);
                        } else if (couponType == 1) {
                            adminCouPonDialog(list);
                        }
                    }
                }
                break;
            // Repayment rules reply; both lists are rebuilt so earlier rules do not linger. The
            // rule dialog, the only path to a credit submission, opens only when at least one rule
            // came back.
            case CONSTANT_RULES:
                String rule = msg.obj.toString();
                Tools.dialogDimss(newLoadDialog);
                RepaymentRule repaymentRule = new Gson().fromJson(rule, RepaymentRule.class);
                int status = repaymentRule.getStatus();
                if (status==1){
                    ruleDatas = new ArrayList<>();
                    ruleDays = new ArrayList<>();
                    List<RepaymentRule.Data> data1 = repaymentRule.getData();
                    if (data1!=null&&data1.size()>0){
                        RepaymentRule.Data mData;
                        for (int i = 0; i < data1.size(); i++) {
                            mData = data1.get(i);
                            int timeLimit = mData.getTimeLimit();
                            // The label is the day count plus "天", e.g. timeLimit 30 gives "30天".
                            ruleDays.add(timeLimit+"天");
                            ruleDatas.add(mData);
                        }
                        CodeDialog();
                    }
                }
                break;
        }
    }
};
    /**
     * 优惠券列表
     *
     * @param shopUnique  门店id
     */
    private void gainCouponList(String companyCode, String recordId, String shopUnique) {
        // Fetches coupons for the picker. onClick passes recordId "1" with the item's company code
        // for shop coupons and "0" with adminCompanyCode for cross-store coupons; without a
        // connection it only shows a toast and opens no dialog.
        boolean connectInternet = NetworkUtils.isConnectInternet(MyApplicationLike.getInstance());
        if (!connectInternet) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        // Dismissed by the CONSANT_REQUEST_ALLCOUPON branch of the handler.
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        AccessNetwork an = new AccessNetwork("POST",
                "http://api.example/purchase-app/shopping/allCoupon.do", "record_id=" + recordId + "&shop_unique=" + shopUnique + "&overdue_status=1&company_code=" + companyCode+"&usage_status=0" , handler, CONSANT_REQUEST_ALLCOUPON,
                -1);
        new Thread(an).start();
    }

    /**
     * 直接购物车提交订单接口
     */
    private void buyNow() {
        // Submits the order, reached directly for pay-now orders or from the rule dialog's submit
        // button for credit orders; the reply arrives as message 1.
        boolean connectInternet = NetworkUtils.isConnectInternet(MyApplicationLike.getInstance());
        if (!connectInternet) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        // Cart mode cannot submit without settlement data, so this refetches it and returns; the
        // user must tap submit again once it has loaded.
        if (ids != null && cartToOrderBean == null) {
            getOrder();
            return;
        }
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        if (ids != null) {
            CartToOrderBean.CartToOder data = cartToOrderBean.getData();
            String delivery = "";
            // Builds a comma-terminated list of per-settlement delivery prices, e.g. 5.0 and 0.0
            // give "5.0,0.0,".
            for (int i = 0; i < data.getSettlementList().size(); i++) {
                delivery = delivery + data.getSettlementList().get(i).getActual_delivery_price() + ",";
            }
            String remark = etSpeak.getText().toString();
            if (TextUtils.isEmpty(remark)) {
                remark = "";
            }
            // Amount paid now: for non-credit orders it is the displayed total, and a parse
            // failure leaves it 0.
            double crossAmount = 0d;
            if (loanamt<=0){
                String mMoney = tpOrderMoney.getText().toString().trim();
                mMoney = mMoney.substring(1);
                try {
                    crossAmount = Double.parseDouble(mMoney);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
            }
            // ids loses its trailing separator here, e.g. "3,7," is sent as "3,7"; user_id comes
            // from the association input.
            String params = "shop_unique=" + shopId + "&oper_id=" + staffName + "&gold_amt=" + data.getDeduct_amt_all() + "&order_amt=" + data.getSum_amt_all() + "&actual_amt=" + (crossAmount) +
                    "&delivery_price=" + data.getSum_delivery_price() + "&ids=" + ids.substring(0, ids.length() - 1) + "&delivery_fees=" + delivery +
                    "&shop_name=" + constantShopName + "&shop_phone=" + shopPhone + "&shop_address_detail=" + constantShopAddress +
                    "&shop_latitude=" + shop_latitude + "&shop_longitude=" + shop_longitude + "&order_remarks=" + remark + "&loan_amt=" + loanamt+
                    "&loanRuleId=" + loanRuleId +"&user_id="+ EditTextUtils.getText(et_bd);
            AccessNetwork an = new AccessNetwork("POST",
                    "http://api.example/purchase-app/shopping/saveOrderNew.do?", params, handler, 1,
                    -1);
            new Thread(an).start();
        } else {
            mark = etSpeak.getText().toString();
            if (TextUtils.isEmpty(mark)) {
                // Unlike the cart branch, an empty remark becomes a single space here.
                mark = " ";
            }
            // toOder can supply a null record id, and without this guard the request would carry
            // the text "null".
            if (record_id == null) {
                record_id = "";
            }
            double crossAmount = 0d;
            if (loanamt<=0){
                String mMoney = tpOrderMoney.getText().toString().trim();
                mMoney = mMoney.substring(1);
                try {
                    crossAmount = Double.parseDouble(mMoney);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
            }
            // Besides the item fields, buy-now orders carry the chosen shop coupon record, the
            // gift and gift-coupon id lists, and the cross-store coupon id.
            String params = "shop_unique=" + shopId + "&good_id=" + toOder.getGoods_id() + "&spec_id=" + toOder.getSpecs_id() + "&spec_name=" + toOder.getSpec_name() + "&good_count=" + toOder.getNumber() + "&company_code=" + toOder.getCompany_code() + "&oper_id=" + staffName + "&gold_amt=" + toOder.getJqb_max_count() + "&order_amt=" + toOder.getSum_price() + "&actual_amt=" + (crossAmount) +
                    "&actual_delivery_price=" + toOder.getActual_delivery_price() + "&shop_name=" + constantShopName + "&shop_phone=" + shopPhone + "&shop_address_detail=" + constantShopAddress +
                    "&shop_latitude=" + shop_latitude + "&shop_longitude=" + shop_longitude + "&order_remark=" + mark + "&recordIds=" + record_id + "&giftIds=" + giftIds +
                    "&loan_amt=" + loanamt + "&loanRuleId=" + loanRuleId + "&giftCouponIds=" + giftCouponIds + "&AdminCouponId=" + AdminCouponId
                    +"&user_id="+ EditTextUtils.getText(et_bd);

            AccessNetwork an = new AccessNetwork("POST",
                    "http://api.example/purchase-app/shopping/buyNowOrderNew.do?", params, handler, 1,
                    -1);
            new Thread(an).start();
        }
    }

    /**
     * Static launcher that supplies ids, number as a string, and the loan extras; it adds no
     * toOder extra, so the screen runs in cart mode when ids is non-null.
     */
    public static void toOrderToOrderActivity(Activity activity, String ids, String number, double loanAmt,int loanRuleId) {
        Intent in = new Intent(activity, OrderToOrderActivity.class);
        in.putExtra(OrderToOrderActivity.CONSTANT_IDS, ids);
        in.putExtra(OrderToOrderActivity.CONSTANT_NUMBER, "" + number);
        in.putExtra(OrderToOrderActivity.CONSTANT_LOAN_AMT, loanAmt);
        in.putExtra(OrderToOrderActivity.CONSTANT_LOAN_RULE_ID, loanRuleId);
        activity.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView uses them, and initView runs before initData because it
        // sets the shop fields and toOder that initData reads.
        setContentView(R.layout.activity_mallorder_to_submit);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        title_name.setText("提交订单");
        // Missing string entries default to "0", which later checks treat as missing.
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        shopId = sp.getString("shopId", "0");
        staffId = sp.getString("staffId", "0");
        staffName = sp.getString("staffName", "0");
        shopPhone = sp.getString("shopPhone", "0");
        area_dict_num = sp.getString("area_dict_num", "0");
        constantShopAddress = sp.getString("constantShopAddress", "0");
        constantShopName = sp.getString("constantShopName", "0");
        shop_longitude = sp.getString("shop_longitude", "118.354855");
        shop_latitude = sp.getString("shop_latitude", "35.087342");

        //关闭键盘编辑
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //初始化事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Without a phone or staff name the intent extras are never read, so ids and toOder stay
        // null and no order details load.
        if (TextUtils.isEmpty(shopPhone) || staffName.equals("0")) {
            ToastUtil.showToast(this, "当前登录信息为空，请重新登录");
        } else {
            tvUser.setText(staffName + " " + shopPhone);
            intent = getIntent();
            if (intent != null) {
                ids = intent.getStringExtra(CONSTANT_IDS);
                sortnumber = intent.getStringExtra(CONSTANT_NUMBER);
                toOder = (MallToOrderBean.ToOder) intent.getSerializableExtra("toOder");
                if (ids != null) {
                    showList();
                }
            }
        }
    }

    /**
     * Cart mode: shows the settlement list, hides the single-item block and loads settlement data.
     */
    private void showList() {
        listCarOrder.setVisibility(View.VISIBLE);
        ll_one.setVisibility(View.GONE);
        getOrder();
    }

    private void getOrder() {
        // Requests the settlement page for the shop, area and the full ids string; the reply is
        // handled as message 2.
        boolean connectInternet = NetworkUtils.isConnectInternet(MyApplicationLike.getInstance());
        if (!connectInternet) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");

        AccessNetwork an = new AccessNetwork("POST",
                "http://api.example/purchase-app/shopping/getSettlementPage.do", "shop_unique=" + shopId + "&area_dict_num=" + area_dict_num + "&ids=" + ids, handler, 2,
                -1);
        new Thread(an).start();
    }

    private void initData() {
        // "0" is the preferences default, so a missing cached address triggers a server lookup.
        if (constantShopAddress.equals("0")) {
            getShopInfo();
        } else {
            tvAddr.setText(constantShopAddress);
        }

        // Always checks the association, which decides whether the user id input is shown.
        getGuanLianBd();

        // Buy-now mode fills the item views, gifts and coupon amounts straight from toOder without
        // a request.
        if (toOder != null) {
            support.setText("供货商：" + toOder.getCompany_name());
            shopName.setText(toOder.getGoods_name());
            ImageLoader.getInstance().displayImage(cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(toOder.getGoods_img()), shoppingImg);
            shopPrice.setText("单价：￥" + toOder.getOnline_price());
            shopSort.setText(toOder.getSpec_name());
            shopNum.setText("X" + toOder.getNumber());
            shopPriceTotal.setText("共：￥" + toOder.getSum_price());
            tvMoney.setText("￥" + toOder.getActual_delivery_price());
            beanLabel.setText("金圈币(可用" + toOder.getJqb_max_count() + "个)");
            totalGold.setText("-￥" + toOder.getJqb_max_count());
            //添加赠品
            List<MallToOrderBean.Fulls> fulls = toOder.getFullList();
            // These locals shadow the fields of the same names and are copied into them after the
            // loop.
            StringBuilder giftIds = new StringBuilder();
            StringBuilder giftCouponIds = new StringBuilder();
            if (fulls != null && fulls.size() > 0) {
                for (MallToOrderBean.Fulls full : fulls) {
                    List<GoodDetialBean.Data.Fullgift.GiftCoupon> giftCoupons = full.getGiftCoupon();
                    int id = full.getGift_id();
                    // A gift id of 0 means the entry has no gift goods, so it is not added to
                    // giftIds.
                    if (id != 0) {
                        giftIds.append(id).append(",");
                    }
                    if (giftCoupons != null && giftCoupons.size() > 0) {
                        for (GoodDetialBean.Data.Fullgift.GiftCoupon giftCoupon : giftCoupons) {
                            // Each gift coupon is added to the id list and also gets its own
                            // display row.
                            giftCouponIds.append(giftCoupon.getCouponId()).append(",");
                            View inflate = LayoutInflater.from(this).inflate(R.layout.item_now_buy_gift, null, false);
                            TextView giftTitle = inflate.findViewById(R.id.giftTitle);
                            TextView giftCount = inflate.findViewById(R.id.giftCount);
                            giftTitle.setText("【赠品】满" + giftCoupon.getMeetAmount() + "元减" + giftCoupon.getCouponAmount() + "元优惠券");
                            giftCount.setText("X" + giftCoupon.getCfreeQuantity());
                            fullGiving.addView(inflate);
                        }
                    }

                    List<MallToOrderBean.Fulls.GiftGoods> giftGoods = full.getGiftGoods();
                    if (giftGoods != null && giftGoods.size() > 0) {
                        for (MallToOrderBean.Fulls.GiftGoods giftGold : giftGoods) {
                            View inflate = LayoutInflater.from(this).inflate(R.layout.item_now_buy_gift, null, false);
                            TextView giftTitle = inflate.findViewById(R.id.giftTitle);
                            TextView giftCount = inflate.findViewById(R.id.giftCount);
                            giftTitle.setText("【赠品】" + giftGold.getGoods_name());
                            giftCount.setText("X" + giftGold.getGfree_quantity());
                            fullGiving.addView(inflate);
                        }
                    }
                }
                // The fields change only when fulls is non-empty; otherwise they stay "".
                this.giftIds = giftIds.toString();
                this.giftCouponIds = giftCouponIds.toString();
            }
            //显示优惠券信息
            coupon_amount = toOder.getCoupon_amount();
            coupon_id = toOder.getCoupon_id();
            record_id = toOder.getRecord_id();
            admin_coupon = toOder.getAdmin_coupon();
            // AdminCouponId stays "" unless toOder supplies a non-empty value.
            if (null != toOder.getAdminCouponId() && !toOder.getAdminCouponId().isEmpty()) {
                AdminCouponId = toOder.getAdminCouponId();
            }
            coupon.setText("￥-" + coupon_amount);
            // A non-positive cross-store amount shows "不可用", and the check further down then
            // leaves that row unclickable.
            if (admin_coupon <= 0) {
                crossStoreCoupon.setText("不可用");
            } else {
                crossStoreCoupon.setText("￥-" + admin_coupon);
            }
            should_amt_all = toOder.getShould_amt_all();
            sum_price = toOder.getSum_price();
            // Payable total is should_amt_all minus both coupons, e.g. 100 - 10 - 5 gives "￥85.0".
            Double velue = DoubleUtils.sub(DoubleUtils.sub(should_amt_all, coupon_amount), admin_coupon);
            tpOrderMoney.setText("￥" + velue);
        }

        shopBuy.setOnClickListener(this);
        base_title_back.setOnClickListener(this);
        // Coupon rows react to taps only when a positive deduction exists; in cart mode both
        // amounts stay 0, so neither row is clickable.
        if (coupon_amount > 0) {
            coupon.setOnClickListener(this);
        }
        if (admin_coupon > 0) {
            crossStoreCoupon.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_title_back:
                finish();
                break;
            case R.id.shop_buy:
                // Proceeds only when Tools.isFastClick() returns true; otherwise the double-tap
                // message is shown.
                if (Tools.isFastClick()) {
                    if (TextUtils.isEmpty(shopPhone) || staffName.equals("0")) {
                        ToastUtil.showToast(this, "当前登录信息为空，请重新登录");
                    } else {
                        // Credit orders borrow the displayed total and fetch repayment rules
                        // first; if parsing fails, loanamt keeps its previous value.
                        if (credit.isChecked()){
                            String mMoney = tpOrderMoney.getText().toString().trim();
                            mMoney = mMoney.substring(1);
                            try {
                                loanamt = Double.parseDouble(mMoney);
                            }catch (NumberFormatException e){
                                e.printStackTrace();
                            }
                            gainRules(loanamt);
                        }else {
                            // Resetting the loan fields makes pay-now orders send loan_amt=0.0 and
                            // an empty rule id, and lets buyNow compute actual_amt from the total.
                            loanamt = 0;
                            loanRuleId = "";
                            buyNow();
                        }
                    }
                } else {
                    ToastUtil.showToast(this, getString(R.string.btn_double));
                }
                break;
            case R.id.coupon:
                // couponType is set before the request so the reply opens the matching dialog.
                couponType = 0;
                gainCouponList(toOder.getCompany_code(), "1", shopId);
                break;
            case R.id.tvCrossStoreCoupon:
                couponType = 1;
                gainCouponList(adminCompanyCode, "0", shopId);
                break;
            default:
                break;
        }
    }

    /*
     *   订阅方法，当接收到事件的时候，会调用该方法
     *   FirstEvent参数和发送消息的参数类型一致
     * */
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        event.getObjs();
    }

    //获取店址
    public void getShopInfo() {
        // Unlike the other requests, this one has no connectivity check and no loading dialog; the
        // reply comes back as message 9.
        Thread thread = new Thread(new AccessNetwork("POST", ZURL.getShopInfoUrlTWO(), "shopUnique=" + shopId, handler, 9,
                -1));
        thread.start();
    }

    //获取关联信息，未关联时显示输入框
    public void getGuanLianBd() {
        // The reply comes back as message 10, which decides whether the user id input is shown.
        Thread thread = new Thread(new AccessNetwork("POST", ZURL.getGuanlianBd(), "shop_unique=" + shopId, handler, 10,
                -1));
        thread.start();
    }

    //商家信用支付获取规则
    private void gainRules(double money) {
        // Sends the loan amount and shows a loading dialog; the reply comes back as CONSTANT_RULES
        // and is dismissed there.
        boolean connectInternet = NetworkUtils.isConnectInternet(MyApplicationLike.getInstance());
        if (!connectInternet) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        AccessNetwork an = new AccessNetwork("POST", "http://api.example/purchase-app/shopping/queryRepaymentRules.do", "loanAmt=" + money, handler, CONSTANT_RULES,
                -1);
        new Thread(an).start();
    }

    /**
     * Shop coupon picker: confirming a coupon replaces the chosen shop coupon and recomputes the
     * total.
     */
    private void couPonDialog(List<MyCouponBean> list) {

        try {
            //减去不能用的
            for (int i = 0; i < list.size(); i++) {
                double meetAmount = list.get(i).getMeetAmount();
                if (sum_price < meetAmount) {
                    list.remove(i);
                    i--;
                }
            }
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.pop_good_settl_full_minus, null);
            final Dialog couponDialog = new CircularBeadDialog_bottom(
                    this,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimensionPixelOffset(R.dimen.x299),
                    layout,
                    R.style.Dialog
            );
            ListView lvCouPonList = couponDialog.findViewById(R.id.lvGoodDetailCoupon);
            ImageView ivCouponClose = couponDialog.findViewById(R.id.tvGoodDetailCouponClose);
            Button btnDetermine = couponDialog.findViewById(R.id.btnDetermine);
            // The adapter receives the currently applied record id.
            CoupoNowBuyAdapter couponAdapter = new CoupoNowBuyAdapter(this, record_id);

            // The cast relies on Gson building the list as an ArrayList, which it does for List
            // fields by default.
            couponAdapter.setList((ArrayList<MyCouponBean>) list);
            lvCouPonList.setAdapter(couponAdapter);
            couponDialog.setCanceledOnTouchOutside(false);
            // One-element arrays let the anonymous listeners store the pending choice, which takes
            // effect only when the user confirms.
            final String[] temprecordId = {""};
            final String[] tempcoupon_id = {""};
            final double[] tempcoupon_amount = {0};
            final List<MyCouponBean> finalList = list;
            // The listener is set through the adapter's Companion, so it is one shared slot that
            // the next dialog to open replaces.
            CoupoNowBuyAdapter.Companion.setOnGetItClickListener(new CoupoNowBuyAdapter.OnAvaiableClickListener() {
                @Override
                public void onAvaiable(int position) {
                    MyCouponBean couponEntity = finalList.get(position);
                    temprecordId[0] = couponEntity.getRecordId();
                    tempcoupon_id[0] = couponEntity.getCouponId() + "";
                    tempcoupon_amount[0] = couponEntity.getCouponAmount();
                }
            });
            ivCouponClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    couponDialog.dismiss();
                }
            });
            btnDetermine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A choice applies only with a non-zero amount and non-empty id, and the total
                    // is rebuilt from scratch, e.g. 100 - 20 - 5 gives "￥75.0"; closing without a
                    // choice keeps the previous coupon.
                    if (tempcoupon_amount[0] != 0 && !tempcoupon_id[0].isEmpty()) {
                        coupon.setText("￥-" + tempcoupon_amount[0]);
                        record_id = temprecordId[0];
                        coupon_id = tempcoupon_id[0];
                        coupon_amount = tempcoupon_amount[0];
                        should_amt_all = toOder.getShould_amt_all();
                        double subMoney = DoubleUtils.sub(should_amt_all, coupon_amount);
                        double mMoney = DoubleUtils.sub(subMoney, admin_coupon);
                        tpOrderMoney.setText("￥" + mMoney);
                    }
                    couponDialog.dismiss();
                }
            });
            couponDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Credit rule picker: shows the borrowed amount and a spinner over ruleDays, and picking a
     * rule updates the rate, per-period and total repayment figures.
     */
    private void CodeDialog() {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.pop_credit_rule, null);
            final Dialog couponDialog = new CircularBeadDialog_center(
                    this,
                    (int) getResources().getDimensionPixelOffset(R.dimen.x255_29),
                    (int) getResources().getDimensionPixelOffset(R.dimen.x302_57),
                    layout,
                    R.style.Dialog
            );
            TextView mCreditRuleMoney = couponDialog.findViewById(R.id.tvPopCreditRuleMoney);
            Spinner sCreditRuleSpinner = couponDialog.findViewById(R.id.spPopCreditRuleDate);
            TextView mCreditRuleRate = couponDialog.findViewById(R.id.tvPopCreditRuleRate);
            TextView mCreditRuleRepayMent = couponDialog.findViewById(R.id.tvPopCreditRuleRepayMent);
            TextView mCreditRuleTotal = couponDialog.findViewById(R.id.tvPopCreditRuleTotal);
            Button mCreditRuleISee = couponDialog.findViewById(R.id.btnPopCreditRuleISee);
            Button mCreditRuleSubmit = couponDialog.findViewById(R.id.btnPopCreditRuleSubmit);
            mCreditRuleMoney.setText(loanamt+"");
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.item_pop_credit_rule_spinner, ruleDays);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sCreditRuleSpinner.setAdapter(spinnerAdapter);
            sCreditRuleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Guards against an empty rule list before indexing by spinner position.
                    if (ruleDatas==null||ruleDatas.size()<=0){
                        return;
                    }
                    RepaymentRule.Data mData = ruleDatas.get(position);
                    String rate = mData.getRate();
                    double per = 0d;
                    try {
                        // An unparseable rate leaves per at 0, so the label shows 0.0%.
                        per = Double.parseDouble(rate);
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                    //费率
                    double rate1 = DoubleUtils.mul(per, 100d);
                    mCreditRuleRate.setText(rate1 + "%");
                    //每期还款
                    mCreditRuleRepayMent.setText(mData.getDayback() + "");
                    //总还款
                    mCreditRuleTotal.setText((mData.getAllback()) + "");
                    // The spinner selection is the only place that sets loanRuleId for a credit
                    // order.
                    loanRuleId = mData.getId() + "";
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Closes the dialog without submitting; loanamt keeps the borrowed amount until the
            // next tap on submit resets or recomputes it.
            mCreditRuleISee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    couponDialog.dismiss();
                }
            });
            // Submits with loanamt still above 0, so buyNow sends the loan fields and an
            // actual_amt of 0.0.
            mCreditRuleSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buyNow();
                    couponDialog.dismiss();
                }
            });
            couponDialog.setCanceledOnTouchOutside(false);
            couponDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cross-store coupon picker; unlike couPonDialog it does not filter by threshold and gives the
     * adapter sum_price as a string plus the current AdminCouponId.
     */
    private void adminCouPonDialog(List<MyCouponBean> list) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.pop_good_settl_full_minus, null);
            final Dialog couponDialog = new CircularBeadDialog_bottom(
                    this,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimensionPixelOffset(R.dimen.x299),
                    layout,
                    R.style.Dialog
            );
            ListView lvCouPonList = couponDialog.findViewById(R.id.lvGoodDetailCoupon);
            ImageView ivCouponClose = couponDialog.findViewById(R.id.tvGoodDetailCouponClose);
            Button btnDetermine = couponDialog.findViewById(R.id.btnDetermine);
            TextView tvCouponLabel = couponDialog.findViewById(R.id.tvCouponLabel);
            tvCouponLabel.setText("跨店满减");
            // The running total starts at should_amt_all minus the shop coupon, before any
            // cross-store deduction, e.g. 100 - 10 = 90.
            final double[] tempMoney = {0};
            double subMoney = DoubleUtils.sub(should_amt_all, coupon_amount);
            tempMoney[0] = subMoney;
            CouponAdminNowBuyAdapter couponAdapter = new CouponAdminNowBuyAdapter(this, sum_price + "", AdminCouponId);

            couponAdapter.setList((ArrayList<MyCouponBean>) list);
            lvCouPonList.setAdapter(couponAdapter);
            couponDialog.setCanceledOnTouchOutside(false);
            final String[] tempAdminCouponId = {""};
            final double[] tempadmin_coupon = {0};
            final List<MyCouponBean> finalList = list;
            // Like the shop picker, this uses one shared Companion listener that the next dialog
            // replaces.
            CouponAdminNowBuyAdapter.Companion.setOnGetItClickListener(new CouponAdminNowBuyAdapter.OnAvaiableClickListener() {
                @Override
                public void onAvaiable(int position) {
                    MyCouponBean couponEntity = finalList.get(position);
                    tempAdminCouponId[0] = couponEntity.getCouponId() + "";
                    tempadmin_coupon[0] = couponEntity.getCouponAmount();
                }
            });
            ivCouponClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    couponDialog.dismiss();
                }
            });
            btnDetermine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A valid choice subtracts its amount from the running total, so with 90 a
                    // coupon of 8 shows "￥82.0"; each opening rebuilds the starting total, so
                    // earlier cross-store choices are not subtracted twice.
                    if (tempadmin_coupon[0] != 0 && !tempAdminCouponId[0].isEmpty()) {
                        crossStoreCoupon.setText("￥-" + tempadmin_coupon[0]);
                        AdminCouponId = tempAdminCouponId[0];
                        admin_coupon = tempadmin_coupon[0];
                        should_amt_all = toOder.getShould_amt_all();
                        tempMoney[0] = DoubleUtils.sub(tempMoney[0], admin_coupon);
                        tpOrderMoney.setText("￥" + tempMoney[0]);
                    }
                    couponDialog.dismiss();
                }
            });
            couponDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
