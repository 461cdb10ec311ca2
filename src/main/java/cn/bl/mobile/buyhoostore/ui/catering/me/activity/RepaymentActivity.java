/*
 * Lets the user type a repayment amount on an on-screen number keyboard and choose between the
 * linWechat and linAlipay payment cards. The keyboard's change callback copies each new value into
 * tvMoney, and its confirm callback only logs the current text. payType records which card is
 * chosen and decides which card is drawn highlighted while the other is greyed.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.CateringNumberKeyBoardView;

import com.bradanix.commonlibrary.base.BaseActivity;

public class RepaymentActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.linWechat)
    LinearLayout linWechat;
    @BindView(R.id.ivWechat)
    ImageView ivWechat;
    @BindView(R.id.tvWechat)
    TextView tvWechat;
    @BindView(R.id.linAlipay)
    LinearLayout linAlipay;
    @BindView(R.id.ivAlipay)
    ImageView ivAlipay;
    @BindView(R.id.tvAlipay)
    TextView tvAlipay;

    /**
     * Found by hand in initViews rather than through a binding annotation, so it stays null until
     * initViews runs.
     */
    CateringNumberKeyBoardView numberKeyBoardView;

    /**
     * 0 selects linWechat and 1 selects linAlipay. It starts at 0, so a first tap on linWechat
     * changes nothing.
     */
    private int payType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repayment_company;
    }

    @Override
    public void initViews() {
        tvTitle.setText("还款");

        numberKeyBoardView = (CateringNumberKeyBoardView) findViewById(R.id.numberKeyBoardView);
        numberKeyBoardView.setOnMValueChangedListener(new CateringNumberKeyBoardView.OnMValueChangedListener() {
            @Override
            public void onChange(String s) {
                // Shows the keyboard's value string unchanged, so tvMoney's text is exactly what
                // the keyboard reports.
                tvMoney.setText(s);
            }

            @Override
            public void onConfirm() {
                Log.e(tag, "走起 = " + tvMoney.getText().toString().trim());
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.linAlipay, R.id.linWechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.linAlipay:
                // The guard skips restyling when linAlipay is already chosen. Otherwise both cards
                // are restyled together so that only one looks highlighted.
                if (payType != 1) {
                    payType = 1;
                    linWechat.setBackgroundResource(R.drawable.shape_f2_8);
                    ivWechat.setImageResource(R.mipmap.ic_wechat002);
                    tvWechat.setTextColor(getResources().getColor(R.color.color_666));

                    linAlipay.setBackgroundResource(R.drawable.shape_blue_8);
                    ivAlipay.setImageResource(R.mipmap.ic_alipay003);
                    tvAlipay.setTextColor(getResources().getColor(R.color.white));
                }
                break;

            case R.id.linWechat:
                if (payType != 0) {
                    payType = 0;
                    linWechat.setBackgroundResource(R.drawable.shape_blue_8);
                    ivWechat.setImageResource(R.mipmap.ic_wechat003);
                    tvWechat.setTextColor(getResources().getColor(R.color.white));

                    linAlipay.setBackgroundResource(R.drawable.shape_f2_8);
                    ivAlipay.setImageResource(R.mipmap.ic_alipay002);
                    tvAlipay.setTextColor(getResources().getColor(R.color.color_666));
                }
                break;
        }
    }

}
