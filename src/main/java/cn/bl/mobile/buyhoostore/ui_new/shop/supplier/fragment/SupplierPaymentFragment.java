/*
 * Lists one supplier's payment records for the current shop as pages of ten rows, with
 * pull-to-refresh reloading page one and load-more asking for the next page. The supplier id comes
 * from newInstance's arguments and is read in onFragmentFirstVisible, so getPaymentList does
 * nothing before then. Each response either replaces dataList (page 1) or is appended to it, and
 * then either the list or the empty view is shown. A "supplier_list" event on the global bus also
 * reloads page one. Tapping a row opens the payment detail screen with the supplier id and that
 * row's payment id.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.activity.SupplierPaymentInfoActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.adapter.SupplierPaymentRecordAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.bean.SupplierPaymentData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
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
     * Rows loaded so far across all pages. Row clicks index into it by adapter position, so it
     * must keep the same order as the data given to the adapter.
     */
    private List<SupplierPaymentData> dataList = new ArrayList<>();
    private String supplierUnique;

    /**
     * Stores the id under the "unique" key that onFragmentFirstVisible reads back.
     */
    public static SupplierPaymentFragment newInstance(String unique) {
        SupplierPaymentFragment fragment = new SupplierPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("unique",unique);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Read here rather than in initView, so any request made before this point returns early
        // on the empty-id check.
        supplierUnique = getArguments().getString("unique");
        getPaymentList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout_top16;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard is needed because onResume runs every time the fragment comes back, and
        // EventBus refuses to register the same subscriber twice.
        if(!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)){
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps events arriving while the fragment is paused.
        if(EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)){
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData eventData){
        if(eventData == null) return;

        switch (eventData.getMsg()){
            case "supplier_list":
                // Resetting to page 1 makes onResult clear the old rows instead of appending to
                // them.
                page = 1;
                getPaymentList();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SupplierPaymentRecordAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        // The clicked position is used directly as an index into dataList.
        mAdapter.setOnItemClickListener((view, position) -> startActivity(new Intent(getActivity(), SupplierPaymentInfoActivity.class)
                .putExtra("unique",supplierUnique)
                .putExtra("id",String.valueOf(dataList.get(position).getPaymentId()))));

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError steps it back if the load
                // fails.
                page ++;
                getPaymentList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getPaymentList();
            }
        });
    }

    private void getPaymentList(){
        if(TextUtils.isEmpty(supplierUnique)) return;

        showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("shopUnique",getShop_id());
        map.put("supplierUnique",supplierUnique);
        map.put("pageIndex",page);
        map.put("pageSize",10);
        RXHttpUtil.requestByBodyPostAsResponseList(getActivity(), ZURL.getSupplierInfoPayment(), map, SupplierPaymentData.class, new RequestListListener<SupplierPaymentData>() {
            @Override
            public void onResult(List<SupplierPaymentData> list) {
                hideDialog();
                // Page 1 ends the refresh gesture and drops the earlier rows; any later page ends
                // load-more and keeps them. For example, a second page of 10 after a first page of
                // 10 leaves 20 rows in dataList.
                if(page == 1){
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                }
                else{
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(list);

                if(dataList.size() > 0){
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);

                    mAdapter.setDataList(dataList);
                }
                else{
                    // With nothing loaded the adapter is not updated; the list is only hidden and
                    // the empty view shown.
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
                // Rolls back a failed load-more so the same page is asked for next time. Failing
                // on page 3 leaves page at 2, and the next load-more requests 3 again.
                if(page > 1){
                    page--;
                }
                // Both gestures are ended because this path does not check which one started the
                // request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                // Rows already loaded stay visible after an error; the empty view appears only
                // when dataList is empty.
                if(dataList.size() > 0){
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                }
                else{
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
