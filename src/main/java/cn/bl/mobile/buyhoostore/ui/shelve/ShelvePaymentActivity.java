/*
 * Pays for a purchase order by WeChat Pay or Alipay and counts down its payment window. The static
 * toShelvePaymentActivity helpers put the shop code, order number, amount and optionally the order
 * time into the Intent. initViews then reads them in initView, shows the amount, starts a 24-hour
 * countdown from the order time and tracks the chosen method in type_pay. Tapping pay runs
 * gainPay, which posts the order to the settlement endpoint and, on status 1, hands the returned
 * data to toWXpay or toZFB. Every success path posts a list-refresh event, opens
 * ShelveOrderDetialActivity and clears the activity stack through ActivityManager.
 */
package cn.bl.mobile.buyhoostore.ui.shelve;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.app.ActivityManager;
import cn.bl.mobile.buyhoostore.bean.WxBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.utils.ApplicationUtils;
import cn.bl.mobile.buyhoostore.utils.DateUtils;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.Tools;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 备货单管理  --  支付
 */

public class ShelvePaymentActivity extends BaseActivity {
    private final String TAG = this.getClass().getSimpleName();
    private TextView text_topup_money;
    private RadioGroup pay_radiogroup;
    /**
     * The group listener compares the checked id against these buttons to set type_pay: 1 for
     * WeChat, 2 for Alipay. type_pay is sent as pay_type and later chooses which payment SDK
     * receives the settlement response.
     */
    private RadioButton radio_weixin, radio_zhifubao;
    //默认选择支付宝支付
    private int type_pay = 2;
    private Dialog mLoadDialog;
    private Timer mTimer;
    private WxBean wxBean;
    /**
     * pay_param holds the signed WeChat order as a JSON string and orderString holds the Alipay
     * order string. Each is filled in gainPay's response handler just before toWXpay or toZFB
     * reads it.
     */
    private String pay_param;
    private String appid,orderString;
    private TextView tv_intime,tv_timeLabel;
    /**
     * Order creation time in epoch milliseconds; the payment window ends 24 hours after it.
     */
    private long time;
    private CountDownTimer countDownTimer;
    private String shopId,main_order_no,totalMoney;
    /**
     * Intent extra keys shared by the two launch helpers and initView, so the writer and the
     * reader use the same names.
     */
    private static final String CONSTANT_SHOP_CODE = "shopCode";
    private static final String CONSTANT_MAIN_ORDER_NO = "mainOrderNo";
    private static final String CONSTANT_TOTAL_MONEY = "totalMoney";
    private static final String CONSTANT_ORDER_TIME = "orderTime";

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shelve_pay;
    }


    @Override
    public void initViews() {
        tvTitle.setText("支付");
        initView();
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * Both buttons are routed here by the binding class: pay starts gainPay, and back defers to
     * the normal back handling.
     */
    @OnClick({R.id.btn_pay, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                //支付
                gainPay();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    protected void initView() {
        appid = "YOUR_WECHAT_APP_ID";
        Intent intent = getIntent();
        if (intent != null) {
            // If the launcher supplied no time, the current time is used, so the countdown starts
            // from a full 24 hours.
            time = intent.getLongExtra(CONSTANT_ORDER_TIME,System.currentTimeMillis());
            shopId = intent.getStringExtra(CONSTANT_SHOP_CODE);
            totalMoney = getIntent().getStringExtra(CONSTANT_TOTAL_MONEY);
            main_order_no = getIntent().getStringExtra(CONSTANT_MAIN_ORDER_NO);
        }

        tv_intime = findViewById(R.id.tv_intime);
        tv_timeLabel = findViewById(R.id.tv_time);
        text_topup_money = findViewById(R.id.text_topup_money);
        pay_radiogroup = findViewById(R.id.pay_radiogroup);
        radio_weixin = findViewById(R.id.radio_weixin);
        radio_zhifubao = findViewById(R.id.radio_zhifubao);
        text_topup_money.setText("￥"+totalMoney);


        Log.d(TAG,"time = "+time);
        // Milliseconds left in the 24-hour window, computed as order time plus 86,400,000 minus
        // now. An order placed two hours ago leaves 79,200,000 ms; one placed 25 hours ago gives a
        // negative value and takes the else branch.
        long temp_time = (time+(24*60*60*1000))-System.currentTimeMillis();
        Log.d(TAG,"temp_time = "+temp_time);
        if(temp_time > 0) {
            // The duration is computed again here rather than reusing temp_time, so it is a few
            // milliseconds shorter; ticks arrive once per second.
            countDownTimer = new CountDownTimer((time+(24*60*60*1000)) - System.currentTimeMillis(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining milliseconds are turned into whole seconds for
                    // DateUtils.formatLongToTimeStr; for example, 79,200,000 ms becomes 79,200 s.
                    tv_intime.setText("" + DateUtils.formatLongToTimeStr((int) millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // At zero the countdown label switches to the timeout text.
                    tv_intime.setText("已超时");
                }
            }.start();
        }else{
            // With no time left, both labels are blanked and no timer is started, so
            // countDownTimer stays null and onDestroy skips it.
            tv_timeLabel.setText("");
            tv_intime.setText("");
        }


        //监听支付方式选择
        pay_radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (radio_weixin.getId() == checkedId) {
                //微信支付
                type_pay = 1;
            } else if (radio_zhifubao.getId() == checkedId) {
                //支付宝支付
                type_pay = 2;
            }
        });


    }

    /**
     * 查询支付状态
     */
    private void checkPayStatus() {
        // Asks the mall server for the main order's status, with caching off and the request
        // tagged with this activity.
        PostRequest<String> params = OkGo.<String>post(ZURL.COMMON_Mall_URL + "purchase-app/shopping/queryMainOrderStatus.do").tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("main_order_no", main_order_no);
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject resultJson = JSON.parseObject(response.body());
                // A status of 1 with a data object means the query worked. In that case
                // order_status 1 means the order is paid; otherwise cancel_pay_status 1 ends the
                // wait.
                int status = resultJson.getInteger("status");
                JSONObject data = resultJson.getJSONObject("data");
                if (status == 1 && data != null) {
                    if (data.getIntValue("order_status") == 1) {
                        // While the app is in the background, a paid result is ignored here; the
                        // success steps run only when the app is in the foreground.
                        if( ApplicationUtils.isBackground(ShelvePaymentActivity.this)){
                        }else{
                            mLoadDialog.dismiss();
                            if (mTimer != null) {
                                mTimer.cancel();
                                mTimer = null;
                            }
                            // Same success sequence as the SDK callbacks: register this screen
                            // with ActivityManager and show a toast. Then post the
                            // referShelveOrdersList event so order lists reload, start the detail
                            // screen for main_order_no, and finally call clearActivities.
                            ActivityManager.getInstance().pushActivity(ShelvePaymentActivity.this);
                            Toast.makeText(ShelvePaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new FirstEvent("referShelveOrdersList"));
                            ShelveOrderDetialActivity.toShelveOrderDetialActivity(ShelvePaymentActivity.this,"",main_order_no,2,"");
                            ActivityManager.getInstance().clearActivities();
                        }

                    } else if(data!=null){
                        // A cancelled payment stops mTimer and closes the wait dialog, leaving the
                        // user on this screen.
                        if (data.getIntValue("cancel_pay_status") == 1) {
                            if(mTimer != null) {
                                mTimer.cancel();
                                mTimer = null;
                            }
                            mLoadDialog.dismiss();
                        }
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
     * 发起支付
     */
    private void gainPay() {
        //调用支付接口
        if (!NetworkUtils.isConnectInternet(this)) {
            // Without a connection, no request is sent and a prompt is shown instead.
            ToastUtil.showToast(this,getString(R.string.promptcontent));
            return;
        }

        //请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", shopId);
        params.put("totalMoney", totalMoney);
        params.put("pay_type", type_pay);
        params.put("main_order_no", main_order_no);
        // The raw response body arrives as a string. Its data field differs by method: a prepay
        // object for WeChat, an order string for Alipay.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAddNewOrderSettlementYN(),
                params, new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        Log.e("111111","确认结算接口-支付 = "+response);
                        // An empty body is ignored without any message.
                        if(TextUtils.isEmpty(response)) return;
                        try {
                            org.json.JSONObject res = new org.json.JSONObject(response);
                            if (!res.isNull("status")) {
                                // Only status 1 starts a payment; any other status falls through
                                // and shows msg when one is present.
                                if (res.getInt("status") == 1) {
                                    //下单成功,调起支付
                                    switch (type_pay) {
                                        case 1:
                                            // The whole response is mapped onto WxBean so that
                                            // appid, mch_id, prepay_id and nonce_str can be read
                                            // from its data.
                                            Gson gson = new Gson();
                                            wxBean = gson.fromJson(response, WxBean.class);
                                            // This local appid shadows the field; it is the value
                                            // that goes into the signed map and into pay_param.
                                            String appid = wxBean.getData().getAppid();
                                            String partnerid = wxBean.getData().getMch_id();
                                            String prepayid = wxBean.getData().getPrepay_id();
                                            String noncestr = wxBean.getData().getNonce_str();
                                            // The timestamp is in milliseconds and is placed in
                                            // both the signed map and pay_order, so the signed
                                            // value and the sent value are the same string.
                                            long timestamp = System.currentTimeMillis();
                                            org.json.JSONObject pay_order = null;
                                            // The six keys signed here are the same six, with
                                            // identical values, that go into pay_order beside the
                                            // sign. Changing one without the other makes the sign
                                            // no longer match what is sent.
                                            Map<String, String> strMap = new HashMap<>();
                                            strMap.put("appid", appid);
                                            strMap.put("prepayid", prepayid);
                                            strMap.put("partnerid", partnerid);
                                            strMap.put("noncestr", noncestr);
                                            strMap.put("timestamp", timestamp + "");
                                            strMap.put("package", "Sign=WXPay");
                                            //得到带有签名的集合
                                            String sign = Tools.createSign(ZURL.CONTANT_WECHAT_KEY, strMap);
                                            try {
                                                pay_order = new org.json.JSONObject();
                                                pay_order.put("appid", appid);
                                                pay_order.put("partnerid", partnerid);
                                                pay_order.put("prepayid", prepayid);
                                                pay_order.put("package", "Sign=WXPay");
                                                pay_order.put("noncestr", noncestr);
                                                pay_order.put("timestamp", "" + timestamp);
                                                pay_order.put("sign", sign);
                                                // pay_param must be set before toWXpay runs, because
                                                // toWXpay reads it from the field.
                                                pay_param = pay_order.toString();
                                                toWXpay();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        case 2:
                                            // For Alipay, the data field is the order string
                                            // passed unchanged to the SDK. A missing or empty one
                                            // means no payment screen opens.
                                            if(res.isNull("data"))return;
                                            String alipay_order = res.getString("data");
                                            if ((alipay_order == null) || alipay_order.isEmpty()) {
                                            } else {
                                                //处理返回请求数据
                                                orderString = alipay_order;
                                                toZFB();
                                            }
                                            break;
                                    }
                                    // Returning here keeps a successful response from also showing
                                    // msg as a toast.
                                    return;
                                }
                                if (!res.isNull("msg")) {
                                    String promt = res.getString("msg");
                                    if (!promt.isEmpty()) {
                                        ToastUtil.showToast(ShelvePaymentActivity.this,promt);
                                    }
                                    return;
                                }
                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 微信支付
     */
    private void toWXpay() {
        // WXPay is initialised with the appid field set in initView, and then doPay receives the
        // signed JSON held in pay_param.
        WXPay.init(this.getApplicationContext(), appid);
        WXPay.getInstance().doPay(pay_param, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ActivityManager.getInstance().pushActivity(ShelvePaymentActivity.this);
                Toast.makeText(ShelvePaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new FirstEvent("referShelveOrdersList"));
                ShelveOrderDetialActivity.toShelveOrderDetialActivity(ShelvePaymentActivity.this,"",main_order_no,2,"");
                ActivityManager.getInstance().clearActivities();
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 get specific toasts; any other code shows nothing.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplication(), "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void toZFB() {
        // The Alipay object is built with this activity and orderString. doPay below starts the
        // payment, and the outcome comes back through these callbacks.
        Alipay alipay = new Alipay(ShelvePaymentActivity.this,orderString, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                ActivityManager.getInstance().pushActivity(ShelvePaymentActivity.this);
                Toast.makeText(ShelvePaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new FirstEvent("referShelveOrdersList"));
                ShelveOrderDetialActivity.toShelveOrderDetialActivity(ShelvePaymentActivity.this,"",main_order_no,2,"");
                ActivityManager.getInstance().clearActivities();
            }

            @Override
            public void onDealing() {
                // A pending result only shows a toast; the screen stays open.
                Toast.makeText(getApplication(), "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error_code) {
                // Unlike the WeChat handler, any code not listed falls to a generic error message.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplication(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(getApplication(), "支付错误", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        });

        alipay.doPay();
    }


    //支付宝对接
    public void setAliAuth(String uri, Context context) {
        // If the Alipay app is installed, its launcher activity is started and an authorisation
        // request is posted with scope auth_base and the given redirect_uri. The response is only
        // logged. Otherwise the user is asked to install Alipay.
        final String redirect_uri = uri;
        //调用支付宝的授权
        if (Tools.isApplicationAvilible(context, "com.eg.android.AlipayGphone")) {
            //创建一个包名路径
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName("com.eg.android.AlipayGphone",
                    "com.alipay.mobile.quinox.splash.ShareDispenseActivity"));
            startActivity(intent);

            Map<String, Object> params = new HashMap<>();
            params.put("app_id", "YOUR_ALIPAY_APP_ID");
            params.put("scope", "auth_base");
            params.put("redirect_uri", redirect_uri);
            RXHttpUtil.requestByFormPostAsOriginalResponse(this, "https://openauth.alipay.com/oauth2/publicAppAuthorize.htm?", params, new RequestListener<String>() {
                @Override
                public void success(String response) {
                    Log.e("111111","调用支付宝的授权 = "+response);
                    if (TextUtils.isEmpty(response)) return;
                }

            });
        } else {
            ToastUtil.showToast(context, "请您先安装支付宝");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops onTick from writing to tv_intime after the screen is
        // destroyed; mTimer is likewise cancelled and cleared.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Launches with an order time, so the 24-hour countdown is measured from it.
     */
    public static void toShelvePaymentActivity(Activity context,String shopId,String main_order_no,String totalMoney,long time) {
        Intent intent = new Intent(context,ShelvePaymentActivity.class);
        intent.putExtra(CONSTANT_SHOP_CODE,shopId);
        intent.putExtra(CONSTANT_MAIN_ORDER_NO,main_order_no);
        intent.putExtra(CONSTANT_TOTAL_MONEY,totalMoney);
        intent.putExtra(CONSTANT_ORDER_TIME,time);
        context.startActivity(intent);
    }

    /**
     * Launches without a time; initView then uses the current time and shows a full 24 hours.
     */
    public static void toShelvePaymentActivity(Activity context,String shopId,String main_order_no,String totalMoney) {
        Intent intent = new Intent(context,ShelvePaymentActivity.class);
        intent.putExtra(CONSTANT_SHOP_CODE,shopId);
        intent.putExtra(CONSTANT_MAIN_ORDER_NO,main_order_no);
        intent.putExtra(CONSTANT_TOTAL_MONEY,totalMoney);
        context.startActivity(intent);
    }
}
