/*
 * Binds the fm_aggregation_apply02 layout, rooted in a FrameLayout, to twelve typed child views:
 * the etBankCode and etBankName AutoSelectAllEditText inputs, ImageView and LinearLayout pairs
 * suffixed 0 and 1, and the tvNext and tvPrevious TextViews. inflate creates the tree and defers
 * to bind, which checks each required ID in sequence. Only when every lookup succeeds is the
 * private constructor called; otherwise the first missing ID is turned into a resource name and
 * thrown in a NullPointerException.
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

public final class FmAggregationApply02Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Bound from IDs etBank_code and etBank_name; the underscore is dropped in the field names.
     */
    @NonNull
    public final AutoSelectAllEditText etBankCode;

    @NonNull
    public final AutoSelectAllEditText etBankName;

    /**
     * The ImageView and LinearLayout fields come in 0 and 1 variants, eight in all, each resolved
     * from its own ID.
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
     * Private and reached only from bind, so all twelve views are known to be non-null by the time
     * they are stored.
     */
    private FmAggregationApply02Binding(@NonNull FrameLayout rootView, @NonNull AutoSelectAllEditText etBankCode,
            @NonNull AutoSelectAllEditText etBankName, @NonNull ImageView ivBg0, @NonNull ImageView ivBg1,
            @NonNull ImageView ivCamera0, @NonNull ImageView ivCamera1, @NonNull ImageView ivImg0,
            @NonNull ImageView ivImg1, @NonNull LinearLayout linBg0, @NonNull LinearLayout linBg1,
            @NonNull TextView tvNext, @NonNull TextView tvPrevious) {
        this.rootView = rootView;
        this.etBankCode = etBankCode;
        this.etBankName = etBankName;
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
    public static FmAggregationApply02Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmAggregationApply02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Using false here keeps the inflated FrameLayout as the returned view even when it is
        // about to be attached, so bind receives the layout's root.
        View root = inflater.inflate(R.layout.fm_aggregation_apply02, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmAggregationApply02Binding bind(@NonNull View rootView) {
        // Reports the ID of the first required view that is missing.
        int id;
        // Checks go etBank_code, etBank_name, ivBg0, ivBg1, ivCamera0, ivCamera1, ivImg0, ivImg1,
        // linBg0, linBg1, tvNext, tvPrevious; with etBank_name and tvPrevious both missing, id
        // stops at R.id.etBank_name and that is the one reported.
        missingId: {
            id = R.id.etBank_code;
            AutoSelectAllEditText etBankCode = ViewBindings.findChildViewById(rootView, id);
            if (etBankCode != null) {
                id = R.id.etBank_name;
                AutoSelectAllEditText etBankName = ViewBindings.findChildViewById(rootView, id);
                if (etBankName != null) {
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
                                                            // Root must be a FrameLayout, or this cast throws
                                                            // ClassCastException rather than the missing-view
                                                            // exception.
                                                            return new FmAggregationApply02Binding((FrameLayout) rootView,
                                                                    etBankCode, etBankName, ivBg0, ivBg1, ivCamera0, ivCamera1,
                                                                    ivImg0, ivImg1, linBg0, linBg1, tvNext, tvPrevious);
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
            // Reached only when a lookup came back null.
            break missingId;
        }
        // id is the ID of the first failed lookup; getResourceName gives its package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
