/*
 * Lists the parent categories of the category-selection dialog from item_cate_dialog, showing each
 * group name. The coloring is the reverse of the child list: the checked parent gets color_f7 and
 * the rest get white. Taps are only passed to OnItemClickListener with the position, and isCheck
 * is never set here.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CateData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 品类选择dialog父类
 */
public class CateDialogAdapter extends BaseAdapter<CateData> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CateDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate_dialog;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // The handler is attached only if a listener was set before this row was bound.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        tvItemName.setText(mDataList.get(position).getGroupName());
        if (mDataList.get(position).isCheck()) {
            tvItemName.setBackgroundColor(mContext.getResources().getColor(R.color.color_f7));
        } else {
            tvItemName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }

}
