/*
 * Shows one tab of mall orders as a paged list with pull-to-refresh and load-more, filtered by the
 * status passed to newInstance, and handles each row's actions: open details, call customer
 * service, cancel, confirm receipt and pay. onFragmentFirstVisible reads the status, loads page 1
 * and fetches the shop's credit balance. getOrder_list fills dataList, which the adapter and every
 * click handler index by position. Paying stores the row's price and order number in fields, then
 * showDialogPay picks a method: WeChat or Alipay open the external app and start a Timer that
 * polls checkPayStatus every 2 seconds, while credit goes through gainRules, showDialogCredit and
 * postOrder_pay_credit. The list also reloads when a "refresh_mall_order_list" EventBus message
 * arrives.
 */
package cn.bl.mobile.buyhoostore.ui.mall.fragment;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.RepaymentRule;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallOrderAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.bean.CreditApplyData;
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallOrderListData;
import cn.bl.mobile.buyhoostore.utils.ApplicationUtils;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.DoubleUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

/**
 * Lazy-loading fragment: nothing is requested in initView, and the first network calls wait until
 * the page first becomes visible.
 */
public class MallOrderFragment extends LazyBaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private boolean isState;
    private boolean isVisible;
    private boolean isKeywords;
    /**
     * Order filter read from the arguments: -1 sends no order_status, 3 is sent as the string
     * "yu", and any other value is sent as the integer itself.
     */
    private int status;

    /**
     * Overwritten with the row's service phone in onKefuClick before dialing, and kept in a field
     * so onRequestPermissionsResult can dial the same number after the permission is granted.
     */
    private String phone = "400-000-0000";
    /**
     * Remaining credit balance from gainCredit. It is 0 until that response arrives or when the
     * audit status is not 2, and any value above 0 enables the credit option in the pay dialog.
     */
    private double credit_money;

    private MallOrderAdapter mAdapter;
    /**
     * Rows shown by the adapter; positions reported by adapter clicks index this list, so it must
     * stay in the same order as what the adapter displays.
     */
    private List<MallOrderListData.DataBean> dataList = new ArrayList<>();

    /**
     * Selected pay method: 0 credit, 1 WeChat, 2 Alipay. It outlives each dialog, so the last
     * choice is preselected the next time the dialog opens.
     */
    private int payType;
    /**
     * Formatted amount and order number of the order being paid, set in onPayClick and read later
     * by every payment path and by checkPayStatus; a new pay click replaces both.
     */
    private String price;
    private String code;
    /**
     * Single payment-status poller. It is created only when null and cleared on a success, on a
     * cancelled-payment status, or in onDestroy.
     */
    private Timer mTimer;
    /**
     * Id of the repayment rule chosen in the credit dialog's spinner, sent by
     * postOrder_pay_credit.
     */
    private String loanRuleId;
    /**
     * Spinner labels ("N" + day suffix) filled in the same order as ruleDataList, so one spinner
     * position indexes both lists.
     */
    private List<String> ruleList = new ArrayList<>();
    private List<RepaymentRule.Data> ruleDataList = new ArrayList<>();

    public static final String REFERSH_MALLORDERS_LIST = "refershMALLOrdersList";


    /**
     * The status goes into the arguments Bundle and is only read in onFragmentFirstVisible.
     */
    public static MallOrderFragment newInstance(int statu) {
        MallOrderFragment fragment = new MallOrderFragment();
        Bundle args = new Bundle();
        args.putInt("status", statu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Status is read here, so the first list request always uses the tab's real filter.
        status = getArguments().getInt("status");
        page = 1;
        getOrder_list();
        // Credit is fetched up front so the pay dialog can show the balance and decide the default
        // method without waiting for a request.
        gainCredit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the page, so the isRegistered check prevents a double
        // registration. Unregistering only in onDestroy keeps events arriving while the fragment
        // is paused.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
        // Stops the poller so no status requests run after the fragment is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) {
            return;
        }
        String eventType = event.getMsg();
        // Only the list-refresh message is handled; it reloads from page 1 so the whole list is
        // replaced.
        switch (eventType) {
            case "refresh_mall_order_list":
                page = 1;
                getOrder_list();
                break;
            default:
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MallOrderAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        // Refresh resets to page 1. Load more increments page before the request, and
        // getOrder_list's onError rolls the increment back.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getOrder_list();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            getOrder_list();
        });

        mAdapter.setListener(new MallOrderAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen gets type 1 for orders whose order_status is 0, and type 0 for
                // every other status.
                int type = dataList.get(position).getOrder_status() == 0 ? 1 : 0;
                startActivity(new Intent(getActivity(), MallOrderInfoActivity.class).putExtra("main_order_no", dataList.get(position).getMain_order_no()).putExtra("order_code", dataList.get(position).getOrder_code()).putExtra("type", type));
            }

            @Override
            public void onKefuClick(View view, int position) {
                phone = dataList.get(position).getService_phone();
                // Permission group 4 and request code 4 pair with case 4 in
                // onRequestPermissionsResult, which finishes the call once the user answers.
                if (PermissionUtils.checkPermissionsGroup(getActivity(), 4)) {
                    callPhone(phone);
                } else {
                    PermissionUtils.requestPermissions(MallOrderFragment.this, 4, 4);
                }
            }

            @Override
            public void onPayClick(View view, int position) {
                // The amount is formatted once with DFUtils.getNum2, and that same string appears
                // in the dialog button, the mini-program path, the Alipay query and the loanAmt
                // parameter.
                price = DFUtils.getNum2(dataList.get(position).getActual_amt());
                code = dataList.get(position).getMain_order_no();
                showDialogPay();
            }

            @Override
            public void onCancelClick(View view, int position, int type) {
                // Type 1 means the adapter's payment countdown ran out; the list is reloaded to
                // pick up the server's new state instead of sending a cancel request.
                if (type == 1) {
                    Log.e(tag, "倒计时结束 执行取消订单");
                    page = 1;
                    getOrder_list();
                    return;
                }
                // The lambda reads dataList when the user confirms, not when the dialog opens, so
                // the row at that position is looked up at confirm time.
                IAlertDialog.showDialog(getActivity(), "确认取消该订单？", "确认", (dialogInterface, i) -> postOrder_cancel(dataList.get(position).getMain_order_no(), position));
            }

            @Override
            public void onConfirmClick(View view, int position) {
                IAlertDialog.showDialog(getActivity(), "确认收货该订单?", "确认", (dialogInterface, i) -> postOrder_confirm(dataList.get(position).getOrder_code(), position));
            }
        });
    }

    /**
     * 订单列表
     */
    private void getOrder_list() {
        // Example: status 3 on page 2 sends shop_unique, page=2, limit=10 and order_status="yu".
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        params.put("page", page);
        params.put("limit", 10);
        if (status != -1) {
            if (status == 3) {
                params.put("order_status", "yu");
            } else {
                params.put("order_status", status);
            }
        }

        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getMyOrderList(), params, MallOrderListData.DataBean.class, new RequestListListener<MallOrderListData.DataBean>() {
            @Override
            public void onResult(List<MallOrderListData.DataBean> data) {
                // Page 1 replaces the list and later pages append to it. Example: 10 rows plus a
                // load-more response of 4 gives 14 rows.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(data);
                // The empty view depends on the combined list, so an empty later page keeps the
                // rows already shown.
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
            public void onError(String msg) {
                super.onError(msg);
                showMessage(msg);
                // A failed first page clears the list and shows the empty view. A failed later
                // page keeps the rows and undoes the page increment, so the next load-more retries
                // the same page.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                    mAdapter.clear();
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    page--;
                }
            }
        });
    }

    private void gainCredit() {
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getOpenLoanManagerPage(), params, CreditApplyData.DataBean.class, new RequestListener<CreditApplyData.DataBean>() {
            @Override
            public void success(CreditApplyData.DataBean data) {
                // Only audit status 2 yields a usable balance; every other status leaves credit at
                // 0.
                if (data.getAudit_status() == 2) {
                    credit_money = data.getBalance_loan_money();
                } else {
                    credit_money = 0.0;
                }
            }
        });
    }

    /**
     * 取消订单
     */
    private void postOrder_cancel(String code, int position) {
        // A loading dialog is opened here, and both callbacks close it.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("main_order_no", code);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getCancelOrder(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // After a cancel, the list reloads from page 1 instead of editing the row, so the
                // row's new status comes from the server.
                page = 1;
                getOrder_list();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * 确认收货
     */
    private void postOrder_confirm(String code, int position) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("order_code", code);
        // Confirm receipt is keyed by order_code, not by the main order number used for cancel and
        // pay, and it always sends type 1.
        params.put("type", 1);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getConfirmReceipt2(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                page = 1;
                getOrder_list();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                hideDialog();
                showMessage(msg);
            }
        });
    }

    private void showDialogPay() {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_bottom);
        View view = View.inflate(getActivity(), R.layout.dialog_pay_mall_order, null);
        dialog.setContentView(view);
        ImageView ivClose = view.findViewById(R.id.ivDialogClose);
        LinearLayout linCredit = view.findViewById(R.id.linDialogCredit);
        TextView tvCredit = view.findViewById(R.id.tvDialogCredit);
        ImageView ivCredit = view.findViewById(R.id.ivDialogCredit);
        LinearLayout linWechat = view.findViewById(R.id.linDialogWechat);
        ImageView ivWechat = view.findViewById(R.id.ivDialogWechat);
        LinearLayout linAlipay = view.findViewById(R.id.linDialogAlipay);
        ImageView ivAlipay = view.findViewById(R.id.ivDialogAlipay);
        TextView tvPay = view.findViewById(R.id.tvDialogPay);
        // The credit label shows the formatted balance, or a no-credit message when the balance is
        // 0 or below.
        if (credit_money > 0.0) {
            tvCredit.setText("(剩余额度¥" + DFUtils.getNum2(credit_money) + ")");
        } else {
            tvCredit.setText("(暂无额度)");
        }

        // Preselection keeps a previous WeChat (1) or Alipay (2) choice. Credit (0) stays selected
        // only with a positive balance; otherwise payType is forced to 1. Example: balance 0 and
        // payType 0 gives WeChat selected.
        switch (payType) {
            case 1:
                ivCredit.setImageResource(R.mipmap.ic_chose001);
                ivWechat.setImageResource(R.mipmap.ic_chosen001);
                ivAlipay.setImageResource(R.mipmap.ic_chose001);
                break;
            case 2:
                ivCredit.setImageResource(R.mipmap.ic_chose001);
                ivWechat.setImageResource(R.mipmap.ic_chose001);
                ivAlipay.setImageResource(R.mipmap.ic_chosen001);
                break;
            default:
                if (credit_money > 0.0) {
                    ivCredit.setImageResource(R.mipmap.ic_chosen001);
                    ivWechat.setImageResource(R.mipmap.ic_chose001);
                    ivAlipay.setImageResource(R.mipmap.ic_chose001);
                } else {
                    payType = 1;
                    ivCredit.setImageResource(R.mipmap.ic_chose001);
                    ivWechat.setImageResource(R.mipmap.ic_chosen001);
                    ivAlipay.setImageResource(R.mipmap.ic_chose001);
                }
                break;
        }
        tvPay.setText("立即支付 ¥" + price);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width at its
        // content height.
        window.setLayout(-1, -2);
        dialog.show();
        ivClose.setOnClickListener(v -> dialog.dismiss());
        linCredit.setOnClickListener(v -> {
            // A tap on credit does nothing when credit is already chosen, and with no balance it
            // only shows a message, so payType never becomes 0 without credit.
            if (payType != 0) {
                if (credit_money > 0.0) {
                    payType = 0;
                    ivCredit.setImageResource(R.mipmap.ic_chosen001);
                    ivWechat.setImageResource(R.mipmap.ic_chose001);
                    ivAlipay.setImageResource(R.mipmap.ic_chose001);
                } else {
                    showMessage("暂无额度");
                }
            }
        });
        linWechat.setOnClickListener(v -> {
            if (payType != 1) {
                payType = 1;
                ivCredit.setImageResource(R.mipmap.ic_chose001);
                ivWechat.setImageResource(R.mipmap.ic_chosen001);
                ivAlipay.setImageResource(R.mipmap.ic_chose001);
            }
        });
        linAlipay.setOnClickListener(v -> {
            if (payType != 2) {
                payType = 2;
                ivCredit.setImageResource(R.mipmap.ic_chose001);
                ivWechat.setImageResource(R.mipmap.ic_chose001);
                ivAlipay.setImageResource(R.mipmap.ic_chosen001);
            }
        });
        // The dialog is dismissed after dispatching, whichever method runs and whether or not that
        // method then stops early.
        tvPay.setOnClickListener(v -> {
            switch (payType) {
                case 1:
                    getWX();
                    break;
                case 2:
                    getZFB();
                    break;
                default:
                    gainRules();
                    break;
            }
            dialog.dismiss();
        });
    }

    /**
     * 微信
     */
    private void getWX() {
        // The poller starts 2.5 seconds after this call and repeats every 2 seconds, on the
        // Timer's own thread. A poller that is still running is reused rather than duplicated.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    checkPayStatus();
                }
            }, 2500, 2000);
        }

        try {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), ZURL.CONTANT_WECHAT_APPID);
            //判断是否安装了微信
            boolean is = msgApi.isWXAppInstalled();
            if (!is) {
                showMessage("请安装微信");
                return;
            }
            // The loading dialog stays up until checkPayStatus receives a response and hides it.
            showDialog();

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // 填小程序原始Id
            req.userName = ZURL.CONST_ONE_AUARTER_APPID;
            // 拉起小程序页面的可带参路径
            req.path = String.format("pages/buyhooPay/index?money=%s&orderId=%s", price, code);
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            msgApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付宝
     */
    private void getZFB() {
        // The whole query is URL-encoded so that its = and & survive as part of a single page
        // value. Example: money=12.50&orderId=A1 becomes money%3D12.50%26orderId%3DA1.
        String path = String.format("money=%s&orderId=%s", price, code);
        try {
            path = URLEncoder.encode(path, "utf-8");
            boolean hasInstalledAlipayClient = checkAliPayInstalled(getActivity());
            if (!hasInstalledAlipayClient) {
                showMessage("请安装支付宝");
                return;
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/buyhoopay/buyhoopay?" + path)));

            // Here polling starts only after the Alipay app has been opened, with the same
            // 2.5-second delay and 2-second period as the WeChat path.
            if (mTimer == null) {
                mTimer = new Timer();
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        checkPayStatus();
                    }
                }, 2500, 2000);
            }
            showDialog();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void gainRules() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // The repayment rules are requested for the formatted order amount.
        params.put("loanAmt", price);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getQueryRepaymentRules(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                Gson gson = new Gson();
                RepaymentRule apply = gson.fromJson(data, RepaymentRule.class);
                // The rule dialog opens only when the response status is 1. Any other status just
                // closes the loading dialog without a message.
                if (apply.getStatus() == 1) {
                    ruleList.clear();
                    ruleDataList.clear();
                    // Both lists are rebuilt together, in response order, so each spinner position
                    // matches its rule object.
                    for (int i = 0; i < apply.getData().size(); i++) {
                        RepaymentRule.Data bean = apply.getData().get(i);
                        int days = bean.getTimeLimit();
                        ruleList.add(days + "天");
                        ruleDataList.add(bean);
                    }
                    showDialogCredit();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                hideDialog();
                showMessage(msg);
            }
        });
    }

    private void showDialogCredit() {
        try {
            View view = getLayoutInflater().inflate(R.layout.pop_credit_rule, null);
            // The centred dialog takes its width and height from dimension resources.
            Dialog dialog = new CircularBeadDialog_center(getActivity(), getResources().getDimensionPixelOffset(R.dimen.x255_29), getResources().getDimensionPixelOffset(R.dimen.x302_57), view, R.style.Dialog);


            TextView tvRuleMoney = dialog.findViewById(R.id.tvPopCreditRuleMoney);
            Spinner spinner = dialog.findViewById(R.id.spPopCreditRuleDate);
            TextView mCreditRuleRate = dialog.findViewById(R.id.tvPopCreditRuleRate);
            TextView mCreditRuleRepayMent = dialog.findViewById(R.id.tvPopCreditRuleRepayMent);
            TextView mCreditRuleTotal = dialog.findViewById(R.id.tvPopCreditRuleTotal);
            Button btnISee = dialog.findViewById(R.id.btnPopCreditRuleISee);
            Button btnSubmit = dialog.findViewById(R.id.btnPopCreditRuleSubmit);

            tvRuleMoney.setText(price);
            ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_pop_credit_rule_spinner, ruleList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            //绑定 Spinner 的状态选择监听
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner position indexes ruleDataList directly because ruleList was
                    // filled in the same order.
                    if (ruleDataList != null && ruleDataList.size() > 0) {
                        //具体数据
                        RepaymentRule.Data bean = ruleDataList.get(position);
                        String s = bean.getRate();
                        // A rate that cannot be parsed falls back to 0. The value is multiplied by
                        // 100 through DoubleUtils.mul for display, so a rate of 0.05 shows as 5
                        // before the percent sign.
                        double rate = 0.0;
                        try {
                            rate = Double.parseDouble(s);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        mCreditRuleRate.setText(DoubleUtils.mul(Double.valueOf(rate), Double.valueOf(100.0)) + "%");
                        mCreditRuleRepayMent.setText(bean.getDayback() + "");
                        mCreditRuleTotal.setText(bean.getAllback() + "");
                        // The selected rule id is stored in a field for postOrder_pay_credit. A
                        // Spinner reports its initial item once laid out, so the first rule
                        // becomes the choice without a tap.
                        loanRuleId = bean.getId() + "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            btnISee.setOnClickListener(v -> {
                dialog.dismiss();
            });
            btnSubmit.setOnClickListener(v -> {
                //提交
                if (TextUtils.isEmpty(loanRuleId)) {
                    showMessage("请选择赊销规则");
                    return;
                }
                postOrder_pay_credit();
                dialog.dismiss();
            });

            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Credit payment sends the stored order number, the rule id and the shop. On success it
     * reloads the list and re-fetches credit so the dialog later shows the reduced balance.
     */
    private void postOrder_pay_credit() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("main_order_no", code);
        params.put("loanRuleId", loanRuleId);
        params.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getPayOrderByLoan(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                page = 1;
                getOrder_list();
                gainCredit();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * 判断支付宝客户端是否已安装
     *
     * @return true 为已经安装
     */
    public boolean checkAliPayInstalled(Context context) {
        // Resolves a VIEW intent for the alipays: scheme; a non-null component means some
        // installed app handles it.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    private void checkPayStatus() {
        // Runs on the Timer thread every 2 seconds. It posts the stored order number, and NO_CACHE
        // makes every poll reach the server.
        OkGo.<String>post(ZURL.COMMON_Mall_URL + "purchase-app/shopping/queryMainOrderStatus.do").tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("main_order_no", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Each response closes the loading dialog opened by getWX or getZFB.
                        hideDialog();
                        JSONObject weixinJson = JSON.parseObject(response.body());
                        int result_status = weixinJson.getInteger("status");
                        JSONObject data = weixinJson.getJSONObject("data");
                        if (result_status == 1) {
                            // order_status 1 means paid. The "pay" event is posted first; while
                            // the app is in the background the method returns with the timer still
                            // running, so later polls repeat the success handling once the app is
                            // in front.
                            if (data.getIntValue("order_status") == 1) {
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pay"));
                                if (ApplicationUtils.isBackground(getActivity())) {
                                    return;
                                }
                                if (mTimer != null) {
                                    mTimer.cancel();
                                    mTimer = null;
                                }
                                showMessage("支付成功");
                                page = 1;
                                getOrder_list();
                            } else if (data.getIntValue("cancel_pay_status") == 1) {
                                if (mTimer != null) {
                                    mTimer.cancel();
                                    mTimer = null;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }
                });
    }

    /**
     * 拨打电话
     */
    public void callPhone(String phone) {
        // Rows without a service phone only show a message.
        if (TextUtils.isEmpty(phone)) {
            showMessage("没有电话");
            return;
        }
        // ACTION_CALL places the call directly instead of opening the dialer, after the user
        // confirms the number.
        IAlertDialog.showDialog(getActivity(), "确认拨打电话：" + phone, "确认", (dialogInterface, i) -> startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + phone))));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 4:
                // An empty result array counts as denied, as does any result other than
                // PERMISSION_GRANTED.
                if (grantResults.length > 0 && PackageManager.PERMISSION_GRANTED == grantResults[0]) {
                    callPhone(phone);
                } else {
                    showMessage("需要拨打电话权限");
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
