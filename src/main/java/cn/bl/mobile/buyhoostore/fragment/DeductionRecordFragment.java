/*
 * Shows a shop's deduction statistics and a paged list of deduction records for a chosen start/end
 * date range. Loading starts in initData, which sets both ends of the range to today and calls
 * getjilusum. A non-null summary response fills the four counters and then calls getdimondjilu for
 * the list. Picking dates in the dialog resets the inherited page counter to 1 and reruns that
 * same chain, while pull-to-refresh and load-more call only the list request. startTime, endTime,
 * page and dataList are shared by all of these paths.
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
import cn.bl.mobile.buyhoostore.adapter.DeductionAdapter;
import cn.bl.mobile.buyhoostore.bean.DeductionStatisticalBean;
import cn.bl.mobile.buyhoostore.bean.OrderDeductionBean;
import cn.bl.mobile.buyhoostore.ui.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeductionRecordFragment extends LazyBaseFragment {
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvCusCount)
    TextView tvCusCount;
    @BindView(R.id.tvCusAver)
    TextView tvCusAver;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    /**
     * Range bounds sent as startTime and endTime in both requests; they begin as today's date and
     * are replaced by whatever the date dialog returns.
     */
    private String startTime;
    private String endTime;
    private String nowTime;
    private DeductionAdapter mAdapter;
    /**
     * Holds the rows of every page loaded so far; it is emptied only when page 1 answers, and
     * after each append the whole list is handed to the adapter.
     */
    private List<OrderDeductionBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
         // Creates mAdapter and the refresh listeners; the list callbacks call mAdapter, so this
         // has to run before any list request completes.
         setAdapter();
    }

    @Override
    public void initData() {
        getnowtime();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deduction_record;
    }

    @OnClick({R.id.tvStartTime, R.id.tvEndTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvEndTime:
            case R.id.tvStartTime:
                // Both date labels open the same dialog, seeded with the current range; the
                // callback sets page back to 1 so the list that follows the summary replaces the
                // old rows instead of appending to them.
                DateStartEndDialog.showDialog(getActivity(), startTime, endTime, "", (s, e) -> {
                    startTime = s;
                    endTime = e;
                    page = 1;
                    tvStartTime.setText(startTime);
                    tvEndTime.setText(endTime);
                    getjilusum();
                });
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DeductionAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        // Refresh restarts at page 1 and reloads only the list; the summary counters are not
        // fetched again here.
        smartRefreshLayout.setOnRefreshListener(refreshly -> {
            page = 1;
            getdimondjilu();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshly -> {
            // The page is advanced before the request, and onError steps it back on failure, so
            // going from page 2 to 3 and failing leaves page at 2 and the next load-more asks for
            // 3 again.
            page++;
            getdimondjilu();
        });
    }

    public void getjilusum() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getdikoustatis(), params, DeductionStatisticalBean.DataBean.class, new RequestListener<DeductionStatisticalBean.DataBean>() {
            @Override
            public void success(DeductionStatisticalBean.DataBean bean) {
                // The list request is started only from here, so a null summary leaves both the
                // counters and the list as they were.
                if (bean != null) {
                    tvTotalCount.setText(String.valueOf(bean.getShopBeans()));
                    tvCount.setText(String.valueOf(bean.getListCount()));
                    tvCusCount.setText(String.valueOf(bean.getCusCount()));
                    tvCusAver.setText(String.valueOf(bean.getCusAver()));
                    getdimondjilu();
                }
            }
        });

    }


    /**
     * Loads the current page of deduction records for the selected date range.
     */
    public void getdimondjilu() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // pageNum counts from 1 with 20 rows per page, so page 3 asks for rows 41 to 60.
        params.put("pageNum", page);
        params.put("pageSize", 20);
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getdeductionjilu(), params, OrderDeductionBean.DataBean.class, new RequestListListener<OrderDeductionBean.DataBean>() {
            @Override
            public void onResult(List<OrderDeductionBean.DataBean> list) {
                // Page 1 replaces the earlier rows and later pages append; only the spinner that
                // matches the kind of request is stopped.
                if (page == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(list);
                mAdapter.setDataList(dataList);
            }

            @Override
            public void onError(String msg) {
                // Both spinners are stopped because the failed request may have come from either a
                // refresh or a load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A failed first page empties the list; a failed later page keeps the rows on
                // screen and rolls the counter back.
                if (page == 1) {
                    dataList.clear();
                    mAdapter.clear();
                } else {
                    page -= 1;
                }
            }
        });
    }


    public void getnowtime() {
        Calendar cale = Calendar.getInstance();
        int year = cale.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1; month and day are not zero-padded, so the
        // third month and ninth day are written as 3 and 9, not 03 and 09.
        int month = cale.get(Calendar.MONTH) + 1;
        int day = cale.get(Calendar.DAY_OF_MONTH);
        nowTime = year + "-" + month + "-" + day;
        // The default range runs from today to today.
        startTime = nowTime;
        endTime = nowTime;
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        getjilusum();
    }
}
