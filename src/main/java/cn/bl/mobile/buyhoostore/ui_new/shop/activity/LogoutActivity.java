/*
 * Account deletion screen. After the user confirms in an alert dialog, it sends two independent
 * POST requests: one posts an empty registration id for the shop, and the other sets the shop's
 * examine status to 5. Only success of the second request does local cleanup: it posts a
 * FirstEvent, stores the exit flag, clears the push tag and alias, wipes the "shop" preferences,
 * closes all activities and opens login. Errors from either request go only to the base callback,
 * so the screen stays open.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.app.ActivityManager;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.jpush.JPushUtil;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.login.LoginActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.bradanix.commonlibrary.base.BaseActivity2;

import org.greenrobot.eventbus.EventBus;

public class LogoutActivity extends BaseActivity2 {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Its value is written under the "exit" key of the "test" preferences when deletion succeeds.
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
                // Both requests start one after the other without waiting for each other, so their
                // replies can arrive in either order.
                IAlertDialog.showDialog(this, "确定注销账号？\n账号注销后将无法找回", "确认注销", (dialog, which) -> {
                    updateJPushId();
                    destroyAccount();
                });
                break;
        }
    }

    private void updateJPushId() {
        getSharedPreferences("shop", MODE_PRIVATE);

        // Sends phone type 2 and an empty registration_id for this shop. Both callbacks ignore the
        // response.
        PostRequest postRequest = OkGo.<String>post(ZURL.ONLINE_URL + "shopUpdate/shopsStaff/updateRegistrationId.do")
                .tag(this)
                .params("registration_phone_type", 2)
                .params("registration_id", "")
                .params("shopUnique", getShop_id())
                ;
        postRequest.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }

    /**
     * 注销店铺账号
     */
    private void destroyAccount() {
        final SharedPreferences sp = getSharedPreferences("shop", MODE_PRIVATE);

        PostRequest postRequest = OkGo.<String>post(ZURL.ONLINE_URL + "shopUpdate/shopsStaff/updateShopsMessage.do")
                .tag(this)
                .params("examinestatus", 5)//审核状态 5：已注销
                .params("shopUnique", getShop_id())
                ;
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                exit = "已退出";
                EventBus.getDefault().post(new FirstEvent("colose"));
                SharedPreferences preferences = getSharedPreferences("test",
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("exit", exit);
                JPushUtil.setTagAndAlias("",TAG);
                editor.commit();

                // The "shop" preferences are cleared only after the server replies. The request's
                // shopUnique was read when the request was built, so clearing here does not affect
                // it.
                SharedPreferences.Editor edit = sp.edit();
                edit.clear();
                edit.commit();

                // Every tracked activity is closed first. Login then starts with CLEAR_TOP, and
                // this screen finishes itself.
                ActivityManager.getInstance().popAllActivity();
                startActivity(new Intent(TAG, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }

            // On failure no local state changes, so the user stays signed in on this screen.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }


}
