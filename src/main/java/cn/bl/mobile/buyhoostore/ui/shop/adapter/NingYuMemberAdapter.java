/*
 * Binds a reduced member row on the item_member_tab layout. It shows name, member number, points
 * and combined balance, and always hides the level icon. No avatar is loaded. A row tap is
 * forwarded to OnItemClickListener with the position captured at bind time.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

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
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public NingYuMemberAdapter(Context mContext) {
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
        TextView tvItemName = viewHolder.getView(R.id.tvItemName);
        TextView tvItemUnique = viewHolder.getView(R.id.tvItemUnique);
        TextView tvItemPoints = viewHolder.getView(R.id.tvItemPoints);
        TextView tvItemBalance = viewHolder.getView(R.id.tvItemBalance);
        ImageView ivItemLevel = viewHolder.getView(R.id.ivItemLevel);

        tvItemName.setText(mDataList.get(position).getCusName());
        tvItemUnique.setText("NO." + mDataList.get(position).getCusUnique());
        // Points are formatted with DFUtils.getNum, not with getNum4 as in the record adapter.
        tvItemPoints.setText("积分:" + DFUtils.getNum(mDataList.get(position).getCus_points()));
        // Balance and rebate are added before formatting, so a balance of 8 and a rebate of 2 are
        // shown as a single figure for 10.
        tvItemBalance.setText("余额:" + DFUtils.getNum2(mDataList.get(position).getCusBalance() + mDataList.get(position).getCus_rebate()));
        // The level icon is hidden on every row regardless of the member's level.
        ivItemLevel.setVisibility(View.GONE);
    }

}
