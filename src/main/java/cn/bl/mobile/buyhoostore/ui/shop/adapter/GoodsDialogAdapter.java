/*
 * Lists goods in a dialog as item_goods_dialog rows showing name, price and a cart count badge,
 * with taps reported by row position through OnItemClickListener. Apart from its super call, the
 * payload overload redraws only the badge from getCartNum. The full bind also sets the name, price
 * and click handler.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

/**
 * 商品夹层Adapter
 */

public class GoodsDialogAdapter extends BaseAdapter<GoodsData> {

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GoodsDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        int count = mDataList.get(position).getCartNum();
        // Badge rule, shared with the full bind: counts from 1 to 99 show as they are, anything
        // above shows "99+" (150 gives "99+"), and zero or a negative count hides the badge.
        if(count>0){
            tvItemCount.setVisibility(View.VISIBLE);
            if(count>99){
                tvItemCount.setText("99+");
            }else {
                tvItemCount.setText(String.valueOf(count));
            }
        }else {
            tvItemCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The click handler is attached only when a listener is set at bind time.
        if(onItemClickListener!=null) {
            holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));
        }
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemPrice = (TextView) holder.getView(R.id.tvItemPrice);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);

        tvItemName.setText(mDataList.get(position).getGoodsName());
        // The sale price goes through DFUtils.getNum2 behind a full-width ￥, unlike the half-width
        // ¥ used by the other price rows in this package.
        tvItemPrice.setText("￥"+DFUtils.getNum2(mDataList.get(position).getGoodsSalePrice()));
        int count = mDataList.get(position).getCartNum();
        if(count>0){
            tvItemCount.setVisibility(View.VISIBLE);
            if(count>99){
                tvItemCount.setText("99+");
            }else {
                tvItemCount.setText(String.valueOf(count));
            }
        }else {
            tvItemCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_dialog;
    }
}
