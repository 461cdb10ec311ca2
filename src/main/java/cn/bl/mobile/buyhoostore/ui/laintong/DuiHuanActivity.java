/*
 * Exchanges balance for coupons. On open it loads the coupon offer for a commissioner id taken
 * from the intent, and each tap on the exchange image requests one more coupon. Both requests run
 * on background threads and report to one handler: code 0 for the detail load and code 1 for the
 * exchange. A successful exchange replaces coupon with the server's updated data, posts it on
 * EventBus and adds the pending count to thisCount. setView shows that count next to the history
 * total.
 */
package cn.bl.mobile.buyhoostore.ui.laintong;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.Coupon;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class DuiHuanActivity extends BaseActivity {

    //title
    @BindView(R.id.title_name)
    TextView titleName;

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

    /**
     * Coupons exchanged successfully since this screen opened. It is not saved, so it starts at 0
     * each time the activity is created.
     */
    private int thisCount = 0;
    /**
     * The count sent with the exchange request in progress. It is added to thisCount only when
     * that request succeeds; for example, one success raises thisCount from 0 to 1.
     */
    private int linshiCount;//临时 存储
    /**
     * Commissioner id from the launching intent's "id" extra, sent with both requests.
     */
    private String id;

    /**
     * Null until the detail load succeeds; the exchange button does nothing before then.
     */
    private Coupon coupon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dui_huan;
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        titleName.setText("优惠券兑换");
        getYUQInfo();
    }

    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String info = msg.obj.toString();
                    try {
                        // An empty reply shows an error toast, and parse failures are caught and
                        // leave the view unchanged. Status 1 means success; any other status shows
                        // the server's msg.
                        if (TextUtils.isEmpty(info)) {
                            ToastUtil.showToast(mActivity, "请求出错");
                            return;
                        }

                        JSONObject object = JSON.parseObject(info);
                        int status = object.getInteger("status");
                        String message = object.getString("msg");
                        if (status == 1) {
                            coupon = JSON.parseObject(object.getString("data"), Coupon.class);
                            setView();
                        } else {
                            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {

                    }
                    break;
                case 1:
                    String duihuan = msg.obj.toString();
                    try {
                        if (TextUtils.isEmpty(duihuan)) {
                            ToastUtil.showToast(mActivity, "请求出错");
                            return;
                        }

                        JSONObject object = JSON.parseObject(duihuan);
                        int status = object.getInteger("status");
                        String message = object.getString("msg");
                        // Order matters here: coupon is replaced first, so both the posted object
                        // and setView reflect the new balance and history count.
                        if (status == 1) {
                            coupon = JSON.parseObject(object.getString("data"), Coupon.class);
                            EventBus.getDefault().post(coupon);

                            thisCount += linshiCount;
                            setView();
                            ToastUtil.showToast(mActivity, "优惠券兑换成功");
                        } else {
                            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {

                    }
                    break;
            }
        }
    };

    private void setView() {
        // Concatenation turns each value into text before setText; the rule text from text_desc is
        // shown as it arrives.
        tvPrice.setText(coupon.getMoney() + "");
        tvTj.setText("满" + coupon.getMeet_money() + "元可用");
        tvYouxiaoqi.setText(coupon.getEnd_date() + "前有效");
        tvYue.setText(coupon.getBalance_withdrawal() + "元");
        tvThisCount.setText("本次兑换优惠券数量：" + thisCount);
        tvHisCount.setText("历史兑换优惠券数量：" + coupon.getCoupon_count());
        tvRule.setText(coupon.getText_desc());
    }


    @OnClick({R.id.base_title_back, R.id.img_dh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_back:
                onBackPressed();
                break;
            case R.id.img_dh:

                if (coupon == null) {
                    return;
                }

                // Exchange is blocked when the balance is below one coupon's money value. For
                // example, a balance of 5 with money 10 shows the insufficient-balance toast,
                // while equal values are allowed through.
                if (coupon.getBalance_withdrawal() < coupon.getMoney()) {
                    ToastUtil.showToast(mActivity, "余额不足");
                    return;
                }
                // Each tap exchanges exactly one coupon.
                linshiCount = 1;
                duihaun(linshiCount);
                break;
        }
    }

    private void getYUQInfo() {
        SharedPreferences shared_all = getSharedPreferences("shop", Context.MODE_PRIVATE);
        String shopId = shared_all.getString("shopId", "");

        // Detail load: the shop id from preferences is sent as shop_unique along with the
        // commissioner id, and the reply arrives as code 0.
        AccessNetwork access = new AccessNetwork("POST",
                ZURL.queryLTCouponDetail(), "shop_unique=" + shopId + "&commissioner_id=" + id, handler, 0, -1);
        new Thread(access).start();
    }

    private void duihaun(int count) {
        SharedPreferences shared_all = getSharedPreferences("shop", Context.MODE_PRIVATE);
        String shopId = shared_all.getString("shopId", "");
        // Same parameters as the detail load plus count; the reply arrives as code 1.
        AccessNetwork access = new AccessNetwork("POST",
                ZURL.addLTCouponDetail(), "shop_unique=" + shopId + "&commissioner_id=" + id + "&count=" + count, handler, 1, -1);
        new Thread(access).start();
    }

}
