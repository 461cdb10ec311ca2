/*
 * Lists couriers by name and phone, with a check icon that shows whether each RiderData item is
 * marked as chosen. Taps go to an optional OnItemClickListener with the row's position.
 */
package cn.bl.mobile.buyhoostore.ui.sale.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.sale.bean.RiderData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class RiderAdapter extends BaseAdapter<RiderData> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RiderAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // Attached only when a listener is set before binding; the lambda captures the
            // bind-time position.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemMobile = (TextView) holder.getView(R.id.tvItemMobile);
        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);

        tvItemName.setText(mDataList.get(position).getCourier_name());
        tvItemMobile.setText(mDataList.get(position).getCourier_phone());

        // The adapter only reads isCheck; to change the selection, the caller updates the items
        // and rebinds the rows.
        if (mDataList.get(position).isCheck()) {
            ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
        } else {
            ivItemCheck.setImageResource(R.mipmap.ic_chose001);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rider;
    }
}
