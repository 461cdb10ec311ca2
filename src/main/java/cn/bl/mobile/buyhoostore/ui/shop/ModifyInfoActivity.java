/*
 * Lets the user edit one name, either the shop's or their own staff name, and post it to the
 * server. onCreate reads the shop id and staff account from the "shop" preferences, and reads the
 * starting text and the mode from the launching intent. The confirm click trims the text and
 * starts a background AccessNetwork request. Its reply comes back to handler tagged
 * REQUEST_UPDATE_INFO, and the screen closes only when the reply's status is 1.
 */
package cn.bl.mobile.buyhoostore.ui.shop;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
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
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改店铺信息（店铺名） 修改个人信息（名称）
 */

public class ModifyInfoActivity extends Activity implements View.OnClickListener{

    private EditText et_modify;
    private TextView title_name;
    private ImageButton base_title_back;
    private Button btn_modify_confirm;

    /**
     * Message code that AccessNetwork puts on its reply, so that handler can recognise it;
     * messages with any other code are ignored.
     */
    private static final int REQUEST_UPDATE_INFO = 0x0001;

    private String content = "";             //内容
    private String shopId = "";              //店铺id
    private String staffAccount = "";    //员工号
    /**
     * Picks both the title and the endpoint and parameters used on confirm. A value other than "1"
     * or "2" keeps the layout's default title and makes confirm send nothing.
     */
    String str ;               //1为店铺名字 2为个人名字


    SharedPreferences sp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_info);

        sp = getSharedPreferences("shop", MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        staffAccount = sp.getString("staffAccount", "");

        content = getIntent().getStringExtra("content");
        str = getIntent().getStringExtra("str");

        et_modify = (EditText) findViewById(R.id.et_modify);
        base_title_back = (ImageButton) findViewById(R.id.base_title_back);
        base_title_back.setOnClickListener(this);

        title_name =(TextView)findViewById(R.id.title_name);
        if(str.equals("1")){ //1为店铺名字
            title_name.setText("修改店铺名称");
        }else if(str.equals("2")){//2为个人名字
            title_name.setText("修改个人名称");
        }

        // Prefills the field with the current name so the user edits it rather than retyping it.
        et_modify.setText( content );
        btn_modify_confirm = (Button) findViewById(R.id.btn_modify_confirm);


        btn_modify_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.base_title_back: //返回
                finish();
                break;

            case R.id.btn_modify_confirm:
                // Because of trim, input made only of spaces counts as empty and gets the
                // empty-content toast instead of a request.
                content = et_modify.getText().toString().trim();
                if (!"".equals(content)&&content!=null){
                    // The name goes through Uri.encode so characters such as & or = cannot split
                    // the form body; for example "A&B" is sent as "A%26B".
                    if (str.equals("1")){  //1为店铺名字
                        //店铺名称修改
                        new Thread(new AccessNetwork("POST",
                                ZURL.getUpdateInfoUrlTWO(),
                                "shopUnique=" +shopId +"&shopName=" +Uri.encode(content) ,
                                handler,
                                REQUEST_UPDATE_INFO, -1)).start();

                    }else if (str.equals("2")){//2为个人名字
                        //个人名称修改
                        new Thread(new AccessNetwork("POST",
                                ZURL.getTIME_gerenTWO(),
                                "staffAccount=" +staffAccount +"&staffName=" +Uri.encode(content) ,
                                handler,
                                REQUEST_UPDATE_INFO, -1)).start();
                    }


                }else {
                    ToastUtil.showToast(this, "内容不能为空");
                }
                break;
        }
    }

    /**
     * Created along with the activity on the main thread, so its messages run there and it may
     * show toasts and call finish.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REQUEST_UPDATE_INFO) {

                String json = msg.obj.toString();
                Log.i("TAG", "json:" + json);
                // Starts at 2, so a reply that is not valid JSON or has no integer status ends in
                // the failure toast.
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    status = jsonObject.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (status == 1) {     //成功
                    ToastUtil.showToast(ModifyInfoActivity.this,"修改成功");
                    finish();
                } else {
                    ToastUtil.showToast(ModifyInfoActivity.this, "修改失败");
                }
            }
        }
    };
}
