/*
 * Fixed five-row list of item_reconciliation_buy rows, each holding a horizontal nested list of
 * goods. A tap on the row or on any goods item inside it goes to the same OnItemClickListener with
 * the outer row's position, so callers cannot tell the two apart.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.sale.adapter.CateringSaleOrderGoodsAdapter;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ReconciliationBuyAdapter extends BaseAdapter<String> {
    @Override
    public int getItemCount() {
        // The count is constant, and the data list is not read.
        return 5;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ReconciliationBuyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reconciliation_buy;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                onItemClickListener.onItemClick(view, position);
            });
        }

        TextView tvItemNo = (TextView) holder.getView(R.id.tvItemNo);
        TextView tvItemStatus = (TextView) holder.getView(R.id.tvItemStatus);
        TextView tvItemPrice = (TextView) holder.getView(R.id.tvItemPrice);
        TextView tvItemDue = (TextView) holder.getView(R.id.tvItemDue);

        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rvItemGoods);

        // A new layout manager and a new goods adapter are created on every bind, so a recycled
        // row replaces its previous nested adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        CateringSaleOrderGoodsAdapter saleOrderGoodsAdapter = new CateringSaleOrderGoodsAdapter(mContext);
        recyclerView.setAdapter(saleOrderGoodsAdapter);
        // The goods position is dropped and the outer position forwarded; tapping any goods item
        // in row 3 reports position 3. Here the listener is checked when the tap happens, while
        // the row handler above is checked at bind time.
        saleOrderGoodsAdapter.setOnItemClickListener((view1, position1) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view1, position);
            }
        });
    }
}
