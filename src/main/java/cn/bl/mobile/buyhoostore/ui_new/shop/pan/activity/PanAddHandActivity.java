/*
 * Runs one stock-count task's manual-entry screen. It loads the task header and a paged list of
 * counted goods, and adds, edits or deletes goods in that task through server requests. A code
 * typed into the search box is looked up as a barcode first. If that lookup fails, it is searched
 * again by name, and the chosen barcode goes back through the same lookup. Either path opens the
 * goods dialog, and its callback posts an add or an update depending on whether taskId is empty.
 * Every change that succeeds posts a "pan" event on the global event bus. Most changes also reload
 * the list from page 1.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.pan.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean.SearchUniqueBean;
import cn.bl.mobile.buyhoostore.bean_new.GoodsData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.GoodsListScanAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.adapter.PanInfoGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.bean.PanGoodsData;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.bean.PanInfoData;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.dialog.PanAddDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.dialog.PanGoodsHandDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.dialog.PanGoodsSearchDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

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

/*盘点-手动输入*/
public class PanAddHandActivity extends BaseActivity2 {
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.linSearch)
    LinearLayout linSearch;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.tvDel)
    TextView tvDel;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    /**
     * keyWords is the trimmed text of the search box and is sent as searchKey on every list load;
     * id is the task id taken from the intent.
     */
    private String keyWords, id;
    /**
     * status 2 hides the edit, delete and search controls. The screen sets it to 2 itself after
     * the preview screen returns a result.
     */
    private int status;
    /**
     * Task name from the last loaded header, or from the last rename that succeeded; it fills the
     * rename dialog.
     */
    private String name;
    /**
     * Refers to this activity and is used as the Context inside listeners and lambdas.
     */
    private PanAddHandActivity TAG = this;
    /**
     * Rows from all pages loaded so far; indexes match the adapter, so removals must be made at
     * the same position in both.
     */
    private List<PanGoodsData> dataList = new ArrayList<>();
    private PanInfoGoodsAdapter mAdapter;
    /**
     * Detail id of the row being edited. An empty value makes the dialog's confirm do an add
     * instead of an update. A row click sets it, and a barcode lookup that succeeds clears it.
     */
    private String taskId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pan_add_hand;
    }

    @Override
    public void initViews() {
        tvTitle.setText("商品盘点");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_search003);

        // Both extras are read before the status check below, which depends on them.
        id = getIntent().getStringExtra("id");
        status = getIntent().getIntExtra("status", 0);
        // When status is not 2, search stays visible, but edit and delete also need a staff
        // position equal to "3".
        if (status == 2) {
            tvEdit.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
            linSearch.setVisibility(View.GONE);
        } else {
            if (getStaffPosition().equals("3")) {
                tvEdit.setVisibility(View.VISIBLE);
                tvDel.setVisibility(View.VISIBLE);
            } else {
                tvEdit.setVisibility(View.GONE);
                tvDel.setVisibility(View.GONE);
            }
            linSearch.setVisibility(View.VISIBLE);
        }

        // Searches only when the text is not empty and the click is not too quick. It returns true
        // even when nothing is searched, so the editor action is always consumed.
        etSearch.setOnEditorActionListener((TextView view, int actionId, KeyEvent event) -> {
            if (!isQuicklyClick()) {
                String text = etSearch.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    getSelectGoods(text);
                }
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
            public void afterTextChanged(Editable editable) {
                // Updating keyWords here keeps the next getTaskInfo request in step with the box.
                // The clear button depends on this, because setText("") fires this watcher before
                // the reload.
                keyWords = editable.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        // Sets up the adapter and refresh listeners before initData loads the first page.
        setAdapter();
    }

    @Override
    public void initData() {
        // First load uses whatever page value is current; refresh and clear reset it to 1.
        getTaskInfo();
    }

    @OnClick({R.id.ivBack, R.id.ivClear, R.id.tvPreview, R.id.tvDel, R.id.tvEdit, R.id.ivRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // Clearing the text empties keyWords through the watcher, so the reload from page
                // 1 fetches the unfiltered list.
                etSearch.setText("");
                page = 1;
                getTaskInfo();
                break;
            case R.id.tvPreview:
                // Request code 3; any result with data marks the task as status 2 in
                // onActivityResult.
                startActivityForResult(new Intent(TAG, PanPreviewActivity.class)
                        .putExtra("id", id).putExtra("status", status), 3);
                break;
            case R.id.tvDel:
                IAlertDialog.showDialog(this, "确认删除该盘点任务？", "确认", (dialog, which) -> postTaskDel(id));
                break;
            case R.id.ivRight:
                // Request code 22; any result with data reloads the list from page 1.
                startActivityForResult(new Intent(this, PanSearchActivity.class).putExtra("id", id)
                        .putExtra("status", status), 22);
                break;
            case R.id.tvEdit:
                // Prefills the dialog with the current name; the new name is only applied locally
                // after the server accepts it.
                PanAddDialog.showDialog(this, name, name -> postTaskUpdateName(name));
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PanInfoGoodsAdapter(PanAddHandActivity.this);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before loading; if the load fails, onError steps it back, so
                // retrying asks for the same page.
                page++;
                getTaskInfo();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes setUI clear dataList before adding the response rows.
                page = 1;
                getTaskInfo();
            }
        });
        mAdapter.setListener(new PanInfoGoodsAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's barcode is passed on, so an update sends the same goods key that the
                // add used.
                taskId = dataList.get(position).getTaskDetailId();

                // A new object is handed to the dialog, so edits in the dialog do not change the
                // list row until the reload.
                PanGoodsData goodsData = new PanGoodsData();
                goodsData.setGoodsBarcode(dataList.get(position).getGoodsBarcode());
                goodsData.setGoodsName(dataList.get(position).getGoodsName());
                goodsData.setGoodsPicturepath(dataList.get(position).getGoodsPicturepath());
                goodsData.setInventoryCount(dataList.get(position).getInventoryCount());
                goodsData.setGoodsUnit(dataList.get(position).getGoodsUnit());
                goodsData.setBucketWeight(dataList.get(position).getBucketWeight());
                goodsData.setRemarks(dataList.get(position).getRemarks());
                goodsData.setGoodsChengType(dataList.get(position).getGoodsChengType());
                showDialogPanGoods(goodsData);
            }

            @Override
            public void onDelClick(View view, int position) {
                // The position is captured here and used again after the delete request succeeds
                // to remove the row locally.
                IAlertDialog.showDialog(TAG, "确认删除该商品？", "确认", (dialog, which) -> postTaskInfoDel(dataList.get(position).getTaskDetailId(), position));
            }
        });
    }

    private void setUI(PanInfoData data) {
        // Focus goes back to the search box even when the response is null.
        etSearch.requestFocus();
        if (data == null) {
            return;
        }

        // Header fields are refreshed on every page load, not only the first.
        name = data.getTaskName();
        tvName.setText(name);
        tvUser.setText("创建人：" + data.getCreateUser());
        tvTime.setText("创建日期：" + data.getCreateTime());
        tvNo.setText("盘点单号：" + data.getTaskNo());

        // On page 1 the old rows are dropped and the pull-to-refresh spinner is stopped; on later
        // pages the load-more spinner is stopped and rows are kept.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            dataList.clear();
        } else {
            smartRefreshLayout.finishLoadMore();
        }

        // Appends this page, for example 10 rows for page 2 after 10 from page 1, giving 20.
        dataList.addAll(data.getTaskDetailList());

        // Status is given to the adapter before the rows, so rows are drawn for the current
        // status. When the list is empty, only the empty view is shown.
        mAdapter.setStatus(status);
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            mAdapter.setDataList(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    private boolean isAdd(String goodsId) {
        if (dataList.size() < 1) {
            return false;
        }

        String goodsIds = "";
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getGoodsId().equals(goodsId)) {
                goodsIds = String.valueOf(dataList.get(i).getGoodsId());
            }
        }
        return !TextUtils.isEmpty(goodsIds);
    }

    /**
     * 历史详情
     */
    private void getTaskInfo() {
        // Body holds shop, staff, search key, the current page, a page size of 10 and the task id;
        // the response is parsed as PanInfoData and handed to setUI.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("searchKey", keyWords);
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        map.put("taskId", id);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfo(), map, PanInfoData.class,
                new RequestListener<PanInfoData>() {
                    @Override
                    public void success(PanInfoData data) {
                        setUI(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showMessage(errorMsg);
                        // On failure the matching spinner is stopped, and a failed load-more
                        // undoes its page increment. For example, 3 goes back to 2, so the next
                        // load-more asks for 3 again.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                            page--;
                        }

                        // Rows already loaded stay visible after an error; the empty view only
                        // shows when nothing has been loaded.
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
     * 修改名称
     */
    private void postTaskUpdateName(String name) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskName", name);
        map.put("taskId", id);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskUpdateName(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        // The field and label change only on success, so a failed rename keeps the
                        // old name in the next rename dialog.
                        PanAddHandActivity.this.name = name;
                        tvName.setText(name);
                        // The "pan" event tells other listeners on the global bus that the task
                        // changed.
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
                    }

                    @Override
                    public void onError(String errorMsg) {
                        hideDialog();
                        showMessage(errorMsg);
                    }
                });
    }

    /**
     * 删除盘点任务
     */
    private void postTaskDel(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", id);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskDel(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        showMessage(data);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
                        // After deleting the whole task, the screen closes because there is
                        // nothing left to show.
                        finish();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showMessage(errorMsg);
                    }
                });
    }

    /**
     * 添加商品到任务
     */
    private void postTaskInfoAdd(String goodsId, double count, double weight, String remark) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", id);
        // The value the dialog passes as goodsId is sent as the barcode.
        map.put("goodsBarcode", goodsId);
        map.put("inventoryCountTotal", count);
        map.put("bucketWeight", weight);
        map.put("remarks", remark);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfoAdd(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
                        // Reloads from page 1 so the new row shows with the data the server
                        // stored, not a local copy.
                        page = 1;
                        getTaskInfo();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        hideDialog();
                        showMessage(errorMsg);
                    }
                });
    }

    /**
     * 修改任务商品
     */
    private void postTaskInfoUpdate(String goodsId, double count, double weight, String remark) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", id);
        // taskId identifies which detail row to change; it was set by the row click that opened
        // the dialog.
        map.put("taskDetailId", taskId);
        map.put("goodsBarcode", goodsId);
        map.put("inventoryCountTotal", count);
        map.put("bucketWeight", weight);
        map.put("remarks", remark);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfoUpdate(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
                        page = 1;
                        getTaskInfo();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        hideDialog();
                        showMessage(errorMsg);
                    }
                });
    }

    /**
     * 删除任务商品
     */
    private void postTaskInfoDel(String id, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        // The parameter id is the detail row id, so the task id must be read from the field with
        // this.id.
        map.put("taskId", this.id);
        map.put("taskDetailId", id);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfoDel(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        // Removes the row locally instead of reloading, keeping dataList and the
                        // adapter aligned at the same index.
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
                    public void onError(String errorMsg) {
                        hideDialog();
                        showMessage(errorMsg);
                    }
                });
    }

    /**
     * 扫码选择商品
     */
    private void getSelectGoods(String code) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", code);

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getselectgoods(), map, GoodsData.class,
                new RequestListener<GoodsData>() {
                    @Override
                    public void success(GoodsData data) {
                        hideDialog();

                        // A freshly looked-up product always goes through add, even if it is
                        // already in the list.
                        taskId = "";
                        PanGoodsData goodsData = new PanGoodsData();
                        goodsData.setGoodsBarcode(data.getGoodsBarcode());
                        goodsData.setGoodsName(data.getGoodsName());
                        goodsData.setGoodsPicturepath(data.getGoodsPicturePath());
                        // New entries start at a count of 1, a bucket weight of 0 and an empty
                        // remark; the user can change these in the dialog.
                        goodsData.setInventoryCount(1);
                        goodsData.setGoodsUnit(data.getUnit());
                        goodsData.setBucketWeight(0);
                        goodsData.setRemarks("");
                        goodsData.setGoodsChengType(data.getGoodsChengType());
                        showDialogPanGoods(goodsData);
                        // Clears the box after the lookup so the next code can be entered straight
                        // away; the watcher also empties keyWords.
                        etSearch.setText("");
                    }

                    @Override
                    public void onError(String errorMsg) {
                        hideDialog();
                        // A failed barcode lookup falls back to a name search with the same text.
                        getUpdate(code);
                        etSearch.setText("");
                    }
                });
    }

    /**
     * 盘点 手动输入-更新
     */
    private void showDialogPanGoods(PanGoodsData data) {
        PanGoodsHandDialog.showDialog(this, data, new PanGoodsHandDialog.MyListener() {
            @Override
            public void onClick(String goodsId, double count, double weight, String remark) {
                // Empty taskId means the dialog came from a lookup, so an add is posted; otherwise
                // it came from a row click and the row is updated.
                if (TextUtils.isEmpty(taskId)) {
                    postTaskInfoAdd(goodsId, count, weight, remark);
                } else {
                    postTaskInfoUpdate(goodsId, count, weight, remark);
                }
            }

            @Override
            public void onNext(String goodsId, double count, double weight, String remark, String code) {
                if (TextUtils.isEmpty(taskId)) {
                    postTaskInfoAdd(goodsId, count, weight, remark);
                } else {
                    postTaskInfoUpdate(goodsId, count, weight, remark);
                }

                // The add or update request reads taskId at once. This lookup only clears taskId
                // when its own response arrives, so the save above still uses the old value.
                getSelectGoods(code);
            }

            @Override
            public void onLocationClick() {
                // Request code 20 returns a location name, which is passed to the dialog in
                // onActivityResult.
                startActivityForResult(new Intent(TAG, PanLocationActivity.class), 20);
            }

            @Override
            public void onBasketClick() {
                // Request code 21 returns a basket weight, which is passed to the dialog in
                // onActivityResult.
                startActivityForResult(new Intent(TAG, PanBasketActivity.class), 21);
            }
        });
    }

    public void getUpdate(String code) {
        showDialog();
        // Hides the keyboard so the results dialog is not covered.
        hideSoftInput(this);
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", code);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getgoodsname(), map, SearchUniqueBean.DataBean.class, new RequestListListener<SearchUniqueBean.DataBean>() {
            @Override
            public void onResult(List<SearchUniqueBean.DataBean> SearchUniqueBean) {
                hideDialog();
                // A null list just ends the search; the wait dialog has already been hidden.
                if (SearchUniqueBean == null) {
                    return;
                }

                // The barcode picked in the results dialog goes back through getSelectGoods, which
                // opens the goods dialog for that product.
                PanGoodsSearchDialog.showDialog(TAG, SearchUniqueBean, barcode -> getSelectGoods(barcode));
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    private void showPopGoods(View view, List<SearchUniqueBean.DataBean> details) {
        final List<SearchUniqueBean.DataBean.ListDetailBean> listDetailBeans = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            listDetailBeans.addAll(details.get(i).getListDetail());
        }
        if (listDetailBeans.size() < 1) {
            showMessage("暂无搜索结果");
            return;
        }
        View conentView = View.inflate(this, R.layout.pop_goods_list, null);
        final PopupWindow popupWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.showAsDropDown(view);
        RecyclerView rvGoods = conentView.findViewById(R.id.rvPopGoods);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        GoodsListScanAdapter scanAdapter = new GoodsListScanAdapter(this);
        rvGoods.setAdapter(scanAdapter);
        scanAdapter.setDataList(listDetailBeans);
        scanAdapter.setOnItemClickListener((view1, position) -> {
            getSelectGoods(listDetailBeans.get(position).getGoodsBarcode());
            popupWindow.dismiss();
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored for every request code, including the preview and
        // search returns.
        if (data != null) {
            switch (requestCode) {
                case 20://库位
                    // The location name goes to PanGoodsHandDialog through a static setter rather
                    // than a reference to an open dialog.
                    PanGoodsHandDialog.setLocation(data.getStringExtra("name"));
                    break;
                case 21://框重量
                    // A missing weight extra arrives as 0.0.
                    PanGoodsHandDialog.setBasket(data.getDoubleExtra("weight", 0.0));
                    break;
                case 3://确认提交
                    // Sets status 2 and hides the same controls that initViews hides for status 2,
                    // then reloads page 1.
                    status = 2;
                    tvEdit.setVisibility(View.GONE);
                    tvDel.setVisibility(View.GONE);
                    linSearch.setVisibility(View.GONE);
                    page = 1;
                    getTaskInfo();
                    break;
                case 22://搜索
                    // After the search screen returns, the list reloads from page 1 with the
                    // current keyWords.
                    page = 1;
                    getTaskInfo();
                    break;
            }
        }
    }
}
