/*
 * Searches the shop's catering sale orders by keyword and shows the paged results in one
 * RecyclerView. It uses the refund-list endpoint when the launch intent's status extra is 4 and
 * the order-list endpoint otherwise. Typing only updates keyWords and the clear icon; a request
 * runs on an editor action, the clear button, pull-to-refresh, load-more, and from initData.
 * getOrderList builds the request from keyWords, status and the page counter inherited from
 * BaseActivity. Its callbacks fill orderList or refundList, attach the matching adapter the first
 * time rows exist, and switch between the list and the empty view.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.sale.adapter.CateringSaleOrderAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.sale.adapter.CateringSaleOrderRefundAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.CateringSaleOrderListData;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.CateringSaleOrderRefundListData;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索
 */
public class CateringSaleOrderSearchActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields on binding, and each id must exist in activity_search or
     * binding throws.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * 1 to 3 add fixed state filters to the request, 4 switches to the refund endpoint, and any
     * other value, including the default 0, sends no state filter.
     */
    private int status;//当前订单状态
    /**
     * Trimmed search text, updated on every edit; it stays null until the box first changes, so
     * the first request from initData sends a null searchName.
     */
    private String keyWords;
    /**
     * These two flags make each adapter get attached to the RecyclerView only once; later pages
     * just hand the list to the adapter again.
     */
    private boolean isOrder;
    private boolean isRefund;
    private CateringSaleOrderAdapter orderAdapter;
    private CateringSaleOrderRefundAdapter refundAdapter;
    /**
     * Rows accumulate across pages and are cleared only when a page-1 request succeeds; click
     * positions index into these lists.
     */
    private List<CateringSaleOrderListData.RowsBean> orderList = new ArrayList<>();
    private List<CateringSaleOrderRefundListData.RowsBean> refundList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {
        tvTitle.setText("搜索");
        status = getIntent().getIntExtra("status", 0);
        etSearch.setHint("搜索订单号");
        // The listener ignores actionId, so any editor action restarts at page 1 and searches;
        // returning true consumes the action.
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            page = 1;
            getOrderList();
            return true;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Because keyWords is refreshed here, text set in code (clear button, scan result)
                // also updates it.
                keyWords = editable.toString().trim();
                // Blank text after trimming, e.g. "  ", hides the clear icon.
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

    @OnClick({R.id.ivBack, R.id.ivScan, R.id.ivClear})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivScan:
                // Request code 1 is what onActivityResult matches to read the scanned text.
                Intent intent = new Intent(this, ScanActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.ivClear:
                // Clearing first fires afterTextChanged, which empties keyWords before the reload
                // below runs.
                etSearch.setText("");
                page = 1;
                getOrderList();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new CateringSaleOrderAdapter(this);
        // Both adapters open the same detail screen, keyed by saleListMainUnique from the row at
        // the clicked position.
        orderAdapter.setOnItemClickListener((view, i) -> startActivity(new Intent(this, CateringSaleOrderInfoActivity.class).putExtra("saleListMainUnique", orderList.get(i).getSaleListMainUnique())));
        refundAdapter = new CateringSaleOrderRefundAdapter(this);
        refundAdapter.setOnItemClickListener((view, i) -> startActivity(new Intent(this, CateringSaleOrderInfoActivity.class).putExtra("saleListMainUnique", refundList.get(i).getSaleListMainUnique())));
        // Load-more advances the page and refresh resets it to 1; the response handlers then use
        // page to decide whether to finish a refresh or a load-more.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getOrderList();
            }
        });
    }

    private void getOrderList() {
        showDialog();
        // The keyboard is hidden before each request so it does not cover the results or the empty
        // view.
        hideSoftInput(this);
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("searchName", keyWords);
        map.put("pageIndex", page);
        // Page size is fixed at 10 rows.
        map.put("pageSize", 10);
        // Example: status 2 sends saleListState 2, saleType 2 and saleListHandlestate 8, while
        // status 3 sends no saleType at all.
        switch (status) {
            case 1:
                map.put("saleListState", 1);
                map.put("saleType", 1);
                map.put("saleListHandlestate", 2);
                break;
            case 2:
                map.put("saleListState", 2);
                map.put("saleType", 2);
                map.put("saleListHandlestate", 8);
                break;
            case 3:
                map.put("saleListState", 2);
                map.put("saleListHandlestate", 6);
                break;
        }
        if (status == 4) {
            RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueSaleOrderRefundList(), map, CateringSaleOrderRefundListData.class, new RequestListener<CateringSaleOrderRefundListData>() {
                @Override
                public void success(CateringSaleOrderRefundListData data) {
                    hideDialog();
                    // Page 1 means a new search or refresh, so earlier rows are replaced; other
                    // pages append.
                    if (page == 1) {
                        smartRefreshLayout.finishRefresh();
                        refundList.clear();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    refundList.addAll(data.getRows());
                    if (refundList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        linEmpty.setVisibility(View.GONE);
                        // The refund adapter is set on the RecyclerView only on the first
                        // non-empty result, so it replaces whatever adapter was there just once.
                        if (!isRefund) {
                            isRefund = true;
                            recyclerView.setAdapter(refundAdapter);
                        }
                        refundAdapter.setDataList(refundList);
                    } else {
                        // With no rows at all, linEmpty takes the list's place.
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
                        // A failed load-more rolls page back, e.g. page 3 fails so page returns to
                        // 2 and the next load-more asks for 3 again.
                        page--;
                    }
                    // After an error the view still reflects rows kept from earlier successful
                    // calls.
                    if (refundList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        linEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        linEmpty.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueSaleOrderList(), map, CateringSaleOrderListData.class, new RequestListener<CateringSaleOrderListData>() {
                @Override
                public void success(CateringSaleOrderListData data) {
                    hideDialog();
                    if (page == 1) {
                        smartRefreshLayout.finishRefresh();
                        orderList.clear();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    // Missing rows leave the existing orderList untouched instead of adding
                    // nothing.
                    if (data.getRows() != null) {
                        orderList.addAll(data.getRows());
                    }
                    if (orderList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        linEmpty.setVisibility(View.GONE);
                        if (!isOrder) {
                            isOrder = true;
                            recyclerView.setAdapter(orderAdapter);
                        }
                        orderAdapter.setDataList(orderList);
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
                        // Same rollback as the refund branch, so a retried load-more repeats the
                        // failed page.
                        page--;
                    }
                    if (orderList.size() > 0) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan can return null data, so it is checked before reading the extra.
        if (data != null) {
            if (requestCode == 1) {
                String result = data.getStringExtra("result");
                // This only fills the box and, through the watcher, keyWords; the list reloads on
                // the next editor action, clear or refresh.
                etSearch.setText(result);
            }
        }
    }
}
