/*
 * Binds settlement bills to list rows, turning the status code into a coloured label and
 * formatting the bill date by day. The owning screen sets an item-click listener, which is
 * attached only to each row's info view and not to the whole row.
 */
package cn.bl.mobile.buyhoostore.ui.shop.settlement;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.DateUtils;

/**
 * 账单
 */
public class SettlementBillAdapter extends BaseAdapter<SettlementBillData> {

    public SettlementBillAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_settlement_bill;
    }

    /**
     * Optional; when null, no click handler is attached during binding.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvStatus = (TextView) holder.getView(R.id.tvItemStatus);
        TextView tvNo = (TextView) holder.getView(R.id.tvItemNo);
        TextView tvType = (TextView) holder.getView(R.id.tvItemType);
        TextView tvTotal = (TextView) holder.getView(R.id.tvItemTotal);
        TextView tvCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvTime = (TextView) holder.getView(R.id.tvItemTime);
        TextView tvInfo = (TextView) holder.getView(R.id.tvItemInfo);

        // A null or empty status shows a blank label.
        if (TextUtils.isEmpty(mDataList.get(position).getSettleStatus())) {
            tvStatus.setText("");
        } else {
            // Codes 0 to 5 map to the labels pending payment, processing, success (green), failure
            // (red), no payment needed and manual handling; the rest use the 666 colour. Any other
            // code shows a blank label.
            switch (mDataList.get(position).getSettleStatus()) {
                case "0":
                    tvStatus.setText("待付款");
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
                    break;
                case "1":
                    tvStatus.setText("处理中");
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
                    break;
                case "2":
                    tvStatus.setText("成功");
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_00b012));
                    break;
                case "3":
                    tvStatus.setText("失败");
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    break;
                case "4":
                    tvStatus.setText("无需付款");
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
                    break;
                case "5":
                    tvStatus.setText("人工处理");
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
                    break;
                default:
                    tvStatus.setText("");
                    break;
            }
        }

        tvName.setText(mDataList.get(position).getPayMchName());
        tvNo.setText(mDataList.get(position).getSettleNo());
        tvType.setText(mDataList.get(position).getSettleType());
        // The amount is shown as returned, only prefixed with the yuan sign and not reformatted.
        tvTotal.setText("￥" + mDataList.get(position).getPayAmount());
        tvCount.setText(mDataList.get(position).getTransCount());
        tvTime.setText(DateUtils.getDateToString(mDataList.get(position).getBillDate(), DateUtils.PATTERN_DAY));
        if (onItemClickListener != null) {
            // The position captured at bind time is what the activity uses to look up the bill it
            // passes to the detail screen.
            tvInfo.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));
        }
    }

}
