/*
 * Binds purchase orders into list rows showing the supplier, creation time, category count, total,
 * a horizontal strip of goods thumbnails and an action bar chosen by the order status. Both bind
 * overloads apply the same status table. The payload overload re-applies only that table, so a
 * partial refresh can update the status label and buttons without rebuilding the goods strip.
 * Clicks anywhere in the row go to the single MyListener with the row's position. That includes
 * the goods thumbnails, the customer-service icon and the three action buttons. The listener must
 * be set before rows are bound, because handlers are only attached while it is non-null.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.goux.adapter.GouXListGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.goux.bean.GouXOrderListData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

/**
 * 采购
 */
public class GouXAdapter extends BaseAdapter<GouXOrderListData> {

    /**
     * Receiver for every click in a row. It is read when a click happens, but the handlers
     * themselves are only installed by a bind that ran while it was non-null.
     */
    private MyListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.item_goux;
    }

    public GouXAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Partial rebind. It delegates to the base class first and then recomputes the status block
     * from the current item. The payloads list is not inspected, so any payload leads to the same
     * status refresh.
     */
    @Override
    public void onBindItemHolder(ViewHolder holder, final int position,
                                 List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        TextView tvItemStatus = holder.getView(R.id.tvItemStatus);
        View vItem = holder.getView(R.id.vItem);
        TextView tvItemConfirm = holder.getView(R.id.tvItemConfirm);
        TextView tvItemRepayment = holder.getView(R.id.tvItemRepayment);
        TextView tvItemVoucher = holder.getView(R.id.tvItemVoucher);
        // Status codes map to one visible action at most. Code 1 shows the confirm button in blue,
        // 2 the repayment button, and 4 the voucher button. Codes 3 and 5 hide the whole action
        // bar, and 5 colours the label red.
        switch (mDataList.get(position).getStatus()) {
            case 1:
                tvItemStatus.setText("待入库");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
                vItem.setVisibility(View.VISIBLE);
                tvItemConfirm.setVisibility(View.VISIBLE);
                tvItemRepayment.setVisibility(View.GONE);
                tvItemVoucher.setVisibility(View.GONE);
                break;
            case 2:
                tvItemStatus.setText("待付款");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                vItem.setVisibility(View.VISIBLE);
                tvItemConfirm.setVisibility(View.GONE);
                tvItemRepayment.setVisibility(View.VISIBLE);
                tvItemVoucher.setVisibility(View.GONE);
                break;
            case 3:
                tvItemStatus.setText("待确认");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                vItem.setVisibility(View.GONE);
                tvItemConfirm.setVisibility(View.GONE);
                tvItemRepayment.setVisibility(View.GONE);
                tvItemVoucher.setVisibility(View.GONE);
                break;
            case 4:
                tvItemStatus.setText("已完成");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                vItem.setVisibility(View.VISIBLE);
                tvItemConfirm.setVisibility(View.GONE);
                tvItemRepayment.setVisibility(View.GONE);
                tvItemVoucher.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvItemStatus.setText("已作废");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                vItem.setVisibility(View.GONE);
                tvItemConfirm.setVisibility(View.GONE);
                tvItemRepayment.setVisibility(View.GONE);
                tvItemVoucher.setVisibility(View.GONE);
                break;
            // An unknown status clears the label and hides every action. It does not set a colour,
            // so a recycled row keeps the colour from its previous binding.
            default:
                tvItemStatus.setText("");
                vItem.setVisibility(View.GONE);
                tvItemConfirm.setVisibility(View.GONE);
                tvItemRepayment.setVisibility(View.GONE);
                tvItemVoucher.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Full bind. It fills the text fields, applies the status table, rebuilds the goods strip and
     * then installs click handlers that capture this bind's position.
     */
    @Override
    public void onBindItemHolder(final ViewHolder holder, final int position) {
        TextView tvItemName = holder.getView(R.id.tvItemName);
        ImageView ivItemKefu = holder.getView(R.id.ivItemKefu);
        TextView tvItemStatus = holder.getView(R.id.tvItemStatus);
        TextView tvItemTime = holder.getView(R.id.tvItemTime);
        RecyclerView rvItemGoods = holder.getView(R.id.rvItemGoods);
        TextView tvItemCount = holder.getView(R.id.tvItemCount);
        TextView tvItemTotal = holder.getView(R.id.tvItemTotal);
        View vItem = holder.getView(R.id.vItem);
        TextView tvItemConfirm = holder.getView(R.id.tvItemConfirm);
        TextView tvItemRepayment = holder.getView(R.id.tvItemRepayment);
        TextView tvItemVoucher = holder.getView(R.id.tvItemVoucher);

        tvItemName.setText(mDataList.get(position).getSupplierName());
        // An empty or null creation time hides the time view rather than leaving a blank line, and
        // a later non-empty value makes it visible again.
        if (TextUtils.isEmpty(mDataList.get(position).getCreateTime())) {
            tvItemTime.setVisibility(View.GONE);
        } else {
            tvItemTime.setVisibility(View.VISIBLE);
            tvItemTime.setText(mDataList.get(position).getCreateTime());
        }
        // The category count and total go through DFUtils before being wrapped with their labels.
        // The total is prefixed with the yuan sign, so a value of 12.5 is passed to getNum2 and
        // shown after "¥".
        tvItemCount.setText("共" + DFUtils.getNum4(mDataList.get(position).getGoodsCategory()) + "类");
        tvItemTotal.setText("¥" + DFUtils.getNum2(mDataList.get(position).getTotalPrice()));
        // Must stay identical to the table in the payload overload, since either method may be the
        // last to touch these views for a row.
        switch (mDataList.get(position).getStatus()) {
            case 1:
                tvItemStatus.setText("待入库");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
                vItem.setVisibility(View.VISIBLE);
                tvItemConfirm.setVisibility(View.VISIBLE);
                tvItemRepayment.setVisibility(View.GONE);
                tvItemVoucher.setVisibility(View.GONE);
                break;
            case 2:
                tvItemStatus.setText("待付款");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                vItem.setVisibility(View.VISIBLE);
                tvItemConfirm.setVisibility(View.GONE);
                tvItemRepayment.setVisibility(View.VISIBLE);
                tvItemVoucher.setVisibility(View.GONE);
                break;
            case 3:
                tvItemStatus.setText("待确认");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                vItem.setVisibility(View.GONE);
                tvItemConfirm.setVisibility(View.GONE);
                tvItemRepayment.setVisibility(View.GONE);
                tvItemVoucher.setVisibility(View.GONE);
                break;
            case 4:
                tvItemStatus.setText("已完成");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                vItem.setVisibility(View.VISIBLE);
                tvItemConfirm.setVisibility(View.GONE);
                tvItemRepayment.setVisibility(View.GONE);
                tvItemVoucher.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvItemStatus.setText("已作废");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                vItem.setVisibility(View.GONE);
                tvItemConfirm.setVisibility(View.GONE);
                tvItemRepayment.setVisibility(View.GONE);
                tvItemVoucher.setVisibility(View.GONE);
                break;
            default:
                tvItemStatus.setText("");
                vItem.setVisibility(View.GONE);
                tvItemConfirm.setVisibility(View.GONE);
                tvItemRepayment.setVisibility(View.GONE);
                tvItemVoucher.setVisibility(View.GONE);
                break;
        }
        // A null goods list and an empty one are both treated as "no goods" and hide the strip.
        if (mDataList.get(position).getGoodsList() == null) {
            rvItemGoods.setVisibility(View.GONE);
        } else {
            if (mDataList.get(position).getGoodsList().size() > 0) {
                rvItemGoods.setVisibility(View.VISIBLE);
                // A new horizontal layout manager and child adapter are created on every bind, so
                // the strip always reflects this row's list even when the view holder is recycled.
                rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                GouXListGoodsAdapter adapter = new GouXListGoodsAdapter(mContext);
                rvItemGoods.setAdapter(adapter);
                adapter.setDataList(mDataList.get(position).getGoodsList());
                // The inner thumbnail index is ignored. Tapping any goods image reports the outer
                // order position, just like tapping the row.
                adapter.setOnItemClickListener((vv, pp) -> {
                    if (listener != null) {
                        listener.onItemClick(vv, position);
                    }
                });
            } else {
                rvItemGoods.setVisibility(View.GONE);
            }
        }
        // Handlers are attached only when a listener exists. Their position is fixed at bind time,
        // so the row must be rebound after items move for the reported index to stay correct.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            ivItemKefu.setOnClickListener(v -> listener.onKefuClick(v, position));
            tvItemConfirm.setOnClickListener(v -> listener.onConfirmClick(v, position));
            tvItemRepayment.setOnClickListener(v -> listener.onPaymentClick(v, position));
            tvItemVoucher.setOnClickListener(v -> listener.onVoucherClick(v, position));
        }
    }

    /**
     * 对外暴露接口
     *
     * @param listener
     */
    public void setListener(MyListener listener) {
        // Replaces any earlier listener. Rows already bound while it was null get handlers only
        // after they are rebound.
        this.listener = listener;
    }

    /**
     * Callbacks for the row, the customer-service icon and the confirm, payment and voucher
     * buttons. Each receives the clicked view and the outer list position.
     */
    public interface MyListener {
        void onItemClick(View v, int pos);

        void onKefuClick(View v, int pos);

        void onConfirmClick(View v, int pos);

        void onPaymentClick(View v, int pos);

        void onVoucherClick(View v, int pos);
    }
}
