/*
 * Binds the item_table_dish_specs_child0 layout, whose only view is a TextView root. bind
 * therefore does no child lookup at all: it checks its argument for null and casts it. getRoot and
 * tvItemName return the same TextView.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bl.mobile.buyhoostore.R;

/**
 * A view binding class for the layout defined in res/layout/item_table_dish_specs_child0.xml.
 * <p>
 *
 * @see ItemTableDishSpecsChild0Binding#inflate
 * @see ItemTableDishSpecsChild0Binding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemTableDishSpecsChild0Binding#bind(View)
 */
public final class ItemTableDishSpecsChild0Binding implements ViewBinding {
    /**
     * Same object as tvItemName.
     */
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItemName;

    private ItemTableDishSpecsChild0Binding(@NonNull TextView rootView,
            @NonNull TextView tvItemName) {
        this.rootView = rootView;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTableDishSpecsChild0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTableDishSpecsChild0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams; a true flag with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_table_dish_specs_child0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTableDishSpecsChild0Binding bind(@NonNull View rootView) {
        // The message is just rootView. This check and the cast below are the only ways bind can
        // fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself fills the tvItemName role, so no id lookup is needed. A root that is not
        // a TextView throws ClassCastException here.
        TextView tvItemName = (TextView) rootView;

        return new ItemTableDishSpecsChild0Binding((TextView) rootView, tvItemName);
    }
}
