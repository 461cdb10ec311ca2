/*
 * Lists the shop's supplier categories and lets the user add, rename, delete and reorder them, or,
 * when started with type 1, pick one and return it to the caller. initData loads the whole list
 * with getCateList, which also runs on pull-to-refresh and after an add or a sort. Renames and
 * deletes instead patch dataList and the adapter in place once the server reports success.
 * dataList is the order shared by the click callbacks, the drag handler and the sort request, so
 * its indices must match the adapter's positions. Drag-to-reorder is attached only after the first
 * non-empty load.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.activity;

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
import cn.bl.mobile.buyhoostore.ui.catering.table.dialog.TableGroupDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.adapter.SupplierCateAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierCateData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SupplierCateActivity extends BaseActivity {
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
    private List<SupplierCateData> dataList = new ArrayList<>();
    private SupplierCateAdapter mAdapter;
    /**
     * 1 means picking mode, where a tap returns the category; any other value, including the
     * default 0, means management mode.
     */
    private int type;
    /**
     * Set once the drag helper is attached, so later reloads do not attach a second one.
     */
    private boolean isFirst;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    public void initViews() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText("选择分类");
        } else {
            tvTitle.setText("分类管理");
        }
        tvAdd.setText("添加分类");
        setAdapter();
    }

    @Override
    public void initData() {
        getCateList();
    }

    @OnClick({R.id.ivBack, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAdd:
                // An empty unique and position -1 tell showDialogCate that this is a new category.
                showDialogCate("", "", -1);
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SupplierCateAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new SupplierCateAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Taps act only in picking mode: the caller gets result code 34 with the
                // category's unique and name, and the screen closes.
                if (type == 1) {
                    setResult(34, new Intent()
                            .putExtra("unique", dataList.get(position).getSupplierKindUnique())
                            .putExtra("name", dataList.get(position).getSupplierKindName()));
                    finish();
                }
            }

            @Override
            public void onEditClick(View v, int position) {
                showDialogCate(dataList.get(position).getSupplierKindUnique(), dataList.get(position).getSupplierKindName(), position);
            }

            @Override
            public void onDelClick(View v, int position) {
                // Delete uses modifyType 2 with no name, and the row is removed locally only if
                // the request succeeds.
                IAlertDialog.showDialog(TAG, "确认删除该分类？", "确认", (dialog, which) -> {
                    postCateEdit(dataList.get(position).getSupplierKindUnique(), "", 2, position);
                });
            }

            @Override
            public void onSortClick(View v, int position) {
            }
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getCateList();
        });
        // getCateList sends no page parameter and replaces the whole list, so only refresh is
        // enabled.
        smartRefreshLayout.setEnableLoadMore(false);

    }

    /**
     * Called after every non-empty load; the flag makes only the first call attach the helper, and
     * it stays attached even if the list later empties.
     */
    private void setItemTouchHelper() {
        if (isFirst) {
            return;
        }
        isFirst = true;
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Rows can be dragged in any direction but not swiped, and a long press starts the
                // drag.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Stops parent views such as the refresh layout from taking over the gesture while
                // a row is moving.
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                // Adjacent swaps carry the dragged item to its target and shift the rows in
                // between by one; for example, moving index 1 to index 3 swaps (1,2) then (2,3),
                // turning A B C D into A C D B.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(dataList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(dataList, i, i - 1);
                    }
                }
                // Returning true accepts the move, so onMove is called again as the row passes
                // each further neighbour.
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;

            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                JSONArray array = new JSONArray();
                // Each entry holds only the category's supplierKindUnique; its position in the
                // array carries the new order.
                for (int i = 0; i < dataList.size(); i++) {
                    JSONObject object1 = new JSONObject();
                    try {
                        object1.put("supplierKindUnique", dataList.get(i).getSupplierKindUnique());
                        array.put(object1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.e(tag, "array = " + array);
                postCateSort(array.toString());
            }

        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
    }

    /**
     * One dialog serves both add and edit: unique decides which request onClick sends, and
     * position is the row to patch after a rename or delete.
     */
    private void showDialogCate(String unique, String name, int position) {
        TableGroupDialog.showDialog(SupplierCateActivity.this, name, new TableGroupDialog.MyListener() {

            @Override
            public void onDelClick() {
                IAlertDialog.showDialog(TAG, "确认删除该分类？", "确认", (dialog, which) -> {
                    postCateEdit(dataList.get(position).getSupplierKindUnique(), "", 2, position);
                });
            }

            @Override
            public void onClick(String cateName) {
                if (TextUtils.isEmpty(unique)) {
                    postCateAdd(cateName);
                } else {
                    postCateEdit(unique, cateName, 1, position);
                }
            }
        });
    }

    private void getCateList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Only the shop id is sent, with no paging.
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getSupplierCateList(), map, SupplierCateData.class, new RequestListListener<SupplierCateData>() {
            @Override
            public void onResult(List<SupplierCateData> data) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                // The list is replaced, not appended, so a reload after a sort shows the order the
                // server returns.
                dataList.clear();
                dataList.addAll(data);
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);
                    // Drag is enabled only once there are rows to drag.
                    setItemTouchHelper();
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
                smartRefreshLayout.finishRefresh();
                // On failure the previous rows stay, and the empty view shows only if nothing was
                // loaded before.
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

    private void postCateAdd(String name) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("createId", getStaff_id());
        map.put("createBy", getStaff_name());
        map.put("supKindName", name);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSupplierCateAdd(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage("添加成功");
                // The add request sends no unique, so the list is reloaded instead of a row being
                // inserted locally.
                getCateList();
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    /**
     * The type parameter hides the activity's type field, so inside this method it means 1 for
     * rename or 2 for delete.
     */
    private void postCateEdit(String unique, String name, int type, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("createId", getStaff_id());
        map.put("createBy", getStaff_name());
        map.put("supKindUnique", unique);
        // A delete passes an empty name, so supKindName is left out of the body.
        if (!TextUtils.isEmpty(name))
            map.put("supKindName", name);
        //1：修改分类名称，2：逻辑删除
        map.put("modifyType", type);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSupplierCateEdit(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                if (type == 1) {
                    // A rename patches the row in place with no reload, so position must still
                    // point to the same category in dataList.
                    dataList.get(position).setSupplierKindName(name);
                    mAdapter.notifyItemChanged(position, dataList.get(position));
                } else {
                    // Both dataList and the adapter drop the row, then the empty view is toggled
                    // the same way as after a load.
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
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    private void postCateSort(String sortJson) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("supKindSortList", sortJson);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSupplierCateSort(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                getCateList();
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
                // Reloading on failure as well puts back the server's order, which replaces the
                // locally dragged order.
                getCateList();
            }
        });
    }

}
