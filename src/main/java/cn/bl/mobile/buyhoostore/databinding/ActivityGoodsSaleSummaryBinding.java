/*
 * Gives typed, non-null access to nine views of the activity_goods_sale_summary layout: one
 * AutoSelectAllEditText, one ImageView and seven TextViews under a LinearLayout root. Both inflate
 * overloads end in bind, which finds each view by ID in a fixed order and builds the binding only
 * once all nine are present. The binding holds nothing beyond these references into the inflated
 * tree and the root that getRoot returns.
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

public final class ActivityGoodsSaleSummaryBinding implements ViewBinding {
    /**
     * bind fills this by casting its argument, so the layout's top element must be a LinearLayout;
     * the cast happens only after all nine lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvChengCount;

    @NonNull
    public final TextView tvDay0;

    @NonNull
    public final TextView tvDay1;

    @NonNull
    public final TextView tvDay2;

    @NonNull
    public final TextView tvSaleSum;

    @NonNull
    public final TextView tvScreen;

    @NonNull
    public final TextView tvStandardCount;

    /**
     * Private so that every instance comes from bind, which reaches this call only with all nine
     * views found.
     */
    private ActivityGoodsSaleSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView ivBack,
            @NonNull TextView tvChengCount, @NonNull TextView tvDay0, @NonNull TextView tvDay1,
            @NonNull TextView tvDay2, @NonNull TextView tvSaleSum, @NonNull TextView tvScreen,
            @NonNull TextView tvStandardCount) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.tvChengCount = tvChengCount;
        this.tvDay0 = tvDay0;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvSaleSum = tvSaleSum;
        this.tvScreen = tvScreen;
        this.tvStandardCount = tvStandardCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsSaleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsSaleSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout params for it;
        // attaching by hand below keeps the returned view the layout's own root, which is what
        // bind expects, rather than parent.
        View root = inflater.inflate(R.layout.activity_goods_sale_summary, parent, false);
        // A null parent combined with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsSaleSummaryBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path, while success
        // returns from inside it. Because id is reassigned before every lookup, it still holds the
        // ID that failed when the break is taken.
        missingId: {
            // The order of lookups decides which ID is reported when several are missing: with
            // tvDay1 and tvScreen both absent, only tvDay1 is named.
            id = R.id.etSearch;
            AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvChengCount;
            TextView tvChengCount = ViewBindings.findChildViewById(rootView, id);
            if (tvChengCount == null) {
                break missingId;
            }

            id = R.id.tvDay0;
            TextView tvDay0 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay0 == null) {
                break missingId;
            }

            id = R.id.tvDay1;
            TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay1 == null) {
                break missingId;
            }

            id = R.id.tvDay2;
            TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay2 == null) {
                break missingId;
            }

            id = R.id.tvSaleSum;
            TextView tvSaleSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleSum == null) {
                break missingId;
            }

            id = R.id.tvScreen;
            TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvScreen == null) {
                break missingId;
            }

            id = R.id.tvStandardCount;
            TextView tvStandardCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardCount == null) {
                break missingId;
            }

            // All nine references are known to be non-null here, which is what lets the
            // constructor's parameters stay @NonNull.
            return new ActivityGoodsSaleSummaryBinding((LinearLayout) rootView, etSearch, ivBack,
                    tvChengCount, tvDay0, tvDay1, tvDay2, tvSaleSum, tvScreen, tvStandardCount);
        }
        // Converts the failing numeric ID into its package:type/entry name, such as one ending in
        // id/tvDay1, so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever sees a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
