/*
 * Shows a paged list of per-product sales figures for the shop, searchable by typed or scanned
 * text and narrowed by a right-side drawer of category, date-range and order-type filters. Each
 * search or filter change sets page to 1 and calls getSaleStatisticsList, which posts the current
 * filter fields as a form and passes a status-1 response to setUI. Pull-to-refresh and load-more
 * drive the same request through page. getScreenMsg turns the same filter fields into a summary
 * strip. A horizontal title row is moved in step with the rows' horizontal scrolling through the
 * adapter's listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.CateDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.SaleStatisticsAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.SaleStatisticsTitleAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.SaleStatisticsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销量统计
 */
public class SaleStatisticsActivity extends BaseActivity {

    /**
     * The text watcher copies the trimmed text into keyWords on every edit, so a programmatic
     * setText also changes the search term before the next request.
     */
    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * Visible only while keyWords is non-empty, as set by the text watcher.
     */
    @BindView(R.id.ivClear)
    ImageView ivClear;

    /**
     * Locked closed in initViews, so the filter drawer cannot be swiped open and opens only
     * through the ivScreen click.
     */
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    @BindView(R.id.linSlidingRight)
    LinearLayout linSlidingRight;

    @BindView(R.id.tvCate)
    TextView tvCate;

    @BindView(R.id.tvCateChild)
    TextView tvCateChild;

    /**
     * The three date shortcuts; the one matching day gets the blue style, and clearDay returns all
     * three to grey.
     */
    @BindView(R.id.tvDay0)
    TextView tvDay0;

    @BindView(R.id.tvDay1)
    TextView tvDay1;

    @BindView(R.id.tvDay2)
    TextView tvDay2;

    @BindView(R.id.tvStartTime)
    TextView tvStartTime;

    @BindView(R.id.tvEndTime)
    TextView tvEndTime;

    /**
     * The four order-type buttons map to orderType 1 to 4 in order, and the tapped button's label
     * becomes orderTypeName.
     */
    @BindView(R.id.tvOrderType0)
    TextView tvOrderType0;

    @BindView(R.id.tvOrderType1)
    TextView tvOrderType1;

    @BindView(R.id.tvOrderType2)
    TextView tvOrderType2;

    @BindView(R.id.tvOrderType3)
    TextView tvOrderType3;

    /**
     * Summary strip of the active filters, hidden when getScreenMsg builds an empty summary.
     */
    @BindView(R.id.linScreen)
    LinearLayout linScreen;

    @BindView(R.id.tvScreen)
    TextView tvScreen;

    /**
     * Shown and hidden together with recyclerView and always the opposite of linEmpty.
     */
    @BindView(R.id.linTitle)
    LinearLayout linTitle;

    @BindView(R.id.rvTitle)
    RecyclerView rvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private SaleStatisticsTitleAdapter rightAdapter;

    private SaleStatisticsAdapter mAdapter;

    /**
     * Column titles for rvTitle, rebuilt on each successful load whose response carries an object;
     * five entries, the first two embedding totals.
     */
    private List<String> strList = new ArrayList<>();

    /**
     * Rows accumulated across pages: cleared when page is 1 and appended to on later pages.
     */
    private List<SaleStatisticsData.DataBean> dataList = new ArrayList<>();

    /**
     * Set only from CateDialog and sent as parUnique; null before any choice and empty after a
     * reset.
     */
    private String cateUnique;

    private String cateChildUnique;

    private String keyWords;

    /**
     * 0 means no shortcut, 1 the tvDay0 range, 2 the tvDay1 range, 3 the week range; the click
     * handlers skip a tap on the shortcut already recorded here.
     */
    private int day;

    private String startTime;

    private String endTime;

    /**
     * 0 means no order-type filter and keeps orderType out of the request; 1 to 4 follow
     * tvOrderType0 to tvOrderType3.
     */
    private int orderType;

