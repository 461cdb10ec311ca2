/*
 * Shows the shop's dining tables by group, plus a pack-order entry (id -1) that switches the grid
 * to a list of sale orders. getTableGroup runs on resume, when the fragment is shown again, and on
 * the "table_group" event; it rebuilds the categories, selects the all-tables entry and calls
 * getTableList for page 1. getTableList uses groupId to choose between the table endpoint
 * (dataList, mAdapter) and the order endpoint (packList, packAdapter), and attaches whichever
 * adapter matches. Every request is built from the shared fields page, groupId, status and
 * keywords. Page 1 replaces the list, later pages append to it, and a failed load-more moves page
 * back by one.
 */
package cn.bl.mobile.buyhoostore.ui.catering;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ConditionData;
import cn.bl.mobile.buyhoostore.ui.catering.sale.activity.CateringSaleOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.CateringSaleOrderListData;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableAddActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableDownloadActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableGroupActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableInfoActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TablePeopleActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableCateAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TablePackAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableGroupListData;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableListData;
import cn.bl.mobile.buyhoostore.ui.dialog.ConditionDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseFragment;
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

/*
桌台列表
 */
public class CateringTableFragment extends BaseFragment {

    @BindView(R.id.etSearch)
    EditText etSearch;
    /**
     * Trimmed search text, sent as tableName only by table requests; it stays null until the box
     * is first edited.
     */
    private String keywords;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    /**
     * 0 means no use-status filter; 1 or 2 come from the condition dialog and are sent as
     * useStatus.
     */
    private int status;
    /**
     * The options for the status dialog, filled by initData; each id is the value that is stored
     * in status.
     */
    private List<ConditionData> conditionList = new ArrayList<>();
    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    private TableCateAdapter cateAdapter;
    /**
     * Two fixed entries (id 0 for all tables, id -1 for pack orders) followed by the server's
     * groups; the check flag marks the single selected entry.
     */
    private List<TableGroupListData> cateList = new ArrayList<>();
    @BindView(R.id.linCount)
    LinearLayout linCount;
    @BindView(R.id.tvCount0)
    TextView tvCount0;
    @BindView(R.id.tvCount1)
    TextView tvCount1;
    @BindView(R.id.tvCount2)
    TextView tvCount2;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TableAdapter mAdapter;
    /**
     * True while mAdapter is attached to recyclerView; the pack branch clears it so the table
     * branch attaches mAdapter again.
     */
    private boolean isTable;
    /**
     * 0 means all tables (no tableGroupId sent), -1 means pack orders, and any other value is a
     * server group id.
     */
    private int groupId;
    /**
     * Table rows gathered across pages; it is reset only by a page-1 success or a page-1 failure.
     */
    private List<TableListData.PageResultBean.RowsBean> dataList = new ArrayList<>();
    private TablePackAdapter packAdapter;
    /**
     * Order rows gathered across pages for the pack-order view; it is cleared only by a page-1
     * success.
     */
    private List<CateringSaleOrderListData.RowsBean> packList = new ArrayList<>();
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Arguments are empty; the fragment reads everything it needs from the server.
     */
    public static CateringTableFragment newInstance() {
        Bundle args = new Bundle();
        CateringTableFragment fragment = new CateringTableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_table;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // An editor action (for example, the keyboard's search key) reloads from page 1 using
        // whatever keywords afterTextChanged last stored.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            page = 1;
            getTableList();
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
                // keywords changes on every edit, but the list reloads only when the box becomes
                // empty. For example, deleting "A1" down to "" reloads the list unfiltered, while
                // typing new text waits for the editor action.
                keywords = s.toString().trim();
                if (TextUtils.isEmpty(keywords)) {
                    page = 1;
                    getTableList();
                }
            }
        });

        setAdapter();
    }

    @Override
    public void initData() {
        // Clearing first keeps repeated initData calls from duplicating the options; the all
        // option (id 0) starts checked.
        conditionList.clear();
        conditionList.add(new ConditionData("全部", 0, true));
        conditionList.add(new ConditionData("空闲", 1, false));
        conditionList.add(new ConditionData("占用", 2, false));

    }

    @OnClick({R.id.tvStatus, R.id.tvDownload, R.id.tvAdd, R.id.tvGroupEdit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStatus:
                // The chosen label is shown, and its id becomes status; picking id 0 drops the
                // useStatus filter on the page-1 reload.
                ConditionDialog.showDialog(getActivity(), "选择类型", conditionList, (value, id, list) -> {
                    tvStatus.setText(value);
                    status = id;
                    page = 1;
                    getTableList();
                });
                break;

            case R.id.tvDownload:
                goToActivity(TableDownloadActivity.class);
                break;

            case R.id.tvAdd:
                // Request code 18 is the one that onActivityResult reacts to with a reload.
                startActivityForResult(new Intent(getActivity(), TableAddActivity.class), 18);
                break;

            case R.id.tvGroupEdit:
                goToActivity(TableGroupActivity.class);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the groups are fetched anew, and that resets the
        // selection to all tables.
        if (!hidden) {
            getTableGroup();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // onResume can run many times, so the check keeps the fragment from being registered twice
        // on the global bus.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }

        // Each resume refetches the groups, and that path always ends in a page-1 table reload.
        getTableGroup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only in onDestroy, so events are still delivered while the
        // fragment is paused or hidden.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }

    }

    /*
接受EventBus事件
 */
    @Subscribe
    public void onEventReceive(EventData event) {
        Log.e(tag, "event = " + event);

        if (event == null) {
            return;
        }

        // "table_group" rebuilds the categories and resets the selection; "table_list" reloads
        // page 1 and keeps the current group, status and keywords.
        switch (event.getMsg()) {
            case "table_group":
                getTableGroup();
                break;

            case "table_list":
                page = 1;
                getTableList();
                break;
        }

    }

    private void setAdapter() {

        rvCate.setLayoutManager(new LinearLayoutManager(getActivity()));
        cateAdapter = new TableCateAdapter(getActivity());
        rvCate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener((view, position) -> {
            // Tapping the entry that is already selected does nothing; otherwise every flag is
            // cleared, so exactly one entry stays checked.
            if (!cateList.get(position).isCheck()) {
                for (int i = 0; i < cateList.size(); i++) {
                    cateList.get(i).setCheck(false);
                }
                cateList.get(position).setCheck(true);
                cateAdapter.setDataList(cateList);

                groupId = cateList.get(position).getId();
                // The free/occupied/clearing counts come only from table responses through setUI,
                // so they are hidden while pack orders are shown.
                if (groupId == -1) {
                    linCount.setVisibility(View.GONE);

                } else {
                    linCount.setVisibility(View.VISIBLE);

                }
                page = 1;
                getTableList();

            }
        });

        // One two-column grid serves both adapters; getTableList decides which adapter is
        // attached.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new TableAdapter(getActivity());
        mAdapter.setType(1);
        mAdapter.setListener(new TableAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Any enable status other than 1 blocks opening the table and shows a message.
                int enable = dataList.get(position).getEnableStatus();
                if (enable != 1) {
                    showMessage("桌台禁用中，请先启用桌台");
                    return;
                }

                // useStatus is compared as a string. Any value other than "1", "2" or "3" falls to
                // the default case, which opens the edit screen with request code 18.
                String status = dataList.get(position).getUseStatus();
                switch (status) {
                    case "1": //空闲
                        startActivity(new Intent(getActivity(), TablePeopleActivity.class).putExtra("id", dataList.get(position).getId())
                                .putExtra("tableName", dataList.get(position).getTableName()));

                        break;

                    case "2": //占用
                    case "3": //待清台
                        startActivity(new Intent(getActivity(), TableInfoActivity.class).putExtra("id", dataList.get(position).getId()).putExtra("tableName", dataList.get(position).getTableName()).putExtra("serialNumber", dataList.get(position).getSerialNumber()).putExtra("count", dataList.get(position).getDinersCount()));
                        break;

                    default:
                        // Passes the same extras as onEditClick: id and groupId as strings, while
                        // count and enable are passed unchanged.
                        startActivityForResult(new Intent(getActivity(), TableAddActivity.class).putExtra("id", String.valueOf(dataList.get(position).getId()))
                                .putExtra("tableName", dataList.get(position).getTableName())
                                .putExtra("count", dataList.get(position).getTableSeatCount())
                                .putExtra("groupId", String.valueOf(dataList.get(position).getTableGroupId()))
                                .putExtra("groupName", dataList.get(position).getTableGroupName())
                                .putExtra("enable", dataList.get(position).getEnableStatus()), 18);

                        break;

                }
            }

            @Override
            public void onEditClick(View view, int position) {
                // The edit screen uses request code 18, so a returned result reloads page 1.
                startActivityForResult(new Intent(getActivity(), TableAddActivity.class).putExtra("id", String.valueOf(dataList.get(position).getId()))
                        .putExtra("tableName", dataList.get(position).getTableName())
                        .putExtra("count", dataList.get(position).getTableSeatCount())
                        .putExtra("groupId", String.valueOf(dataList.get(position).getTableGroupId()))
                        .putExtra("groupName", dataList.get(position).getTableGroupName())
                        .putExtra("enable", dataList.get(position).getEnableStatus()), 18);

            }
        });

        packAdapter = new TablePackAdapter(getActivity());
        // An order row opens its detail screen, keyed by the order's saleListMainUnique.
        packAdapter.setOnItemClickListener((view, position) -> {

            startActivity(new Intent(getActivity(), CateringSaleOrderInfoActivity.class).putExtra("saleListMainUnique", packList.get(position).getSaleListMainUnique()));
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is increased before the request; if that page fails, onError steps it back
                // so the next pull asks for the same page again.
                page++;
                getTableList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from page 1, which replaces the current list when it
                // succeeds.
                page = 1;
                getTableList();
            }
        });
    }

    /**
     * Fills the three status counts from a table response; it is not called for pack orders.
     */
    private void setUI(TableListData data) {
        if (data == null) {
            return;
        }

        tvCount0.setText("空闲" + data.getFreeStatusCount());
        tvCount1.setText("占用" + data.getUseStatusCount());
        tvCount2.setText("待清台" + data.getWaitClearCount());
    }

    /*
    获取桌台分组列表
     */
    private void getTableGroup() {
        // Only the shop is sent; the two fixed entries are added on the client in front of the
        // returned groups.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByBodyPostAsResponseList(getActivity(), ZURL.getBarbecueTableGroupList(), map, TableGroupListData.class, new RequestListListener<TableGroupListData>() {
            @Override
            public void onResult(List<TableGroupListData> list) {
                // The list is rebuilt from scratch so repeated loads do not stack up the fixed
                // entries.
                cateList.clear();
                cateList.add(new TableGroupListData(0, "全部桌台"));
                cateList.add(new TableGroupListData(-1, "打包单"));

                cateList.addAll(list);
                // Index 0 is always the all-tables entry, so groupId becomes 0 and the reload
                // below is unfiltered by group.
                cateList.get(0).setCheck(true);
                groupId = cateList.get(0).getId();
                page = 1;
                // The table request starts before the adapter receives the new categories; both
                // read the same cateList.
                getTableList();

                cateAdapter.setDataList(cateList);
            }

            @Override
            public void onError(String error) {
                // On failure, cateList and the current selection stay as they were.
                showMessage(error);
            }
        });
    }


    /*
    获取桌台列表
     */
    private void getTableList() {
        // Both branches' callbacks call hideDialog, whichever endpoint is used.
        hideSoftInput(getActivity());
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("pageIndex", page);
        // The page size is fixed at 10 for both endpoints.
        map.put("pageSize", 10);

        // The pack-order branch sends fixed filter values; keywords, status and group are not sent
        // on this path.
        if (groupId == -1) {
            map.put("saleListState", 2);
            map.put("saleType", 2);
            map.put("saleListHandlestate", 8);

            RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getBarbecueSaleOrderList(), map, CateringSaleOrderListData.class, new RequestListener<CateringSaleOrderListData>() {
                @Override
                public void success(CateringSaleOrderListData data) {
                    hideDialog();
                    // Page 1 replaces packList; later pages append to it.
                    if (page == 1) {
                        smartRefreshLayout.finishRefresh();
                        packList.clear();

                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }

                    // A response without rows keeps the current list and only updates the view
                    // state.
                    if (data.getRows() != null) {
                        packList.addAll(data.getRows());
                    }
                    // Swap the adapter only when packAdapter is not attached yet, so appending keeps
                    // the same adapter.
                    if (recyclerView.getAdapter() != packAdapter) {
                        // Clearing isTable makes the next table response attach mAdapter again.
                        isTable = false;
                        recyclerView.setAdapter(packAdapter);
                    }

                    // The empty view is shown whenever no orders are held, including after a
                    // page-1 reply with no rows.
                    if (packList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        linEmpty.setVisibility(View.GONE);
                        packAdapter.setDataList(packList);

                    } else {
                        recyclerView.setVisibility(View.GONE);
                        linEmpty.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onError(String error) {
                    hideDialog();
                    showMessage(error);

                    // Unlike the table branch, a page-1 failure keeps the orders that are already
                    // shown. A failed load-more steps page back; for example, if page 3 fails,
                    // page returns to 2 and the next pull retries 3.
                    if (page == 1) {
                        smartRefreshLayout.finishRefresh();

                    } else {
                        smartRefreshLayout.finishLoadMore();
                        page--;
                    }

                    if (packList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        linEmpty.setVisibility(View.GONE);

                    } else {
                        recyclerView.setVisibility(View.GONE);
                        linEmpty.setVisibility(View.VISIBLE);
                    }

                }
            });


        } else {
            // Group 0 (all tables) leaves tableGroupId out of the request; other ids filter by
            // group.
            if (groupId != 0) {
                map.put("tableGroupId", groupId);
            }

            // tableName is sent on every table request, even when keywords is still null.
            map.put("tableName", keywords);

            if (status != 0) {
                map.put("useStatus", status);
            }

            RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getBarbecueTableList(), map, TableListData.class, new RequestListener<TableListData>() {
                @Override
                public void success(TableListData data) {
                    hideDialog();
                    // The counts are refreshed on every page, not only on the first.
                    setUI(data);

                    if (page == 1) {
                        dataList.clear();
                        smartRefreshLayout.finishRefresh();
                    } else {

                        smartRefreshLayout.finishLoadMore();
                    }

                    // The rows are appended after the page-1 reset above; data.getPageResult() is
                    // used without a null check.
                    dataList.addAll(data.getPageResult().getRows());

                    // mAdapter is attached only once, until the pack branch takes the RecyclerView
                    // over again.
                    if (!isTable) {
                        isTable = true;
                        recyclerView.setAdapter(mAdapter);
                    }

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
                    hideDialog();
                    showMessage(error);

                    // A page-1 failure empties both the list and the adapter, so rows from the
                    // previous filter are not left on screen.
                    if (page == 1) {
                        dataList.clear();
                        mAdapter.clear();
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        // This rollback keeps page in line with the last page that loaded
                        // successfully.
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

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload happens only when the returned intent is non-null and the request code is 18;
        // resultCode is not checked.
        if (data != null) {
            if (requestCode == 18) {
                page = 1;
                getTableList();
            }
        }

    }
}
