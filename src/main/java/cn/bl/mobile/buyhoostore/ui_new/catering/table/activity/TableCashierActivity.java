/*
 * Drives the checkout screen for one dining table. It reads the order key, table name, head count
 * and sale amount from the launching Intent and shows them. The cashier can then edit the amount
 * received on a number keyboard, toggle dropping the fractional part, and choose cash or code
 * payment. Confirming cash posts a payment list to the cashier endpoint. Code payment, once
 * permissions are granted, shows a QR code in a dialog and checks the order status again about a
 * second after each response until it reports state 2. Both success paths post the same two
 * EventBus refresh events, set result 0x13 and finish. The fields money, zeroMoney and payType are
 * shared by the keyboard callbacks, the click handler and the request builder, so whichever of
 * them wrote money last decides the amount that is sent.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.table.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.catering.sale.bean.CateringSaleOrderInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.utils.ZxingUtils;
import cn.bl.mobile.buyhoostore.view_new.CateringNumberKeyBoardView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity2;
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

/**
 * 桌台收银
 */
public class TableCashierActivity extends BaseActivity2 {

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

    /**
     * Order key sent with both the cashier and the status requests and appended to the QR content.
     */
    private String saleListMainUnique;
    private String tableName;
    private int count;
    /**
     * Original amount from the Intent, or 0 if it is absent. It is the fallback whenever the
     * keyboard input is cleared or rounding is turned off.
     */
    private double saleMoney;
    /**
     * Toggled by tvZero. While true, money holds the integer part and zeroMoney holds the removed
     * fraction.
     */
    private boolean isZero;
    /**
     * Sent as saleListIgnoreMoney. It stays null until tvZero is first tapped; after that it is
     * either the removed fraction or "0".
     */
    private String zeroMoney;
    private double couponsMoney;
    /**
     * Amount received, as a decimal string. onConfirm validates it and the cash branch posts it as
     * payMoney.
     */
    private String money;
    /**
     * The default of 1 matches the cash tile being selected at start. The tile handlers restyle
     * only when this value actually changes.
     */
    private int payType = 1;//支付方式 13扫码 1现金

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_cashier;
    }

    @Override
    public void initViews() {
        tvTitle.setText("收银");

        // Missing extras give null strings and zero numbers, so the count then shows as "0人".
        saleListMainUnique = getIntent().getStringExtra("saleListMainUnique");
        tableName = getIntent().getStringExtra("tableName");
        count = getIntent().getIntExtra("count", 0);
        saleMoney = getIntent().getDoubleExtra("saleMoney", 0);

        tvTableName.setText(tableName);
        tvCount.setText(count + "人");
        tvSaleMoney.setText(DFUtils.getNum2(saleMoney));
        // money starts from String.valueOf, so 12.5 becomes "12.5", while tvSaleMoney shows the
        // DFUtils-formatted value.
        money = String.valueOf(saleMoney);
        tvMoney.setText(money);

        numberKeyBoardView.setOnMValueChangedListener(new CateringNumberKeyBoardView.OnMValueChangedListener() {
            @Override
            public void onChange(String string) {
                // The raw text is shown first, then replaced below if the input was cleared.
                tvMoney.setText(string);
                // Clearing the keyboard falls back to the full sale amount, not to the rounded
                // amount, even while rounding is on.
                if (TextUtils.isEmpty(string)) {
                    money = String.valueOf(saleMoney);
                    tvMoney.setText(money);
                } else {
                    // Any input that parses to zero, such as "0.00", is stored as "0" so that
                    // onConfirm rejects it. A non-numeric string throws NumberFormatException
                    // here.
                    if (Double.parseDouble(string) == 0) {
                        money = "0";
                    } else {
                        money = string;
                    }
                }
            }

            @Override
            public void onConfirm() {

                // Empty and non-positive amounts get the same prompt. money is normally non-empty
                // here, because it is reset to saleMoney whenever the input clears.
                if (TextUtils.isEmpty(money)) {
                    showMessage("请输入实收金额");
                    return;
                }
                if (Double.parseDouble(money) <= 0) {
                    showMessage("请输入实收金额");
                    return;
                }

                // Cash submits a one-entry payment list. Code payment posts nothing and instead
                // reruns the permission check and the QR dialog.
                if (payType == 1) {//现金收银
                    // For example, money "25" gives [{payMethod=1, payMoney=25}], which is sent as
                    // payMethodList.
                    List<Map<String, Object>> list = new ArrayList<>();
                    try {
                        Map<String, Object> stringList = new HashMap<>();
                        stringList.put("payMethod", payType);
                        stringList.put("payMoney", money);
                        list.add(stringList);
                    } catch (Exception e) {
                    }
                    Log.e(tag, "array = " + list);
                    postOrderCashier(list);
                } else {//扫码收银
                    checkPermissions();
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvZero, R.id.linCash, R.id.linCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            // For example, with saleMoney 25.6: costPrice is 25.6, FLOOR at scale 0 gives 25,
            // wipeZero is 0.6 and finalPrice is 25, so zeroMoney becomes "0.6" and money becomes
            // "25". Building the BigDecimal from Double.toString keeps 25.6 exact instead of the
            // long binary expansion that new BigDecimal(double) would give.
            case R.id.tvZero:
                isZero = !isZero;
                if (isZero) {
                    BigDecimal costPrice = new BigDecimal(Double.toString(saleMoney));
                    //计算抹零金额
                    BigDecimal wipeZero = costPrice.subtract(costPrice.setScale(0, RoundingMode.FLOOR));
                    //抹零后价格
                    BigDecimal finalPrice = costPrice.setScale(0, RoundingMode.DOWN);
                    System.out.println("原价格: " + costPrice.toPlainString());
                    System.out.println("抹零金额: " + wipeZero.abs().toPlainString());
                    System.out.println("抹零后价格: " + finalPrice.toPlainString());
                    zeroMoney = wipeZero.abs().toPlainString();
                    money = finalPrice.toPlainString();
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
                // Pushes money into the keyboard so that later key presses edit the new amount.
                numberKeyBoardView.setResultStr(money);
                break;
            case R.id.linCash:
                // Re-tapping the selected tile does nothing. Switching swaps the highlighted
                // background, icon and text colour between the two tiles.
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
                // Selecting code payment immediately starts the permission and QR flow. Tapping it
                // again while it is already selected does not.
                if (payType != 13) {
                    payType = 13;
                    linCode.setBackgroundResource(R.drawable.shape_blue_8);
                    ivCode.setImageResource(R.mipmap.ic_cashier_code001);
                    tvCode.setTextColor(getResources().getColor(R.color.white));
                    linCash.setBackgroundResource(R.drawable.shape_f2_8);
                    ivCash.setImageResource(R.mipmap.ic_cashier_money002);
                    tvCash.setTextColor(getResources().getColor(R.color.color_666));

                    //扫码付款
                    checkPermissions();
                }
                break;
        }
    }

    private Bitmap bitmap;

    /**
     * Request code 4 is the one onRequestPermissionsResult checks for. Group 3 is passed to both
     * calls.
     */
    private void checkPermissions() {//检查是否有权限
        if (PermissionUtils.checkPermissionsGroup(this, 3)) {
            getQrcode();
        } else {
            PermissionUtils.requestPermissions(this, 4, 3);
        }
    }

    private void showDialogQrcode() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_qrcode, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        ImageView ivDialogQrcode = dialogView.findViewById(R.id.ivDialogQrcode);
        // Polling starts only when a QR bitmap exists. With no bitmap the dialog shows an empty
        // image and no status check is made.
        if (bitmap != null) {
            ivDialogQrcode.setImageBitmap(bitmap);
            //轮询查询支付结果
            isPolling = true;
            getOrderStatus();
        }

        final AlertDialog dialog = builder.create();
        // The dialog cannot be cancelled, so the close icon is the only way out, and it stops
        // polling before dismissing.
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        dialogView.findViewById(R.id.ivDialogClose).setOnClickListener((view) -> {
            cancelTimer();
            dialog.dismiss();
        });
    }

    /**
     * 获取二维码
     */
    private void getQrcode() {
        // The QR content is the payment page address with the order key appended as a query
        // parameter. The image is 180 dp square, converted to pixels.
        bitmap = ZxingUtils.createQRImage("https://shop.example/orderPay?saleListMainUnique=" + saleListMainUnique,
                DensityUtils.dip2px(this, 180), DensityUtils.dip2px(this, 180), null);
        showDialogQrcode();
    }

    /**
     * array is the payment method list built in onConfirm. zeroMoney is sent alongside it as the
     * ignored amount.
     */
    private void postOrderCashier(List<Map<String, Object>> array) {
        showDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("saleListMainUnique", saleListMainUnique);
        paramsMap.put("saleListIgnoreMoney", zeroMoney);
        paramsMap.put("payMethodList", array);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueOrderCashier(), paramsMap, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage("收银成功");
                // The code-payment success path sends the same two refresh events and result code
                // 0x13, so listeners see the same signals for either payment method.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("catering_sale_order_list"));
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_list"));
                setResult(0x13, new Intent());
                finish();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * 查询订单支付状态，saleListState=2 表示已支付，否则继续轮询
     */
    private void getOrderStatus() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shopUnique", getShop_id());
        paramsMap.put("saleListMainUnique", saleListMainUnique);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGetSaleList(), paramsMap, CateringSaleOrderInfoData.class, new RequestListener<CateringSaleOrderInfoData>() {
            @Override
            public void success(CateringSaleOrderInfoData data) {
                // A null body, a state other than 2, and a failed request all schedule another
                // check. Only state 2 ends polling.
                if (data == null) {
                    startTimer();//继续轮询
                    return;
                }
                if (data.getSaleListState() == 2) {
                    showMessage("支付成功");
                    // cancelTimer clears isPolling first, so any later startTimer call returns
                    // without scheduling.
                    cancelTimer();
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("catering_sale_order_list"));
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_list"));
                    setResult(0x13, new Intent());
                    finish();
                } else {
                    startTimer();//继续轮询
                }
            }

            @Override
            public void onError(String msg) {
                startTimer();//继续轮询
            }
        });
    }

    private Timer mTimer;
    private TimerTask mTimerTask;
    private boolean isPolling;

    /**
     * Schedules a one-shot task that runs 1000 ms later on the Timer's background thread, and each
     * response schedules the next one. The Timer is reused across ticks and only a fresh TimerTask
     * is created each time, because a TimerTask cannot be scheduled twice.
     */
    private void startTimer() {
        if (!isPolling) return;
        if (mTimer == null) mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                getOrderStatus();
            }
        };
        mTimer.schedule(mTimerTask, 1000);
    }

    //销毁
    private void cancelTimer() {
        isPolling = false;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry (-1) shows the settings hint. If every entry is granted, or the array
        // is empty, the QR dialog opens.
        if (requestCode == 4) {
            boolean isOpen = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == -1) {
                    isOpen = true;//有权限被拒绝
                    break;
                }
            }
            if (isOpen) {
                showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
            } else {
                getQrcode();
            }
        }
    }
}
