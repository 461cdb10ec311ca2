/*
 * Shows an order-confirmation screen and submits the order, working in one of two modes. In cart
 * mode a non-null ids extra makes getOrder fetch a settlement list, and buyNow posts to the cart
 * order endpoint. In single-item mode the serialized toOder extra fills the item, gift, coupon,
 * deposit and gap-price views, and buyNow posts its fields to the buy-now endpoint. The payable
 * total is kept as text in tpOrderMoney as should_amt_all minus the single-store and cross-store
 * coupons plus deduct_gap_price, and both coupon dialogs rewrite it. Submission and buyNow later
 * parse that text back by dropping its first character. A submit tap either goes straight to
 * buyNow, or goes through gainRules and CodeDialog to choose a repayment rule first, and setOrder
 * then opens payment or posts an event.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CoupoNowBuyAdapter;
import cn.bl.mobile.buyhoostore.adapter.CouponAdminNowBuyAdapter;
import cn.bl.mobile.buyhoostore.adapter.MallToOrderAdapter;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.bean.CartToOrderBean;
import cn.bl.mobile.buyhoostore.bean.GoodDetialBean;
import cn.bl.mobile.buyhoostore.bean.MallOrderOKBean;
import cn.bl.mobile.buyhoostore.bean.MallToOrderBean;
import cn.bl.mobile.buyhoostore.bean.MyCouponBean;
import cn.bl.mobile.buyhoostore.bean.RepaymentRule;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_bottom;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.DoubleUtils;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderToOrderActivity extends BaseActivity  implements View.OnClickListener{

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Log tag used when printing the raw responses of every request made by this screen.
     */
    private final String TAG=this.getClass().getSimpleName();
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_price)
    TextView shopPrice;
    @BindView(R.id.shop_sort)
    TextView shopSort;
    @BindView(R.id.shop_num)
    TextView shopNum;
    @BindView(R.id.list_car_order)
    ListView listCarOrder;
    @BindView(R.id.tvSettlBeanMoney)
    TextView totalGold;
    @BindView(R.id.shop_price_total)
    TextView shopPriceTotal;
    @BindView(R.id.shop_buy)
    Button shopBuy;
    /**
     * Comes from the CONSTANT_IDS extra. When non-null, the screen runs in cart mode: showList
     * calls getOrder, and buyNow takes the cart branch. When null, the single-item toOder fields
     * drive the order.
     */
    private String ids;
    private String sortnumber;
    private MallToOrderAdapter mallToOrderAdapter;
    /**
     * Settlement response from getOrder; stays null until that request succeeds with status 1, and
     * buyNow re-requests it instead of submitting while it is null.
     */
    private CartToOrderBean cartToOrderBean;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.et_speak)
    EditText etSpeak;
    /**
     * Remark text used only by the single-item branch of buyNow; the cart branch reads the remark
     * into a local variable instead.
     */
    private String mark;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.ll_bd)
    LinearLayout ll_bd;
    /**
     * "shop" preferences from which the login phone, shop address, shop name and coordinates are
     * read in initView.
     */
    private SharedPreferences sp;
    private String shopPhone;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    /**
     * Holds "0" when the preference is missing; initDatas treats that value as "not stored" and
     * fetches the address through getShopInfo.
     */
    private String constantShopAddress;
    private String constantShopName;
    private String shop_latitude;
    private String shop_longitude;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mallorder_to_submit;
    }
    /**
     * Starts this screen with the ids, the number converted to a string, the loan amount and the
     * loan rule id as extras under the CONSTANT_* keys.
     */
    public static void toOrderToOrderActivity(Activity activity,String ids,String number,double load_amt ,int loanPepamtRuleId) {
        Intent intent=new Intent(activity,OrderToOrderActivity.class);
        intent.putExtra(CONSTANT_IDS,ids);
        intent.putExtra(CONSTANT_NUMBER,""+number);
        intent.putExtra(CONSTANT_LOAN_AMT,load_amt);
        intent.putExtra(CONSTANT_LOAN_RULE_ID,loanPepamtRuleId);
        activity.startActivity(intent);
    }
    /**
     * initView must run before initDatas, because it loads constantShopAddress, ids and toOder,
     * which initDatas reads.
     */
    @Override
    public void initViews() {
        tvTitle.setText("提交订单");
        initView();
        initDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.shop_buy://提交订单
                // When isQuicklyClick reports a rapid repeat tap, only the btn_double message is
                // shown and no request is sent.
                if (isQuicklyClick()) {
                    showMessage(getString(R.string.btn_double));
                    return;
                }
                // Requires a stored shop phone and a staff name other than "0" before any
                // submission is attempted.
                if (TextUtils.isEmpty(shopPhone)||getStaff_name().equals("0")){
                    showMessage("当前登录信息为空，请重新登录");
                    return;
                }
                // Credit path: the loan amount is the displayed payable text with its leading
                // currency sign cut off, so "￥175.00" gives 175.0. A parse failure leaves loanamt
                // at its previous value. gainRules then loads repayment rules, and the dialog's
                // submit button calls buyNow.
                if (ivCredit.isSelected()){
                    String mMoney = tpOrderMoney.getText().toString().trim().substring(1);
                    try {
                        loanamt = Double.parseDouble(mMoney);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    gainRules(loanamt);
                }else {
                    loanamt = 0d;
                    loanRuleId = "";
                    buyNow();
                }
                break;
            // couponType tells gainCouponList's response which dialog to open. 0 opens the
            // single-store dialog for the supplier's company code with "1" as the record_id
            // parameter; 1 opens the cross-store dialog for adminCompanyCode with "0".
            case R.id.tvCoupon: //起订满减
                couponType = 0;
                gainCouponList(toOder.getCompany_code(),"1");
                break;
            case R.id.tvCrossStoreCoupon: //跨店满减
                couponType = 1;
                gainCouponList(adminCompanyCode,"0");
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(FirstEvent event){
        event.getObjs();
    }


//活动
    @BindView(R.id.lineFullGift)
    LinearLayout fullGift;
    @BindView(R.id.tvCoupon)
    TextView coupon;
    @BindView(R.id.tp_order_money)
    TextView tpOrderMoney;
    @BindView(R.id.support)
    TextView support;
    /**
     * Single-item data deserialized from the "toOder" Serializable extra; when it is absent,
     * initDatas skips the item views and the coupon amounts stay 0.
     */
    private MallToOrderBean.ToOder toOder;


    /**
     * Record id of the chosen single-store coupon. It is pre-selected in CoupoNowBuyAdapter and
     * sent as recordIds by the single-item submit.
     */
    private String record_id = "";
    /**
     * Id of the chosen cross-store coupon. It stays "" unless toOder or the cross-store dialog
     * provides a non-empty id, and it is sent as AdminCouponId.
     */
    private String AdminCouponId = "";
    private double coupon_amount;//起订满减金额
    private double admin_coupon;//跨店优惠券
    private double should_amt_all;//应付总金额
    private String coupon_id ;//起订满减优惠券ID
    private double sum_price ;//商品总价
    /**
     * -1 means no coupon list has been requested yet; gainCouponList then opens neither dialog.
     */
    private int couponType = -1;
    /**
     * Company code sent to the coupon list request when the cross-store coupon label is tapped.
     */
    private final String adminCompanyCode = "GS371300001";

    @BindView(R.id.linBalanceDifference)
    LinearLayout linBalanceDifference;
    @BindView(R.id.tvBalanceDifference)
    TextView tvBalanceDifference;
    /**
     * Price difference added on top of the coupon-reduced amount in every payable computation. A
     * value of exactly 0 hides its row, and it is sent as deduct_gap_price on submit.
     */
    private double deduct_gap_price;

    @BindView(R.id.relBasket)
    RelativeLayout relBasket;
    @BindView(R.id.tvBasketPrice)
    TextView tvBasketPrice;
    /**
     * Deposit total from toOder; its row is shown only when it is positive.
     */
    private double basket_price;

    /**
     * Drops every coupon whose meetAmount exceeds sum_price, decrementing i after each removal so
     * that the element shifted into slot i is checked too. For example, with sum_price 100 and
     * thresholds [50, 200, 300], index 1 is removed twice, leaving [50]. The list is changed in
     * place, so the adapter positions and list.get(i) in the click listener refer to the same
     * filtered entries.
     */
    private  void couPonDialog(List<MyCouponBean> list){
        try{
            for (int i = 0; i < list.size(); i++) {
                double meetAmount = list.get(i).getMeetAmount();
                if (sum_price < meetAmount) { //金额小会移除
                    list.remove(i);
                    i--;
                }
            }

            View view = this.getLayoutInflater().inflate(R.layout.pop_good_settl_full_minus,null);
            Dialog dialog = new CircularBeadDialog_bottom(this, WindowManager.LayoutParams.MATCH_PARENT,getResources().getDimensionPixelOffset(R.dimen.x299),view, R.style.Dialog);

            ListView couponList = (ListView) dialog.findViewById(R.id.lvGoodDetailCoupon);
            ImageView ivClose = (ImageView) dialog.findViewById(R.id.tvGoodDetailCouponClose);
            Button btnDetermine = dialog.findViewById(R.id.btnDetermine);

            CoupoNowBuyAdapter mCouponListAdapter = new CoupoNowBuyAdapter(this,record_id);
            mCouponListAdapter.setList((ArrayList) list);
            couponList.setAdapter(mCouponListAdapter);
            dialog.setCanceledOnTouchOutside(false);

            // Single-element arrays let the lambdas record a pending choice, because captured
            // locals must be effectively final. The choice reaches the activity fields only when
            // the confirm button is pressed.
            String[] recordId = new String[1]; //记录选中的id
            String[] couponId  = new String[1]; //传递的Id
            double[] couponAmount = new double[1]; //减去的钱

            recordId[0] = "";
            couponId[0] = "";
            couponAmount[0] = 0;

            mCouponListAdapter.setOnGetItClickListener(i -> {
                MyCouponBean myCouponBean = list.get(i);
                recordId[0] = myCouponBean.getRecordId();
                couponId[0] = myCouponBean.getCouponId()+"";
                couponAmount[0] = myCouponBean.getCouponAmount();
            });

            ivClose.setOnClickListener(v -> dialog.dismiss());  //关闭

            btnDetermine.setOnClickListener(v -> {
                // The choice is applied only if a coupon with a non-zero amount and an id was
                // picked; otherwise confirm just closes the dialog and the earlier coupon stays in
                // effect.
                if (couponAmount[0] != 0 && !couponId[0].isEmpty()){
                    coupon.setText("￥-"+couponAmount[0]);
                    record_id = recordId[0];
                    coupon_id = couponId[0] ;
                    coupon_amount = couponAmount[0];
                    should_amt_all = toOder.getShould_amt_all();


                    // New payable = should_amt_all − coupon_amount − admin_coupon +
                    // deduct_gap_price. For example, 200 − 20 − 10 gives 170, and adding a gap of
                    // 5 shows 175 formatted by DFUtils.getNum2.
                    double sub = DoubleUtils.sub(DoubleUtils.sub(should_amt_all, coupon_amount), admin_coupon);
                    tpOrderMoney.setText("￥" + DFUtils.getNum2(sub + deduct_gap_price));
                }
                dialog.dismiss();
            });
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the repayment-rule dialog. It depends on gainRules having filled ruleDays and
     * ruleDatas in the same order, so a spinner position indexes the matching rule.
     */
    private void CodeDialog() {
        try{
            View v = getLayoutInflater().inflate(R.layout.pop_credit_rule, null);
            Dialog dialog = new CircularBeadDialog_center(this,getResources().getDimensionPixelOffset(R.dimen.x255_29), getResources().getDimensionPixelOffset(R.dimen.x302_57), v, R.style.Dialog);
            TextView mCreditRuleMoney = dialog.findViewById(R.id.tvPopCreditRuleMoney);//金额
            Spinner mCreditRuleDate = dialog.findViewById(R.id.spPopCreditRuleDate);//时间
            TextView mCreditRuleRate = dialog.findViewById(R.id.tvPopCreditRuleRate);//费率
            TextView mCreditRuleRepayMent = dialog.findViewById(R.id.tvPopCreditRuleRepayMent);//日还款
            TextView mCreditRuleTotal = dialog.findViewById(R.id.tvPopCreditRuleTotal);//总还款
            Button mCreditRuleISee = dialog.findViewById(R.id.btnPopCreditRuleISee);//我知道了
            Button mCreditRuleSubmit = dialog.findViewById(R.id.btnPopCreditRuleSubmit);//立即购买

            mCreditRuleMoney.setText(loanamt+"");

            // The spinner shows the day labels from ruleDays, e.g. "30天", one for each rule
            // returned by gainRules.
            ArrayAdapter<String> mAdapter = new ArrayAdapter(this, R.layout.item_pop_credit_rule_spinner,ruleDays);
            mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mCreditRuleDate.setAdapter(mAdapter);

            // The spinner reports its first selection once it is laid out, so the first rule's
            // rate and totals are shown, and loanRuleId is set, before the user picks anything.
            mCreditRuleDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (ruleDatas != null && ruleDatas.size() > 0){
                        RepaymentRule.Data data = ruleDatas.get(position);
                        String rate = data.getRate();
                        double rateDouble = 0;
                        try {
                            rateDouble = Double.parseDouble(rate);
                        }catch (NumberFormatException e){
                            e.printStackTrace();
                        }
                        // The rule's rate string is multiplied by 100 for display, so "0.015"
                        // shows as 1.5%; an unparsable rate shows 0%.
                        mCreditRuleRate.setText(DoubleUtils.mul(rateDouble,(double)100)+"%");
                        mCreditRuleRepayMent.setText(data.getDayback()+"");
                        mCreditRuleTotal.setText(data.getAllback()+"");
                        loanRuleId = data.getId()+"";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            mCreditRuleISee.setOnClickListener(v2 -> dialog.dismiss());

            // Submits with the loanamt set in onClick and the loanRuleId of the currently selected
            // rule, then closes the dialog.
            mCreditRuleSubmit.setOnClickListener(view -> {
                buyNow();
                dialog.dismiss();
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Cross-store coupon chooser. Unlike couPonDialog, it does not filter the list; the adapter
     * receives sum_price as text and the currently chosen AdminCouponId.
     */
    private void adminCouPonDialog(List<MyCouponBean> list){
        try{
            View view = this.getLayoutInflater().inflate(R.layout.pop_good_settl_full_minus,null);
            Dialog dialog = new CircularBeadDialog_bottom(this, WindowManager.LayoutParams.MATCH_PARENT,getResources().getDimensionPixelOffset(R.dimen.x299),view, R.style.Dialog);

            ListView couponList = dialog.findViewById(R.id.lvGoodDetailCoupon);
            ImageView ivClose = dialog.findViewById(R.id.tvGoodDetailCouponClose);
            Button btnDetermine = dialog.findViewById(R.id.btnDetermine);
            TextView tvCouponLabel = dialog.findViewById(R.id.tvCouponLabel);
            tvCouponLabel.setText("跨店满减");

            double[] price = new double[1]; //价格
            // Base for the new total, fixed when the dialog opens: should_amt_all minus the
            // single-store coupon, e.g. 200 − 20 = 180.
            price[0] = DoubleUtils.sub(should_amt_all, coupon_amount);

            CouponAdminNowBuyAdapter mCouponListAdapter = new CouponAdminNowBuyAdapter(this,sum_price+"", AdminCouponId);
            mCouponListAdapter.setList((ArrayList) list);
            couponList.setAdapter(mCouponListAdapter);
            dialog.setCanceledOnTouchOutside(false);

            String[] couponId  = new String[1]; //传递的Id
            double[] couponAmount = new double[1]; //减去的钱

            couponId[0] = "";
            couponAmount[0] = 0;

            mCouponListAdapter.setOnGetItClickListener(i -> {
                MyCouponBean myCouponBean =   list.get(i);
                couponId[0] = myCouponBean.getCouponId()+"";
                couponAmount[0] = myCouponBean.getCouponAmount();
            });

            ivClose.setOnClickListener(v -> dialog.dismiss());  //关闭

            btnDetermine.setOnClickListener(v -> {
                // Applied only for a picked coupon with a non-zero amount and an id. Continuing
                // the example, 180 − 10 = 170, and adding a gap of 5 shows 175.
                if (couponAmount[0] != 0 && !couponId[0].isEmpty()){
                    crossStoreCoupon.setText("￥-"+couponAmount[0]);
                    AdminCouponId = couponId[0];
                    admin_coupon = couponAmount[0];
                    should_amt_all = toOder.getShould_amt_all();
                    price[0] = DoubleUtils.sub(price[0], admin_coupon);
                    tpOrderMoney.setText("￥" + DFUtils.getNum2(price[0] + deduct_gap_price));
                }
                dialog.dismiss();
            });
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }  }

    @BindView(R.id.shopping_img)
    ImageView shoppingImg;
    @BindView(R.id.tvCrossStoreCoupon)
    TextView crossStoreCoupon;
    /**
     * Loads login and shop data from preferences, registers with EventBus, and reads the intent
     * extras only when the login data passes the same check as submission.
     */
    private void initView(){
        sp = getSharedPreferences("shop", 0);
        shopPhone = sp.getString("shopPhone","0");
        constantShopAddress = sp.getString("constantShopAddress","0");
        constantShopName = sp.getString("constantShopName","0");

        // Default coordinates are used when the preferences hold none; they are sent as
        // shop_latitude and shop_longitude on submit.
        shop_longitude =  sp.getString("shop_longitude", "118.354855");
        shop_latitude =  sp.getString("shop_latitude", "35.087342");

        // Keeps the soft keyboard hidden on entry even though the remark and binding fields are
        // editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The isRegistered check prevents registering twice, which EventBus rejects with an
        // exception; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        // When this check fails, ids and toOder are never read, so the screen shows neither the
        // cart list nor the single item.
        if (!TextUtils.isEmpty(shopPhone)&&!getStaff_name().equals("0")){
            tvUser.setText(getStaff_name()+" "+shopPhone);
            if (getIntent() != null){
                ids = getIntent().getStringExtra(CONSTANT_IDS);
                sortnumber = getIntent().getStringExtra(CONSTANT_NUMBER);
                toOder = (MallToOrderBean.ToOder)getIntent().getSerializableExtra("toOder");
                if (ids != null){
                    showList();
                }
            }
        }else {
            showMessage("当前登录信息为空，请重新登录");
        }
    }
    @BindView(R.id.ivCredit)
    ImageView ivCredit;

    @BindView(R.id.tvSettlBean)
    TextView beanLabel; //金圈

    /**
     * Tapping the credit row flips ivCredit's selected state. That state decides both the submit
     * path in onClick and whether setOrder opens the payment screen.
     */
    @OnClick({R.id.ivBack,R.id.linCredit})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.linCredit:
                ivCredit.setSelected(!ivCredit.isSelected());
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }


    /**
     * Cart mode: shows the settlement list, hides the single-item block ll_one and requests the
     * settlement data.
     */
    private void showList(){
        listCarOrder.setVisibility(View.VISIBLE);
        ll_one.setVisibility(View.GONE);
        getOrder();
    }
    /**
     * Fills the address and binding views, then, if toOder exists, the single-item views and the
     * starting totals, and finally registers the click listeners.
     */
    private void initDatas() {
        // "0" is the default written in initView for a missing address, so the address is fetched
        // from the server instead.
        if (constantShopAddress.equals("0")){
            getShopInfo();
        }else {
            tvAddr.setText(constantShopAddress);
        }
        getGuanlian();

        if (toOder != null){
            support.setText("供货商："+toOder.getCompany_name());
            shopName.setText(toOder.getGoods_name());
            ImageLoader.getInstance().displayImage(StringUtils.handledImgUrl(toOder.getGoods_img()), shoppingImg);
            shopPrice.setText("单价：￥"+toOder.getOnline_price());
            shopSort.setText(toOder.getSpec_name());
            shopNum.setText("X"+toOder.getNumber());
            shopPriceTotal.setText("共：￥"+toOder.getSum_price());
            tvMoney.setText("￥"+toOder.getActual_delivery_price());

            //可用金圈币个数
            beanLabel.setText("金圈币(可用" + toOder.getJqb_max_count() + "个)");
            totalGold.setText("-￥" + toOder.getJqb_max_count());

            List<MallToOrderBean.Fulls> fullList = toOder.getFullList();

            // Both builders put a comma after every id, so gift ids 12 and 15 become "12,15,"; the
            // trailing comma is sent as is.
            StringBuilder apartBuilder = new StringBuilder();
            StringBuilder couplonBuilder = new StringBuilder();
            if (fullList != null && fullList.size() > 0){ //满减
                for (MallToOrderBean.Fulls fulls : fullList) {
                    List<GoodDetialBean.Data.Fullgift.GiftCoupon> giftCoupon = fulls.getGiftCoupon();


                    int giftId = fulls.getGift_id();
                    // A gift id of 0 is not added to giftIds.
                    if (giftId != 0){
                        apartBuilder.append(giftId);
                        apartBuilder.append(",");
                    }

                    if (giftCoupon != null && giftCoupon.size() > 0){  //整单优惠券
                        for (GoodDetialBean.Data.Fullgift.GiftCoupon bean : giftCoupon) {
                            couplonBuilder.append(bean.getCouponId());
                            couplonBuilder.append(",");

                            // Each gift coupon gets its own inflated row, showing its threshold,
                            // amount and free quantity, appended to the fullGift container.
                            @SuppressLint("InflateParams") View fullGood = LayoutInflater.from(this).inflate(R.layout.item_now_buy_gift, null, false);
                            TextView giftTitle = fullGood.findViewById(R.id.giftTitle);
                            TextView giftCount = fullGood.findViewById(R.id.giftCount);

                            giftTitle.setText("【赠品】满"+bean.getMeetAmount()+"元减"+bean.getCouponAmount()+"元优惠券");
                            giftCount.setText("X"+bean.getCfreeQuantity());

                            fullGift.addView(fullGood);
                        }
                    }

                    List<MallToOrderBean.Fulls.GiftGoods> giftGoods = fulls.getGiftGoods();
                    if (giftGoods != null && giftGoods.size() > 0){
                        for (MallToOrderBean.Fulls.GiftGoods bean : giftGoods) {
                            @SuppressLint("InflateParams") View fullGood = LayoutInflater.from(this).inflate(R.layout.item_now_buy_gift, null, false);
                            TextView giftTitle = fullGood.findViewById(R.id.giftTitle);
                            TextView giftCount = fullGood.findViewById(R.id.giftCount);

                            giftTitle.setText("【赠品】"+bean.getGoods_name());
                            giftCount.setText("X"+bean.getGfree_quantity());

                            fullGift.addView(fullGood);
                        }
                    }
                }

                // Assigned only when fullList has entries; otherwise giftIds and giftCouponIds
                // keep their "" defaults.
                giftIds = apartBuilder.toString();
                giftCouponIds = couplonBuilder.toString();
            }

            coupon_amount = toOder.getCoupon_amount(); //满减金额  单店
            coupon_id = toOder.getCoupon_id();  //现在的满减优惠Id
            record_id = toOder.getRecord_id();

            admin_coupon = toOder.getAdmin_coupon();  //跨店券
            String admin = toOder.getAdminCouponId();
            // A null or empty id from toOder leaves AdminCouponId at "".
            if (admin != null && !admin.isEmpty()){
                AdminCouponId = toOder.getAdminCouponId();  //跨店券id
            }

            coupon.setText("￥-"+coupon_amount);
            // A cross-store amount of 0 or less shows "不可用", and initDatas then leaves that label
            // without a click listener.
            if (admin_coupon <= 0){//不可用跨店优惠券
                crossStoreCoupon.setText("不可用");
            }else { //如果有金额，则显示
                crossStoreCoupon.setText("￥-"+admin_coupon);
            }

            //只要金额不为0则显示差价
            deduct_gap_price = toOder.getDeduct_gap_price();
            if (deduct_gap_price == 0){
                linBalanceDifference.setVisibility(View.GONE);
            }else {
                linBalanceDifference.setVisibility(View.VISIBLE);

                tvBalanceDifference.setText("¥"+ DFUtils.getNum2(deduct_gap_price));
            }

            //押金
            basket_price = toOder.getBucket_deposit_total();
            // With no deposit, only the price text is hidden.
            if (basket_price > 0){
                relBasket.setVisibility(View.VISIBLE);
                tvBasketPrice.setText("￥"+DFUtils.getNum2(basket_price));
            }else {
                tvBasketPrice.setVisibility(View.GONE);
            }

            // should_amt_all and sum_price seed the totals that both coupon dialogs recompute;
            // sum_price is also the threshold used by couPonDialog's filter.
            should_amt_all = toOder.getShould_amt_all(); //商品总金额
            sum_price = toOder.getSum_price();

            //应付金额减去单店券和跨店券
            double sub = DoubleUtils.sub(DoubleUtils.sub(should_amt_all, coupon_amount), admin_coupon);
            // Starting payable from toOder: for example, 200 − 20 − 10 + 5 shows 175.
            tpOrderMoney.setText("￥"+DFUtils.getNum2(sub + deduct_gap_price));
        }
        shopBuy.setOnClickListener(this);
        // The coupon labels become clickable only when toOder supplied a positive amount, so in
        // cart mode, where both amounts stay 0, neither dialog can be opened.
        if (coupon_amount > 0){ // 减优惠券
            coupon.setOnClickListener(this);
        }

        if (admin_coupon > 0){
            crossStoreCoupon.setOnClickListener(this);
        }

        tvBalanceDifference.setOnClickListener(this);
    }


    /**
     * Posts the shop, area and ids to the settlement endpoint. On status 1 it builds the list
     * adapter and sets the gold-coin labels, the gap row, the payable text and sum_price; any
     * other status or an empty response changes nothing beyond hiding the progress dialog.
     */
    private void getOrder() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        params.put("area_dict_num", getAreaDictNum());
        params.put("ids", ids);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this,ZURL.getGetSettlementPage(), params, new RequestListener<String>() {

            @Override
            public void success(String result) {
                Log.e(TAG,"订单信息 = "+result);
                hideDialog();
                try {
                    if (TextUtils.isEmpty(result)){
                        return;
                    }
                    JSONObject object = new JSONObject(result);
                    int status= object.getInt("status");
                    if (status==1) {
                        Gson gson= new Gson();
                        cartToOrderBean =gson.fromJson(String.valueOf(object), CartToOrderBean.class);
                        mallToOrderAdapter = new MallToOrderAdapter(OrderToOrderActivity.this, cartToOrderBean.getData().getSettlementList());
                        listCarOrder.setAdapter(mallToOrderAdapter);

                        //可用金圈币个数
                        beanLabel.setText("金圈币(可用" + (cartToOrderBean.getData().getDeduct_amt_all() * 10.0) + "个)");
                        totalGold.setText("-￥" + cartToOrderBean.getData().getJqb_max_count());

                        //差价

                        deduct_gap_price = cartToOrderBean.getData().getDeduct_gap_price();
                        if (deduct_gap_price == 0){
                            linBalanceDifference.setVisibility(View.GONE);
                        }else {
                            linBalanceDifference.setVisibility(View.VISIBLE);

                            tvBalanceDifference.setText("¥"+ DFUtils.getNum2(deduct_gap_price));
                        }

                        Log.e("111111","monty = " + cartToOrderBean.getData().getShould_amt_all()+"  deduct_gap_price = "+deduct_gap_price);

                        // In cart mode the payable text is the server's should_amt_all as is; no
                        // coupon or gap price is added here.
                        tpOrderMoney.setText("￥"+DFUtils.getNum2(cartToOrderBean.getData().getShould_amt_all()));
                        sum_price = cartToOrderBean.getData().getSum_price(); //商品价格总计
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取可用优惠卷列表
     * @param company_code 公司编号
     * @param recordId 券记录参数
     */
    private void gainCouponList(String company_code,String recordId) {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("record_id", recordId);
        params.put("shop_unique", getShop_id());
        params.put("overdue_status", 1);
        params.put("company_code", company_code);
        params.put("usage_status", 0);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAllCoupon(), params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e(TAG,"券列表 = " + result);
                hideDialog();

                if (TextUtils.isEmpty(result)){
                    return;
                }

                // The whole response is parsed as a MyCouponBean whose data is a list of
                // MyCouponBean entries.
                MyCouponBean couponBean = new Gson().fromJson(result, MyCouponBean.class);

                if (couponBean.getStatus() == 1){
                    List<MyCouponBean> data = couponBean.getData();
                    if (data.size() > 0){
                        if (couponType == 0){
                            couPonDialog(data);
                        }else if (couponType ==1){
                            adminCouPonDialog(data);
                        }
                    }
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public void getShopInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getShopInfoUrlTWO(), params, new RequestListener<String>() {
            @Override
                public void success(String result) {
                Log.e(TAG,"店铺信息 = "+result);
                    if (TextUtils.isEmpty(result)){
                        return;
                    }
                    try {
                        JSONObject object = new JSONObject(result);
                            ShopInfoResponseModel Shopmodel = new Gson().fromJson(String.valueOf(object), ShopInfoResponseModel.class);
                            String shopAddress = Shopmodel.getData().getShopAddress();
                            tvAddr.setText(shopAddress);
                    }catch (JSONException e){
                    e.printStackTrace();
                }}
        });
    }
    /**
     * Shows the binding input ll_bd when the response data is null or the request fails, and hides
     * it otherwise; buyNow sends the et_bd text as user_id.
     */
    private void getGuanlian() {

        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGuanlianBd(), params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                BaseData responseModel= new Gson().fromJson(result, BaseData.class);
                //data为null显示绑定输入框
                if (responseModel.getData()==null){
                    ll_bd.setVisibility(View.VISIBLE);
                }else {
                    ll_bd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String err) {
                ll_bd.setVisibility(View.VISIBLE);

            }
        });
    }

    @BindView(R.id.et_bd)
    EditText et_bd;

    /**
     * Parallel lists filled together in gainRules: ruleDays holds spinner labels and ruleDatas the
     * matching rules at the same index.
     */
    private List<RepaymentRule.Data> ruleDatas;
    private List<String> ruleDays;

    /**
     * Posts the loan amount and rebuilds both rule lists from scratch on every call. CodeDialog
     * opens only when status is 1 and at least one rule comes back; an error hides the progress
     * dialog and shows the message.
     */
    private void gainRules(double insAtm) {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("loanAmt", insAtm);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getQueryRepaymentRules(), params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e(TAG,"查询还款规则列表（新） = "+result);
                hideDialog();
                if (TextUtils.isEmpty(result)){
                    return;
                }
                RepaymentRule repaymentRule = new Gson().fromJson(result, RepaymentRule.class);
                if (repaymentRule.getStatus() == 1){
                    ruleDatas = new ArrayList<>();
                    ruleDays = new ArrayList<>();
                    List<RepaymentRule.Data> data = repaymentRule.getData();

                    if (data != null && data.size() > 0){
                        for (int i = 0; i < data.size(); i++) {
                            RepaymentRule.Data data1 = data.get(i);
                            int timeLimit = data1.getTimeLimit();
                            // Label is the time limit followed by "天", so a limit of 30 becomes
                            // "30天".
                            ruleDays.add(timeLimit+"天");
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
     * Sends the order through the cart endpoint when ids is set, or through the buy-now endpoint
     * using toOder otherwise; both paths hand a non-empty response to setOrder.
     */
    private void buyNow() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();
        if (ids!=null){
            String  orderprice = "";
            // If the settlement has not loaded yet, it is requested again and nothing is
            // submitted; the user has to tap submit once more after it arrives.
            if (cartToOrderBean == null){
                hideDialog();
                getOrder();
                return;
            }
            final CartToOrderBean.CartToOder cartToOder =cartToOrderBean.getData();
            // Each settlement entry's actual delivery price is followed by a comma, so two entries
            // a and b give "a,b,", sent as delivery_fees.
            for (int i = 0; i < cartToOder.getSettlementList().size(); i++) {
                orderprice += cartToOder.getSettlementList().get(i).getActual_delivery_price() + ",";
            }

            String mark = etSpeak.getText().toString();
            if (TextUtils.isEmpty(mark)){
                mark = "";
            }

            double actAmt = 0d;
            // Without a loan, actual_amt is the displayed payable with its first character
            // removed, e.g. "￥175.00" becomes 175.0; with a loan it is sent as 0.
            if (loanamt <= 0){
                String mMoney = tpOrderMoney.getText().toString().trim().substring(1);
                try {
                    actAmt = Double.parseDouble(mMoney);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // Cart order amounts come from the settlement response, while the shop identity and
            // location come from the preference values read in initView.
            Map<String, Object> params = new HashMap<>();
            params.put("shop_unique", getShop_id());
            params.put("oper_id", getStaff_name());
            params.put("gold_amt",cartToOder.getDeduct_amt_all());
            params.put("order_amt", cartToOder.getSum_amt_all());
            params.put("actual_amt",actAmt);
            params.put("delivery_price", cartToOder.getSum_delivery_price());
            params.put("ids",ids);
            params.put("delivery_fees", orderprice);
            params.put("shop_name",constantShopName);
            params.put("shop_phone",shopPhone);
            params.put("shop_address_detail",constantShopAddress);
            params.put("shop_latitude",shop_latitude);
            params.put("shop_longitude",shop_longitude);
            params.put("order_remarks",mark);
            params.put("loan_amt",loanamt); //贷款金额
            params.put("loanRuleId",loanRuleId); //贷款id
            params.put("user_id",et_bd.getText().toString().trim());
            params.put("deduct_gap_price",deduct_gap_price);//差价

            RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getSaveOrderNew(), params, new RequestListener<String>() {
                @Override
                public void success(String result) {
                    Log.e(TAG,"提交订单（购物车） = " + result);
                    hideDialog();
                    if (TextUtils.isEmpty(result)){
                        return;
                    }
                   setOrder(result);
                }
            });
        }else {
            // In the single-item branch an empty remark is replaced by a single space and kept in
            // the mark field.
            mark = etSpeak.getText().toString();
            if (TextUtils.isEmpty(mark)){
                mark = " ";
            }

            // toOder may carry a null record id, which is sent as "" instead.
            if (record_id == null){
                record_id = "";
            }


            double actAmt = 0d;
            if (loanamt <= 0){
                String mMoney = tpOrderMoney.getText().toString().trim().substring(1);
                try {
                    actAmt = Double.parseDouble(mMoney);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // Item, spec, count and supplier are taken from toOder, along with the gift ids,
            // coupon ids and loan fields collected earlier.
            Map<String, Object> params = new HashMap<>();
            params.put("shop_unique", getShop_id());
            params.put("good_id", toOder.getGoods_id());
            params.put("spec_id", toOder.getSpecs_id());
            params.put("spec_name", toOder.getSpec_name());
            params.put("good_count", toOder.getNumber());
            params.put("company_code", toOder.getCompany_code());
            params.put("oper_id", getStaff_name());
            params.put("gold_amt",toOder.getJqb_max_count());
            params.put("order_amt", toOder.getSum_price());
            params.put("actual_amt", actAmt);
            params.put("actual_delivery_price", toOder.getActual_delivery_price());
            params.put("shop_name",constantShopName);
            params.put("shop_phone",shopPhone);
            params.put("shop_address_detail",constantShopAddress);
            params.put("shop_latitude",shop_latitude);
            params.put("shop_longitude",shop_longitude);
            params.put("order_remark",mark);

            params.put("recordIds",record_id);
            params.put("giftIds",giftIds);  //满赠参与的参数  字符串ids    传递的Id
            params.put("loan_amt",loanamt);
            params.put("loanRuleId",loanRuleId);

            params.put("giftCouponIds",giftCouponIds); //整单优惠券id
            params.put("AdminCouponId",AdminCouponId); //跨店优惠劵id
            params.put("user_id",et_bd.getText().toString().trim());
            params.put("deduct_gap_price",deduct_gap_price);//差价

            RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getBuyNowOrderNew(), params, new RequestListener<String>() {
                @Override
                public void success(String result) {
                    Log.e(TAG,"提交订单（立即购买） = " + result);
                    hideDialog();
                    if (TextUtils.isEmpty(result)){
                        return;
                    }
                    setOrder(result);
                }
            });
        }
    }

    /**
     * On status 1, shows a success message. Without credit it opens MallZhiFuActivity with the
     * main order number, the displayed total reformatted by DFUtils.getNum2, and the remaining
     * time; with credit it posts EventData("pay") on the global bus. Either way the screen
     * finishes. Other statuses show the server's msg when present and keep the screen open.
     */
    private void setOrder(String result) {
        try {
            JSONObject object = new JSONObject(result);
            int status= object.getInt( "status");
            if (status == 1) {
                Gson gson = new Gson();
                MallOrderOKBean bean = gson.fromJson(String.valueOf(object), MallOrderOKBean.class);
                showMessage("提交成功");

                if (!ivCredit.isSelected()){
                    startActivity(new Intent(OrderToOrderActivity.this,MallZhiFuActivity.class)
                            .putExtra("main_order_no",bean.getData().getMain_order_no())
                            .putExtra("totalMoney",DFUtils.getNum2(Double.parseDouble(tpOrderMoney.getText().toString().trim().substring(1))))
                            .putExtra("time",bean.getData().getSurplusTime())
                    );
                }else {
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pay"));
                }

                finish();
            }else {
                if (!object.isNull("msg")){
                    showMessage(object.getString("msg"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to 0.0; it is set from the displayed total on the credit path and reset to 0 on the
     * non-credit path.
     */
    private double loanamt; //贷款额度
    /**
     * Stays null until CodeDialog's spinner selection sets it or the non-credit path clears it to
     * "".
     */
    private String loanRuleId;
    /**
     * Extra keys shared between toOrderToOrderActivity, which writes them, and initView, which
     * reads ids and number.
     */
    private static final String CONSTANT_IDS = "ids";
    private static final String CONSTANT_NUMBER = "number";
    private static final String CONSTANT_LOAN_AMT = "loanAmt";
    private static final String CONSTANT_LOAN_RULE_ID = "loanRuleId";

    /**
     * Keep "" unless initDatas finds full-reduction entries on toOder.
     */
    private String giftIds = "";
    private String giftCouponIds = "";


    /**
     * Unregisters from EventBus, pairing the registration in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }
}
