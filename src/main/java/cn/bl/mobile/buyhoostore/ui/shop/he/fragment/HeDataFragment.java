/*
 * Shows a paged, grouped report list for one platform type and opens a detail list when a child
 * row is tapped. Each refresh or load-more requests limit 10, using the filters held in
 * HeDataActivity's static type, startTime and endTime, so changes there take effect on the next
 * refresh. When a new page starts with the same group title as the last loaded group, its rows
 * merge into that group. Refreshes run on first visibility, on becoming the visible page, and on
 * an "he_data_list" event while visible.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.he.activity.HeDataActivity;
import cn.bl.mobile.buyhoostore.ui.shop.he.activity.HeDataListActivity;
import cn.bl.mobile.buyhoostore.ui.shop.he.adapter.HeDataAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HeDataData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class HeDataFragment extends LazyBaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private HeDataAdapter mAdapter;

    /**
     * Platform type; "0", the default, leaves platformType out of requests.
     */
    private String type;

    /**
     * Last setUserVisibleHint value; here it gates only the event-bus refresh.
     */
    private boolean isVisible;

    public static HeDataFragment newInstance(String type) {
        HeDataFragment fragment = new HeDataFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // A missing argument gives "0".
        type = getArguments().getString("type", "0");
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // The null check covers calls made before the views are bound.
        if (isVisibleToUser && smartRefreshLayout != null) smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked because onResume repeats; the registration lasts until onDestroy.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
    }

    /**
     * 收到刷新数据列表的事件时，若当前页面可见则刷新
     *
     * @param data
     */
    @Subscribe
    public void onEventReceive(EventData data) {
        if (data == null) return;
        switch (data.getMsg()) {
            case "he_data_list":
                if (isVisible) smartRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new HeDataAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        // groupPosition indexes mAdapter's groups and childPosition indexes rows within that
        // group. The tapped child's begin and end times, plus type, go to HeDataListActivity.
        mAdapter.setListener((groupPosition, childPosition) -> {
            startActivity(new Intent(getActivity(), HeDataListActivity.class)
                    .putExtra("type", type)
                    .putExtra("startTime", mAdapter.getDataList().get(groupPosition).getDataList().get(childPosition).getBeginTime())
                    .putExtra("endTime", mAdapter.getDataList().get(groupPosition).getDataList().get(childPosition).getEndTime()));
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                // page is inherited from the base fragment; onError rolls it back if the request
                // fails.
                page++;
                getHeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                page = 1;
                getHeData();
            }
        });
    }

    /**
     * Same rule as the authorization list: true only when item 0 is first visible with its top at
     * exactly 0.
     */
    public boolean isRecyclerViewToTop() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            View firstVisibleItemView = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
            return firstVisibleItemView != null && firstVisibleItemView.getTop() == 0 && firstVisibleItemPosition == 0;
        }
        return false;
    }

    /**
     * 获取数据报表列表
     */
    private void getHeData() {
        Map<String, Object> params = new HashMap<>();
        params.put("staffId", getStaff_id());
        // type "0" omits the platformType filter.
        if (!type.equals("0")) params.put("platformType", type);
        // The report range comes from HeDataActivity's static type; the static begin and end times
        // are added only when it equals 4.
        params.put("type", HeDataActivity.type);
        if (HeDataActivity.type == 4) {
            params.put("beginTime", HeDataActivity.startTime);
            params.put("endTime", HeDataActivity.endTime);
        }
        params.put("page", page);
        params.put("limit", 10);
        RXHttpUtil.requestByGetAsResponseList(getActivity(), ZURL.getVerifyDataList(), params, HeDataData.class, new RequestListListener<HeDataData>() {
            @Override
            public void onResult(List<HeDataData> list) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Page 1 clears the list before the merge check, so merging happens only across
                // later pages.
                if (page == 1) mAdapter.clear();
                if (list != null) {
                    // 新一页的第一组与已有最后一组同属一个分组时，合并到已有分组
                    if (!mAdapter.getDataList().isEmpty() && !list.isEmpty() &&
                            mAdapter.getDataList().get(mAdapter.getDataList().size() - 1).getGroupTitle().equals(list.get(0).getGroupTitle())) {
                        // Example: the last loaded group "X" holds 3 rows and the new page starts
                        // with group "X" holding 2. The 2 rows join the existing group to make 5,
                        // and that group is redrawn.
                        mAdapter.getDataList().get(mAdapter.getDataList().size() - 1).getDataList().addAll(list.get(0).getDataList());
                        mAdapter.notifyItemChanged(mAdapter.getDataList().size() - 1);
                        // Removing the merged group from list keeps addAll from adding a second
                        // group with the same title.
                        list.remove(0);
                    }
                    mAdapter.addAll(list);
                }
                // 如果是第一页 并且数据不为空，视图没在顶部  平滑滑动到顶部
                if (page == 1 && !mAdapter.getDataList().isEmpty() && !isRecyclerViewToTop()) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {
                        @Override
                        protected int getVerticalSnapPreference() {
                            // SNAP_TO_START puts item 0's top at the list's top.
                            return LinearSmoothScroller.SNAP_TO_START;
                        }
                    };
                    smoothScroller.setTargetPosition(0);
                    layoutManager.startSmoothScroll(smoothScroller);
                }
                // The empty view follows the adapter's contents after every response.
                if (mAdapter.getDataList().isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                showMessage(message);
                // Page 1 is never lowered; if page 3 fails, page returns to 2 and the next
                // load-more asks for 3 again.
                if (page > 1) page--;
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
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
}
