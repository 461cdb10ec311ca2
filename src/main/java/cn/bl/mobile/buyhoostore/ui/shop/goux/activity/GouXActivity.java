/*
 * Shows purchase-sale orders in five tabs, one GouXFragment per tab. Each fragment is created with
 * its tab's index. The @BindView fields and the onViewClicked handler are wired up by
 * GouXActivity_ViewBinding. initViews sets the title, shows a search icon that opens
 * GouXSearchActivity, and builds the tab pager.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.goux.fragment.GouXFragment;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 购销单
 */
public class GouXActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The position of each title is the index passed to GouXFragment.newInstance. Reordering this
     * array changes which index each tab's fragment receives.
     */
    private String[] titles = new String[]{"全部", "待入库", "待付款", "待确认", "已完成"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private SimpleFragmentPagerAdapter sfpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_tablayout;
    }

    @Override
    public void initViews() {
        tvTitle.setText("购销单");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_search002);
        setFragment();
    }

    /**
     * Handles clicks for both ids listed here. Any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.ivBack, R.id.ivRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivRight:
                goToActivity(GouXSearchActivity.class);
                break;
        }
    }

    /**
     * 设置fragment
     */
    public void setFragment() {
        // Clearing first keeps repeated calls from adding five more fragments each time.
        fragmentList.clear();
        for (int i = 0; i < titles.length; i++) {
            fragmentList.add(GouXFragment.newInstance(i));
        }
        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);
        // A limit equal to the tab count keeps every page alive once it has been created, so
        // switching tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(titles.length);
        // Tabs are created from the pager's adapter, so their labels come from the titles passed
        // to SimpleFragmentPagerAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
