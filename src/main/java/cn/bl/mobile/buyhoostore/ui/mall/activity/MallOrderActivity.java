/*
 * Shows the mall orders in five tabs, one MallOrderFragment per status code. setFragment builds
 * the fragments from the status array, gives them to a pager adapter with the tab titles, and
 * links the tab bar to the pager.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.fragment.MallOrderFragment;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城订单列表（按状态分页签）
 */
public class MallOrderActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * 页签与 MallOrderFragment 的状态一一对应：-1 全部，0 待付款，3 待收货（接口传 "yu"，即状态 1~3），4 已完成，5 已取消
     */
    private String[] titles = {"全部", "待付款", "待收货", "已完成", "已取消"};
    /**
     * Read by index alongside titles, so both arrays must keep the same length and order;
     * status[2] belongs to titles[2].
     */
    private int[] status = {-1, 0, 3, 4, 5};
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("我的订单");
        setFragment();
    }

    @OnClick(R.id.base_title_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.base_title_back) {
            finish();
        }
    }

    private void setFragment() {
        // Cleared first so a repeated call does not leave stale fragments in the list.
        fragmentList.clear();
        for (int s : status) {
            fragmentList.add(MallOrderFragment.newInstance(s));
        }
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        viewPager.setCurrentItem(0);
        // A limit equal to the tab count keeps all five pages in memory, so switching tabs does
        // not rebuild a page or reload its list.
        viewPager.setOffscreenPageLimit(titles.length);
        // Called after the adapter is set, so the tabs take their titles from the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
