/*
 * Drives the mall checkout screen, from loading a settlement preview to submitting the order.
 * initViews reads the shop identity from the "shop" preferences and the cart ids from the Intent,
 * then gainOrder fetches the settlement data. That response builds one card per supplier plus a
 * summary card, fills couponSPA, companyCoupons, sumAmts and deleaveMsgs in the same order, and
 * computes the payable total. Coupon taps call gainCouponList, and its response opens the store or
 * cross-store dialog, which recomputes the total. Confirm calls buyNow directly, or first goes
 * through gainRules and CodeDialog when credit is chosen; setOrder2 then opens payment or posts a
 * "pay" event and finishes.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CoupoNowBuyAdapter;
import cn.bl.mobile.buyhoostore.adapter.CouponAdminNowBuyAdapter;
import cn.bl.mobile.buyhoostore.adapter.MallCartOrderDetialGoodAdapter;
import cn.bl.mobile.buyhoostore.adapter.MallToOrderAdapter;
import cn.bl.mobile.buyhoostore.bean.CartToOrderBean;
import cn.bl.mobile.buyhoostore.bean.GoodDetialBean;
import cn.bl.mobile.buyhoostore.bean.MallOrderOKBean;
import cn.bl.mobile.buyhoostore.bean.MallToOrderBean;
import cn.bl.mobile.buyhoostore.bean.MyCouponBean;
import cn.bl.mobile.buyhoostore.bean.RepaymentRule;
import cn.bl.mobile.buyhoostore.bean.SettlementData;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_bottom;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallOrderSubmitAdapter;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.DoubleUtils;
import cn.bl.mobile.buyhoostore.utils.MyListView;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城确认订单
 */
public class OrderSettlementActivity2 extends BaseActivity {

    /**
     * Intent extra keys written by toOrderSettlementActivity and read back in initDatas; the two
     * sides must use the same strings or the extras come back null or 0.
     */
    private static String CONSTANT_IDS = "ids";
    private static String CONSTANT_JUBAOPENAMOUNT = "jubaopenGoodsAmount";
    private static String CONSTANT_NUMBER = "number";

    //rv
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    //店铺地址
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    //店铺名称phone
    @BindView(R.id.tvStaffName)
    TextView tvStaffName;
    //信用支付
    @BindView(R.id.ivCredit)
    ImageView ivCredit;
    //是否使用了信用支付
    private boolean isCredit;
    //合计
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    /**
     * Shows the item count as "共N件", using sum_count from the gainOrder response.
     */
    @BindView(R.id.tvCount)
    TextView tvCount;
    /**
     * Set only by setUI to "-￥" plus jqb_max_count formatted by DFUtils.getNum2.
     */
    @BindView(R.id.tvJqb)
    TextView tvJqb;
    //差价
    @BindView(R.id.linBalanceDifference)
    LinearLayout linBalanceDifference;
    /**
     * Filled and shown by setUI only when deduct_gap_price is above zero; gainOrder writes to the
     * summary card's own view of the same id instead.
     */
    @BindView(R.id.tvBalanceDifference)
    TextView tvBalanceDifference;
    //适配
    private MallOrderSubmitAdapter mAdapter;
    /**
     * Receives the settlementList copied by setUI and is handed as a whole to mAdapter; it is
     * cleared before each refill, so a repeated setUI replaces rows rather than appending them.
     */
    private List<SettlementData.SettlementListBean> dataList = new ArrayList<>();

    //分期金额
    private double loanAmt = 0.0;
    //title
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    //上个页面接受的参数
    private String ids;
    /**
     * Read from the "toOder" serializable extra; toOrderSettlementActivity never puts that extra,
     * so it is non-null only when some other caller supplies it. buyNow uses it for the
     * single-item branch when cartToOrderBean is null.
     */
    private MallToOrderBean.ToOder toOder = null;
    //购物车商品
    private CartToOrderBean cartToOrderBean = null;
    private MallToOrderAdapter mallToOrderAdapter = null;
    //订单留言s
    private List<EditText> deleaveMsgs = new ArrayList<>();
    //各店铺优惠券显示控件，最后一个为跨店优惠券
    private List<TextView> companyCoupons = new ArrayList<>();
    /**
     * Parallel to ruleDays: gainRules fills both lists in one loop, so spinner position p in
     * CodeDialog labels ruleDatas.get(p).
     */
    private List<RepaymentRule.Data> ruleDatas = new ArrayList<>();
    /**
     * One sum_amt per non-null settlement, appended in settlementList order by gainOrder;
     * couPonDialog reads it at couponIndex as the threshold base for store coupons.
     */
    private List<Double> sumAmts = new ArrayList<>();
    /**
     * Spinner labels such as "30天", built from each rule's timeLimit; cleared with ruleDatas
     * before every refill.
     */
    private List<String> ruleDays = new ArrayList<>();
    /**
     * Repayment rule chosen in the CodeDialog spinner, sent as loanRuleId by buyNow; it stays 0
     * until a rule is selected.
     */
    private int loanRuleId = 0;
    /**
     * Shop details loaded from the "shop" preferences in initDatas, where "0" is the stored-value
     * fallback; buyNow sends them with the cart order as the receiver's name, phone, address and
     * coordinates.
     */
    private String constantShopName;
    private String constantShopAddress;
    private String shop_longitude, shop_latitude;
    private String shopPhone;
    private String staffName;
    //赠品ids
    private String giftIds = "";
    //赠品红券ids
    private String giftCouponIds = "";
    /**
     * Region code from preferences, sent with gainOrder; falls back to "0" when absent.
     */
    private String area_dict_num;
    /**
     * Cross-store coupon amount subtracted from the total. gainOrder seeds it from the server, and
     * adminCouPonDialog replaces it. A value of 0 or less blocks the cross-store row from opening
     * a dialog.
     */
    private double admin_coupon = 0.00;
    /**
     * Cross-store coupon id sent as AdminCouponId; seeded by gainOrder and replaced by
     * adminCouPonDialog.
     */
    private String AdminCouponId = "";
    /**
     * Tells the gainCouponList response which dialog to open: 0 opens couPonDialog for a store
     * coupon, 1 opens adminCouPonDialog, and -1 (before any tap) opens neither.
     */
    private int couponType = -1;
    //index -  companyCode admoney
    private ArrayMap<Integer, CartToOrderBean.Fulls.Coupon> couponSPA = new ArrayMap<>();
    /**
     * Index of the store coupon row last tapped; couPonDialog reads couponSPA, sumAmts and
     * companyCoupons at this index.
     */
    private int couponIndex = -1;
    /**
     * should_amt_all from the server: the base from which every total subtracts coupons and to
     * which it adds the price gap.
     */
    private double sumGoodMoney = 0.0;
    /**
     * sum_amt_all from the server; adminCouPonDialog subtracts jubaopenGoodsAmount from it to get
     * the amount eligible for cross-store coupons.
     */
    private double sumAmtAll = 0.0;
    /**
     * Its trimmed text is sent as user_id; its row linUser is shown by getGuanLianBd only when no
     * related BD is returned.
     */
    @BindView(R.id.etUser)
    EditText etUser;
    @BindView(R.id.linUser)
    LinearLayout linUser;
    /**
     * Container that gainOrder appends supplier cards, a spacer and the summary card to; it is
     * looked up in initViews before initDatas can start the request.
     */
    private LinearLayout linMallCartOrderDetial;
    /**
     * Amount passed by the launcher and read with default 0; it is excluded from the goods amount
     * offered to cross-store coupons.
     */
    private double jubaopenGoodsAmount = 0;

