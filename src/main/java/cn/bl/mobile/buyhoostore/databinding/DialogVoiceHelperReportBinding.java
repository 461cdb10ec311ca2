/*
 * Binds the dialog_voice_helper_report layout: a LinearLayout root holding an
 * AutoSelectAllEditText, a close ImageView and a confirm TextView. inflate creates the tree and
 * delegates to bind, which finds the three children by ID in order. bind either returns a full
 * binding or throws a NullPointerException naming the first missing ID.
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

public final class DialogVoiceHelperReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Uses the project's AutoSelectAllEditText type, which the view under this ID in the layout
     * must match.
     */
    @NonNull
    public final AutoSelectAllEditText etDialogContent;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final TextView tvDialogConfirm;

    private DialogVoiceHelperReportBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSelectAllEditText etDialogContent, @NonNull ImageView ivDialogClose,
            @NonNull TextView tvDialogConfirm) {
        this.rootView = rootView;
        this.etDialogContent = etDialogContent;
        this.ivDialogClose = ivDialogClose;
        this.tvDialogConfirm = tvDialogConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static DialogVoiceHelperReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceHelperReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. A supplied parent still
        // provides the root's layout params, and attachment happens only on request below.
        View root = inflater.inflate(R.layout.dialog_voice_helper_report, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a LinearLayout root containing all three IDs; other roots fail at the final cast.
     */
    @NonNull
    public static DialogVoiceHelperReportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The order is etDialogContent, then ivDialogClose, then tvDialogConfirm. If only the
        // close icon is missing, id holds R.id.ivDialogClose when the block is left.
        missingId: {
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

            return new DialogVoiceHelperReportBinding((LinearLayout) rootView, etDialogContent,
                    ivDialogClose, tvDialogConfirm);
        }
        // Turns the failed numeric ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
