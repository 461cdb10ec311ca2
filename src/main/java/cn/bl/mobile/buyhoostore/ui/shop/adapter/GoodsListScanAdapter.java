/*
 * Shows goods found by a barcode search as single-line item_goodslist_scan rows, reporting taps by
 * position through OnItemClickListener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SearchUniqueBean;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class GoodsListScanAdapter extends BaseAdapter<SearchUniqueBean.DataBean.ListDetailBean> {

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GoodsListScanAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if(onItemClickListener!=null) {
            // The handler is set only when a listener exists at bind time, and it reports
            // holder.itemView with the bound position.
            holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(holder.itemView, position));
        }
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);

        // Name and barcode are joined by a comma with no space, so name A and barcode 123 display
        // as "A,123".
        tvItemName.setText(mDataList.get(position).getGoodsName()+","+mDataList.get(position).getGoodsBarcode());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goodslist_scan;
    }
}
