/*
 * Shows a report screen with one tab page per platform. The first tab is an "all platforms" entry
 * with type "0", added locally ahead of the server's list. initData requests the platforms, and
 * the callback fills platformList, derives titleList from it, picks the tab mode and calls
 * setFragment to build one HeDataFragment per platform. The date filter lives in the static fields
 * type, startTime and endTime. The quick-pick buttons and the date dialog update these fields and
 * then post a "he_data_list" event on the global event bus.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter1;
import cn.bl.mobile.buyhoostore.ui.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HePlatformData;
import cn.bl.mobile.buyhoostore.ui.shop.he.fragment.HeDataFragment;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeDataActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tvDay0)
    TextView tvDay0;
    @BindView(R.id.tvDay1)
    TextView tvDay1;
    @BindView(R.id.tvDay2)
    TextView tvDay2;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Filter kind: 1, 2 and 3 match the tvDay0, tvDay1 and tvDay2 buttons, and 4 means a range
     * picked in the date dialog. It is static, so the value outlives this instance; setFragment
     * sets it back to 1.
     */
    public static int type = 1;
    /**
     * Custom range bounds, set only by the date dialog callback and reset to empty in setFragment.
     */
    public static String startTime;
    public static String endTime;

    private SimpleFragmentPagerAdapter1 sfpAdapter;

    /**
     * Platforms in tab order, with index 0 the locally added entry. titleList and fragmentList are
     * rebuilt from it in the same order, so index i in all three lists means the same tab.
     */
    private List<HePlatformData> platformList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_he_data;
    }

    @Override
    public void initViews() {
        setStatusBar(false);

        tvTitle.setText("数据报表");
    }

    @Override
    public void initData() {
        // Tabs and pages are built only when this request answers; until then the pager has no
        // adapter.
        getPlatForm();
    }

    @OnClick({R.id.ivBack, R.id.tvDay0, R.id.tvDay1, R.id.tvDay2, R.id.ivDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvDay0:
                // The guard makes a tap on the already-selected button do nothing, so no duplicate
                // event is posted. Each branch highlights its own button and greys the other two.
                if (type != 1) {
                    type = 1;
                    tvDay0.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                    tvDay0.setTextColor(ContextCompat.getColor(this, R.color.blue));
                    tvDay1.setBackgroundResource(R.drawable.shape_white_4);
                    tvDay1.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                    tvDay2.setBackgroundResource(R.drawable.shape_white_4);
                    tvDay2.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("he_data_list"));
                }
                break;
            case R.id.tvDay1:
                if (type != 2) {
                    type = 2;
                    tvDay1.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                    tvDay1.setTextColor(ContextCompat.getColor(this, R.color.blue));
                    tvDay0.setBackgroundResource(R.drawable.shape_white_4);
                    tvDay0.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                    tvDay2.setBackgroundResource(R.drawable.shape_white_4);
                    tvDay2.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("he_data_list"));
                }
                break;
            case R.id.tvDay2:
                if (type != 3) {
                    type = 3;
                    tvDay2.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                    tvDay2.setTextColor(ContextCompat.getColor(this, R.color.blue));
                    tvDay1.setBackgroundResource(R.drawable.shape_white_4);
                    tvDay1.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                    tvDay0.setBackgroundResource(R.drawable.shape_white_4);
                    tvDay0.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("he_data_list"));
                }
                break;
            case R.id.ivDate:
                // The dialog is seeded with the current range. The callback parameters shadow the
                // static fields, so the assignments below qualify them with the class name.
                // Picking a range always posts the event, even when type is already 4, and clears
                // the highlight from all three quick-pick buttons.
                DateStartEndDialog.showDialog(this, startTime, endTime, "", (startTime, endTime) -> {
                    type = 4;
                    tvDay0.setBackgroundResource(R.drawable.shape_white_4);
                    tvDay0.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                    tvDay1.setBackgroundResource(R.drawable.shape_white_4);
                    tvDay1.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                    tvDay2.setBackgroundResource(R.drawable.shape_white_4);
                    tvDay2.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                    HeDataActivity.startTime = startTime;
                    HeDataActivity.endTime = endTime;
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("he_data_list"));
                });
                break;
        }
    }

    public void setFragment() {
        HeDataActivity.type = 1;
        HeDataActivity.startTime = "";
        HeDataActivity.endTime = "";
        fragmentList.clear();
        for (int i = 0; i < platformList.size(); i++) {
            // Each page gets its platform's type, so the first page gets "0".
            fragmentList.add(HeDataFragment.newInstance(platformList.get(i).getPlatformType()));
        }

        sfpAdapter = new SimpleFragmentPagerAdapter1(getSupportFragmentManager(), fragmentList, titleList);

        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);
        // A limit equal to the tab count keeps every page alive while switching tabs.
        viewPager.setOffscreenPageLimit(titleList.size());
        // Tab labels come from the adapter's titles, so this call must follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 获取平台
     */
    private void getPlatForm() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByGetAsResponseList(this, ZURL.getVerifyPlatform(), map, HePlatformData.class, new RequestListListener<HePlatformData>() {
            @Override
            public void onResult(List<HePlatformData> res) {
                platformList.clear();
                // This entry is added even when the server returns null or an empty list, so there
                // is always at least one tab.
                platformList.add(new HePlatformData("0", "全平台"));
                if (res != null) {
                    platformList.addAll(res);
                }
                titleList.clear();
                for (int i = 0; i < platformList.size(); i++) {
                    titleList.add(platformList.get(i).getPlatformTypeName());
                }
                // Two titles means the server returned one platform, and both tabs then share the
                // width. With one title, or three or more (for example two server platforms giving
                // three titles), the tab bar scrolls.
                if (titleList.size() == 2) {
                    tabLayout.setTabMode(TabLayout.MODE_FIXED);
                } else {
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                }
                setFragment();
            }

            @Override
            public void onError(String msg) {
                // On failure only a message is shown, and no tabs or pages are created.
                showMessage(msg);
            }
        });
    }
}
