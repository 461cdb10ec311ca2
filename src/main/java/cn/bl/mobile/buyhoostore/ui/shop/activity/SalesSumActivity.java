/*
 * Shows sales totals for a date range and an optional staff filter. A ring progress view and text
 * fields show the overall totals, and separate offline and online sections each list rows per
 * payment method. initViews sets a one-day range and builds the adapters, and initData starts the
 * staff and statistics requests without either waiting for the other. Changing staff or dates in
 * the dialogs, or pulling to refresh, re-requests statistics, and setUI repaints the screen from
 * the response. Tapping a row opens SalesSumInfoActivity with the current filters and that row's
 * payment method.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.StaffDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.SalesSumAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.StaffData;
import cn.bl.mobile.buyhoostore.ui.shop.bean.StatisticsTodayData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.view.CircleBarView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 今日营业额
 */
public class SalesSumActivity extends BaseActivity {

    @BindView(R.id.ivStaffName)
    ImageView ivStaffName;
    @BindView(R.id.ivDate)
    ImageView ivDate;
    @BindView(R.id.linStaffName)
    LinearLayout linStaffName;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvStaffName)
    TextView tvStaffName;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.circleBarView)
    CircleBarView circleBarView;

    @BindView(R.id.tvSaleTotal)
    TextView tvSaleTotal;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvRefund)
    TextView tvRefund;
    @BindView(R.id.tvCount)
    TextView tvCount;

    @BindView(R.id.tvOfflineCount)
    TextView tvOfflineCount;
    @BindView(R.id.tvOfflineSaleTotal)
    TextView tvOfflineSaleTotal;
    @BindView(R.id.tvOfflineTotal)
    TextView tvOfflineTotal;
    @BindView(R.id.tvOfflineRefund)
    TextView tvOfflineRefund;
    @BindView(R.id.rvOffline)
    RecyclerView rvOffline;

    @BindView(R.id.tvOnlineCount)
    TextView tvOnlineCount;
    @BindView(R.id.tvOnlineSaleTotal)
    TextView tvOnlineSaleTotal;
    @BindView(R.id.tvOnlineTotal)
    TextView tvOnlineTotal;
    @BindView(R.id.tvOnlineRefund)
    TextView tvOnlineRefund;
    @BindView(R.id.rvOnline)
    RecyclerView rvOnline;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Sent unchanged as staffId in every statistics request and passed to the detail screen; it
     * stays "-1" until a choice is made in StaffDialog.
     */
    private String staffId = "-1";
    private List<StaffData> staffList = new ArrayList<>();
    /**
     * The row click handlers index these same lists by adapter position, so each one has to match
     * what its adapter was last given.
     */
    private List<StatisticsTodayData.UnlineStatisBean.ListBean> offlineList = new ArrayList<>();
    private List<StatisticsTodayData.UnlineStatisBean.ListBean> onlineList = new ArrayList<>();

    private SalesSumAdapter offlineAdapter;
    private SalesSumAdapter onlineAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_sum;
    }

    /**
     * Hold the range that is sent to the server and shown as "start~end"; only DateStartEndDialog
     * changes them.
     */
    private String startTime, endTime;

    @Override
    public void initViews() {
        setStatusBar(false);

        tvTitle.setText("今日营业额");

        // Start and end get the same value, so the first query covers a single day.
        startTime = DateUtils.getOldDate(0);
        endTime = startTime;
        tvDate.setText(startTime + "~" + endTime);

        setAdapter();
    }

    @Override
    public void initData() {
        // Runs independently of the statistics request; the staff list only decides whether the
        // staff picker is visible.
        getStaffList();
        getStatistics();
    }

    @OnClick({R.id.ivBack, R.id.linStaffName, R.id.linDate})
    public void onViewClicked(View view) {
        // Returns early when isQuicklyClick reports a repeat tap, before any dialog opens.
        if (isQuicklyClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linStaffName:
                // The lambda's staffId parameter shadows the field, hence this.staffId. Picking a
                // staff member reloads the statistics with the current date range.
                StaffDialog.showDialog(this, getShop_id(), 0, (staffId, name) -> {
                    this.staffId = staffId;
                    tvStaffName.setText(name);

                    getStatistics();
                });
                break;
            case R.id.linDate:
                // Both ends are stored before the reload, so getStatistics sends the new range.
                DateStartEndDialog.showDialog(this, startTime, endTime, "", (start, end) -> {
                    this.startTime = start;
                    this.endTime = end;
                    tvDate.setText(start + "~" + end);

                    getStatistics();
                });
                break;
        }
    }

    private void setAdapter() {
        offlineAdapter = new SalesSumAdapter(this);
        rvOffline.setAdapter(offlineAdapter);
        // Filter values are read at tap time, so the detail screen gets the date range and staff
        // filter that are current when the row is tapped.
        offlineAdapter.setOnItemClickListener((view, postion) -> {
            if (isQuicklyClick()) return;

            startActivity(new Intent(this, SalesSumInfoActivity.class)
                    .putExtra("title", offlineList.get(postion).getPayMethodName())
                    .putExtra("startTime", startTime)
                    .putExtra("endTime", endTime)
                    .putExtra("staffId", staffId)
                    .putExtra("payMethod", offlineList.get(postion).getPayMethod()));
        });

        onlineAdapter = new SalesSumAdapter(this);
        rvOnline.setAdapter(onlineAdapter);
        onlineAdapter.setOnItemClickListener((view, postion) -> {
            if (isQuicklyClick()) return;

            // Online rows add saleType 1, while offline rows send no saleType extra at all.
            startActivity(new Intent(this, SalesSumInfoActivity.class)
                    .putExtra("title", onlineList.get(postion).getPayMethodName())
                    .putExtra("startTime", startTime)
                    .putExtra("endTime", endTime)
                    .putExtra("staffId", staffId)
                    .putExtra("payMethod", onlineList.get(postion).getPayMethod())
                    .putExtra("saleType", 1));
        });

        // Pull-to-refresh repeats the full query; load-more is off, since getStatistics fetches
        // everything in one response with no paging.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getStatistics());
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void setUI(StatisticsTodayData data) {
        // A null response leaves every figure from the previous load on screen.
        if (data == null) return;

        // 合计
        if (data.getQueryStatisticsStatis() != null) {
            double saleTotal = data.getQueryStatisticsStatis().getSaleListTotal();
            double saleListTotalMoney = data.getQueryStatisticsStatis().getSaleListTotalMoney();
            double saleListRefund = data.getQueryStatisticsStatis().getSaleListRefundMoney();
            // The ring shows saleListTotalMoney as a share of saleTotal only when there were
            // refunds and that amount is above zero. For example, saleTotal 200,
            // saleListTotalMoney 150 and refund 50 give 150 / 200 * 100 = 75. With no refund, or
            // with a refund and saleListTotalMoney at zero or below, the ring shows 100.
            if (saleListRefund > 0) {
                if (saleListTotalMoney > 0) {
                    circleBarView.setProgress((float) (saleListTotalMoney / saleTotal * 100));
                } else {
                    circleBarView.setProgress(100);
                }
            } else {
                circleBarView.setProgress(100);
            }
            tvSaleTotal.setText(DFUtils.getNum2(saleTotal));
            tvTotal.setText(DFUtils.getNum2(saleListTotalMoney));
            tvRefund.setText(DFUtils.getNum2(saleListRefund));
            tvCount.setText(String.valueOf(data.getQueryStatisticsStatis().getSaleListCount()));
        }

        // 线下
        if (data.getUnlineStatis() != null && data.getUnlineStatis().getQueryStatisticsStatis() != null) {
            // A section is repainted only if both its block and its nested totals are present;
            // otherwise its text and rows keep their previous values.
            tvOfflineCount.setText("线下收款" + data.getUnlineStatis().getQueryStatisticsStatis().getSaleListCount() + "笔");
            tvOfflineSaleTotal.setText("￥" + DFUtils.getNum2(data.getUnlineStatis().getQueryStatisticsStatis().getSaleListTotal()));
            tvOfflineTotal.setText("￥" + DFUtils.getNum2(data.getUnlineStatis().getQueryStatisticsStatis().getSaleListTotalMoney()));
            tvOfflineRefund.setText("￥" + DFUtils.getNum2(data.getUnlineStatis().getQueryStatisticsStatis().getSaleListRefundMoney()));

            // The list is cleared and refilled in place, so the adapter and the click handler keep
            // sharing one list. A null row list yields an empty section.
            offlineList.clear();
            if (data.getUnlineStatis().getList() != null) {
                offlineList.addAll(data.getUnlineStatis().getList());
            }
            offlineAdapter.setDataList(offlineList);
        }

        // 线上
        if (data.getOnlineStatis() != null && data.getOnlineStatis().getQueryStatisticsStatis() != null) {
            // Same rules as the offline block, applied to the online part of the response.
            tvOnlineCount.setText("线上收款" + data.getOnlineStatis().getQueryStatisticsStatis().getSaleListCount() + "笔");
            tvOnlineSaleTotal.setText("￥" + DFUtils.getNum2(data.getOnlineStatis().getQueryStatisticsStatis().getSaleListTotal()));
            tvOnlineTotal.setText("￥" + DFUtils.getNum2(data.getOnlineStatis().getQueryStatisticsStatis().getSaleListTotalMoney()));
            tvOnlineRefund.setText("￥" + DFUtils.getNum2(data.getOnlineStatis().getQueryStatisticsStatis().getSaleListRefundMoney()));

            onlineList.clear();
            if (data.getOnlineStatis().getList() != null) {
                onlineList.addAll(data.getOnlineStatis().getList());
            }
            onlineAdapter.setDataList(onlineList);
        }
    }

    // 员工列表
    private void getStaffList() {
        // Sent as a form post with only shopUnique; the response is parsed as a list of StaffData.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(this,
                ZURL.getpersonlistTWO(),
                map,
                StaffData.class, new RequestListListener<StaffData>() {
                    @Override
                    public void onResult(List<StaffData> list) {
                        staffList.clear();
                        staffList.addAll(list);

                        // The staff picker appears only when there is more than one staff member.
                        // With one or none it is hidden, and a failed load hides it too.
                        if (staffList.size() > 1) {
                            linStaffName.setVisibility(View.VISIBLE);
                        } else {
                            linStaffName.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        linStaffName.setVisibility(View.GONE);
                    }
                });
    }

    // 统计
    private void getStatistics() {
        // The loading dialog is shown for every caller, including pull-to-refresh. Both callbacks
        // hide it and end the refresh animation.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("staffId", staffId);
        // Unlike the staff list, this request is sent as a body carrying the current shop, date
        // range and staff filter.
        RXHttpUtil.requestByBodyPostAsResponse(this,
                ZURL.getStatisticsByShop(),
                map,
                StatisticsTodayData.class, new RequestListener<StatisticsTodayData>() {
                    @Override
                    public void success(StatisticsTodayData data) {
                        hideDialog();
                        smartRefreshLayout.finishRefresh();

                        setUI(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // On failure the message is shown but setUI is not called, so the previous
                        // figures stay on screen.
                        hideDialog();
                        showMessage(errorMsg);
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }
}
