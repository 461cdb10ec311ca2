/*
 * Searches a shop's stock-in or stock-out history by goods name or barcode, date range and
 * supplier, using two instances of the same screen. Opened with only a title, it shows the search
 * form. Pressing query validates the fields and requests page 1 on a worker thread. While
 * mIsFirstIn is set, the handler's reply starts a new instance that carries the criteria and the
 * first page as intent extras. That instance shows the list and resends the stored criteria for
 * pull-to-refresh and load-more; the listeners, getGoodHistory and the handler all share the
 * refresh and load flags and pageNum.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.GoodIOLibHisAdapter;
import cn.bl.mobile.buyhoostore.bean.ShopStockRecordList;
import cn.bl.mobile.buyhoostore.ui.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.Tools;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索入库出库历史界面
 */
public class GoodSearchLibHistory extends AppCompatActivity implements View.OnClickListener {


    private TextView title_name;
    private ListView goodLibSeachListView;
    private ImageButton base_title_back;
    private ImageView goodLibSeachScanImg;//扫码图片
    private RelativeLayout goodLibSeachStartDateRel;// 开始时间块
    private RelativeLayout goodLibSeachEndDateRel;//结束时间块
    private RelativeLayout goodLibSeachRel;//查询条件根布局
    private Button goodLibSeachBtn;//查询按钮
    private LinearLayout goodLibHeadLin;//列表头
    private TextView goodLibSeachStartDateTv;//开始时间
    private TextView goodLibSeachEndDateTv;//结束时间
    private EditText goodLibSeachGoodName;//商品名称
    private EditText goodLibSeachSupplier_Etv;//供应商

    private SmartRefreshLayout goodLibSeachLayout;
    /**
     * Intent extra keys; the two launchers write them and initData reads them back on the new
     * instance.
     */
    private static String GOODSEARCHLIBHISBARCODENAME = "goodSearchLibHisBarodeName";
    private static String GOODSEARCHLIBHISTARTDATE = "goodSearchLibHiStartDate";
    private static String GOODSEARCHLIBHISENDDATE = "goodSearchLibHisEndDate";
    private static String GOODSEARCHLIBHISTOCKTYPE = "goodSearchLibHiStockType";
    private static String GOODSEARCHLIBHISUPPLIER = "goodSearchLibHiSupplier";
    private static String GOODSEARCHLIBHISTITLE = "goodSearchLibHisTitle";// 页面类型标示

    private static String GOODSEARCHLIBHISDETAILRECORDLIST = "goodSearchLibHisdetailRecordList";//详情LIST
    private static String CONSTANT_IS_SEARCH = "constantIsSearch";//是否为查询结果
    /**
     * Backing list for the adapter; it is cleared and refilled in place so the adapter keeps the
     * same list reference.
     */
    private List<ShopStockRecordList.GoodHistory> shopStockRecordList = new ArrayList<ShopStockRecordList.GoodHistory>();
    private GoodIOLibHisAdapter goodIOLibAdapter;//适配器
    /**
     * Set by the load-more and refresh listeners, and reset once the matching indicator is
     * finished, either in getGoodHistory when there is no network or in the handler.
     */
    private boolean isLoadMore = false;
    private boolean isReflush = false;
    /**
     * Marks a search started from the query button; the handler then opens a results screen
     * instead of updating this one, and clears the flag.
     */
    private boolean mIsFirstIn = false;
    private boolean mIsSearch = false;// 是否点击查询

    private String shopId;
    private String barCodeName;//商品名称
    private String startDate;
    private String endDate;
    private String supplier_name = "";//供应商名称
    private String stockType;
    private Dialog dialog;
    /**
     * Page numbers start at 1; load-more pre-increments this, while refresh and query reset it to
     * 1.
     */
    private int pageNum = 1;
    private int pageSzie = 10;

