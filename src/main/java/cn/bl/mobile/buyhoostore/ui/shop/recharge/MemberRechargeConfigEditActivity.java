/*
 * Lets a shop add or edit one member recharge bonus rule. A rule has a recharge amount, any mix of
 * bonus money, bonus points and a gift product, and a start and end time. initViews reads an
 * optional "data" extra to pick add or edit mode and wires the clicks. setUI then fills the form
 * and the three toggle flags from that extra. The product comes back from a picker through
 * onActivityResult and the times come from a range dialog; confirm checks the fields against the
 * toggles and posts a form to the add or edit endpoint, then broadcasts "member_recharge_config"
 * and closes.
 */
package cn.bl.mobile.buyhoostore.ui.shop.recharge;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.databinding.ActivityMemberRechargeConfigEditBinding;
import cn.bl.mobile.buyhoostore.ui.dialog.DatimeStartEndDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseViewBindingActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.HashMap;
import java.util.Map;

public class MemberRechargeConfigEditActivity extends BaseViewBindingActivity<ActivityMemberRechargeConfigEditBinding> implements View.OnClickListener{
    /**
     * Null means add mode; non-null means edit mode, and postMemberRechargeConfig then sends its
     * id.
     */
    private MemberRechargeConfigListData data;
    /**
     * Only used in edit mode, where the stored creator is sent back unchanged; add mode sends the
     * current staff id instead.
     */
    private String createId;

    /**
     * The three flags decide which input rows are shown, which fields confirm checks and which
     * keys are posted; setUI assigns all three before any click.
     */
    private boolean isMoney,isPoints = false,isGoods = false;
    /**
     * goodsMoney is never typed in; it is always goodsPrice × goodsCount.
     */
    private double rechargeMoney,money,points,goodsCount,goodsMoney,goodsPrice;
    private String goodsId,goodsName,startTime,endTime;

    @Override
    public void initViews() {
        data = (MemberRechargeConfigListData) getIntent().getSerializableExtra("data");
        if (data == null) {
            mBinding.vTitle.tvTitle.setText("新增配置");
        } else {
            mBinding.vTitle.tvTitle.setText("编辑配置");
        }

        mBinding.vTitle.ivBack.setOnClickListener(this);

        mBinding.linType0.setOnClickListener(this);
        mBinding.linType1.setOnClickListener(this);
        mBinding.linType2.setOnClickListener(this);

        mBinding.tvGoods.setOnClickListener(this);
        mBinding.tvStartTime.setOnClickListener(this);
        mBinding.tvEndTime.setOnClickListener(this);

        mBinding.tvResetting.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);

