/*
 * Collects a refund for one catering order. It reads the order number, the original pay method and
 * a merchant type from the launching Intent, loads the refundable total from the server, and lets
 * the user set the amount on a number keyboard, pick or type a reason, and choose between the
 * original payment channel and the type-1 option. The keyboard callback sets money, the text
 * watcher and the reason chips set reason, and the click handler sets type. postRefund reads these
 * three only after onConfirm has validated them. Until getRefundInfo succeeds, refundTotal is 0,
 * so every confirm attempt is rejected.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.me.bean.RefundInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.view.CateringNumberKeyBoardView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 餐饮 退款
 */
public class TableRefundActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvType0)
    TextView tvType0;
    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.tvReason0)
    TextView tvReason0;
    @BindView(R.id.tvReason1)
    TextView tvReason1;
    @BindView(R.id.etReason)
    EditText etReason;
    @BindView(R.id.numberKeyBoardView)
    CateringNumberKeyBoardView numberKeyBoardView;

    /**
     * Order number from the Intent, sent with both the info request and the refund request.
     */
    private String saleListMainUnique;
    /**
     * Code of the original payment, default 1; the values 2 to 9 choose the label shown on
     * tvType0.
     */
    private int payMethod;
    /**
     * Largest amount the server allows to refund; stays 0 until getRefundInfo succeeds and is the
     * upper bound checked in onConfirm.
     */
    private double refundTotal;
    /**
     * Set to refundTotal when the info loads, replaced by keyboard input, and reset to refundTotal
     * when the input is cleared.
     */
    private double money;//退款金额
    private String reason = "退菜";
    /**
     * Holds payMethod while tvType0 is chosen and 1 while tvType1 is chosen; postRefund also
     * derives serverType from it.
     */
    private int type;//退款类型（1 或 支付方式 payMethod）
    /**
     * Merchant type from the Intent, default 1; sent only when type is not 1.
     */
    private int serverType;

    @Override
    public void initViews() {
        tvTitle.setText("退款");
        saleListMainUnique = getIntent().getStringExtra("saleListMainUnique");
        payMethod = getIntent().getIntExtra("payMethod", 1);
        serverType = getIntent().getIntExtra("serverType", 1);
        // Starts on the original channel; when payMethod is 1 this already equals the tvType1
        // option.
        type = payMethod;

        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty.
                String text = s.toString().trim();
                // Clearing the field falls back to the first preset chip, highlighting it and
                // taking its trimmed label as the reason.
                if (TextUtils.isEmpty(text)) {
                    tvReason0.setBackgroundResource(R.drawable.shape_blue_tm_22);
                    tvReason0.setTextColor(getResources().getColor(R.color.blue));
                    tvReason0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvReason1.setBackgroundResource(R.drawable.shape_f2_22);
                    tvReason1.setTextColor(getResources().getColor(R.color.color_333));
                    tvReason1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    reason = tvReason0.getText().toString().trim();
                } else {
                    tvReason0.setBackgroundResource(R.drawable.shape_f2_22);
                    tvReason0.setTextColor(getResources().getColor(R.color.color_333));
                    tvReason0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvReason1.setBackgroundResource(R.drawable.shape_f2_22);
                    tvReason1.setTextColor(getResources().getColor(R.color.color_333));
                    tvReason1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    reason = text;
                }
            }
        });

        numberKeyBoardView.setOnMValueChangedListener(new CateringNumberKeyBoardView.OnMValueChangedListener() {
            @Override
            public void onChange(String mValue) {
                // Shows the raw input first; the empty branch below overwrites it with the
                // formatted full amount.
                tvMoney.setText(mValue);
                // Deleting every digit restores the full refundable amount. For example, with
                // refundTotal 50, money becomes 50 and DFUtils.getNum2(50) is displayed.
                if (TextUtils.isEmpty(mValue)) {
                    money = refundTotal;
                    tvMoney.setText(DFUtils.getNum2(refundTotal));
                } else {
                    // Both branches store the parsed value, so input such as "0" leaves money at
                    // 0, which onConfirm rejects.
                    if (Double.parseDouble(mValue) == 0) {
                        money = 0;
                    } else {
                        money = Double.parseDouble(mValue);
                    }
                }

            }

            @Override
            public void onConfirm() {
                // Checks run in order: nonzero amount, amount within refundTotal, reason present.
                // The first failure shows a message and sends nothing. For example, with
                // refundTotal 50 an input of 60 fails the second check.
                if (money == 0) {
                    showMessage("请输入退款金额");
                    return;
                }
                if (money > refundTotal) {
                    showMessage("最大可退款金额为" + DFUtils.getNum2(refundTotal));
                    return;
                }
                if (TextUtils.isEmpty(reason)) {
                    showMessage("请选择或输入退款原因");
                    return;
                }
                postRefund();
            }
        });

        // For payMethod 2 to 9, tvType0 is shown with the channel name as a choice. For 1 or below
        // it is hidden and only tvType1 is shown, highlighted.
        if (payMethod >1) {
            tvType0.setVisibility(View.VISIBLE);
            switch (payMethod) {
                case 2://2-支付宝
                    tvType0.setText("支付宝");
                    break;
                case 3://3-微信
                    tvType0.setText("微信");
                    break;
                case 4://4-银行卡
                    tvType0.setText("银行卡");
                    break;
                case 5://5-储值卡
                    tvType0.setText("储值卡");
                    break;
                case 6://6-积分
                    tvType0.setText("积分");
                    break;
                case 7://7-优惠券
                    tvType0.setText("优惠券");
                    break;
                case 8://8-赊欠
                    tvType0.setText("赊欠");
                    break;
                case 9://9-金圈支付
                    tvType0.setText("金圈支付");
                    break;
            }
        } else {
            tvType0.setVisibility(View.GONE);
            tvType1.setBackgroundResource(R.drawable.shape_blue_tm_22);
            tvType1.setTextColor(getResources().getColor(R.color.blue));
            tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void initData() {
        // Requests the refund limit after initViews has wired the listeners that depend on it.
        getRefundInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_refund;
    }

    /**
     * The two reason chips are mutually exclusive: tapping one highlights it, restyles the other,
     * and copies its trimmed label into reason. The two type chips toggle type between payMethod
     * and 1.
     */
    @OnClick({R.id.ivBack, R.id.tvReason0, R.id.tvReason1, R.id.tvType0, R.id.tvType1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                //返回
                onBackPressed();
                break;
            case R.id.tvReason0:
                tvReason0.setBackgroundResource(R.drawable.shape_blue_tm_22);
                tvReason0.setTextColor(getResources().getColor(R.color.blue));
                tvReason0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvReason1.setBackgroundResource(R.drawable.shape_f2_22);
                tvReason1.setTextColor(getResources().getColor(R.color.color_333));
                tvReason1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                reason = tvReason0.getText().toString().trim();
                break;
            case R.id.tvReason1:
                tvReason1.setBackgroundResource(R.drawable.shape_blue_tm_22);
                tvReason1.setTextColor(getResources().getColor(R.color.blue));
                tvReason1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvReason0.setBackgroundResource(R.drawable.shape_f2_22);
                tvReason0.setTextColor(getResources().getColor(R.color.color_333));
                tvReason0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                reason = tvReason1.getText().toString().trim();
                break;
            case R.id.tvType0:
                // Repeated taps on the already chosen original channel change nothing.
                if (!(type == payMethod)) {
                    type = payMethod;
                    tvType0.setBackgroundResource(R.drawable.shape_blue_tm_22);
                    tvType0.setTextColor(getResources().getColor(R.color.blue));
                    tvType0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvType1.setBackgroundResource(R.drawable.shape_f2_22);
                    tvType1.setTextColor(getResources().getColor(R.color.color_333));
                    tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                break;
            case R.id.tvType1:
                // Switches to type 1 only from the original channel. When payMethod is 1, the
                // value stays 1 and only the styling is reapplied.
                if (type == payMethod) {
                    type = 1;
                    tvType1.setBackgroundResource(R.drawable.shape_blue_tm_22);
                    tvType1.setTextColor(getResources().getColor(R.color.blue));
                    tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvType0.setBackgroundResource(R.drawable.shape_f2_22);
                    tvType0.setTextColor(getResources().getColor(R.color.color_333));
                    tvType0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
        }
    }

    /**
     * 获取退款基本信息
     */
    private void getRefundInfo() {
        // Sends the shop id and order number. On success it sets both refundTotal and money, so
        // confirming without typing refunds the full amount.
        Map<String, Object> param = new HashMap<>();
        param.put("shopUnique", getShop_id());
        param.put("saleListMainUnique", saleListMainUnique);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueRefundInfo(), param, RefundInfoData.class, new RequestListener<RefundInfoData>() {
            @Override
            public void success(RefundInfoData data) {
                refundTotal = data.getRefundTotal();
                money = refundTotal;
                tvMoney.setText(DFUtils.getNum2(refundTotal));
            }
        });
    }

    /**
     * 提交退款
     * shopUnique	商铺id
     * saleListMainUnique	订单编号
     * refundMoney	退款金额
     * refundType	退款类型
     * serverType	退款商户类型
     * retListReason	退款原因
     */
    private void postRefund() {
        // The progress dialog opened here is closed in both callbacks.
        showDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("shopUnique", getShop_id());
        param.put("saleListMainUnique", saleListMainUnique);
        param.put("refundMoney", money);
        param.put("refundType", type);
        // Type 1 always sends serverType 1; otherwise the Intent value is sent. For example, with
        // payMethod 3 and serverType 2, choosing tvType0 sends refundType 3 and serverType 2,
        // while choosing tvType1 sends refundType 1 and serverType 1.
        if (type == 1) {
            param.put("serverType", 1);
        } else {
            param.put("serverType", serverType);
        }
        param.put("retListReason", reason);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueRefund(), param, String.class, new RequestListener<String>() {
            @Override
            public void success(String body) {
                hideDialog();
                showMessage(body);
                // On success, posts the "catering_sale_order_list" event on the global bus,
                // returns result code 19 and closes. On error the screen stays open with its
                // inputs intact for another attempt.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("catering_sale_order_list"));
                setResult(19, new Intent());
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }
}
