/*
 * Shows a shop's dining tables, or its takeaway orders ("打包单"), in one paged two-column grid, with
 * the group list in rvCate choosing which of the two is shown. initData seeds the status filter
 * and calls getTableGroup. That method rebuilds the group list with two mock entries (id 0 for all
 * tables, id -1 for takeaway orders) plus the server's groups, selects the first entry and then
 * calls getTableList. getTableList reads the shared fields groupId, keywords, status and page to
 * pick an endpoint and the adapter to attach. The search box, status dialog, group taps,
 * pull-to-refresh, event-bus messages and returns from the table editor each set or advance page
 * before calling it.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering;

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
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean_new.ConditionData;
import cn.bl.mobile.buyhoostore.ui_new.catering.sale.activity.CateringSaleOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui_new.catering.sale.bean.CateringSaleOrderListData;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.activity.TableAddActivity;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.activity.TableDownloadActivity;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.activity.TableGroupActivity;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.activity.TableInfoActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TablePeopleActivity;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.adapter.TableAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.adapter.TableCateAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.adapter.TablePackAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.bean.TableGroupListData;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.bean.TableListData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.ConditionDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseFragment;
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
 * 餐饮收银-桌台
 */
public class CateringTableFragment extends BaseFragment {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.rvCate)
    RecyclerView rvCate;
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
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Kept in sync with the search box by the TextWatcher, and sent as tableName only on table
     * requests, so searching has no effect while the takeaway group is selected.
     */
    private String keywords;
    private int status;//全部=0,空闲=1,占用=2
    /**
     * True while mAdapter is the adapter attached to recyclerView. It starts false so the first
     * table response attaches mAdapter, and the takeaway branch sets it back to false when it
     * attaches packAdapter.
     */
    private boolean isTable;
    private TableCateAdapter cateAdapter;//分类
    /**
     * Selected group id: 0 sends no tableGroupId filter, -1 switches getTableList to takeaway
     * orders, and any other value is sent as tableGroupId. It stays 0 until getTableGroup
     * succeeds.
     */
    private int groupId;

    private TableAdapter mAdapter;//桌台列表
    private TablePackAdapter packAdapter;//打包单列表

    /**
     * Options for ConditionDialog; their ints 0, 1 and 2 are the values stored in status, and the
     * first option starts checked.
     */
    private List<ConditionData> conditionList = new ArrayList<>();
    private List<TableGroupListData> cateList = new ArrayList<>();
    /**
     * Rows accumulated across loaded pages; the list is cleared only when a page-1 response or a
     * page-1 table failure arrives.
     */
    private List<TableListData.PageResultBean.RowsBean> dataList = new ArrayList<>();
    /**
     * Takeaway rows accumulated the same way as dataList, read by position in packAdapter's click
     * listener.
     */
    private List<CateringSaleOrderListData.RowsBean> packList = new ArrayList<>();

    /**
     * The bundle is empty, and no arguments are read anywhere in this class.
     */
    public static CateringTableFragment newInstance() {
        CateringTableFragment fragment = new CateringTableFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_table;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //回车
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            page = 1;
            getTableList();
            return true;
        });
        //监听删除按钮
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // keywords is updated on every change, but a request is made only when the box
                // becomes empty. Typing therefore waits for the editor action, while clearing the
                // box reloads the unfiltered list at once.
                keywords = s.toString().trim();
                if (TextUtils.isEmpty(keywords)) {
                    page = 1;
                    getTableList();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // The adapters and listeners created here are used by the response callbacks of
        // getTableGroup and getTableList.
        setAdapter();
    }

    @Override
    public void initData() {
        //状态筛选数据
        conditionList.clear();
        conditionList.add(new ConditionData("全部", 0, true));
        conditionList.add(new ConditionData("空闲", 1, false));
        conditionList.add(new ConditionData("占用", 2, false));
        // The first list request is made inside this method's success callback, once the groups
        // are known.
        getTableGroup();
    }

    @OnClick({R.id.tvStatus, R.id.tvAdd, R.id.tvDownload, R.id.tvGroupEdit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStatus://筛选
                // The callback gives the chosen label and its int value. The label goes on
                // tvStatus, the value into status, and the list reloads from page 1; a value of 0
                // leaves useStatus out of the request.
                ConditionDialog.showDialog(getActivity(), "选择类型", conditionList, (s, status, list) -> {
                    tvStatus.setText(s);
                    this.status = status;
                    page = 1;
                    getTableList();
                });
                break;
            case R.id.tvAdd://新增
                // Request code 18 is shared with the edit paths below; onActivityResult reloads
                // page 1 for it.
                startActivityForResult(new Intent(getActivity(), TableAddActivity.class), 18);
                break;
            case R.id.tvDownload://下载
                goToActivity(TableDownloadActivity.class);
                break;
            case R.id.tvGroupEdit://分组管理
                goToActivity(TableGroupActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered guard stops repeated resumes from registering twice. Unregistering
        // happens only in onDestroy, so events are still handled while the fragment is paused.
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
    public void onEventReceive(EventData eventData) {
        Log.e(tag, "event = " + eventData);
        if (null == eventData)
            return;
        switch (eventData.getMsg()) {
            case "table_list":
                page = 1;
                getTableList();
                break;
            case "table_group":
                getTableGroup();
                break;
        }
    }

    private void setAdapter() {
        //分类
        rvCate.setLayoutManager(new LinearLayoutManager(getActivity()));
        cateAdapter = new TableCateAdapter(getActivity());
        rvCate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener((view, position) -> {
            // Tapping the group that is already selected does nothing. Otherwise every flag is
            // cleared before one is set, which keeps exactly one group checked, and the adapter is
            // refreshed with the same list.
            if (cateList.get(position).isCheck()) return;
            for (int i = 0; i < cateList.size(); i++) {
                cateList.get(i).setCheck(false);
            }
            cateList.get(position).setCheck(true);
            cateAdapter.setDataList(cateList);
            // The stored id decides which branch getTableList takes: -1 loads takeaway orders, and
            // setUI is never called for them.
            groupId = cateList.get(position).getId();
            if (groupId == -1)//打包单，不显示统计
                linCount.setVisibility(View.GONE);
            else
                linCount.setVisibility(View.VISIBLE);
            page = 1;
            getTableList();
        });
        //桌台列表
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new TableAdapter(getActivity());
        mAdapter.setType(1);
        mAdapter.setListener(new TableAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // A disabled table (enableStatus other than 1) is refused with a message before
                // its use status is looked at.
                if (dataList.get(pos).getEnableStatus() != 1) {
                    showMessage("桌台禁用中，请先启用桌台");
                    return;
                }
                // useStatus is compared as a string. "1" opens TablePeopleActivity with the id and
                // name; "2" and "3" open TableInfoActivity, which also gets the serial number and
                // diner count; any other value opens the editor under request code 18.
                switch (dataList.get(pos).getUseStatus()) {
                    case "1"://空闲
                        startActivity(new Intent(getActivity(), TablePeopleActivity.class)
                                .putExtra("id", dataList.get(pos).getId())
                                .putExtra("tableName", dataList.get(pos).getTableName())
                        );
                        break;
                    case "2"://占用
                    case "3"://待清台
                        //餐桌详情页
                        startActivity(new Intent(getActivity(), TableInfoActivity.class)
                                .putExtra("id", dataList.get(pos).getId())
                                .putExtra("tableName", dataList.get(pos).getTableName())
                                .putExtra("serialNumber", dataList.get(pos).getSerialNumber())
                                .putExtra("count", dataList.get(pos).getDinersCount())
                        );
                        break;
                    default:
                        //编辑餐桌
                        startActivityForResult(new Intent(getActivity(), TableAddActivity.class)
                                .putExtra("id", String.valueOf(dataList.get(pos).getId()))
                                .putExtra("tableName", dataList.get(pos).getTableName())
                                .putExtra("count", dataList.get(pos).getTableSeatCount())
                                .putExtra("groupId", String.valueOf(dataList.get(pos).getTableGroupId()))
                                .putExtra("groupName", dataList.get(pos).getTableGroupName())
                                .putExtra("enable", dataList.get(pos).getEnableStatus())
                                , 18);
                        break;
                }
            }

            @Override
            public void onEditClick(View v, int position) {
                startActivityForResult(new Intent(getActivity(), TableAddActivity.class)
                        .putExtra("id", String.valueOf(dataList.get(position).getId()))
                        .putExtra("tableName", dataList.get(position).getTableName())
                        .putExtra("count", dataList.get(position).getTableSeatCount())
                        .putExtra("groupId", String.valueOf(dataList.get(position).getTableGroupId()))
                        .putExtra("groupName", dataList.get(position).getTableGroupName())
                        .putExtra("enable", dataList.get(position).getEnableStatus())
                        , 18);
            }
        });
        //打包单列表
        packAdapter = new TablePackAdapter(getActivity());
        // Clicks index packList, which stays in step with packAdapter because the adapter is only
        // filled from packList.
        packAdapter.setOnItemClickListener((view, position) -> {
            //打包单详情页
            startActivity(new Intent(getActivity(), CateringSaleOrderInfoActivity.class)
                    .putExtra("saleListMainUnique", packList.get(position).getSaleListMainUnique())
            );
        });
        //刷新
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; both onError handlers in getTableList step
                // it back. For example, if loading page 3 fails, page returns to 2 and the next
                // load-more tries 3 again.
                page++;
                getTableList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getTableList();
            }
        });
    }

    /**
     * 设置文字
     */
    private void setUI(TableListData dataBean) {
        // Each count is shown as its label followed by the number, for example "空闲" and 5 give
        // "空闲5".
        if (null == dataBean) return;
        tvCount0.setText("空闲" + dataBean.getFreeStatusCount());
        tvCount1.setText("占用" + dataBean.getUseStatusCount());
        tvCount2.setText("待清台" + dataBean.getWaitClearCount());
    }

    /**
     * 餐桌分组列表
     */
    private void getTableGroup() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // On success, cateList is rebuilt from scratch, so earlier entries and their check flags
        // are dropped.
        RXHttpUtil.requestByBodyPostAsResponseList(getActivity(), ZURL.getBarbecueTableGroupList(), map, TableGroupListData.class, new RequestListListener<TableGroupListData>() {
            @Override
            public void onResult(List<TableGroupListData> list) {
                cateList.clear();
                //mock全部餐桌
                cateList.add(new TableGroupListData(0,"全部桌台"));
                //mock打包单
                cateList.add(new TableGroupListData(-1,"打包单"));
                cateList.addAll(list);
                // Every successful reload, including one caused by a "table_group" event, resets
                // the selection and groupId to the all-tables entry. The status and keywords
                // filters are kept.
                cateList.get(0).setCheck(true);
                groupId = cateList.get(0).getId();
                getTableList();
                cateAdapter.setDataList(cateList);
            }

            @Override
            public void onError(String error) {
                // On failure cateList keeps its previous contents and no list request is made.
                showMessage(error);
            }
        });
    }

    /**
     * 列表
     */
    private void getTableList() {
        // Hides the keyboard and shows the loading dialog; all four response handlers below call
        // hideDialog.
        hideSoftInput(getActivity());
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("pageIndex", page);
        // Page size is fixed at 10 for both the table and takeaway requests.
        map.put("pageSize", 10);
        if (groupId == -1) {//打包单
            // These constant filters go with every takeaway request. tableGroupId, tableName and
            // useStatus are not sent on this branch, so the search box and status filter do not
            // apply to it.
            map.put("saleListState", 2);
            map.put("saleType", 2);
            map.put("saleListHandlestate", 8);
            RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getBarbecueSaleOrderList(), map, CateringSaleOrderListData.class, new RequestListener<CateringSaleOrderListData>() {
                @Override
                public void success(CateringSaleOrderListData dataBean) {
                    hideDialog();
                    // Page 1 replaces the list and ends the refresh animation; any later page is
                    // appended and ends the load-more animation.
                    if (page == 1) {
                        smartRefreshLayout.finishRefresh();
                        packList.clear();
                    } else
                        smartRefreshLayout.finishLoadMore();
                    packList.addAll(dataBean.getRows());
                    // The check compares adapter identity and clears isTable, so the next table
                    // response attaches mAdapter again.
                    if (recyclerView.getAdapter() != packAdapter) {//切换适配器
                        isTable = false;
                        recyclerView.setAdapter(packAdapter);
                    }
                    // When the list is empty, only the views are switched; packAdapter keeps
                    // whatever data it was last given.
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
                    // Unlike the table branch, a page-1 failure here leaves packList as it was, so
                    // earlier rows stay on screen.
                    if (page == 1)
                        smartRefreshLayout.finishRefresh();
                    else {
                        page--;
                        smartRefreshLayout.finishLoadMore();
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
        } else {//桌台
            // The all-tables entry (0) sends no group filter, and the "全部" status (0) sends no
            // useStatus.
            if (groupId != 0)
                map.put("tableGroupId", groupId);
            map.put("tableName", keywords);
            if (status != 0)
                map.put("useStatus", status);
            RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getBarbecueTableList(), map, TableListData.class, new RequestListener<TableListData>() {
                @Override
                public void success(TableListData dataBean) {
                    hideDialog();
                    // The counts are refreshed from every successful table response, later pages
                    // included.
                    setUI(dataBean);
                    if (page == 1) {
                        dataList.clear();
                        smartRefreshLayout.finishRefresh();
                    } else
                        smartRefreshLayout.finishLoadMore();
                    dataList.addAll(dataBean.getPageResult().getRows());
                    // This uses the isTable flag instead of comparing adapters; the takeaway
                    // branch keeps the flag correct.
                    if (!isTable) {//切换适配器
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
                    // A page-1 failure empties both dataList and mAdapter, so the empty view
                    // appears. A later-page failure keeps the loaded rows and steps page back.
                    if (page == 1) {
                        dataList.clear();
                        mAdapter.clear();
                        smartRefreshLayout.finishRefresh();
                    } else {
                        page--;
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
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result data triggers the reload for code 18; resultCode is not checked.
        if (data != null){
            switch (requestCode){
                case 18://餐桌保存
                    page = 1;
                    getTableList();
                    break;
            }
        }
    }
}
