/*
 * Shows shift handover records, one ShiftRecordData per row, with cashier, open or closed status,
 * sales and recharge totals, and login, first-sale and last-sale times. Each row has a collapsible
 * detail section driven by the item's isCheck() flag. The adapter never changes that flag itself;
 * it only reports clicks on the open/close bar through OnItemClickListener. Nested RecyclerViews
 * show the per-category order and recharge breakdowns through ShiftRecordChildAdapter. The payload
 * overload redraws only the collapse section, while the two-argument overload fills the whole row.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.ShiftRecordData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class ShiftRecordAdapter extends BaseAdapter<ShiftRecordData> {
    /**
     * Receives clicks on the expand/collapse bar; while it is null, the bar gets no handler from
     * this adapter.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShiftRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shift_record;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        LinearLayout llItem = holder.getView(R.id.linItem);
        TextView tvOpen = holder.getView(R.id.tvItemOpen);
        ImageView ivOpen = holder.getView(R.id.ivItemOpen);

        if (mDataList.get(position).isCheck()) {
            llItem.setVisibility(View.VISIBLE);
            tvOpen.setText("收起");
            ivOpen.setImageResource(R.mipmap.ic_arrow013);
        } else {
            llItem.setVisibility(View.GONE);
            tvOpen.setText("展开");
            ivOpen.setImageResource(R.mipmap.ic_arrow014);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView tvCashier = holder.getView(R.id.tvItemName);
        TextView tvStatus = holder.getView(R.id.tvItemStatus);
        LinearLayout llItem = holder.getView(R.id.linItem);
        TextView tvSalesAmount = holder.getView(R.id.tvItemOrderPrice);
        TextView tvOrderCount = holder.getView(R.id.tvItemOrderCount);
        RecyclerView rvOrder = holder.getView(R.id.rvItemOrder);
        TextView tvRechargeAmount = holder.getView(R.id.tvItemRechargePrice);
        TextView tvRechargeCount = holder.getView(R.id.tvItemRechargeCount);
        RecyclerView rvRecharge = holder.getView(R.id.rvItemRecharge);
        TextView tvLogin = holder.getView(R.id.tvItemLogin);
        TextView tvStart = holder.getView(R.id.tvItemStart);
        TextView tvSignOutTime = holder.getView(R.id.tvItemStatus1);
        TextView tvEnd = holder.getView(R.id.tvItemEnd);
        LinearLayout llItemOpen = holder.getView(R.id.linItemOpen);
        TextView tvOpen = holder.getView(R.id.tvItemOpen);
        ImageView ivOpen = holder.getView(R.id.ivItemOpen);

        // Same expand/collapse mapping as the payload overload; the two must stay in step, or a
        // full rebind and a partial one would draw the bar differently.
        if (mDataList.get(position).isCheck()) {
            llItem.setVisibility(View.VISIBLE);
            tvOpen.setText("收起");
            ivOpen.setImageResource(R.mipmap.ic_arrow013);
        } else {
            llItem.setVisibility(View.GONE);
            tvOpen.setText("展开");
            ivOpen.setImageResource(R.mipmap.ic_arrow014);
        }

        // An empty sign-out time means the shift is still open, shown as "收银中..." (cashiering) in
        // blue; otherwise the status reads "已交班" (handed over) in red.
        if (TextUtils.isEmpty(mDataList.get(position).getSign_out_datetime())) {
            tvStatus.setText("收银中...");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            tvStatus.setText("已交班");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        // This is written even when empty, so an open shift shows a blank sign-out time.
        tvSignOutTime.setText(mDataList.get(position).getSign_out_datetime());

        // The staff name is followed by the cashier value in square brackets, so name A with
        // cashier 3 gives "收银员：A[3]".
        tvCashier.setText("收银员：" + mDataList.get(position).getStaff_name() + "[" + mDataList.get(position).getSale_list_cashier() + "]");
        tvSalesAmount.setText("营业额 " + DFUtils.getNum2(mDataList.get(position).getSumMoney()));
        tvOrderCount.setText("订单 " + mDataList.get(position).getOrderCount());
        // A null detail list and an empty one both hide the order grid; only a non-empty list gets
        // a layout manager and an adapter.
        List<ShiftRecordData.DetailBean> order = mDataList.get(position).getDetail();
        if (order == null) {
            rvOrder.setVisibility(View.GONE);
        } else {
            if (order.size() > 0) {
                rvOrder.setVisibility(View.VISIBLE);
                // A new two-column grid and child adapter are created on every bind, so a recycled
                // row never keeps the previous record's breakdown.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
                rvOrder.setLayoutManager(layoutManager);
                ShiftRecordChildAdapter adapter = new ShiftRecordChildAdapter(mContext);
                rvOrder.setAdapter(adapter);
                adapter.setDataList(order);
            } else {
                rvOrder.setVisibility(View.GONE);
            }
        }
        tvRechargeAmount.setText("充值金额 " + DFUtils.getNum2(mDataList.get(position).getRechargeSum()));
        tvRechargeCount.setText("订单 " + mDataList.get(position).getRechargeCount());
        List<ShiftRecordData.DetailBean> recharge = mDataList.get(position).getRechargeDetail();
        if (recharge == null) {
            rvRecharge.setVisibility(View.GONE);
        } else {
            if (recharge.size() > 0) {
                rvRecharge.setVisibility(View.VISIBLE);
                // The recharge breakdown uses a two-column vertical staggered grid, so cells of
                // different heights pack without lining up in rows.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
                rvRecharge.setLayoutManager(layoutManager);
                ShiftRecordChildAdapter adapter = new ShiftRecordChildAdapter(mContext);
                rvRecharge.setAdapter(adapter);
                adapter.setDataList(recharge);
            } else {
                rvRecharge.setVisibility(View.GONE);
            }
        }

        tvLogin.setText("登录 " + mDataList.get(position).getLogin_datetime());
        tvStart.setText("首笔 " + mDataList.get(position).getStart_datetime());
        tvEnd.setText("末笔 " + mDataList.get(position).getEnd_datetime());

        // The position is fixed at bind time; the listener receives the index the row had when it
        // was last bound.
        if (onItemClickListener != null) {
            llItemOpen.setOnClickListener(v -> {
                onItemClickListener.onItemClick(v, position);
            });
        }

    }


}