    private String orderTypeName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_statistics;
    }

    @Override
    public void initViews() {
        // Both ends start on the current date, so the first request covers a single day.
        startTime = DateUtils.getCurrentDate();
        endTime = DateUtils.getCurrentDate();
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        //软键盘搜索点击事件
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // keyWords is already current through the text watcher; returning true consumes the
            // editor action.
            page = 1;
            getSaleStatisticsList();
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
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        //侧滑不显示
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        setAdapter();
    }

    @OnClick({R.id.ivBack,R.id.ivClear,R.id.ivScan, R.id.ivScreen, R.id.ivScreenClose,R.id.tvCate, R.id.tvCateChild,
            R.id.tvDay0, R.id.tvDay1, R.id.tvDay2,R.id.tvStartTime, R.id.tvEndTime,R.id.tvResetting, R.id.tvConfirm,
            R.id.tvOrderType0, R.id.tvOrderType1, R.id.tvOrderType2, R.id.tvOrderType3})
    public void onViewClicked(View view) {
        // Filters are applied as each one changes, so most cases end in getScreenMsg, which
        // reloads page 1.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // setText("") runs the watcher first, clearing keyWords and hiding ivClear before
                // the reload reads keyWords.
                etSearch.setText("");
                page = 1;
                getSaleStatisticsList();
                break;
            case R.id.ivScan:
                // Request code 1 is the one onActivityResult checks before using the scan result.
                startActivityForResult(new Intent(SaleStatisticsActivity.this, ScanActivity.class), 1);
                break;
            case R.id.ivScreen:
                drawerLayout.openDrawer(linSlidingRight);
                break;
            case R.id.ivScreenClose:
            // The close icon and the reset button share this path: every drawer filter returns to
            // its default and the list reloads, but keyWords is left as typed.
            case R.id.tvResetting:
                cateUnique = "";
                tvCate.setText("");
                cateChildUnique = "";
                tvCateChild.setText("");
                day = 0;
                clearDay();
                startTime = DateUtils.getCurrentDate();
                endTime = DateUtils.getCurrentDate();
                tvStartTime.setText(startTime);
                tvEndTime.setText(endTime);
                orderType = 0;
                clearOrderType();
                drawerLayout.closeDrawer(linSlidingRight);
                getScreenMsg();
                break;
            case R.id.tvCate:
            case R.id.tvCateChild:
                // The dialog opens on the current selection; the lambda parameters shadow the
                // fields, so the callback writes through this to keep the choice.
                CateDialog.showDialog(this, cateUnique, cateChildUnique, (cateUnique, cateName, cateChildUnique, cateChildName) -> {
                    this.cateUnique = cateUnique;
                    tvCate.setText(cateName);
                    this.cateChildUnique = cateChildUnique;
                    tvCateChild.setText(cateChildName);
                    getScreenMsg();
                });
                break;
            case R.id.tvConfirm:
                // Nothing is applied here because each filter already reloaded the list when it
                // changed.
                drawerLayout.closeDrawer(linSlidingRight);
                break;
            case R.id.tvDay0:
                //                         今日
                if (day != 1) {
                    // This shortcut sets both ends from getOldDate(0).
                    day = 1;
                    startTime = DateUtils.getOldDate(0);
                    endTime = DateUtils.getOldDate(0);
                    tvStartTime.setText(startTime);
                    tvEndTime.setText(endTime);
                    clearDay();
                    tvDay0.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                    tvDay0.setTextColor(getResources().getColor(R.color.blue));
                    getScreenMsg();
                }
                break;
            case R.id.tvDay1:
                if (day != 2) {
                    day = 2;
                    // The start comes from getOldDate(-1) while the end stays at getOldDate(0).
                    startTime = DateUtils.getOldDate(-1);
                    endTime = DateUtils.getOldDate(0);
                    tvStartTime.setText(startTime);
                    tvEndTime.setText(endTime);
                    clearDay();
                    tvDay1.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                    tvDay1.setTextColor(getResources().getColor(R.color.blue));
                    getScreenMsg();
                }
                break;
            case R.id.tvDay2:
                //                         本周
                if (day != 3) {
                    day = 3;
                    // The start comes from DateUtils.getWeekStartTime and the end from
                    // getOldDate(0).
                    startTime = DateUtils.getWeekStartTime();
                    endTime = DateUtils.getOldDate(0);
                    tvStartTime.setText(startTime);
                    tvEndTime.setText(endTime);
                    clearDay();
                    tvDay2.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                    tvDay2.setTextColor(getResources().getColor(R.color.blue));
                    getScreenMsg();
                }
                break;
            case R.id.tvStartTime:
            case R.id.tvEndTime:
                // A range picked here replaces both ends and removes the highlight from every date
                // shortcut before reloading.
                DateStartEndDialog.showDialog(this, startTime, endTime, startTime, (startDate, endDate) -> {
                    startTime = startDate;
                    endTime = endDate;
                    tvStartTime.setText(startTime);
                    tvEndTime.setText(endTime);
                    clearDay();
                    getScreenMsg();
                });
                break;
            case R.id.tvOrderType0:
                if (orderType != 1) {
                    orderType = 1;
                    clearOrderType();
                    tvOrderType0.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                    tvOrderType0.setTextColor(getResources().getColor(R.color.blue));
                    // The label feeds only the summary strip; the request sends the numeric
                    // orderType.
                    orderTypeName = tvOrderType0.getText().toString().trim();
                    getScreenMsg();
                }
                break;
            case R.id.tvOrderType1:
                if (orderType != 2) {
                    orderType = 2;
                    clearOrderType();
                    tvOrderType1.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                    tvOrderType1.setTextColor(getResources().getColor(R.color.blue));
                    orderTypeName = tvOrderType1.getText().toString().trim();
                    getScreenMsg();
                }
                break;
            case R.id.tvOrderType2:
                if (orderType != 3) {
                    orderType = 3;
                    clearOrderType();
                    tvOrderType2.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                    tvOrderType2.setTextColor(getResources().getColor(R.color.blue));
                    orderTypeName = tvOrderType2.getText().toString().trim();
                    getScreenMsg();
                }
                break;
            case R.id.tvOrderType3:
                if (orderType != 4) {
                    orderType = 4;
                    clearOrderType();
                    tvOrderType3.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                    tvOrderType3.setTextColor(getResources().getColor(R.color.blue));
                    orderTypeName = tvOrderType3.getText().toString().trim();
                    getScreenMsg();
                }
                break;
        }
    }

    private void setAdapter() {
        //左滑
        rvTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Title row adapter; setUI hands it strList again after rebuilding it.
        rightAdapter = new SaleStatisticsTitleAdapter(this);
        rvTitle.setAdapter(rightAdapter);
        rightAdapter.setDataList(strList);

        //竖向
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SaleStatisticsAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Keeps the title row aligned with the rows: onScroll places rvTitle at the same item and
        // pixel offset, and onStopScroll halts its fling when the rows stop.
        mAdapter.setListener(new SaleStatisticsAdapter.MyListener() {
            @Override
            public void onScroll(int posi, int offset) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvTitle.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(posi, offset);
                }
            }

            @Override
            public void onStopScroll() {
                rvTitle.stopScroll();
            }
        });
        mAdapter.initRecyclerView(rvTitle);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError steps it back if the load
                // fails.
                page++;
                getSaleStatisticsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, so setUI replaces dataList instead of appending.
                page = 1;
                getSaleStatisticsList();
            }
        });
    }

    private void setUI(SaleStatisticsData data) {
        // A missing body leaves the loaded rows in place and only sets visibility from them; a
        // missing list does the same except on page 1, where the rows are emptied first.
        if (data == null) {
            if (dataList.size() > 0) {
                linTitle.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                linEmpty.setVisibility(View.GONE);
            } else {
                linTitle.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (data.getData() == null) {
            if (page == 1) {
                dataList.clear();
                mAdapter.clear();
            }
            if (dataList.size() > 0) {
                linTitle.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                linEmpty.setVisibility(View.GONE);
            } else {
                linTitle.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
            return;
        }
        // The titles are rebuilt only when the response has an object; otherwise the previous
        // titles stay.
        if (data.getObject() != null) {
            strList.clear();
            // Totals are formatted with DFUtils.getNum2 and wrapped in parentheses after the
            // column name.
            strList.add("销量(" + DFUtils.getNum2(data.getObject().getSaleCount()) + ")");
            strList.add("销售额(" + DFUtils.getNum2(data.getObject().getSaleSum()) + ")");
            strList.add("销售占比");
            strList.add("利润总额");
            strList.add("商品码");
            rightAdapter.setDataList(strList);
        }
        // Page 1 replaces the rows and later pages append, so after loading pages 1 and 2 of 20
        // rows each the list holds 40.
        if (page == 1) {
            dataList.clear();
        }
        dataList.addAll(data.getData());
        if (dataList.size() > 0) {
            linTitle.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            // The whole accumulated list is handed to the adapter on every load.
            mAdapter.setDataList(dataList);
        } else {
            linTitle.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    //获取筛选信息
    private void getScreenMsg() {
        // Resetting the page before the request makes every filter change start from the first
        // page.
        page = 1;
        getSaleStatisticsList();
        // The summary is built after the request is issued and joins the non-empty parts with
        // commas in the order category, subcategory, date range, order type; with cateUnique "a",
        // no subcategory, range S to E and orderTypeName N the strip reads 筛选：a,S至E,N.
        String name = "";
        if (!TextUtils.isEmpty(cateUnique)) {
            if (TextUtils.isEmpty(name)) {
                name = cateUnique;
            } else {
                name += "," + cateUnique;
            }
        }
        if (!TextUtils.isEmpty(cateChildUnique)) {
            if (TextUtils.isEmpty(name)) {
                name = cateChildUnique;
            } else {
                name += "," + cateChildUnique;
            }
        }
        // Only startTime is tested, so the range part appears whenever a start date is set.
        if (!TextUtils.isEmpty(startTime)) {
            if (TextUtils.isEmpty(name)) {
                name = startTime + "至" + endTime;
            } else {
                name += "," + startTime + "至" + endTime;
            }
        }
        // orderTypeName is used only while a type is chosen.
        if (orderType != 0) {
            if (TextUtils.isEmpty(name)) {
                name = orderTypeName;
            } else {
                name += "," + orderTypeName;
            }
        }
        if (TextUtils.isEmpty(name)) {
            linScreen.setVisibility(View.GONE);
        } else {
            linScreen.setVisibility(View.VISIBLE);
            tvScreen.setText("筛选：" + name);
        }
    }

    private void clearDay() {
        // Returns all three shortcuts to the grey style; callers then highlight the chosen one, if
        // any.
        tvDay0.setBackgroundResource(R.drawable.shape_f2_4);
        tvDay0.setTextColor(getResources().getColor(R.color.color_666));
        tvDay1.setBackgroundResource(R.drawable.shape_f2_4);
        tvDay1.setTextColor(getResources().getColor(R.color.color_666));
        tvDay2.setBackgroundResource(R.drawable.shape_f2_4);
        tvDay2.setTextColor(getResources().getColor(R.color.color_666));
    }

    //清空点击状态
    private void clearOrderType() {
        // Returns all four order-type buttons to the grey style before one is highlighted.
        tvOrderType0.setBackgroundResource(R.drawable.shape_f2_4);
        tvOrderType0.setTextColor(getResources().getColor(R.color.color_666));
        tvOrderType1.setBackgroundResource(R.drawable.shape_f2_4);
        tvOrderType1.setTextColor(getResources().getColor(R.color.color_666));
        tvOrderType2.setBackgroundResource(R.drawable.shape_f2_4);
        tvOrderType2.setTextColor(getResources().getColor(R.color.color_666));
        tvOrderType3.setBackgroundResource(R.drawable.shape_f2_4);
        tvOrderType3.setTextColor(getResources().getColor(R.color.color_666));
    }

    @Override
    public void initData() {
        // First load goes through getScreenMsg so the list and the summary strip start from the
        // same filter state.
        getScreenMsg();
    }

    //获取销量统计列表
    private void getSaleStatisticsList() {
        // The loading dialog is closed in both callbacks, and the keyboard is hidden for every
        // request, not just searches.
        showDialog();
        hideSoftInput(this);
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsMessage", keyWords);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("parUnique", cateUnique);
        map.put("goodsKindUnique", cateChildUnique);
        // Leaving orderType out when it is 0 requests all order types.
        if (orderType != 0) {
            map.put("orderType", orderType);
        }
        map.put("pageNum", page);
        // Pages are fixed at 20 rows.
        map.put("pageSize", 20);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getsales(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                // Both indicators are finished because the same callback serves refresh and
                // load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                SaleStatisticsData data = new Gson().fromJson(response, SaleStatisticsData.class);
                // Only status 1 reaches setUI; any other status shows the server message.
                if (data.getStatus() == 1) {
                    setUI(data);
                    return;
                }
                showMessage(data.getMsg());
                // On a failed status the first page empties the list, while later pages keep the
                // rows already loaded.
                if (page == 1) {
                    dataList.clear();
                    mAdapter.clear();
                }
                if (dataList.size() > 0) {
                    linTitle.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    linTitle.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                // A failed first page empties the list; a failed later page steps page back so the
                // next load-more asks for it again, e.g. a failed page 3 leaves page at 2 and the
                // next load-more requests 3.
                if (page == 1) {
                    dataList.clear();
                    mAdapter.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }
                if (dataList.size() > 0) {
                    linTitle.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    linTitle.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan closed without a result intent leaves the search untouched.
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            // setText runs the text watcher, so keyWords already holds the scanned code when the
            // request is built.
            etSearch.setText(data.getStringExtra("result"));
            page = 1;
            getSaleStatisticsList();
        }
    }

}
