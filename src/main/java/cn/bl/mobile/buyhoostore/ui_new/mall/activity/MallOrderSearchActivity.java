/*
 * Searches the shop's mall orders by a typed or scanned keyword, lists them page by page, and lets
 * the user call support, cancel an order, confirm receipt or pay. Typed searches, scans,
 * pull-to-refresh and successful actions all set the shared page counter to 1 and call
 * getOrder_list, whose callback replaces dataList on page 1 and appends to it otherwise. Paying
 * opens a bottom dialog whose choice is kept in payType. Credit first fetches repayment rules and
 * shows a term picker before posting the loan payment. WeChat and Alipay launch an external mini
 * program and start a Timer that polls the order status every 2 seconds until it is paid or
 * cancelled, and onDestroy stops that timer.
 */
package cn.bl.mobile.buyhoostore.ui_new.mall.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean.RepaymentRule;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.utils.ApplicationUtils;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.mall.adapter.MallOrderAdapter;
import cn.bl.mobile.buyhoostore.ui_new.mall.bean.CreditApplyData;
import cn.bl.mobile.buyhoostore.ui_new.mall.bean.MallOrderListData;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ScanActivity;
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
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bradanix.commonlibrary.base.BaseActivity;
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

/***
 * 交易中心  搜索页面
 */
public class MallOrderSearchActivity extends BaseActivity {
    /**
     * Holds the activity itself, not a log tag; it is passed wherever an Activity or Context is
     * needed, including inside anonymous listeners where this would mean the listener.
     */
    private MallOrderSearchActivity TAG = this;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Built once in setAdapter and given dataList after each load that leaves rows to show; row
     * callbacks report adapter positions that index dataList.
     */
    private MallOrderAdapter mAdapter;

    /**
     * Rows currently listed, indexed by the positions the adapter reports; cleared when page 1
     * arrives and appended to for later pages.
     */
    private List<MallOrderListData.DataBean> dataList = new ArrayList<>();

