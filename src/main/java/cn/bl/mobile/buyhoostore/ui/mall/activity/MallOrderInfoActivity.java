/*
 * Shows one purchase order from the shop's supply mall and lets the user pay it, cancel it,
 * confirm receipt or call a merchant. initViews reads the order numbers from the intent and builds
 * the merchant list, then initData requests the order detail and the shop's credit balance side by
 * side; setUI redraws every view from the detail, taking status, address and times from the first
 * settlement. Payment goes one of three ways: credit (repayment rules, then a rule dialog, then a
 * pay-by-loan request), a WeChat mini program, or an Alipay mini program page. The two mini
 * program routes start a Timer that polls the main order's status until it is paid or the payment
 * is cancelled. Cancelling or paying by credit posts "refresh_mall_order_list" on the global event
 * bus and closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.RepaymentRule;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallOrderGoodsDialogAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallOrderInfoCompanyAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.bean.CreditApplyData;
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallOrderInfoData;
import cn.bl.mobile.buyhoostore.ui.shop.activity.GoodsAdjustActivity;
import cn.bl.mobile.buyhoostore.utils.ApplicationUtils;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.DoubleUtils;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.view.CountDownTimerView;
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
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @ClassName: MallOrderInfoActivity
 * @Description: 商城订单详情
 */
public class MallOrderInfoActivity extends BaseActivity {
    //商家列表
    private MallOrderInfoCompanyAdapter mAdapter;
    /**
     * One settlement per merchant from the latest detail response, refilled by setUI; adapter
     * click callbacks index it by position, and its first entry supplies the order status, address
     * and dates.
     */
    private List<MallOrderInfoData.DataBean.SettlementListBean> dataList = new ArrayList<>();
    //商品列表
    private List<MallOrderInfoData.DataBean.SettlementListBean.Good_listBean> goodsList = new ArrayList<>();

    /**
     * The activity itself, used as Context and Activity inside lambdas and anonymous listeners,
     * where a bare this would mean the inner object.
     */
    private MallOrderInfoActivity TAG = this;
    private Dialog mLoadDialog;
    /**
     * Status polling timer; non-null means polling is running. getWX and getZFB create one only
     * when this is null, so paying twice does not start a second poller, and it is cancelled and
     * cleared on payment, on payment cancel and in onDestroy.
     */
    private Timer mTimer;

