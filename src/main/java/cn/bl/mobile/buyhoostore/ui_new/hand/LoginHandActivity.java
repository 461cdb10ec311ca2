/*
 * Runs a staff login screen. Two text watchers keep the trimmed account and password in fields and
 * restyle the login button, and a click on that button posts both values to the login endpoint. A
 * successful reply is parsed with Gson and must have a status of 1 and a data block. It is then
 * handed to the application object as raw JSON and copied key by key into the "shop" preferences
 * by setUI. After that the screen sets a result, opens PanHandActivity and finishes itself, so
 * setUI must only run once a reply has passed every check.
 */
package cn.bl.mobile.buyhoostore.ui_new.hand;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.base.BaseApplication;
import com.bradanix.commonlibrary.bean.UserInfoData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginHandActivity extends BaseActivity {

    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.ivEye)
    ImageView ivEye;
    @BindView(R.id.vPwd)
    View vPwd;
    @BindView(R.id.tvLogin)
    TextView tvLogin;

    /**
     * True while the password is shown in plain text. It starts false, which matches a masked
     * field and the closed-eye icon.
     */
    private boolean isEye;
    /**
     * Trimmed copies kept by the watchers. They stay null until the first edit, and onViewClicked
     * and setTextBg read them instead of the EditTexts.
     */
    private String account;
    private String pwd;

    /**
     * Handle to the "shop" preferences file, opened in initViews. setUI writes through it, so it
     * is null until the views are set up.
     */
    private SharedPreferences sp = null;
    /**
     * Preference key under which setUI stores the shop name; the same name is also stored under
     * "shopName".
     */
    public static final String CONSTANT_SHOP_NAME = "constantShopName";

    private String shopName;
    /**
     * Filled from the login reply in setUI and then written to preferences under keys of the same
     * or a similar name. Until a login succeeds, the power_ values are empty strings and the
     * others are null.
     */
    public String staffPosition;
    public String staffAccount;
    private String setPowerManager;
    public String power_add = "";
    public String power_pur = "";
    public String power_delete = "";
    public String power_name = "";
    public String power_price = "";
    public String power_count = "";
    public String power_kind = "";
    public String power_inprice = "";
    public String power_supplier = "";
    public String managerUnique = "";
    private String staffId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_hand;
    }

    @Override
    public void initViews() {
        // Opened here, before any click can reach setUI, which calls sp.edit().
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);

        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Because the text is trimmed, input of only spaces counts as empty, both for the
                // button style and for the empty check in onViewClicked.
                account = editable.toString().trim();
                setTextBg();
            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                pwd = editable.toString().trim();
                setTextBg();
            }
        });
    }

    @OnClick({R.id.ivEye, R.id.tvLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivEye:
                // Each tap flips the flag, so taps alternate between visible text with the
                // open-eye icon and masked text with the closed-eye icon.
                isEye = !isEye;
                if (isEye) {
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivEye.setImageResource(R.drawable.open_eye);
                } else {
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    ivEye.setImageResource(R.drawable.close_eye);
                }
                break;
            case R.id.tvLogin:
                // TextUtils.isEmpty treats null as empty, so pressing login before typing anything
                // shows the message and sends no request.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
                    showMessage("账号或密码不能为空");
                    return;
                }
                getUserLogin();
                break;
        }
    }

    /**
     * Styles the login button and password underline from the cached fields. If either field is
     * empty, the button is pale and the line grey; if both are filled, both turn blue. For
     * example, account "a" with password "" stays pale, and typing "1" into the password turns
     * both blue.
     */
    private void setTextBg() {
        if (TextUtils.isEmpty(account)) {
            tvLogin.setBackgroundResource(R.drawable.shape_93c0fe_22);
            vPwd.setBackgroundColor(getResources().getColor(R.color.color_e7));
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            tvLogin.setBackgroundResource(R.drawable.shape_93c0fe_22);
            vPwd.setBackgroundColor(getResources().getColor(R.color.color_e7));
            return;
        }
        vPwd.setBackgroundColor(getResources().getColor(R.color.blue));
        tvLogin.setBackgroundResource(R.drawable.shape_blue_22);
    }

    /**
     * Posts staffAccount and staffPwd as form fields and receives the reply as a raw string, so it
     * can be parsed here and also stored whole.
     */
    public void getUserLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("staffAccount", account);
        map.put("staffPwd", pwd);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this,
                ZURL.getLoginTwo(), map, new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        Gson gson = new Gson();
                        // fromJson returns null for an empty reply body, which the next check
                        // turns into the generic failure message.
                        final UserInfoData userInfoData = gson.fromJson(result, UserInfoData.class);
                        if (userInfoData == null) {
                            showMessage("登录失败");
                            return;
                        }
                        // Any status other than 1 is a rejection: the server's own message is
                        // shown and nothing is stored.
                        if (userInfoData.getStatus() != 1) {
                            showMessage(userInfoData.getMsg());
                            return;
                        }
                        if (userInfoData.getData() == null) {
                            showMessage("登录失败");
                            return;
                        }
                        // The raw JSON is saved before setUI runs, so the application holds the
                        // full reply even though setUI copies only selected fields.
                        BaseApplication.getInstance().saveUserInfo(result);
                        setUI(userInfoData.getData());
                    }
                });
    }

    /**
     * Copies the reply's shop, staff and permission fields into members and into the "shop"
     * preferences, then moves on to the task list screen.
     */
    private void setUI(UserInfoData.Data data) {
        String shopUnique = data.getShopUnique();
        String area_dict_num = data.getArea_dict_num();
        power_add = data.getPowerAdd();
        power_pur = data.getPowerPur();
        power_delete = data.getPowerDelete();
        power_name = data.getPowerName();
        power_price = data.getPowerPrice();
        power_count = data.getPowerCount();
        power_kind = data.getPowerKind();
        power_inprice = data.getPowerInprice();
        power_supplier = data.getPowerSupplier();
        staffAccount = data.getStaffAccount();
        managerUnique = data.getManagerUnique();
        staffPosition = data.getStaffPosition();
        setPowerManager = data.getPowerManager();
        shopName = data.getShopName();
        staffId = data.getStaffId();
        String staffName = data.getStaffName();
        String staffPhone = data.getStaffPhone();

        //存数据
        SharedPreferences.Editor editor = sp.edit();
        // Clearing first removes every key left from an earlier login, so the file holds only what
        // this reply supplies plus the fixed values below.
        editor.clear();
        editor.putString("shop_longitude", data.getShopLongitude());
        editor.putString("shop_latitude", data.getShopLatitude());

        editor.putString("constantShopAddress", data.getShop_address_detail());
        editor.putString("shopId", shopUnique);
        editor.putString("shopName", data.getShopName());
        editor.putString("staffAccount", staffAccount);

        // Stores the account as typed, while staffAccount holds the value the server returned;
        // shopPhone below also takes the server's staffAccount.
        editor.putString("userName", account);

        editor.putString("area_dict_num", area_dict_num);
        editor.putString("shopPhone", staffAccount);//手机号

        editor.putString("power_add", power_add);
        editor.putString("power_pur", power_pur);
        editor.putString("power_delete", power_delete);
        editor.putString("power_name", power_name);
        editor.putString("power_price", power_price);
        editor.putString("power_count", power_count);
        editor.putString("power_kind", power_kind);
        editor.putString("power_inprice", power_inprice);
        editor.putString("power_supplier", power_supplier);
        editor.putString("managerUnique", managerUnique);
        editor.putString("staffPosition", staffPosition);
        editor.putString("setPowerManager", setPowerManager);
        editor.putString(CONSTANT_SHOP_NAME, shopName);

        editor.putString("staffId", staffId);
        editor.putString("staffName", staffName);//员工名称
        editor.putString("staffPhone", staffPhone);
        editor.putString("staffPwd", pwd);
        // A fixed marker written on every successful login, independent of the reply; shop_type
        // below is likewise a fixed value.
        editor.putString("start_denglu", "1");

        editor.putString("staffProtrait", StringUtils.handledImgUrl(data.getStaffProtrait()));

        editor.putInt("manager", data.getManager());
        editor.putInt("shop_type", 101);
        editor.putString("roleName",data.getRoleName());
        // commit writes synchronously, so the values are on disk before the next screen is started
        // and may read them.
        editor.commit();
        showMessage("登录成功");

        // A separate "test" preferences file whose "exit" entry is reset to an empty string on
        // each login.
        SharedPreferences sp2 = this.getSharedPreferences("test", 0);
        SharedPreferences.Editor editor2 = sp2.edit();
        editor2.putString("exit", "");
        editor2.commit();

        // The result code 0x03 with an empty Intent goes to whichever screen started this one.
        // finish then removes the login screen, so the task list replaces it.
        setResult(0x03, new Intent());
        goToActivity(PanHandActivity.class);
        finish();
    }

    /**
     * Always returns false without calling super; the BACK check inside changes nothing about that
     * result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 检测按下的是否为BACK键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //禁用返回键
        }
        return false;
    }

}