    /**
     * Company code sent by gainCouponList when the cross-store row is tapped, in place of a
     * supplier's company_code.
     */
    private String adminCompanyCode = "GS371300001";

    //差价
    private double deduct_gap_price = 0.0;

    /**
     * Starts this screen with the cart ids, count and amount. The count goes through number + "",
     * so a null count arrives as the string "null" rather than as a missing extra.
     */
    public static void toOrderSettlementActivity(Activity mActivity, String ids, String number,double jubaopenGoodsAmount) {
        Intent intent = new Intent(mActivity, OrderSettlementActivity2.class);
        intent.putExtra(CONSTANT_IDS, ids);
        intent.putExtra(CONSTANT_NUMBER, number + "");
        intent.putExtra(CONSTANT_JUBAOPENAMOUNT, jubaopenGoodsAmount);
        mActivity.startActivity(intent);
    }

    /**
     * Layout that the BindView fields and the findViewById lookups in this class resolve against.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order_submit;
    }

    /**
     * The container lookup and adapter setup must come before initDatas, because initDatas may
     * start gainOrder, whose callback adds views to linMallCartOrderDetial.
     */
    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("订单结算");
        linMallCartOrderDetial = (LinearLayout) findViewById(R.id.linMallCartOrderDetial);
        setAdapter();
        initDatas();
    }

    /**
     * Always requests shop info. initDatas may already have requested it when the stored address
     * is "0", so two identical requests can be in flight.
     */
    @Override
    public void initData() {
        gainShopInfo();
    }

    /**
     * Handles back, confirm and the credit toggle; the toggle only flips isCredit and its icon,
     * and confirm reads that flag later.
     */
    @OnClick({R.id.ivBack, R.id.tvConfirm, R.id.linCredit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tap inverts the flag, so two taps return to non-credit. setOrder2 also reads
            // the flag after a successful submit.
            case R.id.linCredit:
                isCredit = !isCredit;
                if (isCredit) {
                    ivCredit.setImageResource(R.mipmap.ic_chosen001);
                } else {
                    ivCredit.setImageResource(R.mipmap.ic_chose001);
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            // isQuicklyClick guards against repeated taps, so a second tap within its window shows
            // a message and submits nothing.
            case R.id.tvConfirm://提交订单
                if (isQuicklyClick()) {
                    showMessage(getString(R.string.btn_double));
                    return;
                }
                // Credit path: the displayed total becomes the loan amount, e.g. "168.00" gives
                // 168.0. If parsing fails, loanAmt keeps its previous value (0.0 at first), and
                // gainRules is still called with it.
                if (isCredit) {
                    try {
                        loanAmt = Double.parseDouble(tvTotal.getText().toString().trim());
                    } catch (Exception e) {
                    }
                    gainRules(loanAmt);
                } else {
                    // Resetting to 0 makes buyNow send the parsed total as actual_amt and 0 as
                    // loan_amt, even after an earlier credit attempt.
                    loanAmt = 0.0;
                    buyNow();
                }
                break;
            default:
                break;
        }
    }

    /**
     * RecyclerView for the rows that setUI supplies; the supplier cards built by gainOrder go into
     * linMallCartOrderDetial instead.
     */
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MallOrderSubmitAdapter(this);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Loads shop identity, validates login, resolves the address and loads settlement data;
     * getGuanLianBd runs only if the login check passes.
     */
    private void initDatas() {

        // Values not found fall back to "0", except the coordinates, which fall back to fixed
        // strings that buyNow sends unchanged.
        SharedPreferences sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        staffName = sp.getString("staffName", "0");
        shopPhone = sp.getString("shopPhone", "0");
        area_dict_num = sp.getString("area_dict_num", "0");

        constantShopAddress = sp.getString("constantShopAddress", "0");
        constantShopName = sp.getString("constantShopName", "0");
        shop_longitude = sp.getString("shop_longitude", "118.354855");
        shop_latitude = sp.getString("shop_latitude", "35.087342");

        // A staffName of "0" means nothing is stored, so the method stops before any settlement
        // request. A missing phone reads as "0", which is not empty, so it passes this check.
        if (!TextUtils.isEmpty(shopPhone) && !"0".equals(staffName)) {
            tvStaffName.setText(staffName + "  " + shopPhone);
        } else {
            showMessage("当前登录信息为空，请重新登录");
            return;
        }
        // "0" marks a missing stored address, so the address is fetched from the server; otherwise
        // the stored one is shown and sent with the order.
        if ("0".equals(constantShopAddress)) {
            gainShopInfo();
        } else {
            tvAddress.setText(constantShopAddress);
        }


        // ids drives the cart flow; the amount extra defaults to 0 when absent.
        if (getIntent() != null) {
            ids = getIntent().getStringExtra(CONSTANT_IDS);
            jubaopenGoodsAmount = getIntent().getDoubleExtra(CONSTANT_JUBAOPENAMOUNT, 0);
            toOder = (MallToOrderBean.ToOder) getIntent().getSerializableExtra("toOder");
            // Only cart ids trigger the settlement request; with ids null, buyNow later submits
            // nothing.
            if (ids != null) {
                gainOrder();
            }
            // Single-item path: inflates a supplier card from toOder with one good line. This card
            // is built but never attached to a container here.
            if (toOder != null) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_mall_cart_order_detial, null, false);
                TextView tvIteMalCartOrdDetialSupplier = inflate.findViewById(R.id.tvIteMalCartOrdDetialSupplier);
                MyListView mlvIteMallCartOrdDetial = inflate.findViewById(R.id.mlvIteMallCartOrdDetial);
                TextView tvIteMalCartOrdGoodT = inflate.findViewById(R.id.tvIteMalCartOrdGoodT);
                TextView tvIteMalCartOrderDetialCredit = inflate.findViewById(R.id.tvIteMalCartOrderDetialCredit);
                TextView tvIteMalCartOrderDetialCoin = inflate.findViewById(R.id.tvIteMalCartOrderDetialCoin);
                TextView tvIteMalCartOrderDetialPayable = inflate.findViewById(R.id.tvIteMalCartOrderDetialPayable);
                TextView tvIteMalCartOrderDetialdelivery = inflate.findViewById(R.id.tvIteMalCartOrderDetialdelivery);
                TextView tvIteMalCartOrdGoodCount = inflate.findViewById(R.id.tvIteMalCartOrdGoodCount);
                EditText etIteMalCartOrderDeleaveMsg = inflate.findViewById(R.id.tvIteMalCartOrderDeleaveMsg);

                tvIteMalCartOrdDetialSupplier.setText("供货商：" + toOder.getCompany_name());

                CartToOrderBean.GoodList goodlist = new CartToOrderBean.GoodList();
                // The count is cast to int, so any fractional part is dropped before it reaches
                // the adapter.
                goodlist.setGood_count((int) toOder.getNumber());
                List<CartToOrderBean.GoodList> list = new ArrayList<>();
                list.add(goodlist);
                MallCartOrderDetialGoodAdapter mallCartOrderDetialGoodAdapter = new MallCartOrderDetialGoodAdapter(list, false);
                mlvIteMallCartOrdDetial.setAdapter(mallCartOrderDetialGoodAdapter);

            }
        }

        // Decides whether the BD/user input row is shown; it is skipped when the login check above
        // returned early.
        getGuanLianBd();

    }

    //显示弹窗
    @SuppressLint("SetTextI18n")
    private void CodeDialog() {
        try {
            View outerView = getLayoutInflater().inflate(R.layout.pop_credit_rule, null);
            Dialog mCameraDialog = new CircularBeadDialog_center(this, (int) getResources().getDimension(R.dimen.x255_29),
                    (int) getResources().getDimension(R.dimen.x302_57), outerView, R.style.Dialog);
            TextView mCreditRuleMoney = mCameraDialog.findViewById(R.id.tvPopCreditRuleMoney);
            Spinner mCreditRuleDate = mCameraDialog.findViewById(R.id.spPopCreditRuleDate);
            TextView mCreditRuleRate = mCameraDialog.findViewById(R.id.tvPopCreditRuleRate);
            TextView mCreditRuleRepayMent = mCameraDialog.findViewById(R.id.tvPopCreditRuleRepayMent);
            TextView mCreditRuleTotal = mCameraDialog.findViewById(R.id.tvPopCreditRuleTotal);
            Button mISee = mCameraDialog.findViewById(R.id.btnPopCreditRuleISee);
            Button mSubmit = mCameraDialog.findViewById(R.id.btnPopCreditRuleSubmit);

            // Shows the raw double, e.g. 168.0 rather than 168.00, since String.valueOf applies no
            // formatting.
            mCreditRuleMoney.setText(String.valueOf(loanAmt));
            // Each spinner entry is a "N天" label from ruleDays, and its position is the index into
            // ruleDatas.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(OrderSettlementActivity2.this,
                    R.layout.item_pop_credit_rule_spinner, ruleDays);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mCreditRuleDate.setAdapter(arrayAdapter);
            mCreditRuleDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Rate is stored as a fraction and shown as a percentage, e.g. 0.015 × 100 =
                    // 1.5, shown as "1.50%". A Spinner also reports its initial selection, so the
                    // first rule normally fills these fields and loanRuleId without a user choice.
                    if (ruleDatas != null && ruleDatas.size() > 0) {
                        RepaymentRule.Data data = ruleDatas.get(position);
                        BigDecimal bigDecimal = new BigDecimal(data.getRate());
                        mCreditRuleRate.setText(String.format("%.2f%%", DoubleUtils.mul(bigDecimal.doubleValue(), 100.0)));
                        mCreditRuleRepayMent.setText(String.valueOf(data.getDayback()));
                        mCreditRuleTotal.setText(String.valueOf(data.getAllback()));
                        loanRuleId = data.getId();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Closing dismisses without submitting; loanAmt keeps the value set on confirm until
            // the next confirm changes it.
            mISee.setOnClickListener(v -> mCameraDialog.dismiss());
            // buyNow sees loanAmt > 0 and sends actual_amt as 0 with the loan amount and
            // loanRuleId.
            mSubmit.setOnClickListener(v -> {
                buyNow();
                mCameraDialog.dismiss();
            });
            // Only the two buttons close the dialog, so a rule has to be submitted or dismissed
            // explicitly.
            mCameraDialog.setCanceledOnTouchOutside(false);
            mCameraDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Row picked in the store coupon list, held until confirm is pressed. These are fields,
     * cleared each time the dialog opens.
     */
    String recordIdTemp = "";
    /**
     * A pick amount of 0 tells the confirm handler that no row was tapped.
     */
    double couponountTemp = 0;
    int couponIdTemp = 0;

    /**
     * 店铺优惠卷 弹窗
     */
    private void couPonDialog(List<MyCouponBean> couponList) {
        // Resetting the picks means that confirming without tapping a row leaves the current
        // coupon and the total unchanged.
        recordIdTemp = "";
        couponountTemp = 0;
        couponIdTemp = 0;
        // couponIndex is assigned right after gainCouponList is called, before this asynchronous
        // response arrives, so it already names the tapped row.
        CartToOrderBean.Fulls.Coupon coupon = couponSPA.get(couponIndex);


        // The store's own goods amount, used as the threshold base below.
        double thisAmt = sumAmts.get(couponIndex);
        double amt = coupon.getCoupon_amount();
        String cid = coupon.getCoupon_id();
        String recordId = coupon.getRecord_id();

        int i1 = couponList.size();

        //去掉不满足使用门槛的红券
        Iterator<MyCouponBean> it = couponList.iterator();

        // Removes coupons from the passed list in place, so the adapter and the tap handler see
        // the same filtered positions. A coupon stays only when the amount is strictly above its
        // threshold: with thisAmt 100, meetAmount 100 is removed and 99 is kept.
        while (it.hasNext()) {
            MyCouponBean next = it.next();

            if (thisAmt <= next.getMeetAmount()) {
                it.remove();
            }
        }

        try {
            @SuppressLint("InflateParams") View outerView = getLayoutInflater().inflate(R.layout.pop_good_settl_full_minus, null);
            Dialog mCameraDialog = new CircularBeadDialog_bottom(this, ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimension(R.dimen.x299), outerView, R.style.Dialog);
            ListView lvGoodDetailCoupon = (ListView) mCameraDialog.findViewById(R.id.lvGoodDetailCoupon);
            ImageView tvGoodDetailCouponClose = (ImageView) mCameraDialog.findViewById(R.id.tvGoodDetailCouponClose);
            Button btnDetermine = mCameraDialog.findViewById(R.id.btnDetermine);
            // The adapter gets the store's current record id together with the filtered list.
            CoupoNowBuyAdapter couponNowBuyAdapter = new CoupoNowBuyAdapter(this, recordId);
            couponNowBuyAdapter.setList((ArrayList<MyCouponBean>) couponList);
            lvGoodDetailCoupon.setAdapter(couponNowBuyAdapter);
            mCameraDialog.setCanceledOnTouchOutside(false);

            // A tap only records the choice; nothing is applied until the confirm button.
            couponNowBuyAdapter.setOnGetItClickListener(position -> {
                MyCouponBean myCouponBean = couponList.get(position);
                recordIdTemp = myCouponBean.getRecordId();
                couponountTemp = myCouponBean.getCouponAmount();
                couponIdTemp = myCouponBean.getCouponId();
            });

            tvGoodDetailCouponClose.setOnClickListener(view -> {
                mCameraDialog.dismiss();
            });
            // The check passes once a coupon with a non-zero amount has been tapped; recordIdTemp
            // starts as "" rather than null.
            btnDetermine.setOnClickListener(v -> {
                if (couponountTemp != 0 && recordIdTemp != null) {
                    // The row view shares couponIndex with couponSPA and sumAmts, and now shows
                    // the new amount, e.g. "￥-10.0".
                    TextView textView = companyCoupons.get(couponIndex);
                    textView.setText("￥-" + couponountTemp);
                    String companyCodeTemp = coupon.getCompanyCode();
                    // Mutates the Coupon object that couponSPA already holds, so the put below
                    // stores the same reference again. buyNow later reads its record_id for
                    // recordIds.
                    coupon.setCoupon_amount(couponountTemp);
                    coupon.setRecord_id(recordIdTemp);
                    coupon.getRecord_id();
                    coupon.setCoupon_id(String.valueOf(couponIdTemp));
                    couponSPA.put(couponIndex, coupon);

                    // Recomputes the payable total: should_amt_all minus all store coupons minus
                    // the cross-store coupon plus the price gap. For example, 200 − (10 + 5) − 20
                    // + 3 = 168, shown as "168.00".
                    double d1 = 0.0;

                    for (Map.Entry<Integer, CartToOrderBean.Fulls.Coupon> integerCouponEntry : couponSPA.entrySet()) {
                        d1 += integerCouponEntry.getValue().getCoupon_amount();
                    }
                    double n1 = DoubleUtils.sub(sumGoodMoney, d1);
                    double n2 = DoubleUtils.sub(n1, admin_coupon);

                    double actualPayment = n2 ;
                    //加上差价
                    actualPayment = actualPayment + deduct_gap_price;



                    tvTotal.setText(DFUtils.getNum2(actualPayment));
                }
                mCameraDialog.dismiss();
            });
            mCameraDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 平台/跨店 优惠卷 弹窗
     */

    private void adminCouPonDialog(List<MyCouponBean> couponList) {


        // Builds the cross-store coupon dialog. The store-coupon subtotal n1 is computed once when
        // the dialog opens, and confirming replaces admin_coupon and AdminCouponId before the
        // total is recomputed from n1.
        try {
            @SuppressLint("InflateParams") View outerView = getLayoutInflater().inflate(R.layout.pop_good_settl_full_minus, null);
            Dialog mCameraDialog = new CircularBeadDialog_bottom(this, ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimension(R.dimen.x299), outerView, R.style.Dialog);
            ListView lvGoodDetailCoupon = (ListView) mCameraDialog.findViewById(R.id.lvGoodDetailCoupon);
            ImageView tvGoodDetailCouponClose = (ImageView) mCameraDialog.findViewById(R.id.tvGoodDetailCouponClose);
            Button btnDetermine = mCameraDialog.findViewById(R.id.btnDetermine);
            TextView tvTitle = mCameraDialog.findViewById(R.id.tvCouponLabel);
            tvTitle.setText("跨店满减");
            // Snapshot of should_amt_all minus every store coupon at opening time. Store coupons
            // are changed through a separate dialog, so they cannot change while this one is open.
            double d1 = 0.0;

            for (Map.Entry<Integer, CartToOrderBean.Fulls.Coupon> integerCouponEntry : couponSPA.entrySet()) {
                d1 += integerCouponEntry.getValue().getCoupon_amount();
            }
            double n1 = DoubleUtils.sub(sumGoodMoney, d1);
            // Goods amount offered for cross-store coupons, e.g. 300 − 50 = 250, passed to the
            // adapter as the string "250.0".
            double adminGoodsAmount = sumAmtAll - jubaopenGoodsAmount;

            CouponAdminNowBuyAdapter couponAdminNowBuyAdapter = new CouponAdminNowBuyAdapter(this, String.valueOf(adminGoodsAmount), AdminCouponId);
            couponAdminNowBuyAdapter.setList((ArrayList<MyCouponBean>) couponList);
            lvGoodDetailCoupon.setAdapter(couponAdminNowBuyAdapter);
            mCameraDialog.setCanceledOnTouchOutside(false);


             // The lambdas below can only capture effectively final locals, so the mutable picks
             // live in AtomicReference holders; the empty and zero starts mean "no pick".
             AtomicReference<String> couponIdTemp1 = new AtomicReference<>("");
             AtomicReference<Double> couponAmount = new AtomicReference<>(0.00);


            couponAdminNowBuyAdapter.setOnGetItClickListener(position -> {
                MyCouponBean myCouponBean = couponList.get(position);
                couponIdTemp1.set(String.valueOf(myCouponBean.getCouponId()));
                couponAmount.set(myCouponBean.getCouponAmount());
            });

            tvGoodDetailCouponClose.setOnClickListener(view -> {
                mCameraDialog.dismiss();
            });
            btnDetermine.setOnClickListener(v -> {
                double amount = couponAmount.get();
                // Only a tapped coupon with a non-zero amount is applied; closing or confirming
                // without a tap keeps the previous cross-store coupon.
                if (amount != 0 && couponIdTemp1.get() != null) {
                    admin_coupon = couponAmount.get();
                    AdminCouponId = couponIdTemp1.get();
                    // The last entry is always the summary card's cross-store view, because
                    // gainOrder adds it after every store row.
                    TextView textView = companyCoupons.get(companyCoupons.size() - 1);
                    // Concatenating the AtomicReference uses its toString, which prints the held
                    // value, e.g. "￥-20.0".
                    textView.setText("￥-" + couponAmount);
                    // The total is n1 − new cross-store amount + price gap, e.g. 185 − 20 + 3 =
                    // 168.
                    double n2 = DoubleUtils.sub(n1, admin_coupon);
                    double actualPayment = n2 ;

                    //加上差价
                    actualPayment = actualPayment + deduct_gap_price;


                    tvTotal.setText(DFUtils.getNum2(actualPayment));
                }
                mCameraDialog.dismiss();
            });
            mCameraDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取店铺信息
     */
    private void gainShopInfo() {
        // Requires connectivity and then fetches the shop record. The callback stores a non-null
        // address in constantShopAddress for buyNow and shows it; an empty body leaves both
        // unchanged.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getShopInfoUrlTWO(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111", "店铺信息 = " + data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                try {
                    // The JSONObject parse only rejects malformed text before Gson maps the same
                    // JSON into ShopInfoResponseModel; only JSONException is caught here.
                    JSONObject jsonObject = new JSONObject(data);

                    Gson g = new Gson();
                    ShopInfoResponseModel shopInfoResponseModel = g.fromJson(jsonObject.toString(), ShopInfoResponseModel.class);

                    ShopInfoResponseModel.DataBean data1 = shopInfoResponseModel.getData();

                    String shopAddress = data1.getShopAddress();
                    // A null address becomes "" so that the label and the submitted
                    // shop_address_detail are blank rather than "null".
                    if (shopAddress == null) {
                        shopAddress = "";
                    }

                    tvAddress.setText(shopAddress);
                    constantShopAddress = shopAddress;

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 获取关联BD
     */
    private void getGuanLianBd() {

        // Asks whether this shop has a related BD. With status 1, an empty or "null" data field
        // shows the user input row, and any other value hides it. Other statuses leave the row as
        // it is, and a request error shows it.
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGuanlianBd(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111", "店铺信息 啥啊 = " + data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
                        String data1 = jsonObject.getString("data");
                        if (TextUtils.isEmpty(data1) || TextUtils.equals("null", data1)) {
                            //没bd显示
                            linUser.setVisibility(View.VISIBLE);
                        } else {
                            //有bd
                            linUser.setVisibility(View.GONE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String msg) {
                //没bd
                linUser.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * 获取订单
     */
    private void getOrderInfo() {
        // Typed variant of the settlement request that hands the parsed SettlementData to setUI.
        // It takes the region from getAreaDictNum() rather than the area_dict_num field.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        // The loading dialog is hidden in both callbacks, so it cannot stay up after either a
        // success or an error.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        params.put("area_dict_num", getAreaDictNum());
        params.put("ids", ids);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getGetSettlementPageNew(), params, SettlementData.class, new RequestListener<SettlementData>() {
            @Override
            public void success(SettlementData data) {
                hideDialog();
                setUI(data);
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * 设置UI
     */
    private void setUI(SettlementData data) {

        // A null response changes nothing on screen.
        if (data == null) {
            return;
        }
        // Replaces the list contents rather than the list object, so mAdapter keeps the same
        // backing list across refreshes.
        dataList.clear();
        dataList.addAll(data.getSettlementList());
        mAdapter.setDataList(dataList);
        tvJqb.setText("-￥" + DFUtils.getNum2(data.getJqb_max_count()));
        // Overwrites the cross-store amount used by later totals; a value of 0 or less shows
        // "不可用".
        admin_coupon = data.getAdmin_coupon();
        if (admin_coupon > 0) {
            tvAdminCoupon.setText("-￥" + DFUtils.getNum2(admin_coupon));
        } else {
            tvAdminCoupon.setText("不可用");
        }

        //显示差价

        deduct_gap_price = data.getDeduct_gap_price();

        if (deduct_gap_price > 0) {
            linBalanceDifference.setVisibility(View.VISIBLE);
            tvBalanceDifference.setText("¥" + DFUtils.getNum2(deduct_gap_price));
        } else {
            linBalanceDifference.setVisibility(View.GONE);
        }

    }

    @BindView(R.id.tvAdminCoupon)
    TextView tvAdminCoupon;


    /**
     * 获取结算页数据
     */
    private void gainOrder() {
        // Requires connectivity and fetches the raw settlement JSON. Status 1 builds the supplier
        // and summary cards, registers coupon taps and shows the total; any other status shows the
        // server's msg, if present and non-empty.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        params.put("area_dict_num", area_dict_num);
        params.put("ids", ids);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetSettlementPageNew(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111", "订单信息 = " + data);
                hideDialog();
                // An empty body returns after the loading dialog is already hidden, so the screen
                // stays without cards.
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
                        Gson mGson = new Gson();
                        // The whole body is mapped into cartToOrderBean and kept, since buyNow
                        // reads its settlement list, totals and delivery prices at submit time.
                        cartToOrderBean = mGson.fromJson(data, CartToOrderBean.class);
                        CartToOrderBean.CartToOder data1 = cartToOrderBean.getData();
                        List<CartToOrderBean.Settlement> settlementList = data1.getSettlementList();

                        // Set before the loop so that the summary card built on the last iteration
                        // can show it.
                        deduct_gap_price = data1.getDeduct_gap_price();

                        if (settlementList != null && settlementList.size() > 0) {
                            for (int i = 0; i < settlementList.size(); i++) {
                                CartToOrderBean.Settlement settlement = settlementList.get(i);
                                // A null settlement gets no card and adds nothing to deleaveMsgs,
                                // sumAmts, couponSPA or companyCoupons.
                                if (settlement != null) {
                                    @SuppressLint("InflateParams") View inflate = LayoutInflater.from(OrderSettlementActivity2.this).inflate(R.layout.item_mall_car_order_settl, null, false);
                                    TextView tvIteMalCartOrdDetialSupplier = inflate.findViewById(R.id.tvIteMalCartOrdDetialSupplier);
                                    EditText etIteMalCartOrderDeleaveMsg = inflate.findViewById(R.id.tvIteMalCartOrderDeleaveMsg);
                                    MyListView mlvIteMallCartOrdDetial = inflate.findViewById(R.id.mlvIteMallCartOrdDetial);
                                    LinearLayout lineFullGift = inflate.findViewById(R.id.lineFullGift);
                                    TextView tvCoupon = inflate.findViewById(R.id.tvCoupon);
                                    TextView tvDeliveryFee = inflate.findViewById(R.id.tvDeliveryFee);
                                    //购物框
                                    RelativeLayout relBasket = inflate.findViewById(R.id.relBasket);
                                    TextView tvBasketPrice = inflate.findViewById(R.id.tvBasketPrice);
                                    // The deposit row appears only for a positive
                                    // bucket_deposit_total, e.g. 12.0 shows "￥12.0".
                                    if (settlement.getBucket_deposit_total() > 0) {
                                        relBasket.setVisibility(View.VISIBLE);
                                        tvBasketPrice.setText("￥" + settlement.getBucket_deposit_total());
                                    } else {
                                        relBasket.setVisibility(View.GONE);
                                    }


                                    // One remark field per card, in card order; buyNow joins them
                                    // in that order.
                                    deleaveMsgs.add(etIteMalCartOrderDeleaveMsg);
                                    // Kept at the same position as this card's coupon row in
                                    // companyCoupons, for couPonDialog's threshold filter.
                                    sumAmts.add(settlement.getSum_amt());

                                    tvIteMalCartOrdDetialSupplier.setText("供货商：" + settlement.getCompany_name());
                                    List<CartToOrderBean.GoodList> list = settlement.getGood_list();
                                    if (list != null && list.size() > 0) {
                                        MallCartOrderDetialGoodAdapter adapter = new MallCartOrderDetialGoodAdapter(list, false);
                                        mlvIteMallCartOrdDetial.setAdapter(adapter);
                                    }
                                    //赠品显示
                                    List<CartToOrderBean.Fulls> fullgiftList = settlement.getFullgiftList();

                                    // Fresh builders for each settlement; each id is followed by a
                                    // comma, e.g. "12,15,".
                                    StringBuilder sbGiftId = new StringBuilder();
                                    StringBuilder sbCoupon = new StringBuilder();
                                    if (fullgiftList != null && fullgiftList.size() > 0) {
                                        for (CartToOrderBean.Fulls fulls : fullgiftList) {
                                            List<GoodDetialBean.Data.Fullgift.GiftCoupon> giftCoupon = fulls.getGiftCoupon();
                                            int giftId = fulls.getGift_id();
                                            // A gift_id of 0 means no gift goods, so it is left
                                            // out of giftIds.
                                            if (giftId != 0) {
                                                sbGiftId.append(giftId).append(",");
                                            }
                                            //红券
                                            if (giftCoupon != null && giftCoupon.size() > 0) {
                                                // Each gift coupon adds its id and one "【赠品】" line
                                                // showing its threshold, amount and quantity.
                                                for (GoodDetialBean.Data.Fullgift.GiftCoupon fullgift : giftCoupon) {
                                                    sbCoupon.append(fullgift.getCouponId()).append(",");
                                                    View viewGift = LayoutInflater.from(OrderSettlementActivity2.this).inflate(R.layout.item_now_buy_gift, null, false);
                                                    TextView giftTitle = viewGift.findViewById(R.id.giftTitle);
                                                    TextView giftCount = viewGift.findViewById(R.id.giftCount);
                                                    giftTitle.setText("【赠品】满" + fullgift.getMeetAmount() + "元减" + fullgift.getCouponAmount() + "元优惠券");
                                                    giftCount.setText("x" + fullgift.getCfreeQuantity());
                                                    lineFullGift.addView(viewGift);
                                                }
                                            }
                                            //赠送商品
                                            List<MallToOrderBean.Fulls.GiftGoods> giftGoods = fulls.getGiftGoods();
                                            if (giftGoods != null && giftGoods.size() > 0) {
                                                // Each gift good adds one line with its name and
                                                // quantity; these add no ids, since giftIds comes
                                                // from gift_id only.
                                                for (MallToOrderBean.Fulls.GiftGoods fullgift : giftGoods) {
                                                    View viewGift = LayoutInflater.from(OrderSettlementActivity2.this).inflate(R.layout.item_now_buy_gift, null, false);
                                                    TextView giftTitle = viewGift.findViewById(R.id.giftTitle);
                                                    TextView giftCount = viewGift.findViewById(R.id.giftCount);
                                                    giftTitle.setText("【赠品】" + fullgift.getGoods_name());
                                                    giftCount.setText("X" + fullgift.getGfree_quantity());
                                                    lineFullGift.addView(viewGift);
                                                }
                                            }
                                        }
                                        // Appended to the activity-wide strings, so settlements
                                        // accumulate, e.g. "12," then "30," gives "12,30,". They
                                        // are only appended when a settlement has gifts.
                                        giftIds += sbGiftId.toString();
                                        giftCouponIds += sbCoupon.toString();
                                    }

                                    //店铺优惠卷
                                    double couponAmount = settlement.getCoupon_amount();
                                    // A null or empty id from the server becomes "", so buyNow
                                    // never joins "null" into recordIds.
                                    String couponId = TextUtils.isEmpty(settlement.getCoupon_id()) ? "" : settlement.getCoupon_id();
                                    String recordId = TextUtils.isEmpty(settlement.getRecord_id()) ? "" : settlement.getRecord_id();
                                    // Seeds this store's coupon with the server's preselected
                                    // amount, id and record id; couPonDialog may replace them
                                    // later.
                                    CartToOrderBean.Fulls.Coupon coupon = new CartToOrderBean.Fulls.Coupon();
                                    coupon.setCoupon_amount(couponAmount);
                                    coupon.setCoupon_id(couponId);
                                    coupon.setRecord_id(recordId);
                                    coupon.setCompanyCode(settlement.getCompany_code());
                                    // Keyed by loop index i, including the positions that were
                                    // skipped for null settlements.
                                    couponSPA.put(i, coupon);
                                    // Adding rows in card order makes the cross-store view, added
                                    // after the loop's last card, the final entry.
                                    companyCoupons.add(tvCoupon);
                                    tvCoupon.setText("-￥" + couponAmount);
                                    // The delivery fee is shown as the raw double; buyNow sends
                                    // the same per-settlement values in delivery_fees.
                                    tvDeliveryFee.setText(String.valueOf(settlement.getActual_delivery_price()));
                                    linMallCartOrderDetial.addView(inflate);
                                }
                                // The summary card is added once, on the last iteration, even when
                                // that last settlement was null and got no card.
                                if (i == data1.getSettlementList().size() - 1) {
                                    View shopenSettl = LayoutInflater.from(OrderSettlementActivity2.this).inflate(R.layout.item_car_settl_bottom, null, false);
                                    TextView tvSettlBean = shopenSettl.findViewById(R.id.tvSettlBean);
                                    TextView tvSettlBeanMoney = shopenSettl.findViewById(R.id.tvSettlBeanMoney);
                                    TextView tvCrossStoreCoupon = shopenSettl.findViewById(R.id.tvCrossStoreCoupon);
                                    // This local shadows the bound field of the same name and
                                    // belongs to the summary card, so setUI and this code update
                                    // different views.
                                    LinearLayout linBalanceDifference = shopenSettl.findViewById(R.id.linBalanceDifference);
                                    TextView tvBalanceDifference = shopenSettl.findViewById(R.id.tvBalanceDifference);

                                    // Only exactly 0 hides the gap row; a negative value would be
                                    // shown.
                                    if (deduct_gap_price==0){
                                        linBalanceDifference.setVisibility(View.GONE);
                                    }else {
                                        linBalanceDifference.setVisibility(View.VISIBLE);

                                        tvBalanceDifference.setText("¥" + DFUtils.getNum2(deduct_gap_price));
                                    }

                                    tvSettlBeanMoney.setText("-￥" + data1.getJqb_max_count());
                                    // Server defaults for the cross-store coupon;
                                    // adminCouPonDialog replaces both when the user picks another.
                                    admin_coupon = data1.getAdmin_coupon();
                                    AdminCouponId = data1.getAdminCouponId();
                                    // Appended last on purpose: the tap handler and
                                    // adminCouPonDialog treat the final entry as the cross-store
                                    // row.
                                    companyCoupons.add(tvCrossStoreCoupon);
                                    if (admin_coupon <= 0) {
                                        tvCrossStoreCoupon.setText("不可用");
                                    } else {
                                        tvCrossStoreCoupon.setText("￥-" + admin_coupon);
                                    }
                                    // Empty TextView used as a 30-pixel spacer between the last
                                    // supplier card and the summary.
                                    View view = new TextView(OrderSettlementActivity2.this);

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);

                                    params.height = 30;

                                    view.setLayoutParams(params);
                                    linMallCartOrderDetial.addView(view);
                                    linMallCartOrderDetial.addView(shopenSettl);
                                }
                            }
                        }

                        //点击事件
                        for (int i = 0; i < companyCoupons.size(); i++) {
                            int index = i;
                            companyCoupons.get(i).setOnClickListener(view -> {

                                if (index == companyCoupons.size() - 1) {
                                    //跨店优惠卷
                                    if (admin_coupon > 0) {
                                        couponType = 1;
                                        gainCouponList(adminCompanyCode, "0", getShop_id());
                                    }
                                } else {
                                    //点击的item
                                    CartToOrderBean.Fulls.Coupon coupon1 = couponSPA.get(index);
                                    double couponAmount1 = coupon1.getCoupon_amount();

                                    couponType = 0;
                                    if (couponAmount1 > 0) {
                                        String companyCode = coupon1.getCompanyCode();
                                        //有可用的红券
                                        gainCouponList(companyCode, "1", getShop_id());
                                        couponIndex = index;
                                    }
                                }

                            });
                        }

                        tvCount.setText("共" + data1.getSum_count() + "件");
                        // Total at load time, e.g. should_amt_all 200, store coupons 10 + 5,
                        // cross-store 20 and gap 3 give 168.00; the coupon dialogs repeat the same
                        // formula later.
                        sumGoodMoney = data1.getShould_amt_all();
                        sumAmtAll = data1.getSum_amt_all();
                        double d1 = 0.0;

                        for (Map.Entry<Integer, CartToOrderBean.Fulls.Coupon> integerCouponEntry : couponSPA.entrySet()) {
                            d1 += integerCouponEntry.getValue().getCoupon_amount();
                        }
                        double n1 = DoubleUtils.sub(sumGoodMoney, d1);
                        double n2 = DoubleUtils.sub(n1, admin_coupon);
                        double actualPayment = n2 ;

                        //加上差价
                        actualPayment = actualPayment + deduct_gap_price;

                        tvTotal.setText(DFUtils.getNum2(actualPayment));
                    } else {
                        // A missing, null or empty msg produces no message, so a failed status can
                        // leave the screen blank.
                        if (!jsonObject.isNull("msg")) {
                            String msg = jsonObject.getString("msg");
                            if (!TextUtils.isEmpty(msg)) {
                                showMessage(msg);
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
     * 查询还款规则
     */
    private void gainRules(double loanAmt) {
        // Requires connectivity, then asks for repayment rules for the loan amount. With status 1
        // and at least one rule, the lists are rebuilt and CodeDialog opens; an empty rule list
        // opens nothing.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("loanAmt", loanAmt);  //订单分期价格
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getQueryRepaymentRules(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111", "查询还款规则列表（新） = " + data);
                hideDialog();
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                Gson mGson = new Gson();
                RepaymentRule repaymentRule = mGson.fromJson(data, RepaymentRule.class);
                // The parsed object is used without a null check; an empty body has already
                // returned above.
                if (repaymentRule.getStatus() == 1) {
                    if (repaymentRule.getData().size() > 0) {
                        //重新查询时清掉上次的规则，避免重复
                        ruleDays.clear();
                        ruleDatas.clear();
                        for (int i = 0; i < repaymentRule.getData().size(); i++) {
                            RepaymentRule.Data data1 = repaymentRule.getData().get(i);
                            int timeLimit = data1.getTimeLimit();
                            ruleDays.add(timeLimit + "天");
                            ruleDatas.add(data1);
                        }
                        CodeDialog();
                    }
                }

            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }


    /**
     * 获取红券
     */
    private void gainCouponList(String companyCode, String record_id, String shopUnique) {
        // Fetches coupons for one company. record_id is "0" for cross-store and "1" for store
        // coupons, and couponType picks the dialog. An empty list, a non-1 status or a request
        // error opens no dialog.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("record_id", record_id);
        params.put("shop_unique", shopUnique);            //店铺id
        params.put("overdue_status", 1);
        params.put("company_code", companyCode);
        params.put("usage_status", 0);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAllCoupon(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111", "券列表 = " + data);
                // The loading dialog is hidden here before parsing, on every non-error response.
                hideDialog();
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                Gson mGson = new Gson();
                MyCouponBean couponBean = mGson.fromJson(data, MyCouponBean.class);
                if (couponBean.getStatus() == 1) {
                    List<MyCouponBean> couponBeanData = couponBean.getData();
                    // The list is passed straight to the dialog, which for store coupons filters
                    // it in place by threshold.
                    if (couponBeanData.size() > 0) {
                        if (couponType == 0) {//店铺
                            couPonDialog(couponBeanData);
                        } else if (couponType == 1) {
                            adminCouPonDialog(couponBeanData);
                        }
                    }
                }

            }
        });
    }


    /**
     * 提交订单
     */
    private void buyNow() {
        // Requires connectivity and submits the order. With cart ids and settlement data, it posts
        // the cart order with coupons, gifts and the loan fields. With ids but no settlement data,
        // it posts a single-item order from toOder. Both success paths go to setOrder2.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        // Joins remarks in card order with commas and keeps empty ones, e.g. "fast", "" and "ok"
        // give "fast,,ok", so positions line up with the settlements.
        StringBuilder sbOrderRemarks = new StringBuilder();
        if (deleaveMsgs != null) {
            for (int i = 0; i < deleaveMsgs.size(); i++) {
                String remark = deleaveMsgs.get(i).getText().toString().trim();
                sbOrderRemarks.append(remark);
                if (i != deleaveMsgs.size() - 1) {
                    sbOrderRemarks.append(",");
                }
            }
        }
        // With no cart ids nothing is sent and no loading dialog appears, so tapping confirm does
        // nothing visible.
        if (ids != null) {
            showDialog();
            //购物车提交订单
            if (cartToOrderBean != null) {
                CartToOrderBean.CartToOder data = cartToOrderBean.getData();
                String delivery_fees = "";

                // Each delivery price is followed by a comma, e.g. 5.0 and 0.0 give "5.0,0.0,".
                for (int i = 0; i < data.getSettlementList().size(); i++) {
                    delivery_fees += data.getSettlementList().get(i).getActual_delivery_price() + ",";
                }
                StringBuilder sbrecord = new StringBuilder();

                // Only coupons with a positive amount contribute their record id, e.g. "r1,r3,".
                // Zero-amount stores are left out.
                for (Map.Entry<Integer, CartToOrderBean.Fulls.Coupon> integerCouponEntry : couponSPA.entrySet()) {

                    CartToOrderBean.Fulls.Coupon value = integerCouponEntry.getValue();
                    if (value.getCoupon_amount() > 0) {
                        sbrecord.append(value.getRecord_id()).append(",");
                    }
                }


                // On credit the paid amount is 0 and the loan covers the total. Otherwise the
                // shown total is parsed, and an unparsable label leaves 0.
                double money = 0.00;
                if (loanAmt > 0) {
                    money = 0.00;
                } else {
                    try {
                        money = Double.parseDouble(tvTotal.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
                Map<String, Object> params = new HashMap<>();
                //店铺id
                params.put("shop_unique", getShop_id());
                //操作人id
                params.put("oper_id", staffName);
                //实付积分
                params.put("gold_amt", data.getDeduct_amt_all());
                //订单总金额
                params.put("order_amt", data.getSum_amt_all());
                //实付 商品总价
                params.put("actual_amt", money);
                //配送费
                params.put("delivery_price", data.getSum_delivery_price());
                //goodId集合。 非单商品提交传 ids
                params.put("ids", ids);
                //留言备注
                params.put("order_remarks", sbOrderRemarks.toString());
                //配送费集合
                params.put("delivery_fees", delivery_fees);
                //收货人姓名  shop_name
                params.put("shop_name", constantShopName);
                //shop_phone
                params.put("shop_phone", shopPhone);
                //shop_address_detail
                params.put("shop_address_detail", constantShopAddress);
                //latitude
                params.put("shop_latitude", shop_latitude);
                //longitude
                params.put("shop_longitude", shop_longitude);
                // Credit fields: loan_amt is 0 when no credit is used, and loanRuleId is the
                // spinner's pick or 0.
                params.put("loan_amt", loanAmt);
                params.put("loanRuleId", loanRuleId);
                //店铺优惠券集合
                params.put("recordIds", sbrecord.toString());
                //赠品
                params.put("giftIds", giftIds);
                //赠品红券ids
                params.put("giftCouponIds", giftCouponIds);
                // The cross-store coupon id last set by gainOrder or adminCouPonDialog.
                params.put("AdminCouponId", AdminCouponId);
                params.put("loan_amt", loanAmt);
                params.put("loanRuleId", loanRuleId);

                // Taken from the user input row even when that row is hidden, in which case it is
                // sent as typed or empty.
                params.put("user_id", etUser.getText().toString().trim());

                params.put("deduct_gap_price", deduct_gap_price);

                // The response is parsed as MallOrderOKBean.DataBean, and setOrder2 decides
                // between the payment screen and the credit event.
                RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSaveOrderNew(), params, MallOrderOKBean.DataBean.class, new RequestListener<MallOrderOKBean.DataBean>() {
                    @Override
                    public void success(MallOrderOKBean.DataBean data) {
                        hideDialog();
                        setOrder2(data);
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
            } else {
                //立即购买
                if (toOder == null) {
                    hideDialog();
                    showMessage("提交失败");
                    return;
                }
                // Builds the single-item request entirely from toOder's own prices and quantities;
                // it sends no coupons, gifts or loan fields.
                Map<String, Object> params = new HashMap<>();
                params.put("shop_unique", getShop_id());
                params.put("good_id", toOder.getGoods_id());
                params.put("spec_id", toOder.getSpecs_id());
                params.put("spec_name", toOder.getSpec_name());
                params.put("good_count", toOder.getNumber());
                params.put("company_code", toOder.getCompany_code());
                params.put("oper_id", staffName);
                params.put("gold_amt", toOder.getJqb_max_count());
                params.put("order_amt", toOder.getSum_price());
                params.put("actual_amt", toOder.getShould_amt_all());
                params.put("actual_delivery_price", toOder.getActual_delivery_price());
                params.put("shop_name", constantShopName);
                params.put("shop_phone", shopPhone);
                params.put("shop_address_detail", constantShopAddress);
                params.put("shop_latitude", shop_latitude);
                params.put("shop_longitude", shop_longitude);
                params.put("order_remark", sbOrderRemarks.toString());

                params.put("deduct_gap_price", deduct_gap_price);


                RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getBuyNowOrder(), params, MallOrderOKBean.DataBean.class, new RequestListener<MallOrderOKBean.DataBean>() {
                    @Override
                    public void success(MallOrderOKBean.DataBean data) {
                        hideDialog();
                        setOrder2(data);
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
            }
        }

    }

    /**
     * 下单成功后跳转支付或通知信用支付
     */
    private void setOrder2(MallOrderOKBean.DataBean mallOrderOKBean) {
        // A null result is treated as a failed submit and the screen stays open.
        if (mallOrderOKBean == null) {
            showMessage("提交失败");
            return;
        }
        // On credit no payment screen opens; the global "pay" event is posted and this screen
        // finishes.
        if (isCredit) {
            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pay"));
        } else {
            Intent intent = new Intent(this, MallZhiFuActivity.class);
            intent.putExtra("main_order_no", mallOrderOKBean.getMain_order_no());
            // actual_amt arrives as a string and is parsed before being formatted with two places;
            // a non-numeric value throws NumberFormatException here.
            intent.putExtra("totalMoney", StringUtils.double2String(Double.parseDouble(mallOrderOKBean.getActual_amt()), 2));
            intent.putExtra("time", mallOrderOKBean.getSurplusTime());
            startActivity(intent);
        }
        // Runs after either the credit event or the start of the payment screen, so returning from
        // payment does not come back to this checkout.
        finish();
    }


}
