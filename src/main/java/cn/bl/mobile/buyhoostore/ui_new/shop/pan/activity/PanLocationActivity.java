/*
 * Lists the shop's goods locations and lets the user add, rename or delete them, or pick one to
 * return to the caller. initViews wires the list and the refresh listener, and initData loads the
 * list through getPanLocationList. The add, edit and delete requests each post the shop and staff
 * ids together with the location fields. A successful add reloads the whole list from page 1,
 * while edit and delete patch dataList and the adapter at the tapped position without refetching.
 * Picking a row ends the activity with result code 20, carrying the location id and name.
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
import cn.bl.mobile.buyhoostore.ui_new.dialog.NameEditDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.adapter.PanLocationAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.bean.PanLocationData;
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

/**
 * 货位
 */
public class PanLocationActivity extends BaseActivity2 {
    private PanLocationActivity TAG = this;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private PanLocationAdapter mAdapter;

    /**
     * Holds every location shown. Positions passed from the adapter index into this list, so it
     * must stay in step with mAdapter's rows.
     */
    private List<PanLocationData.GoodsLocationListBean> dataList = new ArrayList<>();//数据
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pan_location;
    }

    @Override
    public void initViews() {
        tvTitle.setText("货位列表");
        setAdapter();
    }

    @Override
    public void initData() {
        getPanLocationList();
    }

    @OnClick({R.id.ivBack, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAdd:
                // Opens an empty name dialog and sends the entered text s as the new location's
                // name.
                NameEditDialog.showDialog(this, "货位名称", "", "请输入货位名称", (dialogView, s) -> {
                    postLocationAdd(s);
                });
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PanLocationAdapter(this);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The list endpoint returns every location at once, so there is no further page.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page to 1 makes the success handler replace the list rather than append
                // to it.
                page = 1;
                getPanLocationList();
            }
        });
        mAdapter.setListener(new PanLocationAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Returns result code 20 with the "id" and "name" extras taken from the tapped
                // entry, then finishes.
                setResult(20, new Intent()
                        .putExtra("id", dataList.get(pos).getLocationId())
                        .putExtra("name", dataList.get(pos).getLocationName()));
                TAG.finish();
            }

            @Override
            public void onEditClick(View view, int pos) {
                // Prefills the dialog with the current name. The position pos is captured when the
                // row is tapped and reused after the request returns.
                NameEditDialog.showDialog(TAG, "货位名称", dataList.get(pos).getLocationName(), "请输入货位名称", (dialogView, s) -> {
                    postLocationEdit(dataList.get(pos).getLocationId(), s, pos);
                });
            }

            @Override
            public void onDelClick(View view, int pos) {
                // The delete request is sent only after the user confirms.
                IAlertDialog.showDialog(TAG, "确认删除该货位？", "确认", (dialog, which) -> {
                    postLocationDel(dataList.get(pos).getLocationId(), pos);
                });
            }
        });
    }

    /**
     * 获取盘库货位列表
     */
    private void getPanLocationList() {
        Map<String, Object> map = new HashMap<>();
        // No page or size is sent, and the response carries the full list.
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskGoodsLocationList(), map, PanLocationData.class, new RequestListener<PanLocationData>() {
            @Override
            public void success(PanLocationData data) {
                // With page 1 the old entries are cleared before the new ones are added. For
                // example, if 5 locations exist and one is added, the refresh shows 6 rather than
                // 11.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }

                // getGoodsLocationList must return a non-null list, since addAll is called on it.
                // An empty list leads to the empty view below.
                dataList.addAll(data.getGoodsLocationList());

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
                // On failure the current entries stay. Only the refresh indicator stops, and
                // visibility follows whatever dataList still holds.
                showMessage(msg);
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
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

    /**
     * 新增货位
     */
    private void postLocationAdd(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("locationName", name);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskGoodsLocationAdd(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                showMessage(data);
                // Reloads from page 1 instead of inserting locally, because the add response is
                // only a message string, so the new entry's id comes from the reloaded list.
                page = 1;
                getPanLocationList();
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * 编辑货位
     */
    private void postLocationEdit(String id, String name, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("locationId", id);
        map.put("locationName", name);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskGoodsLocationUpdate(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                showMessage(data);
                // Updates the local entry only after the server accepts the change, then redraws
                // that one row with the entry as payload.
                dataList.get(position).setLocationName(name);
                mAdapter.notifyItemChanged(position, dataList.get(position));
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * 删除货位
     */
    private void postLocationDel(String id, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("locationId", id);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskGoodsLocationDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                showMessage(data);

                // Removes the entry from dataList and from the adapter separately, then shows the
                // empty view if the last location was deleted.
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
                showMessage(msg);
            }
        });
    }
}
