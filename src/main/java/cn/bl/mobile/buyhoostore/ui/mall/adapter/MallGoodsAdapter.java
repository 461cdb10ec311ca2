/*
 * Binds product cards from MallShopGoodsData: image, binding badge, a presale or sold-out badge,
 * name, price after the coin deduction, price before it, the deduction amount, company name and
 * minimum order. The stock level and the auto_fxiaoshou flag together pick at most one of the
 * presale and sold-out badges. Row taps and taps on the cart area go to a single MyListener with
 * the row position.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MallShopGoodsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class MallGoodsAdapter extends BaseAdapter<MallShopGoodsData> {

    /**
     * Receiver for row and cart taps. It stays null until setListener runs.
     */
    private MyListener listener;

    public MallGoodsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_goods;
    }

    @Override
    public void onBindItemHolder(ViewHolder mHolder, int position) {

        ImageView ivItemImg = (ImageView) mHolder.getView(R.id.ivItemImg);
        ImageView ivItemPresale = (ImageView) mHolder.getView(R.id.ivItemPresale);
        ImageView ivItemSellOut = (ImageView) mHolder.getView(R.id.ivItemSellOut);
        ImageView ivItemPromotion = (ImageView) mHolder.getView(R.id.ivItemPromotion);
        ImageView ivItemBinding = (ImageView) mHolder.getView(R.id.ivItemBinding);
        TextView tvItemName = (TextView) mHolder.getView(R.id.tvItemName);
        TextView tvItemPrice = (TextView) mHolder.getView(R.id.tvItemPrice);
        TextView tvItemPriceBefore = (TextView) mHolder.getView(R.id.tvItemPriceBefore);
        ImageView ivItemYun = (ImageView) mHolder.getView(R.id.ivItemYun);
        TextView tvItemCoin = (TextView) mHolder.getView(R.id.tvItemCoin);
        TextView tvItemCompany = (TextView) mHolder.getView(R.id.tvItemCompany);
        TextView tvItemStartOrder = (TextView) mHolder.getView(R.id.tvItemStartOrder);
        FrameLayout flItemCart = (FrameLayout) mHolder.getView(R.id.flItemCart);
        TextView tvItemCartNum = (TextView) mHolder.getView(R.id.tvItemCartNum);

        //图片
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoods_img())).apply(new RequestOptions()
                .error(R.mipmap.ic_nothing)).into(ivItemImg);

        //是否绑定Bd
        if (mDataList.get(position).getIs_binding() == 1) {
            // An is_binding value of exactly 1 shows the badge; any other value hides it.
            ivItemBinding.setVisibility(View.VISIBLE);
        } else {
            ivItemBinding.setVisibility(View.GONE);
        }

        //是否预售
        if (mDataList.get(position).getStock_count() <= 0 && mDataList.get(position).getAuto_fxiaoshou() == 1) {
            // The presale and sold-out badges share the stock_count <= 0 test and split on
            // auto_fxiaoshou, so they never show together. Stock 0 with flag 1 shows presale,
            // stock 0 with flag 0 shows sold out, and stock 5 shows neither.
            ivItemPresale.setVisibility(View.VISIBLE);
        } else {
            ivItemPresale.setVisibility(View.GONE);
        }

        //是否售罄
        if (mDataList.get(position).getStock_count() <= 0 && mDataList.get(position).getAuto_fxiaoshou() != 1) {
            // This mirrors the presale test with the flag condition negated. A negative stock
            // count is treated the same as zero.
            ivItemSellOut.setVisibility(View.VISIBLE);
        } else {
            ivItemSellOut.setVisibility(View.GONE);
        }
        //商品名称
        tvItemName.setText(mDataList.get(position).getGoods_name());
        // The displayed price is online_price minus gold_deduct. An online price of 12.50 with a
        // 2.00 deduction shows 10.50, while the next two lines show 12.50 as the price before
        // deduction and 2.00 as the amount deducted.
        tvItemPrice.setText("¥ " + DFUtils.getNum2(mDataList.get(position).getOnline_price() - mDataList.get(position).getGold_deduct()));
        tvItemPriceBefore.setText("抵扣前 " + DFUtils.getNum2(mDataList.get(position).getOnline_price()));
        tvItemCoin.setText("金圈币抵扣" + DFUtils.getNum2(mDataList.get(position).getGold_deduct()));
        tvItemCompany.setText(mDataList.get(position).getCompany_name());
        tvItemStartOrder.setText("起订量：" + mDataList.get(position).getStart_order());
        // Handlers are attached only when a listener exists at bind time; rows bound earlier gain
        // them only when they are bound again.
        if (listener != null) {
            mHolder.itemView.setOnClickListener(v -> {
                listener.onItemClick(v, position);
            });

            // The cart area has its own handler, so a tap there is reported as onCartClick rather
            // than onItemClick.
            flItemCart.setOnClickListener(v -> {
                listener.onCartClick(v, position);
            });
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the tapped view and the position captured when the row was bound.
     */
    public interface MyListener {

        void onItemClick(View view, int posi);

        void onCartClick(View view, int posi);
    }
}
