/*
 * Builds the orders screen. A tab pager holds eight OrderFragment pages, each tied to an order
 * handling state, alongside a search box, a filter dialog, a barcode scan entry and a refund entry
 * with a pending-count badge. The search keywords and the filter choices live in public static
 * fields that setFragment resets; changing them posts "keywords" on the global bus. Each
 * "keywords" or "state" event, and initData, calls getOrderCount, which maps the server's
 * per-state counts onto tab positions in countList. setUpTabBadge then rebuilds every tab's custom
 * view.
 */
package cn.bl.mobile.buyhoostore.ui.sale;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.OrderCountData;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerWhiteAdapter;
import cn.bl.mobile.buyhoostore.ui.sale.dialog.SaleScreenDialog;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.sharedpreference.IPreference;
import com.bradanix.commonlibrary.sharedpreference.SharedUtils;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

//订单
public class SaleFragment extends BaseFragment {

    /**
     * No values are put into the bundle; all setup happens in initView and initData.
     */
    public static SaleFragment newInstance() {
        SaleFragment fragment = new SaleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tvScreening)
    TextView tvScreening;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.flRefund)
    FrameLayout flRefund;
    @BindView(R.id.tvRefundCount)
    TextView tvRefundCount;

    /**
     * These filter values are static, so they outlive this fragment and are shared by every
     * instance; -1 and empty strings mean "no filter", which is how the filter callback decides
     * whether to show the screening marker.
     */
    public static int time = -1;
    public static int saleType = -1;
    public static int saleListPayment = -1;
    public static String keywords = "";
    public static String startTime;
    public static String endTime;

    private SharedPreferences sp = null;
    private String staffId = null;
    private SimpleFragmentPagerWhiteAdapter pagerAdapter;

    /**
     * These three lists run in parallel by tab index, and each holds eight entries: titles, pages
     * and badge counts.
     */
    private List<String> titleList = new ArrayList<String>();
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private List<Integer> countList = new ArrayList<Integer>();

    @Override
    protected int getLayoutId() {
        return R.layout.fm_safe;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // At start the screening marker is visible only if a non-empty string is stored under this
        // preference key; afterwards the filter dialog result decides.
        tvScreening.setVisibility(!TextUtils.isEmpty((CharSequence) SharedUtils.get("show_order_cancel", IPreference.DataType.STRING)) ? View.VISIBLE : View.GONE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Whitespace-only input counts as no keyword. Typing only updates the static
                // field, and nothing reloads until an editor action or a scan result posts
                // "keywords".
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    keywords = "";
                } else {
                    keywords = content;
                }
            }
        });

        // Any editor action broadcasts the current keywords; returning true consumes the action.
        etSearch.setOnEditorActionListener((textView, actionId, event) -> {
            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("keywords"));
            return true;
        });


        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        staffId = sp.getString("staffId", "");

        // staffId must be read before setFragment, because that value is handed to every
        // OrderFragment page.
        setFragment();
    }

    @Override
    public void initData() {
        getOrderCount();
    }

    @OnClick({R.id.tvScreen, R.id.ivScan, R.id.flRefund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivScan:
                // Request code 1 is matched in onActivityResult to put the scanned text into the
                // search box.
                startActivityForResult(new Intent(getActivity(), ScanActivity.class), 1);
                break;
            case R.id.tvScreen:
                // The dialog starts from the current static filter values and returns the new ones
                // in the callback.
                SaleScreenDialog.showDialog(getActivity(), time, startTime, endTime, saleType, saleListPayment, (view1, isCancel, statusTime, statusStartTime, statusEndTime, statusType, statusSalePayment) -> {
                    // Only a cancel flag, a start or end time, a type or a payment choice shows
                    // the marker; a changed time option on its own does not.
                    if (isCancel || !TextUtils.isEmpty(statusStartTime) || !TextUtils.isEmpty(statusEndTime) || statusType != -1 || statusSalePayment != -1) {
                        tvScreening.setVisibility(View.VISIBLE);
                    } else {
                        tvScreening.setVisibility(View.GONE);
                    }
                    time = statusTime;
                    startTime = statusStartTime;
                    endTime = statusEndTime;
                    saleType = statusType;
                    saleListPayment = statusSalePayment;
                    // The filters are stored before broadcasting, so listeners that read the
                    // static fields see the new values; the counts are then fetched again here as
                    // well.
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("keywords"));
                    getOrderCount();
                });
                break;
            case R.id.flRefund:
                goToActivity(RefundOrderActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册事件
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (null == eventData) return;
        switch (eventData.getMsg()) {
            case "state":
            case "keywords":
                getOrderCount();
                break;
        }
    }

    private void getOrderCount() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getResources().getString(R.string.promptcontent));
        } else {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("shopUnique", getShop_id());
            params.put("saleListMessage", keywords);
            RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getshopsSaleListCount(), params, OrderCountData.class, new RequestListListener<OrderCountData>() {
                @Override
                public void onResult(List<OrderCountData> orderCountDataList) {
                    // The counts are rebuilt as eight zeros on every response, so any state that
                    // is missing from the reply shows zero instead of a stale number.
                    countList.clear();
                    for (int i = 0; i < 8; i++) {
                        countList.add(0);
                    }
                    for (OrderCountData data : orderCountDataList) {
                        // This maps a server handling state to a tab index and must match the
                        // order in setFragment. For example, state 7 fills index 2, the tab built
                        // with newInstance(7). State -2 only drives the refund badge, and index 0
                        // (all orders) is never filled, so it stays 0.
                        switch (data.getHandleState()) {
                            case -2:
                                if (data.getCount() > 0) {
                                    tvRefundCount.setVisibility(View.VISIBLE);
                                    // The badge text is capped, so a count of 150 shows "99+" and
                                    // a count of 42 shows "42".
                                    if (data.getCount() > 99) {
                                        tvRefundCount.setText("99+");
                                    } else {
                                        tvRefundCount.setText(String.valueOf(data.getCount()));
                                    }
                                } else {
                                    tvRefundCount.setVisibility(View.GONE);
                                }
                                break;
                            case 2:
                                countList.set(1, data.getCount());
                                break;
                            case 3:
                                countList.set(4, data.getCount());
                                break;
                            case 4:
                                countList.set(7, data.getCount());
                                break;
                            case 6:
                                countList.set(6, data.getCount());
                                break;
                            case 7:
                                countList.set(2, data.getCount());
                                break;
                            case 9:
                                countList.set(5, data.getCount());
                                break;
                            case 10:
                                countList.set(3, data.getCount());
                                break;
                        }
                    }
                    setUpTabBadge();
                }
            });
        }
    }

    private void setFragment() {

        // Because these fields are static, a new screen would otherwise inherit the previous
        // screen's filters and keywords.
        keywords = "";
        time = -1;
        saleType = -1;
        saleListPayment = -1;
        startTime = "";
        endTime = "";

        titleList.clear();
        titleList.add("全部");
        titleList.add("待发货");
        titleList.add("待骑手配送");
        titleList.add("配送异常");
        titleList.add("待收货");
        titleList.add("待自提");
        titleList.add("待评价");
        titleList.add("已完成");

        countList.clear();
        for (int i = 0; i < 8; i++) {
            countList.add(0);
        }

        fragmentList.clear();
        // Tab index to handling state: 0 to -1 (all), 1 to 2, 2 to 7, 3 to 10, 4 to 3, 5 to 9, 6
        // to 6 and 7 to 4.
        for (int i = 0; i < titleList.size(); i++) {
            switch (i) {
                case 0:
                    fragmentList.add(OrderFragment.newInstance(-1, staffId));
                    break;
                case 1:
                    //待发货
                    fragmentList.add(OrderFragment.newInstance(2, staffId));
                    break;
                case 2:
                    //待骑手配送
                    fragmentList.add(OrderFragment.newInstance(7, staffId));
                    break;
                case 3:
                    //配送异常
                    fragmentList.add(OrderFragment.newInstance(10, staffId));
                    break;
                case 4:
                    //待收货
                    fragmentList.add(OrderFragment.newInstance(3, staffId));
                    break;
                case 5:
                    //待自提
                    fragmentList.add(OrderFragment.newInstance(9, staffId));
                    break;
                case 6:
                    //待评价
                    fragmentList.add(OrderFragment.newInstance(6, staffId));
                    break;
                case 7:
                    //已完成
                    fragmentList.add(OrderFragment.newInstance(4, staffId));
                    break;
            }
        }

        // getOrderCount refills this same countList object in place rather than assigning a new
        // list.
        pagerAdapter = new SimpleFragmentPagerWhiteAdapter(
                getActivity(), getChildFragmentManager(), fragmentList, titleList, countList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // The limit equals the tab count, so all eight pages stay alive once created instead of
        // being destroyed and reloaded when the user swipes away.
        viewPager.setOffscreenPageLimit(titleList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // The stock indicator is hidden; the selected tab is marked by the vItem view inside its
        // custom view.
        tabLayout.setSelectedTabIndicatorHeight(0);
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
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        setUpTabBadge();
    }

    /**
     * Requires setupWithViewPager to have created one tab per page, or getTabAt returns null here.
     * Each old custom view is detached from its parent before the new one is set, because a view
     * cannot sit in two parents; any failure of that removal is ignored.
     */
    private void setUpTabBadge() {
        for (int i = 0; i < fragmentList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = tab.getCustomView();
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent != null) {
                    ViewGroup mView = (ViewGroup) parent;
                    try {
                        mView.removeView(view);
                    } catch (Exception e) {
                    }
                }
            }
            tab.setCustomView(pagerAdapter.getTabItemView(i));
        }
        // The freshly created views replace the ones that carried the selected styling, so the
        // currently selected tab is styled again.
        updateTabTextView(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);
    }

    private void updateTabTextView(TabLayout.Tab tab, Boolean selected) {
        if (tab == null) return;
        if (tab.getCustomView() == null) {
            return;
        }
        // The tab item layout must contain tvItemName and vItem, or the following calls throw.
        TextView tvItemName = tab.getCustomView().findViewById(R.id.tvItemName);
        View vItem = tab.getCustomView().findViewById(R.id.vItem);
        if (selected) {
            tvItemName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvItemName.setText(tab.getText());
            vItem.setVisibility(View.VISIBLE);
        } else {
            tvItemName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvItemName.setText(tab.getText());
            vItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result returned without an Intent is ignored.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    // setText fires the TextWatcher, which updates keywords before the broadcast
                    // below, so listeners see the scanned text.
                    etSearch.setText(data.getStringExtra("result"));
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("keywords"));
                    break;
            }
        }
    }

}
