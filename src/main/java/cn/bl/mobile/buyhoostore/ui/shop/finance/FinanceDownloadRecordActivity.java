/*
 * Lists the shop's payment-code download records, ten per page, with pull-to-refresh and
 * load-more. initViews sets up the list and the refresh listener, and initData starts an automatic
 * refresh, which resets the page counter to 1 and calls getRecord. Each response updates the total
 * download count. It replaces the rows on page 1 or appends them on later pages, then switches
 * between the list and the empty view.
 */
package cn.bl.mobile.buyhoostore.ui.shop.finance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.FinanceRecordData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 *  收款码下载记录
 */
public class FinanceDownloadRecordActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private FinanceDownloadRecordAdapter mAdapter;

    @Override
    public void initViews() {
        super.setStatusBar(false);
        tvTitle.setText("收款码下载记录");

        setAdapter();

    }


    @Override
    public void initData() {
        // autoRefresh fires the onRefresh callback registered in setAdapter, so the first load
        // takes the same path as a manual pull.
        smartRefreshLayout.autoRefresh();
    }


    @OnClick({R.id.ivBack})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }


    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FinanceDownloadRecordAdapter(this);


        recyclerView.setAdapter(mAdapter);


        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page. Refresh goes back to page 1, which the success
                // handler in getRecord uses as its signal to clear the old rows.
                page++;
                getRecord();
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                page = 1;
                getRecord();
            }
        });
    }


    /**
     * 获取下载记录
     */
    private void getRecord() {
        // The refresh and load-more animations are ended before the request goes out, and again in
        // each callback.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();


        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Pages are counted from 1 and sent under the key "pages", with 10 rows each; page 3, for
        // example, asks for rows 21 to 30.
        map.put("pages", page);
        map.put("pageSize", 10);

        RXHttpUtil.requestByGetAsResponse(this, ZURL.getFinanceDownloadRecord(), map, FinanceRecordData.class, new RequestListener<FinanceRecordData>() {
            @Override
            public void success(FinanceRecordData response) {

                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                // A null response leaves the count text as it was, while the list still goes
                // through the empty check below.
                if (response != null)
                    tvCount.setText("共下载" + response.getCount() + "次");

                // Only a first-page result clears the adapter, and later pages append. Because the
                // clearing happens here rather than in onRefresh, the old rows stay on screen
                // until the new ones arrive.
                if (page == 1)
                    mAdapter.clear();

                if (response != null && response.getList() != null)
                    mAdapter.addAll(response.getList());


                // The empty view is chosen from the adapter's whole list, not just this response,
                // so an empty later page keeps the earlier rows visible.
                if (mAdapter.getDataList().isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);

                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                // On failure, rows loaded earlier stay in place; the empty view appears only if
                // none had been loaded before.
                if (mAdapter.getDataList().isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_download_record;
    }
}
