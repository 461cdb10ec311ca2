/*
 * Renders each feedback type as a labelled cell and reports taps, with the cell's position,
 * through an optional listener. A cell whose check flag is set gets a blue border and blue text;
 * otherwise it gets a grey border and grey text. Selection state lives in the data items, and the
 * adapter only reads it.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.FeedBackTypeData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class FeedBackTypeAdapter extends BaseAdapter<FeedBackTypeData> {
    @Override
    public int getLayoutId() {
        return R.layout.item_feedback_type;
    }

    public FeedBackTypeAdapter(Context context) {
        super(context);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindItemHolder(ViewHolder baseHolder, int position) {

        // A cell gets a click handler only if a listener was set before it was bound, and the
        // position is captured at bind time.
        if (onItemClickListener != null) {
            baseHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }

        TextView tvItemName = (TextView) baseHolder.getView(R.id.tvItemName);
        tvItemName.setText(mDataList.get(position).getName());
        // Both branches set background and text colour, so a recycled cell never keeps the
        // previous item's look.
        if (mDataList.get(position).isCheck()) {
            tvItemName.setBackgroundResource(R.drawable.shape_blue_kuang_4);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            tvItemName.setBackgroundResource(R.drawable.shape_dc_kuang_4);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }
    }
}
