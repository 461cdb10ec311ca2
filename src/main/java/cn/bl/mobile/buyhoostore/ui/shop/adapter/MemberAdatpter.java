/*
 * Binds member rows: avatar, name, member number, points, a combined money figure and a level
 * badge. A row tap is forwarded to OnItemClickListener with the position captured at bind time.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.MemberData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class MemberAdatpter extends BaseAdapter<MemberData.DataBean> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MemberAdatpter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_member;
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }

        ImageView ivItemImg = viewHolder.getView(R.id.ivItemImg);
        TextView tvItemName = viewHolder.getView(R.id.tvItemName);
        TextView tvItemNo = viewHolder.getView(R.id.tvItemNo);
        TextView tvItemPoints = viewHolder.getView(R.id.tvItemPoints);
        TextView tvItemMoney = viewHolder.getView(R.id.tvItemMoney);
        ImageView ivItemVip = viewHolder.getView(R.id.ivItemVip);


        // The head path is run through StringUtils.handledImgUrl before loading. A failed load
        // shows ic_nothing instead.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getCusHeadPath())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemImg);
        tvItemName.setText(mDataList.get(position).getCusName());
        // The member number is shown with a literal "NO." prefix.
        tvItemNo.setText("NO." + mDataList.get(position).getCus_unique());
        tvItemPoints.setText(DFUtils.getNum2(mDataList.get(position).getCus_points()));
        // The money column is balance plus rebate, added before formatting with DFUtils.getNum2. A
        // balance of 10 and a rebate of 2.5 therefore display as one figure for 12.5.
        tvItemMoney.setText(DFUtils.getNum2(mDataList.get(position).getCus_balance() + mDataList.get(position).getCusRebate()));


        // Level values 2, 3 and 4 map to ic_vip1, ic_vip2 and ic_vip3. Any other value, such as 1
        // or 0, falls to ic_vip0, so every row gets some badge.
        switch (mDataList.get(position).getCus_level_val()) {
            case 2:
                ivItemVip.setImageResource(R.mipmap.ic_vip1);
                break;
            case 3:
                ivItemVip.setImageResource(R.mipmap.ic_vip2);
                break;
            case 4:
                ivItemVip.setImageResource(R.mipmap.ic_vip3);
                break;
            default:
                ivItemVip.setImageResource(R.mipmap.ic_vip0);
                break;
        }
    }
}
