/*
 * Binds one entry of a shop list, showing the shop image, name and detailed address, and reports
 * taps through an optional item click listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.ShopData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class ShopSwitchAdapter extends BaseAdapter<ShopData> {
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public ShopSwitchAdapter(Context context) {
        super(context);

    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The listener is read at bind time, so setOnItemClickListener has to be called before
        // rows are bound. Rows bound earlier get no click handler until they are rebound. The
        // lambda captures the position as it was at this bind.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }

        ImageView ivImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvAddress = (TextView) holder.getView(R.id.tvItemAddress);

        // The image path goes through StringUtils.handledImgUrl before Glide loads it. If the load
        // fails, the ic_nothing mipmap is shown instead.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getShopImagePath())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivImg);

        tvName.setText(mDataList.get(position).getShopName());
        tvAddress.setText(mDataList.get(position).getShopAddressDetail());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop_switch;
    }
}
