/*
 * Loads the shop's current diamond rule from the server and lets the user edit it: an agreement
 * checkbox plus three discount fields (count, mmPer, fmmPer). onCreate reads the shop id, binds
 * views and posts a fetch on a worker thread through AccessNetwork. The reply arrives in handler
 * under code 101 and fills the widgets. Submitting checks the three fields, posts them under code
 * 103, and a status 1 reply closes the screen. beansAgreement carries state between the fetch
 * reply, checkbox clicks and the submit body.
 */
package cn.bl.mobile.buyhoostore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.bl.mobile.buyhoostore.bean.DiamondSetBean;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DiamondSetActivity extends Activity implements View.OnClickListener {

    Button btn_submit;
    CheckBox cb_guize;
    EditText edit_order_kou;
    EditText edit_zeng;
    EditText edit_fei_zeng;
    SharedPreferences sp = null;
    String userId;
    String fmmPer;
    String count;
    String mmPer;
    /**
     * 1 when the agreement checkbox is ticked, 0 otherwise; set from the fetch reply and from each
     * checkbox click, and sent as beansAgreement. Stays 0 if the fetch never succeeds.
     */
    int beansAgreement;
    DiamondSetBean diamondSetBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamond_set);
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        userId = sp.getString("shopId", "");
        // inintView already calls getrule, so the fetch is in flight before inintData attaches the
        // click listeners.
        inintView();
        inintData();
    }

    private void inintData() {
        cb_guize.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
    }


    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may update views; the what codes match those passed to AccessNetwork (101 fetch, 103
     * submit).
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Defaults to 2, so a reply that isn't JSON or lacks status counts as failure; only
            // status 1 goes on.
            int status = 2;
            switch (msg.what) {
                case 101:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    try {
                        JSONObject jsonObj = new JSONObject(json);
                        status = jsonObj.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        Gson gson = new Gson();
                        diamondSetBean = gson.fromJson(String.valueOf(json), DiamondSetBean.class);
                        // Copying the server value matters: if the user never clicks the checkbox,
                        // this is what submitrule sends.
                        beansAgreement = diamondSetBean.getData().getBeansAgreement();
                        if (beansAgreement == 1) {
                            cb_guize.setChecked(true);
                        } else {
                            cb_guize.setChecked(false);
                        }
                        edit_order_kou.setText("" + diamondSetBean.getData().getCount());
                        edit_zeng.setText("" + diamondSetBean.getData().getMmPer());
                        edit_fei_zeng.setText("" + diamondSetBean.getData().getFmmPer());

                    }
                    break;

                case 103:

                    String json1 = msg.obj.toString();
                    Log.i("TAG", "json:" + json1);
                    try {
                        JSONObject jsonObj = new JSONObject(json1);
                        status = jsonObj.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        ToastUtil.showToast(getApplicationContext(), "设置成功");
                        // Only a status 1 reply closes the screen; any other reply leaves it open
                        // with no message.
                        finish();
                    }
                    break;
            }
        }

    };

    private void inintView() {
        btn_submit = findViewById(R.id.btn_submit);
        cb_guize = findViewById(R.id.cb_guize);
        edit_order_kou = findViewById(R.id.edit_order_kou);
        edit_zeng = findViewById(R.id.edit_zeng);
        edit_fei_zeng = findViewById(R.id.edit_fei_zeng);
        getrule();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                count = edit_order_kou.getText().toString();
                mmPer = edit_zeng.getText().toString();
                fmmPer = edit_fei_zeng.getText().toString();
                // Only emptiness is checked, and any non-empty text is sent unchanged; the first
                // empty field in the order count, mmPer, fmmPer gets the toast.
                if (count.equals("")) {
                    ToastUtil.showToast(getApplicationContext(), "订单折扣不能为空");
                    return;
                } else if (mmPer.equals("")) {
                    ToastUtil.showToast(getApplicationContext(), "免密折扣不能为空");
                    return;
                } else if (fmmPer.equals("")) {
                    ToastUtil.showToast(getApplicationContext(), "非免密折扣不能为空");
                    return;
                }
                submitrule();
                break;
            case R.id.cb_guize:
                if (cb_guize.isChecked()) {
                    beansAgreement = 1;
                } else {
                    beansAgreement = 0;
                }
                break;
        }
    }

    //请求用户规则
    public void getrule() {
        new Thread(new AccessNetwork("POST", ZURL.getdimondrule(), "shopUnique=" + formValue(userId), handler, 101, -1)).start();
    }

    /**
     * URL-encodes a form value as UTF-8 so characters such as & and = can't split the body, e.g.
     * "5&6" becomes "5%266". String.valueOf turns null into the text "null". Every Java platform
     * must support UTF-8, so the catch branch is not reached in practice.
     */
    private static String formValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    //向服务器提交规则
    public void submitrule() {
        // beansAgreement is an int and needs no encoding; the other three come from the text read
        // in onClick just before this call.
        new Thread(new AccessNetwork("POST", ZURL.setsubmitrule(), "shopUnique=" + formValue(userId)
                + "&beansAgreement=" + beansAgreement
                + "&count=" + formValue(count)
                + "&mmPer=" + formValue(mmPer)
                + "&fmmPer=" + formValue(fmmPer), handler, 103, -1)).start();
    }

}
