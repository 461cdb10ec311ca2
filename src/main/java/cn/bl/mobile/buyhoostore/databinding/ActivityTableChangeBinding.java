/*
 * Inflates the activity_table_change layout and binds its AutoSelectAllEditText, RecyclerView and
 * TextView to final fields. bind looks up the three ids beneath the inflated root in order and
 * builds the binding only if all exist. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

/**
 * Instances are created only through bind; getRoot returns the root as a LinearLayout.
 */
public final class ActivityTableChangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText etSearch;

    @NonNull
    public final RecyclerView rvCate;

    @NonNull
    public final TextView tvConfirm;

    private ActivityTableChangeBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSelectAllEditText etSearch, @NonNull RecyclerView rvCate,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvCate = rvCate;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTableChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTableChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params. Attaching happens separately, so bind receives
        // the LinearLayout root.
        View root = inflater.inflate(R.layout.activity_table_change, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTableChangeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // If etSearch is missing, the block exits at its first check, and rvCate and tvConfirm are
        // never looked up.
        missingId: {
            id = R.id.etSearch;
            AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rvCate;
            RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
            if (rvCate == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The LinearLayout cast requires a LinearLayout at the top of the layout.
            return new ActivityTableChangeBinding((LinearLayout) rootView, etSearch, rvCate,
                    tvConfirm);
        }
        // The full resource name, in the form package:id/entry, makes the message identify which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
