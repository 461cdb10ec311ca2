/*
 * Runs a quick-cashier screen: an amount is typed on a number keypad or picked from preset
 * buttons, then collected by cash, by a member screen, or by scanning a code with the camera or a
 * hardware scanner. Both scan sources feed setResult, which sorts the text by length and first two
 * characters. A member code leads to a balance lookup and a stored-value charge; a payment code
 * leads to a scan-pay request. Payment requests send the serial held in saleListUnique, which is
 * fetched in initData and fetched again once payment requests finish. Camera analysis pauses on
 * each decoded result, and most outcomes restart it after a one-second delay.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MemberBean;
import cn.bl.mobile.buyhoostore.ui.dialog.CashierStatusDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.CashierMoneyHorAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.CashierMoneyData;
import cn.bl.mobile.buyhoostore.ui.shop.bean.CashierStatusData;
import cn.bl.mobile.buyhoostore.ui.shop.bean.SaleListUniqueData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.SystemTTS;
import cn.bl.mobile.buyhoostore.utils.statusbar.StatusBarUtil;
import cn.bl.mobile.buyhoostore.view.NumberKeyBoardView;
import cn.bl.mobile.buyhoostore.view.ScannerEditText;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.view.viewfinderview.ViewfinderView;
import com.king.zxing.DecodeConfig;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 扫码收款
 */
