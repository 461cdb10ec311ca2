/*
 * Binds tables into item_table_change cards for picking a table, showing each table's name and
 * seat count. The card whose data has isCheck set is drawn in blue. Row taps go to an
 * OnItemClickListener with the position; the adapter never changes isCheck itself, so the
 * highlight moves only when the caller updates the data and rebinds.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableListData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class TableChangeAdapter extends BaseAdapter<TableListData.PageResultBean.RowsBean> {

    private OnItemClickListener onItemClickListener;

    public TableChangeAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table_change;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The handler is attached only when the listener was set before this bind.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener((View.OnClickListener) v -> onItemClickListener.onItemClick(v, position));
        }
        LinearLayout linLayout = holder.getView(R.id.linItem);
        TextView tableNameView = holder.getView(R.id.tvItemName);
        // Only the status badge's colours and background are set here; its text is never touched.
        TextView statusView = holder.getView(R.id.tvItemStatus);
        TextView countView = holder.getView(R.id.tvItemCount);
        tableNameView.setText(mDataList.get(position).getTableName());
        // The diner count is fixed at 0, so a 6-seat table reads "0/6".
        countView.setText("0/" + mDataList.get(position).getTableSeatCount());
        // Both branches set all four styles, so rebinding after the check flag flips fully swaps
        // between the blue selected card and the white unselected one.
        if (mDataList.get(position).isCheck()) {
            linLayout.setBackgroundResource(R.drawable.shape_blue_8);
            tableNameView.setTextColor(mContext.getResources().getColor(R.color.white));
            statusView.setBackgroundResource(R.drawable.shape_white_tm_4);
            statusView.setTextColor(mContext.getResources().getColor(R.color.white));
            countView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            linLayout.setBackgroundResource(R.drawable.shape_white_8);
            tableNameView.setTextColor(mContext.getResources().getColor(R.color.color_333));
            statusView.setBackgroundResource(R.drawable.shape_blue_tm16_4);
            statusView.setTextColor(mContext.getResources().getColor(R.color.blue));
            countView.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }
    }

}
