/*
 * Binds one bucket row of the item_basket layout for each entry in the inherited mDataList, which
 * the activity fills through setDataList.
 */
package cn.bl.mobile.buyhoostore.ui.shop.balance;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.balance.bean.BasketData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class BasketAdapter extends BaseAdapter<BasketData.BucketlistBean> {
    public BasketAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int i) {
        TextView tvItemName = (TextView) viewHolder.getView(R.id.tvItemName);
        TextView tvItemCount = (TextView) viewHolder.getView(R.id.tvItemCount);
        TextView tvItemRemarks = (TextView) viewHolder.getView(R.id.tvItemRemarks);
        TextView tvItemPrice = (TextView) viewHolder.getView(R.id.tvItemPrice);

        tvItemName.setText(mDataList.get(i).getBucket_name());
        tvItemCount.setText(mDataList.get(i).getBucket_amount()+"个");
        tvItemRemarks.setText(mDataList.get(i).getRemarks());
        tvItemPrice.setText("¥"+mDataList.get(i).getBucket_deposit());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_basket;
    }
}
