/*
 * Shows one stock-count task, with its header (name, creator, date, number) and a paged,
 * searchable list of counted goods. From here the user can add, edit or remove goods, and rename
 * or delete the task. getTaskInfo loads pages into dataList through setUI, using the shared page
 * counter that search, pull-to-refresh, load-more and each successful add or update reset or
 * advance. A scanned barcode comes back through onActivityResult to getSelectGoods, which opens
 * PanGoodsDialog; the taskId field then decides whether the dialog's result is posted as a new
 * detail or as an update of an existing one. Status 2 makes the screen read-only, and successful
 * changes post a "pan" event on the global bus.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.pan.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean_new.GoodsData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.goods.activity.GoodsQuickAddActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.adapter.PanInfoGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.bean.PanGoodsData;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.bean.PanInfoData;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.dialog.PanAddDialog;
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

// 编辑盘点任务
public class PanAddActivity extends BaseActivity2 {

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

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.tvDel)
    TextView tvDel;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvAdd)
    TextView tvAdd;

    /**
     * Holds this activity so anonymous listeners below can pass it as the Context for intents and
     * dialogs, where a bare this would mean the listener.
     */
    private PanAddActivity TAG = this;
    private PanInfoGoodsAdapter mAdapter;
    /**
     * Rows accumulated across loaded pages. Adapter positions index into this list, so it must
     * stay in step with the adapter: setUI hands the whole list over, and postTaskInfoDel removes
     * the same position from both.
     */
    private List<PanGoodsData> dataList = new ArrayList<>();

    /**
     * Task id from the launching intent, sent as taskId in every task request here; it is null if
     * the extra was not supplied.
     */
    private String id; // 盘点任务id
    private String name; // 盘点任务名称
    /**
     * Status 2 hides the rename, delete and add controls. It is set to 2 after the preview screen
     * returns, and is also passed to the adapter and to the preview screen.
     */
    private int status = 0; // 状态
    /**
     * Only the value "1" lets the goods-missing dialog open quick add; it is read from the "shop"
     * preferences with "0" as the default.
     */
    private String powerAdd;
    private SharedPreferences sp = null;

    /**
     * Rewritten, trimmed, on every text change, so any reload sends whatever is in the box even if
     * search was never pressed. It stays null until the first edit.
     */
    private String keyWords; // 搜索关键词

    /**
     * Detail id of the row being edited. An empty value sends the goods dialog's confirm down the
     * add path. A row click sets it, and loading a scanned barcode's goods clears it.
     */
    private String taskId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pan_add;
    }

    @Override
    public void initViews() {
        tvTitle.setText("商品盘点");

        id = getIntent().getStringExtra("id");
        status = getIntent().getIntExtra("status", 0);
        // Status 2 is read-only, so all three action controls are hidden whatever the staff role.
        if (status == 2) {
            tvEdit.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
            tvAdd.setVisibility(View.GONE);
        } else {
            // Only staff position "3" may rename or delete the task; adding goods stays open to
            // every role while the status is not 2.
            if (getStaffPosition().equals("3")) {
                tvEdit.setVisibility(View.VISIBLE);
                tvDel.setVisibility(View.VISIBLE);
            } else {
                tvEdit.setVisibility(View.GONE);
                tvDel.setVisibility(View.GONE);
            }
            tvAdd.setVisibility(View.VISIBLE);
        }

        sp = getSharedPreferences("shop", MODE_PRIVATE);
        powerAdd = sp.getString("power_add","0");

        // 搜索
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A search action restarts paging so results replace the loaded list. Returning true
            // consumes the action.
            page = 1;
            getTaskInfo();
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
                // Only updates the keyword and the clear icon; no reload happens until search,
                // clear, refresh or a scan.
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
        getTaskInfo();
    }

    @OnClick({R.id.ivBack, R.id.ivScan, R.id.tvPreview, R.id.ivClear, R.id.tvDel, R.id.tvEdit, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回
                onBackPressed();
                break;
            case R.id.ivScan: // 扫描搜索
                // Request code 22 returns a scanned code that is used as the search keyword.
                startActivityForResult(new Intent(this, ScanActivity.class), 22);
                break;
            case R.id.tvPreview: // 预览
                // Request code 3: any returned data from preview is treated as the task having
                // been submitted.
                startActivityForResult(new Intent(TAG, PanPreviewActivity.class)
                        .putExtra("id", id).putExtra("status", status), 3);
                break;
            case R.id.ivClear: // 清空
                // Setting empty text fires afterTextChanged, which empties keyWords and hides the
                // clear icon before the reload below.
                etSearch.setText("");
                page = 1;
                getTaskInfo();
                break;

            // 删除
            case R.id.tvDel:
                //确定删除弹窗
                IAlertDialog.showDialog(this, "确认删除该盘点任务？", "确认", (dialog, which) -> {
                    postTaskDel(id);
                });
                break;
            // 编辑
            case R.id.tvEdit:
                // The dialog is prefilled with the current name; the new name is applied on screen
                // only after the server accepts it.
                PanAddDialog.showDialog(this, name, name -> {
                    postTaskUpdateName(name);
                });
                break;
            // 添加
            case R.id.tvAdd:
                String man=Build.MODEL;
                // On these two device models the add scan goes through PanScanActivity, and on any
                // other model through ScanActivity; both return under request code 1 with the
                // barcode in the "result" extra.
                if((man.equals("95W Series"))||(man.equals("NLS-MT66"))) {
                    startActivityForResult(new Intent(PanAddActivity.this, PanScanActivity.class), 1);
                }else{
                    startActivityForResult(new Intent(PanAddActivity.this, ScanActivity.class), 1);
                }
                break;
        }
    }

    private void setAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(PanAddActivity.this);
        recyclerView.setLayoutManager(manager);
        mAdapter = new PanInfoGoodsAdapter(PanAddActivity.this);
        recyclerView.setAdapter(mAdapter);

        // 刷新
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and setUI then clears the list before appending.
                page = 1;
                getTaskInfo();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances first; getTaskInfo's error handler steps the counter back if
                // the request fails.
                page++;
                getTaskInfo();
            }
        });
        mAdapter.setListener(new PanInfoGoodsAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Storing the row's detail id makes the dialog's confirm call postTaskInfoUpdate
                // instead of postTaskInfoAdd.
                taskId = dataList.get(position).getTaskDetailId();

                // Builds a separate PanGoodsData from the row's fields rather than handing the row
                // object itself to the dialog.
                PanGoodsData data = new PanGoodsData();
                // The row's barcode is sent back on update.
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
                //确定删除弹窗
                IAlertDialog.showDialog(TAG, "确认删除该商品？", "确认", (dialog, which) -> {
                    // The position captured at click time is used only after the server confirms,
                    // to remove that row locally.
                    postTaskInfoDel(dataList.get(position).getTaskDetailId(), position);
                });
            }
        });
    }

    private void setUI(PanInfoData data) {
        // A null response returns before any header, list or refresh-indicator change.
        if (data == null) {
            return;
        }
        // Keeping the name in the field lets the rename dialog prefill it.
        name = data.getTaskName();
        tvName.setText(name);
        tvUser.setText("创建人：" + data.getCreateUser());
        tvTime.setText("创建日期：" + data.getCreateTime());
        tvNo.setText("盘点单号：" + data.getTaskNo());

        // Page 1 replaces the list and page 2 or later appends to it. For example, after page 1
        // with 10 rows, a page 2 with 10 rows leaves dataList at 20.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            dataList.clear();
        } else {
            smartRefreshLayout.finishLoadMore();
        }

        dataList.addAll(data.getTaskDetailList());
        // Status is set on every load so rows can reflect the read-only state after a submit.
        mAdapter.setStatus(status);
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            // The adapter is only given the list when it has rows; an empty result just swaps in
            // the empty view.
            mAdapter.setDataList(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    private boolean isAdd(String barcode) {
        if (dataList.size() < 1) {
            return false;
        } else {
            String id = "";
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getGoodsId().equals(barcode)) {
                    id = dataList.get(i).getGoodsId();
                }
            }
            return !TextUtils.isEmpty(id);
        }
    }

    // 盘点任务明细列表
    private void getTaskInfo() {
        // The keyboard is hidden first, since search and clear both lead here.
        hideSoftInput(this);
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("staffId", getStaff_id());
        params.put("searchKey", keyWords);
        // With a page size of 10, page 3 asks for rows 21 to 30.
        params.put("pageIndex", page);
        params.put("pageSize", 10);
        params.put("taskId", id);

        RXHttpUtil.requestByBodyPostAsResponse(PanAddActivity.this, ZURL.getTaskInfo(), params, PanInfoData.class, new RequestListener<PanInfoData>() {
            @Override
            public void success(PanInfoData data) {
                setUI(data);
            }

            @Override
            public void onError(String errorMessage) {
                showMessage(errorMessage);
                // On a failed load-more the counter is stepped back. For example, if page 3 fails
                // it returns to 2, so the next load-more asks for page 3 again instead of skipping
                // it.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    page--;
                }
                // The visibility is recomputed from what is already loaded, so earlier pages stay
                // on screen after an error.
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

    // 编辑盘点任务名称
    private void postTaskUpdateName(final String name) {
        // A blocking progress dialog is shown; both callbacks hide it.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("staffId", getStaff_id());
        params.put("taskName", name);
        params.put("taskId", id);

        RXHttpUtil.requestByBodyPostAsResponse(PanAddActivity.this, ZURL.getTaskUpdateName(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                // The parameter shadows the field, so the field is named explicitly; updating it
                // only on success keeps the header and the next edit dialog in line with the
                // server.
                PanAddActivity.this.name = name;
                tvName.setText(name);
                // Broadcasts an EventData tagged "pan" on the global bus after a change to the
                // task.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
            }

            @Override
            public void onError(String errorMessage) {
                hideDialog();
                showMessage(errorMessage);
            }
        });
    }

    // 删除盘点任务
    private void postTaskDel(String id) {
        // No progress dialog here; success shows the server message, broadcasts "pan" and closes
        // this screen.
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("staffId", getStaff_id());
        params.put("taskId", id);

        RXHttpUtil.requestByBodyPostAsResponse(PanAddActivity.this, ZURL.getTaskDel(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                showMessage(s);
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
                finish();
            }

            @Override
            public void onError(String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }

    // 新增盘点任务商品
    private void postTaskInfoAdd(String goodsBarcode, double inventoryCountTotal, double bucketWeight, String remarks) {
        // On success the list reloads from page 1, which replaces every loaded page with the
        // server's current rows.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("staffId", getStaff_id());
        params.put("taskId", id);
        params.put("goodsBarcode", goodsBarcode);
        params.put("inventoryCountTotal", inventoryCountTotal);
        params.put("bucketWeight", bucketWeight);
        params.put("remarks", remarks);

        RXHttpUtil.requestByBodyPostAsResponse(PanAddActivity.this, ZURL.getTaskInfoAdd(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
                // Resetting page before reloading makes setUI clear dataList rather than append a
                // duplicate set.
                page = 1;
                getTaskInfo();
            }

            @Override
            public void onError(String errorMessage) {
                hideDialog();
                showMessage(errorMessage);
            }
        });
    }

    // 修改盘点任务指定商品
    private void postTaskInfoUpdate(String taskDetailId, String goodsBarcode, double inventoryCountTotal, double bucketWeight, String remarks) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("staffId", getStaff_id());
        params.put("taskId", id);
        // Identifies which existing detail row is overwritten; it comes from the taskId field set
        // by a row click.
        params.put("taskDetailId", taskDetailId);
        params.put("goodsBarcode", goodsBarcode);
        params.put("inventoryCountTotal", inventoryCountTotal);
        params.put("bucketWeight", bucketWeight);
        params.put("remarks", remarks);

        RXHttpUtil.requestByBodyPostAsResponse(PanAddActivity.this, ZURL.getTaskInfoUpdate(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
                // Same reload as after an add, so the edited row shows the server's stored values.
                page = 1;
                getTaskInfo();
            }

            @Override
            public void onError(String errorMessage) {
                hideDialog();
                showMessage(errorMessage);
            }
        });
    }

    // 移除盘点任务指定商品
    private void postTaskInfoDel(String id, int position) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("staffId", getStaff_id());
        // The parameter id is the detail id, so this.id is needed here to send the task id.
        params.put("taskId", this.id);
        params.put("taskDetailId", id);

        RXHttpUtil.requestByBodyPostAsResponse(PanAddActivity.this, ZURL.getTaskInfoDel(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                // The row is removed from both the activity's list and the adapter at the same
                // position so later positions keep matching.
                dataList.remove(position);
                mAdapter.remove(position);
                // If the last row was removed, the empty view is shown instead of the list.
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorMessage) {
                hideDialog();
                showMessage(errorMessage);
            }
        });
    }

    //商品详情
    private void getSelectGoods(String barcode) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("goodsBarcode", barcode);
        // Unlike the other requests here, this one is sent as a form post.
        RXHttpUtil.requestByFormPostAsResponse(PanAddActivity.this, ZURL.getselectgoods(), params, GoodsData.class, new RequestListener<GoodsData>() {
            @Override
            public void success(GoodsData data) {
                hideDialog();
                // Clearing taskId makes the dialog's confirm add a new detail, even if a row was
                // edited earlier.
                taskId = "";
                PanGoodsData item = new PanGoodsData();
                item.setGoodsBarcode(data.getGoodsBarcode());
                item.setGoodsName(data.getGoodsName());
                item.setGoodsPicturepath(data.getGoodsPicturePath());
                // A freshly scanned item starts with a count of 1, a bucket weight of 0 and empty
                // remarks.
                item.setInventoryCount(1);
                item.setGoodsUnit(data.getUnit());
                item.setBucketWeight(0);
                item.setRemarks("");
                showDialogPanGoods(item);
            }

            @Override
            public void onError(String errorMessage) {
                hideDialog();
                showMessage(errorMessage);
            }
        });
    }

    private void showDialogPanGoods(PanGoodsData item) {
        PanGoodsDialog.showDialog(TAG, item, new PanGoodsDialog.MyListener() {
            @Override
            public void onClick(String goodsBarcode, double inventoryCountTotal, double bucketWeight, String remarks) {
                // An empty taskId adds a detail; otherwise the stored detail id is updated.
                if (TextUtils.isEmpty(taskId)) {
                    postTaskInfoAdd(goodsBarcode, inventoryCountTotal, bucketWeight, remarks);
                } else {
                    postTaskInfoUpdate(taskId, goodsBarcode, inventoryCountTotal, bucketWeight, remarks);
                }
            }

            @Override
            public void onLocationClick() {
                // Request code 20 returns a location name, and 21 returns a basket weight; both
                // are fed back into the open goods dialog.
                startActivityForResult(new Intent(TAG, PanLocationActivity.class), 20);
            }

            @Override
            public void onBasketClick() {
                startActivityForResult(new Intent(TAG, PanBasketActivity.class), 21);
            }
        });
    }

    //商品不存在
    private void showDialogGoodsNo(final String barcode) {
        // Builds a full-width dialog with a transparent background that cannot be dismissed by
        // back or by an outside touch, so only its two buttons close it.
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_goods_no, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(customView);

        TextView tvCancel = customView.findViewById(R.id.tvDialogCancel);
        TextView tvAdd = customView.findViewById(R.id.tvDialogConfirm);

        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        tvCancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });

        tvAdd.setOnClickListener(v -> {
            // With permission "1", quick add is opened with the barcode prefilled; otherwise only
            // a message is shown.
            if ("1".equals(powerAdd)) {
                startActivity(new Intent(this, GoodsQuickAddActivity.class).putExtra("goodsBarcode", barcode));
            } else {
                showMessage("没有权限");
            }
            dialog.dismiss();
            // Either way the dialog is dismissed and this activity is finished.
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored; resultCode is not checked, so any result carrying an
        // intent is handled.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 1:
                // The scanned barcode is looked up, and the goods dialog opens on success.
                String barcode = data.getStringExtra("result");
                getSelectGoods(barcode);
                break;
            case 3: // 提交
                // Same hiding as a status-2 launch in initViews, then a reload of the list from
                // page 1.
                status = 2;
                tvEdit.setVisibility(View.GONE);
                tvDel.setVisibility(View.GONE);
                tvAdd.setVisibility(View.GONE);
                page = 1;
                getTaskInfo();
                break;

            case 20: // 货位列表
                // The selected location name is passed to PanGoodsDialog through its static
                // setter.
                PanGoodsDialog.setLocation(data.getStringExtra("name"));
                break;
            case 21: // 筐重
                // The weight defaults to 0 when the extra is absent.
                PanGoodsDialog.setBasket(data.getDoubleExtra("weight", 0));
                break;

            case 22:
                // 搜索扫描
                keyWords = data.getStringExtra("result");
                // Setting the text also fires afterTextChanged, which shows the clear icon for a
                // non-empty code.
                etSearch.setText(keyWords);
                page = 1;
                getTaskInfo();
                break;
        }
    }
}
