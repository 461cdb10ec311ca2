/*
 * Lists selectable tax classification entries by goods name. A row tap is passed to the
 * OnItemClickListener with the tapped view and its position.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyRateData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class InvoiceApplyProjectDialogAdapter extends BaseAdapter<InvoiceApplyRateData.DataBean> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public InvoiceApplyProjectDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_invoice_apply_project_dialog;
    }


    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // Clicks are wired only if the listener was set before this bind.
        if (onItemClickListener != null) {
            // The position passed is the one captured at bind time.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        tvName.setText(mDataList.get(position).getGoodsName());
    }

}
