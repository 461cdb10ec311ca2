/*
 * Renders the field-by-field details of one change record as a striped table, where each row shows
 * the changed field, its old value and its new value.
 */
package cn.bl.mobile.buyhoostore.ui.goods.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsChangeRecordData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class GoodsChangeRecordInfoAdapter extends BaseAdapter<GoodsChangeRecordData.RecordDetailBean> {
    @Override
    public int getLayoutId() {
        return R.layout.item_goods_change_record_info;
    }

    public GoodsChangeRecordInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        LinearLayout linItem = (LinearLayout) holder.getView(R.id.linItem);
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvCountBefore = (TextView) holder.getView(R.id.tvItemCountBefore);
        TextView tvCountAfter = (TextView) holder.getView(R.id.tvItemCountAfter);
        // Even positions get a white background and odd positions get color_f7. Both branches set
        // a color, so a recycled row never keeps the stripe from its previous position.
        if (position % 2 == 0){
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_f7));
        }
        // getValueSource fills the before column and getValueNew fills the after column.
        tvName.setText(mDataList.get(position).getGoodsOperClass());
        tvCountBefore.setText(mDataList.get(position).getValueSource());
        tvCountAfter.setText(mDataList.get(position).getValueNew());
    }
}
