/*
 * Shows one type of contract for the current shop as a paged list, with the list swapped for an
 * empty view when it has no rows. Each row can open that contract's files or go to a signing page.
 * Pull-to-refresh sets the page counter to 1 and load-more advances it; both call getContractList,
 * whose callbacks replace or append adapter rows. Viewing stores the row's id in a field, then
 * goes through getPermissions, which calls getContractInfo either directly or after
 * onRequestPermissionsResult confirms the grant. A global "contract_list" event reloads the list
 * from page 1.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.ImgBigAndPdfActivity;
import cn.bl.mobile.buyhoostore.ui.shop.contract.activity.ContractHtmlActivity;
import cn.bl.mobile.buyhoostore.ui.shop.contract.adapter.ContractAuthAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.ContractData;
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.ContractInfoData;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

//授权协议
public class ContractAuthFragment extends LazyBaseFragment {

    /**
     * Filled in by ContractAuthFragment_ViewBinding; unbind sets these back to null.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;


    /**
     * Sent as contractType on every list request; it is assigned only once, on first visibility.
     */
    private int type;
    private ContractAuthAdapter mAdapter;

    /**
     * The int is stored boxed under "type", and getInt reads it back later; 6 is used only when
     * the key is absent.
     */
    public static ContractAuthFragment newInstance(int type) {
        ContractAuthFragment bulletinBoardFragment = new ContractAuthFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bulletinBoardFragment.setArguments(bundle);
        return bulletinBoardFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_contract_auth;
    }

    @Override
    protected void initView(Bundle instanceState) {
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        Bundle args = getArguments();
        // Read here rather than in initView so the value is set before autoRefresh below fires
        // onRefresh and getContractList sends it.
        type = args.getInt("type", 6);
        smartRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.tvConfirm})
    public void onViewClicked(View view) {
        if (isQuicklyClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvConfirm:
                // Opens the page with type 6 but no id extra, unlike onSignClick, which also
                // passes the chosen row's id.
                startActivity(new Intent(getActivity(), ContractHtmlActivity.class).putExtra("type", 6));
                break;
        }
    }

    /**
     * 广播数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // The check is needed because the fragment resumes many times and EventBus rejects
        // registering a subscriber twice. Registration lasts until onDestroy, so events also
        // arrive while the fragment is paused.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    /**
     * 事件接收
     */
    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null)
            return;
        // Only "contract_list" has an effect; it reruns the refresh, reloading from page 1. Other
        // messages are ignored.
        switch (event.getMsg()) {
            case "contract_list":
                smartRefreshLayout.autoRefresh();
                break;
        }
    }


    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ContractAuthAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        //点击查看
        mAdapter.setListener(new ContractAuthAdapter.MyListener() {
            @Override
            public void onLookClick(int position) {
                // Kept in a field rather than passed along because the permission-result callback
                // later calls getContractInfo without knowing which row was tapped.
                id = mAdapter.getDataList().get(position).getId();
                getPermissions();
            }

            @Override
            public void onSignClick(int position) {
                startActivity(new Intent(getActivity(), ContractHtmlActivity.class).putExtra("id", mAdapter.getDataList().get(position).getId()).putExtra("type", 6));
            }
        });
        //上拉  下拉刷新
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request; onError steps it back if the load
                // fails.
                page++;
                getContractList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the success callback clear the adapter before adding rows.
                page = 1;
                getContractList();
            }
        });
    }


    /**
     * Holds the id of the contract last chosen for viewing; getContractInfo reads it, including
     * when it runs after the permission prompt.
     */
    private int id;

    private void getPermissions() {
        //android 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 up, all-files access is checked. Without it the settings screen opens
            // and nothing loads, so the user must tap view again after granting.
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            } else {
                getContractInfo();
            }

        } else {
            //判断是否开启权限
            if (PermissionUtils.checkPermissionsGroup(getActivity(), 3)) {
                getContractInfo();
            } else {
                // Below API 33, a missing permission group (the one passed as 3) leads to a
                // request with code 4, and onRequestPermissionsResult continues from that code.
                PermissionUtils.requestPermissions(this, 4, 3);
            }
        }
    }


    private void getContractList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("contractType", type);
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByGetAsResponse(getActivity(), ZURL.getContractList(),
                map, ContractData.class, new RequestListener<ContractData>() {
                    @Override
                    public void success(ContractData data) {
                        // Both indicators are finished because the same callback serves refresh
                        // and load-more.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // On page 1 the old rows are dropped first, so a refresh replaces the list
                        // while later pages append. A null rows field adds nothing.
                        if (page == 1) {
                            mAdapter.clear();
                        }
                        if (data.getRows() != null) {
                            mAdapter.addAll(data.getRows());
                        }
                        // The empty view is chosen from the adapter's whole list, not from this
                        // response, so an empty later page leaves the earlier rows shown.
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
                        // A failed load-more gives its page back so the next attempt requests it again.
                        if (page > 1) {
                            // For example, a failed load of page 3 sets the counter back to 2, so
                            // the next load-more asks for 3 again. A failed refresh leaves it at 1
                            // and keeps the old rows.
                            page--;
                        }
                        // Uses the same visibility rule as success, so a failed refresh over an
                        // existing list keeps that list visible.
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

    private void getContractInfo() {
        showDialog();
        // The stored id is appended as a path segment; the parameter map is empty.
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getContractInfo() + "/" + id,
                new HashMap<>(), ContractInfoData.class, new RequestListener<ContractInfoData>() {
                    @Override
                    public void success(ContractInfoData data) {
                        // The dialog is hidden before the checks. A response with no data or no
                        // files ends silently, with no viewer opened.
                        hideDialog();
                        if (data == null)
                            return;
                        if (data.getFileList() == null)
                            return;
                        if (data.getFileList().isEmpty())
                            return;

                        // The viewer receives the whole file list and starts at the first file.
                        startActivity(new Intent(getActivity(), ImgBigAndPdfActivity.class)
                                .putExtra("img", (Serializable) data.getFileList())
                                .putExtra("index", 0));
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 4, the one getPermissions sends, is handled. Any denied entry shows the
        // message and stops. If every entry is granted, or the array is empty, the loop finishes
        // and the contract loads.
        final int lengthResults = grantResults.length;
        switch (requestCode) {
            case 4:
                for (int i = 0; i < lengthResults; i++) {
                    final int results = grantResults[i];
                    switch (results) {
                        case PermissionChecker.PERMISSION_DENIED:
                            showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                            return;
                    }
                }
                getContractInfo();
                break;
            default:
                break;
        }
    }
}
