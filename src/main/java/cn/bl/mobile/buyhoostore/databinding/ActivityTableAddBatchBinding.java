/*
 * Inflates the activity_table_add_batch layout and binds its three AutoSelectAllEditText inputs
 * and two TextViews to final fields. inflate builds the tree and hands the root to bind. bind
 * finds each child id in turn and constructs the binding only if every one is present; otherwise
 * it throws a NullPointerException carrying the missing id's resource name.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

/**
 * getRoot returns the view bind received, cast to LinearLayout.
 */
public final class ActivityTableAddBatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText etCount;

    @NonNull
    public final AutoSelectAllEditText etEnd;

    @NonNull
    public final AutoSelectAllEditText etStart;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvLook;

    private ActivityTableAddBatchBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSelectAllEditText etCount, @NonNull AutoSelectAllEditText etEnd,
            @NonNull AutoSelectAllEditText etStart, @NonNull TextView tvGroup,
            @NonNull TextView tvLook) {
        this.rootView = rootView;
        this.etCount = etCount;
        this.etEnd = etEnd;
        this.etStart = etStart;
        this.tvGroup = tvGroup;
        this.tvLook = tvLook;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTableAddBatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTableAddBatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root rather than
        // the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_table_add_batch, parent, false);
        // Throws NullPointerException if attachToParent is true but parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTableAddBatchBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.etCount;
            // The generic lookup is assigned to the field's type, so a view of another class under
            // this id fails with ClassCastException rather than returning null.
            AutoSelectAllEditText etCount = ViewBindings.findChildViewById(rootView, id);
            if (etCount == null) {
                break missingId;
            }

            id = R.id.etEnd;
            AutoSelectAllEditText etEnd = ViewBindings.findChildViewById(rootView, id);
            if (etEnd == null) {
                break missingId;
            }

            id = R.id.etStart;
            AutoSelectAllEditText etStart = ViewBindings.findChildViewById(rootView, id);
            if (etStart == null) {
                break missingId;
            }

            id = R.id.tvGroup;
            TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tvLook;
            TextView tvLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            // The LinearLayout cast holds only if the layout's top element is a LinearLayout.
            return new ActivityTableAddBatchBinding((LinearLayout) rootView, etCount, etEnd, etStart, tvGroup, tvLook);
        }
        // Reached only by a break. For example, if etEnd is missing, id still holds R.id.etEnd,
        // and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
