/*
 * Hosts four tabs, one AllotFragment per title, in a pager, plus a screening dialog. The dialog's
 * chosen time range and shop id are stored in public static fields and announced by posting an
 * EventData on the global event bus. initViews builds the pager through setFragment, which first
 * resets that static filter to empty strings.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.dialog.AllotScreenDialog;
import cn.bl.mobile.buyhoostore.ui.shop.allot.activity.AllotAddActivity;
import cn.bl.mobile.buyhoostore.ui.shop.allot.activity.AllotSearchActivity;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.List;

public class AllotActivity extends BaseActivity {

    private String[] titles = {"全部", "待调出", "待调入", "已完成"};

    private SimpleFragmentPagerAdapter sfpAdapter;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Static, so the values outlive this activity instance and are shared by every instance;
     * setFragment empties all three on each build.
     */
    public static String startTime;
    public static String endTime;
    public static String shopUnique;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.tvScreening)
    TextView tvScreening;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_allot;
    }

    @Override
    public void initViews() {
        setFragment();


    }

    /**
     * Holds the last day value the dialog returned, handed back to the dialog on the next open; it
     * starts at -1, before any choice.
     */
    private int day = -1;

    @OnClick({R.id.ivBack, R.id.ivSearch, R.id.flScreen, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivSearch:
                goToActivity(AllotSearchActivity.class);
                break;
            case R.id.flScreen:
                // In the callback, type 1 shows tvScreening and any other type hides it. The three
                // statics are assigned before the post, so anything that reads them on receiving
                // the event gets the new range and shop.
                AllotScreenDialog.showDialog(AllotActivity.this, day, shopUnique, (type, mDay, start, end, sUnique) -> {
                    day = mDay;
                    if (type == 1) {
                        tvScreening.setVisibility(View.VISIBLE);
                    } else {
                        tvScreening.setVisibility(View.GONE);
                    }
                    startTime = start;
                    endTime = end;
                    shopUnique = sUnique;
                    Log.e(tag, "day = " + mDay + " startTime = " + startTime + " endTime = " + endTime + " shopUnique = " + shopUnique);
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                });
                break;
            case R.id.tvAdd:
                goToActivity(AllotAddActivity.class);
                break;
        }
    }


    public void setFragment() {
        startTime = "";
        endTime = "";
        shopUnique = "";

        // Cleared first so that calling setFragment again does not append a second set of
        // fragments.
        fragmentList.clear();
        for (int i = 0; i < titles.length; i++) {
            // Fragments get 1-based indexes: tab 0 gets 1 and tab 3 gets 4.
            fragmentList.add(AllotFragment.newInstance(i + 1));
        }
        //获取实例，构造适配器
        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        //给view_pager设置适配器
        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);
        // The limit equals the tab count (4), and no page is ever more than three away, so no page
        // is destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        //tab_layout关联view_pager
        tabLayout.setupWithViewPager(viewPager);
    }

}
