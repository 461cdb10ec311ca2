/*
 * Fills one cell of a shift's order or recharge breakdown: category name, order count, amount
 * received, accounting text and, when non-zero, the refunded amount. Names of cells that have
 * orders get an accent colour drawn at random on each bind, and cells with zero orders are shown
 * in grey.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.ShiftRecordData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ShiftRecordChildAdapter extends BaseAdapter<ShiftRecordData.DetailBean> {
    public ShiftRecordChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shift_record_child;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView tvName = holder.getView(R.id.tvItemName);
        TextView tvCount = holder.getView(R.id.tvItemCount);
        TextView tvPrice = holder.getView(R.id.tvItemPrice);
        TextView tvAccounting = holder.getView(R.id.tvItemAccounting);
        LinearLayout llRefund = holder.getView(R.id.linItemRefund);
        TextView tvRefund = holder.getView(R.id.tvItemRefund);

        // Pick a random accent colour for the item name
        int i = (int) (Math.random() * 5);
        // Math.random() times 5, truncated, gives 0 to 4. Values 1 to 4 map to red, orange, green
        // and color_887fff, and 0 falls to blue, so each of the five colours is about equally
        // likely. Because the draw runs on every bind, a cell can change colour when it scrolls
        // back into view.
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
        }

        // A zero order count overrides the random colour with grey color_999.
        if (mDataList.get(position).getOrderNum() == 0) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_999));
        } else {
            tvName.setTextColor(color);
        }
        tvName.setText(mDataList.get(position).getName());
        // String.valueOf is needed because TextView.setText with an int argument treats it as a
        // string resource id.
        tvCount.setText(String.valueOf(mDataList.get(position).getOrderNum()));
        tvPrice.setText(DFUtils.getNum2(mDataList.get(position).getSale_list_actually_received()));
        tvAccounting.setText(mDataList.get(position).getAccounting());
        // The refund amount is compared exactly with zero, so any non-zero refund, however small,
        // shows the refund row.
        if (mDataList.get(position).getSale_list_return_money() == 0.00) {
            llRefund.setVisibility(View.GONE);
        } else {
            llRefund.setVisibility(View.VISIBLE);
            tvRefund.setText(DFUtils.getNum2(mDataList.get(position).getSale_list_return_money()));
        }

    }


}
