/*
 * Lists the shop's dish tags in one unpaged list with pull-to-refresh, and lets the user add, edit
 * or delete them. Adding and editing both open DishSpecsEditActivity with request code 18, and
 * onActivityResult reloads the whole list when that screen returns an Intent. Deletion asks for
 * confirmation, removes the tag on the server, then drops the row locally without reloading.
 * dataList holds the rows, and the positions reported by the adapter index into it.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.dish.activity;

import android.content.Intent;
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
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.adapter.DishSpecsAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.bean.DishSpecsData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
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

public class DishSpecsActivity extends BaseActivity2 {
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


    /**
     * Rows shown by mAdapter; a successful fetch replaces all of them.
     */
    private List<DishSpecsData> dataList = new ArrayList<>();
    private DishSpecsAdapter mAdapter;

    private boolean isFirst;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    public void initViews() {
        tvTitle.setText("菜品标签");
        tvAdd.setText("新增标签");
        setAdapter();
    }

    @Override
    public void initData() {
        getSpecsList();
    }

    @OnClick({R.id.ivBack, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack: // 返回
                onBackPressed();
                break;
            case R.id.tvAdd: // 新增标签
                // Opens the editor with no extras, unlike the edit path, which passes the tag's
                // id, name and class id.
                startActivityForResult(new Intent(this, DishSpecsEditActivity.class), 18);
                break;
        }
    }

    // 设置列表适配器
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DishSpecsAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new DishSpecsAdapter.MyListener() {
            @Override
            public void onEditClick(View view, int position) {
                // Sends id, name and attributeId, where attributeId is read from getSpecsClassId,
                // so the editor receives this tag's values.
                startActivityForResult(new Intent(TAG, DishSpecsEditActivity.class)
                        .putExtra("id", dataList.get(position).getId())
                        .putExtra("name", dataList.get(position).getSpecsNameShop())
                        .putExtra("attributeId", dataList.get(position).getSpecsClassId()), 18);

            }

            @Override
            public void onDelClick(View view, int position) {
                // The row's id is read only after the user confirms, using the position from the
                // click.
                IAlertDialog.showDialog(TAG, "确认删除该标签？", "确认", (dialog, which) -> {
                    postGoodsSpecsDel(String.valueOf(dataList.get(position).getId()), position);
                });
            }
        });
        // The list request carries no page parameters, so a refresh fetches everything again and
        // load-more is turned off.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getSpecsList());
        smartRefreshLayout.setEnableLoadMore(false);
    }

    // 设置拖动事件
    private void setItemTouchHelper() {
        if (isFirst) {
            return;
        }
        isFirst = true;

        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                int fromPositon = viewHolder.getAdapterPosition();
                int toPositon = target.getAdapterPosition();
                if (fromPositon < toPositon) {
                    for (int i = fromPositon; i < toPositon; i++) {
                        Collections.swap(dataList, i, i + 1);
                    }
                } else {
                    for (int i = fromPositon; i > toPositon; i--) {
                        Collections.swap(dataList, i, i - 1);
                    }
                }
                mAdapter.notifyItemMoved(fromPositon, toPositon);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
    }

    // 获取菜品标签列表
    private void getSpecsList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // The response is parsed as a list of DishSpecsData and passed to onResult.
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getBarbecueGoodsSpecsList(), map, DishSpecsData.class, new RequestListListener<DishSpecsData>() {
            @Override
            public void onResult(List<DishSpecsData> data) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                // Clearing before adding makes a refresh replace the rows instead of duplicating
                // them.
                dataList.clear();
                dataList.addAll(data);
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
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
                smartRefreshLayout.finishRefresh();
                // After a failure the old rows stay visible, and the empty view shows only if none
                // had been loaded.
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

    // 菜品标签 删除
    private void postGoodsSpecsDel(String specsId, int position) {
        showDialog();
        List list = new ArrayList();
        try {
            list.add(specsId);
        } catch (Exception e) {

        }
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Sends a list with one id to the delete endpoint.
        map.put("idList", list);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGoodsSpecsDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);

                // Removes the row locally instead of fetching again; no result code is set for the
                // caller here.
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
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null Intent triggers the reload, so DishSpecsEditActivity must return one for
        // the list to refresh.
        if (data != null) {
            if (requestCode == 18) { // 编辑 标签
                getSpecsList();
            }
        }
    }
}
