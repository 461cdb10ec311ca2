/*
 * Lists saved invoice header entries, each showing a name and tax number, and sends a row tap to
 * the shared OnItemClickListener with the tapped view and its position.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyHeaderData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class InvoiceApplyCompanyAdapter extends BaseAdapter<InvoiceApplyHeaderData> {

    /**
     * Only rows bound after setOnItemClickListener is called get a click handler.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public InvoiceApplyCompanyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_invoice_apply_company;
    }


    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // The position passed is the one captured at bind time, not looked up again at tap
            // time.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvTaxId = (TextView) holder.getView(R.id.tvItemTaxId);

        tvName.setText(mDataList.get(position).getName());
        tvTaxId.setText(mDataList.get(position).getTaxNumber());
    }

}
