/*
 * Binds the item_table_group layout: a LinearLayout root with three ImageViews (ivItemDel,
 * ivItemEdit, ivItemSort) and a TextView, tvItemName. The inflate overloads route into bind, which
 * resolves the four children in that order. bind either constructs the binding with all four or
 * throws a NullPointerException naming the first id it could not find.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * A view binding class for the layout defined in res/layout/item_table_group.xml.
 * <p>
 *
 * @see ItemTableGroupBinding#inflate
 * @see ItemTableGroupBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemTableGroupBinding#bind(View)
 */
public final class ItemTableGroupBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout and exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemDel;

    @NonNull
    public final ImageView ivItemEdit;

    @NonNull
    public final ImageView ivItemSort;

    @NonNull
    public final TextView tvItemName;

    /**
     * Private; bind is its only caller and passes only views it has checked for null.
     */
    private ItemTableGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemDel,
            @NonNull ImageView ivItemEdit, @NonNull ImageView ivItemSort,
            @NonNull TextView tvItemName) {
        this.rootView = rootView;
        this.ivItemDel = ivItemDel;
        this.ivItemEdit = ivItemEdit;
        this.ivItemSort = ivItemSort;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTableGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTableGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Gives the inflater the parent for LayoutParams, while the flag decides separately
        // whether to attach.
        View root = inflater.inflate(R.layout.item_table_group, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTableGroupBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so it always names the view being searched when a break
        // happens.
        int id;
        // A break skips the return. For example, a missing ivItemSort leaves id at R.id.ivItemSort
        // even though ivItemDel and ivItemEdit were already found.
        missingId: {
            id = R.id.ivItemDel;
            ImageView ivItemDel = ViewBindings.findChildViewById(rootView, id);
            if (ivItemDel == null) {
                break missingId;
            }

            id = R.id.ivItemEdit;
            ImageView ivItemEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivItemEdit == null) {
                break missingId;
            }

            // Only descendants of the root are searched, never the root itself.
            id = R.id.ivItemSort;
            ImageView ivItemSort = ViewBindings.findChildViewById(rootView, id);
            if (ivItemSort == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all four
            // lookups.
            return new ItemTableGroupBinding((LinearLayout) rootView, ivItemDel, ivItemEdit,
                    ivItemSort, tvItemName);
        }
        // Produces the package:id/name form of the missing id for the message, for example ending
        // in :id/ivItemDel when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
