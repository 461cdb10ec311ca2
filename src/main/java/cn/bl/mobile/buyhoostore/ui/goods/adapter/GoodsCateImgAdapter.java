/*
 * Shows category icons as circular images in a selectable list. A checked item gets a ring
 * background and a check mark, and taps are reported through OnItemClickListener with the row
 * position.
 */
package cn.bl.mobile.buyhoostore.ui.goods.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsCateImgData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class GoodsCateImgAdapter extends BaseAdapter<GoodsCateImgData> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_cate_img;
    }

    public GoodsCateImgAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The click handler is wired only when a listener is present at bind time, and it captures
        // the position from this bind.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }

        FrameLayout flItem = (FrameLayout) holder.getView(R.id.flItem);
        ImageView ivImg = (ImageView) holder.getView(R.id.ivItemImg);
        ImageView ivCheck = (ImageView) holder.getView(R.id.ivItemCheck);

        // CircleCrop crops the picture to a circle, and a failed load shows ic_nothing instead.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoods_kind_icon_picture())).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.ic_nothing)).into(ivImg);

        // Selection comes from each item's isCheck flag, which this adapter never changes, so
        // moving the mark needs the flag changed elsewhere and then a rebind.
        if (mDataList.get(position).isCheck()){
            flItem.setBackgroundResource(R.drawable.shape_yuan_blue_kuang);
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            // A background resource id of 0 clears the background, so a recycled row that was
            // checked loses its ring when it is reused for an unchecked item.
            flItem.setBackgroundResource(0);
            ivCheck.setVisibility(View.GONE);
        }
    }
}
