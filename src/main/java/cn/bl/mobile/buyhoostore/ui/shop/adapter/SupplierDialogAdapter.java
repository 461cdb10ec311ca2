/*
 * Binds one supplier entry in a picker list, showing the name and an image whose visibility
 * depends on the purchase type. Taps go to an optional item click listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class SupplierDialogAdapter extends BaseAdapter<SupplierData> {
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public SupplierDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The handler is attached only if a listener is already set at bind time. The lambda
        // captures the position from this bind.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        ImageView ivImg = (ImageView) holder.getView(R.id.ivItemImg);

        // Unlike SupplierAdapter, only type 1 shows the image. Type 2 adds the "(本地)" suffix and
        // hides the image, and any other value, such as 0 or 3, hides it and keeps the plain name.
        switch (mDataList.get(position).getPurchaseType()) {
            case 1:
                tvName.setText(mDataList.get(position).getSupplierName());
                ivImg.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvName.setText(mDataList.get(position).getSupplierName() + "(本地)");
                ivImg.setVisibility(View.GONE);
                break;
            default:
                tvName.setText(mDataList.get(position).getSupplierName());
                ivImg.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_supplier_dialog;
    }
}
