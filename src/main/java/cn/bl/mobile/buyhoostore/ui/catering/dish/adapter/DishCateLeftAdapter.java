/*
 * Renders a category column in which each row shows a category name, and any entry whose isCheck
 * flag is true is highlighted. Taps go to a shared OnItemClickListener with the row position. The
 * styling depends only on the items' flags at bind time, so changing the selection means updating
 * those flags and binding again.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishCateData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class DishCateLeftAdapter extends BaseAdapter<DishCateData> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DishCateLeftAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The handler captures this bind's position and is attached only when a listener already
        // exists.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }

        LinearLayout llItem = (LinearLayout) holder.getView(R.id.linItem);
        View vCate = (View) holder.getView(R.id.vItemCate);
        TextView tvCate = (TextView) holder.getView(R.id.tvItemCate);
        RecyclerView rvCate = (RecyclerView) holder.getView(R.id.rvItemCate);

        // The nested list inside item_cate is hidden on every bind, so only the name row shows.
        rvCate.setVisibility(View.GONE);
        tvCate.setText(mDataList.get(position).getClassName());
        // Both branches set the background, indicator visibility, typeface and text color, so a
        // recycled row does not keep the look of the row it showed before. The unchecked indicator
        // is INVISIBLE rather than GONE, so it keeps its space and the text does not shift when
        // the selection moves.
        if (mDataList.get(position).isCheck()) {
            llItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            vCate.setVisibility(View.VISIBLE);
            tvCate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvCate.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            llItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_f2));
            vCate.setVisibility(View.INVISIBLE);
            tvCate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvCate.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }
    }
}
