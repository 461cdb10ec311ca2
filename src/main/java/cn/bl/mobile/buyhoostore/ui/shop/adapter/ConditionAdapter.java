/*
 * Shows one selectable row per ConditionData: its name, plus a check icon and blue text when
 * isCheck is true.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ConditionData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ConditionAdapter extends BaseAdapter<ConditionData> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ConditionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_condition;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // Bound only when a listener exists at bind time. It reports holder.itemView, which is the
        // clicked view itself, together with this bind's position.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, position));
        }
        TextView tvName = holder.getView(R.id.tvItemName);
        ImageView ivCheck = holder.getView(R.id.ivItemCheck);
        tvName.setText(mDataList.get(position).getName());
        // Both branches set the color and the icon visibility, so a recycled row never keeps the
        // look of a previously checked item.
        if (mDataList.get(position).isCheck()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.blue));
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_333));
            ivCheck.setVisibility(View.GONE);
        }
    }
}
