/*
 * Shows the compact goods strip inside an order-detail supplier row: one image and a quantity per
 * item. The item's type chooses how it is drawn: 2 shows a fixed coupon icon, 1 shows the goods
 * image with a gift badge, and anything else shows the goods image with no badge. Images are
 * loaded through Glide from URLs normalised by StringUtils.handledImgUrl, with a fallback image on
 * error.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallOrderInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class MallOrderInfoGoodsAdapter extends BaseAdapter<MallOrderInfoData.DataBean.SettlementListBean.Good_listBean> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MallOrderInfoGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The click handler is attached only if a listener was set before binding; it reports this
        // strip's own position.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        ImageView ivImg = (ImageView) holder.getView(R.id.ivItemImg);//商品图
        ImageView ivType = (ImageView) holder.getView(R.id.ivItemType);//赠品标识
        TextView tvCount = (TextView) holder.getView(R.id.tvItemCount);//数量


        // Type 2 entries use the bundled coupon icon and skip Glide, so they need no image URL.
        if (mDataList.get(position).getType() == 2) {
            ivType.setVisibility(View.VISIBLE);
            ivImg.setImageResource(R.mipmap.ic_coupons001);
        } else {
            if (mDataList.get(position).getType() == 1) {
                ivType.setVisibility(View.VISIBLE);
            } else {
                ivType.setVisibility(View.GONE);
            }
            // A failed load shows ic_nothing in place of the goods image.
            Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoods_img())).apply(new RequestOptions()
                    .error(R.mipmap.ic_nothing))
                    .into(ivImg);
        }
        // The count is a double formatted by DFUtils.getNum2, since gift quantities are parsed
        // from strings into doubles.
        tvCount.setText("x" + DFUtils.getNum2(mDataList.get(position).getGood_count()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_order_goods;
    }
}
