/*
 * Shows one gift product per row on the order-submit screen: its name with a gift tag, and its
 * quantity as the raw gfree_quantity string. It uses the same row layout as the gift-coupon
 * adapter.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GiftGoodsData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class MallOrderSubmitGiftGoodsAdapter extends BaseAdapter<GiftGoodsData> {
    public MallOrderSubmitGiftGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);//商品名称
        TextView tvCount = (TextView) holder.getView(R.id.tvItemCount);//数量

        tvName.setText("【赠品】" + mDataList.get(position).getGoods_name());
        tvCount.setText("x" + mDataList.get(position).getGfree_quantity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_order_submit_gift;
    }
}
