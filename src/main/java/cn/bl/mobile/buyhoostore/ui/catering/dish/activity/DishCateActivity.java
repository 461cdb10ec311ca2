/*
 * Shows the shop's dish categories in a pull-to-refresh list and lets the user add, rename, delete
 * and drag-reorder them. When started with type 1, it also lets the user pick one category and
 * returns it to the caller. Each change is posted to the server. After a successful add, edit or
 * sort, it posts a "goods_group" event and reloads the list through getGoodsGroupList, while a
 * delete updates the list in place. dataList holds the loaded categories: drag moves reorder it,
 * and releasing a dragged row sends that order to the sort endpoint. Drag support is attached
 * once, after the first non-empty load or a successful delete.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.activity;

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
import cn.bl.mobile.buyhoostore.ui.catering.dish.adapter.DishCateAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishCateData;
import cn.bl.mobile.buyhoostore.ui.catering.dish.dialog.DishCateDialog;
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

/**
 * 菜品分类列表
 */
public class DishCateActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    //1.选择分类
    private int type = 0;
    private DishCateAdapter mAdapter;
    /**
     * Categories from the last successful load, in display order; it is emptied on load failure
     * and shrunk in place on delete.
     */
    private List<DishCateData> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    public void initViews() {
        // Any value other than 1, including a missing extra (default 0), opens management mode,
        // where tapping a row does nothing.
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
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAdd:
                // Id 0 with an empty name opens the dialog for a new category; when the dialog
                // hands back id 0, postGoodsGroupAdd takes its add branch.
                showDialogCate(0, "", -1);
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DishCateAdapter(this);
        recyclerView.setAdapter(mAdapter);

        // A pull always reloads the whole list from the server rather than paging.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getGoodsGroupList();
        });
        //暂无加载更多
        smartRefreshLayout.setEnableLoadMore(false);
        mAdapter.setListener(new DishCateAdapter.MyListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                //商品选择分类
                if (type == 1) {
                    // Returns the chosen row to the caller with result code 7, passing its id as a
                    // string plus its name, then closes.
                    setResult(7, new Intent()
                            .putExtra("id", String.valueOf(mAdapter.getDataList().get(position).getId()))
                            .putExtra("name", mAdapter.getDataList().get(position).getClassName())
                    );
                    finish();
                }
            }

            @Override
            public void onEditClick(View editView, int position) {
                // Passes the row's id and current name to prefill the dialog, and its position so
                // a delete started from the dialog can remove that row.
                showDialogCate(dataList.get(position).getId(), dataList.get(position).getClassName(), position);
            }

            @Override
            public void onDelClick(View delView, int position) {
                // Deletion runs only after confirmation; the captured position is used to drop the
                // row once the server reports success.
                IAlertDialog.showDialog(TAG, "确认删除该分类？", "确认", (dialog, which) -> {
                    postGoodsGroupDel(mAdapter.getDataList().get(position).getId(), position);
                });
            }
        });
    }

    private void showDialogCate(int id, String name, int position) {
        DishCateDialog.showDialog(this, id, name, new DishCateDialog.MyListener() {
            @Override
            public void onDelClick() {
                IAlertDialog.showDialog(TAG, "确认删除该分类？", "确认", (dialog, which) -> {
                    postGoodsGroupDel(id, position);
                });
            }

            @Override
            public void onClick(int id, String name) {
                postGoodsGroupAdd(id, name);
            }
        });
    }

    /**
     * Lets setItemTouchHelper attach the ItemTouchHelper only on its first call, although it is
     * called after every non-empty load and every delete.
     */
    private boolean isFirst = false;

    private void setItemTouchHelper() {
        if (isFirst) {
            return;
        }
        isFirst = true;
        //长按拖动
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            /**
             * 获取移动的方向
             */
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Dragging is allowed in all four directions; swipe flags of 0 turn swiping off,
                // so onSwiped has nothing to do.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                //标识为不执行侧滑删除动作。
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            /**
             * 拖动
             */
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Keeps the RecyclerView's parent from taking over the touch stream while a row is
                // being dragged.
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                int fromPosition = viewHolder.getAdapterPosition();
                //目的Position
                int toPosition = target.getAdapterPosition();
                //切换数据源DataList 位置
                if (fromPosition < toPosition) {
                    //分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(dataList, i, i + 1);
                    }
                } else {
                    //分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(dataList, i, i - 1);
                    }
                }
                //更新adapter刷新界面
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            /**
             * 侧滑
             */
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }

            /**
             * true:支持长按
             */
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            /**
             * 拖动结束
             */
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Runs once the dragged row is released and builds the sort payload from
                // dataList's current order.
                super.clearView(recyclerView, viewHolder);
                // One entry per category, in list order, each with id, shop and name.
                List<Map<String, Object>> array = new ArrayList<>();
                try {
                    for (int i = 0; i < dataList.size(); i++) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", dataList.get(i).getId());
                        map.put("shopUnique", getShop_id());
                        map.put("groupName", dataList.get(i).getClassName());
                        array.add(map);
                    }
                } catch (Exception ignored) {

                }
                Log.e(tag, "array = " + array);
                // Whether the sort succeeds or fails, postGoodsSort reloads the list afterwards.
                postGoodsSort(array);
            }

        });
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * 获取商品分组列表
     */
    private void getGoodsGroupList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Sends only shopUnique; the response is parsed as a list of DishCateData.
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getBarbecueGoodsClassList(), map, DishCateData.class, new RequestListListener<DishCateData>() {
            @Override
            public void onResult(List<DishCateData> dataList) {
                smartRefreshLayout.finishRefresh();
                // The callback parameter shadows the field, hence the qualified
                // DishCateActivity.this.dataList.
                DishCateActivity.this.dataList.clear();
                DishCateActivity.this.dataList.addAll(dataList);
                if (DishCateActivity.this.dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(DishCateActivity.this.dataList);

                    // Attaches drag support on the first non-empty load; later calls return at
                    // once.
                    setItemTouchHelper();
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                showMessage(errorMsg);
                smartRefreshLayout.finishRefresh();
                // On failure both the field and the adapter are emptied and the empty view is
                // shown, so no rows from an earlier load remain.
                DishCateActivity.this.dataList.clear();
                mAdapter.clear();
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    //商品分组批量删除
    private void postGoodsGroupDel(int id, int position) {
        hideSoftInput(this);
        showDialog();
        // The endpoint takes a list of ids under idList; only this one id is sent.
        List<Integer> list = new ArrayList<>();
        try {
            list.add(id);
        } catch (Exception ignored) {

        }
        Map<String, Object> map = new HashMap<>();
        map.put("idList", list);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGoodsClassDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String res) {
                hideDialog();
                showMessage(res);
                // Posts a "goods_group" event on the global bus, as add, edit and sort also do on
                // success.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_group"));
                //删除数据刷新列表
                dataList.remove(position);
                mAdapter.remove(position);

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
            public void onError(String e) {
                hideDialog();
                showMessage(e);
            }
        });
    }

    //商品分组添加与编辑
    private void postGoodsGroupAdd(int id, String name) {
        hideSoftInput(this);
        showDialog();
        String url;
        Map<String, Object> map = new HashMap<>();
        // Id 0 means a new category; any other id is sent so the server edits that record. E.g.
        // the add button passes 0 and goes to the add URL, while a row with id 12 goes to the edit
        // URL with id 12.
        if (id == 0) {
            //添加
            url = ZURL.getBarbecueGoodsClassAdd();
        } else {
            //编辑
            url = ZURL.getBarbecueGoodsClassEdit();
            map.put("id", id);
        }
        map.put("shopUnique", getShop_id());
        map.put("className", name);
        RXHttpUtil.requestByBodyPostAsResponse(this, url, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String res) {
                hideDialog();
                showMessage(res);
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_group"));
                // Reloads so the new or renamed category appears in server order.
                getGoodsGroupList();
            }

            @Override
            public void onError(String e) {
                hideDialog();
                showMessage(e);
            }
        });
    }

    /**
     * 商品分类排序
     */
    public void postGoodsSort(List<Map<String, Object>> array) {
        // The loading dialog stays up until one of the two callbacks hides it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsClassList", array);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGoodsClassSort(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String res) {
                hideDialog();
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_group"));
                getGoodsGroupList();
            }

            @Override
            public void onError(String e) {
                hideDialog();
                showMessage(e);
                // Reloads on failure too, so the list goes back to the server's order after a
                // rejected sort.
                getGoodsGroupList();
            }
        });
    }
}
