/*
 * Shows supplier categories by name, each row with edit, delete and sort icons. Taps on the row or
 * on any icon go to a MyListener with the row position. A full bind sets the name and all four
 * handlers, while a bind with payloads only writes the name again after the base call.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierCateData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class SupplierCateAdapter extends BaseAdapter<SupplierCateData> {

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    private MyListener listener;

    public SupplierCateAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        // Payload overload: after the base class handling it only rewrites the name and keeps the
        // click handlers from the last full bind.
        super.onBindItemHolder(holder, position, payloads);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        tvItemName.setText(mDataList.get(position).getSupplierKindName());
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        ImageView ivItemEdit = (ImageView) holder.getView(R.id.ivItemEdit);
        ImageView ivItemDel = (ImageView) holder.getView(R.id.ivItemDel);
        ImageView ivItemSort = (ImageView) holder.getView(R.id.ivItemSort);

        tvItemName.setText(mDataList.get(position).getSupplierKindName());

        // Handlers attach only if setListener ran before this bind; the position is captured now,
        // so the index reported is the one the row had when it was bound.
        if (listener != null){
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v,position));
            ivItemEdit.setOnClickListener(v -> listener.onEditClick(v,position));
            ivItemDel.setOnClickListener(v -> listener.onDelClick(v,position));
            ivItemSort.setOnClickListener(v -> listener.onSortClick(v,position));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate_manage;
    }

    /**
     * Callbacks for a row tap and for each of its three icons, each given the tapped view and the
     * row position.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onEditClick(View view, int position);

        void onDelClick(View view, int position);

        void onSortClick(View view, int position);
    }
}
