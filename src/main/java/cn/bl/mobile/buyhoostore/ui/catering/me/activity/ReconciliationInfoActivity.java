/*
 * Shows the supplier reconciliation details as two tabbed pages, purchase orders and repayment
 * records. setFragment builds one fragment per entry in titles, gives the fragments to a pager
 * adapter, and links the tab strip to the pager. The back and repay buttons are handled in
 * onViewClicked, and repay opens the repayment screen.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.me.fragment.ReconciliationBuyFragment;
import cn.bl.mobile.buyhoostore.ui.catering.me.fragment.ReconciliationRepaymentFragment;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 供货商对账--详情
 */
public class ReconciliationInfoActivity extends BaseActivity {

    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tvCount)
    TextView tvCount;

    /**
     * Tab labels, whose order must match the order of the fragments added in setFragment.
     */
    private String[] titles = new String[]{"采买订单", "还款记录"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private SimpleFragmentPagerAdapter sfpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reconciliation_info;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        setFragment();
    }

    @OnClick({R.id.ivBack, R.id.tvRepayment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvRepayment:
                // Opens the repayment screen with no extras, the same as repaying from the list
                // screen.
                startActivity(new Intent(this, RepaymentActivity.class));
                break;
        }
    }


    public void setFragment() {
        // Clearing first keeps a repeated call from adding a second copy of each page.
        fragmentList.clear();
        fragmentList.add(ReconciliationBuyFragment.newInstance());
        fragmentList.add(ReconciliationRepaymentFragment.newInstance());
        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);
        // The limit equals the page count (2), so neither page is destroyed when the user switches
        // between them.
        viewPager.setOffscreenPageLimit(titles.length);
        // Builds one tab per adapter page, labelled with the adapter's page titles, so it must run
        // after the adapter is set.
        tabLayout.setupWithViewPager(viewPager);
    }
}