public class CashierQuickActivity extends BaseActivity implements CameraScan.OnScanResultCallback<Result> {


    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.etTest)
    ScannerEditText etTest;
    @BindView(R.id.keyboardView)
    NumberKeyBoardView keyBoardView;
    @BindView(R.id.rvMoney)
    RecyclerView rvMoney;

    @BindView(R.id.previewView)
    PreviewView previewView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.ivFlashlight)
    ImageView ivFlashlight;

    /**
     * 镜头管理器
     */
    private CameraScan<Result> mCameraScan;
    // 实时收款的金额列表
    private List<CashierMoneyData> moneyList = new ArrayList<>();

    /**
     * Amount to charge, in yuan. Scan handling, onNext and onConfirm re-read it from tvMoney
     * before use, so the displayed text is what gets charged. The keypad listener caps it at
     * 50000.
     */
    private double money;

    // 流水单号
    private String saleListUnique;

    private CashierMoneyHorAdapter moneyAdapter;

    /**
     * Speaks success and failure prompts aloud for every payment path.
     */
    private SystemTTS systemTTS;

    /**
     * Last scanned text, stored by setResult; getCusList sends it as the member code and
     * postScanPay sends it as auth_code.
     */
    private String scanCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashier_quick;
    }

    @Override
    public void initViews() {
        // 设置沉浸式状态栏
        StatusBarUtil.setLightStatusBar(this, false, true);
        // 设置沉浸式导航栏
        getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));
        // 初始化扫码
        initScan();
        // 初始化tts语音合成
        systemTTS = SystemTTS.getInstance(this);
        // The keypad drives three actions: onChange mirrors the typed text, onNext posts a cash
        // payment, and onConfirm opens the member payment screen.
        keyBoardView.setOnMValueChangedListener(new NumberKeyBoardView.OnMValueChangedListener() {
            @Override
            public void onChange(String amount) {
                tvMoney.setText(amount);
                // Clearing the keypad resets money to 0 without touching the display, which the
                // keypad has already set to the empty string.
                if (TextUtils.isEmpty(amount)) {
                    CashierQuickActivity.this.money = 0;
                    return;
                }
                CashierQuickActivity.this.money = Double.parseDouble(amount.trim());
                // 判断输入的金额不能大于5w
                if (CashierQuickActivity.this.money > 50000) {
                    CashierQuickActivity.this.money = 50000;
                    tvMoney.setText(DFUtils.getNum4(CashierQuickActivity.this.money));
                    keyBoardView.setResultStr(DFUtils.getNum4(CashierQuickActivity.this.money));
                }
            }

            @Override
            public void onNext() {
                // Debounce so a double tap cannot post two cash payments.
                if (isQuicklyClick()) return;
                // An empty display counts as 0, so a blank amount is rejected with a prompt
                // instead of being parsed.
                if (TextUtils.isEmpty(tvMoney.getText().toString().trim())) {
                    money = 0;
                } else {
                    money = Double.parseDouble(tvMoney.getText().toString().trim());
                }
                if (money <= 0) {
                    showMessage("请输入收款金额");
                    return;
                }
                // 输入金额进行收款
                postCashPay();

            }

            @Override
            public void onConfirm() {
                // Same debounce and amount check as onNext.
                if (isQuicklyClick()) return;
                if (TextUtils.isEmpty(tvMoney.getText().toString().trim())) {
                    money = 0;
                } else {
                    money = Double.parseDouble(tvMoney.getText().toString().trim());
                }
                // A positive amount opens the member payment screen with request code 37, passing
                // the amount and current serial; the outcome arrives in onActivityResult.
                if (money <= 0) {
                    showMessage("请输入收款金额");
                    return;
                }
                // 点击会员收款，跳转会员收款页面
                startActivityForResult(new Intent(TAG, NingYuMemberActivity.class)
                        .putExtra("money", money)
                        .putExtra("saleListUnique", saleListUnique), 37);
            }
        });
        // 接收扫码枪的结果
        etTest.requestFocus();
        // Hardware scanner text goes through the same setResult as camera results, so both sources
        // share one classification.
        etTest.setScanResultListener(this::setResult);
        // 去除edittext默认获取焦点弹出软键盘的操作
        etTest.setOnFocusChangeListener((v, hasFocus) -> {
            // etTest keeps focus to receive scanner input, so the soft keyboard is hidden each
            // time it gains focus.
            if (hasFocus) {
                // 获取InputMethodManager对象
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                // 隐藏输入法
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
        // 设置金额适配器
        setAdapter();
    }

    @Override
    public void initData() {
        // 获取流水单号
        getSaleListUnique();
    }

    @OnClick({R.id.ivBack, R.id.ivSetting, R.id.ivFlashlight})
    public void onViewClicked(View view) {
        // 多次点击判断
        if (isQuicklyClick()) {
            return;
        }
        // All three buttons go through the debounce above before dispatch.
        switch (view.getId()) {
            case R.id.ivBack:
                // 退出页面
                onBackPressed();
                break;
            // The amount settings screen opens with request code 18 and may return a chosen amount
            // under the extra "money".
            case R.id.ivSetting:
                // 设置收款金额配置
                goToActivityForResult(CashierMoneyActivity.class, 18);
                break;
            case R.id.ivFlashlight:
                // 闪光灯
                if (mCameraScan != null) {
                    // Torch state is read from the camera and inverted, and the icon's selected
                    // state is set to match the new state.
                    boolean isTorch = mCameraScan.isTorchEnabled();
                    mCameraScan.enableTorch(!isTorch);
                    if (ivFlashlight != null) {
                        ivFlashlight.setSelected(!isTorch);
                    }
                }
                break;
        }
    }


    public void initScan() {
        viewfinderView.setViewfinderStyle(1);
        // The camera preview is bound to previewView, and the decoder accepts vertical codes,
        // inverted-colour codes and codes anywhere in the frame.
        mCameraScan = new BaseCameraScan<>(this, previewView);
        DecodeConfig decodeConfig = new DecodeConfig();
        decodeConfig.setSupportVerticalCode(true)
                .setSupportLuminanceInvert(true)//是否支持识别反色码（黑白反色的码）
                .setFullAreaScan(true);//是否全区域识别


        // Decoded results come back to onScanResultCallback on this activity with a beep;
        // startCamera begins preview and analysis.
        mCameraScan.setAnalyzer(new MultiFormatAnalyzer(decodeConfig))
                 .bindFlashlightView(ivFlashlight)
                .setOnScanResultCallback(this)//设置扫码结果回调
                .setPlayBeep(true);
        mCameraScan.startCamera();
    }

    @Override
    public void onScanResultCallback(AnalyzeResult<Result> result) {
        // 有扫码结果后暂停分析图像，再处理结果
        if (mCameraScan != null) {
            // Analysis stops before the result is handled, so the same code is not decoded again
            // while a request is running; resumeScan turns it back on.
            mCameraScan.setAnalyzeImage(false);
        }
        setResult(result.getResult().getText());
    }


    @Override
    protected void onDestroy() {
        // The camera is released before the base class tears down the activity.
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so presets edited on another screen appear when the user returns
        // here.
        super.onResume();
        // 获取收款金额配置列表
        getConfigList();
    }


    // 重新开启扫码
    private void resumeScan() {
        // 延时1秒后继续扫码
        new Handler().postDelayed(() -> {
           // After one second, analysis restarts if the camera still exists; the delay keeps a
           // code that is still in view from being picked up again at once.
           if (mCameraScan != null) {
                //重新开启扫码
               mCameraScan.setAnalyzeImage(true);
            }
        }, 1000);
    }

    /**
     * Classifies a scanned string and starts the matching payment; every branch that does not send
     * a request calls resumeScan.
     */
    private void setResult(String result) {
        // 按付款码前两位及长度区分付款码和会员码
        Log.e(tag,"扫码结果 length = "+(result == null ? 0 : result.length()));
        scanCode = result;
        if (TextUtils.isEmpty(tvMoney.getText().toString().trim())) {
            money = 0;
        } else {
            money = Double.parseDouble(tvMoney.getText().toString().trim());
        }
        // With no positive amount nothing is charged; the user is prompted and scanning resumes.
        if (money <= 0) {
            showMessage("请输入收款金额");
            resumeScan();
            return;
        }
        // Classification: exactly 11 characters means a member code. Otherwise the prefix must be
        // 13, 28 or 62 with 18 characters, or 62 with 19 characters. For example, "62" followed by
        // 17 digits (19 characters) posts a scan payment.
        String type = scanCode.substring(0, 2);
        if (scanCode.length() == 11) {
            // 11位的是会员码，判断余额是否足够
            getCusList();
        } else {
            switch (type) {
                case "13":
                case "28":
                case "62":
                    if (scanCode.length() == 18 || ("62".equals(type) && scanCode.length() == 19)) {
                        // 付款码收款
                        postScanPay();
                    } else {
                        // A 19-character code starting with 13 or 28 has an accepted prefix but
                        // the wrong length, so scanning resumes without any prompt.
                        resumeScan();
                    }

                    break;
                default:
                    // Any other prefix gets a shown and spoken error before scanning resumes.
                    showMessage("请扫描正确的付款码或会员码");
                    systemTTS.playText("请扫描正确的付款码或会员码");
                    resumeScan();
                    break;
            }
        }

    }

    // 设置适配器
    private void setAdapter() {
        // Tapping a preset sets money from that item, shows it formatted and pushes the same text
        // into the keypad, so later key presses edit the preset value.
        moneyAdapter = new CashierMoneyHorAdapter(this);
        rvMoney.setAdapter(moneyAdapter);
        // 点击事件
        moneyAdapter.setOnItemClickListener((view, position) -> {
            money = moneyList.get(position).getAmountMoney();
            tvMoney.setText(DFUtils.getNum4(money));
            // 赋值给数字键盘
            keyBoardView.setResultStr(tvMoney.getText().toString());
        });
    }

    /**
     * 收款失败统一处理
     *
     * @param prompt 失败原因
     */
    private void setPayFail(String prompt) {
        // Shared failure path for scan payments. It fetches a new serial so the next attempt does
        // not reuse this one, then speaks the reason and resumes scanning. An empty prompt
        // produces just the failure label.
        showMessage("收银失败：" + prompt);
        // 重新获取订单号
        getSaleListUnique();
        systemTTS.playText("收银失败" + prompt);
        resumeScan();
    }


    //  获取流水号
    public void getSaleListUnique() {
        // Posts an empty form. On success the new serial replaces saleListUnique; on error the
        // field keeps its previous value, which is null before any success.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getcreateSaleListUnique(), new HashMap<>(), SaleListUniqueData.class
                , new RequestListener<SaleListUniqueData>() {
                    @Override
                    public void success(SaleListUniqueData o) {
                        saleListUnique = o.getSale_list_unique();
                    }

                    @Override
                    public void onError(String msg) {
                        showMessage("订单编号创建失败，请退出此页重试");
                    }
                });
    }


    // 获取收款金额配置列表
    private void getConfigList() {
        // pageSize 10000 asks for all presets in a single page.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("page", page);
        map.put("pageSize", 10000);
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getShopQuickPayConfigList(), map, CashierMoneyData.class
                , new RequestListListener<CashierMoneyData>() {
                    @Override
                    public void onResult(List<CashierMoneyData> list) {
                        // The list is refilled in place, so the adapter and click handler keep
                        // referring to the same moneyList.
                        moneyList.clear();
                        moneyList.addAll(list);
                        // 根据数据判断显示几列
                        int size;
                        size = moneyList.size();
                        // The column count follows the item count: 0 or 1 uses a single linear
                        // list, 2 and 3 use that many columns, and anything larger uses 4. For
                        // example, 7 presets show as rows of 4 and 3.
                        switch (size) {
                            // 0、1个item直接显示一排
                            case 0:
                            case 1:
                                rvMoney.setLayoutManager(new LinearLayoutManager(TAG));
                                break;
                            case 2:
                                rvMoney.setLayoutManager(new GridLayoutManager(TAG, 2));
                                break;
                            case 3:
                                rvMoney.setLayoutManager(new GridLayoutManager(TAG, 3));
                                break;
                            default:
                                rvMoney.setLayoutManager(new GridLayoutManager(TAG, 4));
                                break;
                        }
                        moneyAdapter.setDataList(moneyList);
                    }
                });
    }

    // 付款码收款
    private void postScanPay() {
        // Sends a scan-pay order containing one fixed goods line; the amount travels in cents
        // here, unlike the yuan values used by the cash and member requests.
        showDialog();
        // The goods entry is built inside a try block, and an exception only leaves goodsList_map
        // without that entry.
        List<Map<String, Object>> goodsList_map = new ArrayList<>();
        try {
            Map<String, Object> goodsInfo = new HashMap<>();
            goodsInfo.put("goodsBarcode", "999999999"); // 条形码
            goodsInfo.put("goodsName", "无码商品"); // 商品名
            goodsInfo.put("saleListDetailCount", "1.000"); // 商品数量
            goodsInfo.put("saleListDetailPrice", "10.000"); // 商品价格
            // goodsInPrice carries the charged amount in cents.
            goodsInfo.put("goodsId", "999999999");//商品id
            // The scan-pay request sends amounts in cents as int, rounded to the nearest cent, e.g.
            // 12.5 yuan gives 1250.
            goodsInfo.put("goodsInPrice", (int) Math.round(money * 100)); // 商品进货价格（分）
            goodsList_map.add(goodsInfo);
        } catch (Exception e) {

        }

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("saleListUnique", saleListUnique);
        // Total and actually-received are both rounded to cents. For example, 0.1 + 0.2 gives
        // 30.000000000000004 after multiplying by 100, which rounds to 30.
        map.put("saleListTotal", (int) Math.round(money * 100)); // 订单总价
        map.put("saleListCashier", getStaff_id()); // 收银员id
        map.put("machine_num", 1);
        map.put("saleListActuallyReceived", (int) Math.round(money * 100)); // 订单实收

        map.put("sale_list_paysment", 13);//支付类型

        // The scanned payment code is sent as auth_code.
        map.put("auth_code", scanCode); // 付款码
        // 积分比例
        map.put("pointsRatio", getSharedPreferences("shop", MODE_PRIVATE).getString("integralRatio", "1"));
        // 商品信息
        map.put("sale_list_detail", goodsList_map.toString());


        RXHttpUtil.requestByFormPostAsResponse(CashierQuickActivity.this, ZURL.getYiTongPay(), map, CashierStatusData.class,
                new RequestListener<CashierStatusData>() {
                    @Override
                    public void success(CashierStatusData o) {

                        hideDialog();
                        // A null response or a blank trade_state is treated as a failure with no
                        // reason text.
                        if (o == null) {
                            setPayFail("");
                            return;
                        }
                        // trade_state
                        // "SUCCESS",       支付付款成功
                        // "USERPAYING",    支付中
                        // "DOING",         处理中
                        if (TextUtils.isEmpty(o.getTrade_state())) {
                            setPayFail("");
                            return;
                        }
                        // 判断收款状态
                        switch (o.getTrade_state()) {
                            // On SUCCESS the amount is announced, a new serial is fetched, the
                            // display and keypad are cleared, and scanning resumes.
                            case "SUCCESS":
                                systemTTS.playText("收银成功" + money + "元");
                                getSaleListUnique();
                                // 重置- 点击收银清零
                                tvMoney.setText("");
                                keyBoardView.setResultStr("");
                                resumeScan();
                                break;
                            // While the payer is still confirming, a status dialog follows
                            // out_trade_no with the amount. Its callback clears the amount when
                            // type is 0 and speaks the prompt in every case. The serial refresh
                            // and scan resume run right away instead of waiting for the dialog.
                            case "USERPAYING":
                            case "DOING":
                                CashierStatusDialog.showDialog(TAG, o.getOut_trade_no(), money, (prompt, type) -> {
                                    if (type == 0) {
                                        // 重置- 点击收银清零
                                        tvMoney.setText("");
                                        keyBoardView.setResultStr("");

                                    }
                                    systemTTS.playText(prompt);
                                });
                                getSaleListUnique();
                                resumeScan();
                                break;
                            // Any other trade_state is a failure.
                            default:
                                // 支付失败
                                setPayFail("");
                                break;
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Transport or server errors pass their message to the shared failure
                        // path.
                        hideDialog();
                        setPayFail(msg);
                    }
                });
    }

    // 获取会员信息并进行扣款

    /**
     * form表单
     * shopUnique	门店编号
     * cusMsg	会员码
     */
    public void getCusList() {
        // Looks up members by the scanned code and then either charges stored value or stops with
        // a spoken prompt.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("cusMsg", scanCode); // 会员码
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getNingYuCusList(), map, MemberBean.DataBean.class
                , new RequestListListener<MemberBean.DataBean>() {
                    @Override
                    public void onResult(List<MemberBean.DataBean> list) {
                        hideDialog();
                        // A null list and an empty list get the same failure prompt, and scanning
                        // resumes.
                        if (list == null) {
                            showMessage("会员信息获取失败");
                            systemTTS.playText("会员信息获取失败");
                            resumeScan();
                            return;
                        }else if (list.size() < 1){
                            showMessage("会员信息获取失败");
                            systemTTS.playText("会员信息获取失败");
                            resumeScan();
                            return;
                        }
                        // Only the first match is used.
                        MemberBean.DataBean data = list.get(0);
                        // Spendable balance is stored balance plus rebate. For example, 80 + 30 =
                        // 110 covers a 100 charge. An exact match is allowed, because only a
                        // strictly smaller balance is refused.
                        double balance = data.getCusBalance() + data.getCus_rebate();// 余额
                        String cusUnique = data.getCusUnique();// 会员编号

                        // 比较余额是否足够
                        if (balance < money) {
                            showMessage("余额不足");
                            systemTTS.playText("余额不足");
                            resumeScan();
                        } else {
                            // 进行会员扣款操作
                            postMemberPay(cusUnique);

                        }

                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                        systemTTS.playText(msg);
                        resumeScan();
                    }
                });
    }


    // 现金收款
    private void postCashPay() {
        // Posts a cash sale with a fixed goods line, sending amounts in yuan as doubles. With
        // money 12.5, saleListPayDetail becomes "[{pay_method:1,pay_money:12.5}]".
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // 以下是需要传递收款信息的商品信息,固定一个商品
        // 订单状态
        map.put("saleListState", 3);
        map.put("saleListPayDetail", "[{pay_method:1,pay_money:" + money + "}]");
        // 当前门店
        map.put("shopUnique", getShop_id());
        //  流水单号
        map.put("saleListUnique", saleListUnique);
        // 进货价格
        map.put("goodsPurprice", "0.01");
        // 商品单价
        map.put("saleListDetailPrice", money);
        // 商品数量
        map.put("saleListDetailCount", "1.0");
        // 商品名
        map.put("goodsName", "0.5mm中性笔");
        // 商品条码
        map.put("goodsBarcode", "2000005");
        // 商品id
        map.put("goodsId", "1541098520");
        // 商品原价
        map.put("goods_old_price", "0.01");

        // 总价
        map.put("saleListTotal", money);
        // 收银员
        map.put("saleListCashier", getStaff_id());
        // 实收
        map.put("saleListActuallyReceived", money);

        // 收银机对应id
        map.put("machine_num", 1);
        // 支付方式
        map.put("sale_list_payment", 1);
        // 积分比例
        map.put("pointsRatio", getSharedPreferences("shop", MODE_PRIVATE).getString("integralRatio", "1"));

        map.put("type", 2);

        RXHttpUtil.requestByFormPostAsResponse(CashierQuickActivity.this, ZURL.getNingYuPay(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String o) {
                        // On success the amount is announced, a new serial is fetched and the
                        // display is cleared; neither branch calls resumeScan.
                        hideDialog();
                        showMessage("现金收银成功" + money + "元");
                        systemTTS.playText("现金收银成功" + money + "元");
                        // 重置-获取新的流水号,收银清零
                        getSaleListUnique();
                        tvMoney.setText("");
                        keyBoardView.setResultStr("");

                    }

                    @Override
                    public void onError(String msg) {
                        // A new serial is fetched after a failure, but the amount stays on screen
                        // for a retry.
                        hideDialog();
                        showMessage("收银失败：" + msg);
                        systemTTS.playText("收银失败" + msg);
                      // 重新获取流水号
                        getSaleListUnique();
                    }
                });
    }

    /**
     * 会员储值卡扣款
     *
     * @param cusUnique 会员编号
     */
    private void postMemberPay(String cusUnique) {
        // The member number is sent as both memberCard and storedCard, and the full amount as both
        // storedCardMoney and member_card. The other fields match the cash request except the
        // payment method.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("memberCard", cusUnique);
        map.put("storedCard", cusUnique);
        map.put("storedCardMoney", money);
        map.put("member_card", money);

        // 当前门店
        map.put("shopUnique", getShop_id());
        //  流水单号
        map.put("saleListUnique", saleListUnique);
        // 进货价格
        map.put("goodsPurprice", "0.01");
        // 商品单价
        map.put("saleListDetailPrice", money);
        // 商品数量
        map.put("saleListDetailCount", "1.0");
        // 商品名
        map.put("goodsName", "0.5mm中性笔");
        // 商品条码
        map.put("goodsBarcode", "2000005");
        // 商品id
        map.put("goodsId", "1541098520");
        // 商品原价
        map.put("goods_old_price", "0.01");

        // 总价
        map.put("saleListTotal", money);
        // 收银员
        map.put("saleListCashier", getStaff_id());
        // 实收
        map.put("saleListActuallyReceived", money);

        // 收银机对应id
        map.put("machine_num", 1);
        // 支付方式
        map.put("sale_list_payment", 5);
        // 积分比例
        map.put("pointsRatio", getSharedPreferences("shop", MODE_PRIVATE).getString("integralRatio", "1"));

        map.put("type", 2);


        RXHttpUtil.requestByFormPostAsResponse(CashierQuickActivity.this, ZURL.getNingYuMemberPay(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String o) {
                        // Success clears the amount, fetches a new serial and resumes scanning,
                        // which was paused when the member code was scanned.
                        hideDialog();
                        showMessage("会员收银成功" + money + "元");
                        systemTTS.playText("会员收银成功" + money + "元");
                        // 重置-获取新的流水号,收银清零
                        getSaleListUnique();
                        tvMoney.setText("");
                        keyBoardView.setResultStr("");
                        resumeScan();

                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the amount is kept, a new serial is fetched and scanning
                        // resumes.
                        hideDialog();
                        showMessage("收银失败：" + msg);
                        systemTTS.playText("收银失败" + msg);
                        // 重新获取流水号
                        getSaleListUnique();
                        resumeScan();
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without a result Intent leaves the amount and serial unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // The settings screen's chosen amount, default 0, is shown formatted and synced into
            // the keypad.
            case 18:
                money = data.getDoubleExtra("money", 0);
                tvMoney.setText(DFUtils.getNum4(money));
                keyBoardView.setResultStr(tvMoney.getText().toString());
                break;
            // The member screen reports type 1 for success; any other value speaks the failure
            // with its msg. The serial is refreshed either way.
            case 37:
                // 会员码收款返回的状态
                int type = data.getIntExtra("type", 0);
                String msg = data.getStringExtra("msg");
                if (type == 1) {
                    // The announced amount is the current money field, which still holds the value
                    // sent to the member screen unless something changed it meanwhile.
                    systemTTS.playText("会员收银成功" + money + "元");
                    tvMoney.setText("");
                    keyBoardView.setResultStr("");

                } else {
                    systemTTS.playText("收银失败" + msg);
                }
                //重新获取流水单号
                getSaleListUnique();
                break;
        }
    }


}
