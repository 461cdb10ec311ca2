/*
 * Binds one row of a sales summary list from StatisticsTodayOrderData.ListBean items, filling
 * payment method, amount, time and order number into item_sales_sum_info. Rows alternate
 * background shades by position. Orders of type 2 show a red negative amount, and a type label
 * appears only when getIsZh() returns 1. Clicks on the row and on that label go to an optional
 * MyListener, which must already be set when a row is bound for that row to get handlers.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.StatisticsTodayOrderData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class SalesSumInfoAdapter extends BaseAdapter<StatisticsTodayOrderData.ListBean> {

    /**
     * Optional callback; while it is null, binding attaches no click handlers.
     */
    private MyListener listener;

    public SalesSumInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sales_sum_info;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        LinearLayout llItem = holder.getView(R.id.linItem);
        TextView tvName = holder.getView(R.id.tvItemName);
        TextView tvType = holder.getView(R.id.tvItemType);
        TextView tvPrice = holder.getView(R.id.tvItemPrice);
        TextView tvTime = holder.getView(R.id.tvItemTime);
        TextView tvNo = holder.getView(R.id.tvItemNo);

        // Even positions get color_f7 and odd ones get white, so positions 0, 2 and 4 are shaded
        // and 1 and 3 are plain.
        if (position % 2 == 0) {
            llItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_f7));
        } else {
            llItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        if (mDataList.get(position).getIsZh() == 1) {
            tvType.setVisibility(View.VISIBLE);
        } else {
            tvType.setVisibility(View.GONE);
        }

        // An empty or null payment method name shows a dash instead of a blank cell.
        if (TextUtils.isEmpty(mDataList.get(position).getPayMethodName())) {
            tvName.setText("-");
        } else {
            tvName.setText(mDataList.get(position).getPayMethodName());
        }
        // Order type 2 prefixes the formatted amount with a minus sign and the yuan mark and turns
        // it red; every other type shows the amount in blue without the sign.
        if (mDataList.get(position).getOrderType() == 2) {
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.red));
            tvPrice.setText("-￥" + DFUtils.getNum2(mDataList.get(position).getPayMoney()));
        } else {
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.blue));
            tvPrice.setText("￥" + DFUtils.getNum2(mDataList.get(position).getPayMoney()));
        }
        tvTime.setText(mDataList.get(position).getSaleListDatetime());
        tvNo.setText(mDataList.get(position).getSaleListUnique());

        // The position is captured when the row is bound, so both callbacks receive the index the
        // row had at that bind.
        if (listener != null) {
            tvType.setOnClickListener(v -> listener.onTypeClick(v, position));
            holder.itemView.setOnClickListener(v -> {
                listener.onItemClick(v, position);
            });
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    public interface MyListener {
        void onTypeClick(View v, int position);

        void onItemClick(View v, int position);
    }

}
