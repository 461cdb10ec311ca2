/*
 * Adapter that inflates item_material for each row, binds no item data, and only forwards row taps
 * to an optional listener along with the row position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.adapter;

import android.content.Context;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class MaterialAdapter extends BaseAdapter<String> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MaterialAdapter(Context context) {
        super(context);
    }

    /**
     * The listener is checked at bind time, so a listener set after rows are bound reaches them
     * only when they bind again.
     */
    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        //点击事件
        if (onItemClickListener != null) {
            //为ItemView设置点击事件
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at three rows, whatever the base class holds.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_material;
    }
}
