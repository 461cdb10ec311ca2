/*
 * Shows one ordinary product per row on the order-submit screen. Each row has an image loaded with
 * Glide, the name, the spec with an optional minimum-order prefix, the unit price and a subtotal
 * taken from the bean.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SettlementData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class MallOrderSubmitGoodsAdapter extends BaseAdapter<SettlementData.SettlementListBean.GoodListBean> {
    public MallOrderSubmitGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivImg = (ImageView) holder.getView(R.id.ivItemImg);//商品图
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);//商品名称
        TextView tvSpecs = (TextView) holder.getView(R.id.tvItemSpecs);//规格
        TextView tvPrice = (TextView) holder.getView(R.id.tvItemPrice);//单价
        TextView tvCount = (TextView) holder.getView(R.id.tvItemCount);//数量
        TextView tvTotal = (TextView) holder.getView(R.id.tvItemTotal);//小计
        LinearLayout linCredit = (LinearLayout) holder.getView(R.id.linItemCredit);
        TextView tvPriceCredit = (TextView) holder.getView(R.id.tvItemPriceCredit);//贷销单价
        TextView tvCountCredit = (TextView) holder.getView(R.id.tvItemCountCredit);//贷销数量
        TextView tvTotalCredit = (TextView) holder.getView(R.id.tvItemTotalCredit);//贷销小计

        // Unlike the strip adapters, a failed image load falls back to ic_default_img.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoods_img())).apply(new RequestOptions()
                .error(R.mipmap.ic_default_img))
                .into(ivImg);
        tvName.setText(mDataList.get(position).getGoods_name());
        // The minimum order quantity is shown before the spec only when start_order is positive;
        // zero or less shows the spec alone.
        if (mDataList.get(position).getStart_order() > 0) {
            tvSpecs.setText("起订量：" + mDataList.get(position).getStart_order() + "   " + mDataList.get(position).getSpec_name());
        } else {
            tvSpecs.setText(mDataList.get(position).getSpec_name());
        }
        tvPrice.setText("单价：" + DFUtils.getNum2(mDataList.get(position).getOnline_price()));
        // The shown quantity leaves out the units on credit: good_count 10 with loan_count 3 shows
        // x7.
        tvCount.setText("x" + (mDataList.get(position).getGood_count() - mDataList.get(position).getLoan_count()));
        // The subtotal is sub_sum_amt from the bean, not computed from price and count here.
        tvTotal.setText("￥" + DFUtils.getNum2(mDataList.get(position).getSub_sum_amt()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_order_submit_goods;
    }
}
