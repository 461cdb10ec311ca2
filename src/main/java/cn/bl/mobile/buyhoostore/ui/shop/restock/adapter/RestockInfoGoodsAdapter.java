/*
 * Binds the goods lines of a stock-in record as a striped table. Each row shows the name,
 * quantity, line total, barcode, and unit price with an optional unit. A delete control and the
 * row itself report clicks to MyListener with the bound position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.restock.bean.RestockGoodsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 入库信息
 */
public class RestockInfoGoodsAdapter extends BaseAdapter<RestockGoodsData> {

    /**
     * Optional receiver for row and delete taps. Nothing is clickable while it is null.
     */
    private MyListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.item_restock_goods;
    }

    public RestockInfoGoodsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        LinearLayout linItem = holder.getView(R.id.linItem);
        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemCount = holder.getView(R.id.tvItemCount);
        TextView tvItemPrice = holder.getView(R.id.tvItemPrice);
        TextView tvItemBarcode = holder.getView(R.id.tvItemBarcode);
        TextView tvItemUnit = holder.getView(R.id.tvItemUnit);
        TextView tvItemDel = holder.getView(R.id.tvItemDel);
        // Zebra striping is based on position: index 0 is white, index 1 uses color_f7, index 2 is
        // white again. After an item is removed, rows must be rebound to keep alternating.
        if (position % 2 == 0) {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_f7));
        }
        tvItemName.setText(mDataList.get(position).getGoodsName());
        // The quantity is formatted with getNum4 and the money with getNum2, the same split the
        // purchase list uses for counts and amounts.
        tvItemCount.setText(DFUtils.getNum4(mDataList.get(position).getGoodsCount()));
        tvItemPrice.setText(DFUtils.getNum2(mDataList.get(position).getGoodsTotal()));
        tvItemBarcode.setText(mDataList.get(position).getGoodsBarcode());
        // The purchase price always appears. The unit is appended after a slash only when it is
        // non-empty, so a unit of "箱" yields "<price>/箱", while a missing unit yields just the
        // price.
        if (TextUtils.isEmpty(mDataList.get(position).getGoodsUnit())) {
            tvItemUnit.setText(DFUtils.getNum2(mDataList.get(position).getGoodsInPrice()));
        } else {
            tvItemUnit.setText(DFUtils.getNum2(mDataList.get(position).getGoodsInPrice()) +
                    "/" + mDataList.get(position).getGoodsUnit());
        }
        // Delete reports the bound position. The caller should remove that index and refresh so
        // later rows do not keep stale positions.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            tvItemDel.setOnClickListener(v -> listener.onDelClick(v, position));
        }
    }

    /**
     * 对外暴露接口
     *
     * @param listener
     */
    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    public interface MyListener {
        void onItemClick(View v, int pos);

        void onDelClick(View v, int pos);
    }
}
