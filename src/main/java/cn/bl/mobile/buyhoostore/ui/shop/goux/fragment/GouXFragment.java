/*
 * Shows a shop's purchase orders in a pull-to-refresh list that is paged and can be filtered by
 * the status passed to newInstance. Each row can open details, call the supplier, confirm goods
 * receipt, add a payment with a voucher, or show a recorded payment. Click handlers store the
 * chosen row's id and position in fields, and the later dialog, permission and request callbacks
 * read them. After a successful receipt or payment the row is updated or removed locally. A
 * "goux_list" event then makes other instances reload, at once if visible or when they next become
 * visible.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.goux.activity.GouXInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goux.bean.GouXOrderListData;
import cn.bl.mobile.buyhoostore.ui.shop.goux.bean.GouXPaymentData;
import cn.bl.mobile.buyhoostore.ui.shop.goux.dialog.PayVoucherAddDialog;
import cn.bl.mobile.buyhoostore.ui.shop.goux.dialog.PayVoucherDialog;
import cn.bl.mobile.buyhoostore.ui.shop.restock.adapter.GouXAdapter;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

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

public class GouXFragment extends LazyBaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Filter read from the arguments on first visibility; with 0 the list request sends no status
     * field.
     */
    private int status;
    /**
     * id and pos are set by the row click handlers and read later by the requests and their
     * success callbacks, so they hold the most recently clicked row.
     */
    private int id;
    private int pos;
    private String supplierUnique;
    /**
     * isVisible mirrors the last setUserVisibleHint value; isRefresh marks a reload asked for
     * while hidden and is cleared by the next successful list load.
     */
    private boolean isVisible;
    private boolean isRefresh;
    private List<GouXOrderListData> dataList = new ArrayList<>();
    private GouXAdapter mAdapter;

    /**
     * Status goes into the fragment arguments, which the framework restores when it recreates the
     * fragment.
     */
    public static GouXFragment newInstance(int status) {
        GouXFragment fragment = new GouXFragment();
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
        // Defaults to 0 (no filter) when the argument is missing; it must be set before
        // getOrderList builds its request.
        status = getArguments().getInt("status", 0);
        getOrderList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (!isVisible)
            return;
        // A reload deferred by onEventReceive runs once the page becomes visible; page resets to 1
        // so the list is replaced rather than appended.
        if (isRefresh) {
            page = 1;
            getOrderList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered guard stops a second register on each resume, which EventBus rejects;
        // unregistering waits until onDestroy, so events still arrive while the fragment is paused
        // or hidden.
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
    public void onEventReceive(EventData eventData) {
        if (eventData == null)
            return;
        // Only "goux_list" is handled; other messages fall through the switch.
        switch (eventData.getMsg()) {
            case "goux_list":
                // A visible instance reloads now; a hidden one sets isRefresh so
                // setUserVisibleHint reloads it later.
                if (isVisible) {
                    page = 1;
                    getOrderList();
                } else {
                    isRefresh = true;
                }
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GouXAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new GouXAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes dataList, the same list getOrderList hands to the adapter, so
                // rows and entries line up.
                startActivity(new Intent(getActivity(), GouXInfoActivity.class).putExtra("id", String.valueOf(dataList.get(position).getId())));
            }

            @Override
            public void onKefuClick(View view, int position) {
                // The number is kept in a field so onRequestPermissionsResult can place the call
                // after permission group 4 is granted.
                mobile = dataList.get(position).getSupplierPhone();
                if (PermissionUtils.checkPermissionsGroup(getActivity(), 4)) {
                    callPhone(mobile);
                } else {
                    PermissionUtils.requestPermissions(GouXFragment.this, 4, 4);
                }
            }

            @Override
            public void onConfirmClick(View view, int position) {
                id = dataList.get(position).getId();
                pos = position;
                IAlertDialog.showDialog(getActivity(), "确认商品入库？", "确认", (dialog, which) -> {
                    postGoodsCheckAll();
                });
            }

            @Override
            public void onPaymentClick(View view, int position) {
                id = dataList.get(position).getId();
                pos = position;
                // Stored for postPaymentAdd, which sends it with the payment.
                supplierUnique = dataList.get(position).getSupplierUnique();
                // The payment dialog opens only after the group 0 check; request code 16 routes a
                // permission answer back through onRequestPermissionsResult.
                checkPermissions();
            }

            @Override
            public void onVoucherClick(View view, int position) {
                id = dataList.get(position).getId();
                getPayment();
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is raised before the request; onError lowers it again so a failed load-more
                // retries the same page.
                page++;
                getOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getOrderList();
            }
        });
    }

    public void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            showMessage("没有电话");
        } else {
            // The call starts only after the user confirms; ACTION_CALL dials directly instead of
            // opening the dialer.
            IAlertDialog.showDialog(getActivity(), "确认拨打电话：" + phone, "确认", (dialog, which) -> {
                startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + phone)));
            });
        }
    }

    public void checkPermissions() {
        if (PermissionUtils.checkPermissionsGroup(getActivity(), 0)) {
            showDialogPayment();
        } else {
            PermissionUtils.requestPermissions(this, 16, 0);
        }
    }

    private void showDialogPayment() {
        PayVoucherAddDialog.showDialog(getActivity(), (d, memo, file) -> {
            postPaymentAdd(d, memo, file);
        });
    }

    /**
     * Page 1 replaces dataList and later pages append to it, ten rows per page. For example, a
     * load-more from page 1 asks for page 2 and appends up to 10 rows.
     */
    private void getOrderList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        if (status != 0) {
            map.put("status", status);
        }
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponseList(getActivity(), ZURL.getGouXOrderList(), map, GouXOrderListData.class, new RequestListListener<GouXOrderListData>() {
            @Override
            public void onResult(List<GouXOrderListData> list) {
                hideDialog();
                // Clears any deferred reload now that fresh data has arrived.
                isRefresh = false;
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(list);
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);

                    // The adapter is refreshed only when there is data; on an empty result its old
                    // rows remain but the RecyclerView is hidden.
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
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    // For example, a load-more that moved page from 2 to 3 returns it to 2, so the
                    // next pull asks for page 3 again.
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }
                // Visibility is based on rows already loaded, so a failed request keeps earlier
                // data on screen.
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

    private void postGoodsCheckAll() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("createId", getStaff_id());
        map.put("createBy", getStaff_name());
        map.put("id", id);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getGouXGoodsCheckAll(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String str) {
                hideDialog();
                showMessage(str);
                // With default EventBus threading the post runs this fragment's own subscriber
                // synchronously; clearing isVisible first makes it set isRefresh instead of
                // reloading, so the local edit below applies to the current rows while other
                // instances reload.
                boolean wasVisible = isVisible;
                isVisible = false;
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goux_list"));
                isVisible = wasVisible;
                // In the unfiltered list the row stays and its status becomes 2; in a filtered
                // list it is removed from dataList and the adapter, and emptying the list reloads
                // page 1.
                if (status == 0) {
                    dataList.get(pos).setStatus(2);
                    mAdapter.notifyItemChanged(pos, dataList.get(pos));
                } else {
                    dataList.remove(pos);
                    mAdapter.remove(pos);
                    if (dataList.size() < 1) {
                        page = 1;
                        getOrderList();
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
     * d is sent as the payment amount and file is sent unchanged as the voucher picture path list;
     * the order comes from id and the supplier from supplierUnique.
     */
    private void postPaymentAdd(double d, String memo, List file) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("createId", getStaff_id());
        map.put("createBy", getStaff_name());
        map.put("billId", id);
        map.put("supplierUnique", supplierUnique);
        map.put("paymentMoney", d);
        map.put("remark", memo);
        map.put("voucherPicturepath", file);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getGouXPaymentAdd(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String str) {
                hideDialog();
                showMessage(str);
                boolean wasVisible = isVisible;
                isVisible = false;
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goux_list"));
                isVisible = wasVisible;
                // "supplier_list" is for other subscribers; this fragment's switch ignores it.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("supplier_list"));
                // Same local update as a receipt, except the status becomes 3.
                if (status == 0) {
                    dataList.get(pos).setStatus(3);
                    mAdapter.notifyItemChanged(pos, dataList.get(pos));
                } else {
                    dataList.remove(pos);
                    mAdapter.remove(pos);
                    if (dataList.size() < 1) {
                        page = 1;
                        getOrderList();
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
     * No loading dialog is shown; on success the returned payment record is shown in
     * PayVoucherDialog.
     */
    private void getPayment() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("id", id);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getGouXPayment(), map, GouXPaymentData.class, new RequestListener<GouXPaymentData>() {
            @Override
            public void success(GouXPaymentData data) {
                PayVoucherDialog.showDialog(getActivity(), data);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied result stops with a message; otherwise the action that asked resumes: code 4
        // calls the stored number and code 16 opens the payment dialog. An empty grantResults
        // passes the loop and also resumes.
        if (requestCode == 4) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            callPhone(mobile);
        } else if (requestCode == 16) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogPayment();
        }
    }
}
