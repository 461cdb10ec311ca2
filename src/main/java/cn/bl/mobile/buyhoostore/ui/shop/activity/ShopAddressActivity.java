/*
 * Lets the user pick a shop address and saves it to the server. The current address arrives in the
 * "address" intent extra and is shown on screen. Tapping it runs a chain of checks: location
 * service on, then all-files access, then runtime permission. Each step either continues to the
 * next or, through a dialog, sends the user to a system screen; the result comes back in
 * onActivityResult or onRequestPermissionsResult and resumes the chain. Once every check passes,
 * PoiActivity opens and its returned address replaces the field. Confirm posts the address and
 * returns it to the caller.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.PermissionDialog;
import cn.bl.mobile.buyhoostore.ui.login.PoiActivity;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;

public class ShopAddressActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    /**
     * The chosen address, first from the launching intent and then from PoiActivity's result. It
     * is both what confirm sends and what is handed back to the caller.
     */
    private String address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_address;
    }

    @Override
    public void initViews() {
        tvTitle.setText("店铺地址");
        // When the extra is missing, address stays null and the view shows empty text. Confirm
        // then refuses to post until a place is picked.
        address = getIntent().getStringExtra("address");
        tvAddress.setText(address);
    }

    @OnClick({R.id.ivBack, R.id.tvAddress, R.id.tvConfirm})
    public void onViewClicked(View view) {
        // All three clickable views share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAddress:
                getLocationManage();
                break;
            case R.id.tvConfirm:
                // TextUtils.isEmpty covers both null and "", so no request is sent without an
                // address.
                if (TextUtils.isEmpty(address)) {
                    showMessage("请选择店铺地址");
                    return;
                }
                postShopAddress();
                break;
        }
    }

    private void getLocationManage() {
        // A device without GPS hardware skips the location-service check and goes straight to the
        // storage step.
        if (!SystemUtils.hasGPSDevice(this)) {
            getStorageManage();
            return;
        }
        if (SystemUtils.isLocationEnabled(this)) {//定位服务是否打开
            getStorageManage();
        } else {
            // Only which == 0 opens the location settings; any other choice ends the chain without
            // a message. That screen returns under request code 38.
            PermissionDialog.showDialog(this, "位置服务：我们希望获得您的位置信息以便为您提供更准确的服务。如果您同意，我们将使用您的位置信息来定位您所在的位置，并向您推荐附近的地点和服务。", which -> {
                if (which == 0) {
                    startActivityForResult(new Intent().setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 38);
                }
            });
        }
    }

    private void getStorageManage() {
        if (SystemUtils.hasAllFilesAccessPermission(this)) {
            getLocationPermission();
        } else {
            // Same pattern as the location step; the all-files-access screen returns under request
            // code 39.
            PermissionDialog.showDialog(this,"所有文件访问服务：用来缓存地图瓦片、图标或其他图形资源。", which -> {
                if (which == 0) {
                    // That settings screen exists only from Android 11 (R). On older versions,
                    // agreeing in the dialog is enough and the chain continues directly to the
                    // permission step.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).setData(Uri.parse("package:" + getApplicationContext().getPackageName())), 39);
                    }else {
                        getLocationPermission();
                    }
                }
            });
        }
    }

    private void getLocationPermission() {
        // Final step: if the permissions are held, the picker opens under request code 20.
        // Otherwise they are requested under code 4, and onRequestPermissionsResult resumes the
        // chain.
        if (PermissionUtils.checkPermissionsGroup(ShopAddressActivity.this, 1)) {
            goToActivityForResult(PoiActivity.class, 20);
        } else {
            PermissionUtils.requestPermissions(ShopAddressActivity.this, 4, 1);
        }
    }

    private void postShopAddress() {
        // Both callbacks hide the progress dialog, so it closes however the request ends.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("shopAddress", address);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getUpdateInfoUrlTWO(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // Result code 35 with the "address" extra hands the saved value back to the caller
                // before this screen closes.
                setResult(35, new Intent().putExtra("address", address));
                finish();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4) {
            // A single denied entry stops the flow with a message; the picker opens only after the
            // whole array is checked.
            for (int number : grantResults) {
                if (number == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            goToActivityForResult(PoiActivity.class, 20);
        } else if (requestCode == 16) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    if (PermissionUtils.checkPermissionsGroup(ShopAddressActivity.this, 1)) {
                        goToActivityForResult(PoiActivity.class, 20);
                    } else {
                        PermissionUtils.requestPermissions(ShopAddressActivity.this, 4, 1);
                    }
                } else {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                }
            } else {
                if (PermissionUtils.checkPermissionsGroup(ShopAddressActivity.this, 1)) {
                    goToActivityForResult(PoiActivity.class, 20);
                } else {
                    PermissionUtils.requestPermissions(ShopAddressActivity.this, 4, 1);
                }
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not consulted here; the location service state is checked again, and
        // the chain continues only if it is now on.
        if (requestCode == 38) {
            if (SystemUtils.isLocationEnabled(this)) {
                getStorageManage();
            } else {
                showMessage("定位服务没有开启，请在设置中打开定位服务开关");
            }
        } else if (requestCode == 39) {
            if (SystemUtils.hasAllFilesAccessPermission(this)) {
                getLocationPermission();
            } else {
                //没有所有文件权限
                showMessage("所有文件访问服务没有开启，请在设置中打开所有文件访问服务开关");
            }
        } else if (requestCode == 20) {
            // data is null when the picker closes without setting a result, and in that case the
            // previous address is kept.
            if (data != null) {
                address = data.getStringExtra("address");
                tvAddress.setText(address);
            }
        }
    }
}
