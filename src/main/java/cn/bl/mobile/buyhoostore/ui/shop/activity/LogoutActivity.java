/*
 * Deletes the current shop account after the user confirms. The confirm action fires two requests
 * one after the other without waiting: one clears the push registration id stored for the shop,
 * and one asks the server to change the account's status. Only the second request's success does
 * the local sign-out. It writes an exit flag to the "test" preferences, posts a global event,
 * resets the push tag and alias, clears the "shop" preferences, hides the voice helper window,
 * closes every open activity and opens the login screen. On failure of either request nothing else
 * happens and the user stays on this page.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.app.ActivityManager;
import cn.bl.mobile.buyhoostore.jpush.JPushUtil;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.login.LoginActivity;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperEntranceModel;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.utils.EventBusManager;

public class LogoutActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Set to a fixed text just before it is written under the "exit" key.
     */
    private String exit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    public void initViews() {
        tvTitle.setText("账号注销");
    }

    @OnClick({R.id.ivBack, R.id.tvLogout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvLogout:
                // Both requests run only from the dialog's confirm button; cancelling sends
                // nothing.
                IAlertDialog.showDialog(this, "确定注销账号？\n账号注销后将无法找回", "确认注销",
                        (dialog, which) -> {
                            //清空用户极光id
                            updateJPushId();
                            //注销账号
                            destroyAccount();
                        });
                break;
        }
    }

    /**
     * 清空服务端记录的用户极光id
     */
    private void updateJPushId() {
        getSharedPreferences("shop", Context.MODE_PRIVATE);
        // The outcome of this request is ignored; the account request below starts at once and
        // does not depend on it.
        OkGo.<String>post(ZURL.ONLINE_URL + "shopUpdate/shopsStaff/updateRegistrationId.do")
                .tag(this)
                .params("registration_phone_type", 2)
                .params("registration_id", "")
                .params("shopUnique", getShop_id())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 注销账号
     */
    private void destroyAccount() {
        // Kept so the success callback can clear the same "shop" preferences after the server
        // confirms.
        SharedPreferences sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        OkGo.<String>post(ZURL.getUpdateInfoUrlTWO())
                .tag(this)
                .params("examinestatus", 5)
                .params("shopUnique", getShop_id())
                .params("staffId", getStaff_id())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        exit = "已退出";
                        // Posted on the global event bus so that any subscribers elsewhere can
                        // react to the sign-out.
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("colose"));
                        SharedPreferences sp5 = LogoutActivity.this.getSharedPreferences("test", Context.MODE_PRIVATE);
                        SharedPreferences.Editor state = sp5.edit();
                        state.putString("exit", exit);
                        //【JPush】
                        JPushUtil.setTagAndAlias("", TAG);
                        // commit writes synchronously, so the exit flag is stored before the
                        // preferences are cleared and the activities closed.
                        state.commit();
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "shop", so none of this account's stored
                        // values carry over to the login screen.
                        editor.clear().commit();
                        //关闭-语音助手
                        VoiceHelperEntranceModel.getInstance().setIsShowSuspendWindow(false);
                        // Every tracked activity is closed first, so the login screen opens on its
                        // own and Back cannot return to a screen of the deleted account.
                        ActivityManager.getInstance().popAllActivity();
                        startActivity(new Intent(TAG, LoginActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the base handling runs; the stored data is kept and the user stays
                        // on this screen.
                        super.onError(response);
                    }
                });
    }
}
