/*
 * Fixed five-row list of item_reconciliation rows whose text views are looked up but not filled.
 * Taps on a row and on its repayment text are forwarded with the row position to a MyListener from
 * setListener.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ReconciliationAdapter extends BaseAdapter<String> {
    @Override
    public int getItemCount() {
        // The count is constant, so the data list never decides how many rows appear.
        return 5;
    }

    /**
     * onItemClick comes from the whole row, and onRepaymentClick comes only from the repayment
     * text.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onRepaymentClick(View view, int position);
    }

    private MyListener listener;

    public ReconciliationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reconciliation;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView tvItemCompany = (TextView) holder.getView(R.id.tvItemCompany);
        TextView tvItemRepayment = (TextView) holder.getView(R.id.tvItemRepayment);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvItemTotal = (TextView) holder.getView(R.id.tvItemTotal);
        TextView tvItemToday = (TextView) holder.getView(R.id.tvItemToday);
        // The listener is read at bind time, so it must be set before the list binds.
        if (listener != null) {
            holder.itemView.setOnClickListener(view -> {
                listener.onItemClick(view, position);
            });
            tvItemRepayment.setOnClickListener(view -> {
                listener.onRepaymentClick(view, position);
            });
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
