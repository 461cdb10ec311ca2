/*
 * Shows user reviews in two tabs, one for unreplied and one for replied reviews. Each tab hosts
 * its own EvaluateFragment inside a swipe-restricted pager that is linked to a TabLayout. The
 * titles array sets the number of fragments, the tab labels and the offscreen page limit.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.fragment.EvaluateFragment;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户评价
 **/
public class PingJiaActivity extends BaseActivity {
    private SimpleFragmentPagerAdapter sfpAdapter;
    /**
     * The order sets each fragment's argument: index 0 gets 1 and index 1 gets 2.
     */
    private String[] titles = {"未回复", "已回复"};
    private List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    protected int getLayoutId() {
        // Reuses the activity_business_statis layout, which must provide the tvTitle, viewPager,
        // tabLayout and ivBack ids bound here.
        return R.layout.activity_business_statis;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("用户评价");

        setFragment();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    public void setFragment() {
        // Clearing first keeps a repeated call from adding a second set of fragments to the list.
        fragmentList.clear();
        for (int i = 0; i < titles.length; i++) {
            fragmentList.add(EvaluateFragment.newInstance(i + 1));
        }
        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);
        // With the limit equal to the tab count (2), both fragments are kept alive instead of
        // being recreated on each tab switch.
        viewPager.setOffscreenPageLimit(titles.length);
        // Tab labels come from the adapter's titles, so this runs after the adapter is attached.
        tabLayout.setupWithViewPager(viewPager);
    }

}
