/*
 * Binds one supplier payment record to each list row. The inherited mDataList supplies the record
 * at the bound position. Its status code picks a label and a colour, and the creator, time, amount
 * and remark fill the other text views. An optional listener stored on the adapter receives the
 * clicked view and the position the row was bound with.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierPaymentData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 供货商付款记录 adapter
 */

public class SupplierPaymentRecordAdapter extends BaseAdapter<SupplierPaymentData> {


    //点击监听回调
    private OnItemClickListener onItemClickListener;

    /**
     * Only rows bound after this call get a click handler, because binding attaches one only while
     * the listener is non-null.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SupplierPaymentRecordAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_supplier_payment_record;
    }


    @Override
    public void onBindItemHolder(ViewHolder holder, int i) {
        // The lambda captures i, so a click reports the position from the last bind of this
        // holder.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener((view) -> {
                onItemClickListener.onItemClick(view, i);
            });
        }

        TextView tvUser = holder.getView(R.id.tvItemUser);
        TextView tvStatus = holder.getView(R.id.tvItemStatus);
        TextView tvMoney = holder.getView(R.id.tvItemMoney);
        TextView tvRemarks = holder.getView(R.id.tvItemRemarks);

        // Codes 1 to 3 (awaiting receipt, payment, confirmation) show in red as still open; 4
        // (completed) and 5 (voided) show in grey colour_999. For example, status 2 gives the red
        // label 待付款.
        switch (mDataList.get(i).getStatus()) {
            case 1: {
                tvStatus.setText("待收货");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            }
            case 2: {
                tvStatus.setText("待付款");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            }
            case 3: {
                tvStatus.setText("待确认");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            }
            case 4: {
                tvStatus.setText("已完成");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            }
            case 5: {
                tvStatus.setText("已作废");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            }
            // Any other code blanks the label and leaves the colour unchanged, which cannot be
            // seen because the text is empty.
            default: {
                tvStatus.setText("");
                break;
            }
        }
        tvUser.setText(mDataList.get(i).getCreateBy() + " " + mDataList.get(i).getCreateTime());
        tvMoney.setText("¥" + DFUtils.getNum2(mDataList.get(i).getPaymentMoney()));
        // Null and empty remarks both show 无 (none), so the remark line is never blank.
        if (TextUtils.isEmpty(mDataList.get(i).getRemark())) {
            tvRemarks.setText("无");
        } else {
            tvRemarks.setText(mDataList.get(i).getRemark());
        }
    }
}
