/*
 * Shows one row per payment method from today's statistics: an icon loaded with Glide, the method
 * name, its total paid amount formatted by DFUtils.getNum2 after a ￥ sign, and its order count
 * followed by 笔. A click listener, if set before binding, gets the clicked view and position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.StatisticsTodayData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

/**
 * 实时统计表
 */

public class SalesSumAdapter extends BaseAdapter<StatisticsTodayData.UnlineStatisBean.ListBean> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public SalesSumAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (null != onItemClickListener) {
            // The listener is on itemView, so v passed here is the row view itself.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        ImageView ivItemImg = holder.getView(R.id.ivItemImg);
        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemPrice = holder.getView(R.id.tvItemPrice);
        TextView tvItemCount = holder.getView(R.id.tvItemCount);

        // If the processed icon URL fails to load, Glide shows ic_default_img instead.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getPayMethodIcon())).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivItemImg);
        // TextUtils.isEmpty treats null as empty, so a null or empty name shows "-" rather than a
        // blank label.
        if (TextUtils.isEmpty(mDataList.get(position).getPayMethodName())) {
            tvItemName.setText("-");
        } else {
            tvItemName.setText(mDataList.get(position).getPayMethodName());
        }
        tvItemPrice.setText("￥" + DFUtils.getNum2(mDataList.get(position).getPayMoney()));
        // An order count of 12 shows as "12笔".
        tvItemCount.setText(mDataList.get(position).getOrderCount() + "笔");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sales_sum;
    }

}
