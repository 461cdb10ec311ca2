/*
 * Binds the refund records on a catering order's detail screen, one row per return entry. Each row
 * shows the return remark, the refunded money formatted by DFUtils.getNum2 with a ¥ prefix, the
 * status name as sent, and the creator followed by the creation time. Rows are display only; no
 * click listener is attached.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.CateringSaleOrderInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class CateringSaleOrderInfoRefundAdapter extends BaseAdapter<CateringSaleOrderInfoData.RetListResultListBean> {

    public CateringSaleOrderInfoRefundAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_catering_sale_order_info_refund;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView tvItemReason = holder.getView(R.id.tvItemReason);
        TextView tvItemPrice = holder.getView(R.id.tvItemPrice);
        TextView tvItemStatus = holder.getView(R.id.tvItemStatus);
        TextView tvItemUser = holder.getView(R.id.tvItemUser);

        tvItemReason.setText(mDataList.get(position).getRetListRemarks());

        tvItemPrice.setText("¥" + DFUtils.getNum2(mDataList.get(position).getRetListMoney()));

        tvItemStatus.setText(mDataList.get(position).getRetListStatusName());
        // Creator and time are joined by a single space into one line of text.
        tvItemUser.setText(mDataList.get(position).getCreateBy() + " " + mDataList.get(position).getCreateTime());
    }
}
