/*
 * Inflates the activity_table_add layout and binds eight child views to final fields, including
 * two AutoSelectAllEditText inputs, an ImageView and a nested LinearLayout. The inflate overloads
 * only create the tree and optionally attach it. bind does all lookups, stopping at the first id
 * not found beneath the root and reporting it through a NullPointerException. Only a fully
 * resolved set of views reaches the private constructor, so every public field is non-null for the
 * life of the instance.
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

/**
 * Holds references only; it neither changes the views nor registers listeners, so all behavior
 * lives with the caller.
 */
public final class ActivityTableAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText etCount;

    @NonNull
    public final AutoSelectAllEditText etName;

    @NonNull
    public final ImageView ivEnable;

    @NonNull
    public final LinearLayout linBatch;

    @NonNull
    public final TextView tvAddBatch;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvGroup;

    /**
     * Called only from bind, after every argument has been checked for null.
     */
    private ActivityTableAddBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSelectAllEditText etCount, @NonNull AutoSelectAllEditText etName,
            @NonNull ImageView ivEnable, @NonNull LinearLayout linBatch,
            @NonNull TextView tvAddBatch, @NonNull TextView tvConfirm, @NonNull TextView tvDel,
            @NonNull TextView tvGroup) {
        this.rootView = rootView;
        this.etCount = etCount;
        this.etName = etName;
        this.ivEnable = ivEnable;
        this.linBatch = linBatch;
        this.tvAddBatch = tvAddBatch;
        this.tvConfirm = tvConfirm;
        this.tvDel = tvDel;
        this.tvGroup = tvGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTableAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the returned root is detached and has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTableAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. Attaching is a separate step, so the
        // inflater returns the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_table_add, parent, false);
        // When true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTableAddBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Lookup order fixes which id is reported: if both ivEnable and tvDel are absent, the
        // block stops at ivEnable first.
        missingId: {
            id = R.id.etCount;
            AutoSelectAllEditText etCount = ViewBindings.findChildViewById(rootView, id);
            if (etCount == null) {
                break missingId;
            }

            id = R.id.etName;
            AutoSelectAllEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.ivEnable;
            ImageView ivEnable = ViewBindings.findChildViewById(rootView, id);
            if (ivEnable == null) {
                break missingId;
            }

            id = R.id.linBatch;
            LinearLayout linBatch = ViewBindings.findChildViewById(rootView, id);
            if (linBatch == null) {
                break missingId;
            }

            id = R.id.tvAddBatch;
            TextView tvAddBatch = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBatch == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvDel;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tvGroup;
            TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout at the top of the layout; otherwise it throws
            // ClassCastException.
            return new ActivityTableAddBinding((LinearLayout) rootView, etCount, etName,
                    ivEnable, linBatch, tvAddBatch, tvConfirm, tvDel, tvGroup);
        }
        // Turns the int id into its full resource name, package:id/entry, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
