/*
 * Shows refund orders in four tabs, each a list fragment for one status filter, with a badge count
 * on the pending tab fetched from the server. initViews runs setup in a fixed order: it fills the
 * parallel title, badge and fragment lists, sends the count request, then builds the pager, the
 * tabs and their custom views. The count is requested again whenever a FirstEvent with the message
 * refreshSaleOrderSum arrives through the default EventBus. Each successful refresh rebuilds every
 * tab's custom view and restyles the selected tab.
 */
package cn.bl.mobile.buyhoostore.ui.sale;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerWhiteAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.bradanix.commonlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RefundOrderActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.refundOrderViewPager)
    ViewPager viewPager;
    @BindView(R.id.tabRefundOrder)
    TabLayout tabLayout;

    /**
     * Created in initView. setUpTabBadge depends on it, so that method must not run before
     * initView.
     */
    private SimpleFragmentPagerWhiteAdapter mPagerAdapter;
    /**
     * tab title list
     */
    private List<String> mTitle = new ArrayList<>();
    /**
     * tab fragment list
     */
    private List<Fragment> mFragment = new ArrayList<>();
    /**
     * tab title num list
     */
    private List<Integer> mBadgeCountList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_order;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("退款单");

        // The count request is sent before the adapter exists. Its callback arrives later on the
        // main thread, after initViews has returned and initView has created the mPagerAdapter
        // that setUpTabBadge uses.
        initFragments();
        upDateCount();
        initView();
        initData();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    /**
     * Fills three lists indexed by tab position. The badge list gets one 0 per title, so it has a
     * slot for every tab. The fragment arguments -1, 1, 3 and 4 are the status filters for the
     * lists, in the same order as the titles.
     */
    private void initFragments() {
        mTitle.add(" 全部 ");
        mTitle.add("待审核");
        mTitle.add("已退款");
        mTitle.add("已拒绝");
        for (int i = 0; i < mTitle.size(); i++) {
            mBadgeCountList.add(0);
        }
        mFragment.add(RefundOrderListFragment.getNewInstance(-1));
        mFragment.add(RefundOrderListFragment.getNewInstance(1));
        mFragment.add(RefundOrderListFragment.getNewInstance(3));
        mFragment.add(RefundOrderListFragment.getNewInstance(4));
    }

    private void initView() {
        mPagerAdapter = new SimpleFragmentPagerWhiteAdapter(this, getSupportFragmentManager(), mFragment, mTitle, mBadgeCountList);
        viewPager.setAdapter(mPagerAdapter);

        // Registered before setupWithViewPager, so any selection made while the tabs are being
        // populated reaches it. At that point the tabs have no custom view yet, and
        // updateTabTextView returns early for them.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        tabLayout.setupWithViewPager(viewPager);

        setUpTabBadge();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    //订阅发表方法
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        String msg = event.getMsg();
        // Other messages are ignored; only this one triggers a new count request.
        if ("refreshSaleOrderSum".equals(msg)) {
            upDateCount();
        }
    }

    /**
     * 给tab加上红点
     */
    private void setUpTabBadge() {
        // Replaces each tab's custom view with a fresh one from the adapter, which was given
        // mBadgeCountList at construction, so updated counts can show. Any existing custom view is
        // first detached from its parent, and a failure there is ignored.
        for (int i = 0; i < mFragment.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            View customView = tabAt.getCustomView();
            if (customView != null) {
                ViewParent parent = customView.getParent();
                if (parent != null) {
                    try {
                        ((ViewGroup) parent).removeView(customView);
                    } catch (Exception e) {}
                }
            }
            tabAt.setCustomView(mPagerAdapter.getTabItemView(i));
        }
        // The fresh custom views replaced the styled ones, so the current tab is styled as
        // selected again. The other tabs keep whatever the adapter built.
        updateTabTextView(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);
    }

    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected) {
        if (null == tab) {
            return;
        }

        // Tabs without a custom view, such as those before setUpTabBadge has run, are skipped.
        if (tab.getCustomView() == null) {
            return;
        }

        // 取出自定义 View 中的 TextView.
        TextView titleTv = tab.getCustomView().findViewById(R.id.tvItemName);
        View vItem = tab.getCustomView().findViewById(R.id.vItem);
        titleTv.setText(tab.getText());

        // Selected: bold title with the vItem indicator shown. Otherwise: normal weight, with
        // vItem removed from the layout.
        if (isSelected) {
            titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            vItem.setVisibility(View.VISIBLE);
        } else {
            titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            vItem.setVisibility(View.GONE);
        }
    }


    //获取数量
    private void upDateCount() {
        PostRequest<String> request = OkGo.<String>post(ZURL.getshopsSaleListCount())
                .tag(this)
                .params("shopUnique", getShop_id());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    JSONArray data;
                    // Only status 1 counts as success. A missing status unboxes null and throws,
                    // and the catch below only logs it.
                    if (jsonObject.getInteger("status") == 1) {
                        data = jsonObject.getJSONArray("data");
                        for (int i = 0; i < data.size(); i++) {
                            JSONObject sub = data.getJSONObject(i);
                            // Only the first entry with handleState -2 is used. Its count goes
                            // into slot 1, the second tab, and the tabs are rebuilt once. If no
                            // such entry exists, the badge keeps its previous value.
                            int handleState = sub.getInteger("handleState");
                            if (handleState == -2) {//：待审核
                                mBadgeCountList.set(1, sub.getInteger("count"));
                                setUpTabBadge();
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(tag, e.toString());
                }
            }
        });
    }
}
