/*
 * Searches transfer orders by keyword and shows them in a paged, pull-to-refresh list. The keyword
 * is typed or filled in from ScanActivity's result. An editor action, refresh or load-more sets
 * the page counter and calls getAllotList, which posts keyword, shop id, page and a page size of
 * 10, then replaces or extends dataList. Each row opens its detail screen, shows its goods lines
 * in a bottom dialog, or, for status 2 or 3, revokes the transfer or confirms receipt. A
 * successful action posts a "state" event on the global event bus; this activity subscribes to
 * that event between onResume and onDestroy and answers it by reloading page 1.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.allot.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import cn.bl.mobile.buyhoostore.bean_new.BaseData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.allot.adapter.AllotAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.allot.adapter.AllotGoodsDialogAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.allot.bean.AllotData;
import cn.bl.mobile.buyhoostore.ui_new.shop.allot.bean.AllotListData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索调拨单列表-Activity
 */
public class AllotSearchActivity extends BaseActivity2 {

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

    /**
     * Set by afterTextChanged on every edit, already trimmed; getAllotList refuses to send a
     * request while it is empty.
     */
    private String keyWords;//搜索关键字

    //列表
    private List<AllotData> dataList = new ArrayList<>();
    /**
     * Fed from dataList after each successful load and emptied when the combined list is empty.
     */
    private AllotAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {
        tvTitle.setText("搜索");
        etSearch.setHint("搜索商品名称/条码");
        // Any editor action restarts the search at page 1, whatever actionId it carries; returning
        // true consumes the event.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            page = 1;
            getAllotList();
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
                // Trimming means whitespace-only input counts as empty: "  " becomes "", the clear
                // icon is hidden and searches are rejected.
                keyWords = editable.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        setAdapter();
    }

