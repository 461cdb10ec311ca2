/*
 * Gives typed access to the eleven child views of the item_table_dish layout and to its
 * LinearLayout root. The two inflate overloads create the view tree and both end in bind. bind can
 * also be called on its own with a view that was inflated elsewhere. It looks each required child
 * up by id in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so any instance it returns has every field set.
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

import org.raphets.roundimageview.RoundImageView;

/**
 * A view binding class for the layout defined in res/layout/item_table_dish.xml.
 * <p>
 *
 * @see ItemTableDishBinding#inflate
 * @see ItemTableDishBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemTableDishBinding#bind(View)
 */
public final class ItemTableDishBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the incoming view to LinearLayout
     * only after all child lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flItemSpecs;

    @NonNull
    public final ImageView ivItemAdd;

    @NonNull
    public final ImageView ivItemCart;

    /**
     * Typed as the library RoundImageView, so the layout element with this id must be that class
     * or a subclass. Otherwise the assignment from the generic lookup in bind throws
     * ClassCastException instead of returning null.
     */
    @NonNull
    public final RoundImageView ivItemImg;

    @NonNull
    public final ImageView ivItemSub;

    @NonNull
    public final LinearLayout linItemAdd;

    @NonNull
    public final TextView tvItemCate;

    @NonNull
    public final TextView tvItemCount;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemPrice;

    @NonNull
    public final TextView tvItemSpecsCount;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling it.
     */
    private ItemTableDishBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flItemSpecs,
            @NonNull ImageView ivItemAdd, @NonNull ImageView ivItemCart,
            @NonNull RoundImageView ivItemImg, @NonNull ImageView ivItemSub,
            @NonNull LinearLayout linItemAdd, @NonNull TextView tvItemCate,
            @NonNull TextView tvItemCount, @NonNull TextView tvItemName,
            @NonNull TextView tvItemPrice, @NonNull TextView tvItemSpecsCount) {
        this.rootView = rootView;
        this.flItemSpecs = flItemSpecs;
        this.ivItemAdd = ivItemAdd;
        this.ivItemCart = ivItemCart;
        this.ivItemImg = ivItemImg;
        this.ivItemSub = ivItemSub;
        this.linItemAdd = linItemAdd;
        this.tvItemCate = tvItemCate;
        this.tvItemCount = tvItemCount;
        this.tvItemName = tvItemName;
        this.tvItemPrice = tvItemPrice;
        this.tvItemSpecsCount = tvItemSpecsCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout attributes from the XML produce no LayoutParams and
     * nothing is attached.
     */
    @NonNull
    public static ItemTableDishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTableDishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent lets the inflater build LayoutParams suited to it. Passing false keeps
        // attaching as a separate step, done by addView below.
        View root = inflater.inflate(R.layout.item_table_dish, parent, false);
        // A true flag needs a non-null parent; with null, the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTableDishBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup returned null.
        int id;
        // Each lookup leaves this block on the first null, and the return inside it is reached
        // only when all eleven succeed. The label and the String declared after it share a name,
        // but Java keeps labels and variables in separate namespaces.
        missingId: {
            id = R.id.flItemSpecs;
            // findChildViewById searches the root's descendants rather than the root itself, and
            // yields null when no descendant has the id.
            FrameLayout flItemSpecs = ViewBindings.findChildViewById(rootView, id);
            if (flItemSpecs == null) {
                break missingId;
            }

            id = R.id.ivItemAdd;
            ImageView ivItemAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivItemAdd == null) {
                break missingId;
            }

            id = R.id.ivItemCart;
            ImageView ivItemCart = ViewBindings.findChildViewById(rootView, id);
            if (ivItemCart == null) {
                break missingId;
            }

            id = R.id.ivItemImg;
            RoundImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImg == null) {
                break missingId;
            }

            id = R.id.ivItemSub;
            ImageView ivItemSub = ViewBindings.findChildViewById(rootView, id);
            if (ivItemSub == null) {
                break missingId;
            }

            id = R.id.linItemAdd;
            LinearLayout linItemAdd = ViewBindings.findChildViewById(rootView, id);
            if (linItemAdd == null) {
                break missingId;
            }

            id = R.id.tvItemCate;
            TextView tvItemCate = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCate == null) {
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

            id = R.id.tvItemPrice;
            TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPrice == null) {
                break missingId;
            }

            id = R.id.tvItemSpecsCount;
            TextView tvItemSpecsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemSpecsCount == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, even though every
            // child was found.
            return new ItemTableDishBinding((LinearLayout) rootView, flItemSpecs, ivItemAdd,
                    ivItemCart, ivItemImg, ivItemSub, linItemAdd, tvItemCate, tvItemCount,
                    tvItemName, tvItemPrice, tvItemSpecsCount);
        }
        // getResourceName gives the package:id/name form. For example, if flItemSpecs and
        // ivItemAdd were found but ivItemCart was not, id still equals R.id.ivItemCart, and the
        // message ends in :id/ivItemCart. The later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
