/*
 * Lists goods locations by name. Clicks on a row, its edit icon or its delete icon go to
 * MyListener with the row position. The payload bind calls the base method and then resets only
 * the name text, so a renamed location can be refreshed without rebinding the click handlers.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanLocationData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class PanLocationAdapter extends BaseAdapter<PanLocationData.GoodsLocationListBean> {

    private MyListener listener;

    public PanLocationAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);

        final TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        tvItemName.setText(mDataList.get(position).getLocationName());
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        final TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        final ImageView ivItemEdit = (ImageView) holder.getView(R.id.ivItemEdit);
        final ImageView ivItemDel = (ImageView) holder.getView(R.id.ivItemDel);

        tvItemName.setText(mDataList.get(position).getLocationName());

        // Handlers are attached only if a listener exists at bind time, each capturing the
        // position from that bind.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            ivItemEdit.setOnClickListener(v -> listener.onEditClick(v, position));
            ivItemDel.setOnClickListener(v -> listener.onDelClick(v, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pan_location;
    }

    /**
     * All three callbacks receive the clicked view and the adapter position of its row.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onEditClick(View view, int position);

        void onDelClick(View view, int position);
    }
}
