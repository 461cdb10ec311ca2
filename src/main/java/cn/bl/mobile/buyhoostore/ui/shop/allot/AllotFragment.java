/*
 * Shows one tab's list of allot (transfer) orders, filtered by the status given to newInstance,
 * and lets the user open an order, view its goods, cancel it or confirm receipt. Lists load 10
 * rows at a time through getAllotList, which is triggered by pull-to-refresh, load-more, the tab
 * becoming visible, and a global "state" event; page 1 replaces dataList and later pages append to
 * it. Cancel and receive post the order id, then remove the row, update it in place, or broadcast
 * "state" so that registered tabs reload. dataList and the adapter are kept in the same order, so
 * adapter positions index straight into dataList.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.allot.activity.AllotInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.allot.adapter.AllotAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.allot.adapter.AllotGoodsDialogAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.allot.bean.AllotData;
import cn.bl.mobile.buyhoostore.ui.shop.allot.bean.AllotListData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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

/**
 * describe 调拨单fragment
 **/
public class AllotFragment extends LazyBaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private AllotAdapter mAdapter;

    /**
     * Holds the last setUserVisibleHint value; onEventReceive uses it to decide whether to reload
     * now or later.
     */
    private boolean isVisible; // 页面是否可见
    /**
     * Set when a "state" event arrives while the tab is hidden, so the next setUserVisibleHint
     * call reloads even if it passes false; cleared by the next successful load.
     */
    private boolean isState; //是否刷新列表

    /**
     * Rows shown by mAdapter, in the same order; click callbacks look rows up here by adapter
     * position.
     */
    private List<AllotData> dataList = new ArrayList<>();
    /**
     * Filter read from the arguments on first visibility; 1 sends no allocationStatus (all
     * orders), and any other value is sent as allocationStatus.
     */
    private int status;

    /**
     * Keeps status in the arguments Bundle so it survives fragment recreation; it is read in
     * onFragmentFirstVisible.
     */
    public static AllotFragment newInstance(int status) {
        AllotFragment fragment = new AllotFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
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
        // Until this runs, status keeps its default 0, which getAllotList sends as
        // allocationStatus 0.
        status = getArguments().getInt("status", 0);
        getAllotList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs many times, so the check avoids registering twice; unregistering waits
        // until onDestroy, so hidden tabs still receive events.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销eventbus
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Reloads page 1 when the tab becomes visible or a deferred "state" reload is pending; the
        // getActivity check skips calls made before the fragment is attached.
        if (getActivity() != null && (isVisible || isState)) {
            page = 1;
            getAllotList();
        }
    }

    /**
     * eventBus
     */
    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) {
            return;
        }
        String msg = event.getMsg();
        // Only "state" is handled; any other message is ignored.
        switch (msg) {
            // Posted after a successful receipt on a filtered tab; the visible tab reloads at
            // once, and hidden tabs set isState to reload later.
            case "state":
                if (isVisible) {
                    page = 1;
                    getAllotList();
                } else {
                    isState = true;
                }
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AllotAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        // Refresh resets to page 1 so that success clears dataList; load-more advances page, and
        // onError steps it back if that page fails.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getAllotList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getAllotList();
        });
        mAdapter.setListener(new AllotAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int p) {
                startActivity(new Intent(getActivity(), AllotInfoActivity.class)
                        .putExtra("data", dataList.get(p)));
            }

            @Override
            public void onGoodsClick(View v, int p) {
                showDialogGoods(dataList.get(p).getDetailInfoList());
            }

            @Override
            public void onOperationClick(View v, int p) {
                // Status 2 offers cancel and status 3 (awaiting receipt) offers receive; other
                // statuses do nothing. Each action asks for confirmation first and passes p so the
                // callback can update that row.
                switch (dataList.get(p).getAllocationStatus()) {
                    case 2:
                        IAlertDialog.showDialog(getActivity(), "确认撤销调拨？", "确认", (dialog1, which) ->
                                postAllotQuash(dataList.get(p).getPurchaseListId(), p));
                        break;
                    case 3:
                        //待收货
                        IAlertDialog.showDialog(getActivity(), "确认收货？", "确认", (dialog1, which) ->
                                postAllotFinish(dataList.get(p).getPurchaseListId(), p));
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout;
    }

    /**
     * 调拨商品dialog
     */
    private void showDialogGoods(List<AllotData.DetailInfoListBean> dataList) {
        // Bottom sheet listing one order's goods; the parameter shadows the dataList field, so
        // only the goods passed in are shown. Tapping vDialog or the close icon dismisses it, and
        // item taps do nothing.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_bottom);
        View view = View.inflate(getActivity(), R.layout.dialog_allot_goods, null);
        dialog.setContentView(view);
        RecyclerView rvDialogGoods = view.findViewById(R.id.rvDialogGoods);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        view.findViewById(R.id.vDialog).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.ivDialogClose).setOnClickListener(v -> dialog.dismiss());
        rvDialogGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        AllotGoodsDialogAdapter dialogAdapter = new AllotGoodsDialogAdapter(getActivity());
        rvDialogGoods.setAdapter(dialogAdapter);
        dialogAdapter.setDataList(dataList);
        dialogAdapter.setOnItemClickListener((view12, p) -> {
        });
    }

    // 获取调拨记录
    private void getAllotList() {
        Map<String, Object> map = new HashMap<>();
        // Status 1 means no filter, so the key is left out; for example, status 3 sends
        // allocationStatus=3.
        if (status != 1) {
            map.put("allocationStatus", status);
        }
        // The date range comes from static fields on AllotActivity, shared by every tab; a null or
        // empty value leaves that key out.
        if (!TextUtils.isEmpty(AllotActivity.startTime)) {
            map.put("startTime", AllotActivity.startTime);
        }
        if (!TextUtils.isEmpty(AllotActivity.endTime)) {
            map.put("endTime", AllotActivity.endTime);
        }
        map.put("pullStoreOfId", getShop_id());
        // pageIndex starts at 1; with pageSize 10, page 3 asks for the third block of 10 rows.
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getAllot_list(), map, AllotListData.class, new RequestListener<AllotListData>() {
            @Override
            public void success(AllotListData allotListData) {
                // Any successful load clears a pending deferred reload.
                isState = false;
                // Page 1 replaces the list and later pages append to it; the matching refresh or
                // load-more spinner is stopped in both cases.
                if (page == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                // Null rows means nothing came back. On page 1 the list and adapter are emptied;
                // on later pages the earlier rows stay, and only the empty view is toggled.
                if (allotListData.getRows() == null) {
                    if (page == 1) {
                        dataList.clear();
                        mAdapter.clear();
                    }
                    if (dataList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        linEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        linEmpty.setVisibility(View.VISIBLE);
                    }
                    return;
                }

                // The whole list is handed to the adapter again after appending, so the adapter
                // shows every loaded page.
                dataList.addAll(allotListData.getRows());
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
                super.onError(error);
                // A failed first page empties the list. A failed later page steps page back, so
                // the next load-more retries it: if page 3 fails, page returns to 2 and the next
                // pull asks for 3 again.
                if (page == 1) {
                    dataList.clear();
                    mAdapter.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    page--;
                    smartRefreshLayout.finishLoadMore();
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

    //撤销调拨单
    private void postAllotQuash(int id, int index) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getAllot_quash(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                // The raw response is parsed as BaseData, and the server message is shown either
                // way; status 1 means success.
                BaseData baseData = new Gson().fromJson(s, BaseData.class);
                showMessage(baseData.getMsg());
                if (baseData.getStatus() == 1) {
                    // Removes the row at the same index from dataList and the adapter so the two
                    // stay aligned.
                    dataList.remove(index);
                    mAdapter.remove(index);
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                hideDialog();
                showMessage(error);
            }
        });
    }

    //调拨收货
    private void postAllotFinish(int id, int index) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The current staff member is sent as the receiver.
        map.put("recipientsUserId", getStaff_id());
        map.put("recipientsUserIdName", getStaff_name());
        RXHttpUtil.requestByBodyPostAsOriginalResponse(getActivity(), ZURL.getAllot_finish(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                BaseData baseData = new Gson().fromJson(s, BaseData.class);
                showMessage(baseData.getMsg());
                if (baseData.getStatus() == 1) {
                    // On the all-orders tab (status 1) the row stays and is marked status 4 in
                    // place. On a filtered tab the row no longer belongs, so a "state" event
                    // reloads this tab and the other registered tabs.
                    if (status == 1) {
                        dataList.get(index).setAllocationStatus(4);
                        mAdapter.notifyItemChanged(index, dataList.get(index));
                    } else {
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                    }
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                hideDialog();
                showMessage(error);
            }
        });
    }
}
