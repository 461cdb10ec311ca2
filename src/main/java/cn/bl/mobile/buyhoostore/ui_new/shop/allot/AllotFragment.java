/*
 * Shows a paged list of allocation records for one allocation status inside a tab, loading ten
 * rows per request with pull-to-refresh and load-more. The tab's status comes from the fragment
 * arguments, and AllotActivity's static start and end times narrow the date range. Tapping a row
 * opens AllotInfoActivity with that record, the goods button opens a bottom sheet of its detail
 * lines, and the operation button offers revoke for status 2 or confirm receipt for status 3. A
 * global "state" event makes every registered tab reload its first page, so a change made in one
 * tab shows up in the others.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.allot;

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
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean_new.BaseData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.allot.activity.AllotInfoActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.allot.adapter.AllotAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.allot.adapter.AllotGoodsDialogAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.allot.bean.AllotData;
import cn.bl.mobile.buyhoostore.ui_new.shop.allot.bean.AllotListData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class AllotFragment extends LazyBaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private AllotAdapter mAdapter;
    private int status;     //为1时不按调拨状态筛选
    /**
     * Rows loaded so far across all pages; click handlers look records up here by adapter
     * position, so it must stay in step with the adapter's list, which is why revoking removes the
     * row from both.
     */
    private List<AllotData> dataList = new ArrayList<>();
    private boolean isVisible;      //页面是否对用户可见
    private boolean isState;        //刷新状态

    /**
     * The status is only stored in the arguments here and is read back into the field on first
     * visibility.
     */
    public static AllotFragment newInstance(int status) {
        AllotFragment fragment = new AllotFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter and refresh listeners must exist before any request, because the request
        // callbacks write into mAdapter and smartRefreshLayout.
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Read before the first request so that its filter is already applied.
        status = getArguments().getInt("status", 0);
        getAllotList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because onResume runs on every return to the screen and EventBus refuses to
        // register the same subscriber twice.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);//注册
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy keeps hidden tabs subscribed, so they still receive
        // "state" while another tab is in front.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    /**
     * viewpager切换tab时，加载对应页面数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The getActivity check skips loading while the fragment is detached; otherwise the list
        // reloads from page 1 on becoming visible, or on any visibility change while a "state"
        // event is still pending.
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (getActivity() != null && (isVisible || isState)) {
            page = 1;
            getAllotList();
        }
    }

    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (eventData == null) {
            return;
        }
        // Only "state" is acted on; any other message is ignored.
        switch (eventData.getMsg()) {
            case "state":
                if (isVisible) {
                    page = 1;
                    getAllotList();
                } else {
                    // A hidden tab does not request now; the flag makes the next visibility change
                    // reload it and is cleared by a successful load.
                    isState = true;
                }
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AllotAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

        // Refresh restarts at page 1, which makes the success callback replace the list instead of
        // appending to it.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getAllotList();
        });
        // The page is advanced before the request; onError steps it back if that page fails.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getAllotList();
        });
        mAdapter.setListener(new AllotAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                //查看详情
                startActivity(new Intent(getActivity(), AllotInfoActivity.class).putExtra("data", (Serializable) dataList.get(position)));
            }

            @Override
            public void onGoodsClick(View view, int position) {
                //查看商品
                showDialogGoods(dataList.get(position).getDetailInfoList());
            }

            @Override
            public void onOperationClick(View view, int position) {
                //操作
                switch (dataList.get(position).getAllocationStatus()) {
                    // Only statuses 2 and 3 have an operation; for any other status a tap does
                    // nothing.
                    case 2:
                        //撤销调拨
                        IAlertDialog.showDialog(getActivity(), "确认撤销调拨？", "确认", (dialogInterface, i) -> {
                            // The position captured at tap time is reused after the server
                            // answers, to find the row to remove.
                            postAllotQuash(dataList.get(position).getPurchaseListId(), position);
                        });
                        break;
                    case 3:
                        //确认收货
                        IAlertDialog.showDialog(getActivity(), "确认收货？", "确认", (dialogInterface, i) -> {
                            postAllotFinish(dataList.get(position).getPurchaseListId(), position);
                        });
                        break;
                }
            }
        });
    }

    private void showDialogGoods(List<AllotData.DetailInfoListBean> dataList) {
        // Built as a bottom sheet: anchored to the bottom, full width, as tall as its content.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_bottom);
        View dialogView = View.inflate(getActivity(), R.layout.dialog_allot_goods, null);
        dialog.setContentView(dialogView);

        RecyclerView rvDialogGoods = dialogView.findViewById(R.id.rvDialogGoods);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();

        // Tapping vDialog or the close icon both dismiss the sheet.
        dialogView.findViewById(R.id.vDialog).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.ivDialogClose).setOnClickListener(v -> {
            dialog.dismiss();
        });

        rvDialogGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        AllotGoodsDialogAdapter mAdapter = new AllotGoodsDialogAdapter(getActivity());
        rvDialogGoods.setAdapter(mAdapter);
        // The sheet lists the detail lines of the tapped record only.
        mAdapter.setDataList(dataList);
        mAdapter.setOnItemClickListener((view, position) -> {

        });
    }

    /**
     * For example, load-more on page 2 of a status 3 tab sends allocationStatus=3, pullStoreOfId
     * set to the shop id, pageIndex=2 and pageSize=10, plus startTime and endTime only when they
     * are non-empty.
     */
    private void getAllotList() {
        Map<String, Object> params = new HashMap<>();
        // Status 1 sends no allocationStatus, so that tab lists records of every status.
        if (status != 1) {
            params.put("allocationStatus", status);
        }
        if (!TextUtils.isEmpty(AllotActivity.startTime)) {
            params.put("startTime", AllotActivity.startTime);
        }
        if (!TextUtils.isEmpty(AllotActivity.endTime)) {
            params.put("endTime", AllotActivity.endTime);
        }
        params.put("pullStoreOfId", getShop_id());
        params.put("pageIndex", page);
        params.put("pageSize", 10);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getAllot_list(), params, AllotListData.class, new RequestListener<AllotListData>() {
            @Override
            public void success(AllotListData bean) {
                isState = false;
                // Page 1 clears the old rows first, so a refresh replaces the list, while later
                // pages append to it.
                if (page == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                // With no rows returned, page 1 empties the list, a later page keeps what is
                // loaded, and the empty view appears only when nothing is loaded at all.
                if (bean.getRows() == null) {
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
                dataList.addAll(bean.getRows());
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    // The adapter receives the whole accumulated list each time, not just the new
                    // page.
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                // A failed first page leaves an empty list.
                if (page == 1) {
                    dataList.clear();
                    mAdapter.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    // Rolling the page back makes the next load-more ask for the same page again:
                    // if page 3 fails, page returns to 2 and the next attempt requests 3.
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

    /**
     * Revokes record id as a form post; only a reply with status 1 removes the row, and the
     * server's message is shown either way.
     */
    private void postAllotQuash(int id, int position) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getAllot_quash(), params, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                BaseData bean = new Gson().fromJson(s, BaseData.class);
                showMessage(bean.getMsg());
                if (bean.getStatus() == 1) {
                    dataList.remove(position);
                    mAdapter.remove(position);
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    /**
     * Confirms receipt of record id as a JSON body post, recording the current staff id and name
     * as the recipient.
     */
    private void postAllotFinish(int id, int position) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("recipientsUserId", getStaff_id());
        params.put("recipientsUserIdName", getStaff_name());
        RXHttpUtil.requestByBodyPostAsOriginalResponse(getActivity(), ZURL.getAllot_finish(), params, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                BaseData bean = new Gson().fromJson(s, BaseData.class);
                showMessage(bean.getMsg());
                if (bean.getStatus() == 1) {
                    // The unfiltered tab keeps the row and marks it status 4 in place; a filtered
                    // tab broadcasts "state" instead, since the record now belongs to another
                    // status, and this tab, being visible and subscribed, reloads too.
                    if (status == 1) {
                        dataList.get(position).setAllocationStatus(4);
                        // Passing the record as a payload lets the adapter rebind only that row.
                        mAdapter.notifyItemChanged(position, dataList.get(position));
                    } else {
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }
}
