/*
 * Shows one row per DiamondHomeBean.DataBean.InListBean with its name and number, and passes row
 * clicks to an OnItemClickListener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.DiamondHomeBean;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class DiamondInAdapter extends BaseAdapter<DiamondHomeBean.DataBean.InListBean> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 条目点击（onItemListener），可直接传给 setOnItemClickListener
     */
    public interface onItemClickListener extends OnItemClickListener {
        /**
         * Implementers supply only this method; the default onItemClick forwards each click to it
         * with the same view and position.
         */
        void onItemListener(View view, int position);

        @Override
        default void onItemClick(View view, int position) {
            onItemListener(view, position);
        }
    }

    public DiamondInAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_diamond_shop_in;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The listener is read at bind time, so a listener set later applies only to rows bound
        // afterwards.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        TextView tvName = holder.getView(R.id.tvItemName);
        TextView tvCount = holder.getView(R.id.tvItemCount);
        tvName.setText(mDataList.get(position).getName());
        // getNum goes through String.valueOf so that setText gets text rather than an int, which
        // TextView would read as a resource id.
        tvCount.setText(String.valueOf(mDataList.get(position).getNum()));
    }
}
