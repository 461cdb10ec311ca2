/*
 * Lists the single orders behind today's statistics, one row per order: payment method name,
 * amount, sale time and the order's unique number. Rows alternate between color_f7 and white, an
 * extra type label shows only when isZh is 1, and orders of type 2 show their amount in red with a
 * minus sign. An optional MyListener, set before binding, receives clicks on the type label and on
 * the whole row through separate methods.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.StatisticsTodayOrderData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 实时统计明细
 *
 */

public class SalesSumInfoAdapter extends BaseAdapter<StatisticsTodayOrderData.ListBean> {

    /**
     * Null until setListener is called; rows bound while it is null get no click handlers.
     */
    private MyListener listener;

    public SalesSumInfoAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        LinearLayout linItem = holder.getView(R.id.linItem);
        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemType = holder.getView(R.id.tvItemType);
        TextView tvItemPrice = holder.getView(R.id.tvItemPrice);
        TextView tvItemTime = holder.getView(R.id.tvItemTime);
        TextView tvItemNo = holder.getView(R.id.tvItemNo);
        // Shading starts with color_f7 at position 0, the reverse of SaleStatisticsAdapter, which
        // starts with white.
        if (position % 2 == 0) {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_f7));
        } else {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // Any value other than 1 hides the label with GONE, so it takes no space in the row.
        if (mDataList.get(position).getIsZh() == 1) {
            tvItemType.setVisibility(View.VISIBLE);
        } else {
            tvItemType.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mDataList.get(position).getPayMethodName())) {
            tvItemName.setText("-");
        } else {
            tvItemName.setText(mDataList.get(position).getPayMethodName());
        }
        // Order type 2 is shown as money going out: a pay money of 12.5 shows in red as "-￥"
        // followed by the getNum2 text. Every other type is blue with no sign.
        if (mDataList.get(position).getOrderType() == 2) {
            tvItemPrice.setTextColor(mContext.getResources().getColor(R.color.red));
            tvItemPrice.setText("-￥" + DFUtils.getNum2(mDataList.get(position).getPayMoney()));
        } else {
            tvItemPrice.setTextColor(mContext.getResources().getColor(R.color.blue));
            tvItemPrice.setText("￥" + DFUtils.getNum2(mDataList.get(position).getPayMoney()));
        }
        tvItemTime.setText(mDataList.get(position).getSaleListDatetime());
        tvItemNo.setText(mDataList.get(position).getSaleListUnique());

        if (null != listener) {
            // A tap on the type label goes only to onTypeClick, since the label's own handler
            // takes the click before the row's.
            tvItemType.setOnClickListener(v -> listener.onTypeClick(v, position));
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    public interface MyListener {
        void onTypeClick(View v, int position);
        void onItemClick(View v, int position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sales_sum_info;
    }

}
