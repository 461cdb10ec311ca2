/*
 * Shows the shop's baskets and their weights in a paged list, and lets the user add, edit, delete
 * or pick one. initViews sets up the adapter and refresh listeners, and initData loads the first
 * page. Pull-to-refresh and load-more change the page counter and then call getBasketList again.
 * Picking a row returns its id and weight to the caller and closes the screen. Add, edit and
 * delete each open a dialog and POST to the server, then either reload or patch the list in place.
 * dataList is handed to the adapter and is the source of every position the row callbacks use.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.pan.adapter.PanBasketAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanBasketData;
import cn.bl.mobile.buyhoostore.ui.shop.pan.dialog.PanBasketAddDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//筐列表
public class PanBasketActivity extends BaseActivity {
    /**
     * Self reference used as the owner for dialogs and for finish inside anonymous listeners,
     * where this would mean the listener object.
     */
    private PanBasketActivity TAG = this;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private PanBasketAdapter mAdapter;
    /**
     * Rows shown in the adapter; index 0 is the placeholder added on each first-page load, so the
     * server's rows start at position 1.
     */
    private List<PanBasketData.BucketWeightListBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pan_basket;
    }

    @Override
    public void initViews() {
        tvTitle.setText("筐列表");

        setAdapter();
    }

    @Override
    public void initData() {
        getBasketList();
    }

    @OnClick({R.id.ivBack, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAdd:
                // Opens the dialog with 0 as the starting weight; the weight the user confirms
                // goes straight to postBasketAdd.
                PanBasketAddDialog.showDialog(TAG, 0, (dialogView, weight) -> postBasketAdd(weight));
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PanBasketAdapter(this);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the page before requesting; if that page fails, onError steps it back
                // so the next load-more asks for the same page again.
                page++;
                getBasketList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the success handler clear the list and re-add the
                // placeholder instead of appending.
                page = 1;
                getBasketList();
            }
        });

        mAdapter.setListener(new PanBasketAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // return the chosen basket to the caller with result code 20
                setResult(20, new Intent()
                        .putExtra("id", dataList.get(position).getBucketId())
                        .putExtra("weight", dataList.get(position).getBucketWeight()));
                TAG.finish();
            }

            @Override
            public void onEditClick(View view, int position) {
                // The row's current weight pre-fills the dialog; position is captured now and used
                // again after the server answers, to update that same row.
                PanBasketAddDialog.showDialog(TAG, dataList.get(position).getBucketWeight(), (dialogView, weight) -> postBasketUpdate(dataList.get(position).getBucketId(), weight, position));
            }

            @Override
            public void onDelClick(View view, int position) {
                // Deletion is sent only after the user confirms in the alert.
                IAlertDialog.showDialog(TAG, "确认删除该筐？", "确认", (dialog, which) ->
                        postBasketDel(dataList.get(position).getBucketId(), position));
            }
        });

    }

    /**
     * Requests one page of 20 baskets for the shop, using the page counter as pageIndex. On
     * success, page 1 ends the refresh and replaces the list, while later pages end the load-more
     * and append. For example, after pages 1 and 2 with 20 rows each, dataList holds 41 entries
     * including the placeholder.
     */
    private void getBasketList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("pageIndex", page);
        map.put("pageSize", 20);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskBasketList(), map,
                PanBasketData.class, new RequestListener<PanBasketData>() {
                    @Override
                    public void success(PanBasketData obj) {
                        if(page == 1){
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                            // leading entry with id 0 and weight 0
                            dataList.add(new PanBasketData.BucketWeightListBean(0, 0));
                        }else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        dataList.addAll(obj.getBucketWeightList());
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            // The whole list is handed to the adapter on each success, not just
                            // the newly fetched rows.
                            mAdapter.setDataList(dataList);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        showMessage(errMsg);
                        // Only a failed load-more rolls the page back; a failed refresh leaves the
                        // page at 1 and keeps whatever rows were already shown.
                        if(page == 1){
                            smartRefreshLayout.finishRefresh();
                        }else {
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

    private void postBasketAdd(double bucketWeight) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("bucketWeight", bucketWeight);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskBasketAdd(), map,
                String.class, new RequestListener<String>() {
                    @Override
                    public void success(String obj) {
                        showMessage(obj);
                        // Instead of inserting the new basket locally, the list reloads from page
                        // 1, which also rebuilds the placeholder row.
                        page = 1;
                        getBasketList();
                    }

                    @Override
                    public void onError(String errMsg) {
                        showMessage(errMsg);
                    }
                });
    }

    private void postBasketUpdate(int bucketId, double bucketWeight, int postion) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("bucketId", bucketId);
        map.put("bucketWeight", bucketWeight);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskBasketUpdate(), map,
                String.class, new RequestListener<String>() {
                    @Override
                    public void success(String obj) {
                        showMessage(obj);
                        // Only the weight changes locally; the row is passed as the change payload
                        // so the adapter is told exactly which item to redraw.
                        dataList.get(postion).setBucketWeight(bucketWeight);
                        mAdapter.notifyItemChanged(postion, dataList.get(postion));
                    }

                    @Override
                    public void onError(String errMsg) {
                        showMessage(errMsg);
                    }
                });
    }

    private void postBasketDel(int bucketId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("bucketId", bucketId);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskBasketDel(), map,
                String.class, new RequestListener<String>() {
                    @Override
                    public void success(String obj) {
                        showMessage(obj);
                        // Removes the row from both the local list and the adapter, then shows or
                        // hides the empty view based on the local list's size.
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
                    public void onError(String errMsg) {
                        showMessage(errMsg);
                    }
                });
    }
}
