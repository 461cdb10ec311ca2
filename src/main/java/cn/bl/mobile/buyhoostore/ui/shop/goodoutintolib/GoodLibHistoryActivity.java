/*
 * Lists a shop's stock-in or stock-out history page by page, with filters for mode, type and audit
 * state. The title extra chooses the direction, and each reload posts a form-encoded query on a
 * background thread. Replies come back through a main-looper Handler, which either replaces or
 * extends the shared list that the adapter displays. pageNum, the filter fields and the
 * isReflush/isLoadMore flags are shared state between the listeners, the request builder and the
 * Handler. Page 1 is reloaded on every onResume, on pull-to-refresh, after any filter change, and
 * after the adapter reports an examine action through the same Handler.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.GoodIOLibHisAdapter;
import cn.bl.mobile.buyhoostore.bean.ShopStockRecordList;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner4;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GoodLibHistoryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The static launcher writes the title extra under this key, and initView reads it back.
     */
    private static String GOODLIBHISTORYTITLE = "GoodLibHistoryTitle";

    private TextView title_name;
    private ImageButton base_title_back;
    private MaterialSpinner4 goodsOutTypeMsp;
    private MaterialSpinner4 goodsOutModeMsp;
    private MaterialSpinner4 goodsOutStateMsp;
    private ListView goodLIbHisListview;
    private SmartRefreshLayout goodLIbHisfreshLayout;
    private GoodIOLibHisAdapter goodIOLibAdapter;

    private List<String> modes = new ArrayList<>();
    private List<String> types = new ArrayList<>();
    private List<String> states = new ArrayList<>();
    private Dialog dialog;
    private TextView tv_order_search;


    /**
     * These values are the msg.what codes that the Handler switches on as literals 1001 and 1002,
     * so changing them here breaks that routing.
     */
    private int QUERYLIBHISTORY = 1001;
    private int EXAMINEGOODS = 1002;
    private int pageNum = 1;
    private int pageSzie = 10;
    /**
     * A value of -1 sends the query without that filter (the "all" spinner entry); any other value
     * is the chosen spinner position.
     */
    private int stockResource = -1;
    private String stockType;
    private int stock_kind = -1;
    private int audit_status = -1;
    private String title;
    private String shopId;
    private List<ShopStockRecordList.GoodHistory> shopStockRecordList = new ArrayList<>();


    /**
     * Bound to the main looper, so the list, the dialog and the refresh layout are only touched on
     * the UI thread, even though the requests run on worker threads.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    WeiboDialogUtils.closeDialog(dialog);
                    if (isReflush) {
                        goodLIbHisfreshLayout.finishRefresh(1000, true, false);
                        isReflush = false;
                    }
                    // A load-more reply appends to the current list; any other reply clears the
                    // list first. For example, a refresh or filter change on page 1 replaces all
                    // rows, while page 3 from a scroll adds to pages 1 and 2.
                    if (isLoadMore) {
                        goodLIbHisfreshLayout.finishLoadMore(1000);
                        isLoadMore = false;
                    } else {
                        shopStockRecordList.clear();
                    }
                    String result = msg.obj.toString();
                    ShopStockRecordList shopStockRecordList = new Gson().fromJson(result, ShopStockRecordList.class);
                    if (shopStockRecordList != null) {
                        String msgs = shopStockRecordList.getMsg();
                        String status = shopStockRecordList.getStatus();
                        if (!msgs.isEmpty()) {
                            ToastUtil.showToast(GoodLibHistoryActivity.this, msgs);
                        }
                        // Rows are added only when the status is "1"; for any other status the
                        // cleared or current list stays as it is, and the message toast is the
                        // only feedback.
                        if ("1".compareTo(status) == 0) {
                            List<ShopStockRecordList.GoodHistory> data = shopStockRecordList.getData();
                            if (!data.isEmpty()) {
                                GoodLibHistoryActivity.this.shopStockRecordList.addAll(data);
                            } else {
                                ToastUtil.showToast(GoodLibHistoryActivity.this, getString(R.string.list_not_data));
                            }
                        }
                        goodIOLibAdapter.notifyDataSetChanged();
                    }

                    break;
                // 1002 arrives from the adapter, which was given this Handler and EXAMINEGOODS; on
                // status "1" the list is reloaded from page 1, and because isLoadMore is false it
                // is cleared before the new rows are added.
                case 1002:
                    String result1 = msg.obj.toString();
                    ShopStockRecordList shopStockRecordList1 = new Gson().fromJson(result1, ShopStockRecordList.class);
                    if (shopStockRecordList1 != null) {
                        String msgs = shopStockRecordList1.getMsg();
                        String status = shopStockRecordList1.getStatus();
                        if (!msgs.isEmpty()) {
                            ToastUtil.showToast(GoodLibHistoryActivity.this, msgs);
                        }
                        if ("1".contentEquals(status)) {
                            pageNum = 1;
                            getLibHistory(String.valueOf(pageNum));
                        }
                    }
                    break;
            }
        }
    };
    private boolean isReflush=false;
    private boolean isLoadMore=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodlibhis_layout);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        base_title_back = findViewById(R.id.base_title_back);
        goodsOutTypeMsp = findViewById(R.id.goodsOutTypeMsp);
        title_name = findViewById(R.id.title_name);
        tv_order_search = findViewById(R.id.tv_order_search);
        goodsOutModeMsp = findViewById(R.id.goodsOutModeMsp);
        goodsOutStateMsp = findViewById(R.id.goodsOutStateMsp);
        goodLIbHisfreshLayout = findViewById(R.id.goodLIbHisfreshLayout);
        goodLIbHisListview = findViewById(R.id.goodLIbHisListview);
        title = getIntent().getStringExtra(GOODLIBHISTORYTITLE);
        // The title "入库" selects stockType "1" and hides the type spinner, since its
        // loss/return/exchange choices are not shown for that direction; every other title selects
        // "2".
        if ("入库".compareTo(title) == 0) {
            stockType = "1";
            goodsOutTypeMsp.setVisibility(View.GONE);
        } else {
            stockType = "2";
        }
        title_name.setText(title + "历史");
        tv_order_search.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // The spinner positions are sent to the server as filter codes, so the order of these
        // entries matters: mode 1 or 2, type 1 to 3, and state 1 to 3 map to server values as set
        // in initListener.
        modes.add("全部方式");
        modes.add("手动出库");
        modes.add("订单出库");

        goodsOutModeMsp.setItems(modes);
        types.add("全部类型");
        types.add("报损");
        types.add("退货");
        types.add("换货");
        goodsOutTypeMsp.setItems(types);
        states.add("全部状态");
        states.add("待审核");
        states.add("已同意");
        states.add("已拒绝");
        goodsOutStateMsp.setItems(states);


        SharedPreferences shopPreferences = getSharedPreferences("shop", MODE_PRIVATE);
        shopId = shopPreferences.getString("shopId", "");

        // The adapter shares the same list instance, so the Handler's clear and addAll followed by
        // notifyDataSetChanged are what refresh the ListView.
        goodIOLibAdapter = new GoodIOLibHisAdapter(this, shopStockRecordList, mHandler, EXAMINEGOODS);
        goodLIbHisListview.setAdapter(goodIOLibAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, reloading from page 1.
        pageNum = 1;
        getLibHistory(String.valueOf(pageNum));
    }

    private void initListener() {
        base_title_back.setOnClickListener(this);
        tv_order_search.setOnClickListener(this);
        goodLIbHisfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isReflush=true;
                pageNum = 1;
                getLibHistory(String.valueOf(pageNum));
            }
        });
        goodLIbHisfreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the device is offline, getLibHistory
                // rolls it back.
                isLoadMore=true;
                pageNum += 1;
                getLibHistory(String.valueOf(pageNum));
            }
        });

        // Position 0 ("all") maps to -1, and positions 1 and 2 are sent unchanged as
        // stockResource.
        goodsOutModeMsp.setOnItemSelectedListener((view, position, id, item) -> {
            if (position == 0) {
                stockResource = -1;
            } else {
                stockResource = position;
            }
            pageNum = 1;
            getLibHistory(String.valueOf(pageNum));
        });

        goodsOutTypeMsp.setOnItemSelectedListener((view, position, id, item) -> {
            if (position == 0) {
                stock_kind = -1;
            } else {
                stock_kind = position;
            }
            pageNum = 1;
            getLibHistory(String.valueOf(pageNum));
        });

        goodsOutStateMsp.setOnItemSelectedListener((view, position, id, item) -> {
            // The state is shifted by one: positions 0, 1, 2 and 3 become audit_status -1, 0, 1
            // and 2, so "all" lands on -1 just like the other filters.
            audit_status = position - 1;
            pageNum = 1;
            getLibHistory(String.valueOf(pageNum));
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_title_back:
                finish();
                break;
            case R.id.tv_order_search:
                GoodSearchLibHistory.toGoodSearchLibHistory(this, title);
                break;
        }
    }

    /**
     * 获取出入库数据
     */
    private void getLibHistory(String page) {
        // When offline, any pending refresh or load-more animation is ended as failed, and a
        // load-more also undoes its page increment. For example, pageNum goes 2 to 3 and back to
        // 2, so the next scroll asks for page 3 again.
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent));
            if (isReflush) {
                goodLIbHisfreshLayout.finishRefresh(false);
                isReflush = false;
            }
            if (isLoadMore) {
                goodLIbHisfreshLayout.finishLoadMore(false);
                isLoadMore = false;
                pageNum -= 1;
            }
            return;
        }
        // The loading dialog stays open until the Handler's 1001 case closes it.
        dialog = WeiboDialogUtils.createLoadingDialog(GoodLibHistoryActivity.this, "查询中。。。");
        // The current filters and page go into a form body with empty goodsMessage, date and
        // supplier fields; AccessNetwork is given mHandler and QUERYLIBHISTORY, matching the 1001
        // case that parses the reply.
        new Thread(new AccessNetwork("POST", ZURL.getQueryShopStockRecordList(),
                "shopUnique=" + shopId + "&pageNum=" + page +
                        "&pageSzie=" + pageSzie + "&goodsMessage=&startTime=&endTime=" +
                        "&stockResource=" + stockResource +
                        "&stockType=" + stockType +
                        "&stock_kind=" + stock_kind +
                        "&supplier_name=" +
                        "&audit_status=" + audit_status, mHandler, QUERYLIBHISTORY, -1)).start();
    }

    /**
     * 进入出入库历史
     */
    public static void toGoodLibHistoryActivity(AppCompatActivity context, String title) {
        // The title passed here drives both the stock direction and the screen heading; only "入库"
        // counts as stock-in.
        Intent intent = new Intent(context, GoodLibHistoryActivity.class);
        intent.putExtra(GOODLIBHISTORYTITLE, title);
        context.startActivity(intent);
    }
}
