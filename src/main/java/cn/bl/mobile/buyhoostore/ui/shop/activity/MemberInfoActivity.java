/*
 * Shows one store member's profile, balance, points and purchase statistics, and lets staff change
 * the member's level, status, password and balance. The member key arrives in the launching intent
 * as cus_unique and is sent with every request. The statistics request runs once at creation
 * through getRemberDetail2. The profile (getRemberDetail) and the level list (getlistgrade) are
 * fetched again on every onResume. Shared fields link the parts: ka_type from the profile decides
 * whether the level edit and recharge actions are allowed, points feeds the recharge callback, and
 * the two parallel level lists feed the level popup.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.RemberDetailBean;
import cn.bl.mobile.buyhoostore.bean.RemberNewBean;
import cn.bl.mobile.buyhoostore.bean.RemeberGradeBean;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.dialog.MemberRechargeDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 会员信息详情
 * */
public class MemberInfoActivity extends BaseActivity {
    Button btn_ok,btn_cancle;
    Button btn_ok3,btn_cancle3;
    EditText edit_update_password;
    EditText edit_chongmoney;
    LinearLayout pay_weixin,pay_xianjin,pay_zhifubao;
    TextView text_xj,text_wx,text_zfb;

    /**
     * ButterKnife fills these views. initViews dereferences tvTitle and ivRight directly, so
     * binding has to be done before initViews is called.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;

    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvUnique)
    TextView tvUnique;
    @BindView(R.id.tvPoints)
    TextView tvPoints;
    @BindView(R.id.tvBalance)
    TextView tvBalance;

    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvWechat)
    TextView tvWechat;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;

    /**
     * Kept as fields so the button lambdas in the dialog builders can dismiss the same instance
     * they showed. Each builder call replaces the previous instance.
     */
    private CircularBeadDialog_center updatenum_dialog;
    private CircularBeadDialog_center recharge_dialog;
    /**
     * Holds the last profile response that passed the status check; it is replaced on every
     * successful getRemberDetail.
     */
    private RemberDetailBean remberbean;

    /**
     * Read from the intent in inintView and sent as the member key by every request here. If the
     * extra is missing it stays null.
     */
    private String cus_unique;
    /**
     * points is the point total from the last profile response, and the recharge callback adds new
     * sale points to it for display. balance is cus_balance plus the rebate from that same
     * response.
     */
    private double points,balance;
    /**
     * Payment method sent by setformoney: "1", "2" or "3", set by the three tiles in
     * Recharge_Dialog. It starts at "1" and is not reset when a dialog closes.
     */
    String recharge_method = "1";
    /**
     * The parsed recharge amount, stored so the asynchronous success callback in setformoney can
     * add it to the shown balance.
     */
    private double edit_money;

    /**
     * Parallel lists filled together by getlistgrade: the level name at index i in ShopAllName
     * belongs to the level id at index i in list_id. The level popup depends on this pairing.
     */
    private List<String> list_id = new ArrayList<>();
    private List<String> ShopAllName = new ArrayList<>();

    private RemeberGradeBean remeberGradeBean;
    private RemberNewBean remberNewBean;


    private TextView text_paiming;
    private TextView text_leiji;
    private TextView text_kedanjia;
    private TextView text_time;


    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;

    private LinearLayout view7;
    private LinearLayout view8;
    private LinearLayout view9;

    private TextView text_name1;
    private TextView text_name2;
    private TextView text_name3;


    private ImageView shop_img1;
    private ImageView shop_img2;
    private ImageView shop_img3;

    private TextView text_bfb1;
    private TextView text_bfb2;
    private TextView text_bfb3;

