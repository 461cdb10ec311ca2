/*
 * Builds the invoice application screen: four InvoiceApplyFragment pages, one per tab, placed in a
 * NoScrollViewPager that the TabLayout follows. initViews sets the title and calls setFragment,
 * which creates the pages, attaches the adapter and links the tabs.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.invoice.InvoiceApplyFragment;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票申请管理界面
 */

public class InvoiceApplyActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.noScrollViewPage)
    NoScrollViewPager noScrollViewPage;

    private SimpleFragmentPagerAdapter sfpAdapter;
    /**
     * The order must match the fragment list in setFragment, since both are handed to the adapter
     * by index.
     */
    private String[] titles = {"全部", "未审核", "已同意","已拒绝"};
    private List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_apply;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("发票申请管理");
        setFragment();
    }


    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    public void setFragment(){
        // Clearing first keeps a repeated call from adding a second set of pages.
        fragmentList.clear();
        // Each argument pairs with the title at the same index, e.g. -1 with 全部 and 2 with 已拒绝.
        fragmentList.add(InvoiceApplyFragment.newInstance(-1));
        fragmentList.add(InvoiceApplyFragment.newInstance(0));
        fragmentList.add(InvoiceApplyFragment.newInstance(1));
        fragmentList.add(InvoiceApplyFragment.newInstance(2));

        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),fragmentList, titles);
        noScrollViewPage.setAdapter(sfpAdapter);
        noScrollViewPage.setCurrentItem(0);
        // With four pages a limit of titles.length keeps every page loaded while switching tabs.
        noScrollViewPage.setOffscreenPageLimit(titles.length);
        tabLayout.setupWithViewPager(noScrollViewPage);
    }
}
