/*
 * Binds each supplier application to a row showing the supplier name and the contact person with
 * their phone number. Taps on the row's confirm button are reported through the listener, together
 * with the row position.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.bean.SupplierData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 供应商申请列表adapter
 */
public class SupplierApplyAdapter extends BaseAdapter<SupplierData> {

    private OnItemClickListener onItemClickListener;

    /**
     * Set the listener before rows are bound; rows bound earlier get no confirm handler.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SupplierApplyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_supplier_apply;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemConfirm = (TextView) holder.getView(R.id.tvItemConfirm);

        TextView tvItemUser = (TextView) holder.getView(R.id.tvItemUser);

        tvItemName.setText(mDataList.get(position).getSupplierName());

        // Contact name and mobile are joined by one space, and a null part prints as the text
        // null.
        tvItemUser.setText(mDataList.get(position).getContacts() + " " + mDataList.get(position).getContactMobile());

        // The position passed on is the one captured when the row was bound.
        if (onItemClickListener != null)
            tvItemConfirm.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));
    }

}
