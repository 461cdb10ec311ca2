/*
 * Wraps a layout whose LinearLayout root has no children that need binding, so the object only
 * exposes the root through getRoot. inflate builds the view and hands it to bind, which checks it
 * for null before casting.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bl.mobile.buyhoostore.R;

public final class ItemRepaymentOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemRepaymentOrderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRepaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRepaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_repayment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRepaymentOrderBinding bind(@NonNull View rootView) {
        // With no child lookups, a null rootView is the only failure bind checks for. It throws a
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ItemRepaymentOrderBinding((LinearLayout) rootView);
    }
}
