/*
 * Exposes two views of the activity_goods_specs layout, an ImageView and a TextView, together with
 * its LinearLayout root. Both inflate overloads pass the inflated root to bind, which finds each
 * view by ID and throws, naming the first missing one, instead of building a partial binding.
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

public final class ActivityGoodsSpecsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private so that each instance comes from bind with both views already found.
     */
    private ActivityGoodsSpecsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root layout params for that container while
        // still returning the layout's root; the add below happens only on request and throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_goods_specs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsSpecsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // ivDel is looked up before tvConfirm, so if both are missing the error reports ivDel, and
        // the assignment to id before each lookup keeps that ID available after the break.
        missingId: {
            id = R.id.ivDel;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; it is reached only
            // after both lookups succeed.
            return new ActivityGoodsSpecsBinding((LinearLayout) rootView, ivDel, tvConfirm);
        }
        // The numeric ID is turned into its package:type/entry name so the exception message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
