/*
 * Shows a paged list of restock plans for one plan status, fixed at creation, and lets the user
 * open, preview, delete, cancel or repeat a plan. The list first loads when the fragment becomes
 * visible. After that it reloads on pull-to-refresh, on load-more, or when a global
 * "restock_plan_list" event arrives. getRestockPlanList is the single loader, and the shared page
 * counter decides whether it replaces dataList or appends to it. Delete, cancel and repeat post to
 * the server, then update dataList and the adapter together, reloading page 1 once the list is
 * empty. An event that arrives while the fragment is hidden is stored in isRefresh and replayed in
 * setUserVisibleHint.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.restock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean_new.BaseData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.activity.RestockEditActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.activity.RestockPreviewActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.adapter.RestockAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.bean.RestockPlanData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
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
     * Plan status filter sent as planStatus with every list request. It is read from the arguments
     * only on first visibility, so it stays 0 until then.
     */
    private int status;

    /**
     * Backing list whose indexes match the adapter positions that every click handler receives.
     * Any removal must therefore hit dataList and mAdapter at the same index.
     */
    private List<RestockPlanData> dataList = new ArrayList<>();
    private RestockAdapter mAdapter;

    /**
     * isVisible holds the last value passed to setUserVisibleHint. isRefresh records a reload
     * request that came in while hidden and is cleared after the next successful load.
     */
    private boolean isVisible;
    private boolean isRefresh;

    /**
     * The status goes into the fragment arguments, which Android restores when it recreates the
     * fragment.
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
        // Falls back to status 0 when no "status" argument was supplied.
        status = getArguments().getInt("status", 0);
        getRestockPlanList();
    }

    @Override
    public void onResume() {
        super.onResume();
        //EventBus注册
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //EventBus解绑
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Replays a deferred reload. For example, an event arrives while another tab is shown, so
        // isRefresh becomes true; when this tab turns visible, page resets to 1 and the list
        // reloads.
        if (isVisibleToUser && isRefresh) {
            page = 1;
            getRestockPlanList();
        }
    }

    @Subscribe //订阅事件
    public void onEventReceive(EventData eventData) {
        if (eventData == null) {
            return;
        }
        // Only the "restock_plan_list" message is acted on; any other message falls through the
        // switch with no effect.
        switch (eventData.getMsg()) {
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
                // The plan id is passed as a String, together with the plan's own status, so the
                // editor can use both.
                startActivity(new Intent(getActivity(), RestockEditActivity.class)
                        .putExtra("id", String.valueOf(dataList.get(position).getShopRestockplanId()))
                        .putExtra("status", dataList.get(position).getStatus()));
            }

            @Override
            public void onDelClick(View view, int position) {
                IAlertDialog.showDialog(getActivity(), "确认删除该补货计划？", "确认", (dialog, which) -> {
                    // The position is captured at click time and is used again in the success
                    // callback to remove the matching row.
                    postRestockPlanDel(dataList.get(position).getShopRestockplanId(), position);
                });
            }

            @Override
            public void onAgainClick(View view, int position) {
                //再次补货
                IAlertDialog.showDialog(getActivity(), "确认再次补货？", "确认", (dialog, which) -> {
                    postRestockPlanAgain(dataList.get(position).getShopRestockplanId());
                });
            }

            @Override
            public void onCancelClick(View view, int position) {
                //取消补货
                IAlertDialog.showDialog(getActivity(), "确认取消补货？", "确认", (dialog, which) -> {
                    // Cancelling sends 3 as the new planStatus; postRestockPlanStatus then uses
                    // that value to decide whether to keep or remove the row.
                    postRestockPlanStatus(dataList.get(position).getShopRestockplanId(), 3, position);
                });
            }

            @Override
            public void onPreviewClick(View view, int position) {
                // Preview is refused for a plan with an empty goods list; a message is shown
                // instead of opening the screen.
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
                // Advances page before the request; onError rolls it back if that page fails.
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

    private void getRestockPlanList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("planStatus", status);
        map.put("pageIndex", page);
        // Page size is fixed at 10 rows per request.
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponseList(getActivity(), ZURL.getRestockPlanList(), map,
                RestockPlanData.class, new RequestListListener<RestockPlanData>() {
                    @Override
                    public void onResult(List<RestockPlanData> o) {
                        hideDialog();
                        isRefresh = false;
                        // Page 1 replaces the list and later pages append to it. The finish call
                        // must match the gesture that started the load, or the refresh/load-more
                        // indicator keeps spinning.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        dataList.addAll(o);
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            // The adapter receives the same list reference. In the empty case
                            // setDataList is skipped and the empty view is shown instead.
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
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                            // Undoes the increment from onLoadMore. For example, if page 2 fails,
                            // page returns to 1, so the next load-more requests page 2 again.
                            page--;
                        }
                        // Rows loaded earlier stay visible after an error; the empty view appears
                        // only if nothing was loaded.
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

    private void postRestockPlanStatus(int restockPlanId, final int planStatus, final int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("restockPlanId", restockPlanId);
        map.put("planStatus", planStatus);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getRestockPlanStatus(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        // When this fragment's filter equals 3, the same value cancel sends, the
                        // plan still belongs in this list, so only its status is updated in place.
                        // Otherwise the row is removed.
                        if (status == 3) {
                            dataList.get(position).setStatus(planStatus);
                            mAdapter.notifyItemChanged(position, dataList.get(position));
                        } else {
                            dataList.remove(position);
                            mAdapter.remove(position);
                            // When the last visible row is removed, page 1 is reloaded so later
                            // pages are pulled in, or the empty view is shown.
                            if (dataList.size() < 1) {
                                page = 1;
                                getRestockPlanList();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    private void postRestockPlanDel(int shopRestockplanId, final int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("shopRestockplanId", shopRestockplanId);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getRestockPlanDel(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        // Keeps dataList and the adapter aligned by removing the same index from
                        // both.
                        dataList.remove(position);
                        mAdapter.remove(position);
                        if (dataList.size() < 1) {
                            page = 1;
                            getRestockPlanList();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    private void postRestockPlanAgain(int shopRestockplanId) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("shopRestockplanId", shopRestockplanId);
        RXHttpUtil.requestByBodyPostAsOriginalResponse(getActivity(), ZURL.getRestockPlanAgain(), map,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        // This request returns the raw body, so it is parsed here. The server
                        // message is shown whatever the outcome.
                        BaseData baseData = new Gson().fromJson(data, BaseData.class);
                        showMessage(baseData.getMsg());
                        // Success means status 1 with non-null data. The event makes every
                        // subscribed list, this one included, reload; then the editor opens for
                        // the new plan with status 1.
                        if (baseData.getStatus() == 1 && baseData.getData() != null) {
                            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                            // The new plan's id comes back in data as a Double and is passed
                            // through DFUtils.getNum before being sent as the "id" extra.
                            startActivity(new Intent(getActivity(), RestockEditActivity.class)
                                    .putExtra("id", DFUtils.getNum((Double) baseData.getData())).putExtra("status", 1));
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

}
