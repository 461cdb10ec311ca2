/*
 * Lets a shop turn its diamond balance into a bank withdrawal. initViews reads the shop id, looks
 * up the widgets, starts the balance and rules requests and then attaches click listeners.
 * getclodydimond fills the shared fields dimondsum, txTime, ptTax, sMoney and mMoney. The amount
 * field's watcher checks each edit against those fields and stores the amount, fee and payout that
 * settixian later sends. A card must first be picked in BankCardActivity, whose result sets cardId
 * in onActivityResult.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import cn.bl.mobile.buyhoostore.bean.BuyDimondBean;
import cn.bl.mobile.buyhoostore.bean.DiamondTiXianDetailBean;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//钻石提现
public class DiamondTixianActivity extends BaseActivity2 implements View.OnClickListener{
    LinearLayout lin_bank_card;
    TextView diamond_num;
    TextView text_dimond_rule;
    EditText edit_diamond_num;
    TextView text_diamond_take;
    TextView text_money;
    Button text_btn_withdrawal;
    ImageView banck_logo;
    TextView card_name;
    TextView card_num;
    TextView text_all_tixian;
    BuyDimondBean buyDimondBean;
    DiamondTiXianDetailBean diamondTiXianDetailBean;
    SharedPreferences sp = null;
    /**
     * Withdrawals left, fee percent, minimum and maximum amount; all stay 0 until getclodydimond's
     * reply sets them.
     */
    int txTime;
    int ptTax;
    double sMoney;
    double mMoney;
    String userId;
    /**
     * dimondsum is the shop's balance; dimond_num, take_fei and get_money hold the last values the
     * watcher accepted, and settixian submits them.
     */
    int dimondsum;
    double get_money;
    int take_fei;
    int limit_num;
    /**
     * "-1" marks that no card has been chosen yet; the withdrawal button will not submit while it
     * holds.
     */
    String cardId="-1";
    double dimond_num;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("钻石提现");
        // userId must be read before inintView, because inintView starts getclodydimond, which
        // sends it as shopUnique.
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        userId = sp.getString("shopId", "");
        inintView();
        // Listeners are attached only after inintView has looked up the views they go on.
        inintData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diamond_tixian;
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回
                onBackPressed();
                break;
        }
    }

    private void inintData() {
        //选择提现的银行卡
        lin_bank_card.setOnClickListener(this);
        text_btn_withdrawal.setOnClickListener(this);
        text_all_tixian.setOnClickListener(this);
    }

    private void inintView() {
        // The balance request starts first; its reply fills the limit fields that the watcher
        // below depends on.
        getclodydimond();
        lin_bank_card=findViewById(R.id.lin_bank_card);//选择银行卡
        diamond_num=findViewById(R.id.diamond_num);//拥有钻石数量
        text_dimond_rule=findViewById(R.id.text_dimond_rule);//如何获得钻石
        edit_diamond_num=findViewById(R.id.edit_diamond_num);//提现钻石数量
        text_diamond_take=findViewById(R.id.text_diamond_take);//手续费
        text_money=findViewById(R.id.text_money);//获得金额
        text_btn_withdrawal=findViewById(R.id.text_btn_withdrawal);//提现按钮
        banck_logo=findViewById(R.id.banck_logo);//银行标志
        card_name=findViewById(R.id.card_name);//银行卡姓名
        card_num=findViewById(R.id.card_num);//银行卡尾号
        text_all_tixian=findViewById(R.id.text_all_tixian);//全部提现
        // Re-checks the amount on every edit, in order: cap at limit_num, then the minimum, then
        // the maximum; only an amount that passes all three fills the fee and payout.
        edit_diamond_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Until getclodydimond's reply sets txTime above 0, every edit only shows the
                // used-up toast and computes nothing.
                if (txTime > 0) {
                    String  couponPrice=s.toString();
                    // An emptied field counts as 0 so parseDouble does not throw. If sMoney is
                    // above 0, the 0 then falls under the minimum, which only warns: the typed
                    // value is kept, so an amount can be typed digit by digit.
                    if (couponPrice.equals(""))
                    {
                        couponPrice="0";
                    }
                    dimond_num = Double.parseDouble(couponPrice);
                    //可提现钻石数量
                    limit_num=(int)Math.floor(dimondsum* 100/(ptTax + 100));
                    if (dimond_num > limit_num) {
                        ToastUtil.showToast(getApplicationContext(),"最大可提现数量为"+ limit_num);
                        // setText re-enters this watcher with the capped value, which then goes
                        // through the checks below.
                        edit_diamond_num.setText("" + limit_num);
                    } else if (dimond_num < sMoney) {
                        ToastUtil.showToast(getApplicationContext(),"最小提现数量为"+ sMoney);
                        text_diamond_take.setText("0");
                        text_money.setText("0");
                    } else if (dimond_num > mMoney) {
                        ToastUtil.showToast(getApplicationContext(),"最大提现金额为"+ mMoney);
                        text_diamond_take.setText("0");
                        text_money.setText("0");
                        // Replacing the text with mMoney also re-enters this watcher with that
                        // value.
                        edit_diamond_num.setText(""+mMoney);
                    } else {
                        // The fee is ptTax percent of the amount, rounded up to a whole diamond,
                        // and the payout is the amount divided by 100: 500 at ptTax 5 gives a fee
                        // of 25 and a payout of 5.0.
                        double fei = (double) (dimond_num * ptTax / 100.0);
                        take_fei = (int)Math.ceil(fei);
                        text_diamond_take.setText("" + take_fei);
                        get_money = dimond_num / 100.0;
                        text_money.setText("" + get_money);
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(),"今日提现次数已用完");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        getinstructions();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_bank_card:
                // Request code 1 is what onActivityResult matches to read the chosen card.
                startActivityForResult(new Intent(DiamondTixianActivity.this,BankCardActivity.class),1);
                break;
            case R.id.text_all_tixian:
                // Fills in the whole balance only when it lies between sMoney and mMoney; the
                // watcher still caps it at limit_num.
                if (dimondsum < sMoney)
                {
                    ToastUtil.showToast(getApplicationContext(),"不能小于最小提现金额");
                }else if (dimondsum > mMoney)
                {
                    ToastUtil.showToast(getApplicationContext(),"不能大于最大提现金额");
                }else {
                    edit_diamond_num.setText(""+dimondsum);
                }
                break;
            case R.id.text_btn_withdrawal:
                // Submits only after a card has been picked in BankCardActivity.
                if (cardId.equals("-1"))
                {
                    ToastUtil.showToast(getApplicationContext(),"请选择提现的银行卡");
                }else {
                    settixian();
                }
                break;

        }
    }


    //获取店铺已有百货豆
    public void getclodydimond() {
        Map<String, Object> map =new HashMap<>();
        map.put("shopUnique",userId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getdimonddetail(), map,
                new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        Log.e("111111", "获取店铺现有百货豆 = " + response);
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }

                        // Status starts at 2, so unparsable JSON or a missing status key counts as
                        // failure; only status 1 is used.
                        int sindex = 2;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            sindex = jsonObject.getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (sindex == 1) {
                            Gson gson= new Gson();
                            // The reply is parsed again into the bean to read the balance and
                            // limits, which the watcher and the whole-balance button depend on.
                            diamondTiXianDetailBean=gson.fromJson(response,DiamondTiXianDetailBean.class);
                            dimondsum=diamondTiXianDetailBean.getData().getShopBeans();
                            diamond_num.setText(""+dimondsum);//拥有钻石数量
                            txTime=diamondTiXianDetailBean.getData().getTxTime();//可提现次数
                            ptTax=diamondTiXianDetailBean.getData().getPtTax();//手续费
                            sMoney=diamondTiXianDetailBean.getData().getSMoney();//最小提现金额
                            mMoney=diamondTiXianDetailBean.getData().getMMoney();//最大提现金额
                        }
                    }
                });
    }
    //提交提现
    public void settixian() {
        Map<String, Object> map =new HashMap<>();
        map.put("shopUnique",userId);
        // The amount, fee and payout below come from the fields set by the watcher's last accepted
        // pass, not from the text in the field.
        map.put("beansOldCount",dimondsum);
        map.put("exchangeType",2);
        map.put("receiveCount",dimond_num);
        map.put("payMoney",get_money);
        map.put("serviceCharge",take_fei);
        map.put("cardId",cardId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.settixiansubmit(), map,
                new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        Log.e("111111", "取现提交 = " + response);
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }

                        int sindex = 2;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            sindex = jsonObject.getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // On status 1 the screen closes; any other status, or an empty reply,
                        // leaves it open with no message.
                        if (sindex == 1) {
                            ToastUtil.showToast(getApplicationContext(),"提交成功");
                            finish();
                        }
                    }
                });
    }
    //获取如何获得钻石
    public void getinstructions() {
        Map<String, Object> map =new HashMap<>();
        map.put("type",2);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getmyrule(), map,
                new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        Log.e("111111", "购买说明 = " + response);
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }

                        int sindex = 2;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            sindex = jsonObject.getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (sindex == 1) {
                            Gson gson=new Gson();
                            buyDimondBean=gson.fromJson(response,BuyDimondBean.class);
                           String content =buyDimondBean.getData().getContent();
                            // The rules content is HTML; the parser is passed as Html.fromHtml's
                            // image getter for any img tags in it.
                            URLImageParser p = new URLImageParser(text_dimond_rule);
                            Spanned span = Html.fromHtml(content, p,
                                    null);
                            text_dimond_rule.setText(span);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode ==1)
        {
            // A null Intent, as when the picker closes without setting a result, leaves cardId and
            // the shown card unchanged.
            if (data!=null)
            {
                cardId=data.getStringExtra("cardId");
                // The logo extra is a path appended to the base returned by
                // ZURL.getShopPhontoUrl().
                String cardlogo= ZURL.getShopPhontoUrl() + data.getStringExtra("cardlogo");
                String cardnname=data.getStringExtra("cardname");
                String cr= data.getStringExtra("cardnum");
                ImageLoader.getInstance().displayImage(cardlogo,banck_logo);
                card_name.setText(cardnname);
                card_num.setText("尾号"+cr+"储值卡");

            }
        }
    }
}
