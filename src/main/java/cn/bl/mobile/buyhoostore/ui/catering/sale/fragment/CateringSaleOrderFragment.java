/*
 * Shows a paged list of catering sale orders for the shop, filtered by a status given to
 * newInstance and by the date range held in static fields of CateringSaleFragment. The first page
 * loads when the fragment first becomes visible. Pull-to-refresh resets the page counter to 1 and
 * load-more advances it. A "catering_sale_order_list" bus event reloads at once while the tab is
 * visible; otherwise it sets isRefresh so setUserVisibleHint reloads on the next show.
 * getOrderList's callbacks replace or append rows in dataList, which feeds both the adapter and
 * item clicks.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.CateringSaleFragment;
import cn.bl.mobile.buyhoostore.ui.catering.sale.activity.CateringSaleOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.catering.sale.adapter.CateringSaleOrderAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.CateringSaleOrderListData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class CateringSaleOrderFragment extends LazyBaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private CateringSaleOrderAdapter mAdapter;

    /**
     * Order filter chosen by the caller, read from the arguments only in onFragmentFirstVisible,
     * so it is 0 before then. getOrderList maps 1, 2 and 3 to different request fields and sends
     * no state fields for any other value.
     */
    private int status;


    /**
     * Only the "status" key is put into the arguments bundle.
     */
    public static CateringSaleOrderFragment newInstance(int status) {
        CateringSaleOrderFragment fragment = new CateringSaleOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout_top12;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        setAdapter();

    }

    /**
     * Set when a list-refresh event arrives while the fragment is hidden and cleared by any
     * successful load; setUserVisibleHint checks it to reload once the tab is shown again.
     */
    private boolean isRefresh;
    /**
     * Latest visibility hint, kept so onEventReceive can choose between reloading now and
     * deferring.
     */
    private boolean isVisible;
    /**
     * Rows from every page loaded so far; item clicks index into this list, so adapter positions
     * must match its order.
     */
    private List<CateringSaleOrderListData.RowsBean> dataList = new ArrayList<>();
    private int saleType;

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        status = getArguments().getInt("status");
        saleType = getArguments().getInt("saleType");

        getOrderList();

    }


    @Override
    public void onResume() {
        super.onResume();

        // Checked first because onResume runs on every return to the screen, and EventBus rejects
        // a second registration of the same subscriber.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only on destroy keeps events arriving while the fragment is paused or
        // hidden, which is what lets isRefresh be set in the background.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isVisible = isVisibleToUser;

        if (!isVisibleToUser) {
            return;
        }

        // A reload owed from an event received while hidden starts over from page 1.
        if (isRefresh) {
            page = 1;
            getOrderList();
        }
    }

    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (eventData == null) {
            return;
        }
        String msg = eventData.getMsg();
        switch (msg) {
            case "catering_sale_order_list"://烧烤消费订单列表
                // Visible tabs reload at once; hidden ones only set the flag, so several events
                // received while hidden lead to a single reload when the tab is shown.
                if (isVisible) {
                    page = 1;
                    getOrderList();
                } else {
                    isRefresh = true;
                }
                break;
        }
    }


    private void setAdapter() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CateringSaleOrderAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);


        // Both gestures call getOrderList and differ only in the page counter, which getOrderList
        // uses to decide between replacing and appending rows.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Advanced before the request; onError steps it back so a failed load-more can be
                // retried for the same page.
                page++;
                getOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getOrderList();

            }
        });

        // Opens the detail screen for the tapped row, passing its saleListMainUnique as the extra.
        mAdapter.setOnItemClickListener((view, position) -> {

            startActivity(new Intent(getActivity(), CateringSaleOrderInfoActivity.class)
                    .putExtra("saleListMainUnique", dataList.get(position).getSaleListMainUnique()));

        });

    }


    /**
     * 订单列表
     */
    private void getOrderList() {

        // The dialog shown here is dismissed in both the success and the error callback.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());

        // Bounds are widened to whole days: a start day D is sent as "D 00:00:00" and an end day
        // as "D 23:59:59". An empty value leaves that bound out of the query.
        if (!TextUtils.isEmpty(CateringSaleFragment.startTime)) {
            map.put("startTime", CateringSaleFragment.startTime + " 00:00:00");
        }

        if (!TextUtils.isEmpty(CateringSaleFragment.endTime)) {
            map.put("endTime", CateringSaleFragment.endTime + " 23:59:59");
        }

        // For example, status 2 sends saleListState 2, saleType 2 and saleListHandlestate 8, while
        // status 3 sends saleListState 2 and saleListHandlestate 6 with no saleType.
        switch (status) {
            case 1:

                map.put("saleListState", 1);
                map.put("saleType", 1);
                map.put("saleListHandlestate",2);
                break;
            case 2:
                map.put("saleListState", 2);
                map.put("saleType", 2);
                map.put("saleListHandlestate",8);
                break;
            case 3:

                map.put("saleListState", 2);
                map.put("saleListHandlestate",6);
                break;
        }

        // Ten rows per request; pageIndex is the shared counter set by the refresh, load-more and
        // event paths.
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getBarbecueSaleOrderList(), map, CateringSaleOrderListData.class, new RequestListener<CateringSaleOrderListData>() {
            @Override
            public void success(CateringSaleOrderListData data) {

                hideDialog();

                // Any successful response settles a pending deferred reload, even one started by
                // pull-to-refresh.
                isRefresh = false;

                // Page 1 replaces the list and later pages append; the matching refresh or
                // load-more animation is ended in either case.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }

                // A null rows field counts as an empty page, so a first page with no rows shows
                // the empty view.
                if (data.getRows() != null) {
                    dataList.addAll(data.getRows());
                }

                // The adapter is updated only when there are rows; an empty result hides the
                // RecyclerView and shows linEmpty instead.
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {

                hideDialog();
                showMessage("暂无数据");

                // Rows already shown are kept on failure. If page 2 fails, for example, page drops
                // back to 1, so the next load-more asks for page 2 again.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    page--;
                }
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });

    }


}
