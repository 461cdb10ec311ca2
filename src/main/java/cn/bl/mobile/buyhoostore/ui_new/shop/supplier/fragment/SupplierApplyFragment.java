/*
 * Shows the shop's pending supplier applications in a pull-to-refresh list and lets staff approve
 * one. getSupplierList posts the shop id and SupplierActivity.keyWords and replaces dataList with
 * the whole result, then shows either the list or the empty view. It runs when the fragment
 * becomes visible, on pull-to-refresh, on a "supplier_list" bus event while visible, and when
 * request code 18 returns with data. Tapping a row asks for confirmation and then calls
 * postSupplierConfirm, which drops that row locally and posts "supplier_list" on the global event
 * bus so other subscribers reload. The bus registration made in onResume is only undone in
 * onDestroy, so events also arrive while the fragment is paused.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.activity.SupplierActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.adapter.SupplierApplyAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.bean.SupplierData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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

/**
 * A simple {@link Fragment} subclass.
 */
public class SupplierApplyFragment extends LazyBaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    /**
     * Rows currently shown. The confirm dialog looks rows up by adapter position, so this list
     * must match the adapter row for row and in the same order.
     */
    private List<SupplierData> dataList = new ArrayList<>();
    /**
     * Holds the last setUserVisibleHint value and gates event-driven reloads. postSupplierConfirm
     * also clears it before posting its own event.
     */
    private boolean isVisible;

    public SupplierApplyFragment() {
    }

    /**
     * Builds the fragment with an empty argument bundle; no shown code reads any argument.
     */
    public static SupplierApplyFragment newInstance() {
        SupplierApplyFragment fragment = new SupplierApplyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            page = 1;
            getSupplierList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, and EventBus throws if an already
        // registered subscriber registers again; the isRegistered check prevents that.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard avoids unregistering a subscriber that never registered, for example when the
        // fragment is destroyed before onResume ever ran.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) {
            return;
        }
        // Only "supplier_list" is handled, and only while visible. A hidden instance ignores it
        // and catches up on its next visible hint.
        switch (event.getMsg()) {
            case "supplier_list":
                if (isVisible) {
                    page = 1;
                    getSupplierList();
                }
                break;
        }
    }

    private SupplierApplyAdapter mAdapter;

    private void setAdapter() {
        //初始化recycleview
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SupplierApplyAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

        // The row id is read from dataList when the dialog button is pressed, using the position
        // captured at click time.
        mAdapter.setOnItemClickListener((view, position) -> IAlertDialog.showDialog(getActivity(),
                "确认通过申请？", "确认", (dialog, which) -> postSupplierConfirm(dataList.get(position).getId(), position)));

        //刷新与加载更多
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh reloads the whole list. page is not used here, because this request
            // carries no paging fields.
            getSupplierList();
        });
        // The whole list comes back in one response, so there is no further page to load.
        smartRefreshLayout.setEnableLoadMore(false); //关闭加载更多
    }

    /**
     * 供应商申请列表
     */
    private void getSupplierList() {
        showDialog();
        hideSoftInput(getActivity());
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Sends the search text held in SupplierActivity.keyWords, so text typed in the activity
        // filters this list on the next reload.
        map.put("queryMeg", SupplierActivity.keyWords);
        RXHttpUtil.requestByBodyPostAsResponseList(getActivity(), ZURL.getSupplierApplyList(), map,
                SupplierData.class, new RequestListListener<SupplierData>() {
                    @Override
                    public void onResult(List<SupplierData> result) {
                        // Each success replaces dataList outright. For example, a reload returning
                        // 3 rows after 5 were shown leaves exactly 3. With 0 rows the view
                        // switches to linEmpty and the adapter is not updated.
                        hideDialog();
                        smartRefreshLayout.finishRefresh();
                        dataList.clear();
                        dataList.addAll(result);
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
                        smartRefreshLayout.finishRefresh();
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
     * 确认绑定供应商
     */
    private void postSupplierConfirm(int supplierId, int position) {
        // Approves the application with this id, sending the shop id and the current staff id and
        // name as its creator.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("createId", getStaff_id());
        map.put("createBy", getStaff_name());
        map.put("id", supplierId);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getSupplierBind(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        // Removing the same index from dataList and from the adapter keeps the two
                        // aligned for later position lookups.
                        dataList.remove(position);
                        mAdapter.remove(position);
                        // @Subscribe uses the default posting thread mode, so the event is
                        // delivered inside post(). Clearing isVisible first stops this fragment
                        // from reloading itself, while SupplierFragment reloads or marks itself
                        // for refresh. isVisible then stays false until the next
                        // setUserVisibleHint call.
                        isVisible = false;
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("supplier_list"));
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
                        hideDialog();
                        showMessage(error);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is reloaded when no result Intent came back. With data, only request code 18
        // triggers a reload.
        if (data == null) {
            return;
        }
        if (requestCode == 18)
            getSupplierList();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain smartRefreshLayout, recyclerView and linEmpty, because the
        // binding requires all three.
        return R.layout.layout_smartrefreshlayout_top16;
    }

}
