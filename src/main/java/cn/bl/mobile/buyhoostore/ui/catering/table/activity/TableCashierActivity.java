/*
 * Checkout screen for one table order: it reads the order id, table name, head count and sale
 * amount from the launching intent, and lets the cashier edit the amount received on a numeric
 * keypad, drop the fractional part, and pick cash or QR code payment. A cash confirm posts the
 * order id, the dropped amount and a one-entry payment list to the cashier endpoint. The QR path
 * checks a permission group, renders a pay link for the order as a QR bitmap in a dialog, and
 * polls the order state through one-shot one-second timer tasks until it reaches 2. Both success
 * paths post two refresh events, set result 19 and finish. pollId is shared between the poll
 * callbacks and cancelTimer so that replies from a stopped poll chain are dropped.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.CateringSaleOrderInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.utils.ZxingUtils;
import cn.bl.mobile.buyhoostore.view.CateringNumberKeyBoardView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/*
 * 餐饮 -> 收银
 * */
public class TableCashierActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTableName)
    TextView tvTableName;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvSaleMoney)
    TextView tvSaleMoney;
    @BindView(R.id.tvZero)
    TextView tvZero;
    @BindView(R.id.tvZeroMoney)
    TextView tvZeroMoney;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.linCash)
    LinearLayout linCash;
    @BindView(R.id.ivCash)
    ImageView ivCash;
    @BindView(R.id.tvCash)
    TextView tvCash;
    @BindView(R.id.linCode)
    LinearLayout linCode;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.numberKeyBoardView)
    CateringNumberKeyBoardView numberKeyBoardView;

    private String saleListMainUnique;
    private String tableName;
    private int count;
    private double saleMoney;
    /**
     * Amount to submit as a string; it starts as the full sale amount and is replaced by keypad
     * text or by the rounded value.
     */
    private String money;
    private double couponsMoney;

    /**
     * Also sent as payMethod in the cash request.
     */
    private int payType = 1;// 1 -- 现金支付 13 -- 二维码支付

    /**
     * Amount removed by rounding, sent as saleListIgnoreMoney; it stays null until the rounding
     * button is first tapped.
     */
    private String zeroMoney;
    private boolean isZero;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_cashier;
    }

    @Override
    public void initViews() {
        tvTitle.setText("收银");

        saleListMainUnique = getIntent().getStringExtra("saleListMainUnique");
        tableName = getIntent().getStringExtra("tableName");
        count = getIntent().getIntExtra("count", 0);
        saleMoney = getIntent().getDoubleExtra("saleMoney", 0);

        tvTableName.setText(tableName);
        tvCount.setText((count + "人"));
        tvSaleMoney.setText(DFUtils.getNum2(saleMoney));
        // Assigning inside setText initialises money to the unformatted sale amount, e.g. 88.5
        // shows "88.5", while tvSaleMoney above goes through DFUtils.
        tvMoney.setText(money = String.valueOf(saleMoney));

        numberKeyBoardView.setOnMValueChangedListener(new CateringNumberKeyBoardView.OnMValueChangedListener() {

            @Override
            public void onChange(String text) {
                tvMoney.setText(text);
                // Clearing the keypad falls back to the full sale amount rather than leaving money
                // empty.
                if (TextUtils.isEmpty(text)) {
                    money = String.valueOf(saleMoney);
                    tvMoney.setText(money);
                } else {
                    // A zero entry such as "0.00" is stored as "0", which onConfirm then rejects.
                    if (Double.parseDouble(text) == 0) {
                        money = "0";
                    } else {
                        money = text;
                    }
                }
            }

            @Override
            public void onConfirm() {
                if (TextUtils.isEmpty(money)) {
                    showMessage("请输入实收金额");
                    return;
                }
                // Empty or non-positive amounts are refused for both payment types.
                if (Double.parseDouble(money) <= 0) {
                    showMessage("请输入实收金额");
                    return;
                }
                if (payType == 1) {
                    // The cash payment list holds a single map with the method and amount; the
                    // server receives it as payMethodList.
                    List array = new ArrayList();
                    try {
                        Map<String, Object> map = new HashMap<>();
                        map.put("payMethod", payType);
                        map.put("payMoney", money);
                        array.add(map);
                    } catch (Exception e) {
                    }
                    Log.e(tag, "array = " + array);
                    postOrderCashier(array);
                } else {
                    // For QR payment, confirm reopens the permission check and a fresh QR dialog.
                    checkPermissions();
                }
            }
        });
    }

    /**
     * The cash and QR tiles swap highlight styles and act only when the selection changes.
     * Choosing QR starts the QR flow at once, so tapping QR again while it is selected does
     * nothing until confirm is pressed.
     */
    @OnClick({R.id.ivBack, R.id.linCash, R.id.linCode, R.id.tvZero})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linCash:
                if (payType != 1) {
                    payType = 1;

                    linCash.setBackgroundResource(R.drawable.shape_blue_8);
                    ivCash.setImageResource(R.mipmap.ic_cashier_money001);
                    tvCash.setTextColor(getResources().getColor(R.color.white));

                    linCode.setBackgroundResource(R.drawable.shape_f2_8);
                    ivCode.setImageResource(R.mipmap.ic_cashier_code002);
                    tvCode.setTextColor(getResources().getColor(R.color.color_666));
                }
                break;
            case R.id.linCode:
                if (payType != 13) {
                    payType = 13;

                    linCode.setBackgroundResource(R.drawable.shape_blue_8);
                    ivCode.setImageResource(R.mipmap.ic_cashier_code001);
                    tvCode.setTextColor(getResources().getColor(R.color.white));

                    linCash.setBackgroundResource(R.drawable.shape_f2_8);
                    ivCash.setImageResource(R.mipmap.ic_cashier_money002);
                    tvCash.setTextColor(getResources().getColor(R.color.color_666));

                    checkPermissions();
                }
                break;
            case R.id.tvZero:
                // Each tap flips rounding. Both branches work from saleMoney, so any keypad entry
                // is discarded.
                isZero = !isZero;
                if (isZero) {
                    // Double.toString gives the short decimal form, so 88.56 stays 88.56 and does
                    // not take the long binary expansion that new BigDecimal(double) would give.
                    BigDecimal b = new BigDecimal(Double.toString(saleMoney));

                    //取小数位
                    BigDecimal b2 = b.subtract(b.setScale(0, RoundingMode.FLOOR));
                    //舍去小数取整数
                    BigDecimal b3 = b.setScale(0, RoundingMode.DOWN);
                    System.out.println("原价格: " + b.toPlainString());
                    System.out.println("抹零金额: " + b2.abs().toPlainString());
                    System.out.println("抹零后价格: " + b3.toPlainString());
                    // Example: saleMoney 88.56 gives b2 = 88.56 - 88 = 0.56 and b3 = 88, so
                    // zeroMoney is "0.56" and money is "88".
                    zeroMoney = b2.abs().toPlainString();
                    money = b3.toPlainString();

                    tvZero.setBackgroundResource(R.drawable.shape_blue_8);
                    tvZero.setTextColor(getResources().getColor(R.color.white));
                } else {
                    zeroMoney = "0";
                    money = String.valueOf(saleMoney);

                    tvZero.setBackgroundResource(R.drawable.shape_f7_8);
                    tvZero.setTextColor(getResources().getColor(R.color.color_999));
                }
                tvZeroMoney.setText(zeroMoney);
                tvMoney.setText(money);
                // Keeps the keypad buffer in step, so further key presses edit the shown amount
                // instead of older text.
                numberKeyBoardView.setResultStr(money);
                break;
        }
    }

    //权限相关
    private final int REQUEST_CODE = 4;
    private final int MIPCA = 3;

    /**
     * When the permission group is already granted, the QR code is shown at once; otherwise a
     * request is made and the answer arrives in onRequestPermissionsResult under REQUEST_CODE.
     */
    private void checkPermissions() {
        //权限判断
        if (PermissionUtils.checkPermissionsGroup(this, MIPCA)) {
            //有权限 生成二维码
            getQrcode();
        } else {
            //无权限 申请权限
            PermissionUtils.requestPermissions(this, REQUEST_CODE, MIPCA);
        }
    }

    /**
     * Last generated QR image; when it is null the dialog shows no image and polling does not
     * start.
     */
    private Bitmap bitmap;

    /**
     * Each call inflates a new dialog. It cannot be cancelled by back or an outside tap, so only
     * the close icon dismisses it, and that icon also stops polling. Polling begins here with one
     * immediate status check.
     */
    private void showDialogQrcode() {
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_qrcode, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);

        ImageView ivDialogQrcode = layout.findViewById(R.id.ivDialogQrcode);
        if (null != bitmap) {
            ivDialogQrcode.setImageBitmap(bitmap);
            getOrderStatus();
        }

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        layout.findViewById(R.id.ivDialogClose).setOnClickListener(v -> {
            //取消定时器
            cancelTimer();
            //关闭弹窗
            dialog.dismiss();
        });
    }

    /**
     * 获取二维码
     */
    private void getQrcode() {
        // The QR encodes a pay URL carrying the order id, rendered 180dp square in pixels.
        bitmap = ZxingUtils.createQRImage("https://catering.example/orderPay?saleListMainUnique=" + saleListMainUnique, DensityUtils.dip2px(this, 180), DensityUtils.dip2px(this, 180), null);
        showDialogQrcode();
    }

    /**
     * 收银
     */
    private void postOrderCashier(List array) {
        // The loading indicator is hidden in both callbacks.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("saleListMainUnique", saleListMainUnique);
        map.put("saleListIgnoreMoney", zeroMoney);
        map.put("payMethodList", array);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueOrderCashier(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                showMessage("收银成功");

                //通知餐饮销售订单列表页刷新
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("catering_sale_order_list"));

                //通知桌台列表页刷新
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_list"));
                setResult(19, new Intent());
                finish();
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    /**
     * 查询订单状态
     */
    private void getOrderStatus() {
        // Checks the order once. A null reply, a state other than 2, or an error each schedule
        // another check one second later through startTimer. State 2 counts as paid.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("saleListMainUnique", saleListMainUnique);
        // Captures the poll generation; cancelTimer increments pollId, so replies to requests sent
        // before a cancel are ignored and cannot restart the timer.
        final int id = pollId;
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGetSaleList(), map, CateringSaleOrderInfoData.class, new RequestListener<CateringSaleOrderInfoData>() {
            @Override
            public void success(CateringSaleOrderInfoData response) {
                if (id != pollId) {
                    return;
                }
                if (null == response) {
                    startTimer();
                    return;
                }
                if (response.getSaleListState() == 2) {
                    showMessage("支付成功");
                    //取消定时器
                    cancelTimer();

                    //通知餐饮销售订单列表页刷新
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("catering_sale_order_list"));

                    //通知桌台列表页刷新
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_list"));
                    setResult(19, new Intent());
                    finish();
                } else {
                    startTimer();
                }
            }

            @Override
            public void onError(String message) {
                if (id != pollId) {
                    return;
                }
                startTimer();
            }
        });
    }

    //定时器
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Volatile because the timer task calls getOrderStatus on the Timer's own thread, while
     * cancelTimer runs on the main thread.
     */
    private volatile int pollId;

    /**
     * Schedules a single check one second out. Polling is a chain of these one-shot tasks, each
     * started by the previous reply, not a fixed-rate schedule.
     */
    private void startTimer() {
        if (null == mTimer) {
            mTimer = new Timer();
        }
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                getOrderStatus();
            }
        };
        mTimer.schedule(mTimerTask, 1000);
    }

    /**
     * pollId is bumped first so that in-flight replies are dropped. The Timer is nulled because a
     * cancelled java.util.Timer cannot schedule again, so the next startTimer builds a new one.
     */
    private void cancelTimer() {
        pollId++;
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poll chain so no status checks follow the screen's destruction.
        cancelTimer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            //请求权限返回
            for (int grantResult : grantResults) {
                // -1 is PackageManager.PERMISSION_DENIED; any single denial shows the message and
                // stops. An empty results array passes the loop and also generates the QR code.
                if (grantResult == -1) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            //权限已授予 生成二维码
            getQrcode();
        }
    }
}
