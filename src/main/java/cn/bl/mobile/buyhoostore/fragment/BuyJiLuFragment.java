/*
 * Shows diamond-purchase totals and a paged list of purchase records for a chosen date range,
 * keyed by the shop id. initData puts today in both range ends and calls getjilusum. Once that
 * summary request succeeds, getjilusum calls getdimondjilu, so a range change always reloads the
 * totals first. Pull-to-refresh and load-more call getdimondjilu alone and move the inherited page
 * counter, which the list callbacks read to choose between replacing and appending to dataList.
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
import cn.bl.mobile.buyhoostore.adapter.BuyJiLuAdapter;
import cn.bl.mobile.buyhoostore.bean.BuyDimondDetaiBean;
import cn.bl.mobile.buyhoostore.bean.BuyJiLuBean;
import cn.bl.mobile.buyhoostore.ui.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购买钻石记录
 */
public class BuyJiLuFragment extends BaseFragment {


    /**
     * These views are filled in by BuyJiLuFragment_ViewBinding and become null again after its
     * unbind.
     */
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvGiveCount)
    TextView tvGiveCount;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    private String nowTime;//当前时间   yyyy-mm-dd格式
    /**
     * The range sent with both requests; getnowtime sets it, and the date dialog replaces it.
     */
    private String startTime;
    private String endTime;

    private BuyJiLuAdapter mAdapter;
    /**
     * Accumulates all loaded pages for the current range; a page 1 result or page 1 failure
     * empties it.
     */
    private List<BuyDimondDetaiBean.DataBean> dataList = new ArrayList<>();//列表集合

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_ji_lu;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter and refresh listeners must exist before any list callback runs, since those
        // callbacks use them.
        setAdapter();//初始化adapter
    }

    @Override
    public void initData() {
        getnowtime();

    }

    /**
     * 获取当前时间
     */
    public void getnowtime() {
        //当前时间 yyyy-mm-dd格式
        Calendar calender = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; month and day are not zero-padded.
        nowTime = calender.get(Calendar.YEAR) + "-" + (calender.get(Calendar.MONTH) + 1) + "-" + calender.get(Calendar.DAY_OF_MONTH);
        startTime = nowTime;
        endTime = nowTime;
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        // Loads the summary for today's range, which in turn triggers the first list page.
        getjilusum();
    }


    @OnClick({R.id.tvEndTime, R.id.tvStartTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvEndTime:
            case R.id.tvStartTime:
                // Either date view opens the dialog with both current ends, so start and end are
                // always changed together.
                DateStartEndDialog.showDialog(getActivity(), startTime, endTime, "", new DateStartEndDialog.IDateSelectListener() {
                    @Override
                    public void dateListener(String starttime, String endtime) {
                        startTime = starttime;
                        endTime = endtime;
                        tvStartTime.setText(startTime);
                        tvEndTime.setText(endTime);
                        // Back to page 1 so the list callback replaces old rows rather than mixing
                        // two ranges.
                        page = 1;
                        getjilusum();
                    }
                });
                break;
        }
    }


    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BuyJiLuAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        //设置下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refreshing reloads only the list; the totals stay as last fetched.
                page = 1;
                getdimondjilu();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request; onError moves it back, so a failed page is
                // requested again on the next pull.
                page += 1;
                getdimondjilu();
            }
        });
    }


    /**
     * 获取统计数目(在获取钻石记录之前必须执行完成)
     */
    public void getjilusum() {
        // Posts the shop id and range. The list request is chained from success so the totals are
        // loaded first.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getjilutongji(), map, BuyJiLuBean.DataBean.class, new RequestListener<BuyJiLuBean.DataBean>() {
            @Override
            public void success(BuyJiLuBean.DataBean bean) {

                // A null bean leaves the four totals showing their previous text.
                if (bean != null) {
                    tvTotalCount.setText(String.valueOf(bean.getShopBeans()));
                    // Only the paid amount goes through DFUtils.getNum2; the counts are shown with
                    // String.valueOf.
                    tvMoney.setText(DFUtils.getNum2(bean.getPayMoney()));
                    tvCount.setText(String.valueOf(bean.getReceiverCount()));
                    tvGiveCount.setText(String.valueOf(bean.getGiveCount()));
                }
                // The list is loaded even when the summary bean is null.
                getdimondjilu();
            }
        });

    }


    /**
     * 获取钻石记录列表
     */
    public void getdimondjilu() {
        // Fetches one page of 20 records, using the shared page counter as pageNum.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("pageNum", page);
        map.put("pageSize", 20);
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getbuydimondjilu(), map, BuyDimondDetaiBean.DataBean.class, new RequestListListener<BuyDimondDetaiBean.DataBean>() {
            @Override
            public void onResult(List<BuyDimondDetaiBean.DataBean> list) {
                // Page 1 replaces the list, and the old rows are cleared only now that new data
                // has arrived; later pages append.
                if (page == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(list);
                // The adapter receives the full accumulated list each time, not just the new page.
                mAdapter.setDataList(dataList);
            }

            @Override
            public void onError(String message) {
                // The error text is shown to the user before the indicators are stopped.
                showMessage(message);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A first-page failure empties the list. A later-page failure keeps the shown rows
                // and rolls the counter back by one.
                if (page == 1) {
                    dataList.clear();
                    mAdapter.clear();
                } else {
                    page -= 1;
                }
            }
        });
    }


}
