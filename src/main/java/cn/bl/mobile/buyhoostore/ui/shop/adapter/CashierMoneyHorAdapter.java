/*
 * Shows cashier amount options as chips from item_cashier_money, each labelled with the amount
 * formatted by DFUtils.getNum4 followed by 元. The isCheck flag picks the style: checked chips get
 * the shape_blue_4 background with white text, unchecked ones get shape_dc_kuang_4 with color_333
 * text. The full bind sets the text, the style and the click handler, while the payload overload
 * reapplies only the style. A caller that flips isCheck can therefore refresh the selection
 * without resetting the label. Taps are only reported; changing isCheck is left to the listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.CashierMoneyData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

/**
 * 收银金额选项
 */
public class CashierMoneyHorAdapter extends BaseAdapter<CashierMoneyData> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CashierMoneyHorAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cashier_money;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        // The base bind runs first; afterwards only the background and text color follow isCheck,
        // and the label and click handler are left untouched.
        super.onBindItemHolder(holder, position, payloads);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        if (mDataList.get(position).isCheck()) {
            tvItemName.setBackgroundResource(R.drawable.shape_blue_4);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvItemName.setBackgroundResource(R.drawable.shape_dc_kuang_4);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // Wired only when a listener was set before this bind, with the position captured at
            // bind time.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        tvItemName.setText(DFUtils.getNum4(mDataList.get(position).getAmountMoney()) + "元");
        // Same style rule as the payload overload, so the two must be changed together to keep
        // partial and full binds looking the same.
        if (mDataList.get(position).isCheck()) {
            tvItemName.setBackgroundResource(R.drawable.shape_blue_4);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvItemName.setBackgroundResource(R.drawable.shape_dc_kuang_4);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }
    }

}
