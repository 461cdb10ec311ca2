/*
 * Lists tables by name, each with an occupancy line of diners over seats.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableListData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class TableLookAdapter extends BaseAdapter<TableListData.PageResultBean.RowsBean> {

    public TableLookAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table_look;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        tvItemName.setText(mDataList.get(position).getTableName());
        // Diner count and seat count are joined with a slash, e.g. 2 diners at a 4-seat table
        // shows "2/4".
        tvItemCount.setText(mDataList.get(position).getDinersCount() + "/" + mDataList.get(position).getTableSeatCount());
    }
}
