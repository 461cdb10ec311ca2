/*
 * Drives a three-step store sign-up screen whose current step is held in type: 0 takes phone
 * number and password, 1 takes the shop name, and 2 takes a contact phone plus a shop location.
 * Next validates the current step's fields and posts the account or the shop name to the server.
 * Only a reply with status 1 switches the layouts to the following step, and the last step passes
 * every collected value to RegisterBusinessActivity. Text watchers copy each field into a string
 * field and recolor the next button through setTextBg. Choosing the address runs a chain of
 * location-service, all-files and runtime permission checks before opening PoiActivity, whose
 * result fills the location fields.
 */
package cn.bl.mobile.buyhoostore.ui.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.WebActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.PermissionDialog;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.SystemUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.linAccount)
    LinearLayout linAccount;
    @BindView(R.id.ivEye)
    ImageView ivEye;
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;
    @BindView(R.id.ivPrivacy)
    ImageView ivPrivacy;
    @BindView(R.id.linShop)
    LinearLayout linShop;

    @BindView(R.id.tvPrevious)
    TextView tvPrevious;

    @BindView(R.id.tvNext)
    TextView tvNext;

    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etShopName)
    EditText etShopName;

    @BindView(R.id.linMobile)
    LinearLayout linMobile;

    @BindView(R.id.etMobile)
    EditText etMobile;

    /**
     * isEye tracks whether the password is shown. isPrivacy must be true before next does
     * anything, and it is set back to false after each successful server check.
     */
    private boolean isEye;
    private boolean isPrivacy;
    /**
     * Current step, 0, 1 or 2. onViewClicked, setTextBg and both verify callbacks read or change
     * it.
     */
    private int type;
    /**
     * account, pwd, shopName and mobile hold trimmed text kept in sync by the watchers. They stay
     * null until the first edit, and TextUtils.isEmpty treats that as empty.
     */
    private String account;
    private String pwd;
    private String shopName;
    private String mobile;
    /**
     * The location fields are set only from the PoiActivity result (request 20). Without a pick
     * they are still null when passed to RegisterBusinessActivity.
     */
    private String address;
    private String lat;
    private String lng;
    private String province;
    private String city;
    private String district;
    private String area;
    @BindView(R.id.tvShopAddress)
    TextView tvShopAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews() {
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        // Spans are built from tvPrivacy's current text, so the view must already be bound and
        // hold its layout text.
        setSpannableText();
        initWatcher();
    }


    @OnClick({R.id.ivBack, R.id.tvNext, R.id.tvMobile, R.id.ivEye, R.id.tvPrevious, R.id.ivPrivacy, R.id.tvShopAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvMobile:
                // setText fires the etMobile watcher, so mobile and the next button update as if
                // the user had typed the number.
                etMobile.setText(account);
                break;
            case R.id.tvNext:
                hideSoftInput(this);
                // The agreement check runs before every step's field checks.
                if (!isPrivacy) {
                    showMessage("请您同意用户条款");
                    return;
                }
                if (type == 0) {
                    if (TextUtils.isEmpty(account)) {
                        showMessage("请输入手机号");
                        return;
                    }
                    // Only a length below 11 is rejected. For example, a 10-character "1380013800"
                    // fails and an 11-character number passes.
                    if (account.length() < 11) {
                        showMessage("请输入正确的手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(pwd)) {
                        showMessage("请输入登录密码");
                        return;
                    }
                    // The step does not change here. Advancing happens later in the asynchronous
                    // success callback.
                    postVerify_user();
                } else if (type == 1) {
                    if (TextUtils.isEmpty(shopName)) {
                        showMessage("请输入店铺名称");
                        return;
                    }
                    postVerify_shop();
                } else {
                    if (TextUtils.isEmpty(mobile)) {
                        showMessage("请输入联系电话");
                        return;
                    }
                    // Uses request code 8. onActivityResult finishes this screen only when that
                    // activity returns an Intent.
                    startActivityForResult(new Intent(RegisterActivity.this, RegisterBusinessActivity.class)
                            .putExtra("account", account)
                            .putExtra("pwd", pwd)
                            .putExtra("shopName", shopName)
                            .putExtra("mobile", mobile)
                            .putExtra("address", address)
                            .putExtra("lat", lat)
                            .putExtra("lng", lng)
                            .putExtra("province", province)
                            .putExtra("city", city)
                            .putExtra("district", district)
                            .putExtra("area", area), 8);

                }
                break;
            case R.id.tvPrevious:
                // Step 2 goes back to step 1, and any other step goes to step 0. isPrivacy is left
                // as it is.
                if (type == 2) {
                    /*店铺名称*/
                    type = 1;
                    tvTitle.setText("店铺名称");
                    tvTips.setText("店铺名称请于显示保持一致");
                    linAccount.setVisibility(View.GONE);
                    linShop.setVisibility(View.VISIBLE);
                    linMobile.setVisibility(View.GONE);
                    tvPrevious.setVisibility(View.VISIBLE);
                } else {
                    /*手机号注册*/
                    type = 0;
                    tvTitle.setText("账号注册");
                    tvTips.setText("手机号会作为登录账号");
                    linAccount.setVisibility(View.VISIBLE);
                    linShop.setVisibility(View.GONE);
                    linMobile.setVisibility(View.GONE);
                    tvPrevious.setVisibility(View.GONE);
                }
                // The required fields differ per step, so the button color is recomputed for the
                // new step.
                setTextBg();
                break;
            case R.id.ivPrivacy:
                isPrivacy = !isPrivacy;
                if (isPrivacy) {
                    ivPrivacy.setImageResource(R.mipmap.ic_chosen001);
                } else {
                    ivPrivacy.setImageResource(R.mipmap.ic_chose001);
                }
                break;
            case R.id.ivEye:
                isEye = !isEye;
                if (isEye) {
                    // The eye toggle flips between plain visible text and masked password input.
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivEye.setImageResource(R.drawable.open_eye);
                } else {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivEye.setImageResource(R.drawable.close_eye);
                }
                break;
            case R.id.tvShopAddress:
                getLocationManage();
                break;
        }
    }

    private void getLocationManage() {
        // Devices without GPS skip the location-service check and go straight to the storage step.
        if (!SystemUtils.hasGPSDevice(this)) {
            getStorageManage();
            return;
        }
        if (SystemUtils.isLocationEnabled(this)) {
            getStorageManage();
        } else {
            PermissionDialog.showDialog(this, "位置服务：我们希望获得您的位置信息以便为您提供更准确的服务。如果您同意，我们将使用您的位置信息来定位您所在的位置，并向您推荐附近的地点和服务。", which -> {
                // Only which == 0 acts, opening location settings with request 38.
                // onActivityResult then resumes the chain.
                if (which == 0) {
                    startActivityForResult(new Intent().setAction("android.settings.LOCATION_SOURCE_SETTINGS"), 38);
                }
            });
        }
    }

    private void getStorageManage() {
        // Second link of the address chain: if all-files access is already granted, go on to the
        // runtime permission check.
        if (SystemUtils.hasAllFilesAccessPermission(this)) {
            getLocationPermission();
        } else {
            PermissionDialog.showDialog(this, "所有文件访问服务：用来缓存地图瓦片、图标或其他图形资源。", which -> {
                if (which == 0) {
                    /*跳转获取授权页面，该页面可以授权向内存卡写入文件的权限*/
                    if (Build.VERSION.SDK_INT >= 30) {
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).setData(Uri.parse("package:" + getApplicationContext().getPackageName())), 39);
                    } else {
                        getLocationPermission();
                    }
                }
            });
        }
    }


    private void getLocationPermission() {
        // Opens the place picker with request 20 when permission group 1 is granted. Otherwise it
        // asks with request code 4, which onRequestPermissionsResult handles.
        if (PermissionUtils.checkPermissionsGroup(this, 1)) {
            startActivityForResult(new Intent(this, PoiActivity.class), 20);
        } else {
            PermissionUtils.requestPermissions(this, 4, 1);
        }
    }

    public void setSpannableText() {
        // Spans use fixed character offsets [6,14) and [14,20) of the trimmed text, so they must
        // match the layout string. A text shorter than 20 characters makes setSpan throw.
        SpannableString spannableString = new SpannableString(tvPrivacy.getText().toString().trim());
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.toWebActivity(RegisterActivity.this, "用户服务协议", "https://store.example/html/shop_doc.html?");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Link text is drawn in the blue color resource without an underline.
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);
            }
        }, 6, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.toWebActivity(RegisterActivity.this, "隐私政策", "https://yun.store.example/purchase-app/html/privacyAgreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setText(spannableString);
    }

    private void initWatcher() {
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged does work in each watcher. It stores the trimmed text and
                // recolors the button.
                account = s.toString().trim();
                setTextBg();
            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pwd = s.toString().trim();
                setTextBg();
            }
        });
        etShopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                shopName = s.toString().trim();
                setTextBg();
            }
        });
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mobile = s.toString().trim();
                setTextBg();
            }
        });
    }

    /**
     * Shows the blue background when the current step's required fields are non-empty, otherwise
     * the light one. For example, on step 0 with account "13800138000" and an empty password it
     * stays light. This only changes appearance; onViewClicked still checks the fields itself.
     */
    private void setTextBg() {
        if (type == 0) {
            if (!TextUtils.isEmpty(account)) {
                if (!TextUtils.isEmpty(pwd)) {
                    tvNext.setBackgroundResource(R.drawable.shape_blue_22);
                } else {
                    tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
                }
            } else {
                tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
            }
        } else if (type == 1) {
            /*type 1*/
            if (!TextUtils.isEmpty(shopName)) {
                tvNext.setBackgroundResource(R.drawable.shape_blue_22);
            } else {
                tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
            }
        } else {
            /*type 2*/
            if (!TextUtils.isEmpty(mobile)) {
                tvNext.setBackgroundResource(R.drawable.shape_blue_22);
            } else {
                tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
            }
        }
    }

    private void postVerify_user() {
        // The loading dialog is shown here and hidden in both success and onError.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("manager_account", account);
        params.put("manager_pwd", pwd);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getVerifyUser(), params, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                BaseData baseData = new Gson().fromJson(response, BaseData.class);
                // Status 1 accepts the account and moves to step 1. Any other status shows the
                // server's message and keeps the user on step 0.
                if (baseData.getStatus() == 1) {
                    /*店铺名称*/
                    type = 1;
                    tvTitle.setText("店铺名称");
                    tvTips.setText("店铺名称请于显示保持一致");
                    linAccount.setVisibility(View.GONE);
                    linShop.setVisibility(View.VISIBLE);
                    linMobile.setVisibility(View.GONE);
                    tvPrevious.setVisibility(View.VISIBLE);
                    // The agreement is cleared so it must be ticked again before the next step can
                    // proceed.
                    isPrivacy = false;
                    ivPrivacy.setImageResource(R.mipmap.ic_chose001);
                    setTextBg();
                } else {
                    showMessage(baseData.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                hideDialog();
                showMessage(msg);
            }
        });
    }

    private void postVerify_shop() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // The shop name is URL-encoded before it goes into the form parameters.
        params.put("shop_name", navticeEncode(shopName));
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getVerifyShop(), params, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                BaseData baseData = new Gson().fromJson(response, BaseData.class);
                // Status 1 moves to step 2, the contact-phone step. Otherwise the server message
                // is shown.
                if (baseData.getStatus() == 1) {
                    type = 2;
                    tvTitle.setText("联系电话");
                    tvTips.setText("方便工作人员与您联系");
                    linAccount.setVisibility(View.GONE);
                    linShop.setVisibility(View.GONE);
                    linMobile.setVisibility(View.VISIBLE);
                    tvPrevious.setVisibility(View.VISIBLE);
                    // As after account verification, the agreement tick is cleared for the new
                    // step.
                    isPrivacy = false;
                    ivPrivacy.setImageResource(R.mipmap.ic_chose001);
                    setTextBg();
                } else {
                    showMessage(baseData.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * URL-encodes the text as UTF-8, so "a b&c" becomes "a+b%26c". On any exception, including a
     * null input, it returns the empty string.
     */
    private String navticeEncode(String navDataBean) {
        String utf_str = "";
        try {
            utf_str = URLEncoder.encode(navDataBean, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return utf_str;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 4 comes from getLocationPermission.
            case 4:
                for (int grantResult : grantResults) {
                    // The first denied entry stops the flow with a message. The picker opens only
                    // when no entry is denied, which includes an empty result array.
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                startActivityForResult(new Intent(RegisterActivity.this, PoiActivity.class), 20);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 38:
                /*定位权限*/
                if (SystemUtils.isLocationEnabled(this)) {
                    getStorageManage();
                } else {
                    showMessage("定位服务没有开启，请在设置中打开定位服务开关");
                }
                break;
            case 39:
                // Request 39 returns from all-files settings. If access was granted, the chain
                // continues to the runtime permission check.
                if (SystemUtils.hasAllFilesAccessPermission(this)) {
                    getLocationPermission();
                } else {
                    showMessage("所有文件访问服务没有开启，请在设置中打开所有文件访问服务开关");
                }
                break;
            case 20:
                // data is null when the picker closes without a result, and the previously chosen
                // location is then kept.
                if (data != null) {
                    address = data.getStringExtra("address");
                    lat = data.getStringExtra("lat");
                    lng = data.getStringExtra("lng");
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    district = data.getStringExtra("district");
                    area = data.getStringExtra("area");
                    tvShopAddress.setText(address);
                    Log.e(tag, "province = " + province + " city = " + city + " district = " + district + " area = " + area + " address = " + address);
                    // Recolors the next button after a location result arrives.
                    setTextBg();
                }
                break;
            case 8:
                // RegisterBusinessActivity returned an Intent, so this screen closes as well.
                if (data != null) {
                    finish();
                }
                break;
        }

    }
}
