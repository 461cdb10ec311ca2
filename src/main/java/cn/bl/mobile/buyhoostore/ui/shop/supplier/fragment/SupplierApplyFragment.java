/*
 * Shows the current shop's pending supplier applications in a pull-to-refresh list and lets staff
 * approve one. The whole list comes back in one request, filtered by shop id and the shared search
 * text in SupplierActivity.keyWords. It reloads when the fragment becomes visible, on
 * pull-to-refresh, on a supplier_list event while visible, and on an activity result with request
 * code 18. Approving posts a bind request, drops the row locally and posts supplier_list on the
 * global bus so other listening lists can reload.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.adapter.SupplierApplyAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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

public class SupplierApplyFragment extends LazyBaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;


    /**
     * Rows from the last successful load; approve clicks look up the row id here by adapter
     * position, so its order follows the adapter's rows.
     */
    private List<SupplierData> dataList = new ArrayList<>();
    private SupplierApplyAdapter mAdapter;
    //当前fragment是否可见
    private boolean isVisible;


    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static SupplierApplyFragment newInstance() {
        SupplierApplyFragment fragment = new SupplierApplyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain smartRefreshLayout, recyclerView and linEmpty, which the
        // binding looks up as required views.
        return R.layout.layout_smartrefreshlayout_top16;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // setAdapter dereferences recyclerView and smartRefreshLayout, so it needs the bound
        // views.
        setAdapter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recorded before loading so onEventReceive sees the current visibility when deciding
        // whether to reload.
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            page = 1;
            getSupplierList();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and EventBus throws if the same subscriber
        // is registered twice, so registration is checked first.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here means events still arrive while the fragment is paused or
        // hidden; isVisible decides whether they cause a reload.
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

        // Only supplier_list is handled; any other message leaves the fragment unchanged.
        switch (event.getMsg()) {
            case "supplier_list":
                // Reloads only while visible; postSupplierConfirm clears isVisible before posting
                // this event, so the fragment's own post does not reload it.
                if (isVisible) {
                    page = 1;
                    getSupplierList();
                }
                break;
        }
    }


    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SupplierApplyAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

        //同意
        mAdapter.setOnItemClickListener((view, position) -> {
            // The confirm callback reads dataList at the clicked position and passes that row's id
            // and the same position to postSupplierConfirm.
            IAlertDialog.showDialog(getActivity(), "确认通过申请？", "确认",
                    (dialog, which) -> {
                        postSupplierConfirm(dataList.get(position).getId(), position);
                    });
        });

        // Pull-to-refresh reloads the whole list; page is left as it is.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getSupplierList();
        });

        // Load-more is turned off because the list request returns every application at once.
        smartRefreshLayout.setEnableLoadMore(false);
    }


    /**
     * Posts shop id and search text and replaces dataList with the full response. Both callbacks
     * close the progress dialog and the refresh animation, then show either the list or the empty
     * view. Example: a response of 0 rows hides recyclerView and shows linEmpty, and setDataList
     * is not called.
     */
    private void getSupplierList() {
        showDialog();
        hideSoftInput(getActivity());
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // keyWords is a static field on SupplierActivity, read at each call, so the search text
        // shared with the activity applies to every reload.
        map.put("queryMeg", SupplierActivity.keyWords);
        RXHttpUtil.requestByBodyPostAsResponseList(getActivity(), ZURL.getSupplierApplyList(), map, SupplierData.class,
                new RequestListListener<SupplierData>() {
                    @Override
                    public void onResult(List<SupplierData> list) {
                        hideDialog();
                        smartRefreshLayout.finishRefresh();
                        // The list is replaced rather than appended, since each response holds the
                        // complete set.
                        dataList.clear();
                        dataList.addAll(list);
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

                        smartRefreshLayout.finishRefresh();
                        // On error dataList is untouched, so rows from an earlier load stay on
                        // screen if there were any.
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
     * Binds the application with the given id for this shop, sending the current staff id and name
     * as creator; position is the row to remove on success.
     */
    private void postSupplierConfirm(int id, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("createId", getStaff_id());
        map.put("createBy", getStaff_name());
        map.put("id", id);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getSupplierBind(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);

                        // The row is removed by the position captured when the dialog was
                        // confirmed, from both dataList and the adapter.
                        dataList.remove(position);
                        mAdapter.remove(position);
                        //刷新供应商list
                        isVisible = false;
                        // isVisible was cleared just above, so this fragment's own handler skips
                        // the reload when EventBus delivers on the posting thread, while other
                        // subscribers such as SupplierFragment reload. isVisible stays false until
                        // the next setUserVisibleHint call.
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("supplier_list"));
                        // Visibility follows the local list after removal; no reload is made here.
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
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored whatever its request code.
        if (data == null) return;
        // Only request code 18 triggers a reload.
        if (requestCode == 18) {

            getSupplierList();
        }

    }
}
