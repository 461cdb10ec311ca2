/*
 * Shows sales details on two tabs inside a NoScrollViewPager, with one SalesSumInfoFragment for
 * each entry of titles. initViews reads the title, time range, staff id, pay method and sale type
 * from the launching Intent. It then calls setFragment, which builds the fragments from those
 * values, so the fields must be filled before setFragment runs.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.fragment.SalesSumInfoFragment;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SalesSumInfoActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;


    private SimpleFragmentPagerAdapter sfpAdapter;
    /**
     * The array length sets how many pages and fragments are built; the entries are the tab
     * labels.
     */
    private String[] titles = {"收款", "退款"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private String startTime;
    private String endTime;
    private String staffId;
    private int payMethod;
    private int saleType;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_sum_info;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText(getIntent().getStringExtra("title"));
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        staffId = getIntent().getStringExtra("staffId");
        // A missing payMethod or saleType extra defaults to 0, and a missing string extra stays
        // null and is passed on as null.
        payMethod = getIntent().getIntExtra("payMethod",0);
        saleType = getIntent().getIntExtra("saleType",0);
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
        // Clearing first keeps a repeated call from doubling the pages.
        fragmentList.clear();
        for (int i = 0; i < titles.length; i++) {
            // The last argument numbers the tabs from 1, so the first title gets 1 and the second
            // gets 2.
            fragmentList.add(SalesSumInfoFragment.newInstance(startTime,endTime,staffId,saleType,payMethod,i+1));
        }
        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);
        // The limit equals the page count, so both fragments stay alive across tab switches
        // instead of being recreated.
        viewPager.setOffscreenPageLimit(titles.length);
        // This is called after the adapter is set, so the tabs take their labels from the
        // adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
