/*
 * Shows already formatted strings, one per cell, in the order given to setDataList;
 * PanPreviewAdapter fills it with five numbers for each row's horizontal strip.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class PanPreviewRightAdapter extends BaseAdapter<String> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PanPreviewRightAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pan_preview_right;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // Attached only when a listener exists at bind time; the position passed is the cell
            // index.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }

        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);

        tvItemName.setText(mDataList.get(position));

    }

}
