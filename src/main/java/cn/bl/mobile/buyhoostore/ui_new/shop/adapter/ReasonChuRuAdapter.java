/*
 * Shows reason options from dictionary entries as labels and highlights each entry whose isCheck
 * flag is set. The adapter only reads the flag, so a selection change has to be made on the data
 * items and the rows rebound. Row clicks report the position to the OnItemClickListener.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean_new.ReasonChuRuData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ReasonChuRuAdapter extends BaseAdapter<ReasonChuRuData.DataBean.ListBean> {
    public ReasonChuRuAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int i) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, i));
        }
        TextView tvItemName = holder.getView(R.id.tvItemName);
        tvItemName.setText(mDataList.get(i).getDictLabel());
        // Both branches set the background and the text color, so a reused row never keeps the
        // previous item's style: blue with white text when checked, grey with color_666 text
        // otherwise.
        if(mDataList.get(i).isCheck()){
            tvItemName.setBackgroundResource(R.drawable.shape_blue_4);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            tvItemName.setBackgroundResource(R.drawable.shape_f2_4);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reason_churu;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

}
