/*
 * Shows one shop tool as a grid cell: its title, plus an icon that Glide loads from
 * ZURL.getShopPhontoUrl() joined with the item's image path. ShopToolCateAdapter uses it as the
 * inner adapter of each category row and forwards its clicks together with the category position.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean_new.ShopToolData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ShopToolAdapter extends BaseAdapter<ShopToolData.ListBean> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public ShopToolAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tool;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        // The click passes holder.itemView rather than the lambda's view argument; both refer to
        // the same row view.
        if (onItemClickListener!=null){
            holder.itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(holder.itemView, position);
            });
        }

        ImageView ivImg = holder.getView(R.id.ivItemImg);
        TextView tvName = holder.getView(R.id.tvItemName);

        tvName.setText(mDataList.get(position).getTitleName());
        // The image path is appended directly to the base URL, so it must be relative to that URL;
        // no placeholder or error image is set.
        Glide.with(mContext).load(ZURL.getShopPhontoUrl()+mDataList.get(position).getTitleImg()).into(ivImg);
    }


}
