/*
 * Runs a screen that withdraws a shop's bean balance to a bank card. Each onResume posts the shop
 * id and fills the balance cap (moneyTop), the per-withdrawal bounds (s_moeny, m_moeny) and a
 * notice. initData loads the shop's cards and preselects the one flagged as default; BankActivity
 * can replace it through onActivityResult. A text watcher keeps money in step with the input and
 * caps it at moneyTop. Tapping tvTx checks money and cardId against this shared state before
 * posting the withdrawal.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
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
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.shop.bean.BankListData;
import cn.bl.mobile.buyhoostore.ui.shop.bean.BeanMoneyData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeanTxActivity extends BaseActivity {

    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tvBank)
    TextView tvBank;
    @BindView(R.id.tvMsg)
    TextView tvMsg;

    /**
     * Upper bound for a single withdrawal, compared against money in onViewClicked; stays 0 until
     * setUI runs.
     */
    private double m_moeny;
    /**
     * Lower bound for a single withdrawal; a positive money below it is rejected before any
     * request.
     */
    private double s_moeny;
    private double moneyTop;//豆子总数
    private double money;//当前提现金额
    /**
     * -1 means no card is selected, and the submit check rejects it.
     */
    private int cardId = -1;//银行卡

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bean_tx;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets money to 0, so submit reports that no amount was
                // entered.
                if (TextUtils.isEmpty(s.toString())) {
                    money = 0;
                    return;
                }
                try {
                    money = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    // A lone "." left after deleting the digits of "300.0" counts as 0.
                    money = 0;
                    return;
                }
                // Example: with moneyTop 300, typing 350 rewrites the text to "300.0". The watcher
                // fires again, parses 300, and stops because 300 is not greater than 300. Before
                // getBeanMoney answers, moneyTop is 0, so any positive entry becomes "0.0".
                if (money > moneyTop) {
                    etMoney.setText(String.valueOf(moneyTop));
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
            case R.id.tvAll://全部提现
                // Setting the text runs the watcher, which updates money; money is never assigned
                // directly here.
                etMoney.setText(String.valueOf(moneyTop));
                break;
            case R.id.tvBank://银行
                // Request code 6 must match the case in onActivityResult that reads the chosen
                // card.
                startActivityForResult(new Intent(this, BankActivity.class)
                        .putExtra("type", 1), 6);
                break;
            case R.id.tvTx://提现
                // Empty input, a lone "." and explicit zero all leave money at 0 and stop here.
                if (money <= 0) {
                    showMessage("请输入提现金额");
                    return;
                }
                // Example: with s_moeny 100, an amount of 50 shows the minimum message and sends
                // nothing.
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
                postBeanMoneyAdd();
                break;
        }
    }

    /**
     * Runs on every resume, including the return from BankActivity, so the limits and balance are
     * fetched again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取基本信息
        getBeanMoney();
    }

    //获取提现基本信息
    private void getBeanMoney() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        // If this request fails, the screen closes; withdrawing needs the limits it loads.
        RXHttpUtil.requestByFormPostAsResponse(BeanTxActivity.this, ZURL.getQueryBeanMoney(), params, BeanMoneyData.DataBean.class, new RequestListener<BeanMoneyData.DataBean>() {
            @Override
            public void success(BeanMoneyData.DataBean response) {
                setUI(response);
            }

            @Override
            public void onError(String errorMsg) {
                showMessage(errorMsg);
                finish();//返回上一级
            }
        });
    }

    public void getBankList() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getGetShopCardList(), params,
                BankListData.DataBean.class, new RequestListListener<BankListData.DataBean>() {
                    @Override
                    public void onResult(List<BankListData.DataBean> result) {
                        // A null or empty list clears the selection and the label, so submit asks
                        // for a bank.
                        if (result == null) {
                            cardId = -1;
                            tvBank.setText("");
                            return;
                        }
                        if (result.size() < 1) {
                            cardId = -1;
                            tvBank.setText("");
                            return;
                        }
                        // Every entry with defaultType 1 overwrites cardId, so if several are
                        // flagged the last one is kept. If none is flagged, the earlier cardId and
                        // label stay.
                        for (int i = 0; i < result.size(); i++) {
                            if (result.get(i).getDefaultType() == 1) {
                                cardId = result.get(i).getCardId();
                                tvBank.setText(result.get(i).getBankName() + " " + result.get(i).getBankCard());
                            }
                        }
                    }
                });
    }

    ///addBeanMoney 申请豆子提现

    private void postBeanMoneyAdd() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());//门店ID
        params.put("payMoney", money);//提现金额
        params.put("cardId", cardId);//银行卡
        // The raw body is parsed as BaseData. Its message is always shown, and the screen closes
        // only when status is 1.
        RXHttpUtil.requestByFormPostAsOriginalResponse(BeanTxActivity.this, ZURL.getAddBeanMoney(), params, new RequestListener<String>() {
            @Override
            public void success(String response) {
                BaseData data = new Gson().fromJson(response, BaseData.class);
                showMessage(data.getMsg());
                if (data.getStatus() == 1) {
                    finish();
                }
            }
        });
    }

    private void setUI(BeanMoneyData.DataBean data) {
        // A null body leaves the earlier values untouched; on a first load that means zero bounds,
        // so any positive amount fails the maximum check.
        if (data == null) {
            return;
        }
        moneyTop = data.getMoneyTop();
        etMoney.setHint(moneyTop + "可提现");
        s_moeny = data.getS_moeny();
        m_moeny = data.getM_moeny();
        if (TextUtils.isEmpty(data.getContent())) {
            tvMsg.setText("无");
        } else {
            // The server's content is rendered as HTML, so markup in it is formatted rather than
            // shown literally.
            tvMsg.setText(Html.fromHtml(data.getContent()));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent leaves the current card as is. A returned Intent without "cardId" sets -1,
        // which submit then rejects.
        if (data != null) {
            switch (requestCode) {
                case 6:
                    cardId = data.getIntExtra("cardId", -1);
                    tvBank.setText(data.getStringExtra("bankName") + " " + data.getStringExtra("card"));
                    break;
            }
        }
    }
}
