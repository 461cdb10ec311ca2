/*
 * Resets a forgotten password in two requests. The code button checks the phone number and asks
 * the server for a code; the reply is stored in the static session_id, and a 60 second countdown
 * blocks repeated sends. The confirm button checks the inputs, copies the typed code into the
 * static token, and posts account, new password, token and session id together. session_id must
 * come from a successful send before confirm goes through.
 */
package cn.bl.mobile.buyhoostore.ui.login;

import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.bl.mobile.buyhoostore.databinding.ActivityForgetPwdBinding;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseViewBindingActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码：手机号收验证码，验证码和新密码一起提交
 */
public class ForgetPwdActivity extends BaseViewBindingActivity<ActivityForgetPwdBinding> {
    /**
     * Set to the current screen in initViews; nothing in this class clears it.
     */
    public static ForgetPwdActivity mInstance;
    /**
     * 发送验证码返回的会话id
     */
    public static String session_id;
    /**
     * 收到的短信验证码，和session_id一起提交
     */
    public static String token;
    /**
     * True from a successful send until the countdown finishes; while true, tapping the code
     * button sends nothing.
     */
    private boolean isRun;

    @Override
    protected ActivityForgetPwdBinding getViewBinding() {
        return ActivityForgetPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        mInstance = this;
        mBinding.tvCode.setOnClickListener(v -> {
            String account = mBinding.etAccount.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                showMessage("请输入注册手机号");
                return;
            }
            // Only the length is checked: a 10-character entry is rejected, while 11 or more
            // characters of any kind pass.
            if (account.length() < 11) {
                showMessage("请输入正确的手机号");
                return;
            }
            // Stops a second request while the countdown runs; the number checks above still show
            // their messages.
            if (!isRun) {
                getSendCode(account);
            }
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            String account = mBinding.etAccount.getText().toString().trim();
            String code = mBinding.etCode.getText().toString().trim();
            String pwd = mBinding.etPwd.getText().toString().trim();
            String pwd1 = mBinding.etPwd1.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                showMessage("请输入注册手机号");
                return;
            }
            // Rejects confirm until a send has stored a session id; the confirm path does not
            // check the number's length.
            if (TextUtils.isEmpty(session_id)) {
                showMessage("请先获取验证码");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                showMessage("请输入验证码");
                return;
            }
            // Checked after trimming, so "  12345 " counts as 5 characters and is rejected.
            if (pwd.length() < 6) {
                showMessage("新密码长度不能小于6位");
                return;
            }
            if (!TextUtils.equals(pwd, pwd1)) {
                showMessage("两次新密码输入不一致");
                return;
            }
            // Must be set before postNewPwd, because postNewPwd reads the static token, not a
            // parameter.
            token = code;
            postNewPwd(account, pwd);
        });
    }

    /**
     * 发送验证码
     */
    private void getSendCode(String account) {
        Map<String, Object> map = new HashMap<>();
        map.put("staffAccount", account);
        // phoneType 1 is sent with both the send and the reset request.
        map.put("phoneType", 1);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSendCodeUrlTWO(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String o) {
                showMessage("发送成功");
                session_id = o;
                // Set only on success, so after a failed send the user can tap again at once.
                isRun = true;
                // Counts down 60 seconds with a tick each second; the label shows whole seconds
                // from integer division, for example 59,400 ms left shows "59s".
                new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mBinding.tvCode.setText((millisUntilFinished / 1000) + "s");
                    }

                    @Override
                    public void onFinish() {
                        // Restores the button text and clears isRun, so a new code can be
                        // requested.
                        mBinding.tvCode.setText("重新验证");
                        isRun = false;
                    }
                }.start();
            }

            @Override
            public void onError(String message) {
                showMessage(message);
            }
        });
    }

    /**
     * 设置新密码
     */
    private void postNewPwd(String account, String pwd) {
        // No check for a running request, so each valid confirm tap sends a new reset request.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("staffAccount", account);
        map.put("newStaffPwd", pwd);
        map.put("sessionId", session_id);
        map.put("phoneType", 1);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSetNewPwdUrlTWO(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String o) {
                hideDialog();
                showMessage("修改成功");
                // Closes the screen only after the server accepts the reset; on error the screen
                // stays with its inputs kept.
                finish();
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }
}
