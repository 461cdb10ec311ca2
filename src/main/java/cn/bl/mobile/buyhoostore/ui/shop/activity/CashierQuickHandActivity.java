/*
 * Runs a quick-checkout screen that charges one amount with no item list, by cash, by member
 * balance or by a scanned payment code. The amount comes from the number keyboard, a preset chip
 * loaded from the server, or the settings screen, and is parsed into money before every charge.
 * Each charge is tied to the order number in saleListUnique, which is fetched from the server at
 * start and again after every attempt, so the next sale gets a new one. Scans from the
 * ScannerEditText and from the built-in scan service both go through setResult. A member code
 * starts a balance check and then a member charge; a payment code starts a scan charge. Each
 * successful path fills the receipt fields and, if printing is on, calls addPrint.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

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
import cn.bl.mobile.buyhoostore.view.NumberKeyBoardView;
import cn.bl.mobile.buyhoostore.view.ScannerEditText;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.pos.sdk.printer.POIPrinterManager;
import com.pos.sdk.printer.models.TextPrintLine;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.sharedpreference.IPreference;
import com.bradanix.commonlibrary.sharedpreference.SharedUtils;
import com.bradanix.commonlibrary.utils.DateUtils;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vendor.kozen.hardware.scan.V1_0.IScan;
import vendor.kozen.hardware.scan.V1_0.IScanCallback;

/**
 * The two scan sources feed setResult the same way, so a scan is handled the same whichever device
 * produced it.
 */
