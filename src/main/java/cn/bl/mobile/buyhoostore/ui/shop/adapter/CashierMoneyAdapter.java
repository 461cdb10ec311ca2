/*
 * Lists preset cashier amounts in the shared item_table_group row layout, putting the amount
 * formatted by DFUtils.getNum2 into the layout's name text. The layout's sort handle is hidden
 * with GONE on every row. Row, edit and delete clicks go to one MyListener with the row position.
 * Handlers are wired only if setListener ran before the row was bound.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.CashierMoneyData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class CashierMoneyAdapter extends BaseAdapter<CashierMoneyData> {

    private MyListener listener;

    public CashierMoneyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table_group;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        ImageView ivItemEdit = (ImageView) holder.getView(R.id.ivItemEdit);
        ImageView ivItemDel = (ImageView) holder.getView(R.id.ivItemDel);
        ImageView ivItemSort = (ImageView) holder.getView(R.id.ivItemSort);
        tvItemName.setText(DFUtils.getNum2(mDataList.get(position).getAmountMoney()));
        // GONE takes the sort handle out of the layout on every row of this list, whatever the
        // data.
        ivItemSort.setVisibility(View.GONE);
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            ivItemEdit.setOnClickListener(v -> listener.onEditClick(v, position));
            ivItemDel.setOnClickListener(v -> listener.onDelClick(v, position));
            ivItemSort.setOnClickListener(v -> listener.onSortClick(v, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Declares a sort callback alongside the item, edit and delete callbacks; each one receives
     * the clicked view and the bound position.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onEditClick(View view, int position);

        void onDelClick(View view, int position);

        void onSortClick(View view, int position);
    }

}
