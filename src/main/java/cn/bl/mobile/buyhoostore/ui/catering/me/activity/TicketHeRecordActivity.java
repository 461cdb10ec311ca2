/*
 * Shows verification records as a paged list, with counts of unverified and verified tickets.
 * initViews wires the adapter and a pull-to-refresh/load-more listener, and initData fetches the
 * current page. Refresh resets page to 1 and load-more increments it; getTicketList then posts
 * that page. setUI either replaces the list (page 1) or appends to it, then switches between the
 * list and the empty view. A failed load-more steps page back so the same page is requested again.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.me.adapter.TicketHeRecordAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.me.bean.TicketRecordData;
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

public class TicketHeRecordActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCount0)
    TextView tvCount0;
    @BindView(R.id.tvCount1)
    TextView tvCount1;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    private TicketHeRecordAdapter mAdapter;
    private List<TicketRecordData.RowsBean> dataList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_he_record;
    }

    @Override
    public void initViews() {
        tvTitle.setText("核销记录");
        setAdapter();
    }

    @Override
    public void initData() {
        getTicketList();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TicketHeRecordAdapter(this);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                getTicketList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getTicketList();
            }
        });
    }

    /**
     * Counts come from each reply, so they update on every page load. On page 1 the list is
     * cleared before adding; otherwise rows are appended. For example, after pages 1 and 2 with 20
     * rows each, the list holds 40.
     */
    private void setUI(TicketRecordData data) {
        tvCount0.setText("未核销：" + data.getNotVerifyCount());
        tvCount1.setText("已核销：" + data.getVerifyCount());
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            dataList.clear();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        dataList.addAll(data.getRows());
        // The empty view shows only when the accumulated list has no rows, and the adapter is
        // updated only when there is something to show.
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            mAdapter.setDataList(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void getTicketList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // ticketType is fixed at 1, and each page holds 20 rows.
        map.put("ticketType", 1);
        map.put("pageIndex", page);
        map.put("pageSize", 20);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTicketRecord(), map, TicketRecordData.class, new RequestListener<TicketRecordData>() {
            @Override
            public void success(TicketRecordData bean) {
                hideDialog();
                setUI(bean);
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
                // Rolling page back after a failed load-more means the next pull asks for the same
                // page again. For example, if page 3 fails, page returns to 2 and the next
                // load-more requests 3.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    page = page - 1;
                }
            }
        });
    }

}
