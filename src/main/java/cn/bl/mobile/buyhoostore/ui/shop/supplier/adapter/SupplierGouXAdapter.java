/*
 * Binds purchase-order rows: supplier name, number of goods kinds, total price, a status label and
 * a horizontal strip of the order's goods, plus an optional check icon. setType(1) shows the check
 * icon with its checked state; any other type, including the default 0, hides it. Taps on the row,
 * on the goods strip, on the check icon and on the contact icon all go to one MyListener with the
 * order's position. A bind that carries payloads only reapplies the check icon after the base
 * call.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.adapter;

import android.content.Context;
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

public class SupplierGouXAdapter extends BaseAdapter<GouXOrderListData> {

    /**
     * The default 0 hides the check icon; only 1 shows it.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public SupplierGouXAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        // After the base handling only the check icon is updated, using the same rule as the full
        // bind below.
        super.onBindItemHolder(holder, position, payloads);
        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);
        if (type == 1){
            ivItemCheck.setVisibility(View.VISIBLE);
            if (mDataList.get(position).isCheck()){
                ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
            }else {
                ivItemCheck.setImageResource(R.mipmap.ic_chose001);
            }
        }else {
            ivItemCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);
        ImageView ivItemKefu = (ImageView) holder.getView(R.id.ivItemKefu);
        TextView tvItemStatus = (TextView) holder.getView(R.id.tvItemStatus);
        RecyclerView rvItemGoods = (RecyclerView) holder.getView(R.id.rvItemGoods);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvItemTotal = (TextView) holder.getView(R.id.tvItemTotal);

        // For type 1 the icon follows isCheck: chosen001 when checked, chose001 otherwise.
        if (type == 1){
            ivItemCheck.setVisibility(View.VISIBLE);
            if (mDataList.get(position).isCheck()){
                ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
            }else {
                ivItemCheck.setImageResource(R.mipmap.ic_chose001);
            }
        }else {
            ivItemCheck.setVisibility(View.GONE);
        }

        tvItemName.setText(mDataList.get(position).getSupplierName());
        // The kind count is shown between 共 and 类, and the total after a ¥ sign; both are
        // formatted by DFUtils.
        tvItemCount.setText("共" + DFUtils.getNum4(mDataList.get(position).getGoodsCategory()) + "类");
        tvItemTotal.setText("¥" + DFUtils.getNum2(mDataList.get(position).getTotalPrice()));

        // Status codes 1 to 5 map to pending stock-in (blue), pending payment, pending
        // confirmation and completed (all grey), and voided (red). Any other code clears the text
        // but leaves the text colour from the row's previous bind.
        switch (mDataList.get(position).getStatus()) {
            case 1:
                tvItemStatus.setText("待入库");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
                break;
            case 2:
                tvItemStatus.setText("待付款");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            case 3:
                tvItemStatus.setText("待确认");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            case 4:
                tvItemStatus.setText("已完成");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            case 5:
                tvItemStatus.setText("已作废");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            default:
                tvItemStatus.setText("");
                break;
        }

        // A null or empty goods list hides the strip; otherwise every bind creates a new layout
        // manager and a new GouXListGoodsAdapter for it.
        if (mDataList.get(position).getGoodsList() == null){
            rvItemGoods.setVisibility(View.GONE);
        }else {
            if (mDataList.get(position).getGoodsList().size() > 0) {
                rvItemGoods.setVisibility(View.VISIBLE);
                rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                GouXListGoodsAdapter adapter = new GouXListGoodsAdapter(mContext);
                rvItemGoods.setAdapter(adapter);
                adapter.setDataList(mDataList.get(position).getGoodsList());
                // A tap on any goods thumbnail reports the outer order position, not position1, so
                // it acts like a tap on the order row; e.g. every item in the order at position 2
                // reports 2.
                adapter.setOnItemClickListener((view1, position1) -> {
                    if (listener != null) {
                        listener.onItemClick(view1, position);
                    }
                });
            } else {
                rvItemGoods.setVisibility(View.GONE);
            }
        }


        // Row, check and contact handlers attach only if setListener ran before the bind; in the
        // payment info screen the check callback does nothing.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            ivItemCheck.setOnClickListener(v -> listener.onCheckClick(v, position));
            ivItemKefu.setOnClickListener(v -> listener.onKefuClick(v, position));
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goux_supplier;
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    private MyListener listener;

    /**
     * Callbacks for opening an order, tapping its check icon and contacting its supplier, each
     * given the order's position.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onCheckClick(View view, int position);

        void onKefuClick(View view, int position);
    }
}
