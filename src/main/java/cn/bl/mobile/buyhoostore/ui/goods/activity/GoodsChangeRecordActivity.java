/*
 * Shows a paged list of change records for one product, filtered by a date range, and opens a
 * detail screen for a tapped record. The barcode, name and image come from the launching intent in
 * initViews, and initData then sets the range and issues the first request. Preset buttons, the
 * date dialog, pull-to-refresh and load-more all share the startTime, endTime and page state and
 * all lead into getGoodsChangeRecord. Its callbacks merge results into dataList and switch between
 * the list and the empty view. A scan result is written back into the search box through
 * onActivityResult.
 */
package cn.bl.mobile.buyhoostore.ui.goods.activity;

import android.content.Intent;
import android.text.TextUtils;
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
import cn.bl.mobile.buyhoostore.ui.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.ui.goods.adapter.GoodsChangeRecordAdapter;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsChangeRecordData;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsChangeRecordActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvDay0)
    TextView tvDay0;
    @BindView(R.id.tvDay1)
    TextView tvDay1;
    @BindView(R.id.tvDay2)
    TextView tvDay2;
    @BindView(R.id.tvDay3)
    TextView tvDay3;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    private GoodsChangeRecordAdapter mAdapter;

    /**
     * Intent extras passed on unchanged to the detail screen; goodsBarcode also limits every list
     * request to this product.
     */
    private String img;
    private String goodsBarcode;
    private String goodsName;

    /**
     * Sent as startDate and endDate; the date dialog may leave startTime empty, which also blanks
     * the range label.
     */
    private String startTime;
    private String endTime;

    /**
     * Index of the highlighted preset button, 0 to 3, or -1 when none is highlighted (at start and
     * after a custom range is picked); each preset compares against it to skip a reload when it is
     * tapped while already active.
     */
    private int day=-1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_change_record;
    }

    @Override
    public void initViews() {
        tvTitle.setText("商品变更记录");
        img=getIntent().getStringExtra("img");
        goodsBarcode=getIntent().getStringExtra("goodsBarcode");
        goodsName=getIntent().getStringExtra("goodsName");
        // setAdapter must run after the extras are read, because setGoodsName reads goodsName at
        // that moment.
        setAdapter();
    }

    @Override
    public void initData() {
        // Both ends come from DateUtils.getOldDate(0), as in the first preset, but day stays -1,
        // so no button is highlighted and tapping that preset still restyles it and reloads.
        startTime = DateUtils.getOldDate(0);
        endTime = DateUtils.getOldDate(0);
        tvDate.setText(startTime + " - " + endTime);
        getGoodsChangeRecord();
    }

    /**
     * Rows accumulated across pages; the item click handler indexes it by adapter position, so its
     * order must match what the adapter was given.
     */
    private List<GoodsChangeRecordData> dataList=new ArrayList<>();
    /**
     * One handler for every clickable view; each preset branch resets the highlight, sets a new
     * range, returns to page 1 and reloads.
     */
    @OnClick({R.id.ivBack, R.id.ivClear, R.id.ivScan,R.id.tvDay0, R.id.tvDay1, R.id.tvDay2, R.id.tvDay3, R.id.linDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                etSearch.setText("");
                break;
            case R.id.ivScan:
                Intent intent=new Intent(this, ScanActivity.class);
                // Request code 1 is matched in onActivityResult to route the scanned text into
                // etSearch.
                startActivityForResult(intent,1);
                break;
            case R.id.tvDay0:
                // Skips the restyle and the request when this preset is already the active one.
                if(day!=0){
                    day=0;
                    clearDay();
                    tvDay0.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                    tvDay0.setTextColor(getResources().getColor(R.color.blue));
                    startTime = DateUtils.getOldDate(0);
                    endTime = DateUtils.getOldDate(0);
                    tvDate.setText(startTime + " - " + endTime);
                    // Going back to page 1 makes the callback clear dataList instead of appending
                    // rows from the new range to rows from the old one.
                    page=1;
                    getGoodsChangeRecord();
                }
                break;
            case R.id.tvDay1:
                if(day!=1){
                    day=1;
                    clearDay();
                    tvDay1.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                    tvDay1.setTextColor(getResources().getColor(R.color.blue));
                    startTime = DateUtils.getOldDate(-1);
                    endTime = DateUtils.getOldDate(0);
                    tvDate.setText(startTime + " - " + endTime);
                    page=1;
                    getGoodsChangeRecord();
                }
                break;
            case R.id.tvDay2:
                if(day!=2){
                    day=2;
                    clearDay();
                    tvDay2.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                    tvDay2.setTextColor(getResources().getColor(R.color.blue));
                    startTime = DateUtils.getWeekStartTime();
                    endTime = DateUtils.getOldDate(0);
                    tvDate.setText(startTime + " - " + endTime);
                    page=1;
                    getGoodsChangeRecord();
                }
                break;
            case R.id.tvDay3:
                if(day!=3){
                    day=3;
                    clearDay();
                    tvDay3.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                    tvDay3.setTextColor(getResources().getColor(R.color.blue));
                    startTime = DateUtils.getMonthStartTime();
                    endTime = DateUtils.getOldDate(0);
                    tvDate.setText(startTime + " - " + endTime);
                    page=1;
                    getGoodsChangeRecord();
                }
                break;
            case R.id.linDate:
                // The dialog receives the current range plus startTime as a third argument; its
                // callback treats the result as a custom range, so all presets are un-highlighted
                // and day becomes -1.
                DateStartEndDialog.showDialog(this, startTime, endTime, startTime, (my_startTime, my_endTime) -> {
                    clearDay();
                    day=-1;
                    startTime = my_startTime;
                    endTime = my_endTime;
                    // An empty start clears the label instead of showing a half-filled range.
                    if (TextUtils.isEmpty(startTime)) {
                        tvDate.setText("");
                    } else {
                        tvDate.setText(startTime + " - " + endTime);
                    }
                    page=1;
                    getGoodsChangeRecord();
                });
                break;
        }
    }
    private void setAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsChangeRecordAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setGoodsName(goodsName);
        // A click passes the tapped record's id as a string, plus the same barcode, image and name
        // extras that GoodsChangeRecordInfoActivity reads in its initViews.
        mAdapter.setOnItemClickListener((view, position) -> startActivity(new Intent(this, GoodsChangeRecordInfoActivity.class)
                .putExtra("goodsBarcode", goodsBarcode)
                .putExtra("id", String.valueOf(dataList.get(position).getId()))
                .putExtra("img", img)
                .putExtra("goodsName", goodsName)));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; onError undoes this if the request fails.
                page++;
                getGoodsChangeRecord();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGoodsChangeRecord();
            }
        });
    }
    /**
     * Restores the neutral background and grey text on all four preset buttons; callers then
     * restyle the chosen one.
     */
    private void clearDay(){
        tvDay0.setBackgroundResource(R.drawable.shape_f7_4);
        tvDay0.setTextColor(getResources().getColor(R.color.color_666));
        tvDay1.setBackgroundResource(R.drawable.shape_f7_4);
        tvDay1.setTextColor(getResources().getColor(R.color.color_666));
        tvDay2.setBackgroundResource(R.drawable.shape_f7_4);
        tvDay2.setTextColor(getResources().getColor(R.color.color_666));
        tvDay3.setBackgroundResource(R.drawable.shape_f7_4);
        tvDay3.setTextColor(getResources().getColor(R.color.color_666));
    }
    /**
     * Posts shop, barcode, range and page with a fixed page size of 10, and shows a loading dialog
     * that both callbacks hide.
     */
    private void getGoodsChangeRecord(){
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        map.put("startDate",startTime);
        map.put("endDate",endTime);
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getGoodsChangeRecord(), map, GoodsChangeRecordData.class, new RequestListListener<GoodsChangeRecordData>() {
            @Override
            public void onResult(List<GoodsChangeRecordData> data) {
                hideDialog();
                // Page 1 means a fresh query (initial, preset, dialog or pull-to-refresh), so old
                // rows are dropped; later pages append. For example, if page 1 returns 10 rows and
                // page 2 returns 4, dataList then holds 14.
                if(page==1){
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                }else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(data);
                // The adapter is only handed the list when it has rows; otherwise the list is
                // hidden and linEmpty is shown.
                if(dataList.size()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String message) {
                hideDialog();
                if(page==1){
                    smartRefreshLayout.finishRefresh();
                }else {
                    smartRefreshLayout.finishLoadMore();
                    // Rolls back the increment from onLoadMore, so the next load-more asks for the
                    // same page again.
                    page--;
                }
                // Rows that are already loaded stay visible on failure; the empty view appears
                // only if nothing has been loaded.
                if(dataList.size()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A return without data delivers a null intent, so there is nothing to read.
        if (null == intent) {
            return;
        }

        switch (requestCode) {
            case 1:
                // scan result
                etSearch.setText(intent.getStringExtra("result"));
                break;
        }
    }
}
