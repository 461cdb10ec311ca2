/*
 * Binds the activity_goods_unit layout's LinearLayout root to its two required children, an
 * AutoSelectAllEditText and an ImageView. Both inflate overloads end in bind, which finds each
 * child by ID and either builds the binding with both or throws, naming the first one missing. The
 * binding holds only these references into the inflated tree.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityGoodsUnitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText etSearch;

    @NonNull
    public final ImageView ivClear;

    /**
     * Private so that callers obtain instances only through bind or inflate, which guarantee both
     * views are non-null.
     */
    private ActivityGoodsUnitBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView ivClear) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attach stays false so the inflater returns the
        // layout's own root, which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_goods_unit, parent, false);
        // When true, parent must not be null, since addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsUnitBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A failed lookup breaks out of this labelled block with id still holding the missing ID;
        // success returns from inside the block and never reaches the error path.
        missingId: {
            id = R.id.etSearch;
            AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so the layout's top element
            // must be a LinearLayout or this line throws ClassCastException.
            return new ActivityGoodsUnitBinding((LinearLayout) rootView, etSearch, ivClear);
        }
        // getResourceName gives the ID's package:type/entry name, so a missing ivClear, for
        // example, is reported by a name ending in id/ivClear rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
