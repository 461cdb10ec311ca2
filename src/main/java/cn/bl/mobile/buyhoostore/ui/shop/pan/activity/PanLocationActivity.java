/*
 * Lists the shop's storage locations and lets the user pick, add, rename or delete one. The list
 * loads at start and on pull-to-refresh. Adding reloads the whole list, while renaming and
 * deleting patch dataList and the adapter in place once the server answers with success. Tapping a
 * row returns that location's id and name with result code 20 and closes the screen. Positions
 * reported by the adapter listener index dataList directly, so the two must stay in the same
 * order.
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
import cn.bl.mobile.buyhoostore.ui.dialog.NameEditDialog;
import cn.bl.mobile.buyhoostore.ui.shop.pan.adapter.PanLocationAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanLocationData;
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

public class PanLocationActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    private PanLocationActivity TAG = this;

    private PanLocationAdapter mAdapter;
    /**
     * Mirrors the adapter's rows by index. Rename and delete both look up rows here by the
     * position the adapter reports.
     */
    private List<PanLocationData.GoodsLocationListBean> dataList = new ArrayList<>();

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
            case R.id.tvAdd: // 添加货位
                // The dialog opens with an empty field, and the entered text goes to
                // postLocationAdd with no check in this class.
                NameEditDialog.showDialog(this, "货位名称", "", "请输入货位名称", (dialog, editStr) -> {
                    postLocationAdd(editStr);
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
                // Setting page to 1 makes the success handler clear the old rows before adding the
                // reloaded ones. The request itself carries no page parameter.
                page = 1;
                getPanLocationList();
            }
        });

        mAdapter.setListener(new PanLocationAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int myPosition) {
                // Returns result code 20 with the extras "id" and "name" taken from the tapped
                // row, then closes the activity.
                setResult(20, new Intent()
                        .putExtra("id", dataList.get(myPosition).getLocationId())
                        .putExtra("name", dataList.get(myPosition).getLocationName()));
                TAG.finish();
            }

            @Override
            public void onEditClick(View v, int myPosition) {
                // The dialog is pre-filled with the row's current name. myPosition is captured
                // when the edit icon is tapped and is used again when the dialog confirms.
                NameEditDialog.showDialog(TAG, "货位名称", dataList.get(myPosition).getLocationName(), "请输入货位名称", (dialog, editStr) -> {
                    postLocationEdit(dataList.get(myPosition).getLocationId(), editStr, myPosition);
                });
            }

            @Override
            public void onDelClick(View v, int myPosition) {
                // Nothing is sent until the user confirms. The id is read from dataList at the
                // tapped position at that moment.
                IAlertDialog.showDialog(TAG, "确认删除该货位？", "确认", (dialog1, which) -> {
                    postLocationDel(dataList.get(myPosition).getLocationId(), myPosition);
                });
            }
        });
    }

    /**
     * 获取货位列表
     */
    private void getPanLocationList() {
        // Sends only shop and staff, so each call returns the full location list rather than one
        // page.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskGoodsLocationList(), map, PanLocationData.class, new RequestListener<PanLocationData>() {
            @Override
            public void success(PanLocationData panLocationData) {
                // When page is 1 the old rows are dropped first. Otherwise the new rows are
                // appended after the existing ones.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }

                // Assumes the response list is non-null. A null value would throw here.
                dataList.addAll(panLocationData.getGoodsLocationList());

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
                showMessage(msg);
                // A failed load keeps the current rows and only ends the refresh or load-more
                // animation, then re-checks whether the list is empty.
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
     * 盘点单货位添加
     */
    private void postLocationAdd(String locationName) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("locationName", locationName);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskGoodsLocationAdd(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                showMessage(s);

                // Reloads from page 1 instead of inserting locally, so the new row arrives with
                // whatever id the server assigned to it.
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
     * 盘点单货位修改
     */
    private void postLocationEdit(String locationId, String name, int myPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("locationId", locationId);
        map.put("locationName", name);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskGoodsLocationUpdate(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                showMessage(s);

                // Only the local name changes. Passing the row as the payload to notifyItemChanged
                // redraws that single item without reloading the list.
                dataList.get(myPosition).setLocationName(name);
                mAdapter.notifyItemChanged(myPosition, dataList.get(myPosition));
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * 盘点单货位删除
     */
    private void postLocationDel(String locationId, int myPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("locationId", locationId);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskGoodsLocationDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                showMessage(s);

                // dataList and the adapter are each told to drop the row at myPosition, so the
                // positions of the later rows still match between them.
                dataList.remove(myPosition);
                mAdapter.remove(myPosition);

                // Removing the last row swaps the list for the empty view.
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
