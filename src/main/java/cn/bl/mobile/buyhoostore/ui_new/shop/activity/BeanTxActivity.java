/*
 * Withdrawal screen. On each resume it loads the withdrawal limits and a note for the shop, and on
 * creation it loads the shop's bank cards and preselects the default one. While the user types,
 * the entered amount is parsed into money and capped at moneyTop. A separate bank picker, opened
 * with request code 6, can replace the card. On submit the amount is checked against the
 * per-withdrawal minimum and maximum and a card must be chosen before the request is posted. The
 * screen closes when the server reports success.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean_new.BaseData;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.BankListData;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.BeanMoneyData;
import cn.bl.mobile.buyhoostore.utils.statusbar.StatusBarUtil;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//提现
public class BeanTxActivity extends BaseActivity {

    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tvBank)
    TextView tvBank;
    @BindView(R.id.tvMsg)
    TextView tvMsg;

    /**
     * money holds the last parsed input. moneyTop is the balance cap applied while typing. s_moeny
     * and m_moeny are the per-withdrawal minimum and maximum checked on submit. All of them stay 0
     * until getBeanMoney's reply reaches setUI.
     */
    private double money, moneyTop, m_moeny, s_moeny;
    /**
     * -1 means no card is chosen. It is set from the default card in getBankList or from the
     * picker in onActivityResult, and tvTx refuses to submit while it is still -1.
     */
    private int cardId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bean_tx;
    }

    @Override
    public void initViews() {
        setStatusBar();
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparsable text counts as 0, so submit reports that no amount was
                // entered; the early return skips the cap check.
                if (TextUtils.isEmpty(s.toString())) {
                    money = 0;
                } else {
                    try {
                        money = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        money = 0;
                        return;
                    }
                    // The cap calls setText, which runs this watcher again with moneyTop's text;
                    // that parses to exactly moneyTop, not more, so the loop stops. Example: with
                    // moneyTop 80, typing 95 turns the field into "80.0". While moneyTop is still
                    // 0, any positive entry becomes "0.0".
                    if (money > moneyTop) {
                        //如果输入的数字大于最大值 重置为最大值
                        etMoney.setText(String.valueOf(moneyTop));
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

        getBankList();
    }

    @OnClick({R.id.ivBack, R.id.tvAll, R.id.tvBank, R.id.tvTx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAll:
                //全部提现 设为最大值
                etMoney.setText(String.valueOf(moneyTop));

                break;
            case R.id.tvBank:


                // Request code 6 is the one matched in onActivityResult; extra type 1 is passed to
                // BankActivity.
                startActivityForResult(new Intent(BeanTxActivity.this, BankActivity.class)
                        .putExtra("type", 1), 6);

                break;

            case R.id.tvTx:
                // The checks run in this order: amount entered, at least s_moeny, at most m_moeny,
                // then a card chosen. Example with s_moeny 10 and m_moeny 500: 5 shows the minimum
                // message, 600 shows the maximum message, and 100 with no card asks for a bank.
                if (money <= 0) {
                    showMessage("请输入提现金额");
                    return;
                }
                if (money < s_moeny) {
                    showMessage("每次最小提现金额为" + s_moeny + "元");
                    return;
                }
                if (money > m_moeny) {
                    showMessage("每次最大提现金额为" + m_moeny + "元");
                    return;
                }
                if (cardId == -1) {
                    showMessage("请选择银行");
                    return;
                }
                //提交提现
                postBeanMoneyAdd();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The limits reload on every resume, so they are fresh after returning from the bank
        // picker.
        getBeanMoney();

    }

    private void setStatusBar() {

        StatusBarUtil.setLightStatusBar(BeanTxActivity.this, false, true);
        getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));

    }

    private void getBeanMoney() {
        Map<String, Object> map = new HashMap();
        map.put("shopUnique", getShop_id());

        RXHttpUtil.requestByFormPostAsResponse(BeanTxActivity.this,
                cn.bl.mobile.buyhoostore.http.ZURL.getQueryBeanMoney(), map, BeanMoneyData.DataBean.class, new RequestListener<BeanMoneyData.DataBean>() {
                    @Override
                    public void success(BeanMoneyData.DataBean dataBean) {

                        setUI(dataBean);
                    }

                    @Override
                    public void onError(String msg) {
                        showMessage(msg);
                        // Without the limits the amount can't be validated, so a failed load shows
                        // the message and closes the screen.
                        finish();
                    }

                });

    }

    public void getBankList() {
        Map<String, Object> map = new HashMap();
        map.put("shopUnique", getShop_id());

        RXHttpUtil.requestByFormPostAsResponseList(BeanTxActivity.this, cn.bl.mobile.buyhoostore.http.ZURL.getGetShopCardList(),
                map, BankListData.DataBean.class, new RequestListListener<BankListData.DataBean>() {
                    @Override
                    public void onResult(List<BankListData.DataBean> result) {
                        if (result == null) {
                            cardId = -1;
                            tvBank.setText("");
                        } else if (result.size() < 1) {
                            cardId = -1;
                            tvBank.setText("");
                        } else {
                            // Only a card with defaultType 1 is shown. If several are marked, the
                            // last one in the list wins; if none is, cardId keeps its earlier
                            // value.
                            for (int i = 0; i < result.size(); i++) {
                                if (result.get(i).getDefaultType() == 1) {
                                    cardId = result.get(i).getCardId();
                                    tvBank.setText(result.get(i).getBankName() + " " + result.get(i).getBankCard());
                                }
                            }
                        }
                    }
                });
    }


    private void postBeanMoneyAdd() {
        Map<String, Object> map = new HashMap();
        map.put("shopUnique", getShop_id());
        // This is the value the watcher last parsed, which may already be capped to moneyTop.
        map.put("payMoney", money);
        map.put("cardId", cardId);

        RXHttpUtil.requestByFormPostAsOriginalResponse(BeanTxActivity.this,
                cn.bl.mobile.buyhoostore.http.ZURL.getAddBeanMoney(), map, new RequestListener<String>() {
                    @Override
                    public void success(String message) {
                        // The raw body is parsed here to read the status. Only status 1 closes the
                        // screen; otherwise the message is shown and the form stays open for
                        // another try.
                        BaseData result = new Gson().fromJson(message, BaseData.class);
                        showMessage(result.getMsg());
                        if (result.getStatus() == 1) {
                            finish();
                        }
                    }

                });

    }

    private void setUI(BeanMoneyData.DataBean dataBean) {
        // A null reply leaves the earlier limits in place, and those are 0 on the first load.
        if (dataBean == null) {
            return;
        }
        //当前提现金额上限
        moneyTop = dataBean.getMoneyTop();
        etMoney.setHint(moneyTop + "可提现");
        //每次最小提现金额
        s_moeny = dataBean.getS_moeny();
        //每次最大提现金额
        m_moeny = dataBean.getM_moeny();

        //备注 文字 ，可以调用h5标签
        if (TextUtils.isEmpty(dataBean.getContent())) {
            tvMsg.setText("无");
        } else {
            // Html.fromHtml renders tags in the content as styled text.
            tvMsg.setText(Html.fromHtml(dataBean.getContent()));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without data, such as backing out of the picker, keeps the current card. A
        // missing cardId extra gives -1, which submit then rejects.
        if (data != null) {
            //银行
            if (requestCode == 6) {
                cardId = data.getIntExtra("cardId", -1);
                tvBank.setText(data.getStringExtra("bankName") + " " + data.getStringExtra("card"));
            }
        }


    }
}
