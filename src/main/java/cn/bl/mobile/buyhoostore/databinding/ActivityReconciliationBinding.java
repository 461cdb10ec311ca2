/*
 * Wraps the activity_reconciliation layout, whose LinearLayout root must contain a TextView with
 * ID tvMoney. inflate produces the tree and bind resolves that single view, throwing when it is
 * absent. The returned object only holds references and keeps no other state.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityReconciliationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.tvMoney by searching rootView's descendants, so the view may sit at any
     * depth of the layout.
     */
    @NonNull
    public final TextView tvMoney;

    private ActivityReconciliationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReconciliationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root's layout params from the XML are not resolved
        // against any container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReconciliationBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reconciliation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReconciliationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // The cast assumes the bound view is a LinearLayout. Passing any other root type to
            // bind ends in a ClassCastException rather than the missing-view error.
            return new ActivityReconciliationBinding((LinearLayout) rootView, tvMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
