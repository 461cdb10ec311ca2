/*
 * Sets up a payment record screen: a vertical RecyclerView with PaymentRecordAdapter inside a
 * SmartRefreshLayout. The refresh and load-more callbacks end their animations right away and
 * request nothing. No items are passed to the adapter here.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.me.adapter.PaymentRecordAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;

public class PaymentRecordActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private PaymentRecordAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_record;
    }

    @Override
    public void initViews() {
        tvTitle.setText("打款记录");
        // setAdapter uses recyclerView and smartRefreshLayout, so those views must be bound before
        // this runs.
        setAdapter();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // Only ivBack is bound to this handler, so any other id falls through harmlessly.
            default:
                break;
        }
    }

    private void setAdapter() {
        // LinearLayoutManager with just a context lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PaymentRecordAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // 设置上拉加载更多，下拉刷新回调
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ending load-more at once stops the footer animation. No page is fetched.
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ending refresh at once stops the header animation. The list is left unchanged.
                smartRefreshLayout.finishRefresh();
            }
        });
    }
}
