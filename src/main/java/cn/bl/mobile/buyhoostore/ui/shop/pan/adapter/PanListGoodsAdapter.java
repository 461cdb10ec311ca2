/*
 * Shows goods thumbnails with names in a strip, loading each picture with Glide and reporting
 * clicks through a shared OnItemClickListener. PanAdapter builds one per task row and forwards
 * these clicks as clicks on that row.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanGoodsData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class PanListGoodsAdapter extends BaseAdapter<PanGoodsData> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PanListGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(final ViewHolder holder, final int position) {

        // The click reports the item view and this item's own position; without a listener, no
        // handler is set.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, position));
        }

        final ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        final TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);

        // The picture path passes through StringUtils.handledImgUrl before loading, and the
        // wutugoodsimg drawable is shown if the load fails.
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturepath()))
                .apply(new RequestOptions().error(R.drawable.wutugoodsimg))
                .into(ivItemImg);
        tvItemName.setText(mDataList.get(position).getGoodsName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pan_list_goods;
    }
}
