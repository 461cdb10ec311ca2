/*
 * Runs order checkout. initViews reads the purchase type and cart ids from the Intent, and
 * initData then sends three independent requests: the settlement summary, which fills the item
 * list, deductions and total; the shop info, which fills phone and address; and a salesman
 * association check, which shows or hides the salesman row. Submit posts the order either to the
 * buy-now endpoint or to the cart order endpoint, depending on type. After a successful submit,
 * the page opens MallZhiFuActivity with the total if the credit option is selected, or otherwise
 * posts a "pay" event. In both cases it then finishes. setUI computes total and deduct_gap_price,
 * and postSettlement later reads both.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.bean.CartToOrderBean;
import cn.bl.mobile.buyhoostore.bean.MallOrderOKBean;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.SettlementAdapter;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:结算页
 */
public class SettlementActivity extends BaseActivity {

    private SharedPreferences sp;
    private SettlementAdapter mAdapter;
    /**
     * Read from the "type" extra and defaults to 0 when absent, so postSettlement takes the cart
     * path unless 1 is passed.
     */
    private int type; //type==1 立即购买  0 购物车详情结算
    /**
     * Sent both to the settlement summary request and to the cart order request.
     */
    private String ids; //购物车详情列表id
    /**
     * Refilled in place by setUI and handed to the adapter.
     */
    private List<CartToOrderBean.Settlement> dataList = new ArrayList<>();


    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.rvSettlement)
    RecyclerView recyclerView;
    @BindView(R.id.tvCoin)
    TextView tvCoin;
    @BindView(R.id.tvCoupons)
    TextView tvCoupons;
    @BindView(R.id.linBalanceDifference)
    LinearLayout linBalanceDifference;
    @BindView(R.id.tvBalanceDifference)
    TextView tvBalanceDifference;
    @BindView(R.id.linSalesman)
    LinearLayout linSalesMan;
    @BindView(R.id.etSalesman)
    EditText etSalesman;
    @BindView(R.id.ivCredit)
    ImageView ivCredit;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvTotal)
    TextView tvTotal;


    /**
     * Toggled by the linCredit row; postSettlement reads it to choose between opening payment and
     * posting the "pay" event.
     */
    private boolean isCredit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement;
    }

    @Override
    public void initViews() {
        tvTitle.setText("订单结算");
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        type = getIntent().getIntExtra("type", 0);
        ids = getIntent().getStringExtra("ids");
        setAdapter();
    }

    @Override
    public void initData() {
        getSettlement();
        getShopInfo();
        getGuanlian();
    }

    @OnClick({R.id.ivBack, R.id.linCredit, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linCredit:
                // The assignment flips isCredit first, and the icon's selected state is then set
                // to the new value, keeping the two in step.
                ivCredit.setSelected(isCredit = !isCredit);
                break;
            case R.id.tvSubmit:
                postSettlement();
                break;

        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SettlementAdapter(this);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Only deduct_gap_price is set in setUI; the others are sent as they stand when the order is
     * submitted.
     */
    private double actual_amt, order_amt, gold_amt, deduct_gap_price;
    private String order_remarks, delivery_fees;
    private String shop_name, shop_phone;
    private int loanRuleId, AdminCouponId;
    private String recordIds, giftIds, giftCouponIds, user_id;
    private double delivery_price;
    private double loan_amt;
    /**
     * Set in setUI and passed to the payment page as formatted text, so a submit before the
     * summary loads sends 0.
     */
    private double total;


    private void setUI(CartToOrderBean.CartToOder data) {
        // A null summary leaves the list and totals as they were.
        if (data == null) {
            return;
        }
        data.getDeduct_amt_all();
        // Clearing first means a repeated load replaces the rows instead of adding to them.
        dataList.clear();
        dataList.addAll(data.getSettlementList());
        mAdapter.setDataList(dataList);
        tvCoin.setText("-¥" + DFUtils.getNum2(data.getJqb_max_count()));
        // A coupon of zero or less shows the "unavailable" text instead of an amount.
        if (data.getAdmin_coupon() <= 0) {
            tvCoupons.setText("不可用");
        } else {
            tvCoupons.setText("-¥" + DFUtils.getNum2(data.getAdmin_coupon()));
        }
        deduct_gap_price = data.getDeduct_gap_price();
        // The balance difference row appears only for a nonzero value.
        if (deduct_gap_price == 0) {
            linBalanceDifference.setVisibility(View.GONE);
        } else {
            linBalanceDifference.setVisibility(View.VISIBLE);
            tvBalanceDifference.setText("¥" + DFUtils.getNum2(deduct_gap_price));
        }
        tvCount.setText("共" + data.getSum_count() + "件 合计：");
        // Example: should_amt_all 100, admin_coupon 10 and deduct_gap_price 5 give 100 - 10 + 5 =
        // 95.
        total = data.getShould_amt_all() - data.getAdmin_coupon() + deduct_gap_price;
        tvTotal.setText("¥" + DFUtils.getNum2(total));


    }


    private void getSettlement() {
        // The dialog is hidden on both success and error, so it does not stay open after a failed
        // request.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("area_dict_num", getAreaDictNum());
        map.put("ids", ids);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetSettlementPageNew(), map, new RequestListener<String>() {
            @Override
            public void success(String json) {
                hideDialog();
                CartToOrderBean baseData = new Gson().fromJson(json, CartToOrderBean.class);
                if (baseData.getStatus() == 1) {
                    setUI(baseData.getData());
                }

            }

            @Override
            public void onError(String error) {
                hideDialog();
            }
        });
    }

    private void getShopInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getShopInfoUrlTWO(), map, new RequestListener<String>() {
            @Override
            public void success(String json) {

                ShopInfoResponseModel baseData = new Gson().fromJson(json, ShopInfoResponseModel.class);
                if (baseData.getStatus() == 1) {
                    // Shows the staff name from the base activity next to the shop's phone.
                    tvMobile.setText(getStaff_name() + " " + baseData.getData().getShopPhone());
                    tvAddress.setText(baseData.getData().getShopAddress());
                }
            }
        });
    }


    private void getGuanlian() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGuanlianBd(), map, new RequestListener<String>() {
            @Override
            public void success(String json) {
                BaseData baseData = new Gson().fromJson(json, BaseData.class);
                // Status is not checked here: null data shows the salesman input, and any data
                // hides it.
                if (baseData.getData() == null) {
                    linSalesMan.setVisibility(View.VISIBLE);
                } else {
                    linSalesMan.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error) {
                // A failed request also shows the salesman input, the same result as an empty
                // reply.
                linSalesMan.setVisibility(View.VISIBLE);
            }
        });
    }

    private void postSettlement() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("oper_id", getStaff_id());

        map.put("gold_amt", gold_amt);
        map.put("order_amt", order_amt);
        map.put("actual_amt", actual_amt);
        map.put("shop_name", shop_name);
        map.put("shop_phone", shop_phone);
        map.put("deduct_gap_price", deduct_gap_price);
        String url = null;
        // The buy-now path sends the remark under "order_remark"; the cart path sends it as
        // "order_remarks" together with ids, delivery, loan, coupon and gift fields.
        if (type == 1) {
            url = ZURL.getBuyNowOrder();
            map.put("order_remark", order_remarks);

        } else {
            url = ZURL.getSaveOrderNew();
            map.put("delivery_price", delivery_price);
            map.put("ids", ids);
            map.put("order_remarks", order_remarks);
            map.put("delivery_fees", delivery_fees);
            map.put("loan_amt", loan_amt);
            map.put("loanRuleId", loanRuleId);
            map.put("AdminCouponId", AdminCouponId);
            map.put("recordIds", recordIds);
            map.put("giftIds", giftIds);
            map.put("giftCouponIds", giftCouponIds);
            map.put("user_id", user_id);
        }

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, url, map, new RequestListener<String>() {
            @Override
            public void success(String json) {
                hideDialog();
                MallOrderOKBean baseData = new Gson().fromJson(json, MallOrderOKBean.class);
                // On any other status the server's message is shown and the page stays open for
                // another try.
                if (baseData.getStatus() == 1) {
                    showMessage("提交成功");
                    if (isCredit) {
                        // The payment page gets the order number, the total formatted by
                        // DFUtils.getNum2 and the time from the reply.
                        startActivity(new Intent(TAG, MallZhiFuActivity.class)
                                .putExtra("main_order_no", baseData.getData().getMain_order_no())
                                .putExtra("totalMoney", DFUtils.getNum2(total))
                                .putExtra("time", baseData.getData().getSurplusTime())
                        );
                    } else {
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pay"));
                    }
                    // Runs in both branches, so the settlement page closes after any successful
                    // submit.
                    finish();
                } else {
                    showMessage(baseData.getMsg());
                }

            }
        });
    }


}
