/*
 * Fixed three-row list of item_reconciliation_repayment_info rows that fills no text and only
 * toggles the vItem view by position.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ReconciliationRepaymentInfoAdapter extends BaseAdapter<String> {
    @Override
    public int getItemCount() {
        // The count is constant, and the data list is not read.
        return 3;
    }

    public ReconciliationRepaymentInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reconciliation_repayment_info;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        View vItem = holder.getView(R.id.vItem);
        TextView tvItemNo = (TextView) holder.getView(R.id.tvItemNo);
        TextView tvItemUser = (TextView) holder.getView(R.id.tvItemUser);
        TextView tvItemPrice = (TextView) holder.getView(R.id.tvItemPrice);
        TextView tvItemRealPrice = (TextView) holder.getView(R.id.tvItemRealPrice);

        // vItem is hidden on the first row and shown on every other row, so positions 0, 1 and 2
        // give gone, visible, visible. The else branch is needed because a recycled holder may
        // still carry the gone state.
        if (position == 0) {
            vItem.setVisibility(View.GONE);
        } else {
            vItem.setVisibility(View.VISIBLE);
        }
    }
}
