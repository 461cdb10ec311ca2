/*
 * Shows the supplier reconciliation list. initViews sets the title and then calls setAdapter,
 * which attaches a vertical list with a ReconciliationAdapter and hooks up the refresh layout. It
 * also routes the adapter's item tap to the reconciliation details screen and its repayment tap to
 * the repayment screen. Back is the only click handled by onViewClicked.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.me.adapter.ReconciliationAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;

/**
 * 对账
 */
public class ReconciliationActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Created in setAdapter; its listener decides where each row tap leads.
     */
    private ReconciliationAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reconciliation;
    }

    @Override
    public void initViews() {
        // The title must be set after binding, because tvTitle is a bound field.
        tvTitle.setText("供货商对账");
        setAdapter();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReconciliationAdapter(this);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
            }
        });
        // The adapter separates a tap on the row from a tap on its repayment action and reports
        // each through its own callback.
        mAdapter.setListener(new ReconciliationAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int position) {
                // No row data goes with the intent; the details screen reads no extras, so every
                // row opens the same details view.
                startActivity(new Intent(ReconciliationActivity.this, ReconciliationInfoActivity.class));
            }

            @Override
            public void onRepaymentClick(View v, int position) {
                // The row position is not passed on, so the repayment screen gets no information
                // about which row was tapped.
                startActivity(new Intent(TAG, RepaymentActivity.class));
            }
        });
    }
}
