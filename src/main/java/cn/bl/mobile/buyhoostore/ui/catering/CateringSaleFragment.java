/*
 * Hosts the catering order screen. It has four tabs in a NoScrollViewPager (three
 * CateringSaleOrderFragment instances for statuses 1 to 3 plus a refund fragment), a search entry,
 * a date-range filter and a link to retail orders. The range is kept in static fields shared
 * across instances. Picking a range updates the label and posts a "catering_sale_order_list" event
 * on the global EventBus. Search opens CateringSaleOrderSearchActivity with the current tab as its
 * status.
 */
package cn.bl.mobile.buyhoostore.ui.catering;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.sale.activity.CateringSaleOrderSearchActivity;
import cn.bl.mobile.buyhoostore.ui.catering.sale.fragment.CateringSaleOrderFragment;
import cn.bl.mobile.buyhoostore.ui.catering.sale.fragment.CateringSaleOrderRefundFragment;
import cn.bl.mobile.buyhoostore.ui.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 餐饮-订单：待结账、待自提、已完成、退款
 */
public class CateringSaleFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * 筛选日期（yyyy-MM-dd），为空时不限，各订单列表请求时读取
     */
    public static String startTime;
    /**
     * Paired with startTime. Both are reset to empty each time initView runs.
     */
    public static String endTime;

    /**
     * 页签顺序与搜索页的status一致：1.待结账 2.待自提 3.已完成 4.退款
     */
    private String[] titles = new String[]{"待结账", "待自提", "已完成", "退款"};
    /**
     * Rebuilt in setFragment. Its order has to match titles and the status numbers passed to the
     * child fragments.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public static CateringSaleFragment newInstance() {
        CateringSaleFragment fragment = new CateringSaleFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_sale_catering;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The static fields outlive this fragment, so they are cleared here. Otherwise a range
        // picked on an earlier visit would still filter.
        startTime = "";
        endTime = "";
        setFragment();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ivSearch, R.id.tvDate, R.id.tvSaleOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSearch:
                startActivity(new Intent(getActivity(), CateringSaleOrderSearchActivity.class)
                        .putExtra("status", viewPager.getCurrentItem() + 1));
                break;
            case R.id.tvDate:
                // The dialog is seeded with the current range. The callback stores the new pair
                // before posting the event, so listeners read the updated values.
                DateStartEndDialog.showDialog(getActivity(), startTime, endTime, startTime, (start, end) -> {
                    startTime = start;
                    endTime = end;
                    // An empty start means the range was cleared, so the label is blanked instead
                    // of showing " - ".
                    if (TextUtils.isEmpty(startTime)) {
                        tvDate.setText("");
                    } else {
                        tvDate.setText(startTime + " - " + endTime);
                    }
                    // Posted after the static fields are updated, so any subscriber that reloads
                    // on this event sees the new range.
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("catering_sale_order_list"));
                });
                break;
            case R.id.tvSaleOrder:
                //零售订单
                goToActivity(SaleOrderActivity.class);
                break;
        }
    }

    private void setFragment() {
        fragmentList.clear();
        fragmentList.add(CateringSaleOrderFragment.newInstance(1));
        fragmentList.add(CateringSaleOrderFragment.newInstance(2));
        fragmentList.add(CateringSaleOrderFragment.newInstance(3));
        fragmentList.add(CateringSaleOrderRefundFragment.newInstance());
        // The child fragment manager ties the pages to this fragment's lifecycle.
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles));
        viewPager.setCurrentItem(0);
        // A limit of titles.length (4) keeps every page's view alive, so all four lists stay
        // loaded as tabs change.
        viewPager.setOffscreenPageLimit(titles.length);
        // setupWithViewPager takes tab labels from the adapter's getPageTitle, so titles must stay
        // in step with fragmentList.
        tabLayout.setupWithViewPager(viewPager);
    }
}
