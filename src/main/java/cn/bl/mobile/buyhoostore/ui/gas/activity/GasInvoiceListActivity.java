/*
 * Lists fuel-order invoices with a keyword search and a row of status filter chips. The chips are
 * built in code from FILTERS; tapping one stores its status code in issueStatus, restyles every
 * chip and reloads. loadData is the one fetch path. It runs at start, on pull-to-refresh, on the
 * keyboard's editor action, after a chip tap and after a successful retry, and it sends the
 * current trimmed keyword and issueStatus each time. Tapping a row opens GasInvoiceDetailActivity
 * for that order number.
 */
package cn.bl.mobile.buyhoostore.ui.gas.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.gas.GasStoreApi;
import cn.bl.mobile.buyhoostore.ui.gas.adapter.GasInvoiceAdapter;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasInvoiceOrderBean;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasInvoicePageData;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 加油开票管理
 */
public class GasInvoiceListActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.linFilter)
    LinearLayout linFilter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private GasInvoiceAdapter adapter;
    /**
     * Status code sent with each list request; the empty string matches the "全部" chip and is the
     * starting selection.
     */
    private String issueStatus = "";
    /**
     * Maps each status code to its chip in FILTERS order; refreshFilters walks it to style the
     * chips.
     */
    private final Map<String, TextView> filterViews = new LinkedHashMap<>();

    /**
     * Each entry is {status code, label}; codes must be distinct because they key filterViews.
     */
    private static final String[][] FILTERS = {
            {"", "全部"},
            {"issue_failed", "开票失败"},
            {"issue_success", "开票成功"},
            {"issue_pending", "待开票"}
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gas_invoice_list;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("开票管理");

        adapter = new GasInvoiceAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Load-more is off, so only the single page fetched by loadData is ever shown.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());

        // Any editor action, whatever its id, starts a search and is reported as handled.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            loadData();
            return true;
        });

        setupFilters();

        adapter.setActionListener(new GasInvoiceAdapter.ActionListener() {
            @Override
            public void onDetail(GasInvoiceOrderBean order) {
                Intent intent = new Intent(GasInvoiceListActivity.this, GasInvoiceDetailActivity.class);
                intent.putExtra("orderNo", order.getOrderNo());
                startActivity(intent);
            }

            @Override
            public void onRetry(GasInvoiceOrderBean order) {
                // A retry from a row reloads the whole list on success so that row's status
                // updates; on error only the message is shown.
                GasStoreApi.retryIssue(GasInvoiceListActivity.this, order.getOrderNo(), new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        showMessage(data != null ? data : "已提交重试");
                        loadData();
                    }

                    @Override
                    public void onError(String msg) {
                        showMessage(msg);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        loadData();
    }

    private void setupFilters() {
        // Clearing both containers lets this run again without duplicate chips or stale map
        // entries.
        linFilter.removeAllViews();
        filterViews.clear();
        for (String[] item : FILTERS) {
            TextView tv = new TextView(this);
            tv.setText(item[1]);
            tv.setPadding(24, 12, 24, 12);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 12, 0);
            tv.setLayoutParams(lp);
            // The lambda captures this chip's own FILTERS row, so each chip sets its own code.
            tv.setOnClickListener(v -> {
                issueStatus = item[0];
                refreshFilters();
                loadData();
            });
            linFilter.addView(tv);
            filterViews.put(item[0], tv);
        }
        refreshFilters();
    }

    private void refreshFilters() {
        for (Map.Entry<String, TextView> entry : filterViews.entrySet()) {
            // Exactly one chip is highlighted while issueStatus is one of the FILTERS codes: blue
            // text on light blue when selected, grey otherwise.
            boolean selected = issueStatus.equals(entry.getKey());
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(40);
            bg.setColor(Color.parseColor(selected ? "#E8F1FF" : "#F2F2F2"));
            entry.getValue().setBackground(bg);
            entry.getValue().setTextColor(Color.parseColor(selected ? "#1677FF" : "#666666"));
        }
    }

    private void loadData() {
        String keyword = etSearch.getText().toString().trim();
        // Always asks for page 1 with size 50, so at most 50 rows are shown for any search.
        GasStoreApi.listInvoiceOrders(this, keyword, issueStatus, 1, 50,
                new RequestListener<GasInvoicePageData>() {
                    @Override
                    public void success(GasInvoicePageData data) {
                        // A null page or null rows become an empty list, which shows the empty
                        // view in place of the list.
                        List<GasInvoiceOrderBean> rows = data != null && data.getRows() != null
                                ? data.getRows() : new ArrayList<>();
                        adapter.setDataList(rows);
                        if (rows.isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        }
                        // The refresh spinner is stopped on both success and error, so it stops
                        // whichever way the request ends.
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(String msg) {
                        smartRefreshLayout.finishRefresh();
                        showMessage(msg);
                    }
                });
    }

    @OnClick(R.id.ivBack)
    public void onBackClick() {
        onBackPressed();
    }
}
