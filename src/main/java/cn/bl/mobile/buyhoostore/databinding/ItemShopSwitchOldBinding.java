/*
 * Binds the item_shop_switch_old layout, whose root is a ConstraintLayout, to two ImageViews and
 * two TextViews. inflate creates the root and forwards it to bind, which finds the four children
 * by id in a fixed order. bind either builds the holder through the private constructor or throws,
 * naming the first absent id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemShopSwitchOldBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, unlike a LinearLayout root, so getRoot hands callers that type;
     * bind casts the root to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivShopChecked;

    @NonNull
    public final ImageView ivShopSwitch;

    @NonNull
    public final TextView tvShopAddress;

    @NonNull
    public final TextView tvShopName;

    /**
     * Private and unchecked; only bind calls it, after all four lookups succeed.
     */
    private ItemShopSwitchOldBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivShopChecked, @NonNull ImageView ivShopSwitch,
            @NonNull TextView tvShopAddress, @NonNull TextView tvShopName) {
        this.rootView = rootView;
        this.ivShopChecked = ivShopChecked;
        this.ivShopSwitch = ivShopSwitch;
        this.tvShopAddress = tvShopAddress;
        this.tvShopName = tvShopName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopSwitchOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopSwitchOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned and bound view is the item root; attaching, done
        // below, needs a non-null parent.
        View root = inflater.inflate(R.layout.item_shop_switch_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root containing these four ids. The cast to ConstraintLayout runs after the
     * lookups, so a root of another type throws ClassCastException only once every child has been
     * found.
     */
    @NonNull
    public static ItemShopSwitchOldBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks here with id holding that lookup's id; if ivShopSwitch and
        // tvShopName are both absent, the break at ivShopSwitch comes first and only it is
        // reported.
        missingId: {
            id = R.id.iv_shop_checked;
            ImageView ivShopChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivShopChecked == null) {
                break missingId;
            }

            id = R.id.ivShopSwitch;
            ImageView ivShopSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivShopSwitch == null) {
                break missingId;
            }

            id = R.id.tvShopAddress;
            TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvShopAddress == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            return new ItemShopSwitchOldBinding((ConstraintLayout) rootView, ivShopChecked, ivShopSwitch,
                    tvShopAddress, tvShopName);
        }
        // getResourceName yields package:type/entry text, for example ending in
        // ":id/iv_shop_checked" when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
