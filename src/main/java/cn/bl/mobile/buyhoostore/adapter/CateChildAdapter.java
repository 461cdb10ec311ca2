/*
 * Renders the child kinds of one category group as a flat list. Each row shows the kind name, bold
 * and blue when its check flag is set, and normal weight and grey otherwise. A tap on the whole
 * row reports the row view and its position, which CateAdapter forwards together with the group
 * position.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CateChildData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class CateChildAdapter extends BaseAdapter<CateChildData> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CateChildAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(ViewHolder helper, int positions) {
        if (onItemClickListener != null) {
            // The position is captured when the row binds. A listener set afterwards reaches a row
            // only once that row binds again.
            helper.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(helper.itemView, positions));
        }
        TextView tvItemCate = helper.getView(R.id.tvItemCate);
        tvItemCate.setText(mDataList.get(positions).getKindName());
        //判断是否选中
        if (mDataList.get(positions).isCheck()) {
            tvItemCate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvItemCate.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            tvItemCate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvItemCate.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate_child;
    }
}
