/*
 * Shows three record lists as tabbed pages of a ViewPager. initViews sets the title and builds the
 * pages, relying on tvTitle, tabLayout and viewPager already being bound, and the back button
 * leaves via onBackPressed.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.fragment.AvoidCloseGivingFragment;
import cn.bl.mobile.buyhoostore.fragment.BuyJiLuFragment;
import cn.bl.mobile.buyhoostore.fragment.DeductionRecordFragment;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BuyRecordActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private SimpleFragmentPagerAdapter sfpAdapter;
    /**
     * Tab titles, matched by index to the fragments added in setFragment; its length also sets the
     * offscreen page limit.
     */
    private String titles[] = {"购买记录", "抵扣记录", "免密赠送"};
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_record;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("购买记录");
        setFragment();
    }

    public void setFragment() {
        // Clearing first keeps the list at three pages if setFragment runs again.
        fragmentList.clear();
        fragmentList.add(new BuyJiLuFragment());
        fragmentList.add(new DeductionRecordFragment());
        fragmentList.add(new AvoidCloseGivingFragment());
        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);             //默认显示的页面
        // With three pages and a limit of three, every page stays attached once created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(titles.length);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        // Only ivBack is handled; any other id falls through without effect.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }
}
