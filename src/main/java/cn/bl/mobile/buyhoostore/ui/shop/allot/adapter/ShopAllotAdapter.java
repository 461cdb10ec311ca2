/*
 * Renders stores as selectable filter chips whose highlight follows each ShopData's check flag.
 * Taps only report the position; the caller must toggle isCheck and refresh the adapter for the
 * highlight to change.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.ShopData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * Describe :  店铺筛选适配器
 */

public class ShopAllotAdapter extends BaseAdapter<ShopData> {


    public ShopAllotAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_screen_string;
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));//listItem点击事件
        }
        TextView tvItemName = viewHolder.getView(R.id.tvItemName);//筛选项名称
        // A checked store gets the blue tinted background with blue text, and an unchecked one
        // gets the grey background with dark text; both branches set the style, so recycled rows
        // never keep a stale highlight.
        if (mDataList.get(position).isCheck()) {
            tvItemName.setBackgroundResource(R.drawable.shape_blue_tm16_4);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            tvItemName.setBackgroundResource(R.drawable.shape_f2_4);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }

        // Only the shop name is shown; any other ShopData fields are not used by this row.
        tvItemName.setText(mDataList.get(position).getShopName());
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
