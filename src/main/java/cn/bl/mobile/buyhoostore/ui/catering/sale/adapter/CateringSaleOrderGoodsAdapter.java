/*
 * Binds the goods thumbnails shown inside each sale order row. Each item loads its image through
 * Glide and shows its quantity after an "x". CateringSaleOrderAdapter creates one instance per
 * bound order, fills it with that order's detail list, and installs a listener that forwards taps
 * to the enclosing order.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.CateringSaleOrderGoodsData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class CateringSaleOrderGoodsAdapter extends BaseAdapter<CateringSaleOrderGoodsData> {

    public CateringSaleOrderGoodsAdapter(Context context) {
        super(context);
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_goods_catering;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        // The listener is checked only at bind time, so it has to be set before items are bound
        // for thumbnail taps to register.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position)
            );
        }

        ImageView ivItemImg = holder.getView(R.id.ivItemImg);
        TextView tvItemCount = holder.getView(R.id.tvItemCount);

        // The raw image path goes through StringUtils.handledImgUrl first. If loading fails, the
        // ic_nothing image is shown instead.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsImage())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemImg);

        // A detail count of 3 shows as "x3".
        tvItemCount.setText("x" + mDataList.get(position).getSaleListDetailCount());
    }
}
