/*
 * Binds a layout with a LinearLayout root and a single TextView, tvItemRepayment. inflate passes
 * the new view tree to bind. bind either returns an instance with that TextView set or throws a
 * NullPointerException naming the missing id.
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

public final class ItemRepaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemRepayment;

    private ItemRepaymentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvItemRepayment) {
        this.rootView = rootView;
        this.tvItemRepayment = tvItemRepayment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRepaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root that bind expects, and a given parent only
        // supplies LayoutParams. attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_repayment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRepaymentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // A single lookup, so a failure always names tvItemRepayment.
        missingId: {
            id = R.id.tvItemRepayment;
            TextView tvItemRepayment = ViewBindings.findChildViewById(rootView, id);
            if (tvItemRepayment == null) {
                break missingId;
            }

            // The cast requires the root element to be a LinearLayout.
            return new ItemRepaymentBinding((LinearLayout) rootView, tvItemRepayment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
