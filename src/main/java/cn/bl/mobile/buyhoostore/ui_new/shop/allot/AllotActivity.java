/*
 * Runs the transfer management screen: a tab layout over a pager holding four AllotFragment pages,
 * created with types 1 to 4 in the order of the titles array. Filter choices from
 * AllotScreenDialog are stored in static fields instead of being handed to the fragments. A
 * "state" EventData is then posted on the global event bus to signal the change. setFragment
 * resets those static fields to empty strings each time the screen sets up its pages.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.allot;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui_new.dialog.AllotScreenDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.allot.activity.AllotAddActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.allot.activity.AllotSearchActivity;
import cn.bl.mobile.buyhoostore.view_new.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 调拨管理
 */
public class AllotActivity extends BaseActivity2 {

    @BindView(R.id.tvScreening)
    TextView tvScreening;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * The array order sets each page's index and type: the page at index i gets type i + 1, so
     * "待调入" at index 2 gets type 3.
     */
    private String[] titles = new String[]{"全部", "待调出", "待调入", "已完成"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private SimpleFragmentPagerAdapter sfpAdapter;
    /**
     * Last day choice returned by the filter dialog; -1 is the value handed to the dialog before
     * any choice has been made.
     */
    private int day = -1;

    /**
     * These are static, so they are shared by every instance and keep their values after this
     * screen closes; setFragment clears them.
     */
    public static String startTime;
    public static String endTime;
    public static String shopUnique;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allot;
    }

    @Override
    public void initViews() {
        setFragment();
    }

    /**
     * The back, search, add and filter views share this handler; the view id chooses the action.
     */
    @OnClick({R.id.ivBack, R.id.ivSearch, R.id.tvAdd, R.id.flScreen})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivSearch:
                goToActivity(AllotSearchActivity.class);
                break;
            case R.id.tvAdd:
                goToActivity(AllotAddActivity.class);
                break;
            case R.id.flScreen:
                // The dialog receives the current day and shop, so it can open with the previous
                // choice.
                AllotScreenDialog.showDialog(this, day, shopUnique, (i, day, startTime, endTime, shopUnique) -> {
                    this.day = day;
                    // When the dialog reports i equal to 1, the tvScreening marker is shown; any
                    // other value hides it.
                    if (i == 1) {
                        tvScreening.setVisibility(View.VISIBLE);
                    } else {
                        tvScreening.setVisibility(View.GONE);
                    }
                    AllotActivity.startTime = startTime;
                    AllotActivity.endTime = endTime;
                    AllotActivity.shopUnique = shopUnique;
                    Log.e(tag, "day = " + day + " startTime = " + startTime + " endTime = " + endTime + " shopUnique = " + shopUnique);
                    // The event is posted after all three static fields are set, so any code that
                    // reads them while handling "state" sees the new values.
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                });
                break;
        }
    }

    //初始化fragment
    public void setFragment() {
        // Starts each setup with empty filters, so filters left over from an earlier visit do not
        // carry over.
        startTime = "";
        endTime = "";
        shopUnique = "";

        // Clearing first stops a second call from adding a duplicate set of four fragments.
        fragmentList.clear();

        for (int i = 0; i < titles.length; i++) {
            fragmentList.add(AllotFragment.newInstance(i + 1));
        }
        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);
        // A limit equal to the page count (4) keeps every page alive while the user moves between
        // tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        // Called after setAdapter, so the tabs are built from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
