/*
 * Binds the item_table_download layout, a LinearLayout root with one ImageView and one TextView.
 * The inflate overloads build the view and pass it to bind. bind looks up ivItemCheck and then
 * tvItemName, and throws a NullPointerException naming whichever is missing first.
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
 * A view binding class for the layout defined in res/layout/item_table_download.xml.
 * <p>
 *
 * @see ItemTableDownloadBinding#inflate
 * @see ItemTableDownloadBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemTableDownloadBinding#bind(View)
 */
public final class ItemTableDownloadBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A plain ImageView; the binding only holds it and sets nothing on it.
     */
    @NonNull
    public final ImageView ivItemCheck;

    @NonNull
    public final TextView tvItemName;

    private ItemTableDownloadBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemCheck, @NonNull TextView tvItemName) {
        this.rootView = rootView;
        this.ivItemCheck = ivItemCheck;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTableDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTableDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams; the flag below decides whether the view is
        // attached.
        View root = inflater.inflate(R.layout.item_table_download, parent, false);
        // When true, the parent must be non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTableDownloadBinding bind(@NonNull View rootView) {
        // Holds the last id tried, so the error below can name it.
        int id;
        missingId: {
            id = R.id.ivItemCheck;
            ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivItemCheck == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, even when both
            // children were found.
            return new ItemTableDownloadBinding((LinearLayout) rootView, ivItemCheck, tvItemName);
        }
        // If ivItemCheck is absent, tvItemName is never looked up and the message names
        // ivItemCheck.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
