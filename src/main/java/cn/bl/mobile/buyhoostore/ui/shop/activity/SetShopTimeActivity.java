/*
 * Shows the shop's business hours and lets the user change them. initData loads the current hours
 * from the server, shows them, and splits them into the static startTime and endTime. Tapping the
 * date opens a TimeDialog seeded with those values. Its callback stores the picked times and posts
 * them back as one "start-end" string. Because the two times are static, every instance shares
 * them and they outlive the activity.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.ui.dialog.TimeDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

public class SetShopTimeActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDate)
    TextView tvDate;
    /**
     * Stays null until a load or a pick sets it. If no load has ever filled it, the dialog is
     * seeded with null.
     */
    public static String startTime;
    public static String endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_shop_time;
    }

    @Override
    public void initViews() {
        tvTitle.setText("营业时间设置");
    }

    @Override
    public void initData() {
        getShopInfo();
    }

    @OnClick({R.id.ivBack, R.id.tvDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvDate:
                // The lambda parameters shadow the static fields, so the class name is needed to
                // assign them. Both fields are written before postShopInfo reads them.
                TimeDialog.showDialog(this, startTime, endTime, (startTime, endTime) -> {
                    SetShopTimeActivity.startTime = startTime;
                    SetShopTimeActivity.endTime = endTime;
                    postShopInfo();
                });
                break;
        }
    }

    public void getShopInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getShopInfoUrlTWO(), map, ShopInfoResponseModel.DataBean.class, new RequestListener<ShopInfoResponseModel.DataBean>() {
            @Override
            public void success(ShopInfoResponseModel.DataBean bean) {
                // Empty hours leave both the shown text and the stored times untouched, so values
                // from an earlier instance remain.
                if (!TextUtils.isEmpty(bean.getShopHours())) {
                    tvDate.setText(bean.getShopHours());
                    // For example "08:00-22:00" splits into two parts and sets both times. A value
                    // with any other number of dashes is still shown but leaves the stored times
                    // unchanged.
                    String[] dates = bean.getShopHours().split("-");
                    if (dates.length == 2) {
                        startTime = dates[0];
                        endTime = dates[1];
                    }
                }
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    private void postShopInfo() {
        showDialog();
        Map<String, Object> map = new HashMap();
        map.put("shopUnique", getShop_id());
        // Joins the times with the same dash that getShopInfo splits on, so a saved value reads
        // back as two parts.
        map.put("shopHours", startTime + "-" + endTime);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getUpdateInfoUrlTWO(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String listBeanX) {
                // The progress dialog opened by showDialog is hidden on both outcomes. The shown
                // text changes only on success, while the static times already hold the picked
                // values either way.
                hideDialog();
                showMessage(listBeanX);
                tvDate.setText(startTime + "-" + endTime);
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }
}
