/*
 * Exposes the four child views of the dialog_pan_add layout (one AutoSelectAllEditText, one
 * ImageView and two TextViews) as final fields under a LinearLayout root. inflate creates the tree
 * and calls bind. bind looks up each view by id and either builds the binding or throws a
 * NullPointerException naming the first view not found.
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

public final class DialogPanAddBinding implements ViewBinding {

    /**
     * Kept private; callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText etDialogContent;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvDialogTitle;

    private DialogPanAddBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSelectAllEditText etDialogContent, @NonNull ImageView ivDialogClose,
            @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.etDialogContent = etDialogContent;
        this.ivDialogClose = ivDialogClose;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPanAddBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPanAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false. The parent, if
        // given, only shapes the layout params.
        View root = inflater.inflate(R.layout.dialog_pan_add, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPanAddBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            // Assigning id first means a break leaves it naming the view that was not found. If
            // only tvDialogTitle is absent, the three earlier lookups pass and the message ends in
            // id/tvDialogTitle.
            id = R.id.etDialogContent;
            AutoSelectAllEditText etDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (etDialogContent == null) {
                break missingId;
            }

            id = R.id.ivDialogClose;
            ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = R.id.tvDialogConfirm;
            TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogConfirm == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            return new DialogPanAddBinding((LinearLayout) rootView, etDialogContent, ivDialogClose,
                    tvDialogConfirm, tvDialogTitle);
        }
        // Only reached through a break, so id is always one of the four ids looked up above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
