/*
 * Lists the purchase orders placed with one supplier, in pages of 10, with three tabs chosen by
 * type. The supplier id comes in through newInstance and is read on first visibility, which also
 * starts the first load. Tab clicks, pull-to-refresh, load-more and the "goux_list" and
 * "supplier_list" bus events all go through getOrderList. The shared page counter decides whether
 * a reply replaces dataList or extends it. A row tap opens GouXInfoActivity; the contact action
 * dials the supplier after the phone permission group is granted and the user confirms a dialog.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.goux.activity.GouXInfoActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.goux.bean.GouXOrderListData;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.adapter.SupplierGouXAdapter;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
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

    private String supplierUnique;
    private SupplierGouXAdapter mAdapter;
    /**
     * Owned by this fragment and handed to the adapter after each load; the row positions from the
     * adapter callbacks index straight into it.
     */
    private List<GouXOrderListData> dataList = new ArrayList<>();

    /**
     * The selected tab, 0, 1 or 2. It starts at 0, so tapping the first tab before any other does
     * nothing.
     */
    private int type = 0;

    public static SupplierOrderFragment newInstance(String unique) {
        SupplierOrderFragment fragment = new SupplierOrderFragment();
        Bundle args = new Bundle();
        args.putString("unique", unique);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter and refresh listeners are attached when the view is created, so mAdapter
        // already exists when the first reply arrives.
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Until this runs, supplierUnique is null and getOrderList returns early; this covers bus
        // events received after onResume but before first visibility.
        supplierUnique = getArguments().getString("unique");
        getOrderList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_supplier_order;
    }


    /**
     * Styles change, and the list is loaded again from page 1, only when the selection changes.
     * clearTextBg resets all three tabs before the chosen one is highlighted.
     */
    @OnClick({R.id.tvType0, R.id.tvType1, R.id.tvType2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvType0:
                if (type != 0) {
                    type = 0;
                    clearTextBg();
                    tvType0.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                    tvType0.setTextColor(getResources().getColor(R.color.blue));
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
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume repeats and EventBus rejects a double registration, so the check comes first.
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
        if (event == null) return;
        switch (event.getMsg()) {
            case "goux_list":
            case "supplier_list": {//供货商列表

                // A reload from an event starts over at page 1, so the pages already loaded are
                // replaced when the reply arrives.
                page = 1;
                getOrderList();

            }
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
                // The order id is sent as a String; for example, 57 becomes "57".
                startActivity(new Intent(getActivity(), GouXInfoActivity.class)
                        .putExtra("id", String.valueOf(dataList.get(position).getId())));
            }

            @Override
            public void onKefuClick(View view, int position) {
                // The number is kept in mobile so that the permission callback can dial it after
                // the user answers the request.
                mobile = dataList.get(position).getSupplierPhone();
                // Permission group 4 and request code 4 pair with case 4 in
                // onRequestPermissionsResult.
                if (PermissionUtils.checkPermissionsGroup(getActivity(), 4)) {
                    callPhone(mobile);
                } else {
                    PermissionUtils.requestPermissions(SupplierOrderFragment.this, 4, 4);
                }
            }

            @Override
            public void onCheckClick(View view, int position) { }


        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onError steps it back. Example: if
                // loading page 3 fails, page returns to 2, so the next load-more asks for 3 again.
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
     * Resets all three tabs to the unselected style; the callers then restyle only the chosen tab.
     */
    private void clearTextBg() {
        tvType0.setBackgroundResource(R.drawable.shape_white_8);
        tvType0.setTextColor(getResources().getColor(R.color.color_333));

        tvType1.setBackgroundResource(R.drawable.shape_white_8);
        tvType1.setTextColor(getResources().getColor(R.color.color_333));

        tvType2.setBackgroundResource(R.drawable.shape_white_8);
        tvType2.setTextColor(getResources().getColor(R.color.color_333));
    }

    public void callPhone(String phone) {
        // An empty or null number stops here with a message, and no dialog opens.
        if (TextUtils.isEmpty(phone)) {
            showMessage("没有电话");
            return;
        }
        // ACTION_CALL dials directly, which is why the permission is checked before this is
        // called; the call starts only from the dialog's confirm button.
        IAlertDialog.showDialog(getActivity(), "确认拨打电话：" + phone, "确认", (dialog, which) -> startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + phone))));

    }

    private void getOrderList() {
        if (TextUtils.isEmpty(supplierUnique)) return;
        // Every request shows the progress dialog, and both callbacks hide it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("supplierUnique", supplierUnique);
        // 全部 sends no status filter; 待付款 and 已完成 send the order status the rows show (2, 4).
        if (type != 0) {
            map.put("status", type == 1 ? 2 : 4);
        }
        // pageIndex follows the page counter, with a fixed page size of 10.
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponseList(getActivity(), ZURL.getSupplierInfoGouXList(),
                map, GouXOrderListData.class,
                new RequestListListener<GouXOrderListData>() {
                    @Override
                    public void onError(String message) {
                        hideDialog();
                        showMessage(message);
                        // Undoes the load-more increment; page 1 never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        // Both finish calls run because the failed request may have come from
                        // either gesture, or from neither.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Rows already loaded stay visible after a failure; the empty view appears
                        // only when nothing has loaded.
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResult(List<GouXOrderListData> list) {
                        hideDialog();
                        // Page 1 replaces the list and later pages append to it. Example: with 10
                        // rows shown, a page-2 reply of 4 rows gives 14.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        dataList.addAll(list);

                        // The adapter receives the list only when it has rows; an empty first page
                        // just swaps in linEmpty.
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            mAdapter.setDataList(dataList);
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
                // Any denied entry in grantResults counts as a refusal.
                boolean isAllGranted = true;
                for (int i : grantResults) {
                    if (i == PackageManager.PERMISSION_DENIED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (!isAllGranted) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                } else {
                    // Dials the number that onKefuClick saved before asking for the permission.
                    callPhone(mobile);
                }
                break;
        }
    }
}
