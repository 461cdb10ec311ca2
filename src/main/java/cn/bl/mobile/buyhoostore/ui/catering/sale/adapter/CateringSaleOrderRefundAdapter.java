/*
 * Binds one row per refund order in the catering refund list. Each row shows a table name or
 * takeaway pickup code, the refund number, status name, reason, the sale order number and the
 * refund amount. An optional OnItemClickListener reports whole-row taps by their bind-time
 * position.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.CateringSaleOrderRefundListData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class CateringSaleOrderRefundAdapter extends BaseAdapter<CateringSaleOrderRefundListData.RowsBean> {

    public CateringSaleOrderRefundAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_catering_sale_order_refund;
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        // This is attached only when a listener exists at bind time, so setOnItemClickListener
        // must be called before rows are bound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position)
            );
        }

        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemUser = holder.getView(R.id.tvItemUser);
        TextView tvItemStatus = holder.getView(R.id.tvItemStatus);
        TextView tvItemReason = holder.getView(R.id.tvItemReason);
        TextView tvItemNo = holder.getView(R.id.tvItemNo);
        TextView tvItemRefundPrice = holder.getView(R.id.tvItemRefundPrice);

        String saleType = mDataList.get(position).getSaleType();
        // Unlike the sale order list, only sale type "2" shows "打包" plus the pickup code here. An
        // empty type, or any type other than "2", shows the table name.
        if(TextUtils.isEmpty(saleType)){
            tvItemName.setText(mDataList.get(position).getTableName());
        }else {
            if(saleType.equals("2")){
                tvItemName.setText("打包" + mDataList.get(position).getPickupCode());
            }else{
                tvItemName.setText(mDataList.get(position).getTableName());
            }
        }
        // The brackets next to the name hold the refund number, whereas the sale order list puts
        // the creator there.
        tvItemUser.setText("(" + mDataList.get(position).getRetListUnique() + ")");
        tvItemStatus.setText(mDataList.get(position).getRetListStatusName());
        // The reason is prefixed with the label "退款原因：" (refund reason).
        tvItemReason.setText("退款原因：" + mDataList.get(position).getRetListReason());
        tvItemNo.setText(mDataList.get(position).getSaleListMainUnique());
        // The amount is formatted by DFUtils.getNum2 and labelled "退款金额：" (refund amount), without
        // the ¥ sign the other lists use.
        tvItemRefundPrice.setText("退款金额：" + DFUtils.getNum2(mDataList.get(position).getRetListTotal()));
    }
}
