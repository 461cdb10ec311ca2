/*
 * Loads the shop's bucket entries (id plus weight) page by page into dataList and shows them
 * through PanBasketAdapter, switching between the list and the empty view. Pull to refresh resets
 * the page field from BaseActivity2 to 1, load more increments it, and both call getBasketList,
 * whose success handler uses the page number to decide whether to replace or append. Tapping a row
 * returns its id and weight to the calling activity and closes this screen. Add, edit and delete
 * post to the server and then reload the first page, patch the row, or remove the row. dataList is
 * the state shared by the adapter callbacks and the request handlers, and adapter positions are
 * used directly as dataList indexes.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.pan.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.adapter.PanBasketAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.bean.PanBasketData;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.dialog.PanBasketAddDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PanBasketActivity extends BaseActivity2 {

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
     * Self reference for use inside anonymous listeners, where this would mean the listener.
     */
    private PanBasketActivity TAG=this;
    /**
     * Rows in display order. Adapter position n is index n here, and the click, edit and delete
     * handlers rely on that.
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
                // The add dialog opens with weight 0, and the weight the user enters is posted as
                // a new bucket.
                PanBasketAddDialog.showDialog(this, 0, (v, weight) -> {
                    postBasketAdd(weight);
                });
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
                // page moves forward before the request. onError steps it back if the load fails,
                // so a retry asks for the same page.
                page++;
                getBasketList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, which makes the success handler clear the list
                // instead of appending to it.
                page = 1;
                getBasketList();
            }
        });

        mAdapter.setListener(new PanBasketAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Hands the chosen bucket's id and weight back to the caller with result code 20,
                // then closes. Position 0 returns the leading entry with id 0 and weight 0.
                setResult(20, new Intent()
                        .putExtra("id", dataList.get(position).getBucketId())
                        .putExtra("weight", dataList.get(position).getBucketWeight()));
                TAG.finish();
            }

            @Override
            public void onEditClick(View view, int position) {
                // The edit dialog opens pre-filled with the row's current weight. The row's id and
                // position are read again when the dialog confirms.
                PanBasketAddDialog.showDialog(TAG, dataList.get(position).getBucketWeight(), (v, weight) -> {
                    postBasketUpdate(dataList.get(position).getBucketId(), weight, position);
                });
            }

            @Override
            public void onDelClick(View view, int position) {
                // Deletion asks for confirmation first, and only the confirm button posts the
                // delete.
                IAlertDialog.showDialog(TAG, "确认删除该筐？", "确认", (d, e) -> {
                    postBasketDel(dataList.get(position).getBucketId(), position);
                });
            }
        });
    }

    private void getBasketList() {
        Map<String, Object> map = new HashMap<>();
        // The body carries the shop id, the page index starting at 1, and a fixed page size of 20,
        // so page 3 asks for rows 41 to 60.
        map.put("shopUnique", getShop_id());
        map.put("pageIndex", page);
        map.put("pageSize", 20);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskBasketList(), map, PanBasketData.class,
                new RequestListener<PanBasketData>() {
                    @Override
                    public void success(PanBasketData data) {
                        // Page 1 replaces the list and stops the refresh spinner, and any later
                        // page appends and stops the load-more spinner. For example, after a
                        // refresh that returns 20 rows the list holds 21 entries, and a load more
                        // adds the next 20 after them.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                            // leading entry with id 0 and weight 0
                            dataList.add(new PanBasketData.BucketWeightListBean(0, 0.0));
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        dataList.addAll(data.getBucketWeightList());
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            // The whole list is handed to the adapter again on every successful
                            // load, not just the new rows.
                            mAdapter.setDataList(dataList);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // On failure the rows already loaded are kept, the refresh or load-more
                        // spinner is stopped, and a failed load-more steps the page back.
                        showMessage(error);
                        if (page == 1)
                            smartRefreshLayout.finishRefresh();
                        else {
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

    private void postBasketAdd(double weight) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("bucketWeight", weight);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskBasketAdd(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        // Shows the server's reply text, then reloads from page 1 so the new
                        // bucket appears in the list.
                        showMessage(data);
                        page = 1;
                        getBasketList();
                    }

                    @Override
                    public void onError(String error) {
                        showMessage(error);
                    }
                });
    }

    private void postBasketUpdate(int id, double weight, int postion) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("bucketId", id);
        map.put("bucketWeight", weight);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskBasketUpdate(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        showMessage(data);
                        // Only the local row is patched and redrawn, with the row passed as a
                        // change payload; no reload follows.
                        dataList.get(postion).setBucketWeight(weight);
                        mAdapter.notifyItemChanged(postion, dataList.get(postion));
                    }

                    @Override
                    public void onError(String error) {
                        showMessage(error);
                    }
                });
    }

    private void postBasketDel(int id, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("bucketId", id);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskBasketDel(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        showMessage(data);
                        // The row is removed from both dataList and the adapter at the same index,
                        // which keeps the two aligned for later position lookups.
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
                    public void onError(String error) {
                        showMessage(error);
                    }
                });
    }
}
