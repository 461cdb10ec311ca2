/*
 * Binds member rows into item_member_tab in one of two forms chosen by shopType. When shopType is
 * 7, the row shows name, number, points and a combined balance, with no level badge. Any other
 * value, including the default 0 before setShopType is called, also loads the avatar and shows the
 * level badge, and it shows the balance only for some customer types. setShopType and
 * setOnItemClickListener are both read during binding, so call them before the data is bound.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MemberBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class MemberQuickAdapter extends BaseAdapter<MemberBean.DataBean> {
    public MemberQuickAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int i) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, i));
        }
        ImageView ivItemHead = holder.getView(R.id.ivItemHead);
        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemUnique = holder.getView(R.id.tvItemUnique);
        TextView tvItemPoints = holder.getView(R.id.tvItemPoints);
        TextView tvItemBalance = holder.getView(R.id.tvItemBalance);
        ImageView ivItemLevel = holder.getView(R.id.ivItemLevel);

        // This branch reads getCusUnique, and it adds getCusBalance and getCus_rebate inside
        // parentheses so the amounts combine before being joined to the label; for example, 10 and
        // 2.5 show as 余额:12.5.
        if (shopType == 7){
            tvItemName.setText(mDataList.get(i).getCusName());
            tvItemUnique.setText("NO." + mDataList.get(i).getCusUnique());
            tvItemPoints.setText("积分:" + mDataList.get(i).getCus_points());
            tvItemBalance.setText( "余额:" + (mDataList.get(i).getCusBalance() + mDataList.get(i).getCus_rebate()));
            // The badge is hidden here, and the other branch makes it visible again, which matters
            // because row views are reused between positions.
            ivItemLevel.setVisibility(View.GONE);
        }else{
            ivItemLevel.setVisibility(View.VISIBLE);
            // The avatar path goes through StringUtils.handledImgUrl, and a failed load falls back
            // to ic_default_img.
            Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(i).getCusHeadPath())).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivItemHead);
            tvItemName.setText(mDataList.get(i).getCusName());
            tvItemUnique.setText("NO." + mDataList.get(i).getCus_unique());
            tvItemPoints.setText("积分:" + mDataList.get(i).getCus_points());
            // The balance text is blank when cus_type is null, empty or equal to "会". Any other
            // type shows 余额: followed by getCus_balance.
            String cus_type = mDataList.get(i).getCus_type();
            if (TextUtils.isEmpty(cus_type)) {
                tvItemBalance.setText("");
            } else {
                if (cus_type.equals("会")) {
                    tvItemBalance.setText("");
                } else {
                    tvItemBalance.setText("余额:" + mDataList.get(i).getCus_balance());
                }
            }
            String cus_level_val = mDataList.get(i).getCus_level_val();
            // Only "1" to "4" set a badge image. Empty and other values leave it empty.
            ivItemLevel.setImageDrawable(null);
            if (!TextUtils.isEmpty(cus_level_val)) {
                switch (cus_level_val) {
                    case "1":
                        ivItemLevel.setImageResource(R.drawable.bronze);
                        break;
                    case "2":
                        ivItemLevel.setImageResource(R.drawable.silver);
                        break;
                    case "3":
                        ivItemLevel.setImageResource(R.drawable.gold);
                        break;
                    case "4":
                        ivItemLevel.setImageResource(R.drawable.diamond);
                        break;
                }
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_member_tab;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }


    private OnItemClickListener onItemClickListener;

    /**
     * Read on every bind: 7 selects the compact form and any other value selects the full one.
     */
    private int shopType;
}
