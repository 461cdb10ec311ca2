/*
 * Shows one striped row per GoodsBatchData with getBatchUnique, getGoodsProd and getGoodsExp, plus
 * a count whose source depends on isRu.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.GoodsBatchData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ChuRuInfoBatchAdapter extends BaseAdapter<GoodsBatchData> {
    /**
     * True shows getGoodsCount and false shows getOutStockCount. setRu does not redraw the list,
     * so call it before the list binds.
     */
    private boolean isRu;

    public void setRu(boolean ru) {
        isRu = ru;
    }

    public ChuRuInfoBatchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_churu_info_batch;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        LinearLayout linItem = holder.getView(R.id.linItem);
        TextView tvNo = holder.getView(R.id.tvItemNo);
        TextView tvStartTime = holder.getView(R.id.tvItemStartTime);
        TextView tvEndTime = holder.getView(R.id.tvItemEndTime);
        TextView tvCount = holder.getView(R.id.tvItemCount);
        // Even positions are white and odd ones color_f7.
        if (position % 2 == 0) {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color
                    .white));
        } else {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color
                    .color_f7));
        }
        // Each field is set on every bind, so recycled rows keep no stale text.
        tvNo.setText(mDataList.get(position).getBatchUnique());
        tvStartTime.setText(mDataList.get(position).getGoodsProd());
        tvEndTime.setText(mDataList.get(position).getGoodsExp());
        // Both counts go through DFUtils.getNum4, like the editable count in ChuRuBatchAdapter.
        if (isRu) {
            tvCount.setText(DFUtils.getNum4(mDataList.get(position).getGoodsCount()));
        } else {
            tvCount.setText(DFUtils.getNum4(mDataList.get(position).getOutStockCount()));
        }
    }
}
