/*
 * Binds one row per batch of dishes ordered at a table. Each row shows the creation time with "下单"
 * (ordered), the kind count as "共N种", the remarks, and a vertical list of the batch's dishes. The
 * dish list reuses TableInfoDishAdapter from the table screens. A new instance is created for each
 * bound row and filled with that batch's goods detail list.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.OrderDishData;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableInfoDishAdapter;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class OrderDishAdapter extends BaseAdapter<OrderDishData> {

    public OrderDishAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_dish;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView tvItemTime = holder.getView(R.id.tvItemTime);
        TextView tvItemCount = holder.getView(R.id.tvItemCount);
        TextView tvItemRemarks = holder.getView(R.id.tvItemRemarks);
        RecyclerView rvItemGoods = holder.getView(R.id.rvItemGoods);

        tvItemTime.setText(mDataList.get(position).getCreateTime() + "下单");
        tvItemCount.setText("共" + mDataList.get(position).getSaleListKindcount() + "种");

        // Empty or null remarks show "备注：无" (remarks: none), so the line never stays blank or
        // keeps text from a recycled row.
        if(TextUtils.isEmpty(mDataList.get(position).getSaleListRemarks())){
            tvItemRemarks.setText("备注：无");
        }else{
            tvItemRemarks.setText("备注：" + mDataList.get(position).getSaleListRemarks());
        }

        // An empty detail list hides the nested list, so a recycled holder does not keep showing
        // an earlier batch's dishes.
        if (mDataList.get(position).getGoodsDetailList().size() > 0) {
            rvItemGoods.setVisibility(View.VISIBLE);
            // The default vertical layout is used, unlike the horizontal thumbnail strip in the
            // sale order list.
            rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext));
            TableInfoDishAdapter adapter = new TableInfoDishAdapter(mContext);
            rvItemGoods.setAdapter(adapter);
            adapter.setDataList(mDataList.get(position).getGoodsDetailList());
        } else {
            rvItemGoods.setVisibility(View.GONE);
        }
    }
}
