/*
 * Fixed five-row list of item_reconciliation_repayment rows. The name, price and number views are
 * looked up but not filled, and a row tap is forwarded with its position to the
 * OnItemClickListener if one was set before binding.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ReconciliationRepaymentAdapter extends BaseAdapter<String> {
    @Override
    public int getItemCount() {
        // The count is constant, so five rows exist even when the data list is empty.
        return 5;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ReconciliationRepaymentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reconciliation_repayment;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        // A listener set after binding reaches only rows bound later.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                onItemClickListener.onItemClick(view, position);
            });
        }
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemPrice = (TextView) holder.getView(R.id.tvItemPrice);
        TextView tvItemNo = (TextView) holder.getView(R.id.tvItemNo);

    }
}
