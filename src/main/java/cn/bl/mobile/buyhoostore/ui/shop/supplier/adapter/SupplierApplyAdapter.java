/*
 * Lists suppliers by name, with a contacts line below each name and a confirm button on every row.
 * Only that button reports taps, passing the row position to the listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class SupplierApplyAdapter extends BaseAdapter<SupplierData> {

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public SupplierApplyAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemConfirm = (TextView) holder.getView(R.id.tvItemConfirm);
        TextView tvItemUser = (TextView) holder.getView(R.id.tvItemUser);

        tvItemName.setText(mDataList.get(position).getSupplierName());
        // The contact name and the mobile number, separated by one space.
        tvItemUser.setText(mDataList.get(position).getContacts() + " " + mDataList.get(position).getContactMobile());

        // The listener is read at bind time, so it must be set before rows are bound; a row bound
        // while it is null gets no confirm handler from this bind.
        if (onItemClickListener != null) {
            tvItemConfirm.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_supplier_apply;
    }
}
