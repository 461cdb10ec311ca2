/*
 * Shows one gift coupon per row on the order-submit screen. The name is built from the spend
 * threshold (meet_amount) and the discount (coupon_amount), both formatted by DFUtils.getNum2. The
 * quantity is shown as the raw cfree_quantity string after an "x".
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GiftCouponData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class MallOrderSubmitGiftCouponsAdapter extends BaseAdapter<GiftCouponData> {
    public MallOrderSubmitGiftCouponsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);//赠品名称
        TextView tvCount = (TextView) holder.getView(R.id.tvItemCount);//数量

        // Reads as a coupon giving coupon_amount off once meet_amount is spent, tagged as a gift.
        tvName.setText("【赠品】满" + DFUtils.getNum2(mDataList.get(position).getMeet_amount()) + "元减" + DFUtils.getNum2(mDataList.get(position).getCoupon_amount()) + "元优惠券");
        tvCount.setText("x" + mDataList.get(position).getCfree_quantity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_order_submit_gift;
    }
}
