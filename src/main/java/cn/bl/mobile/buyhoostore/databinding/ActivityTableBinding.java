/*
 * Inflates the activity_table layout and binds a FrameLayout, a RecyclerView and four TextViews to
 * final fields. inflate passes the root to bind, which resolves each id beneath it in field order.
 * The binding is built only when all six views are found; the first missing one is reported by
 * resource name in a NullPointerException.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * Instances expose views only; the RecyclerView gets no adapter or layout manager here.
 */
public final class ActivityTableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flCart;

    @NonNull
    public final RecyclerView rvCate;

    @NonNull
    public final TextView tvAddCate;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvPrice;

    /**
     * Private, so the non-null guarantee from bind cannot be bypassed.
     */
    private ActivityTableBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flCart, @NonNull RecyclerView rvCate, @NonNull TextView tvAddCate,
            @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.flCart = flCart;
        this.rvCate = rvCate;
        this.tvAddCate = tvAddCate;
        this.tvConfirm = tvConfirm;
        this.tvCount = tvCount;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout attributes have no container to produce
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the call returns the layout root itself, which bind casts
        // to LinearLayout.
        View root = inflater.inflate(R.layout.activity_table, parent, false);
        // Needs a non-null parent whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTableBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // On any break, control skips the constructor call and lands on the error path with id set
        // to the failed lookup.
        missingId: {
            id = R.id.flCart;
            // Returns null instead of throwing when no child has this id, which is what the null
            // check relies on.
            FrameLayout flCart = ViewBindings.findChildViewById(rootView, id);
            if (flCart == null) {
                break missingId;
            }

            id = R.id.rvCate;
            RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
            if (rvCate == null) {
                break missingId;
            }

            id = R.id.tvAddCate;
            TextView tvAddCate = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCate == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Throws ClassCastException here if the layout's top element is not a LinearLayout.
            return new ActivityTableBinding((LinearLayout) rootView, flCart, rvCate, tvAddCate,
                    tvConfirm, tvCount, tvPrice);
        }
        // For example, if rvCate is absent, id is R.id.rvCate and the message ends with its full
        // name in the form package:id/rvCate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
