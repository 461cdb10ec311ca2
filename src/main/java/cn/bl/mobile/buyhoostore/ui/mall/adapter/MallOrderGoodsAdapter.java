/*
 * Shows one order part's goods as image thumbnails, each with a quantity, capped at four items per
 * list. A tapped thumbnail is reported through an optional OnItemClickListener that must be set
 * before binding.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallOrderListData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class MallOrderGoodsAdapter extends BaseAdapter<MallOrderListData.DataBean.OrderListBean.GoodsListBean> {

  private OnItemClickListener onItemClickListener;

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public MallOrderGoodsAdapter(Context context) {
    super(context);
  }

  @Override
  public int getItemCount() {
    // Caps the count, so a part with 7 goods shows only the first 4, and an empty list shows none.
    return Math.min(mDataList.size(), 4);
  }

  @Override
  public void onBindItemHolder(ViewHolder holder, int position) {
    // The click handler is attached only when a listener was set before this item bound.
    if (onItemClickListener != null) {
      (holder.itemView).setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
    }
    ImageView ivItemImg = holder.getView(R.id.ivItemImg);
    TextView tvItemCount = holder.getView(R.id.tvItemCount);

    // The image URL passes through StringUtils.handledImgUrl, and a failed load shows ic_nothing.
    Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoods_img()))
        .apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemImg);
    tvItemCount.setText("x" + DFUtils.getNum2(mDataList.get(position).getGoods_count()));
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_mall_order_goods;
  }
}
