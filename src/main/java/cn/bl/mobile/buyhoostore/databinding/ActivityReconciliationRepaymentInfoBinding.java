/*
 * Binds the activity_reconciliation_repayment_info layout, whose LinearLayout root must contain a
 * RecyclerView with ID rvOrder. inflate turns the layout into views and passes the root to bind.
 * bind looks up rvOrder and returns a holder, or throws an exception naming rvOrder when it is
 * absent.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

// 还款详情
public final class ActivityReconciliationRepaymentInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the RecyclerView itself is exposed. Its adapter and layout manager are not set here and
     * must be supplied by whoever uses the binding.
     */
    @NonNull
    public final RecyclerView rvOrder;

    private ActivityReconciliationRepaymentInfoBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvOrder) {
        this.rootView = rootView;
        this.rvOrder = rvOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReconciliationRepaymentInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReconciliationRepaymentInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. It only decides the manual addView
        // below, and passing true with a null parent fails there.
        View root = inflater.inflate(R.layout.activity_reconciliation_repayment_info, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReconciliationRepaymentInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.rvOrder;
            RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvOrder == null) {
                break missingId;
            }

            return new ActivityReconciliationRepaymentInfoBinding((LinearLayout) rootView, rvOrder);
        }
        // This runs only when rvOrder is missing. getResourceName turns the int ID back into its
        // resource name, so the message ends in :id/rvOrder instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
