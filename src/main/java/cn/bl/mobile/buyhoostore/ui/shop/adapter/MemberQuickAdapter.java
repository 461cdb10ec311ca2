/*
 * Binds member rows in one of two ways, chosen by shopType. Type 7 shows name, number, points and
 * raw balance plus rebate, loads no avatar and hides the level icon. Every other type loads the
 * avatar and parses the balance from text. It shows or blanks the balance depending on the
 * customer type and picks a level badge from a string code. A row tap is forwarded to
 * OnItemClickListener with the bind-time position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MemberBean;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class MemberQuickAdapter extends BaseAdapter<MemberBean.DataBean> {
    private OnItemClickListener onItemClickListener;
    /**
     * Only the value 7 changes the binding path. Every other value, including the default 0, uses
     * the full path.
     */
    private int shopType;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public MemberQuickAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_member_tab;
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        ImageView ivItemHead = viewHolder.getView(R.id.ivItemHead);
        TextView tvItemName = viewHolder.getView(R.id.tvItemName);
        TextView tvItemUnique = viewHolder.getView(R.id.tvItemUnique);
        TextView tvItemPoints = viewHolder.getView(R.id.tvItemPoints);
        TextView tvItemBalance = viewHolder.getView(R.id.tvItemBalance);
        ImageView ivItemLevel = viewHolder.getView(R.id.ivItemLevel);

        // The type-7 branch reads the camelCase getters, not the underscore ones used below.
        if (shopType == 7) {
            tvItemName.setText(mDataList.get(position).getCusName());
            tvItemUnique.setText("NO." + mDataList.get(position).getCusUnique());
            tvItemPoints.setText("积分:" + mDataList.get(position).getCus_points());
            // The parentheses make the two amounts add as numbers before the string join. Without
            // them, a balance of 5 and a rebate of 1 would print "余额:51".
            tvItemBalance.setText("余额:" + (mDataList.get(position).getCusBalance() + mDataList.get(position).getCus_rebate()));
            ivItemLevel.setVisibility(View.GONE);
        } else {
            ivItemLevel.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getCusHeadPath())).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivItemHead);
            tvItemName.setText(mDataList.get(position).getCusName());
            tvItemUnique.setText("NO." + mDataList.get(position).getCus_unique());
            tvItemPoints.setText("积分:" + mDataList.get(position).getCus_points());
            String cus_type = mDataList.get(position).getCus_type();
            double money = 0;
            // The balance arrives as text. An empty value counts as 0. A non-numeric value would
            // throw NumberFormatException here, because nothing catches it.
            if (!TextUtils.isEmpty(mDataList.get(position).getCus_balance())) {
                money = Double.parseDouble(mDataList.get(position).getCus_balance());
            }
            // A text balance of "12.5" with a rebate of 2.5 gives 15.0, which is formatted by
            // DFUtils.getNum2 below.
            double yu_e = money + mDataList.get(position).getCusRebate();
            // The balance is blanked when the customer type is empty or equals "会". Any other type
            // shows the combined figure.
            if (TextUtils.isEmpty(cus_type)) {
                tvItemBalance.setText("");
            } else if (cus_type.equals("会")) {
                tvItemBalance.setText("");
            } else {
                tvItemBalance.setText("余额:" + DFUtils.getNum2(yu_e));
            }
            String membertype = mDataList.get(position).getCus_level_val();
            // The badge is cleared first, so an empty or unmatched level code leaves no icon
            // carried over from a recycled row.
            ivItemLevel.setImageDrawable(null);
            if (!TextUtils.isEmpty(membertype)) {
                // Codes "1" to "4" map to ic_vip0 to ic_vip3. Codes outside that range keep the
                // cleared, empty icon.
                switch (membertype) {
                    case "1":
                        ivItemLevel.setImageResource(R.mipmap.ic_vip0);
                        break;
                    case "2":
                        ivItemLevel.setImageResource(R.mipmap.ic_vip1);
                        break;
                    case "3":
                        ivItemLevel.setImageResource(R.mipmap.ic_vip2);
                        break;
                    case "4":
                        ivItemLevel.setImageResource(R.mipmap.ic_vip3);
                        break;
                }
            }
        }
    }
}
