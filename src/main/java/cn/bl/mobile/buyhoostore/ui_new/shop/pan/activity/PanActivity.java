/*
 * Lists stock-count tasks for the current shop in a paged, pull-to-refresh list, filtered by
 * search keyword, task status and a date range. A filter change, the search action, a clear, a
 * "pan" event on the global event bus, a successful add and a pull refresh each set the inherited
 * page counter to 1 and call getTaskList. getTaskList posts the current filters, then replaces or
 * appends to dataList. Deletes remove a row locally by its position. Tapping a row opens an
 * editing screen chosen by device model; its preview button opens a preview screen.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.pan.activity;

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
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean_new.ConditionData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.ConditionDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.adapter.PanAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.bean.PanData;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.dialog.PanAddDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 盘点任务列表
 */
public class PanActivity extends BaseActivity2 {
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
     * Holds this activity so the anonymous adapter listener can pass it as the Intent and dialog
     * context.
     */
    private PanActivity TAG = this;
    /**
     * Trimmed search text, updated on every edit in afterTextChanged and sent as searchKey; filter
     * changes do not clear it, so later reloads still use it.
     */
    private String keyWords;
    /**
     * Both dates start null, so no date bounds are sent until the date dialog returns a range.
     */
    private String startTime;
    private String endTime;

    /**
     * Options for the type dialog, built in initData; the dialog hands back its list, which
     * replaces this one so the chosen option stays marked the next time it opens.
     */
    private List<ConditionData> conditionList = new ArrayList<>();
    /**
     * Status code of the selected option; 0 is the "all types" option, for which getTaskList
     * leaves out taskStatus.
     */
    private int type = 0;

