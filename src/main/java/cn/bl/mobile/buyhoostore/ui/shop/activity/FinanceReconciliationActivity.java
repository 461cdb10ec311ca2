/*
 * Hosts a tabbed finance reconciliation screen with one page per entry in titles. setFragment
 * builds one FinanceReconciliationFragment per title and passes each its index, 0 to 2. It pages
 * them through a SimpleFragmentPagerAdapter and links the tab layout to the pager so each tab
 * shows the title at that index.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.fragment.FinanceReconciliationFragment;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FinanceReconciliationActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    //标题
    private String[] titles = {"7天", "近30天", "历史"};

    private SimpleFragmentPagerAdapter sfpAdapter;

    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initViews() {
        tvTitle.setText("财务对账");
        setFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_tablayout;
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回
                onBackPressed();
                break;
        }
    }

    //添加fragment
    public void setFragment() {
        // Cleared first so that calling this again replaces the pages instead of adding
        // duplicates.
        fragmentList.clear();
        for (int i = 0; i < titles.length; i++) {
            fragmentList.add(FinanceReconciliationFragment.newInstance(i));
        }

        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);
        // A limit equal to the page count keeps all three pages alive while switching tabs, so
        // none is rebuilt.
        viewPager.setOffscreenPageLimit(titles.length);
        tabLayout.setupWithViewPager(viewPager);
    }
}