    /**
     * Sent as orderMsg; it stays null until the first search or scan, so a refresh before then
     * puts null in the request map.
     */
    private String keyword;//关键字

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order_search;
    }

    @Override
    public void initViews() {
        tvTitle.setText("搜索");


        // Runs on the keyboard's editor action; when isQuicklyClick reports a rapid repeat, no
        // request is sent, and returning false leaves the event unconsumed.
        etSearch.setOnEditorActionListener((tv, actionId, event) -> {
            //搜索功能在这里实现
            if (!isQuicklyClick()) {
                keyword = tv.getText().toString().trim();
                // A new keyword must start from page 1 so the callback clears the old results
                // instead of appending to them.
                page = 1;
                getOrder_list();

            }
            return false;
        });

        setAdapter();

    }

    @Override
    public void initData() {
        // Loads the credit limit up front so the pay dialog can decide whether credit is
        // selectable; until the response arrives credit_money stays 0 and the dialog shows no
        // limit.
        gainCredit();


    }


    @OnClick({R.id.ivBack, R.id.ivScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivScan://跳转到二维码扫描
                // Request code 1 is matched in onActivityResult, where the scanner's result extra
                // becomes the search keyword.
                startActivityForResult(new Intent(this, ScanActivity.class), 1);
                break;
        }
    }

    /**
     * Wires the list, its refresh and load-more gestures, and every row action; each action looks
     * up its order in dataList by the position the adapter passes back.
     */
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MallOrderAdapter(this);
        recyclerView.setAdapter(mAdapter);


        // Pull-to-refresh restarts at page 1, so the callback clears dataList before adding.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getOrder_list();
        });
        // The page is advanced before the request; if it fails, onError steps it back so the same
        // page is requested again next time.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getOrder_list();
        });


        mAdapter.setListener(new MallOrderAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int position) {
                //订单状态为0时 type 传1
                int showExpress = 0;
                if (dataList.get(position).getOrder_status() == 0) {
                    showExpress = 1;
                }
                startActivity(new Intent(TAG, MallOrderInfoActivity.class)
                        .putExtra("main_order_no", dataList.get(position).getMain_order_no())
                        .putExtra("order_code", dataList.get(position).getOrder_code())
                        .putExtra("type", showExpress)
                );

            }

            @Override
            public void onKefuClick(View v, int position) {
                // Kept in a field so onRequestPermissionsResult can dial the same number once
                // permission group 4, requested with code 4, is granted.
                phone = dataList.get(position).getService_phone();

                if (PermissionUtils.checkPermissionsGroup(TAG, 4)) {
                    callPhone(phone);
                } else {
                    PermissionUtils.requestPermissions(TAG, 4, 4);
                }
            }

            @Override
            public void onPayClick(View v, int position) {
                // price (formatted by DFUtils.getNum2) and code are shared fields read later by
                // the pay dialog, both mini program launches, the rule query, the credit payment
                // and status polling, so opening another order's payment overwrites them.
                price = DFUtils.getNum2(dataList.get(position).getOrder_money());
                code = dataList.get(position).getMain_order_no();
                showDialogPay();
            }

            @Override
            public void onCancelClick(View v, int position, int type) {
                if (type == 1) {//取消时间倒计时
                    Log.e(tag, "倒计时结束 执行取消订单");
                    // An expired countdown only reloads page 1 so the list shows the server's new
                    // status; no cancel request is sent from here.
                    page = 1;
                    getOrder_list();

                } else {//取消往来订单
                    // The cancel request is posted only if the user confirms the dialog.
                    IAlertDialog.showDialog(TAG, "确认取消该订单？", "确认", (dialog, which) -> {
                        postOrder_cancel(dataList.get(position).getMain_order_no(), position);
                    });

                }

            }

            @Override
            public void onConfirmClick(View v, int position) {
                IAlertDialog.showDialog(TAG, "确认收货该订单?", "确认", (dialog, which) -> {
                    postOrder_confirm(dataList.get(position).getOrder_code(), position);
                });

            }
        });
    }

    /***
     * 获取订单列表
     */
    private void getOrder_list() {

        // Hides the keyboard before every load, whether it was started by search, refresh,
        // load-more or an action.
        hideSoftInput(this);

        Map<String, Object> parmas = new HashMap<>();
        parmas.put("shop_unique", getShop_id());
        parmas.put("page", page);
        // Pages hold 10 orders; with page 3 the server is asked for the third block of 10.
        parmas.put("limit", 10);
        parmas.put("orderMsg", keyword);
        RXHttpUtil.requestByFormPostAsResponseList(TAG, ZURL.getMyOrderList(), parmas, MallOrderListData.DataBean.class, new RequestListListener<MallOrderListData.DataBean>() {
            @Override
            public void onResult(List<MallOrderListData.DataBean> list) {
                // Page 1 ends the refresh and discards old rows; any later page ends the load-more
                // and appends, so 10 rows from page 1 plus 10 from page 2 leave 20 in dataList.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(list);

                // When nothing is left the adapter is not updated; the list is hidden and the
                // empty view shown instead.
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
            public void onError(String message) {
                super.onError(message);

                showMessage(message);
                // A failed first page empties both dataList and the adapter so stale rows are not
                // shown; a failed later page steps page back, e.g. from 3 to 2, so the next
                // load-more asks for 3 again.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                    mAdapter.clear();
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /***
     * 获取贷款信息
     */
    private double credit_money;//授信额度

    private void gainCredit() {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(TAG, ZURL.getOpenLoanManagerPage(), parmas, CreditApplyData.DataBean.class, new RequestListener<CreditApplyData.DataBean>() {
            @Override
            public void success(CreditApplyData.DataBean responseData) {

                // Only audit status 2 takes the remaining loan balance; any other status sets the
                // limit to 0, and a failed request leaves the previous value in place.
                if (responseData.getAudit_status() == 2) {//申请成功
                    credit_money = responseData.getBalance_loan_money();
                } else {//申请失败 额度归0
                    credit_money = 0;
                }

            }
        });
    }


    /***
     * 取消订单
     */
    private void postOrder_cancel(String main_order_no, int pos) {
        // The progress dialog is hidden in both callbacks, so it never stays up after this
        // request.
        showDialog();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("main_order_no", main_order_no);
        RXHttpUtil.requestByFormPostAsResponse(TAG, ZURL.getCancelOrder(), parmas, String.class, new RequestListener<String>() {
            @Override
            public void success(String responseData) {
                hideDialog();
                showMessage(responseData);
                // After a cancel the whole list is reloaded from page 1 rather than removing one
                // row locally.
                page = 1;
                getOrder_list();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                hideDialog();
                showMessage(message);

            }
        });
    }

    /***
     * 确认收货
     */
    private void postOrder_confirm(String order_code, int pos) {
        showDialog();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("order_code", order_code);
        // Always sends type 1 together with the order code.
        parmas.put("type", 1);
        RXHttpUtil.requestByFormPostAsResponse(TAG, ZURL.getConfirmReceipt2(), parmas, String.class, new RequestListener<String>() {
            @Override
            public void success(String responseData) {
                hideDialog();
                showMessage(responseData);
                page = 1;
                getOrder_list();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                hideDialog();
                showMessage(message);

            }
        });
    }

    /**
     * Replaced by the order's service phone on each support click before any dial attempt.
     */
    private String phone = "400-0000-000";

    public void callPhone(String phone) {
        // An empty or null number shows a message and opens no dialog.
        if (TextUtils.isEmpty(phone)) {
            showMessage("没有电话");
            return;
        }
        IAlertDialog.showDialog(TAG, "确认拨打电话：" + phone, "确认", (dialog, which) -> {
            // ACTION_CALL dials at once without a dialer screen, which is why support clicks check
            // the permission first and only reach here once it is held.
            final Intent intent = new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        });

    }


    /**************************************** 支付(开始) ********************************/
    private int payType;//支付方式：0-赊销，1-微信支付，2-支付宝支付
    private String price;
    private String code;//返回的唯一编码

    /**
     * Builds a new bottom dialog each time; its selection marks mirror payType, and the pay button
     * dispatches on payType when tapped.
     */
    private void showDialogPay() {
        Dialog dialog = new Dialog(TAG, R.style.dialog_bottom);
        View rootView = View.inflate(TAG, R.layout.dialog_pay_mall_order, null);
        dialog.setContentView(rootView);
        ImageView ivDialogClose = rootView.findViewById(R.id.ivDialogClose);

        LinearLayout linDialogCredit = rootView.findViewById(R.id.linDialogCredit);
        TextView tvDialogCredit = rootView.findViewById(R.id.tvDialogCredit);
        ImageView ivDialogCredit = rootView.findViewById(R.id.ivDialogCredit);
        LinearLayout linDialogWechat = rootView.findViewById(R.id.linDialogWechat);
        ImageView ivDialogWechat = rootView.findViewById(R.id.ivDialogWechat);
        LinearLayout linDialogAlipay = rootView.findViewById(R.id.linDialogAlipay);
        ImageView ivDialogAlipay = rootView.findViewById(R.id.ivDialogAlipay);
        TextView tvDialogPay = rootView.findViewById(R.id.tvDialogPay);


        //设置数据 剩余额度
        if (credit_money > 0) {
            tvDialogCredit.setText("(剩余额度¥" + DFUtils.getNum2(credit_money) + ")");
        } else {
            tvDialogCredit.setText("(暂无额度)");
        }

        //设置选中方式
        switch (payType) {
            case 1:
                ivDialogCredit.setImageResource(R.mipmap.ic_chose001);
                ivDialogWechat.setImageResource(R.mipmap.ic_chosen001);
                ivDialogAlipay.setImageResource(R.mipmap.ic_chose001);
                break;
            case 2:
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

        // Pins the dialog to the bottom at full width with the custom animation.
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //将自定义Style样式设置给Dialog
        dialogWindow.setWindowAnimations(R.style.dialog_anim);
        //宽度充满全屏，高度包裹内容
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
        ivDialogClose.setOnClickListener(v -> dialog.dismiss());
        linDialogCredit.setOnClickListener(v -> {
            // Credit can be selected only with a positive limit; otherwise a message is shown and
            // the current choice stays.
            if (payType != 0) {
                if (credit_money>0){
                    payType = 0;
                    ivDialogCredit.setImageResource(R.mipmap.ic_chosen001);
                    ivDialogWechat.setImageResource(R.mipmap.ic_chose001);
                    ivDialogAlipay.setImageResource(R.mipmap.ic_chose001);
                }else{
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
        // 1 launches WeChat, 2 launches Alipay, and any other value, in practice 0, starts the
        // credit flow; the dialog closes in every case.
        tvDialogPay.setOnClickListener(v -> {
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
     * 微信支付 调用小程序
     */
    private void getWX() {
        // Only one poller exists at a time: if a timer is already running it is reused. The first
        // status check runs after 2.5 seconds, then one every 2 seconds.
        if (mTimer == null) {
            mTimer = new Timer();
            //轮询 查询是否支付成功
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    checkPayStatus();
                }
            }, 2500, 2000);
        }
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(TAG, ZURL.CONTANT_WECHAT_APPID);


            if (!api.isWXAppInstalled()) {
                //提醒用户没有安装微信
                showMessage("请安装微信");
                return;
            }
            // This progress dialog stays up until a polling response calls hideDialog.
            showDialog();
            final WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();


            req.userName = ZURL.CONST_ONE_AUARTER_APPID; // 小程序原始ID
            // Price and order number become query parameters of the mini program page; for example
            // price 12.50 and code A1 give pages/buyhooPay/index?money=12.50&orderId=A1.
            String cc = String.format("pages/buyhooPay/index?money=%s&orderId=%s", price, code);
            req.path = cc;        // 拉起小程序页面的可带参路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版

            api.sendReq(req);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***
     * 支付宝支付 调用小程序
     */
    private void getZFB() {
        // The whole query is URL-encoded so its = and & survive inside the page parameter of the
        // Alipay URI; money=12.50&orderId=A1 becomes money%3D12.50%26orderId%3DA1.
        String cc = String.format("money=%s&orderId=%s", price, code);

        try {
            String encode = URLEncoder.encode(cc, "utf-8");
            boolean isInstalled = checkAliPayInstalled(TAG);
            if (isInstalled) {
                Uri uri = Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/buyhoopay/buyhoopay?" + encode);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                //轮询 查询是否支付成功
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
            } else {
                showMessage("请安装支付宝");

            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


/**************************************** 支付(结束) ********************************/


    /****************************************** 赊销支付(开始) ******************************/
    private List<String> ruleList = new ArrayList<>();
    /**
     * Holds the spinner labels and the matching rule objects in the same order, so spinner
     * position i maps to ruleDataList.get(i).
     */
    private List<RepaymentRule.Data> ruleDataList = new ArrayList<>();
    /**
     * Set from the selected rule's id; the submit button refuses to post while it is empty.
     */
    private String loanRuleId;

    /***
     * 查询还款规则
     */
    private void gainRules() {
        // Asks for repayment rules for the current price and parses the raw body with Gson; only
        // status 1 rebuilds both lists and opens the rule dialog, and any other status just hides
        // the progress dialog.
        showDialog();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("loanAmt", price);
        RXHttpUtil.requestByFormPostAsOriginalResponse(TAG, ZURL.getQueryRepaymentRules(), parmas, new RequestListener<String>() {
            @Override
            public void success(String responseData) {
                hideDialog();
                Gson gson = new Gson();
                RepaymentRule repaymentRule = gson.fromJson(responseData, RepaymentRule.class);
                int status = repaymentRule.getStatus();
                if (status == 1) {
                    ruleList.clear();
                    ruleDataList.clear();
                    // Each rule becomes a day-count label, e.g. a timeLimit of 30 gives "30天".
                    for (int i = 0; i < repaymentRule.getData().size(); i++) {
                        RepaymentRule.Data dataBean = repaymentRule.getData().get(i);

                        int timeLimit = dataBean.getTimeLimit();
                        ruleList.add(timeLimit + "天");
                        ruleDataList.add(dataBean);

                    }
                    showDialogCredit();
                }

            }

            @Override
            public void onError(String message) {
                super.onError(message);
                hideDialog();
                showMessage(message);
            }
        });

    }


    /***
     * 赊销规则对话框
     */

    private void showDialogCredit() {
        // Shows the amount and a spinner of repayment terms; picking a term fills in rate, per-day
        // repayment and total, and records loanRuleId for the credit payment.
        try {
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.pop_credit_rule, null);
            CircularBeadDialog_center dialog = new CircularBeadDialog_center(this,
                    getResources().getDimensionPixelOffset(R.dimen.x255_29),
                    getResources().getDimensionPixelOffset(R.dimen.x302_57),
                    view, R.style.Dialog);
            TextView mCreditRuleMoney = dialog.findViewById(R.id.tvPopCreditRuleMoney);
            Spinner mCreditRuleDate = dialog.findViewById(R.id.spPopCreditRuleDate);
            TextView mCreditRuleRate = dialog.findViewById(R.id.tvPopCreditRuleRate);
            TextView mCreditRuleRepayMent = dialog.findViewById(R.id.tvPopCreditRuleRepayMent);
            TextView mCreditRuleTotal = dialog.findViewById(R.id.tvPopCreditRuleTotal);
            Button mCreditRuleChancel = dialog.findViewById(R.id.btnPopCreditRuleISee);
            Button mCreditRuleSubmit = dialog.findViewById(R.id.btnPopCreditRuleSubmit);
            mCreditRuleMoney.setText(price);

            // An Android Spinner normally reports its first item as selected once shown, so the
            // fields and loanRuleId are filled without the user touching the picker.
            ArrayAdapter mAdapter = new ArrayAdapter<String>(this, R.layout.item_pop_credit_rule_spinner, ruleList);
            mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mCreditRuleDate.setAdapter(mAdapter);

            mCreditRuleDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // A rate that does not parse stays 0; a rate string of 0.05 is multiplied by
                    // 100 and shown as 5 followed by a percent sign.
                    if (ruleDataList != null && ruleDataList.size() > 0) {
                        RepaymentRule.Data dataBean = ruleDataList.get(i);
                        String rate = dataBean.getRate();
                        double rate1 = 0;
                        try {
                            rate1 = Double.parseDouble(rate);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        mCreditRuleRate.setText(DoubleUtils.mul(rate1, 100.00) + "%");
                        mCreditRuleRepayMent.setText(dataBean.getDayback() + "");
                        mCreditRuleTotal.setText(dataBean.getAllback() + "");
                        loanRuleId = dataBean.getId() + "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            mCreditRuleChancel.setOnClickListener(v -> {
                dialog.dismiss();
            });
            mCreditRuleSubmit.setOnClickListener(v -> {
                if (TextUtils.isEmpty(loanRuleId)) {
                    showMessage("请选择赊销规则");
                    return;
                }
                postOrder_pay_credit();
                dialog.dismiss();
            });
            // Outside touches do not close the dialog; only the two buttons do.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /***
     * 支付
     */
    private void postOrder_pay_credit() {
        // Pays the order in code on credit with the chosen rule; on success it reloads page 1 and
        // fetches the credit limit again, since the payment uses part of it.
        showDialog();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("main_order_no", code);
        parmas.put("loanRuleId", loanRuleId);
        parmas.put("shop_unique", getShop_id());

        RXHttpUtil.requestByFormPostAsResponse(TAG, ZURL.getPayOrderByLoan(), parmas, String.class, new RequestListener<String>() {
            @Override
            public void success(String responseData) {
                hideDialog();
                showMessage(responseData);
                page = 1;
                getOrder_list();
                //更新授信额度
                gainCredit();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                hideDialog();
                showMessage(message);

            }
        });
    }

    /****************************************** 赊销支付(结束) ******************************/


    /***
     * 判断支付宝APP是否已安装
     *
     * @param context 上下文
     * @return true：安装，false：未安装
     */
    public boolean checkAliPayInstalled(Context context) {
        // resolveActivity returns null when no installed app handles the alipays scheme, which is
        // read as Alipay not being installed.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }


    /***
     * 查询支付状态
     */
    private Timer mTimer;

    /**
     * Runs from the Timer thread and asks the server for the status of the order in code. Every
     * response hides the progress dialog. A paid order posts a "pay" event; if the app is in the
     * background the timer keeps running and the event is posted again on the next tick, otherwise
     * polling stops and page 1 reloads. An unpaid order whose cancel_pay_status is 1 stops polling
     * without a message.
     */
    private void checkPayStatus() {
        PostRequest request = (PostRequest) OkGo.post(
                ZURL.COMMON_Mall_URL + "purchase-app/shopping/queryMainOrderStatus.do"
        ).tag(this);
        request.cacheKey("cachePostKey");
        // NO_CACHE makes every poll go to the network, so a cached unpaid status cannot hide a
        // completed payment.
        request.cacheMode(CacheMode.NO_CACHE);
        request.params("main_order_no", code, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                hideDialog();

                JSONObject jb = JSON.parseObject(response.body());
                int status = jb.getInteger("status");
                JSONObject data = jb.getJSONObject("data");

                if (status == 1) {
                    int order_status = data.getIntValue("order_status");


                    if (order_status == 1) {
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pay"));

                        boolean isBackground = ApplicationUtils.isBackground(TAG);
                        if (isBackground) {
                            return;
                        }

                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer = null;
                        }
                        showMessage("支付成功");
                        page=1;
                        getOrder_list();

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
     * Stops polling before the activity is torn down so no further status requests or UI updates
     * are issued for it.
     */
    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 4 matches the support-call permission request; when it is granted the number stored
        // at click time is dialed.
        if (requestCode == 4) {//拨打电话
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            } else {
                showMessage("需要拨打电话权限");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns that carry no data are ignored, and the result code is not checked.
        if (data != null) {
            if (requestCode == 1) {//扫一扫返回

                // The scanned text becomes the keyword and is shown in the search box, and the
                // list reloads from page 1.
                keyword = data.getStringExtra("result");

                etSearch.setText(keyword);
                page=1;
                getOrder_list();
            }
        }
    }
}
