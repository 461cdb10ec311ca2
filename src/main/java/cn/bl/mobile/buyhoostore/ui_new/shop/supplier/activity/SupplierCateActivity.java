/*
 * Shows the shop's supplier categories in a list that can be refreshed, added to, renamed, deleted
 * and reordered by drag. Opened with extra "type" set to 1 it serves as a picker, returning the
 * tapped category with result code 34. Add and sort reload the whole list through getCateList,
 * while rename and delete patch dataList and the adapter in place. Adapter positions index into
 * dataList, so its order must match what the list shows.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.activity;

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
import cn.bl.mobile.buyhoostore.ui_new.catering.table.dialog.TableGroupDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.adapter.SupplierCateAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.bean.SupplierCateData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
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

/**
 * 供货商-分类管理
 */
public class SupplierCateActivity extends BaseActivity2 {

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

    private SupplierCateAdapter mAdapter;
    private List<SupplierCateData> dataList = new ArrayList<SupplierCateData>();

    /**
     * Read once from the intent extra "type"; any value other than 1, including the default 0,
     * means management mode, where tapping a row does nothing.
     */
    private int type;   //1 选择分类

    /**
     * Set once the drag helper is attached, so repeated list loads do not attach another one.
     */
    private boolean isFirst;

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

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list;
    }


    @OnClick({R.id.ivBack, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAdd:
                // Empty unique and position -1 mark a new category, so the dialog's confirm path
                // calls postCateAdd instead of postCateEdit.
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
            public void onDelClick(View view, int position) {
                // Deletion runs only after the user confirms; modifyType 2 with an empty name is
                // the delete request.
                IAlertDialog.showDialog(TAG, "确认删除该分类？", "确认", (dialog, which) -> {
                    postCateEdit(dataList.get(position).getSupplierKindUnique(), "", 2, position);
                });
            }

            @Override
            public void onEditClick(View view, int position) {
                showDialogCate(dataList.get(position).getSupplierKindUnique(), dataList.get(position).getSupplierKindName(), position);
            }

            @Override
            public void onItemClick(View view, int position) {
                if (type == 1) {
                    // Result code 34 carries "unique" and "name" extras; the caller must check for
                    // that code.
                    setResult(34, new Intent().putExtra("unique", dataList.get(position).getSupplierKindUnique()).putExtra("name", dataList.get(position).getSupplierKindName()));
                    finish();
                }
            }

            @Override
            public void onSortClick(View view, int position) {

            }
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getCateList();
        });

        // The category list arrives in one request, so only pull-to-refresh is offered.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Called after each non-empty load; the isFirst guard makes the helper attach once for the
     * life of the activity.
     */
    private void setItemTouchHelper() {
        if (isFirst) {
            return;
        }
        isFirst = true;

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Drag is allowed in all four directions and swipe in none, so onSwiped never
                // runs.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);

            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

                // Keeps the parent view from taking over the gesture while a row is dragged.
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);

                int fromPosition = source.getAdapterPosition();//拖动的position
                int toPosition = target.getAdapterPosition();//拖到此positon

                // Moves the item one slot at a time so the others shift by one; dragging from 1 to
                // 3 swaps (1,2) then (2,3), leaving the dragged item at 3 and the old items 2 and
                // 3 at 1 and 2.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(dataList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(dataList, i, i - 1);
                    }
                }

                mAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            // Runs when a drag ends, even one that left the order unchanged, and sends the full
            // current order of category uniques to the server.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);

                JSONArray array = new JSONArray();

                for (int i = 0; i < dataList.size(); i++) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("supplierKindUnique", dataList.get(i).getSupplierKindUnique());
                        array.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                Log.e(tag, "array = " + array);
                // The body lists every category top to bottom as objects holding only
                // supplierKindUnique, serialized to a JSON string.
                postCateSort(array.toString());
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Shared by add and edit: an empty unique means add, otherwise the row at position is renamed.
     */
    private void showDialogCate(String unique, String content, int position) {
        TableGroupDialog.showDialog(this, content, new TableGroupDialog.MyListener() {
            @Override
            public void onDelClick() {
                IAlertDialog.showDialog(TAG, "确认删除该分类？", "确认", (dialog, which) -> {
                    postCateEdit(dataList.get(position).getSupplierKindUnique(), "", 2, position);
                });
            }

            @Override
            public void onClick(String cateName) {
                // A blank unique decides between creating and renaming, so position is only used
                // on the rename path.
                if (TextUtils.isEmpty(unique)) {
                    postCateAdd(cateName);
                } else {
                    postCateEdit(unique, cateName, 1, position);
                }
            }
        });
    }

    /**
     * 供货商分类列表
     */
    private void getCateList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());

        // Posts the shop id and expects a list of SupplierCateData; both callbacks stop the
        // refresh spinner.
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getSupplierCateList(), map, SupplierCateData.class, new RequestListListener<SupplierCateData>() {
            @Override
            public void onResult(List<SupplierCateData> list) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                // The list is replaced, not appended, so a reload after sort or add shows the
                // server's order.
                dataList.clear();
                dataList.addAll(list);

                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);

                    // The adapter only gets data when the list is non-empty; an empty result just
                    // swaps in the empty view.
                    mAdapter.setDataList(dataList);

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

                // On failure the previous rows are kept and still shown if there were any.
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
     * 添加供货商分类
     */
    private void postCateAdd(String cateName) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Staff id and name from the base class go along with the shop id.
        map.put("createId", getStaff_id());
        map.put("createBy", getStaff_name());
        map.put("supKindName", cateName);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSupplierCateAdd(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String message) {
                hideDialog();
                showMessage("添加成功");
                // After an add the list is reloaded so the new category appears with the fields
                // the server gives it.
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
     * 编辑/删除供货商分类
     */
    private void postCateEdit(String unique, String cateName, int type, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("createId", getStaff_id());
        map.put("createBy", getStaff_name());
        map.put("supKindUnique", unique);

        // A delete passes an empty name, so supKindName is left out; modifyType 1 renames and 2
        // deletes.
        if (!TextUtils.isEmpty(cateName)) {
            map.put("supKindName", cateName);
        }

        map.put("modifyType", type);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSupplierCateEdit(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String message) {
                hideDialog();
                showMessage(message);
                // This type is the parameter, not the activity's mode field; a rename updates only
                // the name of the row at position, with no reload.
                if (type == 1) {
                    dataList.get(position).setSupplierKindName(cateName);
                    mAdapter.notifyItemChanged(position, dataList.get(position));
                } else {
                    // The row is removed from both dataList and the adapter so later click
                    // positions still point at the same categories.
                    dataList.remove(position);
                    mAdapter.remove(position);

                    // Deleting the last row switches to the empty view.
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

    /**
     * 供货商分类排序
     */
    private void postCateSort(String sortJson) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("supKindSortList", sortJson);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSupplierCateSort(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String message) {
                hideDialog();
                // Success and failure both reload, so after a failed sort the list returns to the
                // server's order instead of the dragged one.
                getCateList();
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
                getCateList();
            }
        });
    }
}
