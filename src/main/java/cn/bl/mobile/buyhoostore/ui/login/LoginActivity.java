/*
 * Runs the sign-in screen, which has a password mode and an SMS-code mode, and stores the
 * signed-in shop and staff profile before opening the right home screen. Text watchers copy each
 * input into fields and restyle the login button. The click handler checks the inputs, and for
 * code login it first requests a code whose response becomes session_id. postLogin sends the form;
 * a shop_type of 12 triggers postBarbecueLogin to fetch a token, and every other result goes
 * straight to setUI. setUI clears and rewrites the "shop" preferences, then opens
 * CateringMainActivity, N8HCashierActivity or MainActivity and finishes this screen.
 */
package cn.bl.mobile.buyhoostore.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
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
import cn.bl.mobile.buyhoostore.bean.LoginAuthData;
import cn.bl.mobile.buyhoostore.ui.MainActivity;
import cn.bl.mobile.buyhoostore.ui.SplashActivity;
import cn.bl.mobile.buyhoostore.ui.TestActivity;
import cn.bl.mobile.buyhoostore.ui.WebActivity;
import cn.bl.mobile.buyhoostore.ui.catering.CateringMainActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.LanguageDialog;
import cn.bl.mobile.buyhoostore.ui.hand.LoginHandActivity;
import cn.bl.mobile.buyhoostore.ui.shop.n8h.view.N8HCashierActivity;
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

    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.vPwd)
    View vPwd;
    @BindView(R.id.vCode)
    View vCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.linPwd)
    LinearLayout linPwd;
    @BindView(R.id.linCode)
    LinearLayout linCode;
    @BindView(R.id.ivEye)
    ImageView ivEye;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.ivPrivacy)
    ImageView ivPrivacy;
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;
    @BindView(R.id.tvLoginHand)
    TextView tvLoginHand;
    @BindView(R.id.butUrl)
    Button butUrl;
    /**
     * pwd, code and account hold the trimmed text of their inputs, kept current by the watchers in
     * initViews; they stay null until the user first edits that input.
     */
    private String pwd;
    private String code;
    private String account;
    /**
     * Holds the body returned by the send-code request; postLogin sends it back as sessionId in
     * code mode, so it is null if no code was requested.
     */
    private String session_id;
    private String shopName;
    private String staffId;
    private SharedPreferences sp = null;
    /**
     * Login mode: 0 (the default) is account and password, 1 is phone and SMS code; tvType toggles
     * it.
     */
    private int type;
    private boolean isEye;
    public String staffPosition;
    public String staffAccount;
    public String managerUnique = "";
    public static final String CONSTANT_SHOP_NAME = "constantShopName";
    /**
     * Starts false, so login is refused until the privacy checkbox has been tapped once.
     */
    private boolean isPrivacy;



    @Override
    public void initViews() {
        // The "shop" preferences are opened here because setUI writes every login value through
        // sp.
        sp = getSharedPreferences("shop", MODE_PRIVATE);

        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);

        setSpannableText();


        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each change updates the field and recomputes the button style, so the login
                // checks can read the fields instead of the views.
                account = s.toString().trim();
                setTextBg();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                pwd = s.toString().trim();
                setTextBg();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                code = s.toString().trim();
                setTextBg();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        butUrl.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a value changed while the screen was away is shown when it
        // returns; 1 and 2 each have their own label, and any other value, including a missing
        // one, uses the default label.
        int net_type = (int) SharedUtils.get("test", IPreference.DataType.INTEGER);
        switch (net_type){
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * True while a countdown runs; time() sets it and onFinish clears it, so at most one code
     * countdown runs at a time.
     */
    private boolean isRun = false;
    /**
     * A CountDownTimer, not a thread; its callbacks update tvCode and are delivered on the thread
     * that started it.
     */
    class CountdownThread extends CountDownTimer {

        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time, e.g. 59400 ms shows "59s".
            tvCode.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Restores a tappable label and clears isRun, so the next tvCode tap can request a new
            // code.
            tvCode.setText("重新验证");
            isRun = false;
        }
    }

    @OnClick({R.id.butUrl, R.id.tvRegister, R.id.tvForget, R.id.tvType, R.id.tvLogin, R.id.tvCode, R.id.ivEye, R.id.ivPrivacy, R.id.ivWechat, R.id.tvLoginHand,R.id.tvLanguage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivWechat:
                wechatAuth();
                break;
            case R.id.butUrl:
                goToActivity(TestActivity.class);
                break;
            case R.id.ivPrivacy:
                // Only the icon and the flag change; the tvLogin case reads the flag.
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
                    // The visible variant sets no TYPE_CLASS_TEXT, while the hidden branch
                    // combines the password variation with the text class.
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivEye.setImageResource(R.drawable.open_eye);
                } else {
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    ivEye.setImageResource(R.drawable.close_eye);
                }
                break;
            case R.id.tvCode:
                // Reads the view directly instead of the watcher field. The check is only a lower
                // bound: 10 characters are rejected, but 12 pass.
                account = etAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    showMessage("请输入注册手机号");
                    return;
                }
                if (account.length() < 11) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                // A tap during the countdown is ignored without a message.
                if (!isRun) { //（按钮是正常显示，非时间读秒状态）
                    getSendCode();
                }
                break;
            case R.id.tvForget:
                goToActivity(ForgetPwdActivity.class);
                break;
            case R.id.tvType:
                // Switching modes keeps all typed text and does not call setTextBg, so the button
                // style stays as it was until the next edit.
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
            case R.id.tvLogin:
                hideSoftInput(this);
                // The privacy check runs before the input checks. After it, only the fields the
                // current mode needs are checked, so a typed password is ignored in code mode.
                if(!isPrivacy){
                    showMessage("请您同意用户条款");
                    return;
                }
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
            case R.id.tvLoginHand:
                // Request code 3 is matched in onActivityResult, which finishes this screen once
                // that activity returns data.
                startActivityForResult(new Intent(this, LoginHandActivity.class),3);
                break;
            case R.id.tvRegister:
                goToActivity(RegisterActivity.class);
                break;
            case  R.id.tvLanguage:
                // After a language is chosen, every activity is finished and the app restarts from
                // SplashActivity.
                LanguageDialog.showDialog(this, (language, value) -> {
                    AppManager.getInstance().finishAllActivity();
                    goToActivity(SplashActivity.class);
                });
                break;

        }
    }

    public void setSpannableText() {
        // The spans use fixed character offsets: characters 6 to 13 open one page and characters
        // 14 to 19 open another. The privacy text must be at least 20 characters long, or setSpan
        // throws IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(tvPrivacy.getText().toString().trim());
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.toWebActivity(LoginActivity.this,"用户服务协议","https://store.example/html/shop_doc.html?");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Colours the linked text blue and removes the default link underline.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.toWebActivity(LoginActivity.this,"隐私政策","https://yun.store.example/purchase-app/html/privacyAgreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan1, 6, 14,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 14, 20,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setText(spannableString);
    }

    private void setTextBg() {
        // The button turns blue only when the account and the current mode's second input are both
        // non-empty. For example, in mode 0 with account "abc" and an empty password, the button
        // stays dim and only the password underline is reset.
        if (TextUtils.isEmpty(account)) {
            tvLogin.setBackgroundResource(R.drawable.shape_93c0fe_22);
            vPwd.setBackgroundColor(getResources().getColor(R.color.color_e7));
            vCode.setBackgroundColor(getResources().getColor(R.color.color_e7));
            return;
        }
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

    public void time() {
        if (!isRun) { //（按钮是正常显示，非时间读秒状态）
            // 60 s with a 1 s interval shows roughly 59s down to 1s before onFinish. The isRun
            // check also guards direct calls to this public method.
            new LoginActivity.CountdownThread(60 * 1000, 1000).start();
            isRun = true;

        }
    }

    private void wechatAuth() {
        // The app is registered with the app id before the install check. When WeChat is missing,
        // nothing is sent.
        IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(this, null);
        mIWXAPI.registerApp(ZURL.CONTANT_WECHAT_APPID);
        //判断是否安装微信
        if (!mIWXAPI.isWXAppInstalled()) {
            showMessage("请您先安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        mIWXAPI.sendReq(req);
    }


    /**
     * 登录
     */
    private void postLogin() {
        // Both modes send staffAccount. Code mode adds smsCode, sessionId and phoneType 1 and
        // posts to the check URL, while password mode adds staffPwd and posts to the other login
        // URL.
        Map<String, Object> map = new HashMap<>();
        map.put("staffAccount", account);
        String url;
        if (type == 1) {
            map.put("smsCode", code);
            map.put("sessionId", session_id);
            map.put("phoneType", 1);
            url = ZURL.getCheckPwdUrlTWO();
        } else {
            map.put("staffPwd", pwd);
            url = ZURL.getLoginTwo();
        }
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, url, map, new RequestListener<String>() {
            @Override
            public void success(String o) {
                // The raw body is parsed with Gson. A null result, for example from an empty body,
                // is treated as failure, like a missing data object.
                UserInfoData data = new Gson().fromJson(o, UserInfoData.class);
                if (data == null) {
                    showMessage("登录失败");
                    return;
                }
                // Only status 1 counts as success; any other status shows the server's msg.
                if (data.getStatus() != 1) {
                    showMessage(data.getMsg());
                    return;
                }
                if (data.getData() == null) {
                    showMessage("登录失败");
                    return;
                }
                // The raw JSON is saved before the shop-type branch, so it is kept even if the
                // follow-up token request fails.
                BaseApplication.getInstance().saveUserInfo(o);


               // Shop type 12 needs a second request for a token before saving; every other type
               // is saved with an empty token.
               if(data.getData().getShop_type() ==  12){
                    //如果是烧烤
                    postBarbecueLogin(data.getData());
                }else{
                    setUI(data.getData(), "");
               }



            }

            @Override
            public void onError(String message) {
                showMessage(message);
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
        // Only a successful response stores the session id and starts the countdown, so a failed
        // send leaves tvCode free to try again.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSendCodeUrlTWO(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String o) {
                showMessage("发送成功");
                session_id = o;
                time();
            }

            @Override
            public void onError(String message) {
                showMessage(message);
            }
        });
    }

    //登录保存本地
    private void setUI(UserInfoData.Data data, String token) {
        // Copies the login result into fields and preferences, then chooses the next screen from
        // the shop type and isModel.
        String shopId = data.getShopUnique();
        String area_dict_num = data.getArea_dict_num();
        staffAccount = data.getStaffAccount();
        managerUnique = data.getManagerUnique();
        staffPosition = data.getStaffPosition();
        shopName = data.getShopName();
        staffId = data.getStaffId();
        String staffName = data.getStaffName();
        String staffPhone = data.getStaffPhone();

        SharedPreferences.Editor edit = sp.edit();

        // Clearing first removes every key left by an earlier login before the new profile is
        // written.
        edit.clear();
        edit.putString("shop_longitude", data.getShopLongitude());
        edit.putString("shop_latitude", data.getShopLatitude());
        edit.putString("constantShopAddress", data.getShop_address_detail());

        edit.putString("shopId", shopId);
        edit.putString("shopName", data.getShopName());
        edit.putString("staffAccount", staffAccount); //存入账号
        // userName keeps the account as typed, while staffAccount and shopPhone keep the server's
        // staffAccount.
        edit.putString("userName", account); //存入账号
        edit.putString("area_dict_num", area_dict_num); //辖区id
        edit.putString("shopPhone", staffAccount); //存入账号
        edit.putString("managerUnique", managerUnique); //存入管理员编号
        edit.putString("staffPosition", staffPosition); //存入职位
        edit.putString(CONSTANT_SHOP_NAME, shopName);
        edit.putString("staffId", staffId); //存入用户id
        edit.putString("staffName", staffName); //存入用户昵称
        edit.putString("staffPhone", staffPhone);
        edit.putString("roleCode", data.getRoleCode());
        // Stores the current pwd field; in code mode this is null or whatever was last typed in
        // the password box.
        edit.putString("staffPwd", pwd);

        edit.putString("start_denglu", "1");

        edit.putString("staffProtrait", StringUtils.handledImgUrl(data.getStaffProtrait()));
        edit.putInt("manager", data.getManager());

        edit.putInt("shop_type", data.getShop_type());
        edit.putString("roleName", data.getRoleName());
        // Empty for normal shops; postBarbecueLogin passes the token returned for shop type 12.
        edit.putString("token", token);
        edit.putInt("goods_inprice_type", data.getGoodsInPriceType());
        edit.putInt("is_toBound_inspect", data.getIsIoBoundInspect());

        edit.putInt("power_manager", data.getPowerManager());
        edit.putInt("power_zero", data.getPowerChange()); //电子零头

        edit.putInt("power_supplier", data.getPowerSupplier()); //供应商管理
        edit.putInt("power_price", data.getPowerPrice()); //价格管理
        edit.putInt("power_stock", data.getPowerCount()); //盘点
        edit.putInt("power_cate", data.getPowerKind()); //分类管理
        edit.putInt("power_goods_name", data.getPowerName());//商品名称
        edit.putInt("power_goods_in_price", data.getPowerInprice()); //进货价格
        edit.putInt("power_goods_purchase", data.getPowerPur()); //采购入库
        edit.putInt("power_goods_restock", data.getPowerRestock());

        edit.putInt("power_goods_add", data.getPowerAdd()); //新增上架
        edit.putInt("power_goods_del", data.getPowerDelete()); //售完下架
        edit.putInt("power_invoice", data.getTaxType()); //是否开票
        // commit writes synchronously, so the next activity reads the new values.
        edit.commit();
        showMessage("登录成功");
        SharedPreferences share2 = getSharedPreferences("test", MODE_PRIVATE); // 创建test.xml文件
        SharedPreferences.Editor edit2 = share2.edit();
        // Resets the "exit" entry in the separate "test" preferences file on every successful
        // login.
        edit2.putString("exit", "");
        edit2.commit();

        //餐饮SaaS专用

        if(data.getShop_type() ==  12){
            goToActivity(CateringMainActivity.class);
        }else{
            if(isModel("NFCH_AlipayBoxN8HU")){

                goToActivity(N8HCashierActivity.class);

            }else{

                goToActivity(MainActivity.class);
            }
        }

        // Finishing removes the login screen, so Back from the home screen does not return here.
        finish();
    }

    //烧烤登录
    private void postBarbecueLogin(UserInfoData.Data data){
        HashMap<String, Object> map = new HashMap<>();
        // Builds the second request from the first login's data; staffId is sent as unionId.
        map.put("unionId", data.getStaffId());
        map.put("nickName", data.getStaffName());
        map.put("phone", data.getStaffPhone());
        map.put("avatarUrl",data.getStaffProtrait());
        map.put("userType", "andoird");
        map.put("shopUnique", data.getShopUnique());

        // Unlike the first login, this request sends a body post and parses the response as
        // LoginAuthData.
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueLogin(), map, LoginAuthData.class, new RequestListener<LoginAuthData>() {
            @Override
            public void success(LoginAuthData userOauthData) {
                //存本地
                setUI(data, userOauthData.getToken());
            }

            @Override
            public void onError(String message) {
                showMessage(message);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent is ignored for every request code, so LoginHandActivity closes this
        // screen only when it returns data.
        if(data==null){
            return;
        }

        if(requestCode==3){
            finish();
        }
    }

    /**
     * 退出时间，统计第二次返回键的时间
     */
    long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two Back presses within 2000 ms exit. exitTime starts at 0, so the first press always
        // shows the hint; a second press 1500 ms later finishes every activity, but one 2500 ms
        // later shows the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //按返回键时的操作
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showMessage("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                ActivityManager.getInstance().popAllActivity();
            }
            // Returning true consumes the key, so the default Back handling never runs for
            // ACTION_DOWN.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
