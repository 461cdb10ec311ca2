/*
 * Screen that searches the goods lines of one stock-count task by keyword and lets the user edit
 * or delete a line. The task id and a status flag come from the launching intent. The keyboard
 * search action, the clear icon and pull-to-refresh reset page to 1, and load-more advances it.
 * Each of these calls getTaskInfo, whose success path hands the response to setUI, which either
 * replaces or appends to dataList. An edit goes from PanGoodsDialog to postTaskInfoUpdate and then
 * reloads page 1, while a delete removes the row locally, so dataList and the adapter must stay
 * aligned by position.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.pan.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.adapter.PanInfoGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.bean.PanGoodsData;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.bean.PanInfoData;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.dialog.PanGoodsDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PanSearchActivity extends BaseActivity2 {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvNo)
    TextView tvNo;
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

    private PanInfoGoodsAdapter mAdapter;

    private String id; // 盘点任务id
    /**
     * Read from the intent extra "status" (default 0) and handed to the adapter on every
     * successful load.
     */
    private int status;

    /**
     * Kept equal to the trimmed search-box text by afterTextChanged; it is still null until the
     * box is first edited, so early requests put a null searchKey in the map.
     */
    private String keyWords;
    /**
     * Holds every row loaded so far across pages; click and delete handlers index into it with
     * adapter positions, so it must mirror the adapter's rows.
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

        // The keyboard action restarts the search at page 1; it is skipped when isQuicklyClick
        // returns true, and returning true consumes the action either way.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (!isQuicklyClick()) {
                page = 1;
                getTaskInfo();
            }
            return true;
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
                // Trimming means a box holding only spaces counts as empty and hides the clear
                // icon.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        setAdapter();
    }

    @Override
    public void initData() {
        // First load runs before anything is typed, so no search term is sent with it.
        getTaskInfo();
    }

    @OnClick({R.id.ivBack, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // Emptying the box fires afterTextChanged, which sets keyWords to "" before the
                // reload, so the reload is unfiltered.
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

        //刷新加载
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A failed load-more is rolled back in onError, so page only stays advanced when
                // that page actually arrived.
                page++;
                getTaskInfo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getTaskInfo();
            }
        });

        mAdapter.setListener(new PanInfoGoodsAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A fresh object carrying only the fields the dialog shows, so the dialog works on
                // a copy rather than the row held in dataList.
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
                // Deletion happens only after confirmation, using the position captured when the
                // delete icon was tapped.
                IAlertDialog.showDialog(TAG, "确认删除该商品？", "确认", (dialog, which) -> {
                    postTaskInfoDel(dataList.get(position).getTaskDetailId(), position);
                });
            }
        });
    }

    private void setUI(PanInfoData data) {
        // Focus returns to the search box even when the response is null.
        etSearch.requestFocus();

        if (data == null) {
            return;
        }

        tvName.setText(data.getTaskName());
        tvUser.setText("创建人：" + data.getCreateUser());
        tvTime.setText("创建日期：" + data.getCreateTime());
        tvNo.setText("盘点单号：" + data.getTaskNo());

        // Page 1 replaces the list and later pages append: page 1 returning 10 rows and page 2
        // returning 4 leaves 14 rows.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            dataList.clear();
        } else {
            smartRefreshLayout.finishLoadMore();
        }

        // Expects a non-null detail list; addAll throws on null.
        dataList.addAll(data.getTaskDetailList());

        mAdapter.setStatus(status);

        // The adapter only receives the list when it has rows; otherwise the empty view is shown
        // instead of the list.
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            mAdapter.setDataList(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    //盘点-盘点任务信息
    private void getTaskInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("searchKey", keyWords);
        map.put("pageIndex", page);
        // Fixed page size of 10, which the load-more paging above relies on.
        map.put("pageSize", 10);
        map.put("taskId", id);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfo(), map, PanInfoData.class, new RequestListener<PanInfoData>() {
            @Override
            public void success(PanInfoData result) {
                // Clearing the box fires afterTextChanged, which resets keyWords to empty, so the
                // term is put back for a later load-more or refresh.
                String key = keyWords;
                etSearch.setText("");
                keyWords = key;
                setUI(result);
            }

            @Override
            public void onError(String error) {
                showMessage(error);

                String key = keyWords;
                etSearch.setText("");
                keyWords = key;

                // Failure on page 3 sets page back to 2, so the next load-more asks for page 3
                // again.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    page--;
                }

                // Visibility follows whatever rows are already loaded, so a failed load-more keeps
                // the earlier rows on screen.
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

    //盘点-编辑盘点任务商品
    private void postTaskInfoUpdate(String taskDetailId, String goodsBarcode, double inventoryCountTotal, double bucketWeight, String remarks) {
        // Progress dialog shown here is hidden in both callbacks.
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
            public void success(String result) {
                hideDialog();
                showMessage(result);
                // Result code 22 tells the launching screen that task data changed, and the "pan"
                // event is posted on the global bus for other listeners.
                setResult(22, new Intent());
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
                // Reloads from page 1 so the list shows the server's stored values for the edited
                // line.
                page = 1;
                getTaskInfo();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    //盘点-删除盘点任务商品
    private void postTaskInfoDel(String taskDetailId, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", id);
        map.put("taskDetailId", taskDetailId);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfoDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                showMessage(result);
                setResult(22, new Intent());
                // Removes the same index from dataList and the adapter to keep positions aligned
                // for later clicks.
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
                hideDialog();
                showMessage(error);
            }
        });
    }

    private void showDialogPanGoods(PanGoodsData data) {
        PanGoodsDialog.showDialog(TAG, data, new PanGoodsDialog.MyListener() {
            @Override
            public void onClick(String barcode, double inventoryCount, double bucketWeight, String remarks) {
                // The detail id comes from the copied row, while barcode, count, bucket weight and
                // remarks come from what the dialog returns.
                postTaskInfoUpdate(data.getTaskDetailId(), barcode, inventoryCount, bucketWeight, remarks);
            }

            @Override
            public void onLocationClick() {
                // Started for a result with request code 20; the basket picker below uses 21.
                startActivityForResult(new Intent(TAG, PanLocationActivity.class), 20);
            }

            @Override
            public void onBasketClick() {
                startActivityForResult(new Intent(TAG, PanBasketActivity.class), 21);
            }
        });
    }
}
