/*
 * Money-detail screen with two tabs, each an AppletMoneyMxFragment built with argument 1 or 2,
 * hosted in a NoScrollViewPager linked to a TabLayout. A date row opens a start/end date dialog,
 * and the chosen range is written into tvDate. initViews sets the title and then builds the pager.
 */
package cn.bl.mobile.buyhoostore.ui.applet.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.applet.fragment.AppletMoneyMxFragment;
import cn.bl.mobile.buyhoostore.ui.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AppletMoneyMxActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivDate)
    ImageView ivDate;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.noScrollViewPage)
    NoScrollViewPager noScrollViewPage;

    private SimpleFragmentPagerAdapter sfpAdapter;

    /**
     * Holds one title per fragment, and its length also sets the pager's offscreen page limit.
     */
    private String[] titles = {"钱包入账", "钱包出账"};
    private List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_applet_money_mx;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("明细");
        setFragment();
    }

    @OnClick({R.id.ivBack, R.id.linDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.linDate:
                // The picked start s and end s1 are joined with a hyphen, so a start of A and an
                // end of B display as A-B.
                DateStartEndDialog.showDialog(this, "", "", "", (s, s1) -> {
                    tvDate.setText(s+"-"+s1);

                });
                break;
        }
    }

    public void setFragment() {
        // Clearing first keeps a repeated call from stacking extra pages onto the list.
        fragmentList.clear();
        fragmentList.add(AppletMoneyMxFragment.newInstance(1));
        fragmentList.add(AppletMoneyMxFragment.newInstance(2));


        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        noScrollViewPage.setAdapter(sfpAdapter);
        noScrollViewPage.setCurrentItem(0); //初始化显示第一个页面
        // With titles.length equal to 2, the one page off screen is kept within the limit, so both
        // pages stay loaded while either is shown.
        noScrollViewPage.setOffscreenPageLimit(titles.length);//设置最大缓存的页面个数,Android只会缓存最大两边的界面，
        // Called after setAdapter, since the TabLayout builds its tabs from the pager's adapter.
        tabLayout.setupWithViewPager(noScrollViewPage);
    }
}
