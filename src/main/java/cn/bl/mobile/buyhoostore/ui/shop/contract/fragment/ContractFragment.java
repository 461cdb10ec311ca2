/*
 * Lists the current shop's contracts of one type page by page. Each row can either open its files
 * or lead to a signing page, and the list hides behind an empty view when no rows remain. Refresh
 * and load-more set or advance the page counter and call getContractList, whose callbacks rebuild
 * or extend the adapter. Viewing first saves the row id, then checks storage permission in
 * getPermissions; getContractInfo runs right away or from onRequestPermissionsResult once the
 * grant arrives. A global "contract_list" event triggers a reload.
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

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.ImgBigAndPdfActivity;
import cn.bl.mobile.buyhoostore.ui.shop.contract.activity.ContractHtmlActivity;
import cn.bl.mobile.buyhoostore.ui.shop.contract.adapter.ContractAdapter;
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

//合同查看
public class ContractFragment extends LazyBaseFragment {

    /**
     * Assigned by ContractFragment_ViewBinding and cleared to null by its unbind.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;


    /**
     * Goes out as contractType with each page request; it is set once, when the fragment first
     * becomes visible.
     */
    private int type;
    private ContractAdapter mAdapter;

    /**
     * The type is put in the arguments as a boxed Integer, which getInt can read back.
     */
    public static ContractFragment newInstance(int type) {
        ContractFragment bulletinBoardFragment = new ContractFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bulletinBoardFragment.setArguments(bundle);
        return bulletinBoardFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout_top16;
    }

    @Override
    protected void initView(Bundle instanceState) {
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        Bundle args = getArguments();
        // 5 applies only when the argument is missing. The value must be assigned before
        // autoRefresh, because that call leads straight to a list request that sends it.
        type = args.getInt("type", 5);
        smartRefreshLayout.autoRefresh();
    }

    /**
     * 广播数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // Registering is guarded because onResume repeats and EventBus refuses duplicate
        // registration. The subscription stays until onDestroy, so events are received even while
        // the fragment is in the background.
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

    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null)
            return;
        // Only this message has an effect, restarting the load from page 1.
        switch (event.getMsg()) {
            case "contract_list":
                smartRefreshLayout.autoRefresh();
                break;
        }
    }


    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ContractAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        //点击查看
        mAdapter.setListener(new ContractAdapter.MyListener() {
            @Override
            public void onLookClick(int position) {
                // Stored in a field because the permission callback must later load the same
                // contract without the row position.
                id = mAdapter.getDataList().get(position).getId();
                getPermissions();
            }

            @Override
            public void onSignClick(int position) {
                // The signing page gets the row's id along with type 5.
                startActivity(new Intent(getActivity(), ContractHtmlActivity.class).putExtra("id", mAdapter.getDataList().get(position).getId()).putExtra("type", 5));
            }
        });
        //上拉  下拉刷新
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //刷新完成
                smartRefreshLayout.finishLoadMore();
                // The indicator is finished before the request is sent, so it closes as soon as
                // the gesture fires rather than when the page arrives. The counter is raised first
                // and is restored by onError on failure.
                page++;
                getContractList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新完成
                smartRefreshLayout.finishRefresh();
                // Resetting to 1 tells the success callback to empty the adapter before filling
                // it.
                page = 1;
                getContractList();
            }
        });

    }


    /**
     * Holds the contract id last tapped for viewing; getContractInfo builds its path from it.
     */
    private int id;

    private void getPermissions() {
        //android 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, the only check is all-files access. When it is missing, the
            // settings screen opens and the contract is not loaded in this call.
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
                // Code 4 is the request code onRequestPermissionsResult looks for before loading
                // the contract.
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
                        // One callback serves both gestures, so both indicators are finished.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // A first page replaces the list and later pages append to it. Null rows
                        // leave the list unchanged.
                        if (page == 1) {
                            mAdapter.clear();
                        }
                        if (data.getRows() != null) {
                            mAdapter.addAll(data.getRows());
                        }
                        // The visibility choice is based on all rows held, so an empty extra page
                        // does not hide rows already shown.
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
                            // For example, if page 4 fails, the counter returns to 3 and the next
                            // load-more retries 4. A failed refresh stays at 1 and keeps any rows
                            // already loaded.
                            page--;
                        }
                        // Applies the same rule as success, so existing rows remain shown after an
                        // error.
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
        // The contract is fetched by appending the saved id to the path, with no parameters.
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getContractInfo() + "/" + id,
                new HashMap<>(), ContractInfoData.class, new RequestListener<ContractInfoData>() {
                    @Override
                    public void success(ContractInfoData data) {
                        // The dialog is hidden first on every outcome. With no data, no list or an
                        // empty list, nothing opens and no message is shown.
                        hideDialog();
                        if (data == null)
                            return;
                        if (data.getFileList() == null)
                            return;
                        if (data.getFileList().isEmpty())
                            return;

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
        // Only request code 4 is acted on. The first denied entry shows the message and returns.
        // Otherwise, including when no results come back, the loop completes and the contract is
        // loaded.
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
