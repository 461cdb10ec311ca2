/*
 * Shows a titled screen with a vertically scrolling list backed by
 * ReconciliationRepaymentInfoAdapter, and the back icon closes it.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.me.adapter.ReconciliationRepaymentInfoAdapter;

import com.bradanix.commonlibrary.base.BaseActivity;

public class ReconciliationRepaymentInfoActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;

    private ReconciliationRepaymentInfoAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reconciliation_repayment_info;
    }

    @Override
    public void initViews() {
        tvTitle.setText("还款详情");

        setAdapter();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    /**
     * The layout manager is set before the adapter so the list can lay out its rows. The adapter
     * gets only this activity as context, and no data is passed to it here.
     */
    private void setAdapter() {
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReconciliationRepaymentInfoAdapter(this);
        rvOrder.setAdapter(mAdapter);
    }

}
