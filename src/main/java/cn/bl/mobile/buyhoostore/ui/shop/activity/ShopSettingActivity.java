/*
 * Shop settings screen that loads the shop's function switches and, in a separate request, its
 * invoice and gas-station display settings, then lets the user change them and save. Each setting
 * is shown as a pair of ImageViews, where the "0" view marks the off choice and the "1" view marks
 * the on choice, and the choice is stored in an int field. onClick changes these fields and
 * enforces the rules that link them; setUI and loadGasStoreSettings fill them from the server. On
 * confirm, postPower sends the switches first; if display settings were loaded, its success chains
 * into saveDisplaySettings, which finishes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.databinding.ActivityShopSettingBinding;
import cn.bl.mobile.buyhoostore.ui.gas.GasStoreApi;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasStoreSettingsBean;
import cn.bl.mobile.buyhoostore.ui.shop.bean.ShopFunctionData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseViewBindingActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

public class ShopSettingActivity extends BaseViewBindingActivity<ActivityShopSettingBinding> implements View.OnClickListener {

    /**
     * fu and fuGoods hold the choice in two linked rows, and negativeSale encodes them for the
     * server: 1 when fu is 1, 2 when fu is 0 and fuGoods is 1, and 3 when both are 0. The other
     * fields hold 0 or 1 as received from the server or chosen by the user.
     */
    private int fu, fuGoods, isRecharge, isApplet, isGoods, negativeSale, isVoucher, isUkaup;
    //开票参数
    private int showInvoice = 1;
    /**
     * These display fields keep their defaults until loadGasStoreSettings succeeds with a non-null
     * response, which overwrites them.
     */
    private int showDefaultPersonalInvoice = 0;
    private int showFuelGun = 1;
    private int showFuelPrice = 1;
    /**
     * True only when the loaded scene type equals "gas_station"; it turns on the rule that invoice
     * display requires fuel-gun display.
     */
    private boolean gasStationShop;
    /**
     * Set only by loadGasStoreSettings; postPower uses it to decide whether to chain
     * saveDisplaySettings after the switches are saved.
     */
    private boolean hasDisplaySettings;

    @Override
    public void initViews() {
        // Every option row registers this activity as its listener, and onClick routes each click
        // by view id.
        setStatusBar(false);
        mBinding.vTitle.tvTitle.setText("店铺设置");
        mBinding.vTitle.ivBack.setOnClickListener(this);
        mBinding.linFu0.setOnClickListener(this);
        mBinding.linFu1.setOnClickListener(this);
        mBinding.linFuGoods0.setOnClickListener(this);
        mBinding.linFuGoods1.setOnClickListener(this);
        mBinding.linRecharge0.setOnClickListener(this);
        mBinding.linRecharge1.setOnClickListener(this);
        mBinding.linApplet0.setOnClickListener(this);
        mBinding.linApplet1.setOnClickListener(this);
        mBinding.linGoods0.setOnClickListener(this);
        mBinding.linGoods1.setOnClickListener(this);
        mBinding.linVoucher0.setOnClickListener(this);
        mBinding.linVoucher1.setOnClickListener(this);
        mBinding.linUkaup0.setOnClickListener(this);
        mBinding.linUkaup1.setOnClickListener(this);
        // These rows sit inside included layouts reached through nested bindings, but their ids
        // are still matched by R.id in onClick.
        mBinding.linInvoiceDisplaySettingsRoot.linShowInvoice0.setOnClickListener(this);
        mBinding.linInvoiceDisplaySettingsRoot.linShowInvoice1.setOnClickListener(this);
        mBinding.linInvoiceDisplaySettingsRoot.linShowDefaultPersonalInvoice0.setOnClickListener(this);
        mBinding.linInvoiceDisplaySettingsRoot.linShowDefaultPersonalInvoice1.setOnClickListener(this);
        mBinding.linGasStoreSettingsRoot.linShowFuelGun0.setOnClickListener(this);
        mBinding.linGasStoreSettingsRoot.linShowFuelGun1.setOnClickListener(this);
        mBinding.linGasStoreSettingsRoot.linShowFuelPrice0.setOnClickListener(this);
        mBinding.linGasStoreSettingsRoot.linShowFuelPrice1.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);


    }

    @Override
    public void initData() {
        // The two requests run independently and write separate fields, so the order in which they
        // complete does not matter.
        getSetSwitch();
        loadGasStoreSettings();
    }


    @Override
    protected ActivityShopSettingBinding getViewBinding() {
        return ActivityShopSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {

        // Each option case changes its field and images only when the value actually changes, so
        // repeated taps do nothing.
        switch (v.getId()) {
            case R.id.ivBack://返回键
                onBackPressed();
                break;

            // Choosing fu = 0 resets the second row to fuGoods = 1, which gives negativeSale 2;
            // for example, tapping here from negativeSale 1 gives fu 0, fuGoods 1, negativeSale 2.
            case R.id.linFu0:
                if (fu != 0) {
                    fu = 0;
                    mBinding.ivFu0.setSelected(true);
                    mBinding.ivFu1.setSelected(false);
                    negativeSale = 2;
                    fuGoods = 1;
                    mBinding.ivFuGoods0.setSelected(false);
                    mBinding.ivFuGoods1.setSelected(true);
                }

                break;
            // Choosing fu = 1 forces fuGoods back to 1 and sets negativeSale to 1, whatever the
            // second row held before.
            case R.id.linFu1:
                if (fu != 1) {
                    fu = 1;
                    mBinding.ivFu0.setSelected(false);
                    mBinding.ivFu1.setSelected(true);

                    negativeSale = 1;
                    fuGoods = 1;
                    mBinding.ivFuGoods0.setSelected(false);
                    mBinding.ivFuGoods1.setSelected(true);
                }

                break;
            case R.id.linFuGoods0:
                // When negativeSale is 1 (fu is 1), the fuGoods row is locked, so taps on it
                // return without changing anything.
                if (negativeSale == 1) return;
                if (fuGoods != 0) {
                    fuGoods = 0;
                    mBinding.ivFuGoods0.setSelected(true);
                    mBinding.ivFuGoods1.setSelected(false);
                    // With fu at 0, fuGoods 0 encodes as negativeSale 3.
                    negativeSale = 3;
                }
                break;
            case R.id.linFuGoods1:
                if (negativeSale == 1) return;
                if (fuGoods != 1) {
                    fuGoods = 1;
                    mBinding.ivFuGoods0.setSelected(false);
                    mBinding.ivFuGoods1.setSelected(true);
                    // With fu at 0, fuGoods 1 encodes as negativeSale 2.
                    negativeSale = 2;

                }
                break;

            case R.id.linRecharge0:
                if (isRecharge != 0) {
                    isRecharge = 0;
                    mBinding.ivRecharge0.setSelected(true);
                    mBinding.ivRecharge1.setSelected(false);
                }
                break;
            case R.id.linRecharge1:
                if (isRecharge != 1) {
                    isRecharge = 1;
                    mBinding.ivRecharge0.setSelected(false);
                    mBinding.ivRecharge1.setSelected(true);
                }
                break;

            case R.id.linApplet0:
                if (isApplet != 0) {
                    isApplet = 0;
                    mBinding.ivApplet0.setSelected(true);
                    mBinding.ivApplet1.setSelected(false);
                }
                break;
            case R.id.linApplet1:
                if (isApplet != 1) {
                    isApplet = 1;
                    mBinding.ivApplet0.setSelected(false);
                    mBinding.ivApplet1.setSelected(true);
                }
                break;


            case R.id.linGoods0:
                if (isGoods != 0) {
                    isGoods = 0;
                    mBinding.ivGoods0.setSelected(true);
                    mBinding.ivGoods1.setSelected(false);
                }
                break;
            case R.id.linGoods1:
                if (isGoods != 1) {
                    isGoods = 1;
                    mBinding.ivGoods0.setSelected(false);
                    mBinding.ivGoods1.setSelected(true);
                }
                break;

            case R.id.linVoucher0:
                if (isVoucher != 0) {
                    isVoucher = 0;
                    mBinding.ivVoucher0.setSelected(true);
                    mBinding.ivVoucher1.setSelected(false);
                }
                break;
            case R.id.linVoucher1:
                if (isVoucher != 1) {
                    isVoucher = 1;
                    mBinding.ivVoucher0.setSelected(false);
                    mBinding.ivVoucher1.setSelected(true);
                }
                break;
            case R.id.linUkaup0:
                if (isUkaup != 0) {
                    isUkaup = 0;
                    mBinding.ivUkaup0.setSelected(true);
                    mBinding.ivUkaup1.setSelected(false);
                }
                break;
            case R.id.linUkaup1:
                if (isUkaup != 1) {
                    isUkaup = 1;
                    mBinding.ivUkaup0.setSelected(false);
                    mBinding.ivUkaup1.setSelected(true);
                }
                break;
            case R.id.linShowInvoice0:
                if (showInvoice != 0) {
                    showInvoice = 0;
                    updateDisplayOption(mBinding.linInvoiceDisplaySettingsRoot.ivShowInvoice0, mBinding.linInvoiceDisplaySettingsRoot.ivShowInvoice1, false);
                }
                break;
            case R.id.linShowInvoice1:
                if (showInvoice != 1) {
                    showInvoice = 1;
                    updateDisplayOption(mBinding.linInvoiceDisplaySettingsRoot.ivShowInvoice0, mBinding.linInvoiceDisplaySettingsRoot.ivShowInvoice1, true);
                    // For a gas station, turning invoice display on also forces fuel-gun display
                    // on and tells the user, so the pair never breaks the rule enforced in
                    // saveDisplaySettings.
                    if (gasStationShop && showFuelGun != 1) {
                        showFuelGun = 1;
                        updateDisplayOption(mBinding.linGasStoreSettingsRoot.ivShowFuelGun0, mBinding.linGasStoreSettingsRoot.ivShowFuelGun1, true);
                        showMessage("加油站开启开票时须同时展示油品油枪，已自动打开");
                    }
                }
                break;
            case R.id.linShowDefaultPersonalInvoice0:
                if (showDefaultPersonalInvoice != 0) {
                    showDefaultPersonalInvoice = 0;
                    updateDisplayOption(mBinding.linInvoiceDisplaySettingsRoot.ivShowDefaultPersonalInvoice0, mBinding.linInvoiceDisplaySettingsRoot.ivShowDefaultPersonalInvoice1, false);
                }
                break;
            case R.id.linShowDefaultPersonalInvoice1:
                if (showDefaultPersonalInvoice != 1) {
                    showDefaultPersonalInvoice = 1;
                    updateDisplayOption(mBinding.linInvoiceDisplaySettingsRoot.ivShowDefaultPersonalInvoice0, mBinding.linInvoiceDisplaySettingsRoot.ivShowDefaultPersonalInvoice1, true);
                }
                break;
            case R.id.linShowFuelGun0:
                if (showFuelGun != 0) {
                    // This guard is the reverse of the one above: while invoice display is on at a
                    // gas station, the fuel gun cannot be turned off, and break leaves the state
                    // unchanged.
                    if (gasStationShop && showInvoice == 1) {
                        showMessage("加油站开启开票时不可关闭油品油枪展示");
                        break;
                    }
                    showFuelGun = 0;
                    updateDisplayOption(mBinding.linGasStoreSettingsRoot.ivShowFuelGun0, mBinding.linGasStoreSettingsRoot.ivShowFuelGun1, false);
                }
                break;
            case R.id.linShowFuelGun1:
                if (showFuelGun != 1) {
                    showFuelGun = 1;
                    updateDisplayOption(mBinding.linGasStoreSettingsRoot.ivShowFuelGun0, mBinding.linGasStoreSettingsRoot.ivShowFuelGun1, true);
                }
                break;
            case R.id.linShowFuelPrice0:
                if (showFuelPrice != 0) {
                    showFuelPrice = 0;
                    updateDisplayOption(mBinding.linGasStoreSettingsRoot.ivShowFuelPrice0, mBinding.linGasStoreSettingsRoot.ivShowFuelPrice1, false);
                }
                break;
            case R.id.linShowFuelPrice1:
                if (showFuelPrice != 1) {
                    showFuelPrice = 1;
                    updateDisplayOption(mBinding.linGasStoreSettingsRoot.ivShowFuelPrice0, mBinding.linGasStoreSettingsRoot.ivShowFuelPrice1, true);
                }
                break;
            case R.id.tvConfirm:
                // Logs the encoded negative-sale state before posting it.
                Log.e(tag, "fu = " + fu + " fuGoods = " + fuGoods + " negativeSale = " + negativeSale);
                postPower();
                break;
        }
    }

    /**
     * Maps the server's switch values onto the fields and the paired images; a null response
     * leaves everything unchanged.
     */
    private void setUI(ShopFunctionData response) {

        if (response == null) return;
        negativeSale = response.getNegativeSale();
        // Only 2 and 3 are kept as received; any other value, including 1 and unknown codes,
        // becomes 1 with fu = 1. After a load, negativeSale therefore holds 1, 2 or 3.
        switch (negativeSale) {
            case 2://正做餐饮:负销true  负做商品false
                fu = 0;
                fuGoods = 1;
                mBinding.ivFu0.setSelected(true);
                mBinding.ivFu1.setSelected(false);
                mBinding.ivFuGoods0.setSelected(false);
                mBinding.ivFuGoods1.setSelected(true);
                break;
            case 3://负做餐饮 : 负销true  负做商品true
                fu = 0;
                fuGoods = 0;
                mBinding.ivFu0.setSelected(true);
                mBinding.ivFu1.setSelected(false);
                mBinding.ivFuGoods0.setSelected(true);
                mBinding.ivFuGoods1.setSelected(false);
                break;
            default:
                negativeSale = 1;
                fu = 1;
                fuGoods = 1;
                mBinding.ivFu0.setSelected(false);
                mBinding.ivFu1.setSelected(true);
                mBinding.ivFuGoods0.setSelected(false);
                mBinding.ivFuGoods1.setSelected(true);

        }
        // These switches are copied as received; a value other than 0 or 1 leaves both images of
        // its pair unselected.
        isRecharge = response.getRechargeGiftInclude();
        mBinding.ivRecharge0.setSelected(isRecharge == 0);
        mBinding.ivRecharge1.setSelected(isRecharge == 1);

        isApplet = response.getMiniScanInclude();
        mBinding.ivApplet0.setSelected(isApplet == 0);
        mBinding.ivApplet1.setSelected(isApplet == 1);

        isGoods = response.getSpecialGoodsInclude();
        mBinding.ivGoods0.setSelected(isGoods == 0);
        mBinding.ivGoods1.setSelected(isGoods == 1);

        isVoucher = response.getVoucherExcessInclude();
        mBinding.ivVoucher0.setSelected(isVoucher == 0);
        mBinding.ivVoucher1.setSelected(isVoucher == 1);

        // The ukaup row is shown only when the server allows it; otherwise isUkaup keeps its
        // previous value and postPower leaves it out, because that check depends on this
        // visibility.
        if (response.isShowUkaupSync()) {
            mBinding.linUkaupSyncRoot.setVisibility(View.VISIBLE);
            isUkaup = response.getUkaupAutoSync();
            mBinding.ivUkaup0.setSelected(isUkaup == 0);
            mBinding.ivUkaup1.setSelected(isUkaup == 1);
        } else {
            mBinding.linUkaupSyncRoot.setVisibility(View.GONE);
        }


    }

    /**
     * 店铺权限
     */
    public void getSetSwitch() {
        // Requests the current switches for this shop; success hands the parsed data to setUI.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSetSwitchUrlTWO(), map, ShopFunctionData.class, new RequestListener<ShopFunctionData>() {
            @Override
            public void success(ShopFunctionData response) {
                setUI(response);
            }
        });
    }

    /**
     * Sends all function switches in one form post, using the field values as they stand.
     */
    public void postPower() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("negativeSale", negativeSale);
        map.put("rechargeGiftInclude", isRecharge);
        map.put("miniScanInclude", isApplet);
        map.put("specialGoodsInclude", isGoods);
        map.put("voucherExcessInclude", isVoucher);
        // ukaupAutoSync is sent only when the row is visible, which means only after setUI
        // received a response that allows it.
        if (mBinding.linUkaupSyncRoot.getVisibility() == View.VISIBLE) {
            map.put("ukaupAutoSync", isUkaup);
        }
        // The dialog stays open through the chained saveDisplaySettings request, and each path
        // that ends the chain hides it.
        showDialog();
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.setshoppower(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                // When display settings were loaded, saving them is the second step, and
                // saveDisplaySettings finishes the screen on success. If that second step fails,
                // the switches sent here are already saved.
                if (hasDisplaySettings) {
                    saveDisplaySettings();
                    return;
                }
                hideDialog();
                showMessage("修改成功");
                finish();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }

        });
    }

    /**
     * Loads the invoice and gas-station display settings and decides which of the two sections is
     * visible.
     */
    private void loadGasStoreSettings() {
        GasStoreApi.getStoreSettings(ShopSettingActivity.this, new RequestListener<GasStoreSettingsBean>() {
            @Override
            public void success(GasStoreSettingsBean response) {
                // A null response is handled like an error: both sections are hidden and both
                // flags are cleared, so confirm posts only the switches.
                if (response == null) {
                    hasDisplaySettings = false;
                    gasStationShop = false;
                    mBinding.linInvoiceDisplaySettingsRoot.getRoot().setVisibility(View.GONE);
                    mBinding.linGasStoreSettingsRoot.getRoot().setVisibility(View.GONE);
                    return;
                }
                hasDisplaySettings = true;
                gasStationShop = "gas_station".equals(response.getSceneType());
                mBinding.linInvoiceDisplaySettingsRoot.getRoot().setVisibility(View.VISIBLE);
                // The server values are nullable Integers; 1 maps to 1, and anything else,
                // including null, maps to 0.
                showInvoice = response.getShowInvoice() != null && response.getShowInvoice() == 1 ? 1 : 0;
                showDefaultPersonalInvoice = response.getShowDefaultPersonalInvoice() != null && response.getShowDefaultPersonalInvoice() == 1 ? 1 : 0;
                updateDisplayOption(mBinding.linInvoiceDisplaySettingsRoot.ivShowInvoice0, mBinding.linInvoiceDisplaySettingsRoot.ivShowInvoice1, showInvoice == 1);
                updateDisplayOption(mBinding.linInvoiceDisplaySettingsRoot.ivShowDefaultPersonalInvoice0, mBinding.linInvoiceDisplaySettingsRoot.ivShowDefaultPersonalInvoice1, showDefaultPersonalInvoice == 1);

                // The fuel section is filled and shown only for gas stations; for other shops the
                // fuel fields keep their defaults and are not sent.
                if (gasStationShop) {
                    mBinding.linGasStoreSettingsRoot.getRoot().setVisibility(View.VISIBLE);
                    showFuelGun = response.getShowFuelGun() != null && response.getShowFuelGun() == 1 ? 1 : 0;
                    showFuelPrice = response.getShowFuelPrice() != null && response.getShowFuelPrice() == 1 ? 1 : 0;
                    updateDisplayOption(mBinding.linGasStoreSettingsRoot.ivShowFuelGun0, mBinding.linGasStoreSettingsRoot.ivShowFuelGun1, showFuelGun == 1);
                    updateDisplayOption(mBinding.linGasStoreSettingsRoot.ivShowFuelPrice0, mBinding.linGasStoreSettingsRoot.ivShowFuelPrice1, showFuelPrice == 1);
                    mBinding.linGasStoreSettingsRoot.etGasSubTitle.setText(response.getSubTitle());
                } else {
                    mBinding.linGasStoreSettingsRoot.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error) {
                hasDisplaySettings = false;
                gasStationShop = false;
                mBinding.linInvoiceDisplaySettingsRoot.getRoot().setVisibility(View.GONE);
                mBinding.linGasStoreSettingsRoot.getRoot().setVisibility(View.GONE);
            }
        });
    }

    /**
     * Keeps exactly one view of each pair selected: the "1" view when selected is true, otherwise
     * the "0" view.
     */
    private void updateDisplayOption(ImageView offView, ImageView onView, boolean selected) {
        offView.setSelected(!selected);
        onView.setSelected(selected);
    }

    private void saveDisplaySettings() {
        // Checks the gas-station rule again, because values loaded from the server can violate it
        // without any tap; for example, a loaded showInvoice of 1 with showFuelGun 0 stops here.
        // The dialog is hidden and the screen stays open, even though postPower has already saved
        // the switches.
        if (gasStationShop && showInvoice == 1 && showFuelGun != 1) {
            hideDialog();
            showMessage("加油站开启开票展示时，必须同时展示油品油枪");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The invoice fields are always sent, because this method runs only when
        // hasDisplaySettings is true.
        params.put("showInvoice", showInvoice);
        params.put("showDefaultPersonalInvoice", showDefaultPersonalInvoice);
        if (gasStationShop) {
            params.put("showFuelGun", showFuelGun);
            params.put("showFuelPrice", showFuelPrice);
            // The subtitle is taken from the edit box with surrounding whitespace trimmed.
            params.put("subTitle", mBinding.linGasStoreSettingsRoot.etGasSubTitle.getText().toString().trim());
        }
        GasStoreApi.saveStoreSettings(this, params, new RequestListener<String>() {
            @Override
            public void success(String response) {
                // Success closes the whole save chain, so the screen is finished here instead of
                // in postPower.
                hideDialog();
                showMessage("修改成功");
                finish();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }
}
