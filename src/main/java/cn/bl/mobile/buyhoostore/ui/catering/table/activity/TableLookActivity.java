/*
 * Previews a batch of tables before they are created. The launching screen passes a group id and
 * name, a seat count and a start and end table number; initViews reads these and sets up a
 * two-column grid, and initData fills the grid with one local row per number in the range. Nothing
 * is fetched for the preview. Pressing confirm posts the same range to the server, which creates
 * the tables, and a success closes the screen with result code 18.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableLookAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableListData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableLookActivity extends BaseActivity2 {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private TableLookAdapter mAdapter;

    /**
     * Rows shown in the grid, built only in initData from the intent range; the adapter receives
     * this same list.
     */
    private List<TableListData.PageResultBean.RowsBean> dataList = new ArrayList<>();

    /**
     * These values are copied from the launching intent in initViews and sent unchanged in
     * postTableAddBatch; the int ones default to 0 when the extra is absent.
     */
    private String groupId;
    private String groupName;
    private int count;
    private int startNum;
    private int endNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_look;
    }

    @Override
    public void initViews() {
        tvTitle.setText("查看桌台");

        groupId = getIntent().getStringExtra("groupId");
        groupName = getIntent().getStringExtra("groupName");
        count = getIntent().getIntExtra("count", 0);
        startNum = getIntent().getIntExtra("start", 0);
        endNum = getIntent().getIntExtra("end", 0);

        setAdapter();
    }

    @Override
    public void initData() {
        // The range is inclusive: start 3 and end 5 give 5 - 3 + 1 = 3 rows, labelled groupName
        // plus 3, 4 and 5 with the 号桌 suffix, all with the same seat count. If end is below start
        // the loop runs zero times and the grid stays empty.
        for (int i = 0; i < endNum - startNum + 1; i++) {
            dataList.add(new TableListData.PageResultBean.RowsBean(groupName + (startNum + i) + "号桌", count, "1"));
        }

        mAdapter.setDataList(dataList);
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                postTableAddBatch();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new TableLookAdapter(this);
        recyclerView.setAdapter(mAdapter);

        // The data is local, so pull-to-refresh and load-more end their animations at once instead
        // of leaving the spinner running.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
            }

            //加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Sends the range rather than the preview rows, so the server derives the tables itself. On
     * error the message is shown and the screen stays open for another try.
     */
    private void postTableAddBatch() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("tableGroupId", groupId);
        map.put("tableSeatCount", count);
        map.put("startNum", startNum);
        map.put("endNum", endNum);

        RXHttpUtil.requestByBodyPostAsResponse(this,
                ZURL.getBarbecueTableAddBatch(),
                map,
                String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        showMessage(s);
                        setResult(18, new Intent());
                        finish();
                    }

                    @Override
                    public void onError(String s) {
                        showMessage(s);
                    }
                });
    }
}
