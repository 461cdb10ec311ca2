/*
 * Binds one row per catering sale order from the base adapter's mDataList. Each row shows a table
 * name or takeaway pickup code, the creator, a processing-status label, the payment state with an
 * amount, a kind count, and a horizontal strip of goods thumbnails. The strip uses a
 * CateringSaleOrderGoodsAdapter built fresh for each bound row. Taps on that strip reach this
 * adapter's listener with the outer order position, so tapping a row or any of its goods reports
 * the same order.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.CateringSaleOrderListData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class CateringSaleOrderAdapter extends BaseAdapter<CateringSaleOrderListData.RowsBean> {

    public CateringSaleOrderAdapter(Context context) {
        super(context);
    }

    /**
     * Read only while a row is being bound, so it must be set before binding for the whole-row
     * click to be attached.
     */
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_catering_sale_order;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        if (onItemClickListener != null) {
            // The lambda reports the position captured at bind time, not the holder's current
            // adapter position.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position)
            );
        }

        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemUser = holder.getView(R.id.tvItemUser);
        TextView tvItemStatus = holder.getView(R.id.tvItemStatus);
        RecyclerView rvItemGoods = holder.getView(R.id.rvItemGoods);
        TextView tvItemCount = holder.getView(R.id.tvItemCount);
        TextView tvItemPayStatus = holder.getView(R.id.tvItemPayStatus);
        TextView tvItemTotal = holder.getView(R.id.tvItemTotal);

        // An empty sale type and type "1" both show the table name. Any other non-empty type shows
        // "打包" (takeaway) plus the pickup code, so type "2" with code 15 shows "打包15".
        if(TextUtils.isEmpty(mDataList.get(position).getSaleType())){
            tvItemName.setText(mDataList.get(position).getTableName());
        }else {
            if(mDataList.get(position).getSaleType().equals("1")){
                tvItemName.setText(mDataList.get(position).getTableName());
            }else{
                tvItemName.setText("打包" + mDataList.get(position).getPickupCode());
            }
        }

        tvItemUser.setText("(" + mDataList.get(position).getCreateBy() + ")");

        // Codes "6", "2" and "8" get fixed labels: completed, awaiting checkout and awaiting
        // pickup. Completed is grey and the other two are blue. Any other code shows the name sent
        // with the row, in grey.
        switch (mDataList.get(position).getSaleListHandlestate()){
            case "6":
                tvItemStatus.setText("已完成");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            case "2":
                tvItemStatus.setText("待结账");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
                break;
            case "8":
                tvItemStatus.setText("待自提");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
                break;
            default:
                tvItemStatus.setText(mDataList.get(position).getSaleListHandlestateName());
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
        }

        // Sale list state 2 shows "paid" with the actually received amount in dark text. Every
        // other state shows "payment due" with the order total in blue. Both amounts are formatted
        // by DFUtils.getNum2 and prefixed with ¥.
        if(mDataList.get(position).getSaleListState() == 2){
            tvItemPayStatus.setText("已付款");
            tvItemPayStatus.setTextColor(mContext.getResources().getColor(R.color.color_333));
            tvItemTotal.setTextColor(mContext.getResources().getColor(R.color.color_333));
            tvItemTotal.setText("¥" + DFUtils.getNum2(mDataList.get(position).getSaleListActuallyReceived()));
        }else{
            tvItemPayStatus.setText("需付款");
            tvItemPayStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
            tvItemTotal.setTextColor(mContext.getResources().getColor(R.color.blue));
            tvItemTotal.setText("¥" + DFUtils.getNum2(mDataList.get(position).getSaleListTotal()));
        }

        tvItemCount.setText("共" + mDataList.get(position).getGoodsCategoryCount() + "种");

        // A null or empty detail list hides the goods strip. Setting GONE in both branches stops a
        // recycled holder from still showing an earlier row's thumbnails.
        if(mDataList.get(position).getDetailList() == null){
            rvItemGoods.setVisibility(View.GONE);
        }else{
            if(mDataList.get(position).getDetailList().size() > 0){
                rvItemGoods.setVisibility(View.VISIBLE);
                // A new layout manager and goods adapter are created on every bind, so nothing
                // carries over from the order this holder showed before.
                rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
                CateringSaleOrderGoodsAdapter adapter = new CateringSaleOrderGoodsAdapter(mContext);
                rvItemGoods.setAdapter(adapter);
                adapter.setDataList(mDataList.get(position).getDetailList());

                // posi, the goods index, is ignored. Tapping a thumbnail is treated as tapping the
                // whole order at position.
                adapter.setOnItemClickListener((v, posi) -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                });
            }else{
                rvItemGoods.setVisibility(View.GONE);
            }
        }
    }
}
