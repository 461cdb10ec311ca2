/*
 * Shows the shop's withdrawal records for a date range: four summary totals at the top and a paged
 * detail list below. initData sets both ends of the range to today and requests the summary. A
 * non-null summary fills the totals and then loads the detail list, and choosing a new range in
 * the dialog resets page to 1 and repeats that chain. Pull-to-refresh and load-more reload only
 * the detail list, twenty rows per page, and the shared page counter decides whether a response
 * replaces or extends dataList.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.WithdrawalRecordAdapter;
import cn.bl.mobile.buyhoostore.bean.WithdrawalRecordBean;
import cn.bl.mobile.buyhoostore.bean.WithdrawalRecordDetailBean;
import cn.bl.mobile.buyhoostore.ui.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现记录界面
 */
public class WithdrawalRecordFragment extends LazyBaseFragment {

    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvGive)
    TextView tvGive;
    @BindView(R.id.tvLast)
    TextView tvLast;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private WithdrawalRecordAdapter mAdapter;
    private List<WithdrawalRecordDetailBean.DataBean> dataList = new ArrayList<>();
    private String startTime, endTime, nowTime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tixian_ji_lu;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    public void initData() {
        getnowtime();
    }

    @OnClick({R.id.tvEndTime, R.id.tvStartTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvEndTime:
            case R.id.tvStartTime:
                // Both date fields open the same range dialog, seeded with the current range; the
                // lambda parameters shadow the fields, hence the this. prefix on assignment.
                DateStartEndDialog.showDialog(getActivity(), startTime, endTime, "", (startTime, endTime) -> {
                    this.startTime = startTime;
                    this.endTime = endTime;
                    // A new range starts the list over at page 1, and the summary callback then
                    // reloads the details for it.
                    page = 1;
                    tvStartTime.setText(startTime);
                    tvEndTime.setText(this.endTime);
                    getjilusum();
                });
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new WithdrawalRecordAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page without rerunning the summary.
                page++;
                getdimondjilu();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getdimondjilu();
            }
        });
    }

    /**
     * 获取提现记录汇总
     */
    public void getjilusum() {
        Map<String, Object> data = new HashMap<>();
        data.put("shopUnique", getShop_id());
        data.put("startTime", startTime);
        data.put("endTime", endTime);

        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getwithdrawal(), data, WithdrawalRecordBean.DataBean.class, new RequestListener<WithdrawalRecordBean.DataBean>() {
            @Override
            public void success(WithdrawalRecordBean.DataBean backbean) {
                // A null summary stops the chain, so the detail list is not reloaded for that
                // range.
                if (backbean != null) {
                    tvTotalCount.setText(String.valueOf(backbean.getShopBeans()));
                    tvMoney.setText(backbean.getPayMoney());
                    tvGive.setText(String.valueOf(backbean.getGiveCount()));
                    tvLast.setText(String.valueOf(backbean.getLastShopBeans()));
                    getdimondjilu();
                }
            }
        });
    }

    /**
     * 获取提现详情
     */
    public void getdimondjilu() {
        Map<String, Object> data = new HashMap<>();
        data.put("shopUnique", getShop_id());
        data.put("startTime", startTime);
        data.put("endTime", endTime);
        data.put("pageNum", page);
        data.put("pageSize", 20);

        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getwithdrawaldetail(), data, WithdrawalRecordDetailBean.DataBean.class, new RequestListListener<WithdrawalRecordDetailBean.DataBean>() {
            @Override
            public void onResult(List<WithdrawalRecordDetailBean.DataBean> jsonlist) {
                // Page 1 means a refresh or a new range, so the old rows are dropped; any later
                // page appends to them.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }

                dataList.addAll(jsonlist);
                // The empty view depends on the combined list size, so an empty later page leaves
                // the earlier rows showing.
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
            public void onError(String failstr) {
                // On failure the rows already loaded stay, and the empty view shows only when
                // nothing was loaded before.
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

    public void getnowtime() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar months count from zero, hence the +1; month and day are not zero-padded, so
        // month 3, day 9 gives the form year-3-9.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        nowTime = year + "-" + month + "-" + day;
        // Both ends start at today, so the first summary and list cover a single day.
        startTime = nowTime;
        endTime = nowTime;

        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        getjilusum();
    }

}
