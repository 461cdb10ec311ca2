/*
 * Provides a fixed list of three item_goods_specs rows that shows only the static layout.
 */
package cn.bl.mobile.buyhoostore.ui.goods.adapter;

import android.content.Context;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class GoodsSpecsAdapter extends BaseAdapter<String> {

    public GoodsSpecsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_specs;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is always three, whatever the data list holds.
        return 3;
    }
}
