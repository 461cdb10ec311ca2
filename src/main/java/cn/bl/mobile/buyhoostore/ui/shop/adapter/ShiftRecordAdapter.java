/*
 * Shows one card per cashier shift: cashier name and id, whether the shift is still open, sales
 * and recharge totals with counts, two nested two-column lists of detail entries, and login, first
 * and last sale times. A detail section is shown or hidden by each item's check flag. The
 * two-argument onBindItemHolder fills every field, while the overload taking payloads runs the
 * base version and then sets only the expand state. Clicks on the expand control go to the
 * listener with the position; nothing here changes isCheck, so the card opens or closes only after
 * the flag changes and the row is bound again.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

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
import cn.bl.mobile.buyhoostore.ui.shop.bean.ShiftRecordData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

/**
 * 交班记录
 */

public class ShiftRecordAdapter extends BaseAdapter<ShiftRecordData> {

    /**
     * Read at bind time; rows bound before it is set have no click handler on their expand
     * control.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShiftRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        // The base version runs first, and the expand views are then set from isCheck.
        super.onBindItemHolder(holder, position, payloads);
        LinearLayout linItem = holder.getView(R.id.linItem);
        TextView tvItemOpen = holder.getView(R.id.tvItemOpen);
        ImageView ivItemOpen = holder.getView(R.id.ivItemOpen);
        // Uses the same three settings as the full bind, so both paths show an item alike: visible
        // detail, 收起 and ic_arrow013 when checked; hidden detail, 展开 and ic_arrow014 otherwise.
        if (mDataList.get(position).isCheck()) {
            linItem.setVisibility(View.VISIBLE);
            tvItemOpen.setText("收起");
            ivItemOpen.setImageResource(R.mipmap.ic_arrow013);
        } else {
            linItem.setVisibility(View.GONE);
            tvItemOpen.setText("展开");
            ivItemOpen.setImageResource(R.mipmap.ic_arrow014);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemStatus = holder.getView(R.id.tvItemStatus);
        LinearLayout linItem = holder.getView(R.id.linItem);
        TextView tvItemOrderPrice = holder.getView(R.id.tvItemOrderPrice);
        TextView tvItemOrderCount = holder.getView(R.id.tvItemOrderCount);
        RecyclerView rvItemOrder = holder.getView(R.id.rvItemOrder);
        TextView tvItemRechargePrice = holder.getView(R.id.tvItemRechargePrice);
        TextView tvItemRechargeCount = holder.getView(R.id.tvItemRechargeCount);
        RecyclerView rvItemRecharge = holder.getView(R.id.rvItemRecharge);
        TextView tvItemLogin = holder.getView(R.id.tvItemLogin);
        TextView tvItemStart = holder.getView(R.id.tvItemStart);
        TextView tvItemStatus1 = holder.getView(R.id.tvItemStatus1);
        TextView tvItemEnd = holder.getView(R.id.tvItemEnd);
        LinearLayout linItemOpen = holder.getView(R.id.linItemOpen);
        TextView tvItemOpen = holder.getView(R.id.tvItemOpen);
        ImageView ivItemOpen = holder.getView(R.id.ivItemOpen);

        // The detail block is set to GONE rather than INVISIBLE, so a collapsed card takes no
        // space for it.
        if (mDataList.get(position).isCheck()) {
            linItem.setVisibility(View.VISIBLE);
            tvItemOpen.setText("收起");
            ivItemOpen.setImageResource(R.mipmap.ic_arrow013);
        } else {
            linItem.setVisibility(View.GONE);
            tvItemOpen.setText("展开");
            ivItemOpen.setImageResource(R.mipmap.ic_arrow014);
        }

        // A null or empty sign-out time means the shift is still open and shows in blue; any other
        // value marks it handed over in red.
        if (TextUtils.isEmpty(mDataList.get(position).getSign_out_datetime())) {
            tvItemStatus.setText("收银中...");
            tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            tvItemStatus.setText("已交班");
            tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        // The sign-out time is shown as-is, so it is blank for an open shift.
        tvItemStatus1.setText(mDataList.get(position).getSign_out_datetime());
        // A staff name A with cashier value 7 reads "收银员：A[7]".
        tvItemName.setText("收银员：" + mDataList.get(position).getStaff_name() + "[" + mDataList.get(position).getSale_list_cashier() + "]");
        tvItemOrderPrice.setText("营业额 " + DFUtils.getNum2(mDataList.get(position).getSumMoney()));
        tvItemOrderCount.setText("订单 " + mDataList.get(position).getOrderCount());

        List<ShiftRecordData.DetailBean> orderList = mDataList.get(position).getDetail();
        // A null or empty detail list hides the grid; otherwise a new two-column GridLayoutManager
        // and a new ShiftRecordChildAdapter are made on each bind, replacing whatever the recycled
        // view held.
        if (orderList == null) {
            rvItemOrder.setVisibility(View.GONE);
        } else {
            if (orderList.size() > 0) {
                rvItemOrder.setVisibility(View.VISIBLE);
                rvItemOrder.setLayoutManager(new GridLayoutManager(mContext, 2));
                ShiftRecordChildAdapter shiftRecordChildAdapter = new ShiftRecordChildAdapter(mContext);
                rvItemOrder.setAdapter(shiftRecordChildAdapter);
                shiftRecordChildAdapter.setDataList(orderList);
            } else {
                rvItemOrder.setVisibility(View.GONE);
            }
        }

        tvItemRechargePrice.setText("充值金额 " + DFUtils.getNum2(mDataList.get(position).getRechargeSum()));
        tvItemRechargeCount.setText("订单 " + mDataList.get(position).getRechargeCount());

        List<ShiftRecordData.DetailBean> rechargeList = mDataList.get(position).getRechargeDetail();
        if (rechargeList == null) {
            rvItemRecharge.setVisibility(View.GONE);
        } else {
            if (rechargeList.size() > 0) {
                rvItemRecharge.setVisibility(View.VISIBLE);
                // Recharge details use a two-column StaggeredGridLayoutManager, so entries in each
                // column stack by their own heights rather than lining up in rows.
                rvItemRecharge.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                ShiftRecordChildAdapter shiftRecordChildAdapter = new ShiftRecordChildAdapter(mContext);
                rvItemRecharge.setAdapter(shiftRecordChildAdapter);
                shiftRecordChildAdapter.setDataList(rechargeList);
            } else {
                rvItemRecharge.setVisibility(View.GONE);
            }
        }

        // Each time gets a label prefix and is shown as-is, with no formatting.
        tvItemLogin.setText("登录 " + mDataList.get(position).getLogin_datetime());
        tvItemStart.setText("首笔 " + mDataList.get(position).getStart_datetime());
        tvItemEnd.setText("末笔 " + mDataList.get(position).getEnd_datetime());

        if (null != onItemClickListener) {
            // Only the expand control is clickable, not the whole card; the listener gets that
            // control's view and the position.
            linItemOpen.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shift_record;
    }

}
