/*
 * Fills the thumbnails of one refund card from RefundOrderBean.Detail items. Each thumbnail shows
 * the goods picture through Glide, with a fallback image if the load fails, and the refunded count
 * prefixed with x. Taps are forwarded with the item's position to an optional OnItemClickListener.
 */
package cn.bl.mobile.buyhoostore.ui.sale.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.RefundOrderBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class RefundOrderGoodsAdapter extends BaseAdapter<RefundOrderBean.Detail> {
    /**
     * Optional; a row is bound without a click handler while this is null.
     */
    private OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RefundOrderGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only rows bound after the listener is set get a click handler, so set it before
        // setDataList.
        if (onItemClickListener != null)
            holder.itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(v, position);
            });
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturepath())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemImg);
        // Shows the refunded quantity, for example x2 for a count of 2.
        tvItemCount.setText("x" + mDataList.get(position).getRetListDetailCount());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_refund_order;
    }

}
