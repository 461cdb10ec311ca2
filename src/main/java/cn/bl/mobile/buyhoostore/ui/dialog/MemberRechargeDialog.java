/*
 * Shows a bottom-sheet dialog for topping up a member's balance: the user types an amount, picks a
 * payment method tab and, when the server offers a bonus for that amount, one bonus kind (balance,
 * points or goods). Every edit of the amount field parses it and asks the server for the matching
 * recharge config; setUI stores that config's bonus values and preselects a bonus, and the bonus
 * buttons can only switch to a kind whose value is present. Confirm posts the amount, method and
 * only the chosen bonus, and a successful reply goes to the static listener. showDialog sets the
 * static member id and listener before building the dialog.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.databinding.DialogMemberRechargeBinding;
import cn.bl.mobile.buyhoostore.ui.shop.recharge.MemberRechargeConfigData;
import cn.bl.mobile.buyhoostore.ui.shop.recharge.MemberRechargeData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

public class MemberRechargeDialog extends BaseViewBindingDialog<DialogMemberRechargeBinding> implements View.OnClickListener {

    /**
     * Payment method sent as recharge_method; the three tabs set it to 1, 2 or 3, and it starts at
     * 1.
     */
    private int type = 1;//充值方式
    /**
     * Last amount parsed from the input field; 0 when the field is empty or not a number.
     */
    private double rechargeMoney;//充值的金额
    //配置
    private int recharge_config_id;//充值配置id
    private double gift;//充值赠送的余额
    private double goodsMoney;//充值赠送的商品总价
    private double points;//充值赠送的积分
    /**
     * Comma-joined goods ids of the current config, or empty when it has none; static, so it is
     * shared across instances.
     */
    private static String goodsIds;//商品id
    /**
     * Which bonus is selected, or -1 for none; setUI sets it again on every accepted config reply.
     */
    private int giveType = -1;//0 给余额 1给商品 2给积分
    /**
     * Member id sent as cusUnique; showDialog sets it before the dialog is built.
     */
    private static String unique;
    private static MyListener listener;
    /**
     * Incremented for each config request so that only the newest reply is applied.
     */
    private int configSeq;//最新配置请求序号

    public static void showDialog(Context mContext, String unique, MyListener listener) {
        MemberRechargeDialog.listener = listener;
        MemberRechargeDialog.unique = unique;
        MemberRechargeDialog dialog = new MemberRechargeDialog(mContext);
        // Full screen width, with the height fitting the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public MemberRechargeDialog(@NonNull Context context) {
        super(context, R.style.dialog_bottom);
        setCancelable(true);
        mBinding.linDialogType0.setOnClickListener(this);
        mBinding.linDialogType1.setOnClickListener(this);
        mBinding.linDialogType2.setOnClickListener(this);
        mBinding.linDialogMoney.setOnClickListener(this);
        mBinding.linDialogPoints.setOnClickListener(this);
        mBinding.linDialogGoods.setOnClickListener(this);
        mBinding.tvDialogCancel.setOnClickListener(this);
        mBinding.tvDialogConfirm.setOnClickListener(this);
        // Focuses the amount field and opens the keyboard so the user can type at once.
        mBinding.etDialogMoney.requestFocus();
        showSoftInput(mBinding.etDialogMoney);

        mBinding.etDialogMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    rechargeMoney = TextUtils.isEmpty(editable.toString()) ? 0 : Double.parseDouble(editable.toString());
                } catch (NumberFormatException e) {
                    rechargeMoney = 0;
                }
                getConfig();
            }
        });
    }


    @Override
    protected DialogMemberRechargeBinding getViewBinding() {
        return DialogMemberRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The three method tabs act as a radio group: tapping the selected one does nothing,
            // otherwise the tapped tab turns blue with its underline shown and the other two turn
            // grey with their underlines hidden.
            case R.id.linDialogType0:
                if (type != 1) {
                    type = 1;
                    mBinding.tvDialogType0.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                    mBinding.vDialogType0.setVisibility(View.VISIBLE);
                    mBinding.tvDialogType1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666));
                    mBinding.vDialogType1.setVisibility(View.INVISIBLE);
                    mBinding.tvDialogType2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666));
                    mBinding.vDialogType2.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.linDialogType1: {
                if (type != 2) {
                    type = 2;
                    mBinding.tvDialogType1.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                    mBinding.vDialogType1.setVisibility(View.VISIBLE);
                    mBinding.tvDialogType0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666));
                    mBinding.vDialogType0.setVisibility(View.INVISIBLE);
                    mBinding.tvDialogType2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666));
                    mBinding.vDialogType2.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case R.id.linDialogType2:
                if (type != 3) {
                    type = 3;
                    mBinding.tvDialogType2.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                    mBinding.vDialogType2.setVisibility(View.VISIBLE);
                    mBinding.tvDialogType1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666));
                    mBinding.vDialogType1.setVisibility(View.INVISIBLE);
                    mBinding.tvDialogType0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666));
                    mBinding.vDialogType0.setVisibility(View.INVISIBLE);
                }
                break;
            // Bonus buttons take the selection only when the current config offers that kind, here
            // a balance gift above 0; otherwise the tap is ignored and the earlier choice stays.
            case R.id.linDialogMoney: {
                if (giveType != 0) {
                    if (gift > 0) {
                        giveType = 0;
                        mBinding.linDialogMoney.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                        mBinding.tvDialogMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                        mBinding.linDialogPoints.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
                        mBinding.tvDialogPoints.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                        mBinding.linDialogGoods.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
                        mBinding.tvDialogGoods.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    }
                }
                break;
            }
            case R.id.linDialogPoints:
                if (giveType != 2) {
                    if (points > 0) {
                        giveType = 2;
                        mBinding.linDialogPoints.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                        mBinding.tvDialogPoints.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                        mBinding.linDialogMoney.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
                        mBinding.tvDialogMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                        mBinding.linDialogGoods.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
                        mBinding.tvDialogGoods.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    }
                }
                break;
            // Goods can be chosen only when the config listed at least one goods id.
            case R.id.linDialogGoods: //点击商品
                if (giveType != 1) {
                    if (!TextUtils.isEmpty(goodsIds)) {
                        giveType = 1;
                        mBinding.linDialogGoods.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                        mBinding.tvDialogGoods.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                        mBinding.linDialogPoints.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
                        mBinding.tvDialogPoints.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                        mBinding.linDialogMoney.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
                        mBinding.tvDialogMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    }
                }
                break;
            case R.id.tvDialogCancel: {
                dismiss();
                break;
            }
            case R.id.tvDialogConfirm: {
                // rechargeMoney comes from the text watcher, so an empty or unparsable field
                // blocks the post and shows a prompt.
                if (rechargeMoney <= 0) {
                    showMessage("请输入充值金额");
                    return;
                }
                if (type == 0) {
                    return;
                }
                postRecharge();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Placed at the bottom with a slide animation, both set on the window once the dialog is
        // shown.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    /**
     * Applies a config reply, or clears everything for null. Values are stored in fields for
     * postRecharge, labels are filled, and a bonus is preselected in the order balance, then
     * points, then goods, so a config with gift 5 and points 100 starts with the balance gift
     * chosen; with neither above 0 and no goods, nothing is selected.
     */
    private void setUI(MemberRechargeConfigData data) {
        Log.e(tag, "data = " + data);
        // Null comes from a failed request: every value is reset to zero or empty and no button is
        // highlighted, so no bonus can be picked or sent.
        if (data == null) {
            recharge_config_id = 0;
            gift = 0;
            goodsMoney = 0;
            points = 0;
            goodsIds = "";
            giveType = -1;
            mBinding.linDialogGoods.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
            mBinding.tvDialogGoods.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            mBinding.linDialogPoints.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
            mBinding.tvDialogPoints.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            mBinding.linDialogMoney.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
            mBinding.tvDialogMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            mBinding.tvDialogMoney.setText("0元");
            mBinding.tvDialogPoints.setText("0积分");
            mBinding.tvDialogGoods.setText("");
            mBinding.tvDialogGoodsMoney.setText("赠送");
        } else {
            recharge_config_id = data.getId();
            gift = data.getGive_money();
            goodsMoney = data.getGoods_money();
            points = data.getPoints();
            if (data.getGoodsList() == null) {
                goodsIds = "";
            } else {
                // Joins goods ids with commas, so ids 12, 15 and 20 become "12,15,20"; it is reset
                // first so ids from an earlier config don't carry over.
                goodsIds = "";
                for (int i = 0; i < data.getGoodsList().size(); i++) {
                    if (TextUtils.isEmpty(goodsIds)) {
                        goodsIds = data.getGoodsList().get(i).getGoods_id();
                    } else {
                        goodsIds += "," + data.getGoodsList().get(i).getGoods_id();
                    }
                }
            }
            Log.e(tag, "goodsIds = " + goodsIds + " " + gift + " " + points);
            mBinding.tvDialogMoney.setText(DFUtils.getNum4(gift) + "元");
            mBinding.tvDialogPoints.setText(DFUtils.getNum4(points) + "积分");
            // Only the first goods item's name and count are shown, next to the config's total
            // goods value.
            if (data.getGoodsList() == null) {
                mBinding.tvDialogGoods.setText("");
                mBinding.tvDialogGoodsMoney.setText("赠送");
            } else if (data.getGoodsList().isEmpty()) {
                mBinding.tvDialogGoods.setText("");
                mBinding.tvDialogGoodsMoney.setText("赠送");
            } else {
                mBinding.tvDialogGoods.setText(data.getGoodsList().get(0).getGoods_name());
                mBinding.tvDialogGoodsMoney.setText("赠送(" + data.getGoodsList().get(0).getGoods_count() + "个" +
                        DFUtils.getNum4(data.getGoods_money()) + "元)");
            }
            if (gift > 0) {//优先给余额
                giveType = 0;
                mBinding.linDialogMoney.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                mBinding.tvDialogMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.linDialogPoints.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
                mBinding.tvDialogPoints.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                mBinding.linDialogGoods.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
                mBinding.tvDialogGoods.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            } else if (points > 0) {
                giveType = 2;
                mBinding.linDialogPoints.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                mBinding.tvDialogPoints.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.linDialogMoney.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
                mBinding.tvDialogMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                mBinding.linDialogGoods.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
                mBinding.tvDialogGoods.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            } else if (!TextUtils.isEmpty(goodsIds)) {
                giveType = 1;
                mBinding.linDialogGoods.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                mBinding.tvDialogGoods.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.linDialogPoints.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
                mBinding.tvDialogPoints.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                mBinding.linDialogMoney.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
                mBinding.tvDialogMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            } else {
                giveType = -1;
                mBinding.linDialogMoney.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
                mBinding.tvDialogMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                mBinding.linDialogPoints.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
                mBinding.tvDialogPoints.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                mBinding.linDialogGoods.setBackgroundResource(R.drawable.shape_dc_kuang_8_f7);
                mBinding.tvDialogGoods.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
        }

    }

    /**
     * Posts the shop id and the current amount as form fields to fetch the config that applies; an
     * amount of 0 is still sent.
     */
    private void getConfig() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("recharge_money", rechargeMoney);
        // Captures this request's number; both callbacks compare it with configSeq and drop the
        // reply if a newer request was sent meanwhile, so a slow reply for an old amount can't
        // overwrite the newer one.
        final int seq = ++configSeq;
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getMemberRechargeConfig(), map, MemberRechargeConfigData.class, new RequestListener<MemberRechargeConfigData>() {
            @Override
            public void success(@NonNull MemberRechargeConfigData response) {
                if (seq != configSeq) {
                    return;
                }
                MemberRechargeDialog.this.setUI(response);
            }

            @Override
            public void onError(@NonNull String errorMsg) {
                if (seq != configSeq) {
                    return;
                }
                // A failed config lookup clears the bonus, so the recharge can still go ahead
                // without one.
                MemberRechargeDialog.this.setUI(null);
            }
        });
    }

    private void postRecharge() {
        // type is always 1 here, while the chosen payment tab goes as recharge_method and the
        // cashier is the current staff id.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("cusUnique", unique);
        map.put("money", rechargeMoney);
        map.put("type", 1);
        map.put("saleListCashier", getStaff_id());
        map.put("recharge_method", type);
        // Bonus fields go only when a config was applied; then just the selected kind is added,
        // and with giveType -1 only the config id is sent.
        if (recharge_config_id != 0) {
            map.put("recharge_config_id", recharge_config_id);
            switch (giveType) {
                case 0: {//余额
                    map.put("give_money", gift);
                    break;
                }
                case 1: //给商品
                    map.put("goodsList", goodsIds);
                    break;
                case 2: //给积分
                    map.put("points", points);
                    break;
                default:
                    break;
            }
        }
        // The loading indicator is hidden in both callbacks.
        this.showDialog();
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getMemberRecharge(), map, MemberRechargeData.class, new RequestListener<MemberRechargeData>() {
            @Override
            public void success(@NonNull MemberRechargeData response) {
                MemberRechargeDialog.this.hideDialog();
                MemberRechargeDialog.this.showMessage("充值成功");
                if (listener != null) {
                    // The listener gets the server's recharge result and the dialog then closes;
                    // both happen only when a listener was set.
                    listener.onConfirm(response);
                    MemberRechargeDialog.this.dismiss();
                }
            }

            @Override
            public void onError(@NonNull String errorMsg) {
                MemberRechargeDialog.this.hideDialog();
                MemberRechargeDialog.this.showMessage(errorMsg);
            }
        });
    }


    /****************************************Listener*****************************************/
    public interface MyListener {
        void onConfirm(MemberRechargeData data);
    }
}
