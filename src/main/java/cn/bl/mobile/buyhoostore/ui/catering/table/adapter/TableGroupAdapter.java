/*
 * Lists table groups by name, each row carrying edit and delete icons. The row body, the edit icon
 * and the delete icon each report their position to their own MyListener method.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableGroupListData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class TableGroupAdapter extends BaseAdapter<TableGroupListData> {

    public TableGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table_group;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        ImageView ivItemEdit = (ImageView) holder.getView(R.id.ivItemEdit);
        ImageView ivItemDel = (ImageView) holder.getView(R.id.ivItemDel);
        tvItemName.setText(mDataList.get(position).getGroupName());
        // Handlers are attached only if the listener exists when the row binds, so setListener has
        // to come before binding, or rows stay inert until rebound.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            ivItemEdit.setOnClickListener(v -> listener.onEditClick(v, position));
            ivItemDel.setOnClickListener(v -> listener.onDelClick(v, position));
        }
    }

    private MyListener listener;

    /**
     * pos is the adapter position captured when the row was bound.
     */
    public interface MyListener {
        void onItemClick(View view, int pos);

        void onEditClick(View view, int pos);

        void onDelClick(View view, int pos);
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
