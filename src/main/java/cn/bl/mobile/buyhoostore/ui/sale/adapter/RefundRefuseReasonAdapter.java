/*
 * Lists refund refusal reasons from CommonMessageBean items. Each row shows a one-based number,
 * the message text, and edit and delete icons. Taps on the row and on each icon go to separate
 * MyListener callbacks, along with the row's position.
 */
package cn.bl.mobile.buyhoostore.ui.sale.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CommonMessageBean;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class RefundRefuseReasonAdapter extends BaseAdapter<CommonMessageBean> {
    /**
     * While this is null, rows are bound with no click handling at all.
     */
    private MyListener listener;

    public RefundRefuseReasonAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemPos = (TextView) holder.getView(R.id.tvItemPos);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        ImageView ivItemEdit = (ImageView) holder.getView(R.id.ivItemEdit);
        ImageView ivItemDel = (ImageView) holder.getView(R.id.ivItemDel);
        // Converts the zero-based position to a shown number, so position 0 shows "1".
        tvItemPos.setText(String.valueOf(position + 1));
        tvItemName.setText(mDataList.get(position).getMsg());

        // Handlers are attached only if setListener ran before binding, and each lambda captures
        // the position used at bind time.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            ivItemEdit.setOnClickListener(v -> listener.onEditClick(v, position));
            ivItemDel.setOnClickListener(v -> listener.onDelClick(v, position));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_refund_refuse_reason;
    }

    /**
     * Row, edit and delete taps, each with the adapter position of the reason tapped.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onEditClick(View view, int position);

        void onDelClick(View view, int position);
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
