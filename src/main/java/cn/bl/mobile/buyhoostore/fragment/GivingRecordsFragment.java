/*
 * Shows a shop's giving statistics and a paged list of giving records for a chosen start/end date
 * range, switching to an empty view when no rows are held. initData sets the range to today and
 * calls getjilusum; a non-null summary fills the four counters and then starts getdimondjilu.
 * Choosing dates in the dialog resets the inherited page counter to 1 and repeats that chain,
 * while a single refresh/load-more listener calls only the list request. The range fields, page
 * and dataList are shared by all of these paths, and the empty-view choice depends on dataList's
 * size after each response.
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
import cn.bl.mobile.buyhoostore.adapter.GivingRecordsAdapter;
import cn.bl.mobile.buyhoostore.bean.GivingRecordsBean;
import cn.bl.mobile.buyhoostore.bean.GivingRecordsDetailBean;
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

public class GivingRecordsFragment extends LazyBaseFragment {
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
    private String startTime;
    private String endTime;
    private String nowTime;
    private GivingRecordsAdapter mAdapter;
    /**
     * Rows of every page loaded so far; cleared only when page 1 succeeds, so a failed request
     * keeps what is already shown.
     */
    private List<GivingRecordsDetailBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Creates mAdapter and the refresh listener before any list callback can use them.
        setAdapter();
    }

    @Override
    public void initData() {
        getnowtime();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_giving_ji_lu;
    }

    @OnClick({R.id.tvStartTime,R.id.tvEndTime})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.tvEndTime:
            case R.id.tvStartTime:
                // Either date label opens the dialog with the current range; page is set back to 1
                // so the list loaded after the summary replaces the old rows.
                DateStartEndDialog.showDialog(getActivity(), startTime, endTime, "", (s, e) -> {
                    startTime=s;
                    endTime=e;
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
        mAdapter = new GivingRecordsAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        // One combined listener handles both gestures; neither one fetches the summary counters
        // again.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshly) {
                // The page is advanced before the request; onError decrements it on failure, so a
                // failed step from page 2 to 3 leaves page at 2.
                page++;
                getdimondjilu();

            }

            @Override
            public void onRefresh(RefreshLayout refreshly) {
                page = 1;
                getdimondjilu();
            }
        });
    }


    public void getjilusum() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getgiving(), params, GivingRecordsBean.DataBean.class, new RequestListener<GivingRecordsBean.DataBean>() {
            @Override
            public void success(GivingRecordsBean.DataBean bean) {
                // The list request is started only here, so a null summary leaves the counters and
                // the list unchanged.
                if (bean != null) {
                    tvTotalCount.setText(String.valueOf(bean.getBeansGet()));
                    tvCount.setText(String.valueOf(bean.getListCount()));
                    tvCusCount.setText(String.valueOf(bean.getCusCount()));
                    tvCusAver.setText(String.valueOf(bean.getAverCount()));
                    getdimondjilu();
                }
            }
        });

    }


    public void getdimondjilu() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // pageNum counts from 1 with 20 rows per page, so page 2 asks for rows 21 to 40.
        params.put("pageNum", page);
        params.put("pageSize", 20);
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getgivingdetail(), params, GivingRecordsDetailBean.DataBean.class, new RequestListListener<GivingRecordsDetailBean.DataBean>(){
            @Override
            public void onResult(List<GivingRecordsDetailBean.DataBean> list) {
                // Page 1 replaces the earlier rows and later pages append; only the spinner for
                // this kind of request is stopped.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(list);

                // When no rows are held the list is hidden and linEmpty is shown; the adapter is
                // not updated in that branch, so it keeps its previous rows while hidden.
                if (dataList.size() > 0){
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                // Only the spinner for the failed kind of request is stopped; a failed later page
                // rolls the counter back so the next load-more asks for the same page.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    page--;
                }
                // Visibility follows the rows already held, so a failed load-more keeps the list
                // on screen and a failed first page with no earlier rows shows the empty view.
                if (dataList.size() > 0){
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void getnowtime() {
        Calendar cale = Calendar.getInstance();
        int year = cale.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1; the parts are not zero-padded, so the fourth
        // month and seventh day are written as 4 and 7.
        int month = cale.get(Calendar.MONTH)+1;
        int day = cale.get(Calendar.DAY_OF_MONTH);
        nowTime = year + "-" + month + "-" + day;
        // The default range starts and ends on today.
        startTime=nowTime;
        endTime=nowTime;
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        getjilusum();
    }

}
