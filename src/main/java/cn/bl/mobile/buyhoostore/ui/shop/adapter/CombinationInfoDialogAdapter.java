/*
 * Shows one row per StatisticsTodayOrderInfoData: a pay method icon, its name and its amount.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.StatisticsTodayOrderInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class CombinationInfoDialogAdapter extends BaseAdapter<StatisticsTodayOrderInfoData> {
    public CombinationInfoDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_combination_info_dialog;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivImg = holder.getView(R.id.ivItemImg);
        TextView tvName = holder.getView(R.id.tvItemName);
        TextView tvMoney = holder.getView(R.id.tvItemMoney);
        // The icon path goes through StringUtils.handledImgUrl before Glide loads it; a failed
        // load shows ic_default_img.
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(mDataList.get(position).getPayMethodIcon()))
                .apply(new RequestOptions().error(R.mipmap.ic_default_img))
                .into(ivImg);
        // TextUtils.isEmpty is true for null as well as an empty name, so both show '-'.
        if (TextUtils.isEmpty(mDataList.get(position).getPayMethodName())) {
            tvName.setText("-");
        } else {
            tvName.setText(mDataList.get(position).getPayMethodName());
        }
        // The amount is formatted by DFUtils.getNum2 and prefixed with '￥'.
        tvMoney.setText("￥" + DFUtils.getNum2(mDataList.get(position).getPayMoney()));

    }
}
