/*
 * Lists shops as ShopData rows, showing each one's image, name and address in item_shop_switch. A
 * tap on a row reports its position through OnItemClickListener, but only if the listener was set
 * before the row was bound.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.utils.StringUtils;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.ShopData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ShopSwitchAdapter extends BaseAdapter<ShopData> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopSwitchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop_switch;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        // A handler is attached only when a listener exists, and the position it reports is fixed
        // at bind time.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(v, position);
            });
        }

        ImageView ivImg = holder.getView(R.id.ivItemImg);
        TextView tvName = holder.getView(R.id.tvItemName);
        TextView tvAddress = holder.getView(R.id.tvItemAddress);

        // The image path goes through StringUtils.handledImgUrl before Glide loads it; if the load
        // fails, ic_nothing is shown instead.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getShopImagePath())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivImg);
        tvName.setText(mDataList.get(position).getShopName());
        tvAddress.setText(mDataList.get(position).getShopAddress());
    }


}