    /**
     * Compared by exact string match against "会", "储" and "会,储". It is null until the first
     * profile response arrives, so clicks made before then pass both card-type checks.
     */
    private String ka_type;//卡类型，会，储，会,储
    /**
     * The label picked in the status popup. It is written to tvStatus only after the server
     * confirms the change.
     */
    private String status_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remeber_new_detail;
    }

    @Override
    public void initViews() {
        // Sets up the title bar and edit icon first, then calls inintView, which reads the member
        // key and starts the statistics request.
        setStatusBar(false);

        tvTitle.setText("会员详情");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_edit003);


        inintView();
    }

    @OnClick({R.id.ivBack, R.id.ivRight, R.id.tvEditLevel, R.id.tvEditStatus, R.id.tvPwd, R.id.tvRecharge, R.id.tvRecordRecharge, R.id.tvRecordPay})
    public void onViewClicked(View view) {
        // Dispatches every annotated click. The edit and record targets only receive cus_unique,
        // and the other cases call the request methods below.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivRight:
                startActivity(new Intent(this,MemberEditActivity.class)
                        .putExtra("cus_unique",cus_unique));
                break;
            case R.id.tvEditLevel:
                // A stored-value-only card cannot change level. For other card types the popup
                // lists ShopAllName, which is empty if getlistgrade has not yet succeeded.
                if("储".equals(ka_type)){
                    showMessage("储值卡不能修改会员等级");
                }else{
                    new XPopup.Builder(this)
                            .asBottomList("请选择", ShopAllName.toArray(new String[0]), (position, text) -> {
                                // The popup position indexes list_id because it is filled in step
                                // with ShopAllName. Example: picking the second name sends
                                // list_id.get(1).
                                setremberdj(list_id.get(position));
                            })
                            .show();
                }

                break;
            case R.id.tvEditStatus:
                new XPopup.Builder(this)
                        .asBottomList("请选择", new String[]{"正常", "禁用"}, (position, text) -> {
                            // Saved before the request is sent because the asynchronous success
                            // callback in setremberstatus reads it to update the label.
                            status_name = text;
                            if(text.equals("正常")){
                                // Maps the label to the code the profile parser reads back: "正常"
                                // sends "1" and the other option sends "0".
                                setremberstatus("1");
                            }else{
                                setremberstatus("0");
                            }
                        })
                        .show();
                break;
            case R.id.tvPwd:
                UpdateNumDialog();
                break;
            case R.id.tvRecharge:
                // Only the membership-only card "会" is blocked; "储" and "会,储" open the recharge
                // dialog.
                if("会".equals(ka_type)){
                    showMessage("会员卡不能充值");
                }else{
                    // The callback shows the balance returned by the dialog and adds the new sale
                    // points to the cached points. Example: cached 120 plus sale_points 5 displays
                    // 125. The points field itself is not changed here; the next getRemberDetail
                    // replaces it.
                    MemberRechargeDialog.showDialog(this, cus_unique, data -> {
                        tvBalance.setText("余额:" + DFUtils.getNum2(data.getCusBalance()));
                        tvPoints.setText("积分:" + DFUtils.getNum4(points + data.getSale_points()));
                    });
                }
                break;
            case R.id.tvRecordPay:
                // The same record activity opens for both buttons: type 3 is used for payment
                // records and type 1 for recharge records.
                startActivity(new Intent(this,MemberTakeActivity.class)
                        .putExtra("cusId",cus_unique)
                        .putExtra("type",3));
                break;
            case R.id.tvRecordRecharge:
                startActivity(new Intent(this,MemberTakeActivity.class)
                        .putExtra("cusId",cus_unique)
                        .putExtra("type",1));
                break;
        }
    }

    private void inintView() {
        // Must be read before getRemberDetail2 below, because that request sends cus_unique.
        cus_unique = getIntent().getStringExtra("cus_unique");
        // These statistic views have no @BindView, so they are looked up here before the response
        // handler in getRemberDetail2 writes into them.
        text_paiming = findViewById(R.id.text_paiming);
        text_leiji = findViewById(R.id.text_leiji);
        text_kedanjia = findViewById(R.id.text_kedanjia);
        text_time = findViewById(R.id.text_time);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        view4 = findViewById(R.id.view4);
        view5 = findViewById(R.id.view5);
        view6 = findViewById(R.id.view6);
        view7 = findViewById(R.id.view7);
        view8 = findViewById(R.id.view8);
        view9 = findViewById(R.id.view9);
        text_name1 = findViewById(R.id.text_name1);
        text_name2 = findViewById(R.id.text_name2);
        text_name3 = findViewById(R.id.text_name3);
        shop_img1 = findViewById(R.id.shop_img1);
        shop_img2 = findViewById(R.id.shop_img2);
        shop_img3 = findViewById(R.id.shop_img3);
        text_bfb1 = findViewById(R.id.text_bfb1);
        text_bfb2 = findViewById(R.id.text_bfb2);
        text_bfb3 = findViewById(R.id.text_bfb3);


        // Called only from this method, so the statistics load once per activity creation, unlike
        // the profile, which reloads on each resume.
        getRemberDetail2();
    }

    @Override
    protected void onResume() {
        // Reloads the profile and the level list each time the screen comes back, for example
        // after MemberEditActivity closes, so edits made there appear here.
        super.onResume();
        getRemberDetail();
        getlistgrade();
    }

    //会员详情
    public void getRemberDetail() {
        // Posts shopUnique and cus_unique and receives the raw response text. The text is parsed
        // once as a JSONObject to check status and then again with Gson into RemberDetailBean.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("shopUnique", getShop_id());
        map.put("cus_unique", cus_unique);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRememberDetail(),
                map, new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        Log.e("111111", "会员详情 = " + result);
                        // An empty body, a status other than 1 or unparseable JSON returns early
                        // without touching any view, so the previously shown values remain.
                        if (TextUtils.isEmpty(result)) return;
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.getInt("status");
                            if (status != 1) return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        Gson gson = new Gson();
                        remberbean = gson.fromJson(result, RemberDetailBean.class);
                        RemberDetailBean.DataBean bean = remberbean.getData();

                        // Loads the head image cropped to a circle. The path goes through
                        // StringUtils.handledImgUrl before loading.
                        Glide.with(MemberInfoActivity.this)
                                .load(StringUtils.handledImgUrl(bean.getCusHeadPath()))
                                .apply(new RequestOptions().circleCrop())
                                .into(ivHead);

                        tvName.setText(bean.getCusName());
                        tvUnique.setText(bean.getCusUnique());
                        // Cached for the recharge callback in onViewClicked, which adds new sale
                        // points to this value.
                        points = bean.getCusPoints();
                        tvPoints.setText("积分:" + DFUtils.getNum4(points));

                        // An empty cus_balance counts as 0, then the rebate is added. Example:
                        // "100.5" with rebate 20 shows 120.5. A non-numeric string throws
                        // NumberFormatException.
                        balance = TextUtils.isEmpty(bean.getCus_balance()) ? 0 : Double.parseDouble(bean.getCus_balance());
                        balance += bean.getCusRebate();
                        tvBalance.setText("余额:" + DFUtils.getNum2(balance));

                        tvMobile.setText("手机号：" + bean.getCusPhone());
                        tvWechat.setText("微信号：" + bean.getCusWeixin());
                        // "1" shows male and "2" shows female; any other code leaves the earlier
                        // text. equals is called on the value, so it must not be null.
                        String sex = bean.getCusSex();
                        if (sex.equals("1"))
                            tvSex.setText("性别：男");
                        else if (sex.equals("2"))
                            tvSex.setText("性别：女");
                        tvBirthday.setText("会员生日：" + bean.getCusBirthday());
                        tvTime.setText("注册日期：" + bean.getCusRegeditDate());
                        tvEmail.setText("邮箱：" + bean.getCusEmail());
                        // "1" is shown as normal and "0" as disabled, the same codes
                        // setremberstatus sends.
                        String status = bean.getCus_status();
                        if (status.equals("1"))
                            tvStatus.setText("状态：正常");
                        else if (status.equals("0"))
                            tvStatus.setText("状态：禁用");

                        // Stored for the level and recharge checks in onViewClicked, and also
                        // mapped to one of three type labels; any other value leaves tvType
                        // unchanged.
                        ka_type = bean.getCusType();
                        if (ka_type.equals("会")) {
                            tvType.setText("会员类型：会员卡");
                        } else if (ka_type.equals("储")) {
                            tvType.setText("会员类型：储值卡");
                        } else if (ka_type.equals("会,储")) {
                            tvType.setText("会员类型：会员储值卡");
                        }
                        tvRemarks.setText("备注：" + bean.getCus_remark());
                    }
                });
    }

    //会员详情2
    public void getRemberDetail2() {
        // Uses the same request, status check and Gson pattern as getRemberDetail, with a
        // different endpoint and RemberNewBean, and fills the statistics block.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("shopUnique", getShop_id());
        map.put("cus_unique", cus_unique);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getQueryCusDetailDown(),
                map, new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        Log.e("111111", "中间的会员详情 = " + result);
                        if (TextUtils.isEmpty(result)) return;
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.getInt("status");
                            if (status != 1) return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        Gson gson = new Gson();
                        remberNewBean = gson.fromJson(result, RemberNewBean.class);
                        RemberNewBean.DataBean bean = remberNewBean.getData();


                        // The ranking is an int made into a string by concatenation with an empty
                        // string.
                        text_paiming.setText(bean.getSaleListOrder()+"");

                        // Values longer than 8 characters switch to the smaller dimension s5.
                        // Example: "123456.78" has 9 characters and is shrunk, while "12345.67"
                        // keeps the layout size.
                        String price = bean.getSaleTotalSum();
                        if(price.length()>8){
                            text_leiji.setTextSize(getResources().getDimension(R.dimen.s5));
                            text_leiji.setText(price);
                        }else {
                            text_leiji.setText(price);
                        }

                        // The same length rule applies to the average price, which uses dimension
                        // s4.
                        String saleTotalSum = bean.getSinglePrice();
                        if(saleTotalSum.length()>8){
                            text_kedanjia.setTextSize(getResources().getDimension(R.dimen.s4));
                            text_kedanjia.setText(saleTotalSum);
                        }else {
                            text_kedanjia.setText(saleTotalSum);
                        }

                        // "-1" shows "无", "0" shows "今日", and any other value N shows N followed
                        // by "天前". Example: "3" shows "3天前".
                        String saleDay = bean.getSaleDay();
                        if (saleDay.equals("-1")) {
                            text_time.setText("无");
                        } else {
                            if (saleDay.equals("0")) {
                                text_time.setText("今日");
                            } else {
                                text_time.setText(saleDay+"天前");
                            }
                        }


                        // The six sale-history counts colour a strip of six cells. Each count
                        // falls into a band of 16: up to 16, 17–32, 33–48, 49–64, 65–80, and above
                        // 80. Example: 40 takes the third style. The two end cells use rounded
                        // drawables, and the four middle cells use plain colours.
                        int i1 = bean.getSaleHistory().getZero();
                        if (i1 < 17) {
                            view1.setBackgroundResource(R.drawable.circle_button_left_rember);
                        } else if (i1 > 16 && i1 < 33) {
                            view1.setBackgroundResource(R.drawable.circle_button_left_rember2);
                        } else if (i1 > 32 && i1 < 49) {
                            view1.setBackgroundResource(R.drawable.circle_button_left_rember3);
                        } else if (i1 > 48 && i1 < 65) {
                            view1.setBackgroundResource(R.drawable.circle_button_left_rember4);
                        } else if (i1 > 64 && i1 < 81) {
                            view1.setBackgroundResource(R.drawable.circle_button_left_rember5);
                        } else if (i1 > 80) {
                            view1.setBackgroundResource(R.drawable.circle_button_left_rember6);
                        }

                        // Same banding as the first cell, but with colour resources rember1 to
                        // rember6 in place of rounded drawables.
                        int i2 = bean.getSaleHistory().getFour();
                        if (i2 < 17) {
                            view2.setBackgroundResource(R.color.rember1);
                        } else if (i2 > 16 && i2 < 33) {
                            view2.setBackgroundResource(R.color.rember2);
                        } else if (i2 > 32 && i2 < 49) {
                            view2.setBackgroundResource(R.color.rember3);
                        } else if (i2 > 48 && i2 < 65) {
                            view2.setBackgroundResource(R.color.rember4);
                        } else if (i2 > 64 && i2 < 81) {
                            view2.setBackgroundResource(R.color.rember5);
                        } else if (i2 > 80) {
                            view2.setBackgroundResource(R.color.rember6);
                        }

                        int i3 = bean.getSaleHistory().getEight();
                        if (i3 < 17) {
                            view3.setBackgroundResource(R.color.rember1);
                        } else if (i3 > 16 && i3 < 33) {
                            view3.setBackgroundResource(R.color.rember2);
                        } else if (i3 > 32 && i3 < 49) {
                            view3.setBackgroundResource(R.color.rember3);
                        } else if (i3 > 48 && i3 < 65) {
                            view3.setBackgroundResource(R.color.rember4);
                        } else if (i3 > 64 && i3 < 81) {
                            view3.setBackgroundResource(R.color.rember5);
                        } else if (i3 > 80) {
                            view3.setBackgroundResource(R.color.rember6);
                        }

                        int i4 = bean.getSaleHistory().getTwelve();
                        if (i4 < 17) {
                            view4.setBackgroundResource(R.color.rember1);
                        } else if (i4 > 16 && i4 < 33) {
                            view4.setBackgroundResource(R.color.rember2);
                        } else if (i4 > 32 && i4 < 49) {
                            view4.setBackgroundResource(R.color.rember3);
                        } else if (i4 > 48 && i4 < 65) {
                            view4.setBackgroundResource(R.color.rember4);
                        } else if (i4 > 64 && i4 < 81) {
                            view4.setBackgroundResource(R.color.rember5);
                        } else if (i4 > 80) {
                            view4.setBackgroundResource(R.color.rember6);
                        }

                        int i5 = bean.getSaleHistory().getSixteen();
                        if (i5 < 17) {
                            view5.setBackgroundResource(R.color.rember1);
                        } else if (i5 > 16 && i5 < 33) {
                            view5.setBackgroundResource(R.color.rember2);
                        } else if (i5 > 32 && i5 < 49) {
                            view5.setBackgroundResource(R.color.rember3);
                        } else if (i5 > 48 && i5 < 65) {
                            view5.setBackgroundResource(R.color.rember4);
                        } else if (i5 > 64 && i5 < 81) {
                            view5.setBackgroundResource(R.color.rember5);
                        } else if (i5 > 80) {
                            view5.setBackgroundResource(R.color.rember6);
                        }

                        // The last cell uses the right-rounded drawables with the same six bands.
                        int i6 = bean.getSaleHistory().getTwenty();
                        if (i6 < 17) {
                            view6.setBackgroundResource(R.drawable.circle_button_right_rember);
                        } else if (i6 > 16 && i6 < 33) {
                            view6.setBackgroundResource(R.drawable.circle_button_right_rember2);
                        } else if (i6 > 32 && i6 < 49) {
                            view6.setBackgroundResource(R.drawable.circle_button_right_rember3);
                        } else if (i6 > 48 && i6 < 65) {
                            view6.setBackgroundResource(R.drawable.circle_button_right_rember4);
                        } else if (i6 > 64 && i6 < 81) {
                            view6.setBackgroundResource(R.drawable.circle_button_right_rember5);
                        } else if (i6 > 80) {
                            view6.setBackgroundResource(R.drawable.circle_button_right_rember6);
                        }


                        // An empty list leaves the layout defaults. One or two entries fill only
                        // the first rows, and three or more entries use the first three only.
                        if (bean.getSaleKindTop3().size() == 0) {
                            //什么不曾
                        } else if (bean.getSaleKindTop3().size() == 1) {
                            text_name1.setText(bean.getSaleKindTop3().get(0).getKind_name());
                            int i = bean.getSaleKindTop3().get(0).getKind_val();
                            // The bar width is kind_val times 3 pixels with a fixed height of 60
                            // pixels. Example: 25 gives a 75-pixel bar labelled "25%". A new
                            // LayoutParams replaces any weight or margins set in the layout.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i * 3, 60);
                            view7.setLayoutParams(layoutParams);
                            text_bfb1.setText(i + "%");
                            //设置第一个宽度，无第二个三个图层
                        } else if (bean.getSaleKindTop3().size() == 2) {
                            //设置第一个宽度，设置第二个宽度，没有第三个图层
                            text_name1.setText(bean.getSaleKindTop3().get(0).getKind_name());
                            text_name2.setText(bean.getSaleKindTop3().get(1).getKind_name());
                            int i = bean.getSaleKindTop3().get(0).getKind_val();
                            int j2 = bean.getSaleKindTop3().get(1).getKind_val();
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i * 3, 60);
                            view7.setLayoutParams(layoutParams);
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(j2 * 3, 60);
                            view8.setLayoutParams(layoutParams2);

                            text_bfb1.setText(i + "%");
                            text_bfb2.setText(j2 + "%");
                        } else {
                            //设置第一个宽度，设置第二个宽度，设置第三个宽度
                            text_name1.setText(bean.getSaleKindTop3().get(0).getKind_name());
                            text_name2.setText(bean.getSaleKindTop3().get(1).getKind_name());
                            text_name3.setText(bean.getSaleKindTop3().get(2).getKind_name());
                            int i = bean.getSaleKindTop3().get(0).getKind_val();
                            int j2 = bean.getSaleKindTop3().get(1).getKind_val();
                            int j3 = bean.getSaleKindTop3().get(2).getKind_val();
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i * 3, 60);
                            view7.setLayoutParams(layoutParams);
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(j2 * 3, 60);
                            view8.setLayoutParams(layoutParams2);
                            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(j3 * 3, 60);
                            view9.setLayoutParams(layoutParams3);

                            text_bfb1.setText(i + "%");
                            text_bfb2.setText(j2 + "%");
                            text_bfb3.setText(j3 + "%");
                        }


                        // Follows the same size branching as the kinds above. Each present entry
                        // loads its picture into shop_img1 to shop_img3 in order, and absent slots
                        // keep the layout's image.
                        if (bean.getSaleGoodsTop3().size() == 0) {

                        } else if (bean.getSaleGoodsTop3().size() == 1) {
                            ImageLoader.getInstance().displayImage(StringUtils.handledImgUrl(
                                    bean.getSaleGoodsTop3().get(0).getGoods_picturepath()), shop_img1);
                            //第一个商品大图
                        } else if (bean.getSaleGoodsTop3().size() == 2) {
                            //第一个商品大图，第二个小图
                            ImageLoader.getInstance().displayImage(StringUtils.handledImgUrl(
                                    bean.getSaleGoodsTop3().get(0).getGoods_picturepath()), shop_img1);
                            ImageLoader.getInstance().displayImage(StringUtils.handledImgUrl(
                                    bean.getSaleGoodsTop3().get(1).getGoods_picturepath()), shop_img2);

                        } else {
                            //第一个商品大图，第二个小图，第三个小图
                            ImageLoader.getInstance().displayImage(StringUtils.handledImgUrl(
                                    bean.getSaleGoodsTop3().get(0).getGoods_picturepath()), shop_img1);
                            ImageLoader.getInstance().displayImage(StringUtils.handledImgUrl(
                                    bean.getSaleGoodsTop3().get(1).getGoods_picturepath()), shop_img2);
                            ImageLoader.getInstance().displayImage(StringUtils.handledImgUrl(
                                    bean.getSaleGoodsTop3().get(2).getGoods_picturepath()), shop_img3);

                        }
                    }
                });
    }

    //设置密码
    public void setupdatepass(String pass) {
        // Sends the new password for this member. On success it only shows a toast, because no
        // field or view here displays the password.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("shopUnique", getShop_id());
        map.put("cus_unique", cus_unique);
        map.put("cus_password", pass);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getEditCusPassword(),
                map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        showMessage("修改成功");
                    }
                });
    }

    //修改会员状态
    public void setremberstatus(String status) {
        // Sends "1" or "0" as cus_status. The raw response is checked for status 1 before tvStatus
        // changes, so a rejected change leaves the old label.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("shopUnique", getShop_id());
        map.put("cus_unique", cus_unique);
        map.put("cus_status", status);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getEditCusStatus(),
                map, new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        Log.e("111111", "修改会员状态 = " + result);
                        if (TextUtils.isEmpty(result)) return;
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.getInt("status");
                            if (status != 1) return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        // Uses the label picked in the popup rather than re-reading the profile,
                        // so the shown status matches the user's choice without another request.
                        tvStatus.setText("状态："+status_name);
                        showMessage("修改成功");
                    }
                });
    }

    //修改会员等级
    public void setremberdj(String s) {
        // Sends the chosen level id from list_id. On success it only shows a toast; the profile is
        // refreshed on the next onResume.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("shopUnique", getShop_id());
        map.put("cus_unique", cus_unique);
        map.put("cus_level_id", s);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getEditCusLevel(),
                map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        showMessage("修改成功");
                    }
                });
    }

    //获取会员等级
    public void getlistgrade() {
        // Fetches the store's level list. It needs only shopUnique, not the member key.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getgradelist(),
                map, new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        Log.e("111111", "获取会员密码 = " + result);
                        if (TextUtils.isEmpty(result)) return;
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.getInt("status");
                            if (status != 1) return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        Gson gson = new Gson();
                        remeberGradeBean = gson.fromJson(result, RemeberGradeBean.class);
                        // Both lists are cleared before refilling, so repeated onResume calls do
                        // not add duplicate entries. A failed request returns earlier and keeps
                        // the previous lists.
                        ShopAllName.clear();
                        list_id.clear();
                        for (int i = 0; i < remeberGradeBean.getData().size(); i++) {
                            ShopAllName.add(remeberGradeBean.getData().get(i).getCusLevelName());
                            list_id.add(remeberGradeBean.getData().get(i).getCusLevelId());

                        }
                    }
                });
    }

    //充值
    public void setformoney(String money) {
        // Parses the amount first, which throws NumberFormatException for text that is not a
        // number. The value is kept in edit_money for the callback.
        edit_money = Double.parseDouble(money);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("cusUnique", cus_unique);
        map.put("shopUnique", getShop_id());
        map.put("money", money);
        // Sends a constant type of 1 along with the cashier id and the selected recharge_method.
        map.put("type", 1);
        map.put("saleListCashier",getStaff_id());
        map.put("recharge_method", recharge_method);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getRecharge(),
                map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        // Adds the recharged amount to the number after the first three characters
                        // of tvBalance, which getRemberDetail writes as "余额:" followed by the
                        // amount. Example: "余额:50.00" plus 20 gives 70.0. The result is written
                        // back without DFUtils formatting.
                        double all_money = edit_money+Double.parseDouble(tvBalance.getText().toString().substring(3));
                        tvBalance.setText("余额:"+all_money);
                        showMessage("充值成功");
                    }
                });
    }


    /**
     * Builds a new password dialog on every call. Empty input shows a warning and keeps the dialog
     * open. Otherwise the request is sent and the dialog closes at once, without waiting for the
     * result. Any exception while building is printed, and no dialog appears.
     */
    private void UpdateNumDialog() {
        try {
            View inflate = getLayoutInflater().inflate(R.layout.password_updatedialog, null);
            updatenum_dialog = new CircularBeadDialog_center(MemberInfoActivity.this, inflate, R.style.Dialog);
            edit_update_password = updatenum_dialog.findViewById(R.id.edit_update_password);
            btn_ok = updatenum_dialog.findViewById(R.id.btn_ok);
            btn_cancle = updatenum_dialog.findViewById(R.id.btn_cancle);
            btn_ok.setOnClickListener(v -> {
                String content = edit_update_password.getText().toString();
                if(content.equals("")){
                    showMessage("密码不能为空");
                }else {
                    setupdatepass(content);
                    updatenum_dialog.dismiss();
                }
            });
            btn_cancle.setOnClickListener(v -> updatenum_dialog.dismiss());
            // Touching outside does not close the dialog, so only the two buttons dismiss it.
            updatenum_dialog.setCanceledOnTouchOutside(false);
            updatenum_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a recharge dialog whose three payment tiles work as a single choice. Each tap sets
     * recharge_method, turns the tapped tile blue with white text, and turns the other two white
     * with black text. Confirming with a non-empty amount calls setformoney and closes the dialog.
     */
    private void Recharge_Dialog() {
        try {
            View inflate = getLayoutInflater().inflate(R.layout.rechargedialog, null);
            recharge_dialog = new CircularBeadDialog_center(MemberInfoActivity.this, inflate, R.style.Dialog);
            pay_xianjin = recharge_dialog.findViewById(R.id.pay_xianjin);
            pay_weixin = recharge_dialog.findViewById(R.id.pay_weixin);
            pay_zhifubao = recharge_dialog.findViewById(R.id.pay_zhifubao);
            text_xj = recharge_dialog.findViewById(R.id.text_xj);
            text_wx = recharge_dialog.findViewById(R.id.text_wx);
            text_zfb = recharge_dialog.findViewById(R.id.text_zfb);
            edit_chongmoney = recharge_dialog.findViewById(R.id.edit_chongmoney);

            btn_ok3 = recharge_dialog.findViewById(R.id.btn_ok3);
            btn_cancle3 = recharge_dialog.findViewById(R.id.btn_cancle3);

            // Cash tile: method "1", with the left-rounded blue shape because it is the first tile
            // in the row.
            pay_xianjin.setOnClickListener(v -> {
                recharge_method = "1";
                pay_xianjin.setBackgroundResource(R.drawable.shape_blue_left_8);
                pay_weixin.setBackgroundResource(R.drawable.shape_white_8);
                pay_zhifubao.setBackgroundResource(R.drawable.shape_white_8);
                text_xj.setTextColor(getResources().getColor(R.color.white));
                text_wx.setTextColor(getResources().getColor(R.color.black));
                text_zfb.setTextColor(getResources().getColor(R.color.black));
            });
            pay_weixin.setOnClickListener(v -> {
                recharge_method = "2";
                pay_xianjin.setBackgroundResource(R.drawable.shape_white_8);
                pay_weixin.setBackgroundResource(R.drawable.shape_blue_8);
                pay_zhifubao.setBackgroundResource(R.drawable.shape_white_8);
                text_xj.setTextColor(getResources().getColor(R.color.black));
                text_wx.setTextColor(getResources().getColor(R.color.white));
                text_zfb.setTextColor(getResources().getColor(R.color.black));
            });
            // The third tile uses method "3" and the right-rounded blue shape, matching its
            // position at the row's end.
            pay_zhifubao.setOnClickListener(v -> {
                recharge_method = "3";
                pay_xianjin.setBackgroundResource(R.drawable.shape_white_8);
                pay_weixin.setBackgroundResource(R.drawable.shape_white_8);
                pay_zhifubao.setBackgroundResource(R.drawable.shape_blue_right_8);
                text_xj.setTextColor(getResources().getColor(R.color.black));
                text_wx.setTextColor(getResources().getColor(R.color.black));
                text_zfb.setTextColor(getResources().getColor(R.color.white));
            });
            // Only empty input is rejected here. Other text goes straight to setformoney, which
            // parses it as a double.
            btn_ok3.setOnClickListener(v -> {
                String content = edit_chongmoney.getText().toString();
                if(content.equals("")){
                    showMessage("金额不能为空");
                }else {
                    setformoney(content);
                    recharge_dialog.dismiss();
                }
            });
            btn_cancle3.setOnClickListener(v -> recharge_dialog.dismiss());
            recharge_dialog.setCanceledOnTouchOutside(false);
            recharge_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
