/*
 * Lets a logged-in staff member change their password and then forces a fresh login. A tap on the
 * update button checks the three fields and, when both new entries match, sends the old and new
 * passwords with the stored staffAccount. handler processes the reply on the main thread. On
 * success it posts a FirstEvent, marks the app as exited, clears the push alias and the "shop"
 * preferences, closes every tracked activity and opens LoginActivity; on failure it shows the
 * server's message.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.app.ActivityManager;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.login.LoginActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.JPushUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePasswordActivity extends Activity implements View.OnClickListener {
    ImageButton base_title_back;
    TextView title_name;
    EditText old_password,new_password,aginnew_password;
    Button btn_update;
    private String staffAccount="";
    /**
     * The "shop" preferences file. staffAccount is read from it in onCreate, and it is wiped after
     * a successful change.
     */
    SharedPreferences sp = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        staffAccount=sp.getString("staffAccount","");
        inintView();
        inintData();
    }

    private void inintData() {
        base_title_back.setOnClickListener(this);
        btn_update.setOnClickListener(this);
    }

    private void inintView() {
        base_title_back=findViewById(R.id.base_title_back);
        title_name=findViewById(R.id.title_name);
        title_name.setText("密码修改");
        old_password=findViewById(R.id.old_password);
        new_password=findViewById(R.id.new_password);
        aginnew_password=findViewById(R.id.aginnew_password);
        btn_update=findViewById(R.id.btn_update);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.base_title_back:
                finish();
                break;
            case R.id.btn_update:
                String old=old_password.getText().toString();
                String pass1=new_password.getText().toString();
                String pass2=aginnew_password.getText().toString();

                // Checks run in this order and stop at the first failure: old password empty, new
                // password empty, confirmation empty, then each new entry shorter than 6. For
                // example, "abc12" has 5 characters and is rejected.
                if(old.equals("")){
                    Toast.makeText(getApplicationContext(),"旧密码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(pass1.equals("")){
                    Toast.makeText(getApplicationContext(),"新密码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(pass2.equals("")){
                    Toast.makeText(getApplicationContext(),"再次输入密码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(pass1.length()<6){
                    Toast.makeText(getApplicationContext(),"新密码长度不能小于6位",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(pass2.length()<6){
                    Toast.makeText(getApplicationContext(),"再次输入密码不能小于6位",Toast.LENGTH_SHORT).show();
                    return;
                }

                // When the two new entries differ, the click ends with no request and no message.
                if (pass1.equals(pass2)){
                    // 请求修改密码
                    setShopNewPass(old,pass2);
                }
                break;
        }
    }

    /**
     * Main-thread receiver for the reply sent by setShopNewPass as message 1.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    try {
                        JSONObject returnObject = new JSONObject(json);
                        int status = returnObject.getInt("status");
                        if (status == 1) {
                            // Other screens subscribed to FirstEvent receive this message text as
                            // it stands.
                            EventBus.getDefault().post(new FirstEvent("colose"));
                            SharedPreferences.Editor editor = getSharedPreferences("test", MODE_PRIVATE).edit();
                            editor.putString("exit","已退出");
                            JPushUtil.setTagAndAlias("", UpdatePasswordActivity.this);
                            editor.commit();
                            if (UpdatePasswordActivity.this.sp != null){
                                SharedPreferences.Editor e  = UpdatePasswordActivity.this.sp.edit();
                                // Removes every key in "shop", including staffAccount, so the next
                                // screen cannot reuse the old session.
                                e.clear();
                                e.commit();
                            }
                            Intent intent = new Intent(UpdatePasswordActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // Closes the activities held by ActivityManager before LoginActivity
                            // starts, so pressing back from login cannot return to the logged-in
                            // screens.
                            ActivityManager.getInstance().popAllActivity();
                            startActivity(intent);
                            finish();
                            Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // A reply with no "msg" field throws JSONException here; the catch
                            // below handles it and no toast is shown.
                            Toast.makeText(getApplicationContext(), returnObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     *  修改密码
     */
    public void setShopNewPass(String value1,String value2) {
       // Only the passwords are form-encoded; staffAccount is sent exactly as stored. For example,
       // a password "a&b 1" is sent as "a%26b+1", so its "&" cannot split the form into extra
       // fields.
       String value = "staffAccount=" + staffAccount +"&staffPwd="+ encodeParam(value1)+"&staffNewPwd="+ encodeParam(value2);
       final String url = ZURL.setnewpassword();
       new Thread(new AccessNetwork("POST", url, value, handler, 1, -1)).start();
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the fallback that returns the raw
     * string is not reached in practice.
     */
    private static String encodeParam(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
