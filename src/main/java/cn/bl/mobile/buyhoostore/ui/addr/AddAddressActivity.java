/*
 * Screen that either creates a receiver address or shows one for editing, depending on the
 * "isUpdate" extra. init reads the user id, wires the views and, in edit mode, fills the form from
 * intent extras. Tapping the address field opens MapSiteSelectionActivity, and its
 * "responseResult" text is put into that field. On the button, submit copies the form into the
 * sex, name, phone, addr and info fields, and addAddr builds its POST body from them, so submit
 * must run first. The reply comes back through handler on the main thread; status 1 returns result
 * 103 and closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.addr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.MapSiteSelectionActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAddressActivity extends Activity implements View.OnClickListener {

    /**
     * Activity request code for the map picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Message "what" code handed to AccessNetwork and matched in handler to identify the submit
     * reply.
     */
    private static final int REQUEST_ADDR_SUBMIT = 0;

    private EditText et_receiver_name, et_receiver_phone, et_receiver_addr, et_receiver_addr_info;
    private RadioGroup rg_receiver_sex;
    private RadioButton rb_receiver_male, rb_receiver_female;
    private Button btn_found;

    private boolean isUpdate = false;
    SharedPreferences sp = null;
    private String userId = "";
    /**
     * Shared between submit and addAddr. In edit mode they first hold the intent extras, but
     * submit overwrites all five from the form before anything is sent.
     */
    private String sex, name, phone, addr, info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        init();
    }

    public void init() {
        // userId becomes cusUnique in the request body, and is the empty string when the "shop"
        // file has no "userId" entry.
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);//取出键为userId的值,若得到的是null，把第二个参数作为默认值赋值
        userId = sp.getString("userId", "");

        et_receiver_name = findViewById(R.id.et_receiver_name);
        et_receiver_phone = findViewById(R.id.et_receiver_phone);
        et_receiver_addr = findViewById(R.id.et_receiver_addr);
        et_receiver_addr_info = findViewById(R.id.et_receiver_addr_info);

        rg_receiver_sex = findViewById(R.id.rg_receiver_sex);
        rb_receiver_male = findViewById(R.id.rb_receiver_male);
        rb_receiver_female = findViewById(R.id.rb_receiver_female);

        // Not focusable, so a tap reaches onClick and opens the map picker instead of the
        // keyboard. The text is set only by the edit-mode prefill or by the picker's result.
        et_receiver_addr.setFocusable(false);
        et_receiver_addr.setOnClickListener(this);
        btn_found = findViewById(R.id.btn_found);
        btn_found.setOnClickListener(this);

        // AddrManageActivity passes true together with name, phone, sex, addr and addrInfo when
        // its edit action is used; the add button passes no extras, so the form starts empty.
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        if (isUpdate) {
            btn_found.setText("修改");
            name = getIntent().getStringExtra("name");
            phone = getIntent().getStringExtra("phone");
            sex = getIntent().getStringExtra("sex");
            addr = getIntent().getStringExtra("addr");
            info = getIntent().getStringExtra("addrInfo");
            Log.i("TAG", "sex++" + sex);
            et_receiver_name.setText(name);
            et_receiver_phone.setText(phone);
            et_receiver_addr.setText(addr);
            et_receiver_addr_info.setText(info);
            // Sex is coded "1" for male and "2" for female, the same codes submit writes back. Any
            // other value leaves both radio buttons unchecked.
            if ("1".equals(sex)) {
                rb_receiver_male.setChecked(true);
            } else if ("2".equals(sex)) {
                rb_receiver_female.setChecked(true);
            }
        } else {
            btn_found.setText("创建");
        }
    }

    public void addAddr() {
        // Runs on a new thread so the UI is not blocked, and the reply arrives in handler under
        // REQUEST_ADDR_SUBMIT. The values are concatenated into the form body as written. The
        // latitude and longitude in the body are the literals shown, and the picker supplies only
        // the address text.
        new Thread(new AccessNetwork(
                "POST", ZURL.getAddAddrUrl(),
                "cusUnique=" + userId + "&addrAddr=" + info + "&addrPhone=" + phone
                        + "&addrSex=" + sex + "&addrApi=" + addr + "&addrLatitude=" + "35.1634655" + "&addrLongitude=" + "108.4444444" + "&addrReceiverName=" + name,
                handler, REQUEST_ADDR_SUBMIT, -1)).start();
    }

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * handleMessage runs on the main thread and may show toasts and call finish.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_ADDR_SUBMIT:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    // Stays 0 when the reply is not JSON or has no "status", so those cases fall
                    // into the failure toast.
                    int status = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        ToastUtil.showToast(AddAddressActivity.this, "提交成功");
                        Intent intent = new Intent();
                        // 103 equals AddrManageActivity.RESULT_CODE_INFO, and that screen fetches
                        // its list again when it receives it.
                        setResult(103, intent);
                        finish();
                    } else {
                        ToastUtil.showToast(AddAddressActivity.this, "提交失败");
                    }
                    break;
            }
        }

    };

    public void submit() {
        name = et_receiver_name.getText().toString().trim();
        phone = et_receiver_phone.getText().toString().trim();
        addr = et_receiver_addr.getText().toString().trim();
        info = et_receiver_addr_info.getText().toString().trim();
        // Neither radio button checked gives an empty sex. The completeness check below does not
        // include sex, so such a submit is still sent.
        if (rb_receiver_male.isChecked()) {
            sex = "1";
        } else if (rb_receiver_female.isChecked()) {
            sex = "2";
        } else {
            sex = "";
        }
        // Trimmed values are compared, so a field holding only spaces counts as empty and nothing
        // is sent.
        if ("".equals(name) || "".equals(phone) || "".equals(addr) || "".equals(info)) {
            ToastUtil.showToast(AddAddressActivity.this, "请填写完整的信息");
        } else {
            addAddr();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_found:
                submit();
                break;
            case R.id.et_receiver_addr:
                // REQUEST_CODE ties the picker's result to the branch in onActivityResult.
                startActivityForResult(new Intent(this, MapSiteSelectionActivity.class), REQUEST_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent leaves the address field unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            et_receiver_addr.setText(data.getStringExtra("responseResult"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
