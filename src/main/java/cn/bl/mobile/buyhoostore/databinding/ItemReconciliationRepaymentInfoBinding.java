/*
 * Binds a row layout whose LinearLayout root holds four TextViews and one plain View. It turns a
 * freshly inflated or existing view tree into an object with a typed field per child. Both inflate
 * overloads end in bind, which resolves every child by its resource id before the constructor
 * runs, so a built instance always has all five fields set. If any child is absent, bind throws
 * instead of returning a partial object.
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

/**
 * Holds direct references so callers can update the row's views without repeated id lookups.
 * Instances come only from bind, since the constructor is private.
 */
public final class ItemReconciliationRepaymentInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemNo;

    @NonNull
    public final TextView tvItemPrice;

    @NonNull
    public final TextView tvItemRealPrice;

    @NonNull
    public final TextView tvItemUser;

    @NonNull
    public final View vItem;

    private ItemReconciliationRepaymentInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvItemNo, @NonNull TextView tvItemPrice,
            @NonNull TextView tvItemRealPrice, @NonNull TextView tvItemUser, @NonNull View vItem) {
        this.rootView = rootView;
        this.tvItemNo = tvItemNo;
        this.tvItemPrice = tvItemPrice;
        this.tvItemRealPrice = tvItemRealPrice;
        this.tvItemUser = tvItemUser;
        this.vItem = vItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReconciliationRepaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes get no LayoutParams from a
        // container. Use the three-argument form when the row goes into one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReconciliationRepaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns this layout's root, which is what bind
        // needs, rather than parent. A parent passed here only supplies matching LayoutParams.
        // Attaching is done below, so parent must be non-null whenever attachToParent is true, or
        // addView throws.
        View root = inflater.inflate(R.layout.item_reconciliation_repayment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReconciliationRepaymentInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in field order, so when several ids are missing the first one checked,
        // tvItemNo, is the one reported.
        missingId: {
            id = R.id.tvItemNo;
            TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
            if (tvItemNo == null) {
                break missingId;
            }

            id = R.id.tvItemPrice;
            TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPrice == null) {
                break missingId;
            }

            id = R.id.tvItemRealPrice;
            TextView tvItemRealPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemRealPrice == null) {
                break missingId;
            }

            id = R.id.tvItemUser;
            TextView tvItemUser = ViewBindings.findChildViewById(rootView, id);
            if (tvItemUser == null) {
                break missingId;
            }

            id = R.id.vItem;
            View vItem = ViewBindings.findChildViewById(rootView, id);
            if (vItem == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type raises
            // ClassCastException here.
            return new ItemReconciliationRepaymentInfoBinding((LinearLayout) rootView, tvItemNo,
                    tvItemPrice, tvItemRealPrice, tvItemUser, vItem);
        }
        // getResourceName gives the full package:type/name form, so a missing vItem yields a
        // message ending in "id/vItem".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
