/*
 * Shows and edits one restock plan's goods, identified by the id and status passed in the starting
 * intent. The status decides which actions setUI shows; getGoodsList loads 20 rows per page,
 * driven by the inherited page counter and the pull-to-refresh layout. Adding goods is a chain: a
 * scanned barcode returns through onActivityResult, getGoodsInfo fetches the product,
 * RestockGoodsActivity edits it, and its result reloads page 1. Cancel, delete, re-run and
 * per-item delete each confirm in a dialog, post to the server and broadcast a "restock_plan_list"
 * event so list screens can refresh.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.restock.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean_new.BaseData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.goods.bean.GoodsInfoData;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.adapter.RestockInfoGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.bean.RestockGoodsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestockEditActivity extends BaseActivity2 {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.linTitle)
    LinearLayout linTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tvAgain)
    TextView tvAgain;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvDel)
    TextView tvDel;
    @BindView(R.id.tvPreview)
    TextView tvPreview;

    /**
     * Plan id string from the intent; sent as restockPlanId or shopRestockplanId depending on the
     * endpoint, and forwarded to the preview and goods screens.
     */
    private String id;
    private int status;//1 待生成 2 已生成 3已取消
    /**
     * Holds every loaded page in order; adapter positions index into it, so it must stay in step
     * with the adapter's own list.
     */
    private List<RestockGoodsData> dataList = new ArrayList<>();
    private RestockInfoGoodsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restock_edit;
    }

    @Override
    public void initViews() {
        id = getIntent().getStringExtra("id");
        // A missing extra gives 0, which setUI treats like a finished plan: add, cancel and
        // preview hidden, re-run shown.
        status = getIntent().getIntExtra("status", 0);
        tvTitle.setText("创建补货计划");

        setUI();
        setAdapter();
    }

    @Override
    public void initData() {
        getGoodsList();
    }

    @OnClick({R.id.ivBack, R.id.ivRight, R.id.tvAdd, R.id.tvDel, R.id.tvAgain
            , R.id.tvCancel, R.id.tvPreview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAdd:
                // Request code 1 routes the scanned barcode back through onActivityResult into
                // getGoodsInfo.
                startActivityForResult(new Intent(this, ScanActivity.class)
                        .putExtra("scanType", 2), 1);
                break;
            case R.id.tvDel:
                IAlertDialog.showDialog(this, "确认删除该补货计划？", "确认", (dialog, which) -> {
                    postRestockPlanDel();
                });
                break;
            case R.id.tvAgain:
                IAlertDialog.showDialog(this, "确认再次补货？", "确认", (dialog, which) -> {
                    postRestockPlanAgain();
                });
                break;
            case R.id.tvCancel:
                IAlertDialog.showDialog(this, "确认取消补货？", "确认", (dialog, which) -> {
                    postRestockPlanStatus();
                });
                break;
            case R.id.tvPreview:
                // Preview needs at least one row; the check counts only rows loaded so far.
                if (dataList.size() < 1) {
                    showMessage("请添加商品");
                    return;
                }
                // Request code 19: when the preview returns an intent, onActivityResult marks the
                // plan generated (status 2).
                startActivityForResult(new Intent(this, RestockPreviewActivity.class)
                        .putExtra("id", id), 19);
                break;
            default:
                break;
        }
    }

    /**
     * Maps status to buttons: 1 shows add, cancel and preview; any other value shows re-run, plus
     * delete only for 3. A cancelled plan (3) shows re-run and delete, a generated one (2) only
     * re-run.
     */
    private void setUI() {
        if (status == 1) {//1 待生成
            tvAdd.setVisibility(View.VISIBLE);
            tvDel.setVisibility(View.GONE);
            tvAgain.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            tvPreview.setVisibility(View.VISIBLE);
        } else {//2 已生成 3已取消
            tvAdd.setVisibility(View.GONE);
            if (status == 3) {//3已取消
                tvDel.setVisibility(View.VISIBLE);
            } else {
                tvDel.setVisibility(View.GONE);
            }
            tvAgain.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvPreview.setVisibility(View.GONE);
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RestockInfoGoodsAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new RestockInfoGoodsAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onDelClick(View v, int position) {
                // The position captured here is reused after the server confirms, to remove that
                // row from both dataList and the adapter.
                IAlertDialog.showDialog(TAG, "确认删除该商品?", "确认", (dialog, which) -> {
                    postRestockPlanGoodsEdit(dataList.get(position).getShopRestockplanGoodsId(),
                            2, position);
                });
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances page before requesting; onError steps it back so a retry asks
                // for the same page.
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1, whose result replaces dataList instead of appending.
                page = 1;
                getGoodsList();
            }
        });
    }

    /**
     * Fetches one page of 20 goods for this plan, merges it into dataList, then switches between
     * the list with its header row and the empty view.
     */
    private void getGoodsList() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("restockPlanId", id);
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getRestockPlanGoodsList(),
                params, RestockGoodsData.class,
                new RequestListListener<RestockGoodsData>() {
                    @Override
                    public void onResult(List<RestockGoodsData> data) {
                        hideDialog();
                        // Page 1 clears old rows first; later pages append, so pages 1 and 2 of 20
                        // rows each give 40 rows.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        dataList.addAll(data);

                        // The adapter receives the list only when it has rows; otherwise the list
                        // and header are hidden and the empty view shown.
                        if (dataList.size() > 0) {
                            linTitle.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            mAdapter.setDataList(dataList);
                        } else {
                            linTitle.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                            // Undoes the increment from onLoadMore so the failed page is not
                            // skipped.
                            page--;
                        }
                        // Rows already loaded stay visible after a failed request.
                        if (dataList.size() > 0) {
                            linTitle.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            linTitle.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Looks up the scanned barcode for this shop; on success opens RestockGoodsActivity with the
     * plan id, barcode and product data under request code 18, whose result reloads the list.
     */
    private void getGoodsInfo(String barcode) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("goodsBarcode", barcode);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSelecDetail(),
                params, GoodsInfoData.class,
                new RequestListener<GoodsInfoData>() {
                    @Override
                    public void success(GoodsInfoData data) {
                        hideDialog();
                        startActivityForResult(new Intent(TAG, RestockGoodsActivity.class)
                                .putExtra("id", id)
                                .putExtra("barcode", barcode)
                                .putExtra("data", data), 18);
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    /**
     * Cancels the plan by posting planStatus 3; on success the local status becomes 3 and setUI
     * redraws the buttons without reopening the screen.
     */
    private void postRestockPlanStatus() {//3 已取消 2 已生成 1 待生成
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("restockPlanId", id);
        params.put("planStatus", 3);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getRestockPlanStatus(),
                params, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                        status = 3;
                        setUI();
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    /**
     * Deletes the whole plan, then broadcasts the refresh event and closes this screen because the
     * plan no longer exists.
     */
    private void postRestockPlanDel() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("shopRestockplanId", id);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getRestockPlanDel(),
                params, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    /**
     * Re-runs the plan as a new one: on status 1 with non-null data, the response id opens a fresh
     * editor in pending status (1) and this screen finishes.
     */
    private void postRestockPlanAgain() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("shopRestockplanId", id);
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getRestockPlanAgain(),
                params,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        BaseData baseData = new Gson().fromJson(data, BaseData.class);
                        showMessage(baseData.getMsg());
                        if (baseData.getStatus() == 1) {
                            if (baseData.getData() != null) {
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                                startActivity(new Intent(TAG, RestockEditActivity.class)
                                        .putExtra("id", DFUtils.getNum((Double) baseData.getData()))
                                        .putExtra("status", 1));
                                finish();
                            }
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
     * Changes one goods row; delFlag 2 means delete, and the row at position is removed locally
     * only after the server succeeds.
     */
    private void postRestockPlanGoodsEdit(int shopRestockplanGoodsId, int delFlag, int position) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("shopRestockplanId", id);
        params.put("shopRestockplanGoodsId", shopRestockplanGoodsId);
        params.put("delFlag", delFlag);//2 删除
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getRestockPlanGoodsEdit(),
                params, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                        dataList.remove(position);
                        mAdapter.remove(position);
                        // Re-checks emptiness so deleting the last row switches to the empty view.
                        if (dataList.size() > 0) {
                            linTitle.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            linTitle.setVisibility(View.GONE);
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
        // Results without an intent are ignored for every request code, so a screen returning no
        // data triggers none of the cases below.
        if (data == null) return;
        switch (requestCode) {
            // Scan result: the barcode in the result extra starts the product lookup.
            case 1:
                String barcode = data.getStringExtra("result");
                getGoodsInfo(barcode);
                break;
            // Goods screen returned: notify list screens and reload from page 1 so the edited row
            // appears.
            case 18:
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                page = 1;
                getGoodsList();
                break;
            // Preview returned: the plan is now generated, so the buttons switch to the status 2
            // layout.
            case 19:
                status=2;
                setUI();
                break;
            default:
                break;
        }
    }

}
