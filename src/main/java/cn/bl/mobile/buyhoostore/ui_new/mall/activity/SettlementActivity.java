/*
 * Order checkout screen. initViews reads the order type and cart ids from the Intent, and initData
 * starts three independent requests: the settlement summary, which fills the item list and totals;
 * shop info, which fills the contact line and address; and a check that shows or hides the
 * salesman row. Their replies may arrive in any order, and each touches different views.
 * Submitting posts to one of two endpoints depending on type. On success it either opens
 * MallZhiFuActivity with the order number and total, or posts a global "pay" event, depending on
 * the credit toggle, and then closes.
 */
package cn.bl.mobile.buyhoostore.ui_new.mall.activity;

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
import cn.bl.mobile.buyhoostore.bean.CartToOrderBean;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean.MallOrderOKBean;
import cn.bl.mobile.buyhoostore.bean_new.BaseData;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.ui.mall.MallZhiFuActivity;
import cn.bl.mobile.buyhoostore.ui_new.mall.adapter.SettlementAdapter;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettlementActivity extends BaseActivity2 {
    @BindView(R.id.rvSettlement)
    RecyclerView recyclerView;
    @BindView(R.id.tvCoin)
    TextView tvCoin;
    @BindView(R.id.tvCoupons)
    TextView tvCoupons;
    @BindView(R.id.ivCredit)
    ImageView ivCredit;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.etSalesman)
    EditText etSalesman;
    @BindView(R.id.linBalanceDifference)
    LinearLayout linBalanceDifference;
    @BindView(R.id.tvBalanceDifference)
    TextView tvBalanceDifference;


    @BindView(R.id.linSalesman)
    LinearLayout linSalesMan;

    private List<CartToOrderBean.Settlement> dataList = new ArrayList<>();
    private SettlementAdapter mAdapter;

    private double gold_amt;
    private double order_amt;
    private double actual_amt;
    private String shop_name;
    private String shop_phone;
    private String user_id;
    private String ids;
    private double delivery_price;
    private String order_remarks;
    private String delivery_fees;

    /**
     * Computed in setUI and sent later to MallZhiFuActivity as totalMoney, so it reflects the last
     * summary reply.
     */
    private double total;
    /**
     * Flipped by the credit row; read only after a successful submit, to choose between opening
     * the payment screen and posting the pay event.
     */
    private boolean isCredit;

    private int type;//0为购物车下单 1为立即下单
    private int loanRuleId;
    private String recordIds;
    private String giftIds;

    private String giftCouponIds;

    private int AdminCouponId;

    private SharedPreferences sp;
    private double loan_amt;
    /**
     * Balance difference from the summary; it is added to the total and also sent with the order.
     */
    private double deduct_gap_price;

    @Override
    public void initViews() {
        tvTitle.setText("订单结算");
        sp = getSharedPreferences("shop", MODE_PRIVATE);

        // type defaults to 0, the cart order path, when the extra is absent.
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

    /**
     * The third id is a literal resource id; it is matched in the switch like the other two and
     * triggers submission.
     */
    @OnClick({R.id.ivBack, R.id.linCredit, 2131364877})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linCredit:
                isCredit = !isCredit;
                // The image's selected state mirrors the flag, so the indicator and the submitted
                // behaviour stay in step.
                ivCredit.setSelected(isCredit);
                break;
            case 2131364877:
                postSettlement();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SettlementAdapter(this);
        recyclerView.setAdapter(mAdapter);

    }

    private void setUI(CartToOrderBean.CartToOder cartToOrder) {
        // A null summary leaves all views as they were.
        if (cartToOrder == null) {
            return;
        }

        cartToOrder.getDeduct_amt_all();

        dataList.clear();
        // The list is replaced, not appended, so a repeated summary request does not duplicate
        // rows.
        dataList.addAll(cartToOrder.getSettlementList()) ;
        mAdapter.setDataList(dataList);
        tvCoin.setText("-¥" + DFUtils.getNum2(cartToOrder.getJqb_max_count()));



        // Zero or a negative coupon value is shown as unavailable rather than as a deduction.
        if (cartToOrder.getAdmin_coupon() <= 0) {
            tvCoupons.setText("不可用");
        } else {
            tvCoupons.setText("-¥" + DFUtils.getNum2(cartToOrder.getAdmin_coupon()));
        }

        deduct_gap_price = cartToOrder.getDeduct_gap_price();//平衡差价
        // Only an exact zero hides the row; any other value, negative included, is shown.
        if (deduct_gap_price == 0) {
            linBalanceDifference.setVisibility(View.GONE);
        } else {
            linBalanceDifference.setVisibility(View.VISIBLE);
            tvBalanceDifference.setText("¥" + DFUtils.getNum2(deduct_gap_price));//平衡差价
        }


        tvCount.setText("共" + cartToOrder.getSum_count() + "件 合计：");
        // Example: should_amt_all 100, admin_coupon 10 and deduct_gap_price 2.5 give a total of
        // 92.5.
        total = cartToOrder.getShould_amt_all() - cartToOrder.getAdmin_coupon()+deduct_gap_price;
        tvTotal.setText("¥" + DFUtils.getNum2(total));


    }

    private void getSettlement() {
        // The dialog is hidden on both success and error, so it cannot stay open after a failed
        // request.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("area_dict_num", getAreaDictNum());
        map.put("ids", ids);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetSettlementPageNew(), map, new RequestListener<String>() {
            @Override
            public void success(String string) {
                hideDialog();
                Gson gson = new Gson();
                CartToOrderBean bean = gson.fromJson(string, CartToOrderBean.class);
                // Any status other than 1 leaves the screen unfilled.
                if (bean.getStatus() == 1) {
                    setUI(bean.getData());
                }
            }

            @Override
            public void onError(String error) {
                hideDialog();
            }
        });
    }

    private void getShopInfo() {
        Map<String, Object> paramsMap = new HashMap<>();
        // This endpoint takes the shop id under the camelCase key shopUnique, unlike the others
        // here.
        paramsMap.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getShopInfoUrlTWO(), paramsMap, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Gson gson = new Gson();
                ShopInfoResponseModel bean = gson.fromJson(s, ShopInfoResponseModel.class);
                if (bean.getStatus() == 1) {
                    // The contact line joins the staff name and the shop phone with a space.
                    tvMobile.setText(getStaff_name() + " " + bean.getData().getShopPhone());
                    tvAddress.setText(bean.getData().getShopAddress());
                }
            }
        });
    }

    /**
     * 判断是否需要关联营业员
     */
    private void getGuanlian() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGuanlianBd(), paramsMap, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Gson gson = new Gson();
                BaseData bean = gson.fromJson(s, BaseData.class);

                // The salesman row is shown when the reply has no data, and also when the request
                // fails.
                if (bean.getData() == null) {
                    linSalesMan.setVisibility(View.VISIBLE);
                } else {
                    linSalesMan.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                linSalesMan.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 提交订单
     */
    private void postSettlement() {
        // The request body depends on type. Values not set by this screen are sent at their
        // default: 0 for numbers and null for strings.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("oper_id", getStaff_id());
        map.put("gold_amt", gold_amt);
        map.put("order_amt", order_amt);//应付款总额
        map.put("actual_amt", actual_amt);//实付款总额
        map.put("shop_name", shop_name);
        map.put("shop_phone", shop_phone);
        map.put("deduct_gap_price", deduct_gap_price);

        String url = "";
        // Buy-now sends only the remark, under the singular key order_remark. The cart path adds
        // the cart ids, delivery, loan, gift and coupon fields, and uses the plural order_remarks.
        if (type == 1) {//立即下单
            url = ZURL.getBuyNowOrder();
            map.put("order_remark", order_remarks);
        } else {//购物车下单
            url = ZURL.getSaveOrderNew();
            map.put("delivery_price", delivery_price);//运费
            map.put("ids", ids);
            map.put("order_remarks", order_remarks);
            map.put("delivery_fees", delivery_fees);
            map.put("loan_amt", loan_amt);
            map.put("loanRuleId", loanRuleId);

            map.put("recordIds", recordIds);
            map.put("giftIds", giftIds);
            map.put("giftCouponIds", giftCouponIds);

            map.put("AdminCouponId", AdminCouponId);
            map.put("user_id", user_id);

        }

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, url, map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                Gson gson = new Gson();
                MallOrderOKBean bean = gson.fromJson(s, MallOrderOKBean.class);
                // On failure the server message is shown and the screen stays open so the user can
                // retry.
                if (bean.getStatus() == 1) {
                    showMessage("提交成功");

                    if (isCredit) {
                        // The payment screen gets the order number and remaining pay time from the
                        // reply, and the total as formatted by setUI's value.
                        startActivity(new Intent(TAG, MallZhiFuActivity.class)
                                .putExtra("main_order_no", bean.getData().getMain_order_no())
                                .putExtra("totalMoney", DFUtils.getNum2(total))
                                .putExtra("time", bean.getData().getSurplusTime()) //剩余支付时间
                        );
                    } else {
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pay"));
                    }
                    // Both success branches close this screen.
                    finish();
                } else {
                    showMessage(bean.getMsg());
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        // The layout has to contain every view bound above, including the view with the literal id
        // handled in onViewClicked.
        return R.layout.activity_settlement;
    }
}
