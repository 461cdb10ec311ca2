/*
 * Screen for redeeming group-buy coupons at a chosen store. On start it loads the store list, and
 * a single returned store is selected automatically; otherwise the user picks one in a dialog. A
 * typed code is verified directly through postVerify. A scanned code first goes through
 * postHePrepare, which either verifies one unit at once or opens a count dialog. The fields
 * shopId, shopName and code are read by every request. Each outcome ends in HeStatusDialog, with
 * status 0 for success and 1 for failure.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.ConditionDialog1;
import cn.bl.mobile.buyhoostore.ui.dialog.HeCountDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.HeStatusDialog;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HeData;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HePrepareData;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HeShopData;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 团购核销
 */
public class HeActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;//标题
    @BindView(R.id.tvRight)
    TextView tvRight;//核销列表
    @BindView(R.id.tvShop)
    TextView tvShop;//核销门店
    @BindView(R.id.etCode)
    EditText etCode;//核销券码
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;//核销

    /**
     * Filled only by getShopList and handed to the store picker, so the picker shows whatever the
     * last response held.
     */
    private List<HeShopData> shopList = new ArrayList<>();
    /**
     * Set either by auto-selection or by the picker. It stays null until then, and both the scan
     * and confirm paths refuse to continue without it.
     */
    private String shopId;//核销门店
    private String shopName;//核销门店
    /**
     * Mirrors the trimmed text of etCode through the watcher below. It is null before the first
     * edit and becomes empty after a successful postVerify clears the field.
     */
    private String code;//核销码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_he;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("团购核销");
        tvRight.setText("核销列表");
        tvRight.setVisibility(View.VISIBLE);

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a code of only spaces count as empty, so "  " becomes "" and is
                // rejected at confirm. The background swap is only visual: the button stays
                // clickable, and the empty check is repeated on click.
                code = s.toString().trim();
                //按钮背景改变
                tvConfirm.setBackgroundResource(TextUtils.isEmpty(code) ?
                        R.drawable.shape_blue_tm_22 : R.drawable.shape_blue_22);
            }
        });
    }

    @Override
    public void initData() {
        // The store list is requested once when the screen starts. Until it arrives, the picker
        // receives an empty list.
        getShopList();
    }

    @OnClick({R.id.ivBack, R.id.tvRight, R.id.tvShop, R.id.ivScan, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回
                onBackPressed();
                break;
            case R.id.tvRight://核销列表
                goToActivity(HeListActivity.class);
                break;
            case R.id.tvShop://核销门店
                showDialogShop();
                break;
            case R.id.ivScan://扫码
                // A store is required before scanning because the scan result goes straight into
                // the prepare request as poiId.
                if (TextUtils.isEmpty(shopId)) {
                    showMessage("请选择核销门店");
                    return;
                }
                // If permission group 0 is missing, it is requested with code 4, and
                // onRequestPermissionsResult matches that code to launch the same scanner.
                if (PermissionUtils.checkPermissionsGroup(this, 0)) {
                    // Request code 1 is the only one onActivityResult handles, so the two must
                    // stay in step.
                    startActivityForResult(new Intent(this, ScanHeActivity.class)
                            .putExtra("scanType", 1), 1);
                } else {
                    PermissionUtils.requestPermissions(this, 4, 0);
                }
                break;
            case R.id.tvConfirm://核销
                if (TextUtils.isEmpty(shopId)) {
                    showMessage("请选择核销门店");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入核销券码");
                    return;
                }
                // postVerify takes no arguments; it reads the fields code and shopId that were
                // just checked.
                postVerify();
                break;
        }
    }

    /**
     * 显示-核销门店
     */
    private void showDialogShop() {
        // The current shopId is passed so the dialog can show the existing choice. The callback
        // sets id, name and label together so they stay consistent.
        ConditionDialog1.showDialog(this, shopId, shopList, (name, id) -> {
            Log.e(tag, "id = " + id + " name = " + name);
            shopId = id;
            shopName = name;
            tvShop.setText(name);
        });
    }

    /**
     * 显示-核销确认
     */
    private void showDialogCount(HePrepareData data, String code) {
        // A null prepare response ends the scan flow with no dialog and no message.
        if (data == null) {
            return;
        }
        //itemCount（商品个数），商品数量为1个，则：直接核销；否则：显示弹框
        if (data.getItemCount() == 1) {
            // A single-item voucher skips the count dialog and verifies exactly one unit through
            // the scan endpoint.
            postVerifyScan(code);
        } else {
            // Any item count other than 1 lets the dialog perform the redemption. Its onSuccess is
            // mapped to status 0 and its onFail to status 1, each with the dialog's count.
            HeCountDialog.showDialog(this, data, code, shopId, shopName, new HeCountDialog.MyListener() {
                @Override
                public void onSuccess(int successCount) {
                    showDialogStatus(0, successCount);
                }

                @Override
                public void onFail(int failCount) {
                    showDialogStatus(1, failCount);
                }
            });
        }
    }

    /**
     * 显示-核销结果
     */
    private void showDialogStatus(int status, int count) {
        // Every caller here uses status 0 for success and 1 for failure. The count is the number
        // shown to the user.
        HeStatusDialog.showDialog(this, status, count);
    }

    /**
     * 请求门店列表
     */
    private void getShopList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // platformType is always sent as the constant 1 for this lookup.
        map.put("platformType", 1);

        RXHttpUtil.requestByGetAsResponseList(this, ZURL.getVerifyShopList(), map,
                HeShopData.class, new RequestListListener<HeShopData>() {
                    @Override
                    public void onResult(List<HeShopData> list) {
                        // The list is cleared before refilling so a repeated call cannot duplicate
                        // stores. A null response leaves the list empty and shopId untouched.
                        shopList.clear();
                        if (list != null) {
                            shopList.addAll(list);
                        }
                        if (shopList.isEmpty()) {
                            return;
                        }
                        //门店数量 == 1，显示
                        if (shopList.size() == 1) {
                            // Only with exactly one store is it preselected. With two or more
                            // stores, nothing is chosen until the user opens the picker.
                            shopId = shopList.get(0).getPoiId();
                            shopName = shopList.get(0).getPoiName();
                            tvShop.setText(shopName);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        showMessage(error);
                    }
                });
    }

    /**
     * 准备核销
     */
    private void postHePrepare(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("staffId", getStaff_id());
        map.put("poiId", shopId);
        // The scanned text is sent under shortUrl, whereas the typed path in postVerify sends it
        // under code.
        map.put("shortUrl", code);

        // The loading dialog is shown before the request, and both callbacks hide it.
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getVerifyPrepare(), map,
                HePrepareData.class, new RequestListener<HePrepareData>() {
                    @Override
                    public void success(HePrepareData data) {
                        hideDialog();
                        // The scanned code is carried forward so the final verify uses the same
                        // value that was prepared.
                        showDialogCount(data, code);
                    }

                    @Override
                    public void onError(String error) {
                        hideDialog();
                        showMessage(error);
                    }
                });
    }

    /**
     * 核销
     */
    private void postVerify() {
        Map<String, Object> map = new HashMap<>();
        map.put("staffId", getStaff_id());
        map.put("code", code);
        map.put("poiId", shopId);

        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getVerifyByCode(), map,
                HeData.class, new RequestListener<HeData>() {
                    @Override
                    public void success(HeData data) {
                        hideDialog();
                        // The server's successCount is shown. Clearing the input also resets code
                        // to empty through the watcher.
                        showDialogStatus(0, data.getSuccessCount());
                        etCode.setText("");//清空
                    }

                    @Override
                    public void onError(String error) {
                        hideDialog();
                        // Any error is shown as one failed item. The error text is not displayed,
                        // and the input is kept so the user can retry.
                        showDialogStatus(1, 1);
                    }
                });
    }

    /**
     * 扫码确认-核销
     */
    private void postVerifyScan(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("staffId", getStaff_id());
        // This path always redeems a single unit; it is reached only when prepare reports
        // itemCount 1.
        map.put("verifyCount", 1);
        map.put("poiId", shopId);
        map.put("shortUrl", code);

        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getVerifyByScan(), map,
                HeData.class, new RequestListener<HeData>() {
                    @Override
                    public void success(HeData data) {
                        hideDialog();
                        showDialogStatus(0, data.getSuccessCount());
                    }

                    @Override
                    public void onError(String error) {
                        hideDialog();
                        // As with the typed path, an error is reported as a failure count of 1
                        // without the error text.
                        showDialogStatus(1, 1);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 4, issued by the scan button, is handled here.
        if (requestCode == 4) {
            boolean isHave = true;
            // One denied entry is enough to block the scanner. An empty results array leaves
            // isHave true.
            for (int grantResult : grantResults) {
                //判断是否有权限被拒绝
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    isHave = false;
                    break;
                }
            }
            if (isHave) {
                startActivityForResult(new Intent(this, ScanHeActivity.class)
                        .putExtra("scanType", 1), 1);
            } else {
                showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent is ignored, so leaving the scanner without a result does nothing.
        if (data != null) {
            if (requestCode == 1) {
                // The "result" extra holds the scanned code, which goes to the prepare step rather
                // than straight to redemption.
                postHePrepare(data.getStringExtra("result"));//准备核销
            }
        }
    }
}
