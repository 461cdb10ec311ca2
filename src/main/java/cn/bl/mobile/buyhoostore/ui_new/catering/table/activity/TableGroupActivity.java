/*
 * Lists the shop's table groups (categories) fetched from the server, with pull-to-refresh
 * reloading them. The add button and each row's edit action open TableGroupDialog; the text
 * entered is posted to the add URL when the id is empty, or to the edit URL otherwise. Delete asks
 * for confirmation, posts the group id and removes the row locally. When started with type 1,
 * tapping a row returns its id and name with result code 7. After the first non-empty load,
 * long-press dragging reorders dataList in place and posts the new order on release. Each
 * successful add, edit, delete or sort posts EventData("table_group") on the global event bus.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.table.activity;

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
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.adapter.TableGroupAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.bean.TableGroupListData;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.dialog.TableGroupDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  桌台分类页面
 *  type = 0，可以编辑修改
 *  type = 1，可以选择
 */
public class TableGroupActivity extends BaseActivity2 {

    /**
     * Filled by TableGroupActivity_ViewBinding from the layout ids.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    private TableGroupAdapter mAdapter;
    /**
     * Local copy of the server list: cleared and refilled on each load, reordered by dragging and
     * shortened by deletes.
     */
    private List<TableGroupListData> dataList = new ArrayList<>();
    /**
     * Read from the "type" extra; a missing extra gives 0, the management mode.
     */
    private int type;  //0，可以编辑修改   1，可以选择
    /**
     * Set once the ItemTouchHelper has been attached, so later loads or deletes do not attach
     * another helper to the same list.
     */
    private boolean isFirst;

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
                this.onBackPressed();
                break;
            case R.id.tvAdd:
                // Opens the dialog with empty text; a confirmed entry goes to postTableGroupAdd
                // with an empty id, which selects the add URL, and onDelClick does nothing here.
                TableGroupDialog.showDialog(this, "", new TableGroupDialog.MyListener() {
                    @Override
                    public void onDelClick() {

                    }

                    @Override
                    public void onClick(String text) {
                        postTableGroupAdd("", text);
                    }
                });
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TableGroupAdapter(this);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getTableGroupList();
            }
        });
        // Only pull-to-refresh is used; the whole list comes in one request.
        smartRefreshLayout.setEnableLoadMore(false);
        mAdapter.setListener(new TableGroupAdapter.MyListener() {
            @Override
            public void onEditClick(View view, int position) {
                // Pre-fills the dialog with the row's current group name.
                TableGroupDialog.showDialog(TAG, mAdapter.getDataList().get(position).getGroupName(), new TableGroupDialog.MyListener() {
                    @Override
                    public void onDelClick() {
                        IAlertDialog.showDialog(TAG, "确认删除该桌台分类？", "确认", (dialog, which) -> {
                            // Passes the row position as well as the id so a successful delete can
                            // remove that row without reloading.
                            postTableGroupDel(mAdapter.getDataList().get(position).getId(), position);
                        });
                    }

                    @Override
                    public void onClick(String text) {
                        hideSoftInput(TAG);
                        // The id becomes a non-empty string, so postTableGroupAdd takes the edit
                        // branch. For example, id 5 is sent as "5" to the edit URL along with the
                        // new name.
                        postTableGroupAdd(String.valueOf(mAdapter.getDataList().get(position).getId()), text);
                    }
                });
            }

            @Override
            public void onDelClick(View view, int position) {
                IAlertDialog.showDialog(TAG, "确认删除该桌台分类？", "确认", (dialog, which) -> {
                    postTableGroupDel(mAdapter.getDataList().get(position).getId(), position);
                });
            }

            @Override
            public void onItemClick(View view, int position) {
                // In type 0, tapping a row does nothing; editing goes through the row's own
                // buttons.
                if (type == 1) {    //选择进来
                    // The id is returned as a String under "id" and the name under "name", with
                    // result code 7.
                    setResult(7, new Intent().putExtra("id", String.valueOf(mAdapter.getDataList().get(position).getId())).putExtra("name", mAdapter.getDataList().get(position).getGroupName()));
                    finish();
                }
            }
        });
    }

    private void setItemTouchHelper() {
        if (isFirst) return;
        isFirst = true;
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Allows dragging in all four directions and passes 0 for swipe flags, so rows
                // cannot be swiped away.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder
                    targetHolder) {
                //通知列表开始移动
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                int srcPosition = srcHolder.getAdapterPosition();
                int targetPosition = targetHolder.getAdapterPosition();
                // Adjacent swaps shift the rows in between by one. For example, moving 1 to 3
                // swaps (1,2) then (2,3): the dragged item ends at 3 and the old items at 2 and 3
                // move up to 1 and 2.
                if (srcPosition < targetPosition) {
                    for (int i = srcPosition; i < targetPosition; i++) {
                        Collections.swap(dataList, i, i + 1);
                    }
                } else {
                    for (int i = srcPosition; i > targetPosition; i--) {
                        Collections.swap(dataList, i, i - 1);
                    }
                }
                // Tells the adapter about the single move so the row animates to its new place
                // without a full rebind.
                mAdapter.notifyItemMoved(srcPosition, targetPosition);
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Runs when the drag ends; the new order exists only in dataList until the sort
                // request below goes out.
                super.clearView(recyclerView, viewHolder);
                //结束移动后更新，可以在此处将移动时需要重新验证的内容都补上
                List array = new ArrayList();

                try {
                    // Each entry carries id, shopUnique and groupName in display order; the list
                    // order is the only ordering information sent.
                    for (int i=0;i<dataList.size();i++) {
                        Map map = new HashMap();
                        map.put("id", dataList.get(i).getId());
                        map.put("shopUnique", dataList.get(i).getShopUnique());
                        map.put("groupName", dataList.get(i).getGroupName());
                        array.add(map);
                    }
                } catch (Exception e) {
                }
                Log.e(tag, "array = " + array);
                postTableGroupSort(array);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Dragging starts on a long press, with no separate handle.
                return true;
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    //新增或修改分类
    private void postTableGroupAdd(String id, String groupName) {
        hideSoftInput(this);
        showDialog();
        Map map = new HashMap();
        String url = "";
        // TextUtils.isEmpty treats both null and "" as empty, so either one creates a new group.
        if (TextUtils.isEmpty(id)) {    //新增分类
            url = ZURL.getBarbecueTableGroupAdd();
        } else {    //修改分类名称
            url = ZURL.getBarbecueTableGroupEdit();
            map.put("id", id);
        }
        // The shop id is sent for both add and edit.
        map.put("shopUnique", getShop_id());
        map.put("groupName", groupName);
        RXHttpUtil.requestByBodyPostAsResponse(this, url,
                map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        // Notifies other screens of the change, then reloads so the list shows the
                        // server's current state.
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_group"));
                        getTableGroupList();
                    }

                    @Override
                    public void onError(String data) {
                        hideDialog();
                        showMessage(data);
                    }
                });
    }

    //桌台分类删除
    private void postTableGroupDel(int id, int position) {
        hideSoftInput(this);
        showDialog();
        Map map = new HashMap();
        List list = new ArrayList();
        try {
            // The server takes a list of ids under "idList"; this screen always sends exactly one.
            list.add(id);
        } catch (Exception e) {

        }
        map.put("idList", list);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableGroupDel(),
                map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_group"));
                        // Removes the row from both the local list and the adapter instead of
                        // reloading from the server.
                        dataList.remove(position);
                        mAdapter.remove(position);
                        // Attaches drag support if it was not attached yet; isFirst makes this a
                        // no-op otherwise.
                        setItemTouchHelper();
                        // Deleting the last group switches the screen to the empty view.
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String data) {
                        hideDialog();
                        showMessage(data);
                    }
                });
    }

    private void getTableGroupList() {
        hideSoftInput(this);
        showDialog();
        Map map = new HashMap();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getBarbecueTableGroupList(),
                map, TableGroupListData.class, new RequestListListener<TableGroupListData>() {
                    @Override
                    public void onResult(List<TableGroupListData> data) {
                        hideDialog();
                        smartRefreshLayout.finishRefresh();
                        // Clears and refills the same list instance rather than replacing it, so
                        // the drag callback keeps working on the current data.
                        dataList.clear();
                        dataList.addAll(data);
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            mAdapter.setDataList(dataList);
                            // Drag support is attached only after rows exist; an empty result
                            // leaves the adapter unchanged and only hides the list.
                            setItemTouchHelper();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String data) {
                        hideDialog();
                        showMessage(data);
                        smartRefreshLayout.finishRefresh();
                        // On failure, the rows already loaded stay visible; the empty view shows
                        // only if nothing was loaded before.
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
     * Sends the full reordered list; success shows no message and reloads from the server, while
     * an error leaves the dragged order on screen.
     */
    private void postTableGroupSort(List list) {
        showDialog();
        Map map = new HashMap();
        map.put("tableGroupList", list);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableGroupSort(),
                map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_group"));
                        getTableGroupList();
                    }

                    @Override
                    public void onError(String data) {
                        hideDialog();
                        showMessage(data);
                    }
                });
    }

}
