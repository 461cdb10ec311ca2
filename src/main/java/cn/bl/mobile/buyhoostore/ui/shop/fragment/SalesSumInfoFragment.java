/*
 * Lists the sale or refund orders that match a time range, a staff member, a sale type and a
 * payment method, with totals above the list. newInstance stores the six filters as arguments. On
 * first visibility they are read into fields, the totals row is switched for sale or refund, and
 * the first page is requested. getSaleListByPayment posts the filters together with the inherited
 * page counter, and setUI fills the totals and dataList. Tapping the type label of a row whose
 * getIsZh() is 1 fetches that order's payment breakdown into a dialog, and tapping a row opens a
 * detail screen chosen by shop type and orderType.
 */
package cn.bl.mobile.buyhoostore.ui.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.sale.activity.CateringSaleOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.CombinationInfoDialog;
import cn.bl.mobile.buyhoostore.ui.sale.OrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.sale.RefundOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.SalesSumInfoAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.StatisticsTodayOrderData;
import cn.bl.mobile.buyhoostore.ui.shop.bean.StatisticsTodayOrderInfoData;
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

    private SalesSumInfoAdapter mAdapter;
    /**
     * Rows from every loaded page. Page 1 replaces it and later pages append. Both click handlers
     * index into it by adapter position.
     */
    private List<StatisticsTodayOrderData.ListBean> dataList = new ArrayList<>();
    /**
     * Reused for each breakdown: it is cleared and refilled before the dialog is shown.
     */
    private List<StatisticsTodayOrderInfoData> infoList = new ArrayList<>();

    /**
     * The filters are read from the arguments in onFragmentFirstVisible and sent unchanged with
     * every page request. The strings stay null and the ints stay 0 until then.
     */
    private String startTime;
    private String endTime;
    private String staffId;
    private int saleType;
    private int payMethod;
    /**
     * A value of 1 shows the sale totals and opens sale order details. Any other value shows the
     * refund total and opens refund details.
     */
    private int orderType;

    public static SalesSumInfoFragment newInstance(String startTime, String endTime, String staffId,
                                                   int saleType, int payMethod, int orderType) {
        SalesSumInfoFragment f = new SalesSumInfoFragment();
        Bundle b = new Bundle();
        b.putString("startTime", startTime);
        b.putString("endTime", endTime);
        b.putString("staffId", staffId);
        b.putInt("saleType", saleType);
        b.putInt("payMethod", payMethod);
        b.putInt("orderType", orderType);
        f.setArguments(b);
        return f;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        startTime = getArguments().getString("startTime");
        endTime = getArguments().getString("endTime");
        staffId = getArguments().getString("staffId");
        // getInt returns 0 for any of these keys that was never stored.
        saleType = getArguments().getInt("saleType");
        payMethod = getArguments().getInt("payMethod");
        orderType = getArguments().getInt("orderType");

        // tvCount stays visible in both cases; only the amount labels switch.
        if (orderType == 1) {
            tvSaleTotal.setVisibility(View.VISIBLE);
            tvTotal.setVisibility(View.VISIBLE);
            tvRefund.setVisibility(View.GONE);
        } else {
            tvSaleTotal.setVisibility(View.GONE);
            tvTotal.setVisibility(View.GONE);
            tvRefund.setVisibility(View.VISIBLE);
        }

        // Requests with the current page value directly, so no refresh animation runs the way it
        // does on a pull.
        getSaleListByPayment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_sales_sum_info;
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SalesSumInfoAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

        mAdapter.setListener(new SalesSumInfoAdapter.MyListener() {
            @Override
            public void onTypeClick(View view, int position) {
                // The click is ignored whenever isQuicklyClick() returns true, before any request
                // is sent or screen opened.
                if (isQuicklyClick()) {
                    return;
                }

                // The row's own order type is sent with the breakdown request, not the fragment's
                // orderType.
                if (dataList.get(position).getIsZh() == 1) {
                    getSaleListPayMethodBySaleListUnique(dataList.get(position).getSaleListUnique(),
                            dataList.get(position).getOrderType());
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                if (isQuicklyClick()) {
                    return;
                }

                //餐饮销售
                if (dataList.get(position).getShopType() == 12) {
                    // Shop type 12 takes precedence over orderType. All three screens receive the
                    // row's getSaleListUnique() value, but under different extra keys:
                    // "saleListMainUnique", "unique" and "orderId".
                    startActivity(new Intent(getActivity(), CateringSaleOrderInfoActivity.class)
                            .putExtra("saleListMainUnique", dataList.get(position).getSaleListUnique()));
                } else if (orderType == 1) {
                    startActivity(new Intent(getActivity(), OrderInfoActivity.class)
                            .putExtra("unique", dataList.get(position).getSaleListUnique()));
                } else {
                    startActivity(new Intent(getActivity(), RefundOrderInfoActivity.class)
                            .putExtra("orderId", dataList.get(position).getSaleListUnique()));
                }
            }
        });

        // A pull-to-refresh resets the page to 1, and a load-more advances it; the error path
        // gives a failed page back.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getSaleListByPayment();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getSaleListByPayment();
            }
        });
    }

    /**
     * A null response leaves both the totals and the list untouched. Totals and count change only
     * when getQueryStatisticsStatis() is present, and all three amounts are written even though
     * only some of them are visible.
     */
    private void setUI(StatisticsTodayOrderData data) {
        if (data == null) {
            return;
        }

        if (data.getQueryStatisticsStatis() != null) {
            tvSaleTotal.setText("￥" + DFUtils.getNum2(data.getQueryStatisticsStatis().getSaleListTotal()));
            tvTotal.setText("￥" + DFUtils.getNum2(data.getQueryStatisticsStatis().getSaleListTotalMoney()));
            tvRefund.setText("￥" + DFUtils.getNum2(data.getQueryStatisticsStatis().getSaleListRefundMoney()));

            tvCount.setText(String.valueOf(data.getOrderCount()));
        }

        // Page 1 replaces the rows, so a refresh drops the earlier pages, while a null list from
        // the server adds nothing.
        if (page == 1) {
            dataList.clear();
        }

        if (data.getList() != null) {
            dataList.addAll(data.getList());
        }

        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            mAdapter.setDataList(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    //===============================================接口==========================================
    private void getSaleListByPayment() {
        // The loading dialog is hidden on both the success path and the error path.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("payMethod", payMethod);
        map.put("saleType", saleType);

        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("staffId", staffId);

        // This endpoint takes pageNum and pageSize, and the page size is fixed at 20 rows.
        map.put("pageNum", page);
        map.put("pageSize", 20);

        map.put("orderType", orderType);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSaleListByPaymethod(),
                map, StatisticsTodayOrderData.class, new RequestListener<StatisticsTodayOrderData>() {
                    @Override
                    public void success(StatisticsTodayOrderData data) {
                        hideDialog();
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
                        // A failed load-more gives its page back, so the next pull-up asks for the
                        // same page. For example, if page 3 fails, page returns to 2 and the next
                        // load-more requests 3 again. A failed refresh keeps page 1 and the rows
                        // already loaded.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * The orderType parameter hides the field of the same name, so the value sent is the one
     * passed in from the tapped row.
     */
    private void getSaleListPayMethodBySaleListUnique(String saleListUnique, int orderType) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("saleListUnique", saleListUnique);
        map.put("orderType", orderType);

        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getSaleListPayMethodBySaleListUnique()
                , map, StatisticsTodayOrderInfoData.class, new RequestListListener<StatisticsTodayOrderInfoData>() {
                    @Override
                    public void onResult(List<StatisticsTodayOrderInfoData> data) {
                        hideDialog();
                        infoList.clear();
                        // A null result still opens the dialog, with an empty infoList.
                        if (data != null) {
                            infoList.addAll(data);
                        }
                        CombinationInfoDialog.showDialog(getActivity(), infoList);
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

}
