/*
 * Hosts two swipeable tabs, withdrawal records and giving records, in a ViewPager linked to a
 * TabLayout under a fixed title. setFragment builds the fragment list in the same order as titles,
 * and the pager adapter pairs the two by index.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.fragment.GivingRecordsFragment;
import cn.bl.mobile.buyhoostore.fragment.WithdrawalRecordFragment;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

public class TiXianRecordActivity extends BaseActivity2 {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Tab labels, paired by index with fragmentList; changing one requires the other to match.
     */
    private String[] titles = {"提现记录", "赠送记录"};
    private List<Fragment> fragmentList = new ArrayList<>();

    private SimpleFragmentPagerAdapter sfpAdapter;
    @Override
    public void initViews() {
            setStatusBar(false);
            tvTitle.setText("提现记录");
            setFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_record;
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
        // Clearing first stops repeated calls from stacking duplicate fragments in the list.
        fragmentList.clear();
        fragmentList.add(new WithdrawalRecordFragment());
        fragmentList.add(new GivingRecordsFragment());

        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(sfpAdapter);
        //设置默认显示页面
        viewPager.setCurrentItem(0);
        //注意预加载数量，viewpager可以滑动，tablayout点击同样会改变页面，需要对应viewpager中的页面数量
        viewPager.setOffscreenPageLimit(titles.length);
        // Linking after the adapter is set lets the TabLayout build its tabs from the adapter's
        // titles and stay in step with swipes.
        tabLayout.setupWithViewPager(viewPager);
    }
}
