/*
 * Binds the goods lines of one supplier's settlement (CartToOrderBean.GoodList) into
 * item_settlement_goods rows. Instances are created and filled by SettlementAdapter for each
 * supplier row. Rows are display-only: they show image, name, minimum order quantity, unit price,
 * quantity and line total, and carry no click handling.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CartToOrderBean;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class SettlementGoodsAdapter extends BaseAdapter<CartToOrderBean.GoodList> {

    public SettlementGoodsAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_settlement_goods;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {

        ImageView mIvItemImg = holder.getView(R.id.ivItemImg);
        TextView mTvItemName = holder.getView(R.id.tvItemName);
        TextView mTvItemSort = holder.getView(R.id.tvItemSort);
        TextView mTvItemPrice = holder.getView(R.id.tvItemPrice);
        TextView mTvItemCount = holder.getView(R.id.tvItemCount);
        TextView mTvItemTotal = holder.getView(R.id.tvItemTotal);

        // A failed or empty image load falls back to ic_nothing.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoods_img())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(mIvItemImg);
        mTvItemName.setText(mDataList.get(position).getGoods_name());
        mTvItemSort.setText("起订量："+mDataList.get(position).getStart_order());
        mTvItemPrice.setText("单价：¥" + DFUtils.getNum2(mDataList.get(position).getOnline_price()));
        mTvItemCount.setText("x"+mDataList.get(position).getGood_count());
        // The line total is taken from sum_amt as supplied and is not computed here from unit
        // price times count, so the two displayed figures are not cross-checked.
        mTvItemTotal.setText("¥"+DFUtils.getNum2(mDataList.get(position).getSum_amt()));
    }

}
