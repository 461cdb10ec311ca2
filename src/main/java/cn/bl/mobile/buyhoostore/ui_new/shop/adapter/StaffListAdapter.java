/*
 * Lists staff members by name from StaffData in item_staff_list. A tap on a row reports its
 * position through OnItemClickListener, provided the listener was set before the row was bound.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.StaffData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class StaffListAdapter extends BaseAdapter<StaffData> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public StaffListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_staff_list;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView tvName = holder.getView(R.id.tvItemName);
        tvName.setText(mDataList.get(position).getStaffName());

        // No handler is attached while there is no listener, so rows bound before
        // setOnItemClickListener stay unclickable until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(v, position);
            });
        }
    }


}
