/*
 * Searches the shop's mall orders by a typed or scanned keyword and lists them ten per page in a
 * pull-to-refresh list, where each row can open details, cancel, confirm receipt, call customer
 * service or pay. Paying goes through a bottom dialog that offers store credit, WeChat or Alipay.
 * WeChat and Alipay hand off to the external app and start a timer that polls the order status
 * until it reports paid or cancelled. The credit path fetches repayment rules, lets the user pick
 * a term in a spinner dialog, then submits the credit order and reloads the balance. The page
 * counter, keyword, row list, chosen price and order number, and pay type are fields shared by all
 * of these steps.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import cn.bl.mobile.buyhoostore.bean.RepaymentRule;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallOrderAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.bean.CreditApplyData;
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallOrderListData;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bradanix.commonlibrary.base.BaseActivity;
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

/**
 * Screen state lives in fields, so every request callback reads the page, price and order number
 * current at the moment it runs, not the values at the time the request was sent.
 */
public class MallOrderSearchActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    private MallOrderAdapter mAdapter;
    /**
     * Sent as orderMsg with every list request; stays null until a search is submitted or a code
     * is scanned, so a refresh before that sends no keyword value.
     */
    private String keyword;
    /**
     * Starts at 0 and keeps the last choice across dialogs, so reopening the pay dialog shows the
     * previous method; 0 also routes the pay button into the credit-rule flow.
     */
    private int payType;//支付方式  0 赊销   1 微信   2 支付宝
    /**
     * Holds the remaining balance only when the credit audit status is 2; any other status stores
     * 0, which makes the dialog show no quota and refuse the credit option.
     */
    private double credit_money;//赊销额度
    /**
     * A non-null timer means status polling is already running, so a second WeChat or Alipay
     * attempt reuses it instead of scheduling another; it is cancelled and nulled on success, on a
     * cancelled payment and in onDestroy.
     */
    private Timer mTimer;
    /**
     * Set from the row when its pay button is tapped and read later by the dialogs, the WeChat and
     * Alipay launches and the credit request.
     */
    private String price;//支付金额
    /**
     * The same order number is what checkPayStatus polls, so polling always follows the order
     * whose pay button was tapped most recently.
     */
    private String code;//主订单号 main_order_no
    /**
     * The activity itself, used as the Context inside anonymous listeners where this would refer
     * to the listener.
     */
    private MallOrderSearchActivity TAG = this;
    /**
     * Overwritten on each service click and kept in a field so the permission callback can dial
     * the same number once the permission is granted.
     */
    private String phone = "400-000-0000";//客服电话
    /**
     * Backs the adapter, and adapter positions index directly into it, so it must only change
     * through getOrder_list.
     */
    private List<MallOrderListData.DataBean> dataList = new ArrayList<>();
    /**
     * Parallel to ruleDataList: the label at index i belongs to the rule at index i, so a spinner
     * position can be used on both lists.
     */
    private List<String> ruleList = new ArrayList<>();
    private List<RepaymentRule.Data> ruleDataList = new ArrayList<>();
    /**
     * Filled when a spinner row is selected and checked for emptiness before the credit order is
     * submitted.
     */
    private String loanRuleId;//下单选择的规则 id
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order_search;
    }
    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("搜索");
        // Any IME action on the search field runs a new search unless isQuicklyClick reports a
        // repeat; returning false leaves the default editor handling in place.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!isQuicklyClick()) {
                    keyword = v.getText().toString().trim();
                    // Resetting to page 1 makes getOrder_list clear the old rows instead of
                    // appending the new results to them.
                    page = 1;
                    getOrder_list();
                }
                return false;
            }
        });
        // The adapter and its listeners must exist before any search result arrives, so this runs
        // during view setup.
        setAdapter();
    }

    @Override
    public void initData() {
        // The balance is loaded once on start so the pay dialog can label and enable the credit
        // option.
        gainCredit();
    }

    @OnClick({R.id.ivBack, R.id.ivScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivScan:
                // Request code 1 is what onActivityResult matches to take the scanned text as the
                // keyword.
                startActivityForResult(new Intent(this, ScanActivity.class), 1);
                break;
        }
    }

    //适配器 列表
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MallOrderAdapter(this);
        recyclerView.setAdapter(mAdapter);
        //刷新加载监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from the first page, which replaces the list rather than
                // extending it.
                page = 1;
                getOrder_list();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if that page fails, onError steps it
                // back so the next load-more asks for the same page again.
                page++;
                getOrder_list();
            }
        });
        mAdapter.setListener(new MallOrderAdapter.MyListener() {
            @Override
            public void onItemClick(View myView, int myPoss) {
                // A row with order status 0 opens the detail screen with type 1 (pending payment);
                // any other status opens it with type 0.
                int type_order = 0;//0 订单详情  1 待支付详情
                if (dataList.get(myPoss).getOrder_status() == 0) {
                    type_order = 1;
                }
                startActivity(new Intent(TAG, MallOrderInfoActivity.class)
                        .putExtra("main_order_no", dataList.get(myPoss).getMain_order_no())
                        .putExtra("order_code", dataList.get(myPoss).getOrder_code())
                        .putExtra("type", type_order));
            }

            @Override
            public void onKefuClick(View myView, int myPoss) {
                phone = dataList.get(myPoss).getService_phone();
                // If permission group 4 is missing it is requested with request code 4, and
                // onRequestPermissionsResult dials the stored phone once it is granted.
                if (PermissionUtils.checkPermissionsGroup(TAG, 4)) {
                    callPhone(phone);
                } else {
                    PermissionUtils.requestPermissions(TAG, 4, 4);
                }
            }

            @Override
            public void onPayClick(View myView, int myPoss) {
                // The formatted string is both the amount shown on the pay button and the money
                // value sent to WeChat, Alipay and the credit rule request.
                price = DFUtils.getNum2(dataList.get(myPoss).getOrder_money());//支付金额
                code = dataList.get(myPoss).getMain_order_no();//订单号
                // Price and code must be set before the dialog opens because every payment path
                // reads them from the fields.
                showDialogPay();
            }

            @Override
            public void onCancelClick(View myView, int myPoss, int status) {
                // Status 1 comes from the row's countdown ending, so the list is simply reloaded
                // without asking; any other status asks for confirmation before cancelling.
                if (status == 1) {
                    Log.e(tag, "倒计时结束 执行取消订单");
                    page = 1;
                    getOrder_list();
                } else {
                    IAlertDialog.showDialog(TAG, "确认取消该订单？", "确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The row is looked up when the dialog button is pressed, so it uses
                            // the list as it is at that moment.
                            postOrder_cancel(dataList.get(myPoss).getMain_order_no(), myPoss);
                        }
                    });
                }
            }

            @Override
            public void onConfirmClick(View myView, int myPoss) {
                IAlertDialog.showDialog(TAG, "确认收货该订单?", "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Receipt is confirmed by the sub-order code, while cancelling uses the
                        // main order number.
                        postOrder_confirm(dataList.get(myPoss).getOrder_code(), myPoss);
                    }
                });
            }
        });

    }

    //订单 - 加载列表数据
    private void getOrder_list() {
        // Hides the keyboard so the results are not covered after a search is submitted from the
        // keyboard.
        hideSoftInput(this);
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("page", page);
        // Ten rows per page; a later page is appended to the rows already loaded.
        map.put("limit", 10);
        map.put("orderMsg", keyword);
        RXHttpUtil.requestByFormPostAsResponseList(TAG, ZURL.getMyOrderList(), map, MallOrderListData.DataBean.class, new RequestListListener<MallOrderListData.DataBean>() {
            @Override
            public void onResult(List<MallOrderListData.DataBean> myList) {
                // Page 1 clears the old rows before adding the new ones; a later page only ends
                // the load-more spinner. For example, loading page 2 with 10 rows after a first
                // page of 10 leaves 20 rows.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(myList);
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    // The adapter receives the same list instance that row clicks index into,
                    // which keeps positions and data in step.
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
                // A failed first page clears the rows and shows the empty view. A failed later
                // page ends the load-more spinner, keeps what is already listed and is asked for
                // again by the next load-more.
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

    //赊销 获取剩余信用金额
    private void gainCredit() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(TAG, ZURL.getOpenLoanManagerPage(), map, CreditApplyData.DataBean.class, new RequestListener<CreditApplyData.DataBean>() {
            @Override
            public void success(CreditApplyData.DataBean myData) {
                // Only audit status 2 gives usable credit; every other status zeroes the balance.
                if (myData.getAudit_status() == 2) {
                    credit_money = myData.getBalance_loan_money();//赊销额度
                } else {
                    credit_money = 0;
                }
            }
        });

    }
    //订单 - 取消订单
    private void postOrder_cancel(String code,int pos) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("main_order_no", code);
        RXHttpUtil.requestByFormPostAsResponse(TAG, ZURL.getCancelOrder(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String myData) {
                // On success the list is reloaded from page 1, so the cancelled order's new status
                // comes from the server instead of being edited locally.
                hideDialog();
                showMessage(myData);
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
    //订单 - 确认收货
    private void postOrder_confirm(String code,int pos) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("order_code", code);
        // Receipt confirmation always sends type 1 along with the order code.
        map.put("type", 1);
        RXHttpUtil.requestByFormPostAsResponse(TAG, ZURL.getConfirmReceipt2(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String myData) {
                hideDialog();
                showMessage(myData);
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

    //拨打电话
    public void callPhone(String number) {
        // An empty or null number stops here with a message and never reaches the dialer.
        if (TextUtils.isEmpty(number)) {
            showMessage("没有电话");
            return;
        }
        IAlertDialog.showDialog(TAG, "确认拨打电话：" + number, "确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The CALL action dials straight away without showing the dialer, which is why the
                // permission is checked before this dialog is shown.
                Intent localIntent = new Intent("android.intent.action.CALL");
                localIntent.setData(Uri.parse("tel:" + number));
                startActivity(localIntent);
            }
        });
    }

    //显示支付方式 dialog
    private void showDialogPay() {
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        @SuppressLint("InflateParams") final View view = View.inflate(this, R.layout.dialog_pay_mall_order, null);
        dialog.setContentView(view);
        //关闭
        ImageView ivDialogClose = (ImageView) view.findViewById(R.id.ivDialogClose);
        //赊销
        LinearLayout linDialogCredit = (LinearLayout) view.findViewById(R.id.linDialogCredit);
        TextView tvDialogCredit = (TextView) view.findViewById(R.id.tvDialogCredit);
        final ImageView ivDialogCredit = (ImageView) view.findViewById(R.id.ivDialogCredit);
        //微信
        LinearLayout linDialogWechat = (LinearLayout) view.findViewById(R.id.linDialogWechat);
        final ImageView ivDialogWechat = (ImageView) view.findViewById(R.id.ivDialogWechat);
        //支付宝
        LinearLayout linDialogAlipay = (LinearLayout) view.findViewById(R.id.linDialogAlipay);
        final ImageView ivDialogAlipay = (ImageView) view.findViewById(R.id.ivDialogAlipay);
        //立即支付
        TextView tvDialogPay = (TextView) view.findViewById(R.id.tvDialogPay);
        // The credit row shows the remaining quota when it is positive and a no-quota notice
        // otherwise.
        if (credit_money > 0) {
            tvDialogCredit.setText("(剩余额度¥" + DFUtils.getNum2(credit_money) + ")");
        } else {
            tvDialogCredit.setText("(暂无额度)");
        }
        //设置回显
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
        // The button text reuses the price already formatted in onPayClick.
        tvDialogPay.setText("立即支付 ¥" + price);//设置金额
        //设置大小和位置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.dialog_anim);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setLayout(width, height);
        // The window is positioned and sized before show, so it opens as a full-width sheet
        // anchored to the bottom.
        dialog.show();
        //关闭
        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //赊销
        linDialogCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping credit again does nothing; with no balance it only shows a message and
                // leaves the current choice unchanged.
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
            }
        });
        //微信
        linDialogWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row updates all three icons together, so exactly one method appears
                // selected.
                if (payType != 1) {
                    payType = 1;
                    ivDialogCredit.setImageResource(R.mipmap.ic_chose001);
                    ivDialogWechat.setImageResource(R.mipmap.ic_chosen001);
                    ivDialogAlipay.setImageResource(R.mipmap.ic_chose001);
                }
            }
        });
        //支付宝
        linDialogAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payType != 2) {
                    payType = 2;
                    ivDialogCredit.setImageResource(R.mipmap.ic_chose001);
                    ivDialogWechat.setImageResource(R.mipmap.ic_chose001);
                    ivDialogAlipay.setImageResource(R.mipmap.ic_chosen001);
                }
            }
        });
        //立即支付
        tvDialogPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payType 1 launches WeChat, 2 launches Alipay, and 0 falls to the default case,
                // which loads the credit repayment rules first.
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
                // The dialog closes right after the chosen path starts; the pay type is kept for
                // the next time the dialog opens.
                dialog.dismiss();
            }
        });

    }

    //微信下单
    private void getWX() {
        // Polling begins 2500 ms after scheduling and repeats every 2000 ms; the null check keeps
        // a single timer for repeated attempts.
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
            // The WeChat API object is created with the app id and asked whether WeChat is
            // installed before a mini program request is built.
            IWXAPI api = WXAPIFactory.createWXAPI(this, ZURL.CONTANT_WECHAT_APPID);
            if (!api.isWXAppInstalled()) {
                showMessage("请安装微信");
            } else {
                // The loading dialog stays up until the first poll response hides it.
                showDialog();
                //指定的小程序启动
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = ZURL.CONST_ONE_AUARTER_APPID; // 填小程序原始id
                // The mini program page receives the amount and the main order number as query
                // parameters, e.g. money=12.50&orderId= followed by the code.
                req.path = String.format("pages/storePay/index?money=%s&orderId=%s", price, code);
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 微信的环境 0 为正式环境
                api.sendReq(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //支付宝下单
    private void getZFB() {
        // The whole query string is URL-encoded so it travels as a single value after the page
        // path. For example, money=12.50&orderId=A1 becomes money%3D12.50%26orderId%3DA1.
        String params = String.format("money=%s&orderId=%s", price, code);
        try {
            params = URLEncoder.encode(params, "utf-8");
            boolean isAliPayInstalled = checkAliPayInstalled(this);
            // Without the Alipay app there is nothing to launch, so the method returns before
            // starting polling or showing the loading dialog.
            if (!isAliPayInstalled) {
                showMessage("请安装支付宝");
                return;
            }
            //唤起支付宝
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/storepay/storepay?" + params));
            startActivity(intent);
            // Polling starts only after the Alipay intent is sent, using the same 2500 ms delay
            // and 2000 ms period as the WeChat path.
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

    //获取赊销规则
    private void gainRules() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The rule request is priced with the same formatted amount shown in the pay dialog.
        map.put("loanAmt", price);
        RXHttpUtil.requestByFormPostAsOriginalResponse(TAG, ZURL.getQueryRepaymentRules(), map, new RequestListener<String>() {
            @Override
            public void success(String myData) {
                hideDialog();
                // The raw response body is parsed with Gson; only status 1 fills the lists and
                // opens the rule dialog, and any other status closes the loading dialog with
                // nothing shown.
                RepaymentRule mRepaymentRule = new Gson().fromJson(myData, RepaymentRule.class);
                if (mRepaymentRule.getStatus() == 1) {
                    // Both lists are cleared together so they stay index-aligned with the new set
                    // of rules.
                    ruleList.clear();
                    ruleDataList.clear();
                    for (int j = 0; j < mRepaymentRule.getData().size(); j++) {
                        RepaymentRule.Data mData = (RepaymentRule.Data) mRepaymentRule.getData().get(j);
                        int timeLimit = mData.getTimeLimit();
                        // Each label is the rule's term in days, e.g. a timeLimit of 30 becomes
                        // "30天".
                        ruleList.add(timeLimit + "天");
                        ruleDataList.add(mData);
                    }
                    showDialogCredit();//赊销规则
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

    //显示算期规则 dialog
    private void showDialogCredit() {
        try {
            View view = getLayoutInflater().inflate(R.layout.pop_credit_rule, null);
            // The centered dialog wraps the inflated view with fixed width and height taken from
            // dimension resources, and its child views are found through the dialog.
            final Dialog dialog = new CircularBeadDialog_center(this, getResources().getDimensionPixelOffset(R.dimen.x255_29),
                    getResources().getDimensionPixelOffset(R.dimen.x302_57), view,
                    R.style.Dialog);
            TextView mCreditRuleMoney = dialog.findViewById(R.id.tvPopCreditRuleMoney);//金额
            Spinner mCreditRuleDate = dialog.findViewById(R.id.spPopCreditRuleDate);//期限(spinner)
            TextView mCreditRuleRate = dialog.findViewById(R.id.tvPopCreditRuleRate);//费率
            TextView mCreditRuleRepayMent = dialog.findViewById(R.id.tvPopCreditRuleRepayMent);//每期还款额
            TextView mCreditRuleTotal = dialog.findViewById(R.id.tvPopCreditRuleTotal);//还款总额
            Button btnPopCreditRuleISee = dialog.findViewById(R.id.btnPopCreditRuleISee);//我再看看
            Button btnPopCreditRuleSubmit = dialog.findViewById(R.id.btnPopCreditRuleSubmit);//立即提交
            //赋值：金额
            mCreditRuleMoney.setText(price);
            //适配器
            ArrayAdapter<String> mArrayAdapter = new ArrayAdapter<String>(this, R.layout.item_pop_credit_rule_spinner, ruleList);
            //样式
            mArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //为下拉框设置适配器
            mCreditRuleDate.setAdapter(mArrayAdapter);
            //监听
            mCreditRuleDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    if (ruleDataList != null && ruleDataList.size() > 0) {
                        RepaymentRule.Data mData = ruleDataList.get(arg2);
                        String rate = mData.getRate();
                        double rateD = 0;
                        try {
                            // A rate that cannot be parsed leaves rateD at 0. A parsed rate is
                            // multiplied by 100 for display, so a rate string of 0.015 shows as
                            // 1.5 followed by %.
                            rateD = Double.parseDouble(rate);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        mCreditRuleRate.setText(DoubleUtils.mul(rateD, (double) 100) + "%");
                        // Per-period repayment and the total repayment are shown exactly as the
                        // selected rule provides them.
                        mCreditRuleRepayMent.setText(mData.getDayback() + "");
                        mCreditRuleTotal.setText(mData.getAllback() + "");
                        loanRuleId = mData.getId() + "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            //我再看看
            btnPopCreditRuleISee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            //立即提交
            btnPopCreditRuleSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards against submitting with no rule id, for example when the rule list
                    // came back empty and nothing was ever selected.
                    if (TextUtils.isEmpty(loanRuleId)) {
                        showMessage("请选择赊销规则");
                        return;
                    }
                    postOrder_pay_credit();//赊销下单
                    dialog.dismiss();
                }
            });
            // Touching outside does not close this dialog; only the two buttons do.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //订单 - 赊销下单
    private void postOrder_pay_credit() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The credit order combines the main order number from onPayClick with the rule id picked
        // in the spinner.
        map.put("main_order_no", code);
        map.put("loanRuleId", loanRuleId);
        map.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(TAG, ZURL.getPayOrderByLoan(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String myData) {
                hideDialog();
                showMessage(myData);
                page = 1;
                getOrder_list();
                // A credit payment lowers the balance, so it is fetched again to keep the next pay
                // dialog accurate.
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
    /**
     * 判断是否安装支付宝客户端
     *
     * @param context
     * @return
     */
    public boolean checkAliPayInstalled(Context context) {
        // Checks for Alipay by asking the package manager whether any activity handles the alipays
        // scheme; a null component means none is installed.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
    //轮询 支付状态
    private void checkPayStatus() {
        // Runs on the timer's thread at every tick and posts the current main order number;
        // NO_CACHE makes each poll go to the server.
        OkGo.<String>post(ZURL.COMMON_Mall_URL + "purchase-app/shopping/queryMainOrderStatus.do").tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.NO_CACHE)
                .params("main_order_no", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Closes the loading dialog opened when the payment started, whichever
                        // result the poll returns.
                        hideDialog();
                        JSONObject obj = JSON.parseObject(response.body());
                        int status = obj.getInteger("status");
                        JSONObject data = obj.getJSONObject("data");
                        if (status == 1) {
                            // Order status 1 means paid: a global "pay" event is posted first,
                            // then, if the app is in the background, the method returns with the
                            // timer still running, so polling and the event repeat until the app
                            // is back in the foreground.
                            if (data.getIntValue("order_status") == 1) {
                                //支付成功
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pay"));
                                if (ApplicationUtils.isBackground(TAG)) {
                                    return;
                                }
                                if (mTimer != null) {
                                    mTimer.cancel();
                                    mTimer = null;
                                }
                                // In the foreground, polling stops, success is shown and the list
                                // reloads from page 1 to show the new order status.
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
                        // A failed poll only closes the loading dialog; the timer keeps running
                        // and tries again at the next tick.
                        hideDialog();
                    }
                });
    }
    @Override
    protected void onDestroy() {
        // Stops the timer before the activity goes away so no further polls run for this screen.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }
    //获取系统权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 4 is the one used by the service click; any other code is left to the
        // superclass alone.
        if (requestCode == 4) {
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
        // 扫描二维码回调
        if (null != data && requestCode == 1) {
            //获取扫描结果
            keyword = data.getStringExtra("result");
            // The scanned result replaces the keyword, is echoed in the search field, and starts a
            // fresh search from page 1.
            etSearch.setText(keyword);
            page = 1;
            getOrder_list();
        }

    }

}
