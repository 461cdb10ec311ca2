/*
 * Binds one goods line inside a project: name, optional spec, count with optional unit, and
 * subtotal. Edit and delete buttons are shown according to the channel, status and type set
 * through setAuditStatus. Taps only report this adapter's goods position to MyListener; the
 * project adapter supplies the listener and adds the project index.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.invoice.InvoiceApplyProjectData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class InvoiceApplyProjectGoodsAdapter extends BaseAdapter<InvoiceApplyProjectData.GoodsListBean> {

    /**
     * Only the value 1 selects the first set of button rules.
     */
    private int invoiceChannel;

    /**
     * Stays -2 until set. With channel 1 that hides both buttons; with other channels it shows
     * them.
     */
    private int status = -2;
    /**
     * Read only for channel 1 with status 6.
     */
    private int type;

    public InvoiceApplyProjectGoodsAdapter(Context context) {
        super(context);
    }

    /** 发票渠道 + 状态 + 类型 */
    public void setAuditStatus(int invoiceChannel, int status, int type) {
        this.invoiceChannel = invoiceChannel;
        this.status = status;
        this.type = type;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        final TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        final TextView tvItemSpecs = (TextView) holder.getView(R.id.tvItemSpecs);
        final TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        final TextView tvItemPrice = (TextView) holder.getView(R.id.tvItemPrice);
        final TextView tvItemEdit = (TextView) holder.getView(R.id.tvItemEdit);
        final TextView tvItemDel = (TextView) holder.getView(R.id.tvItemDel);

        // 根据渠道与状态控制商品是否可编辑
        if (invoiceChannel == 1) {
            // Channel 1: status -1, 1 or 2 shows edit and delete; 6 shows them unless type is 1;
            // every other status, including 4 and 9, hides them.
            if (status == -1) {
                tvItemEdit.setVisibility(View.VISIBLE);
                tvItemDel.setVisibility(View.VISIBLE);
            } else if (status == 6) {
                tvItemEdit.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
                tvItemDel.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
            } else if (status == 1 || status == 2) {
                tvItemEdit.setVisibility(View.VISIBLE);
                tvItemDel.setVisibility(View.VISIBLE);
            } else {
                tvItemEdit.setVisibility(View.GONE);
                tvItemDel.setVisibility(View.GONE);
            }
        } else {
            // Other channels hide both buttons only for status 1 or 2.
            if (status == 1 || status == 2) {
                tvItemEdit.setVisibility(View.GONE);
                tvItemDel.setVisibility(View.GONE);
            } else {
                tvItemEdit.setVisibility(View.VISIBLE);
                tvItemDel.setVisibility(View.VISIBLE);
            }
        }

        tvItemName.setText(mDataList.get(position).getGoodsName());
        // 商品规格
        if (!TextUtils.isEmpty(mDataList.get(position).getSpec())) {
            // The spec gets a label prefix. A null or empty spec falls to the else branch.
            tvItemSpecs.setText("规格 " + mDataList.get(position).getSpec());
        } else {
            // Clearing the text matters because row views are reused; otherwise a row could show
            // another item's spec.
            tvItemSpecs.setText("");
        }
        if (TextUtils.isEmpty(mDataList.get(position).getUnit())) {
            // The count is formatted by DFUtils.getNum4, and the unit follows it directly when
            // present.
            tvItemCount.setText(DFUtils.getNum4(mDataList.get(position).getSaleListDetailCount()));
        } else {
            tvItemCount.setText(DFUtils.getNum4(mDataList.get(position).getSaleListDetailCount())
                    + mDataList.get(position).getUnit());
        }
        // The subtotal is formatted by DFUtils.getNum2 after a yuan sign.
        tvItemPrice.setText("￥" + DFUtils.getNum2(mDataList.get(position).getSaleListDetailSubtotal()));

        // With no listener set, no handlers are attached during this bind.
        if (listener != null) {
            // 编辑商品
            tvItemEdit.setOnClickListener(v -> {
                listener.onEditClick(position);
            });

            // 删除商品
            tvItemDel.setOnClickListener(v -> {
                listener.onDelClick(position);
            });
        }
    }

    private MyListener listener;

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Positions are indices into this adapter's goods list only.
     */
    public interface MyListener {
        /** 删除商品 */
        void onDelClick(int position);
        /** 编辑商品 */
        void onEditClick(int position);
    }

    /**
     * The layout must contain all six view ids looked up above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_invoice_apply_project_goods;
    }
}
