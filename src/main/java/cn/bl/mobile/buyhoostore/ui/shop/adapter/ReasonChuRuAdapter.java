/*
 * Shows each ReasonChuRuData list entry as a single label whose background and text color follow
 * its checked flag. A click listener, if set before binding, gets the row view and position; the
 * adapter itself never changes the flag, so a new selection shows only after the row is bound
 * again.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ReasonChuRuData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 出入库备注
 */

public class ReasonChuRuAdapter extends BaseAdapter<ReasonChuRuData.DataBean.ListBean> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ReasonChuRuAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (null != onItemClickListener) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, position));
        }
        TextView tvItemName = holder.getView(R.id.tvItemName);
        tvItemName.setText(mDataList.get(position).getDictLabel());
        // Both branches set background and text color, so a recycled view never keeps the style of
        // the item it showed before.
        if (mDataList.get(position).isCheck()) {
            tvItemName.setBackgroundResource(R.drawable.shape_blue_4);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvItemName.setBackgroundResource(R.drawable.shape_f2_4);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reason_churu;
    }

}
