/*
 * Shows a titled screen whose tab bar switches a pager between two contract fragments, and closes
 * when the back icon is tapped. initViews sets the title and calls setFragment. setFragment builds
 * the fragment list, attaches the pager adapter and then links the tab bar to the pager, so the
 * tabs follow the adapter's pages.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.contract.fragment.ContractAuthFragment;
import cn.bl.mobile.buyhoostore.ui.shop.contract.fragment.ContractFragment;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ContractActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    private SimpleFragmentPagerAdapter sfpAdapter;
    /**
     * Tab labels, given in the same order as the fragments added in setFragment; the array length
     * also sets the pager's offscreen page limit.
     */
    private String[] titles = {"合作协议", "授权委托书"};
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("合同管理");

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

    private void setFragment() {
        // Clearing first keeps the list at exactly two fragments if setFragment runs again.
        fragmentList.clear();
        fragmentList.add(ContractFragment.newInstance(5));
        fragmentList.add(ContractAuthFragment.newInstance(6));

        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);
        // A limit of titles.length (2) keeps the page that is not shown alive, so switching tabs
        // does not rebuild either fragment.
        viewPager.setOffscreenPageLimit(titles.length);
        // Runs after setAdapter so the tab bar can read the adapter's pages and titles when it
        // links to the pager.
        tabLayout.setupWithViewPager(viewPager);
    }
}
