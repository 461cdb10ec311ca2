/*
 * Binds supplier categories to rows that show a name plus edit, delete and sort icons. Each tap is
 * forwarded, with the row position, to one MyListener. A full bind sets the name and all four
 * click handlers, while the payload bind only refreshes the name text.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.bean.SupplierCateData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

/**
 * 供应商分类管理adapter
 */
public class SupplierCateAdapter extends BaseAdapter<SupplierCateData> {

    private MyListener listener;

    public SupplierCateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate_manage;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position,
            List<Object> payloads) {
        // This overload only re-sets the name and leaves the click handlers from the last full
        // bind in place.
        super.onBindItemHolder(holder, position, payloads);

        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);

        tvItemName.setText(mDataList.get(position).getSupplierKindName());

    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);//供应商分类名称
        ImageView ivItemEdit = (ImageView) holder.getView(R.id.ivItemEdit);//编辑
        ImageView ivItemDel = (ImageView) holder.getView(R.id.ivItemDel);//删除
        ImageView ivItemSort = (ImageView) holder.getView(R.id.ivItemSort);//排序

        tvItemName.setText(mDataList.get(position).getSupplierKindName());

        // Handlers are attached only when a listener was set before this row was bound.
        if (listener != null) {
            holder.itemView.setOnClickListener(view -> listener.onItemClick(view, position));

            ivItemEdit.setOnClickListener(view -> listener.onEditClick(view, position));

            ivItemDel.setOnClickListener(view -> listener.onDelClick(view, position));

            ivItemSort.setOnClickListener(view -> listener.onSortClick(view, position));
        }
    }

    /**
     * Set the listener before rows are bound, since rows bound earlier get no click handlers.
     */
    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the row body and its three icons. Each one receives the tapped view and the
     * adapter position.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onEditClick(View view, int position);

        void onDelClick(View view, int position);

        void onSortClick(View view, int position);
    }
}
