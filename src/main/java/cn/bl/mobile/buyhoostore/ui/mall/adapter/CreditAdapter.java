/*
 * Binds loan rows showing the order number, dates, and the paid and loan amounts. The status label
 * and colors come from one adapter-wide status value rather than from each item. Row taps go to
 * the listener with the row position.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.Loan;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class CreditAdapter extends BaseAdapter<Loan.Data> {
    /**
     * Applies to every row. Set it before the list is bound, because the setter does not redraw
     * rows already shown.
     */
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CreditAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_credit;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The click handler is attached only if a listener exists at bind time, so the listener
        // must be set before rows are bound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener((View v) ->{
                onItemClickListener.onItemClick(holder.itemView, position);
            });
        }
        TextView tvItemNo = (TextView) holder.getView(R.id.tvItemNo);
        TextView tvItemStatus = (TextView) holder.getView(R.id.tvItemStatus);
        TextView tvItemLoan_date = (TextView) holder.getView(R.id.tvItemLoan_date);
        TextView tvItemAlready_money = (TextView) holder.getView(R.id.tvItemAlready_money);
        TextView tvItemLoan_money = (TextView) holder.getView(R.id.tvItemLoan_money);
        TextView tvItemEnd_date = (TextView) holder.getView(R.id.tvItemEnd_date);
        tvItemNo.setText(mDataList.get(position).getOrderNo());
        tvItemLoan_date.setText(mDataList.get(position).getLoanDate());
        // Amounts are shown exactly as returned, with only the yuan sign added in front.
        tvItemAlready_money.setText("¥" + mDataList.get(position).getAmountPaid());
        tvItemLoan_money.setText("¥" + mDataList.get(position).getLoanMoney());
        tvItemEnd_date.setText(mDataList.get(position).getEndDate());
        // Status 1 uses the red accent for the label and the paid amount. Any other value,
        // including the default 0, gives a grey label and a dark paid amount.
        if (status == 1) {
            tvItemStatus.setText("还款中");
            tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_f23a21));
            tvItemAlready_money.setTextColor(mContext.getResources().getColor(R.color.color_f23a21));
        } else {
            tvItemStatus.setText("已结清");
            tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tvItemAlready_money.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }
    }
}