    private PanAdapter mAdapter;
    /**
     * Rows loaded so far across all pages; positions given by the adapter callbacks index into
     * this list.
     */
    private List<PanData.TaskListBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pan;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        // The add button shows only when the staff position string equals "3"; for other staff,
        // postTaskAdd cannot be reached from this screen.
        if (getStaffPosition().equals("3")) {
            tvAdd.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.GONE);
        }

        // Any editor action on the search box runs the search from page 1 with the current
        // keyWords; returning true consumes the action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            page = 1;
            getTaskList();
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
                // Only keyWords and the clear icon are updated here; typing alone does not reload
                // the list.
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
        {
            // Clearing first keeps exactly three options if initData runs again. The first option,
            // code 0, starts selected, matching the initial value of type.
            conditionList.clear();
            conditionList.add(new ConditionData("全部类型", 0, true));
            conditionList.add(new ConditionData("已盘点", 2, false));
            conditionList.add(new ConditionData("待提交", 1, false));
        }

        getTaskList();
    }

    @OnClick({R.id.ivBack, R.id.linType, R.id.linDate, R.id.tvAdd, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linType:
                // The callback returns the label, the status code and the dialog's list; the list
                // and code are stored before page 1 is reloaded.
                ConditionDialog.showDialog(PanActivity.this, "选择类型", conditionList, (con, type, conditionList) -> {
                    this.conditionList = conditionList;
                    this.type = type;
                    tvType.setText(con);

                    page = 1;
                    getTaskList();
                });
                break;
            case R.id.linDate:
                // On confirm, the chosen start and end are stored, shown as "start - end", and the
                // list reloads from page 1.
                DateStartEndDialog.showDialog(PanActivity.this, startTime, endTime, startTime, (start, end) -> {
                    startTime = start;
                    endTime = end;
                    tvDate.setText(start + " - " + end);

                    page = 1;
                    getTaskList();
                });
                break;
            case R.id.tvAdd:
                // The dialog returns the entered name, which postTaskAdd sends; the list reloads
                // only if the add succeeds.
                PanAddDialog.showDialog(PanActivity.this, "", con -> postTaskAdd(con));
                break;
            case R.id.ivClear:
                // Setting empty text fires afterTextChanged, which empties keyWords and hides the
                // clear icon before the reload runs.
                etSearch.setText("");
                page = 1;
                getTaskList();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Guarded so that repeated resumes register the activity only once.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistration happens only on destroy, so events are still received while the screen is
        // paused behind another one.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) {
            return;
        }

        // A "pan" message clears the search and reloads page 1; all other messages are ignored.
        final String msg = event.getMsg();
        switch (msg) {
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

        // Load-more starts on its own near the end of the list; it advances page before the
        // request, and getTaskList's error path steps it back.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getTaskList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            getTaskList();
        });

        mAdapter.setListener(new PanAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only when Build.MODEL is exactly one of these two strings does a row open
                // PanAddHandActivity; on all other devices it opens PanAddActivity. Both receive
                // the task id as a string and the task status.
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
            public void onPreviewClick(View v, int position) {
                startActivity(new Intent(TAG, PanPreviewActivity.class)
                        .putExtra("id", String.valueOf(dataList.get(position).getTaskId()))
                        .putExtra("status", dataList.get(position).getTaskStatus()));
            }

            @Override
            public void onDelClick(View v, int position) {
                // The task is deleted only after the user confirms; the row position goes along so
                // the success callback removes that same row locally.
                IAlertDialog.showDialog(TAG, "确认删除该盘点任务？", "确认", (dialog, which) -> {
                    postTaskDel(String.valueOf(dataList.get(position).getTaskId()), position);
                });
            }
        });
    }

    // 添加盘点任务
    private void postTaskAdd(String name) {
        // A progress dialog covers the add request and is hidden in both callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("staffId", getStaff_id());
        params.put("taskName", name);

        // On success, the server's message string is shown and the list reloads from page 1 so the
        // new task appears.
        RXHttpUtil.requestByBodyPostAsResponse(PanActivity.this, ZURL.getTaskAdd(), params, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String dd) {
                        hideDialog();
                        showMessage(dd);

                        page = 1;
                        getTaskList();
                    }

                    @Override
                    public void onError(String result) {
                        hideDialog();
                        showMessage(result);
                    }
                });
    }

    // 盘点任务列表
    private void getTaskList() {
        // Shop and staff ids are always sent; dates and status are sent only when set, so an unset
        // filter widens the query. Example: type 2 with no dates sends taskStatus 2 and neither
        // startDate nor endDate.
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("staffId", getStaff_id());
        if (!TextUtils.isEmpty(startTime)) {
            params.put("startDate", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("endDate", endTime);
        }
        if (type != 0) {
            params.put("taskStatus", type);
        }
        params.put("searchKey", keyWords);
        params.put("pageIndex", page);
        // Pages hold 10 rows, so page 3 asks for the third group of 10.
        params.put("pageSize", 10);

        RXHttpUtil.requestByBodyPostAsResponse(PanActivity.this, ZURL.getTaskList(), params, PanData.class,
                new RequestListener<PanData>() {
                    @Override
                    public void success(PanData data) {
                        // Page 1 replaces the rows and ends a refresh; any later page appends and
                        // ends a load-more. Example: 10 rows from page 1 plus 4 from page 2 gives
                        // 14 rows.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }

                        {
                            // setDataList is called only when rows exist; for an empty result,
                            // only the visibility switches to the empty view.
                            dataList.addAll(data.getTaskList());
                            if (dataList.size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                linEmpty.setVisibility(View.GONE);
                                mAdapter.setDataList(dataList);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                linEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(String result) {
                        // Rows already loaded are kept on failure. The refresh or load-more
                        // spinner is stopped, a failed later page is stepped back so it is asked
                        // for again, and the empty view is re-evaluated.
                        showMessage(result);
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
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

    // 删除盘点任务
    private void postTaskDel(String taskId, int pos) {
        // Unlike the add request, no progress dialog is shown here.
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("staffId", getStaff_id());
        params.put("taskId", taskId);

        RXHttpUtil.requestByBodyPostAsResponse(PanActivity.this, ZURL.getTaskDel(), params, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String msg) {
                        showMessage(msg);

                        // The row is removed from both lists without a reload, then the empty view
                        // is shown if no rows remain.
                        dataList.remove(pos);
                        mAdapter.remove(pos);
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String result) {
                        showMessage(result);
                    }
                });
    }
}
