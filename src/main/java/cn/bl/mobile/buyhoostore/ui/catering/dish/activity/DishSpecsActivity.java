/*
 * Lists the shop's dish labels and lets the user add, edit or delete them. getSpecsList fetches
 * the whole list in one request and replaces dataList, which the adapter displays, so adapter
 * positions index dataList directly. Add and edit both open DishSpecsEditActivity with request
 * code 18, and a return carrying data reloads the list. Delete asks for confirmation, then removes
 * the row locally once the server accepts it. Pull-to-refresh reloads everything, and load-more is
 * turned off.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.adapter.DishSpecsAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishSpecsData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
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

/**
 * description ：规格管理
 */
public class DishSpecsActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private DishSpecsAdapter mAdapter;
    /**
     * The list the adapter shows; it is cleared and refilled on every load and trimmed by position
     * on delete.
     */
    private List<DishSpecsData> dataList = new ArrayList<>();
    private boolean isFirst;

    @Override
    public void initViews() {
        tvTitle.setText("菜品标签");
        tvAdd.setText("新增标签");
        setAdapter();
    }

    @Override
    public void initData() {
        // Loads the list after initViews has set up the adapter and refresh listener.
        getSpecsList();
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
                // Request code 18 ties the return to the reload in onActivityResult; no extras are
                // passed for a new label.
                startActivityForResult(new Intent(this, DishSpecsEditActivity.class), 18);
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DishSpecsAdapter(this);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setListener(new DishSpecsAdapter.MyListener() {
            @Override
            public void onEditClick(View view, int position) {
                // Editing passes id, name and attributeId from the row and uses the same request
                // code 18 as adding.
                startActivityForResult(new Intent(TAG, DishSpecsEditActivity.class)
                        .putExtra("id", dataList.get(position).getId())
                        .putExtra("name", dataList.get(position).getSpecsNameShop())
                        .putExtra("attributeId", dataList.get(position).getSpecsClassId()), 18);
            }

            @Override
            public void onDelClick(View view, int position) {
                // Deletion runs only from the confirm button, and the row's id is sent as a
                // string.
                IAlertDialog.showDialog(TAG, "确认删除该标签？", "确认", (dialog, which)
                        -> postGoodsSpecsDel(String.valueOf(dataList.get(position).getId()), position));
            }
        });

        // Refresh reloads the full list; load-more is disabled because getSpecsList sends no
        // paging parameters.
        smartRefreshLayout.setOnRefreshListener(view -> getSpecsList());
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 拖动排序
     */
    private void setItemTouchHelper() {
        if (isFirst) {
            return;
        }
        isFirst = true;

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder,
                                  RecyclerView.ViewHolder targetHolder) {
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                int move_position = srcHolder.getAdapterPosition();
                int target_position = targetHolder.getAdapterPosition();
                if (move_position < target_position) {
                    for (int i = move_position; i < target_position; i++) {
                        Collections.swap(dataList, i, i + 1);
                    }
                } else {
                    for (int i = move_position; i > target_position; i--) {
                        Collections.swap(dataList, i, i - 1);
                    }
                }
                mAdapter.notifyItemMoved(move_position, target_position);
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * 标签列表
     */
    private void getSpecsList() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Only shopUnique is sent, and the response is parsed as a list of DishSpecsData.
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getBarbecueGoodsSpecsList(), map, DishSpecsData.class, new RequestListListener<DishSpecsData>() {
            @Override
            public void onResult(List<DishSpecsData> result) {
                hideDialog();
                // The refresh animation is ended on both success and error.
                smartRefreshLayout.finishRefresh();
                // Each load replaces the list rather than appending to it.
                dataList.clear();
                dataList.addAll(result);
                // The adapter is handed the list only when rows exist; an empty result just swaps
                // in the empty view.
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
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
                smartRefreshLayout.finishRefresh();
                // On failure, any rows already shown stay visible.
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
     * 标签删除
     */
    private void postGoodsSpecsDel(String id, int position) {
        showDialog();
        // Sends a one-element idList with this label's id.
        List idList = new ArrayList();
        try {
            idList.add(id);
        } catch (Exception e) {
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("idList", idList);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGoodsSpecsDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                showMessage(result);
                // Removes the row at the same position from both the list and the adapter so they
                // stay aligned; no result code is set for the caller.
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

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return that carries a data Intent triggers the reload; code 18 covers both add
        // and edit.
        if (null != data) {
            switch (requestCode) {
                case 18:
                    getSpecsList();
                    break;
            }
        }
    }
}
