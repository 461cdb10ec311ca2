/*
 * Lists dish categories by name in the item_dish_specs row layout, with edit and delete icons, and
 * forwards row, edit and delete taps with the row position to one listener. The payload bind only
 * rewrites the name and leaves the click wiring from the full bind in place.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishCateData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class DishCateAdapter extends BaseAdapter<DishCateData> {
    private MyListener listener;

    /**
     * All three callbacks get the tapped view and the position captured when the row was bound.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onEditClick(View view, int position);

        void onDelClick(View view, int position);
    }

    public DishCateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // The item_dish_specs layout is shared with DishSpecsAdapter, which looks up the same
        // name, edit and delete view ids.
        return R.layout.item_dish_specs;
    }

    /**
     * 更新数据
     *
     * @param holder   item布局
     * @param position 当前数据的索引
     * @param payloads 更新信息
     */
    @Override
    public void onBindItemHolder(ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        // A payload refresh rewrites only the category name.
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        tvName.setText(mDataList.get(position).getClassName());
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        ImageView IvItemEdit = (ImageView) holder.getView(R.id.ivItemEdit);
        ImageView IvItemDel = (ImageView) holder.getView(R.id.ivItemDel);

        //名称
        tvName.setText(mDataList.get(position).getClassName());

        // If no listener is set at bind time, none of the three views gets a click handler.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            IvItemEdit.setOnClickListener(v -> listener.onEditClick(v, position));
            IvItemDel.setOnClickListener(v -> listener.onDelClick(v, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