    /**
     * Read from the "type" extra, defaulting to 0 when absent; only 1 makes getOrder_info query by
     * main_order_no, and any other value queries by order_code.
     */
    private int type;//1按主单号查询
    private String main_order_no;//主单号
    private String order_code;//子订单号
    /**
     * order_status of the first settlement; it keeps its previous value (0 at start) when a
     * response has no settlements.
     */
    private int status;
    /**
     * Overwritten with the tapped merchant's collect phone before dialing, and read again by
     * onRequestPermissionsResult once the call permission is granted.
     */
    private String phone = "400-000-0000";
    /**
     * Persists across openings of the pay dialog, so the last choice is preselected; starting at 0
     * means credit is offered first, with a fallback to 1 when there is no credit.
     */
    private int payType;//0授信，1微信，2支付宝
    /**
     * price holds should_amt_all and is the amount shown on the pay button, sent to the mini
     * programs and used as the loan amount; credit_money stays 0 until gainCredit answers with an
     * approved audit status.
     */
    private double credit_money,price,coupon_price,coupon_amount,gap_price,deduct_gap_price;//授信额度,支付金额,平台优惠卷,商品优惠,差价,抵扣差价
    /**
     * Set by the repayment rule spinner and sent with the credit payment; the submit button
     * refuses to pay while it is empty.
     */
    private String loanRuleId;//借款规则id

    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.linCountDown)
    LinearLayout linCountDown;
    @BindView(R.id.timerView)
    CountDownTimerView timerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.linPay_type)
    LinearLayout linPay_type;//支付方式
    @BindView(R.id.linPay_time)
    LinearLayout linPay_time;//支付时间
    @BindView(R.id.linSend_time)
    LinearLayout linSend_time;//发货时间
    @BindView(R.id.linGet_time)
    LinearLayout linGet_time;//收货时间
    @BindView(R.id.linCancel_time)
    LinearLayout linCancel_time;//取消时间
    @BindView(R.id.tvNo)
    TextView tvNo;//单号
    @BindView(R.id.tvAddressAdr)
    TextView tvAddressAdr;
    @BindView(R.id.tvAddressName)
    TextView tvAddressName;
    @BindView(R.id.tvCreate_time)
    TextView tvCreate_time;
    @BindView(R.id.tvPay_type)
    TextView tvPay_type;//支付方式
    @BindView(R.id.tvPay_time)
    TextView tvPay_time;//支付时间
    @BindView(R.id.tvSend_time)
    TextView tvSend_time;//发货时间
    @BindView(R.id.tvGet_time)
    TextView tvGet_time;//收货时间
    @BindView(R.id.tvCancel_time)
    TextView tvCancel_time;//取消时间
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvPrice)
    TextView tvPrice;//合计
    @BindView(R.id.tvFee)
    TextView tvFee;//物流费
    @BindView(R.id.tvPrice_coin)
    TextView tvPrice_coin;//乐享币
    @BindView(R.id.tvPrice_youh)
    TextView tvPrice_youh;//商品优惠
    @BindView(R.id.linBalanceDifference)
    LinearLayout linBalanceDifference;
    @BindView(R.id.tvBalanceDifference)
    TextView tvBalanceDifference;
    @BindView(R.id.tvCoupon_amount)
    TextView tvCoupon_amount;//平台优惠卷
    @BindView(R.id.tvPrice_credit)
    TextView tvPrice_credit;//借款金额
    @BindView(R.id.tvPrice_total)
    TextView tvPrice_total;//应付金额
    @BindView(R.id.tvCancel)
    TextView tvCancel;//取消按钮
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;//确认收货按钮
    @BindView(R.id.tvPay)
    TextView tvPay;//付款按钮
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.linDifferences)
    LinearLayout linDifferences;
    @BindView(R.id.tvDifferences)
    TextView tvDifferences;

    //下拉框
    private List<String> ruleList = new ArrayList<>();
    /**
     * Kept parallel to ruleList: index i holds the rule whose label "<timeLimit>天" sits at
     * ruleList index i, so a spinner position maps straight to a rule.
     */
    private List<RepaymentRule.Data> ruleDataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order_info;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        // Shows the quick price-adjust shortcut in the title bar; onViewClicked opens
        // GoodsAdjustActivity for it.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("快速调价");
        //主单号
        main_order_no = getIntent().getStringExtra("main_order_no");
        //订单号
        order_code = getIntent().getStringExtra("order_code");
        type = getIntent().getIntExtra("type",0);
        // The adapter has to exist before initData runs, because the detail response reaches
        // setUI, which hands the list to mAdapter.
        setAdapter();
    }
    @Override
    public void initData() {
        // Both requests run independently. If the pay dialog is opened before gainCredit answers,
        // credit_money is still 0 and the dialog preselects WeChat.
        getOrder_info();
        gainCredit();
    }

    @OnClick({R.id.ivBack, R.id.ivYouh, R.id.tvCancel,R.id.tvConfirm,R.id.tvCopy,R.id.tvPay,R.id.tvRight})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivBack://返回
                onBackPressed();
                break;
            case R.id.ivYouh://优惠
                showDialogYouh();
                break;
            case R.id.tvCancel://取消
                // Cancelling acts on the whole main order, while confirming receipt below acts on
                // the single sub order code.
                IAlertDialog.showDialog(TAG, "确认取消该订单？", "确认", (dialogInterface, i) -> {
                    postOrder_cancel(main_order_no);
                });
                break;
            case R.id.tvConfirm://确认收货
                IAlertDialog.showDialog(TAG, "确认收货该订单?", "确认", (dialogInterface, i) -> {
                    // After the server confirms receipt, postOrder_confirm reloads the detail
                    // instead of closing, so the screen redraws in its new status.
                    postOrder_confirm(order_code);
                });
                break;
            case R.id.tvCopy://复制
                //获取系统剪贴板
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                ClipData clipData = ClipData.newPlainText("code", tvNo.getText().toString().trim());
                //把数据集设置（复制）到剪贴板
                clipboard.setPrimaryClip(clipData);
                showMessage("已复制到剪切板");
                break;
            case R.id.tvPay://付款
                // Opens the payment method sheet; the actual payment starts from its pay button.
                showDialogPay();
                break;
            case R.id.tvRight://快速调价
                goToActivity(GoodsAdjustActivity.class);
                break;
        }
    }

    /**
     * @Description: 设置adapter
     */
    private void setAdapter() {
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MallOrderInfoCompanyAdapter(this);
        rvGoods.setAdapter(mAdapter);
        // Merchant row callbacks: the service icon dials the merchant and the count label lists
        // that merchant's goods and gifts; a plain item tap does nothing.
        mAdapter.setListener(new MallOrderInfoCompanyAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onKefuClick(View view, int position) {
                //联系商家
                phone = dataList.get(position).getCollect_phone();
                // Permission group 4 is requested with request code 4, which
                // onRequestPermissionsResult checks before dialing the phone saved just above.
                if (PermissionUtils.checkPermissionsGroup(TAG, 4)) {
                    callPhone(phone);
                } else {
                    PermissionUtils.requestPermissions(TAG, 4, 4);
                }
            }

            @Override
            public void onCountClick(View view, int position) {
                // goodsList is rebuilt from scratch on each tap: the merchant's ordered goods
                // first, then its gifts.
                goodsList.clear();
                //主动商品
                goodsList.addAll(dataList.get(position).getGood_list());
                //赠送商品
                MallOrderInfoData.DataBean.SettlementListBean goodsBean = dataList.get(position);
                // Only the first full-gift entry is read. Its gift goods are added with kind 1 and
                // its gift coupons with kind 2, so the dialog adapter can tell the rows apart.
                // Gift quantities arrive as strings and are parsed with Double.parseDouble, which
                // throws on non-numeric text.
                if (goodsBean.getFullgiftList().size() > 0) {
                    List<MallOrderInfoData.DataBean.SettlementListBean.FullgiftListBean> fullgiftList = goodsBean.getFullgiftList();
                    MallOrderInfoData.DataBean.SettlementListBean.FullgiftListBean giftBean = fullgiftList.get(0);
                    for (int i=0;i<giftBean.getGiftGoods().size();i++){//赠送商品
                        goodsList.add(new MallOrderInfoData.DataBean.SettlementListBean.Good_listBean(
                                giftBean.getGiftGoods().get(i).getGoods_img(),
                                giftBean.getGiftGoods().get(i).getGoods_name(),
                                giftBean.getGiftGoods().get(i).getGoodsunit_name(),
                                giftBean.getGiftGoods().get(i).getSpec_name(),
                                Double.parseDouble(giftBean.getGiftGoods().get(i).getGfree_quantity()),
                                giftBean.getGiftGoods().get(i).getReceive_count(),1));
                    }
                    for (int i=0;i<giftBean.getGiftCoupon().size();i++){//赠送优惠卷
                        goodsList.add(new MallOrderInfoData.DataBean.SettlementListBean.Good_listBean(
                                giftBean.getGiftCoupon().get(i).getCoupon_img(),
                                Double.parseDouble(giftBean.getGiftCoupon().get(i).getCfree_quantity()),
                                giftBean.getGiftCoupon().get(i).getMeet_amount(),
                                giftBean.getGiftCoupon().get(i).getCoupon_amount(),2));
                    }
                }
                // The dialog shows the shared goodsList that was just filled.
                showDialogGoods();
            }
        });
    }

    /**
     * @Description: 显示商品dialog
     */
    private void showDialogGoods() {
        // Bottom sheet built with the dialog_bottom style and sized full width by wrap content
        // further down.
        Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        View view = View.inflate(this, R.layout.dialog_mall_order_goods, null);
        dialog.setContentView(view);
        View vDialog = view.findViewById(R.id.vDialog);
        ImageView ivDialogClose = view.findViewById(R.id.ivDialogClose);
        LinearLayout linDifferenceTips = view.findViewById(R.id.linDialogDifferenceTips);
        RecyclerView rvDialogGoods = view.findViewById(R.id.rvDialogGoods);
        LinearLayout linDialogDifferences = view.findViewById(R.id.linDialogDifferences);
        TextView tvDialogDifferences = view.findViewById(R.id.tvDialogDifferences);
        // The sign of gap_price, the total summed in setUI, picks the display: 0 hides the tip and
        // the row, a positive value is shown in blue, and a negative one in color_fd4435.
        if (gap_price==0.00){
            linDifferenceTips.setVisibility(View.GONE);
            linDialogDifferences.setVisibility(View.GONE);
        }else if (gap_price>0.00){
            linDifferenceTips.setVisibility(View.VISIBLE);
            linDialogDifferences.setVisibility(View.VISIBLE);
            tvDialogDifferences.setText("¥"+DFUtils.getNum2(gap_price));
            tvDialogDifferences.setTextColor(getResources().getColor(R.color.blue));
        }else{
            linDifferenceTips.setVisibility(View.VISIBLE);
            linDialogDifferences.setVisibility(View.VISIBLE);
            tvDialogDifferences.setText("¥"+DFUtils.getNum2(gap_price));
            tvDialogDifferences.setTextColor(getResources().getColor(R.color.color_fd4435));
        }

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Tapping the backdrop view or the close icon dismisses the sheet.
        vDialog.setOnClickListener(v -> {
            dialog.dismiss();
        });
        ivDialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        //设置adapter和数据
        rvDialogGoods.setLayoutManager(new LinearLayoutManager(this));
        MallOrderGoodsDialogAdapter adapter = new MallOrderGoodsDialogAdapter(this);
        rvDialogGoods.setAdapter(adapter);
        // The adapter gets the same goodsList instance built in onCountClick.
        adapter.setDataList(goodsList);
    }
    /**
     * @Description: 显示优惠卷dialog
     */
    private void showDialogYouh() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_youh, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        TextView tvDialogYouh = view.findViewById(R.id.tvDialogYouh);
        TextView tvDialogConfirm = view.findViewById(R.id.tvDialogConfirm);
        // coupon_price is the platform coupon saved by the last setUI, formatted through
        // DFUtils.getNum2.
        tvDialogYouh.setText("¥"+ DFUtils.getNum2(coupon_price));
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent window background means only the inflated layout is drawn, centered and
        // full width.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();

        tvDialogConfirm.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }

    /**
     * @Title: callPhone
     * @Description: 拨打电话
     */
    public void callPhone(  String phone) {
        // A null or empty phone only shows a message, so no call dialog appears.
        if (TextUtils.isEmpty(phone)) {
            showMessage("没有电话");
            return;
        }

        IAlertDialog.showDialog(TAG, "确认拨打电话：" + phone, "确认", (dialogInterface, i) -> {
            // ACTION_CALL places the call directly instead of opening the dialer, which needs the
            // call permission checked in onKefuClick or granted in onRequestPermissionsResult.
            startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + phone)));
        });
    }

    /**
     * @Title: setUI
     * @Description: 设置订单详情数据
     * @param bean 订单详情
     */
    private void setUI(MallOrderInfoData.DataBean bean) {
        // price and coupon_price are cached here for the pay dialog and the coupon dialog.
        price = bean.getShould_amt_all();
        coupon_price = bean.getAdmin_coupon();
        dataList.clear();
        dataList.addAll(bean.getSettlementList());
        mAdapter.setDataList(dataList);

        // Address, contact, times, status and deducted gap all come from the first settlement
        // only; when the list is empty these views keep their old text.
        if (dataList.size()>0){
            status = dataList.get(0).getOrder_status();
            tvAddressAdr.setText(dataList.get(0).getCollect_address());
            tvAddressName.setText(dataList.get(0).getCollect_name()+" "+dataList.get(0).getCollect_phone());
            tvCreate_time.setText(dataList.get(0).getOrder_time());
            tvPay_type.setText(dataList.get(0).getPayMode());
            tvPay_time.setText(dataList.get(0).getPay_date());
            tvSend_time.setText(dataList.get(0).getLogistics_date());
            tvGet_time.setText(dataList.get(0).getReceipt_date());
            tvCancel_time.setText(dataList.get(0).getCancel_date());
            deduct_gap_price = dataList.get(0).getDeduct_gap_price();
        }

        // Status 0 (awaiting payment) shows the main order number, the one the cancel and pay
        // requests use; every other status shows the sub order code.
        if (status==0){
            tvNo.setText(main_order_no);
        }else{
            tvNo.setText(order_code);
        }

        //差价
        gap_price = 0.00;
        for (int i=0;i<dataList.size();i++){
            gap_price += dataList.get(i).getGap_price();
        }
        if (gap_price==0.00){
            linDifferences.setVisibility(View.GONE);
        }else if (gap_price>0.00){
            linDifferences.setVisibility(View.VISIBLE);
            tvDifferences.setText("¥"+DFUtils.getNum2(gap_price));
            tvDifferences.setTextColor(getResources().getColor(R.color.blue));
        }else{
            linDifferences.setVisibility(View.VISIBLE);
            tvDifferences.setText("¥"+DFUtils.getNum2(gap_price));
            tvDifferences.setTextColor(getResources().getColor(R.color.color_fd4435));
        }

        //订单状态：0待付款，1、2待收货（配货中），3已发货，4已完成，5已取消
        switch (status) {
            // Awaiting payment: the countdown, the pay button and the cancel button are shown, and
            // all later date rows are hidden.
            case 0:
                tvTitle.setText("待付款");
                tvStatus.setText("等待买家付款");
                tvTips.setVisibility(View.GONE);
                if (dataList.size()>0){
                    // getSurplusTime is treated as an absolute deadline in epoch milliseconds. For
                    // example, a deadline 90 500 ms ahead gives 90 500 ms, which is passed as 90
                    // whole seconds; a deadline already past hides the countdown.
                    long surplusTime = dataList.get(0).getSurplusTime() - System.currentTimeMillis();
                    if (surplusTime>0){
                        linCountDown.setVisibility(View.VISIBLE);
                        timerView.addTime((int)(surplusTime/1000), R.color.color_448df6);
                        timerView.start();
                        // When the countdown ends the detail is fetched again, so the server's new
                        // status, for example cancelled, is drawn.
                        timerView.setListener(() -> {
                            getOrder_info();
                        });
                    }else{
                        linCountDown.setVisibility(View.GONE);
                    }
                }else{
                    linCountDown.setVisibility(View.GONE);
                }
                ivStatus.setImageResource(R.mipmap.ic_order_status0);
                linPay_type.setVisibility(View.GONE);
                linPay_time.setVisibility(View.GONE);
                linSend_time.setVisibility(View.GONE);
                linGet_time.setVisibility(View.GONE);
                linCancel_time.setVisibility(View.GONE);
                tvPay.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.GONE);
                break;
            // Statuses 1 and 2 are drawn the same way, as goods being picked in the warehouse,
            // with only the confirm receipt button available.
            case 1:
            case 2:
                tvTitle.setText("待收货");
                tvStatus.setText("买家等待收货");
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText("仓库配货中");
                linCountDown.setVisibility(View.GONE);
                ivStatus.setImageResource(R.mipmap.ic_order_status1);
                linPay_type.setVisibility(View.VISIBLE);
                linPay_time.setVisibility(View.VISIBLE);
                linSend_time.setVisibility(View.GONE);
                linGet_time.setVisibility(View.GONE);
                linCancel_time.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.VISIBLE);
                break;
            // Shipped: adds the shipping time row, and receipt can still be confirmed.
            case 3:
                tvTitle.setText("待收货");
                tvStatus.setText("买家等待收货");
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText("已发货，司机配送中");
                linCountDown.setVisibility(View.GONE);
                ivStatus.setImageResource(R.mipmap.ic_order_status2);
                linPay_type.setVisibility(View.VISIBLE);
                linPay_time.setVisibility(View.VISIBLE);
                linSend_time.setVisibility(View.VISIBLE);
                linGet_time.setVisibility(View.GONE);
                linCancel_time.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.VISIBLE);
                break;
            // Completed: every date row except cancel time is shown and no action buttons remain.
            case 4:
                tvTitle.setText("已完成");
                tvStatus.setText("订单已签收");
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText("交易完成");
                linCountDown.setVisibility(View.GONE);
                ivStatus.setImageResource(R.mipmap.ic_order_status3);
                linPay_type.setVisibility(View.VISIBLE);
                linPay_time.setVisibility(View.VISIBLE);
                linSend_time.setVisibility(View.VISIBLE);
                linGet_time.setVisibility(View.VISIBLE);
                linCancel_time.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
                break;
            // Cancelled: only the cancel time row is shown and no action buttons remain.
            case 5:
                tvTitle.setText("已取消");
                tvStatus.setText("订单已取消");
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText("交易结束，订单取消");
                linCountDown.setVisibility(View.GONE);
                ivStatus.setImageResource(R.mipmap.ic_order_status4);
                linPay_type.setVisibility(View.GONE);
                linPay_time.setVisibility(View.GONE);
                linSend_time.setVisibility(View.GONE);
                linGet_time.setVisibility(View.GONE);
                linCancel_time.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
                break;
            // Any other status blanks the header texts and the status icon and hides every action
            // button and date row.
            default:
                tvTitle.setText("");
                tvStatus.setText("");
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText("");
                linCountDown.setVisibility(View.GONE);
                ivStatus.setImageResource(0);
                linPay_type.setVisibility(View.GONE);
                linPay_time.setVisibility(View.GONE);
                linSend_time.setVisibility(View.GONE);
                linGet_time.setVisibility(View.GONE);
                linCancel_time.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
                break;
        }

        tvCount.setText("共" + DFUtils.getNum2(bean.getSum_count()) + "件");
        tvPrice.setText("¥" + DFUtils.getNum2(bean.getSum_amt_all()));
        tvFee.setText("¥" + DFUtils.getNum2(bean.getSum_delivery_price()));
        tvPrice_coin.setText("-¥" + DFUtils.getNum2(bean.getDeduct_amt_all()));
        // Goods discounts arrive per settlement as strings; they are reset and then summed. For
        // example, "1.5" and "2" give 3.5, shown after "-¥".
        coupon_amount = 0.00;
        for (int i=0;i<dataList.size();i++){
            coupon_amount +=Double.parseDouble(dataList.get(i).getCoupon_amount());
        }
        tvPrice_youh.setText("-¥"+ DFUtils.getNum2(coupon_amount));
        //抵扣差价
        if (deduct_gap_price==0.00){
            linBalanceDifference.setVisibility(View.GONE);
        }else{
            linBalanceDifference.setVisibility(View.VISIBLE);
            tvBalanceDifference.setText("¥"+ DFUtils.getNum2(deduct_gap_price));
        }

        // The platform coupon, the payable total and the loan amount are read directly from the
        // detail bean rather than from the summed fields.
        tvCoupon_amount.setText("-¥" + DFUtils.getNum2(bean.getAdmin_coupon()));
        //应付金额
        tvPrice_total.setText("¥" + DFUtils.getNum2(bean.getShould_amt_all()));
        //借款金额
        tvPrice_credit.setText("¥" + DFUtils.getNum2(bean.getLoan_amt_all()));
    }

    /**
     * @Description: 订单详情
     */
    private void getOrder_info() {
        // Called from initData, when the countdown ends and after a successful confirm receipt;
        // every response is fully redrawn by setUI.
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        if (type==1){
            params.put("main_order_no",main_order_no);
        }else{
            params.put("order_code", order_code);
        }


        // Only success is overridden, so failures are left to RequestListener's own handling and
        // the screen keeps its previous content.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getGetOrderDetail(), params, MallOrderInfoData.DataBean.class, new RequestListener<MallOrderInfoData.DataBean>() {
            @Override
            public void success(MallOrderInfoData.DataBean data) {
                setUI(data);
            }
        });
    }

    /**
     * @Description: 请求可授信额度
     */
    private void gainCredit() {
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        // The result only fills credit_money, which the pay dialog reads when it is opened.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getOpenLoanManagerPage(), params, CreditApplyData.DataBean.class, new RequestListener<CreditApplyData.DataBean>() {
            @Override
            public void success(CreditApplyData.DataBean data) {
                // Credit is usable only when the audit status is 2; any other status sets 0, which
                // makes the dialog show no quota and block choosing credit.
                if (data.getAudit_status() == 2) {//审核通过
                    credit_money = data.getBalance_loan_money();//可用授信额度
                }else{
                    credit_money = 0.00;
                }
            }
        });
    }

    /**
     * @param orderNo 主单号
     * @Description: 取消订单
     */
    private void postOrder_cancel(String orderNo) {
        // The loading dialog is hidden on both the success path and the error path.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("main_order_no", orderNo);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getCancelOrder(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // Posted on the global bus for any list screen subscribed to this key, just before
                // this screen closes.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("refresh_mall_order_list"));
                finish();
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
     * 确认收货
     */
    private void postOrder_confirm(String order_code) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("order_code", order_code);
        // The request is sent with type fixed at 1 together with the sub order code.
        params.put("type", 1);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getConfirmReceipt2(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // Reloads the detail so the status and buttons redraw, instead of closing the
                // screen as cancel does.
                getOrder_info();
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
     * @Description: pay弹窗
     */
    private void showDialogPay() {
        Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        View view = View.inflate(this, R.layout.dialog_pay_mall_order, null);
        dialog.setContentView(view);
        ImageView ivClose = view.findViewById(R.id.ivDialogClose);
        LinearLayout linCredit = view.findViewById(R.id.linDialogCredit);
        TextView tvCredit = view.findViewById(R.id.tvDialogCredit);
        ImageView ivCredit = view.findViewById(R.id.ivDialogCredit);
        LinearLayout linWechat = view.findViewById(R.id.linDialogWechat);
        ImageView ivWechat = view.findViewById(R.id.ivDialogWechat);
        LinearLayout linAlipay = view.findViewById(R.id.linDialogAlipay);
        ImageView ivAlipay = view.findViewById(R.id.ivDialogAlipay);
        TextView tvDialogPay = view.findViewById(R.id.tvDialogPay);
        // The quota label shows the remaining credit when it is positive and "no quota" otherwise.
        if (credit_money > 0) {
            tvCredit.setText("(剩余额度¥" + DFUtils.getNum2(credit_money) + ")");
        } else {
            tvCredit.setText("(暂无额度)");
        }

        // The preselected icon follows payType. In the default case (0, credit) with no credit
        // available, payType is switched to 1: for example, credit_money 0 with payType 0
        // preselects WeChat.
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
                if (credit_money > 0) {
                    ivCredit.setImageResource(R.mipmap.ic_chosen001);
                    ivWechat.setImageResource(R.mipmap.ic_chose001);
                    ivAlipay.setImageResource(R.mipmap.ic_chose001);
                } else {
                    //微信支付
                    payType = 1;
                    ivCredit.setImageResource(R.mipmap.ic_chose001);
                    ivWechat.setImageResource(R.mipmap.ic_chosen001);
                    ivAlipay.setImageResource(R.mipmap.ic_chose001);
                }
                break;
        }

        // The pay button shows price, the should_amt_all of the last detail response.
        tvDialogPay.setText("立即支付 ¥" + DFUtils.getNum2(price));

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        ivClose.setOnClickListener(View -> {
            dialog.dismiss();
        });

        // Credit can be chosen only while credit_money is positive; otherwise the selection stays
        // unchanged and a message is shown.
        linCredit.setOnClickListener(View -> {
            if (payType != 0) {
                if (credit_money > 0) {
                    payType = 0;
                    ivCredit.setImageResource(R.mipmap.ic_chosen001);
                    ivWechat.setImageResource(R.mipmap.ic_chose001);
                    ivAlipay.setImageResource(R.mipmap.ic_chose001);
                } else {
                    showMessage("暂无额度");
                }
            }

        });

        linWechat.setOnClickListener(View -> {
            if (payType != 1) {
                payType = 1;
                ivCredit.setImageResource(R.mipmap.ic_chose001);
                ivWechat.setImageResource(R.mipmap.ic_chosen001);
                ivAlipay.setImageResource(R.mipmap.ic_chose001);
            }
        });

        linAlipay.setOnClickListener(View -> {
            if (payType != 2) {
                payType = 2;
                ivCredit.setImageResource(R.mipmap.ic_chose001);
                ivWechat.setImageResource(R.mipmap.ic_chose001);
                ivAlipay.setImageResource(R.mipmap.ic_chosen001);
            }
        });

        // The pay button starts the chosen method and then closes the sheet; credit opens a second
        // dialog once the repayment rules arrive.
        tvDialogPay.setOnClickListener(v -> {
            switch (payType) {
                case 0:
                    //获得贷款规则，弹出授信弹窗
                    gainRules(price);
                    break;
                case 1:
                    getWX();
                    break;
                case 2:
                    getZFB();
                    break;
            }
            dialog.dismiss();
        });
    }

    /**
     * @Description: 微信付款，微信小程序支付
     */
    private void getWX() {
        // Without a network connection it only shows a prompt, and no polling starts.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(this.getString(R.string.promptcontent));
            return;
        }
        // Polling is scheduled here, before the WeChat check: the first check runs after 2500 ms,
        // then every 2000 ms, on the Timer's background thread.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    // Each tick calls checkPayStatus, which issues one asynchronous status
                    // request.
                    checkPayStatus();
                }
            }, 2500, 2000);
        }

        try {
            IWXAPI mWxApi = WXAPIFactory.createWXAPI(this, ZURL.CONTANT_WECHAT_APPID);
            boolean wxpay = mWxApi.isWXAppInstalled();
            if (!wxpay) {// 提示未安装微信
                showMessage("请安装微信");
                return;
            }
            // The loading dialog is kept in mLoadDialog so checkPayStatus can dismiss it when the
            // payment is cancelled.
            mLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "支付中...");
            //微信小程序支付
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = ZURL.CONST_ONE_AUARTER_APPID; // 填小程序原始id
            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.path = String.format("pages/buyhooPay/index?money=%s&orderId=%s",price,main_order_no);
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
            mWxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @Description: 支付宝付款, 支付宝小程序支付
     */
    private void getZFB() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(this.getString(R.string.promptcontent));
            return;
        }
        // The whole query is URL-encoded because it is embedded as the value of the page parameter
        // inside the scheme URI: "money=12.5&orderId=X" becomes "money%3D12.5%26orderId%3DX".
        String query = String.format("money=%s&orderId=%s",price,main_order_no);//拉起小程序页面的参数
        try {
            String encode = URLEncoder.encode(query, "utf-8");
            // Alipay is launched, and the poller and loading dialog started, only when some
            // activity resolves the alipays scheme; otherwise only a message is shown.
            if (checkAliPayInstalled(this)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/buyhoopay/buyhoopay?" + encode));
                startActivity(intent);//启动支付宝
                // Unlike getWX, polling starts only after the Alipay activity has been launched.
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
            } else {
                showMessage("请安装支付宝");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


    }

    /**
     * @Description: 请求规则和金额
     */
    private void gainRules(double loanAmt) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // loanAmt is the order's payable amount, so the rules and repayment figures returned are
        // for the whole main order.
        params.put("loanAmt", loanAmt);
        // The raw body is parsed with Gson into RepaymentRule rather than through the wrapper used
        // by the other requests.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getQueryRepaymentRules(), params, new RequestListener<String>() {
            @Override
            public void success(String res) {
                hideDialog();
                RepaymentRule repaymentRule = new Gson().fromJson(res, RepaymentRule.class);
                // Only status 1 fills the lists and opens the rule dialog; any other status just
                // hides the loading dialog.
                if (repaymentRule.getStatus() == 1) {
                    ruleList.clear();
                    ruleDataList.clear();
                    // Both lists are cleared and refilled together to keep their indexes aligned.
                    for (int i = 0; i < repaymentRule.getData().size(); i++) {
                        RepaymentRule.Data data = repaymentRule.getData().get(i);
                        int timeLimit = data.getTimeLimit();
                        ruleList.add(timeLimit + "天");
                        ruleDataList.add(data);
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

    /**
     * @Description: 授信弹窗
     */
    private void showDialogCredit() {
        try {
            View contentView = getLayoutInflater().inflate(R.layout.pop_credit_rule, null);
            // The dialog's width and height come from dimension resources and are passed to
            // CircularBeadDialog_center.
            int xx = getResources().getDimensionPixelOffset(R.dimen.x255_29);
            int yy = getResources().getDimensionPixelOffset(R.dimen.x302_57);
            final Dialog dialog = new CircularBeadDialog_center(this, xx, yy, contentView, R.style.Dialog);

            // The views are looked up on the dialog, which holds the inflated contentView.
            TextView mCreditRuleMoney = (TextView) dialog.findViewById(R.id.tvPopCreditRuleMoney);
            Spinner mCreditRuleDate = (Spinner) dialog.findViewById(R.id.spPopCreditRuleDate);
            TextView mCreditRuleRate = (TextView) dialog.findViewById(R.id.tvPopCreditRuleRate);
            TextView mCreditRuleRepayMent = (TextView) dialog.findViewById(R.id.tvPopCreditRuleRepayMent);
            TextView mCreditRuleTotal = (TextView) dialog.findViewById(R.id.tvPopCreditRuleTotal);
            Button mBtnISee = (Button) dialog.findViewById(R.id.btnPopCreditRuleISee);
            Button mBtnSubmit = (Button) dialog.findViewById(R.id.btnPopCreditRuleSubmit);

            mCreditRuleMoney.setText(DFUtils.getNum2(price));

            // 建立Adapter并且绑定数据源
            ArrayAdapter adapter = new ArrayAdapter(TAG, R.layout.item_pop_credit_rule_spinner, ruleList);
            //绑定 Adapter到控件
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mCreditRuleDate.setAdapter(adapter);
            // A Spinner reports its initial selection at position 0 through onItemSelected, so the
            // first rule's figures and loanRuleId are filled without a tap when the list is not
            // empty.
            mCreditRuleDate.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (ruleDataList != null && ruleDataList.size() > 0) {
                        RepaymentRule.Data data = ruleDataList.get(position);
                        //利息
                        String str_rate = data.getRate();
                        // An unparseable rate falls back to 0. The rate is shown as a percentage
                        // via DoubleUtils.mul, for example "0.0005" becomes 0.05 then "0.05%".
                        double rate = 0.00;
                        try {
                            rate = Double.parseDouble(str_rate);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        mCreditRuleRate.setText(DoubleUtils.mul(rate, 100.0) + "%");
                        //每日还款
                        mCreditRuleRepayMent.setText(data.getDayback() + "");
                        //总额度
                        mCreditRuleTotal.setText(data.getAllback() + "");
                        //借款规则id
                        loanRuleId = data.getId() + "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            mBtnISee.setOnClickListener(v -> {
                dialog.dismiss();
            });

            mBtnSubmit.setOnClickListener(v -> {
                // loanRuleId is empty when no rule was ever selected, for example when the server
                // returned an empty rule list.
                if (TextUtils.isEmpty(loanRuleId)) {
                    showMessage("请选择赊销规则");
                    return;
                }
                postOrder_pay_credit();
                dialog.dismiss();
            });

            // Touching outside does not close the dialog; only the two buttons do.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @Description: 授信支付
     */
    private void postOrder_pay_credit() {
        // Pays the whole main order on credit using the rule chosen in the spinner; success
        // refreshes the order list and closes the screen, like a cancel.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("main_order_no", main_order_no);
        params.put("loanRuleId", loanRuleId);
        params.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getPayOrderByLoan(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("refresh_mall_order_list"));
                finish();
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
     * @param context
     * @return boolean
     * @Description: 检测是否安装支付宝
     */
    public boolean checkAliPayInstalled(Context context) {
        // Checks whether any activity handles the alipays scheme; a null component from
        // resolveActivity means none is installed.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 轮询主订单支付状态
     */
    private void checkPayStatus() {
        // Asks the mall server for the main order's status, with caching disabled so that each
        // tick reads fresh data.
        OkGo.<String>post(ZURL.COMMON_Mall_URL + "purchase-app/shopping/queryMainOrderStatus.do")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .params("main_order_no", main_order_no)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The response is read only when the top-level status is 1, and then only
                        // its data object is consulted.
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int status = jsonObject.getInteger("status");
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (status == 1) {
                            // order_status 1 means paid. "pay" is posted on every such tick, but
                            // while the app is in the background the method returns with the timer
                            // still running, so a later tick stops polling and closes the screen
                            // once the app is in the foreground.
                            if (data.getIntValue("order_status") == 1) {
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pay"));
                                if (ApplicationUtils.isBackground(TAG)) {
                                    return;
                                }
                                if (mTimer != null) {
                                    mTimer.cancel();
                                    mTimer = null;
                                }
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("refresh_mall_order_list"));
                                finish();
                            } else if (data.getIntValue("cancel_pay_status") == 1) {
                                //支付取消
                                if (mTimer != null) {
                                    mTimer.cancel();
                                    mTimer = null;
                                }
                                if (mLoadDialog != null) {
                                    mLoadDialog.dismiss();
                                }
                            }
                        }
                    }

                    // Request errors are ignored apart from the default handling, so the timer
                    // keeps polling.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a poller that is still running when the screen is destroyed, so no further status
        // requests start from it.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Request code 4 matches the call permission request made in onKefuClick; if it is
        // granted, the phone saved in the field is dialed after a confirmation.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            } else {
                this.showMessage("需要拨打电话权限");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
