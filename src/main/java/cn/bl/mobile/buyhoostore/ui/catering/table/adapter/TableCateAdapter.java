/*
 * Binds table group names into item_table_cate rows for a group selector. The row whose isCheck
 * flag is set is highlighted, and row taps go to an OnItemClickListener with the position. The
 * adapter never changes isCheck; it only reflects the flag the caller put on the data.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableGroupListData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class TableCateAdapter extends BaseAdapter<TableGroupListData> {

    private OnItemClickListener onItemClickListener;

    public TableCateAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table_cate;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The click handler is set only when a listener was given before this bind.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener((View.OnClickListener) v -> onItemClickListener.onItemClick(v, position));
        }
        LinearLayout linBg = holder.getView(R.id.linItem);
        View vView = holder.getView(R.id.vItem);
        TextView catNameView = holder.getView(R.id.tvItemName);
        catNameView.setText(mDataList.get(position).getGroupName());
        // Both branches set every style, so a reused holder does not keep the previous row's
        // highlight. Resource id 0 clears the background.
        if (mDataList.get(position).isCheck()) {
            linBg.setBackgroundResource(R.drawable.shape_blue_right_22);
            vView.setVisibility(View.VISIBLE);
            catNameView.setTextColor(mContext.getResources().getColor(R.color.white));
            catNameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            linBg.setBackgroundResource(0);
            // INVISIBLE hides the indicator but keeps its space in the layout.
            vView.setVisibility(View.INVISIBLE);
            catNameView.setTextColor(mContext.getResources().getColor(R.color.color_333));
            catNameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

}
