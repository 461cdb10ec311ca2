/*
 * Binds one option of a grid-mode specification group as a cell showing its name and price and a
 * cart count badge. Minus and plus icons are visible only while the option is checked. The full
 * bind sets the text, styling and click handlers. The payload bind refreshes only selection
 * styling and the count, keeping the earlier text and handlers. Events go to MyListener by option
 * position, and TableDishSpecsAdapter wraps them with the group position.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishSpecsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class TableDishSpecsChildAdapter extends BaseAdapter<DishSpecsData.SpecsDetailListBean> {

    public TableDishSpecsChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table_dish_specs_child1;
    }

    /**
     * Payload refresh: after the base call, it restyles the cell from isCheck and shows the badge
     * when getCartCount is above zero, e.g. 2 shows "2" and 0 hides the badge.
     */
    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        LinearLayout linItem = (LinearLayout) holder.getView(R.id.linItem);
        ImageView ivItemSub = (ImageView) holder.getView(R.id.ivItemSub);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        ImageView ivItemAdd = (ImageView) holder.getView(R.id.ivItemAdd);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);

        Log.e("222222", "chenk = " + mDataList.get(position).isCheck());
        if (mDataList.get(position).isCheck()) {
            linItem.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
            ivItemSub.setVisibility(View.VISIBLE);
            ivItemAdd.setVisibility(View.VISIBLE);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            linItem.setBackgroundResource(R.drawable.shape_f7_8);
            // INVISIBLE rather than GONE keeps the icons' space, so the name does not shift when
            // selection toggles.
            ivItemSub.setVisibility(View.INVISIBLE);
            ivItemAdd.setVisibility(View.INVISIBLE);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }

        if (mDataList.get(position).getCartCount() > 0) {
            tvItemCount.setVisibility(View.VISIBLE);
            tvItemCount.setText(String.valueOf(mDataList.get(position).getCartCount()));
        } else {
            tvItemCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        LinearLayout linItem = (LinearLayout) holder.getView(R.id.linItem);
        ImageView ivItemSub = (ImageView) holder.getView(R.id.ivItemSub);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        ImageView ivItemAdd = (ImageView) holder.getView(R.id.ivItemAdd);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);

        Log.e("111111", "chenk = " + mDataList.get(position).isCheck());

        // The name and formatted price stack on two lines, e.g. "Large" above "¥" plus
        // DFUtils.getNum2 of the price.
        tvItemName.setText(mDataList.get(position).getSpecsName() + "\n¥" + DFUtils.getNum2(mDataList.get(position).getGoodsSpecsPrice()));

        if (mDataList.get(position).isCheck()) {
            linItem.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
            ivItemSub.setVisibility(View.VISIBLE);
            ivItemAdd.setVisibility(View.VISIBLE);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            linItem.setBackgroundResource(R.drawable.shape_f7_8);
            ivItemSub.setVisibility(View.INVISIBLE);
            ivItemAdd.setVisibility(View.INVISIBLE);
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }

        if (mDataList.get(position).getCartCount() > 0) {
            tvItemCount.setVisibility(View.VISIBLE);
            tvItemCount.setText(String.valueOf(mDataList.get(position).getCartCount()));
        } else {
            tvItemCount.setVisibility(View.GONE);
        }


        // Handlers are attached only if a listener was already set when this row was bound; rows
        // bound earlier stay without handlers until rebound.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            ivItemSub.setOnClickListener(v -> {
                // Minus is dropped while the cart count is already zero, so this cell never asks
                // for a decrement below zero. Plus has no upper check here.
                if (mDataList.get(position).getCartCount() > 0) {
                    listener.onSubClick(v, position);
                }
            });
            ivItemAdd.setOnClickListener(v -> {
                listener.onAddClick(v, position);
            });
        }
    }

    /**
     * Null until setListener is called; it is read at bind time, not at click time.
     */
    private MyListener listener;

    public interface MyListener {
        void onItemClick(View view, int pos);

        void onSubClick(View view, int pos);

        void onAddClick(View view, int pos);
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
