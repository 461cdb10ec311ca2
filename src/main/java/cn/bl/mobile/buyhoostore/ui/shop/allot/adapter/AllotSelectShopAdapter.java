/*
 * Lists candidate stores (ShopData) as an image and a name in item_allot_select_shop rows for
 * picking a store in a transfer. A row tap passes the position to the registered
 * OnItemClickListener, and the caller looks up the chosen ShopData by that index.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot.adapter;

import android.content.Context;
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

public class AllotSelectShopAdapter extends BaseAdapter<ShopData> {
    public AllotSelectShopAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_allot_select_shop;
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {
        if (onItemClickListener != null) {
            // The handler is attached only when a listener exists at bind time, so
            // setOnItemClickListener must come before the data is bound.
            viewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));//listItem点击事件
        }
        ImageView ivItemImg = viewHolder.getView(R.id.ivItemImg);//店面图片
        TextView tvItemName = viewHolder.getView(R.id.tvItemName);//店面名称


        // The shop image path goes through StringUtils.handledImgUrl before loading, and the
        // ic_nothing placeholder is shown if the load fails.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getShopImagePath())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemImg);
        tvItemName.setText(mDataList.get(position).getShopName());
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
