/*
 * Shows one paged list of restock plans for a single plan status, passed in at creation, and lets
 * the user edit, preview, delete, cancel or repeat a plan. Loading starts the first time the
 * fragment is seen. After that, pull-to-refresh, load-more and a global "restock_plan_list" event
 * all call getRestockPlanList, whose page counter decides whether rows in dataList are replaced or
 * appended. Adapter positions index straight into dataList, so each removal is applied to both
 * dataList and the adapter. An event that arrives while the fragment is hidden is held in
 * isRefresh and replayed when the fragment becomes visible.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.restock.activity.RestockEditActivity;
import cn.bl.mobile.buyhoostore.ui.shop.restock.activity.RestockPreviewActivity;
import cn.bl.mobile.buyhoostore.ui.shop.restock.adapter.RestockAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.restock.bean.RestockPlanData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class RestockFragment extends LazyBaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    /**
     * Plan status this tab shows, sent as planStatus with each list request. It is read from the
     * arguments only in onFragmentFirstVisible, so it is 0 until then.
     */
    private int status;
    private List<RestockPlanData> dataList = new ArrayList<>();
    private RestockAdapter mAdapter;
    /**
     * Last value passed to setUserVisibleHint; decides whether a list event reloads at once or is
     * deferred.
     */
    private boolean isVisible;
    /**
     * Set when a list event arrives while the tab is hidden. Only a successful load clears it, so
     * after a failed reload the list is fetched again the next time the tab is shown.
     */
    private boolean isRefresh;

    /**
     * Stores the status in the arguments bundle under the same "status" key that
     * onFragmentFirstVisible reads back.
     */
    public static RestockFragment newInstance(int status) {
        RestockFragment fragment = new RestockFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout_top16;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        status = getArguments().getInt("status", 0);
        getRestockPlanList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, so the check prevents a second registration. The fragment
        // then stays registered until onDestroy, including while it is paused.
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        // Replays a deferred event from page 1, so the list is replaced rather than appended.
        if (isVisibleToUser && isRefresh) {
            page = 1;
            getRestockPlanList();
        }
    }

    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) {
            return;
        }
        // Only the "restock_plan_list" message is handled; any other message falls through the
        // switch and does nothing.
        switch (event.getMsg()) {
            case "restock_plan_list":
                if (isVisible) {
                    page = 1;
                    getRestockPlanList();
                } else {
                    isRefresh = true;
                }
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RestockAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new RestockAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter's position is used as an index into dataList, the same list the
                // adapter is given through setDataList, so the two must stay in step.
                startActivity(new Intent(getActivity(), RestockEditActivity.class)
                        .putExtra("id", String.valueOf(dataList.get(position).getShopRestockplanId()))
                        .putExtra("status", dataList.get(position).getStatus()));
            }

            @Override
            public void onDelClick(View view, int position) {
                IAlertDialog.showDialog(getActivity(), "确认删除该补货计划？", "确认", (dialog, which) -> {
                    postRestockPlanDel(dataList.get(position).getShopRestockplanId(), position);
                });
            }

            @Override
            public void onAgainClick(View view, int position) {
                IAlertDialog.showDialog(getActivity(), "确认再次补货？", "确认", (dialog, which) -> {
                    postRestockPlanAgain(dataList.get(position).getShopRestockplanId());
                });
            }

            @Override
            public void onCancelClick(View view, int position) {
                IAlertDialog.showDialog(getActivity(), "确认取消补货？", "确认", (dialog, which) -> {
                    // Cancelling sends plan status 3. postRestockPlanStatus then uses this tab's
                    // own status to decide whether the row stays or is removed.
                    postRestockPlanStatus(dataList.get(position).getShopRestockplanId(), 3, position);
                });
            }

            @Override
            public void onPreviewClick(View view, int position) {
                // A plan needs at least one goods item to be previewed; an empty plan only shows a
                // message.
                if (dataList.get(position).getGoodsList().size() < 1) {
                    showMessage("请添加商品");
                    return;
                }
                startActivity(new Intent(getActivity(), RestockPreviewActivity.class)
                        .putExtra("id", String.valueOf(dataList.get(position).getShopRestockplanId())));
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and is stepped back if the request
                // fails.
                page++;
                getRestockPlanList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getRestockPlanList();
            }
        });
    }

    /**
     * Fetches one page of 10 plans for the current shop and this tab's status. For example, after
     * a full first page, a page 2 that returns 4 plans leaves 14 rows.
     */
    private void getRestockPlanList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("planStatus", status);
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponseList(getActivity(),
                ZURL.getRestockPlanList(),
                map, RestockPlanData.class, new RequestListListener<RestockPlanData>() {
                    @Override
                    public void onResult(List<RestockPlanData> data) {
                        hideDialog();
                        isRefresh = false;
                        // Page 1 ends the refresh animation and clears the old rows before the new
                        // ones are added; any later page ends the load-more animation and appends.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        dataList.addAll(data);
                        // If no rows remain after the merge, the empty view replaces the list. The
                        // adapter is handed the list only when it is non-empty.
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
                    public void onError(String error) {
                        hideDialog();
                        showMessage(error);
                        // A failed load-more steps page back, so the next pull asks for the same
                        // page again. A failed refresh keeps the rows already shown.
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

    /**
     * Sends a new status for one plan. On the tab whose status is 3, the row is kept and its
     * status is updated in place. On any other tab the row is removed; for example, cancelling
     * from tab 1 drops the row there.
     */
    private void postRestockPlanStatus(int restockPlanId, int planStatus, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("restockPlanId", restockPlanId);
        map.put("planStatus", planStatus);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getRestockPlanStatus(),
                map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        hideDialog();
                        showMessage(result);
                        if (status == 3) {
                            dataList.get(position).setStatus(planStatus);
                            mAdapter.notifyItemChanged(position, dataList.get(position));
                        } else {
                            dataList.remove(position);
                            mAdapter.remove(position);
                            // When the last row is removed, page 1 is fetched again, so plans
                            // beyond the loaded pages can appear and the empty view is updated.
                            if (dataList.size() < 1) {
                                page = 1;
                                getRestockPlanList();
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        hideDialog();
                        showMessage(error);
                    }
                });
    }

    /**
     * Deletes a plan on the server. On success it removes the row at position from dataList and
     * the adapter, then reloads page 1 if the list is now empty.
     */
    private void postRestockPlanDel(int shopRestockplanId, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("shopRestockplanId", shopRestockplanId);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getRestockPlanDel(),
                map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        hideDialog();
                        showMessage(result);
                        dataList.remove(position);
                        mAdapter.remove(position);
                        if (dataList.size() < 1) {
                            page = 1;
                            getRestockPlanList();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        hideDialog();
                        showMessage(error);
                    }
                });
    }

    private void postRestockPlanAgain(int shopRestockplanId) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("shopRestockplanId", shopRestockplanId);
        // Takes the raw response body so it can be parsed into BaseData here and both its status
        // and data can be read.
        RXHttpUtil.requestByBodyPostAsOriginalResponse(getActivity(), ZURL.getRestockPlanAgain(),
                map, new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        hideDialog();
                        BaseData baseData = new Gson().fromJson(result, BaseData.class);
                        showMessage(baseData.getMsg());
                        // Success means status 1 with non-null data. The data is cast to Double
                        // and formatted with DFUtils.getNum to give the id of the new plan. The
                        // event makes every registered RestockFragment, this one included, reload
                        // before the edit screen opens with status 1.
                        if (baseData.getStatus() == 1 && baseData.getData() != null) {
                            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                            startActivity(new Intent(getActivity(), RestockEditActivity.class)
                                    .putExtra("id", DFUtils.getNum(((Double) baseData.getData()).doubleValue()))
                                    .putExtra("status", 1));
                        }
                    }

                    @Override
                    public void onError(String error) {
                        hideDialog();
                        showMessage(error);
                    }
                });
    }
}
