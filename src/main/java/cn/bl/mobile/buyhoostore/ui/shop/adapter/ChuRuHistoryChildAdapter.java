/*
 * Draws one nested cell per ChuRuChildData. A count of exactly 0 makes a text cell, whose status
 * picks the shown label and color. Any other count is shown before '/' in tvItemCount, blue when
 * positive and red when negative.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.ChuRuChildData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ChuRuHistoryChildAdapter extends BaseAdapter<ChuRuChildData> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ChuRuHistoryChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_churu_history_child;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int p) {
        // Set only if a listener exists at bind time; the lambda captures this bind's p.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, p));
        }
        TextView tvCount = holder.getView(R.id.tvItemCount);
        TextView tvName = holder.getView(R.id.tvItemName);
        tvName.setText(mDataList.get(p).getName());
        double count = mDataList.get(p).getCount();
        int status = mDataList.get(p).getStatus();
        // Exact comparison: only a count of 0.0 takes the text path.
        if (count == 0) {
            tvCount.setVisibility(View.GONE);
            // -1 keeps the name in color_333. 0, 1 and 2 replace it with pending, approved and
            // rejected labels in blue, color_333 and red. Any other status blanks the text and
            // keeps the previous color.
            switch (status) {
                case -1:
                    tvName.setTextColor(mContext.getResources().getColor(R.color.color_333));
                    break;
                case 0:
                    tvName.setText("待审核");
                    tvName.setTextColor(mContext.getResources().getColor(R.color.blue));
                    break;
                case 1:
                    tvName.setText("已通过");
                    tvName.setTextColor(mContext.getResources().getColor(R.color.color_333));
                    break;
                case 2:
                    tvName.setText("已拒绝");
                    tvName.setTextColor(mContext.getResources().getColor(R.color.red));
                    break;
                default:
                    tvName.setText("");
                    break;
            }
        } else {
            // Reset, since a recycled view may still hold a status color.
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_333));
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(DFUtils.getNum2(count) + "/");
            // Example: -3 is shown in red, 2 in blue.
            if (count > 0) {
                tvCount.setTextColor(mContext.getResources().getColor(R.color.blue));
            } else {
                tvCount.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        }
    }
}
