/*
 * Shows the commission balance and three tabs of commission records. The starting figure comes
 * from the "YongJinCount" extra. A Coupon event received on EventBus later overwrites it with that
 * event's balance_withdrawal. The tabs are MyYongJinFragment instances for the same id, filtered
 * as all, income and expense. The exchange button opens DuiHuanActivity with that id.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.Coupon;

import com.androidkun.xtablayout.XTabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyYongJInActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.reminder_count)
    TextView reminderCount;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_count_rmb)
    TextView tvCountRmb;
    @BindView(R.id.tv_duihuan)
    TextView tvDuihuan;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String id;
    private String YongJinCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_yongjin;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen; EventBus throws if the same subscriber is
        // registered twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy keeps this screen receiving Coupon events while paused
        // or in the background.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN thread mode lets the handler set text on the view directly, whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Coupon(Coupon coupon) {
        // Appending "" turns the balance value into text, whatever its type.
        tvCount.setText(coupon.getBalance_withdrawal() + "");
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            YongJinCount = getIntent().getStringExtra("YongJinCount");
        }

        titleName.setText("我的佣金");
        // A null extra leaves the count view empty until a Coupon event arrives.
        tvCount.setText(YongJinCount);

        MyFragmentPagerAdapter filterPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        // The second argument becomes the fragment's operate_type: "" for all, "1" for income, "2"
        // for expense, in this tab order.
        filterPagerAdapter.addFragment(MyYongJinFragment.newInstance(id, ""), "全部");
        filterPagerAdapter.addFragment(MyYongJinFragment.newInstance(id, "1"), "收入");
        filterPagerAdapter.addFragment(MyYongJinFragment.newInstance(id, "2"), "支出");
        viewPager.setAdapter(filterPagerAdapter);
        // setupWithViewPager takes the tab titles from the titles given to addFragment.
        tablayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.base_title_back, R.id.tv_duihuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_back:
                onBackPressed();
                break;
            case R.id.tv_duihuan:
                Intent intent = new Intent(mActivity, DuiHuanActivity.class);
                // DuiHuanActivity receives the same account id the tabs use.
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
