/*
 * Binds one goods line of an order as a thumbnail plus a quantity label for the horizontal list
 * nested in each OrderAdapter card. Row taps go to an optional OnItemClickListener with the goods
 * position.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.OrderGoodsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class OrderGoodsAdapter extends BaseAdapter<OrderGoodsData> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OrderGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The listener is checked when the row binds, so it has to be set before rows are bound
        // for taps to be reported.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        ImageView ivItemImg = holder.getView(R.id.ivItemImg);
        TextView tvItemCount = holder.getView(R.id.tvItemCount);
        // Loads the goods picture; on failure, ic_nothing is shown.
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturepath()))
                .apply(new RequestOptions().error(R.mipmap.ic_nothing))
                .into(ivItemImg);
        // DFUtils.getNum2 formats the quantity, which is then prefixed with "x".
        tvItemCount.setText("x" + DFUtils.getNum2(mDataList.get(position).getSaleListDetailCount()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_order_goods;
    }
}
