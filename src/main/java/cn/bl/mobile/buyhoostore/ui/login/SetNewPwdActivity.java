/*
 * Lets the user type a new password twice, checks that both entries are non-empty and equal, and
 * then posts it. The post also carries the phone number from the launching intent and the token
 * and session id read from static fields of ForgetPwdActivity. The request runs on a new thread
 * through AccessNetwork, which is given this activity's handler and REQUEST_SET_NEW_PWD; the
 * handler matches that code. On status 1 it shows the server message and finishes both
 * ForgetPwdActivity.mInstance and this activity. On any other status it only shows the message.
 */
package cn.bl.mobile.buyhoostore.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.BtnToEditListenerUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * ================================================
 * 类说明：修改用户的新密码请求接口并修改密码
 * 设置新的密码
 */

public class SetNewPwdActivity extends Activity implements View.OnClickListener{
    private EditText et_user_pwd;
    private EditText et_confirm_pwd;
    private Button btn_finish;
    private static final int REQUEST_SET_NEW_PWD = 0x01;
    private ImageButton base_title_back;
    private TextView title_name;
    private String phoneNum="";
    private String userPwd="";
    private String confirmPwd="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_new_pwd);
        Intent intent=getIntent();
        // If the extra is absent, phoneNum becomes null, and encodeParam then sends the text
        // "null" as staffAccount.
        phoneNum=intent.getStringExtra("phoneNum");
        et_user_pwd = (EditText) findViewById(R.id.et_user_pwd);
        et_confirm_pwd = (EditText) findViewById(R.id.et_confirm_pwd);
        title_name=findViewById(R.id.title_name);
        title_name.setText("修改密码");
        base_title_back=findViewById(R.id.base_title_back);
        base_title_back.setOnClickListener(this);
        btn_finish = (Button) findViewById(R.id.btn_finish);
        btn_finish.setOnClickListener(this);
        BtnToEditListenerUtils.getInstance()
                .setBtn(btn_finish)
                .addEditView(et_user_pwd)
                .addEditView(et_confirm_pwd)
                .build();


    }


    public void getSetNewPwd() {
        final String getForgetPwdUrl= ZURL.getSetNewPwdUrlTWO();
        // Each value is URL-encoded, so an '&' or '=' typed in the password cannot split or add
        // form fields; phoneType is always sent as 1.
        String PathData="token="+encodeParam(ForgetPwdActivity.token)+"&staffAccount="+encodeParam(phoneNum)+"&newStaffPwd="+encodeParam(userPwd)+"&sessionId="+encodeParam(ForgetPwdActivity.session_id)+"&phoneType=1";
        new Thread(new AccessNetwork("POST", getForgetPwdUrl, PathData, handler, REQUEST_SET_NEW_PWD,-1)).start();

    }

    /**
     * Uses String.valueOf(Object), so a null argument is encoded as "null" instead of throwing.
     * UTF-8 is always supported by Java, so the checked exception is rethrown unchecked.
     */
    private static String encodeParam(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_SET_NEW_PWD:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    String content="";
                    JSONObject jsonObject = null;
                    // Starts at 2 so that a response that fails to parse falls into the failure
                    // branch, where content is still "" and the toast is empty.
                    int status=2;
                    try {
                        jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                        content=jsonObject.getString("msg");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if(status==1)
                    {
                        ToastUtil.showToast(SetNewPwdActivity.this,content);
                        // Needs ForgetPwdActivity.mInstance to be set; closing it as well as this
                        // activity returns the user past the whole forgot-password flow.
                        ForgetPwdActivity.mInstance.finish();
                        finish();
                    }
                    else
                    {
                        ToastUtil.showToast(SetNewPwdActivity.this,content);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.base_title_back:
                finish();
                break;
            case R.id.btn_finish:
                // Both inputs are trimmed, so input made only of spaces counts as empty, and the
                // trimmed value is what gets sent.
                userPwd=et_user_pwd.getText().toString().trim();
                confirmPwd=et_confirm_pwd.getText().toString().trim();
                if("".equals(userPwd)||"".equals(confirmPwd)){
                    ToastUtil.showToast(SetNewPwdActivity.this, "新密码和确认密码不能为空");
                }
                else{
                    // The comparison is exact and case-sensitive after trimming, so "Abc" and
                    // "abc" are rejected as different.
                    if(userPwd.equals(confirmPwd)){
                        getSetNewPwd();
                    }
                    else  ToastUtil.showToast(SetNewPwdActivity.this,"新密码和确认密码必须保持一致");
                }
                break;
        }
    }
}
