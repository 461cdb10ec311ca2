/*
 * Shows the shop's headline message list with pull-to-refresh and load-more paging. initViews
 * reads startDate from the intent and wires the adapter and the refresh listeners. initData then
 * makes the first getMsgList call. Results go into dataList: page 1 replaces it and later pages
 * append. Tapping the first item opens ReXiaoTopActivity with that item's message date; any other
 * item only shows a not-yet-available notice.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.NoticeData;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.NoticeAdapter;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private String startDate = "";
    private NoticeAdapter mAdapter;
    /**
     * Shared by the adapter and the click handler, which indexes into it by position.
     */
    private List<NoticeData> dataList;

    public NoticeActivity() {
        dataList = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initViews() {
        tvTitle.setText("商家头条");

        // Null when the extra is missing; the click handler turns null or empty into an empty
        // string.
        startDate = getIntent().getStringExtra("startDate");

        setAdapter();
    }

    @Override
    public void initData() {
        getMsgList();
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
        mAdapter = new NoticeAdapter(this);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMsgList();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Moves page forward by one before fetching; from page 1, for example, the next
            // request sends pages=2.
            page = ++page;
            getMsgList();
        });

        mAdapter.setOnItemClickListener((view, position) -> {
            if (position == 0) {

                if (TextUtils.isEmpty(startDate)) {
                    startDate = "";
                }

                // The extra sent is the tapped item's own date, not the startDate field.
                startActivity(new Intent(this, ReXiaoTopActivity.class)
                        .putExtra("startDate", dataList.get(position).getShopMsgDate()));
            }else{
                showMessage("暂未开通，敬请期待！");
            }
        });
    }

    private void getMsgList() {
        // Offline: both refresh indicators are stopped so neither gesture is left spinning, and no
        // request is made.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getResources().getString(R.string.promptcontent));
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            return;
        }
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("shopMsgType", 1);
        // This endpoint takes paging as "pages" and "perpage", with 20 items per page.
        map.put("pages", page);
        map.put("perpage", 20);

                    RXHttpUtil.requestByFormPostAsResponseList(this,
                ZURL.getShopMessagetwo(), map, NoticeData.class, new RequestListListener<NoticeData>() {
                    @Override
                    public void onResult(List<NoticeData> list) {
                        hideDialog();

                        // finishRefresh runs on page 1 and finishLoadMore otherwise, matching the
                        // gesture that started the request.
                        if (page == 1) {
                            dataList.clear();
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        dataList.addAll(list);
                        mAdapter.setDataList(dataList);

                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        hideDialog();

                        // A failed first page empties the list; a failed later page keeps the
                        // items already loaded. Both indicators are stopped because either gesture
                        // could have started the request.
                        if (page == 1) {
                            dataList.clear();
                            mAdapter.clear();
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }
}
