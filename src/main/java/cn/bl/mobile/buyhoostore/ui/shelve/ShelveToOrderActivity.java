/*
 * Builds a checkout screen for supplier goods from the shop details saved in the "shop"
 * preferences. It loads a settlement preview in one of two ways, chosen by whether an "ids" extra
 * is present: getOrder for a set of cart ids, or gainGoodInfo for a single item bought directly.
 * Both responses go through showGoodList, which stores the parsed ShelveTOrderBean, adds one card
 * per supplier settlement and keeps each card's remark field in shelveRemarks. Pressing the buy
 * button runs buyNow, which posts the stored totals with the joined remarks and delivery fees,
 * then opens the payment screen and closes this one.
 */
package cn.bl.mobile.buyhoostore.ui.shelve;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ShelveTOrderGoodAdapter;
import cn.bl.mobile.buyhoostore.bean.MallOrderOKBean;
import cn.bl.mobile.buyhoostore.bean.ShelveTOrderBean;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.MyListView;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShelveToOrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.total_money_sort)
    TextView totalMoneySort;
    @BindView(R.id.total_money_yun)
    TextView totalMoneyYun;
    @BindView(R.id.total_gold)
    TextView totalGold;
    @BindView(R.id.shop_buy)
    Button shopBuy;
    @BindView(R.id.tp_order_money)
    TextView tpOrderMoney;
    @BindView(R.id.linShelveTorder)
    LinearLayout shelveTorder;
    private SharedPreferences sp;
    private String shopId;
    private String staffName;
    private String shopPhone;
    private String area_dict_num;
    /**
     * Replaced in initViews by the goodNumber extra, which is null when the single-item launcher
     * started the screen; only the cart path reads it.
     */
    private String sortnumber = "1";
    /**
     * Non-null selects the cart path in initViews and is sent as-is as the order ids; when null,
     * buyNow sends cartId instead.
     */
    private String ids;
    private String constantShopName;
    private String constantShopAddress;
    private ShelveTOrderBean shelveTOrderBean;
    private String shop_longitude;
    private String shop_latitude;
    /**
     * One remark field per settlement card, in settlement-list order, so buyNow's joined remarks
     * line up with its joined delivery fees. Created in initData, so initData must have run before
     * a settlement response arrives.
     */
    private List<EditText> shelveRemarks;
    /**
     * Set in showGoodList to the id of the first good of each settlement card, so it ends as the
     * value from the last card that has goods.
     */
    private int cartId;
    /**
     * Extra keys shared by the two launchers at the bottom and by initViews, which reads them
     * back.
     */
    private static final String CONSTANT_IDS = "ids";
    private static final String CONSTANT_GOOD_NUMBER = "goodNumber";
    private static final String CONSTANT_GOOD_ID = "goodId";
    private static final String CONSTANT_GOOD_COUNT = "goodCount";
    private static final String CONSTANT_DEDUCT_AMT = "deductAmt";
    private static final String CONSTANT_COMPANY_CODE = "companyCode";
    private static final String CONSTANT_GOOD_PRICE = "goodPrice";
    /**
     * Single-item purchase values; when an extra is missing they default to -1 for the ints and 0
     * for the doubles.
     */
    private int goodId;
    private int goodCount;
    private double deductAmt;
    private String companyCode;
    private double goodPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shelve_torder;
    }

    @Override
    public void initViews() {
        tvTitle.setText(getString(R.string.mall_cart_order_detial_settlement));
        // Every preference read uses "0" as its default, and later code treats "0" as a missing
        // value.
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "0");
        staffName = sp.getString("staffName", "0");
        shopPhone = sp.getString("shopPhone", "0");
        area_dict_num = sp.getString("area_dict_num", "0");
        constantShopAddress = sp.getString("constantShopAddress", "0");
        constantShopName = sp.getString("constantShopName", "0");
        // Fallback coordinates, used only when no shop position was stored.
        shop_longitude = sp.getString("shop_longitude", "118.354855");
        shop_latitude = sp.getString("shop_latitude", "35.087342");
        // Keeps the keyboard closed on entry, although each settlement card has a remark field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // shopPhone defaults to "0", so isEmpty is true only for a stored empty string; staffName
        // "0" means no staff name was saved.
        if (!TextUtils.isEmpty(shopPhone)
                && !staffName.equals("0")) {
            tvUser.setText(staffName + " " + shopPhone);
            Intent intent = getIntent();
            if (intent != null) {
                ids = intent.getStringExtra(CONSTANT_IDS);
                sortnumber = intent.getStringExtra(CONSTANT_GOOD_NUMBER);
                goodId = intent.getIntExtra(CONSTANT_GOOD_ID, -1);
                goodCount = intent.getIntExtra(CONSTANT_GOOD_COUNT, -1);
                deductAmt = intent.getDoubleExtra(CONSTANT_DEDUCT_AMT, 0);
                companyCode = intent.getStringExtra(CONSTANT_COMPANY_CODE);
                goodPrice = intent.getDoubleExtra(CONSTANT_GOOD_PRICE, 0);
                // A cart launch always puts ids, while the single-item launcher never does, so
                // this picks the matching settlement request.
                if (ids != null) {
                    getOrder();
                } else {
                    gainGoodInfo();
                }
            }
        } else {
            showMessage("当前登录信息为空，请重新登录");
        }
    }

    @Override
    public void initData() {
        shelveRemarks = new ArrayList<>();
        // The address was not saved, so it is fetched from the server; otherwise the saved one is
        // shown.
        if ("0".equals(constantShopAddress)) {
            getShopInfo();
        } else {
            tvAddr.setText(constantShopAddress);
        }
        shopBuy.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.shop_buy:
                // Repeats the login check from initViews, so no order is submitted without a staff
                // name and phone.
                if (TextUtils.isEmpty(shopPhone) || "0".equals(staffName)) {
                    showMessage("当前登录信息为空，请重新登录");
                    return;
                }
                buyNow();
                break;
            default:
                break;
        }
    }

    /**
     * Needs showGoodList to have stored the settlement data; without it the method only shows and
     * hides the progress dialog. The network check comes before showDialog, so that early return
     * has no dialog to hide.
     */
    private void buyNow() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();
        String deliverfees = "";
        StringBuilder remarkContent = new StringBuilder();
        // A comma follows every remark that is not the last one. For example, "a", "",
        // "b" gives "a,,b", and "a", "b", "" gives "a,b,".
        if (shelveRemarks != null && shelveRemarks.size() > 0) {
            for (int i = 0; i < shelveRemarks.size(); i++) {
                String remark = shelveRemarks.get(i).getText().toString().trim();
                remarkContent.append(remark);
                if (i != shelveRemarks.size() - 1) {
                    remarkContent.append(",");
                }
            }
        }
        final String remarks = remarkContent.toString();
        // Joins the per-supplier delivery prices in list order; for example, two settlements with
        // prices 5 and 8 give "5,8". An empty or missing list leaves the string empty.
        if (shelveTOrderBean != null) {
            ShelveTOrderBean.Data dataBeanX = shelveTOrderBean.getData();
            if (dataBeanX != null) {
                List<ShelveTOrderBean.Data.Settlement> mSettlementListBeans = dataBeanX.getSettlementList();
                StringBuilder actual = new StringBuilder();
                if (mSettlementListBeans != null && mSettlementListBeans.size() > 0) {
                    for (int i = 0; i < mSettlementListBeans.size(); i++) {
                        actual.append(mSettlementListBeans.get(i).getActualDeliveryPrice());
                        if (i != mSettlementListBeans.size() - 1) {
                            actual.append(",");
                        }
                    }
                    deliverfees = actual.toString();
                }

            }
        }
        // settlement data not loaded yet, nothing to submit
        if (shelveTOrderBean == null || shelveTOrderBean.getData() == null) {
            hideDialog();
            return;
        }

        // On the single-item path ids is null, so the cart id taken from the response is sent as
        // text; for example, cartId 42 gives "42".
        String orderIds = ids == null ? "" + cartId : ids;
        Map<String, Object> formMap = new HashMap<>();
        formMap.put("shop_unique", shopId);
        formMap.put("gold_amt", shelveTOrderBean.getData().getDeductAmtAll());
        formMap.put("order_amt", shelveTOrderBean.getData().getSumAmtAll());
        formMap.put("actual_amt", shelveTOrderBean.getData().getShouldAmtAll());
        formMap.put("delivery_price", shelveTOrderBean.getData().getSumDeliveryPrice());
        formMap.put("ids", orderIds);
        formMap.put("delivery_fees", deliverfees);
        formMap.put("shop_phone", shopPhone);
        formMap.put("shop_latitude", shop_latitude);
        formMap.put("shop_longitude", shop_longitude);
        // Free-text fields are percent-encoded as UTF-8 before sending, so a space becomes "+".
        // UTF-8 is a charset every Java platform must support, so the catch is not reached in
        // practice.
        try {
            formMap.put("oper_id", URLEncoder.encode(staffName, "UTF-8"));
            formMap.put("shop_name", URLEncoder.encode(constantShopName, "UTF-8"));
            formMap.put("shop_address_detail", URLEncoder.encode(constantShopAddress, "UTF-8"));
            formMap.put("order_remarks", URLEncoder.encode(remarks, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The progress dialog is hidden as soon as any response arrives, before it is checked for
        // being empty or malformed.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getSaveOrderYNPC(), formMap, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "结算页面-提交订单接口 = " + s);
                hideDialog();
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    // Only status 1 counts as success; any other status shows the server's "msg"
                    // text when it is present and not empty.
                    if (status == 1) {

                        // Re-serializes the parsed JSON so that Gson can map the whole response
                        // onto MallOrderOKBean.
                        MallOrderOKBean okBean = new Gson().fromJson(String.valueOf(jsonObject), MallOrderOKBean.class);
                        showMessage("提交成功");
                        if (okBean != null) {
                            MallOrderOKBean.DataBean dataBean = okBean.getData();
                            if (dataBean != null) {
                                String main_order_no = dataBean.getMain_order_no();
                                //去支付
                                ShelvePaymentActivity.toShelvePaymentActivity(ShelveToOrderActivity.this, shopId, main_order_no, DFUtils.getNum2(Double.parseDouble(((MallOrderOKBean) okBean).getData().getActual_amt())));
                            }
                        }
                        // Runs on every status-1 response, even when no order data came back and
                        // no payment screen was opened.
                        finish();

                    } else {
                        if (!jsonObject.isNull("msg")) {
                            String msg = jsonObject.getString("msg");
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
    }


    /**
     * Does nothing unless status is 1, so a failed preview leaves shelveTOrderBean null and buyNow
     * cannot submit. Each call appends new cards and remark fields without clearing earlier ones.
     */
    private void showGoodList(String result, int status, String count) {
        if (status == 1) {

            shelveTOrderBean = new Gson().fromJson(result,
                    ShelveTOrderBean.class);

            ShelveTOrderBean.Data dataBeanX = shelveTOrderBean.getData();
            if (dataBeanX != null) {
                List<ShelveTOrderBean.Data.Settlement> beans = dataBeanX.getSettlementList();
                //判断是否为空
                if (beans != null && beans.size() > 0) {
                    for (ShelveTOrderBean.Data.Settlement list : beans) {
                        // Inflated without a parent, so the layout params are set by hand before
                        // the card is added.
                        View tcView = LayoutInflater.from(this).inflate(R.layout.item_shelve_goodetials, null, false);
                        TextView tvSupport = (TextView) tcView.findViewById(R.id.tvShelveSupport);
                        MyListView goodsLv = (MyListView) tcView.findViewById(R.id.mylvShelveGoods);
                        TextView tvMoney = (TextView) tcView.findViewById(R.id.tv_money);
                        TextView tvGold = (TextView) tcView.findViewById(R.id.tvShelveGold);
                        EditText editRemarks = (EditText) tcView.findViewById(R.id.editShelveRemarks);
                        tvSupport.setText("供货商:" + list.getCompanyName());
                        List<ShelveTOrderBean.Data.Settlement.Good> goodListBeans = list.getGoodList();
                        if (goodListBeans != null && goodListBeans.size() > 0) {
                            // Overwritten for each card, so after the loop it holds the first good
                            // id of the last settlement that has goods.
                            cartId = goodListBeans.get(0).getId();
                            goodsLv.setAdapter(new ShelveTOrderGoodAdapter(this, goodListBeans, false));
                        }
                        tvMoney.setText("￥" + list.getActualDeliveryPrice());
                        tvGold.setText("￥" + list.getDeductAmt());
                        // Added in the same order as the settlement list, which buyNow relies on
                        // when it joins remarks.
                        shelveRemarks.add(editRemarks);
                        // The container's own LayoutParams object is given the margins on each
                        // pass and then assigned to the card, so every card and the container
                        // share that one instance.
                        LinearLayout.LayoutParams lly = (LinearLayout.LayoutParams) shelveTorder.getLayoutParams();
                        lly.setMargins(getResources().getDimensionPixelOffset(R.dimen.x7_1), getResources().getDimensionPixelOffset(R.dimen.x10), getResources().getDimensionPixelOffset(R.dimen.x7_1), getResources().getDimensionPixelOffset(R.dimen.x10));
                        tcView.setLayoutParams(lly);
                        shelveTorder.addView(tcView);
                    }
                }
                totalMoney.setText("货品总计：￥" + dataBeanX.getSumAmtAll());
                // count is the goodNumber extra on the cart path and the fixed "1" on the
                // single-item path.
                totalMoneySort.setText(count + "种" + dataBeanX.getSumCount() + "件含运费");
                totalMoneyYun.setText("运费总计：￥" + dataBeanX.getSumDeliveryPrice());
                totalGold.setText("金圈币抵扣：￥" + dataBeanX.getDeductAmtAll());
                tpOrderMoney.setText("￥" + DFUtils.getNum2(dataBeanX.getShouldAmtAll()));
            }
        }
    }

    //结算列表
    private void getOrder() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> formMap = new HashMap<>();
        formMap.put("shop_unique", shopId);
        formMap.put("area_dict_num", area_dict_num);
        formMap.put("ids", ids);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getToSettlementPageYN(), formMap, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "订单信息 = " + s);
                hideDialog();
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    // A response without an integer "status" throws JSONException here, so
                    // showGoodList is skipped and the screen stays empty.
                    showGoodList(s, status, sortnumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //立即结算
    private void gainGoodInfo() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> formMap = new HashMap<>();
        formMap.put("shop_unique", shopId);
        formMap.put("area_dict_num", area_dict_num);
        formMap.put("good_id", goodId);
        formMap.put("good_count", goodCount);
        formMap.put("deduct_amt", deductAmt);
        formMap.put("company_code", companyCode);
        formMap.put("price", goodPrice);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getToBuyNowYN(), formMap, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "立即购买结算 = " + s);
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    // A single-item purchase is always one kind of good, so the count label gets
                    // "1".
                    showGoodList(s, status, "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    //获取店铺信息
    public void getShopInfo() {
        // The label and constantShopAddress are updated, and buyNow submits that value.
        Map<String, Object> formMap = new HashMap<>();
        // This request uses the key "shopUnique", while the other requests here use "shop_unique".
        formMap.put("shopUnique", shopId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getShopInfoUrlTWO(), formMap, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "店铺信息 = " + s);
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    ShopInfoResponseModel beanModel = new Gson().fromJson(String.valueOf(jsonObject), ShopInfoResponseModel.class);
                    String shopAddress = beanModel.getData().getShopAddress();
                    tvAddr.setText(shopAddress);
                    constantShopAddress = shopAddress;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Cart launcher; setting ids makes initViews take the getOrder path.
     */
    public static void toShelveToOrderActivity(Activity context, String ids,String goodNumber) {
        Intent intent = new Intent(context, ShelveToOrderActivity.class);
        intent.putExtra(CONSTANT_IDS, ids);
        intent.putExtra(CONSTANT_GOOD_NUMBER, goodNumber);
        context.startActivity(intent);
    }
    /**
     * Single-item launcher; it sets neither ids nor goodNumber, so initViews takes the
     * gainGoodInfo path.
     */
    public static void toShelveToOrderActivity(Activity context, int goodId,int goodCount,double deductAmt,String companyCode,double price){
        Intent intent = new Intent(context, ShelveToOrderActivity.class);
        intent.putExtra(CONSTANT_GOOD_ID, goodId);
        intent.putExtra(CONSTANT_GOOD_COUNT, goodCount);
        intent.putExtra(CONSTANT_DEDUCT_AMT,deductAmt);
        intent.putExtra(CONSTANT_COMPANY_CODE, companyCode);
        intent.putExtra(CONSTANT_GOOD_PRICE, price);
        context.startActivity(intent);
    }

}
