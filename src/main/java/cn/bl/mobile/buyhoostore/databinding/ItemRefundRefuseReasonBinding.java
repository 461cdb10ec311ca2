/*
 * Binds a row layout with a LinearLayout root holding two ImageViews and two TextViews. The
 * inflate overloads build the tree and pass it to bind. bind looks up each child by id and
 * constructs the object only when all four exist, so none of the public fields is ever null. Any
 * missing child stops bind with a NullPointerException naming that child.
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

public final class ItemRefundRefuseReasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemDel;

    @NonNull
    public final ImageView ivItemEdit;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemPos;

    /**
     * Reached only from bind, once all lookups have returned non-null views.
     */
    private ItemRefundRefuseReasonBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemDel, @NonNull ImageView ivItemEdit,
            @NonNull TextView tvItemName, @NonNull TextView tvItemPos) {
        this.rootView = rootView;
        this.ivItemDel = ivItemDel;
        this.ivItemEdit = ivItemEdit;
        this.tvItemName = tvItemName;
        this.tvItemPos = tvItemPos;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRefundRefuseReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, so the root gets no container LayoutParams from its layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRefundRefuseReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind always receives the inflated root rather than the
        // parent. Attachment, if requested, is done by addView below and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_refund_refuse_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRefundRefuseReasonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Order is ivItemDel, ivItemEdit, tvItemName, tvItemPos; the first missing one is
        // reported.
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

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tvItemPos;
            TextView tvItemPos = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPos == null) {
                break missingId;
            }

            // ClassCastException results if the root element is not a LinearLayout.
            return new ItemRefundRefuseReasonBinding((LinearLayout) rootView, ivItemDel, ivItemEdit,
                    tvItemName, tvItemPos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
