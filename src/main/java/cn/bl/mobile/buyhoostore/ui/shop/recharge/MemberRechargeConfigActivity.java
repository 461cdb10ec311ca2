/*
 * Shows the current shop's member recharge configurations as a paged list, ten rows per request,
 * with pull-to-refresh and load-more. Tapping a row opens the edit screen with that row's data,
 * the add button opens the same screen empty, and the delete button posts the row's id and then
 * removes it locally. The list reloads from page 1 whenever a "member_recharge_config" message
 * arrives on the global EventBus. The subscription starts in onResume and ends in onDestroy.
 */
package cn.bl.mobile.buyhoostore.ui.shop.recharge;

import android.content.Intent;
import android.view.View;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.databinding.ActivityMemberRechargeConfigBinding;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseViewBindingActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class MemberRechargeConfigActivity extends BaseViewBindingActivity<ActivityMemberRechargeConfigBinding> implements View.OnClickListener {

    private MemberRechargeConfigAdapter mAdapter;

    @Override
    public void initViews() {
        mBinding.vTitle.tvTitle.setText("充值配置");
        mBinding.vTitle.ivBack.setOnClickListener(this);
        mBinding.tvAdd.setOnClickListener(this);

        // The autoRefresh in initData goes through the refresh listener installed here, and
        // getConfigList writes into mAdapter, so both depend on setAdapter having run.
        setAdapter();
    }

    @Override
    public void initData() {
        // Fires onRefresh, which resets page to 1 and fetches the first page.
        mBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    protected ActivityMemberRechargeConfigBinding getViewBinding() {
        return ActivityMemberRechargeConfigBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvAdd) {
            goToActivity(MemberRechargeConfigEditActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because onResume runs on every return to the screen, and EventBus rejects
        // registering the same subscriber twice.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only at destroy keeps events arriving while the edit screen is on top, so
        // a save there can refresh this list.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) {
            return;
        }
        // Only "member_recharge_config" triggers a reload. Any other message is ignored.
        switch (event.getMsg()) {
            case "member_recharge_config":
                mBinding.smartRefreshLayout.autoRefresh();
                break;
        }
    }

    private void setAdapter() {
        mAdapter = new MemberRechargeConfigAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new MemberRechargeConfigAdapter.MyListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped row is passed as the "data" extra, cast to Serializable, so the edit
                // screen opens with existing values instead of a blank form.
                startActivity(new Intent(TAG, MemberRechargeConfigEditActivity.class).putExtra("data", (Serializable) mAdapter.getDataList().get(position)));
            }

            @Override
            public void onDelClick(int position) {
                // Both the row's server id and its list position are passed, so a successful
                // delete can drop just that row without refetching.
                postConfigDel(mAdapter.getDataList().get(position).getId(), position);
            }
        });
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances page before fetching, so onResult appends instead of clearing.
                page++;
                getConfigList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes onResult clear the adapter before adding rows.
                page = 1;
                getConfigList();
            }
        });
    }

    private void getConfigList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("page", page);
        map.put("limit", 10);

        RXHttpUtil.requestByGetAsResponseList(MemberRechargeConfigActivity.this, ZURL.getMemberRechargeConfigList(), map, MemberRechargeConfigListData.class, new RequestListListener<MemberRechargeConfigListData>() {
            @Override
            public void onResult(List<MemberRechargeConfigListData> lists) {
                // Both animations are finished, since either a refresh or a load-more may have
                // started this request.
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
                // Page 1 replaces the list and later pages append. For example, 10 rows from a
                // refresh plus 4 from load-more leaves 14 rows.
                if (page == 1) {
                    mAdapter.clear();
                }
                if (lists != null) {
                    mAdapter.addAll(lists);
                }
                if (mAdapter.getDataList().isEmpty()) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.linEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.linEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                MemberRechargeConfigActivity.this.showMessage(msg);
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
                // On error, rows already loaded stay visible. The empty view appears only when
                // nothing has been loaded.
                if (mAdapter.getDataList().isEmpty()) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.linEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.linEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    private void postConfigDel(int id, int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        // The dialog is hidden in both callbacks.
        showDialog();
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getMemberRechargeConfigDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // Removes the row at the position captured when delete was tapped. If that empties
                // the list, autoRefresh reloads from page 1 to pull in any rows still on the
                // server.
                mAdapter.remove(index);
                if (mAdapter.getDataList().isEmpty()) {
                    mBinding.smartRefreshLayout.autoRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }
}
