/*
 * Shows each string of its list as one cell in the horizontal figure strip that
 * PanGoodsRecordAdapter builds, without click handling.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class PanGoodsRecordRightAdapter extends BaseAdapter<String> {

    public PanGoodsRecordRightAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        // The text is shown as given; the caller formats it beforehand.
        tvItemName.setText(mDataList.get(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pan_goods_record_right;
    }
}
