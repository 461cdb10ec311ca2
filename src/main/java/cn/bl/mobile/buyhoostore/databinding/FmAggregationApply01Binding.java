/*
 * Binds the fm_aggregation_apply01 layout, rooted in a FrameLayout, to sixteen typed child views:
 * two AutoSelectAllEditText inputs, sets of ImageView and LinearLayout views suffixed 0 to 2, and
 * the tvNext and tvPrevious TextViews. Both inflate overloads build the tree and pass it to bind,
 * and bind can also be called on a tree inflated elsewhere. bind resolves all sixteen IDs one
 * after another and constructs the instance only when none is missing, so callers never receive a
 * partly filled binding. A missing view instead raises a NullPointerException whose message names
 * it.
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

public final class FmAggregationApply01Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The field etIdcardCode is bound from ID etIdcard_code and etIdcardName from etIdcard_name;
     * searches in the layout must use the underscore forms.
     */
    @NonNull
    public final AutoSelectAllEditText etIdcardCode;

    @NonNull
    public final AutoSelectAllEditText etIdcardName;

    /**
     * Each of ivBg, ivCamera, ivImg and linBg appears with suffixes 0, 1 and 2, giving twelve
     * fields that each need their own ID in the layout.
     */
    @NonNull
    public final ImageView ivBg0;

    @NonNull
    public final ImageView ivBg1;

    @NonNull
    public final ImageView ivBg2;

    @NonNull
    public final ImageView ivCamera0;

    @NonNull
    public final ImageView ivCamera1;

    @NonNull
    public final ImageView ivCamera2;

    @NonNull
    public final ImageView ivImg0;

    @NonNull
    public final ImageView ivImg1;

    @NonNull
    public final ImageView ivImg2;

    @NonNull
    public final LinearLayout linBg0;

    @NonNull
    public final LinearLayout linBg1;

    @NonNull
    public final LinearLayout linBg2;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPrevious;

    /**
     * Seventeen parameters, most sharing a type, so reordering them here without matching the call
     * in bind would still compile but wire views to the wrong fields.
     */
    private FmAggregationApply01Binding(@NonNull FrameLayout rootView, @NonNull AutoSelectAllEditText etIdcardCode,
            @NonNull AutoSelectAllEditText etIdcardName, @NonNull ImageView ivBg0, @NonNull ImageView ivBg1,
            @NonNull ImageView ivBg2, @NonNull ImageView ivCamera0, @NonNull ImageView ivCamera1,
            @NonNull ImageView ivCamera2, @NonNull ImageView ivImg0, @NonNull ImageView ivImg1,
            @NonNull ImageView ivImg2, @NonNull LinearLayout linBg0, @NonNull LinearLayout linBg1,
            @NonNull LinearLayout linBg2, @NonNull TextView tvNext, @NonNull TextView tvPrevious) {
        this.rootView = rootView;
        this.etIdcardCode = etIdcardCode;
        this.etIdcardName = etIdcardName;
        this.ivBg0 = ivBg0;
        this.ivBg1 = ivBg1;
        this.ivBg2 = ivBg2;
        this.ivCamera0 = ivCamera0;
        this.ivCamera1 = ivCamera1;
        this.ivCamera2 = ivCamera2;
        this.ivImg0 = ivImg0;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.linBg0 = linBg0;
        this.linBg1 = linBg1;
        this.linBg2 = linBg2;
        this.tvNext = tvNext;
        this.tvPrevious = tvPrevious;
    }

    /**
     * Returns the same FrameLayout that bind received, so it is the view to place in a container.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): no parent layout params and nothing attached.
     */
    @NonNull
    public static FmAggregationApply01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmAggregationApply01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflate with true would return
        // parent rather than the layout root that bind expects.
        View root = inflater.inflate(R.layout.fm_aggregation_apply01, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmAggregationApply01Binding bind(@NonNull View rootView) {
        // Reports the ID of the first required view that is missing.
        int id;
        // id is overwritten before every lookup, so after a failed one it holds exactly that
        // view's ID; for example, if ivImg2 is absent but everything checked before it exists, the
        // message names ivImg2 even if linBg2 is absent too.
        missingId: {
            id = R.id.etIdcard_code;
            AutoSelectAllEditText etIdcardCode = ViewBindings.findChildViewById(rootView, id);
            if (etIdcardCode != null) {
                id = R.id.etIdcard_name;
                AutoSelectAllEditText etIdcardName = ViewBindings.findChildViewById(rootView, id);
                if (etIdcardName != null) {
                    id = R.id.ivBg0;
                    ImageView ivBg0 = ViewBindings.findChildViewById(rootView, id);
                    if (ivBg0 != null) {
                        id = R.id.ivBg1;
                        ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
                        if (ivBg1 != null) {
                            // Within each group the 2 variant is checked right after 0 and 1, so
                            // the reported view follows the ivBg, ivCamera, ivImg, linBg group
                            // order rather than suffix order.
                            id = R.id.ivBg2;
                            ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
                            if (ivBg2 != null) {
                                id = R.id.ivCamera0;
                                ImageView ivCamera0 = ViewBindings.findChildViewById(rootView, id);
                                if (ivCamera0 != null) {
                                    id = R.id.ivCamera1;
                                    ImageView ivCamera1 = ViewBindings.findChildViewById(rootView, id);
                                    if (ivCamera1 != null) {
                                        id = R.id.ivCamera2;
                                        ImageView ivCamera2 = ViewBindings.findChildViewById(rootView, id);
                                        if (ivCamera2 != null) {
                                            id = R.id.ivImg0;
                                            ImageView ivImg0 = ViewBindings.findChildViewById(rootView, id);
                                            if (ivImg0 != null) {
                                                id = R.id.ivImg1;
                                                ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
                                                if (ivImg1 != null) {
                                                    id = R.id.ivImg2;
                                                    ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivImg2 != null) {
                                                        id = R.id.linBg0;
                                                        LinearLayout linBg0 = ViewBindings.findChildViewById(rootView, id);
                                                        if (linBg0 != null) {
                                                            id = R.id.linBg1;
                                                            LinearLayout linBg1 = ViewBindings.findChildViewById(rootView, id);
                                                            if (linBg1 != null) {
                                                                id = R.id.linBg2;
                                                                LinearLayout linBg2 = ViewBindings.findChildViewById(rootView, id);
                                                                if (linBg2 != null) {
                                                                    // tvNext and tvPrevious are checked last, so their
                                                                    // absence is reported only when all fourteen views
                                                                    // before them were found.
                                                                    id = R.id.tvNext;
                                                                    TextView tvNext = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvNext != null) {
                                                                        id = R.id.tvPrevious;
                                                                        TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvPrevious != null) {
                                                                            // Runs only after sixteen non-null lookups; a root
                                                                            // that is not a FrameLayout fails the cast with
                                                                            // ClassCastException instead of the missing-view
                                                                            // error.
                                                                            return new FmAggregationApply01Binding((FrameLayout) rootView,
                                                                                    etIdcardCode, etIdcardName, ivBg0, ivBg1,
                                                                                    ivBg2, ivCamera0, ivCamera1, ivCamera2, ivImg0,
                                                                                    ivImg1, ivImg2, linBg0, linBg1, linBg2, tvNext,
                                                                                    tvPrevious);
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
                    }
                }
            }
            // Falls through to the throw below; the success path leaves the method by returning
            // inside the nest.
            break missingId;
        }
        // Turns the numeric ID into its resource name for the message, e.g. a name ending in
        // :id/linBg2 when that view is the first missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
