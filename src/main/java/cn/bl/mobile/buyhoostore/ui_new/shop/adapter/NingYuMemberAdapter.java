/*
 * Binds members into the item_member_tab layout in a compact form: name, number, points and a
 * combined balance, with the level badge hidden and no avatar loaded. Row clicks go to the
 * OnItemClickListener with the bound position.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MemberBean;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class NingYuMemberAdapter extends BaseAdapter<MemberBean.DataBean> {
    public NingYuMemberAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int i) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, i));
        }
        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemUnique = holder.getView(R.id.tvItemUnique);
        TextView tvItemPoints = holder.getView(R.id.tvItemPoints);
        TextView tvItemBalance = holder.getView(R.id.tvItemBalance);
        ImageView ivItemLevel = holder.getView(R.id.ivItemLevel);

        tvItemName.setText(mDataList.get(i).getCusName());
        tvItemUnique.setText("NO." + mDataList.get(i).getCusUnique());
        tvItemPoints.setText("积分:" + DFUtils.getNum(mDataList.get(i).getCus_points()));
        // Balance and rebate are added first, and the total is formatted by DFUtils.getNum2, so 10
        // and 2.5 give the getNum2 form of 12.5.
        tvItemBalance.setText( "余额:" + DFUtils.getNum2(mDataList.get(i).getCusBalance() + mDataList.get(i).getCus_rebate()));
        // The badge is set to GONE on every bind because the shared layout contains it.
        ivItemLevel.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_member_tab;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

}
