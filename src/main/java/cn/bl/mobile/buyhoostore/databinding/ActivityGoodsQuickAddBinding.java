/*
 * Holds direct references to the eighteen views of the activity_goods_quick_add layout under its
 * LinearLayout root: five AutoSelectAllEditText inputs, six ImageViews and seven TextViews. Both
 * inflate overloads end in bind, which looks each view up by ID and passes them all to the private
 * constructor in one step. A binding exists only when every listed view was found, so each public
 * field is non-null from construction on. The object keeps no other state, and its fields and
 * getRoot all point into the one view tree it was built from.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityGoodsQuickAddBinding implements ViewBinding {
    /**
     * Filled by bind casting the view it was given, so the layout's top-level element must be a
     * LinearLayout or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every view field is final and set once by the constructor; each refers to a view inside the
     * rootView tree rather than a copy, so changes made through a field show in that tree.
     */
    @NonNull
    public final AutoSelectAllEditText etCode;

    @NonNull
    public final AutoSelectAllEditText etInPrice;

    @NonNull
    public final AutoSelectAllEditText etName;

    @NonNull
    public final AutoSelectAllEditText etSalePrice;

    @NonNull
    public final AutoSelectAllEditText etStock;

    @NonNull
    public final ImageView ivAppletDown;

    @NonNull
    public final ImageView ivAppletUp;

    @NonNull
    public final ImageView ivCodeScan;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivPrinterDown;

    @NonNull
    public final ImageView ivPrinterUp;

    @NonNull
    public final TextView tvCate;

    @NonNull
    public final TextView tvChengType0;

    @NonNull
    public final TextView tvChengType1;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvSupplier;

    @NonNull
    public final TextView tvUnit;

    /**
     * Private so that instances come only from bind, directly or through inflate, and bind passes
     * an argument here only after checking it is non-null.
     */
    private ActivityGoodsQuickAddBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSelectAllEditText etCode, @NonNull AutoSelectAllEditText etInPrice,
            @NonNull AutoSelectAllEditText etName, @NonNull AutoSelectAllEditText etSalePrice,
            @NonNull AutoSelectAllEditText etStock, @NonNull ImageView ivAppletDown,
            @NonNull ImageView ivAppletUp, @NonNull ImageView ivCodeScan, @NonNull ImageView ivImg,
            @NonNull ImageView ivPrinterDown, @NonNull ImageView ivPrinterUp,
            @NonNull TextView tvCate, @NonNull TextView tvChengType0, @NonNull TextView tvChengType1,
            @NonNull TextView tvConfirm, @NonNull TextView tvContinue,
            @NonNull TextView tvSupplier, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.etInPrice = etInPrice;
        this.etName = etName;
        this.etSalePrice = etSalePrice;
        this.etStock = etStock;
        this.ivAppletDown = ivAppletDown;
        this.ivAppletUp = ivAppletUp;
        this.ivCodeScan = ivCodeScan;
        this.ivImg = ivImg;
        this.ivPrinterDown = ivPrinterDown;
        this.ivPrinterUp = ivPrinterUp;
        this.tvCate = tvCate;
        this.tvChengType0 = tvChengType0;
        this.tvChengType1 = tvChengType1;
        this.tvConfirm = tvConfirm;
        this.tvContinue = tvContinue;
        this.tvSupplier = tvSupplier;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not added
     * to one.
     */
    @NonNull
    public static ActivityGoodsQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsQuickAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from parent without adding it. The add is done below by hand because inflating with
        // attach set to true would return parent instead of the layout's own root, and bind needs
        // that root.
        View root = inflater.inflate(R.layout.activity_goods_quick_add, parent, false);
        // With attachToParent true and a null parent, the call below throws NullPointerException,
        // so a caller asking to attach must supply a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds the required IDs, including one inflated elsewhere; it
     * either returns a fully populated binding or throws, and never returns null.
     */
    @NonNull
    public static ActivityGoodsQuickAddBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Every failed lookup leaves the labelled block through the same break to the error path
        // below, while success returns from inside the block. Because id is set before each
        // lookup, after a break it still holds the ID that failed.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the earliest
            // one is reported; with both etName and tvUnit absent, the error names etName.
            id = R.id.etCode;
            // findChildViewById searches the tree under rootView and yields null when no view
            // there has this ID, which is what sends control to the break.
            AutoSelectAllEditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.etInPrice;
            AutoSelectAllEditText etInPrice = ViewBindings.findChildViewById(rootView, id);
            if (etInPrice == null) {
                break missingId;
            }

            id = R.id.etName;
            AutoSelectAllEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etSalePrice;
            AutoSelectAllEditText etSalePrice = ViewBindings.findChildViewById(rootView, id);
            if (etSalePrice == null) {
                break missingId;
            }

            id = R.id.etStock;
            AutoSelectAllEditText etStock = ViewBindings.findChildViewById(rootView, id);
            if (etStock == null) {
                break missingId;
            }

            id = R.id.ivAppletDown;
            ImageView ivAppletDown = ViewBindings.findChildViewById(rootView, id);
            if (ivAppletDown == null) {
                break missingId;
            }

            id = R.id.ivAppletUp;
            ImageView ivAppletUp = ViewBindings.findChildViewById(rootView, id);
            if (ivAppletUp == null) {
                break missingId;
            }

            id = R.id.ivCodeScan;
            ImageView ivCodeScan = ViewBindings.findChildViewById(rootView, id);
            if (ivCodeScan == null) {
                break missingId;
            }

            id = R.id.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ivPrinterDown;
            ImageView ivPrinterDown = ViewBindings.findChildViewById(rootView, id);
            if (ivPrinterDown == null) {
                break missingId;
            }

            id = R.id.ivPrinterUp;
            ImageView ivPrinterUp = ViewBindings.findChildViewById(rootView, id);
            if (ivPrinterUp == null) {
                break missingId;
            }

            id = R.id.tvCate;
            TextView tvCate = ViewBindings.findChildViewById(rootView, id);
            if (tvCate == null) {
                break missingId;
            }

            id = R.id.tvChengType0;
            TextView tvChengType0 = ViewBindings.findChildViewById(rootView, id);
            if (tvChengType0 == null) {
                break missingId;
            }

            id = R.id.tvChengType1;
            TextView tvChengType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvChengType1 == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvSupplier;
            TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplier == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // The cast runs only after all eighteen lookups succeed, so a missing view is reported
            // before any ClassCastException from a root that is not a LinearLayout.
            return new ActivityGoodsQuickAddBinding((LinearLayout) rootView, etCode, etInPrice,
                    etName, etSalePrice, etStock, ivAppletDown, ivAppletUp, ivCodeScan, ivImg,
                    ivPrinterDown, ivPrinterUp, tvCate, tvChengType0, tvChengType1, tvConfirm,
                    tvContinue, tvSupplier, tvUnit);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, ending in
        // id/etCode when the first lookup fails, so the message names the view instead of a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled by an exception, not a null return, so callers need no null
        // check on the result, but bind fails as soon as the layout and this class disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
