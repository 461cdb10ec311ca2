/*
 * Shows a paged list of sale or refund orders, filtered by time range, staff, sale type and pay
 * method, with totals above it. newInstance packs the filters into the arguments. They are read
 * when the fragment first becomes visible, which also picks the header views for orderType and
 * sends the first request. Pull-to-refresh and load-more change the inherited page counter and
 * reuse the same request, and setUI merges each result into dataList and the adapter. Tapping a
 * row opens its detail screen, and tapping a combination-payment marker fetches that order's
 * payment split and shows it in a dialog.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.catering.sale.activity.CateringSaleOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui_new.dialog.CombinationInfoDialog;
import cn.bl.mobile.buyhoostore.ui_new.sale.OrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui_new.sale.RefundOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.SalesSumInfoAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.StatisticsTodayOrderData;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.StatisticsTodayOrderInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesSumInfoFragment extends LazyBaseFragment {
    @BindView(R.id.tvSaleTotal)
    TextView tvSaleTotal;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvRefund)
    TextView tvRefund;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Accumulates rows across pages and is cleared only when page 1 arrives; adapter positions
     * index straight into it.
     */
    private List<StatisticsTodayOrderData.ListBean> dataList = new ArrayList<>();
    /**
     * Holds the payment split of the most recently tapped combination order.
     */
    private List<StatisticsTodayOrderInfoData> infoList = new ArrayList<>();

    private SalesSumInfoAdapter mAdapter;
    private String startTime,endTime,staffId;
    /**
     * These filters are copied from the arguments and stay null or 0 until onFragmentFirstVisible
     * runs.
     */
    private int saleType,payMethod,orderType;

    /**
     * The argument keys must match the ones read back in onFragmentFirstVisible.
     */
    public static SalesSumInfoFragment newInstance(String startTime,String endTime,String staffId,int saleType,int payMethod,int orderType) {
        SalesSumInfoFragment fragment = new SalesSumInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putString("staffId", staffId);
        bundle.putInt("saleType", saleType);
        bundle.putInt("payMethod", payMethod);
        bundle.putInt("orderType", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the adapter and listeners are set up here; loading waits until the fragment is
        // first visible.
        setAdapter();
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        startTime = getArguments().getString("startTime");
        endTime = getArguments().getString("endTime");
        staffId = getArguments().getString("staffId");
        saleType = getArguments().getInt("saleType");
        payMethod = getArguments().getInt("payMethod");
        orderType = getArguments().getInt("orderType");
        // An orderType of 1 shows the gross and net sale totals; any other value shows the refund
        // amount instead.
        if(orderType == 1){
            tvSaleTotal.setVisibility(View.VISIBLE);
            tvTotal.setVisibility(View.VISIBLE);
            tvRefund.setVisibility(View.GONE);
        }else{
            tvSaleTotal.setVisibility(View.GONE);
            tvTotal.setVisibility(View.GONE);
            tvRefund.setVisibility(View.VISIBLE);
        }
        getSaleListByPayment();
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SalesSumInfoAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new SalesSumInfoAdapter.MyListener() {
            @Override
            public void onTypeClick(View view, int position) {
                if (isQuicklyClick()) return;
                // Only rows with isZh set to 1 have a split to fetch, and the row's own orderType
                // is sent rather than the fragment's.
                if(dataList.get(position).getIsZh() == 1){
                    getSaleListPayMethodBySaleListUnique(dataList.get(position).getSaleListUnique(),dataList.get(position).getOrderType());
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                if (isQuicklyClick()) return;
                // Rows with shopType 12 go to the catering detail whatever the orderType. Other
                // rows go to the sale detail when orderType is 1 and to the refund detail
                // otherwise, and each screen takes its own extra key.
                if(dataList.get(position).getShopType() == 12){
                    startActivity(new Intent(getActivity(), CateringSaleOrderInfoActivity.class)
                            .putExtra("saleListMainUnique", dataList.get(position).getSaleListUnique()));
                }else{
                    if(orderType == 1){
                        startActivity(new Intent(getActivity(), OrderInfoActivity.class)
                                .putExtra("unique", dataList.get(position).getSaleListUnique()));
                    }else{
                        startActivity(new Intent(getActivity(), RefundOrderInfoActivity.class)
                                .putExtra("orderId", dataList.get(position).getSaleListUnique()));
                    }
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances page before the request, and onError steps it back if the
                // request fails.
                page++;
                getSaleListByPayment();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets page to 1 so that setUI replaces the list instead of appending to
                // it.
                page = 1;
                getSaleListByPayment();
            }
        });
    }

    private void setUI(StatisticsTodayOrderData data) {
        if(data == null)return;
        // The totals and the count are updated only when the summary object is present; otherwise
        // the previous values stay on screen.
        if(data.getQueryStatisticsStatis() != null){
            tvSaleTotal.setText("￥" + DFUtils.getNum2(data.getQueryStatisticsStatis().getSaleListTotal()));
            tvTotal.setText("￥" + DFUtils.getNum2(data.getQueryStatisticsStatis().getSaleListTotalMoney()));
            tvRefund.setText("￥" + DFUtils.getNum2(data.getQueryStatisticsStatis().getSaleListRefundMoney()));
            tvCount.setText(String.valueOf(data.getOrderCount()));
        }
        // Page 1 replaces the list and later pages append to it. For example, two pages of 20 give
        // 40 rows, and a refresh then leaves only the new first 20.
        if(page == 1){
            dataList.clear();
        }
        if(data.getList() != null)dataList.addAll(data.getList());
        // With no rows at all the list is hidden and linEmpty is shown instead.
        if(dataList.size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            mAdapter.setDataList(dataList);
        }else{
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    //按支付统计订单列表
    private void getSaleListByPayment() {
        showDialog();
        // Builds the filter body: pageSize is fixed at 20 and pageNum follows page.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("payMethod", payMethod);
        map.put("saleType", saleType);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("staffId", staffId);
        map.put("pageNum", page);
        map.put("pageSize", 20);
        map.put("orderType", orderType);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSaleListByPaymethod(), map, StatisticsTodayOrderData.class, new RequestListener<StatisticsTodayOrderData>() {
            @Override
            public void success(StatisticsTodayOrderData data) {
                hideDialog();
                // Both finish calls run on every reply, because the same request serves both
                // refresh and load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                setUI(data);
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Rolls back a failed load-more so the next one asks for the same page. If page 3
                // fails, page returns to 2 and the next load-more requests 3 again. Page 1 is
                // never decremented.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    //按支付统计 获取组合结算信息
    private void getSaleListPayMethodBySaleListUnique(String saleListUnique,int orderType) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("saleListUnique", saleListUnique);
        map.put("orderType", orderType);
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getSaleListPayMethodBySaleListUnique(), map, StatisticsTodayOrderInfoData.class, new RequestListListener<StatisticsTodayOrderInfoData>() {
            @Override
            public void onResult(List<StatisticsTodayOrderInfoData> data) {
                hideDialog();
                // The list is cleared before refilling so the dialog shows only this order's
                // split; a null reply shows an empty list.
                infoList.clear();
                if(data != null)infoList.addAll(data);
                CombinationInfoDialog.showDialog(getActivity(),infoList);
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound by the @BindView fields above.
        return R.layout.fm_sales_sum_info;
    }


}
