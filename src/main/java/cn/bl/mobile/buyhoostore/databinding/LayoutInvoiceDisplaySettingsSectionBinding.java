/*
 * Wraps the layout_invoice_display_settings_section layout so callers reach its eight child views
 * through typed final fields instead of repeated lookups. Both inflate overloads funnel into bind,
 * which looks up each view by id beneath the root. Only a fully resolved set reaches the private
 * constructor, so every field of a returned instance is non-null. The root must be a LinearLayout,
 * and the object holds view references only, with no other state.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class LayoutInvoiceDisplaySettingsSectionBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, so the ViewBinding contract hands back the
     * concrete LinearLayout type rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four ImageViews and four LinearLayouts below share name stems with suffixes 0 and 1.
     * Each is resolved from its own id in bind and, being final, never changes after construction.
     */
    @NonNull
    public final ImageView ivShowDefaultPersonalInvoice0;

    @NonNull
    public final ImageView ivShowDefaultPersonalInvoice1;

    @NonNull
    public final ImageView ivShowInvoice0;

    @NonNull
    public final ImageView ivShowInvoice1;

    @NonNull
    public final LinearLayout linShowDefaultPersonalInvoice0;

    @NonNull
    public final LinearLayout linShowDefaultPersonalInvoice1;

    @NonNull
    public final LinearLayout linShowInvoice0;

    @NonNull
    public final LinearLayout linShowInvoice1;

    private LayoutInvoiceDisplaySettingsSectionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivShowDefaultPersonalInvoice0,
            @NonNull ImageView ivShowDefaultPersonalInvoice1,
            @NonNull ImageView ivShowInvoice0,
            @NonNull ImageView ivShowInvoice1,
            @NonNull LinearLayout linShowDefaultPersonalInvoice0,
            @NonNull LinearLayout linShowDefaultPersonalInvoice1,
            @NonNull LinearLayout linShowInvoice0,
            @NonNull LinearLayout linShowInvoice1) {
        this.rootView = rootView;
        this.ivShowDefaultPersonalInvoice0 = ivShowDefaultPersonalInvoice0;
        this.ivShowDefaultPersonalInvoice1 = ivShowDefaultPersonalInvoice1;
        this.ivShowInvoice0 = ivShowInvoice0;
        this.ivShowInvoice1 = ivShowInvoice1;
        this.linShowDefaultPersonalInvoice0 = linShowDefaultPersonalInvoice0;
        this.linShowDefaultPersonalInvoice1 = linShowDefaultPersonalInvoice1;
        this.linShowInvoice0 = linShowInvoice0;
        this.linShowInvoice1 = linShowInvoice1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInvoiceDisplaySettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params come from the XML
        // alone and the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInvoiceDisplaySettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand below. Giving the parent still
        // lets the inflater build matching layout params. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_invoice_display_settings_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInvoiceDisplaySettingsSectionBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // view that was not found, which the message at the end reports.
        int id;
        // Lookups run in field order and stop at the first miss. For example, if linShowInvoice0
        // is absent, the break fires after the six earlier lookups succeeded, with id equal to
        // R.id.linShowInvoice0.
        missingId: {
            id = R.id.ivShowDefaultPersonalInvoice0;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view carries the id.
            ImageView ivShowDefaultPersonalInvoice0 = ViewBindings.findChildViewById(rootView, id);
            if (ivShowDefaultPersonalInvoice0 == null) {
                break missingId;
            }
            id = R.id.ivShowDefaultPersonalInvoice1;
            ImageView ivShowDefaultPersonalInvoice1 = ViewBindings.findChildViewById(rootView, id);
            if (ivShowDefaultPersonalInvoice1 == null) {
                break missingId;
            }
            id = R.id.ivShowInvoice0;
            ImageView ivShowInvoice0 = ViewBindings.findChildViewById(rootView, id);
            if (ivShowInvoice0 == null) {
                break missingId;
            }
            id = R.id.ivShowInvoice1;
            ImageView ivShowInvoice1 = ViewBindings.findChildViewById(rootView, id);
            if (ivShowInvoice1 == null) {
                break missingId;
            }
            id = R.id.linShowDefaultPersonalInvoice0;
            LinearLayout linShowDefaultPersonalInvoice0 = ViewBindings.findChildViewById(rootView, id);
            if (linShowDefaultPersonalInvoice0 == null) {
                break missingId;
            }
            id = R.id.linShowDefaultPersonalInvoice1;
            LinearLayout linShowDefaultPersonalInvoice1 = ViewBindings.findChildViewById(rootView, id);
            if (linShowDefaultPersonalInvoice1 == null) {
                break missingId;
            }
            id = R.id.linShowInvoice0;
            LinearLayout linShowInvoice0 = ViewBindings.findChildViewById(rootView, id);
            if (linShowInvoice0 == null) {
                break missingId;
            }
            id = R.id.linShowInvoice1;
            LinearLayout linShowInvoice1 = ViewBindings.findChildViewById(rootView, id);
            if (linShowInvoice1 == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout, for instance
            // when bind is handed a view inflated from another layout.
            return new LayoutInvoiceDisplaySettingsSectionBinding((LinearLayout) rootView,
                    ivShowDefaultPersonalInvoice0, ivShowDefaultPersonalInvoice1, ivShowInvoice0,
                    ivShowInvoice1, linShowDefaultPersonalInvoice0, linShowDefaultPersonalInvoice1,
                    linShowInvoice0, linShowInvoice1);
        }
        // getResourceName gives a package:type/entry string such as
        // cn.bl.mobile.buyhoostore:id/ivShowInvoice1, so the failure names the exact missing id.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
