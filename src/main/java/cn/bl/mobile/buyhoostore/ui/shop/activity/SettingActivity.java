/*
 * Drives the shop settings screen. initViews fills the title, shows the permission entry only when
 * isPowerManager() is true, writes a version label and the current cache size, and keeps the
 * "shop" preferences in sp. onViewClicked receives every tap routed by the binding and either
 * opens another screen or asks for confirmation first. Clearing the cache recomputes the size
 * label afterwards. Signing out runs in two steps: postUpdateJPushId sends an empty registration
 * id for the shop, then loginOut wipes local session state and returns to the login screen whether
 * that request succeeds or fails.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.jpush.JPushUtil;
import cn.bl.mobile.buyhoostore.printer.PrinterSettingActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.login.LoginActivity;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperEntranceModel;
import cn.bl.mobile.buyhoostore.utils.CleanMessageUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.AppManager;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.base.BaseApplication;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;
import com.bradanix.commonlibrary.utils.PackageUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置页
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPermission)
    TextView tvPermission;
    @BindView(R.id.tvCache)
    TextView tvCache;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Handle to the "shop" preferences, set in initViews; loginOut skips clearing it while it is
     * still null.
     */
    SharedPreferences sp = null;

    @Override
    public void initViews() {
        tvTitle.setText("设置");
        sp = getSharedPreferences("shop", MODE_PRIVATE);

        // Other accounts never see the route to PermissionSetActivity because the entry is removed
        // from layout (GONE), not just hidden.
        if (isPowerManager()) {
            tvPermission.setVisibility(View.VISIBLE);
        } else {
            tvPermission.setVisibility(View.GONE);
        }

        // Label is "版本" followed by whatever PackageUtils.getPackageName returns.
        tvVersion.setText("版本" + PackageUtils.getPackageName(this));

        // If the cache size cannot be read, tvCache keeps its layout text and the screen still
        // opens.
        try {
            String cache = CleanMessageUtil.getTotalCacheSize(this);
            tvCache.setText(cache);
        } catch (Exception e) {
        }
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.ivBack, R.id.tvInfoPersonal, R.id.tvInfoShop, R.id.tvAuthShop, R.id.tvDelivery, R.id.tvPrint,
            R.id.tvModule, R.id.tvTime, R.id.tvLogout, R.id.linAbout, R.id.linCache, R.id.tvPermission, R.id.tvPwd, R.id.tvLoginOut})
    public void onViewClicked(View view) {
        // Each case maps one bound id to an action; an id handled here must also appear in the
        // @OnClick list, or the binding never calls this method for it.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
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
            case R.id.tvDelivery:
                goToActivity(PeiSongActivity.class);
                break;
            case R.id.tvModule:
                goToActivity(SetSwitchActivity.class);
                break;
            case R.id.tvPrint:
                goToActivity(PrinterSettingActivity.class);
                break;
            case R.id.tvTime:
                goToActivity(SetShopTimeActivity.class);
                break;
            case R.id.tvLogout:
                goToActivity(LogoutActivity.class);
                break;
            case R.id.tvPermission:
                goToActivity(PermissionSetActivity.class);
                break;
            case R.id.tvPwd:
                goToActivity(UpdatePasswordActivity.class);
                break;
            case R.id.linAbout:
                goToActivity(AboutUsActivity.class);
                break;
            case R.id.linCache:
                // The cache is cleared only after confirmation. The size is read again afterwards,
                // and "清理完成" is shown inside the same try, so if reading the size throws, the
                // cache is already cleared but no message appears.
                IAlertDialog.showDialog(SettingActivity.this, "确认清理缓存？", "确认", (dialog, which) -> {
                    CleanMessageUtil.clearAllCache(this);
                    try {
                        String cache = CleanMessageUtil.getTotalCacheSize(this);
                        tvCache.setText(cache);
                        showMessage("清理完成");
                    } catch (Exception e) {
                    }

                });
                break;
            case R.id.tvLoginOut:
                // Confirming only starts the sign-out request; loginOut runs later from its
                // callback.
                IAlertDialog.showDialog(SettingActivity.this, "确认退出该账号？", "确认", (dialog, which) -> {
                    postUpdateJPushId();
                });
                break;
            default:
                break;
        }
    }

    /**
     * 退出登录
     */
    private void loginOut() {
        BaseApplication.getInstance().saveUserInfo("");
        // Posts an EventData carrying "colose" on the global event bus so subscribers elsewhere
        // can react to the sign-out.
        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("colose"));
        // Records "exit" = "已退出" in the "test" preferences; commit writes synchronously, before
        // the activities are closed below.
        SharedPreferences settings = getSharedPreferences("test", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("exit", "已退出");
        editor.commit();
        // Resets the push tag and alias to an empty string.
        JPushUtil.setTagAndAlias("", this);
        if (null != sp) {
            SharedPreferences.Editor editor2 = sp.edit();
            editor2.clear();
            editor2.commit();
        }

        // Turns off the voice helper's floating window so it does not stay on screen after the
        // session ends.
        VoiceHelperEntranceModel.getInstance().setIsShowSuspendWindow(false);

        // Closing the tracked activities before starting LoginActivity keeps the new login screen
        // out of that sweep; finish() then ends this screen as well.
        AppManager.getInstance().finishAllActivity();
        goToActivity(LoginActivity.class);
        finish();
    }

    /**
     * 清空推送注册id，无论成功与否都退出登录
     */
    private void postUpdateJPushId() {
        // registration_phone_type is 2 and registration_id is empty; shopUnique is read here,
        // before loginOut clears the stored shop preferences.
        Map<String, Object> params = new HashMap<>();
        params.put("registration_phone_type", 2);
        params.put("registration_id", "");
        params.put("shopUnique", getShop_id());
        // Both callbacks call loginOut, so a network failure never leaves the user stuck in the
        // signed-in state.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getUpdateRegistrationId(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                loginOut();
            }

            @Override
            public void onError(String message) {
                loginOut();
            }
        });
    }


}
