/*
 * Puts each string of its list into tvItemName of an item_churu_batch_title row. ChuRuBatchAdapter
 * fills one of these per batch row with that batch's five column values.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ChuRuBatchTitleAdapter extends BaseAdapter<String> {
    public ChuRuBatchTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_churu_batch_title;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvName = holder.getView(R.id.tvItemName);
        tvName.setText(mDataList.get(position));
    }
}
