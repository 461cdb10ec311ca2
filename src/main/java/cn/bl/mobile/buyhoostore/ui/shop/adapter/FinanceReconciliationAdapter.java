/*
 * Shows purchase orders for reconciliation in item_finace_reconciliation rows, with a selection
 * mode driven by each bean. When isShow is set, the row shows a check icon, chosen or not per
 * isCheck, and hides vItem; otherwise it does the reverse. The full bind fills order number, date,
 * quantity and total and wires MyListener. The payload overload, beyond its super call, re-applies
 * only the check visuals. Selection state lives in the data beans, so toggling a row means
 * changing its bean and rebinding it.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.DuiZhangBean;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class FinanceReconciliationAdapter extends BaseAdapter<DuiZhangBean.DataBean> {

    /**
     * Callbacks for the two tap targets, the check icon and the info text, both reporting the
     * bound position.
     */
    public interface MyListener{
        void onItemClick(View view,int position);
        void onCheckClick(View view,int position);
    }
    private MyListener listener;

    public FinanceReconciliationAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);
        View vItem = holder.getView(R.id.vItem);
        // Same branching as in the full bind below. Both must stay in step, or a payload bind and
        // a full bind would draw the same row differently.
        if(mDataList.get(position).isShow()){
            ivItemCheck.setVisibility(View.VISIBLE);
            vItem.setVisibility(View.GONE);
            if(mDataList.get(position).isCheck()){
                ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
            }else {
                ivItemCheck.setImageResource(R.mipmap.ic_chose001);
            }
        }else {
            ivItemCheck.setVisibility(View.GONE);
            vItem.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);
        View vItem = holder.getView(R.id.vItem);
        TextView tvItemNo = (TextView) holder.getView(R.id.tvItemNo);
        TextView tvItemInfo = (TextView) holder.getView(R.id.tvItemInfo);
        TextView tvItemTime = (TextView) holder.getView(R.id.tvItemTime);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvItemTotal = (TextView) holder.getView(R.id.tvItemTotal);

        if(mDataList.get(position).isShow()){
            ivItemCheck.setVisibility(View.VISIBLE);
            vItem.setVisibility(View.GONE);
            if(mDataList.get(position).isCheck()){
                ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
            }else {
                ivItemCheck.setImageResource(R.mipmap.ic_chose001);
            }
        }else {
            ivItemCheck.setVisibility(View.GONE);
            vItem.setVisibility(View.VISIBLE);
        }
        tvItemNo.setText("订单编号："+mDataList.get(position).getPurchaseListUnique());
        tvItemTime.setText("订单时间："+mDataList.get(position).getPurchaseListDate());
        tvItemCount.setText(String.valueOf(mDataList.get(position).getPurchaseListSum()));
        // The total goes through DFUtils.getNum2 behind a ¥ sign, while the quantity is printed
        // with String.valueOf.
        tvItemTotal.setText("¥"+ DFUtils.getNum2(mDataList.get(position).getPurchaseListTotal()));

        // Handlers are attached only when a listener is already set at bind time. Tapping the icon
        // does not change isCheck here; the callback must update the bean and refresh the row.
        if(listener!=null){
            ivItemCheck.setOnClickListener(view -> listener.onCheckClick(view,position));
            tvItemInfo.setOnClickListener(view -> listener.onItemClick(view,position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_finace_reconciliation;
    }
}
