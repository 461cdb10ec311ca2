/*
 * Binds each order row into the item_make layout: pickup code, status name, a fixed price text,
 * count and creation time. Taps on the whole row, the open button and the notice icon go to one
 * MyListener, together with the row position. The host supplies that listener through setListener.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.make;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class MakeAdapter extends BaseAdapter<MakeListData.RowsBean> {

    /**
     * Single callback receiver; while it is null, rows are bound with no click handlers.
     */
    private MyListener listener;

    public MakeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_make;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        LinearLayout linItemOpening = (LinearLayout) holder.getView(R.id.linItemOpening);
        TextView tvItemOpen = (TextView) holder.getView(R.id.tvItemOpen);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        ImageView ivItemNotice = (ImageView) holder.getView(R.id.ivItemNotice);
        TextView tvItemStatus = (TextView) holder.getView(R.id.tvItemStatus);
        TextView tvItemPrice = (TextView) holder.getView(R.id.tvItemPrice);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvItemDuration = (TextView) holder.getView(R.id.tvItemDuration);

        // Each field is read from mDataList at the bound position, so the list must hold an entry
        // for every position the base adapter reports.
        tvItemName.setText(mDataList.get(position).getPickupCode());
        tvItemStatus.setText(mDataList.get(position).getSaleListHandlestateName());
        tvItemPrice.setText("¥不知道");
        tvItemCount.setText(DFUtils.getNum4(mDataList.get(position).getSaleListTotalCount()));
        tvItemDuration.setText(mDataList.get(position).getCreateTime());

        // The listener is read at bind time, so setting it after rows are shown only affects rows
        // bound again later. Each lambda keeps the position it was bound with.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            tvItemOpen.setOnClickListener(v -> listener.onOpenClick(v, position));
            ivItemNotice.setOnClickListener(v -> listener.onNoticeClick(v, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks receive the tapped view and the adapter position; the host looks up the row from
     * that position.
     */
    public interface MyListener {
        void onItemClick(View view, int pos);

        void onOpenClick(View view, int pos);

        void onNoticeClick(View view, int pos);
    }

}
