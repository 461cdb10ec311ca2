/*
 * Binds each MemberRechargeConfigListData row into item_member_recharge_config. The recharge,
 * bonus money, points and goods values are formatted with DFUtils.getNum4 before labels and units
 * are added, and the start and end times are shown as stored. Row taps and delete taps are
 * forwarded by position to the MyListener set by the activity.
 */
package cn.bl.mobile.buyhoostore.ui.shop.recharge;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class MemberRechargeConfigAdapter extends BaseAdapter<MemberRechargeConfigListData> {

    public MemberRechargeConfigAdapter(Context context) {
        super(context);
    }

    /**
     * Null until setListener is called. Rows bound while it is null get no click handlers.
     */
    private MyListener listener;

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        LinearLayout linItem = holder.getView(R.id.linItem);
        TextView tvItemRecharge = holder.getView(R.id.tvItemRecharge);
        TextView tvItemStart = holder.getView(R.id.tvItemStart);
        TextView tvItemEnd = holder.getView(R.id.tvItemEnd);
        TextView tvItemMoney = holder.getView(R.id.tvItemMoney);
        TextView tvItemPoints = holder.getView(R.id.tvItemPoints);
        TextView tvItemGoods = holder.getView(R.id.tvItemGoods);
        TextView tvItemDel = holder.getView(R.id.tvItemDel);

        tvItemRecharge.setText(DFUtils.getNum4(mDataList.get(position).getRecharge_money()) + "元");
        tvItemStart.setText("开始时间:" + mDataList.get(position).getStart_time());
        tvItemEnd.setText("结束时间:" + mDataList.get(position).getEnd_time());
        tvItemMoney.setText("金额(元):" + DFUtils.getNum4(mDataList.get(position).getGive_money()));
        tvItemPoints.setText("积分:" + DFUtils.getNum4(mDataList.get(position).getPoints()));
        tvItemGoods.setText("价值商品(元):" + DFUtils.getNum4(mDataList.get(position).getGoods_money()));

        // The lambdas capture position at bind time. The listener uses it to look up the row in
        // the adapter's data list.
        if (listener != null) {
            linItem.setOnClickListener(v -> listener.onItemClick(position));
            tvItemDel.setOnClickListener(v -> listener.onDelClick(position));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_member_recharge_config;
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Callback pair through which the owning screen handles opening and deleting a row by its list
     * position.
     */
    public interface MyListener {
        void onItemClick(int position);

        void onDelClick(int position);
    }
}
