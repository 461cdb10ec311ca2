/*
 * Fills the horizontal gift row of a cart card. Each cell shows a gift's image and its quantity,
 * taken from GiftGoodsBean values that MallCarAdapter builds from the goods and coupons of the
 * reached tier.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallCarData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class MallCarGiftAdapter extends BaseAdapter<MallCarData.DataBean.FullgiftListBean.GiftGoodsBean> {
    public MallCarGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_car_gift;
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {
        ImageView ivItemImg = (ImageView) viewHolder.getView(R.id.ivItemImg);
        TextView tvItemCount = (TextView) viewHolder.getView(R.id.tvItemCount);

        // The image URL first passes through StringUtils.handledImgUrl. If loading fails, Glide
        // shows the ic_nothing placeholder.
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(mDataList.get(position).getGoods_img()))
                .apply(new RequestOptions().error(R.mipmap.ic_nothing))
                .into(ivItemImg);
        // Quantity is shown as "x" followed by gfree_quantity, for example "x2".
        tvItemCount.setText("x"+mDataList.get(position).getGfree_quantity ());
    }
}
