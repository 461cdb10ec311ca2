/*
 * Binds member summary rows into item_member: avatar, name, member number, points, balance and a
 * VIP badge. Each bind reads the item at its position from the inherited mDataList. A click on a
 * whole row goes to the OnItemClickListener with that position.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.utils.StringUtils;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.MemberData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class MemberAdatpter extends BaseAdapter<MemberData.DataBean> {
    public MemberAdatpter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int i) {
        // The click handler is attached only when a listener is already set at bind time, so
        // setOnItemClickListener must be called before rows are bound for them to react.
        if (onItemClickListener!=null){
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v,i));
        }
        ImageView ivItemImg = holder.getView(R.id.ivItemImg);
        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemNo = holder.getView(R.id.tvItemNo);
        TextView tvItemPoints = holder.getView(R.id.tvItemPoints);
        TextView tvItemMoney = holder.getView(R.id.tvItemMoney);
        ImageView ivItemVip = holder.getView(R.id.ivItemVip);
        // The head path is passed through StringUtils.handledImgUrl before Glide loads it, and a
        // failed load shows ic_nothing.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(i).getCusHeadPath())).apply(new RequestOptions()
                .error(R.mipmap.ic_nothing)).into(ivItemImg);
        tvItemName.setText(mDataList.get(i).getCusName());
        tvItemNo.setText("NO."+mDataList.get(i).getCus_unique());
        tvItemPoints.setText(DFUtils.getNum2(mDataList.get(i).getCus_points()));
        tvItemMoney.setText(DFUtils.getNum2(mDataList.get(i).getCus_balance()));

        // Levels 2, 3 and 4 map to ic_vip1, ic_vip2 and ic_vip3, so level 3 shows ic_vip2. Every
        // other value, including 0 and 1, falls to ic_vip0.
        switch (mDataList.get(i).getCus_level_val()){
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

    @Override
    public int getLayoutId() {
        return R.layout.item_member;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

}
