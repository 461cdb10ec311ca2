/*
 * Searches allot records by keyword and shows them in a paged pull-to-refresh list, where each row
 * can be cancelled or received. Typed or scanned text updates keyWords through the TextWatcher.
 * The editor action, refresh, load-more and the "state" event each set or advance page and then
 * call getAllotList, which fills dataList. Adapter callbacks read dataList by position to open
 * details, show a goods dialog or confirm a request. A successful cancel or receive posts "state"
 * on the global bus, and this activity, registered in onResume, handles it by reloading page 1.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.allot.adapter.AllotAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.allot.adapter.AllotGoodsDialogAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.allot.bean.AllotData;
import cn.bl.mobile.buyhoostore.ui.shop.allot.bean.AllotListData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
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

import org.greenrobot.eventbus.Subscribe;

public class AllotSearchActivity extends BaseActivity {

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

    private AllotAdapter mAdapter;
    /**
     * Rows gathered across pages. It is cleared only when page 1 succeeds or fails, and the
     * adapter callbacks index into it by position.
     */
    private List<AllotData> dataList = new ArrayList<>();
    /**
     * Holds the trimmed text after every edit, so it can change between page loads. getAllotList
     * sends no request while it is empty.
     */
    private String keyWords; //搜索关键字

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Only request code 1, the scan started from ivScan, is handled. The scanned text fires the
     * TextWatcher, which updates keyWords, but no search starts until the user submits.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the scan screen returns without a result, is ignored.
        if (data == null){
            return;
        }
        if(requestCode == 1){ //扫码结果
            etSearch.setText(data.getStringExtra("result"));
        }
    }

    @Override
    public void initViews() {
        tvTitle.setText("搜索");

        etSearch.setHint("搜索商品名称/条码");
        //搜索提交
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            page = 1;
            getAllotList();
            return true;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming makes input of only spaces count as empty, so the clear button hides
                // for it too.
                keyWords = editable.toString().trim();
                if (TextUtils.isEmpty(keyWords)){
                    ivClear.setVisibility(View.GONE);
                }else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        setAdapter();
    }

    @OnClick({R.id.ivBack, R.id.ivClear, R.id.ivScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack: //返回
                onBackPressed();
                break;
            case R.id.ivClear:
                etSearch.setText("");
                break;
            case R.id.ivScan:
                // Request code 1 matches the branch in onActivityResult.
                startActivityForResult(new Intent(this, ScanActivity.class), 1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard stops a second registration on each resume. Unregistering happens only in
        // onDestroy, so events still arrive while the screen is paused.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
        EventBusManager.getInstance().getGlobaEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
    }

    /**
     * Only the "state" message, posted after a successful cancel or receive, is acted on, and it
     * reloads from page 1. Other messages fall through.
     */
    @Subscribe
    public void onEventReceive(EventData data) {
        if (data == null) {
            return;
        }
        switch (data.getMsg()) {
            case "state":
                page = 1;
                getAllotList();
                break;
        }
    }


    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AllotAdapter(this);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request, and getAllotList or its onError steps it
                // back when the load cannot happen.
                page++;
                getAllotList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getAllotList();
            }
        });
        mAdapter.setListener(new AllotAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The whole row goes to the details screen as the "data" extra, so AllotData must
                // be usable as an Intent extra.
                startActivity(new Intent(AllotSearchActivity.this, AllotInfoActivity.class)
                        .putExtra("data", dataList.get(position)));
            }

            @Override
            public void onGoodsClick(View view, int position) {
                showDialogGoods(dataList.get(position).getDetailInfoList());
            }

            @Override
            public void onOperationClick(View view, int position) {
                // Status 2 offers cancelling and status 3 offers confirming receipt. Any other
                // status does nothing.
                switch (dataList.get(position).getAllocationStatus()) {
                    case 2:
                        // The request is sent only when the confirm button of the alert is
                        // pressed.
                        IAlertDialog.showDialog(AllotSearchActivity.this, "确认撤销调拨？", "确认", (dialogInterface, i) ->
                                postAllotQuash(dataList.get(position).getPurchaseListId()));
                        break;
                    case 3:
                        IAlertDialog.showDialog(AllotSearchActivity.this, "确认收货？", "确认", (dialogInterface, i) ->
                                postAllotFinish(dataList.get(position).getPurchaseListId()));
                        break;
                }

            }
        });
    }

    //创建dialog
    private void showDialogGoods(List<AllotData.DetailInfoListBean> detailInfoList) {
        //创建对话框
        Dialog bottomDialog = new Dialog(this, R.style.dialog_bottom);
        //创建视图
        View contentView = View.inflate(this, R.layout.dialog_allot_goods, null);
        //添加视图
        bottomDialog.setContentView(contentView);
        // Bottom dialog listing one row's detailInfoList. Tapping vDialog or ivDialogClose
        // dismisses it.
        RecyclerView rvDialogGoods = contentView.findViewById(R.id.rvDialogGoods);
        // Gravity, animation and full-width size are set on the window before show.
        Window window = bottomDialog.getWindow();
        //设置位置
        window.setGravity(Gravity.BOTTOM);
        //设置动画
        window.setWindowAnimations(R.style.dialog_anim);
        //设置尺寸
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //显示
        bottomDialog.show();
        //关闭
        contentView.findViewById(R.id.vDialog).setOnClickListener(view -> bottomDialog.dismiss());
        contentView.findViewById(R.id.ivDialogClose).setOnClickListener(view -> bottomDialog.dismiss());

        rvDialogGoods.setLayoutManager(new LinearLayoutManager(this));
        AllotGoodsDialogAdapter mAdapter = new AllotGoodsDialogAdapter(this);
        rvDialogGoods.setAdapter(mAdapter);
        mAdapter.setDataList(detailInfoList);
        mAdapter.setOnItemClickListener((view, position) -> {
        });
    }


    /**
     * With no keyword it shows a prompt, undoes a load-more increment and stops both refresh
     * animations without a request. For example, load-more from page 2 raises page to 3, and this
     * step drops it back to 2. Otherwise it hides the keyboard and posts keyWords, the shop id,
     * page and a page size of 10.
     */
    private void getAllotList() {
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
        map.put("pullStoreOfId", getShop_id());
        map.put("pageIndex", page);
        map.put("pageSize", 10);

        RXHttpUtil.requestByFormPostAsResponse(
                this, ZURL.getAllot_list(), map, AllotListData.class, new RequestListener<AllotListData>() {
                    @Override
                    public void success(AllotListData response) {

                        // Page 1 replaces the list and later pages append to it. The matching
                        // refresh or load-more animation is finished either way.
                        if (page == 1) {
                            dataList.clear();
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }

                        // Null rows leave the list as it is, so a page-1 response without rows
                        // ends with an empty list and the empty view shown.
                        if (response.getRows() != null)
                            dataList.addAll(response.getRows());

                        // The adapter is given the whole gathered list each time, not just the new
                        // page.
                        if (dataList.size() > 0) {
                            linEmpty.setVisibility(View.GONE);
                            mAdapter.setDataList(dataList);
                        } else {
                            linEmpty.setVisibility(View.VISIBLE);
                            mAdapter.clear();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed page 1 empties the list. A failed later page steps page back,
                        // so a failed load of page 3 leaves page at 2 and the next load-more asks
                        // for page 3 again.
                        if (page == 1) {
                            dataList.clear();
                            mAdapter.clear();
                            smartRefreshLayout.finishRefresh();
                        } else {
                            page--;
                            smartRefreshLayout.finishLoadMore();
                        }
                        // The empty view depends on the rows still held, so the rows from earlier
                        // pages stay visible after a failed load-more.
                        if (dataList.size() > 0) {
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    //撤销
    private void postAllotQuash(int id) {
        // Shows a progress dialog, posts the id and parses the raw response as BaseData. The
        // server message is shown in every case, and only status 1 posts "state" so that the list
        // reloads.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAllot_quash(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                BaseData data = new Gson().fromJson(response, BaseData.class);
                showMessage(data.getMsg());
                if (data.getStatus() == 1)
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
            }

            @Override
            public void onError(String msg) {
                // The base handler runs first, then the progress dialog is closed and the error
                // text is shown.
                super.onError(msg);
                hideDialog();
                showMessage(msg);
            }
        });
    }


    //确认收货
    private void postAllotFinish(int id) {
        // Same flow as postAllotQuash, sent to the receive endpoint, with "state" posted only on
        // status 1.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAllot_finish(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                BaseData data = new Gson().fromJson(response, BaseData.class);
                showMessage(data.getMsg());
                if (data.getStatus() == 1)
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                hideDialog();
                showMessage(msg);
            }
        });
    }

}
