/*
 * Binds each invoice application row to its layout: the application number, the audit status label
 * and color, the invoice type, the header kind, the invoice user, the amount and the creation
 * time. The audit status, and for approved rows the channel and invoice status, decide which of
 * three action views shows: review, code or look. Row and action taps go to the MyListener passed
 * to setListener. Binding wires the clicks only when that listener is already set.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class InvoiceApplyAdapter extends BaseAdapter<InvoiceApplyData.ListBean> {

    /**
     * Read during each bind, so rows bound before setListener is called get no click handlers
     * until they are bound again.
     */
    private MyListener listener;

    public InvoiceApplyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_invoice_apply;
    }


    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvNo = (TextView) holder.getView(R.id.tvItemNo);
        TextView tvStatus = (TextView) holder.getView(R.id.tvItemStatus);
        TextView tvType = (TextView) holder.getView(R.id.tvItemType);
        TextView tvHeader = (TextView) holder.getView(R.id.tvItemHeader);
        TextView tvCompany = (TextView) holder.getView(R.id.tvItemCompany);
        TextView tvTotal = (TextView) holder.getView(R.id.tvItemTotal);
        TextView tvTime = (TextView) holder.getView(R.id.tvItemTime);
        TextView tvReview = (TextView) holder.getView(R.id.tvItemReview);
        TextView tvCode = (TextView) holder.getView(R.id.tvItemCode);
        TextView tvLook = (TextView) holder.getView(R.id.tvItemLook);

        tvNo.setText("申请编号：" + mDataList.get(position).getDocumentNo());

        // Every branch sets the visibility of all three action views, because a recycled holder
        // would otherwise keep whatever the previous row left visible.
        switch (mDataList.get(position).getAuditStatus()) {
            case -1:
                tvStatus.setText("暂存");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                tvReview.setVisibility(View.GONE);
                tvCode.setVisibility(View.GONE);
                tvLook.setVisibility(View.GONE);
                break;
            case 0:
                tvStatus.setText("未审核");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.orange));
                tvReview.setVisibility(View.VISIBLE);
                tvCode.setVisibility(View.GONE);
                tvLook.setVisibility(View.GONE);
                break;
            case 1:
                tvStatus.setText("已同意");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
                // For status 1, channel 1 shows the code view only when invoice status is 8 and
                // hides all three otherwise. Any other channel shows only the look view, e.g.
                // channel 2 with invoice status 8 still shows look.
                if (mDataList.get(position).getChannel() == 1){
                    if (mDataList.get(position).getInvoiceStatus() == 8){
                        tvReview.setVisibility(View.GONE);
                        tvCode.setVisibility(View.VISIBLE);
                        tvLook.setVisibility(View.GONE);
                    } else {
                        tvReview.setVisibility(View.GONE);
                        tvCode.setVisibility(View.GONE);
                        tvLook.setVisibility(View.GONE);
                    }
                } else {
                    tvReview.setVisibility(View.GONE);
                    tvCode.setVisibility(View.GONE);
                    tvLook.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                tvStatus.setText("已拒绝");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                tvReview.setVisibility(View.GONE);
                tvCode.setVisibility(View.GONE);
                tvLook.setVisibility(View.GONE);
                break;
            // Unlisted statuses blank the label and hide every action view, but the text color
            // stays whatever the recycled holder last had.
            default:
                tvStatus.setText("");
                tvReview.setVisibility(View.GONE);
                tvCode.setVisibility(View.GONE);
                tvLook.setVisibility(View.GONE);
                break;
        }

        // Only types 1 and 2 get a label; any other value leaves the field empty.
        switch (mDataList.get(position).getInvoiceType()) {
            case 1:
                tvType.setText("电子普通发票");
                break;
            case 2:
                tvType.setText("电子专用发票");
                break;
            default:
                tvType.setText("");
                break;
        }
        // Any msgType other than 1, such as 0 or 2, falls to the second header label.
        if (mDataList.get(position).getMsgType() == 1) {
            tvHeader.setText("个人");
        } else {
            tvHeader.setText("单位");
        }
        tvCompany.setText(mDataList.get(position).getInvoiceUser());

        // The amount is concatenated as the getter returns it, with no DFUtils formatting, unlike
        // the goods adapters.
        tvTotal.setText("￥" + mDataList.get(position).getAmount());

        tvTime.setText("申请时间" + mDataList.get(position).getCreateTime());

        //设置监听器
        if (listener != null) {
            // The whole row and the review view both call onItemClick, so the handler cannot tell
            // which was tapped. Each lambda keeps the position from this bind.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
            tvReview.setOnClickListener(v -> listener.onItemClick(position));
            tvCode.setOnClickListener(v -> listener.onCodeClick(position));
            tvLook.setOnClickListener(v -> listener.onLookClick(position));
        }

    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets the list position captured when the row was last bound.
     */
    public interface MyListener {
        void onItemClick(int position);

        void onCodeClick(int position);

        void onLookClick(int position);
    }

}
