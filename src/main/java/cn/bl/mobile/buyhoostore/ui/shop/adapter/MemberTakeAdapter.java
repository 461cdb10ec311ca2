/*
 * Binds a member's money records. An adapter-wide type decides whether rows read as consumption or
 * as recharge. Type 3 shows consumption labels, with amounts prefixed by a minus sign and colored
 * red. Any other type shows recharge labels in blue and turns the recharge method code into a
 * name. Time, points, gifted goods and staff are bound the same way in both cases. A row tap is
 * forwarded to OnItemClickListener with the bind-time position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.RemeberTakeBean;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class MemberTakeAdapter extends BaseAdapter<RemeberTakeBean.DataBean> {
    private OnItemClickListener onItemClickListener;
    /**
     * Only 3 selects the consumption layout. Every other value, including the default 0, shows
     * recharge rows.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MemberTakeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_member_take;
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }

        TextView tvItemTimeValue = viewHolder.getView(R.id.tvItemTimeValue);
        TextView tvItemTypeValue = viewHolder.getView(R.id.tvItemTypeValue);
        TextView tvItemTotalValue = viewHolder.getView(R.id.tvItemTotalValue);
        TextView tvItemTime = viewHolder.getView(R.id.tvItemTime);
        TextView tvItemType = viewHolder.getView(R.id.tvItemType);
        TextView tvItemTotal = viewHolder.getView(R.id.tvItemTotal);
        TextView tvItemPoints = viewHolder.getView(R.id.tvItemPoints);
        TextView tvItemMoney = viewHolder.getView(R.id.tvItemMoney);
        TextView tvItemGoods = viewHolder.getView(R.id.tvItemGoods);
        TextView tvItemUser = viewHolder.getView(R.id.tvItemUser);

        // The gifted amount is shown only when it is above zero. Otherwise its field is blanked,
        // so a recycled row keeps no stale value.
        double give_money = mDataList.get(position).getGiveMoney();


        if (type == 3) {
            tvItemTimeValue.setText("消费日期");
            tvItemTypeValue.setText("消费方式");
            tvItemTotalValue.setText("消费额");
            // The record amount is prefixed with "-" as it comes, without going through DFUtils.
            tvItemTotal.setText("-" + mDataList.get(position).getRecMoney());
            // Each branch sets the colors of both amount fields, so a row never keeps a color from
            // an earlier bind.
            tvItemTotal.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            tvItemType.setText(mDataList.get(position).getConsumptionType());
            tvItemMoney.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            if (give_money > 0) {
                tvItemMoney.setText("-" + DFUtils.getNum2(give_money));
            } else {
                tvItemMoney.setText("");
            }
        } else {
            tvItemTimeValue.setText("充值日期");
            tvItemTypeValue.setText("充值方式");
            tvItemTotalValue.setText("充值额");
            tvItemTotal.setText(mDataList.get(position).getRecMoney());
            tvItemTotal.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            // Method codes "1", "2", "3", "4" and "8" map to fixed labels. Any other code shows an
            // empty label. Because this is a switch on a String, a null code would throw
            // NullPointerException.
            switch (mDataList.get(position).getRecharge_method()) {
                case "1":
                    tvItemType.setText("现金");
                    break;
                case "2":
                    tvItemType.setText("微信");
                    break;
                case "3":
                    tvItemType.setText("支付宝");
                    break;
                case "4":
                    tvItemType.setText("存零");
                    break;
                case "8":
                    tvItemType.setText("混合支付");
                    break;
                default:
                    tvItemType.setText("");
                    break;
            }
            tvItemMoney.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            if (give_money > 0) {
                tvItemMoney.setText(DFUtils.getNum2(give_money));
            } else {
                tvItemMoney.setText("");
            }
        }


        tvItemTime.setText(mDataList.get(position).getRecDate());
        // Points above zero are formatted with DFUtils.getNum4. Zero or less shows an empty field.
        if (mDataList.get(position).getSalePoints() > 0) {
            tvItemPoints.setText(DFUtils.getNum4(mDataList.get(position).getSalePoints()));
        } else {
            tvItemPoints.setText("");
        }

        tvItemGoods.setText(mDataList.get(position).getGiveGoodsNames());
        tvItemUser.setText(mDataList.get(position).getStaffName());
    }
}
