/*
 * Renders category tabs from item_cashier_quick_cate. Each tab shows the group name, a badge with
 * the record's cart count, and an underline marking the checked tab. The full bind sets the name,
 * badge, underline, name color and click handler. The payload overload, after the base call,
 * updates only the badge and the underline, so count changes can be shown without rebinding the
 * text. Neither bind changes cartNum or isCheck; both only mirror the record.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CateData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class CashierQuickCateAdapter extends BaseAdapter<CateData> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public CashierQuickCateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cashier_quick_cate;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        View lineView = (View) holder.getView(R.id.lineView);
        // Badge rule: a count of 0 or below hides the badge with GONE, 1 to 99 show the number,
        // and anything over 99 is capped as 99+. For example, 150 shows 99+ and 7 shows 7.
        int countNum = mDataList.get(position).getCartNum();
        if (countNum > 0) {
            tvItemCount.setVisibility(View.VISIBLE);
            if (countNum > 99) {
                tvItemCount.setText("99+");
            } else {
                tvItemCount.setText(String.valueOf(countNum));
            }
        } else {
            tvItemCount.setVisibility(View.GONE);
        }
        // Only the underline follows isCheck here; the name color is set solely by the full bind.
        // INVISIBLE rather than GONE keeps the underline's space, so a selection change does not
        // shift the row's layout.
        if (mDataList.get(position).isCheck()) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // The click handler exists only if setOnItemClickListener ran before binding.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        View lineView = (View) holder.getView(R.id.lineView);
        tvItemName.setText(mDataList.get(position).getGroupName());
        int countNum = mDataList.get(position).getCartNum();
        // Same badge logic as the payload path, so the two must be edited together.
        if (countNum > 0) {
            tvItemCount.setVisibility(View.VISIBLE);
            if (countNum > 99) {
                tvItemCount.setText("99+");
            } else {
                tvItemCount.setText(String.valueOf(countNum));
            }
        } else {
            tvItemCount.setVisibility(View.GONE);
        }
        // The checked tab gets color_3d8ffd name text and a visible underline; the others get
        // color_333 and an underline that is hidden but still keeps its space.
        if (mDataList.get(position).isCheck()) {
            lineView.setVisibility(View.VISIBLE);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.color_3d8ffd));
        } else {
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.color_333));
            lineView.setVisibility(View.INVISIBLE);
        }
    }
}
