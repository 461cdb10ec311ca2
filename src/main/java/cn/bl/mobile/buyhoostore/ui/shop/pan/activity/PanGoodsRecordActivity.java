/*
 * Shows one product's stock-count history. On start the activity reads the barcode from the
 * intent, shows either the manager block or the staff block depending on the staff position, and
 * requests page 1 from the record endpoint. Pull-to-refresh resets the page to 1, and load-more
 * increments it. Each response goes through setUI, which fills the product header and appends the
 * rows to dataList before handing the list to mAdapter. The horizontal header strip rvManage is
 * moved through the adapter's scroll listener so that it follows the horizontal position reported
 * by the row list.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.activity;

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
import cn.bl.mobile.buyhoostore.ui.shop.pan.adapter.PanGoodsRecordAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.pan.adapter.PanGoodsRecordRightAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanGoodsRecordData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PanGoodsRecordActivity extends BaseActivity {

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

    private PanGoodsRecordActivity TAG = this;

    private PanGoodsRecordAdapter mAdapter;
    /**
     * Holds the rows across pages. setUI clears it on page 1 and appends on every page, and the
     * list is then passed to mAdapter.
     */
    private List<PanGoodsRecordData.InventoryListBean> dataList = new ArrayList<>();
    private PanGoodsRecordRightAdapter rightAdapter;

    /**
     * Read once in initViews and sent with every page request. It is null if the launching intent
     * has no "goodsBarcode" extra.
     */
    private String goodsBarcode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pan_goods_record;
    }

    @Override
    public void initViews() {
        tvTitle.setText("盘库记录");

        goodsBarcode = getIntent().getStringExtra("goodsBarcode");

        // Only staff position "3" sees the manager block with the column header strip. Every other
        // position sees the staff block instead.
        if (getStaffPosition().equals("3")) {
            linManage.setVisibility(View.VISIBLE);
            linStaff.setVisibility(View.GONE);
        } else {
            linManage.setVisibility(View.GONE);
            linStaff.setVisibility(View.VISIBLE);
        }

        // setAdapter creates mAdapter and the refresh listener. setUI and onError both use them,
        // so they have to exist before any response arrives.
        setAdapter();
    }

    @Override
    public void initData() {
        getTaskGoodsRecord();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    private void setAdapter() {
        // Five column labels, passed to rightAdapter in this order for the horizontal header
        // strip.
        List<String> list = new ArrayList<>();
        // tvName shows a column caption until setUI replaces it with the product name from the
        // first response.
        tvName.setText("盘点单名称");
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

        // Refresh restarts at page 1 and load-more asks for the next page. If a load-more fails,
        // onError steps page back so that the same page is requested again.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getTaskGoodsRecord();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getTaskGoodsRecord();
            }
        });

        // Links the row list to the header strip. The adapter calls onStopScroll to halt the
        // strip, and calls onScroll with an item position and a pixel offset, which are applied to
        // rvManage through scrollToPositionWithOffset.
        mAdapter.initRecyclerView(rvManage);
        mAdapter.setListener(new PanGoodsRecordAdapter.MyListener() {
            @Override
            public void onStopScroll() {
                rvManage.stopScroll();
            }

            @Override
            public void onScroll(int myPosition, int myLeft) {
                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) rvManage.getLayoutManager());
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(myPosition, myLeft);
                }
            }
        });
    }

    private void setUI(PanGoodsRecordData data) {
        // A null body returns at once, leaving the header, the list and the refresh state as they
        // were.
        if (data == null) {
            return;
        }
        Glide.with(this)
                .load(StringUtils.handledImgUrl(data.getGoodsPicturepath()))
                .apply(new RequestOptions().error(R.mipmap.ic_nothing))
                .into(ivImg);

        tvName.setText(data.getGoodsName());

        // The unit is appended only when it is non-empty. For example, if the count formats as
        // "12" and the unit is "kg", the text reads 目前库存：12kg.
        if (TextUtils.isEmpty(data.getGoodsUnit())) {
            tvCount.setText("目前库存：" + DFUtils.getNum2(data.getGoodsCount()));
        } else {
            tvCount.setText("目前库存：" + DFUtils.getNum2(data.getGoodsCount()) + data.getGoodsUnit());
        }

        // On page 1 the list is rebuilt, and a blank InventoryListBean goes first only if the page
        // has records, so an empty first page still shows linEmpty. Example: page 1 with 3 records
        // gives 4 entries, and page 2 with 20 records then gives 24.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            dataList.clear();
            if (data.getInventoryList().size() > 0) {
                dataList.add(new PanGoodsRecordData.InventoryListBean());
            }
        } else {
            smartRefreshLayout.finishLoadMore();
        }

        // Assumes getInventoryList is non-null. A null list would throw here, and on page 1 it
        // would already throw at the size check.
        dataList.addAll(data.getInventoryList());

        // The adapter is given the list only when it has entries. When it is empty, the empty view
        // is shown instead.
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
     * 获取单个商品盘库记录
     */
    private void getTaskGoodsRecord() {
        // Request body: shop, staff, barcode and the current page, with a fixed page size of 20.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("goodsBarcode", goodsBarcode);
        map.put("pageIndex", page);
        map.put("pageSize", 20);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskGoodsRecord(), map, PanGoodsRecordData.class, new RequestListener<PanGoodsRecordData>() {
            @Override
            public void success(PanGoodsRecordData panGoodsRecordData) {
                setUI(panGoodsRecordData);
            }

            @Override
            public void onError(String msg) {
                // After showing the message, a failed first page empties both dataList and the
                // adapter. A failed later page undoes the increment made in onLoadMore.
                showMessage(msg);
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                    mAdapter.clear();
                } else {
                    page--;
                    smartRefreshLayout.finishLoadMore();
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
