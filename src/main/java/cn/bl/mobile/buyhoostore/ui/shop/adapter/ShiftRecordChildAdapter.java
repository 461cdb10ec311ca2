/*
 * Binds one row of a shift record's detail list: the item name, order count, actually-received
 * amount and accounting text, plus a refund row that appears only when there is a return amount.
 * Each bind tints the name with a randomly picked color, except that the name is grey when the
 * order count is zero.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.ShiftRecordData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ShiftRecordChildAdapter extends BaseAdapter<ShiftRecordData.DetailBean> {
    public ShiftRecordChildAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvPrice = (TextView) holder.getView(R.id.tvItemPrice);
        TextView tvAccounting = (TextView) holder.getView(R.id.tvItemAccounting);
        LinearLayout linRefund = (LinearLayout) holder.getView(R.id.linItemRefund);
        TextView tvRefund = (TextView) holder.getView(R.id.tvItemRefund);

        // Math.random() is in [0,1), so multiplying by 5 and truncating gives 0 to 4, and 0 falls
        // to the default case (blue). The pick is made again on every bind, so a row scrolled away
        // and back can change color.
        int i = (int) (Math.random() * 5);
        int color;
        switch (i) {
            case 1:
                color = mContext.getResources().getColor(R.color.red);
                break;
            case 2:
                color = mContext.getResources().getColor(R.color.orange);
                break;
            case 3:
                color = mContext.getResources().getColor(R.color.green);
                break;
            case 4:
                color = mContext.getResources().getColor(R.color.color_887fff);
                break;
            default:
                color = mContext.getResources().getColor(R.color.blue);
                break;
        }

        // A row with no orders always gets grey, so the random color only shows when the count is
        // non-zero.
        if (mDataList.get(position).getOrderNum() == 0) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_999));
        } else {
            tvName.setTextColor(color);
        }

        tvName.setText(mDataList.get(position).getName());
        tvCount.setText(String.valueOf(mDataList.get(position).getOrderNum()));
        tvPrice.setText(DFUtils.getNum2(mDataList.get(position).getSale_list_actually_received()));
        tvAccounting.setText(mDataList.get(position).getAccounting());
        // This is an exact comparison with 0: a zero return amount hides the whole refund row, and
        // any other value, negative included, shows it with the formatted amount. Both branches
        // set visibility, which clears state left on a recycled holder.
        if (mDataList.get(position).getSale_list_return_money() == 0) {
            linRefund.setVisibility(View.GONE);
        } else {
            linRefund.setVisibility(View.VISIBLE);
            tvRefund.setText(DFUtils.getNum2(mDataList.get(position).getSale_list_return_money()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shift_record_child;
    }
}
