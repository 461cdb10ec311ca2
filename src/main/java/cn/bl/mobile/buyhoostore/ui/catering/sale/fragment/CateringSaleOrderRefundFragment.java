/*
 * Shows a paged list of refund records for the shop within the date range held in static fields of
 * CateringSaleFragment. The first page loads when the fragment first becomes visible.
 * Pull-to-refresh resets the page counter to 1 and load-more advances it. A
 * "catering_sale_order_list" bus event reloads at once while visible or sets isRefresh so
 * setUserVisibleHint reloads on the next show. getOrderList's callbacks replace or append rows in
 * dataList, which feeds the adapter and item clicks; tapping a row opens the order detail screen.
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
import cn.bl.mobile.buyhoostore.ui.catering.sale.adapter.CateringSaleOrderRefundAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.CateringSaleOrderRefundListData;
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

public class CateringSaleOrderRefundFragment extends LazyBaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private CateringSaleOrderRefundAdapter mAdapter;


    /**
     * The arguments bundle is left empty because this list takes no status filter.
     */
    public static CateringSaleOrderRefundFragment newInstance() {
        CateringSaleOrderRefundFragment fragment = new CateringSaleOrderRefundFragment();
        Bundle bundle = new Bundle();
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
     * Marks a reload deferred because the refresh event came while the tab was hidden; a
     * successful load clears it.
     */
    private boolean isRefresh;
    /**
     * Mirrors the last visibility hint so the event handler knows whether to load now.
     */
    private boolean isVisible;
    /**
     * Accumulated rows across pages; the click listener reads saleListMainUnique from this list by
     * adapter position.
     */
    private List<CateringSaleOrderRefundListData.RowsBean> dataList = new ArrayList<>();

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        getOrderList();

    }


    @Override
    public void onResume() {
        super.onResume();

        // Guarded because onResume repeats on each return to the screen and EventBus rejects
        // registering the same subscriber twice.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Staying registered until destroy lets events flag a deferred reload while the fragment
        // is off screen.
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

        // A pending reload always restarts at page 1, discarding earlier pages when it succeeds.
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
                // This fragment reacts to the same message as the order list, so one post
                // refreshes both lists.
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
        mAdapter = new CateringSaleOrderRefundAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);


        // Refresh sets page to 1 and load-more increments it; getOrderList then treats page 1 as a
        // full replace and any other page as an append.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Incremented before requesting; a failed request decrements it again so the same
                // page is requested next time.
                page++;
                getOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getOrderList();

            }
        });

        // Detail screen receives the tapped row's saleListMainUnique.
        mAdapter.setOnItemClickListener((view, position) -> {

            startActivity(new Intent(getActivity(), CateringSaleOrderInfoActivity.class)
                    .putExtra("saleListMainUnique", dataList.get(position).getSaleListMainUnique()));

        });

    }


    /**
     * 订单列表
     */
    private void getOrderList() {

        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());

        // An empty start or end value is left out of the request; otherwise day D becomes "D
        // 00:00:00" for the start and "D 23:59:59" for the end.
        if (!TextUtils.isEmpty(CateringSaleFragment.startTime)) {
            map.put("startTime", CateringSaleFragment.startTime + " 00:00:00");
        }

        if (!TextUtils.isEmpty(CateringSaleFragment.endTime)) {
            map.put("endTime", CateringSaleFragment.endTime + " 23:59:59");
        }

        // Requests ten rows per page using the shared page counter.
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getBarbecueSaleOrderRefundList(), map, CateringSaleOrderRefundListData.class, new RequestListener<CateringSaleOrderRefundListData>() {
            @Override
            public void success(CateringSaleOrderRefundListData data) {

                hideDialog();

                // Clears any deferred reload once data has arrived.
                isRefresh = false;

                // On page 1 the old rows are dropped before the new ones are added, so a refresh
                // never duplicates rows.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }

                dataList.addAll(data.getRows());

                // With no rows at all the list is hidden and linEmpty is shown; otherwise the
                // adapter is given the updated list.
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
                // Shows the message passed to the error callback.
                showMessage(msg);

                // Existing rows stay on screen. For example, a failed load of page 3 sets page
                // back to 2.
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
