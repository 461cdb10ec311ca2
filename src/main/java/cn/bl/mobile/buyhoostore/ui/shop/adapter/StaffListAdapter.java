/*
 * Binds one staff row showing a single display name and reports taps through an optional item
 * click listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.StaffData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class StaffListAdapter extends BaseAdapter<StaffData> {
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public StaffListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);

        // Prefers getStaffName(). TextUtils.isEmpty treats both null and "" as empty, so either
        // case falls back to getName().
        tvName.setText(TextUtils.isEmpty(mDataList.get(position).getStaffName()) ? mDataList.get(position).getName() : mDataList.get(position).getStaffName());
        // The listener is read at bind time, so it must be set before rows are bound. It receives
        // the position captured at this bind.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_staff_list;
    }
}
