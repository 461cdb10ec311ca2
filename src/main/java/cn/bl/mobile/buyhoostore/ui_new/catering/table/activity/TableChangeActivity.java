/*
 * Lets the user move an open order from its current table to another table in the shop. On start
 * it reads the source table id and the main order id from the launching intent, then loads the
 * table groups, marks the first group as selected and requests that group's tables. Every table
 * request is built from the shared groupId, keywords and page state, so a search, a group tap, a
 * pull-to-refresh or a load-more only changes that state and calls the same loader. Tapping a
 * group or a table keeps exactly one item checked and stores its id. Confirm sends the source
 * table, the chosen target and the order to the server; on success it broadcasts a refresh event,
 * returns the target id to the caller and closes.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.table.activity;

import android.content.Intent;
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
import cn.bl.mobile.buyhoostore.ui_new.catering.table.adapter.TableCateAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.adapter.TableChangeAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.bean.TableGroupListData;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.bean.TableListData;
import cn.bl.mobile.buyhoostore.http.ZURL;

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

public class TableChangeActivity extends BaseActivity2 {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    /**
     * Falls back to 0 when the launching intent carries no "id" extra.
     */
    private int tableId;//原餐桌id
    /**
     * Stays 0 until a table is tapped; the confirm handler treats 0 as nothing selected.
     */
    private int id;//选中要更换到哪个餐桌id
    private String saleListMainUnique;//主订单
    /**
     * Null until the first search is submitted; afterwards it is sent as tableName on every later
     * request, including group switches and refreshes.
     */
    private String keywords;
    /**
     * Set from the first group once groups load, then replaced on each group tap; stays 0 if the
     * shop has no groups.
     */
    private int groupId;

    private TableCateAdapter cateAdapter;
    /**
     * The same list instance is handed to the adapter, and each bean's check flag is the source of
     * the highlighted group.
     */
    private List<TableGroupListData> cateList = new ArrayList<>();

    private TableChangeAdapter mAdapter;
    /**
     * Accumulates rows across pages; a page-1 response replaces it, any later page appends to it.
     */
    private List<TableListData.PageResultBean.RowsBean> dataList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_change;
    }

    @Override
    public void initViews() {
        tvTitle.setText("更换桌台");
        tableId = getIntent().getIntExtra("id", 0);
        saleListMainUnique = getIntent().getStringExtra("saleListMainUnique");
        // Any editor action on the field submits the search; page is reset to 1 so the response
        // replaces the list instead of appending to it.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            keywords = v.getText().toString().trim();
            page = 1;
            getTableList();
            return true;
        });
        setAdapter();
    }

    @Override
    public void initData() {
        getTableGroup();
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ivBack) {
            onBackPressed();
        } else if (i == R.id.tvConfirm) {
            if (id == 0) {
                showMessage("请选择桌台");
                return;
            }
            postTableChange();
        }
    }

    /**
     * Wires the vertical group list, the two-column table grid and the refresh/load-more
     * callbacks; all three feed the same table loader.
     */
    private void setAdapter() {
        //餐桌分组
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvCate.setLayoutManager(linearLayoutManager);
        cateAdapter = new TableCateAdapter(this);
        rvCate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener((view, position) -> {
            // Tapping the group that is already checked does nothing, so it neither reloads nor
            // resets the page.
            if (cateList.get(position).isCheck() == false) {
                // Clears every flag before checking the tapped item, which keeps exactly one group
                // selected.
                for (int i = 0; i < cateList.size(); i++) {
                    cateList.get(i).setCheck(false);
                }
                cateList.get(position).setCheck(true);
                cateAdapter.setDataList(cateList);
                groupId = cateList.get(position).getId();
                page = 1;
                getTableList();
            }
        });

        //餐桌列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new TableChangeAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Same single-selection pattern as the groups; only an unchecked table changes the
            // stored target id.
            if (dataList.get(position).isCheck() == false) {
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setCheck(false);
                }
                dataList.get(position).setCheck(true);
                mAdapter.setDataList(dataList);

                id = dataList.get(position).getId();
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter is advanced before the request so the response takes the append
                // branch.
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
     * 获取餐桌分组列表
     */
    private void getTableGroup() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Loads the groups once from initData; the table list is only requested from here when at
        // least one group exists.
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getBarbecueTableGroupList(), map, TableGroupListData.class, new RequestListListener<TableGroupListData>() {
            @Override
            public void onResult(List<TableGroupListData> mData) {
                cateList.clear();
                cateList.addAll(mData);

                // With an empty group list no table request is made, and the adapter simply
                // receives the empty list.
                if (cateList.size() > 0) {
                    cateList.get(0).setCheck(true);
                    groupId = cateList.get(0).getId();
                    getTableList();
                }

                cateAdapter.setDataList(cateList);
            }

            @Override
            public void onError(String error) {
                showMessage(error);
            }
        });
    }

    /**
     * 获取餐桌列表
     */
    private void getTableList() {
        // Hides the keyboard and shows a progress dialog, since a search from the text field also
        // lands here.
        hideSoftInput(this);
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("tableGroupId", groupId);
        map.put("tableName", keywords);
        map.put("useStatus", 1);
        map.put("pageIndex", page);
        // Rows are fetched 10 at a time for the current page.
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableList(), map, TableListData.class, new RequestListener<TableListData>() {
            @Override
            public void success(TableListData data) {
                hideDialog();
                // Example: a refresh returning 10 rows leaves 10 items; a following load-more
                // returning 4 appends them for 14, and the matching refresh or load-more animation
                // is stopped.
                if (page == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(data.getPageResult().getRows());
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    // The adapter is only updated when rows exist; with none, the grid is hidden
                    // and the empty view shown instead.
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
                // A failed first page clears both the list and the adapter; a failed later page
                // keeps the rows already loaded.
                if (page == 1) {
                    dataList.clear();
                    mAdapter.clear();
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
     * 更换桌台
     */
    private void postTableChange() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("sourceTableId", tableId);
        map.put("targetTableId", id);
        map.put("saleListMainUnique", saleListMainUnique);
        // Sends the source table, the selected target and the main order id together; the server's
        // reply string is shown to the user on success.
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableChange(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);

                //通知餐桌列表刷新界面
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_list"));

                // Returns result code 32 with the target table id to the caller, then closes the
                // screen.
                setResult(32, new Intent().putExtra("id",id));
                finish();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

}
