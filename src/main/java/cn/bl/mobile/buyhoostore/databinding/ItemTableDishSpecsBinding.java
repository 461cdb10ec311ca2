/*
 * Binds the item_table_dish_specs layout: a LinearLayout root holding a FlowLayout, a RecyclerView
 * and a TextView. Both inflate overloads end in bind, which can also be used alone on an existing
 * view. bind fetches the three children by id in that order and throws a NullPointerException
 * naming the first one absent. Otherwise it returns a binding whose fields are all non-null.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.flowlayout.FlowLayout;

/**
 * A view binding class for the layout defined in res/layout/item_table_dish_specs.xml.
 * <p>
 *
 * @see ItemTableDishSpecsBinding#inflate
 * @see ItemTableDishSpecsBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemTableDishSpecsBinding#bind(View)
 */
public final class ItemTableDishSpecsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The app's own FlowLayout class. The layout element with this id must be of this type, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FlowLayout flowLayout;

    /**
     * Only the view is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvItemSpecs;

    @NonNull
    public final TextView tvItemName;

    private ItemTableDishSpecsBinding(@NonNull LinearLayout rootView,
            @NonNull FlowLayout flowLayout, @NonNull RecyclerView rvItemSpecs,
            @NonNull TextView tvItemName) {
        this.rootView = rootView;
        this.flowLayout = flowLayout;
        this.rvItemSpecs = rvItemSpecs;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTableDishSpecsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTableDishSpecsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; the attach decision is made by the flag below.
        View root = inflater.inflate(R.layout.item_table_dish_specs, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTableDishSpecsBinding bind(@NonNull View rootView) {
        // After a break, this holds the id of the first child that was not found.
        int id;
        missingId: {
            id = R.id.flowLayout;
            // The search starts below the root, so a root that itself carried this id would not
            // match.
            FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.rvItemSpecs;
            RecyclerView rvItemSpecs = ViewBindings.findChildViewById(rootView, id);
            if (rvItemSpecs == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            // The root is cast last, after all three lookups have passed; a non-LinearLayout root
            // throws ClassCastException here.
            return new ItemTableDishSpecsBinding((LinearLayout) rootView, flowLayout, rvItemSpecs,
                    tvItemName);
        }
        // Turns the numeric id into its package:id/name string. For example, when only the
        // FlowLayout was found, the message ends in :id/rvItemSpecs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
