/*
 * Binds the R.layout.item_reconciliation_buy layout: a LinearLayout root holding a RecyclerView
 * and five TextViews. inflate builds the view tree and hands its root to bind. bind resolves the
 * RecyclerView first and then the text fields, and builds an instance only if all six are found.
 * Nothing here sets a layout manager or adapter on rvItemGoods.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 *  财务对账 货款列表
 */
public final class ItemReconciliationBuyBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A nested list inside each row; it shows no items until a layout manager and adapter are set
     * on it.
     */
    public final RecyclerView rvItemGoods;
    public final TextView tvItemCount;
    public final TextView tvItemDue;
    public final TextView tvItemNo;
    public final TextView tvItemPrice;
    public final TextView tvItemStatus;

    private ItemReconciliationBuyBinding(LinearLayout rootView, RecyclerView rvItemGoods,
            TextView tvItemCount, TextView tvItemDue, TextView tvItemNo, TextView tvItemPrice,
            TextView tvItemStatus) {
        this.rootView = rootView;
        this.rvItemGoods = rvItemGoods;
        this.tvItemCount = tvItemCount;
        this.tvItemDue = tvItemDue;
        this.tvItemNo = tvItemNo;
        this.tvItemPrice = tvItemPrice;
        this.tvItemStatus = tvItemStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemReconciliationBuyBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params are not built from a container.
        return inflate(inflater, null, false);
    }

    public static ItemReconciliationBuyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reconciliation_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReconciliationBuyBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Order is rvItemGoods, then count, due, no, price, status. A missing rvItemGoods stops
        // the search before any TextView is checked, and the message then names R.id.rvItemGoods.
        missingId:
        {
            id = R.id.rvItemGoods;
            RecyclerView rvItemGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvItemGoods == null) {
                break missingId;
            }

            id = R.id.tvItemCount;
            TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCount == null) {
                break missingId;
            }

            id = R.id.tvItemDue;
            TextView tvItemDue = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDue == null) {
                break missingId;
            }

            id = R.id.tvItemNo;
            TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
            if (tvItemNo == null) {
                break missingId;
            }

            id = R.id.tvItemPrice;
            TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPrice == null) {
                break missingId;
            }

            id = R.id.tvItemStatus;
            TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvItemStatus == null) {
                break missingId;
            }

            // All six views were found; the root cast requires a LinearLayout.
            return new ItemReconciliationBuyBinding((LinearLayout) rootView, rvItemGoods,
                    tvItemCount, tvItemDue, tvItemNo, tvItemPrice, tvItemStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
