/*
 * Shows one page-by-page list of mall orders for a single status filter and handles the actions on
 * each row: open the detail screen, call the order's service phone, pay, cancel, and confirm
 * receipt. Tapping pay stores the order's amount and main order number in fields, and every
 * payment path reads them. The three paths are credit (fetch repayment rules, pick one, submit), a
 * WeChat mini program, and the Alipay app. The two external paths start one shared Timer that
 * polls the order status until it reports paid or payment cancelled. The credit balance fetched by
 * gainCredit decides whether credit can be chosen, and a "refresh_mall_order_list" event or any
 * successful action reloads page one.
 */
package cn.bl.mobile.buyhoostore.ui_new.mall.fragment;

import android.annotation.SuppressLint;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean.RepaymentRule;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.utils.ApplicationUtils;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.mall.activity.MallOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui_new.mall.adapter.MallOrderAdapter;
import cn.bl.mobile.buyhoostore.ui_new.mall.bean.CreditApplyData;
import cn.bl.mobile.buyhoostore.ui_new.mall.bean.MallOrderListData;
import cn.bl.mobile.buyhoostore.utils.DoubleUtils;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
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

public class MallOrderFragment extends LazyBaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private boolean isState;
    private boolean isVisible;// 是否可见
    private boolean isKeywords;

    /**
     * Status filter taken from the arguments when the fragment first becomes visible; -1 sends no
     * filter, 3 is sent as "yu", and any other value is sent as is.
     */
    private int status;
    /**
     * Service phone of the last tapped row; it is kept in a field so onRequestPermissionsResult
     * can dial it once the permission is granted.
     */
    private String phone = "400-0000-000";
    /**
     * Selected payment method: 0 credit, 1 WeChat, 2 Alipay. It starts at 0 and is not reset
     * between dialogs, so the last choice is preselected next time, except that it is forced to 1
     * whenever no credit is available.
     */
    private int payType;
    /**
     * Amount of the order being paid, formatted by DFUtils.getNum2; it appears on the pay button,
     * is sent as loanAmt and is embedded in both external payment paths.
     */
    private String price;
    /**
     * Single polling timer shared by the WeChat and Alipay paths; it is created only while null,
     * so repeated pay taps do not stack timers. It is cancelled on a paid response in the
     * foreground, on cancel_pay_status 1, or in onDestroy.
     */
    private Timer mTimer;
    /**
     * Main order number of the order being paid, set on each pay tap and used by the payment
     * requests and by checkPayStatus.
     */
    private String code;
    /**
     * Remaining credit balance, or 0 when the credit audit status is not 2; a value above 0 is the
     * only thing that makes the credit option selectable.
     */
    private double credit_money;
    /**
     * Id of the repayment rule last chosen in the credit spinner; submitting is refused while it
     * is empty.
     */
    private String loanRuleId;
    /**
     * Rows from every loaded page in order; adapter positions index straight into this list.
     */
    private List<MallOrderListData.DataBean> dataList = new ArrayList<>();
    private MallOrderAdapter mAdapter;
    /**
     * Spinner labels, kept parallel to ruleDataList so a spinner position selects the rule at the
     * same index.
     */
    private List<String> ruleList = new ArrayList<>();
    private List<RepaymentRule.Data> ruleDataList = new ArrayList<>();
    public static final String REFERSH_MALLORDERS_LIST = "refershMALLOrdersList";

    /**
     * Only stores the status in the arguments; it is read later, in onFragmentFirstVisible.
     */
    public static MallOrderFragment newInstance(int status) {
        MallOrderFragment fragment = new MallOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter and the refresh listeners must exist before the first load delivers rows.
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        status = getArguments().getInt("status");
        page = 1;
        getOrder_list();
        gainCredit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records visibility only; the lazy loading itself is driven by the base class.
        isVisible = isVisibleToUser;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered guard keeps repeated resumes from registering twice. Unregistering
        // happens only in onDestroy, so events still arrive while the fragment is paused.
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
        // Stops polling so no status request outlives the fragment.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (eventData == null)
            return;

        // Only the refresh message is handled; it restarts at page one because the list may have
        // changed anywhere. Other messages are ignored.
        switch (eventData.getMsg()) {
            case "refresh_mall_order_list": // 刷新列表
                page = 1;
                getOrder_list();
                break;
        }
    }

    private void setAdapter() {
        // 设置布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new MallOrderAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

        // Pull to refresh resets to page one. Load more increments the page first, and
        // getOrder_list puts it back if that request fails.
        smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            page = 1;
            getOrder_list();
        });
        smartRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            page++;
            getOrder_list();
        });
        mAdapter.setListener(new MallOrderAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Orders with status 0 open the detail screen with type 1; every other status uses
                // type 0.
                int type = dataList.get(position).getOrder_status() == 0 ? 1 : 0;
                startActivity(new Intent(getActivity(), MallOrderInfoActivity.class)
                        .putExtra("main_order_no", dataList.get(position).getMain_order_no())
                        .putExtra("order_code", dataList.get(position).getOrder_code())
                        .putExtra("type", type));
            }

            @Override
            public void onKefuClick(View v, int position) {
                phone = dataList.get(position).getService_phone();
                //检查权限
                if (PermissionUtils.checkPermissionsGroup(getActivity(), 4)) {
                    callPhone(phone);
                } else {
                    PermissionUtils.requestPermissions(MallOrderFragment.this, 4, 4);
                }
            }

            @Override
            public void onPayClick(View v, int position) {
                // Amount and order number are captured here and stay in the fields until the next
                // pay tap, so the dialog and any later polling use this order.
                price = DFUtils.getNum2(dataList.get(position).getActual_amt());
                code = dataList.get(position).getMain_order_no();
                showDialogPay();
            }

            @Override
            public void onCancelClick(View v, int position, int type) {
                // Type 1 comes from the row's countdown ending. This branch only reloads page one
                // and sends no cancel request itself.
                if (type == 1) { // 倒计时结束
                    Log.e(tag, "倒计时结束 执行取消订单");
                    page = 1;
                    getOrder_list();
                } else {
                    // Cancelling needs explicit confirmation before postOrder_cancel is called.
                    IAlertDialog.showDialog(getActivity(), "确认取消该订单？", "确认", (dialog, which) -> {
                        postOrder_cancel(dataList.get(position).getMain_order_no(), position);
                    });
                }
            }

            @Override
            public void onConfirmClick(View v, int position) {
                // Receipt confirmation uses the row's order_code, whereas cancelling uses
                // main_order_no.
                IAlertDialog.showDialog(getActivity(), "确认收货该订单?", "确认", (dialog, which) -> {
                    postOrder_confirm(dataList.get(position).getOrder_code(), position);
                });
            }
        });
    }

    /**
     * Requests the current page with a limit of 10 for this shop. Page one replaces the list and
     * later pages append to it.
     */
    private void getOrder_list() {
        Map<String, Object> paramsSubmit = new HashMap<>();
        paramsSubmit.put("shop_unique", getShop_id());
        paramsSubmit.put("page", page);
        paramsSubmit.put("limit", 10);
        // For example, status 3 sends order_status "yu", status 2 sends 2, and -1 leaves
        // order_status out so every order is returned.
        if (status != -1) {// -1不筛选状态，3传"yu"
            if (status == 3) {
                paramsSubmit.put("order_status", "yu");
            } else {
                paramsSubmit.put("order_status", status);
            }
        }
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getMyOrderList(), paramsSubmit, MallOrderListData.DataBean.class, new RequestListListener<MallOrderListData.DataBean>() {
            @Override
            public void onResult(List<MallOrderListData.DataBean> result) {
                // A page-one response clears the old rows before appending. A later page that
                // comes back empty leaves the list as it was, and it stays visible.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(result);
                // The adapter is only given rows when there are any; otherwise the list is hidden
                // and linEmpty is shown.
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
            public void onError(String error) {
                super.onError(error);
                showMessage(error);
                // A failed page one empties both the list and the adapter. A failed later page
                // undoes the increment: a load-more that went from 2 to 3 and failed sets page
                // back to 2, so the next load-more asks for 3 again.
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

    // 查询授信额度
    private void gainCredit() {
        // Only an audit status of 2 uses the returned balance, and anything else gives 0. No
        // onError is overridden, so a failed request leaves the previous value.
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getOpenLoanManagerPage(), params, CreditApplyData.DataBean.class, new RequestListener<CreditApplyData.DataBean>() {
            @Override
            public void success(CreditApplyData.DataBean bean) {
                if (bean.getAudit_status() == 2) {
                    credit_money = bean.getBalance_loan_money();
                } else {
                    credit_money = 0;
                }
            }
        });
    }

    // 取消订单
    private void postOrder_cancel(String main_order_no, int position) {
        // The loading dialog is closed in both success and onError so it never stays up.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("main_order_no", main_order_no);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getCancelOrder(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                showMessage(result);
                // Reloads page one rather than removing the row locally, so the list shows the
                // server state.
                page = 1;
                getOrder_list();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                hideDialog();
                showMessage(error);
            }
        });
    }

    // 确认收货
    private void postOrder_confirm(String order_code, int position) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("order_code", order_code);
        // Every confirmation sends type 1 together with the order code.
        params.put("type", 1);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getConfirmReceipt2(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                showMessage(result);
                page = 1;
                getOrder_list();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                hideDialog();
                showMessage(error);
            }
        });
    }

    // 支付提示
    private void showDialogPay() {
        // A new dialog is built on each pay tap and shows the current price, credit balance and
        // payType.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_bottom);
        View view = View.inflate(getActivity(), R.layout.dialog_pay_mall_order, null);
        dialog.setContentView(view);

        ImageView ivDialogClose = view.findViewById(R.id.ivDialogClose);

        LinearLayout linDialogCredit = view.findViewById(R.id.linDialogCredit);
        TextView tvDialogCredit = view.findViewById(R.id.tvDialogCredit);
        ImageView ivDialogCredit = view.findViewById(R.id.ivDialogCredit);

        LinearLayout linDialogWechat = view.findViewById(R.id.linDialogWechat);
        ImageView ivDialogWechat = view.findViewById(R.id.ivDialogWechat);

        LinearLayout linDialogAlipay = view.findViewById(R.id.linDialogAlipay);
        ImageView ivDialogAlipay = view.findViewById(R.id.ivDialogAlipay);

        TextView tvDialogPay = view.findViewById(R.id.tvDialogPay);

        // The label shows the remaining balance with two decimals, or a no-credit message when the
        // balance is 0 or below.
        if (credit_money > 0) {
            tvDialogCredit.setText("(剩余额度¥" + DFUtils.getNum2(credit_money) + ")");
        } else {
            tvDialogCredit.setText("(暂无额度)");
        }

        // Preselects the stored payType. Credit (0, and also any unknown value) is kept only when
        // credit_money is above 0; otherwise payType itself is changed to 1, so WeChat becomes the
        // stored choice.
        switch (payType) {
            case 0:// 授信
                if (credit_money > 0) {
                    ivDialogCredit.setImageResource(R.mipmap.ic_chosen001);
                    ivDialogWechat.setImageResource(R.mipmap.ic_chose001);
                    ivDialogAlipay.setImageResource(R.mipmap.ic_chose001);
                } else {
                    payType = 1;
                    ivDialogCredit.setImageResource(R.mipmap.ic_chose001);
                    ivDialogWechat.setImageResource(R.mipmap.ic_chosen001);
                    ivDialogAlipay.setImageResource(R.mipmap.ic_chose001);
                }
                break;
            case 1:// 微信
                ivDialogCredit.setImageResource(R.mipmap.ic_chose001);
                ivDialogWechat.setImageResource(R.mipmap.ic_chosen001);
                ivDialogAlipay.setImageResource(R.mipmap.ic_chose001);
                break;
            case 2:// 支付宝
                ivDialogCredit.setImageResource(R.mipmap.ic_chose001);
                ivDialogWechat.setImageResource(R.mipmap.ic_chose001);
                ivDialogAlipay.setImageResource(R.mipmap.ic_chosen001);
                break;
            default:
                if (credit_money > 0) {
                    ivDialogCredit.setImageResource(R.mipmap.ic_chosen001);
                    ivDialogWechat.setImageResource(R.mipmap.ic_chose001);
                    ivDialogAlipay.setImageResource(R.mipmap.ic_chose001);
                } else {
                    payType = 1;
                    ivDialogCredit.setImageResource(R.mipmap.ic_chose001);
                    ivDialogWechat.setImageResource(R.mipmap.ic_chosen001);
                    ivDialogAlipay.setImageResource(R.mipmap.ic_chose001);
                }
                break;
        }

        tvDialogPay.setText("立即支付 ¥" + price);

        // 设置dialog位于界面底部
        Window window = dialog.getWindow();
        // Anchors the dialog to the bottom of the screen at full width with the dialog animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();

        ivDialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Tapping credit again does nothing. Without a balance the choice is refused with a
        // message and payType stays unchanged.
        linDialogCredit.setOnClickListener(v -> {
            if (payType != 0) {
                if (credit_money > 0) {
                    payType = 0;
                    ivDialogCredit.setImageResource(R.mipmap.ic_chosen001);
                    ivDialogWechat.setImageResource(R.mipmap.ic_chose001);
                    ivDialogAlipay.setImageResource(R.mipmap.ic_chose001);
                } else {
                    showMessage("暂无额度");
                }
            }
        });

        linDialogWechat.setOnClickListener(v -> {
            if (payType != 1) {
                payType = 1;
                ivDialogCredit.setImageResource(R.mipmap.ic_chose001);
                ivDialogWechat.setImageResource(R.mipmap.ic_chosen001);
                ivDialogAlipay.setImageResource(R.mipmap.ic_chose001);
            }
        });

        linDialogAlipay.setOnClickListener(v -> {
            if (payType != 2) {
                payType = 2;
                ivDialogCredit.setImageResource(R.mipmap.ic_chose001);
                ivDialogWechat.setImageResource(R.mipmap.ic_chose001);
                ivDialogAlipay.setImageResource(R.mipmap.ic_chosen001);
            }
        });

        // Runs the chosen path and then closes the dialog at once; each path shows its own loading
        // dialog. An unknown payType falls back to the credit path.
        tvDialogPay.setOnClickListener(v -> {
            switch (payType) {
                case 0:// 授信
                    gainRules();
                    break;
                case 1:// 微信
                    getWX();
                    break;
                case 2:// 支付宝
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
     * Starts polling after 2.5 s and then every 2 s, before checking that WeChat is installed, and
     * only when no timer is already running.
     */
    private void getWX() {
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    checkPayStatus();
                }
            }, 2500L, 2000L);
        }
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), ZURL.CONTANT_WECHAT_APPID);
            if (!api.isWXAppInstalled()) {
                showMessage("请安装微信");
                return;
            }
            showDialog();
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = ZURL.CONST_ONE_AUARTER_APPID; // 填小程序原始id
            // For example, price "12.50" and code "M1" give the path
            // pages/buyhooPay/index?money=12.50&orderId=M1.
            req.path = String.format("pages/buyhooPay/index?money=%s&orderId=%s", price, code);////拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getZFB() {
        // The whole query string is URL-encoded as one value, so "money=12.50&orderId=M1" becomes
        // money%3D12.50%26orderId%3DM1 inside the page parameter.
        String args = String.format("money=%s&orderId=%s", price, code);
        try {
            String encode = URLEncoder.encode(args, "utf-8");
            // Unlike the WeChat path, this returns before any timer is started when the app is
            // missing.
            boolean aliPayInstalled = checkAliPayInstalled(getActivity());// true已经安装支付宝客户端
            if (!aliPayInstalled) {
                showMessage("请安装支付宝");
                return;
            }
            String url = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/buyhoopay/buyhoopay?" + encode;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);

            // Polling starts only after the Alipay activity is launched, with the same 2.5 s delay
            // and 2 s period and the same guard against a second timer.
            if (mTimer == null) {
                mTimer = new Timer();
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        checkPayStatus();
                    }
                }, 2500L, 2000L);
            }
            showDialog();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the repayment rules for this amount and parses the raw body with Gson. Only status
     * 1 rebuilds the two parallel lists and opens the rule dialog; any other status just closes
     * the loader.
     */
    private void gainRules() {
        showDialog();
        Map<String, Object> paramsSubmit = new HashMap<>();
        paramsSubmit.put("loanAmt", price);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getQueryRepaymentRules(), paramsSubmit, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                RepaymentRule data = new Gson().fromJson(result, RepaymentRule.class);
                if (data.getStatus() == 1) {
                    ruleList.clear();
                    ruleDataList.clear();
                    for (int i = 0; i < data.getData().size(); i++) {
                        RepaymentRule.Data d = data.getData().get(i);
                        int timeLimit = d.getTimeLimit();
                        // Label is the rule's time limit with a day suffix, so a time limit of 30
                        // gives "30天".
                        ruleList.add(timeLimit + "天");
                        ruleDataList.add(d);
                    }
                    showDialogCredit();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                hideDialog();
                showMessage(error);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showDialogCredit() {
        try {
            LayoutInflater mInflater = getLayoutInflater();
            View view = mInflater.inflate(R.layout.pop_credit_rule, null);
            CircularBeadDialog_center dialog = new CircularBeadDialog_center(getActivity(), getResources().getDimensionPixelOffset(R.dimen.x255_29), getResources().getDimensionPixelOffset(R.dimen.x302_57), view, R.style.Dialog);
            TextView mCreditRuleMoney = dialog.findViewById(R.id.tvPopCreditRuleMoney);
            Spinner mCreditRuleDate = dialog.findViewById(R.id.spPopCreditRuleDate);
            TextView mCreditRuleRate = dialog.findViewById(R.id.tvPopCreditRuleRate);
            TextView mCreditRuleRepayMent = dialog.findViewById(R.id.tvPopCreditRuleRepayMent);
            TextView mCreditRuleTotal = dialog.findViewById(R.id.tvPopCreditRuleTotal);
            Button mCreditRuleISee = dialog.findViewById(R.id.btnPopCreditRuleISee);
            Button mCreditRuleSubmit = dialog.findViewById(R.id.btnPopCreditRuleSubmit);

            mCreditRuleMoney.setText(price);

            // Setting the adapter makes the Spinner report its initial selection through
            // onItemSelected, which fills the fields for the first rule.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_pop_credit_rule_spinner, ruleList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mCreditRuleDate.setAdapter(adapter);
            mCreditRuleDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // 选中后
                    if (ruleDataList != null && ruleDataList.size() > 0) {
                        // The spinner position indexes ruleDataList directly because ruleList was
                        // built from it in the same order.
                        RepaymentRule.Data data = ruleDataList.get(position);
                        String rate = data.getRate();
                        double r = 0;
                        // A rate that fails to parse leaves r at 0, so the rate is shown as 0%.
                        try {
                            r = Double.parseDouble(rate);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        mCreditRuleRate.setText(DoubleUtils.mul(r, 100.00) + "%");
                        mCreditRuleRepayMent.setText(data.getDayback() + "");
                        mCreditRuleTotal.setText(data.getAllback() + "");
                        // The id is kept as a string in the field, where postOrder_pay_credit
                        // reads it.
                        loanRuleId = data.getId() + "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Closes the dialog without paying.
            mCreditRuleISee.setOnClickListener(v -> {// 我已知悉
                dialog.dismiss();
            });

            mCreditRuleSubmit.setOnClickListener(v -> {// 确认提交
                // Submitting is blocked while no rule id is stored; otherwise the credit payment
                // is sent and the dialog closed.
                if (TextUtils.isEmpty(loanRuleId)) {
                    showMessage("请选择赊销规则");
                    return;
                }
                postOrder_pay_credit();
                dialog.dismiss();
            });

            // Touching outside does not close the dialog, so it closes only through its two
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 授信支付
    private void postOrder_pay_credit() {
        // Pays the stored order on credit with the chosen rule for this shop.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("main_order_no", code);
        params.put("loanRuleId", loanRuleId);
        params.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getPayOrderByLoan(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                showMessage(result);
                page = 1;
                // After success the first page is reloaded and the balance fetched again, so the
                // next pay dialog shows the new balance.
                getOrder_list();
                // 更新余额
                gainCredit();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                hideDialog();
                showMessage(error);
            }
        });
    }

    public boolean checkAliPayInstalled(Context context) {
        // Returns true when any activity can handle an alipays: view intent, which is how the app
        // is judged to be installed.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        boolean flag = componentName != null;
        return flag;
    }

    /**
     * Called on the timer's thread for the stored order number. A response with status 1 and
     * order_status 1 counts as paid, and cancel_pay_status 1 ends polling; any other result lets
     * the timer keep polling.
     */
    private void checkPayStatus() {
        OkGo.<String>post(ZURL.COMMON_Mall_URL + "purchase-app/shopping/queryMainOrderStatus.do")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("main_order_no", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Each response closes the loading dialog that was shown when payment was
                        // launched.
                        hideDialog();
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int status = jsonObject.getInteger("status");
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (status == 1) {
                            int order_status = data.getIntValue("order_status");
                            if (order_status == 1) {
                                // The "pay" event is posted on every paid response. While the app
                                // is in the background the timer is left running, so later ticks
                                // post it again until a poll lands in the foreground and stops the
                                // timer.
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pay"));
                                if (ApplicationUtils.isBackground(getActivity())) {
                                    // 在后台
                                } else {
                                    if (mTimer != null) {
                                        mTimer.cancel();
                                        mTimer = null;
                                    }
                                    showMessage("支付成功");
                                    page = 1;
                                    getOrder_list();
                                }
                            } else {
                                int cancel_pay_status = data.getIntValue("cancel_pay_status");
                                if (cancel_pay_status == 1) {
                                    if (mTimer != null) {
                                        mTimer.cancel();
                                        mTimer = null;
                                    }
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
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            showMessage("没有电话");
        } else {
            IAlertDialog.showDialog(getActivity(), "确认拨打电话：" + phoneNum, "确认", (dialog, which) -> {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phoneNum);
                intent.setData(data);
                startActivity(intent);
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 4) {
            // Only the first grant result is checked; when it is granted, the stored phone from
            // the last tapped row is dialled.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            } else {
                showMessage("需要拨打电话权限");
            }
        }
        // The base class receives every result, including request codes this fragment does not
        // handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