    @OnClick({R.id.ivBack, R.id.ivClear, R.id.ivScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // Clearing the text fires afterTextChanged, which empties keyWords and hides the
                // icon; rows already shown stay in the list.
                etSearch.setText("");
                break;
            case R.id.ivScan://扫码
                Intent intent = new Intent(this, ScanActivity.class);
                // Request code 1 is the case that onActivityResult matches to take the scanned
                // code.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, so the isRegistered check keeps the
        // same subscriber from being registered again.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here means "state" events posted while this screen is paused are
        // still received and reload the list.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
    }

    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (eventData == null) return;
        // Only the "state" message is handled; any other message is ignored.
        switch (eventData.getMsg()) {
            case "state":
                page = 1;
                getAllotList();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan that returns no Intent exits here; resultCode itself is not checked.
        if (data == null) return;
        switch (requestCode) {
            case 1://扫码
                String result = data.getStringExtra("result");
                // Setting the text updates keyWords through the watcher but does not start a
                // search; that still needs an editor action or a pull to refresh.
                etSearch.setText(result);
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AllotAdapter(this);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is bumped before the request; getAllotList rolls it back if the keyword
                // is empty or the request fails.
                page++;
                getAllotList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getAllotList();
            }
        });
        //列表item的点击处理事件
        mAdapter.setListener(new AllotAdapter.MyListener() {
            //跳转详情
            @Override
            public void onItemClick(View view, int pos) {
                // The whole row is passed as the Serializable extra "data", so AllotData must be
                // Serializable for this cast to succeed.
                startActivity(new Intent(AllotSearchActivity.this, AllotInfoActivity.class)
                        .putExtra("data", (Serializable) dataList.get(pos)));
            }

            //弹框显示商品明细
            @Override
            public void onGoodsClick(View view, int pos) {
                showDialogGoods(dataList.get(pos).getDetailInfoList());
            }

            //撤销调拨/确认收货
            @Override
            public void onOperationClick(View view, int pos) {
                // Only status 2 (revoke) and status 3 (confirm receipt) have an action; clicks on
                // rows with any other status do nothing.
                switch (dataList.get(pos).getAllocationStatus()) {
                    case 2://撤销调拨
                        IAlertDialog.showDialog(AllotSearchActivity.this, "确认撤销调拨？", "确认",
                                (dialog, which) -> {
                                    postAllotQuash(dataList.get(pos).getPurchaseListId());
                                });
                        break;
                    case 3://确认收货
                        IAlertDialog.showDialog(AllotSearchActivity.this, "确认收货？", "确认",
                                (dialog, which) -> {
                                    postAllotFinish(dataList.get(pos).getPurchaseListId());
                                });
                        break;
                }
            }
        });
    }

    /*
        * 弹框显示商品明细
        */
    private void showDialogGoods(List<AllotData.DetailInfoListBean> dataList) {
        // The parameter shadows the dataList field and holds only the clicked row's goods lines; a
        // new bottom dialog is built on every click.
        Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        View view = View.inflate(this, R.layout.dialog_allot_goods, null);
        dialog.setContentView(view);

        RecyclerView rvGoods = view.findViewById(R.id.rvDialogGoods);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        //设置窗口宽度占满屏幕
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Tapping the vDialog area or the close icon dismisses the dialog.
        view.findViewById(R.id.vDialog).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.ivDialogClose).setOnClickListener(v -> dialog.dismiss());

        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        AllotGoodsDialogAdapter mAdapter = new AllotGoodsDialogAdapter(this);
        rvGoods.setAdapter(mAdapter);
        mAdapter.setDataList(dataList);

        mAdapter.setOnItemClickListener((view1, pos) -> {
        });
    }

    /**
     * 获取调拨单列表
     */
    private void getAllotList() {
        // With no keyword the request is skipped, a load-more bump is undone and both refresh
        // states are finished, so no spinner is left running. Example: page 2 after a load-more on
        // an empty box goes back to 1, while a refresh stays at 1.
        if (TextUtils.isEmpty(keyWords)) {
            showMessage("请输入搜索关键字");
            if (page > 1) page--;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            return;
        }
        hideSoftInput(this);

        Map<String, Object> map = new HashMap<>();
        map.put("searchKey", keyWords);
        // The current shop id goes as pullStoreOfId, alongside the keyword and paging values.
        map.put("pullStoreOfId", getShop_id());
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getAllot_list(), map,
                AllotListData.class, new RequestListener<AllotListData>() {
                    @Override
                    public void success(AllotListData mData) {
                        // Page 1 replaces the list and a later page appends to it. For example, a
                        // page 3 success adds up to 10 rows to the 20 already shown.
                        if (page == 1) {
                            dataList.clear();
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        // A null rows field adds nothing instead of failing, so a page 1 response
                        // with null rows leaves the empty view showing.
                        if (mData.getRows() != null) dataList.addAll(mData.getRows());
                        if (dataList.size() > 0) {
                            linEmpty.setVisibility(View.GONE);
                            mAdapter.setDataList(dataList);
                        } else {
                            linEmpty.setVisibility(View.VISIBLE);
                            mAdapter.clear();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // A failure on page 1 clears everything and shows the empty view. A
                        // failure on a later page keeps the rows and steps page back, so the next
                        // load-more asks for the same page again.
                        if (page == 1) {
                            dataList.clear();
                            mAdapter.clear();
                            smartRefreshLayout.finishRefresh();
                        } else {
                            page--;
                            smartRefreshLayout.finishLoadMore();
                        }
                        if (dataList.size() > 0) {
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 撤销调拨
     *
     * @param allocationOfId 调拨单Id
     */
    private void postAllotQuash(int allocationOfId) {
        // The progress dialog opened here is closed in both callbacks.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", allocationOfId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAllot_quash(), map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                // The raw response is parsed as BaseData and its message is shown whatever the
                // status. Only status 1 posts "state", which onEventReceive turns into a page 1
                // reload.
                BaseData mData = new Gson().fromJson(data, BaseData.class);
                showMessage(mData.getMsg());
                if (mData.getStatus() == 1) {
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                }
            }

            @Override
            public void onError(String errorMsg) {
                // The default error handling runs first, then the progress dialog is closed and
                // the error text is shown.
                super.onError(errorMsg);
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    /**
     * 确认收货
     *
     * @param allocationOfId 调拨单Id
     */
    private void postAllotFinish(int allocationOfId) {
        // Same flow as postAllotQuash, against the confirm-receipt endpoint: progress dialog,
        // message shown, and "state" posted only on status 1.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", allocationOfId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAllot_finish(), map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                BaseData mData = new Gson().fromJson(data, BaseData.class);
                showMessage(mData.getMsg());
                if (mData.getStatus() == 1) {
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }
}
