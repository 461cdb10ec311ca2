/*
 * Shows a paged list of verification records for one status, narrowed by the search keyword held
 * on HeListActivity, and lets the user revoke a record. newInstance stores the status in the
 * arguments, and first visibility reads it and triggers a refresh. The refresh listener resets or
 * advances the inherited page counter before getHeList fetches ten rows. The fragment registers on
 * the global event bus in onResume and unregisters in onDestroy, and it reloads on a "he_list"
 * event only while it is the visible page. A successful revoke removes the row locally and posts
 * no event.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.he.activity.HeListActivity;
import cn.bl.mobile.buyhoostore.ui.shop.he.adapter.HeAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HeListData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class HeFragment extends LazyBaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    private HeAdapter mAdapter;
    private boolean isVisible;
    //核销列表需要的参数
    private int status;

    /**
     * 获取fragment实例
     */
    public static HeFragment newInstance(int status) {
        HeFragment myFragment = new HeFragment();
        Bundle bundle = new Bundle();
        // The status is stored under "status", the same key onFragmentFirstVisible reads.
        bundle.putInt("status", status);
        myFragment.setArguments(bundle);
        return myFragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // setAdapter must run before any refresh, because the refresh callbacks use mAdapter and
        // the listener installed there.
        setAdapter();
    }

    public HeFragment() {
        // Required empty public constructor
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The status defaults to 0 when no argument is stored, and it is read only here, before
        // the first refresh.
        status =getArguments().getInt("status",0);
        // autoRefresh triggers onRefresh in the listener from setAdapter, which sets page to 1 and
        // calls getHeList.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            // Visibility hints can come before the views are bound, so the refresh is skipped
            // then; each later time the page becomes visible it reloads from page 1.
            if (smartRefreshLayout != null) {
                smartRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, and EventBus throws if the same subscriber registers twice,
        // so registration happens only once.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because unregistration waits until onDestroy, events still arrive while the fragment is
        // paused; the isVisible check in onEventReceive keeps hidden pages from reloading.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }
    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) {
            return;
        }
        // Only the "he_list" message is handled, and any other message does nothing.
        switch (event.getMsg()) {
            case "he_list":
                // isVisible comes from setUserVisibleHint; a hidden page ignores the event and
                // reloads anyway when it next becomes visible.
                if (isVisible){
                    smartRefreshLayout.autoRefresh();
                }
                break;
        }
    }
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new HeAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        // A cancel click only opens a confirmation dialog; the revoke request is sent only after
        // the user confirms.
        mAdapter.setListener(new HeAdapter.MyListener() {
            @Override
            public void onItemClick(int postion) {
            }

            @Override
            public void onCancelClick(final int postion) {
                //撤销
                IAlertDialog.showDialog(getActivity(),"确认撤销核销？","确认",(dialog, which) -> {
                    // The id is read at confirm time, from the row then at the clicked position.
                    int id=mAdapter.getDataList().get(postion).getId();
                    postVerifyCancel(id,postion);
                });
            }
        });
        // Load-more advances page and refresh resets it to 1; getHeList reads page both for the
        // request and in its callback.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getHeList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getHeList();
            }
        });
    }

    /**
     * 判断是否滑动到顶部
     */
    public boolean isRecyclerViewToTop() {
        // Returns true only when item 0 is the first visible item and its top edge is exactly 0,
        // and false otherwise, including for an empty list.
        boolean isTop = false;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
            View firstView = manager.findViewByPosition(firstVisibleItemPosition);
            if (firstView != null && firstView.getTop() == 0 && firstVisibleItemPosition == 0) {
                isTop = true;
            }
        }
        return isTop;
    }

    /*
     * 获取核销列表
     * */
    private void getHeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("staffId", getStaff_id());
        map.put("verifyStatus", status);
        // The keyword is read from the static field on HeListActivity at each request, so the
        // search text current at send time is used.
        if (!TextUtils.isEmpty(HeListActivity.keyWords)) {
            map.put("keyword", HeListActivity.keyWords);
        }
        map.put("page", page);
        // Each request asks for ten rows; for example, the second load-more sends page=3,
        // limit=10.
        map.put("limit", 10);
        RXHttpUtil.requestByGetAsResponse(getActivity(), ZURL.getVerifyList(), map, HeListData.class, new RequestListener<HeListData>() {
            @Override
            public void success(HeListData heListData) {
                // Both indicators are stopped, since this callback cannot tell whether a refresh
                // or a load-more started the request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A first page replaces the list, and any later page is appended to it.
                if (page == 1) {
                    mAdapter.clear();
                }
                if (heListData != null && heListData.getDataList() != null) {
                    mAdapter.addAll(heListData.getDataList());
                }
                // After a fresh first page, the list scrolls back to item 0, snapping it to the
                // start edge, unless it is already at the top.
                if (page == 1 && !mAdapter.getDataList().isEmpty()) {
                    if (!isRecyclerViewToTop()) {
                        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {
                            @Override
                            protected int getVerticalSnapPreference() {
                                return LinearSmoothScroller.SNAP_TO_START;
                            }
                        };
                        smoothScroller.setTargetPosition(0);
                        llm.startSmoothScroll(smoothScroller);
                    }
                }
                // The placeholder reflects the adapter's total contents, so an empty later page
                // leaves the earlier rows visible.
                if (mAdapter.getDataList().isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error) {
                showMessage(error);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A failed load-more rolls page back so the same page is retried. For example, a
                // failed page 2 returns page to 1 and the next load-more asks for 2 again; page 1
                // is never lowered.
                if (page > 1) {
                    page--;
                }
                // On error the existing rows stay, and only the visibility of the list and the
                // placeholder is updated.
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


    /**
     * 核销撤销接口
     *
     * @param verifyMainId
     */
    private void postVerifyCancel(int verifyMainId,final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("staffId", getStaff_id());
        map.put("verifyMainId", verifyMainId);
        // The progress dialog stays up until either callback hides it.
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getVerifyCancel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                // The row is removed by the position captured when the cancel button was clicked.
                mAdapter.remove(position);
                // Once the last row is removed, a refresh reloads from page 1, so rows from later
                // pages show up or the empty view appears.
                if (mAdapter.getDataList().isEmpty()) {
                    smartRefreshLayout.autoRefresh();
                }
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }
}
