/*
 * Shows one stock-count task with its name, creator, date and number, plus a paged, searchable
 * list of its counted goods. The user can add, edit or delete counted goods, rename or delete the
 * task, and open a preview. Every list load goes through getTaskInfo, and setUI either replaces
 * the list on page 1 or appends to it. Search, refresh, load-more, scans and each successful add
 * or edit set the shared page counter before calling it. A scanned barcode is looked up by
 * getSelectGoods; both new and tapped goods then open the same goods dialog, and the taskId field
 * decides whether its result is posted as an add or an update. Results from the scanner, preview,
 * location and basket screens come back through onActivityResult, keyed by request code.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsQuickAddActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.pan.adapter.PanInfoGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanGoodsData;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanInfoData;
import cn.bl.mobile.buyhoostore.ui.shop.pan.dialog.PanAddDialog;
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

// 盘点任务
public class PanAddActivity extends BaseActivity {
    /**
     * Holds this activity so it can be passed as a Context from inside anonymous listeners, where
     * a plain this would mean the listener.
     */
    private PanAddActivity TAG = PanAddActivity.this;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDel)
    TextView tvDel;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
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
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private PanInfoGoodsAdapter mAdapter;
    /**
     * Rows shown by the adapter; positions from adapter callbacks index into it, so it must stay
     * in the same order as the adapter's rows.
     */
    private List<PanGoodsData> dataList = new ArrayList<>();
    /**
     * Trimmed search text kept current by the text watcher and sent as searchKey; it is null until
     * the field is first edited.
     */
    private String keyWords;
    /**
     * Read from the intent and forced to 2 when the preview screen returns data; at 2 the edit,
     * delete and add buttons are hidden, and the adapter receives the value through setStatus.
     */
    private int status; // 2状态已完成
    /**
     * id is the task shown here and is sent as taskId in every task request; taskId holds the
     * detail id of the row being edited, or is empty or null when a scanned item is being added,
     * and showDialogPanGoods branches on it.
     */
    private String id, taskId;
    /**
     * Current task name, filled from the server and updated after a rename; it prefills the rename
     * dialog.
     */
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pan_add;
    }

    @Override
    public void initViews() {
        tvTitle.setText("商品盘点");
        id = getIntent().getStringExtra("id");
        status = getIntent().getIntExtra("status", 0);

        // A finished task is read-only; otherwise add is always shown, while task edit and delete
        // appear only when the staff position is "3".
        if (status == 2) {
            tvEdit.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
            tvAdd.setVisibility(View.GONE);
        } else {
            if (getStaffPosition().equals("3")) {
                tvEdit.setVisibility(View.VISIBLE);
                tvDel.setVisibility(View.VISIBLE);
            } else {
                tvEdit.setVisibility(View.GONE);
                tvDel.setVisibility(View.GONE);
            }
            tvAdd.setVisibility(View.VISIBLE);
        }

        // 监听键盘搜索按钮
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Any editor action, not only the search key, restarts from page 1 with the current
            // keyWords; returning true consumes the action.
            page = 1;
            getTaskInfo();
            return true;
        });

        // 监听输入框输入变化
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps keyWords in step with the field, so clearing or filling it in code
                // (ivClear, scan result) also updates the search term before getTaskInfo runs.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        // 初始化列表
        setAdapter();
    }

    @Override
    public void initData() {
        // First load of the task header and goods list once the views are set up.
        getTaskInfo();
    }

    @OnClick({R.id.ivBack, R.id.tvPreview, R.id.ivClear, R.id.ivScan, R.id.tvAdd, R.id.tvDel, R.id.tvEdit, 2131365099})
    public void onViewClicked(View view) {
        // Clicks are dispatched by view id; an id with no case below does nothing here.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvPreview:
                // Request code 3: the preview screen returning any data is treated as the task
                // being finished (see onActivityResult).
                startActivityForResult(new Intent(TAG, PanPreviewActivity.class).putExtra("id", id).putExtra("status", status), 3);
                break;
            case R.id.ivClear:  // 清空搜索框
                // setText("") fires the text watcher first, so keyWords is already empty when the
                // reload sends it.
                etSearch.setText("");
                page = 1;
                getTaskInfo();
                break;
            case R.id.ivScan:
                // Request code 22: the scanned code becomes the search term rather than a goods
                // item to add.
                startActivityForResult(new Intent(this, ScanActivity.class), 22);
                break;
            case R.id.tvAdd:    // 新增
                // On the two listed device models the PanScanActivity scanner is used instead;
                // both paths use request code 1, so the result is handled the same way, as a
                // barcode to add.
                if (Build.MODEL.equals("95W Series") || Build.MODEL.equals("NLS-MT66")) {
                    startActivityForResult(new Intent(this, PanScanActivity.class), 1);
                } else {
                    startActivityForResult(new Intent(this, ScanActivity.class), 1);
                }
                break;
            case R.id.tvDel:    // 删除
                // Deletion runs only after confirmation; on success postTaskDel closes this
                // screen.
                IAlertDialog.showDialog(this, "确认删除该盘点任务？", "确认", (dialog, which) -> postTaskDel(id));
                break;
            case R.id.tvEdit:   // 编辑
                // The dialog is prefilled with the current name and hands back the new one.
                PanAddDialog.showDialog(this, name, name1 -> postTaskUpdateName(name1));
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PanInfoGoodsAdapter(this);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting; a failure in getTaskInfo steps it
                // back.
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
                // Setting taskId to the row's detail id makes the goods dialog's confirm update
                // this row instead of adding one.
                taskId = dataList.get(position).getTaskDetailId();
                // A new PanGoodsData is filled field by field from the row, so the dialog gets its
                // own object rather than the list entry.
                PanGoodsData data = new PanGoodsData();
                // The dialog returns the barcode, and it is sent to the server as goodsBarcode.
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
                // The position is captured when the dialog opens and reused after the server
                // replies, to remove the same row locally.
                IAlertDialog.showDialog(TAG, "确认删除该商品？", "确认", (dialog, which) -> postTaskInfoDel(dataList.get(position).getTaskDetailId(), position));
            }
        });
    }

    private void setUI(PanInfoData data) {
        // A null reply changes nothing on screen.
        if (data == null) return;
        name = data.getTaskName();
        tvName.setText(name);
        tvUser.setText("创建人：" + data.getCreateUser());
        tvTime.setText("创建日期：" + data.getCreateTime());
        tvNo.setText("盘点单号：" + data.getTaskNo());

        // Page 1 replaces the list and closes the refresh spinner; any later page appends and
        // closes the load-more spinner. With 10 per page, loading page 3 after pages 1 and 2 gives
        // up to 30 rows.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            dataList.clear();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        dataList.addAll(data.getTaskDetailList());
        // Status is pushed to the adapter on every load, so the rows reflect a task finished
        // meanwhile.
        mAdapter.setStatus(status);
        // The adapter gets the list only when it is non-empty; an empty result hides the list and
        // shows the empty view.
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
     * Answers whether some row's goodsId equals the argument by remembering the last match; an
     * empty list answers false without looping.
     */
    private boolean isAdd(String id) {
        if (dataList.size() < 1) return false;
        String newId = "";
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getGoodsId().equals(id)) {
                newId = String.valueOf(dataList.get(i).getGoodsId());
            }
        }
        return !TextUtils.isEmpty(newId);
    }

    // 查询盘点任务下的商品集合
    private void getTaskInfo() {
        // Hides the keyboard so it does not stay over the list after a search from the editor
        // action.
        hideSoftInput(this);
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("searchKey", keyWords);
        // Sends the shared page counter with a fixed size of 10 per request.
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        map.put("taskId", id);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfo(), map, PanInfoData.class, new RequestListener<PanInfoData>() {
            @Override
            public void success(PanInfoData data) {
                setUI(data);
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
                // A load-more failure decrements page so the next pull retries the same page; for
                // example, page 2 becomes 3, fails, and returns to 2.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    page--;
                }
                // Visibility is recomputed from the rows already loaded, so a failed load keeps
                // showing earlier rows.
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

    // 修改任务名
    private void postTaskUpdateName(String name) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskName", name);
        map.put("taskId", id);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskUpdateName(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // The lambda parameter shadows the field, hence the qualified name; storing it
                // makes the next rename dialog start from the new name.
                PanAddActivity.this.name = name;
                tvName.setText(name);
                // Posts a "pan" event on the global event bus so subscribers learn that the task
                // changed.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    // 删除盘点任务
    private void postTaskDel(String taskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", taskId);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                // On success the deletion is announced and the screen closes; on failure the
                // screen stays open with the message.
                showMessage(data);
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
                finish();
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    // 添加
    private void postTaskInfoAdd(String goodsId, double inventoryCount, double bucketWeight, String remarks) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", id);
        map.put("goodsBarcode", goodsId);
        // The dialog's count is sent as inventoryCountTotal.
        map.put("inventoryCountTotal", inventoryCount);
        map.put("bucketWeight", bucketWeight);
        map.put("remarks", remarks);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfoAdd(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
                // After a successful add the list is reloaded from page 1 rather than patched
                // locally, so the new row appears in server order.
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

    // 编辑
    private void postTaskInfoUpdate(String taskDetailId, String goodsId, double inventoryCount, double bucketWeight, String remarks) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", id);
        // Same fields as the add request, plus taskDetailId, which selects the existing row to
        // overwrite.
        map.put("taskDetailId", taskDetailId);
        map.put("goodsBarcode", goodsId);
        map.put("inventoryCountTotal", inventoryCount);
        map.put("bucketWeight", bucketWeight);
        map.put("remarks", remarks);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfoUpdate(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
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

    // 删除
    private void postTaskInfoDel(String taskDetailId, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", id);
        map.put("taskDetailId", taskDetailId);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfoDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // Removes the row from both dataList and the adapter at the same index, so the two
                // stay aligned for later position-based callbacks.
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

    // 选中商品
    private void getSelectGoods(String goodsId) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsId);
        // The barcode lookup uses a form post, unlike the body posts of the task requests.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getselectgoods(), map, GoodsData.class, new RequestListener<GoodsData>() {
            @Override
            public void success(GoodsData data) {
                hideDialog();
                // Clearing taskId makes the dialog's confirm create a new row instead of updating
                // the last row tapped.
                taskId = "";
                PanGoodsData panGoodsData = new PanGoodsData();
                panGoodsData.setGoodsBarcode(data.getGoodsBarcode());
                panGoodsData.setGoodsName(data.getGoodsName());
                panGoodsData.setGoodsPicturepath(data.getGoodsPicturePath());
                // A scanned item starts with count 1, bucket weight 0 and no remarks.
                panGoodsData.setInventoryCount(1.0);
                panGoodsData.setGoodsUnit(data.getUnit());
                panGoodsData.setBucketWeight(0.0);
                panGoodsData.setRemarks("");
                showDialogPanGoods(panGoodsData);
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    private void showDialogPanGoods(PanGoodsData data) {
        // The tap-to-edit and scan-to-add paths both meet here; the confirm chooses add or update
        // from taskId at the moment of confirming.
        PanGoodsDialog.showDialog(TAG, data, new PanGoodsDialog.MyListener() {
            @Override
            public void onClick(String id, double num, double weight, String remarks) {
                if (TextUtils.isEmpty(taskId)) {
                    postTaskInfoAdd(id, num, weight, remarks);
                } else {
                    postTaskInfoUpdate(taskId, id, num, weight, remarks);
                }
            }

            @Override
            public void onLocationClick() {
                // Location and basket picks return through request codes 20 and 21, and
                // onActivityResult pushes each value into PanGoodsDialog through a static setter.
                startActivityForResult(new Intent(TAG, PanLocationActivity.class), 20);
            }

            @Override
            public void onBasketClick() {
                startActivityForResult(new Intent(TAG, PanBasketActivity.class), 21);
            }
        });
    }

    private void showDialogGoodsNo(String id) {
        // Prompt offering to create goods for this barcode; confirming needs manager or goods-add
        // permission, then opens GoodsQuickAddActivity with the barcode and closes this screen.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_goods_no, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        TextView tvDialogCancel = (TextView) view.findViewById(R.id.tvDialogCancel);
        TextView tvDialogConfirm = (TextView) view.findViewById(R.id.tvDialogConfirm);

        final AlertDialog dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // Neither outside touches nor back close it; only the cancel or confirm button does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        tvDialogCancel.setOnClickListener(v -> dialog.dismiss());
        tvDialogConfirm.setOnClickListener(v -> {
            if (isManager() || isPowerGoodsAdd()) {
                startActivity(new Intent(this, GoodsQuickAddActivity.class).putExtra("goodsBarcode", id));
                dialog.dismiss();
                finish();
            } else showMessage("没有权限");
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored, so a scan returning no data adds nothing, and
        // code 3 marks the task finished only when data comes back.
        if (data == null) return;
        switch (requestCode) {
            case 1:
                getSelectGoods(data.getStringExtra("result"));
                break;
            case 3:
                // Switches this screen to the read-only finished state and reloads from page 1.
                status = 2;
                tvEdit.setVisibility(View.GONE);
                tvDel.setVisibility(View.GONE);
                tvAdd.setVisibility(View.GONE);
                page = 1;
                getTaskInfo();
                break;
            case 20:
                // Hands the picked location name to the goods dialog.
                PanGoodsDialog.setLocation(data.getStringExtra("name"));
                break;
            case 21:
                // The basket weight defaults to 0 when the extra is absent.
                PanGoodsDialog.setBasket(data.getDoubleExtra("weight", 0));
                break;
            case 22:
                keyWords = data.getStringExtra("result");
                // setText fires the watcher, which re-trims keyWords before the reload.
                etSearch.setText(keyWords);
                page = 1;
                getTaskInfo();
                break;
        }
    }

}
