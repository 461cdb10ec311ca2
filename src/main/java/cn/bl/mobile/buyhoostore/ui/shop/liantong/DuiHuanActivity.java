/*
 * Shows one coupon offer for the commissioner id passed in the intent and lets the user redeem it,
 * one coupon per tap, against their balance. initData fetches the offer with getYUQInfo. That
 * fetch and each successful redemption both end in setUI, which stores the returned Coupon and
 * refreshes price, minimum spend, expiry, balance, counts and rules. A redemption also posts the
 * returned Coupon on the default EventBus and adds to thisCount, the tally shown for this screen.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.Coupon;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DuiHuanActivity extends BaseActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_tj)
    TextView tvTj;
    @BindView(R.id.tv_youxiaoqi)
    TextView tvYouxiaoqi;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_this_count)
    TextView tvThisCount;
    @BindView(R.id.tv_his_count)
    TextView tvHisCount;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    private String id;

    private Coupon coupon;

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("优惠券兑换");
        // May be null when the extra is absent, and is sent as commissioner_id in both requests.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {

        getYUQInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dui_huan;
    }

    @OnClick({R.id.ivBack, R.id.img_dh})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.img_dh:

                // With no coupon loaded there is no price to check, so the tap is ignored.
                if (coupon == null) {
                    return;
                }

                // Checked here before any request: with a balance of 5 and a price of 10 the
                // message is shown and nothing is sent.
                if (coupon.getBalance_withdrawal() < coupon.getMoney()) {
                    showMessage("余额不足");
                    return;
                }

                // linshiCount holds the amount of the request in flight and is read back in the
                // success callback; it is always 1 here.
                linshiCount = 1;
                duihaun(linshiCount);
                break;

        }

    }

    private int linshiCount;
    /**
     * Counts redemptions made on this screen instance only; it starts at 0 and isn't saved with
     * the page.
     */
    private int thisCount = 0;

    private void setUI(Coupon data) {
        if (data == null) {
            return;
        }

        coupon = data;

        tvPrice.setText(coupon.getMoney() + "");
        tvTj.setText(("满" + coupon.getMeet_money() + "元可用"));
        tvYouxiaoqi.setText((coupon.getEnd_date() + "前有效"));

        tvYue.setText((coupon.getBalance_withdrawal() + "元"));

        tvThisCount.setText(("本次兑换优惠券数量：" + thisCount));
        tvHisCount.setText(("历史兑换优惠券数量：" + coupon.getCoupon_count()));

        tvRule.setText(coupon.getText_desc());

    }

    private void getYUQInfo() {

        Map<String, Object> parm = new HashMap<>();
        parm.put("shop_unique", getShop_id());
        parm.put("commissioner_id", id);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.queryLTCouponDetail(), parm, Coupon.class, new RequestListener<Coupon>() {
            @Override
            public void success(Coupon data) {
                setUI(data);
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);

            }
        });
    }

    private void duihaun(int count) {


        Map<String, Object> parm = new HashMap<>();
        parm.put("shop_unique", getShop_id());
        parm.put("commissioner_id", id);
        parm.put("count", count);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.addLTCouponDetail(), parm, Coupon.class, new RequestListener<Coupon>() {
            @Override
            public void success(Coupon data) {
                showMessage("优惠券兑换成功");
                EventBus.getDefault().post(data);
                // Added only after the server accepts, so two successful taps take thisCount from
                // 0 to 2 while a failed one leaves it unchanged.
                thisCount = thisCount + linshiCount;
                setUI(data);

            }

            @Override
            public void onError(String msg) {
                showMessage(msg);

            }
        });

    }


}
