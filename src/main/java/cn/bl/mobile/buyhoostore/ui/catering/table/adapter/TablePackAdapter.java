/*
 * Shows takeaway orders in the table-card grid layout. Each row of the base adapter's mDataList
 * becomes a blue card titled "打包" plus its pickup code, with a fixed "待自提" status tag, the
 * formatted order total and the duration string from the row. A host may register an
 * OnItemClickListener; each bind checks for it, so rows bound before it is set stay unclickable
 * until they are bound again.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.CateringSaleOrderListData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class TablePackAdapter extends BaseAdapter<CateringSaleOrderListData.RowsBean> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TablePackAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // The lambda keeps the position from this bind, so a click reports where the row was
            // when it was last bound.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        LinearLayout linItem = (LinearLayout) holder.getView(R.id.linItem);//背景
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);//名字
        TextView tvItemFree = (TextView) holder.getView(R.id.tvItemFree);//是否空闲
        TextView tvItemStatus = (TextView) holder.getView(R.id.tvItemStatus);//状态
        TextView tvItemPrice = (TextView) holder.getView(R.id.tvItemPrice);//价格
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);//菜品数
        TextView tvItemTime = (TextView) holder.getView(R.id.tvItemTime);//时长

        tvItemName.setText("打包" + mDataList.get(position).getPickupCode());//名称
        linItem.setBackgroundResource(R.drawable.shape_blue_8);
        tvItemName.setTextColor(mContext.getResources().getColor(R.color.white));

        // Both labels get their visibility on every bind, so a recycled holder never keeps a state
        // from an earlier row.
        tvItemFree.setVisibility(View.GONE);
        tvItemStatus.setVisibility(View.VISIBLE);
        tvItemStatus.setText("待自提");
        tvItemStatus.setBackgroundResource(R.drawable.shape_1b6ebc_4);

        // The order total is prefixed with the currency sign and formatted by DFUtils.getNum2.
        tvItemPrice.setText("¥ " + DFUtils.getNum2(mDataList.get(position).getSaleListTotal()));//金额
        // INVISIBLE rather than GONE keeps the count's space, so the card layout does not shift.
        tvItemCount.setVisibility(View.INVISIBLE);
        tvItemTime.setVisibility(View.VISIBLE);

        tvItemTime.setText(mDataList.get(position).getDuration());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table;
    }
}
