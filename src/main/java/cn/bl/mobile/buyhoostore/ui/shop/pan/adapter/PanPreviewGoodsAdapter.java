/*
 * Binds one row for each staff count record of a single goods item, showing the shared name set
 * through setName, the formatted count, the staff name and a remarks line. Rows alternate white
 * and color_f7 backgrounds by position parity, and a click listener set before binding reports the
 * bound position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanGoodsInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class PanPreviewGoodsAdapter extends BaseAdapter<PanGoodsInfoData.GoodsListBean> {
    /**
     * One name serves the whole list, and every row shows it in place of a per-record value, so
     * call setName before binding.
     */
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PanPreviewGoodsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pan_preview_goods;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }

        LinearLayout linItem = (LinearLayout) holder.getView(R.id.linItem);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvItemUser = (TextView) holder.getView(R.id.tvItemUser);
        TextView tvItemRemarks = (TextView) holder.getView(R.id.tvItemRemarks);

        if (position % 2 == 0) {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_f7));
        }

        tvItemName.setText(name);
        // Counts are doubles and are formatted through DFUtils.getNum2.
        tvItemCount.setText(DFUtils.getNum2(mDataList.get(position).getInventoryCount()));
        tvItemUser.setText(mDataList.get(position).getStaffName());
        // TextUtils.isEmpty treats null and "" alike, so a record without remarks shows the 备注：无
        // placeholder instead of a bare label.
        if (TextUtils.isEmpty(mDataList.get(position).getRemarks())) {
            tvItemRemarks.setText("备注：无");
        } else {
            tvItemRemarks.setText("备注：" + mDataList.get(position).getRemarks());
        }
    }

}
