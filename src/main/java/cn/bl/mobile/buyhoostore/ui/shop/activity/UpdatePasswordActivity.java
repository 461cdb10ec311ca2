/*
 * Lets a logged-in staff member change their password and then logs them out of the app. initViews
 * reads the staff account from the "shop" preferences. A confirm tap checks the three fields and
 * calls postPwd. On success, postPwd starts postUpdateJPushId, and either reply to that request
 * triggers loginOut. The pwd fields and sp are shared across these steps, so the request always
 * sends the values captured at the most recent confirm tap.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.jpush.JPushUtil;
import cn.bl.mobile.buyhoostore.ui.login.LoginActivity;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperEntranceModel;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.AppManager;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.base.BaseApplication;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 密码修改
 */
public class UpdatePasswordActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etPwd1)
    EditText etPwd1;
    @BindView(R.id.etPwd2)
    EditText etPwd2;

    /**
     * Trimmed text of the old, new and repeated new password fields, captured on each confirm tap
     * and read later by postPwd.
     */
    private String pwd, pwd1, pwd2;

    /**
     * The "shop" preferences, opened in initViews; loginOut wipes them only after this has been
     * set.
     */
    private SharedPreferences sp=null;
    /**
     * Empty until initViews reads it, and stays empty if the preference has never been stored.
     */
    private String staffAccount="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    public void initViews() {
        tvTitle.setText("密码修改");
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        staffAccount=sp.getString("staffAccount","");
    }


    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // Trimming happens first, so an input such as " 12345 " counts as five characters
                // and fails the six-character check below.
                pwd = etPwd.getText().toString().trim();
                pwd1 = etPwd1.getText().toString().trim();
                pwd2 = etPwd2.getText().toString().trim();

                // Checks run in a fixed order and stop at the first failure, so only one message
                // appears. The old password is only checked for emptiness, while both new entries
                // must be at least six characters long and identical.
                if (TextUtils.isEmpty(pwd)) {
                    showMessage("请输入旧密码");
                    return;
                }

                if (TextUtils.isEmpty(pwd1)) {
                    showMessage("请输入新密码");
                    return;
                }

                if (pwd1.length() < 6) {
                    showMessage("新密码长度不能小于6位");
                    return;
                }

                if (TextUtils.isEmpty(pwd2)) {
                    showMessage("请再次输入新密码");
                    return;
                }

                if (pwd2.length() < 6) {
                    showMessage("再次输入新密码不能小于6位");
                    return;
                }

                // TextUtils.equals compares the text content, so "abc123" twice passes, while any
                // difference, including letter case, shows the mismatch message.
                if (!TextUtils.equals(pwd1, pwd2)) {
                    showMessage("两次新密码输入不一致");
                    return;
                }
                postPwd();
                break;
        }
    }

    private void postPwd() {
        // Both callbacks hide this dialog, so it closes whichever way the request ends.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("staffAccount", staffAccount);
        map.put("staffPwd", pwd);
        // Sends the account with the old password and the first new entry; pwd2 only serves the
        // match check above.
        map.put("staffNewPwd", pwd1);

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.setnewpassword(), map,
                String.class, new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        hideDialog();
                        showMessage("修改成功");
                        postUpdateJPushId();
                    }

                    @Override
                    public void onError(String error) {
                        // On failure the user stays on this screen with the returned message and
                        // can try again.
                        hideDialog();
                        showMessage(error);
                    }
                });
    }

    /**
     * Posts phone type 2, an empty registration id and the shop id. Both callbacks call loginOut,
     * so logging out does not depend on this request succeeding.
     */
    private void postUpdateJPushId() {
        Map<String, Object> map = new HashMap<>();
        map.put("registration_phone_type", 2);
        map.put("registration_id", "");
        map.put("shopUnique", getShop_id());

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getUpdateRegistrationId(), map,
                String.class, new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        loginOut();
                    }

                    @Override
                    public void onError(String error) {
                        loginOut();
                    }
                });
    }

    /**
     * Logs out locally in a fixed sequence. It resets the saved user info, posts the "colose"
     * event on the global bus and records "已退出" under "exit" in the "test" preferences. It then
     * resets tag and alias, wipes the "shop" preferences including staffAccount, hides the voice
     * helper window, closes the open activities and opens LoginActivity.
     */
    private void loginOut() {
        BaseApplication.getInstance().saveUserInfo("");
        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("colose"));

        SharedPreferences preferences = getSharedPreferences("test", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("exit", "已退出");
        // commit writes synchronously, so the value is stored before the activities are closed
        // below.
        editor.commit();

        JPushUtil.setTagAndAlias("",this);
        if (sp!=null){
            /**清空SharedPreferences的文件中的数据*/
            SharedPreferences.Editor editor1=sp.edit();
            editor1.clear();
            editor1.commit();
        }
        VoiceHelperEntranceModel.getInstance().setIsShowSuspendWindow(false);
        // Other activities are finished before LoginActivity is started, so the new login screen
        // is not among those closed; the final finish ends this screen as well.
        AppManager.getInstance().finishAllActivity();
        goToActivity(LoginActivity.class);
        finish();
    }
}
