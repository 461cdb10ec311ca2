/*
 * Binds the R.layout.item_reconciliation_repayment layout: three TextViews for name, number and
 * price text inside a LinearLayout root. inflate creates the view tree and attaches it only when
 * asked. bind then looks up each id and either returns a complete binding or throws naming the
 * first absent view.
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
 *  记录列表
 */
public final class ItemReconciliationRepaymentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvItemName;
    public final TextView tvItemNo;
    public final TextView tvItemPrice;

    private ItemReconciliationRepaymentBinding(LinearLayout rootView, TextView tvItemName,
            TextView tvItemNo, TextView tvItemPrice) {
        this.rootView = rootView;
        this.tvItemName = tvItemName;
        this.tvItemNo = tvItemNo;
        this.tvItemPrice = tvItemPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemReconciliationRepaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReconciliationRepaymentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment happens after inflation so the view passed to bind is this layout's root;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_reconciliation_repayment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReconciliationRepaymentBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // On the first null lookup, control jumps to the throw with id still set. With tvItemNo
        // absent, the message names R.id.tvItemNo and tvItemPrice is not checked.
        missingId:
        {
            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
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

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemReconciliationRepaymentBinding((LinearLayout) rootView, tvItemName,
                    tvItemNo, tvItemPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
