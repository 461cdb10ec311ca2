/*
 * Shows the detail of one inbound or outbound stock record, passed in the launching Intent under
 * "data" as a ChuRuBean.DataBean, and loads the goods batches linked to it. initViews calls setUI.
 * setUI fills the header, picks the inbound or outbound panel from the sign of the goods count and
 * fills the photo list. It then calls getBatchList with that same count, which posts the shop,
 * barcode, record ID and a stock type to the batch-list endpoint and fills the batch RecyclerView
 * from the reply. setUI stores the barcode and record ID in fields, and both the goods click
 * handler and the batch request reuse them.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ChuRuBean;
import cn.bl.mobile.buyhoostore.ui.ImgBigActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsEditActivity;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ChuRuInfoBatchAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ImgAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.GoodsBatchData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 进销存，出入库 ==》 详情
 */


public class ChuRuInfoActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvMode)
    TextView tvMode;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvStaffName)
    TextView tvStaffName;
    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.linIn)
    LinearLayout linIn;
    @BindView(R.id.tvInCount)
    TextView tvInCount;
    @BindView(R.id.tvInPrice)
    TextView tvInPrice;
    @BindView(R.id.tvInTotal)
    TextView tvInTotal;
    @BindView(R.id.tvInStockCount)
    TextView tvInStockCount;
    @BindView(R.id.tvInReason)
    TextView tvInReason;
    @BindView(R.id.tvInNo)
    TextView tvInNo;

    @BindView(R.id.linOut)
    LinearLayout linOut;
    @BindView(R.id.tvOutCount)
    TextView tvOutCount;
    @BindView(R.id.tvOutPrice)
    TextView tvOutPrice;
    @BindView(R.id.tvOutTotal)
    TextView tvOutTotal;
    @BindView(R.id.tvOutStockCount)
    TextView tvOutStockCount;
    @BindView(R.id.tvOutReason)
    TextView tvOutReason;
    @BindView(R.id.tvOutNo)
    TextView tvOutNo;

    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    @BindView(R.id.rvImg)
    RecyclerView rvImg;
    @BindView(R.id.linBatch)
    LinearLayout linBatch;
    @BindView(R.id.tvBatchCount)
    TextView tvBatchCount;
    @BindView(R.id.rvBatch)
    RecyclerView rvBatch;

    /**
     * Photo URLs of the record. The same list is handed to imgAdapter, and when a photo is tapped
     * it is sent whole to ImgBigActivity along with the tapped index.
     */
    private List<String> imgList = new ArrayList<>();
    private ImgAdapter imgAdapter;

    /**
     * Batches from the last non-null reply of getBatchList; it is cleared and refilled on each
     * such reply.
     */
    private List<GoodsBatchData> dataList = new ArrayList<>();
    private ChuRuInfoBatchAdapter mAdapter;

    /**
     * Set from the record in setUI. It stays null if the Intent carried no record, which makes the
     * goods click do nothing.
     */
    private String goodsBarcode;
    private String stockId;//出入库单ID

    @Override
    public void initViews() {
        setStatusBar(false);
        setUI();

    }

    /**
     * Handles the back arrow and the goods row. isQuicklyClick is checked first, and when it
     * reports true the click is dropped for both views.
     */
    @OnClick({R.id.ivBack, R.id.linGoods})
    public void onViewClicked(View view) {
        if (isQuicklyClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linGoods:
                // Without a barcode, either no record was loaded or the record has none, so the
                // editor is not opened.
                if (TextUtils.isEmpty(goodsBarcode)) {
                    return;
                }

                startActivity(new Intent(this, GoodsEditActivity.class)
                        .putExtra("goodsBarcode", goodsBarcode)
                        .putExtra("type", 1));

                break;


        }
    }

    /**
     * Adapters are attached before the Intent is read, so both lists exist even when the method
     * returns early on a missing record. In that case no fields are filled and no batches are
     * requested.
     */
    private void setUI() {
        imgAdapter = new ImgAdapter(this);
        rvImg.setAdapter(imgAdapter);
        // ArrayList is Serializable, so the cast lets the whole photo list travel as one extra.
        imgAdapter.setOnItemClickListener((view, i) -> startActivity(new Intent(ChuRuInfoActivity.this, ImgBigActivity.class)
                .putExtra("img", (Serializable) imgList)
                .putExtra("index", i)));
        //批次
        mAdapter = new ChuRuInfoBatchAdapter(this);
        rvBatch.setAdapter(mAdapter);

        ChuRuBean.DataBean data = (ChuRuBean.DataBean) getIntent().getSerializableExtra("data");
        if (data == null) {
            return;
        }
        goodsBarcode = data.getGoodsBarcode();
        stockId = data.getStockId();
        double goodsCount = data.getGoodsCount();//出入库数量

        Glide.with(this).load(StringUtils.handledImgUrl(data.getGoodsPicturePath())).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivImg);
        tvName.setText(data.getGoodsName());
        tvCode.setText(goodsBarcode);
        // Status codes 0, 1 and 2 map to pending, approved and rejected, shown in blue, color_333
        // and red text; any other code leaves the status blank.
        switch (data.getAuditStatus()) {
            case 0:
                tvStatus.setText("待审核");
                tvStatus.setTextColor(getResources().getColor(R.color.blue));
                break;
            case 1:
                tvStatus.setText("已通过");
                tvStatus.setTextColor(getResources().getColor(R.color.color_333));
                break;
            case 2:
                tvStatus.setText("已拒绝");
                tvStatus.setTextColor(getResources().getColor(R.color.red));
                break;
            default:
                tvStatus.setText("");
                break;
        }


        tvMode.setText(data.getStockResource());
        // A null or empty staff name shows "无" (none); the reason and remarks below fall back the
        // same way.
        if (TextUtils.isEmpty(data.getStaffName())) {
            tvStaffName.setText("无");
        } else {
            tvStaffName.setText(data.getStaffName());
        }
        tvTime.setText(data.getStockTime());

        // Only a strictly positive count is treated as inbound, while zero and negatives take the
        // outbound panel. The batch adapter is told which one through setRu.
        if (goodsCount > 0) {//大于0为入库，否则为出库
            mAdapter.setRu(true);

            tvType.setText("入库");
            linIn.setVisibility(View.VISIBLE);
            linOut.setVisibility(View.GONE);

            // Inbound counts get an explicit "+". The outbound branch prints the count as is, so a
            // negative count keeps its own minus sign.
            tvInCount.setText("+" + DFUtils.getNum2(goodsCount));
            tvInPrice.setText(DFUtils.getNum2(data.getStockPrice()));
            // The total is price times the absolute count, so it comes out the same for either
            // sign: price 2.5 with count 4 or -4 gives 10.
            tvInTotal.setText(DFUtils.getNum2(data.getStockPrice() * Math.abs(goodsCount)));
            // Current stock is formatted with getNum4 here but with getNum2 in the outbound
            // branch, and the goods unit is appended.
            tvInStockCount.setText(DFUtils.getNum4(data.getStockCount()) + data.getGoodsUnit());

            if (TextUtils.isEmpty(data.getReason())) {
                tvInReason.setText("无");
            } else {
                tvInReason.setText(data.getReason());
            }
            tvInNo.setText(stockId);

            // The batch column header reads remaining quantity for inbound records and outbound
            // quantity for outbound ones.
            tvBatchCount.setText("剩余数量");
        } else {
            mAdapter.setRu(false);

            tvType.setText("出库");
            linIn.setVisibility(View.GONE);
            linOut.setVisibility(View.VISIBLE);

            tvOutCount.setText(DFUtils.getNum2(goodsCount));
            tvOutPrice.setText(DFUtils.getNum2(data.getStockPrice()));
            tvOutTotal.setText(DFUtils.getNum2(data.getStockPrice() * Math.abs(goodsCount)));
            tvOutStockCount.setText(DFUtils.getNum2(data.getStockCount()) + data.getGoodsUnit());

            if (TextUtils.isEmpty(data.getReason())) {
                tvOutReason.setText("无");
            } else {
                tvOutReason.setText(data.getReason());
            }
            tvOutNo.setText(stockId);

            tvBatchCount.setText("出库数量");
        }

        if (TextUtils.isEmpty(data.getStockRemarks())) {
            tvRemarks.setText("无");
        } else {
            tvRemarks.setText(data.getStockRemarks());
        }

        // The list is cleared before it is refilled so a repeat call does not append. A null
        // picture list leaves it empty.
        imgList.clear();
        if (data.getStockPicture() != null) {
            imgList.addAll(data.getStockPicture());
        }
        imgAdapter.setDataList(imgList);

        // Passing the same count keeps the requested stock type in step with the panel chosen
        // above.
        getBatchList(goodsCount);
    }

    /**
     * number only selects stockType: 1 when it is above zero and 2 otherwise, which matches the
     * inbound/outbound split in setUI.
     */
    private void getBatchList(double number) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        map.put("stockId", stockId);
        if (number > 0) {//入库
            map.put("stockType", 1);
        } else {//出库
            map.put("stockType", 2);
        }
        // One page of up to 10000 batches is requested, so the whole list arrives in a single
        // call.
        map.put("pageIndex", 1);
        map.put("pageSize", 10000);
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getGoodBatchList(), map, GoodsBatchData.class, new RequestListListener<GoodsBatchData>() {
            @Override
            public void onResult(List<GoodsBatchData> data) {
                // On a null reply the previous list is kept, and the section stays visible only if
                // that list already held batches.
                if (data == null) {
                    if (dataList.size() > 0) {
                        linBatch.setVisibility(View.VISIBLE);
                    } else {
                        linBatch.setVisibility(View.GONE);
                    }
                    return;
                }

                dataList.clear();
                dataList.addAll(data);
                // An empty reply hides the section and does not pass the empty list to the
                // adapter.
                if (dataList.size() > 0) {
                    linBatch.setVisibility(View.VISIBLE);
                    mAdapter.setDataList(dataList);
                } else {
                    linBatch.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chu_ru_info;
    }

}