public class CashierQuickHandActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;

    @BindView(R.id.ivCursor)
    ImageView ivCursor;
    @BindView(R.id.tvBarcode)
    TextView tvBarcode;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.keyboardView)
    NumberKeyBoardView keyBoardView;
    @BindView(R.id.etTest)
    ScannerEditText etTest;
    @BindView(R.id.rvMoney)
    RecyclerView rvMoney;

    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivPrint)
    ImageView ivPrint;

    /**
     * 打印相关
     */
    private boolean isPrint;
    /**
     * Created in initIPrint, opened again for each receipt in addPrint, and closed in onDestroy.
     */
    private POIPrinterManager printerManager;
    /**
     * Receipt fields are filled by each success path just before addPrint reads them. goodsCount
     * stays "1" because every sale here is one line.
     */
    private String goodsName;
    private String goodsPrice;
    private String memberName;
    private String memberPhone;
    private String no;
    private String goodsCount = "1";

    /**
     * Parsed again from tvMoney before each cash, member or scan action. Cash and member charges
     * send it in yuan as a double; scan pay sends it ×100 as an int.
     */
    private double money;
    /**
     * Holds the last scanned text. It is sent as auth_code by postScanPay and as cusMsg by
     * getCusList.
     */
    private String scanCode;
    /**
     * Order number issued by the server. It stays null until the first getSaleListUnique response
     * arrives. After a fetch error it keeps its previous value.
     */
    private String saleListUnique;

    private SystemTTS systemTTS;
    private CashierMoneyHorAdapter moneyAdapter;
    /**
     * Preset amounts. Cleared and refilled on each getConfigList response, and shared with the
     * adapter as the same list object.
     */
    private List<CashierMoneyData> moneyList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashier_quick_hand;
    }

    @Override
    public void initViews() {
        tvTitle.setText("快速收银");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_setting001);
        systemTTS = SystemTTS.getInstance(this);
        // Starts the frame animation set as ivCursor's drawable. The cast requires that drawable
        // to be an AnimationDrawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivCursor.getDrawable();
        animationDrawable.start();

        // The print flag is stored as a string: any non-empty value means on, and the empty string
        // means off. onViewClicked writes it the same way.
        String stringResult = SharedUtils.get("cashier_shift_is_print", IPreference.DataType.STRING);
        isPrint = !TextUtils.isEmpty(stringResult);
        if (isPrint) {
            ivPrint.setImageResource(R.mipmap.ic_chosen001);
        } else {
            ivPrint.setImageResource(R.mipmap.ic_chose001);
        }

        // onChange mirrors the typed text into tvMoney. onNext charges cash. onConfirm hands the
        // amount and order number to the member payment screen.
        keyBoardView.setOnMValueChangedListener(new NumberKeyBoardView.OnMValueChangedListener() {

            @Override
            public void onChange(String result) {
                tvMoney.setText(result);
            }

            @Override
            public void onNext() {
                // Empty input counts as 0, so it falls into the "enter an amount" message rather
                // than being parsed.
                if (TextUtils.isEmpty(tvMoney.getText().toString().trim())) {
                    money = 0D;
                } else {
                    money = Double.parseDouble(tvMoney.getText().toString().trim());
                }

                if (money <= 0D) {
                    showMessage("请输入收款金额");
                } else {
                    // 现金收银
                    postCashPay();
                }
            }

            @Override
            public void onConfirm() {
                if (TextUtils.isEmpty(tvMoney.getText().toString().trim())) {
                    money = 0D;
                } else {
                    money = Double.parseDouble(tvMoney.getText().toString().trim());
                }

                if (money <= 0D) {
                    showMessage("请输入收款金额");
                } else {
                    // Request code 37 is handled in onActivityResult. That screen does the charge
                    // itself, and this screen only prints and speaks based on what it returns.
                    startActivityForResult(new Intent(TAG, NingYuMemberActivity.class)
                            .putExtra("money", money)
                            .putExtra("saleListUnique", saleListUnique), 37);
                }
            }
        });

        // Focus goes to etTest so scanner input lands there. The focus listener hides the system
        // soft keyboard whenever etTest gains focus, leaving the on-screen NumberKeyBoardView for
        // typing.
        etTest.requestFocus();
        etTest.setScanResultListener(result -> setResult(result));

        etTest.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != imm) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });

        // The adapter is created here, so moneyAdapter exists before getConfigList's response
        // calls setDataList on it.
        initIScan();
        initIPrint();
        setAdapter();
    }

    @Override
    public void initData() {
        // Requests the first order number. Every charge sends saleListUnique, so a charge made
        // before this returns sends null.
        getSaleListUnique();
    }

    @OnClick({R.id.ivBack, R.id.ivRight, R.id.ivPrint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivRight:
                // Request code 18 returns an amount. onActivityResult writes it into tvMoney and
                // the keyboard.
                goToActivityForResult(CashierMoneyActivity.class, 18);
                break;
            case R.id.ivPrint:
                // Each toggle is persisted at once, so the choice survives restarts and initViews
                // restores it.
                isPrint = !isPrint;
                if (isPrint) {
                    ivPrint.setImageResource(R.mipmap.ic_chosen001);
                    SharedUtils.put("cashier_shift_is_print", "cashier_shift_is_print");
                } else {
                    ivPrint.setImageResource(R.mipmap.ic_chose001);
                    SharedUtils.put("cashier_shift_is_print", "");
                }
                break;
        }
    }

    /**
     * Routes a scan by length first, then by its first two characters. Any 11-character code is
     * treated as a member code, whatever it starts with. Codes starting "13", "28" or "62" with 18
     * characters go to scan pay, and "62" also accepts 19. For example, "62" with 19 characters
     * pays, while "13" with 19 characters matches the case but neither length test, so nothing
     * happens and no message is shown.
     */
    private void setResult(String result) {
        // Logs only the length, so the payment code itself does not reach the log.
        Log.e(tag, "扫码结果 length = " + (result == null ? 0 : result.length()));
        scanCode = result;

        if (TextUtils.isEmpty(tvMoney.getText().toString().trim())) {
            money = 0D;
        } else {
            money = Double.parseDouble(tvMoney.getText().toString().trim());
        }

        // The amount is checked before routing, so a scan made with no amount entered only shows a
        // prompt and starts no request.
        if (money <= 0D) {
            showMessage("请输入收款金额");
            return;
        }

        String type = this.scanCode.substring(0, 2);
        if (this.scanCode.length() == 11) {
            getCusList();
        } else {
            switch (type) {
                case "13":
                case "28":
                case "62":
                    if (this.scanCode.length() == 18) {
                        postScanPay();
                    } else if ("62".equals(type) && this.scanCode.length() == 19) {
                        postScanPay();
                    }
                    break;
                default:
                    showMessage("请扫描正确的付款码或会员码");
                    systemTTS.playText("请扫描正确的付款码或会员码");
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the preset amounts every time the screen comes to the front, not only on first
        // creation.
        getConfigList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (printerManager != null) {
            // Releases the printer and clears the scan callback so the service stops calling into
            // this finished activity.
            printerManager.close();
        }
        if (mIScan != null) {
            try {
                mIScan.setCallback(null);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tapping a preset writes the formatted amount into tvMoney. It then copies that text into the
     * keyboard, so further key presses continue from the preset rather than from the older typed
     * value.
     */
    private void setAdapter() {
        moneyAdapter = new CashierMoneyHorAdapter(this);
        rvMoney.setAdapter(moneyAdapter);
        moneyAdapter.setOnItemClickListener((v, position) -> {
            tvMoney.setText(DFUtils.getNum4(moneyList.get(position).getAmountMoney()));
            keyBoardView.setResultStr(tvMoney.getText().toString());
        });
    }

    /**
     * Shared failure path for scan pay. It shows and speaks the reason, and renews the order
     * number so a retry does not reuse the failed one.
     */
    private void setPayFail(String msg) {
        showMessage("收银失败：" + msg);
        getSaleListUnique();
        systemTTS.playText("收银失败" + msg);
    }

    /**
     * Posts empty form parameters. The server response is the only source of saleListUnique.
     */
    public void getSaleListUnique() {
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getcreateSaleListUnique(), new HashMap<>(), SaleListUniqueData.class, new RequestListener<SaleListUniqueData>() {
            @Override
            public void success(SaleListUniqueData response) {
                saleListUnique = response.getSale_list_unique();
            }

            @Override
            public void onError(String errorMessage) {
                showMessage("订单编号创建失败，请退出此页重试");
            }
        });
    }

    private void getConfigList() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("page", page);
        // A page size of 10000 fetches the whole preset list in one request.
        params.put("pageSize", 10000);
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getShopQuickPayConfigList(), params, CashierMoneyData.class, new RequestListListener<CashierMoneyData>() {
            @Override
            public void onResult(List<CashierMoneyData> response) {
                moneyList.clear();
                moneyList.addAll(response);
                // Column count follows the item count and is capped at 4. Zero or one item uses a
                // single vertical list, 3 items give one row of 3, and 7 items give 4 columns over
                // two rows.
                switch (moneyList.size()) {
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

    /**
     * Scan pay sends amounts as money × 100 rounded to int; for example 12.5 becomes 1250. Cash and
     * member pay send the plain double instead.
     */
    private void postScanPay() {
        // The loading dialog opened here is closed in both the success and the error callback.
        showDialog();
        List<Map<String, Object>> detailList = new ArrayList<>();
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("goodsBarcode", "999999999");
            map.put("goodsName", "无码商品");
            map.put("saleListDetailCount", "1.000");
            map.put("saleListDetailPrice", "10.000");
            map.put("goodsId", "999999999");
            // Uses the same ×100 int as the totals. For example, money 12.5 gives 1250.
            map.put("goodsInPrice", (int) Math.round(money * 100));
            detailList.add(map);
        } catch (Exception e) {
        }

        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("saleListUnique", saleListUnique);
        //总价格
        params.put("saleListTotal", (int) Math.round(money * 100));
        //操作员id
        params.put("saleListCashier", getStaff_id());
        //机器码
        params.put("machine_num", 1);
        //实付金额
        params.put("saleListActuallyReceived", (int) Math.round(money * 100));
        //支付
        params.put("sale_list_paysment", 13);
        params.put("auth_code", scanCode);
        // Points ratio is read from the "shop" preferences as a string and defaults to "1" when
        // unset.
        params.put("pointsRatio", getSharedPreferences("shop", Context.MODE_PRIVATE).getString("integralRatio", "1"));
        // Sent as the list's toString text, in the form [{key=value, ...}], with HashMap key order
        // rather than JSON.
        params.put("sale_list_detail", detailList.toString());

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getYiTongPay(), params, CashierStatusData.class, new RequestListener<CashierStatusData>() {
            @Override
            public void success(CashierStatusData response) {
                hideDialog();
                if (response == null) {
                    setPayFail("");
                } else {
                    if (TextUtils.isEmpty(response.getTrade_state())) {
                        setPayFail("");
                        return;
                    }

                    // USERPAYING and DOING mean payment is still pending. CashierStatusDialog is
                    // given out_trade_no and money, and its callback reports type 0 for success or
                    // a message to speak otherwise. The order number is renewed right away,
                    // without waiting for the dialog. SUCCESS prints, speaks and clears at once.
                    // Any other state, or a missing state, counts as failure.
                    switch (response.getTrade_state()) {
                        case "USERPAYING":
                        case "DOING":
                            CashierStatusDialog.showDialog(TAG, response.getOut_trade_no(), money, (s, type) -> {
                                if (type == 0) {
                                    systemTTS.playText("收银成功：" + money + "元");
                                    tvMoney.setText("");
                                    keyBoardView.setResultStr("");

                                    if (isPrint) {
                                        goodsName = "无码商品";
                                        goodsPrice = DFUtils.getNum4(money);
                                        memberName = "";
                                        memberPhone = "";
                                        // For a pending payment the receipt shows the gateway's
                                        // out_trade_no rather than saleListUnique.
                                        no = response.getOut_trade_no();
                                        addPrint();
                                    }
                                } else {
                                    systemTTS.playText(s);
                                }
                            });
                            getSaleListUnique();
                            break;
                        case "SUCCESS":
                            if (isPrint) {
                                goodsName = "无码商品";
                                goodsPrice = DFUtils.getNum4(money);
                                memberName = "";
                                memberPhone = "";
                                // no is copied before getSaleListUnique replaces saleListUnique,
                                // so the receipt shows the number this sale used.
                                no = saleListUnique;
                                addPrint();
                            }
                            systemTTS.playText("收银成功：" + money + "元");
                            getSaleListUnique();
                            tvMoney.setText("");
                            keyBoardView.setResultStr("");
                            break;
                        default:
                            setPayFail("");
                            break;
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                hideDialog();
                setPayFail(errorMessage);
            }
        });
    }

    /**
     * Amounts are sent in yuan as the raw double. The pay detail is built by string concatenation:
     * money 12.5 gives "[{pay_method:1,pay_money:12.5}]", and 10 gives "pay_money:10.0".
     */
    private void postCashPay() {
        showDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("saleListState", 3);
        paramsMap.put("saleListPayDetail", "[{pay_method:1,pay_money:" + money + "}]");
        paramsMap.put("shopUnique", getShop_id());
        paramsMap.put("saleListUnique", saleListUnique);
        paramsMap.put("goodsPurprice", "0.01");
        paramsMap.put("saleListDetailPrice", money);
        paramsMap.put("saleListDetailCount", "1.0");
        paramsMap.put("goodsName", "0.5mm中性笔");
        paramsMap.put("goodsBarcode", "2000005");
        paramsMap.put("goodsId", "1541098520");
        paramsMap.put("goods_old_price", "0.01");
        paramsMap.put("saleListTotal", money);
        paramsMap.put("saleListCashier", getStaff_id());
        paramsMap.put("saleListActuallyReceived", money);
        paramsMap.put("machine_num", 1);
        paramsMap.put("sale_list_payment", 1);
        paramsMap.put("pointsRatio", getSharedPreferences("shop", Context.MODE_PRIVATE).getString("integralRatio", "1"));
        paramsMap.put("type", 2);

        // The response body is read as a String and never inspected. Reaching success is treated
        // as paid.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getNingYuPay(), paramsMap, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();

                if (isPrint) {
                    goodsName = "无码商品";
                    goodsPrice = DFUtils.getNum4(money);
                    memberName = "";
                    memberPhone = "";
                    // Captures the current order number before the renewal below overwrites it.
                    no = saleListUnique;
                    addPrint();
                }

                showMessage("现金收银成功" + money + "元");
                systemTTS.playText("现金收银成功" + money + "元");
                getSaleListUnique();
                tvMoney.setText("");
                // Clears both the label and the keyboard's own string, so the next key press
                // starts a new amount.
                keyBoardView.setResultStr("");
            }

            @Override
            public void onError(String errorMessage) {
                hideDialog();
                showMessage("收银失败：" + errorMessage);
                systemTTS.playText("收银失败" + errorMessage);
                getSaleListUnique();
            }
        });
    }

    /**
     * Looks up members by the scanned code and uses only the first match. The spendable amount is
     * balance plus rebate: balance 50 and rebate 5 give 55, so money 60 is refused and money 55 is
     * charged. None of these failures renews the order number, because no charge was sent.
     */
    public void getCusList() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("cusMsg", scanCode);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getNingYuCusList(), params, MemberBean.DataBean.class, new RequestListListener<MemberBean.DataBean>() {
            @Override
            public void onResult(List<MemberBean.DataBean> list) {
                hideDialog();
                if (list == null) {
                    showMessage("会员信息获取失败");
                    systemTTS.playText("会员信息获取失败");
                } else {
                    if (list.size() < 1) {
                        showMessage("会员信息获取失败");
                        systemTTS.playText("会员信息获取失败");
                    } else {
                        MemberBean.DataBean memberBean = list.get(0);
                        double allMoney = memberBean.getCusBalance() + memberBean.getCus_rebate();
                        String member = memberBean.getCusUnique();
                        if (allMoney < money) {
                            showMessage("余额不足");
                            systemTTS.playText("余额不足");
                        } else {
                            postMemberPay(member);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                hideDialog();
                showMessage(errorMessage);
                systemTTS.playText(errorMessage);
            }
        });
    }

    /**
     * The member's cusUnique fills both card fields, and the full amount is sent as both
     * storedCardMoney and member_card. Only the payment code and the endpoint differ from
     * postCashPay.
     */
    private void postMemberPay(String member) {
        showDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("memberCard", member);
        paramsMap.put("storedCard", member);
        paramsMap.put("storedCardMoney", money);
        paramsMap.put("member_card", money);
        paramsMap.put("shopUnique", getShop_id());
        paramsMap.put("saleListUnique", saleListUnique);
        paramsMap.put("goodsPurprice", "0.01");
        paramsMap.put("saleListDetailPrice", money);
        paramsMap.put("saleListDetailCount", "1.0");
        paramsMap.put("goodsName", "0.5mm中性笔");
        paramsMap.put("goodsBarcode", "2000005");
        paramsMap.put("goodsId", "1541098520");
        paramsMap.put("goods_old_price", "0.01");
        paramsMap.put("saleListTotal", money);
        paramsMap.put("saleListCashier", getStaff_id());
        paramsMap.put("saleListActuallyReceived", money);
        paramsMap.put("machine_num", 1);
        paramsMap.put("sale_list_payment", 5);
        paramsMap.put("pointsRatio", getSharedPreferences("shop", Context.MODE_PRIVATE).getString("integralRatio", "1"));
        paramsMap.put("type", 2);

        // As with cash, any success callback is treated as paid and the body is not read.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getNingYuMemberPay(), paramsMap, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();

                if (isPrint) {
                    goodsName = "无码商品";
                    goodsPrice = DFUtils.getNum4(money);
                    memberName = "";
                    memberPhone = "";
                    no = saleListUnique;
                    addPrint();
                }

                showMessage("会员收银成功" + money + "元");
                systemTTS.playText("会员收银成功" + money + "元");
                getSaleListUnique();
                tvMoney.setText("");
                keyBoardView.setResultStr("");
            }

            @Override
            public void onError(String errorMessage) {
                hideDialog();
                showMessage("收银失败：" + errorMessage);
                systemTTS.playText("收银失败" + errorMessage);
                getSaleListUnique();
            }
        });
    }

    /**
     * =============================收银机扫码功能start=============================
     */
    private IScan mIScan;

    /**
     * Registers for the built-in scan service; each RemoteException is logged and the next step is
     * still tried, unless the service itself could not be obtained.
     */
    private void initIScan() {
        try {
            mIScan = IScan.getService();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (mIScan == null) {
            return;
        }
        try {
            mIScan.setCallback(mScanCallback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        try {
            // onTimeOut below is where the expiry of this timeout is reported.
            mIScan.setTimeout(60000);
        } catch (RemoteException e) {
            Log.e(tag, "doDecode, Exception = " + e);
        }
    }

    /**
     * Results are posted to the UI thread before tvBarcode and the payment flow are touched. The
     * same setResult routing then applies as for the ScannerEditText.
     */
    public IScanCallback mScanCallback = new IScanCallback.Stub() {
        @Override
        public void onScanResult(String barcode, String result) {
            runOnUiThread(() -> {
                Log.e(tag, "result length = " + (result == null ? 0 : result.length()));
                // Only result is shown and routed; barcode is not used.
                tvBarcode.setText(result);
                setResult(result);
            });
        }

        @Override
        public void onTimeOut() {
            // A timeout only shows a message. It does not change money, scanCode or the order
            // number.
            runOnUiThread(() -> showMessage("扫码超时"));
        }
    };

    /**
     * 打印
     */
    private void initIPrint() {
        // Only builds the manager. The printer is opened per receipt in addPrint.
        printerManager = new POIPrinterManager(this);
    }

    /**
     * Runs on the UI thread and reads the receipt fields when it runs, so callers set them first.
     * A printer state of 0 builds the receipt: greeting, header row, item row, a divider, totals
     * with time and masked customer data, then the order number. Any other state only reports the
     * state code. The print cache is cleared on both finish and error, so the next receipt starts
     * empty.
     */
    private void addPrint() {
        runOnUiThread(() -> {
            try {
                printerManager.open();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(tag, "打印机模块打开异常：" + e.getLocalizedMessage());
                showMessage("打印机模块打开异常:" + e.getLocalizedMessage());
            }
            Log.e(tag, "打印机模块打开成功");
            int state = printerManager.getPrinterState();
            if (state == 0) {
                Log.e(tag, "打印机状态正常");

                TextPrintLine textLine = new TextPrintLine("欢迎光临" + getShop_name() + "\n\n", 1);
                printerManager.addPrintLine(textLine);

                printerManager.addPrintLine(printList("品名", "单价", "数量", 24, false));
                printerManager.addPrintLine(printList(goodsName, goodsPrice, goodsCount, 24, false));

                printerManager.addPrintLine(new TextPrintLine("*************************************"));

                StringBuilder builder = new StringBuilder();
                builder.append("应付金额：");
                builder.append(goodsPrice);
                builder.append("元");
                builder.append("\n");
                builder.append("交易件数：");
                builder.append(goodsCount);
                builder.append("\n");
                builder.append("下单时间：");
                builder.append(DateUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
                builder.append("\n");
                builder.append("客户姓名：");
                // Name and phone pass through the StringUtils formatters before printing. For scan
                // and cash sales both are empty strings.
                builder.append(StringUtils.formattedName(memberName));
                builder.append("\n");
                builder.append("客户电话：");
                builder.append(StringUtils.getStarMobile(memberPhone));
                builder.append("\n");
                builder.append("支付状态：已付款");

                TextPrintLine te = new TextPrintLine(builder.toString());
                printerManager.addPrintLine(te);

                TextPrintLine t = new TextPrintLine("\n送货地址：\n备注：");
                String text = "订单号：" + no + "\n\n\n\n\n";
                TextPrintLine n = new TextPrintLine(text);
                printerManager.addPrintLine(t);
                printerManager.addPrintLine(n);

                printerManager.beginPrint(new POIPrinterManager.IPrinterListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                        printerManager.cleanCache();
                        Log.e(tag, "打印完成");
                        showMessage("打印完成");
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        printerManager.cleanCache();
                        Log.e(tag, "打印失败：" + String.format("%d%s", errorCode, msg));
                        showMessage("打印失败：" + String.format("%d%s", errorCode, msg));
                    }
                });
            } else {
                Log.e(tag, "打印机状态异常 = " + state);
                showMessage("打印机状态异常 = " + state);
            }
        });
    }

    /**
     * Builds one table row as three cells, passed to addPrintLine as a single entry. Name, price
     * and count get 0, 1 and 2 as their second constructor argument, with the same size and
     * weight.
     */
    private List<TextPrintLine> printList(String goodsName, String price, String count, int fontSize, boolean isBold) {
        TextPrintLine name = new TextPrintLine(goodsName, 0, fontSize, isBold);
        TextPrintLine p = new TextPrintLine(price, 1, fontSize, isBold);
        TextPrintLine n = new TextPrintLine(count, 2, fontSize, isBold);
        List<TextPrintLine> list = new ArrayList<>();
        list.add(name);
        list.add(p);
        list.add(n);
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, such as from a screen closed without setting a result, is ignored for
        // both request codes.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 18:
                // A missing "money" extra falls back to 0 before formatting.
                tvMoney.setText(DFUtils.getNum4(data.getDoubleExtra("money", 0)));
                keyBoardView.setResultStr(tvMoney.getText().toString());
                break;
            case 37:
                // Type 1 means the member screen completed the charge. Its returned money, name,
                // phone and number fill the receipt, while the spoken amount uses this screen's
                // money field. Any other type speaks msg. The order number is renewed either way,
                // because that screen used the current one.
                int type = data.getIntExtra("type", 0);
                String msg = data.getStringExtra("msg");
                if (type == 1) {
                    if (isPrint) {
                        goodsName = "无码商品";
                        goodsPrice = DFUtils.getNum4(data.getDoubleExtra("money", 0D));
                        memberName = data.getStringExtra("name");
                        memberPhone = data.getStringExtra("phone");
                        no = data.getStringExtra("no");
                        addPrint();
                    }
                    systemTTS.playText("会员收银成功" + money + "元");
                    tvMoney.setText("");
                    keyBoardView.setResultStr("");
                } else {
                    systemTTS.playText("收银失败" + msg);
                }
                getSaleListUnique();
                break;
        }
    }
}
