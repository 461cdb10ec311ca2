/*
 * Lists sale-trend categories, each with a colored marker and its share of a total set through
 * setSum. The marker color is taken from a fixed palette by row position. The share is the row's
 * sum divided by the total, times 100, rounded half-up to two decimals.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.StatisticsSaleSumTrendData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.math.BigDecimal;

public class ListColorAdapter extends BaseAdapter<StatisticsSaleSumTrendData> {


    /**
     * Denominator for every row's percentage, so setSum must be called before rows bind. A zero
     * total makes the quotient infinite or NaN, which the BigDecimal constructor rejects with an
     * exception.
     */
    private double sum;
    /**
     * Fourteen color strings, indexed directly by row position.
     */
    String colors []={"#2ECC71","#0d9347","#d2ea57","#87cd43","#80ae9c","#aecdc3","#b4bba5","#3d8a6f","#ffcd5d","#c74a66","#08a86c","#42a4b8","#8b736e","#b7d62d"};

    public void setSum(double sum) {
        this.sum = sum;
    }

    public ListColorAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemColor = (TextView) holder.getView(R.id.tvItemColor);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        tvItemName.setText(mDataList.get(position).getKindName());

        tvItemColor.setTextColor(Color.parseColor(colors [position]));
        double sum2 = mDataList.get(position).getSum();
        // Example: a row sum of 1 and a total of 3 give 33.333..., which setScale rounds half-up
        // to 33.33 and displays as 33.33%.
        BigDecimal b1 = new BigDecimal(sum2 / sum * 100);
        double result = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvItemCount.setText(result + "%");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_list_color;
    }
}
