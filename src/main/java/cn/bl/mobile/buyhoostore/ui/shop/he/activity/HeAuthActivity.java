/*
 * Group-buy authorization screen showing one tab per platform returned by the server. getPlatform
 * fills platformList and titleList, sets the tab mode, then calls setFragment. setFragment builds
 * an HeAuthFragment for each platform and pairs it with a title by index. Because of that index
 * pairing, both lists must be rebuilt together before setFragment runs.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter1;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HePlatformData;
import cn.bl.mobile.buyhoostore.ui.shop.he.fragment.HeAuthFragment;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 团购授权
 */
public class HeAuthActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;//标题
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;//tab控件
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;//tab——viewPager

    /**
     * Index i in this list, titleList and fragmentList all describe the same platform.
     */
    private List<HePlatformData> platformList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private SimpleFragmentPagerAdapter1 sfpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_he_auth;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("团购授权");
    }

    @Override
    public void initData() {
        getPlatform();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回
                onBackPressed();
                break;
        }
    }

    /**
     * 给ViewPager设置fragment
     */
    public void setFragment() {
        // Only fragmentList is rebuilt here; titleList must already match platformList, which
        // getPlatform ensures.
        fragmentList.clear();
        for (int i = 0; i < platformList.size(); i++) {
            //--团购授权
            fragmentList.add(HeAuthFragment.newInstance(platformList.get(i).getPlatformType()));
        }
        // A fresh adapter is created on each call, replacing any previous pages.
        sfpAdapter = new SimpleFragmentPagerAdapter1(getSupportFragmentManager(),
                fragmentList, titleList);
        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);
        // The offscreen limit equals the tab count, so with 3 platforms all 3 fragments stay alive
        // once created.
        viewPager.setOffscreenPageLimit(titleList.size());//fragment 复用
        // This runs after the adapter is set so the tabs take their titles from it.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 请求平台
     */
    private void getPlatform() {
        RXHttpUtil.requestByGetAsResponseList(this, ZURL.getAuthPlatform(), new HashMap<>(),
                HePlatformData.class, new RequestListListener<HePlatformData>() {
                    @Override
                    public void onResult(List<HePlatformData> list) {
                        platformList.clear();
                        if (list != null) {
                            platformList.addAll(list);
                        }
                        titleList.clear();
                        // Titles are taken in the same order as platforms so each tab label
                        // matches its fragment.
                        for (int i = 0; i < platformList.size(); i++) {
                            titleList.add(platformList.get(i).getPlatformTypeName());
                        }
                        //---tab栏的模式（滑动模式）
                        if (titleList.size() == 2) {
                            // Exactly two tabs split the width evenly; any other count, including
                            // 0 or 1, uses scrollable tabs.
                            tabLayout.setTabMode(TabLayout.MODE_FIXED);//固定样式，平分屏幕
                        } else {
                            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//滚动样式
                        }
                        // This still runs when the list is empty, leaving a pager with no pages.
                        setFragment();
                    }

                    @Override
                    public void onError(String error) {
                        // On error no tabs or pages are built; only the message is shown.
                        showMessage(error);
                    }
                });
    }
}
