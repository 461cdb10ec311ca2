/*
 * Shows a searchable, paged list of restock plans for the current shop and lets the user open,
 * delete, repeat or cancel a plan. The search text kept in keyWords and the inherited page counter
 * feed getRestockPlanList. A first-page result replaces dataList and later pages append to it, and
 * the adapter is handed that same list. Searching, clearing, pull-to-refresh and a
 * "restock_plan_list" event all reset page to 1 before reloading. Each plan action posts to the
 * server and, on success, broadcasts "restock_plan_list", so this screen and any other registered
 * screen reload.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.restock.activity;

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
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean_new.BaseData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.adapter.RestockAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.bean.RestockPlanData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity2;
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
public class RestockSearchActivity extends BaseActivity2 {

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
     * Trimmed search text, updated by the TextWatcher on every edit; it stays unset until the
     * first edit, which is how the first load sends planName.
     */
    private String keyWords;

    private RestockAdapter mAdapter;
    /**
     * Rows fetched so far across all loaded pages; positions from the adapter's listener index
     * into this list, so it must stay in step with the rows shown.
     */
    private List<RestockPlanData> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {
        tvTitle.setText("搜索");
        etSearch.setHint("补货计划名称");
        // The scan button is hidden; this screen searches by plan name only.
        ivScan.setVisibility(View.GONE);
        // The keyboard action restarts from page 1 with keyWords as the watcher last set it;
        // returning true consumes every action id, not only search.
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
                // Typing only toggles the clear icon; the list is not reloaded until the keyboard
                // action, so keyWords can differ from the results on screen.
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
        // The first load runs before any text is typed, so keyWords is still unset.
        getRestockPlanList();
    }

    @OnClick({R.id.ivBack, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // Clearing the text fires the watcher synchronously, which empties keyWords and
                // hides the icon before the reload below runs.
                etSearch.setText("");
                page = 1;
                getRestockPlanList();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked first because onResume runs on every return to the screen and registering the
        // same subscriber twice on an EventBus throws.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering only here keeps events arriving while the screen sits paused behind
        // another one, so a change made elsewhere reloads this list.
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (eventData == null) return;
        // A switch on a String throws on null, so getMsg must return a value here.
        switch (eventData.getMsg()) {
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
                // The plan id is sent as a String extra, while status is passed as the row's value
                // unchanged.
                startActivity(new Intent(TAG, RestockEditActivity.class).
                        putExtra("id", String.valueOf(dataList.get(position).getShopRestockplanId())).
                        putExtra("status", dataList.get(position).getStatus()));
            }

            @Override
            public void onDelClick(View view, int position) {
                // The confirm callback reads the plan id from dataList at the tapped position and
                // passes the same position so the row can be removed on success.
                IAlertDialog.showDialog(TAG,
                        "确认删除该补货计划？",
                        "确认",
                        (dialog, which) -> postRestockPlanDel(dataList.get(position).getShopRestockplanId(), position));
            }

            @Override
            public void onAgainClick(View view, int position) {
                IAlertDialog.showDialog(TAG,
                        "确认再次补货？",
                        "确认",
                        (dialog, which) -> postRestockPlanAgain(dataList.get(position).getShopRestockplanId()));
            }

            @Override
            public void onCancelClick(View view, int position) {
                // Cancelling sends status 3 to the status endpoint; on success that row's local
                // status is also set to 3.
                IAlertDialog.showDialog(TAG,
                        "确认取消补货？",
                        "确认",
                        (dialog, which) -> postRestockPlanStatus(dataList.get(position).getShopRestockplanId(), 3, position));
            }

            @Override
            public void onPreviewClick(View view, int position) {
                startActivity(new Intent(TAG, RestockPreviewActivity.class));
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over from the first page, so the result replaces the
                // whole list.
                page = 1;
                getRestockPlanList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError steps it back if this page
                // fails, so the next load-more asks for the same page again.
                page++;
                getRestockPlanList();
            }
        });
    }

    /**
     * 获取补货列表
     */
    private void getRestockPlanList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("planName", keyWords);
        map.put("pageIndex", page);
        // Pages hold 10 rows. Example: after pages 1 and 2 have loaded 20 rows, a refresh sets
        // page to 1, so onResult clears dataList and the new rows replace all 20.
        map.put("pageSize", 10);

        RXHttpUtil.requestByBodyPostAsResponseList(this,
                ZURL.getRestockPlanList(),
                map,
                RestockPlanData.class,
                new RequestListListener<RestockPlanData>() {
                    @Override
                    public void onResult(List<RestockPlanData> list) {
                        hideDialog();

                        // Only a first-page result clears the list and ends the refresh indicator;
                        // any later page ends the load-more indicator and appends.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        dataList.addAll(list);

                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            // When no rows remain, the adapter is not updated; the empty view
                            // replaces the list by switching visibility.
                            mAdapter.setDataList(dataList);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);

                        // On failure the rows already loaded are kept, the refresh or load-more
                        // indicator is stopped, and a failed load-more page is stepped back.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                            page--;
                        }

                        // Rerun on failure so that a failed first load with nothing cached still
                        // shows the empty view.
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

    /**
     * 设置补货计划
     */
    private void postRestockPlanStatus(int restockPlanId, int status, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("restockPlanId", restockPlanId);
        map.put("planStatus", status);

        RXHttpUtil.requestByBodyPostAsResponse(this,
                ZURL.getRestockPlanStatus(),
                map,
                String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        hideDialog();
                        showMessage(result);

                        // EventBus delivers this post at once to this screen's own handler, which
                        // starts a page-1 reload; the local status change below updates the row
                        // until that reload returns.
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                        dataList.get(position).setStatus(status);
                        // Only the changed row is redrawn.
                        mAdapter.notifyItemChanged(position, dataList.get(position));
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    /**
     * 删除补货计划
     */
    private void postRestockPlanDel(int shopRestockplanId, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("shopRestockplanId", shopRestockplanId);

        RXHttpUtil.requestByBodyPostAsResponse(this,
                ZURL.getRestockPlanDel(),
                map,
                String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        hideDialog();
                        showMessage(result);

                        // As with the status change, this broadcast starts a page-1 reload, and
                        // the row is removed locally at once so the list updates before the reload
                        // returns.
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                        dataList.remove(position);
                        mAdapter.remove(position);

                        // After the last row is deleted, page 1 is fetched again so an empty
                        // result switches to the empty view.
                        if (dataList.size() < 1) {
                            page = 1;
                            getRestockPlanList();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    /**
     * 再次补货
     */
    private void postRestockPlanAgain(int shopRestockplanId) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("shopRestockplanId", shopRestockplanId);

        // The raw response is parsed here because success depends on its status and data fields,
        // not only on the request completing.
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this,
                ZURL.getRestockPlanAgain(),
                map,
                new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        hideDialog();
                        BaseData data = new Gson().fromJson(result, BaseData.class);
                        showMessage(data.getMsg());
                        // Success means status 1 with non-null data. data must hold a Double for
                        // the cast; DFUtils.getNum turns that number into the new plan's id.
                        if (data.getStatus() == 1 && data.getData() != null) {
                            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                            // The new plan opens in the edit screen with status 1.
                            startActivity(new Intent(TAG, RestockEditActivity.class).
                                    putExtra("id", DFUtils.getNum((double) data.getData())).
                                    putExtra("status", 1));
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
