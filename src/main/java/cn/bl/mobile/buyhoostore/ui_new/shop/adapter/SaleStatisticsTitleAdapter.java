/*
 * Binds one string per cell into the text view of item_sale_statistics_title.
 * SaleStatisticsAdapter uses it for each row's horizontal strip of values, and it has no click
 * handling.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class SaleStatisticsTitleAdapter extends BaseAdapter<String> {
    public SaleStatisticsTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int i) {
        TextView tvItemName = holder.getView(R.id.tvItemName);
        tvItemName.setText(mDataList.get(i));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sale_statistics_title;
    }
}
