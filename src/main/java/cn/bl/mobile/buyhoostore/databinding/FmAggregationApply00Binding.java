/*
 * Binds the fm_aggregation_apply00 layout, rooted in a FrameLayout, to thirteen typed child views:
 * three AutoSelectAllEditText inputs, ImageView and LinearLayout pairs suffixed 0 and 1, and the
 * tvNext and tvPrevious TextViews. Callers either inflate, which creates the view tree and passes
 * it on, or call bind on an existing tree. bind resolves every ID in a fixed order and only then
 * calls the private constructor, so a returned instance has all fields set. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class FmAggregationApply00Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Layout IDs for these three use underscores (etBusiness_address, etBusiness_code) while the
     * field names are camel-cased, so search the layout by the ID names.
     */
    @NonNull
    public final AutoSelectAllEditText etBusiness;

    @NonNull
    public final AutoSelectAllEditText etBusinessAddress;

    @NonNull
    public final AutoSelectAllEditText etBusinessCode;

    /**
     * The ImageView and LinearLayout fields come in pairs suffixed 0 and 1; each is bound from its
     * own ID, so both variants must exist in the layout.
     */
    @NonNull
    public final ImageView ivBg0;

    @NonNull
    public final ImageView ivBg1;

    @NonNull
    public final ImageView ivCamera0;

    @NonNull
    public final ImageView ivCamera1;

    @NonNull
    public final ImageView ivImg0;

    @NonNull
    public final ImageView ivImg1;

    @NonNull
    public final LinearLayout linBg0;

    @NonNull
    public final LinearLayout linBg1;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPrevious;

    /**
     * Parameter order must match the argument order in bind's single constructor call, since
     * neighbouring parameters share a type and a swap would still compile.
     */
    private FmAggregationApply00Binding(@NonNull FrameLayout rootView, @NonNull AutoSelectAllEditText etBusiness,
            @NonNull AutoSelectAllEditText etBusinessAddress, @NonNull AutoSelectAllEditText etBusinessCode,
            @NonNull ImageView ivBg0, @NonNull ImageView ivBg1, @NonNull ImageView ivCamera0,
            @NonNull ImageView ivCamera1, @NonNull ImageView ivImg0, @NonNull ImageView ivImg1,
            @NonNull LinearLayout linBg0, @NonNull LinearLayout linBg1, @NonNull TextView tvNext,
            @NonNull TextView tvPrevious) {
        this.rootView = rootView;
        this.etBusiness = etBusiness;
        this.etBusinessAddress = etBusinessAddress;
        this.etBusinessCode = etBusinessCode;
        this.ivBg0 = ivBg0;
        this.ivBg1 = ivBg1;
        this.ivCamera0 = ivCamera0;
        this.ivCamera1 = ivCamera1;
        this.ivImg0 = ivImg0;
        this.ivImg1 = ivImg1;
        this.linBg0 = linBg0;
        this.linBg1 = linBg1;
        this.tvNext = tvNext;
        this.tvPrevious = tvPrevious;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FmAggregationApply00Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmAggregationApply00Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own FrameLayout, which bind
        // needs; with true the parent would be returned instead.
        View root = inflater.inflate(R.layout.fm_aggregation_apply00, parent, false);
        // parent must be non-null whenever attachToParent is true, as it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmAggregationApply00Binding bind(@NonNull View rootView) {
        // Reports the ID of the first required view that is missing.
        int id;
        // Lookups run in declaration order, not layout order, and stop at the first null; if both
        // ivCamera1 and tvNext are missing, id is left as R.id.ivCamera1 and only that one is
        // reported.
        missingId: {
            id = R.id.etBusiness;
            AutoSelectAllEditText etBusiness = ViewBindings.findChildViewById(rootView, id);
            if (etBusiness != null) {
                id = R.id.etBusiness_address;
                AutoSelectAllEditText etBusinessAddress = ViewBindings.findChildViewById(rootView, id);
                if (etBusinessAddress != null) {
                    id = R.id.etBusiness_code;
                    AutoSelectAllEditText etBusinessCode = ViewBindings.findChildViewById(rootView, id);
                    if (etBusinessCode != null) {
                        id = R.id.ivBg0;
                        ImageView ivBg0 = ViewBindings.findChildViewById(rootView, id);
                        if (ivBg0 != null) {
                            id = R.id.ivBg1;
                            ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
                            if (ivBg1 != null) {
                                id = R.id.ivCamera0;
                                ImageView ivCamera0 = ViewBindings.findChildViewById(rootView, id);
                                if (ivCamera0 != null) {
                                    id = R.id.ivCamera1;
                                    ImageView ivCamera1 = ViewBindings.findChildViewById(rootView, id);
                                    if (ivCamera1 != null) {
                                        id = R.id.ivImg0;
                                        ImageView ivImg0 = ViewBindings.findChildViewById(rootView, id);
                                        if (ivImg0 != null) {
                                            id = R.id.ivImg1;
                                            ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
                                            if (ivImg1 != null) {
                                                // The LinearLayout checks come after all six
                                                // ImageView checks, so a missing linBg0 is reported
                                                // only once every image view has been found.
                                                id = R.id.linBg0;
                                                LinearLayout linBg0 = ViewBindings.findChildViewById(rootView, id);
                                                if (linBg0 != null) {
                                                    id = R.id.linBg1;
                                                    LinearLayout linBg1 = ViewBindings.findChildViewById(rootView, id);
                                                    if (linBg1 != null) {
                                                        id = R.id.tvNext;
                                                        TextView tvNext = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvNext != null) {
                                                            id = R.id.tvPrevious;
                                                            TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvPrevious != null) {
                                                                // Reached only after all thirteen lookups succeeded;
                                                                // the cast throws ClassCastException if the root is
                                                                // not a FrameLayout.
                                                                return new FmAggregationApply00Binding((FrameLayout) rootView,
                                                                        etBusiness, etBusinessAddress, etBusinessCode, ivBg0,
                                                                        ivBg1, ivCamera0, ivCamera1, ivImg0, ivImg1, linBg0,
                                                                        linBg1, tvNext, tvPrevious);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Leaving the labelled block here is the only way to reach the throw below, and it
            // happens exactly when some lookup returned null.
            break missingId;
        }
        // getResourceName turns the leftover integer ID back into its package:type/entry name so
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
