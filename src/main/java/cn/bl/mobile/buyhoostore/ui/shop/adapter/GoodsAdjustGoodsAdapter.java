/*
 * Renders one goods row of the price adjustment list: picture, name, today's adjustment count and
 * four prices (cost, sale, web sale, customer), plus a sync control and an adjust button. The sync
 * control is grey when all four prices are equal and blue otherwise. Taps on the row, the sync
 * control and the adjust button go to MyListener with the row position.
 * GoodsAdjustGoodsCateAdapter nests one instance per category and forwards these calls upward.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.GoodsAdjustData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class GoodsAdjustGoodsAdapter extends BaseAdapter<GoodsAdjustData.DataBean.GoodsListBean> {

    /**
     * Three callbacks, one per tap target: the whole row, the sync control and the adjust button.
     */
    public interface MyListener{
        void onItemClick(View view,int position);
        void onSynClick(View view,int position);
        void onAdjustClick(View view,int position);
    }
    private MyListener listener;

    public GoodsAdjustGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemCostPrice = (TextView) holder.getView(R.id.tvItemCostPrice);
        TextView tvItemSalePrice = (TextView) holder.getView(R.id.tvItemSalePrice);
        TextView tvItemWebPrice = (TextView) holder.getView(R.id.tvItemWebPrice);
        TextView tvItemCusPrice = (TextView) holder.getView(R.id.tvItemCusPrice);
        LinearLayout linItemSyn = (LinearLayout) holder.getView(R.id.linItemSyn);
        ImageView ivItemSyn = (ImageView) holder.getView(R.id.ivItemSyn);
        TextView tvItemSyn = (TextView) holder.getView(R.id.tvItemSyn);
        TextView tvItemAdjust = (TextView) holder.getView(R.id.tvItemAdjust);

        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturePath())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemImg);
        // The count label appears only for a positive count, so 3 yields "今日修改3次". A count of 0 or
        // less hides the label, so a recycled row never keeps an old count.
        if(mDataList.get(position).getAdjustmentCount()>0){
            tvItemCount.setVisibility(View.VISIBLE);
            tvItemCount.setText("今日修改"+mDataList.get(position).getAdjustmentCount()+"次");
        }else {
            tvItemCount.setVisibility(View.GONE);
        }
        double costPrice = mDataList.get(position).getGoodsCostPrice();
        double salePrice = mDataList.get(position).getGoodsSalePrice();
        double webPrice = mDataList.get(position).getGoodsWebSalePrice();
        double cusPrice = mDataList.get(position).getGoodsCusPrice();
        tvItemName.setText(mDataList.get(position).getGoodsName());
        // The cost price is what fills the label prefixed "建议售价：¥". Every price goes through
        // DFUtils.getNum2.
        tvItemCostPrice.setText("建议售价：¥"+DFUtils.getNum2(costPrice));
        tvItemSalePrice.setText("¥"+DFUtils.getNum2(salePrice));
        tvItemWebPrice.setText("¥"+DFUtils.getNum2(webPrice));
        tvItemCusPrice.setText("¥"+DFUtils.getNum2(cusPrice));

        // Uses exact double equality across all four prices. With 10.0, 10.0, 10.0, 10.0 the row
        // takes the grey ic_syn002 style; with a web price of 12.0 and the rest at 10.0 it takes
        // the blue ic_syn001 style. Both branches set the background, icon and text colour, so a
        // recycled row never mixes the two styles.
        if(costPrice==salePrice&&costPrice==webPrice&&costPrice==cusPrice){
            linItemSyn.setBackgroundResource(R.drawable.shape_f7_6);
            ivItemSyn.setImageResource(R.mipmap.ic_syn002);
            tvItemSyn.setTextColor(mContext.getResources().getColor(R.color.color_999));
        }else{
            linItemSyn.setBackgroundResource(R.drawable.shape_blue_tm16_4);
            ivItemSyn.setImageResource(R.mipmap.ic_syn001);
            tvItemSyn.setTextColor(mContext.getResources().getColor(R.color.blue));
        }

        // Handlers are attached only when a listener is already set at bind time.
        if(listener!=null){
            holder.itemView.setOnClickListener(view -> listener.onItemClick(view,position));
            linItemSyn.setOnClickListener(view -> listener.onSynClick(view,position));
            tvItemAdjust.setOnClickListener(view -> listener.onAdjustClick(view,position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_adjust_goods;
    }
}
