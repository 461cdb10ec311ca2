/*
 * Lists suppliers with name, contact and phone, a status label, the amount owed and the order
 * count. Suppliers with purchase type 2 are marked local and their image is hidden, and the status
 * label shows only for enable status 2. The two-argument overload fills the row and wires row and
 * delete clicks to MyListener. The payload overload refreshes the same fields without touching the
 * listeners or the delete view.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.bean.SupplierData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class SupplierAdapter extends BaseAdapter<SupplierData> {

    /**
     * Optional callback for row taps and the delete control; while it is null, neither one gets a
     * handler.
     */
    private MyListener listener;

    public SupplierAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_supplier;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);

        TextView tvName = holder.getView(R.id.tvItemName);
        ImageView ivImg = holder.getView(R.id.ivItemImg);
        TextView tvUser = holder.getView(R.id.tvItemUser);
        TextView tvStatus = holder.getView(R.id.tvItemStatus);
        TextView tvMoney = holder.getView(R.id.tvItemMoney);
        TextView tvOrderCount = holder.getView(R.id.tvItemOrderCount);

        // Purchase type 2 appends "(本地)" (local) to the name and hides ivImg; every other type
        // shows the plain name with the image visible.
        if (mDataList.get(position).getPurchaseType() == 2) {
            tvName.setText(mDataList.get(position).getSupplierName() + "(本地)");
            ivImg.setVisibility(View.GONE);
        } else {
            tvName.setText(mDataList.get(position).getSupplierName());
            ivImg.setVisibility(View.VISIBLE);
        }

        // The contact name and phone number are joined with a single space.
        tvUser.setText(mDataList.get(position).getContacts() + " " + mDataList.get(position).getContactMobile());
        // Only enable status 2 shows the status label; every other value hides it.
        if (mDataList.get(position).getEnableStatus() == 2) {
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }
        tvMoney.setText(DFUtils.getNum2(mDataList.get(position).getDebts()));
        tvOrderCount.setText(String.valueOf(mDataList.get(position).getOrderCount()));
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView tvName = holder.getView(R.id.tvItemName);
        ImageView ivImg = holder.getView(R.id.ivItemImg);
        TextView tvUser = holder.getView(R.id.tvItemUser);
        TextView tvStatus = holder.getView(R.id.tvItemStatus);
        TextView tvMoney = holder.getView(R.id.tvItemMoney);
        TextView tvOrderCount = holder.getView(R.id.tvItemOrderCount);
        TextView tvDel = holder.getView(R.id.tvItemDel);

        if (mDataList.get(position).getPurchaseType() == 2) {
            tvName.setText(mDataList.get(position).getSupplierName() + "(本地)");
            ivImg.setVisibility(View.GONE);
        } else {
            tvName.setText(mDataList.get(position).getSupplierName());
            ivImg.setVisibility(View.VISIBLE);
        }

        tvUser.setText(mDataList.get(position).getContacts() + " " + mDataList.get(position).getContactMobile());
        if (mDataList.get(position).getEnableStatus() == 2) {
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }
        // Debts are formatted by DFUtils.getNum2. The order count goes through String.valueOf so
        // that setText does not take the int as a resource id.
        tvMoney.setText(DFUtils.getNum2(mDataList.get(position).getDebts()));
        tvOrderCount.setText(String.valueOf(mDataList.get(position).getOrderCount()));

        // Both handlers report the bind-time position; without a listener, the delete view gets no
        // handler from this adapter.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            tvDel.setOnClickListener(v -> listener.onDelClick(v, position));
        }

    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    public interface MyListener {
        void onItemClick(View v, int position);

        void onDelClick(View v, int position);
    }
}
