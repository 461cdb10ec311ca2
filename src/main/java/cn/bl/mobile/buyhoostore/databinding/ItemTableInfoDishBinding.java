/*
 * Binds the item_table_info_dish layout: a LinearLayout root holding a library RoundImageView and
 * four TextViews, tvItemCount, tvItemName, tvItemPrice and tvItemSpecs. Inflation through either
 * inflate overload ends in bind, which can also be applied to an already inflated view. bind
 * resolves the five children by id in that order and throws a NullPointerException naming the
 * first one missing, so callers only ever receive a binding with every view present.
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

import org.raphets.roundimageview.RoundImageView;

/**
 * A view binding class for the layout defined in res/layout/item_table_info_dish.xml.
 * <p>
 *
 * @see ItemTableInfoDishBinding#inflate
 * @see ItemTableInfoDishBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemTableInfoDishBinding#bind(View)
 */
public final class ItemTableInfoDishBinding implements ViewBinding {
    /**
     * The view given to bind, returned by getRoot. bind casts it to LinearLayout only after all
     * children are found.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the library RoundImageView, so the element with this id must be that class or a
     * subclass. Any other class makes the lookup in bind throw ClassCastException.
     */
    @NonNull
    public final RoundImageView ivItemImg;

    @NonNull
    public final TextView tvItemCount;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemPrice;

    @NonNull
    public final TextView tvItemSpecs;

    /**
     * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
     */
    private ItemTableInfoDishBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView ivItemImg, @NonNull TextView tvItemCount,
            @NonNull TextView tvItemName, @NonNull TextView tvItemPrice,
            @NonNull TextView tvItemSpecs) {
        this.rootView = rootView;
        this.ivItemImg = ivItemImg;
        this.tvItemCount = tvItemCount;
        this.tvItemName = tvItemName;
        this.tvItemPrice = tvItemPrice;
        this.tvItemSpecs = tvItemSpecs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTableInfoDishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTableInfoDishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent yields LayoutParams for the root, while attaching is left to the addView call
        // below.
        View root = inflater.inflate(R.layout.item_table_info_dish, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTableInfoDishBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view.
        int id;
        // Each failed lookup leaves this block at once; later children are not searched.
        missingId: {
            id = R.id.ivItemImg;
            RoundImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImg == null) {
                break missingId;
            }

            id = R.id.tvItemCount;
            TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCount == null) {
                break missingId;
            }

            // The search covers the root's descendants only, and returns null if none has this id.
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

            id = R.id.tvItemSpecs;
            TextView tvItemSpecs = ViewBindings.findChildViewById(rootView, id);
            if (tvItemSpecs == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, even when all five
            // children exist.
            return new ItemTableInfoDishBinding((LinearLayout) rootView, ivItemImg, tvItemCount,
                    tvItemName, tvItemPrice, tvItemSpecs);
        }
        // For example, with ivItemImg and tvItemCount found but tvItemName absent, id is
        // R.id.tvItemName, and the message ends in :id/tvItemName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
