/*
 * Binds the item_table_dish_specs_child1 layout: a FrameLayout root containing two ImageViews, a
 * LinearLayout and two TextViews. Both inflate overloads finish by calling bind, which can also be
 * used alone on an existing view. bind finds ivItemAdd, ivItemSub, linItem, tvItemCount and
 * tvItemName in that order and stops at the first one missing, reporting it through a
 * NullPointerException that carries its resource name. All fields are final, so a binding keeps
 * the same views for its whole life.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * A view binding class for the layout defined in res/layout/item_table_dish_specs_child1.xml.
 * <p>
 *
 * @see ItemTableDishSpecsChild1Binding#inflate
 * @see ItemTableDishSpecsChild1Binding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemTableDishSpecsChild1Binding#bind(View)
 */
public final class ItemTableDishSpecsChild1Binding implements ViewBinding {
    /**
     * Must be a FrameLayout. bind casts the incoming view to this type only after all five
     * children are found.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivItemAdd;

    @NonNull
    public final ImageView ivItemSub;

    /**
     * Found by id like the others, so it must be a descendant of the root rather than the root
     * itself.
     */
    @NonNull
    public final LinearLayout linItem;

    @NonNull
    public final TextView tvItemCount;

    @NonNull
    public final TextView tvItemName;

    /**
     * Reached only from bind, after every argument has passed its null check.
     */
    private ItemTableDishSpecsChild1Binding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivItemAdd, @NonNull ImageView ivItemSub,
            @NonNull LinearLayout linItem, @NonNull TextView tvItemCount,
            @NonNull TextView tvItemName) {
        this.rootView = rootView;
        this.ivItemAdd = ivItemAdd;
        this.ivItemSub = ivItemSub;
        this.linItem = linItem;
        this.tvItemCount = tvItemCount;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTableDishSpecsChild1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTableDishSpecsChild1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams for that parent's
        // type, but leaves it detached until addView runs.
        View root = inflater.inflate(R.layout.item_table_dish_specs_child1, parent, false);
        // Passing true requires a non-null parent; with null, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTableDishSpecsChild1Binding bind(@NonNull View rootView) {
        // Kept outside the block so that the throw below can name the last id tried.
        int id;
        // A successful run returns from inside this block, so falling out of it is the only way to
        // reach the throw.
        missingId: {
            id = R.id.ivItemAdd;
            ImageView ivItemAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivItemAdd == null) {
                break missingId;
            }

            id = R.id.ivItemSub;
            ImageView ivItemSub = ViewBindings.findChildViewById(rootView, id);
            if (ivItemSub == null) {
                break missingId;
            }

            id = R.id.linItem;
            LinearLayout linItem = ViewBindings.findChildViewById(rootView, id);
            if (linItem == null) {
                break missingId;
            }

            id = R.id.tvItemCount;
            TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCount == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            // A root of any other class throws ClassCastException here, even when all children
            // exist.
            return new ItemTableDishSpecsChild1Binding((FrameLayout) rootView, ivItemAdd, ivItemSub,
                    linItem, tvItemCount, tvItemName);
        }
        // For example, if ivItemAdd and ivItemSub exist but linItem does not, id equals
        // R.id.linItem at the break and the message names linItem. tvItemCount and tvItemName are
        // then never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
