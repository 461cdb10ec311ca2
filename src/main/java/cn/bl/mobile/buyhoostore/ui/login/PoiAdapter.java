/*
 * Lists location search results (PoiItem) in a recycler, each row showing the item's text and a
 * concatenated address. A click callback is attached only when a listener has been set before rows
 * are bound.
 */
package cn.bl.mobile.buyhoostore.ui.login;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;

import com.amap.api.services.core.PoiItem;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class PoiAdapter extends BaseAdapter<PoiItem> {

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public PoiAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_poi;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // Rows bound before setOnItemClickListener is called keep no click handler until they are
        // bound again. The lambda captures the position at bind time.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                onItemClickListener.onItemClick(view, position);
            });
        }

        TextView tvItemPoi = (TextView) holder.getView(R.id.tvItemPoi);
        TextView tvItemAddress = (TextView) holder.getView(R.id.tvItemAddress);
        tvItemPoi.setText(mDataList.get(position).toString());
        // Province, city, ad name and snippet are joined with no separator, so "A", "B", "C", "D"
        // shows as "ABCD".
        tvItemAddress.setText(mDataList.get(position).getProvinceName() + mDataList.get(position).getCityName() + mDataList.get(position).getAdName() + mDataList.get(position).getSnippet());
    }
}
