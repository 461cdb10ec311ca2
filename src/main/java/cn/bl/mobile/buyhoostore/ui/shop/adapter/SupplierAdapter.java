/*
 * Binds one supplier row: the name, a marker image, the contact name and phone, a status label,
 * the debt amount and the order count. Both bind overloads fill these views by the same rules.
 * Only the two-argument overload wires clicks, sending row taps and taps on the delete view to a
 * MyListener set through setListener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class SupplierAdapter extends BaseAdapter<SupplierData> {
    public SupplierAdapter(Context context) {
        super(context);
    }

    /**
     * Calls the superclass version with the payloads and then sets the same fields as the
     * two-argument overload. It attaches no click handlers, so any handlers already on the holder
     * stay as they were.
     */
    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        ImageView ivImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvUser = (TextView) holder.getView(R.id.tvItemUser);
        TextView tvStatus = (TextView) holder.getView(R.id.tvItemStatus);
        TextView tvMoney = (TextView) holder.getView(R.id.tvItemMoney);
        TextView tvOrderCount = (TextView) holder.getView(R.id.tvItemOrderCount);

        // purchaseType 2 marks a local supplier: the name gets the "(本地)" suffix and the image is
        // hidden. Every other value shows the plain name with the image.
        if (mDataList.get(position).getPurchaseType() == 2) {
            tvName.setText(mDataList.get(position).getSupplierName() + "(本地)");
            ivImg.setVisibility(View.GONE);
        } else {
            tvName.setText(mDataList.get(position).getSupplierName());
            ivImg.setVisibility(View.VISIBLE);
        }

        tvUser.setText(mDataList.get(position).getContacts() + " " + mDataList.get(position).getContactMobile());
        // Only enableStatus 2 shows the status label. Both branches set visibility, so a recycled
        // holder does not keep a stale label.
        if (mDataList.get(position).getEnableStatus() == 2) {
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }
        tvMoney.setText(DFUtils.getNum2(mDataList.get(position).getDebts()));
        tvOrderCount.setText(String.valueOf(mDataList.get(position).getOrderCount()));
    }

    /**
     * One callback target serves both row taps and delete taps. While it is null, bound rows get
     * no click handlers.
     */
    private MyListener listener;

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        ImageView ivImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvUser = (TextView) holder.getView(R.id.tvItemUser);
        TextView tvStatus = (TextView) holder.getView(R.id.tvItemStatus);
        TextView tvMoney = (TextView) holder.getView(R.id.tvItemMoney);
        TextView tvOrderCount = (TextView) holder.getView(R.id.tvItemOrderCount);
        TextView tvDel = (TextView) holder.getView(R.id.tvItemDel);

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
        tvMoney.setText(DFUtils.getNum2(mDataList.get(position).getDebts()));
        tvOrderCount.setText(String.valueOf(mDataList.get(position).getOrderCount()));

        // The listener is read at bind time, so setListener must run before rows are bound for
        // them to respond. Both lambdas capture the position from this bind.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            tvDel.setOnClickListener(v -> listener.onDelClick(v, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_supplier;
    }

    /**
     * Callbacks for the two tap targets of a row. Each receives the tapped view and the row
     * position captured when the row was bound.
     */
    public interface MyListener {

        void onItemClick(View view, int position);

        void onDelClick(View view, int position);
    }
}
