/*
 * Shows past search strings, one per row, and reports a tap on a row with that row's position.
 */
package cn.bl.mobile.buyhoostore.ui.goods.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class GoodsSearchHistoryAdapter extends BaseAdapter<String> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_history;
    }

    public GoodsSearchHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // The row view itself is passed to the listener, and the position captured at bind
            // time is the index of the string shown in this row.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, position));
        }
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        // Each item is a plain string and is shown as it is.
        tvName.setText(mDataList.get(position));
    }
}
