/*
 * Shows the shop settings screen: it reads a flag from the "shop" preferences to decide whether
 * the permission entry is visible, and fills in the version and cache-size labels. Each row's
 * click is routed through onViewClicked, which opens a screen or asks for confirmation first.
 * Signing out is a chain: the confirm dialog calls postUpdateJPushId, which blanks the push
 * registration id on the server, and either outcome then runs loginOut. loginOut wipes local user
 * data and the shared "shop" preferences, ends every activity and opens the login screen.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.jpush.JPushUtil;
import cn.bl.mobile.buyhoostore.printer.PrinterSettingActivity;
import cn.bl.mobile.buyhoostore.ui.home.PeiSongActivity;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.login.LoginActivity;
import cn.bl.mobile.buyhoostore.utils.CleanMessageUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.AppManager;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.base.BaseApplication;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.PackageUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity2 {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvCache)
    TextView tvCache;

    @BindView(R.id.tvPermission)
    TextView tvPermission;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews() {
        tvTitle.setText("店铺设置");

        // Kept in the field sp so that loginOut can later clear the same "shop" preferences.
        sp = getSharedPreferences("shop", 0);
        setPowerManager = sp.getString("setPowerManager", "");

        // Only the exact string "1" shows the permission row; any other value, including the ""
        // default for a missing key, hides it.
        if (setPowerManager.equals("1")) {
            tvPermission.setVisibility(View.VISIBLE);
        } else {
            tvPermission.setVisibility(View.GONE);
        }
        // The label is the fixed prefix followed by whatever PackageUtils.getPackageName returns
        // for this context.
        tvVersion.setText("版本" + PackageUtils.getPackageName(this));
        try {
            // If the size lookup throws, the exception is swallowed and the cache label keeps the
            // text it had in the layout.
            String totalCacheSize = CleanMessageUtil.getTotalCacheSize(this);
            tvCache.setText(totalCacheSize);
        } catch (Exception e) {
        }
    }

    @Override
    public void initData() {

    }

    String setPowerManager;

    @OnClick({R.id.ivBack, R.id.tvPwd, R.id.tvInfoPersonal, R.id.tvInfoShop, R.id.tvAuthShop, R.id.linAbout, R.id.linCache, R.id.tvLogout, R.id.tvTime, R.id.tvModule,
            R.id.tvPermission,R.id.tvDelivery ,R.id.tvPrint,R.id.tvLoginOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvPwd:
                goToActivity(UpdatePasswordActivity.class);
                break;
            case R.id.tvInfoPersonal:
                goToActivity(PersonUserInfoActivity.class);

                break;
            case R.id.tvInfoShop:
                goToActivity(ShopInfoActivity.class);
                break;
            case R.id.tvAuthShop:
                goToActivity(QualifyActivity.class);
                break;
            case R.id.linAbout:
                goToActivity(AboutUsActivity.class);
                break;
            case R.id.linCache:
                // Clearing runs only after confirmation. The size is then read again so the label
                // shows what is left; if that read throws, the "done" toast is skipped as well.
                IAlertDialog.showDialog(this, "确认清理缓存？", "确认", (dialog, which) -> {
                    CleanMessageUtil.clearAllCache(SettingActivity.this);
                    try {
                        String totalCacheSize = CleanMessageUtil.getTotalCacheSize(SettingActivity.this);
                        tvCache.setText(totalCacheSize);
                        showMessage("清理完成");
                    } catch (Exception e) {
                    }
                });
                break;
            // tvLogout only opens LogoutActivity; the actual sign-out is the separate tvLoginOut
            // case.
            case R.id.tvLogout:
                goToActivity(LogoutActivity.class);
                break;
            case R.id.tvTime:
                goToActivity(SetShopTimeActivity.class);
                break;
            case R.id.tvModule:
                goToActivity(SetSwitchActivity.class);
                break;
            case R.id.tvPrint:
                goToActivity(PrinterSettingActivity.class);
                break;
            case R.id.tvPermission:
                goToActivity(PermissionSetActivity.class);
                break;
            case R.id.tvDelivery:
                goToActivity(PeiSongActivity.class);
                break;
            case R.id.tvLoginOut:
                // Nothing is cleared here directly; postUpdateJPushId makes the server call, and
                // loginOut runs from its callback.
                IAlertDialog.showDialog(this, "确认退出该账号？", "确认", (dialog, which) -> {
                    postUpdateJPushId();
                });
                break;
        }
    }


    /**
     * Stays null until initViews assigns it, which is why loginOut checks it before clearing.
     */
    SharedPreferences sp = null;

    /**
     * Local sign-out in a fixed order: drop the saved user info, broadcast a FirstEvent, record
     * the exit flag, reset push tags, clear the shop preferences, and only then close every
     * activity and open the login screen.
     */
    private void loginOut() {
        BaseApplication.getInstance().saveUserInfo("");
        EventBus.getDefault().post(new FirstEvent("colose"));
        // The exit flag goes into the separate "test" preferences, so the shop-preference clear
        // below does not remove it.
        SharedPreferences sharedPreferences = this.getSharedPreferences("test", MODE_PRIVATE); //私有数据
        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
        editor.putString("exit", "已退出");
        editor.commit();//提交修改
        JPushUtil.setTagAndAlias("", SettingActivity.this);
        if (sp != null) {
            SharedPreferences.Editor editor1 = sp.edit(); // 获取编辑器
            editor1.clear();
            editor1.commit(); // 提交修改
        }
        // finishAllActivity runs before the login screen is started, so the new LoginActivity is
        // not among the activities it closes; the finish() that follows closes this screen.
        AppManager.getInstance().finishAllActivity();
        goToActivity(LoginActivity.class);
        finish();
    }

    /**
     * Sends an empty registration_id with phone type 2 for the current shop. Both success and
     * onError call loginOut, so the local sign-out happens even when the request fails.
     */
    private void postUpdateJPushId() {
        Map<String, Object> map = new HashMap<>();
        map.put("registration_phone_type", 2);
        map.put("registration_id", "");
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getUpdateRegistrationId(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String stringBaseResponse) {
                loginOut();
            }

            @Override
            public void onError(String message) {
                loginOut();
            }
        });
    }

}
