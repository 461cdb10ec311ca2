/*
 * Hosts the sales order screen: eight tabs of OrderFragment pages, each tied to one handle state,
 * with a count on each tab and a refund-order badge. The search box, scan results and the filter
 * dialog write the public static filter fields and then post "keywords" on the global event bus.
 * This fragment answers both "keywords" and "state" by reloading the counts through getOrderCount.
 * That method rebuilds countList by mapping each returned handle state to its tab index, and
 * setUpTabBadge rebuilds the tab views from the pager adapter so the new counts show. setFragment
 * must run before any count load, because it creates the adapter and the tabs that the badge step
 * reads.
 */
package cn.bl.mobile.buyhoostore.ui_new.sale;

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
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean.OrderCountData;
import cn.bl.mobile.buyhoostore.ui_new.SimpleFragmentPagerWhiteAdapter;
import cn.bl.mobile.buyhoostore.ui_new.sale.dialog.SaleScreenDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class SaleFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvScreening)
    TextView tvScreening;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvRefundCount)
    TextView tvRefundCount;
    @BindView(R.id.flRefund)
    FrameLayout flRefund;

    private SimpleFragmentPagerWhiteAdapter pagerAdapter;
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * One count per tab, in tab order. It always holds eight entries and is passed to the pager
     * adapter, which builds the tab views from it.
     */
    private List<Integer> countList = new ArrayList<>();

    /**
     * These filters are static, so they can be read without an instance. setFragment resets them
     * to their defaults: an empty string or -1.
     */
    public static String keywords = "";
    public static int time = -1;
    public static int saleType = -1;
    public static int saleListPayment = -1;
    public static String startTime, endTime;

    private SharedPreferences sp;
    private String staffId;

    public static SaleFragment newInstance() {
        SaleFragment fragment = new SaleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit stores the trimmed text at once, so a later "keywords" event already
                // sees the current text. A blank or all-space box becomes the empty string.
                String search = editable.toString().trim();
                if (TextUtils.isEmpty(search)) {
                    keywords = "";
                } else {
                    keywords = search;
                }
            }
        });
        // Any editor action is consumed; returning true stops further handling of it. The search
        // is then triggered through the global bus.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("keywords"));
            return true;
        });

        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        staffId =sp.getString("staffId","");
        
        setFragment();
    }

    @Override
    public void initData() {
        getOrderCount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_safe;
    }

    @OnClick({R.id.tvScreen, R.id.ivScan, R.id.flRefund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvScreen:
                // The dialog opens with the current filters and writes the chosen ones back. Any
                // type other than 1 hides the "screening" marker.
                SaleScreenDialog.showDialog(getActivity(), time, startTime, endTime, saleType, saleListPayment, (view1, type, time, startTime, endTime, state, payType) -> {
                    if (type == 1) {
                        tvScreening.setVisibility(View.VISIBLE);
                    } else {
                        tvScreening.setVisibility(View.GONE);
                    }
                    // The lambda's parameters time, startTime and endTime shadow the static
                    // fields, so the class-qualified names are needed to assign them. saleType and
                    // saleListPayment are not shadowed and need no qualifier.
                    SaleFragment.time = time;
                    SaleFragment.startTime = startTime;
                    SaleFragment.endTime = endTime;
                    saleType = state;
                    saleListPayment = payType;
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("keywords"));
                });
                break;
            case R.id.ivScan:
                // Request code 1 is matched in onActivityResult to take the scanned text.
                startActivityForResult(new Intent(getActivity(), ScanActivity.class), 1);
                break;
            case R.id.flRefund:
                goToActivity(RefundOrderActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check stops double registration, because onResume repeats while unregistering waits
        // for onDestroy.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (eventData == null) return;
        switch (eventData.getMsg()) {
            // A refund decision ("state") and a search or filter change ("keywords") both change
            // the counts, so both reload them. Other messages are ignored.
            case "state":
            case "keywords":
                getOrderCount();
                break;
        }
    }

    /*
    获取各状态订单数量
     */
    private void getOrderCount() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getResources().getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Only the shop and the keywords are sent; the time, type and payment filters do not
        // affect the counts.
        params.put("shopUnique", getShop_id());
        params.put("saleListMessage", keywords);
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getshopsSaleListCount(), params, OrderCountData.class, new RequestListListener<OrderCountData>() {
            @Override
            public void onResult(List<OrderCountData> data) {
                // The list is refilled with eight zeros before mapping, so a tab whose state is
                // absent from the reply shows 0 and tab 0 always shows 0.
                countList.clear();
                for (int i = 0; i < 8; i++) {
                    countList.add(0);
                }
                for (OrderCountData item : data) {
                    // Maps each handle state to the tab built for it in setFragment: 2→1, 7→2,
                    // 10→3, 3→4, 9→5, 6→6, 4→7. An unknown state is skipped.
                    switch (item.getHandleState()) {
                        case 2:
                            countList.set(1, item.getCount());
                            break;
                        case 10:
                            countList.set(3, item.getCount());
                            break;
                        case 9:
                            countList.set(5, item.getCount());
                            break;
                        case 3:
                            countList.set(4, item.getCount());
                            break;
                        case 4:
                            countList.set(7, item.getCount());
                            break;
                        case 6:
                            countList.set(6, item.getCount());
                            break;
                        case 7:
                            countList.set(2, item.getCount());
                            break;
                        // State -2 drives the refund badge instead of a tab. Counts above 99 read
                        // "99+", for example 150 shows as "99+". If -2 is missing from the reply,
                        // the badge keeps its previous state.
                        case -2:
                            if (item.getCount() > 0) {
                                tvRefundCount.setVisibility(View.VISIBLE);
                                if (item.getCount() > 99) {
                                    tvRefundCount.setText("99+");
                                } else {
                                    tvRefundCount.setText(String.valueOf(item.getCount()));
                                }
                            } else {
                                tvRefundCount.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
                // The tab views are rebuilt so that the refilled countList is displayed.
                setUpTabBadge();
            }
        });
    }

    private void setFragment() {
        // Resets every shared filter so that a new screen starts unfiltered.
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
        // Tab order and handle states here must match the index mapping in getOrderCount and the
        // titles above.
        for (int i = 0; i < titleList.size(); i++) {
            switch (i) {
                case 0:
                    fragmentList.add(OrderFragment.newInstance(-1, staffId));
                    break;
                case 1:
                    fragmentList.add(OrderFragment.newInstance(2, staffId));
                    break;
                case 2:
                    fragmentList.add(OrderFragment.newInstance(7, staffId));
                    break;
                case 3:
                    fragmentList.add(OrderFragment.newInstance(10, staffId));
                    break;
                case 4:
                    fragmentList.add(OrderFragment.newInstance(3, staffId));
                    break;
                case 5:
                    fragmentList.add(OrderFragment.newInstance(9, staffId));
                    break;
                case 6:
                    fragmentList.add(OrderFragment.newInstance(6, staffId));
                    break;
                case 7:
                    fragmentList.add(OrderFragment.newInstance(4, staffId));
                    break;
            }
        }

        // The adapter receives countList itself, which getOrderCount refills in place, so a later
        // setUpTabBadge shows the new numbers.
        pagerAdapter = new SimpleFragmentPagerWhiteAdapter(getActivity(), getChildFragmentManager(), fragmentList, titleList, countList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // A limit equal to the tab count keeps all eight pages alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(titleList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tabLayout.setupWithViewPager(viewPager);
        // The stock indicator is hidden, because updateTabTextView shows the selected tab with
        // bold text and the vItem view instead.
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

    private void setUpTabBadge() {
        // A view can have only one parent. Any previous custom view is detached before a freshly
        // built one from getTabItemView is set; errors from the detach are ignored.
        for (int i = 0; i < fragmentList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = tab.getCustomView();
            if (view != null) {
                ViewParent vParent = view.getParent();
                ViewGroup parent = (ViewGroup) vParent;
                if (vParent != null) {
                    try {
                        parent.removeView(view);
                    } catch (Exception e) {
                    }
                }
            }
            tab.setCustomView(this.pagerAdapter.getTabItemView(i));
        }
        // Rebuilt tab views start in the plain style, so the selected tab is styled bold again
        // here.
        updateTabTextView(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);
    }

    private void updateTabTextView(TabLayout.Tab tab, Boolean visible) {
        // Skips tabs that are missing or have no custom view yet; this can happen before
        // setUpTabBadge has run.
        if (tab == null) return;
        if (tab.getCustomView() == null) return;
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tvItemName);
        View view = tab.getCustomView().findViewById(R.id.vItem);
        if (visible) {
            //加粗显示
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setText(tab.getText());
            view.setVisibility(View.VISIBLE);
        } else {
            //普通字体样式显示
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setText(tab.getText());
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scan results with data are used. setText fires the watcher, so keywords is updated
        // before the event triggers a count reload.
        if (data != null && requestCode == 1) {
            String result = data.getStringExtra("result");
            etSearch.setText(result);
            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("keywords"));
        }
    }

}
