/*
 * Shows a pull-to-refresh list backed by a ReconciliationRepaymentAdapter with a vertical
 * LinearLayoutManager. Tapping any row opens ReconciliationRepaymentInfoActivity with no extras.
 * The refresh and load-more callbacks end their indicators right away.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.me.activity.ReconciliationRepaymentInfoActivity;
import cn.bl.mobile.buyhoostore.ui.catering.me.adapter.ReconciliationRepaymentAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseFragment;

/**
 * 供货商对账-还款记录
 */
public class ReconciliationRepaymentFragment extends BaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ReconciliationRepaymentAdapter mAdapter;

    public static ReconciliationRepaymentFragment newInstance() {
        ReconciliationRepaymentFragment fragment = new ReconciliationRepaymentFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_smartrefreshlayout_top12;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ReconciliationRepaymentAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer indicator keeps spinning until finishLoadMore is called; here it is
                // called at once inside the callback.
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same for the header: finishRefresh ends the pull-down indicator as soon as the
                // refresh starts.
                smartRefreshLayout.finishRefresh();
            }
        });
        //还款详情
        mAdapter.setOnItemClickListener((view, position) -> startActivity(new Intent(getActivity(), ReconciliationRepaymentInfoActivity.class)));
    }

    @Override
    public void initData() {

    }
}
