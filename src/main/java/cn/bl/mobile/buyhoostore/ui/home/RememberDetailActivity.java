/*
 * Displays a member's profile (avatar, card number, name, contact details, registration time,
 * total spend, points, card type and level), fetched by the id from the launching Intent's "cusid"
 * extra. The detail request runs from inintView and again on every onResume, so the page reloads
 * after the user returns from the edit screen. Tapping the edit text opens RemberUpdateActivity
 * and tapping the records row opens RemeberTakeActivity. Both receive the id under the key
 * "cusId".
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.RemberDetailBean;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RememberDetailActivity extends AppCompatActivity implements View.OnClickListener {
    //顶顶部标题处的返回image
    ImageButton title_back;
    //会员详情
    String cusId;
    ImageView mdetail_img;
    TextView m_member_kahao,m_member_mingcheng,member_phone,member_qq, member_weixin,member_youxiang,member_registertime,member_takemoney,
            member_allfen,member_shengfen,member_usefen,member_sex;
    RemberDetailBean remberbean;

    Bitmap bitmap;

    //标识信息
    TextView remeber_type;
    //编辑
    TextView text_bian;
    //判断是会员卡还是储值卡
    String type_meber;
    //点击某会员选择操作
    LinearLayout lin_take;
    //积分等级
    TextView text_rembergrade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remember_detail);
        inintView();
        inintData();

    }

    private void inintView() {
        title_back = findViewById(R.id.title_back);
        title_back.setOnClickListener(view -> finish());
        // The incoming key is lowercase "cusid", while the id is passed on to other screens under
        // "cusId".
        cusId = getIntent().getStringExtra("cusid");
        mdetail_img = findViewById(R.id.mdetail_img);
        m_member_kahao = findViewById(R.id.m_member_kahao);
        m_member_mingcheng = findViewById(R.id.m_member_mingcheng);
        member_phone = findViewById(R.id.member_phone);
        member_qq = findViewById(R.id.member_qq);
        member_weixin = findViewById(R.id.member_weixin);
        member_youxiang = findViewById(R.id.member_youxiang);
        member_registertime = findViewById(R.id.member_registertime);
        member_takemoney = findViewById(R.id.member_takemoney);
        member_allfen = findViewById(R.id.member_allfen);
        member_shengfen = findViewById(R.id.member_shengfen);
        member_usefen = findViewById(R.id.member_usefen);
        member_sex = findViewById(R.id.member_sex);
        text_bian = findViewById(R.id.text_bian);
        lin_take = findViewById(R.id.lin_take);
        remeber_type = findViewById(R.id.remeber_type);
        text_rembergrade=findViewById(R.id.text_rembergrade);
        // On first launch this call and the one in onResume both run, so the detail is requested
        // twice.
        getRemberDetail();
    }

    private void inintData() {
        text_bian.setOnClickListener(this);
        lin_take.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.text_bian:
                Intent intent=new Intent(this,RemberUpdateActivity.class);
                intent.putExtra("cusId",cusId);
                startActivity(intent);
                break;
            case R.id.lin_take:
                // No "type" extra is passed, so RemeberTakeActivity starts with a null type, keeps
                // its default column labels and selects spinner index 1.
                Intent intent_take=new Intent(this,RemeberTakeActivity.class);
                intent_take.putExtra("cusId",cusId);
                startActivity(intent_take);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getRemberDetail();
    }

    //获取会单信息
    public void getRemberDetail() {

        Map<String, Object> params = new HashMap<>();
        params.put("cusId", cusId);
       RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRememberDetail(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111", "会员详情 = " + data);
                if (TextUtils.isEmpty(data))
                    return;
                // Starts at 2, so an unparseable body or a missing status leaves every field as it
                // was.
                int status = 2;
                try {
                    status = new JSONObject(data).getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1) {
                    Gson gson = new Gson();
                    remberbean = gson.fromJson(data, RemberDetailBean.class);
                    String heardpath=ZURL.getShopPhontoUrl()+remberbean.getData().getCusHeadPath();
                    Glide.with(RememberDetailActivity.this).load(heardpath).apply(new RequestOptions().circleCrop()).into(mdetail_img);
                    m_member_kahao.setText(remberbean.getData().getCusUnique());
                    m_member_mingcheng.setText(remberbean.getData().getCusName());
                    String sex=remberbean.getData().getCusSex();
                    // Sex code "1" shows male and "2" shows female; any other value leaves the
                    // view's current text.
                    if(sex.equals("1")){
                        member_sex.setText("男");
                    }else if(sex.equals("2")){
                        member_sex.setText("女");
                    }
                    member_phone.setText(remberbean.getData().getCusPhone());
                    member_qq.setText(remberbean.getData().getCusQQ());
                    member_weixin.setText(remberbean.getData().getCusWeixin());
                    member_youxiang.setText(remberbean.getData().getCusEmail());
                    member_registertime.setText(remberbean.getData().getCusRegeditDate());
                    // Total spend is shown after a full-width yuan sign.
                    member_takemoney.setText("￥"+remberbean.getData().getCusTotal());
                    member_allfen.setText(remberbean.getData().getTotalPoints());
                    // Current points go through String.valueOf, while total and used points are
                    // passed to setText directly.
                    member_shengfen.setText(String.valueOf(remberbean.getData().getCusPoints()));
                    member_usefen.setText(remberbean.getData().getCusUsePoints());
                    type_meber=remberbean.getData().getCusType();
                    // Card type "会" shows 会员卡 (membership card) and "储" shows 储值卡 (stored-value
                    // card); other values keep the label's existing text.
                    if(type_meber.equals("会")) {
                        remeber_type.setText("会员卡");
                    }else if(type_meber.equals("储")){
                        remeber_type.setText("储值卡");
                    }
                    text_rembergrade.setText(remberbean.getData().getCus_level_name());

                }
            }
        });
    }

}
