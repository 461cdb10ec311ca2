/*
 * Shows one status tab of the shop's loan records as a paged list with pull-to-refresh and
 * load-more. The status comes from newInstance's argument and is read the first time the fragment
 * becomes visible, which also triggers the first fetch. Refresh resets page to 1 and load-more
 * increments it; getLoanList then posts managerUnique, the status, page and a page size of 10.
 * Replies replace the list on page 1 and append on later pages, and tapping a row opens
 * CreditInfoActivity with that row's order number.
 */
package cn.bl.mobile.buyhoostore.ui.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.Loan;
import cn.bl.mobile.buyhoostore.ui.mall.activity.CreditInfoActivity;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.CreditAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:商城-我的额度贷款记录
 */
public class CreditFragment extends LazyBaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    private CreditAdapter mAdapter;
    /**
     * Sent as loan_status and passed to the adapter; set from the arguments on first visibility,
     * not in initView.
     */
    private int status;
    /**
     * The same list instance is handed to the adapter and indexed by item clicks, so click
     * positions match the rows shown.
     */
    private List<Loan.Data> dataList = new ArrayList<>();  //贷款信息列表

    /**
     * The tab position is stored under status and later sent as the loan status filter.
     */
    public static CreditFragment newInstance(int position) {
        CreditFragment creditFrag = new CreditFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", position);
        creditFrag.setArguments(bundle);
        return creditFrag;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        status = getArguments().getInt("status");
        getLoanList();
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CreditAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        // position indexes dataList, the list the adapter displays, to get the order number passed
        // as no.
        mAdapter.setOnItemClickListener((view, position) -> startActivity(new Intent(getActivity(), CreditInfoActivity.class)
                .putExtra("no", dataList.get(position).getOrderNo())));

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getLoanList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getLoanList();
        });
    }

    private void getLoanList() {
        Map<String, Object> map = new HashMap<>();
        map.put("managerUnique", getShop_id());
        map.put("loan_status", status);
        map.put("page", page);
        map.put("limit", 10);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getQueryLoanList(), map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                // An empty reply, or one without data, only ends the refresh or load-more spinner
                // and keeps the current list and views.
                Loan entity = TextUtils.isEmpty(result) ? null : new Gson().fromJson(result, Loan.class);
                if (entity == null || entity.getData() == null) {
                    if (page == 1) {
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    return;
                }

                // Page 1 clears old rows before appending. For example, a refresh returning 4 rows
                // leaves exactly 4, while page 2 returning 10 rows after 10 leaves 20.
                if (page == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(entity.getData());
                // An empty list after the merge shows the empty view instead of the list.
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);
                    mAdapter.setStatus(status);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                // A failed first page empties the list and shows the empty view. A failed later
                // page steps page back, for example from 3 to 2, so the next load-more asks for
                // page 3 again.
                if (page == 1) {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                    dataList.clear();
                    mAdapter.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout;
    }
}
