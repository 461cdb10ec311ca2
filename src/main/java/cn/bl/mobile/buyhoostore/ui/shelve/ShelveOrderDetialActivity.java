/*
 * Shows one shelf purchase order. On creation it checks the stored shop login, reads the order
 * numbers, status and contact phone from the launching intent, sets the status label and buttons
 * from that status, and requests the order detail on a background thread. Replies to the detail,
 * cancel and confirm requests all return to one main-thread handler. For the detail reply it
 * builds a card per supplier settlement, starts a 24-hour payment countdown and fills the totals.
 * Clicks route through onViewClicked to payment, cancel, confirm receipt, dialing or copying the
 * order number, and onDestroy stops the countdown.
 */
package cn.bl.mobile.buyhoostore.ui.shelve;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ShelveTOrderGoodAdapter;
import cn.bl.mobile.buyhoostore.app.ActivityManager;
import cn.bl.mobile.buyhoostore.bean.ShelveTOrderBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.DateUtils;
import cn.bl.mobile.buyhoostore.utils.MyListView;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ShelveOrderDetialActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.tvSheOrderDetialTime)
    TextView tvSheOrderDetialTime;
    @BindView(R.id.tvSheOrderDetialStatus)
    TextView tvSheOrderDetialStatus;
    @BindView(R.id.btnSheOrderDetialBuy)
    Button btnSheOrderDetialBuy;

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tvSheOrderDetialUser)
    TextView tvSheOrderDetialUser;
    @BindView(R.id.tvSheOrderDetialAddress)
    TextView tvSheOrderDetialAddress;

    @BindView(R.id.btnSheOrderDetialCancle)
    Button btnSheOrderDetialCancle;
    @BindView(R.id.linShelveTorder)
    LinearLayout linShelveTorder;
    @BindView(R.id.tvSheOrderDetialOrderId)
    TextView tvSheOrderDetialOrderId;
    @BindView(R.id.tvSheOrderdetialOrderTime)
    TextView tvSheOrderdetialOrderTime;
    @BindView(R.id.tvSheOrderDetialTotalMoney)
    TextView tvSheOrderDetialTotalMoney;
    @BindView(R.id.tvSheOrderDetialFreight)
    TextView tvSheOrderDetialFreight;
    @BindView(R.id.tvSheOrderDetialMoneyGold)
    TextView tvSheOrderDetialMoneyGold;
    @BindView(R.id.tvSheOrderDetialMoneyReal)
    TextView tvSheOrderDetialMoneyReal;
    /**
     * Intent extra keys: toShelveOrderDetialActivity writes them and initView reads them back, so
     * both sides must use these same constants.
     */
    public static final String CONSTANT_SUBORDER_CODE = "orderNo";

    public static final String CONSTANT_MASTERORDER_CODE = "masterOrderNo";

    public static final String CONSTNAT_ORDER_STATUS = "orderStatus";

    public static final String CONSTANT_CONTACT_PHONE = "contactPhone";
    /**
     * Message codes passed to AccessNetwork and matched in the handler's switch to tell which
     * request a reply answers.
     */
    public static final int CONSTANT_QUERY_ORDER_INFO=10001;
    public static final int CONSTANT_QUERY_ORDER_CANCLE=10002;
    public static final int CONSTANT_QUERY_ORDER_CONFIRM=10003;

    private String shopPhone;

    /**
     * Created only when a loaded order still has payment time left; otherwise it stays null, which
     * onDestroy checks before cancelling.
     */
    private CountDownTimer countDownTimer;

    private String orderNo;
    private String contactPhone;
    /**
     * -1 is the fallback when the launching intent carries no status; it falls through to the
     * awaiting-receipt branch in initView.
     */
    private int orderStatus = -1;
    /**
     * Creation time in epoch milliseconds of the first good of the first settlement. It stays 0
     * until the detail reply arrives and is then passed on to the payment screen.
     */
    private long creatTime = 0;
    /**
     * Null until a successful detail reply is parsed; the buy button checks it before opening
     * payment.
     */
    private ShelveTOrderBean shelveTOrderBean;

    private String mainOrderNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shelve_order_detial;
    }


    @Override
    public void initViews() {

        // Missing keys default to "0", so the address or phone shows "0" when nothing was stored.
        SharedPreferences preferences = getSharedPreferences("shop", MODE_PRIVATE);
        String address = preferences.getString("constantShopAddress", "0");
        shopPhone = preferences.getString("shopPhone", "0");
        tvSheOrderDetialUser.setText(getStaff_name()+"  " + shopPhone);
        tvSheOrderDetialAddress.setText(address);
        // Without login data only the header rows are filled: no order request is sent and no
        // status is shown.
        if (TextUtils.isEmpty(shopPhone) || "0".equals(getStaff_name())) {
            ToastUtil.showToast(this, "当前登录信息为空，请重新登录");
            return;
        }

        initView();
    }

    private void initView() {
        title_name.setText("订单详情");

        orderNo = getIntent().getStringExtra(CONSTANT_SUBORDER_CODE);//子订单号
        mainOrderNo = getIntent().getStringExtra(CONSTANT_MASTERORDER_CODE);//主订单号,主订单号下挂的全部是子订单，一个主订单下很多订单
        orderStatus = getIntent().getIntExtra(CONSTNAT_ORDER_STATUS,-1);
        contactPhone = getIntent().getStringExtra(CONSTANT_CONTACT_PHONE);

        // Both the detail request and the status display depend on the master order number;
        // without it only the title is set. Status text comes from the intent, not the server
        // reply. For example, status -1 is not 0, 4 or 5, so it shows awaiting receipt, and since
        // -1 is not 2 the buy button reads confirm receipt.
        if (null != mainOrderNo) {
            getOrder();
            if (orderStatus == 0) {
                //待付款
                tvSheOrderDetialTime.setVisibility(View.VISIBLE);
                tvSheOrderDetialStatus.setText("待付款");
            } else if (orderStatus == 4) {
                tvSheOrderDetialStatus.setText("已完成");
                setBuyBtn();
            } else if (orderStatus == 5) {
                tvSheOrderDetialStatus.setText("已取消");
                setBuyBtn();
            } else {
                tvSheOrderDetialStatus.setText("待收货");
                hideTimeCancle();
                // Status 2 hides the whole ll container instead of offering confirm receipt.
                if (orderStatus != 2) {
                    btnSheOrderDetialBuy.setVisibility(View.VISIBLE);
                    btnSheOrderDetialBuy.setText("确认收货");
                } else ll.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Returns with a toast when offline. Otherwise it shows the progress dialog, which the handler
     * hides when the CONSTANT_QUERY_ORDER_INFO reply arrives, and sends the master order number
     * and shop id as form fields.
     */
    private void getOrder() {
        //获取订单信息
        if (!NetworkUtils.isConnectInternet(ShelveOrderDetialActivity.this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent));
            return;
        }
        showDialog();
        String orderId = mainOrderNo;
        String shopId = getShop_id();
        new Thread(new AccessNetwork("POST", ZURL.gettoOrderDetailYN(),
                "main_order_no=" + orderId + "&shop_unique=" + shopId, handler, CONSTANT_QUERY_ORDER_INFO, -1)).start();
    }

    private void hideTimeCancle() {
        tvSheOrderDetialTime.setVisibility(View.GONE);
        btnSheOrderDetialCancle.setVisibility(View.GONE);
    }

    /**
     * Used for completed and cancelled orders. It restyles the buy button as a gray buy-again
     * button, then makes it INVISIBLE so it keeps its place in the layout but is not shown; the
     * countdown and cancel button are removed.
     */
    private void setBuyBtn() {
        tvSheOrderDetialTime.setVisibility(View.GONE);
        btnSheOrderDetialBuy.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.circle_button_gray_null, null));
        btnSheOrderDetialBuy.setText("再次购买");
        btnSheOrderDetialBuy.setTextColor(ContextCompat.getColor(this, R.color.black));
        btnSheOrderDetialCancle.setVisibility(View.GONE);
        btnSheOrderDetialBuy.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            try {
                switch (msg.what) {
                    case CONSTANT_QUERY_ORDER_INFO:
                        String string_info = msg.obj.toString();
                        // Hidden before parsing, so the dialog closes even when the status is not
                        // 1.
                        hideDialog();
                        JSONObject jsonObject_orderInfo = new JSONObject(string_info);
                        if (jsonObject_orderInfo.getInt("status") == 1) {
                            Gson gson = new Gson();
                            shelveTOrderBean = gson.fromJson(jsonObject_orderInfo.toString(), ShelveTOrderBean.class);
                            if (shelveTOrderBean != null) {
                                ShelveTOrderBean.Data data = shelveTOrderBean.getData();
                                List<ShelveTOrderBean.Data.Settlement> settlementList = data.getSettlementList();
                                // Each settlement (one per supplier) inflates its own card with a
                                // read-only goods list and remarks, appended to linShelveTorder in
                                // list order. The freight and deduction rows inside each card are
                                // hidden; those figures are shown once in the totals below.
                                if (settlementList.size() > 0) {
                                    for (int i = 0; i < settlementList.size(); i++) {
                                        ShelveTOrderBean.Data.Settlement settlement = settlementList.get(i);
                                        View contentview = LayoutInflater.from(TAG).inflate(R.layout.item_shelve_goodetials, null, false);
                                        TextView tvShelveSupport = contentview.findViewById(R.id.tvShelveSupport);
                                        MyListView mylvShelveGoods = contentview.findViewById(R.id.mylvShelveGoods);
                                        TextView tvShelveGold = contentview.findViewById(R.id.tvShelveGold);
                                        EditText editShelveRemarks = contentview.findViewById(R.id.editShelveRemarks);
                                        RelativeLayout relFreight = contentview.findViewById(R.id.relFreight);
                                        RelativeLayout relMoneyGold = contentview.findViewById(R.id.relMoneyGold);
                                        relFreight.setVisibility(View.GONE);
                                        relMoneyGold.setVisibility(View.GONE);

                                        tvShelveSupport.setText("供货商：" + settlement.getCompanyName());
                                        List<ShelveTOrderBean.Data.Settlement.Good> goodList = settlement.getGoodList();
                                        if (!goodList.isEmpty() && goodList.size() > 0) {
                                            ShelveTOrderGoodAdapter shelveTOrderGoodAdapter = new ShelveTOrderGoodAdapter(TAG, goodList, true);
                                            mylvShelveGoods.setAdapter(shelveTOrderGoodAdapter);
                                        }
                                        // Remarks are display-only here, and an empty remark shows
                                        // "无" instead of a blank field.
                                        editShelveRemarks.setEnabled(false);
                                        if (!settlement.getOrderRemarks().isEmpty()) {
                                            editShelveRemarks.setText(Editable.Factory.getInstance().newEditable(settlement.getOrderRemarks()));
                                        } else {
                                            editShelveRemarks.setText("无");
                                        }
                                        linShelveTorder.addView(contentview);
                                    }

                                    //倒计时
                                    if (!settlementList.get(0).getGoodList().isEmpty()) {
                                        creatTime = settlementList.get(0).getGoodList().get(0).getCreateTime();//获取到创建的时间
                                    }
                                    // The payment window is 24 hours after creation. For example,
                                    // an order created 3,600,000 ms ago leaves 86,400,000 −
                                    // 3,600,000 = 82,800,000 ms. The first tick passes 82,800
                                    // seconds to DateUtils, counting down until onFinish shows the
                                    // timeout text. The label is visible only for status 0, since
                                    // the other branches hide it.
                                    if ((creatTime + 24 * 60 * 60 * 1000 - System.currentTimeMillis()) > 0) {
                                        countDownTimer = new CountDownTimer(creatTime + 24 * 60 * 60 * 1000 - System.currentTimeMillis(), 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                tvSheOrderDetialTime.setText("剩余支付时间  " + DateUtils.formatLongToTimeStr((int) millisUntilFinished / 1000));
                                            }

                                            @Override
                                            public void onFinish() {
                                                tvSheOrderDetialTime.setText("已超时");
                                            }
                                        }.start();
                                    } else {
                                        tvSheOrderDetialTime.setText("");
                                    }

                                    // The order number and order time are taken from the first
                                    // settlement only.
                                    tvSheOrderDetialOrderId.setText(settlementList.get(0).getMainOrderNo());
                                    tvSheOrderdetialOrderTime.setText(settlementList.get(0).getOrderTime());
                                }

                                // Totals are set whenever the reply parses, even with an empty
                                // settlement list; only the amount due is formatted through
                                // DFUtils.getNum2.
                                tvSheOrderDetialTotalMoney.setText("￥" + data.getSumAmtAll());
                                tvSheOrderDetialFreight.setText("￥" + data.getSumDeliveryPrice());
                                tvSheOrderDetialMoneyGold.setText("￥" + data.getDeductAmtAll());
                                tvSheOrderDetialMoneyReal.setText("￥" + DFUtils.getNum2(data.getShouldAmtAll()));
                            }


                        }
                        break;
                    case CONSTANT_QUERY_ORDER_CANCLE:
                        String cancleString = msg.obj.toString();
                        JSONObject cancleObj = new JSONObject(cancleString);
                        // On success it posts a referShelveOrdersList event for subscribers, shows
                        // a toast and closes this screen. On failure the server's msg is shown
                        // only if present and non-empty.
                        if (cancleObj.getInt("status") == 1) {
                            EventBus.getDefault().post(new FirstEvent("referShelveOrdersList"));
                            ToastUtil.showToast(TAG, "取消成功");
                            finish();
                        } else {
                            if (!cancleObj.isNull("msg")) {
                                String msg2 = cancleObj.getString("msg");
                                if (!msg2.isEmpty()) {
                                    ToastUtil.showToast(TAG, msg2);
                                }
                            }
                        }
                        break;
                    case CONSTANT_QUERY_ORDER_CONFIRM:
                        String confirmString = msg.obj.toString();
                        JSONObject confirmObj = new JSONObject(confirmString);
                        // Same handling as cancel, but a reply without a status is ignored with no
                        // toast.
                        if (!confirmObj.isNull("status")) {
                            if (confirmObj.getInt("status") == 1) {
                                EventBus.getDefault().post(new FirstEvent("referShelveOrdersList"));
                                ToastUtil.showToast(TAG, "确认成功");
                                finish();
                            } else {
                                if (!confirmObj.isNull("msg")) {
                                    String msg2 = confirmObj.getString("msg");
                                    if (!msg2.isEmpty()) {
                                        ToastUtil.showToast(TAG, msg2);
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Entry point for other screens. The sub-order number is used for confirm receipt; the master
     * order number is used for loading and cancelling.
     */
    public static void toShelveOrderDetialActivity(Activity a, String subororder, String masterOrderNo, int orderStatus, String contactPhone) {
        Intent intent = new Intent(a, ShelveOrderDetialActivity.class);
        intent.putExtra(CONSTANT_SUBORDER_CODE, subororder);
        intent.putExtra(CONSTANT_MASTERORDER_CODE, masterOrderNo);
        intent.putExtra(CONSTNAT_ORDER_STATUS, orderStatus);
        intent.putExtra(CONSTANT_CONTACT_PHONE, contactPhone);
        a.startActivity(intent);
    }

    @OnClick({R.id.base_title_back, R.id.btnSheOrderDetialConnect, R.id.btnSheOrderDetialBuy, R.id.btnSheOrderDetialCancle, R.id.tvSheOrderDetialCopy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_back:
                finish();
                break;
            case R.id.btnSheOrderDetialConnect:
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactPhone));
                startActivity(intent);
                break;
            case R.id.btnSheOrderDetialBuy:
                // For unpaid orders it opens payment with the amount due, formatted like the
                // displayed total, and creatTime. Nothing happens until the detail reply has set
                // shelveTOrderBean; after opening payment, this screen is registered with
                // ActivityManager.
                if (orderStatus == 0) {
                    if (shelveTOrderBean == null) {
                        break;
                    }
                    ShelvePaymentActivity.toShelvePaymentActivity(ShelveOrderDetialActivity.this, getShop_id(), mainOrderNo, DFUtils.getNum2(shelveTOrderBean.getData().getShouldAmtAll()), creatTime);
                    ActivityManager.getInstance().pushActivity(ShelveOrderDetialActivity.this);
                } else if (orderStatus == 4 || orderStatus == 5) {
                    // 再次购买
                } else {
                    // Any other status confirms receipt of the sub-order, not the master order.
                    if (orderNo != null) {
                        toSuccess(orderNo);
                    }
                }
                break;
            case R.id.btnSheOrderDetialCancle:
                // Cancel works on the whole master order.
                toCancle(mainOrderNo);
                break;
            case R.id.tvSheOrderDetialCopy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the shown order number, which stays empty until the detail reply fills
                // it.
                cm.setPrimaryClip(ClipData.newPlainText("订单号", tvSheOrderDetialOrderId.getText().toString().trim()));
                ToastUtil.showToast(this, "订单号已复制");
                break;
        }
    }

    /**
     * Checks the connection, then sends a background POST; the reply returns as
     * CONSTANT_QUERY_ORDER_CANCLE. No progress dialog is shown.
     */
    void toCancle(String orderId) {

        if (!NetworkUtils.isConnectInternet(ShelveOrderDetialActivity.this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent));
            return;
        }
        new Thread(new AccessNetwork("POST", ZURL.getCancelOrderYN(),
                "main_order_no=" + orderId, handler, CONSTANT_QUERY_ORDER_CANCLE, -1)).start();
    }

    /**
     * Confirms receipt using the sub-order number as order_code; the reply returns as
     * CONSTANT_QUERY_ORDER_CONFIRM.
     */
    void toSuccess(String orderId) {
        if (!NetworkUtils.isConnectInternet(ShelveOrderDetialActivity.this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent));
            return;
        }
        new Thread(new AccessNetwork("POST", ZURL.getConfirmYNOrder(),
                "order_code=" + orderId, handler, CONSTANT_QUERY_ORDER_CONFIRM, -1)).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks stop writing to the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
