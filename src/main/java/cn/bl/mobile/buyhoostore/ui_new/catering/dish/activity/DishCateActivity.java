/*
 * Shows a shop's dish categories in a refreshable list and lets the user pick, add, rename, delete
 * and drag-reorder them through POST requests keyed by the shop id. The integer extra type picks
 * the mode: 1 turns item clicks into a selection returned to the caller, and any other value
 * leaves the screen for management only. dataList holds the last loaded categories, and drag
 * moves, deletions and the sort request all work on it. Add, edit and sort successes reload the
 * whole list from the server, while a delete removes the row locally; each successful change posts
 * a goods_group event on the global event bus.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.dish.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.adapter.DishCateAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.bean.DishCateData;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.dialog.DishCateDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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

public class DishCateActivity extends BaseActivity2 {

    @BindView(R.id.tvTitle)        TextView tvTitle;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvAdd)
    TextView tvAdd;

    /**
     * Screen mode read from the intent extra type: 1 means pick a category and return it, and
     * anything else (default 0) means manage categories.
     */
    private int type;
    /**
     * Categories from the last successful load, in display order; drag moves reorder it in place
     * and clearView sends its order to the server.
     */
    private List<DishCateData> dataList = new ArrayList<>();
    private DishCateAdapter mAdapter;

    @Override
    public void initViews() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText("选择分类");
        } else {
            tvTitle.setText("分类管理");
        }
        tvAdd.setText("新增分类");

        setAdapter();
    }

    @Override
    public void initData() {
        getGoodsGroupList();
    }

    @OnClick({R.id.ivBack, R.id.tvAdd})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAdd:
                // Id 0 and an empty name open the dialog in add mode, because postGoodsGroupAdd
                // picks the add endpoint when the id is 0; position -1 is passed since no row
                // exists yet.
                showDialogCate(0, "", -1);
                break;
        }
    }

    private void setAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DishCateAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Pull to refresh reloads the categories; load more is off because the list request sends
        // only the shop id and returns all categories at once.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getGoodsGroupList());
        smartRefreshLayout.setEnableLoadMore(false);

        mAdapter.setListener(new DishCateAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only in pick mode: result code 7 carries the category id as a String and its
                // name back to the caller, then the screen closes. In manage mode a tap does
                // nothing.
                if (type == 1){
                    setResult(7, new Intent().putExtra("id", String.valueOf(mAdapter.getDataList().get(position).getId()))
                            .putExtra("name", mAdapter.getDataList().get(position).getClassName()));
                    finish();
                }
            }

            @Override
            public void onEditClick(View v, int position) {
                // Opens the same dialog with the row's id and name so saving goes to the edit
                // endpoint, and passes the position so a delete from the dialog can remove that
                // row.
                showDialogCate(dataList.get(position).getId(), dataList.get(position).getClassName(), position);
            }

            @Override
            public void onDelClick(View v, int position) {
                // Deletion runs only after the user confirms; the position is kept so the row can
                // be dropped locally on success.
                IAlertDialog.showDialog(TAG,
                        "确认删除该分类？", "确认",
                        ((dialog, which) -> postGoodsGroupDel(mAdapter.getDataList().get(position).getId(), position)));
            }
        });
    }

    /**
     * Wraps DishCateDialog: its delete button asks for confirmation and then deletes by id and
     * position, and its save button sends the id and name to postGoodsGroupAdd, which adds when
     * the id is 0 and edits otherwise.
     */
    private void showDialogCate(int id, String name, int position){
        DishCateDialog.showDialog(this, id, name, new DishCateDialog.MyListener() {
            @Override
            public void onDelClick() {
                IAlertDialog.showDialog(TAG,
                        "确认删除该分类？", "确认",
                        ((dialog, which) -> postGoodsGroupDel(id, position)));
            }

            @Override
            public void onClick(int id, String name) {
                postGoodsGroupAdd(id, name);
            }
        });
    }

    /**
     * 拖拽排序（只绑定一次）
     */
    private boolean isFirst;
    /**
     * Attaches a long-press drag helper to the list the first time it is called; isFirst makes
     * later calls from reloads and deletions return at once, so only one ItemTouchHelper is
     * attached.
     */
    private void setItemTouchHelper() {
        if (isFirst)
            return;

        isFirst = true;

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //只关注拖拽
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                //侧滑事件
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                // Stops the parent views, such as the refresh layout, from taking over the touch
                // stream while an item is being dragged.
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                //得到当拖拽的viewHolder的Position
                int fromPosition = viewHolder.getAdapterPosition();
                //拿到当前拖拽到的item的Position
                int toPosition = target.getAdapterPosition();

                // Moves the dragged item one slot at a time so the rows in between shift by one.
                // Example: from 0 to 2 over [A,B,C] swaps 0 and 1, then 1 and 2, giving [B,C,A];
                // from 2 to 0 walks back down the same way.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(dataList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(dataList, i, i - 1);
                    }
                }
                // Tells the adapter about the move so the row animates to its new place; returning
                // true accepts the move.
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder viewHolder) {
                // Runs when the drag is released, so the whole current order is sent once per drag
                // rather than on every intermediate move.
                super.clearView(recyclerView, viewHolder);
                List<Map<String, Object>> array = new ArrayList<>();
                Map<String, Object> value;
                try {
                    // Each entry carries id, shopUnique and groupName, and its position in the
                    // list gives the new sort order.
                    for (int i=0;i<dataList.size();i++){
                        value = new HashMap<>();
                        value.put("id", dataList.get(i).getId());
                        value.put("shopUnique", getShop_id());
                        value.put("groupName", dataList.get(i).getClassName());
                        array.add(value);
                    }
                } catch (Exception e) {}
                Log.e(tag, "array = " + array);
                // postGoodsSort reloads the list afterwards whether it succeeds or fails, so the
                // screen ends up showing the server's order.
                postGoodsSort(array);
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //首先回调的方法 返回int表示是否监听该方向
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//拖拽
                // A swipe flag of 0 with drag in all four directions enables dragging only, so
                // onSwiped receives no swipe.
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        });

        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Loads every category of the shop and replaces dataList with the result. A non-empty result
     * shows the list, hands it to the adapter and attaches the drag helper; an empty one hides the
     * list and shows the empty view.
     */
    private void getGoodsGroupList() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getBarbecueGoodsClassList(),
                params, DishCateData.class, new RequestListListener<DishCateData>() {
                    @Override
                    public void onResult(List<DishCateData> result) {
                        // The pull-to-refresh spinner is stopped on both the result and the error
                        // path.
                        smartRefreshLayout.finishRefresh();
                        dataList.clear();
                        dataList.addAll(result);
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            mAdapter.setDataList(dataList);
                            setItemTouchHelper();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        showMessage(msg);
                        smartRefreshLayout.finishRefresh();
                        // On failure the old rows are cleared as well, so the screen shows the
                        // empty view rather than stale data.
                        dataList.clear();
                        mAdapter.clear();
                        recyclerView.setVisibility(View.GONE);
                        linEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Deletes one category by sending its id inside a list under idList. On success the row at
     * position is removed from both dataList and the adapter without a reload, and the empty view
     * appears if nothing is left.
     */
    private void postGoodsGroupDel(int id, int position) {
        hideSoftInput(this);
        showDialog();

        List<Integer> idList = new ArrayList<>();
        try {
            idList.add(id);
        } catch (Exception e) {}

        Map<String, Object> params = new HashMap<>();
        params.put("idList", idList);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGoodsClassDel(),
                params, String.class,new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        hideDialog();
                        showMessage(response);
                        // Listeners for goods_group are told that the categories changed.
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_group"));
                        dataList.remove(position);
                        mAdapter.remove(position);
                        // Attaches the drag helper if no load has attached it yet; otherwise the
                        // call returns at once.
                        setItemTouchHelper();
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
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    /**
     * Saves one category: id 0 posts to the add endpoint, and any other id posts to the edit
     * endpoint with that id included. Both send shopUnique and className, and success reloads the
     * list so new or renamed rows appear.
     */
    private void postGoodsGroupAdd(int id, String name) {
        hideSoftInput(this);
        showDialog();
        String URL;
        Map<String, Object> params = new HashMap<>();
        if (id == 0) {
            URL = ZURL.getBarbecueGoodsClassAdd();
        } else{
            URL = ZURL.getBarbecueGoodsClassEdit();
            params.put("id", id);
        }
        params.put("shopUnique", getShop_id());
        params.put("className", name);
        RXHttpUtil.requestByBodyPostAsResponse(this, URL,
                params, String.class,new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        hideDialog();
                        showMessage(response);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_group"));
                        getGoodsGroupList();
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    /**
     * Sends the full ordered category list under goodsClassList together with the shop id. The
     * list is reloaded on success and on error, so after a failed sort the local drag order is
     * replaced by the server's.
     */
    public void postGoodsSort(List<Map<String, Object>> array) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("goodsClassList", array);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGoodsClassSort(),
                params, String.class,new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        hideDialog();
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_group"));
                        getGoodsGroupList();
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                        getGoodsGroupList();
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        // The shared list layout must provide every id bound for this screen: tvTitle, linEmpty,
        // smartRefreshLayout, recyclerView, tvAdd and ivBack.
        return R.layout.layout_list;
    }
}
