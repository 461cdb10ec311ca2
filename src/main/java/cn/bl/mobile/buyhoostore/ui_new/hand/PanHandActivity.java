/*
 * Shows a paged, filterable list of stocktaking tasks and lets the user add, open, preview and
 * delete them. Every filter change sets the inherited page counter back to 1 and calls
 * getTaskList; this covers the search key, date range, status, clearing the search, a "pan" bus
 * event and pull-to-refresh. Load-more increments the counter instead. getTaskList sends the
 * current filters and page, replaces dataList on page 1 and appends to it otherwise. The adapter
 * callbacks read dataList by position, so dataList and the adapter must stay in step; the delete
 * path does this by removing the same index from both. The activity joins the global event bus on
 * resume and leaves it on destroy.
 */
package cn.bl.mobile.buyhoostore.ui_new.hand;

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
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.activity.PanAddActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.activity.PanAddHandActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.activity.PanPreviewActivity;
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

public class PanHandActivity extends BaseActivity2 {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvType)
    TextView tvType;

    /**
     * Self reference used as the Context inside the adapter's anonymous listener, where this would
     * mean the listener.
     */
    private PanHandActivity TAG=this;
    /**
     * Filter state read by getTaskList. startTime and endTime stay null until a range is picked,
     * and while null they are left out of the request.
     */
    private String keyWords;
    private String startTime;
    private String endTime;
    /**
     * Status options for the type dialog. The dialog returns its updated list, which replaces this
     * one so the chosen entry stays selected next time.
     */
    private List<ConditionData> conditionList = new ArrayList<>();
    /**
     * Status filter value. 0 means all statuses and leaves taskStatus out of the request.
     */
    private int type;
    private PanAdapter mAdapter;
    /**
     * Tasks loaded so far across all pages; indexes here match adapter positions.
     */
    private List<PanData.TaskListBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pan;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        String staffPosition = getStaffPosition();
        // Only staff whose position is "3" see the add button.
        if (staffPosition.equals("3")) {
            tvAdd.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.GONE);
        }
        // Any editor action, whatever its actionId, runs a fresh search from page 1 using the
        // keyword kept by the watcher below.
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
                // Only records the keyword and toggles the clear icon. Typing alone does not
                // reload; the next search action or refresh does.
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
        // Cleared first so a repeated initData does not duplicate the options. The entry values
        // are 0 for all types, 2 for counted and 1 for awaiting submission; picking counted, for
        // example, sends taskStatus=2.
        conditionList.clear();
        conditionList.add(new ConditionData("全部类型", 0, true));
        conditionList.add(new ConditionData("已盘点", 2, false));
        conditionList.add(new ConditionData("待提交", 1, false));
        getTaskList();
    }

    @OnClick({R.id.ivBack, R.id.tvAdd, R.id.linDate, R.id.linType, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAdd:
                // The dialog passes the entered task name to postTaskAdd.
                PanAddDialog.showDialog(this, "", this::postTaskAdd);
                break;
            case R.id.linDate:
                // The chosen range replaces both bounds and is shown as "start - end" before the
                // list reloads from page 1.
                DateStartEndDialog.showDialog(this, startTime, endTime, startTime, (startTime, endTime) -> {
                    this.startTime=startTime;
                    this.endTime=endTime;
                    tvDate.setText(startTime + " - " + endTime);
                    page = 1;
                    getTaskList();
                });
                break;
            case R.id.linType:
                ConditionDialog.showDialog(this, "选择类型", conditionList, (content, type, conditions) -> {
                    this.conditionList=conditions;
                    this.type=type;
                    tvType.setText(content);
                    page = 1;
                    getTaskList();
                });
                break;
            case R.id.ivClear:
                // Setting empty text fires the watcher, which sets keyWords to an empty string and
                // hides the clear icon before the reload.
                etSearch.setText("");
                page = 1;
                getTaskList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, and the check keeps it from registering
        // twice.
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
     * Only the "pan" message is handled: it clears the search and reloads from page 1. Other
     * messages are ignored.
     */
    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (eventData == null) return;
        switch (eventData.getMsg()) {
            case "pan":
                etSearch.setText("");
                page = 1;
                getTaskList();
                break;
            default:
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PanAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Refresh restarts at page 1, which makes getTaskList clear the list. Load-more asks for
        // the next page, which is appended.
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
                // The two device models named below open PanAddHandActivity and all others open
                // PanAddActivity. Both screens get the task id as a string and the task status.
                String model = Build.MODEL;
                if (model.equals("95W Series") || model.equals("NLS-MT66")) {
                    startActivity(new Intent(TAG, PanAddHandActivity.class).putExtra("id",
                            String.valueOf(dataList.get(position).getTaskId()))
                            .putExtra("status", dataList.get(position).getTaskStatus()));
                } else {
                    startActivity(new Intent(TAG, PanAddActivity.class).putExtra("id",
                            String.valueOf(dataList.get(position).getTaskId()))
                            .putExtra("status", dataList.get(position).getTaskStatus()));
                }
            }

            @Override
            public void onPreviewClick(View view, int position) {
                startActivity(new Intent(TAG, PanPreviewActivity.class).putExtra("id",
                        String.valueOf(dataList.get(position).getTaskId()))
                        .putExtra("status", dataList.get(position).getTaskStatus()));
            }

            @Override
            public void onDelClick(View view, int position) {
                // Deletion runs only after the user confirms, and it uses the position that was
                // clicked.
                IAlertDialog.showDialog(TAG, "确认删除该盘点任务？", "确认", (dialog, which) -> {
                    postTaskDel(String.valueOf(dataList.get(position).getTaskId()), position);
                });
            }
        });
    }

    //添加一个盘点任务
    private void postTaskAdd(String taskName) {
        // A loading dialog covers the request and is hidden on both success and error.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskName", taskName);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskAdd(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                // Shows the server's reply text, then reloads from page 1 so the new task appears.
                showMessage(result);
                page = 1;
                getTaskList();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    //盘点任务列表
    private void getTaskList() {
        // Builds the query from the current filters. Empty dates and type 0 are left out, while
        // searchKey is always put, even when no keyword has been typed.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        if (!TextUtils.isEmpty(startTime))
            map.put("startDate", startTime);
        if (!TextUtils.isEmpty(endTime))
            map.put("endDate", endTime);
        if (type != 0)
            map.put("taskStatus", type);
        map.put("searchKey", keyWords);
        map.put("pageIndex", page);
        // Ten tasks per page, with pageIndex starting at 1.
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskList(), map, PanData.class, new RequestListener<PanData>() {
            @Override
            public void success(PanData data) {
                // Page 1 replaces the list and ends the refresh animation; later pages are
                // appended and end the load-more animation. For example, two loads of ten give
                // twenty entries, and a refresh brings the count back to ten.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(data.getTaskList());
                // The adapter receives dataList itself. When nothing has been loaded, the empty
                // view is shown instead of the list.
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
            public void onError(String error) {
                // On failure the list already shown is kept. Only the loading animation is
                // stopped, and the empty view is chosen from what dataList still holds.
                showMessage(error);
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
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

    /**
     * Deletes one task on the server. On success it removes the same index from dataList and the
     * adapter so later positions still match.
     */
    private void postTaskDel(String taskId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", taskId);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                // Shows the server's reply text before the row is removed.
                showMessage(result);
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
            public void onError(String error) {
                // On failure nothing is removed and the server's error is shown.
                showMessage(error);
            }
        });
    }
}
