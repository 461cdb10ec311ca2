/*
 * Binds one tool tile in a grid: its title, an icon loaded with Glide and a count badge. Taps go
 * to an optional item click listener. ShopToolCateAdapter creates one of these adapters for each
 * category row.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShopToolData;

import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class ShopToolAdapter extends BaseAdapter<ShopToolData.ListBean> {
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public ShopToolAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // Passes holder.itemView, the same view the click listener sits on, so it matches the
            // v argument.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, position));
        }

        ImageView ivImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvCount = (TextView) holder.getView(R.id.tvItemCount);

        tvName.setText(mDataList.get(position).getTitleName());
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getTitleImg())).into(ivImg);

        // The badge is capped at two digits: a count of 150 shows "99+", and a count of 7 shows
        // "7".
        int i = mDataList.get(position).getCount();
        if (i > 0) {
            tvCount.setVisibility(View.VISIBLE);
            if (i > 99){
                tvCount.setText("99+");
            }else {
                tvCount.setText(String.valueOf(i));
            }
        } else {
            // Zero or any negative count hides the badge, which also clears a badge left on a
            // recycled holder.
            tvCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tool;
    }
}
