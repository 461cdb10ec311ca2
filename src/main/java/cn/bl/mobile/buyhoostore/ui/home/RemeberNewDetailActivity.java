/*
 * Shows one store member's profile, spending statistics and top categories and goods, and lets
 * staff change that member's password, status and grade or add to the balance. The member key
 * arrives as the "cus_unique" intent extra. Every request is a form POST through RXHttpUtil, and
 * its raw JSON reply is acted on only when its "status" is 1. The statistics are requested once
 * while views are bound, and the profile and grade list are fetched again on every onResume. Two
 * pieces of state link the handlers: the card type from the profile (ka_type) decides whether
 * grade changes and recharges are offered, and the parallel lists filled by getlistgrade supply
 * the grade popup. A recharge passes through dialog-held fields (recharge_method, edit_money) into
 * setformoney, which updates the shown balance locally when the server accepts it.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.app.ActivityManager;
import cn.bl.mobile.buyhoostore.bean.RemberDetailBean;
import cn.bl.mobile.buyhoostore.bean.RemberNewBean;
import cn.bl.mobile.buyhoostore.bean.RemeberGradeBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.login.LoginActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新版的会员详情
 */

public class RemeberNewDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView remeber_img;
    private TextView remeber_name;
    private TextView remeber_unique;
    private TextView rember_jifen;
    private TextView remeber_balance;
    private TextView remeber_cus;
    private TextView mWeChat;
    private TextView remeber_wxh;
    private TextView remeber_phone;
    private TextView remeber_borthdaytime;
    private TextView remeber_registertime;
    private TextView remeber_yx;
    private TextView remeber_state;
    private TextView remeber_type;
    private TextView remeber_beizhu;
    private RemberDetailBean remberbean;
    /**
     * cus_unique comes from the launching intent and keys every member request. The staff fields
     * and shopUnique are read from the "shop" preferences in onCreate and fall back to "0" when
     * absent. exit only carries the value written to the "test" preferences after a failed login.
     */
    private String cus_unique, staffAccount, staffPassword,staffId, shopUnique, exit;
    /**
     * Label picked in the status popup. setremberstatus shows it only after the server accepts the
     * change, so it must be assigned before that call.
     */
    private String status_name;
    private RemberNewBean remberNewBean;
    private RemeberGradeBean remeberGradeBean;
    private View view1, view2, view3, view4, view5, view6;
    private LinearLayout view7, view8, view9;
    private TextView text_paiming, text_leiji, text_kedanjia, text_time, text_name1, text_name2, text_name3, text_bfb1, text_bfb2, text_bfb3;
    private ImageView shop_img1, shop_img2, shop_img3;
    /**
     * Level ids kept index-aligned with ShopAllName. getlistgrade clears and refills both lists in
     * the same loop, so row i of the grade popup maps to list_id.get(i).
     */
    private List<String> list_id = new ArrayList<>();
    /**
     * Level names shown in the grade popup. This list is empty until the first grade-list reply
     * arrives, and until then the popup has no rows.
     */
    private List<String> ShopAllName = new ArrayList<>();
    private LinearLayout rember_chong, rember_take;
    private ImageButton title_back;
    private LinearLayout update_password, update_state, update_dengji, lin_chongzhi;
    private ImageView rember_bianji;
    /**
     * Each dialog is rebuilt every time it opens, so these fields and the button and input fields
     * below always point at the newest instance and its inner views.
     */
    private CircularBeadDialog_center updatenum_dialog, password_dialog, recharge_dialog;
    Button btn_ok, btn_cancle, btn_ok2, btn_cancle2, btn_ok3, btn_cancle3;
    EditText edit_update_password, edit_password, edit_chongmoney;
    LinearLayout pay_xianjin, pay_weixin, pay_zhifubao;
    TextView text_xj, text_wx, text_zfb;
    private SharedPreferences sp = null;
    /**
     * Card type from the member profile, compared against "会", "储" and "会,储". It is null until
     * getRemberDetail succeeds, and while it is null neither restriction in onClick applies.
     */
    private String ka_type;

    /**
     * Amount parsed in setformoney before the request is sent. The success callback adds it to the
     * shown balance, so it holds the amount of the most recent recharge request.
     */
    private double edit_money;
    /**
     * Read from the "data" object of login and recharge replies. getUserLogin opens the staff
     * password dialog only when it equals "1".
     */
    private String powerRecharge;
    /**
     * Payment method sent with a recharge. It starts at "1" and is changed only by the three
     * payment rows in Recharge_Dialog. Because it is a field, the last choice stays in effect when
     * the recharge dialog is opened again.
     */
    String recharge_method = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this call has to precede
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_remeber_new_detail);
        // Staff account, password, id and shop key are loaded first. getUserLogin, the local
        // password checks and setformoney all rely on them.
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        staffAccount = sp.getString("staffAccount", "0");
        staffPassword = sp.getString("staffPwd", "0");
        shopUnique = sp.getString("shopId", "0");
        staffId = sp.getString("staffId", "0");
        // inintView binds the views and starts the one-off statistics request. inintData then
        // attaches the click handlers, all of which route to onClick.
        inintView();
        inintData();
    }

    /**
     * Only the edit icon, the back button, the two transaction entries and the four action rows
     * get this listener, so only these ids reach onClick.
     */
    private void inintData() {
        rember_bianji.setOnClickListener(this);
        title_back.setOnClickListener(this);
        rember_chong.setOnClickListener(this);
        rember_take.setOnClickListener(this);
        update_password.setOnClickListener(this);
        update_state.setOnClickListener(this);
        update_dengji.setOnClickListener(this);
        lin_chongzhi.setOnClickListener(this);
    }

    /**
     * cus_unique is read first because getRemberDetail2, called at the end, puts it in its
     * request. The reply callback writes into the views looked up here, so every lookup comes
     * before the request is started.
     */
    private void inintView() {
        cus_unique = getIntent().getStringExtra("cus_unique");
        title_back = (ImageButton) findViewById(R.id.title_back);
        rember_bianji = (ImageView) findViewById(R.id.rember_bianji);
        remeber_img = (ImageView) findViewById(R.id.remeber_img);
        remeber_name = (TextView) findViewById(R.id.remeber_name);
        remeber_unique = (TextView) findViewById(R.id.remeber_unique);
        rember_jifen = (TextView) findViewById(R.id.rember_jifen);
        remeber_balance = (TextView) findViewById(R.id.remeber_balance);
        remeber_phone = (TextView) findViewById(R.id.remeber_phone);
        remeber_cus = (TextView) findViewById(R.id.remeber_cus);
        mWeChat = (TextView) findViewById(R.id.rember_weChat);
        remeber_borthdaytime = (TextView) findViewById(R.id.remeber_borthdaytime);
        remeber_registertime = (TextView) findViewById(R.id.remeber_registertime);
        remeber_yx = (TextView) findViewById(R.id.remeber_yx);
        remeber_state = (TextView) findViewById(R.id.remeber_state);
        remeber_type = (TextView) findViewById(R.id.remeber_type);
        remeber_beizhu = (TextView) findViewById(R.id.remeber_beizhu);
        text_paiming = (TextView) findViewById(R.id.text_paiming);
        text_leiji = (TextView) findViewById(R.id.text_leiji);
        text_kedanjia = (TextView) findViewById(R.id.text_kedanjia);
        text_time = (TextView) findViewById(R.id.text_time);
        view1 = (View) findViewById(R.id.view1);
        view2 = (View) findViewById(R.id.view2);
        view3 = (View) findViewById(R.id.view3);
        view4 = (View) findViewById(R.id.view4);
        view5 = (View) findViewById(R.id.view5);
        view6 = (View) findViewById(R.id.view6);
        view7 = (LinearLayout) findViewById(R.id.view7);
        view8 = (LinearLayout) findViewById(R.id.view8);
        view9 = (LinearLayout) findViewById(R.id.view9);
        text_name1 = (TextView) findViewById(R.id.text_name1);
        text_name2 = (TextView) findViewById(R.id.text_name2);
        text_name3 = (TextView) findViewById(R.id.text_name3);
        shop_img1 = (ImageView) findViewById(R.id.shop_img1);
        shop_img2 = (ImageView) findViewById(R.id.shop_img2);
        shop_img3 = (ImageView) findViewById(R.id.shop_img3);
        rember_take = (LinearLayout) findViewById(R.id.rember_take);
        rember_chong = (LinearLayout) findViewById(R.id.rember_chong);
        text_bfb1 = (TextView) findViewById(R.id.text_bfb1);
        text_bfb2 = (TextView) findViewById(R.id.text_bfb2);
        text_bfb3 = (TextView) findViewById(R.id.text_bfb3);
        update_password = (LinearLayout) findViewById(R.id.update_password);
        update_state = (LinearLayout) findViewById(R.id.update_state);
        update_dengji = (LinearLayout) findViewById(R.id.update_dengji);
        lin_chongzhi = (LinearLayout) findViewById(R.id.lin_chongzhi);
        getRemberDetail2();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id. Each case either leaves the screen, opens another
        // screen, or opens a popup or dialog that leads to one of the request methods below.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rember_bianji:
                // The edit screen receives the same member key under "cus_unique". Any changes it
                // saves show up here through getRemberDetail in onResume when the user returns.
                Intent intent = new Intent(this, RemberUpdateActivity.class);
                intent.putExtra("cus_unique", cus_unique);
                startActivity(intent);
                break;
            case R.id.rember_chong:
                // Both transaction entries open RemeberTakeActivity with the member key under
                // "cusId". Only the "type" extra differs: "1" here and "3" for rember_take.
                Intent intent_chong = new Intent(this, RemeberTakeActivity.class);
                intent_chong.putExtra("cusId", cus_unique);
                intent_chong.putExtra("type", "1");
                startActivity(intent_chong);
                break;
            case R.id.rember_take:
                Intent intent_take = new Intent(this, RemeberTakeActivity.class);
                intent_take.putExtra("cusId", cus_unique);
                intent_take.putExtra("type", "3");
                startActivity(intent_take);
                break;
            case R.id.update_password://修改密码
                UpdateNumDialog();
                break;
            case R.id.update_state://列表选择状态
                // The chosen label becomes status_name. "正常" maps to status "1" and any other
                // choice ("禁用") maps to "0", the same codes getRemberDetail reads back.
                new XPopup.Builder(this).asBottomList("请选择", new String[]{"正常", "禁用"}, (i,s) -> {
                    status_name = s;
                    if(s.equals("正常")){
                        setremberstatus("1");
                    }else{
                        setremberstatus("0");
                    }
                }).show();
                break;
            case R.id.update_dengji://修改等级
                // Grade changes are refused only for the exact type "储", so a "会,储" card or a type
                // not yet loaded passes. The chosen row index is turned into a level id through
                // list_id.
                if("储".equals(ka_type)){
                    Toast.makeText(getApplicationContext(), "储值卡不能修改会员等级", Toast.LENGTH_SHORT).show();
                }else{
                    new XPopup.Builder(this).asBottomList("请选择", ShopAllName.toArray(new String[0]), (i,s) -> setremberdj(list_id.get(i))).show();
                }
                break;
            case R.id.lin_chongzhi://充值
                // Recharges are refused only for the exact type "会". "储", "会,储" and a
                // not-yet-loaded type go straight to the recharge dialog.
                if("会".equals(ka_type)){
                    Toast.makeText(getApplicationContext(), "会员卡不能充值",Toast.LENGTH_SHORT).show();
                }else{
                    Recharge_Dialog();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // onResume runs on first display and again whenever the user comes back from the edit or
        // transaction screens. The profile and grade list are therefore fetched again each time,
        // while the statistics stay as loaded in inintView.
        super.onResume();
        getRemberDetail();
        getlistgrade();
    }

    //获取会员详情
    public void getRemberDetail() {
        // Profile request keyed by MainActivity.shopId and cus_unique. On a status-1 reply the
        // whole header is rebound and ka_type is replaced.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        map.put("cus_unique", cus_unique);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRememberDetail(), map, new RequestListener<String>() {
            @Override
            public void success(String t) {
                Log.e("111111", "会员详情 = " + t);
                if (TextUtils.isEmpty(t)) {
                    return;
                }
                // statu starts at 2, so a reply that is not JSON or lacks an integer "status"
                // falls through and leaves the screen unchanged. Every callback in this class
                // guards itself the same way.
                int statu = 2;
                try {
                    statu = new JSONObject(t).getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (statu == 1) {
                    Gson gson = new Gson();
                    remberbean = gson.fromJson(t, RemberDetailBean.class);
                    RemberDetailBean.DataBean remberdetail1 = remberbean.getData();
                    // The avatar URL is the shop photo base from ZURL joined to the relative head
                    // path. Glide draws it cropped to a circle.
                    String imgurl = ZURL.getShopPhontoUrl() + remberdetail1.getCusHeadPath();
                    Glide.with(RemeberNewDetailActivity.this).load(imgurl).apply(new RequestOptions().circleCrop()).into(remeber_img);
                    remeber_name.setText(remberdetail1.getCusName());
                    remeber_unique.setText(remberdetail1.getCusUnique());
                    rember_jifen.setText("积分:" + remberdetail1.getCusPoints());
                    remeber_balance.setText("余额:" + remberdetail1.getCus_balance());
                    remeber_phone.setText(remberdetail1.getCusPhone());
                    mWeChat.setText(remberdetail1.getCusWeixin());
                    String cussex = remberdetail1.getCusSex();
                    // Sex codes "1" and "2" map to labels. Any other value leaves the text already
                    // in the view.
                    if (cussex.equals("1")) {
                        remeber_cus.setText("男");
                    } else if (cussex.equals("2")) {
                        remeber_cus.setText("女");
                    }
                    remeber_borthdaytime.setText(remberdetail1.getCusBirthday());
                    remeber_registertime.setText(remberdetail1.getCusRegeditDate());
                    remeber_yx.setText(remberdetail1.getCusEmail());
                    String cus_status = remberdetail1.getCus_status();
                    // Status codes "1" and "0" match what setremberstatus sends. Other codes leave
                    // the label as it was.
                    if (cus_status.equals("1")) {
                        remeber_state.setText("正常");
                    } else if (cus_status.equals("0")) {
                        remeber_state.setText("禁用");
                    }
                    // ka_type is stored before it is turned into a label. onClick therefore
                    // follows the newest profile even when the value matches none of the three
                    // labels.
                    ka_type = remberdetail1.getCusType();
                    if (ka_type.equals("会")) {
                        remeber_type.setText("会员卡");
                    } else if (ka_type.equals("储")) {
                        remeber_type.setText("储值卡");
                    } else if (ka_type.equals("会,储")) {
                        remeber_type.setText("会员储值卡");
                    }
                    remeber_beizhu.setText(remberdetail1.getCus_remark());

                }
            }
        });


    }

    //获取会员消费统计
    public void getRemberDetail2() {
        // Statistics request keyed the same way as the profile. It fills the rank, the total
        // spent, the price per order, the days since the last purchase, a six-slot frequency bar
        // and the top-three categories and goods.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        map.put("cus_unique", cus_unique);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getQueryCusDetailDown(), map, new RequestListener<String>() {
            @Override
            public void success(String t) {
                Log.e("111111", "中间的会员详情 = " + t);
                if (TextUtils.isEmpty(t)) {
                    return;
                }
                int statu = 2;
                try {
                    statu = new JSONObject(t).getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (statu == 1) {
                    Gson gson = new Gson();
                    remberNewBean = gson.fromJson(t, RemberNewBean.class);
                    RemberNewBean.DataBean datatatus = remberNewBean.getData();
                    //排名
                    text_paiming.setText(datatatus.getSaleListOrder() + "");
                    //累计消费
                    String saleTotalSum = datatatus.getSaleTotalSum();
                    // Totals longer than 8 characters get the s5 dimension as their text size, and
                    // shorter ones keep the layout's size. For example, "123456.78" has 9
                    // characters and takes the s5 size.
                    if(saleTotalSum.length()>8){
                        text_leiji.setTextSize(getResources().getDimension(R.dimen.s5));
                        text_leiji.setText(saleTotalSum);
                    }else{
                        text_leiji.setText(saleTotalSum);
                    }
                    //客单价
                    String singlePrice = datatatus.getSinglePrice();
                    // Same length rule as the total, using the s4 dimension for the price per
                    // order.
                    if(singlePrice.length()>8){
                        text_kedanjia.setTextSize(getResources().getDimension(R.dimen.s4));
                        text_kedanjia.setText(singlePrice);
                    }else{
                        text_kedanjia.setText(singlePrice);
                    }
                    //最近消费的时间
                    String saleDay = datatatus.getSaleDay();
                    // saleDay is a day count sent as text. "-1" shows "无", "0" shows "今日", and any
                    // other value such as "5" shows "5天前".
                    if(saleDay.equals("-1")){
                        text_time.setText("无");
                    }else if(saleDay.equals("0")){
                        text_time.setText("今日");
                    }else{
                        text_time.setText(saleDay+"天前");
                    }

                    //消费频率
                    int zero = datatatus.getSaleHistory().getZero();
                    // Each of the six frequency values picks one of six shades, in bands of 16:
                    // below 17, 17–32, 33–48, 49–64, 65–80 and above 80. For example, zero = 40
                    // falls in 33–48 and gets the third shade. The first slot uses left-rounded
                    // drawables.
                    if (zero < 17 ) {
                        view1.setBackgroundResource(R.drawable.circle_button_left_rember);
                    } else if (zero > 16 && zero < 33) {
                        view1.setBackgroundResource(R.drawable.circle_button_left_rember2);
                    } else if (zero > 32 && zero < 49) {
                        view1.setBackgroundResource(R.drawable.circle_button_left_rember3);
                    } else if (zero > 48 && zero < 65) {
                        view1.setBackgroundResource(R.drawable.circle_button_left_rember4);
                    } else if (zero > 64 && zero < 81) {
                        view1.setBackgroundResource(R.drawable.circle_button_left_rember5);
                    } else if (zero > 80 ) {
                        view1.setBackgroundResource(R.drawable.circle_button_left_rember6);
                    }

                    // The four middle slots (four, eight, twelve, sixteen) use the same bands with
                    // plain colours rember1 to rember6.
                    int four = datatatus.getSaleHistory().getFour();
                    if (four < 17 ) {
                        view2.setBackgroundResource(R.color.rember1);
                    } else if (four > 16 && four < 33) {
                        view2.setBackgroundResource(R.color.rember2);
                    } else if (four > 32 && four < 49) {
                        view2.setBackgroundResource(R.color.rember3);
                    } else if (four > 48 && four < 65) {
                        view2.setBackgroundResource(R.color.rember4);
                    } else if (four > 64 && four < 81) {
                        view2.setBackgroundResource(R.color.rember5);
                    } else if (four > 80 ) {
                        view2.setBackgroundResource(R.color.rember6);
                    }
                    int eight = datatatus.getSaleHistory().getEight();
                    if (eight < 17) {
                        view3.setBackgroundResource(R.color.rember1);
                    } else if (eight > 16 && eight < 33) {
                        view3.setBackgroundResource(R.color.rember2);
                    } else if (eight > 32 && eight < 49) {
                        view3.setBackgroundResource(R.color.rember3);
                    } else if (eight > 48 && eight < 65) {
                        view3.setBackgroundResource(R.color.rember4);
                    } else if (eight > 64 && eight < 81) {
                        view3.setBackgroundResource(R.color.rember5);
                    } else if (eight > 80) {
                        view3.setBackgroundResource(R.color.rember6);
                    }

                    int twelve = datatatus.getSaleHistory().getTwelve();
                    if (twelve < 17 ) {
                        view4.setBackgroundResource(R.color.rember1);
                    } else if (twelve > 16 && twelve < 33) {
                        view4.setBackgroundResource(R.color.rember2);
                    } else if (twelve > 32 && twelve < 49) {
                        view4.setBackgroundResource(R.color.rember3);
                    } else if (twelve > 48 && twelve < 65) {
                        view4.setBackgroundResource(R.color.rember4);
                    } else if (twelve > 64 && twelve < 81) {
                        view4.setBackgroundResource(R.color.rember5);
                    } else if (twelve > 80 ) {
                        view4.setBackgroundResource(R.color.rember6);
                    }

                    int sixteen = datatatus.getSaleHistory().getSixteen();
                    if (sixteen < 17){
                        view5.setBackgroundResource(R.color.rember1);
                    } else if (sixteen > 16 && sixteen < 33) {
                        view5.setBackgroundResource(R.color.rember2);
                    } else if (sixteen > 32 && sixteen < 49) {
                        view5.setBackgroundResource(R.color.rember3);
                    } else if (sixteen > 48 && sixteen < 65) {
                        view5.setBackgroundResource(R.color.rember4);
                    } else if (sixteen > 64 && sixteen < 81) {
                        view5.setBackgroundResource(R.color.rember5);
                    } else if (sixteen > 80 ) {
                        view5.setBackgroundResource(R.color.rember6);
                    }

                    // The last slot uses the same bands with right-rounded drawables, so the bar
                    // looks rounded at both ends.
                    int twenty = datatatus.getSaleHistory().getTwenty();
                    if (twenty < 17 ) {
                        view6.setBackgroundResource(R.drawable.circle_button_right_rember);
                    } else if (twenty > 16 && twenty < 33) {
                        view6.setBackgroundResource(R.drawable.circle_button_right_rember2);
                    } else if (twenty > 32 && twenty < 49) {
                        view6.setBackgroundResource(R.drawable.circle_button_right_rember3);
                    } else if (twenty > 48 && twenty < 65) {
                        view6.setBackgroundResource(R.drawable.circle_button_right_rember4);
                    } else if (twenty > 64 && twenty < 81) {
                        view6.setBackgroundResource(R.drawable.circle_button_right_rember5);
                    } else if (twenty > 80 ) {
                        view6.setBackgroundResource(R.drawable.circle_button_right_rember6);
                    }

                    //TOP3分类
                    if (datatatus.getSaleKindTop3().size() != 0) { //0,1,2,3
                        if (datatatus.getSaleKindTop3().size() == 1) {
                            text_name1.setText(datatatus.getSaleKindTop3().get(0).getKind_name());
                            int kind_val1 = datatatus.getSaleKindTop3().get(0).getKind_val();
                            // Bar width is the percentage times 3, in pixels, at a fixed height of
                            // 60. For example, kind_val 40 gives a 120-pixel bar labelled "40%".
                            // Setting new params replaces whatever the layout gave this row,
                            // including margins or weight.
                            view7.setLayoutParams(new LinearLayout.LayoutParams(kind_val1 * 3, 60));
                            text_bfb1.setText(kind_val1 + "%");
                        } else if (datatatus.getSaleKindTop3().size() == 2) {
                            text_name1.setText(datatatus.getSaleKindTop3().get(0).getKind_name());
                            text_name2.setText(datatatus.getSaleKindTop3().get(1).getKind_name());
                            int kind_val1 = datatatus.getSaleKindTop3().get(0).getKind_val();
                            int kind_val2 = datatatus.getSaleKindTop3().get(1).getKind_val();
                            view7.setLayoutParams(new LinearLayout.LayoutParams(kind_val1 * 3, 60));
                            view8.setLayoutParams(new LinearLayout.LayoutParams(kind_val2 * 3, 60));
                            text_bfb1.setText(kind_val1 + "%");
                            text_bfb2.setText(kind_val2 + "%");
                        } else {
                            text_name1.setText(datatatus.getSaleKindTop3().get(0).getKind_name());
                            text_name2.setText(datatatus.getSaleKindTop3().get(1).getKind_name());
                            text_name3.setText(datatatus.getSaleKindTop3().get(2).getKind_name());
                            int kind_val1 = datatatus.getSaleKindTop3().get(0).getKind_val();
                            int kind_val2 = datatatus.getSaleKindTop3().get(1).getKind_val();
                            int kind_val3 = datatatus.getSaleKindTop3().get(2).getKind_val();
                            view7.setLayoutParams(new LinearLayout.LayoutParams(kind_val1 * 3, 60));
                            view8.setLayoutParams(new LinearLayout.LayoutParams(kind_val2 * 3, 60));
                            view9.setLayoutParams(new LinearLayout.LayoutParams(kind_val3 * 3, 60));
                            text_bfb1.setText(kind_val1 + "%");
                            text_bfb2.setText(kind_val2 + "%");
                            text_bfb3.setText(kind_val3 + "%");
                        }
                    }

                    //TOP3商品
                    if (datatatus.getSaleGoodsTop3().size() != 0) { //0,1,2,3
                        if (datatatus.getSaleGoodsTop3().size() == 1) {
                            String imgurl1 = ZURL.getShopPhontoUrl() + datatatus.getSaleGoodsTop3().get(0).getGoods_picturepath();
                            ImageLoader.getInstance().displayImage(imgurl1, shop_img1);
                        } else if (datatatus.getSaleGoodsTop3().size() == 2) {
                            String imgurl1 = ZURL.getShopPhontoUrl() + datatatus.getSaleGoodsTop3().get(0).getGoods_picturepath();
                            String imgurl2 = ZURL.getShopPhontoUrl() + datatatus.getSaleGoodsTop3().get(1).getGoods_picturepath();
                            ImageLoader.getInstance().displayImage(imgurl1, shop_img1);
                            ImageLoader.getInstance().displayImage(imgurl2, shop_img2);
                        } else {
                            String imgurl1 = ZURL.getShopPhontoUrl() + datatatus.getSaleGoodsTop3().get(0).getGoods_picturepath();
                            String imgurl2 = ZURL.getShopPhontoUrl() + datatatus.getSaleGoodsTop3().get(1).getGoods_picturepath();
                            String imgurl3 = ZURL.getShopPhontoUrl() + datatatus.getSaleGoodsTop3().get(2).getGoods_picturepath();
                            ImageLoader.getInstance().displayImage(imgurl1, shop_img1);
                            ImageLoader.getInstance().displayImage(imgurl2, shop_img2);
                            ImageLoader.getInstance().displayImage(imgurl3, shop_img3);
                        }
                    }
                }
            }
        });
    }

    //修改密码
    public void setupdatepass(String cus_password) {
        // Sends the new password exactly as typed. On success it only shows a toast, because
        // nothing on this screen displays the password.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        map.put("cus_unique", cus_unique);
        map.put("cus_password", cus_password);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getEditCusPassword(), map, new RequestListener<String>() {
            @Override
            public void success(String t) {
                Log.e("111111", "修改密码 = " + t);
                if (TextUtils.isEmpty(t)) {
                    return;
                }
                int statu = 2;
                try {
                    statu = new JSONObject(t).getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (statu == 1) {
                    Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //修改会员状态
    public void setremberstatus(String status) {
        // status is "1" or "0" from the popup. The label changes to status_name only after a
        // status-1 reply, so a refused change leaves the old label.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        map.put("cus_unique", cus_unique);
        map.put("cus_status", status);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getEditCusStatus(), map, new RequestListener<String>() {
            @Override
            public void success(String t) {
                Log.e("111111", "修改会员状态 = " + t);
                if (TextUtils.isEmpty(t)) {
                    return;
                }
                int statu = 2;
                try {
                    statu = new JSONObject(t).getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (statu == 1) {
                    remeber_state.setText(status_name);
                    Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    //修改会员等级
    public void setremberdj(String level_id) {
        // level_id comes from list_id at the chosen popup row. On success only a toast appears,
        // because the grade is not shown on this screen.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        map.put("cus_unique", cus_unique);
        map.put("cus_level_id", level_id);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getEditCusLevel(), map, new RequestListener<String>() {
            @Override
            public void success(String t) {
                Log.e("111111", "修改会员等级 = " + t);
                if (TextUtils.isEmpty(t)) {
                    return;
                }
                int statu = 2;
                try {
                    statu = new JSONObject(t).getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (statu == 1) {
                    Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


    //获取等级列表list
    public void getlistgrade() {
        // The grade list depends only on the shop, not the member. Both lists are cleared just
        // before refilling, so repeated onResume calls do not pile up duplicates, and a failed
        // reply keeps the previous lists.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getgradelist(), map, new RequestListener<String>() {
            @Override
            public void success(String t) {
                Log.e("111111", "获取会员密码 = " + t);
                if (TextUtils.isEmpty(t)) {
                    return;
                }
                int statu = 2;
                try {
                    statu = new JSONObject(t).getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (statu == 1) {
                    Gson gson = new Gson();
                    remeberGradeBean = gson.fromJson(t, RemeberGradeBean.class);
                    ShopAllName.clear();
                    list_id.clear();
                    for (int i = 0; i < remeberGradeBean.getData().size(); i++) {
                        ShopAllName.add(remeberGradeBean.getData().get(i).getCusLevelName());
                        list_id.add(remeberGradeBean.getData().get(i).getCusLevelId());
                    }

                }
            }
        });
    }
    //登陆
    public void getUserLogin() {
        // Logs in again with the stored account and password to read powerRecharge. A status-1
        // reply with "1" opens Password_Dialog, and any other value shows a no-permission toast.
        Map<String, Object> map = new HashMap<>();
        map.put("staffAccount", staffAccount);
        map.put("staffPwd", staffPassword);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getLoginTwo(), map, new RequestListener<String>() {
            @Override
            public void success(String t) {
                Log.e("111111", "用户登录 = " + t);
                if (TextUtils.isEmpty(t)) {
                    return;
                }
                int statu = 2;
                try {
                    // status is read before data, so a reply without a "data" object still sets
                    // statu. In that case powerRecharge keeps whatever value it had before.
                    JSONObject obj = new JSONObject(t);
                    statu = obj.getInt("status");
                    JSONObject object = obj.getJSONObject("data");
                    powerRecharge = object.getString("powerRecharge");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (statu == 1) {
                    if (powerRecharge.equals("1")) {
                        Password_Dialog();
                    } else {
                        Toast.makeText(getApplicationContext(), "没有权限", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Any status other than 1 logs the staff member out. FirstEvent("colose") is
                    // posted, "exit" is written to the "test" preferences with commit, which
                    // writes before returning, and the tracked activities are popped.
                    // LoginActivity is then started with FLAG_ACTIVITY_CLEAR_TOP and this screen
                    // finishes.
                    Toast.makeText(getApplicationContext(), "账号或密码不对，请重新登录", Toast.LENGTH_SHORT).show();
                    exit = "已退出";
                    EventBus.getDefault().post(new FirstEvent("colose"));
                    SharedPreferences.Editor e = getSharedPreferences("test", 0).edit();
                    e.putString("exit", exit);
                    e.commit(); //提交修改
                    Intent intent = new Intent(RemeberNewDetailActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ActivityManager.getInstance().popAllActivity();
                    startActivity(intent);
                    finish();
                }


            }
        });
    }

    //弹出输入密码对话框
    public void setpassword() {
        // AlertDialog form of the staff password check. Input is masked, empty input is refused
        // with a toast, and only an exact match with the stored staffPassword opens
        // Recharge_Dialog; the comparison is local and sends no request.
        final EditText editText = new EditText(this);
        //输入框以密码形式显示
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        AlertDialog.Builder x = new AlertDialog.Builder(this).setTitle("密码输入")
                .setView(editText).setNegativeButton("取消", null);
        x.setPositiveButton("确定", (dialog, which) -> {

            final String input = editText.getText().toString();
            if (input.equals("")) {
                Toast.makeText(getApplicationContext(), "密码不能为空", Toast.LENGTH_LONG).show();
            } else {
                if (input.equals(staffPassword)) {
                    //弹出充值
                    Recharge_Dialog();
                } else {
                    Toast.makeText(getApplicationContext(), "密码有误", Toast.LENGTH_LONG).show();
                }
            }

        });
        x.show();

    }

    //输入充值金额
    public void setcount() {
        // Amount prompt built on AlertDialog. Empty text is refused here, and any other text goes
        // to setformoney, which does the number check.
        final EditText editText = new EditText(this);
        AlertDialog.Builder x = new AlertDialog.Builder(this).setTitle("充值金额")
                .setView(editText).setNegativeButton("取消", null);
        x.setPositiveButton("确定", (dialog, which) -> {
            final String input = editText.getText().toString();
            if (input.equals("")) {
                Toast.makeText(getApplicationContext(), "金额不能为空", Toast.LENGTH_LONG).show();
            } else {
                setformoney(input);
            }

        });
        x.show();
    }

    //充值
    public void setformoney(String money) {
        // The amount is parsed first, so non-numeric input stops with a toast before any request.
        // The request still sends the original string: "10.50" is sent as typed while edit_money
        // holds 10.5.
        try {
            edit_money = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "金额格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("cusUnique", cus_unique);
        // This request uses shopUnique from the "shop" preferences, whereas the other requests in
        // this class use MainActivity.shopId.
        map.put("shopUnique", shopUnique);
        map.put("money", money);
        // type is always 1 for recharges started from this screen, and the staff id goes along as
        // the cashier.
        map.put("type", 1);
        map.put("saleListCashier", staffId);//付款员工id
        map.put("recharge_method", recharge_method);//支付方式 1：现金支付 2：微信支付 3：支付宝支付
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRecharge(), map, new RequestListener<String>() {
            @Override
            public void success(String t) {
                Log.e("111111", "充值 = " + t);
                if (TextUtils.isEmpty(t)) {
                    return;
                }
                int statu = 2;
                try {
                    JSONObject obj = new JSONObject(t);
                    statu = obj.getInt("status");
                    JSONObject object = obj.getJSONObject("data");
                    powerRecharge = object.getString("powerRecharge");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (statu == 1) {
                    // On success the new balance is worked out locally, not fetched again. The
                    // 3-character prefix "余额:" is cut from the shown text and the amount added, so
                    // "余额:20.5" plus 10 becomes "余额:30.5". This parse works only while the text
                    // still has the exact form getRemberDetail writes.
                    double count = edit_money + Double.parseDouble(remeber_balance.getText().toString().substring(3, remeber_balance.getText().toString().length()));
                    remeber_balance.setText("余额:" + count);
                    Toast.makeText(getApplicationContext(), "充值成功", Toast.LENGTH_SHORT).show();

                }
            }
        });


    }


    /**
     * 显示修改密码dialog
     */
    private void UpdateNumDialog() {
        // Password-change dialog. Empty input keeps it open with a toast; otherwise the request is
        // sent and the dialog closes at once, before the reply arrives.
        try {
            Context context = this;
            View v = getLayoutInflater().inflate(R.layout.password_updatedialog, null);
            updatenum_dialog = new CircularBeadDialog_center(context, v, R.style.Dialog);
            edit_update_password = updatenum_dialog.findViewById(R.id.edit_update_password);
            btn_ok = updatenum_dialog.findViewById(R.id.btn_ok);
            btn_cancle = updatenum_dialog.findViewById(R.id.btn_cancle);
            btn_ok.setOnClickListener(view -> {
                String password = edit_update_password.getText().toString();
                if (password.equals("")) {
                    Toast.makeText(getApplicationContext(), "密码不能为空" + password, Toast.LENGTH_LONG).show();
                } else {
                    setupdatepass(password);
                    updatenum_dialog.dismiss();
                }

            });
            btn_cancle.setOnClickListener(view -> updatenum_dialog.dismiss());
            // Tapping outside does not close the dialog, so only its two buttons end it. The same
            // setting is used by the other two dialogs.
            updatenum_dialog.setCanceledOnTouchOutside(false);
            updatenum_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示密码dialog
     */
    private void Password_Dialog() {
        // Staff password gate for recharges, opened by getUserLogin when powerRecharge is "1". A
        // match with the stored staffPassword opens Recharge_Dialog and then closes this dialog; a
        // mismatch keeps it open with a toast.
        try {
            Context context = this;
            View v = getLayoutInflater().inflate(R.layout.password_dialog, null);
            password_dialog = new CircularBeadDialog_center(context, v, R.style.Dialog);
            edit_password = password_dialog.findViewById(R.id.edit_password);
            btn_cancle2 = password_dialog.findViewById(R.id.btn_cancle2);
            btn_ok2 = password_dialog.findViewById(R.id.btn_ok2);
            btn_ok2.setOnClickListener(view -> {
                String password = edit_password.getText().toString();
                if (password.equals("")) {
                    Toast.makeText(getApplicationContext(), "密码不能为空", Toast.LENGTH_LONG).show();
                } else {
                    if (password.equals(staffPassword)) {
                        //弹出充值
                        Recharge_Dialog();
                        password_dialog.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "密码有误", Toast.LENGTH_LONG).show();
                    }
                }

            });
            btn_cancle2.setOnClickListener(view -> password_dialog.dismiss());
            password_dialog.setCanceledOnTouchOutside(false);
            password_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示充值dialog
     */
    private void Recharge_Dialog() {
        // Recharge dialog in which the three payment rows act as a single choice. Each is looked
        // up in the newly inflated layout, so listeners always attach to the current instance.
        try {
            Context context = this;
            View v = getLayoutInflater().inflate(R.layout.rechargedialog, null);
            recharge_dialog = new CircularBeadDialog_center(context, v, R.style.Dialog);
            pay_xianjin = (LinearLayout) recharge_dialog.findViewById(R.id.pay_xianjin);
            pay_weixin = (LinearLayout) recharge_dialog.findViewById(R.id.pay_weixin);
            pay_zhifubao = (LinearLayout) recharge_dialog.findViewById(R.id.pay_zhifubao);
            text_xj = (TextView) recharge_dialog.findViewById(R.id.text_xj);
            text_wx = (TextView) recharge_dialog.findViewById(R.id.text_wx);
            text_zfb = (TextView) recharge_dialog.findViewById(R.id.text_zfb);
            edit_chongmoney = (EditText) recharge_dialog.findViewById(R.id.edit_chongmoney);
            btn_ok3 = recharge_dialog.findViewById(R.id.btn_ok3);
            btn_cancle3 = recharge_dialog.findViewById(R.id.btn_cancle3);
            // Choosing cash sets method "1", highlights this row with white text, and resets the
            // other two rows to a white background with black text.
            pay_xianjin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recharge_method = "1";
                    pay_xianjin.setBackgroundResource(R.drawable.circle_button_gray_time);
                    pay_weixin.setBackgroundResource(R.drawable.shape_white_8);
                    pay_zhifubao.setBackgroundResource(R.drawable.shape_white_8);

                    text_xj.setTextColor(getResources().getColor(R.color.white));
                    text_wx.setTextColor(getResources().getColor(R.color.black));
                    text_zfb.setTextColor(getResources().getColor(R.color.black));

                }
            });
            // Choosing the second row sets method "2", gives it the blue highlight and white text,
            // and resets the other two rows.
            pay_weixin.setOnClickListener(view -> {
                recharge_method = "2";
                pay_xianjin.setBackgroundResource(R.drawable.shape_white_8);
                pay_weixin.setBackgroundResource(R.drawable.shape_blue_8);
                pay_zhifubao.setBackgroundResource(R.drawable.shape_white_8);

                text_xj.setTextColor(getResources().getColor(R.color.black));
                text_wx.setTextColor(getResources().getColor(R.color.white));
                text_zfb.setTextColor(getResources().getColor(R.color.black));
            });
            // Choosing the third row sets method "3", gives it the right-rounded highlight, and
            // resets the other two rows.
            pay_zhifubao.setOnClickListener(view -> {
                recharge_method = "3";
                pay_xianjin.setBackgroundResource(R.drawable.shape_white_8);
                pay_weixin.setBackgroundResource(R.drawable.shape_white_8);
                pay_zhifubao.setBackgroundResource(R.drawable.circle_button_gray_time_right);

                text_xj.setTextColor(getResources().getColor(R.color.black));
                text_wx.setTextColor(getResources().getColor(R.color.black));
                text_zfb.setTextColor(getResources().getColor(R.color.white));


            });
            // Empty amount keeps the dialog open. Otherwise setformoney checks and posts the
            // amount and the dialog closes at once, even if parsing then fails and only the format
            // toast appears.
            btn_ok3.setOnClickListener(view -> {
                String chongmoney = edit_chongmoney.getText().toString();
                if (chongmoney.equals("")) {
                    Toast.makeText(getApplicationContext(), "金额不能为空", Toast.LENGTH_LONG).show();
                } else {
                    setformoney(chongmoney);
                    recharge_dialog.dismiss();
                }
            });
            btn_cancle3.setOnClickListener(view -> recharge_dialog.dismiss());
            recharge_dialog.setCanceledOnTouchOutside(false);
            recharge_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
