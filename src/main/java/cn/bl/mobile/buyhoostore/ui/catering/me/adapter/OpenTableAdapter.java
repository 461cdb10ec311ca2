/*
 * Row adapter that always shows three rows of item_open_table and wires each row's edit and delete
 * icons to a MyListener supplied through setListener. Rows read nothing from the data list, so
 * their content comes only from the layout.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class OpenTableAdapter extends BaseAdapter<String> {
    @Override
    public int getItemCount() {
        // The count ignores the data list, so exactly three rows appear whether the list is empty
        // or longer.
        return 3;
    }

    /**
     * Both callbacks receive the tapped icon and the row position captured when that row was
     * bound.
     */
    public interface MyListener {
        void onEditClick(View view, int position);

        void onDelClick(View view, int position);
    }

    private MyListener listener;

    public OpenTableAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_open_table;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemType = (TextView) holder.getView(R.id.tvItemType);
        ImageView ivItemEdit = (ImageView) holder.getView(R.id.ivItemEdit);
        ImageView ivItemDel = (ImageView) holder.getView(R.id.ivItemDel);

        // The listener is read at bind time, so setListener must be called before rows bind. Rows
        // bound earlier get no click handling until they are rebound.
        if (listener != null) {
            ivItemEdit.setOnClickListener(view -> {
                listener.onEditClick(view, position);
            });
            ivItemDel.setOnClickListener(view -> {
                listener.onDelClick(view, position);
            });
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
