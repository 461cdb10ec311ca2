/*
 * Binds purchase orders to rows showing the supplier name, category count, total price, a coloured
 * status label and a horizontal strip of the order's goods. A type of 1 turns on a check icon per
 * row that follows each order's isCheck flag. The payload bind refreshes only that icon, so
 * toggling a selection does not rebuild the goods strip. Taps on the row, any goods thumbnail, the
 * check icon and the service icon all go to MyListener with the order's position.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.shop.goux.adapter.GouXListGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.goux.bean.GouXOrderListData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

/**
 * 供应商进货列表adapter
 */
public class SupplierGouXAdapter extends BaseAdapter<GouXOrderListData> {

    private MyListener listener;

    /**
     * The type defaults to 0, so check icons stay hidden unless setType(1) is called.
     */
    private int type;//显示类型  1 显示选择框   其他 不显示

    public void setType(int type) {
        this.type = type;
    }

    public SupplierGouXAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goux_supplier;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position,
            List<Object> payloads) {
        // Only the check icon is updated here. Name, status, totals and the nested list keep what
        // the last full bind set.
        super.onBindItemHolder(holder, position, payloads);

        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);

        if (type == 1) {
            ivItemCheck.setVisibility(View.VISIBLE);

            if (mDataList.get(position).isCheck()) {
                ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
            } else {
                ivItemCheck.setImageResource(R.mipmap.ic_chose001);
            }
        } else {
            ivItemCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);//供应商名称
        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);//是否选择
        ImageView ivItemKefu = (ImageView) holder.getView(R.id.ivItemKefu);//客服
        TextView tvItemStatus = (TextView) holder.getView(R.id.tvItemStatus);//订单状态
        RecyclerView rvItemGoods = (RecyclerView) holder.getView(R.id.rvItemGoods);//商品列表
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);//品类 数量
        TextView tvItemTotal = (TextView) holder.getView(R.id.tvItemTotal);//总计

        if (type == 1) {
            ivItemCheck.setVisibility(View.VISIBLE);

            if (mDataList.get(position).isCheck()) {
                ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
            } else {
                ivItemCheck.setImageResource(R.mipmap.ic_chose001);
            }
        } else {
            ivItemCheck.setVisibility(View.GONE);
        }

        tvItemName.setText(mDataList.get(position).getSupplierName());
        // getGoodsCategory is formatted with getNum4 and wrapped as 共N类, where N is the number of
        // categories.
        tvItemCount.setText("共" + DFUtils.getNum4(mDataList.get(position).getGoodsCategory()) + "类");

        // The total is formatted by getNum2 and prefixed with ¥.
        tvItemTotal.setText("¥" + DFUtils.getNum2(mDataList.get(position).getTotalPrice()));

        // Statuses 1 to 5 map to fixed labels, shown in blue for 1, red for 5 and color_999 for 2
        // to 4. For example, status 2 shows 待付款 in color_999.
        switch (mDataList.get(position).getStatus()) {
            case 1://待入库
                tvItemStatus.setText("待入库");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
                break;
            case 2://待付款
                tvItemStatus.setText("待付款");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            case 3://待确认
                tvItemStatus.setText("待确认");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            case 4://已完成
                tvItemStatus.setText("已完成");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            case 5://已作废
                tvItemStatus.setText("已作废");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            // Any other status clears the text so a recycled row does not keep an earlier order's
            // label; the text colour is left unchanged.
            default:
                tvItemStatus.setText("");
                break;
        }

        //商品
        if (mDataList.get(position).getGoodsList() == null) {
            rvItemGoods.setVisibility(View.GONE);
        } else if (mDataList.get(position).getGoodsList().size() > 0) {
            // A non-empty goods list gets a new horizontal layout manager and a new
            // GouXListGoodsAdapter on every bind. A null or empty list hides the strip.
            rvItemGoods.setVisibility(View.VISIBLE);
            rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            GouXListGoodsAdapter goodsAdapter = new GouXListGoodsAdapter(mContext);
            rvItemGoods.setAdapter(goodsAdapter);
            goodsAdapter.setDataList(mDataList.get(position).getGoodsList());
            // The thumbnail's own index, position1, is ignored. Tapping any goods item reports the
            // outer order position, so it opens the same order as tapping the row.
            goodsAdapter.setOnItemClickListener((view, position1) -> {
                // The listener is read at click time, so a listener set after binding still
                // receives thumbnail taps.
                if (listener != null)
                    listener.onItemClick(view, position);
            });
        } else rvItemGoods.setVisibility(View.GONE);

        // Row, check and service handlers are attached only if a listener exists at bind time,
        // unlike the thumbnail handler above.
        if (listener != null) {
            holder.itemView.setOnClickListener(view -> listener.onItemClick(view, position));

            ivItemCheck.setOnClickListener(view -> listener.onCheckClick(view, position));

            ivItemKefu.setOnClickListener(view -> listener.onKefuClick(view, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    public interface MyListener {
        void onItemClick(View view, int position);

        void onCheckClick(View view, int position);

        void onKefuClick(View view, int position);
    }
}
