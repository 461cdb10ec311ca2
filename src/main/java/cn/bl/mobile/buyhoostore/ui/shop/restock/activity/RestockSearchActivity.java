/*
 * Searches the shop's restock plans by name and shows them in a paged, pull-to-refresh list where
 * each plan can be opened, deleted, cancelled or restocked again. Typing only stores the trimmed
 * keyword; a query runs on the keyboard's action key, on clearing, on refresh or load-more, and
 * once at start-up, always through getRestockPlanList, which reads the shared page counter to
 * decide between replacing and appending rows. The delete, cancel and repeat actions each post a
 * "restock_plan_list" event after success, and because this activity subscribes to that event
 * while alive, it reloads from page 1 along with any other listening screens.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.restock.adapter.RestockAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.restock.bean.RestockPlanData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索
 */
public class RestockSearchActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivScan)
    ImageView ivScan;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    /**
     * Trimmed search text sent as planName; it stays null until the user first edits the field, so
     * the start-up query goes out with a null name.
     */
    private String keyWords;

    /**
     * Accumulated rows across loaded pages, indexed by the same positions the adapter reports in
     * its click callbacks.
     */
    private List<RestockPlanData> dataList = new ArrayList<>();
    private RestockAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {
        tvTitle.setText("搜索");
        etSearch.setHint("补货计划名称");
        ivScan.setVisibility(View.GONE);
        // Any editor action, not only search, starts a fresh query from page 1 with the keyword
        // the watcher last stored; returning true consumes the action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            page = 1;
            getRestockPlanList();
            return true;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is updated on every edit but no request is sent here, so the list
                // only changes once a search is triggered.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        setAdapter();
    }

    @Override
    public void initData() {
        getRestockPlanList();
    }

    @OnClick({R.id.ivBack, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // Clearing the text fires afterTextChanged first, which sets keyWords to an empty
                // string and hides this icon before the page-1 reload runs.
                etSearch.setText("");
                page = 1;
                getRestockPlanList();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check avoids registering twice, since onResume runs again each time the activity
        // returns to the foreground; registration then lasts until onDestroy.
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
    public void onEventReceive(EventData data) {
        if (data == null) return;
        // Only the list-changed message reacts; it restarts from page 1 so rows changed elsewhere
        // are reloaded rather than patched.
        switch (data.getMsg()) {
            case "restock_plan_list":
                page = 1;
                getRestockPlanList();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RestockAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new RestockAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes dataList, so it relies on the adapter holding the same rows in
                // the same order.
                startActivity(new Intent(TAG, RestockEditActivity.class)
                        .putExtra("id", String.valueOf(dataList.get(position).getShopRestockplanId()))
                        .putExtra("status", dataList.get(position).getStatus()));
            }

            @Override
            public void onDelClick(View view, int position) {
                IAlertDialog.showDialog(TAG, "确认删除该补货计划？", "确认", (dialog, which) -> {
                    postRestockPlanDel(dataList.get(position).getShopRestockplanId(), position);
                });
            }

            @Override
            public void onAgainClick(View view, int position) {
                IAlertDialog.showDialog(TAG, "确认再次补货？", "确认", (dialog, which) -> {
                    postRestockPlanAgain(dataList.get(position).getShopRestockplanId());
                });
            }

            @Override
            public void onCancelClick(View view, int position) {
                IAlertDialog.showDialog(TAG, "确认取消补货？", "确认", (dialog, which) -> {
                    // The cancel action sends planStatus 3 for the chosen plan.
                    postRestockPlanStatus(dataList.get(position).getShopRestockplanId(), 3, position);
                });
            }

            @Override
            public void onPreviewClick(View view, int position) {
                // Preview opens with no extras, so nothing about the tapped plan is passed on.
                startActivity(new Intent(TAG, RestockPreviewActivity.class));

            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting; onError steps it back on failure
                // so the next pull retries the same page.
                ++page;
                getRestockPlanList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getRestockPlanList();
            }
        });
    }

    private void getRestockPlanList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("planName", keyWords);
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        // pageSize is fixed at 10 and pageIndex comes from the shared page counter, so callers
        // must set page before calling.
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getRestockPlanList(), map, RestockPlanData.class, new RequestListListener<RestockPlanData>() {
            @Override
            public void onResult(List<RestockPlanData> datas) {
                hideDialog();
                // Page 1 replaces the list and ends the refresh animation; later pages append and
                // end the load-more animation. Example: after pages 1 and 2 hold 20 rows, a
                // refresh clears them and shows only the new first 10.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(datas);
                // An empty result on page 1 swaps the list for the empty placeholder; on later
                // pages the earlier rows keep the list visible.
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String s) {
                hideDialog();
                showMessage(s);
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    // Undoes the increment from onLoadMore so a failed page is not skipped; page 1
                    // has nothing to undo.
                    page--;
                }
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void postRestockPlanStatus(int restockPlanId, int status, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("restockPlanId", restockPlanId);
        map.put("planStatus", status);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getRestockPlanStatus(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                // Because this activity is subscribed, this post also triggers its own page-1
                // reload; the status change and notifyItemChanged below update the visible row
                // directly as well.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                dataList.get(position).setStatus(status);
                mAdapter.notifyItemChanged(position, dataList.get(position));
            }

            @Override
            public void onError(String s) {
                hideDialog();
                showMessage(s);
            }
        });
    }

    private void postRestockPlanDel(int restockPlanId, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("shopRestockplanId", restockPlanId);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getRestockPlanDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                // The row is removed from both dataList and the adapter so their positions stay
                // aligned for later clicks.
                dataList.remove(position);
                mAdapter.remove(position);
                // When the last row is deleted the list reloads from page 1, which either brings
                // in further plans or shows the empty placeholder.
                if (dataList.size() < 1) {
                    page = 1;
                    getRestockPlanList();
                }
            }

            @Override
            public void onError(String s) {
                hideDialog();
                showMessage(s);
            }
        });
    }

    private void postRestockPlanAgain(int restockPlanId) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("shopRestockplanId", restockPlanId);
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getRestockPlanAgain(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                // The raw response is parsed here so its message is shown whatever the status; the
                // edit screen opens only when status is 1 and data is present, using data as the
                // plan id and passing status 1.
                BaseData baseData = new Gson().fromJson(s, BaseData.class);
                showMessage(baseData.getMsg());
                if (baseData.getStatus() == 1) {
                    if (baseData.getData() != null) {
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                        startActivity(new Intent(TAG, RestockEditActivity.class)
                                .putExtra("id", DFUtils.getNum((double) baseData.getData()))
                                .putExtra("status", 1));

                    }
                }
            }

            @Override
            public void onError(String s) {
                hideDialog();
                showMessage(s);
            }
        });
    }
}
