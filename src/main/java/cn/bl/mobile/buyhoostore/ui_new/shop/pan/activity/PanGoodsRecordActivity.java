/*
 * Shows the stock-count history of one product, identified by the goodsBarcode intent extra, as a
 * paged list under a header with the product picture, name and current stock. initViews reads the
 * barcode, picks which header block to show and wires both lists through setAdapter, and initData
 * then fetches the first page through getTaskGoodsRecord. Each response goes to setUI, which fills
 * the header and appends records to dataList. Pull-to-refresh and load-more change the inherited
 * page counter before calling the same request. The row list reports its horizontal scroll so that
 * the column-title strip above it follows.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.pan.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.utils.StringUtils;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.adapter.PanGoodsRecordAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.adapter.PanGoodsRecordRightAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.bean.PanGoodsRecordData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品盘库记录
 */
public class PanGoodsRecordActivity extends BaseActivity2 {
    private PanGoodsRecordActivity TAG = this;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.linManage)
    LinearLayout linManage;
    @BindView(R.id.rvManage)
    RecyclerView rvManage;
    @BindView(R.id.linStaff)
    LinearLayout linStaff;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * rightAdapter drives the horizontal column-title strip in rvManage, and mAdapter drives the
     * record rows in recyclerView.
     */
    private PanGoodsRecordRightAdapter rightAdapter;
    private PanGoodsRecordAdapter mAdapter;

    private String goodsBarcode;//商品条码
    /**
     * Accumulates records across pages. setUI clears it only for page 1 and passes it to mAdapter
     * whenever it is non-empty.
     */
    private List<PanGoodsRecordData.InventoryListBean> dataList = new ArrayList<>();//数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pan_goods_record;
    }

    @Override
    public void initViews() {
        tvTitle.setText("盘库记录");
        goodsBarcode = getIntent().getStringExtra("goodsBarcode");
        // A staff position of "3" shows the linManage block with the scrolling column titles, and
        // every other value shows linStaff instead. getStaffPosition must not return null, since
        // equals is called on its result.
        if (getStaffPosition().equals("3")) {
            linManage.setVisibility(View.VISIBLE);
            linStaff.setVisibility(View.GONE);
        } else {
            linManage.setVisibility(View.GONE);
            linStaff.setVisibility(View.VISIBLE);
        }
        setAdapter();
    }

    @Override
    public void initData() {
        getTaskGoodsRecord();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    private void setAdapter() {
        List<String> list = new ArrayList<>();

        // Placeholder text until setUI replaces it with the product name.
        tvName.setText("盘点单名称");
        // Five column titles in order: before count, counted amount, gain/loss quantity, cost and
        // gain/loss amount. rightAdapter lays them side by side in the horizontal rvManage.
        list.add("盘点前");
        list.add("盘点数");
        list.add("盈亏数");
        list.add("成本");
        list.add("盈亏金额");

        rvManage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rightAdapter = new PanGoodsRecordRightAdapter(this);
        rvManage.setAdapter(rightAdapter);
        rightAdapter.setDataList(list);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PanGoodsRecordAdapter(this);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page. onError steps page back if this request fails.
                page += 1;
                getTaskGoodsRecord();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, which makes setUI or onError discard the
                // accumulated rows.
                page = 1;
                getTaskGoodsRecord();
            }
        });
        // Gives the row adapter the header list so that the listener below can keep the two
        // scrolled together.
        mAdapter.initRecyclerView(rvManage);
        mAdapter.setListener(new PanGoodsRecordAdapter.MyListener() {
            @Override
            public void onStopScroll() {
                // Halts any fling still running on the header strip when the rows ask it to stop.
                rvManage.stopScroll();
            }

            @Override
            public void onScroll(int positionFirst, int left) {
                // Moves the header strip to the first visible position and pixel offset reported
                // by the rows, so the column titles stay above their values. This is skipped if no
                // layout manager is set.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvManage.getLayoutManager();
                if (layoutManager != null) {
                    // 联动效果
                    layoutManager.scrollToPositionWithOffset(positionFirst, left);
                }
            }
        });
    }

    private void setUI(PanGoodsRecordData data) {
        // A null response leaves the header and the list unchanged.
        if (data == null) {
            return;
        }

        //图片
        Glide.with(this).load(StringUtils.handledImgUrl(data.getGoodsPicturepath()))
                .apply(new RequestOptions().error(R.mipmap.ic_nothing))
                .into(ivImg);
        //名称
        tvName.setText(data.getGoodsName());
        //库存
        if (TextUtils.isEmpty(data.getGoodsUnit())) {
            // The stock figure is formatted by DFUtils.getNum2 and is followed by the unit only
            // when one is present.
            tvCount.setText("目前库存：" + DFUtils.getNum2(data.getGoodsCount()));
        } else {
            tvCount.setText("目前库存：" + DFUtils.getNum2(data.getGoodsCount()) + data.getGoodsUnit());
        }

        // On the first page the refresh spinner is stopped and old rows are dropped. An empty bean
        // is put in front only when the server returned records, so 3 records give 4 entries in
        // dataList. Later pages append with no extra entry.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            dataList.clear();
            if (data.getInventoryList().size() > 0) {
                dataList.add(new PanGoodsRecordData.InventoryListBean());
            }
        } else {
            smartRefreshLayout.finishLoadMore();
        }

        dataList.addAll(data.getInventoryList());

        // Exactly one of the list and the empty view is visible.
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
     * 获取商品盘库记录
     */
    private void getTaskGoodsRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("goodsBarcode", goodsBarcode);
        // Sends the inherited page counter with a fixed page size of 20.
        map.put("pageIndex", page);
        map.put("pageSize", 20);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskGoodsRecord(), map, PanGoodsRecordData.class, new RequestListener<PanGoodsRecordData>() {
            @Override
            public void success(PanGoodsRecordData data) {
                setUI(data);
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
                // A failed first page empties both dataList and the adapter. A failed later page
                // undoes the increment from onLoadMore: if page 3 fails, page returns to 2, and
                // the next load-more asks for 3 again.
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
}