        // Keeps goodsMoney in step with the count field, e.g. price 12.5 and count 3 give 37.5,
        // shown with two decimals; an empty field counts as 0.
        mBinding.etGoodsCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                goodsCount = TextUtils.isEmpty(editable.toString()) ? 0 : Double.parseDouble(editable.toString());
                goodsMoney = goodsPrice * goodsCount;
                mBinding.tvGoodsMoney.setText(DFUtils.getNum2(goodsMoney));
            }
        });

        setUI();
    }

    @Override
    protected ActivityMemberRechargeConfigEditBinding getViewBinding() {
        return ActivityMemberRechargeConfigEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linType0:
                // Toggling off hides the row but keeps its text; the hidden value is then neither
                // checked nor sent.
                isMoney = !isMoney;
                mBinding.ivType0.setSelected(isMoney);
                mBinding.linMoney.setVisibility(isMoney ? View.VISIBLE : View.GONE);
                break;
            case R.id.linType1:
                isPoints = !isPoints;
                mBinding.ivType1.setSelected(isPoints);
                mBinding.linPoints.setVisibility(isPoints ? View.VISIBLE : View.GONE);
                break;
            case R.id.linType2:
                isGoods = !isGoods;
                mBinding.ivType2.setSelected(isGoods);
                mBinding.linGoods.setVisibility(isGoods ? View.VISIBLE : View.GONE);
                break;

            case R.id.tvGoods:
                // Request code 34 is the one onActivityResult matches.
                goToActivityForResult(MemberRechargeConfigGoodsActivity.class, 34);
                break;
            case R.id.tvStartTime:
                // 0 or 1 tells the dialog which end of the range is being picked; the callback
                // returns both ends either way.
                showDialogDatime(0);
                break;
            case R.id.tvEndTime:
                showDialogDatime(1);
                break;
            case R.id.tvResetting:
                // Clears the inputs, the product and the times but leaves the three toggles as
                // they are. goodsPrice is zeroed before the count is cleared, so the watcher
                // computes 0 × 0 = 0; the next line then blanks its display.
                mBinding.etRecharge.setText("");
                mBinding.etMoney.setText("");
                mBinding.etPoints.setText("");

                goodsId = "";
                goodsName = "";
                goodsPrice = 0;
                mBinding.tvGoods.setText("");
                mBinding.etGoodsCount.setText("");
                mBinding.tvGoodsMoney.setText("");

                startTime = "";
                endTime = "";
                mBinding.tvStartTime.setText("");
                mBinding.tvEndTime.setText("");
                break;

            case R.id.tvConfirm:
                // Every field is read fresh, with empty meaning 0; the count is parsed as a whole
                // number here.
                rechargeMoney = TextUtils.isEmpty(mBinding.etRecharge.getText()) ? 0 : Double.parseDouble(mBinding.etRecharge.getText().toString());
                money = TextUtils.isEmpty(mBinding.etMoney.getText()) ? 0 : Double.parseDouble(mBinding.etMoney.getText().toString());
                points = TextUtils.isEmpty(mBinding.etPoints.getText()) ? 0 : Double.parseDouble(mBinding.etPoints.getText().toString());
                goodsCount = TextUtils.isEmpty(mBinding.etGoodsCount.getText()) ? 0 : Integer.parseInt(mBinding.etGoodsCount.getText().toString());

                // Checks run in this order and stop at the first failure with a message; only
                // enabled kinds are checked, and the times are not checked.
                if (rechargeMoney == 0) {
                    showMessage("请输入充值金额");
                    return;
                }
                if (!isMoney && !isPoints && !isGoods) {
                    showMessage("请选择充值方式");
                    return;
                }
                if (isMoney && money == 0) {
                    showMessage("请输入赠送金额");
                    return;
                }
                if (isPoints && points == 0) {
                    showMessage("请输入赠送积分");
                    return;
                }
                if (isGoods && TextUtils.isEmpty(goodsId)) {
                    showMessage("请选择赠送商品");
                    return;
                }
                if (isGoods && goodsCount == 0) {
                    showMessage("请输入赠送数量");
                    return;
                }
                postMemberRechargeConfig();
                break;
        }
    }

    private void showDialogDatime(int type) {
        // Both ends are overwritten from the callback, even when only one was picked.
        DatimeStartEndDialog.showDialog(this, startTime, endTime, type, (s1, s2) -> {
            startTime = s1;
            endTime = s2;
            mBinding.tvStartTime.setText(startTime);
            mBinding.tvEndTime.setText(endTime);
        });
    }

    private void setUI() {
        // Add mode defaults to bonus money only, with the other two rows hidden.
        if (data == null) {
            mBinding.ivType0.setSelected(true);
            isMoney = true;

            mBinding.ivType1.setSelected(false);
            mBinding.ivType2.setSelected(false);

            mBinding.linMoney.setVisibility(View.VISIBLE);
            mBinding.linPoints.setVisibility(View.GONE);
            mBinding.linGoods.setVisibility(View.GONE);
            return;
        }

        // Copies the stored product and times into fields so that confirming without changes
        // resends them.
        createId = data.getCreate_id();

        goodsId = data.getSelected_goods_id();
        goodsName = data.getGoods_name();
        goodsPrice = data.getGoods_price();

        startTime = data.getStart_time();
        endTime = data.getEnd_time();

        // A kind counts as enabled only when its stored flag is exactly "1".
        isMoney = TextUtils.equals(data.getGiveMoneyEnable(), "1");
        mBinding.ivType0.setSelected(isMoney);
        mBinding.linMoney.setVisibility(isMoney ? View.VISIBLE : View.GONE);

        isPoints = TextUtils.equals(data.getPointsEnable(), "1");
        mBinding.ivType1.setSelected(isPoints);
        mBinding.linPoints.setVisibility(isPoints ? View.VISIBLE : View.GONE);

        isGoods = TextUtils.equals(data.getGoodsEnable(), "1");
        mBinding.ivType2.setSelected(isGoods);
        mBinding.linGoods.setVisibility(isGoods ? View.VISIBLE : View.GONE);

        mBinding.etRecharge.setText(DFUtils.getNum4(data.getRecharge_money()));
        mBinding.etMoney.setText(DFUtils.getNum4(data.getGive_money()));
        mBinding.etPoints.setText(DFUtils.getNum4(data.getPoints()));
        mBinding.tvGoods.setText(goodsName);
        // Setting the count fires the watcher, which recomputes goodsMoney from the goodsPrice
        // assigned above; the next line then replaces the display with the stored amount.
        mBinding.etGoodsCount.setText(DFUtils.getNum4(data.getGoods_quantity()));
        mBinding.tvGoodsMoney.setText(DFUtils.getNum4(data.getGoods_money()));

        mBinding.tvStartTime.setText(startTime);
        mBinding.tvEndTime.setText(endTime);
    }

    private void postMemberRechargeConfig() {
        // Common keys are always sent; each kind's keys are added only when that kind is enabled,
        // so a disabled kind is absent from the form rather than sent as 0.
        Map<String,Object> map = new HashMap<>();
        map.put("shopUnique",getShop_id());
        map.put("rechargeMoney",rechargeMoney);
        map.put("startTime",startTime);
        map.put("endTime",endTime);

        if (isMoney) {
            map.put("giveMoneyEnable",1);
            map.put("giveMoney",money);
        }
        if (isPoints) {
            map.put("pointsEnable",1);
            // Points and quantity are sent as ints, so 10.9 points becomes 10.
            map.put("points",(int)points);
        }
        if (isGoods) {
            map.put("goodsEnable", 1);
            map.put("goodsName",goodsName);
            map.put("goodsPrice", goodsPrice);
            // goodsMoney is the last value set by the watcher or by onActivityResult; it is not
            // recomputed from the count confirmed above.
            map.put("goodsMoney",goodsMoney);
            map.put("selectedGoodsId", goodsId);
            map.put("goodsQuantity", (int)goodsCount);
        }

        String url;
        // Uses the same null test on data as initViews to choose the add or edit endpoint.
        if (data == null) {
            url = ZURL.getMemberRechargeConfigAdd();
            map.put("createId",getStaff_id());
        } else {
            url = ZURL.getMemberRechargeConfigEdit();
            map.put("id", data.getId());
            map.put("createId", createId);
        }

        // The JSON is only written to the log; the request sends the map as a form.
        String str = new Gson().toJson(map);
        Log.e(tag,"str = " + str);

        showDialog();
        RXHttpUtil.requestByFormPostAsResponse(this, url, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String o) {
                hideDialog();

                showMessage(o);
                // Lets listeners for this event refresh, then closes only on success; on error the
                // form stays open with its values.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("member_recharge_config"));
                finish();
            }

            @Override
            public void onError(String msg) {
                hideDialog();

                showMessage(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter hides the field of the same name; a null result Intent leaves the current
        // product unchanged.
        if (data == null) return;

        if (requestCode == 34) {
            goodsId = data.getStringExtra("goodsId");
            goodsName = data.getStringExtra("goodsName");
            goodsPrice = data.getDoubleExtra("salePrice", 0);

            mBinding.tvGoods.setText(goodsName);

            // A newly picked product starts at count 1, so its gift money equals its sale price;
            // setting the count text fires the watcher, which computes the same value.
            goodsCount = 1;
            goodsMoney = goodsPrice * goodsCount;
            mBinding.etGoodsCount.setText(DFUtils.getNum4(goodsCount));
            mBinding.tvGoodsMoney.setText(DFUtils.getNum2(goodsMoney));
        }
    }
}
