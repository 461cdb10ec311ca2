/*
 * Lists purchase orders placed with one supplier, ten per page, filtered by three tabs. The
 * supplier id arrives as an argument and is read on first visibility, which also loads page one.
 * Tab clicks, pull-to-refresh, and global "goux_list" or "supplier_list" events reset the
 * inherited page counter to 1 and reload, while load-more advances it. getOrderList is the only
 * request path, and its callback either replaces or extends dataList, which the adapter displays
 * and the item callbacks index by position. Tapping a row opens the order detail, and the contact
 * button confirms and then dials the supplier, asking for permission first when needed.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.fragment;

import android.content.Intent;
import android.net.Uri;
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
import cn.bl.mobile.buyhoostore.ui.shop.goux.activity.GouXInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goux.bean.GouXOrderListData;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.adapter.SupplierGouXAdapter;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class SupplierOrderFragment extends LazyBaseFragment {

    @BindView(R.id.tvType0)
    TextView tvType0;
    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.tvType2)
    TextView tvType2;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    /**
     * Selected tab, 0, 1 or 2, matching tvType0 to tvType2; getOrderList turns it into the status
     * filter.
     */
    private int type = 0;
    private String supplierUnique;
    /**
     * Shared by the request callback and the adapter listeners. Positions reported by the adapter
     * index straight into this list, so it must hold what the adapter was last given.
     */
    private List<GouXOrderListData> dataList = new ArrayList<>();
    private SupplierGouXAdapter mAdapter;

    public static SupplierOrderFragment newInstance(String unique) {
        SupplierOrderFragment fragment = new SupplierOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("unique", unique);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_supplier_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter and refresh listener are installed before any request is made, so the first
        // onResult has an adapter to fill.
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Read on first visibility, not at creation, so getOrderList sends nothing while the
        // fragment has never been shown.
        supplierUnique = getArguments().getString("unique");
        getOrderList();
    }

    @OnClick({R.id.tvType0, R.id.tvType1, R.id.tvType2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvType0:
                // Tapping the tab that is already selected does nothing, so no duplicate request
                // is sent.
                if (type != 0) {
                    type = 0;
                    clearTextBg();
                    tvType0.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                    tvType0.setTextColor(getResources().getColor(R.color.blue));
                    // Resetting to page 1 makes the callback clear the old tab's rows instead of
                    // appending to them.
                    page = 1;
                    getOrderList();
                }
                break;
            case R.id.tvType1:
                if (type != 1) {
                    type = 1;
                    clearTextBg();
                    tvType1.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                    tvType1.setTextColor(getResources().getColor(R.color.blue));
                    page = 1;
                    getOrderList();
                }
                break;
            case R.id.tvType2:
                if (type != 2) {
                    type = 2;
                    clearTextBg();
                    tvType2.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                    tvType2.setTextColor(getResources().getColor(R.color.blue));
                    page = 1;
                    getOrderList();
                }
                break;
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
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
    public void onEventReceive(EventData mEventData) {
        if (mEventData == null) {
            return;
        }
        // Both messages restart from page 1, so changes made elsewhere replace the list; other
        // messages are ignored.
        switch (mEventData.getMsg()) {
            case "goux_list":
            case "supplier_list":
                page = 1;
                getOrderList();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SupplierGouXAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new SupplierGouXAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The order id is sent as a string extra under "id".
                startActivity(new Intent(getActivity(), GouXInfoActivity.class).putExtra("id", String.valueOf(dataList.get(position).getId())));
            }

            @Override
            public void onKefuClick(View view, int position) {
                // The number is kept in the inherited mobile field so that
                // onRequestPermissionsResult can dial it after the user answers the permission
                // prompt.
                mobile = dataList.get(position).getSupplierPhone();
                if (PermissionUtils.checkPermissionsGroup(getActivity(), 4)) {
                    callPhone(mobile);
                } else {
                    // Request code 4 must match the case handled in onRequestPermissionsResult.
                    PermissionUtils.requestPermissions(SupplierOrderFragment.this, 4, 4);
                }
            }

            @Override
            public void onCheckClick(View view, int position) {

            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, page becomes 3 and the result is appended to
                // the list, while onError undoes the increment if the request fails.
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

    /**
     * Returns all three tabs to the unselected style, and each caller then highlights only the new
     * tab.
     */
    private void clearTextBg() {
        tvType0.setBackgroundResource(R.drawable.shape_white_8);
        tvType0.setTextColor(getResources().getColor(R.color.color_333));
        tvType1.setBackgroundResource(R.drawable.shape_white_8);
        tvType1.setTextColor(getResources().getColor(R.color.color_333));
        tvType2.setBackgroundResource(R.drawable.shape_white_8);
        tvType2.setTextColor(getResources().getColor(R.color.color_333));
    }

    /**
     * Dials only after the user confirms the number in a dialog; a null or empty number shows a
     * message instead.
     */
    public void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            showMessage("没有电话");
            return;
        }
        IAlertDialog.showDialog(getActivity(), "确认拨打电话：" + phone, "确认", (dialog, which) -> {
            // ACTION_CALL starts the call directly, which is why the contact button checks the
            // permission before reaching this path.
            startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + phone)));
        });
    }

    private void getOrderList() {
        if (TextUtils.isEmpty(supplierUnique)) return;
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("supplierUnique", supplierUnique);
        // 全部 sends no status filter; 待付款 and 已完成 send the order status the rows show (2, 4).
        if (type != 0) {
            map.put("status", type == 1 ? 2 : 4);
        }
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponseList(getActivity(), ZURL.getSupplierInfoGouXList(), map, GouXOrderListData.class, new RequestListListener<GouXOrderListData>() {
            @Override
            public void onResult(List<GouXOrderListData> data) {
                hideDialog();
                // On page 1 the old rows are dropped and the refresh spinner is stopped; later
                // pages keep the rows and stop the load-more spinner.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(data);
                // When the combined list is empty, the adapter is not updated and the empty view
                // replaces the list.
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
                // Both spinners are stopped because the failed request may have come from either
                // gesture.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A failed later page is requested again on the next load-more.
                if (page > 1) {
                    page--;
                }
                // Mirrors the choice made in onResult, so a failed refresh keeps whatever rows
                // were already shown.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4:
                // Any denied result (-1) aborts with a message; the stored number is dialed only
                // when every result is granted.
                for (int i : grantResults) {
                    if (i == -1) {
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                callPhone(mobile);
                break;
        }
    }

}
