/*
 * Draws the category column of the price adjustment screen, turning each GoodsAdjustData.DataBean
 * into an item_goods_adjust_cate row with an image, name and highlight. Selection comes only from
 * the bean's isCheck. Checked rows get a blue rounded background, white text and a visible vItem
 * marker; the others get a cleared background, black text and a hidden marker. The payload
 * overload redoes the name and highlight without reloading the image or touching the click
 * handler.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.GoodsAdjustData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.List;

public class GoodsAdjustCateAdapter extends BaseAdapter<GoodsAdjustData.DataBean> {

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GoodsAdjustCateAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);

        tvItemName.setText(mDataList.get(position).getGoodsKindName());
        View vItem = holder.getView(R.id.vItem);
        if(mDataList.get(position).isCheck()){
            tvItemName.setBackgroundResource(R.drawable.shape_blue_22);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.white));
            vItem.setVisibility(View.VISIBLE);
        }else{
            // Resource id 0 removes the background. This is needed because a recycled view may
            // still carry the blue shape from a checked row.
            tvItemName.setBackgroundResource(0);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.black));
            vItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if(onItemClickListener!=null) {
            // Reports holder.itemView, which is the same view the lambda receives, together with
            // the position captured at this bind.
            holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(holder.itemView, position));
        }
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        View vItem = holder.getView(R.id.vItem);

        // The category picture goes through StringUtils.handledImgUrl; on a failed load Glide
        // shows ic_nothing.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsKindPicture())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemImg);
        tvItemName.setText(mDataList.get(position).getGoodsKindName());
        if(mDataList.get(position).isCheck()){
            tvItemName.setBackgroundResource(R.drawable.shape_blue_22);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.white));
            vItem.setVisibility(View.VISIBLE);
        }else{
            tvItemName.setBackgroundResource(0);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.black));
            vItem.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_adjust_cate;
    }
}
