/*
 * Shows a diamond purchase screen. It loads the purchase rules into a grid, looks up the device's
 * public IP, and asks the server to create a payment order, so the recharge button can pass that
 * order to WeChat Pay or Alipay. State lives in fields: the selected rule's count, money and gift,
 * payType, spbillCreateIp, and the returned pay_param or orderString. The calls run in a chain,
 * getShopList success → getmyip → getchongzhi, and changing the payment radio button calls
 * getchongzhi again. The recharge button itself never requests anything; it only uses whatever
 * order data the latest getchongzhi response stored.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.RulesRechargeAdapter;
import cn.bl.mobile.buyhoostore.bean.BuyDimondBean;
import cn.bl.mobile.buyhoostore.bean.IpBean;
import cn.bl.mobile.buyhoostore.bean.RulesRechargeDetailBean;
import cn.bl.mobile.buyhoostore.bean.WxPayBean;
import cn.bl.mobile.buyhoostore.bean.ZhiFuBean;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 钻石充值页面
 */
public class DiamondChongZhiActivity extends BaseActivity {

    /**
     * 钻石数量
     */
    String diamond_num;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDiamond)
    TextView tvDiamond;
    /**
     * 充值规则
     */
    @BindView(R.id.gridview_rule)
    GridView gridView;
    @BindView(R.id.radioGroupID)
    RadioGroup radioGroup;
    /**
     * 微信支付
     */
    @BindView(R.id.rabtn_weixin)
    RadioButton rbWechat;
    /**
     * 支付宝支付
     */
    @BindView(R.id.rabtn_zhifubao)
    RadioButton rbAlipay;
    /**
     * 钻石充值说明
     */
    @BindView(R.id.text_instrutions)
    TextView tvInstr;
    /**
     * 充值规则列表
     */
    List<RulesRechargeDetailBean.DataBean> dataBeans = new ArrayList<>();
    RulesRechargeAdapter rulesRechargeAdapter;
    /**
     * "1" matches the WeChat radio button and "0" the Alipay one. The same value is sent to the
     * server, decides how the order response is parsed and picks which SDK the recharge button
     * calls.
     */
    String payType = "1";//(0支付宝支付1微信支付)
    String userId;

    /**
     * Holds the selected rule's getBeanGive value and is sent to the server as serviceCharge.
     */
    String serviceCharge;
    String receiveCount;//选择充值的数量

    /**
     * 微信充值参数
     */
    String payMoney;//充值现金
    /**
     * Filled by getmyip's background callback and stays null until that response has been parsed.
     */
    String spbillCreateIp;//ip地址
    /**
     * JSON built from the WeChat order response and handed to WXPay.doPay. It stays null until a
     * WeChat order has been parsed.
     */
    String pay_param;//返回支付数据

    /**
     * 支付宝充值参数
     */
    String orderString;//返回的orderString

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diamond_chong_zhi;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("购买钻石");
        // Reads the intent extras, wires the listeners and starts the network requests.
        inintView();
    }

    @OnClick({R.id.ivBack, R.id.btn_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回
                onBackPressed();
                break;
            case R.id.btn_recharge://开始充值
                // Each branch uses order data already stored by the most recent getchongzhi
                // response, so a click before that response arrives uses whatever the field holds
                // at the time.
                if (payType.equals("0")) {
                    Alipay alipay = new Alipay(DiamondChongZhiActivity.this, orderString, new Alipay.AlipayResultCallBack() {
                        @Override
                        public void onSuccess() {
                            showMessage("支付成功");
                        }

                        @Override
                        public void onDealing() {
                            showMessage("支付处理中...");
                        }

                        @Override
                        public void onError(int error_code) {
                            // Codes 1, 2 and 3 get specific messages; any other code shows a
                            // generic payment error.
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
                                    showMessage("支付错误");
                                    break;
                            }
                        }

                        @Override
                        public void onCancel() {
                            showMessage("支付取消");
                        }
                    });
                    alipay.doPay();
                } else if (payType.equals("1")) {
                    // Without a parsed WeChat order there is nothing to pay, so the click does
                    // nothing.
                    if (pay_param != null) {
                        // init runs before getInstance on every click, so getInstance always
                        // follows an initialisation.
                        WXPay.init(getApplicationContext(), "YOUR_WX_APP_ID");//初始化微信api
                        WXPay.getInstance().doPay(pay_param, new WXPay.WXPayResultCallBack() {
                            @Override
                            public void onSuccess() {
                                showMessage("支付成功");
                            }

                            @Override
                            public void onError(int error_code) {
                                // Only codes 1–3 produce a message.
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
                                showMessage("支付取消");
                            }
                        });
                    }
                }
                break;
        }
    }

    private void inintView() {
        // diamond_num is shown on screen and later sent as beansOldCount, the balance before
        // recharge.
        diamond_num = getIntent().getStringExtra("diamond_num");
        userId = getIntent().getStringExtra("userId");

        tvDiamond.setText(diamond_num);

        // Starts the chain rules → IP → order request.
        getShopList();

        // Switching the payment method requests a new order so the stored data matches the new
        // payType. Only the matching field, pay_param or orderString, is rewritten.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            if (rbWechat.getId() == checkedId) {
                payType = "1";
                getchongzhi();
            } else if (rbAlipay.getId() == checkedId) {
                payType = "0";
                getchongzhi();
            }
        });

        // Highlights the tapped rule and copies its count, money and gift into the fields that
        // getchongzhi reads the next time it runs.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            rulesRechargeAdapter.setDefSelect(position);
            receiveCount = dataBeans.get(position).getBeanCount();
            payMoney = dataBeans.get(position).getPayMoney();
            serviceCharge = dataBeans.get(position).getBeanGive();
        });

        getinstructions();
    }


    /**
     * 充值规则
     */
    public void getShopList() {
        Map<String, Object> params = new HashMap<>();

        // Posts an empty form. On status 1 the rules are parsed and the first one becomes the
        // default selection.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getbuyrule(), params, new RequestListener<String>() {

            @Override
            public void success(String result) {
                Log.e("111111", "购买规则 = " + result);
                // On an empty body the grid stays without an adapter and getmyip is never reached.
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int res = jsonObject.getInt("status");
                    if (res == 1) {

                        RulesRechargeDetailBean rulesRechargeDetailBean = new Gson().fromJson(result, RulesRechargeDetailBean.class);

                        // Copies each parsed rule into dataBeans, the same list the adapter
                        // displays and the grid click handler indexes by position.
                        for (int i = 0; i < rulesRechargeDetailBean.getData().size(); i++) {
                            dataBeans.add(rulesRechargeDetailBean.getData().get(i));
                        }

                        // Preselects the first rule, so an order can be requested before the user
                        // taps anything.
                        receiveCount = dataBeans.get(0).getBeanCount();
                        payMoney = dataBeans.get(0).getPayMoney();
                        serviceCharge = dataBeans.get(0).getBeanGive();

                        rulesRechargeAdapter = new RulesRechargeAdapter(getApplicationContext(), dataBeans);
                        gridView.setAdapter(rulesRechargeAdapter);
                        rulesRechargeAdapter.notifyDataSetChanged();
                        // Highlights position 0 to match the values just copied from
                        // dataBeans.get(0).
                        rulesRechargeAdapter.setDefSelect(0);

                        // The IP lookup starts only after the rules have loaded, so the
                        // getchongzhi call at the end of that lookup has the selected rule's
                        // values to send.
                        getmyip();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 支付宝,微信充值
     */
    public void getchongzhi() {

        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", userId);//当前商家id
        params.put("beansOldCount", diamond_num);//充值前钻石余额
        // Per the inline note, 1 marks this request as a recharge.
        params.put("exchangeType", 1);//充值为1
        params.put("receiveCount", receiveCount);//充值选择的钻石数量
        params.put("payType", payType);//1微信支付,0支付宝支付
        params.put("payMoney", payMoney);//充值现金
        params.put("serviceCharge", serviceCharge);//充值赠送数量

        params.put("spbillCreateIp", spbillCreateIp);//ip地址

        // The response is parsed according to payType as it stands when the response arrives, not
        // when the request was sent.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getrecharge(), params, new RequestListener<String>() {

            @Override
            public void success(String result) {
                Log.e("111111", "支付宝充值 = " + result);
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int res = jsonObject.getInt("status");
                    if (res == 1) {

                        Gson gson = new Gson();
                        // The JSON key must be "package", but that is a Java reserved word, so the
                        // bean exposes it as getPackageX and the key is written out here.
                        if (payType.equals("1")) {//微信支付
                            WxPayBean wxPayBean = gson.fromJson(result, WxPayBean.class);

                            String appid = wxPayBean.getData().getAppid();
                            String partnerid = wxPayBean.getData().getPartnerid();
                            String prepayid = wxPayBean.getData().getPrepayid();
                            String packageX = wxPayBean.getData().getPackageX();
                            String noncestr = wxPayBean.getData().getNoncestr();
                            String timestamp = wxPayBean.getData().getTimestamp();
                            String sign = wxPayBean.getData().getSign();

                            JSONObject obj = new JSONObject();
                            try {
                                obj.put("appid", appid);//微信appid
                                obj.put("partnerid", partnerid);//微信商家id
                                obj.put("prepayid", prepayid);//支付订单号
                                obj.put("package", packageX);//固定字段
                                obj.put("noncestr", noncestr);//随机字符串
                                obj.put("timestamp", timestamp);//时间戳
                                obj.put("sign", sign);//签名
                                // Assigned only after every put succeeds; on a JSONException
                                // pay_param keeps its previous value.
                                pay_param = obj.toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {//支付宝支付
                            // The server-signed order string is stored as it is for Alipay's
                            // doPay.
                            ZhiFuBean zhiFuBean = gson.fromJson(result, ZhiFuBean.class);
                            orderString = zhiFuBean.getData().getOrderString();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 钻石充值说明
     */
    public void getinstructions() {

        Map<String, Object> params = new HashMap<>();
        // Per the inline note, type 1 selects the diamond purchase instructions.
        params.put("type", 1);//1为钻石购买说明
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getmyrule(), params, new RequestListener<String>() {

            @Override
            public void success(String result) {
                Log.e("111111", "购买说明 = " + result);
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int res = jsonObject.getInt("status");
                    if (res == 1) {

                        BuyDimondBean buyDimondBean = new Gson().fromJson(result, BuyDimondBean.class);

                        String content = buyDimondBean.getData().getContent();
                        // Html.fromHtml takes this as its ImageGetter, so it is asked for a
                        // Drawable for every img tag in content.
                        URLImageParser p = new URLImageParser(tvInstr);
                        Spanned htmlSpan = Html.fromHtml(content, p, null);
                        tvInstr.setText(htmlSpan);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts a form to an external IP lookup service, parses the reply into IpBean, stores the IP
     * and then requests the payment order.
     */
    public void getmyip() {
        //生成一个客户端
        OkHttpClient client = new OkHttpClient();

        FormBody formBody = new FormBody.Builder()
                .add("ip", "myip")
                .build();

        Request request = new Request.Builder()
                .url("http://ip.taobao.com/service/getIpInfo2.php?")
                .post(formBody)
                .build();

        //异步方式，enqueue 方法会将请求放到子线程，回调也在子线程中执行
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body can be read only once, so it is kept in a local before parsing.
                String body = response.body().string();

                IpBean ipBean = new Gson().fromJson(body, IpBean.class);

                // getchongzhi is started from OkHttp's background thread.
                spbillCreateIp = ipBean.getData().getIp();
                getchongzhi();
            }
        });
    }


}
