/*
 * Binds Rank items to ranking rows showing an avatar loaded by Glide, the name and the money
 * prefixed with "¥". Positions 0 to 2 show the medal images lt_rank1 to lt_rank3 and put the price
 * text in its selected state. Every later row hides the medal and clears that state.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.Rank;

import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class RankAdapter extends BaseAdapter<Rank> {
    public RankAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivItemImg = holder.getView(R.id.ivItemImg);
        TextView tvItemName = holder.getView(R.id.tvItemName);
        ImageView ivItemIcon = holder.getView(R.id.ivItemIcon);
        TextView tvItemPrice = holder.getView(R.id.tvItemPrice);

        // The avatar is loaded as a static bitmap into the row's image view.
        Glide.with(mContext).asBitmap().load(mDataList.get(position).getHead_img()).into(ivItemImg);
        tvItemName.setText(mDataList.get(position).getName());
        // The value from getMoney is concatenated as returned, so a money of 12.5 shows "¥12.5".
        tvItemPrice.setText("¥" + mDataList.get(position).getMoney());

        // Rows are recycled, so every branch sets both visibility and selection. Without the
        // default branch, position 5 reusing the view from position 0 would still show lt_rank1
        // and a selected price.
        switch (position) {
            case 0:
                ivItemIcon.setVisibility(View.VISIBLE);
                ivItemIcon.setImageResource(R.mipmap.lt_rank1);
                tvItemPrice.setSelected(true);
                break;
            case 1:
                ivItemIcon.setVisibility(View.VISIBLE);
                ivItemIcon.setImageResource(R.mipmap.lt_rank2);
                tvItemPrice.setSelected(true);
                break;
            case 2:
                ivItemIcon.setVisibility(View.VISIBLE);
                ivItemIcon.setImageResource(R.mipmap.lt_rank3);
                tvItemPrice.setSelected(true);
                break;
            default:
                ivItemIcon.setVisibility(View.GONE);
                tvItemPrice.setSelected(false);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lt_rank;
    }
}
