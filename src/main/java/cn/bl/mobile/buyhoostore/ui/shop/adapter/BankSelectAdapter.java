/*
 * Renders a selectable list of banks from item_bank_select, each row showing a Glide-loaded logo
 * and the bank name. The record's isCheck flag decides the highlight. A checked row gets blue text
 * and a visible check mark, while an unchecked one gets color_333 text and has the mark removed
 * with GONE. The adapter only reports taps through OnItemClickListener and never changes isCheck
 * itself, so whoever handles the click must flip the flags and refresh the rows.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.BankSelectListData;

import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class BankSelectAdapter extends BaseAdapter<BankSelectListData.DataBean> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BankSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bank_select;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // Passes holder.itemView rather than the lambda's view argument; both are the same row
            // view, since the listener sits on itemView.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, position));
        }
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getBankLogo())).into(ivItemImg);

        tvItemName.setText(mDataList.get(position).getBankName());
        // Both branches set the color and the visibility, so a recycled row never keeps the
        // previous record's highlight.
        if (mDataList.get(position).isCheck()) {
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.blue));
            ivItemCheck.setVisibility(View.VISIBLE);
        } else {
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.color_333));
            ivItemCheck.setVisibility(View.GONE);
        }
    }

}
