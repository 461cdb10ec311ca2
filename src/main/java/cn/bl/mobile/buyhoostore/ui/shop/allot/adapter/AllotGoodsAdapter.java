/*
 * Supplies the small goods thumbnails in the horizontal strip of each transfer order row, showing
 * a picture and an "x" count per detail entry. Taps are reported through OnItemClickListener only
 * when a listener is set before binding.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.allot.bean.AllotData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class AllotGoodsAdapter extends BaseAdapter<AllotData.DetailInfoListBean> {


    public AllotGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_order_goods;
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {
        if (onItemClickListener != null) {
            // The outer AllotAdapter uses this tap only to report its own order position, so the
            // index passed here is ignored there.
            viewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));//listItem点击事件
        }
        ImageView ivItemImg = viewHolder.getView(R.id.ivItemImg);//商品图片
        TextView tvItemCount = viewHolder.getView(R.id.tvItemCount);//商品数量


        // A failed image load falls back to the ic_nothing placeholder.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturePath())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemImg);
        // The quantity is formatted through DFUtils.getNum2 and prefixed with "x".
        tvItemCount.setText("x" + DFUtils.getNum2(mDataList.get(position).getPurchaseListDetailCount()));
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
