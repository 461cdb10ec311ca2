/*
 * Binds each goods entry in the base adapter's mDataList to a product card. The card loads the
 * goods image through Glide with a default fallback and shows the online price, name, gold
 * deduction and shop name, while the original-price and count fields are cleared. Row taps and
 * add-to-cart taps go to MyListener. The row handler is attached only if a listener exists at bind
 * time, but the add-to-cart handler is always attached and checks for the listener when tapped.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShelveGoodListBean;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class ShelveSortGoodsAdapter extends BaseAdapter<ShelveGoodListBean.Data> {

    private ShelveSortGoodsAdapter.MyListener listener;

    public ShelveSortGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_sort_foods;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
        }
        AsyncImageView mall_img_cuxiao = (AsyncImageView) holder.getView(R.id.mall_img_cuxiao);
        AsyncImageView shopping_img=(AsyncImageView) holder.getView(R.id.shopping_img);
        TextView shop_name=(TextView) holder.getView(R.id.shop_name);
        TextView shop_price=(TextView) holder.getView(R.id.shop_price);
        TextView shop_price_before=(TextView) holder.getView(R.id.shop_price_before);
        TextView money_instead=(TextView) holder.getView(R.id.money_instead);
        TextView shopping_num=(TextView) holder.getView(R.id.shopping_num);
        ImageView add_car=(ImageView) holder.getView(R.id.add_car);
        TextView wuliu=(TextView) holder.getView(R.id.wuliu);
        ImageView iv_yun=(ImageView) holder.getView(R.id.iv_yun);
        TextView shopping_support=(TextView) holder.getView(R.id.shopping_support);
        // The stored image path goes through StringUtils.handledImgUrl before loading, and a
        // failed load shows ic_default_img instead.
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsImg()))
                .apply(new RequestOptions().error(R.mipmap.ic_default_img))
                .into(shopping_img);
        shop_price.setText("￥"+mDataList.get(position).getOnlinePrice());
        // These two are cleared on every bind so a recycled card never keeps another item's text.
        shop_price_before.setText("");
        shop_name.setText(mDataList.get(position).getGoodsName());
        shopping_num.setText("");
        money_instead.setText("金圈币抵扣"+mDataList.get(position).getGoldDeduct());
        // Concatenating with an empty string shows the text "null" for a missing shop name instead
        // of passing null to setText.
        shopping_support.setText(""+mDataList.get(position).getShopName());
        // The listener is read at tap time, so one set after binding still receives add-to-cart
        // taps, unlike row taps.
        add_car.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddCartClick(v, position);
            }
        });


    }

    public void setListener(ShelveSortGoodsAdapter.MyListener listener) {
        this.listener = listener;
    }

    public interface MyListener {
        void onItemClick(View v, int position);
        void onAddCartClick(View v, int position);

    }
}
