/*
 * Lists the child categories of a category-selection dialog from item_cate_child_dialog, showing
 * each kind name. The record's isCheck flag picks the background: white for a checked row and
 * color_f7 for the others. Taps go to OnItemClickListener with the position. The adapter never
 * sets isCheck, so the listener must update the flags and refresh the list for the highlight to
 * move.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CateChildData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 品类选择dialog子类
 */
public class CateChildDialogAdapter extends BaseAdapter<CateChildData> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CateChildDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate_child_dialog;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        tvItemName.setText(mDataList.get(position).getKindName());
        // Both branches set a color, so a recycled row never keeps a stale background.
        if (mDataList.get(position).isCheck()) {
            tvItemName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvItemName.setBackgroundColor(mContext.getResources().getColor(R.color.color_f7));
        }
    }

}
