/*
 * Shows a payment record screen with a title, a list backed by PaymentRecordAdapter, and
 * pull-to-refresh with load-more. No records are fetched here: the list shows whatever the adapter
 * holds from creation, and both gestures only end their spinners.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.catering.me.adapter.PaymentRecordAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity2;

public class PaymentRecordActivity extends BaseActivity2 {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Empty-state view bound from the layout; nothing here changes its visibility.
     */
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private PaymentRecordAdapter mAdapter;

    @Override
    public void initViews() {
        tvTitle.setText("打款记录");
        // Runs from initViews, so the bound views exist before the adapter and listener are
        // attached.
        setAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_record;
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
        // The RecyclerView lays out no rows until a layout manager is set.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PaymentRecordAdapter(this);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ends the load-more spinner right away, because no page request is made.
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh spinner right away, because no data is reloaded.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

}
