/*
 * Shows the shop's bound suppliers page by page with a total figure from the server, and lets
 * staff open a supplier's details, delete one, or open SupplierEditActivity to add one.
 * getSupplierList posts shop id, the shared search text, page and a page size of 10; page 1
 * replaces dataList and later pages append. The first load runs when the fragment is first
 * visible. A supplier_list event reloads at once when visible, or sets isRefresh so the next
 * setUserVisibleHint call reloads.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.fragment;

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
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.SupplierAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierEditActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierData;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierListData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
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
     * Holds the rows of every page loaded so far; adapter click positions index into it.
     */
    private List<SupplierData> dataList = new ArrayList<>();
    private SupplierAdapter mAdapter;
    //当前fragment是否可见
    private boolean isVisible;
    //是否刷新数据
    private boolean isRefresh;

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static SupplierFragment newInstance() {
        SupplierFragment fragment = new SupplierFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain tvTotal, tvAdd, smartRefreshLayout, recyclerView and linEmpty,
        // all looked up as required views.
        return R.layout.fm_supplier;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first load uses the current page value without resetting it.
        getSupplierList();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Reloads only when a supplier_list event arrived while hidden, on either a true or false
        // hint. isRefresh is cleared only on a successful load, so after a failed load the next
        // visibility change tries again.
        if (isRefresh) {
            page = 1;
            getSupplierList();
        }
    }

    @OnClick({R.id.tvAdd})
    public void onViewClicked(View view) {
        // tvAdd is the only view wired to this handler.
        switch (view.getId()) {
            case R.id.tvAdd:
                goToActivity(SupplierEditActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is checked because onResume repeats and EventBus throws on a second
        // register of the same subscriber.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Events keep arriving until destroy; a hidden fragment only records them in isRefresh.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    /**
     * 接收由EventBus发送来的事件
     */
    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) return;

        switch (event.getMsg()) {
            case "supplier_list":
                // Visible: reload from page 1 now. Hidden: defer the reload to the next
                // setUserVisibleHint call.
                if (isVisible) {
                    page = 1;
                    getSupplierList();
                }else {
                    isRefresh = true;
                }
                break;
        }
    }


    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SupplierAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new SupplierAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Rows without a supplierUnique cannot open the detail screen, so a message is
                // shown instead.
                if (TextUtils.isEmpty(dataList.get(pos).getSupplierUnique())){
                    showMessage("暂无供货商信息");
                    return;
                }
                // SupplierInfoActivity receives the supplier's unique value and name as the extras
                // unique and name.
                startActivity(new Intent(getActivity(), SupplierInfoActivity.class)
                 .putExtra("unique",dataList.get(pos).getSupplierUnique())
                        .putExtra("name",dataList.get(pos).getSupplierName()));
            }

            @Override
            public void onDelClick(View v, int pos) {
                // The row's id and position are read from dataList when the dialog is confirmed.
                IAlertDialog.showDialog(getActivity(), "确认删除该供货商？", "确认",
                        (dialog, which) -> {
                            //删除
                            postSupplierDel(dataList.get(pos).getId(), pos);
                        });
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances before the request; onError steps it back if that page fails.
                page++;
                getSupplierList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1, which makes the success callback
                // replace the list.
                page = 1;
                getSupplierList();
            }
        });
    }


    /**
     * Requests one page; the success callback fills tvTotal and either replaces or extends
     * dataList, and both callbacks close the matching refresh or load-more animation and toggle
     * the empty view.
     */
    private void getSupplierList() {
        showDialog();
        hideSoftInput(getActivity());
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("queryMeg", SupplierActivity.keyWords);
        // page is sent as pageIndex with 10 rows per page; for example page 3 asks for the third
        // page of 10.
        map.put("pageIndex",page);
        map.put("pageSize",10);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getSupplierList(), map, SupplierListData.class,
                new RequestListener<SupplierListData>() {
                    @Override
                    public void success(SupplierListData data) {
                        hideDialog();
                        // Clears any reload deferred by a supplier_list event received while
                        // hidden.
                        isRefresh=false;
                        // The total is taken from every successful response, whichever page it is,
                        // and formatted with DFUtils.getNum2.
                        tvTotal.setText(DFUtils.getNum2(data.getTotalDebts()));
                        // Page 1 replaces the list, later pages append. Example: 10 rows from page
                        // 1 plus 10 from page 2 leave 20 in dataList, and setDataList receives all
                        // 20.
                        if (page == 1){
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                        }else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        dataList.addAll(data.getList());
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

                        // The failing request's type is not tracked, so both animations are
                        // stopped. A failed later page is stepped back so it is requested again.
                        if (page > 1) {
                            // Example: a failed request for page 3 sets page back to 2, so the
                            // next load-more asks for page 3 again.
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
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
     * Deletes the supplier with the given id for this shop, sending the current staff id and name;
     * position is the row to remove on success.
     */
    private void postSupplierDel(int id, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("createId", getStaff_id());
        map.put("createBy", getStaff_name());
        map.put("id", id);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getSupplierDel(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        // Both the fragment list and the adapter drop the same index to stay
                        // aligned, then the list is reloaded from page 1 so page and the
                        // server-side offsets stay in step.
                        dataList.remove(position);
                        mAdapter.remove(position);
                        page = 1;
                        getSupplierList();
                        // Visibility here follows the list after local removal; the reload's own
                        // callback sets it again when its response arrives.
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the list and page are left unchanged.
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }


}
