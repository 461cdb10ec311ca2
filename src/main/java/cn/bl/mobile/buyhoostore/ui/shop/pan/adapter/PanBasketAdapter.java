/*
 * Lists basket weights as rows. An entry whose bucketId is 0 is the fixed 无筐 default: it shows the
 * default marker and no edit or delete icons. Every other entry shows its weight formatted by
 * DFUtils.getNum2 with a kg筐 suffix, plus edit and delete icons. The payload bind calls the base
 * method and then rewrites only the name text, so a partial update can change a weight without
 * rebinding the icons or listeners.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanBasketData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class PanBasketAdapter extends BaseAdapter<PanBasketData.BucketWeightListBean> {

    private MyListener listener;

    public PanBasketAdapter(Context context) {
        super(context);
    }

    /**
     * Runs for partial updates. After the base call it sets the name to the weight label and does
     * not check bucketId.
     */
    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);

        final TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        tvItemName.setText(DFUtils.getNum2(mDataList.get(position).getBucketWeight()) + "kg筐");
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        final TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        final TextView tvItemDefault = (TextView) holder.getView(R.id.tvItemDefault);
        final ImageView ivItemEdit = (ImageView) holder.getView(R.id.ivItemEdit);
        final ImageView ivItemDel = (ImageView) holder.getView(R.id.ivItemDel);

        // bucketId 0 marks the no-basket default. Both branches set every view's visibility, so
        // reused rows stay consistent.
        if (mDataList.get(position).getBucketId() == 0) {
            tvItemName.setText("无筐");
            tvItemDefault.setVisibility(View.VISIBLE);
            ivItemEdit.setVisibility(View.GONE);
            ivItemDel.setVisibility(View.GONE);
        } else {
            tvItemName.setText(DFUtils.getNum2(mDataList.get(position).getBucketWeight()) + "kg筐");
            tvItemDefault.setVisibility(View.GONE);
            ivItemEdit.setVisibility(View.VISIBLE);
            ivItemDel.setVisibility(View.VISIBLE);
        }

        // Row, edit and delete clicks all report the position captured at bind time; with no
        // listener, no handlers are attached.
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
        return R.layout.item_pan_basket;
    }

    public interface MyListener {
        void onItemClick(View view, int position);

        void onEditClick(View view, int position);

        void onDelClick(View view, int position);
    }
}
