/*
 * Runs the store app's sign-in screen, with account-and-password or phone-and-SMS-code login, plus
 * links to registration, password reset, WeChat authorization, a hand-login screen and a language
 * switch. Text watchers copy the trimmed inputs into fields and restyle the login button, and the
 * login click checks those fields before calling postLogin, which posts a form request chosen by
 * the type flag. A successful reply is saved in the application. For shop type 12 a second request
 * fetches a token first, and then setUI rewrites the "shop" preferences and opens the next screen.
 * Code login sends the session id that getSendCode stored, and a 60-second countdown blocks
 * resending while it runs.
 */
package cn.bl.mobile.buyhoostore.ui_new.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.app.ActivityManager;
import cn.bl.mobile.buyhoostore.bean_new.LoginAuthData;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.ui_new.SplashActivity;
import cn.bl.mobile.buyhoostore.ui_new.TestActivity;
import cn.bl.mobile.buyhoostore.ui_new.WebActivity;
import cn.bl.mobile.buyhoostore.ui_new.catering.CateringMainActivity;
import cn.bl.mobile.buyhoostore.ui_new.dialog.LanguageDialog;
import cn.bl.mobile.buyhoostore.ui_new.hand.LoginHandActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bradanix.commonlibrary.AppManager;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.base.BaseApplication;
import com.bradanix.commonlibrary.bean.UserInfoData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.sharedpreference.IPreference;
import com.bradanix.commonlibrary.sharedpreference.SharedUtils;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.ivEye)
    ImageView ivEye;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;
    @BindView(R.id.ivPrivacy)
    ImageView ivPrivacy;
    @BindView(R.id.linPwd)
    LinearLayout linPwd;
    @BindView(R.id.vPwd)
    View vPwd;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.linCode)
    LinearLayout linCode;
    @BindView(R.id.vCode)
    View vCode;
    @BindView(R.id.tvLoginHand)
    TextView tvLoginHand;
    @BindView(R.id.butUrl)
    Button butUrl;

    /**
     * False means the password is masked; each tap on ivEye flips it and swaps the input type and
     * icon.
     */
    private boolean isEye;
    /**
     * Starts false, so every login attempt is refused until the agreement icon has been tapped an
     * odd number of times.
     */
    private boolean isPrivacy;
    /**
     * 0 is account-and-password mode (the default) and 1 is phone-and-code mode; setTextBg, the
     * login check and postLogin all branch on it.
     */
    private int type;

    /**
     * Opened in initViews; setUI writes every login value through it, so it is null until
     * initViews has run.
     */
    private SharedPreferences sp = null;

    private String account;
    private String pwd;
    private String code;

    /**
     * Holds the raw response of the last successful getSendCode and is sent as sessionId in code
     * login; it stays null if no code was ever requested.
     */
    private String session_id;

    public static final String CONSTANT_SHOP_NAME = "constantShopName";
    /**
     * Filled by setUI from the login data and also written to preferences under keys of the same
     * names.
     */
    public String power_add = "";
    public String power_pur = "";
    public String power_delete = "";
    public String power_name = "";
    public String power_price = "";
    public String power_count = "";
    public String power_kind = "";
    public String power_inprice = "";
    public String power_supplier = "";
    public String staffAccount;
    public String managerUnique = "";
    public String staffPosition;
    private String setPowerManager;
    private String shopName;
    private String staffId;

    /**
     * True from the moment the countdown starts until its onFinish; the send-code click only calls
     * getSendCode while it is false.
     */
    private boolean isRun = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);

        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);

        // Reads tvPrivacy's current text and replaces it with a copy carrying two clickable
        // ranges.
        setSpannableText();

        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so account always mirrors the trimmed field, and
                // setTextBg then updates the button look to match.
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

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                code = s.toString().trim();
                setTextBg();
            }
        });

        // The button is hidden, but onResume still sets its label each time the screen returns.
        butUrl.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any stored value other than 1 or 2, including 0, falls to the default label.
        int test = (int) SharedUtils.get("test", IPreference.DataType.INTEGER);

        switch (test) {
            case 1:
                butUrl.setText("正式环境");
                break;
            case 2:
                butUrl.setText("自定义环境");
                break;
            default:
                butUrl.setText("测试环境");
                break;
        }
    }

    @OnClick({R.id.tvLanguage, R.id.ivWechat, R.id.tvType, R.id.tvRegister, R.id.tvForget, R.id.ivEye, R.id.tvLogin, R.id.ivPrivacy, R.id.tvCode, R.id.tvLoginHand, R.id.butUrl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.butUrl:
                goToActivity(TestActivity.class);
                break;
            //语言
            case R.id.tvLanguage:
                // The callback finishes every activity and restarts from SplashActivity, so the
                // whole app is rebuilt after the language change.
                LanguageDialog.showDialog(this, (code, msg) -> {
                    AppManager.getInstance().finishAllActivity();
                    goToActivity(SplashActivity.class);
                });
                break;
            //切换登录类型
            case R.id.tvType:
                // Toggles between the two modes, showing only the password row or only the code
                // row, and changes the account hint to match.
                if (type == 0) {
                    type = 1;
                    etAccount.setHint("请输入手机号");
                    tvType.setText("账密登录");

                    linPwd.setVisibility(View.GONE);
                    vPwd.setVisibility(View.GONE);
                    linCode.setVisibility(View.VISIBLE);
                    vCode.setVisibility(View.VISIBLE);

                } else {
                    type = 0;
                    etAccount.setHint("请输入账号");
                    tvType.setText("验证码登录");

                    linPwd.setVisibility(View.VISIBLE);
                    vPwd.setVisibility(View.VISIBLE);
                    linCode.setVisibility(View.GONE);
                    vCode.setVisibility(View.GONE);
                }
                break;
            //忘记密码
            case R.id.tvForget:
                goToActivity(ForgetPwdActivity.class);
                break;
            //眼睛
            case R.id.ivEye:
                isEye = !isEye;
                if (isEye) {
                    // Visible mode sets only the visible-password variation; masked mode restores
                    // the text class together with the password variation.
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivEye.setImageResource(R.drawable.open_eye);
                } else {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivEye.setImageResource(R.drawable.close_eye);
                }
                break;
            //同意协议
            case R.id.ivPrivacy:
                isPrivacy = !isPrivacy;
                if (isPrivacy) {
                    ivPrivacy.setImageResource(R.mipmap.ic_chosen001);
                } else {
                    ivPrivacy.setImageResource(R.mipmap.ic_chose001);
                }
                break;
            //登录
            case R.id.tvLogin:
                // The keyboard is hidden first, so the toast that may follow is not covered by it.
                hideSoftInput(this);

                // The agreement check comes before field checks, so with empty fields and no
                // agreement only the agreement message appears.
                if (!isPrivacy) {
                    showMessage("请您同意用户条款");
                    return;
                }

                // Checks the same fields that setTextBg uses for the button look; that look does
                // not block the click, so this check is what stops an empty submit.
                if (type == 0) {
                    if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
                        showMessage("账号或密码不能为空");
                        return;
                    }

                } else {
                    if (TextUtils.isEmpty(account) || TextUtils.isEmpty(code)) {
                        showMessage("手机号或验证码不能为空");
                        return;
                    }

                }

                postLogin();
                break;
            //注册
            case R.id.tvRegister:
                goToActivity(RegisterActivity.class);
                break;
            //微信登录
            case R.id.ivWechat:
                wechatAuth();
                break;
            case R.id.tvCode: //发送验证码
                // Reads the field directly instead of trusting the watcher copy. The length test
                // only sets a minimum: 10 digits are rejected, while 11 or more pass.
                account = etAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    showMessage("请输入注册手机号");
                } else if (account.length() < 11) {
                    showMessage("请输入正确的手机号");
                } else {
                    // While a countdown runs, the tap is ignored without any message.
                    if (!isRun) {
                        getSendCode();
                    }
                }
                break;
            case R.id.tvLoginHand:
                Intent intent = new Intent(this, LoginHandActivity.class);
                // Request code 3 is matched in onActivityResult, which closes this screen when the
                // hand-login screen returns data.
                startActivityForResult(intent, 3);
                break;

        }
    }

    public void setSpannableText() {
        // Spans are set on the trimmed text, so the offsets below count from the first non-blank
        // character.
        SpannableString spanString = new SpannableString(tvPrivacy.getText().toString().trim());
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.toWebActivity(LoginActivity.this, "用户服务协议", "http://storeapp.example/html/shop_doc.html?");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文本的颜色
                ds.setColor(getResources().getColor(R.color.blue));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.toWebActivity(LoginActivity.this, "隐私政策", "http://yun.storeapp.example/purchase-app/html/privacyAgreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文本的颜色
                ds.setColor(getResources().getColor(R.color.blue));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };

        // The offsets are fixed character positions in the layout text. If that text is shorter
        // than 20 characters, setSpan throws an IndexOutOfBoundsException.
        spanString.setSpan(clickableSpan1, 6, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(clickableSpan, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setText(spanString);
    }

    /**
     * An empty account greys the button and both underlines. Otherwise only the current mode's
     * second field decides: if it is empty, that field's underline and the button turn grey and
     * the method returns early. If it is filled, both underlines and the button turn blue.
     */
    private void setTextBg() {
        if (TextUtils.isEmpty(account)) {
            tvLogin.setBackgroundResource(R.drawable.shape_93c0fe_22);

            vPwd.setBackgroundColor(getResources().getColor(R.color.color_e7));
            vCode.setBackgroundColor(getResources().getColor(R.color.color_e7));

        } else {
            if (type == 0) {
                if (TextUtils.isEmpty(pwd)) {
                    tvLogin.setBackgroundResource(R.drawable.shape_93c0fe_22);

                    vPwd.setBackgroundColor(getResources().getColor(R.color.color_e7));
                    return;
                }
            } else {
                if (TextUtils.isEmpty(code)) {
                    tvLogin.setBackgroundResource(R.drawable.shape_93c0fe_22);

                    vCode.setBackgroundColor(getResources().getColor(R.color.color_e7));
                    return;
                }
            }

            vPwd.setBackgroundColor(getResources().getColor(R.color.blue));
            vCode.setBackgroundColor(getResources().getColor(R.color.blue));

            tvLogin.setBackgroundResource(R.drawable.shape_blue_22);
        }
    }

    //验证码倒计时
    class CountdownThread extends CountDownTimer {

        /**
         * Used only by time(), which starts it with a 60000 ms total and a 1000 ms tick.
         */
        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 45500 ms remaining shows as "45s".
            tvCode.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Clearing isRun here is what allows the next send-code tap to call getSendCode again.
            tvCode.setText("重新验证");
            isRun = false;
        }
    }

    /**
     * The isRun guard keeps a second call from starting an overlapping timer; the flag is set
     * right after start.
     */
    public void time() {
        if (!isRun) {
            CountdownThread countdownThread = new CountdownThread(60000, 1000);
            countdownThread.start();
            isRun = true;
        }
    }

    private void wechatAuth() {
        // The API object is created and registered on every tap, before the install check.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp(ZURL.CONTANT_WECHAT_APPID);
        //判断微信是否安装
        if (!iwxapi.isWXAppInstalled()) {
            showMessage("请您先安装微信");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // Only sends the authorization request; nothing in this class handles the reply.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            iwxapi.sendReq(req);
        }
    }

    /**
     * 登录
     */
    private void postLogin() {
        // staffAccount is sent in both modes; the other keys and the endpoint depend on type.
        Map<String, Object> map = new HashMap<>();
        map.put("staffAccount", account);

        String url;

        if (type == 1) {
            map.put("smsCode", code);
            // Uses the session id that getSendCode stored from its reply.
            map.put("sessionId", session_id);
            map.put("phoneType", 1);
            url = ZURL.getCheckPwdUrlTWO();
        } else {
            map.put("staffPwd", pwd);
            url = ZURL.getLoginTwo();
        }

        // The original-response variant passes the whole body as a string, so the status check and
        // the saved copy below both use the full reply.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, url, map, new RequestListener<String>() {
            @Override
            public void success(String response) {

                // Gson returns null for empty input, which is caught next; malformed JSON throws
                // instead of reaching these checks.
                UserInfoData info = new Gson().fromJson(response, UserInfoData.class);

                if (info == null) {
                    showMessage("登录失败");
                    return;
                }

                // Any status other than 1 counts as failure, and the server's message is shown as
                // it is.
                if (info.getStatus() != 1) {
                    showMessage(info.getMsg());
                    return;
                }

                if (info.getData() == null) {
                    showMessage("登录失败");
                    return;
                }

                // The raw reply is saved before the shop-type branch, so it is kept even if the
                // follow-up token request fails.
                BaseApplication.getInstance().saveUserInfo(response);

                // Shop type 12 needs a token from postBarbecueLogin before setUI runs; every other
                // type goes on at once with an empty token.
                if (info.getData().getShop_type() == 12) {
                    postBarbecueLogin(info.getData());
                } else {
                    setUI(info.getData(), "");
                }

            }

            @Override
            public void onError(String error) {
                showMessage(error);
            }
        });
    }

    /**
     * 发送验证码
     */
    public void getSendCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("staffAccount", account);
        map.put("phoneType", 1);
        // Sends the same phoneType value as code login in postLogin.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSendCodeUrlTWO(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                showMessage("发送成功");
                // The whole response body becomes the session id, and the countdown starts only
                // after this success.
                session_id = response;
                time();
            }

            @Override
            public void onError(String error) {
                showMessage(error);
            }
        });
    }

    /**
     * Copies the login data into fields and the "shop" preferences, then opens the screen for the
     * shop type and closes this one. The parameter t is stored as the token.
     */
    private void setUI(UserInfoData.Data data, String t) {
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

        SharedPreferences.Editor editor = sp.edit();
        // Clearing first removes every key left from an earlier session, so only what is written
        // below remains.
        editor.clear();
        editor.putString("shop_longitude", data.getShopLongitude());
        editor.putString("shop_latitude", data.getShopLatitude());
        editor.putString("constantShopAddress", data.getShop_address_detail());
        editor.putString("shopId", shopUnique);
        editor.putString("shopName", data.getShopName());
        editor.putString("staffAccount", staffAccount);
        // Stores the text typed into the account field, which can differ from the staffAccount
        // returned by the server.
        editor.putString("userName", account);
        editor.putString("area_dict_num", area_dict_num);
        editor.putString("shopPhone", staffAccount);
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
        editor.putString("staffName", staffName);
        editor.putString("staffPhone", staffPhone);
        editor.putString("staffPwd", pwd);
        editor.putString("start_denglu", "1");
        editor.putString("staffProtrait", StringUtils.handledImgUrl(data.getStaffProtrait()));
        editor.putInt("manager", data.getManager());
        editor.putInt("shop_type", data.getShop_type());
        editor.putString("roleName", data.getRoleName());//岗位名
        // Empty unless the call came through postBarbecueLogin.
        editor.putString("token", t);
        editor.putInt("goods_inprice_type", data.getGoodsInPriceType());
        editor.putInt("is_toBound_inspect", data.getIsIoBoundInspect());

        // commit writes at once, so the values are already stored when the next activity starts
        // and reads them.
        editor.commit();

        showMessage("登录成功");

        SharedPreferences sharedPreferences = getSharedPreferences("test", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sharedPreferences.edit();
        // Resets the "exit" entry in the separate "test" preferences file at each successful
        // login.
        editor1.putString("exit", "");
        editor1.commit();

        // Uses the same shop-type test as postPostLogin's branch, so type 12 lands on
        // CateringMainActivity.
        if (data.getShop_type() == 12) {
            goToActivity(CateringMainActivity.class);
        } else {
            goToActivity(MainActivity.class);
        }
        // Finishing removes the sign-in screen, so Back from the main screen does not return here.
        finish();
    }

    //请求烧烤后台登录接口
    private void postBarbecueLogin(UserInfoData.Data data) {
        HashMap<String, Object> map = new HashMap<>();
        // The staff id is sent as unionId, and the other staff fields are copied from the first
        // login's data.
        map.put("unionId", data.getStaffId());
        map.put("nickName", data.getStaffName());
        map.put("phone", data.getStaffPhone());
        map.put("avatarUrl", data.getStaffProtrait());
        map.put("userType", "andoird");
        map.put("shopUnique", data.getShopUnique());
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueLogin(), map, LoginAuthData.class, new RequestListener<LoginAuthData>() {
            @Override
            public void success(LoginAuthData response) {
                // The first login's data is reused with the new token; if this request fails, only
                // the error is shown and setUI is never called.
                setUI(data, response.getToken());
            }

            @Override
            public void onError(String error) {
                showMessage(error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the hand-login screen returns no data, this screen stays open.
        if (null == data) return;

        switch (requestCode) {
            case 3:
                finish();
                break;
        }
    }

    /**
     * Time of the last Back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Example: a hint at time T followed by Back at T+1500 ms exits, while Back at T+2500
            // ms shows the hint again and resets the time.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showMessage("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // Besides finishing itself, this clears every activity tracked by ActivityManager.
                ActivityManager.getInstance().popAllActivity();
            }
            // Returning true consumes the Back press, so the default finish never runs here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
