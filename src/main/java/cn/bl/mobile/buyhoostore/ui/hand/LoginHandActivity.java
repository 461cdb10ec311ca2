/*
 * Signs a staff member in with the account and password typed into two fields, then stores the
 * returned profile and permission flags and opens PanHandActivity. The two text watchers keep the
 * trimmed account and pwd current and restyle the login button on each edit. The login click
 * checks that both are non-empty before getUserLogin posts them as a form. When the response
 * parses with status 1 and a data object, the raw JSON goes to BaseApplication, setUI rewrites the
 * "shop" preferences, and this screen finishes after starting the task list.
 */
package cn.bl.mobile.buyhoostore.ui.hand;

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
     * Public key under which setUI stores the shop name a second time, next to the plain
     * "shopName" key.
     */
    public static final String CONSTANT_SHOP_NAME = "constantShopName";       //商铺名称
    /**
     * Starts false, so the first tap on ivEye reveals the password and the next tap hides it
     * again.
     */
    private boolean isEye;
    /**
     * Trimmed copies of the two fields, set only by the watchers; they stay null until the user
     * types, which TextUtils.isEmpty treats the same as empty.
     */
    private String account, pwd;
    private SharedPreferences sp = null;
    public String staffAccount;
    public String managerUnique = "";
    private String staffId;
    public String staffPosition;
    private String shopName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_hand;
    }

    @Override
    public void initViews() {
        // Opened here because setUI writes through it; sp is null until initViews runs.
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means an account of only spaces counts as empty, both for the button
                // style and for the login check.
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
    }


    @OnClick({R.id.ivEye, R.id.tvLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivEye:
                isEye = !isEye;
                if (isEye) {
                    // Reveals the typed characters by switching to the visible-password variation;
                    // the else branch restores the masked class-text plus password type.
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivEye.setImageResource(R.drawable.open_eye);
                } else {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivEye.setImageResource(R.drawable.close_eye);
                }
                break;
            case R.id.tvLogin:
                // Blocks the request while either value is null or empty, so getUserLogin never
                // sends a blank account or password from this path.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
                    showMessage("账号或密码不能为空");
                    return;
                }
                getUserLogin();
                break;
        }
    }

    /**
     * Shows the active button and blue underline only when both values are non-empty; for example
     * account "a" with an empty pwd keeps the pale button and the grey underline.
     */
    private void setTextBg() {
        if (TextUtils.isEmpty(account)) {
            tvLogin.setBackgroundResource(R.drawable.shape_93c0fe_22);
            vPwd.setBackgroundColor(getResources().getColor(R.color.color_e7));
        } else {
            if (TextUtils.isEmpty(pwd)) {
                tvLogin.setBackgroundResource(R.drawable.shape_93c0fe_22);
                vPwd.setBackgroundColor(getResources().getColor(R.color.color_e7));
            } else {
                vPwd.setBackgroundColor(getResources().getColor(R.color.blue));
                tvLogin.setBackgroundResource(R.drawable.shape_blue_22);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, including back and its repeats, leads to false, so this method consumes
        // nothing and each key goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int count = event.getRepeatCount();
            if (count > 0) {
                return false;
            }
        }
        return false;
    }

    /**
     * Posts staffAccount and staffPwd as a form and receives the raw response string. The listener
     * overrides only success, where the string is parsed before anything is stored.
     */
    public void getUserLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("staffAccount", account);
        map.put("staffPwd", pwd);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getLoginTwo(), map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                UserInfoData user = new Gson().fromJson(data, UserInfoData.class);
                // The checks run in order: an unparsable or empty body, then any status other than
                // 1 (the server's own msg is shown), then a missing data object. Only a response
                // that passes all three is saved.
                if (user == null) {
                    showMessage("登录失败");
                    return;
                }
                if (user.getStatus() != 1) {
                    showMessage(user.getMsg());
                    return;
                }
                if (user.getData() == null) {
                    showMessage("登录失败");
                    return;
                }
                // The full JSON string is saved before setUI, so the app-wide user record and the
                // preferences come from the same response.
                BaseApplication.getInstance().saveUserInfo(data);
                setUI(user.getData());
            }
        });
    }

    private void setUI(UserInfoData.Data user) {
        String shopId = user.getShopUnique();
        String area_dict = user.getArea_dict_num();
        staffAccount = user.getStaffAccount();
        managerUnique = user.getManagerUnique();
        staffPosition = user.getStaffPosition();     //员工岗位
        shopName = user.getShopName();
        staffId = user.getStaffId();
        String staffName = user.getStaffName();
        String staffPhone = user.getStaffPhone();
        SharedPreferences.Editor editor = sp.edit();
        // Clearing first removes every key of the previous login, so a field the new profile lacks
        // ends up absent rather than stale.
        editor.clear();
        editor.putString("shop_longitude", user.getShopLongitude());     //经度
        editor.putString("shop_latitude", user.getShopLatitude());       //纬度
        editor.putString("constantShopAddress", user.getShop_address_detail());       //详细地址

        editor.putString("shopId", shopId);
        editor.putString("shopName", user.getShopName());
        editor.putString("staffAccount", staffAccount);
        // "userName" takes the account as the user typed it, not a value from the response.
        editor.putString("userName", account);
        editor.putString("area_dict_num", area_dict);
        editor.putString("shopPhone", staffAccount);
        editor.putString("managerUnique", managerUnique);
        editor.putString("staffPosition", staffPosition);   //员工岗位
        editor.putString(CONSTANT_SHOP_NAME, shopName);
        editor.putString("staffId", staffId);
        editor.putString("staffName", staffName);
        editor.putString("staffPhone", staffPhone);
        editor.putString("staffPwd", pwd);
        editor.putString("start_denglu", "1");
        editor.putString("staffProtrait", StringUtils.handledImgUrl(user.getStaffProtrait()));
        // Permission ints are copied one by one, and several keys differ from their getters:
        // power_zero comes from getPowerChange, power_stock from getPowerCount, power_cate from
        // getPowerKind and power_invoice from getTaxType.
        editor.putInt("manager", user.getManager());
        editor.putInt("shop_type", 101);
        editor.putString("roleName", user.getRoleName());
        editor.putInt("power_manager", user.getPowerManager());
        editor.putInt("power_zero", user.getPowerChange());
        editor.putInt("power_supplier", user.getPowerSupplier());
        editor.putInt("power_price", user.getPowerPrice());
        editor.putInt("power_stock", user.getPowerCount());
        editor.putInt("power_cate", user.getPowerKind());
        editor.putInt("power_goods_name", user.getPowerName());
        editor.putInt("power_goods_in_price", user.getPowerInprice());
        editor.putInt("power_goods_purchase", user.getPowerPur());
        editor.putInt("power_goods_add", user.getPowerAdd());
        editor.putInt("power_goods_del", user.getPowerDelete());
        editor.putInt("power_invoice", user.getTaxType());   //商品开票权限
        // commit writes synchronously, so every value is stored before PanHandActivity starts and
        // reads it.
        editor.commit();
        showMessage("登录成功");
        // A separate "test" preferences file has its "exit" key reset on each successful login.
        SharedPreferences test = getSharedPreferences("test", MODE_PRIVATE);
        SharedPreferences.Editor ed = test.edit();
        ed.putString("exit", "");
        ed.commit();

        // The result code 3 is set before finish, so an activity that started this one for a
        // result receives it.
        setResult(3, new Intent());
        goToActivity(PanHandActivity.class);
        finish();
    }
}
