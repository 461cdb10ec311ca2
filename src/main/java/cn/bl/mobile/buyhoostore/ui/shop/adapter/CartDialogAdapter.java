/*
 * Shows cart lines in a dialog list from item_cart_dialog: the name, the price formatted by
 * DFUtils.getNum2 with a ￥ prefix, and the cart quantity between minus and plus buttons. Clicks on
 * the row, minus and plus go to one MyListener with the row position. The adapter never changes
 * getCartNum itself, so a caller that edits the quantity must refresh the row to show the new
 * number. The payload overload rewrites only the count text after calling the base implementation.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class CartDialogAdapter extends BaseAdapter<GoodsData> {

    private MyListener listener;

    public CartDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cart_dialog;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        // The base call comes first; after it, this overload touches only the quantity text and
        // leaves the name, price and click handlers as they are.
        super.onBindItemHolder(holder, position, payloads);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        tvItemCount.setText(String.valueOf(mDataList.get(position).getCartNum()));
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemPrice = (TextView) holder.getView(R.id.tvItemPrice);
        ImageView ivItemSub = (ImageView) holder.getView(R.id.ivItemSub);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        ImageView ivItemAdd = (ImageView) holder.getView(R.id.ivItemAdd);
        tvItemName.setText(mDataList.get(position).getGoodsName());
        tvItemPrice.setText("￥" + DFUtils.getNum2(mDataList.get(position).getGoodsSalePrice()));
        tvItemCount.setText(String.valueOf(mDataList.get(position).getCartNum()));
        // All three handlers are set only when a listener is present, so setListener must come
        // before binding.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            ivItemSub.setOnClickListener(v -> listener.onSubClick(v, position));
            ivItemAdd.setOnClickListener(v -> listener.onAddClick(v, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * The minus and plus callbacks carry only the view and the position; deciding the new
     * quantity, and any lower limit on it, is up to the listener.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onSubClick(View view, int position);

        void onAddClick(View view, int position);
    }

}
