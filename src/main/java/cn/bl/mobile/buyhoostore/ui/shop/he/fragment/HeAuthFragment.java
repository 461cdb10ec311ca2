/*
 * Shows a paged list of platform authorizations for one platform type. The user can expand rows,
 * open an authorization link and add a new authorization. A pull-to-refresh sets page to 1,
 * reloads the list and re-checks whether adding is allowed, which sets isAdd and the tvAdd
 * background. Load-more advances page and fetches the next ten rows. Refreshes also run on first
 * visibility, when the fragment becomes the visible page, on resume while visible, and on an
 * "he_auth_list" event from the global event bus. Links returned by the server are handed to
 * whatever installed app can view them.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.he.adapter.HeAuthAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HeAuthListData;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HeData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class HeAuthFragment extends LazyBaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvAdd)
    TextView tvAdd;

    private HeAuthAdapter mAdapter;

    private String type;

    /**
     * True only after the add check found notAuthCount of 0 or less; until then, and after a null
     * response, taps on tvAdd are ignored.
     */
    private boolean isAdd;

    /**
     * Holds the last setUserVisibleHint value; it gates the refreshes from onResume and from the
     * event bus, so a page that is not visible does not reload.
     */
    private boolean isVisible;

    /**
     * Stores type in the argument bundle under "type"; it is read back only in
     * onFragmentFirstVisible.
     */
    public static HeAuthFragment newInstance(String type) {
        HeAuthFragment fragment = new HeAuthFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before any autoRefresh, because the refresh listener and mAdapter are both
        // created in setAdapter.
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // A missing argument gives "1"; type is set here, just before the first load.
        type = getArguments().getString("type", "1");
        // autoRefresh goes through the listener's onRefresh, which loads page 1 and re-runs the
        // add check.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_he_auth;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // The null check covers calls made before the views are bound, when there is nothing to
        // refresh yet.
        if (isVisibleToUser && smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @OnClick(R.id.tvAdd)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvAdd) {
            // Drops rapid repeat taps, and taps while the last add check disallowed adding.
            if (isQuicklyClick()) return;
            if (!isAdd) return;
            postAddAuth();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the fragment, so registration is checked first to avoid
        // registering twice; the subscription lasts until onDestroy.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
        if (isVisible) smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    /**
     * 收到刷新授权列表的事件时，若当前页面可见则刷新
     *
     * @param data
     */
    @Subscribe
    public void onEventReceive(EventData data) {
        // Only the "he_auth_list" message matters; any other message is ignored, and even that one
        // refreshes only while this page is visible.
        if (data == null) return;
        switch (data.getMsg()) {
            case "he_auth_list":
                if (isVisible) smartRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the list, the item callbacks and the paging listener. mAdapter's data list is the
     * single store of loaded rows: paging appends to it and a page-1 result clears it.
     */
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new HeAuthAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new HeAuthAdapter.MyListener() {
            @Override
            public void onMoreClick(int position) {
                // Flips the row's expanded flag and redraws only that row, passing the item as the
                // change payload.
                mAdapter.getDataList().get(position).setShowContent(!mAdapter.getDataList().get(position).isShowContent());
                mAdapter.notifyItemChanged(position, mAdapter.getDataList().get(position));
            }

            @Override
            public void onOperateClick(int position) {
                if (isQuicklyClick()) return;
                // Requests the link for the tapped row's id; the result goes to openUrlWithScheme.
                getAuthUrl(mAdapter.getDataList().get(position).getId());
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is the counter inherited from the base fragment; onError rolls it back if
                // this page fails.
                page++;
                getAuthPlatformList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getAuthPlatformList();
                // The add check runs only on refresh, not on load-more, so tvAdd is re-evaluated
                // with each full reload.
                getAuthPlatformCheckAdd();
            }
        });
    }

    /**
     * True only when item 0 is the first visible item and its top edge sits exactly at the list's
     * top. For example, item 0 scrolled up by 20px has top -20 and gives false. Any other layout
     * manager gives false.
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
     * 使用系统中可处理该链接的应用打开 URL
     */
    private void openUrlWithScheme(String url) {
        // A null or empty URL is reported without building an intent.
        if(TextUtils.isEmpty(url)) {
            showMessage("无法打开链接");
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 检查是否有应用可以处理这个 Intent
            if (intent.resolveActivity(Objects.requireNonNull(getActivity()).getPackageManager()) != null) {
                startActivity(intent);
            } else {
                showMessage("无法打开链接");
            }
        } catch (Exception e) {
            showMessage("无法打开链接");
        }
    }


    /**
     * 获取授权列表
     */
    private void getAuthPlatformList() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        Map<String, Object> params = new HashMap<>();
        // Ten rows per page; platformType narrows the list to this fragment's type.
        params.put("shopUnique", getShop_id());
        params.put("page", page);
        params.put("limit", 10);
        params.put("platformType", type);
        RXHttpUtil.requestByGetAsResponseList(getActivity(), ZURL.getAuthPlatformList(), params, HeAuthListData.class, new RequestListListener<HeAuthListData>() {
            @Override
            public void onResult(List<HeAuthListData> list) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Page 1 replaces the list and later pages append. A null list appends nothing but
                // still updates the empty view below.
                if(page == 1) mAdapter.clear();
                if (list != null) {
                    mAdapter.addAll(list);
                }
                // 如果是第一页 并且数据不为空，视图没在顶部  平滑滑动到顶部
                if (page == 1 && !mAdapter.getDataList().isEmpty() && !isRecyclerViewToTop()) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {
                        @Override
                        protected int getVerticalSnapPreference() {
                            // SNAP_TO_START aligns item 0's top with the list's top rather than
                            // just bringing it into view.
                            return LinearSmoothScroller.SNAP_TO_START;
                        }
                    };
                    smoothScroller.setTargetPosition(0);
                    layoutManager.startSmoothScroll(smoothScroller);
                }
                // The empty view shows whenever the adapter holds no rows, after both success and
                // failure.
                if(mAdapter.getDataList().isEmpty()) {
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
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Undoes the load-more increment so the same page is asked for again. For example,
                // if page 3 fails, page returns to 2 and the next load-more requests 3. Page 1 is
                // never lowered.
                if (page > 1) page--;
                if(mAdapter.getDataList().isEmpty()) {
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
     * 获取授权添加校验
     */
    private void getAuthPlatformCheckAdd() {
        Map<String, Object> params = new HashMap<>();
        params.put("platformType", type);
        params.put("staffId", getStaff_id());
        RXHttpUtil.requestByGetAsResponse(getActivity(), ZURL.getAuthPlatformCheckAdd(), params, HeData.class, new RequestListener<HeData>() {
            @Override
            public void success(HeData data) {
                // A null response disables adding. Otherwise adding is allowed only when
                // notAuthCount is 0 or less; a count of 2 leaves isAdd false, so tvAdd taps do
                // nothing.
                if(data == null) {
                    isAdd = false;
                } else {
                    isAdd = data.getNotAuthCount() <= 0;
                }
                // Shows shape_blue_22 when adding is allowed and shape_blue_tm_22 when it is not.
                tvAdd.setBackgroundResource(isAdd ? R.drawable.shape_blue_22 : R.drawable.shape_blue_tm_22);
            }
        });
    }

    /**
     * 添加授权
     */
    private void postAddAuth() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("staffId", getStaff_id());
        // The single type is sent under the key platformTypes.
        params.put("platformTypes", type);
        // The dialog is hidden in both success and onError.
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getAuthPlatformAdd(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                // The list reloads after every successful add, even when result is empty.
                smartRefreshLayout.autoRefresh();
                if(TextUtils.isEmpty(result)) return;
                // A result starting with "http" is opened as a link; any other non-empty result is
                // shown as a message.
                if(!result.startsWith("http")) showMessage(result);
                else openUrlWithScheme(result);
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    /**
     * 获取授权链接
     */
    private void getAuthUrl(int authId) {
        Map<String, Object> params = new HashMap<>();
        params.put("authId", authId);
        showDialog();
        RXHttpUtil.requestByGetAsResponse(getActivity(), ZURL.getAuthPlatformUrl(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                // Empty results, and links no app can handle, end in a message inside
                // openUrlWithScheme.
                openUrlWithScheme(result);
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }
}
