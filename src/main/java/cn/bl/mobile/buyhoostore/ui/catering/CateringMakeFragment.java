/*
 * Shows a paged, two-column grid of rows fetched with a GET request, with pull-to-refresh and
 * load-more. initView wires up the grid, adapter and refresh listeners, and initData requests the
 * first page. A refresh sets page back to 1 and a load-more raises it; both then call
 * getPackPageList. A success either replaces or extends dataList, depending on page, and a failure
 * on a later page rolls page back. Either way the code then shows the grid or the empty layout,
 * based on how many rows are held.
 */
package cn.bl.mobile.buyhoostore.ui.catering;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.make.MakeAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.make.MakeListData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CateringMakeFragment extends BaseFragment {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    @BindView(R.id.tvCount0)
    TextView tvCount0;
    @BindView(R.id.tvCount1)
    TextView tvCount1;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    private MakeAdapter mAdapter;
    /**
     * Holds rows from every page loaded so far. It is cleared only when a page-1 request succeeds,
     * and this same list is handed to the adapter.
     */
    private List<MakeListData.RowsBean> dataList = new ArrayList<>();

    public CateringMakeFragment() {
    }

    /**
     * Attaches an empty argument Bundle, so the fragment carries no parameters.
     */
    public static CateringMakeFragment newInstance() {
        Bundle args = new Bundle();
        CateringMakeFragment fragment = new CateringMakeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_make;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    public void initData() {
        getPackPageList();
    }

    @OnClick({R.id.tvStatus, R.id.tvDownload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStatus:
                break;
            case R.id.tvDownload:
                break;
        }
    }

    private void setAdapter() {
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new MakeAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new MakeAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onNoticeClick(View view, int position) {
            }

            @Override
            public void onOpenClick(View view, int position) {

            }
        });


        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raises page before the request, so page 2 becomes 3 and the call sends pageIndex
                // 3 with pageSize 10.
                page++;
                getPackPageList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback clear dataList before adding rows,
                // rather than appending.
                page = 1;
                getPackPageList();
            }
        });
    }

    //分页加载包列表
    private void getPackPageList() {
        // Both callbacks hide this dialog before doing anything else.
        showDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageIndex", page);
        paramsMap.put("pageSize", 10);
        RXHttpUtil.requestByGetAsResponse(getActivity(), ZURL.getBarbecuePackPageList(), paramsMap, MakeListData.class, new RequestListener<MakeListData>() {
            @Override
            public void success(MakeListData result) {
                hideDialog();
                // page 1 means a first load or a refresh, so the refresh indicator is closed and
                // old rows dropped; any other page closes the load-more indicator and keeps them.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(result.getRows());

                // Tests the accumulated list, not this response, so an empty later page still
                // leaves earlier rows on screen.
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    // The adapter gets new data only when rows exist; in the empty case the grid
                    // is just hidden.
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
                // A failed page-1 request leaves dataList as it was, so previously loaded rows
                // stay visible.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    // Undoes the increment from onLoadMore: if loading page 3 fails, page returns
                    // to 2 and the next load-more asks for 3 again.
                    page--;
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
}
