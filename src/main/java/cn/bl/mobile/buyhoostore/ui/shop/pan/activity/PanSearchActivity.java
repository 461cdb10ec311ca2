/*
 * Shows one stock-take task's goods lines as a keyword search, paged ten rows at a time, and lets
 * the user edit or delete each line. The task id and status come from the launching Intent; every
 * load goes through getTaskInfo, whose success path hands the page to setUI and whose failure path
 * rolls back the page counter. The page counter, keyWords and dataList are shared by the search
 * box, the refresh/load-more listener and the update and delete calls. Row clicks open
 * PanGoodsDialog, whose confirm posts an update and reloads from page 1; deletes drop the row
 * locally.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.pan.adapter.PanInfoGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanGoodsData;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanInfoData;
import cn.bl.mobile.buyhoostore.ui.shop.pan.dialog.PanGoodsDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 盘点搜索
 */
public class PanSearchActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvNo)
    TextView tvNo;

    /**
     * Task id from the "id" extra; it is sent as taskId in the load, update and delete requests.
     */
    private String id;
    /**
     * Extra "status", defaulting to 0 when absent; it is only handed to the adapter in setUI.
     */
    private int status;
    /**
     * Trimmed search-box text; it stays null until the box is first edited, so the first load
     * sends a null searchKey.
     */
    private String keyWords;
    private PanInfoGoodsAdapter mAdapter;
    /**
     * Rows loaded so far across all pages; adapter positions index straight into this list.
     */
    private List<PanGoodsData> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pan_search;
    }

    @Override
    public void initViews() {
        tvTitle.setText("搜索");
        id = getIntent().getStringExtra("id");
        status = getIntent().getIntExtra("status", 0);
        // Any editor action starts a fresh search from page 1; returning true consumes the action
        // even when a rapid repeat is skipped.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!isQuicklyClick()) {
                    page = 1;
                    getTaskInfo();
                }
                return true;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a box holding only spaces counts as empty: the clear icon hides
                // and an empty searchKey is sent.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords))
                    ivClear.setVisibility(View.GONE);
                else
                    ivClear.setVisibility(View.VISIBLE);
            }
        });

        setAdapter();
    }

    @Override
    public void initData() {
        // Runs after initViews, so the task id is already read from the Intent when the first page
        // is requested.
        getTaskInfo();
    }


    @OnClick({R.id.ivBack, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // Emptying the box fires the watcher, which sets keyWords to "" and hides the
                // clear icon before the reload below.
                etSearch.setText("");
                page = 1;
                getTaskInfo();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PanInfoGoodsAdapter(this);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter moves before the request; onError moves it back if this page fails.
                page++;
                getTaskInfo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getTaskInfo();
            }
        });
        mAdapter.setListener(new PanInfoGoodsAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The dialog gets a new object carrying the row's fields, so it is not handed the
                // list entry itself; the list is refreshed from the server after an update
                // instead.
                PanGoodsData data = new PanGoodsData();
                data.setTaskDetailId(dataList.get(position).getTaskDetailId());
                data.setGoodsBarcode(dataList.get(position).getGoodsBarcode());
                data.setGoodsName(dataList.get(position).getGoodsName());
                data.setGoodsPicturepath(dataList.get(position).getGoodsPicturepath());
                data.setInventoryCount(dataList.get(position).getInventoryCount());
                data.setGoodsUnit(dataList.get(position).getGoodsUnit());
                data.setBucketWeight(dataList.get(position).getBucketWeight());
                data.setRemarks(dataList.get(position).getRemarks());
                showDialogPanGoods(data);
            }

            @Override
            public void onDelClick(View view, int position) {
                IAlertDialog.showDialog(TAG, "确认删除该商品？", "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The position is the one captured when delete was tapped, and the delete
                        // call reuses it to remove the row locally.
                        postTaskInfoDel(dataList.get(position).getTaskDetailId(), position);
                    }
                });
            }
        });
    }

    private void setUI(PanInfoData data) {
        // Focus returns to the search box on every success, including when the response is null.
        etSearch.requestFocus();
        if (data == null)
            return;

        tvName.setText(data.getTaskName());
        tvUser.setText("创建人：" + data.getCreateUser());
        tvTime.setText("创建日期：" + data.getCreateTime());
        tvNo.setText("盘点单号：" + data.getTaskNo());
        // Page 1 replaces the list and ends the refresh animation; later pages append and end the
        // load-more animation.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            dataList.clear();
        } else
            smartRefreshLayout.finishLoadMore();

        dataList.addAll(data.getTaskDetailList());
        mAdapter.setStatus(status);
        // With no rows the adapter is not given the list; the empty view simply replaces the
        // RecyclerView.
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            mAdapter.setDataList(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Posts the shop, staff, keyword, page and task id; the response carries both the task header
     * shown at the top and this page of detail rows.
     */
    private void getTaskInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("searchKey", keyWords);
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        map.put("taskId", id);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfo(), map, PanInfoData.class, new RequestListener<PanInfoData>() {
            @Override
            public void success(PanInfoData data) {
                // Clearing the box fires the watcher and empties keyWords, so the keyword is put
                // back afterwards and a later load-more or refresh sends the same searchKey.
                String key = keyWords;
                etSearch.setText("");
                keyWords = key;
                setUI(data);
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
                String key = keyWords;
                etSearch.setText("");
                keyWords = key;
                if (page == 1)
                    smartRefreshLayout.finishRefresh();
                else {
                    smartRefreshLayout.finishLoadMore();
                    // A failed load-more undoes the earlier increment, e.g. page 2 moved to 3, the
                    // request fails, page returns to 2, so the next pull asks for page 3 again.
                    page--;
                }

                // Rows already loaded stay on screen after a failure; the empty view shows only
                // when none were loaded.
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
                etSearch.requestFocus();
            }
        });
    }

    /**
     * Saves one line's edited count, bucket weight and remarks, then reloads the first page so the
     * list reflects the server's values.
     */
    private void postTaskInfoUpdate(String taskDetailId, String goodsBarcode, double inventoryCountTotal, double bucketWeight, String remarks) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", id);
        map.put("taskDetailId", taskDetailId);
        map.put("goodsBarcode", goodsBarcode);
        map.put("inventoryCountTotal", inventoryCountTotal);
        map.put("bucketWeight", bucketWeight);
        map.put("remarks", remarks);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfoUpdate(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String message) {
                hideDialog();
                showMessage(message);
                // Result code 22 marks that the task changed; it is set on success only.
                setResult(22, new Intent());
                // Posts a "pan" event on the global bus so other screens listening for it can
                // react to the change.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
                page = 1;
                getTaskInfo();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * Deletes one task line; on success the row is removed locally rather than reloading.
     */
    private void postTaskInfoDel(String taskDetailId, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", id);
        map.put("taskDetailId", taskDetailId);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfoDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String message) {
                hideDialog();
                showMessage(message);
                setResult(22, new Intent());
                // Both the activity's list and the adapter drop the row so their positions stay
                // aligned for later clicks.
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

    /**
     * Opens the edit dialog for one line; confirming sends the original taskDetailId with the
     * values entered in the dialog.
     */
    private void showDialogPanGoods(PanGoodsData data) {
        PanGoodsDialog.showDialog(TAG, data, new PanGoodsDialog.MyListener() {
            @Override
            public void onClick(String goodsBarcode, double inventoryCount, double bucketWeight, String remarks) {
                postTaskInfoUpdate(data.getTaskDetailId(), goodsBarcode, inventoryCount, bucketWeight, remarks);
            }

            @Override
            public void onLocationClick() {
                // The location picker starts with request code 20 and the basket picker with 21,
                // so their results can be told apart.
                startActivityForResult(new Intent(TAG, PanLocationActivity.class), 20);
            }

            @Override
            public void onBasketClick() {
                startActivityForResult(new Intent(TAG, PanBasketActivity.class), 21);
            }
        });
    }

}
