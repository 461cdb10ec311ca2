/*
 * Shows one stocktake task's per-goods preview list, loaded from the task-preview endpoint ten
 * rows per page and filtered by a search key, and lets a permitted user submit the task. initViews
 * reads the task id and status from the intent, sets panel visibility, wires search, refresh and
 * paging, then builds the adapters; initData makes the first request. The page counter, keyWords
 * and dataList are shared state: every request reads page and keyWords, and setUI or onError use
 * page to decide whether to replace rows or append them. A barcode from ScanActivity becomes the
 * search key and restarts the list at page one.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.activity;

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
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.pan.adapter.PanPreviewAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.pan.adapter.PanPreviewRightAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanPreviewData;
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

public class PanPreviewActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.linManage)
    LinearLayout linManage;
    @BindView(R.id.rvTitle)
    RecyclerView rvManage;
    @BindView(R.id.linStaff)
    LinearLayout linStaff;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    /**
     * Holds this activity so anonymous listeners and adapters can use it as the Context.
     */
    private PanPreviewActivity TAG = this;
    private String id;
    private PanPreviewRightAdapter rightAdapter;
    private PanPreviewAdapter mAdapter;
    /**
     * Rows accumulated across pages; the same list is handed to mAdapter and indexed by position
     * on item click, so it has to stay in step with what the adapter shows.
     */
    private List<PanPreviewData.TaskDetailListBean> dataList = new ArrayList<>();

    /**
     * Trimmed search text sent as searchKey on every request; it is null until the watcher or a
     * scan first sets it.
     */
    private String keyWords;
    /**
     * Task status from the intent, 1 when the extra is absent; it selects which panels show and is
     * passed on to the adapter and to the goods detail screen.
     */
    private int status;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pan_preview;
    }

    @Override
    public void initViews() {
        tvTitle.setText("商品盘点");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        status = intent.getIntExtra("status", 1);
        setStatus();
        // The keyboard action runs a search from page one with the current keyWords; returning
        // true consumes every action id.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            page = 1;
            getTaskPreview();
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
                // Only records the key and toggles the clear icon; typing alone sends no request.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getTaskPreview();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getTaskPreview();
            }
        });
        setAdapter();
    }

    @Override
    public void initData() {
        getTaskPreview();
    }

    @OnClick({R.id.ivBack, R.id.ivClear, R.id.ivScan, R.id.tvCancel, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.tvCancel:
                onBackPressed();
                break;
            case R.id.ivClear:
                // setText fires afterTextChanged first, which resets keyWords to empty before the
                // reload below, so the request goes out unfiltered.
                etSearch.setText("");
                page = 1;
                getTaskPreview();
                break;
            case R.id.ivScan:
                Intent intent = new Intent(TAG, ScanActivity.class);
                // Request code 22 has to match the check in onActivityResult.
                startActivityForResult(intent, 22);
                break;
            case R.id.tvConfirm:
                postTaskSubmit();
                break;
        }
    }

    private void setStatus() {
        // With staff position "3" and status 1, the staff panel and the submit button show; with
        // position "3" and any other status, the manage header shows and submit is hidden; any
        // other position shows the staff panel without submit. getStaffPosition() must not return
        // null here.
        if (getStaffPosition().equals("3")) {
            if (status == 1) {
                linManage.setVisibility(View.GONE);
                linStaff.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.VISIBLE);
            } else {
                linManage.setVisibility(View.VISIBLE);
                linStaff.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
            }
        } else {
            linManage.setVisibility(View.GONE);
            linStaff.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.GONE);
        }
    }

    private void setAdapter() {
        // The five column headings appear in this order in the horizontal header list.
        List<String> list = new ArrayList<>();
        tvName.setText("商品名称");
        list.add("盘点前");
        list.add("盘点数");
        list.add("盈亏数");
        list.add("成本");
        list.add("盈亏金额");
        rvManage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rightAdapter = new PanPreviewRightAdapter(TAG);
        rvManage.setAdapter(rightAdapter);
        rightAdapter.setDataList(list);

        recyclerView.setLayoutManager(new LinearLayoutManager(TAG));
        mAdapter = new PanPreviewAdapter(TAG);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setStatus(status);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getTaskPreview();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getTaskPreview();
            }
        });
        // Opens the goods detail for the tapped row with the task id, that row's barcode and
        // status; position indexes dataList, the list the adapter was given.
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(TAG, PanPreviewGoodsActivity.class)
                    .putExtra("taskId", id)
                    .putExtra("goodsBarcode", dataList.get(position).getGoodsBarcode())
                    .putExtra("status", status);
            startActivity(intent);
        });
        // The adapter reports row scrolling here: stopScroll halts any header fling, and onScroll
        // moves the header to the same item position and pixel offset so the headings follow the
        // rows.
        mAdapter.setListener(new PanPreviewAdapter.MyListener() {
            @Override
            public void onStopScroll() {
                rvManage.stopScroll();
            }

            @Override
            public void onScroll(int position, int mOffset) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvManage.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(position, mOffset);
                }
            }
        });
        // Hands the header list to the adapter.
        mAdapter.initRecyclerView(rvManage);
    }

    private void setUI(PanPreviewData mData) {
        if (mData == null) {
            return;
        }
        // Header fields are overwritten by every response, load-more pages included.
        tvName.setText(mData.getTaskName());
        tvUser.setText("创建人：" + mData.getCreateUser());
        tvTime.setText("创建日期：" + mData.getCreateTime());
        tvNo.setText("盘点单号：" + mData.getTaskNo());
        // Page 1 is a fresh load: stop the refresh spinner and drop old rows; otherwise stop the
        // load-more spinner and append. Example: after two pages dataList holds 20 rows; a
        // pull-to-refresh sets page to 1 and the next response replaces them all.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            dataList.clear();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        // getTaskDetailList() must not be null, or addAll throws.
        dataList.addAll(mData.getTaskDetailList());
        // With no rows the empty view replaces the list and the adapter is not updated in that
        // branch.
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
     * Posts shop, staff, task id, search key and paging to the preview endpoint; the progress
     * dialog is hidden in both callbacks.
     */
    private void getTaskPreview() { //门店任务完成预览
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", id);
        map.put("searchKey", keyWords);
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponse(TAG, ZURL.getTaskPreview(), map, PanPreviewData.class, new RequestListener<PanPreviewData>() {
            @Override
            public void success(PanPreviewData mData) {
                hideDialog();
                setUI(mData);
            }

            @Override
            public void onError(String e) {
                hideDialog();
                showMessage(e);
                // A failed first page empties the list and the adapter; a failed later page steps
                // the counter back, e.g. page 3 failing returns page to 2, so the next load-more
                // asks for page 3 again.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                    mAdapter.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    page--;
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
     * Submits the task by id alone; on success it shows the server message, sets result code 3 for
     * the caller, posts a global "pan" event and closes, while a failure only shows the message
     * and the screen stays open.
     */
    private void postTaskSubmit() { //门店盘点提交
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", id);
        RXHttpUtil.requestByBodyPostAsResponse(TAG, ZURL.getTaskSubmit(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String mData) {
                hideDialog();
                showMessage(mData);
                setResult(3, new Intent());
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("pan"));
                finish();
            }

            @Override
            public void onError(String e) {
                hideDialog();
                showMessage(e);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan request is handled, and only when a result intent came back.
        if (null != data && requestCode == 22) {
            keyWords = data.getStringExtra("result");
            // setText fires afterTextChanged, which stores the trimmed text in keyWords before the
            // search runs from page one.
            etSearch.setText(keyWords);
            page = 1;
            getTaskPreview();
        }
    }
}
