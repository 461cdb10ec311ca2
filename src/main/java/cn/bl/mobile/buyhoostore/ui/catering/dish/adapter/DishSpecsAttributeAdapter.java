/*
 * Shows specification class names as selectable chips. An item whose isCheck flag is set gets the
 * blue background with white text, and every other item gets the light background with dark text.
 * Taps go to an OnItemClickListener with the row position, and the check flags are never changed
 * here.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishSpecsAttributeData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class DishSpecsAttributeAdapter extends BaseAdapter<DishSpecsAttributeData> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DishSpecsAttributeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dish_specs_attribute;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // Attached only if a listener exists at bind time, and it reports the position captured
        // now.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }

        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        tvName.setText(mDataList.get(position).getCanyinGoodsSpecsClassName());
        // Both branches set the background and the text color, so a recycled chip does not keep
        // the previous chip's selected look.
        if (mDataList.get(position).isCheck()) {
            tvName.setBackgroundResource(R.drawable.shape_blue_22);
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvName.setBackgroundResource(R.drawable.shape_f7_22);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }
    }
}
