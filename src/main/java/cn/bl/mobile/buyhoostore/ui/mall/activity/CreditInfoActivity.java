/*
 * Shows the instalment (fenqi) details of one loan order and lets the user repay the outstanding
 * amount by WeChat or Alipay. The order number arrives as the "no" intent extra, and each page of
 * instalment rows is requested by getOrderFenqiList, whose reply goes through setUI. setUI
 * refreshes the summary views, caches the outstanding amount in money, and then resets or extends
 * the list. The pay button opens a bottom dialog in which the user picks a channel, then runs a
 * server order request followed by the payment SDK. A successful payment reloads page 1, so the
 * list and amount reflect the repayment.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.WxBean;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.CreditInfoAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.bean.CreditInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.Tools;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditInfoActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvNeedReturnMoney)
    TextView tvNeedReturnMoney;
    @BindView(R.id.tvAlready_money)
    TextView tvAlready_money;
    @BindView(R.id.tvFenqi_money)
    TextView tvFenqi_money;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;
    @BindView(R.id.tvHuanCount)
    TextView tvHuanCount;
    @BindView(R.id.tvOrder_no)
    TextView tvOrderNo;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    /**
     * 0 selects WeChat and 1 selects Alipay. The field starts at 0 and is kept between dialogs, so
     * the dialog reopens with the last choice.
     */
    private int payType;
    /**
     * Read once in initViews and reused as the query key, as out_trade_no for both payment
     * channels, and as the copied text.
     */
    private String order_no;
    private CreditInfoAdapter mAdapter;
    /**
     * Keeps rows across load-more pages and is cleared only when page 1 arrives, so the adapter
     * always gets the full list loaded so far.
     */
    private List<CreditInfoData.RowsBean> dataList = new ArrayList<>();
    /**
     * Outstanding amount from the last successful response. It stays 0 until data arrives, which
     * makes the pay button refuse to act before the first load.
     */
    private double money;

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("分期详情");

        order_no = getIntent().getStringExtra("no");
        tvOrderNo.setText(order_no);
        setAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_info;
    }

    @Override
    public void initData() {
        getOrderFenqiList();
    }

    @OnClick({R.id.ivBack, R.id.tvPay, R.id.ivCopy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvPay:
                // Zero or negative amounts, including the state before any data has loaded, never
                // open the payment dialog.
                if (money <= 0) {
                    showMessage("暂无待还款金额");
                    return;
                }
                showDialogPay();
                break;
            case R.id.ivCopy:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("code", order_no));
                showMessage("已复制到剪切板");
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CreditInfoAdapter(this);
        recyclerView.setAdapter(mAdapter);

        // Pull-to-refresh starts over at page 1, which makes setUI clear the list. Load-more
        // increments first, so the request asks for the next page.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getOrderFenqiList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getOrderFenqiList();
        });
    }

    private void showDialogPay() {
        //底部弹窗
        Dialog dialogDetail = new Dialog(this, R.style.dialog_bottom);
        View view_dialog = View.inflate(this, R.layout.dialog_pay, null);
        dialogDetail.setContentView(view_dialog);
        ImageView ivDialogClose = view_dialog.findViewById(R.id.ivDialogClose);
        TextView tvDialogMoney = view_dialog.findViewById(R.id.tvDialogMoney);
        LinearLayout linDialogWechat = view_dialog.findViewById(R.id.linDialogWechat);
        ImageView ivDialogWechat = view_dialog.findViewById(R.id.ivDialogWechat);
        LinearLayout linDialogAlipay = view_dialog.findViewById(R.id.linDialogAlipay);
        ImageView ivDialogAlipay = view_dialog.findViewById(R.id.ivDialogAlipay);
        TextView tvDialogPay = view_dialog.findViewById(R.id.tvDialogPay);
        // Reads money as it is when the dialog opens, so a reload that finishes while the dialog
        // is showing does not change the amount shown.
        tvDialogMoney.setText("¥" + DFUtils.getNum2(money));
        //支付方式选中状态
        if (payType == 1) {
            ivDialogWechat.setImageResource(R.mipmap.ic_chose001);
            ivDialogAlipay.setImageResource(R.mipmap.ic_chosen002);
        } else {
            ivDialogWechat.setImageResource(R.mipmap.ic_chosen002);
            ivDialogAlipay.setImageResource(R.mipmap.ic_chose001);
        }

        Window window = dialogDetail.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.dialog_anim);  //添加动画

        //宽度铺满，高度自适应
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);
        dialogDetail.show();

        ivDialogClose.setOnClickListener(view -> dialogDetail.dismiss());
        // Each tap only changes state when the choice actually changes, and it updates both icons
        // to match.
        linDialogWechat.setOnClickListener(view -> {
            if (payType != 0) {
                payType = 0;
                ivDialogWechat.setImageResource(R.mipmap.ic_chosen002);
                ivDialogAlipay.setImageResource(R.mipmap.ic_chose001);
            }
        });

        linDialogAlipay.setOnClickListener(view -> {
            if (payType != 1) {
                payType = 1;
                ivDialogWechat.setImageResource(R.mipmap.ic_chose001);
                ivDialogAlipay.setImageResource(R.mipmap.ic_chosen002);
            }
        });

        // The dialog closes right after the request starts, whatever its outcome, so all later
        // feedback comes through messages.
        tvDialogPay.setOnClickListener(view -> {
            if (payType == 1) {
                gainAlipay();
            } else {
                gainWechat();
            }
            dialogDetail.dismiss();
        });
    }

    /**
     * Posts a fixed page size of 10 with the current page counter and hands the raw body to setUI.
     * Every reload path comes through here, including refresh, load-more and after a successful
     * payment.
     */
    private void getOrderFenqiList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("order_no", order_no);
        map.put("page", page);
        map.put("page_size", 10);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getQueryOrderFenqiList(), map, new RequestListener<String>() {

            @Override
            public void success(String result) {
                // A body that Gson cannot parse, or an exception inside setUI, closes the whole
                // screen instead of leaving a half-filled view.
                try {
                    CreditInfoData data = new Gson().fromJson(result, CreditInfoData.class);
                    setUI(data);
                } catch (Exception e) {
                    showMessage("请求失败，请重试");
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                // A failed request still stops both spinners, because setUI never runs on this
                // path.
                super.onError(msg);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Rolls back the increment made by load-more so the same page is asked for again.
                // For example, if page 3 fails the counter returns to 2 and the next load-more
                // asks for 3 again. Page 1 is never taken below 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private void gainWechat() {
        showDialog();
        // total_fee is sent in cents, and rounding avoids double truncation. For example, 0.29 *
        // 100 gives 28.999999999999996, which a plain int cast would turn into 28, while
        // Math.round gives 29.
        OkGo.<String>post(ZURL.getGenerateWXOrderLoanMoney())
                .tag(this)
                .params("shop_unique", getShop_id())
                .params("total_fee", (int) Math.round(money * 100))
                .params("out_trade_no", order_no)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            WxBean bean = new Gson().fromJson(response.body(), WxBean.class);
                            if (bean == null || bean.getData() == null) {
                                hideDialog();
                                showMessage("微信下单失败，请重试");
                                return;
                            }
                            // Status 0 is the only reply that goes on to the SDK. Every other
                            // outcome hides the loading dialog and asks for a retry.
                            if (bean.getStatus() == 0) {
                                toWeChatPay(bean.getData());
                            } else {
                                hideDialog();
                                showMessage("微信下单失败，请重试");
                            }
                        } catch (Exception e) {
                            hideDialog();
                            showMessage("请求失败，请重试");
                        }
                    }
                });

    }

    /**
     * Builds the client-side WeChat Pay request from the server's prepay data. It signs the same
     * six key/value pairs that it then puts into the JSON, so the sign matches the other fields.
     */
    private void toWeChatPay(WxBean.DataBean sbasebean) {
        String appid = sbasebean.getAppid();
        String prepayId = sbasebean.getPrepay_id();
        String mch_id = sbasebean.getMch_id();
        String nonce_str = sbasebean.getNonce_str();
        // The same timestamp string goes into both the signed map and the JSON. Reading the clock
        // twice could make the two disagree.
        long timestamp = System.currentTimeMillis();
        Map<String, String> data = new HashMap<>();
        data.put("appid", appid);
        data.put("prepayid", prepayId);
        data.put("partnerid", mch_id);
        data.put("noncestr", nonce_str);
        data.put("timestamp", String.valueOf(timestamp));
        data.put("package", "Sign=WXPay");
        String sign = Tools.createSign(ZURL.CONTANT_WECHAT_KEY, data);
        JSONObject json = new JSONObject();
        try {
            json.put("appid", appid);
            json.put("partnerid", mch_id);
            json.put("prepayid", prepayId);
            json.put("package", "Sign=WXPay");
            json.put("noncestr", nonce_str);
            json.put("timestamp", String.valueOf(timestamp));
            json.put("sign", sign);
            // The SDK is initialised on every payment, with the application context, right before
            // doPay.
            WXPay.init(getApplicationContext(), ZURL.CONTANT_WECHAT_APPID);
            WXPay.getInstance().doPay(json.toString(), new WXPay.WXPayResultCallBack() {
                @Override
                public void onSuccess() {
                    hideDialog();
                    showMessage("支付成功");
                    page = 1;
                    getOrderFenqiList();
                }

                @Override
                public void onError(int error_code) {
                    hideDialog();
                    // Codes other than 1 to 3 only hide the loading dialog and show no message.
                    switch (error_code) {
                        case 1:
                            showMessage("未安装微信或微信版本过低");
                            break;

                        case 2:
                            showMessage("参数错误");
                            break;

                        case 3:
                            showMessage("支付失败");
                            break;
                    }
                }

                @Override
                public void onCancel() {
                    hideDialog();
                    showMessage("支付取消");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the amount as a two-decimal string rather than in cents. An empty body ends the flow
     * without any message.
     */
    private void gainAlipay() {
        OkGo.<String>post(ZURL.getAliAppPayLoanMoney()).tag(this)
                .params("total_amount", DFUtils.getNum2(money))
                .params("out_trade_no", order_no).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (TextUtils.isEmpty(response.body())) {
                    return;
                }
                toAliPay(response.body());
            }
        });
    }

    /**
     * Passes the server's response body directly to the Alipay SDK as its payment string. Success
     * reloads page 1, the same way the WeChat path does.
     */
    private void toAliPay(String result) {
        new Alipay(this, result, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                showMessage("支付成功");
                page = 1;
                getOrderFenqiList();
            }

            @Override
            public void onDealing() {
                showMessage("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                // Any code outside 1 to 3 falls to the default and shows a generic failure.
                switch (error_code) {
                    case 1:
                        showMessage("支付失败:支付结果解析错误");
                        break;

                    case 2:
                        showMessage("支付错误:支付码支付失败");
                        break;

                    case 3:
                        showMessage("支付失败:网络连接错误");
                        break;
                    default:
                        showMessage("支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                showMessage("支付取消");
            }
        }).doPay();
    }

    private void setUI(CreditInfoData data) {
        // Both spinners are stopped before the null check, so an empty response still ends the
        // refresh or load-more animation.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (data == null || data.getData() == null) {
            return;
        }
        // Updates money from every successful response, including load-more pages, so the pay
        // button and dialog use the newest figure.
        money = data.getData().getNeedReturnMoney();
        tvRight.setText("利率：" + data.getData().getLoan_rate() + "%");
        tvNeedReturnMoney.setText(DFUtils.getNum2(money));
        tvAlready_money.setText("¥" + DFUtils.getNum2(data.getData().getAlready_money()));
        tvFenqi_money.setText("¥" + DFUtils.getNum2(data.getData().getFenqi_money()));
        tvDate.setText(data.getData().getEnd_date());
        tvTotalCount.setText("还" + data.getData().getTotalCount() + "期，已还");
        tvHuanCount.setText(String.valueOf(data.getData().getHuanCount()));

        // Page 1 replaces the cached rows and later pages append to them. Without the clear, a
        // refresh would duplicate rows.
        if (page == 1) {
            dataList.clear();
        }
        dataList.addAll(data.getRows());
        mAdapter.setDataList(dataList);
    }
}
