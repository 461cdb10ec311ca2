/*
 * Binds the goods lines of a purchase order detail into rows. Each row shows the picture, name,
 * ordered quantity with its restock unit, delivered quantity with its bill unit, purchase price,
 * line total and sale price. Once goods have been received, it also shows the received quantity,
 * flagged as normal, short or surplus. The screen sets status and an item click listener before
 * binding. Status 1 turns on a per-row check button whose label and style follow each line's
 * goodsStatus, and taps on it reach the listener with the row position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.goux.bean.GouXOrderInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.List;

public class GouXInfoGoodsAdapter extends BaseAdapter<GouXOrderInfoData.GoodsListBean> {

    /**
     * Receives taps on a row's check button; only rows bound while this is non-null get a click
     * handler, so set it before data is bound.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Order status from the caller; only the value 1 shows the check button, and any other value,
     * including the default 0, hides it in every row.
     */
    private int status;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public GouXInfoGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goux_info_goods;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        TextView tvCheck = holder.getView(R.id.tvItemCheck);
        if (status == 1) {
            tvCheck.setVisibility(View.VISIBLE);
            // goodsStatus 1 means the line is already checked, so the button offers "undo check"
            // in grey on an outlined shape; any other value offers "check" in white on blue.
            if (mDataList.get(position).getGoodsStatus() == 1) {
                tvCheck.setText("撤销核对");
                tvCheck.setBackgroundResource(R.drawable.shape_ce_kuang_22);
                tvCheck.setTextColor(mContext.getResources().getColor(R.color.color_999));
            } else {
                tvCheck.setText("核对");
                tvCheck.setBackgroundResource(R.drawable.shape_blue_22);
                tvCheck.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            tvCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivImg = holder.getView(R.id.ivItemImg);
        TextView tvName = holder.getView(R.id.tvItemName);
        TextView tvCount = holder.getView(R.id.tvItemCount);
        TextView tvCountReal = holder.getView(R.id.tvItemCountReal);
        TextView tvCheck = holder.getView(R.id.tvItemCheck);
        TextView tvCountDelivery = holder.getView(R.id.tvItemCountDelivery);
        TextView tvInPrice = holder.getView(R.id.tvItemInPrice);
        TextView tvTotal = holder.getView(R.id.tvItemTotal);
        TextView tvSalePrice = holder.getView(R.id.tvItemSalePrice);
        if (status == 1) {
            tvCheck.setVisibility(View.VISIBLE);
            if (mDataList.get(position).getGoodsStatus() == 1) {
                tvCheck.setText("撤销核对");
                tvCheck.setBackgroundResource(R.drawable.shape_ce_kuang_22);
                tvCheck.setTextColor(mContext.getResources().getColor(R.color.color_999));
            } else {
                tvCheck.setText("核对");
                tvCheck.setBackgroundResource(R.drawable.shape_blue_22);
                tvCheck.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            tvCheck.setVisibility(View.GONE);
        }
        // The received-quantity line appears only when receiptsReceivedCount is above zero; zero
        // or a negative count hides it.
        if (mDataList.get(position).getReceiptsReceivedCount() > 0) {
            tvCountReal.setVisibility(View.VISIBLE);
            // numberStatus picks the wording and colour: 0 gives the plain received quantity in
            // blue, 1 appends "(short)" and 2 appends "(surplus)" in red. For example, a count of
            // 3 with status 1 shows DFUtils.getNum4's text for 3, then the restock unit, then
            // "(short)". Any other value keeps the view visible but empty.
            switch (mDataList.get(position).getNumberStatus()) {
                case 0:
                    tvCountReal.setText("实收：" + DFUtils.getNum4(mDataList.get(position).getReceiptsReceivedCount()) + mDataList.get(position).getRestockUnit());
                    tvCountReal.setTextColor(mContext.getResources().getColor(R.color.blue));
                    break;
                case 1:
                    tvCountReal.setText("实收：" + DFUtils.getNum4(mDataList.get(position).getReceiptsReceivedCount()) + mDataList.get(position).getRestockUnit() + "(缺货)");
                    tvCountReal.setTextColor(mContext.getResources().getColor(R.color.red));
                    break;
                case 2:
                    tvCountReal.setText("实收：" + DFUtils.getNum4(mDataList.get(position).getReceiptsReceivedCount()) + mDataList.get(position).getRestockUnit() + "(多货)");
                    tvCountReal.setTextColor(mContext.getResources().getColor(R.color.red));
                    break;
                default:
                    tvCountReal.setText("");
                    break;
            }
        } else {
            tvCountReal.setVisibility(View.GONE);
        }
        // The stored path goes through StringUtils.handledImgUrl before loading, and a failed load
        // shows the default picture.
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturepath()))
                .apply(new RequestOptions().error(R.mipmap.ic_default_img))
                .into(ivImg);
        tvName.setText(mDataList.get(position).getGoodsName());
        // The unit suffix is added only when the restock unit is non-empty, so a null or empty
        // unit leaves just the number after the "ordered:" label.
        if (TextUtils.isEmpty(mDataList.get(position).getRestockUnit())) {
            tvCount.setText("订购：" + DFUtils.getNum4(mDataList.get(position).getPurchaseGoodsCount()));
        } else {
            tvCount.setText("订购：" + DFUtils.getNum4(mDataList.get(position).getPurchaseGoodsCount()) + mDataList.get(position).getRestockUnit());
        }

        // Delivered quantity uses the bill unit, not the restock unit, and drops the suffix when
        // that unit is null or empty.
        if (TextUtils.isEmpty(mDataList.get(position).getBillUnit())) {
            tvCountDelivery.setText(DFUtils.getNum4(mDataList.get(position).getTradeGoodsCount()));
        } else {
            tvCountDelivery.setText(DFUtils.getNum4(mDataList.get(position).getTradeGoodsCount()) + mDataList.get(position).getBillUnit());
        }
        // Prices are formatted with DFUtils.getNum2, while quantities above use getNum4.
        tvInPrice.setText(DFUtils.getNum2(mDataList.get(position).getPurchasePrice()));
        tvTotal.setText(DFUtils.getNum2(mDataList.get(position).getTotalPrice()));
        tvSalePrice.setText(DFUtils.getNum2(mDataList.get(position).getSalePrice()));

        // The lambda captures the position this row was bound with and reports the check button's
        // view, not the whole row.
        if (onItemClickListener != null) {
            tvCheck.setOnClickListener(v -> {
                onItemClickListener.onItemClick(v, position);
            });
        }
    }
}
