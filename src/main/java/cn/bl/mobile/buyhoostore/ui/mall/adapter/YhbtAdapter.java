/*
 * Binds YhbtItem goods into item_yhbt rows. Each row shows an image, a name, a sold-out or buy
 * background, a price reduction, the price after reduction and the price before reduction. The
 * before price is derived here by adding the reduction back to the promotion price. Row taps go to
 * an optional OnItemClickListener with the bound position. That listener is attached during
 * binding, so it has to be set before the rows are bound.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.YhbtItem;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class YhbtAdapter extends BaseAdapter<YhbtItem> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public YhbtAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_yhbt;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {

        // No handler is attached while the listener is null. The position is captured when the row
        // is bound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }

        ImageView mIvItemImg = holder.getView(R.id.ivItemImg);
        TextView mTvItemName = holder.getView(R.id.tvItemName);
        TextView mTvItemPreAmount = holder.getView(R.id.tvItemPreAmount);
        LinearLayout linItemStatus = holder.getView(R.id.linItemStatus);
        TextView mTvItemPrice = holder.getView(R.id.tvItemPrice);
        TextView mTvItemPrice1 = holder.getView(R.id.tvItemPrice1);

        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoods_img())).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(mIvItemImg);
        mTvItemName.setText(mDataList.get(position).getGoods_name());
        // An isSoldOut value of exactly 1 selects the yhbt_no background. Every other value shows
        // yhbt_buy.
        if (mDataList.get(position).getIsSoldOut() == 1) {
            linItemStatus.setBackgroundResource(R.mipmap.yhbt_no);
        } else {
            linItemStatus.setBackgroundResource(R.mipmap.yhbt_buy);
        }
        // Both amounts arrive as strings. A null or empty string counts as 0, while non-numeric
        // text makes Double.parseDouble throw a NumberFormatException during binding.
        double for_val = TextUtils.isEmpty(mDataList.get(position).getPreAmount()) ? 0 : Double.parseDouble(mDataList.get(position).getPreAmount());
        double my_val = TextUtils.isEmpty(mDataList.get(position).getPromotion_price())?0:Double.parseDouble(mDataList.get(position).getPromotion_price());
        mTvItemPreAmount.setText("直降¥"+DFUtils.getNum2(for_val));
        mTvItemPrice.setText("到手价¥"+DFUtils.getNum2(my_val));
        // The price before reduction is not stored and is rebuilt as reduction plus promotion
        // price. For example, a preAmount of "5" and a promotion_price of "20" show 5 as the
        // reduction, 20 as the price after it, and 25 here.
        mTvItemPrice1.setText("¥"+DFUtils.getNum2(for_val+my_val));
    }
}
