/*
 * Binds the R.layout.item_reconciliation layout: five TextViews under a LinearLayout root, exposed
 * as final fields for company, count, repayment, today and total values. Callers get an instance
 * from inflate, which creates the view tree, or from bind, which wraps an existing one. Either way
 * bind must find every child id or it throws, so no binding is built with a view missing.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * 财务对账
 */
public final class ItemReconciliationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvItemCompany;
    public final TextView tvItemCount;
    public final TextView tvItemRepayment;
    public final TextView tvItemToday;
    public final TextView tvItemTotal;

    /**
     * Private: instances come only from bind after all five views are resolved, so no field is
     * null.
     */
    private ItemReconciliationBinding(LinearLayout rootView, TextView tvItemCompany,
            TextView tvItemCount, TextView tvItemRepayment, TextView tvItemToday,
            TextView tvItemTotal) {
        this.rootView = rootView;
        this.tvItemCompany = tvItemCompany;
        this.tvItemCount = tvItemCount;
        this.tvItemRepayment = tvItemRepayment;
        this.tvItemToday = tvItemToday;
        this.tvItemTotal = tvItemTotal;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemReconciliationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReconciliationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // adding the view, so bind receives the layout root rather than parent.
        View root = inflater.inflate(R.layout.item_reconciliation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReconciliationBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Checks run company, count, repayment, today, total. If the first three are found and
        // tvItemToday is not, id is R.id.tvItemToday when the block is left, and tvItemTotal is
        // never looked up.
        missingId:
        {
            id = R.id.tvItemCompany;
            TextView tvItemCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCompany == null) {
                break missingId;
            }

            id = R.id.tvItemCount;
            TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCount == null) {
                break missingId;
            }

            id = R.id.tvItemRepayment;
            TextView tvItemRepayment = ViewBindings.findChildViewById(rootView, id);
            if (tvItemRepayment == null) {
                break missingId;
            }

            id = R.id.tvItemToday;
            TextView tvItemToday = ViewBindings.findChildViewById(rootView, id);
            if (tvItemToday == null) {
                break missingId;
            }

            id = R.id.tvItemTotal;
            TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTotal == null) {
                break missingId;
            }

            return new ItemReconciliationBinding((LinearLayout) rootView, tvItemCompany, tvItemCount,
                    tvItemRepayment, tvItemToday, tvItemTotal);
        }
        // The message carries the full resource name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
