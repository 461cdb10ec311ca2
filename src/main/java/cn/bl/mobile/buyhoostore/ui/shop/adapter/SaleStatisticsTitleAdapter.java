/*
 * Shows plain strings, one per item in a single text view; SaleStatisticsAdapter uses it for the
 * cells of each row's horizontal list, so cells appear in the order of the list given to
 * setDataList.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 销售
 *
 */

public class SaleStatisticsTitleAdapter extends BaseAdapter<String> {


    public SaleStatisticsTitleAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = holder.getView(R.id.tvItemName);
        tvItemName.setText(mDataList.get(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sale_statistics_title;
    }
}
