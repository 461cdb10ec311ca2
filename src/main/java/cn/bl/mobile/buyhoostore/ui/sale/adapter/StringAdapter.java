/*
 * Lists StringData options as tags. Each tag is drawn blue, bold and on a blue background when its
 * item is checked, and plain grey-on-light otherwise. Taps go with their position to an optional
 * OnItemClickListener, which is expected to update the check flags.
 */
package cn.bl.mobile.buyhoostore.ui.sale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.sale.bean.StringData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class StringAdapter extends BaseAdapter<StringData> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public StringAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // Attached only if a listener exists at bind time; the lambda captures the bind-time
            // position.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        tvItemName.setText(mDataList.get(position).getName());

        // Both branches set the background, the colour and the typeface, so a recycled view never
        // keeps the previous row's selected look.
        if (mDataList.get(position).isCheck()) {
            tvItemName.setBackgroundResource(R.drawable.shape_blue_tm16_4);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.blue));
            tvItemName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvItemName.setBackgroundResource(R.drawable.shape_f2_4);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.color_333));
            tvItemName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_screen_string;
    }
}
