/*
 * Binds each row of a make list (MakeListData.RowsBean) into the item_make layout. Each row shows
 * its pickup code, handle-state name, total count and creation time. Taps on the whole row, its
 * open button and its notice icon go to a MyListener. The listener has to be set before rows are
 * bound, because click handlers are only attached when a listener exists at bind time.
 */
package cn.bl.mobile.buyhoostore.ui.catering.make;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class MakeAdapter extends BaseAdapter<MakeListData.RowsBean> {

    /**
     * Receives all three kinds of click. It stays null until setListener is called, and while null
     * no handlers are attached.
     */
    private MyListener listener;

    public MakeAdapter(@NonNull final Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        LinearLayout linOpening = holder.getView(R.id.linItemOpening);
        TextView tvOpen = holder.getView(R.id.tvItemOpen);
        TextView tvName = holder.getView(R.id.tvItemName);
        ImageView ivNotice = holder.getView(R.id.ivItemNotice);
        TextView tvStatus = holder.getView(R.id.tvItemStatus);
        TextView tvPrice = holder.getView(R.id.tvItemPrice);
        TextView tvCount = holder.getView(R.id.tvItemCount);
        TextView tvDuration = holder.getView(R.id.tvItemDuration);


        tvName.setText(mDataList.get(position).getPickupCode());

        tvStatus.setText(mDataList.get(position).getSaleListHandlestateName());
        tvPrice.setText("¥不知道");
        // The double count goes through DFUtils.getNum4 rather than String.valueOf, so its display
        // format is decided in that helper.
        tvCount.setText(DFUtils.getNum4(mDataList.get(position).getSaleListTotalCount()));
        tvDuration.setText(mDataList.get(position).getCreateTime());

        // Each lambda keeps the position from this bind. If rows are inserted or removed without
        // rebinding, a later click reports the old index.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            tvOpen.setOnClickListener(v -> listener.onOpenClick(v, position));
            ivNotice.setOnClickListener(v -> listener.onNoticeClick(v, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_make;
    }

    /**
     * Each callback gets the tapped view and the adapter position the row had when it was last
     * bound.
     */
    public interface MyListener {

        void onItemClick(View view, int position);

        void onOpenClick(View view, int position);

        void onNoticeClick(View view, int position);
    }
}
