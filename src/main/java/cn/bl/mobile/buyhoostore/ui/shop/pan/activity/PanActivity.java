/*
 * Shows a paged list of stock-count tasks for the current shop and staff member, filtered by
 * search text, task status and a date range, and lets the user add, open, preview or delete a
 * task. Each filter change, pull-to-refresh, add or "pan" event resets page to 1 and calls
 * getTaskList. Load-more increments page, and getTaskList either replaces or appends to dataList
 * depending on whether page is 1. The adapter's row positions index straight into dataList for
 * opening, previewing and deleting. The activity registers on the global event bus in onResume and
 * unregisters in onDestroy, so other screens can ask it to reload.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.activity;

import android.content.Intent;
import android.os.Build;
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
import cn.bl.mobile.buyhoostore.bean.ConditionData;
import cn.bl.mobile.buyhoostore.ui.dialog.ConditionDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.pan.adapter.PanAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanData;
import cn.bl.mobile.buyhoostore.ui.shop.pan.dialog.PanAddDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 盘点
 */
public class PanActivity extends BaseActivity {
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    /**
     * Self-reference used as the Context inside anonymous listeners, where this would name the
     * listener instead.
     */
    private PanActivity TAG = this;
    /**
     * These filter values start as null; getTaskList sends the dates only when non-empty, while
     * searchKey is always sent, even as null.
     */
    private String startTime, endTime, keyWords;
    /**
     * Options for the type dialog; the dialog hands back its list, which replaces this one so the
     * chosen item stays marked the next time it opens.
     */
    private List<ConditionData> conditionList = new ArrayList<>();
    /**
     * Read from the "isAdd" intent extra, default 0; a value of 1 opens the add dialog as soon as
     * the views are set up.
     */
    private int isAdd;//是否直接添加
    /**
     * 0 means no status filter: getTaskList adds taskStatus only when this is non-zero.
     */
    private int type = 0;//类型1待提交2已提交
    private PanAdapter mAdapter;
    /**
     * Holds every page loaded so far; adapter positions index into it, so it must stay in step
     * with what the adapter shows.
     */
    private List<PanData.TaskListBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pan;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        isAdd = getIntent().getIntExtra("isAdd", 0);
        // Only a staff position of "3" gets the add button; for every other value it is hidden.
        if (getStaffPosition().equals("3")) {
            tvAdd.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.GONE);
        }
        // The keyboard action starts a fresh search from page 1, using the keyWords already
        // captured by the text watcher; returning true consumes the action.
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            page = 1;
            getTaskList();
            return true;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing only updates keyWords and the clear icon; the list is not reloaded until
                // the keyboard action or the clear button.
                keyWords = editable.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        setAdapter();
        if (isAdd == 1) {
            PanAddDialog.showDialog(this, "", this::postTaskAdd);
        }
    }

    @Override
    public void initData() {
        // Cleared first so a repeated initData does not add the options twice; each option's
        // number becomes type (0 all, 2 counted, 1 pending).
        conditionList.clear();
        conditionList.add(new ConditionData("全部类型", 0, true));
        conditionList.add(new ConditionData("已盘点", 2, false));
        conditionList.add(new ConditionData("待提交", 1, false));
        getTaskList();
    }

    @OnClick({R.id.ivClear, R.id.ivBack, R.id.linType, R.id.linDate, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // setText("") fires afterTextChanged, which empties keyWords and hides the clear
                // icon before getTaskList reads them.
                etSearch.setText("");
                page = 1;
                getTaskList();
                break;
            case R.id.linType:
                ConditionDialog.showDialog(this, "选择类型", conditionList, (str, value, list) -> {
                    // The dialog returns the label, numeric value and updated list; the value
                    // becomes the taskStatus filter.
                    conditionList = list;
                    type = value;
                    tvType.setText(str);
                    page = 1;
                    getTaskList();
                });
                break;
            case R.id.linDate:
                // Both chosen dates are kept as strings and sent as startDate/endDate; the label
                // shows them joined by " - ".
                DateStartEndDialog.showDialog(this, startTime, endTime, startTime, (started, ended) -> {
                    startTime = started;
                    endTime = ended;
                    tvDate.setText(started + " - " + ended);
                    page = 1;
                    getTaskList();
                });
                break;
            case R.id.tvAdd:
                PanAddDialog.showDialog(this, "", this::postTaskAdd);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so the isRegistered check prevents a second
        // registration.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
    }

    @Subscribe
    public void onEventReceive(EventData data) {
        if (data == null) {
            return;
        }
        // Only the "pan" message is handled: it clears the search and reloads the first page, so
        // changes made on other screens show up here.
        switch (data.getMsg()) {
            case "pan":
                etSearch.setText("");
                page = 1;
                getTaskList();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PanAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Load-more fires automatically near the list end; its listener increments page, and
        // onError steps it back if the request fails.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getTaskList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getTaskList();
        });
        mAdapter.setListener(new PanAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // These two device models open PanAddHandActivity; every other model opens
                // PanAddActivity. Both get the task id as a string and its status.
                if (Build.MODEL.equals("95W Series") || Build.MODEL.equals("NLS-MT66")) {
                    startActivity(new Intent(TAG, PanAddHandActivity.class)
                            .putExtra("id", String.valueOf(dataList.get(position).getTaskId()))
                            .putExtra("status", dataList.get(position).getTaskStatus()));
                } else {
                    startActivity(new Intent(TAG, PanAddActivity.class)
                            .putExtra("id", String.valueOf(dataList.get(position).getTaskId()))
                            .putExtra("status", dataList.get(position).getTaskStatus()));
                }
            }

            @Override
            public void onPreviewClick(View view, int position) {
                startActivity(new Intent(TAG, PanPreviewActivity.class)
                        .putExtra("id", String.valueOf(dataList.get(position).getTaskId()))
                        .putExtra("status", dataList.get(position).getTaskStatus()));
            }

            @Override
            public void onDelClick(View view, int position) {
                // The delete request is sent only after confirmation, using the position captured
                // when the row's delete was tapped.
                IAlertDialog.showDialog(TAG, "确认删除该盘点任务？", "确认", (dialog, which) -> {
                    postTaskDel(String.valueOf(dataList.get(position).getTaskId()), position);
                });
            }
        });
    }

    /**
     * 添加盘点任务
     */
    private void postTaskAdd(String name) {
        // The loading dialog is hidden in both the success and error callbacks.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskName", name);

        RXHttpUtil.requestByBodyPostAsResponse(PanActivity.this, ZURL.getTaskAdd(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                showMessage(response);
                // After a successful add the list reloads from page 1 so the new task appears.
                page = 1;
                getTaskList();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * 盘点列表
     */
    private void getTaskList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        if (!TextUtils.isEmpty(startTime))
            map.put("startDate", startTime);
        if (!TextUtils.isEmpty(endTime))
            map.put("endDate", endTime);
        if (type != 0)
            map.put("taskStatus", type);//类型0所有1待客交2已提交
        map.put("searchKey", keyWords);
        // Pages are 1-based with 10 items each, so page 3 asks for the third block of 10 tasks.
        map.put("pageIndex", page);
        map.put("pageSize", 10);

        RXHttpUtil.requestByBodyPostAsResponse(PanActivity.this, ZURL.getTaskList(), map, PanData.class, new RequestListener<PanData>() {
            @Override
            public void success(PanData data) {
                // Page 1 replaces the accumulated list; any later page is appended, e.g. after
                // pages 1 and 2 with 10 items each, dataList holds 20 rows.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(data.getTaskList());
                // The adapter is refreshed only when there are rows; an empty result hides the
                // list and shows the empty view instead.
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
            public void onError(String msg) {
                showMessage(msg);
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    // Undoes the increment made by load-more, so the next load-more asks for the
                    // same page again: page 2 becomes 3, the request fails, and page returns to 2.
                    page--;
                }
                // On error the rows already loaded stay visible; the empty view appears only if
                // nothing has been loaded yet.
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
     * 删除盘点任务
     */
    private void postTaskDel(String taskId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", taskId);

        RXHttpUtil.requestByBodyPostAsResponse(PanActivity.this, ZURL.getTaskDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                showMessage(response);
                // The row is removed from dataList and from the adapter at the same position, so
                // later clicks still map to the right task.
                dataList.remove(position);
                mAdapter.remove(position);
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }
}
