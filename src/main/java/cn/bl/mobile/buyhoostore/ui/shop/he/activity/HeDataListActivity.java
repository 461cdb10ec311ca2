/*
 * Shows a list screen with two tabs, each a HeDataListFragment built from the filter this screen
 * was started with. initViews copies the "type", "startTime" and "endTime" intent extras into
 * static fields before building the pages, and each page receives those same values as arguments.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.he.fragment.HeDataListFragment;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HeDataListActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Filled from intent extras; getStringExtra gives null for any extra the caller left out. Here
     * type is a String, unlike the int filter kind in HeDataActivity.
     */
    public static String type;
    public static String startTime;
    public static String endTime;
    /**
     * Tab labels, whose order must match the pages added in setFragment.
     */
    private String[] titles = new String[]{"已核销", "撤销核销"};

    private SimpleFragmentPagerAdapter sfpAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_he_data_list;
    }

    @Override
    public void initViews() {
        setStatusBar(false);

        type = getIntent().getStringExtra("type");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        tvTitle.setText("核销列表");
        setFragment();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    public void setFragment() {
        fragmentList.clear();
        // The first argument is 1 for the first tab and 0 for the second, matching titles[0] and
        // titles[1].
        fragmentList.add(HeDataListFragment.newInstance(1, type, startTime, endTime));
        fragmentList.add(HeDataListFragment.newInstance(0, type, startTime, endTime));

        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);

        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);
        // A limit of two keeps both pages alive.
        viewPager.setOffscreenPageLimit(titles.length);
        tabLayout.setupWithViewPager(viewPager);
    }
}