    private Handler mHandler;
    private String TAG = "GoodSearchLibHistory";
    /**
     * Given to the adapter and matched by the handler's 1002 branch; GOODSEARCHLIB is the code
     * used for search replies and handled by the 10011 branch.
     */
    private static int EXAMINEGOODS = 1002;//查看商品
    private static int GOODSEARCHLIB = 10011; // 搜索出入库历史

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodlibsearchis_layout);
        initView();
        initData();
        initLinster();
    }

    private void initView() {
        title_name = findViewById(R.id.title_name);
        goodLibSeachLayout = findViewById(R.id.goodLibSeachLayout);
        goodLibHeadLin = findViewById(R.id.goodLibHeadLin);
        goodLibSeachRel = findViewById(R.id.goodLibSeachRel);
        goodLibSeachListView = findViewById(R.id.goodLibSeachListView);
        base_title_back = findViewById(R.id.base_title_back);
        goodLibSeachScanImg = findViewById(R.id.goodLibSeachScanImg);
        goodLibSeachStartDateRel = findViewById(R.id.goodLibSeachStartDateRel);
        goodLibSeachEndDateRel = findViewById(R.id.goodLibSeachEndDateRel);
        goodLibSeachBtn = findViewById(R.id.goodLibSeachBtn);
        goodLibSeachStartDateTv = findViewById(R.id.goodLibSeachStartDateTv);
        goodLibSeachEndDateTv = findViewById(R.id.goodLibSeachEndDateTv);
        goodLibSeachGoodName = findViewById(R.id.goodLibSeachGoodName);
        goodLibSeachSupplier_Etv = findViewById(R.id.goodLibSeachSupplier_Etv);
    }

    private void initData() {
        // The title extra becomes the activity title, which drives the header text, the stock type
        // and the title passed on to the results screen.
        setTitle(getIntent().getStringExtra(GOODSEARCHLIBHISTITLE));
        title_name.setText("搜索" + getTitle() + "历史");
        shopId = getSharedPreferences("shop", 0).getString("shopId", "");
        // Only a title exactly equal to "入库" gives stockType "1"; any other title gives "2".
        if (!String.valueOf(getTitle()).isEmpty() && "入库".compareTo(String.valueOf(getTitle())) == 0) {
            stockType = "1";//入库
        } else {
            stockType = "2";//出库
        }
        // The handler is built after the title is set because it keeps the title string for
        // opening the results screen.
        mHandler = new WithoutLeakHandler(this, goodLibSeachLayout, getTitle().toString());
        // On the results screen these extras restore the criteria that refresh and load-more
        // resend; on the search form they stay null until the query button fills them.
        barCodeName = getIntent().getStringExtra(GOODSEARCHLIBHISBARCODENAME);
        startDate = getIntent().getStringExtra(GOODSEARCHLIBHISTARTDATE);
        endDate = getIntent().getStringExtra(GOODSEARCHLIBHISENDDATE);
        supplier_name = getIntent().getStringExtra(GOODSEARCHLIBHISUPPLIER);
        mIsSearch = getIntent().getBooleanExtra(CONSTANT_IS_SEARCH, false);

        // Present only when the screen is launched by the results overload of
        // toGoodSearchLibHistory.
        List<ShopStockRecordList.GoodHistory> shopStockRecordListIntent = (List<ShopStockRecordList.GoodHistory>) getIntent().getSerializableExtra(GOODSEARCHLIBHISDETAILRECORDLIST);
        // 判断Intent传递的集合是否不为空
        if (shopStockRecordListIntent != null) {
            // Only a non-empty list hides the form and shows the refresh list; an empty list keeps
            // the layout's default visibility but still gets an adapter.
            if (!shopStockRecordListIntent.isEmpty()) {
                goodLibHeadLin.setVisibility(View.GONE);
                goodLibSeachRel.setVisibility(View.GONE);
                goodLibSeachLayout.setVisibility(View.VISIBLE);
            }

            shopStockRecordList.clear();
            shopStockRecordList.addAll(shopStockRecordListIntent);
            // Created only for a passed-in list; the form screen hands its first page to a new
            // results screen instead.
            goodIOLibAdapter = new GoodIOLibHisAdapter(this, shopStockRecordList, mHandler, EXAMINEGOODS);
            goodLibSeachListView.setAdapter(goodIOLibAdapter);
        } else {
            goodLibHeadLin.setVisibility(View.VISIBLE);
            goodLibSeachRel.setVisibility(View.VISIBLE);
            goodLibSeachLayout.setVisibility(View.GONE);
        }
    }

    private void initLinster() {
        base_title_back.setOnClickListener(this);
        goodLibSeachScanImg.setOnClickListener(this);
        goodLibSeachStartDateRel.setOnClickListener(this);
        goodLibSeachEndDateRel.setOnClickListener(this);
        goodLibSeachBtn.setOnClickListener(this);
        goodLibSeachLayout.setOnRefreshListener(layout -> {
            isReflush = true;
            // Refresh restarts from page 1, and the handler clears the list because isLoadMore is
            // false.
            pageNum = 1;
            getGoodHistory(1, GoodSearchLibHistory.this);
        });
        goodLibSeachLayout.setOnLoadMoreListener(layout -> {
            isLoadMore = true;
            // pageNum is advanced before the request, e.g. from 1 to 2, and getGoodHistory steps
            // it back if there is no connection.
            getGoodHistory(++pageNum, GoodSearchLibHistory.this);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_back://返回
                finish();
                break;
            case R.id.goodLibSeachScanImg://扫码
                Intent intent = new Intent(this, ScanActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.goodLibSeachStartDateRel:
            case R.id.goodLibSeachEndDateRel://时间选择
                // Both date rows open the same range dialog, seeded with the current texts; the
                // chosen start and end are written back to the two labels, which the query button
                // reads.
                DateStartEndDialog.showDialog(this,
                        goodLibSeachStartDateTv.getText().toString().trim(),
                        goodLibSeachEndDateTv.getText().toString().trim(), "",
                        (start, end) -> {
                            goodLibSeachStartDateTv.setText(start);
                            goodLibSeachEndDateTv.setText(end);
                        });
                break;
            case R.id.goodLibSeachBtn://查询
                // A tap that Tools.isFastClick() rejects only shows a toast, and nothing is sent.
                if (!Tools.isFastClick()) {
                    ToastUtil.showToast(this, getString(R.string.btn_double));
                    return;
                }
                barCodeName = goodLibSeachGoodName.getText().toString().trim();
                supplier_name = goodLibSeachSupplier_Etv.getText().toString().trim();
                // The goods name or barcode is required; the supplier may be empty.
                if (barCodeName.isEmpty()) {
                    ToastUtil.showToast(this, getString(R.string.goodsOutSerachHint));
                    return;
                }
                startDate = goodLibSeachStartDateTv.getText().toString().trim();
                endDate = goodLibSeachEndDateTv.getText().toString().trim();
                if (startDate.isEmpty()) {
                    ToastUtil.showToast(this, getString(R.string.goodsOutSerachStartTs), 3000);
                    return;
                }
                // A missing end date defaults to today's date from DateUtils; the start date has
                // no default.
                if (endDate.isEmpty()) {
                    endDate = DateUtils.getCurrentDate();
                }
                // Setting mIsFirstIn makes the reply open a results screen rather than fill this
                // one.
                mIsFirstIn = true;
                pageNum = 1;
                getGoodHistory(pageNum, GoodSearchLibHistory.this);
                break;
            default:
                break;
        }
    }

    /**
     * 扫码返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored; request code 1 is the scan launched from onClick, and
        // its "result" extra fills the goods name field.
        if (data == null) return;
        switch (requestCode) {
            case 1:
                goodLibSeachGoodName.setText(data.getStringExtra("result"));
                break;
        }
    }

    /**
     * 跳入搜索页面
     */
    public static void toGoodSearchLibHistory(AppCompatActivity activity, String title) {
        // Opens the empty search form; initData maps only the title "入库" to stock-in.
        Intent intent = new Intent(activity, GoodSearchLibHistory.class);
        intent.putExtra(GoodSearchLibHistory.GOODSEARCHLIBHISTITLE, title);
        activity.startActivity(intent);
    }

    /**
     * 跳入搜索页面
     */
    public static void toGoodSearchLibHistory(AppCompatActivity activity, String title, String goodsMessage, String startTime, String
            endTime, String supplier_name, List<ShopStockRecordList.GoodHistory> shopStockRecordList, boolean isSearch) {
        // Opens the results screen; the list goes in as a Serializable extra, so its elements must
        // be serializable, and isSearch comes back as mIsSearch.
        Intent intent = new Intent(activity, GoodSearchLibHistory.class);
        intent.putExtra(GoodSearchLibHistory.GOODSEARCHLIBHISTITLE, title);
        intent.putExtra(GoodSearchLibHistory.GOODSEARCHLIBHISBARCODENAME, goodsMessage);
        intent.putExtra(GoodSearchLibHistory.GOODSEARCHLIBHISTARTDATE, startTime);
        intent.putExtra(GoodSearchLibHistory.GOODSEARCHLIBHISENDDATE, endTime);
        intent.putExtra(GoodSearchLibHistory.GOODSEARCHLIBHISUPPLIER, supplier_name);
        intent.putExtra(GoodSearchLibHistory.GOODSEARCHLIBHISDETAILRECORDLIST, (Serializable) shopStockRecordList);
        intent.putExtra(CONSTANT_IS_SEARCH, isSearch);
        activity.startActivity(intent);
    }

    /*查询*/
    private void getGoodHistory(int pageNUm, Context context) {
        // Without a connection a toast is shown and the indicators are finished here: no loading
        // dialog is created and no message reaches the handler.
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(context, context.getString(R.string.promptcontent));
            if (isReflush) {
                goodLibSeachLayout.finishRefresh(false);
                isReflush = false;
            }
            if (isLoadMore) {
                goodLibSeachLayout.finishLoadMore(false);
                isLoadMore = false;
                pageNum--;
            }
            return;
        }
        // This loading dialog is closed only in the handler's 10011 branch.
        dialog = WeiboDialogUtils.createLoadingDialog(context, "查询中。。。");
        // The form body carries shopId, the page, the page size of 10 and the stored criteria,
        // with stockResource and stock_kind sent empty; GOODSEARCHLIB is the message code that the
        // handler's 10011 branch reads.
        Thread thread = new Thread(new AccessNetwork("POST", ZURL.getQueryShopStockRecordList()
                , "shopUnique=" + shopId + "&pageNum=" + pageNUm + "&pageSzie=" + pageSzie + "&goodsMessage=" + barCodeName + "&startTime=" + startDate + "&endTime=" + endDate + "&stockResource=" + "&stockType=" + stockType + "&stock_kind=" +
                "&supplier_name=" + supplier_name, mHandler, GOODSEARCHLIB, -1));
        thread.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // mIsSearch is reset whenever the screen is stopped.
        mIsSearch = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending messages keeps late replies from reaching a destroyed screen;
        // handleMessage also checks isFinishing and isDestroyed.
        mHandler.removeCallbacksAndMessages(null);//销毁
    }

    /*Handle 返回*/
    private class WithoutLeakHandler extends Handler {
        private AppCompatActivity context;
        private SmartRefreshLayout goodLibSeachlayout;
        private String detail_Title;

        public WithoutLeakHandler(AppCompatActivity context, SmartRefreshLayout layout, String title) {
            this.context = context;
            this.goodLibSeachlayout = layout;
            this.detail_Title = title;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (context.isFinishing() || context.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                // Replies tagged 1002, the code given to the adapter as EXAMINEGOODS: the reply's
                // msg is toasted, and status "1" reloads page 1, which clears and refills the
                // list.
                case 1002:
                    String info = msg.obj.toString();
                    ShopStockRecordList stockRecordList = new Gson().fromJson(info, ShopStockRecordList.class);
                    if (stockRecordList != null) {
                        String msg1 = stockRecordList.getMsg();
                        String status = stockRecordList.getStatus();
                        if (!msg1.isEmpty()) {
                            ToastUtil.showToast(context, msg1);
                        }
                        if ("1".contentEquals(status)) {//成功,重新查询第一页
                            pageNum = 1;
                            getGoodHistory(1, context);
                        }
                    }
                    break;
                case 10011://搜索出入库详情
                    // The dialog is closed before parsing, so it goes away even when the reply has
                    // no success status.
                    WeiboDialogUtils.closeDialog(dialog);

                    if (isReflush) {
                        // Ends the refresh animation after 1000 ms as a success, without marking
                        // no-more-data.
                        goodLibSeachlayout.finishRefresh(1000, true, false);
                        isReflush = false;
                    }

                    // A load-more reply appends to the list; a query or refresh reply clears it
                    // first, so page 1 replaces the old rows.
                    if (isLoadMore) {
                        goodLibSeachlayout.finishLoadMore(1000);
                        isLoadMore = false;
                    } else {
                        shopStockRecordList.clear();
                    }

                    String oldInfo = msg.obj.toString();
                    ShopStockRecordList newShopStockRecordList = new Gson().fromJson(oldInfo, ShopStockRecordList.class);
                    if (newShopStockRecordList != null) {
                        String msg1 = newShopStockRecordList.getMsg();
                        String status = newShopStockRecordList.getStatus();
                        if (!msg1.isEmpty()) {
                            ToastUtil.showToast(context, msg1);
                        }
                        if ("1".compareTo(status) == 0) {//成功
                            List<ShopStockRecordList.GoodHistory> goodHistory_Lists = newShopStockRecordList.getData();
                            // An empty page keeps the current rows and only shows a no-data toast.
                            if (!goodHistory_Lists.isEmpty()) {
                                shopStockRecordList.addAll(goodHistory_Lists);
                            } else {
                                ToastUtil.showToast(context, context.getString(R.string.list_not_data));
                            }

                            // A query from the form passes the criteria and the first page to a
                            // new results screen; otherwise the results screen redraws from the
                            // shared list.
                            if (mIsFirstIn) {
                                GoodSearchLibHistory.toGoodSearchLibHistory(context, detail_Title,
                                        barCodeName, startDate, endDate, supplier_name, shopStockRecordList, true);
                                mIsFirstIn = false;
                            } else {
                                goodIOLibAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
            }
        }
    }
}
