/*
 * Lists shift handover records in a paged list for a date range, a shop and a cashier. The range
 * defaults to today and the shop defaults to the logged-in shop. Changing any filter through its
 * dialog resets page to 1 and calls getShiftList again, and the refresh and load-more gestures
 * change the page the same way. getShiftList posts the filters together with the page number. Its
 * callbacks use the page value to decide whether to replace or extend dataList, the same list
 * handed to the adapter, and then switch between the list and the empty view.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.WebActivity;
import cn.bl.mobile.buyhoostore.ui_new.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.ShopDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.StaffDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.ShiftRecordAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.ShiftRecordData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * name：交班列表
 */
public class ShiftRecordActivity extends BaseActivity2 {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvStaffName)
    TextView tvStaffName;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shift_change;
    }

    @Override
    public void initViews() {
        tvTitle.setText("交班记录");
        startTime = DateUtils.getCurrentDate();
        endTime = DateUtils.getCurrentDate();

        // The start and end dates are both today at first; the label shows them as "start end"
        // with a single space between.
        tvTime.setText(startTime + " " + endTime);
        // The shop filter starts as the logged-in shop; the shop dialog can change it later.
        shopUnique = getShop_id();
        tvShopName.setText(getShop_name());
        setAdapter();
    }

    @Override
    public void initData() {
        getShiftList();
    }

    @OnClick({R.id.ivBack, R.id.linShop, R.id.linStaff, R.id.linTime, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linShop:
                // The cashier filter is reset to "-1" with the all-cashiers label, because a
                // cashier chosen under the old shop may not belong to the new one.
                ShopDialog.showDialog(this, (dialog, id, name) -> {
                    shopUnique = id;
                    tvShopName.setText(name);
                    staffId = "-1";
                    tvStaffName.setText("全部收银员");
                    page = 1;
                    getShiftList();
                });
                break;
            case R.id.linStaff:
                // The current shopUnique is passed in, so the cashier choices follow whichever
                // shop is selected.
                StaffDialog.showDialog(this, shopUnique, (id, name) -> {
                    staffId = id;
                    tvStaffName.setText(name);
                    page = 1;
                    getShiftList();

                });
                break;
            case R.id.linTime:
                // The dialog's chosen start and end replace both fields, and the query restarts
                // from page 1.
                DateStartEndDialog.showDialog(this, startTime, endTime, startTime, (startTime1, endTime1) -> {
                    startTime = startTime1;
                    endTime = endTime1;
                    tvTime.setText(startTime + " " + endTime);
                    page = 1;
                    getShiftList();
                });
                break;
            case R.id.tvRight:
                // Opens a web page with a fixed title and argument; it does not depend on the
                // current filters.
                WebActivity.toWebActivity(this, "字段说明", "接口");
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShiftRecordAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Tapping a row flips its check flag. The item is passed as the payload to
        // notifyItemChanged, so only that row is rebound, and the list then scrolls so the row
        // stays in view.
        mAdapter.setOnItemClickListener((view, position) -> {
            dataList.get(position).setCheck(!dataList.get(position).isCheck());
            mAdapter.notifyItemChanged(position, dataList.get(position));
            recyclerView.scrollToPosition(position);
        });
        // Pulling down sets page to 1 so the result replaces the list; pulling up increments page
        // and the result is appended.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getShiftList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getShiftList();
            }
        });
    }

    private String startTime;
    private String endTime;
    private String shopUnique;
    /**
     * "-1" is sent as sale_list_cashier whenever no single cashier is chosen; it goes with the
     * all-cashiers label that the shop dialog sets.
     */
    private String staffId = "-1";
    /**
     * Holds every page loaded so far; the same list object is given to the adapter, and the click
     * handler above indexes into it.
     */
    private List<ShiftRecordData> dataList = new ArrayList<>();
    private ShiftRecordAdapter mAdapter;

    /**
     * Sends the current filters with pageNum set to page and pageSize set to 10. The callbacks use
     * mAdapter, so setAdapter must already have run.
     */
    private void getShiftList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("shop_unique", shopUnique);
        map.put("sale_list_cashier", staffId);
        map.put("pageNum", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getShifts(), map, ShiftRecordData.class, new RequestListListener<ShiftRecordData>() {
            @Override
            public void onResult(List<ShiftRecordData> orderSearchList) {
                hideDialog();
                // Page 1 clears the old rows so the result replaces them; for later pages the
                // result is appended.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(orderSearchList);
                // The empty view shows only when no rows are loaded at all; a later page that
                // returns nothing keeps the earlier rows visible.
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
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    // Rolls the page number back after a failed load-more. For example, if page 3
                    // fails, page returns to 2 and the next pull-up asks for page 3 again instead
                    // of skipping it.
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }
                // Rows that were already loaded stay on screen after an error; the empty view
                // appears only if nothing was loaded.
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
