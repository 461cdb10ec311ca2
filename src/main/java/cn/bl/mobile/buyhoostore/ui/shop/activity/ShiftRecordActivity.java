/*
 * Lists shift handover records page by page, filtered by shop, cashier and date range. The filter
 * state lives in shopUnique, staffId, startTime and endTime. Each filter dialog updates one of
 * them, sets page back to 1 and calls getShiftList. Pull-to-refresh resets page to 1, pull-up
 * increments it, and getShiftList posts all filters with a page size of 10. Replies replace
 * dataList on page 1 and are appended to it otherwise; the result is then given to the adapter, or
 * the empty view is shown.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.WebActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.ShopDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.StaffDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ShiftRecordAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.ShiftRecordData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交班记录
 *
 */
public class ShiftRecordActivity extends BaseActivity {
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvStaffName)
    TextView tvStaffName;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * "-1" is the value sent while the label reads "全部收银员"; switching shop resets it to this.
     */
    private String staffId = "-1";//店员id
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String shopUnique;//店铺账号id
    private ShiftRecordAdapter mAdapter;
    private List<ShiftRecordData> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shift_change;
    }

    @Override
    public void initViews() {
        tvTitle.setText("交班记录");

        // Both ends start at today's date, so the first load covers a single day.
        startTime = DateUtils.getCurrentDate();
        endTime = DateUtils.getCurrentDate();
        tvTime.setText(startTime + " " + endTime);

        //店铺id
        shopUnique = getShop_id();
        tvShopName.setText(getShop_name());


        setAdapter();
    }

    @Override
    public void initData() {
        getShiftList();
    }

    @OnClick({R.id.ivBack, R.id.linTime, R.id.linStaff, R.id.tvRight, R.id.linShop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ivBack:
                onBackPressed();
                break;
            //店铺
            case R.id.linShop:
                // Switching shop also resets the cashier to "-1", since the staff dialog is loaded
                // per shopUnique and a cashier picked earlier would belong to the previous shop.
                ShopDialog.showDialog(ShiftRecordActivity.this, (dialog, shopId, shopName) -> {
                    shopUnique = shopId;
                    tvShopName.setText(shopName);
                    staffId = "-1";
                    tvStaffName.setText("全部收银员");
                    // Every filter change restarts at page 1 so getShiftList replaces the rows
                    // instead of appending to them.
                    page = 1;
                    getShiftList();
                });
                break;
            //店员
            case R.id.linStaff:
                // Passes the current shopUnique so the dialog offers only that shop's cashiers.
                StaffDialog.showDialog(ShiftRecordActivity.this, shopUnique, 0, (staffId, staffName) -> {
                    this.staffId = staffId;
                    tvStaffName.setText(staffName);
                    page = 1;
                    getShiftList();
                });
                break;
            //时间
            case R.id.linTime:
                // The lambda parameters shadow the fields, hence the explicit this. on each
                // assignment.
                DateStartEndDialog.showDialog(ShiftRecordActivity.this, startTime, endTime, startTime, (startTime, endTime) -> {
                    this.startTime = startTime;
                    this.endTime = endTime;
                    tvTime.setText(this.startTime + " " + this.endTime);
                    page = 1;
                    getShiftList();
                });
                break;
            case R.id.tvRight:
                WebActivity.toWebActivity(this, "字段说明", "接口");
                break;
            default:
                break;
        }
    }


    /**
     * 适配器
     */
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShiftRecordAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Flips the check flag on the dataList entry itself, then notifies with that item as
        // payload so only that row rebinds; scrolling to p keeps the tapped row in view.
        mAdapter.setOnItemClickListener((v, p) -> {
            dataList.get(p).setCheck(!dataList.get(p).isCheck());
            mAdapter.notifyItemChanged(p, dataList.get(p));
            recyclerView.scrollToPosition(p);

        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before the request; onError undoes this when the
                // request fails.
                page++;
                getShiftList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;

                getShiftList();
            }
        });

    }

    /**
     * 交班记录查询
     */
    private void getShiftList() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("shop_unique", shopUnique);
        params.put("sale_list_cashier", staffId);
        // pageNum counts from 1. Example: page 1 returns 10 rows and page 2 returns 4, so dataList
        // holds 14.
        params.put("pageNum", page);
        params.put("pageSize", 10);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getShifts(), params, ShiftRecordData.class, new RequestListListener<ShiftRecordData>() {
            @Override
            public void onResult(List<ShiftRecordData> result) {
                hideDialog();
                // Page 1 stops the refresh animation and drops the old rows; later pages stop only
                // the load-more animation.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(result);
                // The adapter is updated only when there are rows; with none, the list is hidden
                // and the empty view is shown.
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
            public void onError(String message) {
                hideDialog();
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    // Undoes the increment from onLoadMore. Example: page 3 fails, page goes back
                    // to 2, and the next pull-up asks for 3 again. A failed refresh leaves page at
                    // 1.
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }
                // Rows loaded before the error stay visible; the empty view appears only when
                // nothing has been loaded.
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
