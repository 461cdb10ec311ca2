/*
 * Gives non-null references to five views of the activity_goods_search layout: an
 * AutoSelectAllEditText, an ImageView, a nested LinearLayout, a RecyclerView and a TextView, all
 * under a LinearLayout root. Both inflate overloads end in bind, which looks each one up by ID and
 * constructs the binding only if none is missing. The binding holds no state beyond these
 * references into the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityGoodsSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText etSearch;

    @NonNull
    public final ImageView ivScan;

    /**
     * A LinearLayout nested inside the tree and separate from rootView; bind looks it up by its
     * own ID like every other view here.
     */
    @NonNull
    public final LinearLayout linHistory;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final TextView tvHistoryDel;

    /**
     * Private so that instances come only from bind, which calls it after all five lookups have
     * succeeded.
     */
    private ActivityGoodsSearchBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView ivScan,
            @NonNull LinearLayout linHistory, @NonNull RecyclerView rvHistory,
            @NonNull TextView tvHistoryDel) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivScan = ivScan;
        this.linHistory = linHistory;
        this.rvHistory = rvHistory;
        this.tvHistoryDel = tvHistoryDel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only for layout params; attach stays false so the inflater returns the
        // layout's root, which is added below when asked and then passed to bind.
        View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
        // Requires a non-null parent when true, since addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // id is updated before each lookup so that, once a break leaves this labelled block, the
        // code below can name the view that was not found.
        missingId: {
            id = R.id.etSearch;
            AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivScan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            // Lookups follow this order, so with linHistory and rvHistory both missing the error
            // names linHistory.
            id = R.id.linHistory;
            LinearLayout linHistory = ViewBindings.findChildViewById(rootView, id);
            if (linHistory == null) {
                break missingId;
            }

            id = R.id.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.tvHistoryDel;
            TextView tvHistoryDel = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryDel == null) {
                break missingId;
            }

            // The cast to LinearLayout is reached only after every view is found, so a missing
            // view is reported ahead of a wrong root type.
            return new ActivityGoodsSearchBinding((LinearLayout) rootView, etSearch, ivScan,
                    linHistory, rvHistory, tvHistoryDel);
        }
        // getResourceName gives the package:type/entry form of the ID, turning the failing number
        // into a readable view name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
