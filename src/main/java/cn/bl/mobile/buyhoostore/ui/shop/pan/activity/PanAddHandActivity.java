/*
 * Shows one stocktaking task, pages its counted-goods rows from the server, and lets the user add,
 * edit and delete rows, rename the task or delete it. The task id and status come from the
 * launching Intent. Status 2 hides every editing control, and the same lock is applied after the
 * preview screen returns. A code entered in the search box is looked up by getSelectGoods: a hit
 * opens PanGoodsHandDialog, and a miss falls back to a name search whose chosen result loops back
 * through getSelectGoods. The shared taskId field decides whether a confirmed dialog adds a new
 * row or updates an existing one; each successful add or update reloads page 1.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.bean.SearchUniqueBean;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.GoodsListScanAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.pan.adapter.PanInfoGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanGoodsData;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanInfoData;
import cn.bl.mobile.buyhoostore.ui.shop.pan.dialog.PanAddDialog;
import cn.bl.mobile.buyhoostore.ui.shop.pan.dialog.PanGoodsHandDialog;
import cn.bl.mobile.buyhoostore.ui.shop.pan.dialog.PanGoodsSearchDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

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
 * 盘点任务添加
 */
public class PanAddHandActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.linSearch)
    LinearLayout linSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvDel)
    TextView tvDel;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Alias for this activity, passed as the Context inside anonymous listeners and lambdas, where
     * a bare this would mean the listener object.
     */
    private PanAddHandActivity TAG = this;
    /**
     * id is the task id from the Intent and is sent as taskId in every request; name is the task
     * name last loaded or saved, used to prefill the rename dialog; taskId holds the detail id of
     * the row being edited and is empty when the dialog should add a new row.
     */
    private String id, name, taskId;
    /**
     * Status from the Intent, defaulting to 0; the value 2 locks editing and is also forced after
     * the preview screen returns.
     */
    private int status;
    /**
     * Rows shown so far across all loaded pages; setUI clears it on page 1 and appends on later
     * pages.
     */
    private List<PanGoodsData> dataList = new ArrayList<>();
    private PanInfoGoodsAdapter mAdapter;
    /**
     * Trimmed search text kept by the TextWatcher and sent as searchKey, so list reloads stay
     * filtered by whatever is in the box.
     */
    private String keyWords;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pan_add_hand;
    }

    @Override
    public void initViews() {
        tvTitle.setText("商品盘点");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_search003);
        id = getIntent().getStringExtra("id");
        status = getIntent().getIntExtra("status", 0);
        // Status 2 hides rename, delete and the search bar, so a locked task can only be viewed.
        if (status == 2) {
            tvEdit.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
            linSearch.setVisibility(View.GONE);
        } else {
            // Only staff position "3" gets the rename and delete buttons; everyone else on an
            // unlocked task can still search and add goods.
            if (getStaffPosition().equals("3")) {
                tvEdit.setVisibility(View.VISIBLE);
                tvDel.setVisibility(View.VISIBLE);
            } else {
                tvEdit.setVisibility(View.GONE);
                tvDel.setVisibility(View.GONE);
            }
            linSearch.setVisibility(View.VISIBLE);
        }

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The lookup runs only when isQuicklyClick returns false and the untrimmed text is
            // non-empty; returning true consumes the editor action either way.
            if (!isQuicklyClick()) {
                String serachContent = etSearch.getText().toString();
                if (!TextUtils.isEmpty(serachContent)) {
                    getSelectGoods(serachContent);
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
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText("") calls made elsewhere in this
                // class, so clearing the box also clears keyWords before any reload that follows.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // The adapter and refresh listeners are set up here, before initData runs its first
        // getTaskInfo, so setUI can fill them in.
        setAdapter();
    }

    @Override
    public void initData() {
        getTaskInfo();
    }

    @OnClick({R.id.ivBack, R.id.ivClear, R.id.ivRight, R.id.tvDel, R.id.tvEdit, R.id.tvPreview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear://清空
                // setText("") fires the TextWatcher at once, so keyWords is empty and the page-1
                // reload below returns the unfiltered list.
                etSearch.setText("");
                page = 1;
                getTaskInfo();
                break;
            case R.id.ivRight:
                //查询
                startActivityForResult(new Intent(this, PanSearchActivity.class)
                        .putExtra("id", id).putExtra("status", status), 22);
                break;
            case R.id.tvDel:
                // Deleting the whole task finishes this screen on success, see postTaskDel.
                IAlertDialog.showDialog(this, "确认删除该盘点任务？"
                        , "确认", (dialog, which) -> {
                            //删除
                            postTaskDel(id);
                        });
                break;
            case R.id.tvEdit:
                // The dialog is prefilled with the current name, and the text the user confirms is
                // passed to postTaskUpdateName.
                PanAddDialog.showDialog(this, name, this::postTaskUpdateName);
                break;
            case R.id.tvPreview:
                // 预览
                startActivityForResult(new Intent(TAG, PanPreviewActivity.class)
                        .putExtra("id", id).putExtra("status", status), 3);
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PanInfoGoodsAdapter(this);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loads the next page of 10; if the request fails, getTaskInfo's onError steps
                // page back so the next pull retries the same page.
                page++;
                getTaskInfo();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getTaskInfo();
            }
        });
        mAdapter.setListener(new PanInfoGoodsAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int position) {
                //更新
                taskId = dataList.get(position).getTaskDetailId();
                // A fresh PanGoodsData copy is built, so changes made in the dialog never touch
                // the row held in dataList.
                PanGoodsData goodsData = new PanGoodsData();
                // The row's barcode is the code sent as goodsBarcode on update.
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
            public void onDelClick(View v, int position) {
                // The position is captured now and used again after the server confirms the
                // delete, to remove the same row locally.
                IAlertDialog.showDialog(TAG, "确认删除该商品？"
                        , "确认", (dialog, which) -> {
                            //删除
                            postTaskInfoDel(dataList.get(position).getTaskDetailId(), position);
                        });
            }
        });
    }

    private void setUI(PanInfoData data) {
        // Focus returns to the search box before the null check, so the next scan can be typed
        // even when no data came back.
        etSearch.requestFocus();
        if (data == null) {
            return;
        }
        // Header fields are rewritten on every page, so after a rename they show the server's
        // current value.
        name = data.getTaskName();
        tvName.setText(name);
        tvUser.setText("创建人：" + data.getCreateUser());
        tvTime.setText("创建日期：" + data.getCreateTime());
        tvNo.setText("盘点单号：" + data.getTaskNo());

        // Page 1 replaces the list and page N appends to it; with pageSize 10, the second page
        // adds rows 11 to 20 after the first ten.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            dataList.clear();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        // Appends whatever the page returned; an empty page leaves page advanced but adds nothing.
        dataList.addAll(data.getTaskDetailList());
        // The adapter gets the current status on every load, so a status changed to 2 after
        // preview is applied to the reloaded rows.
        mAdapter.setStatus(status);
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            // The adapter is only given the list when it has rows; when empty, the RecyclerView is
            // hidden instead.
            mAdapter.setDataList(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when some loaded row has a goodsId equal to id, and false for an empty list;
     * the loop has no break, so it checks every row.
     */
    private boolean isAdd(String id) {
        if (dataList.size() < 1)
            return false;
        String name = "";
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getGoodsId().equals(id)) {
                name = String.valueOf(dataList.get(i).getGoodsId());
            }
        }
        return !TextUtils.isEmpty(name);
    }

    /**
     * 盘点任务信息
     */
    private void getTaskInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        // keyWords is whatever the search box last held, so manual refreshes and pagination keep
        // the current filter.
        map.put("searchKey", keyWords);
        // page is the shared counter changed by the refresh listeners, the clear button, add and
        // update success, and onActivityResult.
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        map.put("taskId", id);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfo(), map, PanInfoData.class, new RequestListener<PanInfoData>() {
            @Override
            public void success(PanInfoData data) {
                setUI(data);
            }

            @Override
            public void onError(String e) {
                showMessage(e);
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    // Undoes the increment made in onLoadMore; for example, a failed load of page
                    // 3 sets page back to 2, so the next load-more asks for page 3 again.
                    page--;
                }
                // Visibility is recomputed from rows already held, so a failed load keeps earlier
                // pages on screen.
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
     * 盘点任务名称修改
     *
     * @param name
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
                        // The field is only updated after the server accepts the new name, so a
                        // failed rename leaves the old name to prefill the next attempt.
                        PanAddHandActivity.this.name = name;
                        tvName.setText(name);
                        // 修改列表
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
                    }

                    @Override
                    public void onError(String e) {
                        hideDialog();
                        showMessage(e);
                    }
                });
    }

    /**
     * 盘点任务删除
     */
    private void postTaskDel(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", id);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                showMessage(data);
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
                // The task no longer exists once the server confirms, so the screen closes instead
                // of reloading.
                finish();
            }

            @Override
            public void onError(String e) {
                showMessage(e);
            }
        });
    }

    /**
     * 盘点任务商品添加
     *
     * @param code
     * @param count
     * @param weight
     * @param remarks
     */
    private void postTaskInfoAdd(String code, double count, double weight, String remarks) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", id);
        // code is the barcode chosen in PanGoodsHandDialog; count is sent as inventoryCountTotal.
        map.put("goodsBarcode", code);
        map.put("inventoryCountTotal", count);
        map.put("bucketWeight", weight);
        map.put("remarks", remarks);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfoAdd(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
                        // Reloads from page 1 so the new row appears in server order and the list
                        // is rebuilt, not appended.
                        page = 1;
                        getTaskInfo();
                    }

                    @Override
                    public void onError(String e) {
                        hideDialog();
                        showMessage(e);
                    }
                });
    }

    /**
     * 盘点任务商品更新
     *
     * @param code
     * @param count
     * @param weight
     * @param remarks
     */
    private void postTaskInfoUpdate(String code, double count, double weight, String remarks) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", id);
        map.put("taskDetailId", taskId);
        map.put("goodsBarcode", code);
        map.put("inventoryCountTotal", count);
        map.put("bucketWeight", weight);
        map.put("remarks", remarks);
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
                    public void onError(String e) {
                        hideDialog();
                        showMessage(e);
                    }
                });
    }

    /**
     * 盘点任务商品更新 --- 删除
     *
     * @param taskDetailId
     */
    private void postTaskInfoDel(String taskDetailId, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", id);
        map.put("taskDetailId", taskDetailId);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskInfoDel(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        // The row is dropped locally at the captured position, from both the list
                        // and the adapter, without reloading from the server.
                        dataList.remove(position);
                        mAdapter.remove(position);
                        // Shows the empty view once the last row is removed.
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        } else {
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
     * 扫码后根据商品条码查询商品信息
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
                        // Clearing taskId means confirming the dialog opened for a looked-up
                        // product adds a new row, even if a row was being edited before.
                        taskId = "";
                        // 设置数据
                        PanGoodsData goodsData = new PanGoodsData();
                        goodsData.setGoodsBarcode(data.getGoodsBarcode());
                        goodsData.setGoodsName(data.getGoodsName());
                        goodsData.setGoodsPicturepath(data.getGoodsPicturePath());
                        // A new count starts with quantity 1, bucket weight 0 and empty remarks;
                        // the user adjusts these in the dialog.
                        goodsData.setInventoryCount(1);
                        goodsData.setGoodsUnit(data.getUnit());
                        goodsData.setBucketWeight(0);
                        goodsData.setRemarks("");
                        goodsData.setGoodsChengType(data.getGoodsChengType());
                        showDialogPanGoods(goodsData);
                        // Clearing the box also clears keyWords through the TextWatcher, so later
                        // reloads are unfiltered.
                        etSearch.setText("");
                    }

                    @Override
                    public void onError(String e) {
                        hideDialog();
                        // When no product matches the code, the same text is sent to getUpdate as
                        // a name search, and the user picks a product from a list instead.
                        getUpdate(code);
                        etSearch.setText("");
                    }
                });
    }

    /**
     * 添加盘点商品
     */
    private void showDialogPanGoods(PanGoodsData goodsData) {
        PanGoodsHandDialog.showDialog(this, goodsData, new PanGoodsHandDialog.MyListener() {
            @Override
            public void onClick(String barCode, double count, double bucketWeight, String remark) {
                // 添加商品
                if (TextUtils.isEmpty(taskId)) {
                    // 添加
                    postTaskInfoAdd(barCode, count, bucketWeight, remark);
                } else {
                    // 更新
                    postTaskInfoUpdate(barCode, count, bucketWeight, remark);
                }
            }

            // Saves the current item, then starts a lookup for the next code; on success that
            // lookup clears taskId and opens the dialog again for the new product.
            @Override
            public void onNext(String barCode, double count, double bucketWeight, String remark, String nextCode) {
                // 添加商品
                if (TextUtils.isEmpty(taskId)) {
                    // 添加
                    postTaskInfoAdd(barCode, count, bucketWeight, remark);
                } else {
                    // 更新
                    postTaskInfoUpdate(barCode, count, bucketWeight, remark);
                }
                // 新增商品
                getSelectGoods(nextCode);
            }

            @Override
            public void onLocationClick() {
                // Request code 20; the chosen location name is pushed back into the open dialog
                // through PanGoodsHandDialog.setLocation.
                startActivityForResult(new Intent(TAG, PanLocationActivity.class), 20);
            }

            @Override
            public void onBasketClick() {
                // Request code 21; the returned weight goes to PanGoodsHandDialog.setBasket, with
                // 0 used when the extra is missing.
                startActivityForResult(new Intent(TAG, PanBasketActivity.class), 21);
            }
        });
    }

    /**
     * 搜索商品并弹出选择框
     */
    public void getUpdate(String putKey) {
        showDialog();
        // Hides the soft keyboard so the picker dialog opened below is not covered by it.
        hideSoftInput(this);
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", putKey);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getgoodsname(), map, SearchUniqueBean.DataBean.class, new RequestListListener<SearchUniqueBean.DataBean>() {
            @Override
            public void onResult(List<SearchUniqueBean.DataBean> searchUniqueBeanList) {
                hideDialog();
                // A null list opens nothing; the loading dialog has already been hidden.
                if (searchUniqueBeanList == null)
                    return;
                // Choosing a result runs getSelectGoods with its barcode, which opens the counting
                // dialog when that barcode is found.
                PanGoodsSearchDialog.showDialog(TAG, searchUniqueBeanList, barCode -> getSelectGoods(barCode));
            }

            @Override
            public void onError(String e) {
                hideDialog();
                showMessage(e);
            }
        });
    }

    /**
     * Flattens the detail lists of every result bean into one list, shows it in a focusable popup
     * below view, and on a tap looks up that barcode and closes the popup.
     */
    private void showPopGoods(View view, List<SearchUniqueBean.DataBean> listBeans) {
        List<SearchUniqueBean.DataBean.ListDetailBean> data = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            data.addAll(listBeans.get(i).getListDetail());
        }

        // With no detail rows, only a message is shown and no popup opens.
        if (data.size() < 1) {
            showMessage("暂无搜索结果");
            return;
        }
        View inflate = View.inflate(this, R.layout.pop_goods_list, null);
        PopupWindow popupWindow = new PopupWindow(inflate,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(view);

        RecyclerView rvGoods = inflate.findViewById(R.id.rvPopGoods);
        //创建布局
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        //创建适配器
        GoodsListScanAdapter mAdapter = new GoodsListScanAdapter(this);
        rvGoods.setAdapter(mAdapter);
        mAdapter.setDataList(data);
        mAdapter.setOnItemClickListener((itemView, position) -> {
            getSelectGoods(data.get(position).getGoodsBarcode());
            popupWindow.dismiss();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results that carry an Intent are handled; a result returned without data changes
        // nothing here.
        if (data == null)
            return;
        switch (requestCode) {
            case 3:
                // 预览
                status = 2;
                tvEdit.setVisibility(View.GONE);
                tvDel.setVisibility(View.GONE);
                linSearch.setVisibility(View.GONE);
                page = 1;
                getTaskInfo();
                break;
            case 20:
                // 位置
                PanGoodsHandDialog.setLocation(data.getStringExtra("name"));
                break;
            case 21:
                // 框重
                PanGoodsHandDialog.setBasket(data.getDoubleExtra("weight", 0));
                break;
            case 22:
                // 搜索
                page = 1;
                getTaskInfo();
                break;
        }
    }
}
