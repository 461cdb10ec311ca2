/*
 * Shows and edits the goods of one restock plan, identified by the id and status extras read in
 * initViews. setUI decides which action buttons appear from status. getGoodsList loads the plan's
 * goods twenty per page into dataList and the adapter, driven by pull to refresh and load more.
 * Adding goods is a chain: the scanner returns a barcode, getGoodsInfo fetches the item and opens
 * RestockGoodsActivity, and its result reloads page 1. Cancel, delete, repeat and per-item delete
 * call the server, then post a restock_plan_list event and update status, the list or the screen.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.activity;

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
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsInfoData;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.restock.adapter.RestockInfoGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.restock.bean.RestockGoodsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑补货计划
 */
public class RestockEditActivity extends BaseActivity {
    /**
     * Plan id from the opener, sent as restockPlanId or shopRestockplanId in every request and
     * passed on to child screens.
     */
    private String id;
    /**
     * Plan status: 1 is editable, 3 is set after a cancel, 2 after a preview; 0 when the extra is
     * missing, which setUI treats like any status other than 1.
     */
    private int status;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tvDel)
    TextView tvDel;
    @BindView(R.id.tvAgain)
    TextView tvAgain;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvPreview)
    TextView tvPreview;
    @BindView(R.id.linTitle)
    LinearLayout linTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.ivRight)
    ImageView ivRight;

    private RestockInfoGoodsAdapter mAdapter;
    /**
     * Rows loaded so far across pages; the preview check and the per-item delete both read it.
     */
    private List<RestockGoodsData> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restock_edit;
    }

    @Override
    public void initViews() {
        id = getIntent().getStringExtra("id");
        status = getIntent().getIntExtra("status", 0);
        tvTitle.setText("创建补货计划");
        setUI();
        setAdapter();
    }

    @Override
    public void initData() {
        getGoodsList();
    }

    @OnClick({R.id.ivBack, R.id.ivRight, R.id.tvAdd, R.id.tvDel, R.id.tvAgain, R.id.tvCancel, R.id.tvPreview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivRight:
                break;
            case R.id.tvAdd:
                // Request code 1 routes the scanned barcode back through onActivityResult into
                // getGoodsInfo.
                startActivityForResult(new Intent(this, ScanActivity.class).putExtra("scanType", 2), 1);
                break;
            case R.id.tvCancel:
                // Cancel, repeat and delete wait for the user to confirm in IAlertDialog before
                // their request is sent.
                IAlertDialog.showDialog(this, "确认取消补货？", "确认", (dialog, which) -> {
                    postRestockPlanStatus();
                });
                break;
            case R.id.tvAgain:
                IAlertDialog.showDialog(this, "确认再次补货？", "确认", (dialog, which) -> {
                    postRestockPlanAgain();
                });
                break;
            case R.id.tvDel:
                IAlertDialog.showDialog(this, "确认删除该补货计划？", "确认", (dialog, which) -> {
                    postRestockPlanDel();
                });
            break;
            case R.id.tvPreview:
                // Preview needs at least one loaded row; an empty plan only shows a prompt.
                if(dataList.size()<1){
                    showMessage("请添加商品");
                    return;
                }
                // Request code 19 makes a returned preview mark the plan as status 2.
                startActivityForResult(new Intent(this, RestockPreviewActivity.class)
                        .putExtra("id", id), 19);
                break;
        }
    }

    /**
     * Shows add, cancel and preview only while status is 1; for any other status it shows repeat
     * instead, plus delete only when status is 3. For example, after a cancel sets status 3, the
     * bar changes to delete and repeat.
     */
    private void setUI() {
        if (status == 1) {
            tvAdd.setVisibility(View.VISIBLE);
            tvDel.setVisibility(View.GONE);
            tvAgain.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            tvPreview.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.GONE);
            if (status == 3) {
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
                // The row's plan goods id is read at confirm time, and flag 2 asks the server to
                // delete it; position is also passed so the row can be removed locally on success.
                IAlertDialog.showDialog(TAG, "确认删除该商品?", "确认", (dialog, which) -> {
                    postRestockPlanGoodsEdit(dataList.get(position).getShopRestockplanGoodsId(), 2, position);
                });
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load more advances the page before fetching; onError steps it back if that page
                // fails.
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, which makes onResult replace the list rather than
                // append to it.
                page = 1;
                getGoodsList();
            }
        });
    }

    /*=======================  接口  ============================*/

    /**
     * 获取补货计划详情商品列表
     */
    private void getGoodsList() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("restockPlanId", id);
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getRestockPlanGoodsList(),
                params, RestockGoodsData.class, new RequestListListener<RestockGoodsData>() {
                    @Override
                    public void onResult(List<RestockGoodsData> response) {
                        hideDialog();
                        // Page 1 means a refresh, so the old rows are dropped before the new ones
                        // are added, while later pages append. For example, after two pages
                        // dataList holds up to 40 rows, and a refresh brings it back to at most
                        // 20.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        dataList.addAll(response);

                        // With no rows, the header and list are hidden and the empty view is
                        // shown; the adapter is handed the list only when it has rows.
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
                    public void onError(String e) {
                        hideDialog();
                        showMessage(e);

                        // A failed load more rolls page back, so the next swipe asks for the same
                        // page again. For example, page 3 fails, page returns to 2, and the next
                        // load more requests 3 once more.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                            page--;
                        }

                        // Visibility is recomputed from the rows already held, so a failed refresh
                        // keeps showing the earlier data.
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
     * 获取补货计划商品信息
     */
    private void getGoodsInfo(String barcode) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("goodsBarcode", barcode);
        // The form post looks the barcode up in the shop's goods; only a found item opens the
        // goods editor.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSelecDetail(), params, GoodsInfoData.class, new RequestListener<GoodsInfoData>() {
            @Override
            public void success(GoodsInfoData response) {
                hideDialog();
                // Request code 18 brings the editor's result back so the plan list is reloaded
                // from page 1.
                startActivityForResult(new Intent(RestockEditActivity.this, RestockGoodsActivity.class)
                                .putExtra("id", id)
                                .putExtra("barcode", barcode)
                                .putExtra("data", response)
                        , 18);
            }

            @Override
            public void onError(String e) {
                hideDialog();
                showMessage(e);
            }
        });
    }

    /**
     *  修改补货计划状态
     */
    private void postRestockPlanStatus() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("restockPlanId", id);
        // planStatus 3 is the cancelled state that setUI checks to show the delete button.
        params.put("planStatus", 3);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getRestockPlanStatus(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                showMessage(response);
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                // Mirroring the new status locally lets setUI switch the buttons without reloading
                // the plan.
                status = 3;
                setUI();
            }

            @Override
            public void onError(String e) {
                hideDialog();
                showMessage(e);
            }
        });
    }

    /**
     *  删除补货单
     */
    private void postRestockPlanDel() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("shopRestockplanId", id);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getRestockPlanDel(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                showMessage(response);
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                // The deleted plan no longer exists, so the screen closes after the list refresh
                // event is posted.
                finish();
            }

            @Override
            public void onError(String e) {
                hideDialog();
                showMessage(e);
            }
        });
    }

    /**
     *  再次补货
     */
    private void postRestockPlanAgain() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("shopRestockplanId", id);
        // The raw body is parsed with Gson so that both the status flag and the id of the newly
        // created plan in data can be read.
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getRestockPlanAgain(), params, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                BaseData data = new Gson().fromJson(response, BaseData.class);
                showMessage(data.getMsg());

                // Only status 1 with non-null data opens the new plan; otherwise the server
                // message is shown and this screen stays open.
                if (data.getStatus() == 1 && data.getData() != null) {
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                    // A fresh RestockEditActivity is opened on the new plan id in editable status
                    // 1, and this screen then finishes, so back does not return to the old plan.
                    startActivity(new Intent(RestockEditActivity.this, RestockEditActivity.class)
                            .putExtra("id", DFUtils.getNum((double)data.getData()))
                            .putExtra("status", 1)
                    );
                    finish();
                }
            }

            @Override
            public void onError(String e) {
                hideDialog();
                showMessage(e);
            }
        });
    }


    /**
     * 编辑补货计划商品
     *
     * @param planGoodsId  计划商品ID
     * @param flag 标识(2：删除)
     * @param position 列表位置
     */
    private void postRestockPlanGoodsEdit(int planGoodsId, int flag, int position) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("shopRestockplanId", id);
        params.put("shopRestockplanGoodsId", planGoodsId);
        // In this class the method is only called with flag 2, the delete flag, so success always
        // removes the row.
        params.put("delFlag", flag);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getRestockPlanGoodsEdit(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                showMessage(response);

                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                // The row is removed locally by its click-time position instead of refetching the
                // page, and the empty view is then toggled from the remaining count.
                dataList.remove(position);
                mAdapter.remove(position);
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
            public void onError(String e) {
                hideDialog();
                showMessage(e);
            }
        });
    }

    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored for every request code, so a screen that closes without
        // setting a result intent changes nothing here.
        if (data == null) return;
        switch (requestCode) {
            case 1://扫描
                // The scanner result extra holds the barcode, which starts the lookup for the
                // goods editor.
                getGoodsInfo(data.getStringExtra("result"));
                break;
            case 18://编辑商品
                // After the goods editor returns, other screens are told to refresh and this list
                // restarts from page 1 to show the change.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                page = 1;
                getGoodsList();
                break;
            case 19://预览
                // A returned preview moves the plan to status 2, which hides add, cancel and
                // preview and shows repeat.
                status = 2;
                setUI();
                break;
        }
    }

}
