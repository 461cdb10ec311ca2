/*
 * Lists sales totals per payment method, laid out from item_sales_sum: icon, method name, amount
 * and order count. Each bind reads the item at its position. Row clicks go to the
 * OnItemClickListener with that position when one was set before binding.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.StatisticsTodayData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class SalesSumAdapter extends BaseAdapter<StatisticsTodayData.UnlineStatisBean.ListBean> {
    public SalesSumAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int i) {
        if (onItemClickListener!=null){
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v,i));
        }
        ImageView ivItemImg = holder.getView(R.id.ivItemImg);
        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemPrice = holder.getView(R.id.tvItemPrice);
        TextView tvItemCount = holder.getView(R.id.tvItemCount);
        // The icon path goes through StringUtils.handledImgUrl, and a failed load shows
        // ic_default_img.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(i).getPayMethodIcon())).apply(new RequestOptions()
                .error(R.mipmap.ic_default_img)).into(ivItemImg);
        // A null or empty method name shows "-", so the name field is never left blank.
        if(TextUtils.isEmpty(mDataList.get(i).getPayMethodName())){
            tvItemName.setText("-");
        }else{
            tvItemName.setText(mDataList.get(i).getPayMethodName());
        }

        // The amount is prefixed with ￥ and formatted by DFUtils.getNum2. The order count is
        // followed by 笔, so 5 orders read as 5笔.
        tvItemPrice.setText("￥"+DFUtils.getNum2(mDataList.get(i).getPayMoney()));
        tvItemCount.setText(mDataList.get(i).getOrderCount()+"笔");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sales_sum;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    private OnItemClickListener onItemClickListener;
}
