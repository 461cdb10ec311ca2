/*
 * Shows one goods item within a stocktake task: its picture, name, barcode, task number, either a
 * counted total or a statistics block, and the rows of the response's goods list. initViews reads
 * the task id, barcode and status from the intent; initData and each pull-to-refresh send one
 * request to the goods-info endpoint, and setUI replaces all content with the response. Load-more
 * is disabled and no page is sent, so each response carries the full list.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.pan.adapter.PanPreviewGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanGoodsInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PanPreviewGoodsActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.linStatistics)
    LinearLayout linStatistics;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvCountTotal)
    TextView tvCountTotal;
    @BindView(R.id.tvPreStock)
    TextView tvPreStock;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvDiffCount)
    TextView tvDiffCount;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    private PanPreviewGoodsAdapter mAdapter;
    private List<PanGoodsInfoData.GoodsListBean> dataList = new ArrayList<>();

    private String taskId;
    private String goodsBarcode;
    /**
     * 1 when the extra is absent; together with staff position "3" it chooses between the counted
     * total and the statistics block.
     */
    private int status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pan_preview_goods;
    }

    @Override
    public void initViews() {
        tvTitle.setText("商品盘点");
        Intent intent = getIntent();
        taskId = intent.getStringExtra("taskId");
        goodsBarcode = intent.getStringExtra("goodsBarcode");
        status = intent.getIntExtra("status", 1);
        setAdapter();
    }

    @Override
    public void initData() {
        getTaskGoodsInfo();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PanPreviewGoodsAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // A refresh reloads everything in one request.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getTaskGoodsInfo();
        });
        smartRefreshLayout.setEnableLoadMore(false);
        // Every row opens the record screen for this same item's barcode; the tapped position is
        // not used.
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(PanPreviewGoodsActivity.this, PanGoodsRecordActivity.class)
                    .putExtra("goodsBarcode", goodsBarcode);
            startActivity(intent);
        });
    }

    private void setUI(PanGoodsInfoData mData) {
        if (mData == null) {
            return;
        }
        // The picture URL first goes through StringUtils.handledImgUrl; a failed load shows the
        // ic_nothing image.
        Glide.with(this)
                .load(StringUtils.handledImgUrl(mData.getGoodsPicturepath()))
                .apply(new RequestOptions().error(R.mipmap.ic_nothing))
                .into(ivImg);
        tvName.setText(mData.getGoodsName());
        tvCode.setText(mData.getGoodsBarcode());
        tvNo.setText(mData.getTaskNo());
        // Set every time, even when hidden below, so switching visibility needs no second value.
        tvCountTotal.setText("盘点数：" + DFUtils.getNum2(mData.getInventoryCount()));
        // Only staff position "3" with a status other than 1 sees pre-stock, counted, difference,
        // cost and difference amount; every other case sees just the counted total. All numbers
        // are shown through DFUtils.getNum2.
        if (getStaffPosition().equals("3")) {
            if (status == 1) {
                tvCountTotal.setVisibility(View.VISIBLE);
                linStatistics.setVisibility(View.GONE);
            } else {
                tvCountTotal.setVisibility(View.GONE);
                linStatistics.setVisibility(View.VISIBLE);
                tvPreStock.setText(DFUtils.getNum2(mData.getPreStock()));
                tvCount.setText(DFUtils.getNum2(mData.getInventoryCount()));
                tvDiffCount.setText(DFUtils.getNum2(mData.getDiffCount()));
                tvPrice.setText(DFUtils.getNum2(mData.getGoodsInPrice()));
                tvMoney.setText(DFUtils.getNum2(mData.getDiffMoney()));
            }
        } else {
            tvCountTotal.setVisibility(View.VISIBLE);
            linStatistics.setVisibility(View.GONE);
        }

        // A full replace, not an append, since each response carries the whole list;
        // getGoodsList() must not be null.
        dataList.clear();
        dataList.addAll(mData.getGoodsList());
        // The adapter gets the goods name before the list.
        mAdapter.setName(mData.getGoodsName());
        mAdapter.setDataList(dataList);
    }

    private void getTaskGoodsInfo() { //门店盘点-商品详情
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("taskId", taskId);
        map.put("goodsBarcode", goodsBarcode);
        // Posts shop, staff, task id and barcode; both callbacks hide the dialog and stop the
        // refresh spinner, so neither stays up after a failure.
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getTaskGoodsInfo(), map, PanGoodsInfoData.class, new RequestListener<PanGoodsInfoData>() {
            @Override
            public void success(PanGoodsInfoData mData) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                setUI(mData);
            }

            @Override
            public void onError(String e) {
                hideDialog();
                // On error the content already on screen is left as it was.
                showMessage(e);
                smartRefreshLayout.finishRefresh();
            }
        });
    }
}
