/*
 * Binds product rows for a store goods list from MallShopGoodsData: image, binding badge, sold-out
 * badge, name, price after the coin deduction, price before it, the deduction amount, company and
 * minimum order. Unlike MallGoodsAdapter it has no presale badge, so an out-of-stock item whose
 * auto_fxiaoshou flag is 1 shows no stock badge at all. Row taps and cart taps go to a single
 * MyListener with the row position.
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

public class MallGoodsListAdapter extends BaseAdapter<MallShopGoodsData> {

    /**
     * This is null until setListener runs; while it is null, bound rows get no click handlers.
     */
    private MyListener listener;

    public MallGoodsListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_goods_list;
    }

    @Override
    public void onBindItemHolder(ViewHolder mHolder, int position) {

        ImageView ivItemImg = (ImageView) mHolder.getView(R.id.ivItemImg);
        ImageView ivItemCuX = (ImageView) mHolder.getView(R.id.ivItemCuX);
        ImageView ivItemBind = (ImageView) mHolder.getView(R.id.ivItemBind);
        ImageView ivItemSaleOut = (ImageView) mHolder.getView(R.id.ivItemSaleOut);
        TextView tvItemName = (TextView) mHolder.getView(R.id.tvItemName);
        TextView tvItemPrice = (TextView) mHolder.getView(R.id.tvItemPrice);
        TextView tvItemOnlinePrice = (TextView) mHolder.getView(R.id.tvItemOnline_price);
        TextView tvItemDeduct = (TextView) mHolder.getView(R.id.tvItemDeduct);
        TextView tvItemCompany = (TextView) mHolder.getView(R.id.tvItemCompany);
        TextView tvItemStartOrder = (TextView) mHolder.getView(R.id.tvItemStartOrder);
        FrameLayout flItemCart = (FrameLayout) mHolder.getView(R.id.flItemCart);
        TextView tvItemCartNum = (TextView) mHolder.getView(R.id.tvItemCartNum);

        //图片
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoods_img())).apply(new RequestOptions()
                .error(R.mipmap.ic_nothing)).into(ivItemImg);

        //是否绑定Bd
        if (mDataList.get(position).getIs_binding() == 1) {
            // Only an is_binding value of 1 shows the badge.
            ivItemBind.setVisibility(View.VISIBLE);
        } else {
            ivItemBind.setVisibility(View.GONE);
        }

        //是否售罄
        if (mDataList.get(position).getStock_count() <= 0 && mDataList.get(position).getAuto_fxiaoshou() != 1) {
            // Sold out needs both an empty or negative stock and an auto_fxiaoshou value other
            // than 1. Stock 0 with flag 0 shows the badge; stock 0 with flag 1, or any positive
            // stock, hides it.
            ivItemSaleOut.setVisibility(View.VISIBLE);
        } else {
            ivItemSaleOut.setVisibility(View.GONE);
        }
        //商品名称
        tvItemName.setText(mDataList.get(position).getGoods_name());
        // The shown price subtracts gold_deduct from online_price. For 8.00 and 0.50 the row reads
        // 7.50, with 8.00 as the price before deduction and 0.50 as the deduction.
        tvItemPrice.setText("¥" + DFUtils.getNum2(mDataList.get(position).getOnline_price() - mDataList.get(position).getGold_deduct()));
        tvItemOnlinePrice.setText("抵扣前¥" + DFUtils.getNum2(mDataList.get(position).getOnline_price()));
        tvItemDeduct.setText("金圈币抵扣" + DFUtils.getNum2(mDataList.get(position).getGold_deduct()));
        tvItemCompany.setText(mDataList.get(position).getCompany_name());
        tvItemStartOrder.setText("起订量：" + mDataList.get(position).getStart_order());
        // The listener must be set before binding for rows to get tap handlers. The cart frame
        // reports onCartClick and the rest of the row reports onItemClick.
        if (listener != null) {
            mHolder.itemView.setOnClickListener(v -> {
                listener.onItemClick(v, position);
            });

            flItemCart.setOnClickListener(v -> {
                listener.onCartClick(v, position);
            });
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks get the tapped view and the position captured when the row was bound.
     */
    public interface MyListener {

        void onItemClick(View view, int posi);

        void onCartClick(View view, int posi);
    }
}
