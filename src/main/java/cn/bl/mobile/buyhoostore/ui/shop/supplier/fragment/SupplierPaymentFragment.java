/*
 * Shows a supplier's payment records as a paged list that the user can pull to refresh and scroll
 * to load more. The supplier id comes from the fragment arguments set by newInstance and is read
 * only when the fragment first becomes visible, which also sends the first request.
 * Pull-to-refresh, load-more and a global "supplier_list" event all adjust the shared page counter
 * and call getPaymentList. The callbacks of getPaymentList replace or extend dataList and switch
 * between the list and the empty view. Tapping a row opens the payment detail screen for that
 * record.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierPaymentInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.adapter.SupplierPaymentRecordAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierPaymentData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class SupplierPaymentFragment extends LazyBaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private SupplierPaymentRecordAdapter mAdapter;
    /**
     * The click handler looks up rows by adapter position in this list, so it must hold the same
     * items in the same order the adapter shows.
     */
    private List<SupplierPaymentData> dataList = new ArrayList<>();
    private String supplierUnique;//供应商id

    /**
     * 创建实例
     */
    public static SupplierPaymentFragment newInstance(String unique) {
        // The id is stored under the "unique" key that onFragmentFirstVisible reads back; an empty
        // or null id makes getPaymentList send nothing.
        SupplierPaymentFragment paymentFragment = new SupplierPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("unique", unique);
        paymentFragment.setArguments(bundle);
        return paymentFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout_top16;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    //Fragment对用户第一次可见时调用
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The id is read here rather than in initView, so an event that arrives before the first
        // visible call finds supplierUnique empty and sends no request.
        supplierUnique = getArguments().getString("unique");
        getPaymentList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check lets onResume run many times without registering twice; the
        // subscription then lasts until onDestroy, so events also arrive while the fragment is
        // paused.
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

    /**
     * EventBus触发方法
     */
    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (eventData == null) {
            return;
        }
        // Any other message is ignored; "supplier_list" restarts from page 1 so the reload
        // replaces the list instead of appending to it.
        switch (eventData.getMsg()) {
            case "supplier_list":
                page = 1;
                getPaymentList();
                break;
        }
    }

    /**
     * 设置Adapter
     */
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SupplierPaymentRecordAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

        //item点击事件
        mAdapter.setOnItemClickListener((view, position) ->{
            // Passes the supplier id and the tapped record's paymentId, turned into a string, as
            // the "unique" and "id" extras.
            startActivity(new Intent(getActivity(), SupplierPaymentInfoActivity.class)
                    .putExtra("unique", supplierUnique)
                    .putExtra("id", String.valueOf(dataList.get(position).getPaymentId()))
            );
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError steps it back if the load
                // fails.
                page++;
                getPaymentList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getPaymentList();
            }
        });
    }

    /**
     * 获取列表
     */
    private void getPaymentList() {
        // No request is sent until onFragmentFirstVisible has read the supplier id from the
        // arguments.
        if (TextUtils.isEmpty(supplierUnique))
            return;

        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("supplierUnique", supplierUnique);
        // The current page goes out as pageIndex, with a fixed page size of 10.
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponseList(getActivity(), ZURL.getSupplierInfoPayment(), map, SupplierPaymentData.class, new RequestListListener<SupplierPaymentData>() {
            @Override
            public void onResult(List<SupplierPaymentData> arrayLists) {
                hideDialog();
                // Page 1 means a first load or refresh, so the old rows are dropped; any other
                // page is a load-more and its rows are appended. After loading pages 1 and 2 (20
                // rows), a refresh leaves only the fresh page 1.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(arrayLists);
                // The adapter is handed the list only when it has rows; when a refresh returns
                // nothing, the empty view replaces the list instead.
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
                showMessage(msg);
                // Both finish calls are made because the error path does not know whether a
                // refresh or a load-more started the request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // This undoes the increment from onLoadMore so the next load-more retries the same
                // page: a failed request for page 3 leaves page at 2, and the next swipe asks for
                // 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                // Rows already loaded stay visible after an error; only a list that is still empty
                // shows the empty view.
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
