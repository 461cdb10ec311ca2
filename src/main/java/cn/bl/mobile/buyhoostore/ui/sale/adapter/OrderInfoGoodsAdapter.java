/*
 * Fills each row of a goods list from an OrderGoodsData item. It loads the picture through Glide,
 * shows a fallback image if the load fails, and shows the name, the formatted unit price with 元
 * appended, the count prefixed with x, and the formatted subtotal.
 */
package cn.bl.mobile.buyhoostore.ui.sale.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.OrderGoodsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class OrderInfoGoodsAdapter extends BaseAdapter<OrderGoodsData> {

    public OrderInfoGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemPrice = (TextView) holder.getView(R.id.tvItemPrice);
        TextView tvItemSpecs = (TextView) holder.getView(R.id.tvItemSpecs);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvItemTotal = (TextView) holder.getView(R.id.tvItemTotal);

        // handledImgUrl adjusts the stored picture path before Glide loads it; ic_nothing is shown
        // when the load fails.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturepath())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemImg);
        tvItemName.setText(mDataList.get(position).getGoodsName());
        // The unit 元 is added only to the unit price; the subtotal below is shown as a bare
        // number.
        tvItemPrice.setText(DFUtils.getNum2(mDataList.get(position).getSaleListDetailPrice()) + "元");
        tvItemCount.setText("x" + mDataList.get(position).getSaleListDetailCount());
        tvItemTotal.setText(DFUtils.getNum2(mDataList.get(position).getSubTotal()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_info_goods;
    }
}
