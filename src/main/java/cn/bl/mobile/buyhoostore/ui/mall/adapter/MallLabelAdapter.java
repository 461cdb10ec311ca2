/*
 * Binds selectable text labels from TypeLabel beans. Checked labels are marked through the view's
 * selected state, and row taps are reported with their position.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.TypeLabel;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class MallLabelAdapter extends BaseAdapter<TypeLabel> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MallLabelAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_label_mall;
    }

    @Override
    public void onBindItemHolder(ViewHolder mHolder, int position) {
        // The tap handler is attached only if the listener was set before this row was bound.
        if (onItemClickListener != null) {
            mHolder.itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(v, position);
            });
        }
        TextView tvItemName = (TextView) mHolder.getView(R.id.tvItemName);
        tvItemName.setText(mDataList.get(position).getLabel_name());
        // setSelected mirrors isCheck on every bind, so any selected-state styling of the label
        // follows the bean, including on recycled rows.
        tvItemName.setSelected(mDataList.get(position).isCheck());
    }
}
