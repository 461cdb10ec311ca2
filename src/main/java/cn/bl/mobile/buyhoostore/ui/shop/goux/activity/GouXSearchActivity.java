/*
 * Searches purchase-sale orders by supplier name or order number and lists them page by page.
 * Typed text is copied into keyWords on every change, but a request is sent only on the keyboard
 * action, the clear button, pull-to-refresh, load-more or the first load from initData. Every
 * request goes through getOrderList, which reads the inherited page counter to decide whether to
 * replace dataList or append to it. Tapping a row or any of its buttons opens GouXInfoActivity,
 * except the contact button, which offers to call the supplier.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.goux.bean.GouXOrderListData;
import cn.bl.mobile.buyhoostore.ui.shop.restock.adapter.GouXAdapter;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购销单搜索
 */
public class GouXSearchActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivScan)
    ImageView ivScan;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Trimmed text from the search box. It is null until the user first types, so the first
     * request from initData puts searchKey as null.
     */
    private String keyWords;
    /**
     * Holds every page loaded since the last page-1 request. Adapter positions index straight into
     * this list, so it has to match what the adapter shows.
     */
    private List<GouXOrderListData> dataList = new ArrayList<>();
    private GouXAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {
        tvTitle.setText("搜索");
        etSearch.setHint("供货商名称/购销单号");
        ivScan.setVisibility(View.GONE);
        // Any editor action restarts at page 1 and searches with the current keyWords. Returning
        // true consumes the action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            page = 1;
            getOrderList();
            return true;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only keeps keyWords and the clear icon in step with the text; it never sends a
                // request by itself.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        setAdapter();
    }

    @Override
    public void initData() {
        getOrderList();
    }

    @OnClick({R.id.ivBack, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // setText fires the watcher first, so keyWords is already empty when the
                // unfiltered list is fetched from page 1.
                etSearch.setText("");
                page = 1;
                getOrderList();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GouXAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new GouXAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int pos) {
                goToInfo(pos);
            }

            @Override
            public void onKefuClick(View v, int pos) {
                // The number is stored in the inherited mobile field before the permission check.
                // callPhone runs at once only when the permission group is already granted;
                // otherwise a permission request is made instead.
                mobile = dataList.get(pos).getSupplierPhone();
                if (PermissionUtils.checkPermissionsGroup(TAG, 4)) {
                    callPhone(mobile);
                } else {
                    PermissionUtils.requestPermissions(TAG, 4, 4);
                }
            }

            //入库、付款、凭证在详情中操作
            @Override
            public void onConfirmClick(View v, int pos) {
                goToInfo(pos);
            }

            @Override
            public void onPaymentClick(View v, int pos) {
                goToInfo(pos);
            }

            @Override
            public void onVoucherClick(View v, int pos) {
                goToInfo(pos);
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The shared page counter is raised before fetching, so the response is appended
                // to the list instead of replacing it.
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
     * The order id is passed as a String extra named "id", made from the int id of the row at that
     * position.
     */
    private void goToInfo(int position) {
        startActivity(new Intent(this, GouXInfoActivity.class)
                .putExtra("id", String.valueOf(dataList.get(position).getId())));
    }

    public void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            showMessage("没有电话");
            return;
        }
        // ACTION_CALL places the call directly without going through the dialer, so the user first
        // confirms the number in a dialog.
        IAlertDialog.showDialog(this, "确认拨打电话：" + phone, "确认", (dialog, which) ->
                startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + phone))));
    }

    /**
     * 购销单列表（按关键字）
     */
    private void getOrderList() {
        // Each request asks for 10 rows. For example, with page at 3 the response is the third
        // batch and is appended to the 20 rows already held.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("searchKey", keyWords);
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getGouXOrderList(), map, GouXOrderListData.class, new RequestListListener<GouXOrderListData>() {
            @Override
            public void onResult(List<GouXOrderListData> list) {
                hideDialog();
                // page decides which refresh animation to stop and whether the old rows are
                // dropped. A page-1 result replaces the list, and any later page extends it.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(list);
                // An empty combined list swaps the RecyclerView for the empty view.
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
                // On failure the rows already loaded stay as they were. Only the spinner stops,
                // and the views are toggled by whether any rows remain.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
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
}
