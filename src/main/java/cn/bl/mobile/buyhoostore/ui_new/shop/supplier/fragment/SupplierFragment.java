/*
 * Lists the shop's bound suppliers ten per page together with a total-debts figure, and lets staff
 * open a supplier's details, add one or delete one. getSupplierList is the single loader. Page 1
 * replaces dataList, later pages are appended, and a failed later page rolls page back. Loads
 * start on first visibility, pull-to-refresh, load-more, or a "supplier_list" bus event while
 * visible. If that event arrives while hidden, the isRefresh flag makes the next
 * setUserVisibleHint call reload instead. Deleting a row removes it locally and then reloads from
 * page 1.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.SupplierAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.activity.SupplierActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.activity.SupplierEditActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.activity.SupplierInfoActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.bean.SupplierData;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.bean.SupplierListData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * A simple {@link Fragment} subclass.
 */
public class SupplierFragment extends LazyBaseFragment {


    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Holds every loaded page in arrival order. The click handlers index it by adapter position,
     * so it must match the adapter row for row.
     */
    private List<SupplierData> dataList = new ArrayList<>();
    private boolean isVisible;
    /**
     * Set when a "supplier_list" event arrives while hidden, and cleared only by a successful
     * load. A failed reload leaves it set, so the next visibility change tries again.
     */
    private boolean isRefresh;

    public SupplierFragment() {
    }

    public static SupplierFragment newInstance() {
        SupplierFragment fragment = new SupplierFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        getSupplierList();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // While a refresh is pending, any visibility change reloads from page 1, whether the page
        // is being shown or hidden. isVisible is updated first, so later events see the new state.
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isRefresh) {
            page = 1;
            getSupplierList();
        }
    }

    @OnClick({R.id.tvAdd})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvAdd) {
            goToActivity(SupplierEditActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check stops a repeated onResume from registering twice, which EventBus
        // rejects with an exception.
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
    public void onEventReceive(EventData event) {
        if (event == null) {
            return;
        }
        // While hidden, the reload is deferred. For example, SupplierApplyFragment approves an
        // application and posts "supplier_list"; this fragment sets isRefresh, and its next
        // setUserVisibleHint reloads page 1.
        switch (event.getMsg()) {
            case "supplier_list":
                if (isVisible) {
                    page = 1;
                    getSupplierList();
                } else {
                    isRefresh = true;
                }
                break;
        }
    }

    private SupplierAdapter mAdapter;

    private void setAdapter() {
        //初始化recycleview
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SupplierAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

        mAdapter.setListener(new SupplierAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row without a supplierUnique has no details to show, so a message is shown
                // instead of opening SupplierInfoActivity with an empty extra.
                if (TextUtils.isEmpty(dataList.get(position).getSupplierUnique())) {
                    showMessage("暂无供货商信息");
                    return;
                }
                // SupplierInfoActivity receives the supplier's unique code under "unique" and its
                // name under "name".
                startActivity(new Intent(getActivity(), SupplierInfoActivity.class)
                        .putExtra("unique", dataList.get(position).getSupplierUnique())
                        .putExtra("name", dataList.get(position).getSupplierName()));
            }

            @Override
            public void onDelClick(View view, int position) {
                // Deletion is confirmed first; the row is read from dataList when the dialog
                // button is pressed.
                IAlertDialog.showDialog(getActivity(),
                        "确认删除该供货商？", "确认", (dialog, which) ->
                                postSupplierDel(dataList.get(position).getId(), position));
            }
        });

        //刷新与加载更多
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request. If the request fails, onError steps it
                // back: page 3 failing returns page to 2, so the next load-more asks for 3 again.
                page++;
                getSupplierList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success path clear dataList before adding rows.
                page = 1;
                getSupplierList();
            }
        });

    }

    /**
     * 供应商列表
     */
    private void getSupplierList() {
        showDialog();
        hideSoftInput(getActivity());
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("queryMeg", SupplierActivity.keyWords);
        map.put("pageIndex", page);
        // Each request asks for a fixed 10 rows at the current pageIndex.
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getSupplierList(), map,
                SupplierListData.class, new RequestListener<SupplierListData>() {
                    @Override
                    public void success(SupplierListData data) {
                        hideDialog();
                        // A successful load satisfies any refresh that was deferred from an event.
                        isRefresh = false;
                        tvTotal.setText(DFUtils.getNum2(data.getTotalDebts()));
                        // Page 1 ends the refresh animation and drops the old rows. Other pages
                        // end load-more and keep them, so page 2 with 10 rows on top of 10 gives
                        // 20.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                        } else
                            smartRefreshLayout.finishLoadMore();
                        dataList.addAll(data.getList());
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            // The adapter gets the same dataList instance every time. With 0 rows
                            // it is left as is and only hidden.
                            mAdapter.setDataList(dataList);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        hideDialog();
                        showMessage(error);
                        // Both animations are finished because the failed request may have come
                        // from either refresh or load-more.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Page 1 is never decremented, so page stays at 1 or above.
                        if (page > 1) {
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

    /**
     * 删除供应商
     */
    private void postSupplierDel(int supplierId, int position) {
        // Deletes the bound supplier with this id, sending the shop id and the current staff id
        // and name.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("createId", getStaff_id());
        map.put("createBy", getStaff_name());
        map.put("id", supplierId);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getSupplierDel(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        // The row is removed locally, then the list is reloaded from page 1 so
                        // page and the server-side offsets stay in step.
                        dataList.remove(position);
                        mAdapter.remove(position);
                        page = 1;
                        getSupplierList();
                        // This check runs on the locally shortened list before the reload answers.
                        // For example, deleting the only row shows the empty view until the new
                        // page 1 arrives.
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // On failure nothing is removed locally, so the row stays in the list.
                        hideDialog();
                        showMessage(error);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        // This layout must contain tvTotal, tvAdd and the three list views, because the binding
        // requires each of them.
        return R.layout.fm_supplier;
    }

}
