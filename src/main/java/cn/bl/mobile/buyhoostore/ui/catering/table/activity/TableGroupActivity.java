/*
 * Lists a shop's table groups fetched from the server and lets the user add, rename, delete and
 * reorder them by long-press drag. With type 1 it works as a picker that returns the tapped
 * group's id and name under result code 7. Each server change posts a "table_group" event on the
 * global EventBus. Add, edit and sort then refetch the list, while delete removes the row locally.
 * dataList is shared by the fetch callback, the delete callback and the drag callback, which
 * reorders it in place and sends that order to the sort endpoint when a drag ends.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableGroupAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableGroupListData;
import cn.bl.mobile.buyhoostore.ui.catering.table.dialog.TableGroupDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableGroupActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * 1 means picker mode; any other value, including the default 0, means management mode.
     */
    private int type;
    /**
     * Filled by getTableGroupList and passed to the adapter. The drag callback swaps its entries
     * and builds the sort request from it.
     */
    private List<TableGroupListData> dataList = new ArrayList<>();
    private TableGroupAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_group;
    }

    @Override
    public void initViews() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText("选择分类");
        } else {
            tvTitle.setText("分类管理");
        }

        setAdapter();
    }

    @Override
    public void initData() {
        getTableGroupList();
    }

    @OnClick({R.id.ivBack, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAdd:
                // An empty initial name and an empty id route the dialog's result to the add
                // endpoint.
                TableGroupDialog.showDialog(TableGroupActivity.this, "", new TableGroupDialog.MyListener() {
                    @Override
                    public void onClick(String name) {
                        postTableGroupAdd("", name);
                    }

                    // A group that does not exist yet has nothing to delete.
                    @Override
                    public void onDelClick() {

                    }
                });
                break;
            default:
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TableGroupAdapter(this);
        recyclerView.setAdapter(mAdapter);

        // Pull-to-refresh refetches the whole list; load-more is off because one request returns
        // every group.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getTableGroupList());
        smartRefreshLayout.setEnableLoadMore(false);

        mAdapter.setListener(new TableGroupAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In management mode a tap does nothing; edit and delete arrive through their own
                // callbacks.
                if (type == 1) {
                    // The id is sent as a String even though the bean holds an int.
                    setResult(7, new Intent()
                            .putExtra("id", String.valueOf(mAdapter.getDataList().get(position).getId()))
                            .putExtra("name", mAdapter.getDataList().get(position).getGroupName()));

                    finish();
                }
            }

            @Override
            public void onEditClick(View view, int position) {
                TableGroupDialog.showDialog(TAG, mAdapter.getDataList().get(position).getGroupName(), new TableGroupDialog.MyListener() {
                    @Override
                    public void onDelClick() {
                        // Deletion uses the position captured when the edit button was tapped.
                        IAlertDialog.showDialog(TAG, "确认删除该桌台分类？", "确认", (dialog, which) -> postTableGroupDel(mAdapter.getDataList().get(position).getId(), position));
                    }

                    @Override
                    public void onClick(String name) {
                        hideSoftInput(TAG);

                        // A non-empty id makes postTableGroupAdd call the edit endpoint instead of
                        // add.
                        postTableGroupAdd(String.valueOf(mAdapter.getDataList().get(position).getId()), name);
                    }
                });
            }

            @Override
            public void onDelClick(View view, int position) {
                IAlertDialog.showDialog(TAG, "确认删除该桌台分类？", "确认", (dialog, which) -> postTableGroupDel(mAdapter.getDataList().get(position).getId(), position));
            }
        });
    }

    /**
     * Guards setItemTouchHelper so only one ItemTouchHelper is ever attached. A second one would
     * handle each drag twice and send duplicate sort requests.
     */
    private boolean isFirst;
    private void setItemTouchHelper() {
        if (!isFirst) {
            isFirst = true;
            ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
                //初始化可拖动的方向
                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    //允许上下左右的拖动
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    // Swipe flags of 0 disable swiping, so onSwiped is never called.
                    final int swipeFlags = 0;

                    return makeMovementFlags(dragFlags, swipeFlags);
                }

                //拖拽切换时不断调用
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                    // Stops the parent view from taking the touch stream, so a vertical drag is
                    // not turned into a parent gesture.
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);

                    //得到当拖拽的viewHolder的position
                    int fromPosition = source.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    // Adjacent swaps move one item and shift the rest by one place. Moving from 1
                    // to 3 in [A,B,C,D] gives [A,C,B,D], then [A,C,D,B].
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(dataList, i, i+1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(dataList, i, i-1);
                        }
                    }
                    // Tells the adapter about the move so the row animates instead of the whole
                    // list rebinding.
                    mAdapter.notifyItemMoved(fromPosition, toPosition);

                    return true;
                }

                @Override
                public boolean isLongPressDragEnabled() {
                    // A long press starts the drag, and it is the only way to start one.
                    return true;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                }

                @Override
                public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    // Runs when a drag is released, even if the order did not change, so every
                    // release sends a sort request.
                    super.clearView(recyclerView, viewHolder);
                    // Each map holds id, shopUnique and groupName; the sort order is conveyed only
                    // by the list position.
                    List<Map<String, Object>> dataList = new ArrayList<>();
                    try {
                        for (int i = 0; i < TableGroupActivity.this.dataList.size(); i++) {
                            Map<String, Object> mapData = new HashMap<>();

                            mapData.put("id", TableGroupActivity.this.dataList.get(i).getId());
                            mapData.put("shopUnique", TableGroupActivity.this.dataList.get(i).getShopUnique());
                            mapData.put("groupName", TableGroupActivity.this.dataList.get(i).getGroupName());

                            dataList.add(mapData);
                        }
                    } catch (Exception e) {

                    }
                    Log.e(tag, "array = " + dataList);

                    // On success the sort request refetches the list, so the server's order
                    // replaces the local one.
                    postTableGroupSort(dataList);
                }
            };

            //设置拖动效果
            new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);
        }
    }

    /**
     * 添加/分类修改
     */
    private void postTableGroupAdd(String id, String groupName) {
        hideSoftInput(this);
        showDialog();

        String url;
        Map<String, Object> map = new HashMap<>();
        // An empty id means a new group; otherwise the edit endpoint receives the id as well.
        if (TextUtils.isEmpty(id)) {
            url = ZURL.getBarbecueTableGroupAdd();
        } else {
            url = ZURL.getBarbecueTableGroupEdit();

            map.put("id", id);
        }
        map.put("shopUnique", getShop_id());
        map.put("groupName", groupName);

        RXHttpUtil.requestByBodyPostAsResponse(this, url, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String message) {
                hideDialog();
                showMessage(message);

                // Lets other screens that listen for "table_group" reload their copy of the
                // groups.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_group"));

                // Refetches so the new or renamed group appears.
                getTableGroupList();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    /**
     * 删除
     */
    private void postTableGroupDel(int id, int position) {
        hideSoftInput(this);
        showDialog();

        // The endpoint takes a list of ids; this sends a list with one id.
        List<Integer> idList = new ArrayList<>();
        try {
            idList.add(id);
        } catch (Exception e) {

        }

        Map<String, Object> map = new HashMap<>();
        map.put("idList", idList);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableGroupDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String message) {
                hideDialog();
                showMessage(message);

                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_group"));

                // Removes the row by position without refetching, so the position must still match
                // the row that was tapped.
                dataList.remove(position);
                mAdapter.remove(position);
                // Has effect only if no helper was attached yet, for example when the first load
                // was empty.
                setItemTouchHelper();
                // Switches between the list and the empty view after the removal.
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
                hideDialog();
                showMessage(error);
            }
        });
    }

    /**
     * 获取列表
     */
    private void getTableGroupList() {
        hideSoftInput(this);
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());

        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getBarbecueTableGroupList(), map, TableGroupListData.class, new RequestListListener<TableGroupListData>() {
            @Override
            public void onResult(List<TableGroupListData> list) {
                hideDialog();
                // Ends the refresh indicator whether this load came from a pull or from initData.
                smartRefreshLayout.finishRefresh();

                // Clearing and refilling keeps the same list object that the drag callback reads.
                dataList.clear();
                dataList.addAll(list);
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);

                    mAdapter.setDataList(dataList);

                    // Attaches drag support on the first load that returns groups.
                    setItemTouchHelper();
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
                smartRefreshLayout.finishRefresh();

                // On failure any previously loaded groups stay visible; the empty view shows only
                // if none were loaded.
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
     * 排序接口
     */
    private void postTableGroupSort(List<Map<String, Object>> dataList) {
        // The soft keyboard is not hidden here because this runs from a drag, not from text input.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("tableGroupList", dataList);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableGroupSort(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String message) {
                hideDialog();

                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_group"));
                getTableGroupList();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }
}
