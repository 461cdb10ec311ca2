/*
 * Lets the user move an order from its current table to another free table in the same shop.
 * Start-up loads the table groups, checks the first one and fetches page one of its tables. Group
 * taps, the search action, pull-to-refresh and load-more all set `page` and call getTableList,
 * which replaces the list on page 1 and appends to it otherwise. Tapping a table stores its id in
 * `id`. Confirm posts the source table, target table and order number, broadcasts a "table_list"
 * event, returns the chosen id and closes. The fields groupId, keywords, page and id are shared by
 * all these handlers.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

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
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableCateAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableChangeAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableGroupListData;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableListData;
import cn.bl.mobile.buyhoostore.http.ZURL;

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

/**
 * Title:TableChangeActivity
 * @Description: 更换餐桌
 */
public class TableChangeActivity extends BaseActivity {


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
    private TableCateAdapter cateAdapter;//分组
    /**
     * Group list owned by this screen; the click handler clears every flag before setting one, and
     * loading checks the first entry, so at most one group shows as selected.
     */
    private List<TableGroupListData> cateList = new ArrayList<>();//分组
    private TableChangeAdapter mAdapter;//餐桌
    /**
     * Table rows collected across every loaded page; getTableList clears it only when page is 1.
     */
    private List<TableListData.PageResultBean.RowsBean> dataList = new ArrayList<>();//餐桌

    /**
     * Sent as tableGroupId; it is 0 until the groups load, then follows the first group or the
     * last tapped one.
     */
    private int groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_change;
    }

    @Override
    public void initViews() {
        tvTitle.setText("更换桌台");
        // The current table, read from the "id" extra with 0 as the default; it is posted later as
        // sourceTableId.
        tableId = getIntent().getIntExtra("id", 0);
        saleListMainUnique = getIntent().getStringExtra("saleListMainUnique");
        // Any editor action, not only a search key, runs this; page goes back to 1 so the results
        // replace the old list, and returning true consumes the event.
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
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // id stays 0 until a table is tapped, so 0 means nothing has been chosen.
                if (id == 0) {
                    showMessage("请选择桌台");
                    return;
                }
                postTableChange();
                break;
        }
    }


    private void setAdapter() {
        rvCate.setLayoutManager(new LinearLayoutManager(this));
        cateAdapter = new TableCateAdapter(this);
        rvCate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener((view, position) -> {
            // Tapping the group that is already checked is ignored, so it does not trigger a
            // needless reload.
            if (!cateList.get(position).isCheck()) {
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
        // Tables are shown in a two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new TableChangeAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Single selection as for groups; id always holds the last table tapped and is not
            // reset when the group or search changes.
            if (!dataList.get(position).isCheck()) {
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
                // page is advanced before the request; onError steps it back if this page fails.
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
     * 获取分组列表
     */
    private void getTableGroup() {

        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());

        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getBarbecueTableGroupList(), params, TableGroupListData.class,
                new RequestListListener<TableGroupListData>() {
                    @Override
                    public void onResult(List<TableGroupListData> list) {
                        // With an empty result no table request is made and groupId keeps its
                        // previous value.
                        cateList.clear();
                        cateList.addAll(list);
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
     * 获取可更换餐桌列表
     */
    private void getTableList() {
        // Hides the keyboard because this also runs from the search field's action.
        hideSoftInput(this);
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("tableGroupId", groupId);//分组
        params.put("tableName", keywords);//关键字
        params.put("useStatus", 1);//是否开台

        params.put("pageIndex", page);
        // Ten rows per page, so page 2 returns rows 11 to 20, and those are appended after the
        // first ten.
        params.put("pageSize", 10);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableList(), params, TableListData.class,
                new RequestListener<TableListData>() {
                    @Override
                    public void success(TableListData tableListData) {
                        hideDialog();
                        // On page 1 the old rows are dropped first, so a refresh, a group change
                        // or a new search shows only fresh results.
                        if (page == 1) {
                            dataList.clear();
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        dataList.addAll(tableListData.getPageResult().getRows());
                        // Visibility depends on the whole accumulated list, so an empty later page
                        // keeps the earlier rows visible.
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
                        // If page 1 fails, the list is emptied. A failed later page rolls page
                        // back: when page 3 fails it returns to 2, and the next load-more asks for
                        // 3 again.
                        if (page == 1) {
                            dataList.clear();
                            mAdapter.clear();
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

    /**
     * id is the chosen target table and tableId is the source table taken from the intent.
     */
    private int id, tableId;
    /**
     * keywords is null until the first search action and is sent as tableName.
     */
    private String keywords, saleListMainUnique;


    /**
     * 更换餐桌
     */
    private void postTableChange() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("sourceTableId", tableId);
        params.put("targetTableId", id);
        params.put("saleListMainUnique", saleListMainUnique);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableChange(), params, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String msg) {
                        hideDialog();
                        showMessage(msg);
                        // Tells listeners on the global event bus that the table list has changed.
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_list"));
                        // Returns result code 32 with the target table id under "id" before
                        // closing.
                        setResult(32, new Intent().putExtra("id", id));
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
