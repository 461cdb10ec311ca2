/*
 * Shows a mall order's amount and payment deadline and lets the user pay through a WeChat mini
 * program, an Alipay mini program, or store credit. On start, initView reads the order extras,
 * runs a countdown to the deadline, and asks the server whether credit is open for the shop,
 * enabling or disabling the credit option. Confirming a WeChat or Alipay payment hands off to the
 * other app and starts a Timer that polls the order status every two seconds. A paid result posts
 * a "pay" event and opens the order detail screen, while choosing credit fetches repayment rules
 * and shows them in a dialog. onDestroy stops both timers.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.app.ActivityManager;
import cn.bl.mobile.buyhoostore.bean.Credit;
import cn.bl.mobile.buyhoostore.bean.RepaymentRule;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.utils.ApplicationUtils;
import cn.bl.mobile.buyhoostore.utils.DateUtils;
import cn.bl.mobile.buyhoostore.utils.DoubleUtils;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MallZhiFuActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rbAlipay)
    RadioButton rbAlipay;
    @BindView(R.id.rbWechat)
    RadioButton rbWechat;
    @BindView(R.id.rbCredit)
    RadioButton rbCredit;
    @BindView(R.id.tvCreditHint)
    TextView tvCreditHint;

    /**
     * Kept in step with radioGroup by the listener set in initView and read by the confirm click;
     * it holds 0 (Alipay) until a radio change sets it.
     */
    private int type_pay = 0; // 0 支付宝 1微信 2赊销

    /**
     * Order deadline in epoch milliseconds; the countdown length is this value minus the current
     * time.
     */
    private long time;
    /**
     * Order amount as text from the intent; it is shown as-is, put into both mini program queries
     * and the rules request, and parsed as a double in the credit check.
     */
    private String totalMoney;
    private String main_order_no;

    /**
     * Polling timer, created by getWX or getZFB only while null so repeated confirms share one
     * poller; it is cancelled and nulled on a foreground paid result, on a cancelled payment, and
     * in onDestroy.
     */
    private Timer mTimer;

    /**
     * Loading dialog shown while the user pays in another app; onResume dismisses it when the user
     * returns, while polling goes on.
     */
    private Dialog mLoadDialog;

    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhi_fu;
    }

    @Override
    public void initViews() {
        tvTitle.setText("支付");
        initView();

        if (mLoadDialog != null)
            mLoadDialog.dismiss();

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm: // 确认支付
                if (type_pay == 1) { // 微信
                    getWX();
                } else if (type_pay == 0) { // 支付宝
                    getZFB();
                } else if (type_pay == 2) { // 赊销
                    gainRules(totalMoney);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLoadDialog != null)
            mLoadDialog.dismiss();
    }

    protected void initView() {
        if (getIntent() != null) {
            // A missing time extra falls back to now, so the countdown below starts at zero or
            // less and shows 已超时 at once.
            time = getIntent().getLongExtra("time", System.currentTimeMillis());
            totalMoney = getIntent().getStringExtra("totalMoney");
            main_order_no = getIntent().getStringExtra("main_order_no");
        }

        tvMoney.setText("￥" + totalMoney);

        if (time > 0) {
            // Duration is deadline minus now; e.g. a deadline 90 000 ms away gives a tick every
            // second for 90 seconds.
            countDownTimer = new CountDownTimer(time - System.currentTimeMillis(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The cast applies before the division, so whole seconds are passed; e.g. 89
                    // 500 ms remaining gives 89.
                    tvTime.setText("" + DateUtils.formatLongToTimeStr((int) millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    tvTime.setText("已超时");
                }
            }.start();
        }

        // Maps the checked radio id to the type_pay codes used by the confirm click.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (rbWechat.getId() == checkedId) {
                type_pay = 1;
            } else if (rbAlipay.getId() == checkedId) {
                type_pay = 0;
            } else if (rbCredit.getId() == checkedId) {
                type_pay = 2;
            }
        });

        // 赊销订单逻辑
        gainCredit();
    }

    /**
     * 查询订单支付状态
     */
    private void checkPayStatus() {
        // Runs on the Timer's background thread every 2 s after a 2.5 s delay. Only a response
        // with status 1 has its data read: order_status 1 means paid, otherwise cancel_pay_status
        // 1 means the payment was cancelled.
        OkGo.<String>post(ZURL.COMMON_Mall_URL + "purchase-app/shopping/queryMainOrderStatus.do")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("main_order_no", main_order_no)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int status = jsonObject.getInteger("status");
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        if (status == 1) {
                            // getIntValue yields 0 for a missing key, so absent fields count as
                            // neither paid nor cancelled and polling continues.
                            int order_status = jsonData.getIntValue("order_status");
                            int cancel_pay_status = jsonData.getIntValue("cancel_pay_status");
                            if (order_status == 1) { // 已支付, 关闭计时器, 跳转订单详情页
                                // 通知已完成支付
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pay"));

                                // The event is posted before this check; while the app is in the
                                // background the timer keeps running, so a later poll repeats this
                                // whole branch, event included, once the app is in front.
                                boolean bkg = ApplicationUtils.isBackground(MallZhiFuActivity.this);
                                if (bkg) return;

                                if (mTimer != null) {
                                    mTimer.cancel();
                                    mTimer = null;
                                }
                                // Registers this screen with ActivityManager, starts the detail
                                // screen with the order number and type 1, then runs
                                // clearActivities; the order of these three calls is kept as
                                // written.
                                ActivityManager.getInstance().pushActivity(MallZhiFuActivity.this);
                                showMessage("支付成功");
                                startActivity(new Intent(MallZhiFuActivity.this, MallOrderInfoActivity.class)
                                        .putExtra("order_code", main_order_no)
                                        .putExtra("type", 1)
                                );
                                ActivityManager.getInstance().clearActivities();
                                if (mLoadDialog != null)
                                    mLoadDialog.dismiss();
                            } else if (cancel_pay_status == 1) {
                                // 停止计时器，关闭弹窗
                                if (mTimer != null) {
                                    mTimer.cancel();
                                    mTimer = null;
                                }
                                if (mLoadDialog != null)
                                    mLoadDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * True when some activity resolves a VIEW intent for the alipays scheme; a null ComponentName
     * means none does.
     */
    public boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        boolean result = componentName != null;
        return result;
    }

    /**
     * 微信小程序支付
     */
    private void getWX() {
        // Polling is scheduled before the WeChat install check and the launch, so it starts even
        // when the check fails.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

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
            IWXAPI api = WXAPIFactory.createWXAPI(this, ZURL.CONTANT_WECHAT_APPID);
            boolean wxInstalled = api.isWXAppInstalled();
            if (!wxInstalled) {
                showMessage("请安装微信");
                return;
            }

            // Shown just before the launch request and dismissed by onResume when the user comes
            // back.
            mLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "支付中...");

            WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
            launchMiniProgramReq.userName = ZURL.CONST_ONE_AUARTER_APPID;

            // Amount and order number go into the query unencoded; e.g. money 12.50 and order A1
            // give pages/buyhooPay/index?money=12.50&orderId=A1.
            String path = String.format(
                    "pages/buyhooPay/index?money=%s&orderId=%s",
                    totalMoney,
                    main_order_no
            );
            launchMiniProgramReq.path = path;

            // Opens the release build of the mini program.
            launchMiniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(launchMiniProgramReq);
        } catch (Exception e) {

        }
    }

    /**
     * 支付宝小程序支付
     */
    private void getZFB() {
        // Unlike getWX, polling and the loading dialog start only after the install check passes
        // and the Alipay activity has been started.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        String s = String.format("money=%s&orderId=%s",
                totalMoney,
                main_order_no
        );
        try {
            // The whole query is encoded as one value appended to the page path, so = and & become
            // %3D and %26; e.g. money=12.50&orderId=A1 becomes money%3D12.50%26orderId%3DA1.
            String utf = URLEncoder.encode(s, "utf-8");
            boolean checkInstalled = checkAliPayInstalled(this);
            if (!checkInstalled) {
                showMessage("请安装支付宝");
                return;
            }

            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/buyhoopay/buyhoopay?" + utf)));

            if (mTimer == null) {
                mTimer = new Timer();
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        checkPayStatus();
                    }
                }, 2500, 2000);
            }
            mLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "支付中...");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support utf-8, so this branch only prints a trace.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops both timers so neither updates nor polls a destroyed screen.
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Parallel lists filled by gainRules: ruleDays at index i is the label (e.g. 30天) for
     * ruleDatas at i, so the spinner position picks the rule.
     */
    private List<String> ruleDays;
    private List<RepaymentRule.Data> ruleDatas;

    /**
     * 赊销入口
     */
    private void CodeDialog() {
        // Needs ruleDays and ruleDatas filled by gainRules first. Picking a term fills the rate,
        // repayment and total fields from that rule, and both buttons just dismiss the dialog.
        try {
            // 选项布局：
            View vDialogView = getLayoutInflater().inflate(R.layout.pop_credit_rule, null);

            // 选项对话框：
            Dialog dialog = new CircularBeadDialog_center(this, getResources().getDimensionPixelOffset(R.dimen.x255_29),
                    getResources().getDimensionPixelOffset(R.dimen.x302_57),
                    vDialogView, R.style.Dialog);

            // Views are found on the dialog, which holds the inflated vDialogView.
            TextView tvPopCreditRuleMoney = (TextView) dialog.findViewById(R.id.tvPopCreditRuleMoney);
            Spinner spPopCreditRuleDate = (Spinner) dialog.findViewById(R.id.spPopCreditRuleDate);
            // 选项
            TextView mCreditRuleRate = (TextView) dialog.findViewById(R.id.tvPopCreditRuleRate);
            TextView mCreditRuleRepayMent = (TextView) dialog.findViewById(R.id.tvPopCreditRuleRepayMent);
            TextView mCreditRuleTotal = (TextView) dialog.findViewById(R.id.tvPopCreditRuleTotal);

            Button mCodeISee = (Button) dialog.findViewById(R.id.btnPopCreditRuleISee);
            Button mCodeSubmit = (Button) dialog.findViewById(R.id.btnPopCreditRuleSubmit);

            tvPopCreditRuleMoney.setText(totalMoney);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_pop_credit_rule_spinner, ruleDays);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spPopCreditRuleDate.setAdapter(adapter);
            spPopCreditRuleDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (ruleDatas != null && ruleDatas.size() > 0) {
                        RepaymentRule.Data data = ruleDatas.get(i);
                        String rate = data.getRate();
                        // The rate text goes through BigDecimal to a double and is multiplied by
                        // 100 via DoubleUtils.mul for the percent label.
                        double rate_double = new BigDecimal(rate).doubleValue();
                        mCreditRuleRate.setText(DoubleUtils.mul(rate_double, 100.0) + "%");
                        mCreditRuleRepayMent.setText("" + data.getAllback());
                        mCreditRuleTotal.setText("" + data.getAllback());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // 我已知晓
            mCodeISee.setOnClickListener(view -> dialog.dismiss());
            // 申请
            mCodeSubmit.setOnClickListener(view -> dialog.dismiss());

            // Only the two buttons close the dialog; touching outside does not.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开通赊销审核
     */
    private void gainCredit() {
        // Sets rbCredit and the hint from the shop's credit audit; without a network it returns
        // before the request and leaves credit enabled.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getOpenLoanManagerPage(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e(tag, "是否开通赊销审核 = " + response);
                if (TextUtils.isEmpty(response)) return;
                Gson gson = new Gson();
                Credit credit = gson.fromJson(response, Credit.class);
                Credit.Data data = credit.getData();
                if (data != null) {
                    // 1未审核
                    // 2审核通过
                    // 3已停止向您借款
                    // 4未通过审核
                    String auditStatus = data.getAuditStatus() == null ? "" : data.getAuditStatus();
                    String balanceLoanMoney = data.getBalanceLoanMoney() == null ? "" : data.getBalanceLoanMoney();
                    switch (auditStatus) {
                        case "1": // 未审核
                            rbCredit.setEnabled(false);
                            tvCreditHint.setText("提示：赊销资料未审核");
                            break;
                        case "2": // 已审批
                            // balanceLoanMoney 当前赊销额度
                            if (!balanceLoanMoney.isEmpty()) {
                                if (Double.parseDouble(totalMoney) <= Double.parseDouble(balanceLoanMoney)) {
                                    tvCreditHint.setText("提示: 当前剩余赊销额度￥" + balanceLoanMoney);
                                } else {
                                    tvCreditHint.setText("提示: 当前剩余赊销额度￥" + balanceLoanMoney + "，不足订单金额");
                                    // 额度不足，不可用
                                    rbCredit.setEnabled(false);
                                }
                            }
                            break;
                        case "3": // 平台已停止向您借款
                            tvCreditHint.setText("提示:平台已停止向您借款！");
                            rbCredit.setEnabled(false);
                            break;
                        case "4": // 审核未通过
                            tvCreditHint.setText("提示:审核未通过！");
                            rbCredit.setEnabled(false);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 查询还款规则列表
     *
     * @param loanAmt:借款金额
     */
    private void gainRules(String loanAmt) {
        // On status 1 both lists are rebuilt from scratch so earlier results don't carry over, and
        // the dialog opens only when at least one rule came back.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("loanAmt", loanAmt);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getQueryRepaymentRules(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e(tag, "查询还款规格列表（新） = " + response);
                if (TextUtils.isEmpty(response)) return;
                Gson gson = new Gson();
                RepaymentRule repaymentRule = gson.fromJson(response, RepaymentRule.class);
                int status = repaymentRule.getStatus();
                if (status == 1) {
                    ruleDatas = new ArrayList<>();
                    ruleDays = new ArrayList<>();

                    List<RepaymentRule.Data> datas = repaymentRule.getData();
                    if (datas != null && datas.size() > 0) {
                        for (int i = 0; i < datas.size(); i++) {
                            RepaymentRule.Data data = datas.get(i);
                            int timeLimit = data.getTimeLimit();
                            // Label is the term in days; e.g. timeLimit 30 gives 30天.
                            ruleDays.add(timeLimit + "天");
                            ruleDatas.add(data);
                        }
                        // 弹窗
                        CodeDialog();
                    }
                }
            }
        });
    }
}
