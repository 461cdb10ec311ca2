/*
 * Lets a shop turn part of its bean balance into a withdrawal to a chosen bank card. On start it
 * reads the shop id from preferences, then makes two requests: getclodydimond fetches the balance,
 * today's remaining withdrawals, the tax percent and the min and max, and getinstructions loads
 * the rule text as HTML. The text watcher checks each typed amount against those values and works
 * out the fee and the money. The withdraw button needs a card picked through BankCardActivity
 * first; settixian then posts the values the watcher last computed. All of these fields stay zero
 * until the detail response arrives.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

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
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DiamondTixianActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Shop id from the "shop" preferences; it is sent as shopUnique in both the detail and the
     * submit requests.
     */
    String userId;
    SharedPreferences sp = null;

    /**
     * These values are filled only by a successful getclodydimond response and are read by the
     * watcher, the click handler and settixian.
     */
    int dimondsum; //可用百货豆
    double dimond_num; //百货豆数量
    int ptTax; //平台税
    double get_money;  //提现金额
    int take_fei; //手续费

    int txTime;//今日提现 次数
    double sMoney;//最小金额
    double mMoney;//最大金额

    /**
     * Most beans that can be withdrawn once the tax is added on top; it is recomputed on every
     * text change.
     */
    int limit_num;//比例换算出的最大提现数量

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

    /**
     * "-1" means no card has been chosen yet; onActivityResult replaces it, and the withdraw
     * button refuses to submit while it is still "-1".
     */
    String cardId="-1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diamond_tixian;
    }

    @Override
    public void initViews() {
        setStatusBar(false);

        tvTitle.setText("钻石提现");

        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        userId = sp.getString("shopId", "");

        // This order is required: inintData sets listeners on views that inintView looks up, so
        // swapping the calls would pass null views.
        inintView();
        inintData();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    private void inintData() {
        lin_bank_card.setOnClickListener(this);
        text_btn_withdrawal.setOnClickListener(this);
        text_all_tixian.setOnClickListener(this);
    }


    private void inintView() {
        // The request is asynchronous; its success callback writes to diamond_num, which is
        // assigned a few lines below.
        getclodydimond();

        lin_bank_card = findViewById(R.id.lin_bank_card);
        diamond_num = findViewById(R.id.diamond_num);
        text_dimond_rule = findViewById(R.id.text_dimond_rule);
        edit_diamond_num = findViewById(R.id.edit_diamond_num);
        text_diamond_take = findViewById(R.id.text_diamond_take);
        text_money = findViewById(R.id.text_money);
        text_btn_withdrawal = findViewById(R.id.text_btn_withdrawal);
        banck_logo = findViewById(R.id.banck_logo);
        card_name = findViewById(R.id.card_name);
        card_num = findViewById(R.id.card_num);
        text_all_tixian = findViewById(R.id.text_all_tixian);

        edit_diamond_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                String diamond = String.valueOf(s);

                // txTime is also 0 before the detail response arrives, so typing at that point
                // only shows the "used up" message.
                if (txTime > 0) {
                    if (diamond.equals("")) {
                        // A cleared field becomes "0" so that parseDouble gets a number.
                        diamond = "0";
                    }

                    dimond_num = Double.parseDouble(diamond); //钻石数量


                    // The division is done on ints before floor is applied. With a balance of 1000
                    // and a tax of 5, 100000 / 105 gives 952, and 952 plus its 5% tax still fits
                    // in 1000.
                    limit_num = (int) Math.floor(dimondsum * 100 / (ptTax + 100));

                    if(dimond_num>limit_num){
                        showMessage("最大可提现数量为"+limit_num);
                        // setText calls onTextChanged again with the capped value, so the min and
                        // max checks then run on it.
                        edit_diamond_num.setText("" + limit_num);
                    }else{
                        if (dimond_num < sMoney) {
                            showMessage("最小提现数量为" + sMoney);
                            text_diamond_take.setText("0");
                            text_money.setText("0");
                            // The typed value is kept, so an amount can be typed digit by digit.
                        } else {
                            if (dimond_num > mMoney) {
                                showMessage("最大提现金额为" + mMoney);
                                text_diamond_take.setText("0");
                                text_money.setText("0");
                                // "" + mMoney gives text such as "500.0", which parseDouble reads
                                // back on the re-entered change.
                                edit_diamond_num.setText("" + mMoney);
                            } else {
                                // The fee is the tax percent of the amount, rounded up: 500 beans
                                // at 5% gives 25.0, so take_fei is 25.
                                double get_money1 = dimond_num * ptTax / 100;
                                take_fei = (int) Math.ceil(get_money1);

                                text_diamond_take.setText("" + take_fei);

                                // 100 beans make one unit of money: 500 beans give 5.0.
                                get_money = dimond_num / 100;

                                text_money.setText("" + get_money);
                            }
                        }
                    }
                } else {
                    showMessage("今日提现次数已用完");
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
            case R.id.lin_bank_card://银行卡
                Intent intent = new Intent(DiamondTixianActivity.this, BankCardActivity.class);
                startActivityForResult(intent, 1);
                break;

            case R.id.text_all_tixian://全部提现
                // This compares the whole balance, not limit_num; once the field is filled, the
                // watcher still caps it to limit_num.
                if(dimondsum<sMoney){
                    showMessage("不能小于最小提现金额");
                }else{
                    if(dimondsum>mMoney){
                        showMessage("不能大于最大提现金额");
                    }else{
                        edit_diamond_num.setText("" + dimondsum);
                    }
                }
                break;

            case R.id.text_btn_withdrawal://提现
                if(cardId.equals("-1")){
                    showMessage("请选择提现的银行卡");
                }else{
                    settixian();
                }
                break;
        }
    }

    public void getclodydimond() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", userId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getdimonddetail(), params, new RequestListener<String>() {
            @Override
            public void success(String result) {

                Log.e("111111", "获取店铺现有百货豆 = " + result);
                if(TextUtils.isEmpty(result)){
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    // If the status is not 1, nothing is updated, so every limit stays zero and
                    // the watcher keeps reporting no withdrawals left.
                    if(status != 1){
                        return;
                    }

                    Gson gson = new Gson();
                    diamondTiXianDetailBean = gson.fromJson(result, DiamondTiXianDetailBean.class);

                    dimondsum = diamondTiXianDetailBean.getData().getShopBeans(); //账户余额，也就是百货豆总数
                    diamond_num.setText("" + dimondsum);

                    txTime = diamondTiXianDetailBean.getData().getTxTime(); //剩余提现次数
                    ptTax = diamondTiXianDetailBean.getData().getPtTax(); //提现所需手续费
                    sMoney = diamondTiXianDetailBean.getData().getSMoney(); //最小提现数量
                    mMoney = diamondTiXianDetailBean.getData().getMMoney(); //最大提现数量

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void settixian() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", userId);
        // receiveCount, payMoney and serviceCharge come from the last watcher run. If the last
        // input was rejected, they keep older values or zero.
        params.put("beansOldCount", dimondsum);
        params.put("exchangeType", 2);
        params.put("receiveCount", dimond_num);
        params.put("payMoney", get_money);
        params.put("serviceCharge", take_fei);
        params.put("cardId", cardId);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.settixiansubmit(), params, new RequestListener<String>() {
            @Override
            public void success(String result) {

                Log.e("111111", "取现提交 = " + result);
                if(TextUtils.isEmpty(result)){
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    if(status != 1){
                        return;
                    }

                    showMessage("提价成功");
                    // The screen closes only when the status is 1; any other reply leaves the user
                    // here without a message.
                    finish();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getinstructions(){
        Map<String, Object> params = new HashMap<>();
        // Type 2 chooses which rule text the server returns for this screen.
        params.put("type", 2);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getmyrule(), params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111", "购买说明 = " + result);
                if (TextUtils.isEmpty(result)) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    if (status != 1) {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                Gson gson = new Gson();
                buyDimondBean = gson.fromJson(result, BuyDimondBean.class);

                String textcontext = buyDimondBean.getData().getContent();
                // 显示图片的放法:用Html.ImageGetter接口
                URLImageParser p = new URLImageParser(text_dimond_rule);
                Spanned htmlSpan = Html.fromHtml(textcontext, p, null);
                text_dimond_rule.setText(htmlSpan);

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 matches the startActivityForResult call for BankCardActivity in
            // onClick.
            case 1:
                if (data != null) {
                    // If the picker returns no "cardId" extra, cardId becomes null, and the equals
                    // check in onClick then throws.
                    cardId = data.getStringExtra("cardId");
                    String cardName = data.getStringExtra("cardname");
                    String cardNum = data.getStringExtra("cardnum");
                    String cardlogo = data.getStringExtra("cardlogo");

                    ImageLoader.getInstance().displayImage(StringUtils.handledImgUrl(cardlogo), banck_logo);
                    card_name.setText(cardName);
                    // The card number extra is shown as a tail number, between a fixed prefix and
                    // suffix.
                    card_num.setText("尾号" + cardNum + "储值卡");
                }
                break;
        }
    }


}
