/*
 * Shows a paged stock in/out history for the shop. It filters by search text, date range,
 * operation source and in/out type. Every filter change, search action, scan result, clear and
 * pull-to-refresh resets page to 1 and calls getHistory, which sends all current filter fields;
 * load-more increments page instead. getHistory's callbacks keep dataList in step with the adapter
 * and switch between list and empty view through showList. A header RecyclerView is kept aligned
 * with the rows' horizontal columns through the adapter's listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ChuRuBean;
import cn.bl.mobile.buyhoostore.databinding.ActivityChuRuHistoryBinding;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ChuRuHistoryAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ChuRuHistoryTitleAdapter;

import com.bradanix.commonlibrary.base.BaseViewBindingActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.DateUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出入库记录：按商品名称/条码、日期、操作方式和出入库类型查询，每页20条，点击查看详情
 */
public class ChuRuHistoryActivity extends BaseViewBindingActivity<ActivityChuRuHistoryBinding> implements View.OnClickListener {

    private ChuRuHistoryAdapter mAdapter;
    /**
     * Accumulates all loaded pages. The adapter is handed this same list, and item clicks index
     * into it.
     */
    private List<ChuRuBean.DataBean> dataList = new ArrayList<>();

    /**
     * Kept in step with the search box by the TextWatcher, so setting or clearing the text updates
     * it before the next query.
     */
    private String goodsMessage = "";
    /**
     * Both are set to the same day in initData and sent to the server as given.
     */
    private String startTime, endTime;
    /**
     * stockResource：-1全部 1手动操作 2订单操作；stockType：-1全部 1入库 2出库
     */
    private String stockResource = "-1";
    private String stockType = "-1";

    @Override
    protected ActivityChuRuHistoryBinding getViewBinding() {
        return ActivityChuRuHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivClear.setOnClickListener(this);
        mBinding.ivScan.setOnClickListener(this);
        mBinding.linDate.setOnClickListener(this);
        mBinding.linMode.setOnClickListener(this);
        mBinding.linType.setOnClickListener(this);
        // The keyboard action searches from page 1 with whatever goodsMessage holds. Returning
        // true consumes the action.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            page = 1;
            getHistory();
            return true;
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a box holding only spaces counts as empty and hides the clear
                // button.
                goodsMessage = s.toString().trim();
                mBinding.ivClear.setVisibility(TextUtils.isEmpty(goodsMessage) ? View.GONE : View.VISIBLE);
            }
        });
        setAdapter();
    }

    @Override
    public void initData() {
        // Offset 0 for both ends makes the first query a single-day range.
        startTime = DateUtils.getOldDate(0);
        endTime = DateUtils.getOldDate(0);
        mBinding.tvDate.setText(startTime + " - " + endTime);
        getHistory();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // setText fires afterTextChanged, which empties goodsMessage before the reload
                // below.
                mBinding.etSearch.setText("");
                page = 1;
                getHistory();
                break;
            case R.id.ivScan:
                startActivityForResult(new Intent(this, ScanActivity.class), 1);
                break;
            case R.id.linDate:
                // The current start date is passed twice. The dialog returns a new start and end,
                // which replace both fields and restart from page 1.
                DateStartEndDialog.showDialog(this, startTime, endTime, startTime, (dateStart, dateEnd) -> {
                    startTime = dateStart;
                    endTime = dateEnd;
                    mBinding.tvDate.setText(startTime + " - " + endTime);
                    page = 1;
                    getHistory();
                });
                break;
            case R.id.linMode:
                new XPopup.Builder(this).asBottomList("操作方式", new String[]{"全部", "手动操作", "订单操作"}, (position, text) -> {
                    // The list position is the code itself, except position 0, which maps to "-1".
                    // For example, tapping 订单操作 at position 2 sends "2".
                    stockResource = position == 0 ? "-1" : String.valueOf(position);
                    mBinding.tvMode.setText(text);
                    page = 1;
                    getHistory();
                }).show();
                break;
            case R.id.linType:
                new XPopup.Builder(this).asBottomList("出入库类型", new String[]{"全部", "入库", "出库"}, (position, text) -> {
                    // Same mapping as the mode list: 入库 at position 1 sends "1", 出库 at position 2
                    // sends "2".
                    stockType = position == 0 ? "-1" : String.valueOf(position);
                    mBinding.tvType.setText(text);
                    page = 1;
                    getHistory();
                }).show();
                break;
        }
    }

    private void setAdapter() {
        // 表头与每行的横向列表同步滚动
        ChuRuHistoryTitleAdapter titleAdapter = new ChuRuHistoryTitleAdapter(this);
        mBinding.rvTitle.setAdapter(titleAdapter);
        titleAdapter.setDataList(Arrays.asList("单价", "数量/库存", "时间", "操作方式", "状态"));

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChuRuHistoryAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new ChuRuHistoryAdapter.MyListener() {
            @Override
            public void onScroll(int pos, int left) {
                // pos and left come from the row being scrolled horizontally. Applying them to the
                // header's layout manager lines its columns up with that row.
                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvTitle.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(pos, left);
                }
            }

            @Override
            public void onStopScroll() {
                // Stops the header's own fling so it does not drift away from the rows.
                mBinding.rvTitle.stopScroll();
            }

            @Override
            public void onItemClick(View v, int pos) {
                startActivity(new Intent(ChuRuHistoryActivity.this, ChuRuInfoActivity.class)
                        .putExtra("data", dataList.get(pos)));
            }
        });
        mAdapter.initRecyclerView(mBinding.rvTitle);

        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getHistory();
        });
        mBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances page before the request, so getHistory's page == 1 test treats
            // the response as an append.
            page++;
            getHistory();
        });
    }

    private void getHistory() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsMessage", goodsMessage);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("stockResource", stockResource);
        map.put("stockType", stockType);
        map.put("pageNum", page);
        // Fixed page size of 20. pageNum starts at 1 because every reset sets page to 1.
        map.put("pageSize", 20);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.gethistory(), map, ChuRuBean.DataBean.class, new RequestListListener<ChuRuBean.DataBean>() {
            @Override
            public void onResult(List<ChuRuBean.DataBean> list) {
                // 第1页替换列表，之后的页追加
                if (page == 1) {
                    mBinding.smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    mBinding.smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(list);
                // The adapter receives the same dataList instance after every page.
                mAdapter.setDataList(dataList);
                showList();
            }

            @Override
            public void onError(String msg) {
                // Both indicators are stopped because the failed request may have been either a
                // refresh or a load-more.
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
                // A failed first page empties the list; a failed later page keeps the rows already
                // loaded.
                if (page == 1) {
                    dataList.clear();
                    mAdapter.clear();
                }
                showList();
            }
        });
    }

    private void showList() {
        // The empty view shows whenever nothing is loaded, including after a failed first page.
        if (dataList.size() > 0) {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.linEmpty.setVisibility(View.GONE);
        } else {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.linEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan that returns no data, such as a cancel, is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            // 扫码结果作为搜索内容，输入框的监听同步goodsMessage
            mBinding.etSearch.setText(data.getStringExtra("result"));
            page = 1;
            getHistory();
        }
    }
}
